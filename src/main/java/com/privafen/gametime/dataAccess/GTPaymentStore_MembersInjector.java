/*
 * Fills the injected fields of an existing GTPaymentStore. injectMembers takes a bus and a
 * Braintree fragment from the providers and writes them through the two static setters, which
 * GTPaymentStore_Factory also calls directly. The setters write package-visible fields, so this
 * class must stay in the store's package.
 */
package com.privafen.gametime.dataAccess;

import com.braintreepayments.api.BraintreeFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GTPaymentStore_MembersInjector implements MembersInjector<GTPaymentStore> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<BraintreeFragment> braintreeFragmentProvider;

  public GTPaymentStore_MembersInjector(
      Provider<Bus> eventBusProvider, Provider<BraintreeFragment> braintreeFragmentProvider) {
    this.eventBusProvider = eventBusProvider;
    this.braintreeFragmentProvider = braintreeFragmentProvider;
  }

  public static MembersInjector<GTPaymentStore> create(
      Provider<Bus> eventBusProvider, Provider<BraintreeFragment> braintreeFragmentProvider) {
    return new GTPaymentStore_MembersInjector(eventBusProvider, braintreeFragmentProvider);
  }

  @Override
  public void injectMembers(GTPaymentStore instance) {
    injectEventBus(instance, eventBusProvider.get());
    // Provider results are stored as given and the setters do no checks, so a null fragment is
    // written through as is.
    injectBraintreeFragment(instance, braintreeFragmentProvider.get());
  }

  public static void injectEventBus(GTPaymentStore instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectBraintreeFragment(GTPaymentStore instance, BraintreeFragment braintreeFragment) {
    instance.braintreeFragment = braintreeFragment;
  }
}
