/*
 * Fills the three injected fields of an existing ExperimentManager. injectMembers pulls current
 * values from the stored providers and delegates to the static inject methods, which
 * ExperimentManager_Factory also calls directly after construction. Those methods assign
 * package-private fields, which is why this class sits in the same package.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperimentManager_MembersInjector implements MembersInjector<ExperimentManager> {
  private final Provider<SharedPreferences> eliteToolsPrefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  public ExperimentManager_MembersInjector(
      Provider<SharedPreferences> eliteToolsPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfiguration> appConfigProvider) {
    this.eliteToolsPrefsProvider = eliteToolsPrefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<ExperimentManager> create(
      Provider<SharedPreferences> eliteToolsPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfiguration> appConfigProvider) {
    return new ExperimentManager_MembersInjector(
        eliteToolsPrefsProvider, analyticsManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(ExperimentManager instance) {
    // Values are taken from the providers on every injectMembers call, so two calls may inject
    // different instances if the providers return new objects.
    ExperimentManager_MembersInjector.injectEliteToolsPrefs(instance, eliteToolsPrefsProvider.get());
    ExperimentManager_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    ExperimentManager_MembersInjector.injectAppConfig(instance, appConfigProvider);
  }

  /**
   * The eliteToolsPrefs value lands in the toolsPrefs field, the one qualified as tools_prefs.
   */
  public static void injectEliteToolsPrefs(
      ExperimentManager instance, SharedPreferences eliteToolsPrefs) {
    instance.toolsPrefs = eliteToolsPrefs;
  }

  public static void injectAnalyticsManager(
      ExperimentManager instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Stores the provider rather than a value, so each appConfig.get() in the manager asks the
   * provider again.
   */
  public static void injectAppConfig(
      ExperimentManager instance, Provider<AppConfiguration> appConfig) {
    instance.appConfig = appConfig;
  }
}
