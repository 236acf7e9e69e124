/*
 * Supplies UserState objects to Dagger: each get call fetches SharedPreferences from the held
 * provider and passes them to the UserState constructor.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserState_Factory implements Factory<UserState> {
  private final Provider<SharedPreferences> prefsProvider;

  public UserState_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserState get() {
    // Builds a new UserState on every call and caches nothing itself.
    return new UserState(prefsProvider.get());
  }

  public static UserState_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new UserState_Factory(prefsProvider);
  }
}
