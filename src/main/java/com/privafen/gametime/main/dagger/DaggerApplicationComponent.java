package com.privafen.gametime.main.dagger;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import co.privafen.gtuicomponents.TeamColors;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.data.BraintreeData;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.privafen.gametime.data.model.Ticket;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.data.model.User_Factory;
import com.privafen.gametime.data.model.User_MembersInjector;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.AnalyticsManager_Factory;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.privafen.gametime.dataAccess.AppConfigurationProvider_Factory;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.ExperimentManager_Factory;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTDataStore_Factory;
import com.privafen.gametime.dataAccess.GTMobileApi;
import com.privafen.gametime.dataAccess.GTMobileApi_Factory;
import com.privafen.gametime.dataAccess.GTPaymentStore;
import com.privafen.gametime.dataAccess.GTPaymentStore_Factory;
import com.privafen.gametime.dataAccess.GTPaymentStore_MembersInjector;
import com.privafen.gametime.dataAccess.GTPdfStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore_Factory;
import com.privafen.gametime.dataAccess.GTPusher;
import com.privafen.gametime.dataAccess.GTPusher_Factory;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.GametimeNetwork;
import com.privafen.gametime.dataAccess.GametimeNetwork_Factory;
import com.privafen.gametime.dataAccess.InstallReceiver;
import com.privafen.gametime.dataAccess.InstallReceiver_MembersInjector;
import com.privafen.gametime.dataAccess.RecentlyViewedEventsState;
import com.privafen.gametime.dataAccess.RecentlyViewedEventsState_Factory;
import com.privafen.gametime.dataAccess.SearchHistoryState;
import com.privafen.gametime.dataAccess.SearchHistoryState_Factory;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.SharedTicketManager_Factory;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.dataAccess.UserState_Factory;
import com.privafen.gametime.deepLinking.DeepLinkManager;
import com.privafen.gametime.deepLinking.DeepLinkManager_Factory;
import com.privafen.gametime.deepLinking.DeepLinkManager_MembersInjector;
import com.privafen.gametime.deepLinking.DeepLinkReceiver;
import com.privafen.gametime.deepLinking.DeepLinkReceiver_MembersInjector;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.main.GametimeAndroidApplication_MembersInjector;
import com.privafen.gametime.main.ThreadModule;
import com.privafen.gametime.main.ThreadModule_ProvideBackgroundExecutorFactory;
import com.privafen.gametime.main.ThreadModule_ProvideMainThreadHandlerFactory;
import com.privafen.gametime.main.activities.BaseActivity_MembersInjector;
import com.privafen.gametime.main.activities.BaseReactActivity_MembersInjector;
import com.privafen.gametime.main.activities.CustomReactActivity;
import com.privafen.gametime.main.activities.GTFullReactActivity;
import com.privafen.gametime.main.activities.GTFullReactActivity_MembersInjector;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.HomeActivity_MembersInjector;
import com.privafen.gametime.main.activities.OnboardingActivity;
import com.privafen.gametime.main.activities.OnboardingActivity_MembersInjector;
import com.privafen.gametime.main.activities.SplashActivity;
import com.privafen.gametime.main.activities.SplashActivity_MembersInjector;
import com.privafen.gametime.react.GTRoutineHandler;
import com.privafen.gametime.react.GTRoutineHandler_MembersInjector;
import com.privafen.gametime.react.GtReactPackage;
import com.privafen.gametime.react.RoutineNoUIActivity;
import com.privafen.gametime.react.RoutineNoUIActivity_MembersInjector;
import com.privafen.gametime.utils.Dialer;
import com.privafen.gametime.utils.Dialer_Factory;
import utils.InstallUtil;
import com.privafen.gametime.utils.RuntimePermissionUtil;
import com.privafen.gametime.utils.RuntimePermissionUtil_Factory;
import com.privafen.gametime.utils.SpeedRecorder;
import com.privafen.gametime.utils.SpeedRecorderHelper;
import com.privafen.gametime.utils.SpeedRecorderHelper_MembersInjector;
import com.privafen.gametime.utils.SpeedRecorder_MembersInjector;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Application-wide object graph. Providers wrapped in DoubleCheck build their value on the first
 * get() and return that same instance for the life of this component. The bare module factories,
 * such as the *PreferencesFactory fields, call the module method again on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private ApplicationModule_ProvideUserStatePreferencesFactory provideUserStatePreferencesProvider;

  private Provider<UserState> userStateProvider;

  private Provider<AppConfigurationProvider> appConfigurationProvider;

  private ApplicationModule_ProvideAppConfigurationProviderFactory provideAppConfigurationProvider;

  private Provider<SpeedRecorderHelper> provideSpeedRecorderHelperProvider;

  private ApplicationModule applicationModule;

  private Provider<Executor> provideBackgroundExecutorProvider;

  private ApplicationModule_ProvideUserPreferencesFactory provideUserPreferencesProvider;

  private Provider<Bus> provideEventBusProvider;

  private ApplicationModule_ProvideCreditsPreferencesFactory provideCreditsPreferencesProvider;

  private Provider<InstallUtil> provideInstallUtilProvider;

  private Provider<User> userProvider;

  private ApplicationModule_ProvideToolsPreferencesFactory provideToolsPreferencesProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<Handler> provideMainThreadHandlerProvider;

  private Provider<GametimeNetwork> gametimeNetworkProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<GtReactPackage> providesGtReactPackageProvider;

  private Provider<List<ReactPackage>> providesDefaultPackagesProvider;

  private Provider<ReactInstanceManager> providesReactInstanceManagerProvider;

  private ApplicationModule_ProvideSharedTixV2PreferencesFactory providerSharedTixV2PreferencesProvider;

  private ApplicationModule_ProvideSharedTransactionsPreferencesFactory providerSharedTransactionsPreferencesProvider;

  private Provider<SharedTicketManager> sharedTicketManagerProvider;

  private Provider<GTDataStore> gTDataStoreProvider;

  private Provider<TeamColors> provideTeamColorsProvider;

  private ApplicationModule_ProvideGametimeApiFactory providesGametimeApiProvider;

  private Provider<GTPdfStore> provideGtPdfStoreProvider;

  private Provider<GTPurchaseStore> gTPurchaseStoreProvider;

  private Provider<GTPusher> gTPusherProvider;

  private ApplicationModule_ProvideSearchHistoryPreferencesFactory provideSearchHistoryPreferencesProvider;

  private Provider<SearchHistoryState> searchHistoryStateProvider;

  private ApplicationModule_ProvideRecentlyViewedTicketPreferencesFactory provideRecentlyViewedTicketPreferencesProvider;

  private Provider<RecentlyViewedEventsState> recentlyViewedEventsStateProvider;

  private Provider<GTMobileApi> gTMobileApiProvider;

  private Provider<Dialer> dialerProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized. Every call runs the module method once more on the shared GametimeNetwork. Each
   * injection site, including both GametimeApi fields of a SplashActivity, therefore gets its own
   * result.
   */
  private GametimeApi getGametimeApi() {
    return ApplicationModule_ProvideGametimeApiFactory.proxyProvideGametimeApi(applicationModule, gametimeNetworkProvider.get());
  }

  /**
   * Not memoized. Returns the credits preferences through the module method on each call, using
   * the shared application Context.
   */
  private SharedPreferences getNamedSharedPreferences() {
    return ApplicationModule_ProvideCreditsPreferencesFactory.proxyProvideCreditsPreferences(applicationModule, provideApplicationContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The application Context is memoized. Every preferences factory and the Context injected into
    // User, GTRoutineHandler and DeepLinkManager share this one instance.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.provideUserStatePreferencesProvider = ApplicationModule_ProvideUserStatePreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider);
    this.userStateProvider = DoubleCheck.provider(UserState_Factory.create(provideUserStatePreferencesProvider));
    // Two handles exist for configuration. appConfigurationProvider is the single memoized
    // instance, used directly by activities and GTMobileApi. provideAppConfigurationProvider
    // passes that instance through the module method again on each get().
    this.appConfigurationProvider = DoubleCheck.provider(AppConfigurationProvider_Factory.create());
    this.provideAppConfigurationProvider = ApplicationModule_ProvideAppConfigurationProviderFactory.create(builder.applicationModule, appConfigurationProvider);
    this.provideSpeedRecorderHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideSpeedRecorderHelperFactory.create(builder.applicationModule));
    // Kept separately because getGametimeApi() and getNamedSharedPreferences() call the module
    // methods directly rather than going through a provider.
    this.applicationModule = builder.applicationModule;
    // ThreadModule supplies one shared background Executor. Activities, AnalyticsManager and
    // GametimeNetwork all use the same executor.
    this.provideBackgroundExecutorProvider = DoubleCheck.provider(ThreadModule_ProvideBackgroundExecutorFactory.create(builder.threadModule));
    this.provideUserPreferencesProvider = ApplicationModule_ProvideUserPreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider);
    this.provideEventBusProvider = DoubleCheck.provider(ApplicationModule_ProvideEventBusFactory.create(builder.applicationModule));
    this.provideCreditsPreferencesProvider = ApplicationModule_ProvideCreditsPreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider);
    this.provideInstallUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideInstallUtilFactory.create(builder.applicationModule, provideApplicationContextProvider));
    // User is a singleton here, built from its constructor dependencies. The inject(User) path
    // below only sets fields on an instance passed in and does not replace this one.
    this.userProvider = DoubleCheck.provider(User_Factory.create(provideUserPreferencesProvider, provideEventBusProvider, userStateProvider, provideApplicationContextProvider, provideCreditsPreferencesProvider, provideInstallUtilProvider));
    this.provideToolsPreferencesProvider = ApplicationModule_ProvideToolsPreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider);
    // AnalyticsManager depends on User, so User and everything it needs must already be assigned
    // above.
    this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(provideApplicationContextProvider, userProvider, userStateProvider, provideBackgroundExecutorProvider, provideAppConfigurationProvider, provideInstallUtilProvider, provideUserPreferencesProvider, provideToolsPreferencesProvider));
    this.provideMainThreadHandlerProvider = DoubleCheck.provider(ThreadModule_ProvideMainThreadHandlerFactory.create(builder.threadModule));
    // GametimeNetwork needs AnalyticsManager and the main-thread handler, so both are assigned
    // first.
    this.gametimeNetworkProvider = DoubleCheck.provider(GametimeNetwork_Factory.create(provideAppConfigurationProvider, provideBackgroundExecutorProvider, provideApplicationContextProvider, userProvider, analyticsManagerProvider, provideMainThreadHandlerProvider));
    this.experimentManagerProvider = DoubleCheck.provider(ExperimentManager_Factory.create(provideToolsPreferencesProvider, analyticsManagerProvider, provideAppConfigurationProvider));
    this.providesGtReactPackageProvider = DoubleCheck.provider(ApplicationModule_ProvideGtReactPackageFactory.create(builder.applicationModule));
    // The React package list receives the memoized GtReactPackage. The package inside the
    // ReactInstanceManager is therefore the same object later injected into the React activities.
    this.providesDefaultPackagesProvider = DoubleCheck.provider(ApplicationModule_ProvideReactPackagesFactory.create(builder.applicationModule, providesGtReactPackageProvider));
    // Memoized, so the application, SplashActivity, DeepLinkManager and every React activity share
    // one ReactInstanceManager.
    this.providesReactInstanceManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideReactInstanceManagerFactory.create(builder.applicationModule, providesDefaultPackagesProvider));
    this.providerSharedTixV2PreferencesProvider = ApplicationModule_ProvideSharedTixV2PreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider);
    this.providerSharedTransactionsPreferencesProvider = ApplicationModule_ProvideSharedTransactionsPreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider);
    this.sharedTicketManagerProvider = DoubleCheck.provider(SharedTicketManager_Factory.create(providerSharedTixV2PreferencesProvider, providerSharedTransactionsPreferencesProvider));
    // GTDataStore needs the experiment and shared-ticket managers, which are set up just above it.
    this.gTDataStoreProvider = DoubleCheck.provider(GTDataStore_Factory.create(provideEventBusProvider, analyticsManagerProvider, experimentManagerProvider, sharedTicketManagerProvider));
    // TeamColors is built from the shared UserState and memoized for all activities.
    this.provideTeamColorsProvider = DoubleCheck.provider(ApplicationModule_ProvideTeamColorsFactory.create(builder.applicationModule, userStateProvider));
    // Unscoped wrapper. Each get() by GTPurchaseStore, GTPusher or GTMobileApi runs the module
    // method again on the shared GametimeNetwork.
    this.providesGametimeApiProvider = ApplicationModule_ProvideGametimeApiFactory.create(builder.applicationModule, gametimeNetworkProvider);
    this.provideGtPdfStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideGtPdfStoreFactory.create(builder.applicationModule, provideApplicationContextProvider, providesGametimeApiProvider));
    // Memoized. BaseActivity and HomeActivity receive this one purchase store, as does
    // RoutineNoUIActivity.
    this.gTPurchaseStoreProvider = DoubleCheck.provider(GTPurchaseStore_Factory.create(gTDataStoreProvider, userStateProvider, analyticsManagerProvider, provideMainThreadHandlerProvider, providesGametimeApiProvider, userProvider, gametimeNetworkProvider, experimentManagerProvider));
    this.gTPusherProvider = DoubleCheck.provider(GTPusher_Factory.create(userStateProvider, provideEventBusProvider, provideMainThreadHandlerProvider, gTDataStoreProvider, userProvider, providesGametimeApiProvider));
    this.provideSearchHistoryPreferencesProvider = ApplicationModule_ProvideSearchHistoryPreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider);
    this.searchHistoryStateProvider = DoubleCheck.provider(SearchHistoryState_Factory.create(provideSearchHistoryPreferencesProvider));
    this.provideRecentlyViewedTicketPreferencesProvider = ApplicationModule_ProvideRecentlyViewedTicketPreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider);
    this.recentlyViewedEventsStateProvider = DoubleCheck.provider(RecentlyViewedEventsState_Factory.create(provideRecentlyViewedTicketPreferencesProvider));
    // The last large dependent. It needs the data store, search history, recently viewed state and
    // the API wrapper to be assigned first.
    this.gTMobileApiProvider = DoubleCheck.provider(GTMobileApi_Factory.create(appConfigurationProvider, analyticsManagerProvider, userStateProvider, experimentManagerProvider, gTDataStoreProvider, searchHistoryStateProvider, recentlyViewedEventsStateProvider, userProvider, providesGametimeApiProvider));
    this.dialerProvider = DoubleCheck.provider(Dialer_Factory.create(analyticsManagerProvider, experimentManagerProvider));
  }

  @Override
  public void inject(GametimeAndroidApplication application) {
    injectGametimeAndroidApplication(application);
  }

  @Override
  public void inject(SpeedRecorderHelper object) {
    injectSpeedRecorderHelper(object);
  }

  @Override
  public void inject(SpeedRecorder object) {
    injectSpeedRecorder(object);
  }

  @Override
  public void inject(InstallReceiver object) {
    injectInstallReceiver(object);
  }

  @Override
  public void inject(DeepLinkReceiver object) {
    injectDeepLinkReceiver(object);
  }

  @Override
  public void inject(User object) {
    injectUser(object);
  }

  @Override
  public void inject(GTRoutineHandler object) {
    injectGTRoutineHandler(object);
  }

  @Override
  public GTDataStore dataStore() {
    return gTDataStoreProvider.get();
  }

  @Override
  public UserState userState() {
    return userStateProvider.get();
  }

  @Override
  public AnalyticsManager analyticsManager() {
    return analyticsManagerProvider.get();
  }

  @Override
  public SharedTicketManager sharedTicketManager() {
    return sharedTicketManagerProvider.get();
  }

  @Override
  public ExperimentManager experimentManager() {
    return experimentManagerProvider.get();
  }

  @Override
  public GTPdfStore pdfStore() {
    return provideGtPdfStoreProvider.get();
  }

  @Override
  public User user() {
    return userProvider.get();
  }

  @Override
  public GTPurchaseStore purchaseStore() {
    return gTPurchaseStoreProvider.get();
  }

  /**
   * Returns a new child component on every call. Its activity-level providers are memoized per
   * child, not across children. Application singletons are shared because the child reads this
   * component's fields.
   */
  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Application members are set in field order. getGametimeApi() returns a new GametimeApi built
   * on the shared GametimeNetwork.
   */
  private GametimeAndroidApplication injectGametimeAndroidApplication(GametimeAndroidApplication instance) {
    GametimeAndroidApplication_MembersInjector.injectUserState(instance, userStateProvider.get());
    // The provider itself is injected, not a value, so the application looks configuration up
    // again through the module method each time it calls get().
    GametimeAndroidApplication_MembersInjector.injectAppConfig(instance, provideAppConfigurationProvider);
    GametimeAndroidApplication_MembersInjector.injectSpeedRecorderHelper(instance, provideSpeedRecorderHelperProvider.get());
    GametimeAndroidApplication_MembersInjector.injectGametimeApi(instance, getGametimeApi());
    GametimeAndroidApplication_MembersInjector.injectUser(instance, userProvider.get());
    GametimeAndroidApplication_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    GametimeAndroidApplication_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
    GametimeAndroidApplication_MembersInjector.injectReactInstanceManager(instance, providesReactInstanceManagerProvider.get());
    return instance;
  }

  /**
   * Does nothing. No members are set on UserState, and the same holds for the next four overloads.
   * Calling them is harmless and leaves the object unchanged.
   */
  @Override
  public void inject(UserState object) {
  }

  @Override
  public void inject(Ticket object) {
  }

  @Override
  public void inject(InstallUtil object) {
  }

  @Override
  public void inject(RecentlyViewedEventsState object) {
  }

  @Override
  public void inject(SearchHistoryState object) {
  }

  /**
   * Fills members of a SpeedRecorderHelper passed in from outside. The application-wide helper
   * comes from its own memoized provider instead.
   */
  private SpeedRecorderHelper injectSpeedRecorderHelper(SpeedRecorderHelper instance) {
    SpeedRecorderHelper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    SpeedRecorderHelper_MembersInjector.injectUserState(instance, userStateProvider.get());
    return instance;
  }

  private SpeedRecorder injectSpeedRecorder(SpeedRecorder instance) {
    SpeedRecorder_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  private InstallReceiver injectInstallReceiver(InstallReceiver instance) {
    InstallReceiver_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    InstallReceiver_MembersInjector.injectUserState(instance, userStateProvider.get());
    return instance;
  }

  private DeepLinkReceiver injectDeepLinkReceiver(DeepLinkReceiver instance) {
    DeepLinkReceiver_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DeepLinkReceiver_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
    return instance;
  }

  /**
   * Sets fields on the User passed in. The credits preferences come from
   * getNamedSharedPreferences(), which is not memoized, so each call gets them again.
   */
  private User injectUser(User instance) {
    User_MembersInjector.injectUserState(instance, userStateProvider.get());
    User_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    User_MembersInjector.injectCreditsPrefs(instance, getNamedSharedPreferences());
    User_MembersInjector.injectInstallUtil(instance, provideInstallUtilProvider.get());
    return instance;
  }

  private GTRoutineHandler injectGTRoutineHandler(GTRoutineHandler instance) {
    GTRoutineHandler_MembersInjector.injectDataStore(instance, gTDataStoreProvider.get());
    GTRoutineHandler_MembersInjector.injectGametimeApi(instance, getGametimeApi());
    GTRoutineHandler_MembersInjector.injectUser(instance, userProvider.get());
    GTRoutineHandler_MembersInjector.injectUserState(instance, userStateProvider.get());
    GTRoutineHandler_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    GTRoutineHandler_MembersInjector.injectInstallUtil(instance, provideInstallUtilProvider.get());
    GTRoutineHandler_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    GTRoutineHandler_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
    // The same memoized SharedTicketManager is given to both share-ticket members.
    GTRoutineHandler_MembersInjector.injectShareTixManager(instance, sharedTicketManagerProvider.get());
    GTRoutineHandler_MembersInjector.injectSharedTicketManager(instance, sharedTicketManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private ThreadModule threadModule;

    private Builder() {
    }

    /**
     * applicationModule is required, and build() throws IllegalStateException if it was never set.
     * threadModule is optional and defaults to a fresh ThreadModule.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (threadModule == null) {
        this.threadModule = new ThreadModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null module is rejected here through checkNotNull, so build() only ever sees a missing
     * module, never a null one.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional, but when given it must not be null, which checkNotNull enforces.
     */
    public Builder threadModule(ThreadModule threadModule) {
      this.threadModule = Preconditions.checkNotNull(threadModule);
      return this;
    }
  }

  /**
   * Inner, non-static class, so it reads the enclosing component's singleton providers directly.
   * Only the activity reference, the permission util and the Braintree objects are owned per
   * instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private Provider<WeakReference<Activity>> provideActivityProvider;

    private Provider<RuntimePermissionUtil> runtimePermissionUtilProvider;

    private Provider<BraintreeFragment> provideBraintreeFragmentProvider;

    private Provider<BraintreeData> provideBraintreeDataProvider;

    /**
     * The module is checked for null before initialize() reads it.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The activity is held through a WeakReference, so this child component does not by itself
      // keep the activity from being collected. Users of the reference must handle get() returning
      // null.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
      // Memoized per child component. Each activity component gets its own RuntimePermissionUtil
      // tied to its own activity reference, while the analytics, state and bus it receives are the
      // shared singletons.
      this.runtimePermissionUtilProvider = DoubleCheck.provider(RuntimePermissionUtil_Factory.create(provideActivityProvider, analyticsManagerProvider, userStateProvider, provideEventBusProvider));
      // One BraintreeFragment per child component. HomeActivity, RoutineNoUIActivity and the
      // GTPaymentStore built in this component all receive this same fragment.
      this.provideBraintreeFragmentProvider = DoubleCheck.provider(ActivityModule_ProvideBraintreeFragmentFactory.create(activityModule, provideAppConfigurationProvider));
      this.provideBraintreeDataProvider = DoubleCheck.provider(ActivityModule_ProvideBraintreeDataFactory.create(activityModule, provideAppConfigurationProvider));
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(CustomReactActivity customReactActivity) {
      injectCustomReactActivity(customReactActivity);
    }

    @Override
    public void inject(GTFullReactActivity gtFullReactActivity) {
      injectGTFullReactActivity(gtFullReactActivity);
    }

    @Override
    public void inject(RoutineNoUIActivity routineNoUIActivity) {
      injectRoutineNoUIActivity(routineNoUIActivity);
    }

    /**
     * Superclass members are set before subclass ones. Where both declare a field of the same
     * type, such as purchase store, user or experiment manager, the memoized singleton is passed
     * to each, so the values agree.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectAppConfigurationProvider(instance, appConfigurationProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectTeamColors(instance, provideTeamColorsProvider.get());
      BaseActivity_MembersInjector.injectDataStore(instance, gTDataStoreProvider.get());
      BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
      BaseActivity_MembersInjector.injectUserState(instance, userStateProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPurchaseStore(instance, gTPurchaseStoreProvider.get());
      BaseActivity_MembersInjector.injectPusher(instance, gTPusherProvider.get());
      BaseActivity_MembersInjector.injectSpeedRecorderHelper(instance, provideSpeedRecorderHelperProvider.get());
      BaseActivity_MembersInjector.injectRuntimePermissionUtil(instance, runtimePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectGametimeApi(instance, getGametimeApi());
      BaseActivity_MembersInjector.injectGametimeNetwork(instance, gametimeNetworkProvider.get());
      BaseActivity_MembersInjector.injectGtMobileApi(instance, gTMobileApiProvider.get());
      BaseActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      HomeActivity_MembersInjector.injectPurchaseStore(instance, gTPurchaseStoreProvider.get());
      HomeActivity_MembersInjector.injectBraintreeFragment(instance, provideBraintreeFragmentProvider.get());
      HomeActivity_MembersInjector.injectRecentlyViewedEventsState(instance, recentlyViewedEventsStateProvider.get());
      HomeActivity_MembersInjector.injectSharedTicketManager(instance, sharedTicketManagerProvider.get());
      HomeActivity_MembersInjector.injectUser(instance, userProvider.get());
      HomeActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectAppConfigurationProvider(instance, appConfigurationProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectTeamColors(instance, provideTeamColorsProvider.get());
      BaseActivity_MembersInjector.injectDataStore(instance, gTDataStoreProvider.get());
      BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
      BaseActivity_MembersInjector.injectUserState(instance, userStateProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPurchaseStore(instance, gTPurchaseStoreProvider.get());
      BaseActivity_MembersInjector.injectPusher(instance, gTPusherProvider.get());
      BaseActivity_MembersInjector.injectSpeedRecorderHelper(instance, provideSpeedRecorderHelperProvider.get());
      BaseActivity_MembersInjector.injectRuntimePermissionUtil(instance, runtimePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectGametimeApi(instance, getGametimeApi());
      BaseActivity_MembersInjector.injectGametimeNetwork(instance, gametimeNetworkProvider.get());
      BaseActivity_MembersInjector.injectGtMobileApi(instance, gTMobileApiProvider.get());
      BaseActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      OnboardingActivity_MembersInjector.injectSpeedRecorderHelper(instance, provideSpeedRecorderHelperProvider.get());
      OnboardingActivity_MembersInjector.injectUserState(instance, userStateProvider.get());
      OnboardingActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      OnboardingActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      return instance;
    }

    /**
     * Called only from getDeepLinkManager(). The constructor takes no arguments, so every field is
     * supplied here, and a DeepLinkManager is not usable until this method has run.
     */
    private DeepLinkManager injectDeepLinkManager(DeepLinkManager instance) {
      DeepLinkManager_MembersInjector.injectDataStore(instance, gTDataStoreProvider.get());
      DeepLinkManager_MembersInjector.injectHandler(instance, provideMainThreadHandlerProvider.get());
      DeepLinkManager_MembersInjector.injectUser(instance, userProvider.get());
      DeepLinkManager_MembersInjector.injectUserState(instance, userStateProvider.get());
      DeepLinkManager_MembersInjector.injectGametimeApi(instance, getGametimeApi());
      DeepLinkManager_MembersInjector.injectGtMobileApi(instance, gTMobileApiProvider.get());
      // Both the ShareTixManager and SharedTicketManager members receive the same memoized
      // SharedTicketManager.
      DeepLinkManager_MembersInjector.injectShareTixManager(instance, sharedTicketManagerProvider.get());
      DeepLinkManager_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      DeepLinkManager_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      DeepLinkManager_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      DeepLinkManager_MembersInjector.injectSharedTicketManager(instance, sharedTicketManagerProvider.get());
      DeepLinkManager_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      DeepLinkManager_MembersInjector.injectReactInstanceManager(instance, providesReactInstanceManagerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectAppConfigurationProvider(instance, appConfigurationProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectTeamColors(instance, provideTeamColorsProvider.get());
      BaseActivity_MembersInjector.injectDataStore(instance, gTDataStoreProvider.get());
      BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
      BaseActivity_MembersInjector.injectUserState(instance, userStateProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPurchaseStore(instance, gTPurchaseStoreProvider.get());
      BaseActivity_MembersInjector.injectPusher(instance, gTPusherProvider.get());
      BaseActivity_MembersInjector.injectSpeedRecorderHelper(instance, provideSpeedRecorderHelperProvider.get());
      BaseActivity_MembersInjector.injectRuntimePermissionUtil(instance, runtimePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectGametimeApi(instance, getGametimeApi());
      BaseActivity_MembersInjector.injectGametimeNetwork(instance, gametimeNetworkProvider.get());
      BaseActivity_MembersInjector.injectGtMobileApi(instance, gTMobileApiProvider.get());
      BaseActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      // The handler is the shared main-thread Handler from ThreadModule, the same instance given
      // to DeepLinkManager, GametimeNetwork and GTPusher.
      SplashActivity_MembersInjector.injectHandler(instance, provideMainThreadHandlerProvider.get());
      SplashActivity_MembersInjector.injectDeepLinkManager(instance, getDeepLinkManager());
      SplashActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      SplashActivity_MembersInjector.injectSpeedRecorderHelper(instance, provideSpeedRecorderHelperProvider.get());
      SplashActivity_MembersInjector.injectGametimeApi(instance, getGametimeApi());
      // The provider is passed instead of its value, as for the application, so each get() goes
      // back through the module method.
      SplashActivity_MembersInjector.injectAppConfig(instance, provideAppConfigurationProvider);
      SplashActivity_MembersInjector.injectGametimeNetwork(instance, gametimeNetworkProvider.get());
      SplashActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      SplashActivity_MembersInjector.injectReactInstanceManager(instance, providesReactInstanceManagerProvider.get());
      return instance;
    }

    /**
     * Not memoized. Every SplashActivity injection gets a new, fully injected DeepLinkManager
     * rather than a shared one.
     */
    private DeepLinkManager getDeepLinkManager() {
      return injectDeepLinkManager(DeepLinkManager_Factory.newDeepLinkManager());
    }

    private CustomReactActivity injectCustomReactActivity(CustomReactActivity instance) {
      BaseActivity_MembersInjector.injectAppConfigurationProvider(instance, appConfigurationProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectTeamColors(instance, provideTeamColorsProvider.get());
      BaseActivity_MembersInjector.injectDataStore(instance, gTDataStoreProvider.get());
      BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
      BaseActivity_MembersInjector.injectUserState(instance, userStateProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPurchaseStore(instance, gTPurchaseStoreProvider.get());
      BaseActivity_MembersInjector.injectPusher(instance, gTPusherProvider.get());
      BaseActivity_MembersInjector.injectSpeedRecorderHelper(instance, provideSpeedRecorderHelperProvider.get());
      BaseActivity_MembersInjector.injectRuntimePermissionUtil(instance, runtimePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectGametimeApi(instance, getGametimeApi());
      BaseActivity_MembersInjector.injectGametimeNetwork(instance, gametimeNetworkProvider.get());
      BaseActivity_MembersInjector.injectGtMobileApi(instance, gTMobileApiProvider.get());
      BaseActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      // React activities receive the memoized GtReactPackage and ReactInstanceManager, the same
      // objects wired into the package list at startup.
      BaseReactActivity_MembersInjector.injectGtReactPackage(instance, providesGtReactPackageProvider.get());
      BaseReactActivity_MembersInjector.injectDialer(instance, dialerProvider.get());
      BaseReactActivity_MembersInjector.injectReactInstanceManager(instance, providesReactInstanceManagerProvider.get());
      BaseReactActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      return instance;
    }

    private GTFullReactActivity injectGTFullReactActivity(GTFullReactActivity instance) {
      BaseActivity_MembersInjector.injectAppConfigurationProvider(instance, appConfigurationProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectTeamColors(instance, provideTeamColorsProvider.get());
      BaseActivity_MembersInjector.injectDataStore(instance, gTDataStoreProvider.get());
      BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
      BaseActivity_MembersInjector.injectUserState(instance, userStateProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPurchaseStore(instance, gTPurchaseStoreProvider.get());
      BaseActivity_MembersInjector.injectPusher(instance, gTPusherProvider.get());
      BaseActivity_MembersInjector.injectSpeedRecorderHelper(instance, provideSpeedRecorderHelperProvider.get());
      BaseActivity_MembersInjector.injectRuntimePermissionUtil(instance, runtimePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectGametimeApi(instance, getGametimeApi());
      BaseActivity_MembersInjector.injectGametimeNetwork(instance, gametimeNetworkProvider.get());
      BaseActivity_MembersInjector.injectGtMobileApi(instance, gTMobileApiProvider.get());
      BaseActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      BaseReactActivity_MembersInjector.injectGtReactPackage(instance, providesGtReactPackageProvider.get());
      BaseReactActivity_MembersInjector.injectDialer(instance, dialerProvider.get());
      BaseReactActivity_MembersInjector.injectReactInstanceManager(instance, providesReactInstanceManagerProvider.get());
      BaseReactActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      // The subclass field is set from the same memoized ReactInstanceManager as the
      // BaseReactActivity field above.
      GTFullReactActivity_MembersInjector.injectReactInstanceManager(instance, providesReactInstanceManagerProvider.get());
      GTFullReactActivity_MembersInjector.injectUser(instance, userProvider.get());
      GTFullReactActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      GTFullReactActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      return instance;
    }

    private GTPaymentStore injectGTPaymentStore(GTPaymentStore instance) {
      GTPaymentStore_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      GTPaymentStore_MembersInjector.injectBraintreeFragment(instance, provideBraintreeFragmentProvider.get());
      return instance;
    }

    /**
     * Not memoized. Each RoutineNoUIActivity injection builds a new GTPaymentStore, which shares
     * this child component's BraintreeFragment and the global event bus.
     */
    private GTPaymentStore getGTPaymentStore() {
      return injectGTPaymentStore(GTPaymentStore_Factory.newGTPaymentStore());
    }

    private RoutineNoUIActivity injectRoutineNoUIActivity(RoutineNoUIActivity instance) {
      BaseActivity_MembersInjector.injectAppConfigurationProvider(instance, appConfigurationProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectTeamColors(instance, provideTeamColorsProvider.get());
      BaseActivity_MembersInjector.injectDataStore(instance, gTDataStoreProvider.get());
      BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
      BaseActivity_MembersInjector.injectUserState(instance, userStateProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPurchaseStore(instance, gTPurchaseStoreProvider.get());
      BaseActivity_MembersInjector.injectPusher(instance, gTPusherProvider.get());
      BaseActivity_MembersInjector.injectSpeedRecorderHelper(instance, provideSpeedRecorderHelperProvider.get());
      BaseActivity_MembersInjector.injectRuntimePermissionUtil(instance, runtimePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectGametimeApi(instance, getGametimeApi());
      BaseActivity_MembersInjector.injectGametimeNetwork(instance, gametimeNetworkProvider.get());
      BaseActivity_MembersInjector.injectGtMobileApi(instance, gTMobileApiProvider.get());
      BaseActivity_MembersInjector.injectExperimentManager(instance, experimentManagerProvider.get());
      RoutineNoUIActivity_MembersInjector.injectBraintreeFragment(instance, provideBraintreeFragmentProvider.get());
      RoutineNoUIActivity_MembersInjector.injectGametimeApi(instance, getGametimeApi());
      RoutineNoUIActivity_MembersInjector.injectUser(instance, userProvider.get());
      // BraintreeData is memoized per child component and built from the configuration module
      // provider, as the fragment is.
      RoutineNoUIActivity_MembersInjector.injectBraintreeData(instance, provideBraintreeDataProvider.get());
      RoutineNoUIActivity_MembersInjector.injectUserState(instance, userStateProvider.get());
      RoutineNoUIActivity_MembersInjector.injectPurchaseStore(instance, gTPurchaseStoreProvider.get());
      // Created last, after the fragment provider has already been asked for once in this method.
      // Both calls return the same memoized BraintreeFragment.
      RoutineNoUIActivity_MembersInjector.injectPaymentStore(instance, getGTPaymentStore());
      return instance;
    }
  }
}
