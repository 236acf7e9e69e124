package com.privafen.gametime.main;

import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.privafen.gametime.data.CustomerStatsHandler;
import com.privafen.gametime.data.GTPaymentStore;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPdfStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.ListingRequest;
import com.privafen.gametime.dataAccess.NewResaleInfoRequest;
import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.dataAccess.ResaleListingRequest;
import com.privafen.gametime.dataAccess.ResaleListingsForUserRequest;
import com.privafen.gametime.dataAccess.SettingsRequest;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.TicketRequest;
import com.privafen.gametime.dataAccess.TransactionRequest;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.notifications.DeepLinkManager;
import com.privafen.gametime.notifications.LocalNotificationService;
import com.privafen.gametime.notifications.LocalNotifier;
import com.privafen.gametime.notifications.NotificationSubscriber;
import com.privafen.gametime.ui.GametimeButton;
import com.privafen.gametime.ui.GametimeEditText;
import com.privafen.gametime.ui.GametimeSwitch;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.NavDrawerRowItemShare;
import com.privafen.gametime.ui.NavDrawerRowView;
import com.privafen.gametime.ui.OnboardingIcon;
import com.privafen.gametime.ui.OnboardingTextEntry;
import com.privafen.gametime.ui.TextStylist;
import com.privafen.gametime.ui.Toaster;
import com.privafen.gametime.ui.custom.PrimaryStateButton;
import com.privafen.gametime.ui.custom.SellingOnboardingFirstPage;
import com.privafen.gametime.ui.custom.SellingOnboardingSecondPage;
import com.privafen.gametime.ui.custom.SellingOnboardingThirdPage;
import com.privafen.gametime.utils.BitmapLruImageCache;
import com.privafen.gametime.utils.Dialer;
import com.privafen.gametime.utils.OkHttpUrlStack;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.ReadOnceMap;
import com.privafen.gametime.utils.Typefaces;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mobileapptracker.MobileAppTracker;
import com.squareup.otto.Bus;

import dagger.Provides;

import java.util.Random;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Define dependencies that can be injected into a class that includes the @Inject annotation.
 */
@dagger.Module(
    includes = {
        ThreadModule.class,
    },

    // This is where you specify all of the resources that we use to inject into.
    injects = {
        // GametimeAndroidApplication, GTDataStore, AnalyticsManager, UserState, GTPdfStore,
        // GTPurchaseStore and InstallReceiver are filled by the Dagger 2 graph (main/dagger).
        // Listed again when they leave src/pending: EventSelectorView, TeamViewHolder.
        ListingRequest.class,
        SettingsRequest.class,
        TicketRequest.class,
        TransactionRequest.class,
        ResaleListingRequest.class,
        ResaleListingsForUserRequest.class,
        NewResaleInfoRequest.class,

        GametimeTextView.class,
        SellingOnboardingFirstPage.class,
        SellingOnboardingSecondPage.class,
        SellingOnboardingThirdPage.class,
        GametimeEditText.class,
        GametimeButton.class,
        PrimaryStateButton.class,
        GametimeSwitch.class,
        OnboardingIcon.class,
        OnboardingTextEntry.class,
        NavDrawerRowView.class,
        NavDrawerRowItemShare.class,



        GTCloudStore.class,
        GTCreditsStore.class,
        GTPaymentStore.class,
        TeamColors.class,

        NotificationSubscriber.class,
        LocalNotificationService.class,
        LocalNotifier.class,
        DeepLinkManager.class,
        BootReceiver.class,

        //Utilities
        Dialer.class,
        Typefaces.class,

        PlatformData.class,



        ReadOnceMap.class,

        User.class,
        CustomerStatsHandler.class,
        CustomerStatsService.class,

        Toaster.class
    },
    library = true
)
public class ApplicationModule {
    // Holds the application, not an activity, so every singleton built from this module can keep a
    // context for the life of the process. The injects list above names the only classes whose
    // fields this graph may fill. A new class using field injection must be added there. library =
    // true means a provides method that no listed class consumes does not fail graph validation.
    private final Application application;

