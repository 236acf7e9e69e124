/*
 * Builds EventSelectorFragment instances and fills their injected fields for a Dagger 1 object
 * graph. attach asks the Linker for one binding per injected dependency plus a members-only
 * binding for BaseBackHandlerFragment. getDependencies reports all of these as members-injection
 * dependencies. get and injectMembers then pull values from the linked bindings, so attach must
 * run before either of them. Every value is read through these shared binding fields.
 */
package com.privafen.gametime.locationSelector;

import com.privafen.gametime.data.CustomerStatsHandler;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EventSelectorFragment$$InjectAdapter extends Binding<EventSelectorFragment> implements MembersInjector<EventSelectorFragment>, Provider<EventSelectorFragment> {
  /**
   * Each binding field stays null until attach runs, so calling get or injectMembers earlier
   * throws a NullPointerException.
   */
  private Binding<UserState> userStateBinding;
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<TeamColors> teamColorsBinding;
  private Binding<GTCloudStore> cloudStoreBinding;
  private Binding<GTDataStore> dataStoreBinding;
  private Binding<SnackbarCallback> snackbarCallbackBinding;
  private Binding<CustomerStatsHandler> customerStatsHandlerBinding;
  private Binding<BaseBackHandlerFragment> baseFragmentMembersBinding;

  /**
   * The provide key is the plain class name and the members key carries the "members/" prefix;
   * false makes it non-singleton, so each get call builds a new fragment.
   */
  public EventSelectorFragment$$InjectAdapter() {
    super("com.privafen.gametime.locationSelector.EventSelectorFragment", "members/com.privafen.gametime.locationSelector.EventSelectorFragment", false, EventSelectorFragment.class);
  }

  @Override public void attach(Linker linker) {
    // Each request names EventSelectorFragment as the requester, which the linker reports if the
    // key cannot be bound, and passes this adapter's class loader to load the dependency.
    userStateBinding = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", EventSelectorFragment.class, getClass().getClassLoader());
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", EventSelectorFragment.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", EventSelectorFragment.class, getClass().getClassLoader());
    cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", EventSelectorFragment.class, getClass().getClassLoader());
    dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", EventSelectorFragment.class, getClass().getClassLoader());
    snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", EventSelectorFragment.class, getClass().getClassLoader());
    customerStatsHandlerBinding = (Binding<CustomerStatsHandler>) linker.requestBinding("com.privafen.gametime.data.CustomerStatsHandler", EventSelectorFragment.class, getClass().getClassLoader());
    // The "members/" key asks for a binding that only injects the fields declared on
    // BaseBackHandlerFragment and does not construct one.
    baseFragmentMembersBinding = (Binding<BaseBackHandlerFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseBackHandlerFragment", EventSelectorFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Only injectMembersBindings is filled; getBindings stays empty because the fragment is built
   * with its no-argument constructor and takes every dependency through fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userStateBinding);
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(teamColorsBinding);
    injectMembersBindings.add(cloudStoreBinding);
    injectMembersBindings.add(dataStoreBinding);
    injectMembersBindings.add(snackbarCallbackBinding);
    injectMembersBindings.add(customerStatsHandlerBinding);
    injectMembersBindings.add(baseFragmentMembersBinding);
  }

  /**
   * The fragment built here has no arguments Bundle, so code that reads getArguments, such as
   * onViewCreated, needs newInstance or setArguments first.
   */
  @Override public EventSelectorFragment get() {
    EventSelectorFragment result = new EventSelectorFragment();
    injectMembers(result);
    return result;
  }

  /**
   * The subclass's own fields are set first, then the base class binding fills the inherited ones;
   * whether each get returns a shared instance depends on that dependency's own binding.
   */
  @Override public void injectMembers(EventSelectorFragment object) {
    object.userState = userStateBinding.get();
    object.analyticsManager = analyticsManagerBinding.get();
    object.teamColors = teamColorsBinding.get();
    object.cloudStore = cloudStoreBinding.get();
    object.dataStore = dataStoreBinding.get();
    object.snackbarCallback = snackbarCallbackBinding.get();
    object.customerStatsHandler = customerStatsHandlerBinding.get();
    baseFragmentMembersBinding.injectMembers(object);
  }
}
