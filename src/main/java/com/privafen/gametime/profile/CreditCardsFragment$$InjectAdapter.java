/*
 * Builds CreditCardsFragment instances for a Dagger object graph and fills their injected fields.
 * The linker first calls attach, which looks up one binding per injected field plus a members-only
 * binding for BaseFragment. getDependencies then reports those bindings so the graph can be
 * checked, for example for cycles. get() and injectMembers() read every binding and copy its value
 * into the fragment, so attach must have run before either is called. The field bindings stay null
 * until then.
 */
package com.privafen.gametime.profile;

import com.braintreepayments.api.BraintreeFragment;
import com.privafen.gametime.data.GTPaymentStore;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates and injects CreditCardsFragment.
 */
public final class CreditCardsFragment$$InjectAdapter extends Binding<CreditCardsFragment> implements Provider<CreditCardsFragment>, MembersInjector<CreditCardsFragment> {
  /**
   * Each field holds the binding for the fragment field of the same name. Each one is filled by
   * attach and read by injectMembers.
   */
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<AlertScheduler> alertScheduler;
  private Binding<BraintreeFragment> braintreeFragment;
  private Binding<Bus> eventBus;
  private Binding<GTPurchaseStore> purchaseStore;
  private Binding<GTCloudStore> cloudStore;
  private Binding<GTPaymentStore> paymentStore;
  private Binding<User> user;
  private Binding<UserState> userState;
  private Binding<GTDataStore> dataStore;
  private Binding<SpinnerProgressDialog> spinnerProgressDialog;
  private Binding<TeamColors> teamColors;
  private Binding<SnackbarCallback> snackbarCallback;
  /**
   * This is a members-only binding for BaseFragment, so it injects the inherited fields without
   * creating a new object.
   */
  private Binding<BaseFragment> supertype;

  public CreditCardsFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key (with the "members/" prefix), false so
    // the binding is not a singleton, and the class that requires it.
    super("com.privafen.gametime.profile.CreditCardsFragment", "members/com.privafen.gametime.profile.CreditCardsFragment", false, CreditCardsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", CreditCardsFragment.class, getClass().getClassLoader());
    alertScheduler = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", CreditCardsFragment.class, getClass().getClassLoader());
    braintreeFragment = (Binding<BraintreeFragment>) linker.requestBinding("com.braintreepayments.api.BraintreeFragment", CreditCardsFragment.class, getClass().getClassLoader());
    eventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", CreditCardsFragment.class, getClass().getClassLoader());
    purchaseStore = (Binding<GTPurchaseStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTPurchaseStore", CreditCardsFragment.class, getClass().getClassLoader());
    cloudStore = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", CreditCardsFragment.class, getClass().getClassLoader());
    paymentStore = (Binding<GTPaymentStore>) linker.requestBinding("com.privafen.gametime.data.GTPaymentStore", CreditCardsFragment.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", CreditCardsFragment.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", CreditCardsFragment.class, getClass().getClassLoader());
    dataStore = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", CreditCardsFragment.class, getClass().getClassLoader());
    spinnerProgressDialog = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", CreditCardsFragment.class, getClass().getClassLoader());
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", CreditCardsFragment.class, getClass().getClassLoader());
    snackbarCallback = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", CreditCardsFragment.class, getClass().getClassLoader());
    // The supertype is requested by its "members/" key with two extra flags. Unlike the other
    // lookups, this one asks only for BaseFragment's field injection, not for a way to construct
    // it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", CreditCardsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings. The fragment is
    // built with its no-argument constructor, so all of its needs come from field injection.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(alertScheduler);
    injectMembersBindings.add(braintreeFragment);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(purchaseStore);
    injectMembersBindings.add(cloudStore);
    injectMembersBindings.add(paymentStore);
    injectMembersBindings.add(user);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(spinnerProgressDialog);
    injectMembersBindings.add(teamColors);
    injectMembersBindings.add(snackbarCallback);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CreditCardsFragment get() {
    // The fragment is created with its no-argument constructor and then has its fields filled.
    // Callers never get a half-injected instance.
    CreditCardsFragment result = new CreditCardsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CreditCardsFragment object) {
    // Each binding's get() is called once per injection, so a new or shared instance comes back
    // depending on how that binding is scoped.
    object.analyticsManager = analyticsManager.get();
    object.alertScheduler = alertScheduler.get();
    object.braintreeFragment = braintreeFragment.get();
    object.eventBus = eventBus.get();
    object.purchaseStore = purchaseStore.get();
    object.cloudStore = cloudStore.get();
    object.paymentStore = paymentStore.get();
    object.user = user.get();
    object.userState = userState.get();
    object.dataStore = dataStore.get();
    object.spinnerProgressDialog = spinnerProgressDialog.get();
    object.teamColors = teamColors.get();
    object.snackbarCallback = snackbarCallback.get();
    // The subclass's own fields are set first, and then BaseFragment's fields are injected through
    // the members-only binding.
    supertype.injectMembers(object);
  }

}
