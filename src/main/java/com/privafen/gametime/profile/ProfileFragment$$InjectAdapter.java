/*
 * Injects ProfileFragment's fields through Dagger 1's runtime linker. The constructor registers
 * the binding under a provider key and a "members/" key, and attach() must run before get() or
 * injectMembers(), because it resolves the eleven field bindings plus the BaseFragment members
 * binding. getDependencies() reports all twelve to the graph. get() builds a new fragment and
 * passes it to injectMembers(), which fills each field from its binding and then hands the object
 * to the supertype binding.
 */
package com.privafen.gametime.profile;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.ReadOnceMap;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class file for Dagger compile time dependency injection.
 */
public final class ProfileFragment$$InjectAdapter extends Binding<ProfileFragment> implements MembersInjector<ProfileFragment>, Provider<ProfileFragment> {
  /**
   * Each Binding field stays null until attach() runs; injectMembers() dereferences them without
   * checks.
   */
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<User> user;
  private Binding<GTCloudStore> cloudStore;
  private Binding<GTCreditsStore> creditsStore;
  private Binding<GTPurchaseStore> purchaseStore;
  private Binding<GTDataStore> dataStore;
  private Binding<UserState> userState;
  private Binding<AlertScheduler> alertScheduler;
  private Binding<SpinnerProgressDialog> spinnerProgressDialog;
  private Binding<ReadOnceMap> readOnceMap;
  private Binding<SnackbarCallback> snackbarCallback;
  /**
   * Members injector for BaseFragment, used to fill the fields declared on the superclass.
   */
  private Binding<BaseFragment> supertype;

  public ProfileFragment$$InjectAdapter() {
    // The first key serves get() requests and the "members/" key serves members-only injection;
    // NOT_SINGLETON means each get() builds a new fragment.
    super("com.privafen.gametime.profile.ProfileFragment", "members/com.privafen.gametime.profile.ProfileFragment", NOT_SINGLETON, ProfileFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names and must match what the modules bind;
    // ProfileFragment.class is passed as the class that requires the binding.
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", ProfileFragment.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", ProfileFragment.class, getClass().getClassLoader());
    cloudStore = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", ProfileFragment.class, getClass().getClassLoader());
    creditsStore = (Binding<GTCreditsStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCreditsStore", ProfileFragment.class, getClass().getClassLoader());
    purchaseStore = (Binding<GTPurchaseStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTPurchaseStore", ProfileFragment.class, getClass().getClassLoader());
    dataStore = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", ProfileFragment.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", ProfileFragment.class, getClass().getClassLoader());
    alertScheduler = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", ProfileFragment.class, getClass().getClassLoader());
    spinnerProgressDialog = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", ProfileFragment.class, getClass().getClassLoader());
    readOnceMap = (Binding<ReadOnceMap>) linker.requestBinding("com.privafen.gametime.utils.ReadOnceMap", ProfileFragment.class, getClass().getClassLoader());
    snackbarCallback = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", ProfileFragment.class, getClass().getClassLoader());
    // The "members/" prefix asks for a members injector rather than a provider, which is what
    // injectMembers() needs from the superclass.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", ProfileFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All twelve bindings go into injectMembersBindings and none into getBindings, because the
    // fragment is built with a no-argument constructor and takes nothing through it.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(user);
    injectMembersBindings.add(cloudStore);
    injectMembersBindings.add(creditsStore);
    injectMembersBindings.add(purchaseStore);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(alertScheduler);
    injectMembersBindings.add(spinnerProgressDialog);
    injectMembersBindings.add(readOnceMap);
    injectMembersBindings.add(snackbarCallback);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-constructed instance with {@code @Inject}-annotated
   * members injected.
   */
  @Override
  public ProfileFragment get() {
    // The constructor receives nothing injected; all dependencies arrive through the following
    // injectMembers() call.
    ProfileFragment result = new ProfileFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects {@code @Inject}-annotated fields declared on {@code object} and
   * its supertypes.
   */
  @Override
  public void injectMembers(ProfileFragment object) {
    // Each value comes from its binding's get(), so whether instances are shared depends on how
    // that binding is scoped.
    object.analyticsManager = analyticsManager.get();
    object.user = user.get();
    object.cloudStore = cloudStore.get();
    object.creditsStore = creditsStore.get();
    object.purchaseStore = purchaseStore.get();
    object.dataStore = dataStore.get();
    object.userState = userState.get();
    object.alertScheduler = alertScheduler.get();
    object.spinnerProgressDialog = spinnerProgressDialog.get();
    object.readOnceMap = readOnceMap.get();
    object.snackbarCallback = snackbarCallback.get();
    // Runs after the fragment's own fields are set, so BaseFragment's fields are filled last; a
    // fragment created outside get() still needs this whole method called.
    supertype.injectMembers(object);
  }

}
