/*
 * Supplies EventSelectorView with its analytics manager, user state and team colors through
 * Dagger's linker. attach looks up one binding for each dependency, getDependencies reports those
 * bindings as member-injection dependencies, and injectMembers copies each binding's value into
 * the view's package-visible fields. attach must run first, because the three binding fields stay
 * null until it does.
 */
package com.privafen.gametime.locationSelector;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection manager.
 * Responsible for getting all the dependencies from the injector.
 */


public final class EventSelectorView$$InjectAdapter extends Binding<EventSelectorView> implements MembersInjector<EventSelectorView> {
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<UserState> userState;
  private Binding<TeamColors> teamColors;

  public EventSelectorView$$InjectAdapter() {
    // There is no provide key and the binding is not a singleton, so this adapter only fills the
    // fields of an EventSelectorView built elsewhere.
    super(null, "members/com.privafen.gametime.locationSelector.EventSelectorView", false, EventSelectorView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request keys on the dependency's full class name, names EventSelectorView as the
    // requester, and loads through this adapter's class loader.
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", EventSelectorView.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", EventSelectorView.class, getClass().getClassLoader());
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", EventSelectorView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go only into the members-injection set, since this binding never constructs the view
    // itself.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(teamColors);
  }

  @Override
  public void injectMembers(EventSelectorView object) {
    // Each get() returns whatever its own binding yields, either a new or a shared instance
    // depending on that binding's scope.
    object.analyticsManager = analyticsManager.get();
    object.userState = userState.get();
    object.teamColors = teamColors.get();
  }

}
