/*
 * Dagger members injector that fills the four injectable fields of an already-constructed User.
 * The instance method pulls a fresh value from each provider. The static setters assign fields
 * directly and are also called by User_Factory right after construction.
 */
package com.privafen.gametime.data.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.privafen.gametime.dataAccess.UserState;
import utils.InstallUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class User_MembersInjector implements MembersInjector<User> {
  private final Provider<UserState> userStateProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> creditsPrefsProvider;
  private final Provider<InstallUtil> installUtilProvider;

  public User_MembersInjector(
      Provider<UserState> userStateProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> creditsPrefsProvider,
      Provider<InstallUtil> installUtilProvider) {

    this.userStateProvider = userStateProvider;
    this.contextProvider = contextProvider;
    this.creditsPrefsProvider = creditsPrefsProvider;
    this.installUtilProvider = installUtilProvider;
  }

  /**
   * Same as the constructor. It stores the providers for later injectMembers calls.
   */
  public static MembersInjector<User> create(
      Provider<UserState> userStateProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> creditsPrefsProvider,
      Provider<InstallUtil> installUtilProvider) {
    return new User_MembersInjector(
        userStateProvider, contextProvider, creditsPrefsProvider, installUtilProvider);
  }

  /**
   * Meant for a User created elsewhere. It sets userState, context, creditsPreferences and
   * installUtil in that order, replacing any earlier values.
   */
  @Override
  public void injectMembers(User instance) {
    injectUserState(instance, userStateProvider.get());
    injectContext(instance, contextProvider.get());
    injectCreditsPrefs(instance, creditsPrefsProvider.get());
    injectInstallUtil(instance, installUtilProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class shares User's
   * package.
   */
  public static void injectUserState(User instance, UserState userState) {
    instance.userState = userState;
  }

  public static void injectContext(User instance, Context context) {
    instance.context = context;
  }

  public static void injectCreditsPrefs(User instance, SharedPreferences creditsPrefs) {
    instance.creditsPreferences = creditsPrefs;
  }

  public static void injectInstallUtil(User instance, InstallUtil installUtil) {
    instance.installUtil = installUtil;
  }
}
