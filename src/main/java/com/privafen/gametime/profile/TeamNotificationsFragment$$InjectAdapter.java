/*
 * Dagger 1 binding that builds TeamNotificationsFragment objects and fills their injected fields.
 * attach must run before get or injectMembers, because it resolves the three bindings those
 * methods read. getDependencies reports those bindings so the linker can check the graph. get
 * calls the public no-argument constructor and then injectMembers. injectMembers sets the
 * analytics and subscriber fields, then hands the object to BaseFragment's members binding for the
 * inherited fields.
 */
package com.privafen.gametime.profile;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.notifications.NotificationSubscriber;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TeamNotificationsFragment$$InjectAdapter
    extends Binding<TeamNotificationsFragment> implements MembersInjector<TeamNotificationsFragment>, Provider<TeamNotificationsFragment> {
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<NotificationSubscriber> subscriber;
  private Binding<BaseFragment> supertype;

  public TeamNotificationsFragment$$InjectAdapter() {
    // The binding is registered under both the plain type key and the members/ key and is not a
    // singleton, so every get call makes a new fragment.
    super("com.privafen.gametime.profile.TeamNotificationsFragment", "members/com.privafen.gametime.profile.TeamNotificationsFragment", NOT_SINGLETON, TeamNotificationsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", TeamNotificationsFragment.class, getClass().getClassLoader());
    subscriber = (Binding<NotificationSubscriber>) linker.requestBinding("com.privafen.gametime.notifications.NotificationSubscriber", TeamNotificationsFragment.class, getClass().getClassLoader());
    // The members/ key asks for BaseFragment's field injector, not a provider of it. The extra
    // false flag lets that injector exist even when BaseFragment declares no injected fields of
    // its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", TeamNotificationsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather dependencies for a type
   * according to their dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members-injection set and none into getBindings, because the fragment
    // is built with a no-argument constructor.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(subscriber);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TeamNotificationsFragment get() {
    TeamNotificationsFragment result = new TeamNotificationsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TeamNotificationsFragment object) {
    object.analyticsManager = analyticsManager.get();
    object.subscriber = subscriber.get();
    // Inherited fields are filled by BaseFragment's own injector, so the superclass gets the same
    // injection it would get if injected directly.
    supertype.injectMembers(object);
  }

}
