/*
 * Dagger factory that builds User objects from six providers. Each get() queries the providers
 * anew and constructs a fresh User from the preferences and the event bus. It then sets the four
 * remaining fields through User_MembersInjector's static setters, so constructor dependencies
 * always come before field injection.
 */
package com.privafen.gametime.data.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.privafen.gametime.dataAccess.UserState;
import utils.InstallUtil;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class User_Factory implements Factory<User> {

  /**
   * Passed to the User constructor. This is separate from creditsPrefsProvider, which fills the
   * creditsPreferences field.
   */
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<UserState> userStateProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> creditsPrefsProvider;
  private final Provider<InstallUtil> installUtilProvider;

  public User_Factory(
      Provider<SharedPreferences> prefsProvider,
      Provider<Bus> eventBusProvider,
      Provider<UserState> userStateProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> creditsPrefsProvider,
      Provider<InstallUtil> installUtilProvider) {

    this.prefsProvider = prefsProvider;
    this.eventBusProvider = eventBusProvider;
    this.userStateProvider = userStateProvider;
    this.contextProvider = contextProvider;
    this.creditsPrefsProvider = creditsPrefsProvider;
    this.installUtilProvider = installUtilProvider;
  }

  @Override
  public User get() {
    // Every call returns a new User, and each provider is asked for its value again.
    User instance = newUser(prefsProvider.get(), eventBusProvider.get());
    User_MembersInjector.injectUserState(instance, userStateProvider.get());
    User_MembersInjector.injectContext(instance, contextProvider.get());
    User_MembersInjector.injectCreditsPrefs(instance, creditsPrefsProvider.get());
    User_MembersInjector.injectInstallUtil(instance, installUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point that simply wraps the providers, with no work done until get() is called.
   */
  public static User_Factory create(
      Provider<SharedPreferences> prefsProvider,
      Provider<Bus> eventBusProvider,
      Provider<UserState> userStateProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> creditsPrefsProvider,
      Provider<InstallUtil> installUtilProvider) {
    return new User_Factory(
        prefsProvider,
        eventBusProvider,
        userStateProvider,
        contextProvider,
        creditsPrefsProvider,
        installUtilProvider);
  }

  /**
   * Builds a User from its constructor dependencies alone, leaving its injected fields unset.
   */
  public static User newUser(SharedPreferences prefs, Bus eventBus) {
    return new User(prefs, eventBus);
  }
}
