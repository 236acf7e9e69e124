/*
 * Dagger member injector for TeamEventsView. attach requests bindings for AnalyticsManager and
 * GTDataStore by their class keys, and getDependencies lists both as member-injection
 * dependencies. injectMembers assigns the provided instances to the view's package-private fields.
 * attach has to run before injectMembers, because the binding fields are null until then.
 */
package com.privafen.gametime.availableTickets;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTDataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TeamEventsView$$InjectAdapter extends Binding<TeamEventsView> implements MembersInjector<TeamEventsView> {
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<GTDataStore> dataStoreBinding;

  public TeamEventsView$$InjectAdapter() {
    // With no provide key, this binding only fills the fields of an existing TeamEventsView; it
    // never creates one, and it is not a singleton.
    super(null, "members/com.privafen.gametime.availableTickets.TeamEventsView", false, TeamEventsView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", TeamEventsView.class, getClass().getClassLoader());
    dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", TeamEventsView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(dataStoreBinding);
  }

  @Override
  public void injectMembers(TeamEventsView object) {
    object.analyticsManager = analyticsManagerBinding.get();
    object.dataStore = dataStoreBinding.get();
  }

}
