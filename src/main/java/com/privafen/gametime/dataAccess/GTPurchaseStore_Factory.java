/*
 * Builds GTPurchaseStore for Dagger. get calls the no-argument constructor, then sets each of the
 * eight injected fields in the store's declaration order, taking each value from its provider and
 * writing it through the static setters of GTPurchaseStore_MembersInjector. create and
 * newGTPurchaseStore give static access to a factory and to a bare store.
 */
package com.privafen.gametime.dataAccess;

import android.os.Handler;

import com.privafen.gametime.data.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are held rather than values, so each get call fetches the dependencies anew.
 */
public final class GTPurchaseStore_Factory implements Factory<GTPurchaseStore> {
  private final Provider<GTDataStore> dataStoreProvider;

  private final Provider<UserState> userStateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  private final Provider<User> userProvider;

  private final Provider<GametimeNetwork> gametimeNetworkProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * The arguments follow the order of the store's injected fields.
   */
  public GTPurchaseStore_Factory(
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

  @Override
  public GTPurchaseStore get() {
    // Fields are set only after construction, so the empty constructor cannot use them, and no
    // store method should run before get returns.
    GTPurchaseStore instance = newGTPurchaseStore();
    GTPurchaseStore_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    GTPurchaseStore_MembersInjector.injectUserState(instance, userStateProvider.get());
    GTPurchaseStore_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    GTPurchaseStore_MembersInjector.injectHandler(instance, handlerProvider.get());
    GTPurchaseStore_MembersInjector.injectGametimeApi(instance, gametimeApiProvider.get());
    GTPurchaseStore_MembersInjector.injectUser(instance, userProvider.get());
    GTPurchaseStore_MembersInjector.injectGametimeNetwork(instance, gametimeNetworkProvider.get());
    GTPurchaseStore_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the eight providers in a new factory; it builds no store itself.
   */
  public static GTPurchaseStore_Factory create(
      Provider<GTDataStore> dataStoreProvider,
      Provider<UserState> userStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<GametimeApi> gametimeApiProvider,
      Provider<User> userProvider,
      Provider<GametimeNetwork> gametimeNetworkProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new GTPurchaseStore_Factory(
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
   * Returns a store whose injected fields are all still null, so any method that reaches a
   * dependency fails until they are set.
   */
  public static GTPurchaseStore newGTPurchaseStore() {
    return new GTPurchaseStore();
  }
}
