/*
 * Dispatches named routines, each given as a string key plus a Bundle of arguments, to payment
 * activities, analytics and attribution SDKs, the Iterable messaging SDK, the Dranebex chat SDK,
 * and a private SharedPreferences file named User_Session. A caller asks isRoutineAvailable for a
 * key, then calls handle, which switches on that key. Routines that answer report through one of
 * four static workDoneCallback fields instead of a return value. Those fields are static, so a
 * setter called on any instance replaces the callback for every instance, and each one must be set
 * before a routine that reports through it runs. The injected dependencies are filled in by the
 * constructor.
 */
package com.privafen.gametime.react;

import android.Manifest;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.apptimize.Apptimize;
import com.facebook.FacebookSdk;
import com.privafen.gametime.analytics.UserAttributes;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.ForApplication;
import com.privafen.gametime.main.GametimeAndroidApplication;
import utils.InstallUtil;
import com.privafen.gametime.utils.RuntimePermissionUtil;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableHelper;
import com.kochava.base.Tracker;
import com.dranebex.core.models.KusResult;
import com.dranebex.core.models.KusWidgetType;
import com.dranebex.ui.Dranebex;
import com.mparticle.MParticle;

import io.embrace.android.embracesdk.Embrace;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class GTRoutineHandler {


    private final String RoutineGooglePay = "googlePay";
    private static final String RoutineHandleTrackingEvent = "handleTrackingEvent";
    private final String RoutineUpdateMParticle = "updateMParticle";
    private final String RoutineAddCreditCard = "addCreditCard";


    private final String RoutineViewTickets = "viewTickets";

    /**
     * Holds the last userId passed to setUpIterableUser, or empty when that argument is absent.
     * The Iterable success and failure handlers read this field when they run, not when they are
     * created, so a later call can change what they send.
     */
    public String iterableUserId = "";

    /**
     * Nests iterableData under the key dataFields; it is rebuilt on each setUpIterableUser call on
     * this instance.
     */
    public JSONObject datafields = new JSONObject();

    /**
     * Keeps the latest userId under the key userId, overwritten on each setUpIterableUser call,
     * and lives as long as the handler instance.
     */
    public HashMap<String, String> iterableData = new HashMap<String, String>();

    private final String RoutineTokenizeCreditCard = "tokenizeCreditCard";
    private final String RoutineThirdPartyRevenueTrackingEvent = "thirdPartyRevenueTrackingEvent";

    private final String RoutineStoreCloudSession = "storeCloudSession";
    private final String RoutineFetchCloudSession = "fetchCloudSession";
    private final String RoutinePurgeCloudSession = "purgeCloudSession";
    private final String RoutineBeginUpdates = "beginUpdates";
    private final String RoutineMParticleLogout = "mParticleLogout";
    private final String RoutineGetMParticleId = "getMParticleId";
    private final String RoutineSetGamerId = "setGamerId";
    private final String RoutineGetGamerId = "getGamerId";

    private final String RoutineLogKochavaEvents = "logKochavaEvents";

    private final String RoutineSetUpIterableUser = "setUpIterableUser";
    private final String RoutineTrackIterableAppOpen = "trackIterableAppOpen";
    private final String RoutineStartDranebexChat = "startDranebexChat";

    private final String RoutineLoginDranebex = "loginDranebex";

    private final String RoutineLogoutCustomer = "logoutCustomer";

    private final String RoutineLogoutDranebex = "logoutDranebex";



    /**
     * Receives the results of setToken, fetchCloudSession, getMParticleId and getGamerId; the last
     * setWorkDoneCallback call on any instance wins.
     */
    private static workDoneCallback workDoneCallback;
    private static workDoneCallback mParticleLogoutCallback;

    private static workDoneCallback kochavaCallBack;
    private static workDoneCallback iterableCallback;
    public String email = "";

    @Inject
    GTDataStore dataStore;

    @Inject
    GametimeApi gametimeApi;

    @Inject
    User user;

    @Inject
    UserState userState;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    InstallUtil installUtil;

    @Inject
    @ForApplication
    Context appContext;

    @Inject
    ExperimentManager experimentManager;

    @Inject
    SharedTicketManager shareTixManager;

    @Inject
    SharedTicketManager sharedTicketManager;

    /**
     * Keys accepted by isRoutineAvailable. googlePay is in the list, but isRoutineAvailable
     * answers it from the user's Google Pay flag before this list is consulted.
     */
    String routineNames[] = { RoutineGooglePay, RoutineHandleTrackingEvent, RoutineUpdateMParticle, RoutineAddCreditCard, RoutineViewTickets, RoutineTokenizeCreditCard, RoutineThirdPartyRevenueTrackingEvent, RoutineStoreCloudSession, RoutineFetchCloudSession, RoutinePurgeCloudSession, RoutineBeginUpdates, RoutineMParticleLogout, RoutineGetMParticleId, RoutineSetGamerId, RoutineGetGamerId, RoutineLogKochavaEvents, RoutineSetUpIterableUser, RoutineTrackIterableAppOpen, RoutineStartDranebexChat, RoutineLoginDranebex, RoutineLogoutCustomer, RoutineLogoutDranebex };

    /**
     * Reports a token through workDoneCallback. A non-empty token gives status success with the
     * token; an empty one gives error with an empty token. workDoneCallback must already be set.
     */
    public static void setToken(String token) {
        if (!token.isEmpty()) {
            workDoneCallback.onTokenReceived("success", token);
        } else {
            workDoneCallback.onTokenReceived("error", "");
        }
    }
    /**
     * One interface covers every routine result. Each callback field is invoked only through the
     * methods for its own routines (for example, kochavaCallBack only through
     * onLoggingKochavaEvents), so an implementer registered for one routine gets no other calls.
     */
    public interface workDoneCallback {
        void onLoggingKochavaEvents(boolean success);

        void onSettingUpIterableUser(boolean success);

        void onTokenReceived(String status, String token);
        void getGamerId(boolean success, String gamerId);

        void onMParticleLogout(boolean success);

        void onUserSession(String status, Bundle user);

        void onGetMParticleId(String success, String mParticleId);
    }

    public GTRoutineHandler() {
        GametimeAndroidApplication.getInstance().getInject().inject(this);
    }

    /**
     * For googlePay, the key being known is not enough: availability follows the current user's
     * Google Pay setting. Every other key is available exactly when it appears in routineNames.
     */
    public boolean isRoutineAvailable(String routineKey) {
        if (RoutineGooglePay.equals(routineKey)) {
            return user.isGooglePayEnabled();
        }
        return Arrays.asList(routineNames).contains(routineKey);
    }

    public Boolean getGamingABTestValue() {
        return experimentManager.fetchPlay();
    }

    public boolean isTestingEnvironment() {
        return experimentManager.fetchTestingValue();
    }

    /**
     * Keys with no case here reach default and are ignored.
     */
    public void handle(String routineKey, Bundle params) {
        switch (routineKey) {
            case RoutineGooglePay:
                // Both payment routines open RoutineNoUIActivity with the caller's extras plus a
                // google flag, true here and false for tokenizeCreditCard. The flag is written
                // into the caller's own Bundle. FLAG_ACTIVITY_NEW_TASK is needed because the start
                // comes from the application, not from an Activity.
                Intent googlePayIntent = new Intent(GametimeAndroidApplication.getInstance().getBaseContext(), RoutineNoUIActivity.class);
                params.putBoolean("google", true);
                googlePayIntent.putExtras(params);
                googlePayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                GametimeAndroidApplication.getInstance().startActivity(googlePayIntent);
                break;
            case RoutineTokenizeCreditCard:
                Intent tokenizeCreditCard = new Intent(GametimeAndroidApplication.getInstance().getBaseContext(), RoutineNoUIActivity.class);
                params.putBoolean("google", false);
                tokenizeCreditCard.putExtras(params);
                tokenizeCreditCard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                GametimeAndroidApplication.getInstance().startActivity(tokenizeCreditCard);

                break;
            case RoutineBeginUpdates:

                // Builds one attribute set from the bridge arguments, the analytics manager,
                // installed-app checks, runtime permission checks, notification settings, the
                // stop-notification preference and the Apptimize user id. The default payment
                // method is derived from the passed token.
                UserAttributes userAttrs = new UserAttributes(user.isGooglePayEnabled(), false, this.analyticsManager.getDeviceId(), params.getString("parseID"), params.getString("phone"), params.getString("email"), "",
                        this.analyticsManager.getUserSignedUp(), params.getBoolean("isLoggedIn"), installUtil.isTicketMasterInstalled(), installUtil.isStubHubInstalled(), installUtil.isSeatGeekInstalled(), installUtil.isVividSeatsInstalled(),
                        installUtil.isEventbriteInstalled(), installUtil.isSnapchatInstalled(), installUtil.isFacebookInstalled(), installUtil.isTwitterInstalled(), installUtil.isInstagramInstalled(), installUtil.isMlbatbatInstalled(), installUtil.isPandoraInstalled(), installUtil.isSpotifyInstalled(), installUtil.isPaypalInstalled(), installUtil.isBandsintownInstalled(), RuntimePermissionUtil.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, appContext),
                        NotificationManagerCompat.from(appContext).areNotificationsEnabled(), RuntimePermissionUtil.hasPermission(Manifest.permission.CAMERA, appContext), RuntimePermissionUtil.hasPermission(Manifest.permission.READ_CONTACTS, appContext), RuntimePermissionUtil.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, appContext), !this.userState.isStopNotificationEnabled(), Apptimize.getUserId(),
                        params.getString("mongoId"), this.analyticsManager.defaultPaymentMethod(params.getString("token")));

                // Each attribute pair is forwarded as its own mParticle user attribute before the
                // bulk setMParticleData call and the ab_tests list.
                for (Map.Entry<String, String> entry : userAttrs.getParams().entrySet()) {
                    analyticsManager.setMParticleUserAttribute(entry.getKey(), entry.getValue());
                }

                analyticsManager.setMParticleData();
                analyticsManager.setMParticleUserAttributeList("ab_tests", experimentManager.ab_tests);

                String parseID = params.getString("parseID");
                String email = params.getString("email");

                // The same User_Session file backs the cloud session and gamerId routines, so
                // clearing it in purgeCloudSession affects the comparisons below.
                SharedPreferences sharedPref = FacebookSdk.getApplicationContext().getSharedPreferences("User_Session", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();

                Boolean getmParticleSDKStatus = sharedPref.getBoolean("hasUpgradedmParticleSDK", false);
                String parseIDs = sharedPref.getString("parseID", "");
                String email2 = sharedPref.getString("email", "");
                // This is the first-run path. The flag is unset, nothing is stored, and both
                // arguments are present, so both identities are sent together and the flag is set.
                // After this, the flag stays true; purgeCloudSession clears only email and
                // parseID, not the flag.
                if (!getmParticleSDKStatus && parseIDs.isEmpty() && email2.isEmpty() && (parseID != null && email != null)) {
                    analyticsManager.setMParticleUserIdAndEmail(email, parseID);
                    editor.putBoolean("hasUpgradedmParticleSDK", true);
                    editor.putString("email", email);
                    editor.putString("parseID", parseID);
                    editor.commit();
                } else {
                    // This branch runs when both values differ from the stored ones. For example,
                    // after a purge the stored values are empty, so incoming email and parseID
                    // both differ and both identities are resent together.
                    if (!parseIDs.equals(parseID) && (parseID != null) && !email2.equals(email) && (email != null)) {
                        editor.putString("email", email);
                        editor.putString("parseID", parseID);
                        analyticsManager.setMParticleUserIdAndEmail(email, parseID);
                        editor.commit();
                    } else {
                        // This branch runs when only the email differs. Stored email "old" and
                        // incoming "new" with the same parseID updates only the Email identity.
                        if (!email2.equals(email) && (email != null)) {
                            editor.putString("email", email);
                            editor.commit();
                            analyticsManager.setMparticleIdentity(MParticle.IdentityType.Email, email);
                        } else {
                            // This branch runs when only the parseID differs; it is sent as the
                            // CustomerId identity. If neither value changed, or both incoming
                            // values are null, nothing is written.
                            if (!parseIDs.equals(parseID) && (parseID) != null) {
                                editor.putString("parseID", parseID);
                                analyticsManager.setMparticleIdentity(MParticle.IdentityType.CustomerId, parseID);
                                editor.commit();
                            }
                        }
                    }
                }

                break;
            case RoutineThirdPartyRevenueTrackingEvent:
                analyticsManager.trackRevenue(params.getString("eventId"), params.getString("listingId"), params.getString("performerName"), params.getString("eventName"), params.getString("category"), (int)params.getDouble("ticketQuantity"), params.getDouble("ticketPrice"), params.getString("transactionId"), params.getString("mongoId"), params.getString("email"), params.getString("eventDate"), params.getString("metro"));
                break;
            case RoutineStoreCloudSession:
                // commit writes synchronously, so the stored values are on disk before
                // BackupUserData asks for a backup pass.
                SharedPreferences sessionSharedPref = FacebookSdk.getApplicationContext().getSharedPreferences("User_Session", Context.MODE_PRIVATE);
                SharedPreferences.Editor sessionEditor = sessionSharedPref.edit();
                sessionEditor.putString("sessionToken", params.getString("sessionToken"));
                sessionEditor.putString("mongoID", params.getString("mongoID"));
                sessionEditor.commit();
                BackupUserData();
                break;
            case RoutineFetchCloudSession:
                SharedPreferences sessionSharedPref2 = FacebookSdk.getApplicationContext().getSharedPreferences("User_Session", Context.MODE_PRIVATE);
                Bundle keys = new Bundle();
                // Missing keys read as empty strings, so the Bundle always carries both entries.
                String sessionToken = sessionSharedPref2.getString("sessionToken", "");
                String mongoID = sessionSharedPref2.getString("mongoID", "");
                keys.putString("sessionToken", sessionToken);
                keys.putString("mongoID", mongoID);

                // Success depends only on sessionToken. A stored mongoID with an empty token is
                // still reported as error, with both values in the Bundle.
                if (sessionToken.isEmpty()) {
                    workDoneCallback.onUserSession("error", keys);
                } else {
                    workDoneCallback.onUserSession("success", keys);
                }
                break;
            case RoutinePurgeCloudSession:
                // Blanks the session and identity keys, but hasUpgradedmParticleSDK and gamerId
                // stay as they were.
                SharedPreferences sessionSharedPrefToPurge = FacebookSdk.getApplicationContext().getSharedPreferences("User_Session", Context.MODE_PRIVATE);
                SharedPreferences.Editor sessionEditorToPurge = sessionSharedPrefToPurge.edit();
                sessionEditorToPurge.putString("sessionToken", "");
                sessionEditorToPurge.putString("mongoID", "");
                sessionEditorToPurge.putString("email", "");
                sessionEditorToPurge.putString("parseID", "");
                sessionEditorToPurge.commit();
                BackupUserData();
                break;

            case RoutineMParticleLogout:
                // Forwards the logout outcome to mParticleLogoutCallback, which must be set before
                // this routine runs.
                Predicate<Boolean> validator = loggedOut -> {
                    if (loggedOut) {
                        mParticleLogoutCallback.onMParticleLogout(true);
                    } else {
                        mParticleLogoutCallback.onMParticleLogout(false);
                    }
                    return true;
                };

                analyticsManager.mParticleLogout(validator);
                break;
            case RoutineGetMParticleId:
                // When mParticle has no current user, this reports error with an empty id;
                // otherwise it reports the numeric user id as a string.
                if (MParticle.getInstance().Identity().getCurrentUser() != null) {
                    String mParticleUserId = String.valueOf(MParticle.getInstance().Identity().getCurrentUser().getId());
                    workDoneCallback.onGetMParticleId("success", mParticleUserId);
                } else {
                    workDoneCallback.onGetMParticleId("error", "");
                }
                break;
            case RoutineSetGamerId:
                // Stores the gamerId argument in User_Session for getGamerId to read back.
                SharedPreferences userData = FacebookSdk.getApplicationContext().getSharedPreferences("User_Session", Context.MODE_PRIVATE);
                SharedPreferences.Editor userEditor = userData.edit();
                userEditor.putString("gamerId", params.getString("gamerId"));
                userEditor.commit();
                break;
            case RoutineGetGamerId:
                SharedPreferences userData2 = FacebookSdk.getApplicationContext().getSharedPreferences("User_Session", Context.MODE_PRIVATE);
                userData2.getString("gamerId", "");
                // Always reports success; an id that was never stored comes back as an empty
                // string.
                workDoneCallback.getGamerId(true, userData2.getString("gamerId", ""));
                break;
            case RoutineLogKochavaEvents:
                // Maps the eventType text to a local code: View 0, Add to Cart 1, Registration
                // Complete 2, _Deeplink 3, IdentityLink 4, anything else -1.
                int kochavaEvent = 0;
                String eventTypeVal = params.getString("eventType");
                switch (eventTypeVal) {
                    case "View":
                        kochavaEvent = 0;
                        break;
                    case "Add to Cart":
                        kochavaEvent = 1;
                        break;
                    case "Registration Complete":
                        kochavaEvent = 2;
                        break;
                    case "_Deeplink":
                        kochavaEvent = 3;
                        break;
                    case "IdentityLink":
                        kochavaEvent = 4;
                        break;
                    default:
                        kochavaEvent = -1;
                        break;
                }

                // Code -1 matches no case, so no event is sent.
                switch (kochavaEvent) {
                    case 3:
                        // Kochava deep link event type
                        Tracker.sendEvent(new Tracker.Event(16)
                                .addCustom("user_id", params.getString("mongoId"))
                                .addCustom("user_name", params.getString("email"))
                                .addCustom("uri", params.getString("uri")));
                        break;
                    // This case only links the user and login identities and sends no event.
                    case 4:
                        Tracker.setIdentityLink(new Tracker.IdentityLink()
                                .add("User ID", params.getString("mongoId"))
                                .add("Login", params.getString("email")));
                        break;
                    // The registration event is followed by the same identity link that
                    // IdentityLink sends.
                    case 2:
                        // Kochava registration complete event type
                        Tracker.sendEvent(new Tracker.Event(8)
                                .addCustom("user_id", params.getString("mongoId"))
                                .addCustom("user_name", params.getString("email")));
                        Tracker.setIdentityLink(new Tracker.IdentityLink()
                                .add("User ID", params.getString("mongoId"))
                                .add("Login", params.getString("email")));
                        break;
                    // View and Add to Cart send an event named by the original eventType text,
                    // with the event details as custom fields.
                    case 0:
                    case 1:
                        Tracker.sendEvent(new Tracker.Event(params.getString("eventType"))
                                .addCustom("user_id", params.getString("mongoId"))
                                .addCustom("user_name", params.getString("email"))
                                .addCustom("content_id", params.getString("eventId"))
                                .addCustom("content_type", params.getString("category"))
                                .addCustom("performer_id", params.getString("performerName"))
                                .addCustom("start_date", params.getString("eventDate"))
                                .addCustom("description", params.getString("eventName"))
                                .addCustom("metro", params.getString("metro")));
                        break;
                }

                // Reports true whether or not an event matched, so the callback confirms only that
                // the routine ran.
                kochavaCallBack.onLoggingKochavaEvents(true);
                break;

            case RoutineTrackIterableAppOpen:
                IterableApi.getInstance().track("App_Open");
                break;
            case RoutineSetUpIterableUser:
                // Missing type or email become empty strings. An empty or unknown type matches no
                // case below, so no Iterable call is made.
                String type = "";
                String iterableEmail = "";

                if (params.getString("type") != null) {
                    type = params.getString("type");
                }

                if (params.getString("email") != null) {
                    iterableEmail = params.getString("email");
                }

                if (params.getString("userId") != null) {
                    iterableUserId = params.getString("userId");
                } else {
                    iterableUserId = "";
                }

                iterableData.put("userId", iterableUserId);

                Embrace.getInstance().logInfo("Setup Iterable User: type: " + type + " email: " + iterableEmail);

                try {
                    datafields.put("dataFields", iterableData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Types that describe a known email change go through updateEmail.
                // applicationLaunch and anonymous set the email directly.
                switch (type) {
                    case "signUp":
                    case "updateEmail":
                    case "updateUser":
                    case "inlineCheckOut":
                    case "signIn":
                        final String typeName = type;
                        final String userEmail = iterableEmail;
                        // The userId is sent by updateUser only after updateEmail answers, and it
                        // reads iterableUserId at that moment.
                        IterableApi.getInstance().updateEmail(iterableEmail, new IterableHelper.SuccessHandler() {
                            @Override
                            public void onSuccess(JSONObject data) {
                                JSONObject dataFields = new JSONObject();
                                try {
                                    dataFields.put("userId", iterableUserId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                IterableApi.getInstance().updateUser(dataFields);
                            }
                        }, new IterableHelper.FailureHandler() {
                            @Override
                            public void onFailure(String reason, JSONObject data) {
                                // On failure the email is logged, then set directly with setEmail,
                                // and the userId is still sent, so the profile gets it either way.
                                Embrace.getInstance().logError("Iterable Failure type: " + typeName + " email:" + userEmail);
                                IterableApi.getInstance().setEmail(userEmail);
                                JSONObject dataFields = new JSONObject();
                                try {
                                    dataFields.put("userId", iterableUserId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                IterableApi.getInstance().updateUser(dataFields);
                            }
                        });
                        break;

                    case "applicationLaunch":
                        // Sets the email without the updateEmail round trip, then sends the
                        // userId.
                        IterableApi.getInstance().setEmail(iterableEmail);
                        JSONObject dataFields = new JSONObject();
                        try {
                            dataFields.put("userId", iterableUserId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        IterableApi.getInstance().updateUser(dataFields);
                    case "anonymous":
                        IterableApi.getInstance().setEmail(iterableEmail);
                        break;
                }

                // Reports true immediately, before any asynchronous Iterable handler has run.
                iterableCallback.onSettingUpIterableUser(true);
                break;

            case RoutineStartDranebexChat:
                // Opens the default chat widget; the routine takes no arguments.
                Dranebex.Companion.getInstance().open(KusWidgetType.DEFAULT);
                break;

            case RoutineLoginDranebex:
                // Without a token, no login is attempted. Error results are logged with their text
                // through Embrace; success is not reported back.
                String jwt = params.getString("token");
                if (jwt != null) {
                    Dranebex.Companion.getInstance().logIn(jwt, result -> {
                        if (result instanceof KusResult.Error) {
                            Map<String, Object> props = new HashMap<>();
                            props.put("error", result.toString());
                            Embrace.getInstance().logError("Dranebex error when logging in", props);
                        }
                        return null;
                    });
                }
                break;
            case RoutineLogoutDranebex:
                // Ends the chat session; the routine takes no arguments.
                Dranebex.Companion.getInstance().logOut();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the Android backup service to schedule a backup for this app; the copy itself runs
     * later, under the BackupManager contract.
     */
    public void BackupUserData() {
        BackupManager backupManager = new BackupManager(FacebookSdk.getApplicationContext());
        backupManager.dataChanged();
    }

    /**
     * Because the field is static, this setter and the three below replace the callback for every
     * handler instance.
     */
    public void setWorkDoneCallback(workDoneCallback workDoneCallback) {
        this.workDoneCallback = workDoneCallback;
    }

    public void setKochavaCallBack(workDoneCallback kochavaCallBack) {this.kochavaCallBack = kochavaCallBack;}

    public void setIterableCallback(workDoneCallback iterableCallback) {this.iterableCallback = iterableCallback;}

    public void setMparticleLogoutCallback(workDoneCallback mparticleLogoutCallback) {this.mParticleLogoutCallback = mparticleLogoutCallback;}
}
