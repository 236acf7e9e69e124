/*
 * Assigns SharedTicketManager's two SharedPreferences fields from Dagger providers. injectMembers
 * resolves both providers on every call and passes the results to the static inject methods, which
 * SharedTicketManager_Factory also calls directly after building an instance.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedTicketManager_MembersInjector
    implements MembersInjector<SharedTicketManager> {
  private final Provider<SharedPreferences> ticketRequestPreferencesV2Provider;

  private final Provider<SharedPreferences> sharedTransactionsResponsePreferencesProvider;

  public SharedTicketManager_MembersInjector(
      Provider<SharedPreferences> ticketRequestPreferencesV2Provider,
      Provider<SharedPreferences> sharedTransactionsResponsePreferencesProvider) {
    this.ticketRequestPreferencesV2Provider = ticketRequestPreferencesV2Provider;
    this.sharedTransactionsResponsePreferencesProvider = sharedTransactionsResponsePreferencesProvider;
  }

  public static MembersInjector<SharedTicketManager> create(
      Provider<SharedPreferences> ticketRequestPreferencesV2Provider,
      Provider<SharedPreferences> sharedTransactionsResponsePreferencesProvider) {
    return new SharedTicketManager_MembersInjector(
        ticketRequestPreferencesV2Provider, sharedTransactionsResponsePreferencesProvider);
  }

  @Override
  public void injectMembers(SharedTicketManager instance) {
    // Each get() is made at injection time, so the preference files stay fixed for the instance
    // until injectMembers runs again.
    injectTicketRequestPreferencesV2(instance, ticketRequestPreferencesV2Provider.get());
    injectSharedTransactionsResponsePreferences(
        instance, sharedTransactionsResponsePreferencesProvider.get());
  }

  public static void injectTicketRequestPreferencesV2(
      SharedTicketManager instance, SharedPreferences ticketRequestPreferencesV2) {
    // Writes the field directly, which is why ticketRequestPrefs must stay non-private and in this
    // package.
    instance.ticketRequestPrefs = ticketRequestPreferencesV2;
  }

  public static void injectSharedTransactionsResponsePreferences(
      SharedTicketManager instance, SharedPreferences sharedTransactionsResponsePreferences) {
    // This field holds the JSON list of shared transactions that SharedTicketManager saves and
    // reads back.
    instance.sharedTransactionsPrefs = sharedTransactionsResponsePreferences;
  }
}
