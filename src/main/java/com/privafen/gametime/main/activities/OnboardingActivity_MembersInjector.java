/*
 * Fills an onboarding activity's dependency fields from sixteen javax.inject providers. The create
 * factory forwards to the constructor, which only keeps the provider references. On each
 * injectMembers call, every provider's get result goes to the matching BaseActivity setter. Then
 * the speed recorder, user state, analytics and experiment providers are queried again for this
 * class's four static setters. Because each get call may return a different object unless the
 * binding is scoped, those four base and subclass fields can end up holding distinct instances.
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
 * After construction the injector only reads its final provider fields. One injector can therefore
 * fill any number of activities, and each call pulls fresh values from the providers.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Each provider field is named after the setter it feeds, with a Provider suffix; for example
   * appConfigurationProvider feeds injectAppConfigurationProvider.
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
   * No argument is checked for null here. A null provider only fails later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public OnboardingActivity_MembersInjector(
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
   * Parameters must come in the same order as the constructor's. Every Provider has a different
   * type argument, so swapping two of them fails to compile rather than miswiring a field.
   */
  public static MembersInjector<OnboardingActivity> create(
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
      Provider<ExperimentManager> experimentManagerProvider) {
    return new OnboardingActivity_MembersInjector(
        appConfigurationProvider,
        backgroundExecutorProvider,
        eventBusProvider,
        teamColorsProvider,
        dataStoreProvider,
        userProvider,
        userStateProvider,
        analyticsManagerProvider,
        purchaseStoreProvider,
        pusherProvider,
        speedRecorderHelperProvider,
        runtimePermissionUtilProvider,
        gametimeApiProvider,
        gametimeNetworkProvider,
        gtMobileApiProvider,
        experimentManagerProvider);
  }

  /**
   * Calls get twenty times for sixteen providers. Only the speedRecorderHelper, userState,
   * analyticsManager and experimentManager providers are asked twice, once for the base setter and
   * once for this class's own setter.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // All sixteen base-class fields are assigned first, in declaration order. If a provider's get
    // throws, the remaining fields, including the four subclass ones, stay unset and the activity
    // is only partly injected.
    BaseActivity_MembersInjector.injectAppConfigurationProvider(
        instance, appConfigurationProvider.get());
    BaseActivity_MembersInjector.injectBackgroundExecutor(
        instance, backgroundExecutorProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectTeamColors(instance, teamColorsProvider.get());
    BaseActivity_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
    BaseActivity_MembersInjector.injectUserState(instance, userStateProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectPurchaseStore(instance, purchaseStoreProvider.get());
    BaseActivity_MembersInjector.injectPusher(instance, pusherProvider.get());
    BaseActivity_MembersInjector.injectSpeedRecorderHelper(
        instance, speedRecorderHelperProvider.get());
    BaseActivity_MembersInjector.injectRuntimePermissionUtil(
        instance, runtimePermissionUtilProvider.get());
    BaseActivity_MembersInjector.injectGametimeApi(instance, gametimeApiProvider.get());
    BaseActivity_MembersInjector.injectGametimeNetwork(
        instance, gametimeNetworkProvider.get());
    BaseActivity_MembersInjector.injectGtMobileApi(instance, gtMobileApiProvider.get());
    BaseActivity_MembersInjector.injectExperimentManager(
        instance, experimentManagerProvider.get());
    // These four run after the base setters and query the providers again. They do not reuse the
    // values just passed to BaseActivity, so an unscoped binding yields a second object here.
    injectSpeedRecorderHelper(instance, speedRecorderHelperProvider.get());
    injectUserState(instance, userStateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
  }

  public static void injectSpeedRecorderHelper(
      OnboardingActivity instance, SpeedRecorderHelper speedRecorderHelper) {
    // Plain field assignment with no checks. A null instance throws NullPointerException, and a
    // null helper is stored as given.
    instance.speedRecorderHelper = speedRecorderHelper;
  }

  /**
   * Sets only the OnboardingActivity userState field; the BaseActivity user state field is set separately in injectMembers.
   */
  public static void injectUserState(OnboardingActivity instance, UserState userState) {
    // The value here comes from the second userStateProvider.get call in injectMembers, not the
    // object passed to injectUserState on BaseActivity_MembersInjector.
    instance.userState = userState;
  }

  /**
   * Sets only the OnboardingActivity analyticsManager field, with the same rules as the other static setters.
   */
  public static void injectAnalyticsManager(
      OnboardingActivity instance, AnalyticsManager analyticsManager) {
    // The value here comes from the second analyticsManagerProvider.get call in injectMembers. It
    // may differ from the one the base setter stored unless the binding is scoped.
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Sets only the OnboardingActivity experimentManager field. A null instance throws NullPointerException, and a null value is
   * stored as is.
   */
  public static void injectExperimentManager(
      OnboardingActivity instance, ExperimentManager experimentManager) {
    // This is the last assignment injectMembers makes. Once it returns, all twenty field writes
    // for the activity are done.
    instance.experimentManager = experimentManager;
  }
}
