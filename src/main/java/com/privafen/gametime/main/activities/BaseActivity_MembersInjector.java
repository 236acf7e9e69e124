/*
 * Fills the dependency fields of a BaseActivity from sixteen javax.inject Provider objects, as a
 * Dagger MembersInjector. The constructor, or the static create factory, only stores the
 * providers, so nothing is resolved until injectMembers runs. injectMembers calls get() on each
 * provider once and hands the result to the matching static setter. The setters are public and
 * static so that an injector for a subclass, such as BaseReactActivity_MembersInjector, can fill
 * the inherited fields the same way without holding an instance of this class.
 */
package com.privafen.gametime.main.activities;

import co.privafen.gtuicomponents.TeamColors;

import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTMobileApi;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.GTPusher;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.GametimeNetwork;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.utils.RuntimePermissionUtil;
import com.privafen.gametime.utils.SpeedRecorderHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Each provider field pairs with one constructor parameter, one create parameter, one line in
 * injectMembers and one static setter. Adding a dependency means touching all five places and
 * keeping their order in step.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Despite its name, this is the Provider for an AppConfigurationProvider instance, not the
   * dependency itself.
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

  /**
   * Only stores references. No provider is called here, so building the injector cannot fail
   * because a dependency is unavailable.
   */
  public BaseActivity_MembersInjector(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<Bus> eventBusProvider,
      Provider<TeamColors> teamColorsProvider, Provider<GTDataStore> dataStoreProvider,
      Provider<User> userProvider, Provider<UserState> userStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GTPurchaseStore> purchaseStoreProvider, Provider<GTPusher> pusherProvider,
      Provider<SpeedRecorderHelper> speedRecorderHelperProvider,
      Provider<RuntimePermissionUtil> runtimePermissionUtilProvider,
      Provider<GametimeApi> gametimeApiProvider, Provider<GametimeNetwork> gametimeNetworkProvider,
      Provider<GTMobileApi> gtMobileApiProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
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
  }

  /**
   * Returns the injector typed as the MembersInjector interface and forwards every argument
   * unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<Bus> eventBusProvider,
      Provider<TeamColors> teamColorsProvider, Provider<GTDataStore> dataStoreProvider,
      Provider<User> userProvider, Provider<UserState> userStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GTPurchaseStore> purchaseStoreProvider, Provider<GTPusher> pusherProvider,
      Provider<SpeedRecorderHelper> speedRecorderHelperProvider,
      Provider<RuntimePermissionUtil> runtimePermissionUtilProvider,
      Provider<GametimeApi> gametimeApiProvider, Provider<GametimeNetwork> gametimeNetworkProvider,
      Provider<GTMobileApi> gtMobileApiProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new BaseActivity_MembersInjector(appConfigurationProvider, backgroundExecutorProvider,
        eventBusProvider, teamColorsProvider, dataStoreProvider, userProvider, userStateProvider,
        analyticsManagerProvider, purchaseStoreProvider, pusherProvider,
        speedRecorderHelperProvider, runtimePermissionUtilProvider, gametimeApiProvider,
        gametimeNetworkProvider, gtMobileApiProvider, experimentManagerProvider);
  }

  /**
   * Dagger calls this on an already constructed BaseActivity to fill its fields.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider's get() runs exactly once per call, in declaration order, so a costly or
    // side-effecting provider runs once per injected activity. If a provider throws, the fields
    // after it stay unset because the assignments happen one by one.
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTeamColors(instance, teamColorsProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectUser(instance, userProvider.get());
    injectUserState(instance, userStateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPurchaseStore(instance, purchaseStoreProvider.get());
    injectPusher(instance, pusherProvider.get());
    injectSpeedRecorderHelper(instance, speedRecorderHelperProvider.get());
    injectRuntimePermissionUtil(instance, runtimePermissionUtilProvider.get());
    injectGametimeApi(instance, gametimeApiProvider.get());
    injectGametimeNetwork(instance, gametimeNetworkProvider.get());
    injectGtMobileApi(instance, gtMobileApiProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
  }

  /**
   * Each setter is a plain field assignment with no null check, so a null from a provider is
   * stored as is.
   */
  public static void injectAppConfigurationProvider(BaseActivity instance,
      AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * The value lands in BaseActivity's field named executor; only the parameter and provider carry
   * the longer backgroundExecutor name.
   */
  public static void injectBackgroundExecutor(BaseActivity instance, Executor backgroundExecutor) {
    instance.executor = backgroundExecutor;
  }

  public static void injectEventBus(BaseActivity instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTeamColors(BaseActivity instance, TeamColors teamColors) {
    instance.teamColors = teamColors;
  }

  public static void injectDataStore(BaseActivity instance, GTDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  /**
   * The User object returned at injection time is captured in the field. Later results of the
   * provider are not seen by this activity unless it is injected again.
   */
  public static void injectUser(BaseActivity instance, User user) {
    instance.user = user;
  }

  public static void injectUserState(BaseActivity instance, UserState userState) {
    instance.userState = userState;
  }

  /**
   * The analytics manager stored here is the one BaseReactActivity uses when forwarding
   * trackingEvent messages from React.
   */
  public static void injectAnalyticsManager(BaseActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPurchaseStore(BaseActivity instance, GTPurchaseStore purchaseStore) {
    instance.purchaseStore = purchaseStore;
  }

  public static void injectPusher(BaseActivity instance, GTPusher pusher) {
    instance.pusher = pusher;
  }

  public static void injectSpeedRecorderHelper(BaseActivity instance,
      SpeedRecorderHelper speedRecorderHelper) {
    instance.speedRecorderHelper = speedRecorderHelper;
  }

  public static void injectRuntimePermissionUtil(BaseActivity instance,
      RuntimePermissionUtil runtimePermissionUtil) {
    instance.runtimePermissionUtil = runtimePermissionUtil;
  }

  public static void injectGametimeApi(BaseActivity instance, GametimeApi gametimeApi) {
    instance.gametimeApi = gametimeApi;
  }

  public static void injectGametimeNetwork(BaseActivity instance, GametimeNetwork gametimeNetwork) {
    instance.gametimeNetwork = gametimeNetwork;
  }

  /**
   * The target field is named mobileApi, not gtMobileApi, so searching for the provider name will
   * not find it.
   */
  public static void injectGtMobileApi(BaseActivity instance, GTMobileApi gtMobileApi) {
    instance.mobileApi = gtMobileApi;
  }

  /**
   * Sets BaseActivity's own experimentManager field; the field BaseReactActivity declares under the
   * same name is set by its own injector.
   */
  public static void injectExperimentManager(BaseActivity instance,
      ExperimentManager experimentManager) {
    // The parameter is typed BaseActivity, so Java resolves this assignment to the field declared
    // in BaseActivity even when the instance is a subclass that declares its own
    // experimentManager.
    instance.experimentManager = experimentManager;
  }
}
