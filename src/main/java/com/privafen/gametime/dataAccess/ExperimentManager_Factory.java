/*
 * Builds ExperimentManager for dependency injection: get() calls the no-argument constructor and
 * then fills the injected fields through the static setters of ExperimentManager_MembersInjector.
 * SharedPreferences and AnalyticsManager are taken from their providers on each get(), while the
 * AppConfiguration provider itself is stored, so that value is fetched only when the manager asks
 * for it. Each get() makes a new instance.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentManager_Factory implements Factory<ExperimentManager> {
  private final Provider<SharedPreferences> eliteToolsPrefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  public ExperimentManager_Factory(
      Provider<SharedPreferences> eliteToolsPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfiguration> appConfigProvider) {
    this.eliteToolsPrefsProvider = eliteToolsPrefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ExperimentManager get() {
    ExperimentManager instance = newExperimentManager();
    ExperimentManager_MembersInjector.injectEliteToolsPrefs(instance, eliteToolsPrefsProvider.get());
    ExperimentManager_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    // The provider is passed rather than its value, matching the field's Provider type.
    ExperimentManager_MembersInjector.injectAppConfig(instance, appConfigProvider);
    return instance;
  }

  public static ExperimentManager_Factory create(
      Provider<SharedPreferences> eliteToolsPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfiguration> appConfigProvider) {
    return new ExperimentManager_Factory(
        eliteToolsPrefsProvider, analyticsManagerProvider, appConfigProvider);
  }

  public static ExperimentManager newExperimentManager() {
    return new ExperimentManager();
  }
}
