/*
 * Builds SharingModeFragment instances for Dagger's runtime graph and fills in their injected
 * fields. The Linker first calls attach, which resolves one binding per dependency by its key
 * string. getDependencies then reports those bindings so the graph can check and link them.
 * Finally get or injectMembers pulls a value from each binding into the matching fragment field.
 * Injection of the base class's own members is handed to a separate members binding for
 * BaseBackHandlerFragment, so one call fills both sets of fields.
 */
package com.privafen.gametime.purchasedTickets;

import android.view.LayoutInflater;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.ContactUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger Injection code
 * 
 */
public final class SharingModeFragment$$InjectAdapter extends Binding<SharingModeFragment>
    implements MembersInjector<SharingModeFragment>, Provider<SharingModeFragment> {
  /**
   * One binding per injected fragment field. Each is null until attach runs, so get and
   * injectMembers depend on the Linker having attached this adapter first.
   */
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<AlertScheduler> alertSchedulerBinding;
  private Binding<LayoutInflater> layoutInflaterBinding;
  private Binding<GTCloudStore> cloudStoreBinding;
  private Binding<GTDataStore> dataStoreBinding;
  private Binding<User> userBinding;
  private Binding<ContactUtils> contactUtilsBinding;
  private Binding<SpinnerProgressDialog> spinnerProgressDialogBinding;
  private Binding<TeamColors> teamColorsBinding;
  private Binding<SnackbarCallback> snackbarCallbackBinding;
  /**
   * This is a members-only binding for the base class. It injects fields declared on
   * BaseBackHandlerFragment instead of providing an instance.
   */
  private Binding<BaseBackHandlerFragment> supertypeBinding;

  /**
   * The first key is the provision key and the second is the "members/" key for field injection.
   * false marks the binding as not a singleton, so each get call builds a new fragment.
   */
  public SharingModeFragment$$InjectAdapter() {
    super("com.privafen.gametime.purchasedTickets.SharingModeFragment", "members/com.privafen.gametime.purchasedTickets.SharingModeFragment", false,
    		SharingModeFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request is keyed by the fully qualified type name and records SharingModeFragment as
    // the requester, which the Linker can name if the type has no binding.
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", SharingModeFragment.class, getClass().getClassLoader());
    alertSchedulerBinding = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", SharingModeFragment.class, getClass().getClassLoader());
    layoutInflaterBinding = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", SharingModeFragment.class, getClass().getClassLoader());
    cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", SharingModeFragment.class, getClass().getClassLoader());
    dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", SharingModeFragment.class, getClass().getClassLoader());
    userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", SharingModeFragment.class, getClass().getClassLoader());
    contactUtilsBinding = (Binding<ContactUtils>) linker.requestBinding("com.privafen.gametime.utils.ContactUtils", SharingModeFragment.class, getClass().getClassLoader());
    spinnerProgressDialogBinding = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", SharingModeFragment.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", SharingModeFragment.class, getClass().getClassLoader());
    snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", SharingModeFragment.class, getClass().getClassLoader());
    // Requested under its "members/" key, so only the base class's field injection is linked, not
    // a way to construct the base class.
    supertypeBinding = (Binding<BaseBackHandlerFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseBackHandlerFragment", SharingModeFragment.class,
        getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into getBindings. The fragment is
    // built with its no-argument constructor, so all dependencies arrive as fields.
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(alertSchedulerBinding);
    injectMembersBindings.add(layoutInflaterBinding);
    injectMembersBindings.add(cloudStoreBinding);
    injectMembersBindings.add(dataStoreBinding);
    injectMembersBindings.add(userBinding);
    injectMembersBindings.add(contactUtilsBinding);
    injectMembersBindings.add(spinnerProgressDialogBinding);
    injectMembersBindings.add(teamColorsBinding);
    injectMembersBindings.add(snackbarCallbackBinding);
    injectMembersBindings.add(supertypeBinding);
  }

  @Override
  public SharingModeFragment get() {
    // A new fragment is created per call and injected at once, so the returned fragment has every
    // field set before any Android lifecycle method runs.
    SharingModeFragment result = new SharingModeFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SharingModeFragment object) {
    object.analyticsManager = analyticsManagerBinding.get();
    object.alertScheduler = alertSchedulerBinding.get();
    object.layoutInflater = layoutInflaterBinding.get();
    object.cloudStore = cloudStoreBinding.get();
    object.dataStore = dataStoreBinding.get();
    object.user = userBinding.get();
    object.contactUtils = contactUtilsBinding.get();
    object.spinnerProgressDialog = spinnerProgressDialogBinding.get();
    object.teamColors = teamColorsBinding.get();
    object.snackbarCallback = snackbarCallbackBinding.get();
    // Base-class fields are injected last, after this class's own ten fields.
    supertypeBinding.injectMembers(object);
  }

}
