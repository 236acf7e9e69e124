/*
 * Dagger binding that both constructs ListingDetailFragment and fills its injected fields. attach
 * asks the linker for one binding per injected type plus the members binding of
 * BaseBackHandlerFragment. getDependencies reports all of these as members-injection dependencies
 * so the graph links them first. injectMembers copies each provided value onto the fragment and
 * hands the rest to the superclass binding. get is the provider path: it creates a fragment and
 * runs injectMembers on it, so attach must finish before get or injectMembers is called.
 */
package com.privafen.gametime.availableTickets;

import com.braintreepayments.api.BraintreeFragment;
import com.privafen.gametime.data.CustomerStatsHandler;
import com.privafen.gametime.data.GTPaymentStore;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements Provider as well as MembersInjector, so the graph can hand out new fragments, unlike
 * the FilterSpinnerAdapter binding, which only injects.
 */
public final class ListingDetailFragment$$InjectAdapter extends Binding<ListingDetailFragment> implements Provider<ListingDetailFragment>, MembersInjector<ListingDetailFragment> {
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<BraintreeFragment> braintreeFragment;
  private Binding<Bus> eventBus;
  private Binding<CustomerStatsHandler> customerStatsHandler;
  private Binding<GTCloudStore> cloudStore;
  private Binding<GTCreditsStore> creditsStore;
  private Binding<GTPaymentStore> paymentStore;
  private Binding<PlatformData> platformData;
  private Binding<SnackbarCallback> snackbarCallback;
  private Binding<SpinnerProgressDialog> spinnerProgressDialog;
  private Binding<UserState> userState;
  private Binding<User> user;
  /**
   * Binding for the superclass's own injected fields, reached through its members key.
   */
  private Binding<BaseBackHandlerFragment> supertype;

  public ListingDetailFragment$$InjectAdapter() {
    // The first key lets the graph provide the fragment by class name, the second is its
    // members-injection key, and false marks it as not a singleton.
    super("com.privafen.gametime.availableTickets.ListingDetailFragment", "members/com.privafen.gametime.availableTickets.ListingDetailFragment", false, ListingDetailFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", ListingDetailFragment.class, getClass().getClassLoader());
    braintreeFragment = (Binding<BraintreeFragment>) linker.requestBinding("com.braintreepayments.api.BraintreeFragment", ListingDetailFragment.class, getClass().getClassLoader());
    eventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ListingDetailFragment.class, getClass().getClassLoader());
    customerStatsHandler = (Binding<CustomerStatsHandler>) linker.requestBinding("com.privafen.gametime.data.CustomerStatsHandler", ListingDetailFragment.class, getClass().getClassLoader());
    cloudStore = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", ListingDetailFragment.class, getClass().getClassLoader());
    creditsStore = (Binding<GTCreditsStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCreditsStore", ListingDetailFragment.class, getClass().getClassLoader());
    paymentStore = (Binding<GTPaymentStore>) linker.requestBinding("com.privafen.gametime.data.GTPaymentStore", ListingDetailFragment.class, getClass().getClassLoader());
    platformData = (Binding<PlatformData>) linker.requestBinding("com.privafen.gametime.dataAccess.PlatformData", ListingDetailFragment.class, getClass().getClassLoader());
    snackbarCallback = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", ListingDetailFragment.class, getClass().getClassLoader());
    spinnerProgressDialog = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", ListingDetailFragment.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", ListingDetailFragment.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", ListingDetailFragment.class, getClass().getClassLoader());
    // Passes mustHaveInjections false and library true, so the superclass is accepted even if it
    // declares no injected fields of its own.
    supertype = (Binding<BaseBackHandlerFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseBackHandlerFragment", ListingDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings stays empty because construction uses the no-argument constructor; every
    // dependency is a field or the supertype.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(braintreeFragment);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(customerStatsHandler);
    injectMembersBindings.add(cloudStore);
    injectMembersBindings.add(creditsStore);
    injectMembersBindings.add(paymentStore);
    injectMembersBindings.add(platformData);
    injectMembersBindings.add(snackbarCallback);
    injectMembersBindings.add(spinnerProgressDialog);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(user);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ListingDetailFragment get() {
    // Built through the no-argument constructor, so the caller must supply the listing, index path
    // and arguments afterwards.
    ListingDetailFragment result = new ListingDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ListingDetailFragment object) {
    object.analyticsManager = analyticsManager.get();
    object.braintreeFragment = braintreeFragment.get();
    object.eventBus = eventBus.get();
    object.customerStatsHandler = customerStatsHandler.get();
    object.cloudStore = cloudStore.get();
    object.creditsStore = creditsStore.get();
    object.paymentStore = paymentStore.get();
    object.platformData = platformData.get();
    object.snackbarCallback = snackbarCallback.get();
    object.spinnerProgressDialog = spinnerProgressDialog.get();
    object.userState = userState.get();
    object.user = user.get();
    // Delegates to the BaseBackHandlerFragment binding so fields declared there are filled too;
    // without it they would stay null.
    supertype.injectMembers(object);
  }
}
