/*
 * Hosts the React Native component RootApplicationController and supplies its start-up props.
 * onCreate finishes a duplicate launcher start when the activity is not the task root; otherwise
 * it fills two experiment bundles from the injected experiment manager. onStart then builds a
 * props bundle of device identifiers, user session data and experiment flags and hands it to
 * renderReactRoot from the base class. A ReactActivityDelegate created at construction handles
 * permission requests, and the listener passed in is kept so results can be routed back. The menu
 * key and activity results go to the injected ReactInstanceManager.
 */
package com.privafen.gametime.main.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.mparticle.MParticle;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import io.embrace.android.embracesdk.annotation.StartupActivity;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Builds off of BaseReactActivity to actually render the ReactView
 */
@StartupActivity
public class GTFullReactActivity extends BaseReactActivity implements PermissionAwareActivity {


    /**
     * GTFullReactActivity_MembersInjector sets these four fields after all base-class fields, so
     * they are null until injection finishes. They must stay non-private because that injector
     * assigns them directly from the same package.
     */
    @Inject ReactInstanceManager reactInstanceManager2;
    @Inject User                       user2;
    @Inject AnalyticsManager           analyticsManager2;
    @Inject ExperimentManager           experimentManager3;

    // Permission code
    private PermissionListener permissionListener;

    // z experiments code
    private Bundle zListingBundle = new Bundle();
    /**
     * Like the listing bundle above, this is filled once per instance in onCreate and reused by
     * every onStart, so its contents stay fixed for the life of the activity.
     */
    private Bundle zSearchBundle = new Bundle();

    /**
     * A field initializer runs during construction, before injection and before onCreate. An
     * override of createReactActivityDelegate in a subclass would therefore run before that
     * subclass's own fields are initialized.
     */
    private final ReactActivityDelegate mDelegate = createReactActivityDelegate();

    protected ReactActivityDelegate createReactActivityDelegate() {
        // Uses the same component name that getModuleName returns.
        return new ReactActivityDelegate(this, "RootApplicationController") {
            @Override
            protected ReactRootView createRootView() {
                // Returns a root view that supports gesture handling in place of the default
                // ReactRootView.
                return new RNGestureHandlerEnabledRootView(GTFullReactActivity.this);
            }
        };
    }

