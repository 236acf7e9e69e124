/*
 * Sets the injected members of a HomeActivity from a fixed set of providers. The constructor, or
 * create, stores nineteen Providers. injectMembers later calls get() on each of them and hands the
 * values out in two steps: first through the BaseActivity_MembersInjector setters for members the
 * base class declares, then through this class's static setters for the fields HomeActivity
 * declares itself. HomeActivity declares its own purchaseStore, user and experimentManager, so
 * those three providers are read twice per injection: once for the base setters and once here. The
 * static setters write package-private fields directly, so they only compile from the same package
 * as HomeActivity.
 */
package com.privafen.gametime.main.activities;

import co.privafen.gtuicomponents.TeamColors;

import com.braintreepayments.api.BraintreeFragment;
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
import com.privafen.gametime.dataAccess.RecentlyViewedEventsState;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.utils.RuntimePermissionUtil;
import com.privafen.gametime.utils.SpeedRecorderHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are held instead of values. Nothing is fetched until injectMembers runs, and each
   * injection asks every provider again.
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

  private final Provider<BraintreeFragment> braintreeFragmentProvider;

  private final Provider<RecentlyViewedEventsState> recentlyViewedEventsStateProvider;

  private final Provider<SharedTicketManager> sharedTicketManagerProvider;

  /**
   * Each provider is stored unchanged. No get() call happens here, so building the injector
   * creates none of the dependencies.
   */
  public HomeActivity_MembersInjector(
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
      Provider<BraintreeFragment> braintreeFragmentProvider,
      Provider<RecentlyViewedEventsState> recentlyViewedEventsStateProvider,
      Provider<SharedTicketManager> sharedTicketManagerProvider) {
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
    this.braintreeFragmentProvider = braintreeFragmentProvider;
    this.recentlyViewedEventsStateProvider = recentlyViewedEventsStateProvider;
    this.sharedTicketManagerProvider = sharedTicketManagerProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order and returns the new injector as a
   * MembersInjector of HomeActivity.
   */
  public static MembersInjector<HomeActivity> create(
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
      Provider<BraintreeFragment> braintreeFragmentProvider,
      Provider<RecentlyViewedEventsState> recentlyViewedEventsStateProvider,
      Provider<SharedTicketManager> sharedTicketManagerProvider) {
    return new HomeActivity_MembersInjector(appConfigurationProvider, backgroundExecutorProvider, eventBusProvider, teamColorsProvider, dataStoreProvider, userProvider, userStateProvider, analyticsManagerProvider, purchaseStoreProvider, pusherProvider, speedRecorderHelperProvider, runtimePermissionUtilProvider, gametimeApiProvider, gametimeNetworkProvider, gtMobileApiProvider, experimentManagerProvider, braintreeFragmentProvider, recentlyViewedEventsStateProvider, sharedTicketManagerProvider);
  }

  /**
   * Every call asks each provider afresh, so injecting the same activity twice replaces all of its
   * members. The base-class setters run first and this class's own setters last.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // Sixteen setters fill members HomeActivity does not declare itself. Its code relies on
    // several of them, such as userState and speedRecorderHelper in onCreate, analyticsManager for
    // tab events, and eventBus and pusher in onResume, onPause and onDestroy.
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
    // From here on, the targets are the fields HomeActivity declares. purchaseStore, user and
    // experimentManager are fetched again with new get() calls instead of reusing the values
    // passed to the base setters. Whether the two copies are the same object is therefore up to
    // each provider.
    injectPurchaseStore(instance, purchaseStoreProvider.get());
    injectBraintreeFragment(instance, braintreeFragmentProvider.get());
    injectRecentlyViewedEventsState(instance, recentlyViewedEventsStateProvider.get());
    injectSharedTicketManager(instance, sharedTicketManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
  }

  /**
   * Each static setter assigns one package-private HomeActivity field without any check. If that
   * field were made private, this would stop compiling.
   */
  public static void injectPurchaseStore(HomeActivity instance, GTPurchaseStore purchaseStore) {
    instance.purchaseStore = purchaseStore;
  }

  public static void injectBraintreeFragment(HomeActivity instance,
      BraintreeFragment braintreeFragment) {
    instance.braintreeFragment = braintreeFragment;
  }

  public static void injectRecentlyViewedEventsState(HomeActivity instance,
      RecentlyViewedEventsState recentlyViewedEventsState) {
    instance.recentlyViewedEventsState = recentlyViewedEventsState;
  }

  public static void injectSharedTicketManager(HomeActivity instance,
      SharedTicketManager sharedTicketManager) {
    instance.sharedTicketManager = sharedTicketManager;
  }

  public static void injectUser(HomeActivity instance, User user) {
    instance.user = user;
  }

  public static void injectExperimentManager(HomeActivity instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }
}
