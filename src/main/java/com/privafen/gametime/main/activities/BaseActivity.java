/*
 * Abstract base for the app's activities: it injects dependencies, notices when the app as a whole
 * goes to or returns from the background, and hosts the shared sign-in, Smartlock credential, card
 * scan, push registration and snackbar logic. Static start and stop counters, shared by every
 * instance, decide when foreground and background work runs. Auth calls go through
 * mapUserAuthToProcessor, which updates the shared user before emitting. Success then runs
 * trackAuthSuccess and handleLoginAnalytics, which ends in push registration, while failure runs
 * signInFailure. Smartlock lookups and hint picks come back through GoogleApiClient callbacks,
 * onResult and onActivityResult, all feeding smartlockResultProcessor.
 */
package com.privafen.gametime.main.activities;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.graphics.Color;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import co.privafen.gtuicomponents.TeamColors;

import com.privafen.gametime.R;
import com.privafen.gametime.analytics.AddCreditCardImageView;
import com.privafen.gametime.analytics.BackgroundVisit;
import com.privafen.gametime.analytics.ForegroundVisit;
import com.privafen.gametime.analytics.SessionStart;
import com.privafen.gametime.data.model.CreateUserParams;
import com.privafen.gametime.data.model.MagicLinkAuthParams;
import com.privafen.gametime.data.model.NewUserParams;
import com.privafen.gametime.data.model.RegisterDeviceParams;
import com.privafen.gametime.data.model.SmartlockResult;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.data.model.UserAuthParams;
import com.privafen.gametime.data.model.UserAuthResponse;
import com.privafen.gametime.data.model.UserInfo;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTMobileApi;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.GTPusher;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.GametimeNetwork;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.dataAccess.busEvents.PermissionEvent;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.interfaces.UserSignInCallback;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.main.BackHandlerActivityInterface;
import com.privafen.gametime.main.BackNavigationHandlerInterface;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.main.dagger.ActivityComponent;
import com.privafen.gametime.main.dagger.ActivityModule;
import com.privafen.gametime.main.dagger.InjectionHandler;
import com.privafen.gametime.utils.CloudUtils;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.RuntimePermissionUtil;
import com.privafen.gametime.utils.SpeedRecorderHelper;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.privafen.gametime.ui.ToolbarController;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.location.places.Places;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.mparticle.MParticle;
import com.radaee.pdf.Global;
import com.squareup.otto.Bus;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

