/*
 * Provides CrewOnboardingFragment instances to Dagger's object graph and fills their injected
 * fields. attach must run first: it looks up the bindings for the analytics manager, the user
 * state, the main-thread Handler and the BaseBackHandlerFragment members. getDependencies then
 * reports all four as members dependencies, and get or injectMembers copy their current values
 * into a fragment. The fragment has a no-argument constructor, so building it needs no bindings,
 * only injecting it.
 */
package com.privafen.gametime.crewSelector;

import android.os.Handler;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CrewOnboardingFragment$$InjectAdapter extends Binding<CrewOnboardingFragment> implements Provider<CrewOnboardingFragment>, MembersInjector<CrewOnboardingFragment> {
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<UserState> userState;
  private Binding<Handler> handler;
  private Binding<BaseBackHandlerFragment> supertype;

  public CrewOnboardingFragment$$InjectAdapter() {
    // The first key lets the graph provide a fragment and the second lets it inject an existing
    // one. false marks the binding as not a singleton, so each get builds a new fragment.
    super("com.privafen.gametime.crewSelector.CrewOnboardingFragment", "members/com.privafen.gametime.crewSelector.CrewOnboardingFragment", false, CrewOnboardingFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", CrewOnboardingFragment.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", CrewOnboardingFragment.class, getClass().getClassLoader());
    // The key puts the MainThread qualifier before the type, so only a Handler bound with that
    // qualifier satisfies it.
    handler = (Binding<Handler>) linker.requestBinding("@com.privafen.gametime.main.MainThread()/android.os.Handler", CrewOnboardingFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseBackHandlerFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseBackHandlerFragment", CrewOnboardingFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(handler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CrewOnboardingFragment get() {
    CrewOnboardingFragment result = new CrewOnboardingFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CrewOnboardingFragment object) {
    object.analyticsManager = analyticsManager.get();
    object.userState = userState.get();
    object.handler = handler.get();
    // The superclass's injected fields are filled last, through its own members binding, so the
    // fragment is fully injected only after this call.
    supertype.injectMembers(object);
  }

}
