/*
 * Builds GTPaymentStore instances for Dagger. get calls the no-argument constructor and then fills
 * the eventBus and braintreeFragment fields from the two providers, using the static setters of
 * GTPaymentStore_MembersInjector.
 */
package com.privafen.gametime.dataAccess;

import com.braintreepayments.api.BraintreeFragment;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTPaymentStore_Factory implements Factory<GTPaymentStore> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<BraintreeFragment> braintreeFragmentProvider;

  public GTPaymentStore_Factory(
      Provider<Bus> eventBusProvider, Provider<BraintreeFragment> braintreeFragmentProvider) {
    this.eventBusProvider = eventBusProvider;
    this.braintreeFragmentProvider = braintreeFragmentProvider;
  }

  @Override
  public GTPaymentStore get() {
    // The fields are set only after construction, so the store's constructor cannot use them. Each
    // get call builds a new store and fetches both dependencies again from their providers.
    GTPaymentStore instance = newGTPaymentStore();
    GTPaymentStore_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    GTPaymentStore_MembersInjector.injectBraintreeFragment(instance, braintreeFragmentProvider.get());
    return instance;
  }

  public static GTPaymentStore_Factory create(
      Provider<Bus> eventBusProvider, Provider<BraintreeFragment> braintreeFragmentProvider) {
    return new GTPaymentStore_Factory(eventBusProvider, braintreeFragmentProvider);
  }

  /**
   * A store made here has both injected fields still null until someone sets them.
   */
  public static GTPaymentStore newGTPaymentStore() {
    return new GTPaymentStore();
  }
}
