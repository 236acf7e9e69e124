/*
 * Builds DeepLinkManager objects for Dagger. The constructor or create stores twelve providers.
 * Each get() call then makes a fresh DeepLinkManager with its no-argument constructor and writes
 * every dependency into it through the static setters of DeepLinkManager_MembersInjector. Nothing
 * is cached here, so every get() returns a new object and asks each provider again. Whether the
 * dependencies are shared between objects is up to the providers.
 */
package com.privafen.gametime.deepLinking;

import android.content.Context;
import android.os.Handler;

import com.facebook.react.ReactInstanceManager;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTMobileApi;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  private final Provider<GTDataStore> dataStoreProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<com.privafen.gametime.data.model.User> userProvider;

  private final Provider<UserState> userStateProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  private final Provider<GTMobileApi> gtMobileApiProvider;

  /**
   * One provider feeds two DeepLinkManager fields, sharedTicketManager and sharedTicketHelper, so
   * get() calls it twice.
   */
  private final Provider<SharedTicketManager> shareTixManagerAndSharedTicketManagerProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency; they are first requested in get().
   */
  public DeepLinkManager_Factory(
      Provider<GTDataStore> dataStoreProvider,
      Provider<Handler> handlerProvider,
      Provider<User> userProvider,
      Provider<UserState> userStateProvider,
      Provider<GametimeApi> gametimeApiProvider,
      Provider<GTMobileApi> gtMobileApiProvider,
      Provider<SharedTicketManager> shareTixManagerAndSharedTicketManagerProvider,
      Provider<Bus> eventBusProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Context> contextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.handlerProvider = handlerProvider;
    this.userProvider = userProvider;
    this.userStateProvider = userStateProvider;
    this.gametimeApiProvider = gametimeApiProvider;
    this.gtMobileApiProvider = gtMobileApiProvider;
    this.shareTixManagerAndSharedTicketManagerProvider = shareTixManagerAndSharedTicketManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
  }

  @Override
  public DeepLinkManager get() {
    // The object is constructed before any field is set, so DeepLinkManager's constructor cannot
    // rely on these dependencies; they exist only after the calls below.
    DeepLinkManager instance = new DeepLinkManager();
    // These calls follow the same order as injectMembers in DeepLinkManager_MembersInjector. To
    // keep both ways of building a DeepLinkManager alike, a new injected field needs a line in
    // both places.
    DeepLinkManager_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    DeepLinkManager_MembersInjector.injectHandler(instance, handlerProvider.get());
    DeepLinkManager_MembersInjector.injectUser(instance, userProvider.get());
    DeepLinkManager_MembersInjector.injectUserState(instance, userStateProvider.get());
    DeepLinkManager_MembersInjector.injectGametimeApi(instance, gametimeApiProvider.get());
    DeepLinkManager_MembersInjector.injectGtMobileApi(instance, gtMobileApiProvider.get());
    // The shared-ticket provider is asked here and again for injectSharedTicketManager. The two
    // fields hold the same object only if the provider returns the same instance on both calls,
    // for example when its binding is scoped.
    DeepLinkManager_MembersInjector.injectShareTixManager(instance, shareTixManagerAndSharedTicketManagerProvider.get());
    DeepLinkManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    DeepLinkManager_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DeepLinkManager_MembersInjector.injectContext(instance, contextProvider.get());
    DeepLinkManager_MembersInjector.injectSharedTicketManager(instance, shareTixManagerAndSharedTicketManagerProvider.get());
    DeepLinkManager_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
    DeepLinkManager_MembersInjector.injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    // If any provider's get() throws, no instance is returned, even though the fields set before
    // it were already written.
    return instance;
  }

  /**
   * Static alternative to the constructor; it takes the same twelve providers in the same order
   * and stores them without calling any.
   */
  public static DeepLinkManager_Factory create(
      Provider<GTDataStore> dataStoreProvider,
      Provider<Handler> handlerProvider,
      Provider<User> userProvider,
      Provider<UserState> userStateProvider,
      Provider<GametimeApi> gametimeApiProvider,
      Provider<GTMobileApi> gtMobileApiProvider,
      Provider<SharedTicketManager> shareTixManagerAndSharedTicketManagerProvider,
      Provider<Bus> eventBusProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Context> contextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    return new DeepLinkManager_Factory(
        dataStoreProvider,
        handlerProvider,
        userProvider,
        userStateProvider,
        gametimeApiProvider,
        gtMobileApiProvider,
        shareTixManagerAndSharedTicketManagerProvider,
        eventBusProvider,
        analyticsManagerProvider,
        contextProvider,
        experimentManagerProvider,
        reactInstanceManagerProvider);
  }

  /**
   * Returns a bare DeepLinkManager whose injected fields stay null until something sets them, for
   * example the static methods of DeepLinkManager_MembersInjector.
   */
  public static DeepLinkManager newDeepLinkManager() {
    return new DeepLinkManager();
  }
}
