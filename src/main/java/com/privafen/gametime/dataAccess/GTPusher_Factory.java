/*
 * Builds a GTPusher by calling its no-argument constructor and then filling six fields from
 * providers through GTPusher_MembersInjector's static methods. Because the fields are set after
 * construction, the provided Bus overwrites the one the constructor makes, and the handler, data
 * store, user and API are still null while the constructor runs.
 */
package com.privafen.gametime.dataAccess;

import android.os.Handler;

import com.privafen.gametime.data.model.User;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTPusher_Factory implements Factory<GTPusher> {
  private final Provider<UserState> userStateProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<GTDataStore> dataStoreProvider;

  private final Provider<User> userProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  public GTPusher_Factory(Provider<UserState> userStateProvider, Provider<Bus> eventBusProvider,
      Provider<Handler> handlerProvider, Provider<GTDataStore> dataStoreProvider,
      Provider<User> userProvider, Provider<GametimeApi> gametimeApiProvider) {
    this.userStateProvider = userStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.handlerProvider = handlerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.userProvider = userProvider;
    this.gametimeApiProvider = gametimeApiProvider;
  }

  /**
   * Each call makes a new instance and resolves every provider again; keeping a single instance
   * depends on the scope that holds this factory.
   */
  @Override
  public GTPusher get() {
    GTPusher instance = newGTPusher();
    GTPusher_MembersInjector.injectUserState(instance, userStateProvider.get());
    GTPusher_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    GTPusher_MembersInjector.injectHandler(instance, handlerProvider.get());
    GTPusher_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    GTPusher_MembersInjector.injectUser(instance, userProvider.get());
    GTPusher_MembersInjector.injectGametimeApi(instance, gametimeApiProvider.get());
    return instance;
  }

  public static GTPusher_Factory create(Provider<UserState> userStateProvider,
      Provider<Bus> eventBusProvider, Provider<Handler> handlerProvider,
      Provider<GTDataStore> dataStoreProvider, Provider<User> userProvider,
      Provider<GametimeApi> gametimeApiProvider) {
    return new GTPusher_Factory(userStateProvider, eventBusProvider, handlerProvider,
        dataStoreProvider, userProvider, gametimeApiProvider);
  }

  /**
   * Calls the constructor, which already builds a Pusher client and starts connecting before any
   * field is injected.
   */
  public static GTPusher newGTPusher() {
    return new GTPusher();
  }
}
