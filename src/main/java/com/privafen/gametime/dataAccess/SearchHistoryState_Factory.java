/*
 * Builds a new SearchHistoryState from the provided SharedPreferences on each get(), and its
 * constructor also calls the application's injector.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryState_Factory implements Factory<SearchHistoryState> {
  private final Provider<SharedPreferences> prefsProvider;

  public SearchHistoryState_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SearchHistoryState get() {
    return new SearchHistoryState(prefsProvider.get());
  }

  public static SearchHistoryState_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new SearchHistoryState_Factory(prefsProvider);
  }
}
