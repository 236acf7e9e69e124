/*
 * Sets the dependency fields of an already built GTPurchaseStore from eight providers. The
 * providers are captured once, through the constructor or the static create method. Each
 * injectMembers call then takes one value from every provider and hands it to the matching static
 * inject method, which writes the field directly. The static inject methods can also be called on
 * their own, so code that builds the store itself can fill single fields without an injector
 * instance.
 */
package com.privafen.gametime.dataAccess;

import android.os.Handler;

import com.privafen.gametime.data.model.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GTPurchaseStore_MembersInjector implements MembersInjector<GTPurchaseStore> {
  /**
   * Providers are stored but not resolved, so no dependency is obtained until injectMembers runs.
   */
  private final Provider<GTDataStore> dataStoreProvider;

  private final Provider<UserState> userStateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  private final Provider<User> userProvider;

  private final Provider<GametimeNetwork> gametimeNetworkProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * No argument is checked, so a null provider only fails when injectMembers calls get on it.
   */
  public GTPurchaseStore_MembersInjector(
      Provider<GTDataStore> dataStoreProvider,
      Provider<UserState> userStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<GametimeApi> gametimeApiProvider,
      Provider<User> userProvider,
      Provider<GametimeNetwork> gametimeNetworkProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.userStateProvider = userStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.handlerProvider = handlerProvider;
    this.gametimeApiProvider = gametimeApiProvider;
    this.userProvider = userProvider;
    this.gametimeNetworkProvider = gametimeNetworkProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface, so callers rely
   * only on injectMembers.
   */
  public static MembersInjector<GTPurchaseStore> create(
      Provider<GTDataStore> dataStoreProvider,
      Provider<UserState> userStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<GametimeApi> gametimeApiProvider,
      Provider<User> userProvider,
      Provider<GametimeNetwork> gametimeNetworkProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new GTPurchaseStore_MembersInjector(
        dataStoreProvider,
        userStateProvider,
        analyticsManagerProvider,
        handlerProvider,
        gametimeApiProvider,
        userProvider,
        gametimeNetworkProvider,
        experimentManagerProvider);
  }

  /**
   * Calls get once per provider on each injection, from data store first to experiment manager
   * last; whether two injected stores share an object depends on each provider's scope.
   */
  @Override
  public void injectMembers(GTPurchaseStore instance) {
    injectDataStore(instance, dataStoreProvider.get());
    injectUserState(instance, userStateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectGametimeApi(instance, gametimeApiProvider.get());
    injectUser(instance, userProvider.get());
    injectGametimeNetwork(instance, gametimeNetworkProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
  }

  /**
   * Each inject method assigns straight to a field of GTPurchaseStore, so those fields must stay
   * visible to this package or this class no longer compiles.
   */
  public static void injectDataStore(GTPurchaseStore instance, GTDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectUserState(GTPurchaseStore instance, UserState userState) {
    instance.userState = userState;
  }

  public static void injectAnalyticsManager(GTPurchaseStore instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectHandler(GTPurchaseStore instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectGametimeApi(GTPurchaseStore instance, GametimeApi gametimeApi) {
    instance.gametimeApi = gametimeApi;
  }

  public static void injectUser(GTPurchaseStore instance, User user) {
    instance.user = user;
  }

  public static void injectGametimeNetwork(GTPurchaseStore instance,
      GametimeNetwork gametimeNetwork) {
    instance.gametimeNetwork = gametimeNetwork;
  }

  public static void injectExperimentManager(GTPurchaseStore instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }
}