@SuppressWarnings("Convert2Lambda")
@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity implements
        FragmentManager.OnBackStackChangedListener,
        UserSignInCallback,
        UserSignUpCallback,
        SnackbarCallback,
        BackHandlerActivityInterface,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<CredentialRequestResult> {
    /**
     * onActivityResult tells results apart only by these values, so each must stay distinct from
     * every other code this activity passes to startActivityForResult or a resolution intent.
     */
    private static final int SCANNER_REQUEST_CODE = 4321;
    private static final int SMARTLOCK_SAVE_REQUEST_CODE = 2840;
    private static final int SMARTLOCK_SELECTION_REQUEST_CODE = 7984;
    private static final int SMARTLOCK_REQUEST_CODE = 8429;
    private static final int SMARTLOCK_RESOLUTION_REQUEST_CODE = 9302;
    private static final int EMAIL_HINT_REQUEST_CODE = 9043;

    /**
     * Counts of onStart and onStop across all BaseActivity instances; when they are equal, no
     * BaseActivity is started. Example: A starts (0 and 0, foreground work runs, started becomes
     * 1). A opens B, and B starts (1 vs 0, skipped, started 2). A stops (stopped 1, not equal). B
     * stops after Home (stopped 2, equal, app backgrounded).
     */
    private static int started = 0;
    private static int stopped = 0;
    /**
     * Moment the last BaseActivity stopped. The next foregrounding onStart reads it for the search
     * session check and then sets it back to null.
     */
    private static LocalDateTime backgroundTimestamp;

    /**
     * Simple class name of the concrete activity, set in onCreate and used as every log tag.
     */
    protected String tag;
    /**
     * True only when this instance's onStop found the counters equal; onStart sets it back to
     * false.
     */
    protected boolean isAppBackgrounded;
    /**
     * Starts false; when true, onDestroy asks the PDF library to remove its temporary files.
     */
    public boolean hasSetupPDFLibrary = false;
    private boolean isSmartlockLoginSilent = false;
    /**
     * Flags for requests waiting on the Google connection; onConnected runs a pending one, and
     * resetCredentialsRequests clears all of them after every connection callback.
     */
    private boolean isSmartlockRequested = false;
    private boolean isEmailHintRequested = false;
    private boolean isDisableAutoLoginRequested = false;

    protected BackNavigationHandlerInterface backNavigationHandler;
    final Gson gson = Utils.getGson();
    /**
     * Holds subscriptions this activity starts. onStop clears it, which cancels pending auth
     * result handling, user refreshes and push calls, while the container itself stays usable.
     */
    protected CompositeDisposable disposables;
    /**
     * Emits the outcome of a Smartlock lookup or hint pick and completes after one credential.
     * refreshSmartlockConnection replaces it with a new processor; the emitting paths in
     * onActivityResult and onCredentialRetrieved assume it already exists.
     */
    protected BehaviorProcessor<SmartlockResult> smartlockResultProcessor;
    /**
     * Each startCardIo call replaces it. onActivityResult finishes it with one card and then
     * completion, or with an error when the scan is cancelled.
     */
    protected BehaviorProcessor<CreditCard> creditCardProcessor;
    private GoogleApiClient googleApiClient;
    /**
     * Last connection failure, kept so refreshSmartlockConnection can start its resolution instead
     * of reconnecting.
     */
    private ConnectionResult connectionResult;
    /**
     * Both requests are built once in onCreate. The credential request covers saved passwords and
     * Google accounts; the hint request covers email addresses.
     */
    private CredentialRequest credentialRequest;
    private HintRequest hintRequest;
    private ActivityComponent activityComponent;

    /**
     * The injected fields are filled by inject(this) in onCreate, so none of them can be used
     * before that call.
     */
    @Inject
    AppConfigurationProvider appConfigurationProvider;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    Bus eventBus;
    @Inject
    Executor executor;
    @Inject
    GTDataStore dataStore;
    @Inject
    GTMobileApi mobileApi;
    @Inject
    GTPusher pusher;
    @Inject
    GTPurchaseStore purchaseStore;
    @Inject
    GametimeApi gametimeApi;
    @Inject
    GametimeNetwork gametimeNetwork;
    @Inject
    SpeedRecorderHelper speedRecorderHelper;
    @Inject
    User user;
    @Inject
    UserState userState;
    @Inject
    RuntimePermissionUtil runtimePermissionUtil;
    @Inject
    TeamColors teamColors;
    @Inject
    ExperimentManager experimentManager;
    /**
     * View from createLayoutView and the anchor for every snackbar; while it is null, no snackbar
     * is shown.
     */
    private View rootView;
    /**
     * True between onStart and onStop of this instance; showSnackbar only drops error snackbars
     * while it is true.
     */
    private boolean isInForeground;
    /**
     * Code of the last permission or activity result, or -1 when none is pending; onResume
     * compares it with the permission utility's current request.
     */
    private int permissionRequestCode = -1;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The component and injection come before super.onCreate, so injected fields are set by
        // the time the framework recreates saved fragments, which can call back into this
        // activity.
        getActivityComponent();
        this.inject(this);
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        // The subclass builds its layout after injection, so it can rely on injected fields.
        rootView = createLayoutView();
        tag = this.getClass().getSimpleName();

        // enableAutoManage connects the client at start, disconnects it at stop and sends failures
        // to onConnectionFailed. onConnected then runs any Smartlock or hint request that was
        // waiting for the connection.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addConnectionCallbacks(this)
                .addApi(Auth.CREDENTIALS_API)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .build();
        credentialRequest = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .setAccountTypes(IdentityProviders.GOOGLE)
                .build();
        hintRequest = new HintRequest.Builder()
                .setEmailAddressIdentifierSupported(true)
                .setAccountTypes(IdentityProviders.GOOGLE)
                .build();
    }

    public abstract View createLayoutView();

    /**
     * Builds the subcomponent once, from the application graph plus this activity's module, and
     * returns that same instance afterwards. onCreate calls it first, and the Dagger 1 inject path
     * reuses it.
     */
    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = GametimeAndroidApplication.getInstance().getInject()
                    .plus(new ActivityModule(this));
        }
        return activityComponent;
    }

    @Override
    public void setBackHandlingFragment(BackNavigationHandlerInterface backHandlingFragment) {
        // Only one handler is kept: a later call replaces it, and passing null restores the
        // default Back and Up behaviour.
        this.backNavigationHandler = backHandlingFragment;
    }

    @Override
    public BackNavigationHandlerInterface getBackHandlingFragment() {
        return backNavigationHandler;
    }

    @Override
    public void onBackPressed() {
        // A registered handler takes over Back entirely; the framework default runs only when none
        // is set.
        if (backNavigationHandler != null) {
            backNavigationHandler.onNavigateBackFragment();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Empty here; updateActionBar calls it, so a subclass override also runs for that call.
     */
    @Override
    public void onBackStackChanged() {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The order is: the registered handler, then a pop when more than one entry is on the back
        // stack, then plain Back. With exactly one entry, Up acts as Back rather than popping.
        // Every branch returns true, so Up always counts as handled.
        if (backNavigationHandler != null) {
            backNavigationHandler.onNavigateUpFragment();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            onBackPressed();
        }
        return true;
    }

    /**
     * The older classes get the Dagger 1 graph with this activity's module (and parent, a module
     * the object brings, when not null) added.
     */
    public void inject(Object object, Object parent) {
        // This is the main package's Dagger 1 ActivityModule, not the dagger package module used
        // for the component. It always comes first in the array, followed by the parent when one
        // is given.
        Object activityModule = new com.privafen.gametime.main.ActivityModule(this);
        InjectionHandler.inject(object, getActivityComponent(),
                parent == null ? new Object[] {activityModule} : new Object[] {activityModule, parent});
    }

    public void inject(Object object) {
        // No parent is passed, so only this activity's Dagger 1 module is added.
        inject(object, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isInForeground = true;

        // Equal counters mean this start brings the app to the foreground. The crash hook,
        // connections, launch tracking and search session check therefore run once per
        // foregrounding, not once per activity.
        if (started == stopped) {
            // Wraps the main thread's current handler. A crash whose cause is a SecurityException
            // is logged and swallowed; any other crash goes on to the wrapped handler. onStop sets
            // the thread's handler to null when the app backgrounds.
            final Thread.UncaughtExceptionHandler orig = Looper.myLooper().getThread().getUncaughtExceptionHandler();
            Thread.UncaughtExceptionHandler syncBug = (t, e) -> {
                if (e.getCause() instanceof SecurityException) {
                    Log.wtf(tag, "Google Play Services Security Bug ", e);
                } else {
                    orig.uncaughtException(t, e);
                }
            };

            Looper.myLooper().getThread().setUncaughtExceptionHandler(syncBug);

            // These connections are opened here and closed in onStop on backgrounding, so they
            // live only while some BaseActivity is started.
            mobileApi.connect();
            pusher.connect();
            // Every foregrounding counts as an organic launch and may count as a reopen.
            trackOrganicLaunch();

            analyticsManager.trackEvent(new ForegroundVisit());

            // clear the search session once the app was in the background for more than 120 seconds
            if (backgroundTimestamp != null && backgroundTimestamp.plusSeconds(120).isBefore(LocalDateTime.now())) {
                user.clearSearchSessionId();
            }

            backgroundTimestamp = null;
        }

        isAppBackgrounded = false;

        // Incremented after the equality test, so the test sees the counts from before this start.
        started++;
    }

    @Override
    protected void onStop() {
        isInForeground = false;
        // Cancels every subscription this activity started, including in-flight auth result
        // handling, even if another BaseActivity stays visible.
        disposables.clear();
        stopped++;
        // If the values are equal then the user has nothing of ours in the foreground
        isAppBackgrounded = started == stopped;
        if (isAppBackgrounded) {
            Log.d(tag, "App state : backgrounded");
            // Removes the crash hook installed in onStart, so the next foregrounding installs a
            // new one.
            Looper.myLooper().getThread().setUncaughtExceptionHandler(null);
            analyticsManager.buildMinorEvent("Left app").track();
            // A background visit is only tracked when some page has been viewed.
            if (analyticsManager.getLastViewedPage() != null) {
                analyticsManager.trackEvent(new BackgroundVisit(analyticsManager.getLastViewedPage()));
            }
            speedRecorderHelper.clearAllRecorders();
            pusher.disconnect();
            mobileApi.disconnect();
            dataStore.clearPerformersCache();
            // Read by the next foregrounding onStart for the 120-second search session check.
            backgroundTimestamp = LocalDateTime.now();
        }
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request can deliver empty arrays; then nothing is logged and no code is
        // kept, so onResume posts nothing. Only the first permission of a request is looked at.
        if (permissions.length > 0 && grantResults.length > 0) {
            runtimePermissionUtil.logRuntimePermissionResult(permissions[0], grantResults[0]);
            // Stored so that onResume posts the change.
            this.permissionRequestCode = requestCode;
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // A denial with no rationale to show is stored as "never ask"; a later grant
                // clears the flag.
                if (!runtimePermissionUtil.shouldShowRequestPermissionRationale(permissions[0])) {
                    userState.setPermissionNeverAsk(permissions[0], true);
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                userState.setPermissionNeverAsk(permissions[0], false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the actual permission state instead of the dialog's result, so a result arriving
        // through onActivityResult, which also stores its code, is reported the same way.
        if (runtimePermissionUtil.isCurrentlyRequestingPermissionCode(this.permissionRequestCode)) {
            // Post permission change event
            String permissionResult = runtimePermissionUtil.getCurrentlyRequestingPermission();
            int permissionStatus = runtimePermissionUtil.hasPermission(permissionResult) ?
                    PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            // Both the utility and the stored code are reset before posting, so the next resume
            // doesn't post the same change again.
            runtimePermissionUtil.resetCurrentPermissionValues();
            permissionRequestCode = -1;
            eventBus.post(new PermissionEvent(permissionStatus, permissionResult));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops Google API connection callbacks from reaching this destroyed activity.
        googleApiClient.unregisterConnectionCallbacks(this);
        destroyPDFLibrary();
    }

    protected boolean isActivityInForeground() {
        return isInForeground;
    }

    /**
     * Shared by the sign-in and sign-up success paths. It tracks two success events and updates
     * the phone number, then sends device info for the new session token. It also deletes locally
     * stored cards, so no card stored before this sign-in remains, and registers for push with the
     * new user.
     */
    private void handleLoginAnalytics(String authMethod, String uaFlow, boolean isNewUser) {
        analyticsManager.buildMinorEvent("Signed in")
                .addParameter("Method", authMethod)
                .track();
        analyticsManager.buildMinorEvent("UA User Auth Success")
                .addParameter("method", authMethod)
                .addParameter("new", isNewUser)
                .addParameter("UA flowName", uaFlow)
                .track();

        // update the user phone number
        analyticsManager.updateUserPhoneNumber();

        // A failure here is only logged; the sign-in itself stays complete.
        disposables.add(
                CloudUtils.updateCustomerUser(gametimeApi, user, UserInfo.updateDeviceInfo(user.getSessionToken()))
                        .subscribe(
                                success -> Log.d(tag, "User update success!"),
                                error -> Log.e(tag, "User update failed!")));

        dataStore.deleteAllLocalCreditCards();
        registerForPushNotifications();
    }

    private void saveToSmartlock(String email, String password) {
        // Saves only while the client is connected; otherwise the credential is dropped and an
        // error with a stack trace is logged. The save result goes to onSmartlockSaveResult.
        if (googleApiClient.isConnected()) {
            Credential credential = new Credential.Builder(email)
                    .setPassword(password)
                    .build();
            Auth.CredentialsApi
                    .save(googleApiClient, credential)
                    .setResultCallback(this::onSmartlockSaveResult);
        } else {
            Log.e(tag, "Smartlock is not connected", new Exception());
        }
    }

    @NonNull
    @Override
    public Flowable<Boolean> signInWithEmail(int failureMode, String flowName, String email, String password, boolean isEncrypted) {
        final UserAuthParams bodyParams;

        // isEncrypted says whether the given password is already encrypted. In the plain case,
        // Smartlock later receives bodyParams' encrypted password, not the typed text.
        if (isEncrypted) {
            bodyParams = UserAuthParams.createWithEncryptedPassword(email, password);
        } else {
            bodyParams = UserAuthParams.createWithDecodedPassword(email, password);
        }
        // The request starts here, before the caller subscribes to the returned processor.
        BehaviorProcessor<Boolean> authProcessor = mapUserAuthToProcessor(gametimeApi.loginWithEmail(bodyParams));

        disposables.add(authProcessor.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            if (!isEncrypted) {
                                saveToSmartlock(email, bodyParams.getEncryptedPassword());
                            }
                            trackAuthSuccess("Email", "Log in", flowName);
                        },
                        error -> signInFailure(error, "Email", "Log in", failureMode, null, flowName)));
        // Callers get the same processor. As a BehaviorProcessor it replays the last value, so a
        // late subscriber still sees the success.
        return authProcessor;
    }

    @NonNull
    @Override
    public Flowable<Boolean> signUpWithEmail(int failureMode, String flowName, String email, String password) {
        CreateUserParams bodyParams = new CreateUserParams(email, password);
        // Success is tracked with action "Sign in", which trackAuthSuccess and signInFailure treat
        // as sign-up.
        BehaviorProcessor<Boolean> authProcessor = mapUserAuthToProcessor(gametimeApi.signupWithEmail(bodyParams));
        disposables.add(authProcessor.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            saveToSmartlock(email, bodyParams.getUserAuthParams().getEncryptedPassword());
                            trackAuthSuccess("Email", "Sign in", flowName);
                        },
                        error -> signInFailure(error, "Email", "Sign in", failureMode, null, flowName)));
        return authProcessor;
    }

    @NonNull
    @Override
    public Flowable<Boolean> signUpWithNothing(int failureMode, String flowName, String email, String password) {
        // Creates an account without credentials, so nothing goes to Smartlock. Success is tracked
        // here directly, as a new user with method CreateCard, instead of through
        // trackAuthSuccess.
        NewUserParams bodyParams = new NewUserParams();
        BehaviorProcessor<Boolean> authProcessor = mapUserAuthToProcessor(gametimeApi.signupWithNothing(bodyParams));
        disposables.add(authProcessor.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            analyticsManager.buildMajorEvent("$signup")
                                    .addParameter("Method", "CreateCard").track();
                            analyticsManager.setUserSignedUp();
                            handleLoginAnalytics("CreateCard", flowName, true);
                        },
                        error -> signInFailure(error, "CreateCard", "Sign in", failureMode, null, flowName)));
        return authProcessor;
    }

    @NonNull
    @Override
    public Flowable<Boolean> signInWithMagicLink(int failureMode, String flowName, String token) {
        // The token is the only credential, so nothing is saved to Smartlock.
        BehaviorProcessor<Boolean> authProcessor = mapUserAuthToProcessor(gametimeApi.loginWithMagicLink(new MagicLinkAuthParams(token)));
        disposables.add(authProcessor.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> trackAuthSuccess("MagicLink", "Log in", flowName),
                        error -> signInFailure(error, "MagicLink", "Log in", failureMode, null, flowName)));
        return authProcessor;
    }

    /**
     * Each auth response first updates the shared user; the Boolean that update emits is
     * forwarded, along with any error and the completion. The subscription is made at once, so the
     * network call runs with no caller subscribed, and the BehaviorProcessor keeps the result
     * until someone subscribes.
     */
    private BehaviorProcessor<Boolean> mapUserAuthToProcessor(Flowable<UserAuthResponse> userAuthFlowable) {
        BehaviorProcessor<Boolean> processor = BehaviorProcessor.create();
        userAuthFlowable.flatMap(authResponse -> authResponse.updateUserObject(user))
                .doOnComplete(processor::onComplete)
                .subscribe(processor::onNext, processor::onError);

        return processor;
    }

    @CallSuper
    protected void signInFailure(Throwable error, String authMethod, String action,
                                 int failureMode,
                                 final View.OnClickListener snackbarAction, String uaFlow) {
        Log.d(tag, String.format("%s failed: %s", action, error));
        // failureMessage stays empty for methods other than Email. For Email, "Log in" gives "Sign
        // in failed", and any other action, such as the "Sign in" used for sign-up, gives the
        // sign-up message.
        String failureMessage = "";
        if ("Email".equals(authMethod)) {
            if (action.equals("Log in")) { // sign in
                failureMessage = "Sign in failed";
            } else { // sign up
                failureMessage = "Sign-up failed, invalid login credentials.";
            }
        }

        analyticsManager.buildErrorEvent(failureMessage)
                .addParameter("Error", error.getMessage())
                .addParameter("Method", authMethod)
                .addParameter("UA flowName", uaFlow)
                .track();

        // failureMode 0 is silent: the failure is tracked but no snackbar is shown. Any other
        // value shows the error snackbar, which showErrorText drops while offline in the
        // foreground.
        if (failureMode == 0) {
            return;
        }

        showErrorText(CloudUtils.getSnackbarAuthErrorMessage(this, error, action));
    }

    @CallSuper
    protected void trackAuthSuccess(String authMethod, String action, String uaFlow) {
        Log.d(tag, String.format("%s success", action));
        // A blank flow name is logged as wtf but doesn't stop the tracking.
        if (TextUtils.isBlank(uaFlow)) {
            Log.wtf(tag, "must specify flowName for metric logging purposes", new IllegalArgumentException());
        }
        // user already holds the signed-in account here, because mapUserAuthToProcessor updated it
        // before emitting.
        pusher.subscribeChannelsForUserId(user.getId());
        // "Log in" gets userInfoUpdateSuccessful(false) later, once refreshUserData's card refresh
        // completes. "Sign in" (sign-up) calls it at once with true. Any other action only gets
        // the channel subscription.
        if ("Log in".equals(action)) {
            handleLoginAnalytics(authMethod, uaFlow, false);
            refreshUserData();
        } else if ("Sign in".equals(action)) {
            analyticsManager.buildMajorEvent("$signup")
                    .addParameter("Method", authMethod)
                    .track();
            analyticsManager.setUserSignedUp();
            handleLoginAnalytics(authMethod, uaFlow, true);

            userInfoUpdateSuccessful(true);
        }
    }

    private void onSmartlockSaveResult(@NonNull Result result) {
        Status status = result.getStatus();
        if (status.isSuccess()) {
            // account successfully saved to smartlock!
        } else {
            // A failure with a resolution opens the system dialog for the user to confirm the
            // save; other failures are only logged. A success needs no further step.
            if (status.hasResolution()) {
                // We need to resolve this, i.e. do a startResolutionForResult dance
                // try to save the account info to smart lock
                try {
                    status.startResolutionForResult(this, SMARTLOCK_SAVE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException exception) {
                    Log.e(tag, String.format("failed to send save account intent: %s", exception), new Exception(status.getStatusMessage()));
                }
            } else {
                Log.e(tag, String.format("failed to save account to smartlock: %s", status.getStatusMessage()), new Exception(status.getStatusMessage()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.d(tag, String.format("onActivityResult: requestCode = %d resultCode = %d", requestCode, resultCode));
        // Every result's code is kept so onResume can check whether it ends a permission request.
        this.permissionRequestCode = requestCode;
        switch (requestCode) {
            case SCANNER_REQUEST_CODE:
                // A missing intent or scan extra means the scan was cancelled, and the stream gets
                // an error instead of staying open. startCardIo must have created
                // creditCardProcessor first.
                if (intent != null && intent.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                    CreditCard creditCard = intent.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                    creditCardProcessor.onNext(creditCard);
                    creditCardProcessor.onComplete();
                } else {
                    Log.d(tag, "Scan card canceled");
                    creditCardProcessor.onError(new Throwable());
                }
                break;

            case SMARTLOCK_SELECTION_REQUEST_CODE:
            case SMARTLOCK_REQUEST_CODE:
                // A non-OK pick emits noneOfTheAbove; the RESULT_OK check below then skips the
                // credential read. An OK result reads the credential, and onCredentialRetrieved
                // emits it and completes the stream.
                if (resultCode != RESULT_OK) {
                    smartlockResultProcessor.onNext(SmartlockResult.noneOfTheAbove());
                }
                // fall through
            case EMAIL_HINT_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK, the intent carries the chosen credential under
                    // Credential.EXTRA_KEY.
                    Credential credential = intent.getParcelableExtra(Credential.EXTRA_KEY);
                    onCredentialRetrieved(credential);
                }
                break;
            default:
                break;
        }
    }

    public void destroyPDFLibrary() {
        // Does nothing unless hasSetupPDFLibrary is true.
        if (hasSetupPDFLibrary) {
            Global.RemoveTmp();
        }
    }

    @Nullable
    @SuppressWarnings("SameParameterValue")
    protected Snackbar createSnackbar(CharSequence text, int length) {
        // Null when createLayoutView returned null, so callers must check the result.
        if (rootView == null) {
            return null;
        }
        return Snackbar.make(rootView, text, length);
    }

    private void showSnackbar(CharSequence text, int length, Integer actionText, Integer actionColor, View.OnClickListener listener, boolean dismissOnNetworkError) {
        // Error snackbars are dropped only when this activity is in the foreground with no
        // network. In that case, the full React activity is started instead when the experiment
        // value is "rnenabled". In the background, the snackbar is still attempted.
        if (dismissOnNetworkError && isInForeground && !Utils.isConnected(this)) {
            if (experimentManager.isFullReact().equals("rnenabled")) {
                startActivity(GTFullReactActivity.newIntent(this));
            }
            return;
        }
        Snackbar snackbar = createSnackbar(text, length);
        // Without a root view, the snackbar is logged as wtf and skipped rather than crashing.
        if (snackbar == null) {
            Log.wtf(tag, "Failed to create snackbar! Make sure that you specified a view for the activity.",
                    new NullPointerException());
            return;
        }
        // The action is added only when text, color and listener are all given;
        // showMessageWithAction always passes white.
        if (actionText != null && actionColor != null && listener != null) {
            snackbar.setActionTextColor(actionColor).setAction(actionText, listener);
        }
        snackbar.show();
    }

    private void refreshUserData() {
        // Two independent requests run on the io scheduler and report on the main thread.
        // Transactions are stored, and their failures only logged. The card refresh reports
        // userInfoUpdateSuccessful(false) on completion and userInfoUpdateFailed(false, ...) on
        // error. Both subscriptions sit in disposables.
        disposables.add(CloudUtils.getTransactionsForUser(true, gametimeApi, dataStore, user.getId(), user.getSessionToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataStore::setTransactions,
                        error -> Log.e(tag, "Error fetching transactions during login", error)));

        disposables.add(purchaseStore.refreshUserCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> userInfoUpdateSuccessful(false))
                .subscribe(cards -> Log.d(tag, "User data updated after login"),
                        error -> userInfoUpdateFailed(false, GTError.fromGenericThrowable(error))));
    }

    protected void trackOrganicLaunch() {
        getAppLaunchTrackBuilder()
                .addParameter("Launch source", "Organic")
                .track();

        checkReopen();
    }

    /**
     * A null url skips the loop. Otherwise each query parameter is added as its own event
     * parameter, next to Referrer and URL; for example, a URL ending in ?team=x&ref=y adds team =
     * x and ref = y. SessionStart is tracked before the launch event.
     */
    protected void trackAppLaunch(Uri referrer, Uri url, String launchSource) {
        AnalyticsManager.TrackBuilder trackBuilder = getAppLaunchTrackBuilder()
                .addParameter("Referrer", referrer)
                .addParameter("URL", url)
                .addParameter("Launch source", launchSource);

        if (url != null) {
            Set<String> queryKeys = url.getQueryParameterNames();
            for (String key : queryKeys) {
                trackBuilder.addParameter(key, url.getQueryParameter(key));
            }
        }

        analyticsManager.trackEvent(new SessionStart());
        trackBuilder.track();

        checkReopen();
    }

    private AnalyticsManager.TrackBuilder getAppLaunchTrackBuilder() {
        // updateAppOpenCount both advances and returns the stored count, so every call counts one
        // more open.
        int appOpenCount = userState.updateAppOpenCount();
        Log.d(tag, "App state : Launched " + appOpenCount);
        return analyticsManager.buildMajorEvent("Opened app")
                .addParameter("app_open_count", appOpenCount);
    }

    private void checkReopen() {
        // Counts opens in the data store's current session up to 2 and tracks "Re-Opened app"
        // exactly when the count reaches 2. Example: first launch goes 0 to 1 with no event, and
        // the second goes 1 to 2 with the event. After that the count stays at 2 and no event
        // fires.
        if (dataStore.getCurrentSessionAppOpenCount() < 2) {
            dataStore.incrementCurrentSessionAppOpenCount();
            if (dataStore.getCurrentSessionAppOpenCount() == 2) {
                Log.d(tag, "App state : Re-opened");
                analyticsManager.trackMinorEvent("Re-Opened app");
            }
        }
    }

    @CallSuper
    public void userInfoUpdateSuccessful(boolean isNewUser) {
        Log.d(tag, "User info update success");
    }

    @SuppressWarnings("unused")
    public void userInfoUpdateFailed(boolean isNewUser, GTError error){
        Log.e(tag, "User info update failed", error);
    }

    /**
     * Each call replaces creditCardProcessor, so only the latest caller's stream gets the scan.
     * The scan screen requires expiry and CVV, and the result arrives in onActivityResult under
     * SCANNER_REQUEST_CODE.
     */
    public Flowable<CreditCard> startCardIo() {
        Intent scanIntent = new Intent(this, CardIOActivity.class);
        creditCardProcessor = BehaviorProcessor.create();
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        startActivityForResult(scanIntent, SCANNER_REQUEST_CODE);
        analyticsManager.buildMinorEvent("Scan card clicked").addParameter("scanCardFrom", "login").track();
        analyticsManager.trackEvent(new AddCreditCardImageView(null));
        return creditCardProcessor;
    }

    @Override
    public void onResult(@NonNull CredentialRequestResult result) {
        // Only a successful lookup is forwarded; a failed one emits nothing here.
        if (result.getStatus().isSuccess()) {
            Credential credential = result.getCredential();
            onCredentialRetrieved(credential);
        }
    }

    /**
     * A blank password gives signInNeeded with name and id; otherwise autoSignIn also carries the
     * password. A missing name becomes an empty string. The stream completes after this single
     * value, and smartlockResultProcessor must not be null.
     */
    private void onCredentialRetrieved(@NonNull Credential credential) {
        String name = TextUtils.valueOr(credential.getName(), "");
        if (TextUtils.isBlank(credential.getPassword())) {
            smartlockResultProcessor.onNext(SmartlockResult.signInNeeded(name, credential.getId()));
        } else {
            smartlockResultProcessor.onNext(SmartlockResult.autoSignIn(name, credential.getId(), credential.getPassword()));
        }
        smartlockResultProcessor.onComplete();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Kept so refreshSmartlockConnection can start its resolution later.
        this.connectionResult = connectionResult;
        // The error goes out only when the stream has subscribers. Pending Smartlock and hint
        // requests are dropped either way.
        if (smartlockResultProcessor != null && smartlockResultProcessor.hasSubscribers()) {
            smartlockResultProcessor.onError(new IllegalStateException(connectionResult.getErrorMessage()));
        }
        resetCredentialsRequests();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Runs whichever request waited for the connection, Smartlock first; the email hint runs
        // only when no Smartlock request was pending. The flags are then cleared, so a reconnect
        // doesn't repeat the request.
        if (isSmartlockRequested) {
            requestSmartlock();
        } else if (isEmailHintRequested) {
            requestEmailSuggestions();
        }

        resetCredentialsRequests();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Handled like a failure: listeners get an error and pending requests are dropped, but no
        // connection result is stored.
        if (smartlockResultProcessor != null && smartlockResultProcessor.hasSubscribers()) {
            smartlockResultProcessor.onError(new IllegalStateException());
        }

        resetCredentialsRequests();
    }

    private void resetCredentialsRequests() {
        isSmartlockRequested = false;
        isEmailHintRequested = false;
        isDisableAutoLoginRequested = false;
    }

    private void requestSmartlock() {
        // The answer arrives in onResult, since this activity is the result callback.
        Auth.CredentialsApi.request(googleApiClient, credentialRequest).setResultCallback(this);
    }

    private void refreshSmartlockConnection() throws Exception {
        // First finishes any open Smartlock stream, so its listeners don't wait. If the client is
        // neither connected nor connecting, it starts a stored failure's resolution or begins
        // connecting, then always throws to signal that no request can run yet. A stored failure
        // without a resolution starts nothing. When connected, it creates a new processor.
        if (smartlockResultProcessor != null && !smartlockResultProcessor.hasComplete()) {
            smartlockResultProcessor.onComplete();
        }

        if (!googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
            if (connectionResult != null) {
                if (connectionResult.hasResolution()) {
                    try {
                        connectionResult.startResolutionForResult(this, SMARTLOCK_RESOLUTION_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        Log.e(tag, "STATUS: Failed to send google play connection resolution.", e);
                    }
                }
            } else {
                googleApiClient.connect();
            }

            throw new IllegalStateException("Google api is not connected!");
        } else {
            smartlockResultProcessor = BehaviorProcessor.create();
        }
    }

    private void requestEmailSuggestions() {
        // The picker result comes back under SMARTLOCK_REQUEST_CODE, so onActivityResult treats it
        // like a Smartlock pick: a cancel emits noneOfTheAbove and OK reads the credential. A
        // failure to start the picker is ignored.
        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(), SMARTLOCK_REQUEST_CODE, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // Nothing!
        }
    }

    protected void registerForPushNotifications() {
        // The network layer gets the current user and session token even when notifications are
        // turned off.
        gametimeNetwork.setUserInfo(user.getId(), user.getSessionToken());

        if (userState.isStopNotificationEnabled()) {
            return;
        }
        // need to do this off the UI thread because GCM registration is a synchronous network call
        executor.execute(() -> {

            // Runs on the injected executor. Without usable Google Play services, registration
            // stops with only an info log.
            final int googlePlayServicesCheck = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseActivity.this);
            if (googlePlayServicesCheck != ConnectionResult.SUCCESS) {
                Log.i(tag, "Google Play services not available: %d", googlePlayServicesCheck, new Throwable());
                return;
            }

            try {
                Log.d(tag, "Before calling GCM register");
                final String regId = GoogleCloudMessaging.getInstance(BaseActivity.this)
                        .register(appConfigurationProvider.get().getGcmSenderId());
                Log.d(tag, "After calling GCM register");
                final String androidId = Utils.getAndroidId(this);

                // Both ids are needed for the device record; if either is blank, registration
                // stops.
                if (TextUtils.isBlank(regId) || TextUtils.isBlank(androidId)) {
                    Log.e(tag, String.format(Locale.US, "No GCM ID: %s or Android ID: %s", regId, androidId), new Throwable());
                    return;
                }

                // Only a changed triple of user, registration id and Android id is sent. The
                // triple is stored only after the server accepts it, so a failed call is sent
                // again on the next call.
                if (userState.hasStoredPushRegistrationInfo(user.getId(), regId, androidId)) {
                    Log.d(tag, "Registration unchanged %s:%s", user.getId(), androidId);
                    return;
                }

                // Sends the advertising id and the current mParticle user id alongside the push
                // and device ids.
                RegisterDeviceParams params = new RegisterDeviceParams(user.getId(), regId,
                        analyticsManager.getGoogleAdvertisingId(), androidId, MParticle.getInstance().Identity().getCurrentUser().getId());
                disposables.add(gametimeApi.registerForPushNotification(params)
                        .subscribe(
                                () -> userState.storePushRegistrationInfo(user.getId(), regId, androidId),
                                error -> Log.e(tag, "Error registering for push: " + error, error)
                        )
                );
            } catch (RuntimeException | IOException e) {
                // Failures from GCM or the call setup are logged and not retried here.
                Log.e(tag, "Error while registering for push", e);
            }
        });
    }

    public void hideToolbar() {
        // getSupportActionBar is null when the theme has no action bar; then the toolbar methods
        // leave the bar alone.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Shows the action bar again (after hideToolbar) and rebuilds its menu.
     */
    public void refreshActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        invalidateOptionsMenu();
    }

    /**
     * Brings the Up arrow in line with the back stack, as a back stack change does.
     */
    public void updateActionBar() {
        onBackStackChanged();
    }

    /**
     * Called by fragments once their activity is created, so the action bar shows for them.
     */
    public void onFragmentActivityCreated() {
        // The bar is shown and the menu rebuilt before the Up arrow is synced.
        refreshActionBar();
        updateActionBar();
    }

    // UserSignUpCallback: results of the older sign-up and log-in requests (GTCloudStore).
    @Override
    public void onSignUpSuccess(String signUpMethod) {
        // The older sign-up and log-in (GTCloudStore) save their session through data.User, which
        // the newer user reads back; only the sign-in itself is tracked here.
        analyticsManager.buildMinorEvent("Signed in")
                .addParameter("Method", signUpMethod)
                .track();
    }

    @Override
    public void onSignUpError(Throwable e) {
        // Plain errors are reported as Email sign-up failures, with the exception message as
        // details.
        onSignUpErrorDetails(e, "Email", e.getMessage());
    }

    @Override
    public void onSignUpErrorDetails(Throwable throwable, String errorType, String errorDetails) {
        Log.e(tag, "Sign-up failed: " + errorDetails, throwable);
        analyticsManager.buildErrorEvent("Sign-up failed")
                .addParameter("Error", errorDetails)
                .addParameter("Method", errorType)
                .track();
        // Uses action "Sign in", the action this code uses for sign-up; the snackbar is dropped
        // while offline in the foreground.
        showErrorText(CloudUtils.getSnackbarAuthErrorMessage(this, throwable, "Sign in"));
    }

    /**
     * GTCloudStore's word for a new account made (a known user's log-in comes as onSignUpSuccess),
     * so it is tracked as the sign-in it is.
     */
    @Override
    public void onSignUpFailure(String signUpMethod) {
        onSignUpSuccess(signUpMethod);
    }

    @Override
    public void onSignUpFinished() {
    }

    // SnackbarCallback: error snackbars are left out while offline, like the other network errors.
    @Override
    public void showMessage(int messageId) {
        // Plain messages are shown even offline.
        showText(getString(messageId));
    }

    @Override
    public void showMessageWithAction(int messageId, int actionId, int duration,
                                      View.OnClickListener clickListener) {
        // Action text is drawn in white.
        showSnackbar(getString(messageId), duration, actionId, Color.WHITE, clickListener, false);
    }

    @Override
    public void showText(CharSequence text) {
        showSnackbar(text, Snackbar.LENGTH_LONG, null, null, null, false);
    }

    @Override
    public void showErrorMessage(int messageId) {
        showErrorText(getString(messageId));
    }

    @Override
    public void showErrorText(CharSequence text) {
        // Flagged as a network error, so showSnackbar drops it when offline in the foreground.
        showSnackbar(text, Snackbar.LENGTH_LONG, null, null, null, true);
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    protected void startSupportChat(final String... tags) {
        VisitorInfo visitorInfo = new VisitorInfo.Builder()
                .name(user.getName())
                .email(user.getEmail())
                .phoneNumber(user.getPhoneNumber())
                .build();
        // Visitor details come from the current user and are set before the chat screen opens; the
        // tags go into the chat session config.
        ZopimChat.setVisitorInfo(visitorInfo);

        ZopimChat.SessionConfig config = new ZopimChat.SessionConfig();
        config.tags(tags);
        ZopimChatActivity.startActivity(this, config);
    }
    // The older checkout (PurchaseActivity) members; its Dagger 1 adapter sets the spinner.
    com.privafen.gametime.ui.SpinnerProgressDialog spinnerProgressDialog;

    /** Buys the listing and quantity this activity's intent carries, paying partly with credit. */
    protected void purchaseWithCredit(String paymentNonce) {
        purchase(true, paymentNonce);
    }

    protected void purchaseWithoutCredit(String paymentNonce) {
        purchase(false, paymentNonce);
    }

    private void purchase(boolean applyCredit, String paymentNonce) {
        // Quantity falls back to -1 when the intent has no ticketQuantity extra; the listing is
        // the selectedListing parcelable, or null when it is absent.
        purchaseStore.purchase(getIntent().getIntExtra("ticketQuantity", -1),
                getIntent().getParcelableExtra("selectedListing"), applyCredit, null, paymentNonce, null);
    }

    protected void handleError(Throwable t) {
        // Logs the original throwable, then shows the message GTError derives from it.
        Log.e(tag, "Request failed", t);
        showErrorText(GTError.fromGenericThrowable(t).getMessage());
    }

    protected void handleErrorDetails(Throwable t, String details, String title) {
        Log.e(tag, title + ": " + details, t);
        // The details are shown as they are; the title only goes to the log.
        showErrorText(details);
    }

    public void onEmailChanged(String email) {
        Log.d(tag, "Email changed: " + email);
    }

    public void onEmailFailure(String email, GTError error) {
        // The error is logged and shown through handleError like any other failure.
        handleError(error);
    }

    /** Tracks an organic launch, as onStart does when the app comes to the foreground. */
    public void onAppLaunched() {
        trackOrganicLaunch();
    }

    // The older drawer (DrawerActivity) members; a subclass's Dagger 1 adapter sets them.
    GTCreditsStore creditsStore;
    SharedTicketManager sharedTixManager;

    /** The toolbar switches a host hands its screens (BaseFragment's toolbar); none by default. */
    public ToolbarController getToolbarController() {
        return null;
    }
}
