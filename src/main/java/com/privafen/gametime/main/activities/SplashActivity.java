/*
 * Decides which screen follows app launch and hands off to it. onStart registers on the event bus
 * and, for a connected returning user, fetches interceptions to apply hotfixes and pick an upgrade
 * notice. onResume runs handleIntent, which expands shortened or new-event links asynchronously,
 * or classifies the launch source and runs any deep link. Interception completion, login outcomes,
 * deep link bus events and React context start all call launchNextActivity. It returns early while
 * any pending-work flag is set; otherwise handlePreLoading chooses onboarding, home, the React
 * activity or the update screen, and its one-shot guard prevents a second launch.
 */
package com.privafen.gametime.main.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import bolts.AppLinks;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.privafen.gametime.analytics.ReferrerReceived;
import com.privafen.gametime.data.model.UpgradeInfo;
import com.privafen.gametime.data.model.VersionInfo;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.GametimeNetwork;
import com.privafen.gametime.dataAccess.busEvents.DeepLinkProcessedEvent;
import com.privafen.gametime.deepLinking.DeepLinkActivity;
import com.privafen.gametime.deepLinking.DeepLinkManager;
import com.privafen.gametime.interfaces.DeepLinkListener;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.main.MainThread;
import com.privafen.gametime.utils.CloudUtils;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.SpeedRecorderHelper;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.mparticle.AttributionResult;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.embrace.android.embracesdk.Embrace;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as a React instance listener only between onResume and onPause, and as the
 * application's Branch callback from onCreate.
 */
public class SplashActivity extends BaseActivity implements ReactInstanceManager.ReactInstanceEventListener, DeepLinkListener, GametimeAndroidApplication.IBranchEvents {

    @Inject GametimeApi api;
    @Inject Provider<AppConfiguration> appConfigurationProvider;
    @Inject GametimeNetwork network;
    @Inject SpeedRecorderHelper speedRecorderHelper;
    @Inject ExperimentManager experimentManager;
    @Inject ReactInstanceManager reactInstanceManager;

    @MainThread @Inject Handler mainHandler;

    /**
     * Seconds allowed for the listings lookup in handleNewEventDeepLink before it fails into the
     * splash fallback.
     */
    private static final int API_TIMEOUT = 5;
    /**
     * True while the interception request is outstanding; launchNextActivity returns early until
     * the success or error path clears it.
     */
    private boolean fetchingInterceptions = false;
    /**
     * Set by loginWithMagicLink and cleared by finishLogin or onStop; it blocks launching only
     * while the user is not yet logged in.
     */
    private boolean attemptingLogin = false;
    private boolean hasMagicLink = false;
    /**
     * One-shot guard for handlePreLoading; nothing in this class resets it, so an instance builds
     * at most one next-activity intent there.
     */
    private boolean preLoadingHandling = false;
    private boolean isCallingSmartlocks = false;
    /**
     * Set just before starting a deep link target or the update screen; the startActivity override
     * consumes it and resets it.
     */
    private boolean discardAllRecording = false;
    /**
     * Launch source fields filled by handleIntent and reported by trackAppLaunch; onRestart resets
     * them.
     */
    private Uri launchSourceUri = null;
    private Uri launchSourceReferrer = null;
    private String launchSourceString = "Unknown";
    /**
     * Applicable upgrade with the highest restriction seen in the interceptions; when non-null for
     * a returning user, the update screen is shown.
     */
    private UpgradeInfo currentUpgradeInfo = null;
    /**
     * Set when handleIntent hands off to asynchronous link expansion or lookup, so
     * launchNextActivity waits for that result instead.
     */
    private boolean isDeepLinkInProcess = false;
    @Inject DeepLinkManager deepLinkManager;
    @Inject Bus bus;

    /**
     * Most recently started instance, set in onStart; the static handleBranchLink reaches the
     * activity only through it.
     */
    private static SplashActivity splashActivityInstance;

