/*
 * Builds LocationSelectorFragment instances for Dagger and fills in their injected fields. attach
 * looks up one binding per dependency through the Linker, and getDependencies reports all of them
 * as members-injection dependencies so the graph can link and check them. get and injectMembers
 * then read each binding, assign the fragment's package-visible fields, and pass the same object
 * to BaseFragment's members binding. attach must run before get or injectMembers, because every
 * binding field stays null until it does.
 */
package com.privafen.gametime.locationSelector;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that creates {@link LocationSelectorFragment} and injects its @Inject fields.
 */
public final class LocationSelectorFragment$$InjectAdapter extends Binding<LocationSelectorFragment>
    implements MembersInjector<LocationSelectorFragment>, Provider<LocationSelectorFragment> {
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<GTDataStore> dataStoreBinding;
  private Binding<GTCloudStore> cloudStoreBinding;
  private Binding<TeamColors> teamColorsBinding;
  private Binding<UserState> userStateBinding;
  private Binding<SnackbarCallback> snackbarCallbackBinding;
  /**
   * Members-only binding for the superclass, used to inject BaseFragment's own fields into the
   * same instance.
   */
  private Binding<BaseFragment> baseFragmentBinding;

  /**
   * The first key is the provides key and the second the members key. The false makes the binding
   * non-singleton, so each get builds a new fragment.
   */
  public LocationSelectorFragment$$InjectAdapter() {
    super("com.privafen.gametime.locationSelector.LocationSelectorFragment", "members/com.privafen.gametime.locationSelector.LocationSelectorFragment", false, LocationSelectorFragment.class);
  }

  @Override public void attach(Linker linker) {
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", LocationSelectorFragment.class, getClass().getClassLoader());
    dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", LocationSelectorFragment.class, getClass().getClassLoader());
    cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", LocationSelectorFragment.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", LocationSelectorFragment.class, getClass().getClassLoader());
    userStateBinding = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", LocationSelectorFragment.class, getClass().getClassLoader());
    snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", LocationSelectorFragment.class, getClass().getClassLoader());
    // The trailing false lets this members binding resolve even when BaseFragment has no
    // injectable fields of its own.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", LocationSelectorFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All seven bindings go into the members-injection set and none into getBindings, because the
   * fragment is built with its no-argument constructor and needs nothing injected to construct it.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(dataStoreBinding);
    injectMembersBindings.add(cloudStoreBinding);
    injectMembersBindings.add(teamColorsBinding);
    injectMembersBindings.add(userStateBinding);
    injectMembersBindings.add(snackbarCallbackBinding);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override public LocationSelectorFragment get() {
    // Construction and injection happen together here, so callers of get always receive a fragment
    // with every field set.
    LocationSelectorFragment result = new LocationSelectorFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LocationSelectorFragment object) {
    object.analyticsManager = analyticsManagerBinding.get();
    object.dataStore = dataStoreBinding.get();
    object.cloudStore = cloudStoreBinding.get();
    object.teamColors = teamColorsBinding.get();
    object.userState = userStateBinding.get();
    object.snackbarCallback = snackbarCallbackBinding.get();
    // Superclass fields are injected last, after this class's own six fields.
    baseFragmentBinding.injectMembers(object);
  }
}