    /**
     * Builds the intent to return to for this component
     * @param context a contextual reference
     * @return the intent
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, GTFullReactActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if an instance is already in the task, starting this
        // intent removes the activities above it and brings that instance forward instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected String getModuleName() {
        return "RootApplicationController";
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // The menu key is consumed here to open the React developer options dialog. Returning true
        // keeps it from the superclass, while every other key follows normal dispatch.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            reactInstanceManager2.showDevOptionsDialog();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If this is not the task root and it was started from the launcher,
        // shut down this instance.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {

                finish();
                // Returning right after finish skips the experiment fetches below, which only the
                // surviving instance needs.
                return;
            }
        }
        // These run before onStart reads the two bundles, so the first render already carries the
        // listing and search values.
        fetchzListings();
        fetchzSearch();
    }

    @Override
    protected void onStart() {
        // A new props bundle is built on every start. Values from the experiment manager, the user
        // and mParticle are read again each time the activity returns to the foreground.
        super.onStart();

        // Fall back to an empty mParticle id when there is no instance or current user.
        String mParticleId = "";
        if (MParticle.getInstance() != null && MParticle.getInstance().Identity().getCurrentUser() != null) {
            mParticleId = String.valueOf(MParticle.getInstance().Identity().getCurrentUser().getId());
        }

        // To pass all props to React Native, we will track id and token here

         // initial props
        final Bundle props = new Bundle();

        final Bundle deviceIdentifiers = new Bundle();
        deviceIdentifiers.putString("device_id", analyticsManager2.getDeviceId());
        deviceIdentifiers.putString("mparticle_id", mParticleId);
        deviceIdentifiers.putString("ifa", "");
        deviceIdentifiers.putString("ifv", "");
        deviceIdentifiers.putString("appVersion", "14.6.0");
        deviceIdentifiers.putString("bundle_id", "com.privafen.gametime");
        deviceIdentifiers.putString("os", "android");
        deviceIdentifiers.putString("deviceBrand", android.os.Build.BRAND);
        deviceIdentifiers.putString("deviceModel", android.os.Build.MODEL);
        deviceIdentifiers.putString("apiVersion", String.valueOf(20181108));
        deviceIdentifiers.putString("osVersion", android.os.Build.VERSION.RELEASE);

        props.putBundle("deviceIdentifiers", deviceIdentifiers);

        final Bundle upgradeData = new Bundle();
        // An empty id or session token is sent as null, so React sees no value instead of an empty
        // string. Both getters are dereferenced, so a null from either would throw here.
        final String id = !user2.getId().isEmpty() ? user2.getId() : null;
        upgradeData.putString("userID", id);
        final String sessionToken = !user2.getSessionToken().isEmpty() ? user2.getSessionToken() : null;
        upgradeData.putString("sessionToken", sessionToken);

        props.putBundle("upgradeData", upgradeData);

        // Entries set to literal true are the same on every start; the rest are read from the
        // experiment manager at each start. The zListings and zSearch entries are nested bundles
        // filled in onCreate.
        final Bundle AB_testBundle = new Bundle();
        AB_testBundle.putBundle("zListings", zListingBundle);
        AB_testBundle.putBundle("zSearch", zSearchBundle);
        AB_testBundle.putString("zCollections", experimentManager3.fetchZCollectionVariant());
        AB_testBundle.putBoolean("trendingPerformers", true);
        AB_testBundle.putBoolean("purchaseReady", true);
        AB_testBundle.putBoolean("bestDeal", experimentManager3.fetchBestDealVariant());
        AB_testBundle.putBoolean("MusicCollection", experimentManager3.fetchMusicCollectionVariant());
        AB_testBundle.putBoolean("manualCCEntry", true);
        AB_testBundle.putBoolean("viewCount", experimentManager3.fetchViewCountVariant());
        AB_testBundle.putBoolean("metroOnboarding", experimentManager3.fetchMetroOnboardingVariant());
        AB_testBundle.putBoolean("stickyListingViewMode", experimentManager3.fetchStickyListingVariant());
        AB_testBundle.putBoolean("trustSignal", true);
        AB_testBundle.putBoolean("primaryPriceCallout", true);
        // This entry is put as an int while its neighbours are booleans or strings, so the
        // receiver gets a number for this key.
        AB_testBundle.putInt("stopBlowingUsUp", experimentManager3.fetchStopBlowingUsUp());
        AB_testBundle.putBoolean("popularEvents",experimentManager3.fetchPopularEventsVariant());
        AB_testBundle.putString("zPurchase",experimentManager3.fetchPurchaseVariant());
        AB_testBundle.putString("turnOffReviewsVersion", experimentManager3.fetchTurnOffAppReviewsVersion());
        AB_testBundle.putBoolean("play", experimentManager3.fetchPlay());
        AB_testBundle.putBoolean("splashScreen", experimentManager3.fetchSplash());
        AB_testBundle.putBoolean("noUsername", experimentManager3.fetchNoUsername());
        AB_testBundle.putBoolean("optOutInfo",experimentManager3.fetchOptOutVariant());
        AB_testBundle.putBoolean("pulseContest", experimentManager3.fetchPulseContest());
        // Passed as one string; this code does no splitting on commas.
        AB_testBundle.putString("commaSeperatedForcedAllTicketsCategories", experimentManager3.commaSeperatedForcedAllTicketsCategories());
        AB_testBundle.putBoolean("dranebex", experimentManager3.fetchDranebex());

        props.putBundle("tests", AB_testBundle);

        // Hands the finished props to the base class, which renders the root component with them.
        renderReactRoot(props);
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Keeping the listener lets onRequestPermissionsResult forward results to it. Each new
        // request replaces it, so only the most recent listener receives results.
        permissionListener = listener;
        mDelegate.requestPermissions(permissions, requestCode, permissionListener);
    }

    /**
     * Forwards permission results to the React Native permission listener.
     * @param code the permission request code
     * @param permissions the permission that was responded to
     * @param grantResults if the permission was Granted
     */
    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults){
        // The listener is null until requestPermissions has been called, and results arriving
        // before then are dropped.
        if (permissionListener != null) {
            permissionListener.onRequestPermissionsResult(code, permissions, grantResults);
        }
    }

    /**
     * Forwards activity results to the React instance manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so the base class handles the result before the React instance manager
        // sees the same result.
        super.onActivityResult(requestCode, resultCode, data);
        reactInstanceManager2.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Asks the experiment manager for slots 1 through 49, since the loop stops before 50, and
     * stores only non-empty values. An absent slot adds no key. Each returned value must be
     * non-null because isEmpty is called on it.
     */
    private void fetchzListings() {
        String listingString = "";
        for (int index = 1; index < 50; index++) {
            listingString = experimentManager3.fetchZListingValue(index);
            // For example, slot 7 returning a value adds key zListings07, while slot 3 returning
            // an empty string adds nothing.
            if (!listingString.isEmpty()) {
                // Keys are zero-padded, e.g. zListings01
                String key = String.format(Locale.US, "zListings%02d", index);
                zListingBundle.putString(key, listingString);
            }
        }
    }

    /**
     * Mirrors fetchzListings over the same 1 to 49 range, writing into the search bundle instead.
     */
    private void fetchzSearch() {
        String searchString = "";
        for (int index = 1; index < 50; index++) {
            searchString = experimentManager3.fetchZSearchValue(index);
            if (!searchString.isEmpty()) {
                // %02d pads single digits, so index 9 gives zSearch09 and index 49 gives
                // zSearch49. Every key stays two digits wide because the loop never reaches 100.
                String key = String.format(Locale.US, "zSearch%02d", index);
                zSearchBundle.putString(key, searchString);
            }
        }
    }

}
