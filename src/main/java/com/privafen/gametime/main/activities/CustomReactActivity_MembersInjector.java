/*
 * Injects a CustomReactActivity's dependencies by taking one value from each of nineteen providers
 * and passing it to static setters on BaseActivity_MembersInjector and
 * BaseReactActivity_MembersInjector. The providers are captured once, through the constructor or
 * the static create factory, and held in final fields. No value is fetched until injectMembers
 * runs. Each call to injectMembers asks every provider again, so whether two activities share an
 * object depends on how that provider is bound. No setter specific to CustomReactActivity is
 * called, so only the fields declared on the two base classes are filled.
 */
package com.privafen.gametime.main.activities;

import co.privafen.gtuicomponents.TeamColors;

import com.facebook.react.ReactInstanceManager;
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
import com.privafen.gametime.react.GtReactPackage;
import com.privafen.gametime.utils.Dialer;
import com.privafen.gametime.utils.RuntimePermissionUtil;
import com.privafen.gametime.utils.SpeedRecorderHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Apart from its final provider references the injector holds no state, so one instance can inject
 * any number of activities, one after another.
 */
public final class CustomReactActivity_MembersInjector implements MembersInjector<CustomReactActivity> {
  /**
   * Providers are stored rather than their values, so each value is produced at injection time and
   * not when the injector is built.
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

  /**
   * This provider is asked twice during each injection: once for the BaseActivity field and once
   * for the BaseReactActivity field.
   */
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<GtReactPackage> gtReactPackageProvider;

  private final Provider<Dialer> dialerProvider;

  /**
   * Read once per injection, for the BaseReactActivity field only.
   */
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  /**
   * Arguments are stored without null checks, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public CustomReactActivity_MembersInjector(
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
      Provider<GtReactPackage> gtReactPackageProvider,
      Provider<Dialer> dialerProvider,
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
    this.gtReactPackageProvider = gtReactPackageProvider;
    this.dialerProvider = dialerProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
  }

  /**
   * Only forwards to the constructor. Every parameter has a distinct generic type, so passing two
   * providers in the wrong order fails to compile instead of wiring the wrong value.
   */
  public static MembersInjector<CustomReactActivity> create(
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
      Provider<GtReactPackage> gtReactPackageProvider,
      Provider<Dialer> dialerProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    return new CustomReactActivity_MembersInjector(appConfigurationProvider, backgroundExecutorProvider, eventBusProvider, teamColorsProvider, dataStoreProvider, userProvider, userStateProvider, analyticsManagerProvider, purchaseStoreProvider, pusherProvider, speedRecorderHelperProvider, runtimePermissionUtilProvider, gametimeApiProvider, gametimeNetworkProvider, gtMobileApiProvider, experimentManagerProvider, gtReactPackageProvider, dialerProvider, reactInstanceManagerProvider);
  }

  /**
   * Fills all BaseActivity fields first and then the BaseReactActivity fields. Each line calls get
   * at that moment, so a provider that throws leaves every field after it unset on this activity.
   */
  @Override
  public void injectMembers(CustomReactActivity instance) {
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
    // From here the setters target fields declared on BaseReactActivity, which sits between
    // BaseActivity and this activity in the class chain.
    BaseReactActivity_MembersInjector.injectGtReactPackage(instance, gtReactPackageProvider.get());
    BaseReactActivity_MembersInjector.injectDialer(instance, dialerProvider.get());
    BaseReactActivity_MembersInjector.injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    // The experiment manager provider is asked a second time here. The BaseActivity field and this
    // field hold the same object only if the provider returns one shared instance on each call.
    BaseReactActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
  }
}
