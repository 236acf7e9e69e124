/*
 * Builds a new RecentlyViewedEventsState from the provided SharedPreferences on each get(), with
 * no caching of its own. Construction reads and parses the stored list right away.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyViewedEventsState_Factory implements Factory<RecentlyViewedEventsState> {
  private final Provider<SharedPreferences> prefsProvider;

  public RecentlyViewedEventsState_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RecentlyViewedEventsState get() {
    return new RecentlyViewedEventsState(prefsProvider.get());
  }

  public static RecentlyViewedEventsState_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new RecentlyViewedEventsState_Factory(prefsProvider);
  }
}
