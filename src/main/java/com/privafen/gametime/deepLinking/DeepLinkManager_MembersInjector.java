/*
 * Fills the injectable fields of an already constructed DeepLinkManager. injectMembers takes one
 * value from each stored provider and passes it to a static inject method that assigns a single
 * field. DeepLinkManager_Factory.get() calls these same static methods directly after constructing
 * an instance. Because each method writes the field directly, the target fields cannot be private
 * and this class has to stay in DeepLinkManager's package. The providers are read on every
 * injectMembers call, so injecting the same instance twice replaces each field with new provider
 * results.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkManager_MembersInjector implements MembersInjector<DeepLinkManager> {
  private final Provider<GTDataStore> dataStoreProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<com.privafen.gametime.data.model.User> userProvider;

  private final Provider<UserState> userStateProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  private final Provider<GTMobileApi> gtMobileApiProvider;

  private final Provider<SharedTicketManager> shareTixManagerAndSharedTicketManagerProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  /**
   * Only keeps the twelve providers; none is called until injectMembers runs.
   */
  public DeepLinkManager_MembersInjector(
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

  /**
   * Returns the injector as the MembersInjector interface and forwards the providers in
   * constructor order.
   */
  public static MembersInjector<DeepLinkManager> create(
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
    return new DeepLinkManager_MembersInjector(dataStoreProvider, handlerProvider, userProvider, userStateProvider, gametimeApiProvider, gtMobileApiProvider, shareTixManagerAndSharedTicketManagerProvider, eventBusProvider, analyticsManagerProvider, contextProvider, experimentManagerProvider, reactInstanceManagerProvider);
  }

  /**
   * Works on an instance the caller already created, for example one made with its no-argument
   * constructor, and sets thirteen fields from twelve providers.
   */
  @Override
  public void injectMembers(DeepLinkManager instance) {
    // Fields are set strictly in this order. If a provider throws part-way, the fields before it
    // are already assigned and those after it keep their previous values.
    injectDataStore(instance, dataStoreProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectUser(instance, userProvider.get());
    injectUserState(instance, userStateProvider.get());
    injectGametimeApi(instance, gametimeApiProvider.get());
    injectGtMobileApi(instance, gtMobileApiProvider.get());
    // The same provider is asked here and again for injectSharedTicketManager below. Each call can
    // yield a different object unless the binding returns one shared instance.
    injectShareTixManager(instance, shareTixManagerAndSharedTicketManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectSharedTicketManager(instance, shareTixManagerAndSharedTicketManagerProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
  }

  /**
   * Each static setter assigns exactly one field with no null check, so a null returned by a
   * provider is stored as it is.
   */
  public static void injectDataStore(DeepLinkManager instance, GTDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectHandler(DeepLinkManager instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectUser(DeepLinkManager instance, User user) {
    instance.user = user;
  }

  public static void injectUserState(DeepLinkManager instance, UserState userState) {
    instance.userState = userState;
  }

  public static void injectGametimeApi(DeepLinkManager instance, GametimeApi gametimeApi) {
    instance.gametimeApi = gametimeApi;
  }

  /**
   * The GTMobileApi value ends up in the field named mobileApi.
   */
  public static void injectGtMobileApi(DeepLinkManager instance, GTMobileApi mobileApi) {
    instance.mobileApi = mobileApi;
  }

  /**
   * The names cross over: injectShareTixManager writes sharedTicketManager, while
   * injectSharedTicketManager writes sharedTicketHelper. Both take a SharedTicketManager.
   */
  public static void injectShareTixManager(DeepLinkManager instance,
      SharedTicketManager sharedTicketManager) {
    instance.sharedTicketManager = sharedTicketManager;
  }

  public static void injectEventBus(DeepLinkManager instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsManager(DeepLinkManager instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The field appContext takes whatever Context the provider supplies; this method does not check
   * which kind it is.
   */
  public static void injectContext(DeepLinkManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectSharedTicketManager(DeepLinkManager instance,
      SharedTicketManager sharedTicketHelper) {
    instance.sharedTicketHelper = sharedTicketHelper;
  }

  public static void injectExperimentManager(DeepLinkManager instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  public static void injectReactInstanceManager(DeepLinkManager instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }
}
