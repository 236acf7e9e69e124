/*
 * Fills the dependency fields of a BaseReactActivity: the sixteen it inherits from BaseActivity
 * and the ones this subclass declares. Providers are only stored at construction. injectMembers
 * resolves each provider with get() and writes the inherited fields through
 * BaseActivity_MembersInjector's static setters before writing the subclass fields through its
 * own. The experiment manager provider is read twice, once for BaseActivity's field and once for
 * the same-named field in BaseReactActivity, so both fields end up filled.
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
 * The first sixteen parameters keep the same order as BaseActivity_MembersInjector, and three
 * subclass-only providers are appended after them. There is no separate provider for the subclass
 * experimentManager; it reuses the shared one.
 */
public final class BaseReactActivity_MembersInjector implements MembersInjector<BaseReactActivity> {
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
   * The providers from here on serve fields declared only in BaseReactActivity.
   */
  private final Provider<GtReactPackage> gtReactPackageProvider;

  private final Provider<Dialer> dialerProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  /**
   * Only stores references, so no dependency is resolved until injectMembers runs.
   */
  public BaseReactActivity_MembersInjector(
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
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<GtReactPackage> gtReactPackageProvider, Provider<Dialer> dialerProvider,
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
   * Returns the injector as a MembersInjector and passes all nineteen providers to the constructor
   * in the same order.
   */
  public static MembersInjector<BaseReactActivity> create(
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
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<GtReactPackage> gtReactPackageProvider, Provider<Dialer> dialerProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    return new BaseReactActivity_MembersInjector(appConfigurationProvider, backgroundExecutorProvider,
        eventBusProvider, teamColorsProvider, dataStoreProvider, userProvider, userStateProvider,
        analyticsManagerProvider, purchaseStoreProvider, pusherProvider,
        speedRecorderHelperProvider, runtimePermissionUtilProvider, gametimeApiProvider,
        gametimeNetworkProvider, gtMobileApiProvider, experimentManagerProvider, gtReactPackageProvider,
        dialerProvider, reactInstanceManagerProvider);
  }

  @Override
  public void injectMembers(BaseReactActivity instance) {
    // Inherited fields are written first, through the base injector's public setters. A change to
    // how BaseActivity is filled belongs in that class, not here.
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
    // Subclass fields are written after every inherited field is already set.
    injectGtReactPackage(instance, gtReactPackageProvider.get());
    injectDialer(instance, dialerProvider.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    // This is a second get() on the same provider as the call above. Whether both fields then hold
    // the same object depends on the binding's scope, which this class does not control.
    injectExperimentManager(instance, experimentManagerProvider.get());
  }

  public static void injectGtReactPackage(BaseReactActivity instance,
      GtReactPackage gtReactPackage) {
    instance.gtReactPackage = gtReactPackage;
  }

  public static void injectDialer(BaseReactActivity instance, Dialer dialer) {
    instance.dialer = dialer;
  }

  public static void injectReactInstanceManager(BaseReactActivity instance,
      ReactInstanceManager reactInstanceManager) {
    // onResume, onPause, onDestroy and onBackPressed in BaseReactActivity all go through this
    // field.
    instance.reactInstanceManager = reactInstanceManager;
  }

  public static void injectExperimentManager(BaseReactActivity instance, ExperimentManager experimentManager) {
    // The parameter is typed BaseReactActivity, so Java resolves this to the subclass field, which
    // hides the one BaseActivity declares.
    instance.experimentManager = experimentManager;
  }
}
