package com.privafen.gametime.main.dagger;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import co.privafen.gtuicomponents.TeamColors;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import com.dieam.reactnativepushnotification.ReactNativePushNotificationPackage;
import com.dylanvann.fastimage.FastImageViewPackage;
import com.torrator.dyscan.reactnative.RNDyScanPackage;
import com.facebook.CallbackManager;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.privafen.gametime.nativeModules.ageBand.AgeBandPackage;
import com.privafen.gametime.nativeModules.authentication.AuthenticationPackage;
import com.privafen.gametime.nativeModules.userAttributes.UserAttributesPackage;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.privafen.gametime.dataAccess.GTPdfStore;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.GametimeNetwork;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.ForApplication;
import com.privafen.gametime.react.GtReactPackage;
import utils.InstallUtil;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.SpeedRecorderHelper;
import com.privafen.gametime.utils.Utils;
import com.horcrux.svg.SvgPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.levelasquez.androidopensettings.AndroidOpenSettingsPackage;
import com.lugg.ReactNativeConfig.ReactNativeConfigPackage;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.reactnativecommunity.art.ARTPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.clipboard.ClipboardPackage;
import com.reactnativecommunity.geolocation.GeolocationPackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativecommunity.rnpermissions.RNPermissionsPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.rt2zz.reactnativecontacts.ReactNativeContacts;
import com.sensors.RNSensorsPackage;
import com.squareup.otto.Bus;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.rnscreens.RNScreensPackage;

import dagger.Module;
import dagger.Provides;

import info.applike.advertisingid.RNAdvertisingIdPackage;

import io.sentry.RNSentryPackage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Named;
import javax.inject.Singleton;

import org.reactnative.camera.RNCameraPackage;
import org.wonday.pdf.RCTPdfView;

