/*
 * Fills the injectable fields of an existing GTMobileApi. An injector instance holds nine
 * providers, and injectMembers pulls one value from each and hands it to a static setter.
 * GTMobileApi_Factory also calls these static setters directly. They write GTMobileApi's
 * package-private fields, which is possible only because both classes are in the same package.
 */
package com.privafen.gametime.dataAccess;

import com.privafen.gametime.data.model.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GTMobileApi_MembersInjector implements MembersInjector<GTMobileApi> {
  /**
   * One provider per injected field, read only in injectMembers.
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

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public GTMobileApi_MembersInjector(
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

  /**
   * Returns the injector typed as the MembersInjector interface, taking the arguments in the same
   * order as the constructor.
   */
  public static MembersInjector<GTMobileApi> create(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserState> userStateProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<GTDataStore> dataStoreProvider,
      Provider<SearchHistoryState> searchHistoryStateProvider,
      Provider<RecentlyViewedEventsState> recentlyViewedEventsStateProvider,
      Provider<User> userProvider, Provider<GametimeApi> gametimeApiProvider) {
    return new GTMobileApi_MembersInjector(appConfigurationProvider, analyticsManagerProvider, userStateProvider, experimentManagerProvider, dataStoreProvider, searchHistoryStateProvider, recentlyViewedEventsStateProvider, userProvider, gametimeApiProvider);
  }

  @Override
  public void injectMembers(GTMobileApi instance) {
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserState(instance, userStateProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectSearchHistoryState(instance, searchHistoryStateProvider.get());
    injectRecentlyViewedEventsState(instance, recentlyViewedEventsStateProvider.get());
    injectUser(instance, userProvider.get());
    injectGametimeApi(instance, gametimeApiProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null passed in is stored as it
   * is.
   */
  public static void injectAppConfigurationProvider(GTMobileApi instance,
      AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectAnalyticsManager(GTMobileApi instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserState(GTMobileApi instance, UserState userState) {
    instance.userState = userState;
  }

  public static void injectExperimentManager(GTMobileApi instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  public static void injectDataStore(GTMobileApi instance, GTDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectSearchHistoryState(GTMobileApi instance,
      SearchHistoryState searchHistoryState) {
    instance.searchHistoryState = searchHistoryState;
  }

  public static void injectRecentlyViewedEventsState(GTMobileApi instance,
      RecentlyViewedEventsState recentlyViewedEventsState) {
    instance.recentlyViewedEventsState = recentlyViewedEventsState;
  }

  /**
   * The User set here supplies the login state and session token that the purchase requests read.
   */
  public static void injectUser(GTMobileApi instance, User user) {
    instance.user = user;
  }

  public static void injectGametimeApi(GTMobileApi instance, GametimeApi gametimeApi) {
    instance.gametimeApi = gametimeApi;
  }
}
