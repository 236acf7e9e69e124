/*
 * Fills a SplashActivity's injected fields from twenty providers that are held from construction
 * onward. injectMembers first hands sixteen values to BaseActivity_MembersInjector's static
 * setters for the inherited fields. It then sets the activity's own nine fields through the static
 * inject methods below. Five providers (event bus, speed recorder helper, API, network, experiment
 * manager) are asked twice, once for each layer, so the two fields share an instance only if that
 * provider returns the same object on both calls. The app configuration is the one dependency
 * handed over unresolved, as a Provider.
 */
package com.privafen.gametime.main.activities;

import android.os.Handler;

import co.privafen.gtuicomponents.TeamColors;

import com.facebook.react.ReactInstanceManager;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTMobileApi;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.GTPusher;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.GametimeNetwork;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.deepLinking.DeepLinkManager;
import com.privafen.gametime.utils.RuntimePermissionUtil;
import com.privafen.gametime.utils.SpeedRecorderHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each field keeps a Provider rather than a value, so nothing is built when the injector is
   * created; get() runs only inside injectMembers, once for each field it feeds on every
   * injection.
   */
  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<TeamColors> teamColorsProvider;

  private final Provider<GTDataStore> dataStoreProvider;

  private final Provider<User> userProvider;

  private final Provider<UserState> userStateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GTPurchaseStore> purchaseStoreProvider;

  private final Provider<GTPusher> pusherProvider;

  private final Provider<SpeedRecorderHelper> speedRecorderHelperProvider;

  private final Provider<RuntimePermissionUtil> runtimePermissionUtilProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  private final Provider<GametimeNetwork> gametimeNetworkProvider;

  private final Provider<GTMobileApi> gtMobileApiProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Never resolved in this class: injectAppConfig stores this Provider itself in the activity.
   */
  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  /**
   * Stores each provider as given with no null check, so a null provider only fails later, with a
   * NullPointerException at its get() call in injectMembers.
   */
  public SplashActivity_MembersInjector(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Bus> eventBusProvider,
      Provider<TeamColors> teamColorsProvider,
      Provider<GTDataStore> dataStoreProvider,
      Provider<User> userProvider,
      Provider<UserState> userStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GTPurchaseStore> purchaseStoreProvider,
      Provider<GTPusher> pusherProvider,
      Provider<SpeedRecorderHelper> speedRecorderHelperProvider,
      Provider<RuntimePermissionUtil> runtimePermissionUtilProvider,
      Provider<GametimeApi> gametimeApiProvider,
      Provider<GametimeNetwork> gametimeNetworkProvider,
      Provider<GTMobileApi> gtMobileApiProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.eventBusProvider = eventBusProvider;
    this.teamColorsProvider = teamColorsProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.userProvider = userProvider;
    this.userStateProvider = userStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.purchaseStoreProvider = purchaseStoreProvider;
    this.pusherProvider = pusherProvider;
    this.speedRecorderHelperProvider = speedRecorderHelperProvider;
    this.runtimePermissionUtilProvider = runtimePermissionUtilProvider;
    this.gametimeApiProvider = gametimeApiProvider;
    this.gametimeNetworkProvider = gametimeNetworkProvider;
    this.gtMobileApiProvider = gtMobileApiProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.handlerProvider = handlerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
  }

  /**
   * Static factory that forwards its twenty arguments, in the same order, to the constructor and
   * returns the injector typed as MembersInjector<SplashActivity>.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Bus> eventBusProvider,
      Provider<TeamColors> teamColorsProvider,
      Provider<GTDataStore> dataStoreProvider,
      Provider<User> userProvider,
      Provider<UserState> userStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GTPurchaseStore> purchaseStoreProvider,
      Provider<GTPusher> pusherProvider,
      Provider<SpeedRecorderHelper> speedRecorderHelperProvider,
      Provider<RuntimePermissionUtil> runtimePermissionUtilProvider,
      Provider<GametimeApi> gametimeApiProvider,
      Provider<GametimeNetwork> gametimeNetworkProvider,
      Provider<GTMobileApi> gtMobileApiProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    return new SplashActivity_MembersInjector(appConfigurationProvider, backgroundExecutorProvider, eventBusProvider, teamColorsProvider, dataStoreProvider, userProvider, userStateProvider, analyticsManagerProvider, purchaseStoreProvider, pusherProvider, speedRecorderHelperProvider, runtimePermissionUtilProvider, gametimeApiProvider, gametimeNetworkProvider, gtMobileApiProvider, experimentManagerProvider, handlerProvider, deepLinkManagerProvider, appConfigProvider, reactInstanceManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited BaseActivity fields are set first, through the base injector's static methods,
    // so the base layer is complete before any subclass setter runs.
    BaseActivity_MembersInjector.injectAppConfigurationProvider(instance, appConfigurationProvider.get());
    BaseActivity_MembersInjector.injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectTeamColors(instance, teamColorsProvider.get());
    BaseActivity_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
    BaseActivity_MembersInjector.injectUserState(instance, userStateProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectPurchaseStore(instance, purchaseStoreProvider.get());
    BaseActivity_MembersInjector.injectPusher(instance, pusherProvider.get());
    BaseActivity_MembersInjector.injectSpeedRecorderHelper(instance, speedRecorderHelperProvider.get());
    BaseActivity_MembersInjector.injectRuntimePermissionUtil(instance, runtimePermissionUtilProvider.get());
    BaseActivity_MembersInjector.injectGametimeApi(instance, gametimeApiProvider.get());
    BaseActivity_MembersInjector.injectGametimeNetwork(instance, gametimeNetworkProvider.get());
    BaseActivity_MembersInjector.injectGtMobileApi(instance, gtMobileApiProvider.get());
    BaseActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
    // From here on only the activity's own fields are written, each after all of the base ones.
    injectHandler(instance, handlerProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    // A second get() on the event bus provider, separate from the one passed to the base injector
    // above; the speed recorder helper, API, network and experiment manager lines below do the
    // same.
    injectEventBus(instance, eventBusProvider.get());
    injectSpeedRecorderHelper(instance, speedRecorderHelperProvider.get());
    injectGametimeApi(instance, gametimeApiProvider.get());
    // Passes the Provider rather than a value, so the activity resolves AppConfiguration itself
    // each time it calls get() on the stored provider.
    injectAppConfig(instance, appConfigProvider);
    injectGametimeNetwork(instance, gametimeNetworkProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
  }

  /**
   * Assigns mainHandler directly, which compiles only because the field is visible from this
   * package; making it private would break this setter.
   */
  public static void injectHandler(SplashActivity instance, Handler handler) {
    instance.mainHandler = handler;
  }

  public static void injectDeepLinkManager(SplashActivity instance, DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  /**
   * Writes the subclass's bus field with its own get() result, independent of the earlier
   * BaseActivity_MembersInjector.injectEventBus call.
   */
  public static void injectEventBus(SplashActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectSpeedRecorderHelper(SplashActivity instance,
      SpeedRecorderHelper speedRecorderHelper) {
    instance.speedRecorderHelper = speedRecorderHelper;
  }

  public static void injectGametimeApi(SplashActivity instance, GametimeApi api) {
    instance.api = api;
  }

  /**
   * Stores the Provider in the activity's appConfigurationProvider field; unlike the other setters
   * nothing is resolved here, so any failure building AppConfiguration surfaces later at the
   * activity's own get() call.
   */
  public static void injectAppConfig(SplashActivity instance,
      Provider<AppConfiguration> appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectGametimeNetwork(SplashActivity instance, GametimeNetwork network) {
    instance.network = network;
  }

  public static void injectExperimentManager(SplashActivity instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  public static void injectReactInstanceManager(SplashActivity instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }
}