    public ApplicationModule(Application application) {
        // Rejects a null application at construction, before any provider could hand out a null
        // context.
        this.application = Preconditions.checkNotNull(application);
    }

    // Not scoped, but Android caches SharedPreferences per file name within a process. Repeated
    // injections therefore share one instance and its in-memory state.
    @Provides @Named("User")
    SharedPreferences provideUserPreferences(@ForApplication Context context) {
        return context.getSharedPreferences("User", Context.MODE_PRIVATE);
    }

    @Provides @Named("Customer_Stat")
    SharedPreferences provideCustomerStatPreferences(@ForApplication Context context) {
        return context.getSharedPreferences("Customer_Stat", Context.MODE_PRIVATE);
    }

    // One bus per graph. Events posted on a second Bus instance would not reach subscribers
    // registered on this one.
    @Provides @Singleton Bus provideEventBus() {
        return new Bus();
    }

    @Provides @Singleton @ForApplication Context provideApplicationContext() {
        return application;
    }

    @Provides @Singleton
    RequestQueue provideVolleyRequestQueue() {
        // Set before the queue is built. The method is a singleton, so this runs once, on the
        // first injection of the queue.
        VolleyLog.DEBUG = false;
        // ANDROID_ID is read once, here, and handed to the HTTP stack for the life of the queue.
        return Volley.newRequestQueue(application, new OkHttpUrlStack(Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID)));
    }

    @Provides @Singleton
    BitmapLruImageCache providesImageCache() {
        return new BitmapLruImageCache(application);
    }

    @Provides @Singleton
    ImageLoader provideImageLoader(RequestQueue queue, BitmapLruImageCache cache) {
        // Uses the singleton queue and cache, so image requests share the queue with other
        // requests and hit one in-memory cache.
        return new ImageLoader(queue, cache);
    }

    @Provides @Singleton
    MobileAppTracker provideMobileAppTracker(@ForApplication Context context, Provider<AppConfiguration> appConfigProvider) {
        // init must run before getInstance. Each get() goes back to the unscoped AppConfiguration
        // binding. The advertiser id and the conversion key are therefore read through two
        // separate calls to the configuration provider.
        MobileAppTracker.init(context, appConfigProvider.get().getMobileAppTrackerAdvertiserId(), appConfigProvider.get().getMobileAppTrackerConversionKey());
        return MobileAppTracker.getInstance();
    }

    @Provides @Singleton
    MixpanelAPI provideMixpanel(@ForApplication Context context, Provider<AppConfiguration> appConfigProvider) {
        // The token is read when Mixpanel is first injected, not when the graph is built, because
        // the configuration arrives through a Provider.
        return MixpanelAPI.getInstance(context, appConfigProvider.get().getMixpanelToken());
    }

    @Provides @Singleton
    CallbackManager provideCallbackManager(@ForApplication Context context) {
        // The SDK is initialized before the callback manager is created. As a singleton, this
        // happens once, on first injection.
        FacebookSdk.sdkInitialize(context);
        return CallbackManager.Factory.create();
    }

    /**
     * Provide an instance of the Google Api Client
     * @param context Application Context
     * @return Instance of Google Api Client
     */
    @Provides @Singleton
    GoogleApiClient provideGoogleApiClient(@ForApplication Context context) {
        // build() does not connect the client; whoever injects it must connect it before use.
        return new GoogleApiClient.Builder(context).addApi(AppIndex.API).build();
    }


    @Provides @Named("SharedTix")
    SharedPreferences providerSharedTixPreferences(@ForApplication Context context) {
        return context.getSharedPreferences("SharedTix", Context.MODE_PRIVATE);
    }

    @Provides @Named("UserState")
    SharedPreferences provideUserStatePreferences(@ForApplication Context context) {
        return context.getSharedPreferences("UserState", Context.MODE_PRIVATE);
    }

    @Provides @Named("tools_prefs")
    SharedPreferences provideToolsPreferences(@ForApplication Context context) {
        // The binding name and the file name differ. Renaming the file would leave data already
        // stored under the old name unread, while the binding name can change on its own.
        return context.getSharedPreferences("elite_tools", Context.MODE_PRIVATE);
    }

    @Provides @Named("Credits")
    SharedPreferences provideCreditsPreferences(@ForApplication Context context) {
        // Binding name Credits, file CreditPreferences; changing the file name leaves existing
        // stored credits behind.
        return context.getSharedPreferences("CreditPreferences", Context.MODE_PRIVATE);
    }

    @Provides @Named("Notifications")
    SharedPreferences provideNotificationsPreferences(@ForApplication Context context) {
        return context.getSharedPreferences("Notifications", Context.MODE_PRIVATE);
    }

    @Provides @Named("Settings")
    SharedPreferences provideSettingsPreferences(@ForApplication Context context) {
        return context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    @Provides @Named("NotificationSubscriber")
    SharedPreferences provideNotificationSubscriberPreferences(@ForApplication Context context) {
        return context.getSharedPreferences("NotificationSubscriber", Context.MODE_PRIVATE);
    }

    @Provides
    TelephonyManager provideTelephonyManager(@ForApplication Context context) {
        // Unscoped: each injection looks the service up again and casts it.
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Provides
    AlarmManager provideAlarmManager(@ForApplication Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    @Provides @Named("TextView")
    TextStylist provideTextViewStylist(Typefaces typefaces, TeamColors teamColors) {
        // The four stylists are built identically. Separate names let one widget type's styling
        // change without touching the others.
        return new TextStylist(typefaces, teamColors, Typeface.BOLD, 0);
    }

    @Provides @Named("EditText")
    TextStylist provideEditTextStylist(Typefaces typefaces, TeamColors teamColors) {
        return new TextStylist(typefaces, teamColors, Typeface.BOLD, 0);
    }

    @Provides @Named("Button")
    TextStylist provideButtonStylist(Typefaces typefaces, TeamColors teamColors) {
        return new TextStylist(typefaces, teamColors, Typeface.BOLD, 0);
    }

    @Provides @Named("Switch")
    TextStylist provideSwitchStylist(Typefaces typefaces, TeamColors teamColors) {
        return new TextStylist(typefaces, teamColors, Typeface.BOLD, 0);
    }

    @Provides @Singleton
    Random provideRandom() {
        // One instance for the whole graph, so every caller draws from a single sequence.
        return new Random();
    }

    @Provides @Singleton
    AccountManager provideAccountManager(@ForApplication Context context) {
        return AccountManager.get(context);
    }

    // The newest classes are built by the Dagger 2 graph; the older classes share its instances.
    @Provides GTDataStore provideDataStore() {
        return ((GametimeAndroidApplication) application).getInject().dataStore();
    }

    @Provides UserState provideUserState() {
        return ((GametimeAndroidApplication) application).getInject().userState();
    }

    @Provides AnalyticsManager provideAnalyticsManager() {
        return ((GametimeAndroidApplication) application).getInject().analyticsManager();
    }

    @Provides SharedTicketManager provideSharedTicketManager() {
        return ((GametimeAndroidApplication) application).getInject().sharedTicketManager();
    }

    @Provides ExperimentManager provideExperimentManager() {
        return ((GametimeAndroidApplication) application).getInject().experimentManager();
    }

    @Provides GTPdfStore providePdfStore() {
        return ((GametimeAndroidApplication) application).getInject().pdfStore();
    }

    @Provides GTPurchaseStore providePurchaseStore() {
        return ((GametimeAndroidApplication) application).getInject().purchaseStore();
    }

    /**
     * Expose the application-centric API for accessing app configuration properties.
     * @param provider System that can provide the values of application properties.
     * @return Snapshot configuration of the app.
     */
    @Provides AppConfiguration provideAppConfigurationProvider(AppConfigurationProvider provider) {
        // Unscoped, so each injection, and each get() on a Provider<AppConfiguration>, asks the
        // provider again and receives whatever configuration it returns at that moment.
        return provider.getConfiguration();
    }

}
