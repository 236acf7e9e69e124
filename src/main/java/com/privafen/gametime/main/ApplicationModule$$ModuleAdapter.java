package com.privafen.gametime.main;

import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.facebook.CallbackManager;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPdfStore;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.ui.TextStylist;
import com.privafen.gametime.utils.BitmapLruImageCache;
import com.privafen.gametime.utils.Typefaces;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mobileapptracker.MobileAppTracker;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Random;
import java.util.Set;

import javax.inject.Provider;

public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * Keys prefixed "members/" name classes whose fields this graph may fill. This array mirrors the
   * module's injects list and must change with it.
   */
  private static final String[] INJECTS = { "members/com.privafen.gametime.dataAccess.ListingRequest", "members/com.privafen.gametime.dataAccess.SettingsRequest", "members/com.privafen.gametime.dataAccess.TicketRequest", "members/com.privafen.gametime.dataAccess.TransactionRequest", "members/com.privafen.gametime.dataAccess.ResaleListingRequest", "members/com.privafen.gametime.dataAccess.ResaleListingsForUserRequest", "members/com.privafen.gametime.dataAccess.NewResaleInfoRequest", "members/com.privafen.gametime.ui.GametimeTextView", "members/com.privafen.gametime.ui.custom.SellingOnboardingFirstPage", "members/com.privafen.gametime.ui.custom.SellingOnboardingSecondPage", "members/com.privafen.gametime.ui.custom.SellingOnboardingThirdPage", "members/com.privafen.gametime.ui.GametimeEditText", "members/com.privafen.gametime.ui.GametimeButton", "members/com.privafen.gametime.ui.custom.PrimaryStateButton", "members/com.privafen.gametime.ui.GametimeSwitch", "members/com.privafen.gametime.ui.OnboardingIcon", "members/com.privafen.gametime.ui.OnboardingTextEntry", "members/com.privafen.gametime.ui.NavDrawerRowView", "members/com.privafen.gametime.ui.NavDrawerRowItemShare", "members/com.privafen.gametime.dataAccess.GTCloudStore", "members/com.privafen.gametime.dataAccess.GTCreditsStore", "members/com.privafen.gametime.data.GTPaymentStore", "members/com.privafen.gametime.dataAccess.TeamColors", "members/com.privafen.gametime.notifications.NotificationSubscriber", "members/com.privafen.gametime.utils.Dialer", "members/com.privafen.gametime.utils.Typefaces", "members/com.privafen.gametime.dataAccess.PlatformData", "members/com.privafen.gametime.utils.ReadOnceMap", "members/com.privafen.gametime.data.User", "members/com.privafen.gametime.data.CustomerStatsHandler", "members/com.privafen.gametime.main.CustomerStatsService", "members/com.privafen.gametime.ui.Toaster",
      "members/com.privafen.gametime.notifications.LocalNotificationService",
      "members/com.privafen.gametime.notifications.LocalNotifier",
      "members/com.privafen.gametime.notifications.DeepLinkManager",
      "members/com.privafen.gametime.main.BootReceiver", };
  /**
   * This module injects no static fields.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * ThreadModule's bindings are installed together with this module's.
   */
  private static final Class<?>[] INCLUDES = { ThreadModule.class };

  public static final class ProvideUserPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideUserPreferencesProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=User)/android.content.SharedPreferences", false, "com.privafen.gametime.main.ApplicationModule", "provideUserPreferences");
      this.module = module;
      // Marked as a library binding, so no injected class consuming it is not an error during
      // validation.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the application context at link time. get() would fail on a null binding if
      // called before attach.
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      // Delegates to the module on every call; only adapters built with the singleton flag set
      // have their result kept.
      return module.provideUserPreferences(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the context as a dependency, so validation checks that it is bound and linking
      // handles it first.
      getBindings.add(contextBinding);
    }
  }

  public static final class ProvideCustomerStatPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideCustomerStatPreferencesProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=Customer_Stat)/android.content.SharedPreferences", false, "com.privafen.gametime.main.ApplicationModule", "provideCustomerStatPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      return module.provideCustomerStatPreferences(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<Bus> implements Provider<Bus> {
    private final ApplicationModule module;

    public ProvideEventBusProvidesAdapter(ApplicationModule module) {
      super("com.squareup.otto.Bus", true, "com.privafen.gametime.main.ApplicationModule", "provideEventBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Bus get() {
      return module.provideEventBus();
    }
  }

  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final ApplicationModule module;

    public ProvideApplicationContextProvidesAdapter(ApplicationModule module) {
      super("@com.privafen.gametime.main.ForApplication()/android.content.Context", true, "com.privafen.gametime.main.ApplicationModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }

  /**
   * Singleton: the Volley queue is built, and the debug flag the module sets is applied, on the
   * first request only.
   */
  public static final class ProvideVolleyRequestQueueProvidesAdapter extends ProvidesBinding<RequestQueue> implements Provider<RequestQueue> {
    private final ApplicationModule module;

    public ProvideVolleyRequestQueueProvidesAdapter(ApplicationModule module) {
      super("com.android.volley.RequestQueue", true, "com.privafen.gametime.main.ApplicationModule", "provideVolleyRequestQueue");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RequestQueue get() {
      return module.provideVolleyRequestQueue();
    }
  }

  public static final class ProvidesImageCacheProvidesAdapter extends ProvidesBinding<BitmapLruImageCache> implements Provider<BitmapLruImageCache> {
    private final ApplicationModule module;

    public ProvidesImageCacheProvidesAdapter(ApplicationModule module) {
      super("com.privafen.gametime.utils.BitmapLruImageCache", true, "com.privafen.gametime.main.ApplicationModule", "providesImageCache");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public BitmapLruImageCache get() {
      return module.providesImageCache();
    }
  }

  /**
   * Depends on the queue and the cache through their unqualified type keys. Both are singletons,
   * so the loader shares them with every other injection.
   */
  public static final class ProvideImageLoaderProvidesAdapter extends ProvidesBinding<ImageLoader> implements Provider<ImageLoader> {
    private final ApplicationModule module;
    private Binding<RequestQueue> queueBinding;
    private Binding<BitmapLruImageCache> cacheBinding;

    public ProvideImageLoaderProvidesAdapter(ApplicationModule module) {
      super("com.android.volley.toolbox.ImageLoader", true, "com.privafen.gametime.main.ApplicationModule", "provideImageLoader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Both keys must match those registered in getBindings below, or linking fails.
      queueBinding = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", ApplicationModule.class, getClass().getClassLoader());
      cacheBinding = (Binding<BitmapLruImageCache>) linker.requestBinding("com.privafen.gametime.utils.BitmapLruImageCache", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public ImageLoader get() {
      return module.provideImageLoader(queueBinding.get(), cacheBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(queueBinding);
      getBindings.add(cacheBinding);
    }
  }

  /**
   * Requests Provider<AppConfiguration> rather than AppConfiguration. Linking therefore succeeds
   * without reading any configuration, which is read only when the tracker is first built.
   */
  public static final class ProvideMobileAppTrackerProvidesAdapter extends ProvidesBinding<MobileAppTracker> implements Provider<MobileAppTracker> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;
    private Binding<Provider<AppConfiguration>> appConfigProviderBinding;

    public ProvideMobileAppTrackerProvidesAdapter(ApplicationModule module) {
      super("com.mobileapptracker.MobileAppTracker", true, "com.privafen.gametime.main.ApplicationModule", "provideMobileAppTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
      // The key names the Provider type. get() on this binding returns a Provider, which the
      // module method calls itself.
      appConfigProviderBinding = (Binding<Provider<AppConfiguration>>) linker.requestBinding("javax.inject.Provider<com.privafen.gametime.dataAccess.AppConfiguration>", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public MobileAppTracker get() {
      return module.provideMobileAppTracker(contextBinding.get(), appConfigProviderBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(appConfigProviderBinding);
    }
  }

  /**
   * Follows the tracker adapter: the Mixpanel token is read lazily, through the provider, on the
   * first request.
   */
  public static final class ProvideMixpanelProvidesAdapter extends ProvidesBinding<MixpanelAPI> implements Provider<MixpanelAPI> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;
    private Binding<Provider<AppConfiguration>> appConfigProviderBinding;

    public ProvideMixpanelProvidesAdapter(ApplicationModule module) {
      super("com.mixpanel.android.mpmetrics.MixpanelAPI", true, "com.privafen.gametime.main.ApplicationModule", "provideMixpanel");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
      appConfigProviderBinding = (Binding<Provider<AppConfiguration>>) linker.requestBinding("javax.inject.Provider<com.privafen.gametime.dataAccess.AppConfiguration>", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public MixpanelAPI get() {
      return module.provideMixpanel(contextBinding.get(), appConfigProviderBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(appConfigProviderBinding);
    }
  }

  /**
   * Singleton, so the Facebook SDK initialization inside the module method runs at most once per
   * graph.
   */
  public static final class ProvideCallbackManagerProvidesAdapter extends ProvidesBinding<CallbackManager> implements Provider<CallbackManager> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideCallbackManagerProvidesAdapter(ApplicationModule module) {
      super("com.facebook.CallbackManager", true, "com.privafen.gametime.main.ApplicationModule", "provideCallbackManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public CallbackManager get() {
      return module.provideCallbackManager(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  /**
   * Singleton client built from the application context. Connecting it is left to callers.
   */
  public static final class ProvideGoogleApiClientProvidesAdapter extends ProvidesBinding<GoogleApiClient> implements Provider<GoogleApiClient> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideGoogleApiClientProvidesAdapter(ApplicationModule module) {
      super("com.google.android.gms.common.api.GoogleApiClient", true, "com.privafen.gametime.main.ApplicationModule", "provideGoogleApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public GoogleApiClient get() {
      return module.provideGoogleApiClient(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  public static final class ProviderSharedTixPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProviderSharedTixPreferencesProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=SharedTix)/android.content.SharedPreferences", false, "com.privafen.gametime.main.ApplicationModule", "providerSharedTixPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      return module.providerSharedTixPreferences(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  public static final class ProvideUserStatePreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideUserStatePreferencesProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=UserState)/android.content.SharedPreferences", false, "com.privafen.gametime.main.ApplicationModule", "provideUserStatePreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      return module.provideUserStatePreferences(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  /**
   * The key uses the name tools_prefs, while the module opens the file elite_tools. The two are
   * independent of each other.
   */
  public static final class ProvideToolsPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideToolsPreferencesProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=tools_prefs)/android.content.SharedPreferences", false, "com.privafen.gametime.main.ApplicationModule", "provideToolsPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      return module.provideToolsPreferences(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  /**
   * The key uses Credits, while the module opens the file CreditPreferences.
   */
  public static final class ProvideCreditsPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideCreditsPreferencesProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=Credits)/android.content.SharedPreferences", false, "com.privafen.gametime.main.ApplicationModule", "provideCreditsPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      return module.provideCreditsPreferences(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  public static final class ProvideNotificationsPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideNotificationsPreferencesProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=Notifications)/android.content.SharedPreferences", false, "com.privafen.gametime.main.ApplicationModule", "provideNotificationsPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      return module.provideNotificationsPreferences(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  public static final class ProvideSettingsPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideSettingsPreferencesProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=Settings)/android.content.SharedPreferences", false, "com.privafen.gametime.main.ApplicationModule", "provideSettingsPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      return module.provideSettingsPreferences(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  public static final class ProvideNotificationSubscriberPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideNotificationSubscriberPreferencesProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=NotificationSubscriber)/android.content.SharedPreferences", false, "com.privafen.gametime.main.ApplicationModule", "provideNotificationSubscriberPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      return module.provideNotificationSubscriberPreferences(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  /**
   * Unscoped: each request triggers a fresh getSystemService lookup and cast.
   */
  public static final class ProvideTelephonyManagerProvidesAdapter extends ProvidesBinding<TelephonyManager> implements Provider<TelephonyManager> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideTelephonyManagerProvidesAdapter(ApplicationModule module) {
      super("android.telephony.TelephonyManager", false, "com.privafen.gametime.main.ApplicationModule", "provideTelephonyManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public TelephonyManager get() {
      return module.provideTelephonyManager(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  /**
   * Unscoped, like the telephony adapter: each request looks the alarm service up again.
   */
  public static final class ProvideAlarmManagerProvidesAdapter extends ProvidesBinding<AlarmManager> implements Provider<AlarmManager> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideAlarmManagerProvidesAdapter(ApplicationModule module) {
      super("android.app.AlarmManager", false, "com.privafen.gametime.main.ApplicationModule", "provideAlarmManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public AlarmManager get() {
      return module.provideAlarmManager(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  public static final class ProvideTextViewStylistProvidesAdapter extends ProvidesBinding<TextStylist> implements Provider<TextStylist> {
    private final ApplicationModule module;
    private Binding<Typefaces> typefacesBinding;
    private Binding<TeamColors> colorsBinding;

    public ProvideTextViewStylistProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=TextView)/com.privafen.gametime.ui.TextStylist", false, "com.privafen.gametime.main.ApplicationModule", "provideTextViewStylist");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      typefacesBinding = (Binding<Typefaces>) linker.requestBinding("com.privafen.gametime.utils.Typefaces", ApplicationModule.class, getClass().getClassLoader());
      colorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public TextStylist get() {
      return module.provideTextViewStylist(typefacesBinding.get(), colorsBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(typefacesBinding);
      getBindings.add(colorsBinding);
    }
  }

  public static final class ProvideEditTextStylistProvidesAdapter extends ProvidesBinding<TextStylist> implements Provider<TextStylist> {
    private final ApplicationModule module;
    private Binding<Typefaces> typefacesBinding;
    private Binding<TeamColors> colorsBinding;

    public ProvideEditTextStylistProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=EditText)/com.privafen.gametime.ui.TextStylist", false, "com.privafen.gametime.main.ApplicationModule", "provideEditTextStylist");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      typefacesBinding = (Binding<Typefaces>) linker.requestBinding("com.privafen.gametime.utils.Typefaces", ApplicationModule.class, getClass().getClassLoader());
      colorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public TextStylist get() {
      return module.provideEditTextStylist(typefacesBinding.get(), colorsBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(typefacesBinding);
      getBindings.add(colorsBinding);
    }
  }

  public static final class ProvideButtonStylistProvidesAdapter extends ProvidesBinding<TextStylist> implements Provider<TextStylist> {
    private final ApplicationModule module;
    private Binding<Typefaces> typefacesBinding;
    private Binding<TeamColors> colorsBinding;

    public ProvideButtonStylistProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=Button)/com.privafen.gametime.ui.TextStylist", false, "com.privafen.gametime.main.ApplicationModule", "provideButtonStylist");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      typefacesBinding = (Binding<Typefaces>) linker.requestBinding("com.privafen.gametime.utils.Typefaces", ApplicationModule.class, getClass().getClassLoader());
      colorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public TextStylist get() {
      return module.provideButtonStylist(typefacesBinding.get(), colorsBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(typefacesBinding);
      getBindings.add(colorsBinding);
    }
  }

  public static final class ProvideSwitchStylistProvidesAdapter extends ProvidesBinding<TextStylist> implements Provider<TextStylist> {
    private final ApplicationModule module;
    private Binding<Typefaces> typefacesBinding;
    private Binding<TeamColors> colorsBinding;

    public ProvideSwitchStylistProvidesAdapter(ApplicationModule module) {
      super("@javax.inject.Named(value=Switch)/com.privafen.gametime.ui.TextStylist", false, "com.privafen.gametime.main.ApplicationModule", "provideSwitchStylist");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      typefacesBinding = (Binding<Typefaces>) linker.requestBinding("com.privafen.gametime.utils.Typefaces", ApplicationModule.class, getClass().getClassLoader());
      colorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public TextStylist get() {
      return module.provideSwitchStylist(typefacesBinding.get(), colorsBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(typefacesBinding);
      getBindings.add(colorsBinding);
    }
  }

  /**
   * Singleton: one Random per graph.
   */
  public static final class ProvideRandomProvidesAdapter extends ProvidesBinding<Random> implements Provider<Random> {
    private final ApplicationModule module;

    public ProvideRandomProvidesAdapter(ApplicationModule module) {
      super("java.util.Random", true, "com.privafen.gametime.main.ApplicationModule", "provideRandom");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Random get() {
      return module.provideRandom();
    }
  }

  /**
   * Singleton AccountManager obtained from the application context.
   */
  public static final class ProvideAccountManagerProvidesAdapter extends ProvidesBinding<AccountManager> implements Provider<AccountManager> {
    private final ApplicationModule module;
    private Binding<Context> contextBinding;

    public ProvideAccountManagerProvidesAdapter(ApplicationModule module) {
      super("android.accounts.AccountManager", true, "com.privafen.gametime.main.ApplicationModule", "provideAccountManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public AccountManager get() {
      return module.provideAccountManager(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }
  }

  /**
   * Not a singleton: every get() calls getConfiguration again. AppConfigurationProvider is
   * resolved by its bare type key, so it must be bound elsewhere in the graph or be injectable on
   * its own.
   */
  public static final class ProvideAppConfigurationProviderProvidesAdapter extends ProvidesBinding<AppConfiguration> implements Provider<AppConfiguration> {
    private final ApplicationModule module;
    private Binding<AppConfigurationProvider> providerBinding;

    public ProvideAppConfigurationProviderProvidesAdapter(ApplicationModule module) {
      super("com.privafen.gametime.dataAccess.AppConfiguration", false, "com.privafen.gametime.main.ApplicationModule", "provideAppConfigurationProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      providerBinding = (Binding<AppConfigurationProvider>) linker.requestBinding("com.privafen.gametime.dataAccess.AppConfigurationProvider", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public AppConfiguration get() {
      return module.provideAppConfigurationProvider(providerBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(providerBinding);
    }
  }

  public static final class ProvideDataStoreProvidesAdapter extends ProvidesBinding<GTDataStore> implements Provider<GTDataStore> {
    private final ApplicationModule module;

    public ProvideDataStoreProvidesAdapter(ApplicationModule module) {
      super("com.privafen.gametime.dataAccess.GTDataStore", false, "com.privafen.gametime.main.ApplicationModule", "provideDataStore");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public GTDataStore get() {
      return module.provideDataStore();
    }
  }

  public static final class ProvideUserStateProvidesAdapter extends ProvidesBinding<UserState> implements Provider<UserState> {
    private final ApplicationModule module;

    public ProvideUserStateProvidesAdapter(ApplicationModule module) {
      super("com.privafen.gametime.dataAccess.UserState", false, "com.privafen.gametime.main.ApplicationModule", "provideUserState");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public UserState get() {
      return module.provideUserState();
    }
  }

  public static final class ProvideAnalyticsManagerProvidesAdapter extends ProvidesBinding<AnalyticsManager> implements Provider<AnalyticsManager> {
    private final ApplicationModule module;

    public ProvideAnalyticsManagerProvidesAdapter(ApplicationModule module) {
      super("com.privafen.gametime.dataAccess.AnalyticsManager", false, "com.privafen.gametime.main.ApplicationModule", "provideAnalyticsManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AnalyticsManager get() {
      return module.provideAnalyticsManager();
    }
  }

  public static final class ProvideSharedTicketManagerProvidesAdapter extends ProvidesBinding<SharedTicketManager> implements Provider<SharedTicketManager> {
    private final ApplicationModule module;

    public ProvideSharedTicketManagerProvidesAdapter(ApplicationModule module) {
      super("com.privafen.gametime.dataAccess.SharedTicketManager", false, "com.privafen.gametime.main.ApplicationModule", "provideSharedTicketManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SharedTicketManager get() {
      return module.provideSharedTicketManager();
    }
  }

  public static final class ProvideExperimentManagerProvidesAdapter extends ProvidesBinding<ExperimentManager> implements Provider<ExperimentManager> {
    private final ApplicationModule module;

    public ProvideExperimentManagerProvidesAdapter(ApplicationModule module) {
      super("com.privafen.gametime.dataAccess.ExperimentManager", false, "com.privafen.gametime.main.ApplicationModule", "provideExperimentManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ExperimentManager get() {
      return module.provideExperimentManager();
    }
  }

  public static final class ProvidePurchaseStoreProvidesAdapter extends ProvidesBinding<GTPurchaseStore> implements Provider<GTPurchaseStore> {
    private final ApplicationModule module;

    public ProvidePurchaseStoreProvidesAdapter(ApplicationModule module) {
      super("com.privafen.gametime.dataAccess.GTPurchaseStore", false, "com.privafen.gametime.main.ApplicationModule", "providePurchaseStore");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public GTPurchaseStore get() {
      return module.providePurchaseStore();
    }
  }

  public static final class ProvidePdfStoreProvidesAdapter extends ProvidesBinding<GTPdfStore> implements Provider<GTPdfStore> {
    private final ApplicationModule module;

    public ProvidePdfStoreProvidesAdapter(ApplicationModule module) {
      super("com.privafen.gametime.dataAccess.GTPdfStore", false, "com.privafen.gametime.main.ApplicationModule", "providePdfStore");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public GTPdfStore get() {
      return module.providePdfStore();
    }
  }

  public ApplicationModule$$ModuleAdapter() {
    // Arguments in order: the module class, the member-injection keys, the static injections, and
    // overrides = false, meaning this module may not replace another module's bindings. Then the
    // includes, complete = true, meaning every dependency must resolve within the graph, and
    // library = true.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ApplicationModule module) {
    // Registers one adapter per key. Each key here must equal the key that adapter passes to its
    // own super call. A second module contributing the same key without overrides is rejected as a
    // duplicate.
    map.contributeProvidesBinding("@javax.inject.Named(value=User)/android.content.SharedPreferences", new ProvideUserPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Customer_Stat)/android.content.SharedPreferences", new ProvideCustomerStatPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideEventBusProvidesAdapter(module));
    map.contributeProvidesBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.android.volley.RequestQueue", new ProvideVolleyRequestQueueProvidesAdapter(module));
    map.contributeProvidesBinding("com.privafen.gametime.utils.BitmapLruImageCache", new ProvidesImageCacheProvidesAdapter(module));
    map.contributeProvidesBinding("com.android.volley.toolbox.ImageLoader", new ProvideImageLoaderProvidesAdapter(module));
    map.contributeProvidesBinding("com.mobileapptracker.MobileAppTracker", new ProvideMobileAppTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.mixpanel.android.mpmetrics.MixpanelAPI", new ProvideMixpanelProvidesAdapter(module));
    map.contributeProvidesBinding("com.facebook.CallbackManager", new ProvideCallbackManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.common.api.GoogleApiClient", new ProvideGoogleApiClientProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=SharedTix)/android.content.SharedPreferences", new ProviderSharedTixPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=UserState)/android.content.SharedPreferences", new ProvideUserStatePreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=tools_prefs)/android.content.SharedPreferences", new ProvideToolsPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Credits)/android.content.SharedPreferences", new ProvideCreditsPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Notifications)/android.content.SharedPreferences", new ProvideNotificationsPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Settings)/android.content.SharedPreferences", new ProvideSettingsPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=NotificationSubscriber)/android.content.SharedPreferences", new ProvideNotificationSubscriberPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("android.telephony.TelephonyManager", new ProvideTelephonyManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.AlarmManager", new ProvideAlarmManagerProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=TextView)/com.privafen.gametime.ui.TextStylist", new ProvideTextViewStylistProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=EditText)/com.privafen.gametime.ui.TextStylist", new ProvideEditTextStylistProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Button)/com.privafen.gametime.ui.TextStylist", new ProvideButtonStylistProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Switch)/com.privafen.gametime.ui.TextStylist", new ProvideSwitchStylistProvidesAdapter(module));
    map.contributeProvidesBinding("java.util.Random", new ProvideRandomProvidesAdapter(module));
    map.contributeProvidesBinding("android.accounts.AccountManager", new ProvideAccountManagerProvidesAdapter(module));
    // Registered unscoped. Each Provider<AppConfiguration>.get() made inside the module's provide
    // methods therefore reaches getConfiguration again.
    map.contributeProvidesBinding("com.privafen.gametime.dataAccess.AppConfiguration", new ProvideAppConfigurationProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.privafen.gametime.dataAccess.GTDataStore", new ProvideDataStoreProvidesAdapter(module));
    map.contributeProvidesBinding("com.privafen.gametime.dataAccess.UserState", new ProvideUserStateProvidesAdapter(module));
    map.contributeProvidesBinding("com.privafen.gametime.dataAccess.AnalyticsManager", new ProvideAnalyticsManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.privafen.gametime.dataAccess.SharedTicketManager", new ProvideSharedTicketManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.privafen.gametime.dataAccess.ExperimentManager", new ProvideExperimentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.privafen.gametime.dataAccess.GTPdfStore", new ProvidePdfStoreProvidesAdapter(module));
    map.contributeProvidesBinding("com.privafen.gametime.dataAccess.GTPurchaseStore", new ProvidePurchaseStoreProvidesAdapter(module));
  }
}
