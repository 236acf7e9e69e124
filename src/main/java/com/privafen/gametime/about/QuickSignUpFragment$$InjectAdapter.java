/*
 * Supplies Dagger with a binding for QuickSignUpFragment. attach looks up bindings for UserState,
 * GTCreditsStore and the BaseFragment members key, and getDependencies lists all three as
 * injection dependencies. get constructs a new fragment on each call and runs injectMembers on it.
 * injectMembers sets this class's two fields before delegating superclass injection to the
 * BaseFragment binding. The binding fields are only usable after attach has run.
 */
package com.privafen.gametime.about;

import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.UserState;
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
public final class QuickSignUpFragment$$InjectAdapter extends Binding<QuickSignUpFragment> implements Provider<QuickSignUpFragment>, MembersInjector<QuickSignUpFragment> {

  /* Bindings */
  private Binding<UserState> userStateBinding;
  private Binding<GTCreditsStore> creditsStoreBinding;
  private Binding<BaseFragment> baseFragmentBinding;

  public QuickSignUpFragment$$InjectAdapter() {
    super("com.privafen.gametime.about.QuickSignUpFragment", "members/com.privafen.gametime.about.QuickSignUpFragment", NOT_SINGLETON, QuickSignUpFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    userStateBinding = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", QuickSignUpFragment.class, getClass().getClassLoader());
    creditsStoreBinding = (Binding<GTCreditsStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCreditsStore", QuickSignUpFragment.class, getClass().getClassLoader());
    // The members key injects BaseFragment's own fields into the same object; with
    // mustHaveInjections false, linking does not fail if that class declares none.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", QuickSignUpFragment.class, getClass().getClassLoader(), /* mustHaveInjections */ false, /* library */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // Nothing goes into getBindings because the fragment is built with its plain constructor.
    injectBindings.add(userStateBinding);
    injectBindings.add(creditsStoreBinding);
    injectBindings.add(baseFragmentBinding);
  }

  @Override
  public QuickSignUpFragment get() {
    QuickSignUpFragment result = new QuickSignUpFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QuickSignUpFragment object) {
    object.userState = userStateBinding.get();
    object.creditsStore = creditsStoreBinding.get();
    baseFragmentBinding.injectMembers(object);
  }

}