    public static Intent getFreshLaunchIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TOP makes an existing splash in the task drop the activities above it instead of
        // stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        // A launch counts as a magic link whenever the URI text contains the marker anywhere,
        // including in the query.
        hasMagicLink = data != null && data.toString().contains("magic_login");
        // Makes this activity the application's Branch callback, so handleBranchLink's final
        // onBranchInitialised call lands on the empty override here.
        setBranchEventCallback(this);
        if(data != null) {
            Map<String, Object> e = new HashMap<>();
            // Only the path is logged, so query parameters such as tokens stay out of the log.
            e.put("path", data.getPath());
            Embrace.getInstance().logInfo("Native: Got Deeplink", e);
        }
        userState.getInstallBuildVersionCode();
        // Closes the app-start timer and opens the splash-era timers; "AS Splash Screen" is
        // stopped in the startActivity override, and the rest can be dropped by
        // clearAllRecordersWithoutLogging.
        speedRecorderHelper.getSpeedRecorder("performer to user action")
                .stopRecordingEvent("AS Start To Splash")
                .startRecordingEvent("AS Event Selection")
                .startRecordingEvent("AS Splash To Before Available Tickets Draw")
                .startRecordingEvent("AS Splash Screen")
                .startRecordingEvent("AS Splash To Event Api")
                .startRecordingEvent("AS Splash To Before Event Draw")
                .startRecordingEvent("AS Splash To Available Tickets Api");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the next onResume's handleIntent reads the new link rather
        // than the original launch.
        setIntent(intent);
    }

    @Override
    public View createLayoutView() {
        return null;
    }

    @Override
    protected void trackAuthSuccess(String loginMethod, String email, String password) {
        // Any method other than "MagicLink" is treated as smart lock; the password is not passed
        // up, and the third argument becomes the tracking key chosen here.
        boolean isSmartLock = !"MagicLink".equals(loginMethod);
        if (isSmartLock) analyticsManager.trackMinorEvent("Splash smartlock auto login");
        super.trackAuthSuccess(loginMethod, email, isSmartLock ? "UA Splash Auto Login" : "UA Magic Link Login");
    }

    @Override
    public void signInFailure(Throwable error, String errorMessage, String magicLink, int onPostvisibility, View.OnClickListener sendMagicLinkAction, String trackUaKey) {
        super.signInFailure(error, errorMessage, magicLink, onPostvisibility, sendMagicLinkAction, trackUaKey);
        // Every login outcome, failure included, goes through finishLogin so the launch gate on
        // attemptingLogin is released.
        finishLogin();
    }

    @Override
    public void userInfoUpdateSuccessful(boolean showSuccess) {
        super.userInfoUpdateSuccessful(showSuccess);
        finishLogin();
    }

    @Override
    public void userInfoUpdateFailed(boolean showErrorDialog, GTError error) {
        super.userInfoUpdateFailed(showErrorDialog, error);
        finishLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
        splashActivityInstance = this;
        // Registered here and unregistered in onStop, so DeepLinkProcessedEvent is received only
        // while the activity is started.
        bus.register(this);
        // Offline launches go straight to onError, which routes to the network error home unless
        // the full React experiment is on.
        if (!Utils.isConnected(this)) {
            onError(GTError.FALLBACK_ERROR);
        } else if(!userState.isFirstRun()) {
            checkForInterceptions();
        }
    }

    /**
     * Does nothing unless "+referrer" is present; the whole parameter object becomes the payload,
     * and a JSONException propagates to handleBranchLink's catch.
     */
    private void logBranchReferrerAnalytics(JSONObject parameters) throws JSONException {
        if (! parameters.has("+referrer")) {
            return;
        }
        HashMap<String, Object> analyticsParams = Utils.jsonToHashMap(parameters);
        analyticsManager.trackEvent(new ReferrerReceived(parameters.getString("+referrer"), "").setPayloadParameters(analyticsParams));
    }

    /** Checks for any interceptions and proceeds accordingly if present. */
    private void checkForInterceptions() {
        // Set before subscribing, so launch attempts made while the request is in flight return
        // early.
        fetchingInterceptions = true;
        network.startTracking("AS Interception API");
        disposables.add(api.getInterception(null, CloudUtils.getInterceptionsUrl(userState, appConfigurationProvider))
                .observeOn(Schedulers.computation())
                .flatMap(interceptions -> {
                    network.endTracking("AS Parsing Interception");
                    speedRecorderHelper.getSpeedRecorder("performer to user action")
                            .startRecordingEvent("AS Converting Interception To App Use");

                    CloudUtils.setHotfixes(interceptions, userState);

                    return Flowable.fromIterable(interceptions.getUpgrade().getUpgradeInfoList());
                })
                .filter((upgradeInfo) -> {
                    if (upgradeInfo != null && upgradeInfo.isActive()) {
                        final VersionInfo appInfo = upgradeInfo.getMinAppVersionInfo();
                        final VersionInfo osInfo = upgradeInfo.getMinOsVersionInfo();
                        // An entry applies when either the device OS release or the fixed app
                        // version string is judged old against its minimum; a missing minimum
                        // skips that check.
                        boolean isUpgrade = (osInfo != null && Utils.isOldVersion(Build.VERSION.RELEASE, osInfo.getVersion())) ||
                                (appInfo != null && Utils.isOldVersion("14.6.0", appInfo.getVersion()));
                        if (isUpgrade &&
                                (currentUpgradeInfo == null || upgradeInfo.getRestriction() > currentUpgradeInfo.getRestriction())) {
                            currentUpgradeInfo = upgradeInfo;
                            return true;
                        }
                    }
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    speedRecorderHelper.getSpeedRecorder("performer to user action")
                            .stopRecordingEvent("AS Converting Interception To App Use");
                    fetchingInterceptions = false;
                    launchNextActivity();
                })
                .subscribe(metadata -> {
                    // nop terminal operation
                }, interceptionError -> {
                    speedRecorderHelper.getSpeedRecorder("performer to user action")
                            .stopRecordingEvent("AS Converting Interception To App Use");
                    Log.e(tag, "Error while fetching interceptions", interceptionError);
                    fetchingInterceptions = false;
                    launchNextActivity();
                }));
    }

    /**
     * Launches only in the foreground; otherwise the next resume runs handleIntent, which tries
     * again.
     */
    private void finishLogin() {
        attemptingLogin = false;
        if (isActivityInForeground()) {
            launchNextActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with removal in onPause, so onReactContextInitialized only triggers intent
        // handling while resumed.
        reactInstanceManager.addReactInstanceEventListener(this);
        // Processes the current intent on every resume, including ones delivered through
        // onNewIntent.
        handleIntent();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        reactInstanceManager.removeReactInstanceEventListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the previous launch source so a restarted splash does not report stale link data.
        resetLaunchSourceParams();
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregister(this);
        // Clears pending-work flags so a login interrupted by leaving cannot block launching on
        // return.
        isCallingSmartlocks = false;
        attemptingLogin = false;
    }

    /** Handles an error launching the app. */
    private void onError(Throwable error) {
        // The full React experiment overrides the error type; otherwise the exact message
        // "Deeplink Error." selects the deep link error screen.
        if (experimentManager.isFullReact().equals("rnenabled")) {
            startActivity(GTFullReactActivity.newIntent(this));
        }
        else if ("Deeplink Error.".equals(error.getMessage())) {
            startActivity(HomeActivity.deeplinkErrorIntent(this));
        } else {
            startActivity(HomeActivity.networkErrorIntent(this));
        }
        finish();
    }

    public static void setBranchEventCallback(GametimeAndroidApplication.IBranchEvents callback) {
        GametimeAndroidApplication.setCallBack(callback);
    }

    /**
     * Acts only on link clicks. Because getBoolean throws when "+clicked_branch_link" is absent,
     * such results go to the catch and reinvoke the splash. A canonical URL is preferred over
     * deeplink_path.
     */
    public static void handleBranchLink(AttributionResult attributionResult) {
        try {
            if ((attributionResult.getParameters().getBoolean("+clicked_branch_link")) ||
                    (attributionResult.getParameters().has("+non_branch_link"))) {
                // This is link click not a simple app open
                splashActivityInstance.logBranchReferrerAnalytics(attributionResult.getParameters());
                if (attributionResult.getParameters().has("$canonical_url")) {
                    String deep_link = attributionResult.getParameters().getString("$canonical_url");
                    splashActivityInstance.invokeDeepLinkDispatcher(Uri.parse(deep_link));
                }
                else if (attributionResult.getParameters().has("deeplink_path")) {
                    String deep_link = attributionResult.getParameters().getString("deeplink_path");
                    splashActivityInstance.invokeDeepLinkDispatcher(Uri.parse(deep_link));
                }
                else {
                    splashActivityInstance.fallbackToReinvokingSplash();
                }
                // Notifies whichever callback the application holds; for this activity that is the
                // empty onBranchInitialised.
                GametimeAndroidApplication.getCallback().onBranchInitialised(attributionResult.getParameters());
            }
        } catch (JSONException e) {
            Log.e(splashActivityInstance.tag, "Error while unfurling mParticle branch link: ", e.getMessage(), e);
            splashActivityInstance.fallbackToReinvokingSplash();
        }
    }

    @Override
    public void onBranchInitialised(JSONObject parameters) {
    }

    /** Launches the next appropriate activity. */
    private void launchNextActivity() {
        // With the full React experiment on, every gate below and the preLoadingHandling guard are
        // bypassed.
        if (experimentManager.isFullReact().equals("rnenabled")){
            startActivity(GTFullReactActivity.newIntent(this));
            return;
        }

        // A pending deep link, in the manager or from this activity's own handoff, defers
        // launching; its completion calls back in here.
        if (deepLinkManager.isDeepLinkInProcess() || this.isDeepLinkInProcess) {
           return;
        }

        // The login gate holds only while the user is still logged out, so a login that already
        // succeeded does not hold launch.
        if ((attemptingLogin && !user.isLoggedIn()) || isCallingSmartlocks || fetchingInterceptions) {
            return;
        }

        if (user.isLoggedIn()) {
            pusher.subscribeChannelsForUserId(user.getId());
        }

        handlePreLoading();
    }
    /**
     * Handles what should be done before any activity is launched, and passes the necessary
     * intent to start the next activity.
     */
    private void handlePreLoading() {
        // Set on first entry, so later callbacks that reach this point do nothing.
        if (preLoadingHandling) return;
        preLoadingHandling = true;
        Intent nextIntent;
        // After a deep link, onboarding is skipped. The next intent gets the manager's URI, or
        // launchSourceUri when that is null, but only when a launch source URI was recorded.
        if (deepLinkManager.isDeepLinkRun()) {
            if (userState.isFirstRun()){
                mainHandler.post(() -> analyticsManager.trackMinorEvent("Skipped Onboarding"));
            }
            if (!experimentManager.isFullReact().equals("rnenabled")){
                nextIntent = new Intent(this, HomeActivity.class);
            }
            else {
                nextIntent = new Intent(this, GTFullReactActivity.class);
            }
            if (launchSourceUri != null) {
                nextIntent.setData(deepLinkManager.getUri() != null ? deepLinkManager.getUri() : launchSourceUri);
            }
            // The splash timing chain will not complete on this path, so its recorders are
            // discarded when the next activity starts.
            discardAllRecording = true;
        } else {
            // Without a deep link: first run goes to onboarding; returning users go to home, or
            // the React activity under the experiment.
            Class nextClass = userState.isFirstRun() ? OnboardingActivity.class : HomeActivity.class;
            if (!userState.isFirstRun() && experimentManager.isFullReact().equals("rnenabled")){
                nextClass = GTFullReactActivity.class;
            }
            nextIntent = new Intent(this, nextClass);
        }
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // First runs ignore upgrade info; a null currentUpgradeInfo means no applicable upgrade,
        // so the target starts directly.
        if (userState.isFirstRun() || currentUpgradeInfo == null) {
            startActivity(nextIntent);
            finish();
        } else {
            Log.d(tag, "Update required");
            // Stored first because the update message and priority passed below are read back from
            // the data store.
            dataStore.setUpgradeInfo(currentUpgradeInfo);
            if (currentUpgradeInfo.getRestriction() >= 1) {
                if (!experimentManager.isFullReact().equals("rnenabled")){
                    // replaceExtras copies the extras of the given intent; a freshly built intent
                    // carries none, so nextIntent keeps its component and data but loses its
                    // extras.
                    nextIntent.replaceExtras(new Intent(this, HomeActivity.class));
                }
                else {
                    nextIntent.replaceExtras(new Intent(this, GTFullReactActivity.class));
                }
            }
            discardAllRecording = true;
            // The chosen target is wrapped in the update intent, so it runs after the update
            // screen.
            startActivity(HomeActivity.updateIntent(nextIntent, dataStore.getUpgradeMessage(), dataStore.getUpgradePriority()));
            finish();
        }
    }

    /** Overridden to finish recording and clean up all speed recorders before moving on. */
    @Override
    public void startActivity(Intent intent) {
        // Runs for every start from this class, including dispatcher hand-offs and fallbacks,
        // ending the splash timer each time.
        speedRecorderHelper.getSpeedRecorder("performer to user action")
                .stopRecordingEvent("AS Splash Screen")
                .startRecordingEvent("AS Splash End to Before Performer API");
        // Cleared after starting the next timer, so that timer is discarded along with the rest.
        if (discardAllRecording) {
            // a deep link or the update screen was launched
            speedRecorderHelper.clearAllRecordersWithoutLogging();
            discardAllRecording = false;
        }
        super.startActivity(intent);
    }

    /** Handles what type of intent we've received and what we should do in response. */
    private void handleIntent() {
        Arguments.createMap();
        new HashMap<String, Object>();
        getIntent().getData();
        // The checks short-circuit, so a shortened URL skips the new-event check. Both finish
        // asynchronously and restart through the dispatcher or handleIntent.
        if (handleShortenedUrlIntentIfNeeded() || handleNewEventDeepLink()) {
            isDeepLinkInProcess = true;
            return;
        }

        // Reset so a second pass, after handleNewEventDeepLink rewrites the data, can proceed to
        // launch.
        isDeepLinkInProcess = false;

        Intent intent = getIntent();
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        String appLinkReferrer = extras == null ? "" : extras.getString("referrer", "");
        String originalLaunchSource = extras == null ? "" : extras.getString("originalLaunchSource", "");
        if (action != null) {
            switch (action) {
                case Intent.ACTION_MAIN:
                    launchSourceString = "Organic";
                    break;
                case Intent.ACTION_VIEW:
                // AppLinks resolves the app link target URL from the intent, which is then handed
                // to the deep link manager.
                case "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION":
                    launchSourceUri = AppLinks.getTargetUrl(intent);
                    if (!deepLinkManager.isDeepLinkInProcess()) {deepLinkManager.runDeepLinkIfValid(launchSourceUri); }
                    launchSourceString = "URL";
                    // A non-blank referrer extra relabels a URL launch as Google App Indexing and
                    // records the referrer.
                    if (!TextUtils.isBlank(appLinkReferrer)) { // Google App indexing
                        launchSourceReferrer = Uri.parse(appLinkReferrer);
                        launchSourceString = "Google App Indexing";
                    }
                    break;
                default:
                    launchSourceString = "Unknown";
                    break;
            }
        }

        // A launch_source extra overrides the label from the action and reruns the deep link check
        // with the whole intent.
        if (extras != null && extras.containsKey("launch_source")) {
            if (!deepLinkManager.isDeepLinkInProcess()) {deepLinkManager.runDeepLinkIfValid(intent);}
            launchSourceString = extras.getString("launch_source");
            launchSourceUri = AppLinks.getTargetUrl(intent);
        }

        // Checked last, so originalLaunchSource wins over any URI set above.
        if (!TextUtils.isBlank(originalLaunchSource)) {
            launchSourceUri = Uri.parse(originalLaunchSource);
        }

        trackAppLaunch(launchSourceReferrer, launchSourceUri, launchSourceString);
        launchNextActivity();
    }

    private void resetLaunchSourceParams() {
        launchSourceString = "Organic";
        launchSourceUri = null;
        launchSourceReferrer = null;
    }

    @Override
    protected void trackOrganicLaunch() {
        Log.d(tag, "App state : Launched");
    }

    @Subscribe
    public void onDeepLinkProcessed(DeepLinkProcessedEvent event) {
        Log.d(tag, "DeepLinkProcessedEvent");
        // On success any pending action runs before the launch retry; failure routes to the deep
        // link error screen.
        if (event.isSuccess) {
            if (event.hasPendingAction()) {
                event.performAction(this);
            }
            launchNextActivity();
        } else {
            onError(GTError.DEEPLINK_ERROR);
        }
    }

    @Override
    public void loginWithMagicLink(String token) {
        // Re-entry while a login is pending is logged and ignored rather than starting a second
        // sign-in.
        if (attemptingLogin) {
            Log.wtf(tag, "Magic link login attempted while login was already in progress!", new IllegalStateException());
            return;
        }
        // Logged-in users return without setting attemptingLogin, so launching is never held for
        // them.
        if (user.isLoggedIn()) return;
        attemptingLogin = true;
        signInWithMagicLink(2, "UA Magic Link Login", token);
    }

    /**
     * Returns true as soon as expansion starts; the splash re-routes later from the network
     * callback.
     */
    private boolean handleShortenedUrlIntentIfNeeded() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }

        if (DeepLinkManager.isShortenedUrl(uri)) {
            Call call = network.getClient().newCall(
                    new Request.Builder()
                            .get()
                            .url(uri.toString())
                            .build()
            );

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException exception) {
                    // OkHttp calls back on its own thread, so the work is posted to the main
                    // handler before touching the activity.
                    mainHandler.post(() -> {
                        Log.e(tag, "Could not expand shortened url: " + uri.toString(), exception);
                        fallbackToReinvokingSplash();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // OkHttp follows redirects, so the final request's URL is the expanded link;
                    // an unchanged URL means nothing was expanded.
                    String expandedUri = response.request().url().toString();
                    // Only the final URL is needed, so the response is closed before posting.
                    response.close();
                    mainHandler.post(() -> {
                        if (!expandedUri.equals(uri.toString())) {
                            invokeDeepLinkDispatcher(Uri.parse(expandedUri));
                        } else {
                            Log.e(tag, "Could not expand shortened url: " + uri.toString(), new RuntimeException());
                            fallbackToReinvokingSplash();
                        }
                    });
                }
            });

            return true;
        }
        return false;
    }

    private boolean handleNewEventDeepLink() {
        Uri uri = getIntent().getData();
        if (uri == null) {
            return false;
        }

        if (DeepLinkManager.isNewEventUrl(uri) || DeepLinkManager.isNewListingsUrl(uri)) {
            String eventId = uri.getQueryParameter("eventID");
            String listingId = uri.getQueryParameter("listingID");
            String performerId = uri.getQueryParameter("performerID");
            String metro = uri.getQueryParameter("cityLongID");
            // Builds a listings path for the React layer. Example: eventID=next, performerID=p1,
            // cityLongID=c gives "listings?eventID=next&performerID=p1&cityLongID=c". Without an
            // eventID no path is set.
            if (experimentManager.isFullReact().equals("rnenabled")) {
                WritableMap event = Arguments.createMap();
                if (eventId != null && "next".equals(eventId)) {
                    event.putString("path", "listings?eventID=" + eventId + "&performerID=" + performerId + "&cityLongID=" + metro);
                } else if (listingId != null && eventId != null ) {
                    event.putString("path", "listings?eventID=" + eventId + "&listingID=" + listingId);
                } else if (eventId != null) {
                    event.putString("path", "listings?eventID=" + eventId);
                }
                startActivity(GTFullReactActivity.newIntent(this));
                // The event is emitted only if a React context already exists; otherwise only the
                // React activity is started.
                if (reactInstanceManager.getCurrentReactContext() != null) {
                    reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("EnqueueDeepLink", event);
                }
                return true;
            }
            // Native path: looks up the event for its metro and performer slug, rewrites the
            // intent data as a listings URI and runs handleIntent again; blank metro, error or
            // timeout reinvokes the splash.
            disposables.add(mobileApi.getListingsResult(eventId)
                    .timeout(API_TIMEOUT, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listingsResult -> {
                        String cityName = listingsResult.getEvent().getVenue().getMetro();
                        String slug = listingsResult.getEvent().getPrimaryPerformer().getSlug();
                        if (TextUtils.isBlank(cityName)) {
                            fallbackToReinvokingSplash();
                            return;
                        }
                        getIntent().setData(DeepLinkManager.getListingsUri(cityName, slug, eventId, listingId));
                        handleIntent();
                    }, error -> {
                        fallbackToReinvokingSplash();
                    }));
            return true;
        }
        return false;
    }

    /**
     * A null or empty URI restarts the splash; otherwise DeepLinkActivity receives the URI.
     * Current extras are copied in both cases.
     */
    private void invokeDeepLinkDispatcher(Uri uri) {
        Bundle conserve = getIntent().getExtras();
        Intent intent;
        Map<String, Object> e = new HashMap<>();
        if (uri != null) {
            e.put("path", uri.getPath());
        }
        if (uri == null || uri.toString().isEmpty()) {
            intent = new Intent(this, SplashActivity.class);
        }
        else {
            intent = new Intent(this, DeepLinkActivity.class);
            intent.setData(uri);
        }
        if (conserve != null) {
            intent.putExtras(conserve);
        }
        startActivity(intent);
    }

    private void fallbackToReinvokingSplash() {
        invokeDeepLinkDispatcher(null);
    }

    @Override
    public void onReactContextInitialized(ReactContext context) {
        // When React finishes starting, the intent is handled again unless the manager has already
        // run a deep link.
        if(!deepLinkManager.isDeepLinkRun()) {
            handleIntent();
        }
    }
}
