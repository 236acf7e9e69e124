/*
 * Supplies Dagger with a binding for AboutFragment. attach resolves four dependency bindings
 * through the Linker, and getDependencies reports all four as member-injection dependencies. get
 * builds a fragment with the no-argument constructor and then fills its fields through
 * injectMembers. The three field bindings are requested by type key, while BaseFragment is
 * requested by its members key so that superclass injection runs on the same object. attach must
 * run before get or injectMembers, since the binding fields stay null until it does.
 */
package com.privafen.gametime.about;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding is a collection of information about a type. It knows how to inject instances of its
 * type, coordinate injections for the type's dependencies, and provide instances on demand.
 * Bindings are linked by the Linker 
 */
public final class AboutFragment$$InjectAdapter extends Binding<AboutFragment> implements Provider<AboutFragment>, MembersInjector<AboutFragment> {

  /* Bindings */
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<SnackbarCallback> snackbarCallbackBinding;
  private Binding<User> userBinding;
  private Binding<BaseFragment> baseFragmentBinding;

  public AboutFragment$$InjectAdapter() {
    // The first key is the provides key and the second the members key; NOT_SINGLETON means each
    // get call returns a new fragment.
    super("com.privafen.gametime.about.AboutFragment", "members/com.privafen.gametime.about.AboutFragment", NOT_SINGLETON, AboutFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", AboutFragment.class, getClass().getClassLoader());
    snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", AboutFragment.class, getClass().getClassLoader());
    userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", AboutFragment.class, getClass().getClassLoader());
    // With mustHaveInjections false, the superclass members key can resolve even when BaseFragment
    // declares no injected members.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", AboutFragment.class, getClass().getClassLoader(), /* mustHaveInjections */ false, /* library */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    injectBindings.add(analyticsManagerBinding);
    injectBindings.add(snackbarCallbackBinding);
    injectBindings.add(userBinding);
    injectBindings.add(baseFragmentBinding);
  }

  @Override
  public AboutFragment get() {
    AboutFragment result = new AboutFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AboutFragment object) {
    object.analyticsManager = analyticsManagerBinding.get();
    object.snackbarCallback = snackbarCallbackBinding.get();
    object.user = userBinding.get();
    // Superclass members are injected after this class's own three fields, on the same object.
    baseFragmentBinding.injectMembers(object);
  }

}
