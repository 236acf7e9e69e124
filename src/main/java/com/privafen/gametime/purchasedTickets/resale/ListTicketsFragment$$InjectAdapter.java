/*
 * Resolves the fragment's seven injected dependencies and the members binding of BaseFragment
 * through the Linker, then copies their values into the fragment's fields. The Linker must call
 * attach first, because every Binding field is null until then. getDependencies reports what this
 * binding needs, and only after linking may get or injectMembers run. get builds a new fragment
 * and injects it; injectMembers fills an instance that already exists.
 */
package com.privafen.gametime.purchasedTickets.resale;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger member injector for {@link ListTicketsFragment}
 */
public final class ListTicketsFragment$$InjectAdapter extends Binding<ListTicketsFragment> implements Provider<ListTicketsFragment>, MembersInjector<ListTicketsFragment> {
  /**
   * Each Binding field stays null until attach resolves it from the Linker.
   */
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<AlertScheduler> alertScheduler;
  private Binding<GTCloudStore> cloudStore;
  private Binding<GTDataStore> dataStore;
  private Binding<User> user;
  private Binding<SpinnerProgressDialog> spinnerProgressDialog;
  private Binding<TeamColors> teamColors;
  /**
   * Members binding of BaseFragment, used to inject the fields the superclass declares.
   */
  private Binding<BaseFragment> supertype;

  public ListTicketsFragment$$InjectAdapter() {
    // The first key provides the fragment and the second, prefixed with members/, injects an
    // existing instance; false marks the binding as not a singleton.
    super("com.privafen.gametime.purchasedTickets.resale.ListTicketsFragment", "members/com.privafen.gametime.purchasedTickets.resale.ListTicketsFragment", false, ListTicketsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified type name; the fragment class is passed as the requester, and
    // this adapter's class loader is used to find the matching binding.
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", ListTicketsFragment.class, getClass().getClassLoader());
    alertScheduler = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", ListTicketsFragment.class, getClass().getClassLoader());
    cloudStore = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", ListTicketsFragment.class, getClass().getClassLoader());
    dataStore = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", ListTicketsFragment.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", ListTicketsFragment.class, getClass().getClassLoader());
    spinnerProgressDialog = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", ListTicketsFragment.class, getClass().getClassLoader());
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", ListTicketsFragment.class, getClass().getClassLoader());
    // The superclass is requested by its members key, passing the two extra flags that the other
    // requests leave at their defaults.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", ListTicketsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight bindings count as members-injection dependencies and none as get dependencies,
    // since get obtains its values only through injectMembers.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(alertScheduler);
    injectMembersBindings.add(cloudStore);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(user);
    injectMembersBindings.add(spinnerProgressDialog);
    injectMembersBindings.add(teamColors);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ListTicketsFragment get() {
    // Uses the no-argument constructor, so an instance made here has none of the arguments that
    // newInstance would set.
    ListTicketsFragment result = new ListTicketsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ListTicketsFragment object) {
    // Each get asks the linked binding for its value; whether that value is shared or new depends
    // on the binding's scope.
    object.analyticsManager = analyticsManager.get();
    object.alertScheduler = alertScheduler.get();
    object.cloudStore = cloudStore.get();
    object.dataStore = dataStore.get();
    object.user = user.get();
    object.spinnerProgressDialog = spinnerProgressDialog.get();
    object.teamColors = teamColors.get();
    // Superclass fields are injected last, after this class's own seven fields.
    supertype.injectMembers(object);
  }

}
