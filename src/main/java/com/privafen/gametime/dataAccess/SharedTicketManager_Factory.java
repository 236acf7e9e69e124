/*
 * Creates each SharedTicketManager in two steps: first the no-argument constructor, then both
 * preference files assigned through SharedTicketManager_MembersInjector's static methods.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedTicketManager_Factory implements Factory<SharedTicketManager> {
  private final Provider<SharedPreferences> ticketRequestPreferencesV2Provider;

  private final Provider<SharedPreferences> sharedTransactionsResponsePreferencesProvider;

  public SharedTicketManager_Factory(
      Provider<SharedPreferences> ticketRequestPreferencesV2Provider,
      Provider<SharedPreferences> sharedTransactionsResponsePreferencesProvider) {
    this.ticketRequestPreferencesV2Provider = ticketRequestPreferencesV2Provider;
    this.sharedTransactionsResponsePreferencesProvider = sharedTransactionsResponsePreferencesProvider;
  }

  @Override
  public SharedTicketManager get() {
    SharedTicketManager instance = newSharedTicketManager();
    // Both assignments must finish before the instance is returned, since every
    // SharedTicketManager method reads one of these fields. The ticket-request provider feeds
    // ticketRequestPrefs, and the shared-transactions provider feeds sharedTransactionsPrefs.
    SharedTicketManager_MembersInjector.injectTicketRequestPreferencesV2(
        instance, ticketRequestPreferencesV2Provider.get());
    SharedTicketManager_MembersInjector.injectSharedTransactionsResponsePreferences(
        instance, sharedTransactionsResponsePreferencesProvider.get());
    return instance;
  }

  public static SharedTicketManager_Factory create(
      Provider<SharedPreferences> ticketRequestPreferencesV2Provider,
      Provider<SharedPreferences> sharedTransactionsResponsePreferencesProvider) {
    // Arguments keep the constructor's order, with the ticket-request preferences first and the
    // shared-transactions preferences second.
    return new SharedTicketManager_Factory(
        ticketRequestPreferencesV2Provider, sharedTransactionsResponsePreferencesProvider);
  }

  public static SharedTicketManager newSharedTicketManager() {
    return new SharedTicketManager();
  }
}
