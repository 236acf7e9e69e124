/*
 * Fills the six injected fields of an existing GTPusher from providers. injectMembers resolves
 * each provider once, in the same order as GTPusher_Factory, and passes each value to a static
 * setter that assigns the field directly. The factory calls those static setters itself rather
 * than going through an injector instance.
 */
package com.privafen.gametime.dataAccess;

import android.os.Handler;

import com.privafen.gametime.data.model.User;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GTPusher_MembersInjector implements MembersInjector<GTPusher> {
  private final Provider<UserState> userStateProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<GTDataStore> dataStoreProvider;

  private final Provider<User> userProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  /**
   * Providers are kept unresolved; a null provider only fails when injectMembers calls get on it.
   */
  public GTPusher_MembersInjector(Provider<UserState> userStateProvider,
      Provider<Bus> eventBusProvider, Provider<Handler> handlerProvider,
      Provider<GTDataStore> dataStoreProvider, Provider<User> userProvider,
      Provider<GametimeApi> gametimeApiProvider) {
    this.userStateProvider = userStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.handlerProvider = handlerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.userProvider = userProvider;
    this.gametimeApiProvider = gametimeApiProvider;
  }

  public static MembersInjector<GTPusher> create(Provider<UserState> userStateProvider,
      Provider<Bus> eventBusProvider, Provider<Handler> handlerProvider,
      Provider<GTDataStore> dataStoreProvider, Provider<User> userProvider,
      Provider<GametimeApi> gametimeApiProvider) {
    return new GTPusher_MembersInjector(userStateProvider, eventBusProvider, handlerProvider,
        dataStoreProvider, userProvider, gametimeApiProvider);
  }

  /**
   * Running this on an instance already in use changes where later events are posted, because the
   * handler task reads eventBus when it runs.
   */
  @Override
  public void injectMembers(GTPusher instance) {
    injectUserState(instance, userStateProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectUser(instance, userProvider.get());
    injectGametimeApi(instance, gametimeApiProvider.get());
  }

  /**
   * Each setter writes a field of GTPusher that must stay visible to this package for this class
   * to compile.
   */
  public static void injectUserState(GTPusher instance, UserState userState) {
    instance.userState = userState;
  }

  public static void injectEventBus(GTPusher instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectHandler(GTPusher instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectDataStore(GTPusher instance, GTDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectUser(GTPusher instance, User user) {
    instance.user = user;
  }

  public static void injectGametimeApi(GTPusher instance, GametimeApi gametimeApi) {
    instance.gametimeApi = gametimeApi;
  }
}
