/*
 * Dagger 1 binding that builds TutorialFragment instances and fills their injected fields. The
 * linker calls attach first, which resolves bindings for the three injected fields and for
 * BaseFragment's members injection. getDependencies then reports all four bindings as
 * members-injection dependencies. get and injectMembers only work after attach has run, because
 * the binding fields stay null until then.
 */
package com.privafen.gametime.about;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.notifications.DeepLinkManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * Dagger binding that provides and injects TutorialFragment.
 */
public final class TutorialFragment$$InjectAdapter extends Binding<TutorialFragment> implements MembersInjector<TutorialFragment>, Provider<TutorialFragment> {
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<UserState> userState;
  private Binding<DeepLinkManager> deepLinkManager;
  private Binding<BaseFragment> supertype;

  public TutorialFragment$$InjectAdapter() {
    // The first key is used to provide instances and the second, with the members/ prefix, to
    // inject fields into existing ones; false marks the binding as not a singleton.
    super("com.privafen.gametime.about.TutorialFragment", "members/com.privafen.gametime.about.TutorialFragment", false, com.privafen.gametime.about.TutorialFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", com.privafen.gametime.about.TutorialFragment.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", com.privafen.gametime.about.TutorialFragment.class, getClass().getClassLoader());
    deepLinkManager = (Binding<DeepLinkManager>) linker.requestBinding("com.privafen.gametime.notifications.DeepLinkManager", com.privafen.gametime.about.TutorialFragment.class, getClass().getClassLoader());
    // The members/ key asks only for BaseFragment's field injection, so inherited fields are
    // filled without building a separate BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", com.privafen.gametime.about.TutorialFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into the members set and none into getBindings, because the fragment is
    // built with its no-arg constructor and needs nothing at construction time.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(deepLinkManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.privafen.gametime.about.TutorialFragment get() {
    com.privafen.gametime.about.TutorialFragment result = new com.privafen.gametime.about.TutorialFragment();
    // A fragment built this way gets its fields filled at once, the same as one injected later.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.privafen.gametime.about.TutorialFragment object) {
    object.analyticsManager = analyticsManager.get();
    object.userState = userState.get();
    object.deepLinkManager = deepLinkManager.get();
    // Fields declared here are set first, and then BaseFragment's binding fills the inherited
    // ones.
    supertype.injectMembers(object);
  }

}
