/*
 * Builds GTMobileApi instances for Dagger. The factory holds one Provider per dependency. Each get
 * call creates an instance with the no-argument constructor, then sets all nine fields through the
 * static setters of GTMobileApi_MembersInjector. The factory caches nothing: every get asks each
 * provider again and returns a new instance. create and newGTMobileApi are static entry points for
 * building the factory and a bare instance.
 */
package com.privafen.gametime.dataAccess;

import com.privafen.gametime.data.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMobileApi_Factory implements Factory<GTMobileApi> {
  /**
   * Providers are kept instead of values, so the dependencies are resolved only when get runs.
   */
  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserState> userStateProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<GTDataStore> dataStoreProvider;

  private final Provider<SearchHistoryState> searchHistoryStateProvider;

  private final Provider<RecentlyViewedEventsState> recentlyViewedEventsStateProvider;

  private final Provider<User> userProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  public GTMobileApi_Factory(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserState> userStateProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<GTDataStore> dataStoreProvider,
      Provider<SearchHistoryState> searchHistoryStateProvider,
      Provider<RecentlyViewedEventsState> recentlyViewedEventsStateProvider,
      Provider<User> userProvider,
      Provider<GametimeApi> gametimeApiProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userStateProvider = userStateProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.searchHistoryStateProvider = searchHistoryStateProvider;
    this.recentlyViewedEventsStateProvider = recentlyViewedEventsStateProvider;
    this.userProvider = userProvider;
    this.gametimeApiProvider = gametimeApiProvider;
  }

  @Override
  public GTMobileApi get() {
    // Construction and injection are separate steps because GTMobileApi takes its dependencies as
    // fields. The instance is returned only after all nine are set, since its methods use them.
    GTMobileApi instance = newGTMobileApi();
    GTMobileApi_MembersInjector.injectAppConfigurationProvider(instance, appConfigurationProvider.get());
    GTMobileApi_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    GTMobileApi_MembersInjector.injectUserState(instance, userStateProvider.get());
    GTMobileApi_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
    GTMobileApi_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    GTMobileApi_MembersInjector.injectSearchHistoryState(instance, searchHistoryStateProvider.get());
    GTMobileApi_MembersInjector.injectRecentlyViewedEventsState(instance, recentlyViewedEventsStateProvider.get());
    GTMobileApi_MembersInjector.injectUser(instance, userProvider.get());
    GTMobileApi_MembersInjector.injectGametimeApi(instance, gametimeApiProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the arguments in the same order.
   */
  public static GTMobileApi_Factory create(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserState> userStateProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<GTDataStore> dataStoreProvider,
      Provider<SearchHistoryState> searchHistoryStateProvider,
      Provider<RecentlyViewedEventsState> recentlyViewedEventsStateProvider,
      Provider<User> userProvider, Provider<GametimeApi> gametimeApiProvider) {
    return new GTMobileApi_Factory(appConfigurationProvider, analyticsManagerProvider, userStateProvider, experimentManagerProvider, dataStoreProvider, searchHistoryStateProvider, recentlyViewedEventsStateProvider, userProvider, gametimeApiProvider);
  }

  /**
   * Returns an instance whose injected fields are all still null, so it must be injected before
   * use.
   */
  public static GTMobileApi newGTMobileApi() {
    return new GTMobileApi();
  }
}
