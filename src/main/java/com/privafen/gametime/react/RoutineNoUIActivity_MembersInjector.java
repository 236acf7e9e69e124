/*
 * Fills the dependency fields of a RoutineNoUIActivity from Dagger providers. create and the
 * constructor store one Provider per dependency. injectMembers then calls get on each provider: it
 * passes the results first to BaseActivity_MembersInjector for the inherited fields, then to this
 * class's static inject methods for the activity's own fields. Each static method assigns one
 * field directly, which works because those fields are package-private in the same package.
 * onCreate reads braintreeFragment, so injectMembers must have run on an instance before that.
 */
package com.privafen.gametime.react;

import co.privafen.gtuicomponents.TeamColors;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.data.BraintreeData;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTMobileApi;
import com.privafen.gametime.dataAccess.GTPaymentStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.GTPusher;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.GametimeNetwork;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.activities.BaseActivity_MembersInjector;
import com.privafen.gametime.utils.RuntimePermissionUtil;
import com.privafen.gametime.utils.SpeedRecorderHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class RoutineNoUIActivity_MembersInjector implements MembersInjector<RoutineNoUIActivity> {
  /**
   * The sixteen providers from here through experimentManagerProvider feed
   * BaseActivity_MembersInjector in injectMembers.
   */
  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<TeamColors> teamColorsProvider;

  private final Provider<GTDataStore> dataStoreProvider;

  /**
   * Also feeds the activity's own user4 field, so this provider is asked twice per injection.
   */
  private final Provider<User> userProvider;

  /**
   * Also feeds userState3, so it is asked twice per injection.
   */
  private final Provider<UserState> userStateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Also feeds purchaseStore3, so it is asked twice per injection.
   */
  private final Provider<GTPurchaseStore> purchaseStoreProvider;

  private final Provider<GTPusher> pusherProvider;

  private final Provider<SpeedRecorderHelper> speedRecorderHelperProvider;

  private final Provider<RuntimePermissionUtil> runtimePermissionUtilProvider;

  /**
   * Also feeds gametimeApi2, so it is asked twice per injection.
   */
  private final Provider<GametimeApi> gametimeApiProvider;

  private final Provider<GametimeNetwork> gametimeNetworkProvider;

  private final Provider<GTMobileApi> gtMobileApiProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<BraintreeFragment> braintreeFragmentProvider;

  private final Provider<BraintreeData> braintreeDataProvider;

  private final Provider<GTPaymentStore> paymentStoreProvider;

  /**
   * Only stores the providers; no get is called until injectMembers runs.
   */
  public RoutineNoUIActivity_MembersInjector(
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
      Provider<BraintreeData> braintreeDataProvider,
      Provider<GTPaymentStore> paymentStoreProvider) {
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
    this.braintreeDataProvider = braintreeDataProvider;
    this.paymentStoreProvider = paymentStoreProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<RoutineNoUIActivity> create(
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
      Provider<BraintreeData> braintreeDataProvider,
      Provider<GTPaymentStore> paymentStoreProvider) {
    return new RoutineNoUIActivity_MembersInjector(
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
      experimentManagerProvider,
      braintreeFragmentProvider,
      braintreeDataProvider,
      paymentStoreProvider);
  }

  @Override
  public void injectMembers(RoutineNoUIActivity instance) {
    // Base-class fields are filled first and the activity's own fields after. Every get happens at
    // injection time, so an unscoped provider may return a new object on each call.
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
    // Whatever this provider returns, including null, is stored as is.
    injectBraintreeFragment(instance, braintreeFragmentProvider.get());
    // The providers for gametimeApi, user, userState and purchaseStore were already used for the
    // base class and are asked again here. Whether the base field and the activity's field share
    // one instance depends on each provider's scope; for example, an unscoped User provider would
    // give the base user and user4 different objects.
    injectGametimeApi(instance, gametimeApiProvider.get());
    injectUser(instance, userProvider.get());
    injectBraintreeData(instance, braintreeDataProvider.get());
    injectUserState(instance, userStateProvider.get());
    injectPurchaseStore(instance, purchaseStoreProvider.get());
    // onCreate calls googlePayClicked on this store in the Google Pay path, so it must be set
    // before onCreate.
    injectPaymentStore(instance, paymentStoreProvider.get());
  }

  public static void injectBraintreeFragment(RoutineNoUIActivity instance,
      BraintreeFragment braintreeFragment) {
    // A direct field write; the field is not private, so this class in the same package can set it
    // without reflection.
    instance.braintreeFragment = braintreeFragment;
  }

  public static void injectGametimeApi(RoutineNoUIActivity instance,
      GametimeApi gametimeApi2) {
    // Fills gametimeApi2, separate from whatever BaseActivity_MembersInjector.injectGametimeApi
    // sets.
    instance.gametimeApi2 = gametimeApi2;
  }

  public static void injectUser(RoutineNoUIActivity instance, User user4) {
    // Fills user4, separate from whatever BaseActivity_MembersInjector.injectUser sets.
    instance.user4 = user4;
  }

  public static void injectBraintreeData(RoutineNoUIActivity instance,
      BraintreeData braintreeData) {
    // Assigns braintreeData directly; this injector only sets it and does not read it.
    instance.braintreeData = braintreeData;
  }

  public static void injectUserState(RoutineNoUIActivity instance, UserState userState3) {
    // Fills userState3, separate from whatever BaseActivity_MembersInjector.injectUserState sets.
    instance.userState3 = userState3;
  }

  public static void injectPurchaseStore(RoutineNoUIActivity instance,
      GTPurchaseStore purchaseStore3) {
    // Fills purchaseStore3, separate from whatever
    // BaseActivity_MembersInjector.injectPurchaseStore sets.
    instance.purchaseStore3 = purchaseStore3;
  }

  public static void injectPaymentStore(RoutineNoUIActivity instance,
      GTPaymentStore paymentStore) {
    // This is the store the Google Pay branch of onCreate calls to start payment.
    instance.paymentStore = paymentStore;
  }
}