@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        // Every provider that takes a @ForApplication context receives this same object, through
        // provideApplicationContext.
        this.application = Preconditions.checkNotNull(application);
    }

    /**
     * The preferences file name is where the data lives. Changing the string opens a different
     * file, so earlier saved values are no longer read. This provider is unscoped, so
     * getSharedPreferences is called on every injection.
     */
    @Provides
    @Named("User")
    SharedPreferences provideUserPreferences(@ForApplication Context app) {
        return app.getSharedPreferences("User", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("Customer_Stat")
    SharedPreferences provideCustomerStatPreferences(@ForApplication Context app) {
        return app.getSharedPreferences("Customer_Stat", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    SpeedRecorderHelper provideSpeedRecorderHelper() {
        return new SpeedRecorderHelper();
    }

    @Provides
    @Singleton
    InstallUtil provideInstallUtil(@ForApplication Context app) {
        return new InstallUtil(app);
    }

    @Provides
    @Singleton
    Bus provideEventBus() {
        return new Bus();
    }

    @Provides @Singleton
    @ForApplication
    Context provideApplicationContext() {
        return this.application;
    }

    @Provides
    @Singleton
    CallbackManager provideCallbackManager() {
        return CallbackManager.Factory.create();
    }

    @Provides
    @Named("SharedTixV2")
    SharedPreferences provideSharedTixV2Preferences(@ForApplication Context app) {
        return app.getSharedPreferences("SharedTixV2", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("SharedTransactions")
    SharedPreferences provideSharedTransactionsPreferences(@ForApplication Context app) {
        return app.getSharedPreferences("SharedTransactions", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("UserState")
    SharedPreferences provideUserStatePreferences(@ForApplication Context app) {
        return app.getSharedPreferences("UserState", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("RecentlyViewedEvents")
    SharedPreferences provideRecentlyViewedTicketPreferences(@ForApplication Context app) {
        return app.getSharedPreferences("RecentlyViewedEvents", Context.MODE_PRIVATE);
    }

    /**
     * The qualifier "tools_prefs" and the file name "elite_tools" are independent strings.
     * Injection sites use the first; stored data sits under the second.
     */
    @Provides
    @Named("tools_prefs")
    SharedPreferences provideToolsPreferences(@ForApplication Context app) {
        return app.getSharedPreferences("elite_tools", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("Credits")
    SharedPreferences provideCreditsPreferences(@ForApplication Context app) {
        return app.getSharedPreferences("CreditPreferences", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("SearchHistory")
    SharedPreferences provideSearchHistoryPreferences(@ForApplication Context app) {
        return app.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE);
    }

    @Provides
    TelephonyManager provideTelephonyManager(@ForApplication Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Provides
    @Singleton
    TeamColors provideTeamColors(UserState userState) {
        // Because of @Singleton this runs only once. A performer selected after the first request
        // is not applied here. Colors are updated only when a performer is already stored.
        if(userState.hasSelectedPerformer()) {
            Utils.updatePerformerColors(userState.getSelectedPerformer());
        }

        return TeamColors.get();
    }

    @Provides
    @Singleton
    Random provideRandom() {
        return new Random();
    }

    @Provides
    @Singleton
    AccountManager provideAccountManager(@ForApplication Context context) {
        return AccountManager.get(context);
    }

    @Provides
    AppConfiguration provideAppConfiguration(AppConfigurationProvider provider) {
        return provider.get();
    }

    @Provides
    @Singleton
    GTPdfStore provideGtPdfStore(@ForApplication Context context, GametimeApi gametimeApi) {
        return new GTPdfStore(context, gametimeApi);
    }

    @Provides
    ClipboardManager provideClipboardManager() {
        return (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Provides
    GametimeApi provideGametimeApi(GametimeNetwork network) {
        return network.getGametimeApi();
    }

    @Provides
    @Singleton
    GtReactPackage provideGtReactPackage() {
        return new GtReactPackage();
    }

    @Provides
    @Singleton
    List<ReactPackage> provideReactPackages(GtReactPackage gtReactPackage) {
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new MainReactPackage());
        packages.add(gtReactPackage);
        packages.add(new LinearGradientPackage());
        packages.add(new ReactNativeContacts());
        packages.add(new AsyncStoragePackage());
        packages.add(new RNSensorsPackage());
        packages.add(new RNDeviceInfo());
        packages.add(new PickerPackage());
        packages.add(new NetInfoPackage());
        packages.add(new RNCameraPackage());
        packages.add(new RNCWebViewPackage());
        packages.add(new GeolocationPackage());
        packages.add(new ReactNativePushNotificationPackage());
        packages.add(new ReactNativeConfigPackage());
        packages.add(new RNDyScanPackage());
        packages.add(new AndroidOpenSettingsPackage());
        packages.add(new EmbraceManagerPackage());
        packages.add(new RNSentryPackage());
        packages.add(new RNAdvertisingIdPackage());
        packages.add(new RNGestureHandlerPackage());
        packages.add(new RNScreensPackage());
        packages.add(new ReanimatedPackage());
        packages.add(new RNFetchBlobPackage());
        packages.add(new RCTPdfView());
        packages.add(new RNPermissionsPackage());
        packages.add(new FastImageViewPackage());
        packages.add(new ARTPackage());
        packages.add(new ClipboardPackage());
        packages.add(new LottiePackage());
        packages.add(new SvgPackage());
        packages.add(new AgeBandPackage());
        packages.add(new AuthenticationPackage());
        packages.add(new UserAttributesPackage());
        return packages;
    }

    @Provides
    @Singleton
    ReactInstanceManager provideReactInstanceManager(List<ReactPackage> reactPackages) {
        // SoLoader must be initialised before the React instance loads its native libraries.
        // Passing false turns off exopackage native loading.
        SoLoader.init(application, /* native exopackage */ false);
        // Developer support is off, so the JS is loaded from the bundled index.android.bundle
        // asset rather than a dev server. The main module path only matters when dev support is
        // on. The instance starts in BEFORE_CREATE until an activity drives its lifecycle.
        ReactInstanceManager reactInstanceManager = ReactInstanceManager.builder()
                .setApplication(application)
                .setBundleAssetName("index.android.bundle")
                .setJSMainModulePath("index")
                .addPackages(reactPackages)
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                .build();

        return reactInstanceManager;
    }

    public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
    }
}
