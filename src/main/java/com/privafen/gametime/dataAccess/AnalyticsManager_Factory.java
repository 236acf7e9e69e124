/*
 * Dagger Factory that builds an AnalyticsManager by field assignment. get() creates the object
 * with its no-argument constructor, then sets eight fields from the providers given to the
 * constructor, calling get() on seven of them. Each call to get() makes a new AnalyticsManager and
 * asks those providers again, so whether the injected values are shared depends on how the
 * providers are scoped.
 */
package com.privafen.gametime.dataAccess;

import android.content.Context;
import android.content.SharedPreferences;

import com.privafen.gametime.data.model.User;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import utils.InstallUtil;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<User> userProvider;

  private final Provider<UserState> userStateProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<InstallUtil> installUtilProvider;

  private final Provider<SharedPreferences> userPrefsProvider;

  private final Provider<SharedPreferences> toolsPrefsProvider;

  /**
   * Two parameters share the type Provider<SharedPreferences>, so only their order (user
   * preferences, then tools preferences) keeps them apart; swapping them at a call site would
   * still compile.
   */
  public AnalyticsManager_Factory(Provider<Context> contextProvider, Provider<User> userProvider,
      Provider<UserState> userStateProvider, Provider<Executor> executorProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<InstallUtil> installUtilProvider, Provider<SharedPreferences> userPrefsProvider,
      Provider<SharedPreferences> toolsPrefsProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.userStateProvider = userStateProvider;
    this.executorProvider = executorProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.installUtilProvider = installUtilProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.toolsPrefsProvider = toolsPrefsProvider;
  }

  @Override
  public AnalyticsManager get() {
    AnalyticsManager instance = new AnalyticsManager();
    instance.executor = executorProvider.get();
    instance.user = userProvider.get();
    instance.userState = userStateProvider.get();
    instance.context = contextProvider.get();
    // The provider itself is stored, not a resolved AppConfiguration, so the manager obtains the
    // configuration only when it asks for it.
    instance.appConfigurationProvider = appConfigurationProvider;
    instance.installUtil = installUtilProvider.get();
    instance.userPrefs = userPrefsProvider.get();
    instance.toolsPrefs = toolsPrefsProvider.get();
    return instance;
  }

  public static AnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<User> userProvider, Provider<UserState> userStateProvider,
      Provider<Executor> executorProvider, Provider<AppConfiguration> appConfigurationProvider,
      Provider<InstallUtil> installUtilProvider, Provider<SharedPreferences> userPrefsProvider,
      Provider<SharedPreferences> toolsPrefsProvider) {
    return new AnalyticsManager_Factory(contextProvider, userProvider, userStateProvider, executorProvider, appConfigurationProvider, installUtilProvider, userPrefsProvider, toolsPrefsProvider);
  }

  /**
   * Builds an AnalyticsManager without injection, so every field that get() would set stays at its
   * default.
   */
  public static AnalyticsManager newAnalyticsManager() {
    return new AnalyticsManager();
  }
}
