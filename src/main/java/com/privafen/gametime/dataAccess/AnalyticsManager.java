/*
 * Collects the app's analytics in one injected singleton. It builds named events, gathers their
 * parameters and logs them to mParticle, sends purchases to Apptimize, Kochava and Iterable as
 * well, reports identity requests to Embrace and publishes pages to Firebase App Indexing. Most
 * events go from a build*Event call into a TrackBuilder. The builder adds the user's selected
 * event, performer and metro plus A/B test variants, prefixes every key with "#" and sends the
 * result through trackMParticle on the injected executor. init must run first, because it opens
 * the backup preferences that hold the device id and sign-up flag and starts the background
 * advertising-id lookup. The three mParticle identity calls share one retry counter, which any
 * success resets.
 */
package com.privafen.gametime.dataAccess;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import com.apptimize.Apptimize;
import com.apptimize.ApptimizeTestInfo;
import com.privafen.gametime.analytics.Mappable;
import com.privafen.gametime.analytics.UserAttributes;
import com.privafen.gametime.data.model.FullEventWrapper;
import com.privafen.gametime.data.model.PerformerWrapper;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.data.model.UserInfo;
import com.privafen.gametime.deepLinking.DeepLinkManager;
import com.privafen.gametime.main.ForApplication;
import utils.InstallUtil;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.RuntimePermissionUtil;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.iterable.iterableapi.CommerceItem;
import com.iterable.iterableapi.IterableApi;
import com.kochava.base.Tracker;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.mparticle.commerce.CommerceEvent;
import com.mparticle.commerce.Product;
import com.mparticle.commerce.TransactionAttributes;
import com.mparticle.identity.IdentityApi;
import com.mparticle.identity.IdentityApiRequest;
import com.mparticle.identity.IdentityApiResult;
import com.mparticle.identity.IdentityHttpResponse;
import com.mparticle.identity.MParticleUser;
import com.mparticle.identity.TaskFailureListener;
import com.mparticle.identity.TaskSuccessListener;

import io.embrace.android.embracesdk.Embrace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class handles all analytics.
 */

@Singleton
public class AnalyticsManager {

    /**
     * Log tag used by this class and its builder.
     */
    private static final String TAG = AnalyticsManager.class.getSimpleName();

    /**
     * Key in the "User_UUID" backup preferences under which generateAndGetUUID keeps the device
     * id.
     */
    private static final String GT_DEVICE_ID = "gt-device-id";
    /**
     * Key for the sign-up flag, written to both the backup and the user preferences so either one
     * can answer getUserSignedUp.
     */
    private static final String USER_SIGNED_UP = "user-signed-up";

    /**
     * Runs the advertising-id lookup, app indexing and each event send off the calling thread.
     */
    @Inject Executor executor;
    @Inject User user;
    @Inject UserState userState;
    @ForApplication
    @Inject Context context;
    @Inject Provider<AppConfiguration> appConfigurationProvider;
    @Inject InstallUtil installUtil;
    /**
     * Holds the sign-up flag that getUserSignedUp checks first.
     */
    @Inject @Named("User")
    SharedPreferences userPrefs;
    /**
     * Tools preferences; init reads the console-logging switch from them.
     */
    @Inject
    @Named("tools_prefs")
    SharedPreferences toolsPrefs;
    /**
     * Null until init opens it. generateAndGetUUID, setUserSignedUp and getUserSignedUp
     * dereference it, so they must be called after init.
     */
    private SharedPreferences backupPrefs;

    /**
     * Set by trackScreen and only read back through getLastViewedPage.
     */
    private String lastViewedPage;
    /**
     * When true, trackEvent(Mappable) also writes each tracked message to the log.
     */
    private boolean shouldLogAnalyticsToConsole;
    /**
     * Written by init's background task and read on other threads; stays null until the lookup
     * finishes, and stays null if it fails.
     */
    private String googleAdvertisingId;
    /**
     * Null until generateAndGetUUID runs; mParticleLogout attaches it as the Other identity after
     * a logout.
     */
    private String gtDeviceId;
    /**
     * Shared by setMParticleUserIdAndEmail, setMparticleIdentity and mParticleLogout. Each
     * retryable failure adds one while it is below 3, and a success in any of the three sets it
     * back to 0.
     */
    private int retryCount = 0;

    /**
     * Fields are filled by injection after the constructor runs, so it only sets the console flag;
     * init later reads the stored value.
     */
    @Inject
    public AnalyticsManager() {

        shouldLogAnalyticsToConsole = false;
    }

    /**
     * Marks major events with a "! " prefix, e.g. "Purchase" becomes "! Purchase", while names
     * starting with '$' pass unchanged. The first character is read directly, so an empty or null
     * name throws before any builder is made.
     */
    public TrackBuilder buildMajorEvent(String eventName) {
        if (eventName.charAt(0) != '$') {
            eventName = "! " + eventName;
        }
        return new TrackBuilder(eventName);
    }

    /**
     * Minor events keep their name as given; the builder rejects only a null name.
     */
    public TrackBuilder buildMinorEvent(String eventName) {
        return new TrackBuilder(eventName);
    }

    /**
     * Error events get a "~ " prefix, e.g. "Timeout" becomes "~ Timeout", which keeps them apart
     * from "! " major events.
     */
    public TrackBuilder buildErrorEvent(String eventName) {
        return new TrackBuilder("~ " + eventName);
    }


    /**
     * Shortcut for an event with no extra parameters; track still adds the standard and A/B
     * parameters.
     */
    public void trackMajorEvent(String eventName) {
        buildMajorEvent(eventName).track();
    }

    public void trackMinorEvent(String eventName) {
        buildMinorEvent(eventName).track();
    }

    /**
     * Starts an mParticle timer. The caller keeps the returned builder and later hands it to
     * endTrackTime, which reads the elapsed length.
     */
    public MPEvent.Builder trackTime(String eventName) {
        return new MPEvent.Builder(eventName).startTime();
    }

    /**
     * Stops the timer and records a minor event under the same name with a "Duration" parameter
     * taken from the built event's length. A null builder is logged with a stack trace and nothing
     * is tracked.
     */
    public void endTrackTime(MPEvent.Builder builder) {
        if(builder == null){
            Log.e(TAG, "builder for analytics was null", new NullPointerException());
            return;
        }
        builder.endTime();
        // endTime is called before build so that the length read here includes the stop time.
        buildMinorEvent(builder.build().getEventName())
                .addParameter("Duration", builder.build().getLength())
                .track();
    }

    public void trackErrorEvent(String eventName) {
        buildErrorEvent(eventName).track();
    }

    /**
     * Sends one purchase to each service in turn: an mParticle commerce event, an Apptimize
     * revenue metric, a Kochava event, a "! Purchase (client side)" event carrying every field as
     * a parameter, and an Iterable purchase.
     */
    public void trackRevenue(
            String eventId,
            String listingId,
            String performerId,
            String eventName,
            String category,
            int ticketQty,
            double ticketPrice,
            String transactionId,
            String userId,
            String userEmail,
            String eventDate,
            String metro
    ) {
        // Total paid for the order, e.g. 3 tickets at 45.0 give 135.0. It becomes the transaction
        // revenue, the Apptimize value and the "price" fields.
        double revenue = ticketPrice * ticketQty;

        // The product is named by the performer id and identified by the listing id, with the unit
        // price and the quantity as a double.
        Product product = new Product.Builder(performerId, listingId, ticketPrice)
                .quantity((double) ticketQty)
                .build();

        TransactionAttributes transactionAttributes = new TransactionAttributes(transactionId)
                .setRevenue(revenue);

        // "purchase" is the commerce event's name; the transaction attributes carry the id and the
        // total, in USD.
        CommerceEvent event = new CommerceEvent.Builder("purchase", product)
                .transactionAttributes(transactionAttributes)
                .currency("USD")
                .build();

        MParticle.getInstance().logEvent(event);

        Apptimize.track("Purchase (client side)", revenue);

        // The Kochava event carries the user, content, performer, date, metro and total price as
        // custom fields.
        Tracker.sendEvent(new Tracker.Event(6)
                .addCustom("user_id",userId)
                .addCustom("user_name", userEmail)
                .addCustom("content_id",eventId)
                .addCustom("content_type",category)
                .addCustom("performer_id", performerId)
                .addCustom("start_date", eventDate)
                .addCustom("description", eventName)
                .addCustom("metro", metro)
                .addCustom("price", revenue)
                .addCustom("currency", "USD")
        );

        // Numeric values are turned into text with String.valueOf, e.g. 135.0 becomes "135.0".
        AnalyticsManager.TrackBuilder majorEvent = buildMajorEvent("Purchase (client side)")
                .addParameter("email", userEmail)
                .addParameter("mongoId", userId)
                .addParameter("event_id", eventId)
                .addParameter("team_id", performerId)
                .addParameter("performerName", performerId)
                .addParameter("category", category)
                .addParameter("eventDate", eventDate)
                .addParameter("eventName", eventName)
                .addParameter("metro", metro)
                .addParameter("listingId", listingId)
                .addParameter("price", String.valueOf(revenue))
                .addParameter("currency", "USD")
                .addParameter("ticketPrice", String.valueOf(ticketPrice))
                .addParameter("ticketQuantity", String.valueOf(ticketQty))
                .addParameter("transactionId", transactionId);
        // Unlike track, this sends only the parameters added above, with the "#" prefix but
        // without the selected event, performer, metro, login or A/B parameters.
        majorEvent.trackRevenuetoMparticle();

        Double ticketCost = new Double(ticketPrice);

        // The Iterable purchase gets the unit price as its amount and one item holding the
        // listing, performer, unit price and quantity.
        List<CommerceItem> items = new ArrayList();
        items.add(new CommerceItem(listingId,  performerId, ticketCost,  ticketQty));

        IterableApi.getInstance().trackPurchase(ticketCost, items);
    }

    /**
     * Every TrackBuilder send and trackEvent(Mappable) ends here. Events with a blank name are
     * dropped, and the parameters become the event's custom attributes.
     */
    private void trackMParticle(String eventName, Map<String, String> parameters) {
        if (TextUtils.isBlank(eventName)) {
            return;
        }

        MPEvent event = new MPEvent.Builder(eventName)
                .info(parameters)
                .build();
        MParticle.getInstance().logEvent(event);

    }

    /**
     * Get the user phone number and convert it into the correct format for mParticle
     */
    public void updateUserPhoneNumber() {
        // Converts the stored phone number to E.164 form before saving it as the "phone"
        // attribute; a blank result is skipped by setMParticleUserAttribute.
        setMParticleUserAttribute("phone", Utils.convertToE164(user.getPhoneNumber()));
    }

    /**
     * Sets a user attribute in mParticle.
     */
    public void setMParticleUserAttribute(String attribute, String value) {

        // Blank names or values are ignored, so an empty field never overwrites an attribute that
        // is already stored.
        if (TextUtils.isBlank(attribute) || TextUtils.isBlank(value)) {
            return;
        }

        MParticleUser mParticleUser = MParticle.getInstance().Identity().getCurrentUser();
        // Without a current mParticle user, the attribute is dropped without notice.
        if (mParticleUser != null) {
            mParticleUser.setUserAttribute(attribute, value);
        }
    }

    /**
     * Unlike the single-value setter, this passes the list through without checking the name or
     * the values.
     */
    public void setMParticleUserAttributeList(String attribute, List<String> values) {

        MParticleUser mParticleUser = MParticle.getInstance().Identity().getCurrentUser();
        if (mParticleUser != null) {
            mParticleUser.setUserAttributeList(attribute, values);
        }
    }

    /**
     * Asks mParticle to add the customer id and email identities to the current user, and reports
     * begin, failure, retry and success to Embrace. The request starts from an empty user carrying
     * the stored user's email and id, then adds the given email and customer id as identities.
     */
    public void setMParticleUserIdAndEmail(String email, String customerId) {
        Embrace.getInstance().logInfo("Identity Request - Set Email And Customer Id: Begin " + email + " " + customerId);
        Embrace.getInstance().startEvent("Identity Request - Set Email And Customer Id: Begin", "Email:" + email + " ParseID:" + customerId);
        IdentityApiRequest request = IdentityApiRequest.withEmptyUser()
                .email(user.getEmail())
                .customerId(user.getId())
                .userIdentity(MParticle.IdentityType.CustomerId, customerId)
                .userIdentity(MParticle.IdentityType.Email, email)
                .build();

        MParticle.getInstance().Identity().modify(request)
                .addFailureListener(new TaskFailureListener() {
                    @Override
                    public void onFailure(IdentityHttpResponse result) {
                        Embrace.getInstance().logError("Identity Request - Set Email And Customer Id: Failed " + result.getHttpCode());
                        // Only unknown and throttle errors are retried; any other code is logged
                        // as a bad request and ends the attempt.
                        if ((result.getHttpCode() != IdentityApi.UNKNOWN_ERROR && result.getHttpCode() != IdentityApi.THROTTLE_ERROR)) {
                            Embrace.getInstance().logError("Identity Request - Set Email And Customer Id: Bad Request");
                        } else if (retryCount < 3) {
                            Embrace.getInstance().logInfo("Identity Request - Set Email And Customer Id: Retrying");
                            // The retry is sent before the counter rises. A retry goes out while
                            // the counter is 0, 1 or 2, so at most three follow before a success
                            // resets it.
                            setMParticleUserIdAndEmail(email, customerId);
                            retryCount++;
                            Embrace.getInstance().endEvent("Identity Request- Set Email And Customer Id: Complete");
                        }
                        Log.d("IDSync Error", result.toString());
                    }

                })
                .addSuccessListener(new TaskSuccessListener() {
                    @Override
                    public void onSuccess(IdentityApiResult result) {
                        Embrace.getInstance().logInfo("Identity Request - Set Email And Customer Id: Successful");
                        // A success here resets the counter shared with the other identity calls.
                        retryCount = 0;
                        Embrace.getInstance().endEvent("Identity Request- Set Email And Customer Id: Complete");
                    }
                });
    }

    /**
     * Adds one identity of the given type to the current mParticle user, with the same Embrace
     * reporting and retry rule as setMParticleUserIdAndEmail.
     */
    public void setMparticleIdentity(MParticle.IdentityType identityType, String value) {
        Embrace.getInstance().logInfo("Identity Request - Set Identity: Begin " + value);
        Embrace.getInstance().startEvent("Identity Request - Set Identity: Begin", "" + value);
        IdentityApiRequest request = IdentityApiRequest.withUser(MParticle.getInstance().Identity().getCurrentUser())
                .userIdentity(identityType, value)
                .build();

        // The modify call goes out only when mParticle, its identity API and a current user all
        // exist; otherwise the method ends after the begin log.
        if (MParticle.getInstance() != null &&
                MParticle.getInstance().Identity() != null &&
                MParticle.getInstance().Identity().getCurrentUser() != null) {

            MParticle.getInstance().Identity().modify(request)
                    .addFailureListener(new TaskFailureListener() {
                        @Override
                        public void onFailure(IdentityHttpResponse result) {
                            Embrace.getInstance().logError("Identity Request - Set Identity: Failed " + result.getHttpCode());
                            if ((result.getHttpCode() != IdentityApi.UNKNOWN_ERROR && result.getHttpCode() != IdentityApi.THROTTLE_ERROR)) {
                                Embrace.getInstance().logError("Identity Request - Set Identity: Bad Request");
                            } else if (retryCount < 3) {
                                Embrace.getInstance().logInfo("Identity Request - Set Identity: Retrying");
                                // Retries reuse the same type and value and share the counter with
                                // the other identity calls.
                                setMparticleIdentity(identityType, value);
                                retryCount++;
                                Embrace.getInstance().endEvent("Identity Request - Set Identity: Retrying");
                            }
                            Log.d("IDSync Error", result.toString());
                        }

                    })
                    .addSuccessListener(new TaskSuccessListener() {
                        @Override
                        public void onSuccess(IdentityApiResult result) {
                            Embrace.getInstance().logInfo("Identity Request - Set Identity: Successful");
                            retryCount = 0;
                            Embrace.getInstance().endEvent("Identity Request - Set Identity: Complete");
                        }

                    });
        }
    }

    /**
     * Logs the mParticle user out and reports the outcome through the callback's test method: true
     * on success, false on a failure. The callback's return value is ignored.
     */
    public void mParticleLogout(Predicate<Boolean> callback) {
        Embrace.getInstance().logInfo("Identity Request Logout: Begin");
        Embrace.getInstance().startEvent("Identity Request Logout: Begin", "");
        MParticle.getInstance().Identity().logout()
                .addSuccessListener(new TaskSuccessListener() {
                    @Override
                    public void onSuccess(IdentityApiResult result) {
                        callback.test(true);
                        // After the callback, the device id from generateAndGetUUID is attached as
                        // the Other identity, so later events stay tied to the device. It is null
                        // if generateAndGetUUID has not run.
                        setMparticleIdentity(MParticle.IdentityType.Other, gtDeviceId);
                    }
                })
                .addFailureListener(new TaskFailureListener() {
                    @Override
                    public void onFailure(IdentityHttpResponse result) {
                        Embrace.getInstance().logError("Identity Request Logout: Failed " + result.getHttpCode());
                        if ((result.getHttpCode() != IdentityApi.UNKNOWN_ERROR && result.getHttpCode() != IdentityApi.THROTTLE_ERROR)) {
                            Embrace.getInstance().logError("Identity Request Logout: Bad Request");
                            // A non-retryable code reports false once and stops.
                            callback.test(false);
                        } else if (retryCount < 3) {
                            Embrace.getInstance().logInfo("Identity Request Logout: Retrying");
                            // On a retryable failure the callback hears false before the retry
                            // starts, so a caller can receive false and later true from the same
                            // logout.
                            callback.test(false);
                            mParticleLogout(callback);
                            retryCount++;
                            Embrace.getInstance().endEvent("Identity Request Logout: Complete");
                        } else {
                            // Once the counter has reached 3, the caller gets a last false and no
                            // retry is sent.
                            callback.test(false);
                        }
                    }
                })
                .addSuccessListener(new TaskSuccessListener() {
                    @Override
                    public void onSuccess(IdentityApiResult result) {
                        // This second success listener runs as well as the first one; it logs the
                        // success and resets the shared counter.
                        Embrace.getInstance().logInfo("Identity Request Logout: Successful");
                        retryCount = 0;
                        Embrace.getInstance().endEvent("Identity Request Logout: Complete");
                    }

                });
    }


    /**
     * Pushes device, app and user attributes to the current mParticle user. The names starting
     * with '*' hold device facts, and the advertising id may still be null if init's lookup has
     * not finished.
     */
    public void setMParticleData() {
        setMParticleUserAttribute("*app_version", "14.6.0");
        setMParticleUserAttribute("*android_id", Utils.getAndroidId(context));
        setMParticleUserAttribute("*google_advertising_id", googleAdvertisingId);
        setMParticleUserAttribute("*language", Locale.getDefault().getLanguage());

        // The mParticle id is read from the current user, so it is set only when the identity API
        // and a current user exist.
        if(MParticle.getInstance().Identity() != null && MParticle.getInstance().Identity().getCurrentUser() != null) {
            setMParticleUserAttribute("mparticle_id", String.valueOf(MParticle.getInstance().Identity().getCurrentUser().getId()));
        }

        // gam_device_id carries the Android id, the same value as *android_id.
        setMParticleUserAttribute("gam_device_id", Utils.getAndroidId(context));

        if (user.isLoggedIn()) {
            // The account id is sent only for a logged-in user.
            setMParticleUserAttribute("gam_parse_id", user.getId());
        }

        setUserData();

        // set the first team and metro.
        if (userState.hasSelectedMetro()) {
            // The city of the metro the user selected is stored as first_city.
            setMParticleUserAttribute("first_city",
                    userState.getSelectedMetro().getCity());
        }

        if (userState.hasSelectedPerformer()) {
            // The selected performer's slug is stored as first_team.
            setMParticleUserAttribute("first_team",
                    userState.getSelectedPerformer().getSlug());
        }
    }

    /**
     * Set the user data attributes if there is a user
     */
    private void setUserData() {
        // Returns only when there is no User object, not when the user is logged out. The email,
        // name and phone are then whatever the object holds, and setMParticleUserAttribute skips
        // blank ones.
        if (user == null) {
            return;
        }

        // user registered
        setMParticleUserAttribute("*Registered", "true");
        setMParticleUserAttribute("$email", user.getEmail());
        setMParticleUserAttribute("$name", user.getName());
        setMParticleUserAttribute("$phone_number", user.getPhoneNumber());
    }

    /**
     * Must run before the device-id and sign-up methods, because it opens the backup preferences.
     * The advertising id is fetched on the executor because the Play services lookup blocks; if it
     * fails, the id stays null and only a debug line is logged.
     */
    public void init() {
        backupPrefs = context.getSharedPreferences("User_UUID", Context.MODE_PRIVATE);
        executor.execute(() -> {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                googleAdvertisingId = adInfo.getId();
            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException
                    | NullPointerException e) {
                Log.d(TAG, "Google Advertising ID could not be set on MAT: "+ e );
            }
        });

        // The console flag comes from the tools preferences and defaults to off.
        shouldLogAnalyticsToConsole = toolsPrefs.getBoolean("elite_tools_log_analytics", false);
    }

    /**
     * Returns a device id that stays the same across calls: the first call makes a random UUID and
     * stores it, and later calls read it back. Either way the value is kept in gtDeviceId for
     * getDeviceId and for logout.
     */
    public String generateAndGetUUID() {
        if (backupPrefs.contains(GT_DEVICE_ID)) {
            String deviceId = backupPrefs.getString(GT_DEVICE_ID, "Nothing");
            setGtDeviceId(deviceId);
            return deviceId;
        } else {
            String deviceId = UUID.randomUUID().toString();
            setGtDeviceId(deviceId);
            // apply writes asynchronously; dataChanged then asks Android's backup service to
            // schedule a backup of the changed preferences.
            backupPrefs.edit().putString(GT_DEVICE_ID, deviceId).apply();

            BackupManager backupManager = new BackupManager(context);
            backupManager.dataChanged();
            return deviceId;
        }
    }

    /**
     * Builds an "X tickets at Venue in City, State" title and a listings deep link tagged
     * "AppIndexing" and hands both to setAppIndex. Both arguments must be non-null.
     */
    public void setAppIndexForEvent(FullEventWrapper fullEvent, PerformerWrapper topPerformer) {
        if (fullEvent == null || topPerformer == null) {
            Log.e(TAG, "Tried to set app index with null event");
            return;
        }

        String indexTitle;
        // category group 0 uses the event description as the title
        if (fullEvent.getPrimaryPerformer().getCategoryGroup() == 0) {
            // e.g. description "Opening Night" at venue "Main Arena" in "Springfield", "IL" gives
            // "Opening Night tickets at Main Arena in Springfield, IL".
            indexTitle =
                    String.format("%s tickets at %s in %s, %s",
                            fullEvent.getDescription(),
                            fullEvent.getVenue().getName(),
                            fullEvent.getVenue().getCity(),
                            fullEvent.getVenue().getState());
        } else {
            // else the title uses the top performer's name
            indexTitle =
                    String.format("%s tickets at %s in %s, %s",
                            topPerformer.getName(),
                            fullEvent.getVenue().getName(),
                            fullEvent.getVenue().getCity(),
                            fullEvent.getVenue().getState());
        }

        // The link points at the listings for the event's id.
        Uri eventUri = DeepLinkManager.getUriForListings(
                fullEvent.getEvent().getId(), "AppIndexing");

        setAppIndex(indexTitle, eventUri);
    }

    /**
     * Indexes a performer page. The title names the performer and the event's venue, and the deep
     * link uses the venue's metro and the performer's slug. Only the event is null-checked.
     */
    public void setAppIndexForTeam(FullEventWrapper fullEvent, PerformerWrapper performerWrapper) {
        if (fullEvent == null) {
            Log.e(TAG, "Tried to set app index with null event");
            return;
        }

        String indexTitle = String.format("%s tickets and schedule at %s in %s, %s",
                        performerWrapper.getName(),
                        fullEvent.getVenue().getName(),
                        fullEvent.getVenue().getCity(),
                        fullEvent.getVenue().getState());

        Uri eventUri = DeepLinkManager.getUriForPerformer(
                fullEvent.getVenue().getMetro(), performerWrapper.getSlug(), "AppIndexing");

        setAppIndex(indexTitle, eventUri);
    }

    /**
     * Indexes a metro page, e.g. "Denver sports tickets". Only the name is checked, and the slug
     * goes into the deep link.
     */
    public void setAppIndexForMetro(String metroName, String slug) {
        if (TextUtils.isBlank(metroName)) {
            Log.e(TAG, "Tried to set app index with null metro");
            return;
        }

        String indexTitle = String.format("%s sports tickets", metroName);

        Uri metroUri =
                DeepLinkManager.getUriForMetro(slug,  "AppIndexing");

        setAppIndex(indexTitle, metroUri);
    }

    /**
     * Index the content with Firebase App Indexing
     *
     * @param indexTitle human-readable description of the page
     * @param deepLink deep link of the page
     */
    private void setAppIndex(String indexTitle, Uri deepLink) {
        // A blank title or a missing link is logged and skipped.
        if (TextUtils.isBlank(indexTitle)
                || deepLink == null) {
            Log.e(TAG, "Tried to set app index with invalid params");
            return;
        }
        // Indexing runs on the executor, so the caller returns before it completes.
        executor.execute(() -> {
            // call AppIndex here
            Action action = new Action.Builder(Action.Builder.VIEW_ACTION)
                    .setObject(indexTitle, deepLink.toString())
                    .build();

            Indexable indexable = new Indexable.Builder()
                    .setName(indexTitle)
                    .setUrl(deepLink.toString())
                    .build();

            // The view action is started and ended only after the index update succeeds, so a
            // failed update records no view.
            Task<Void> task = FirebaseAppIndex.getInstance().update(indexable);
            task.addOnSuccessListener((result) -> {
                FirebaseUserActions.getInstance().start(action);
                FirebaseUserActions.getInstance().end(action);
            });

            // Failures are only logged and are not retried.
            task.addOnFailureListener((e) -> Log.e(TAG, "App Indexing API error", e));
        });
    }

    /**
     * @return the last viewed page
     */
    public String getLastViewedPage() {
        return lastViewedPage;
    }

    /**
     * Builds the device fields sent with identification: the app version, the OS release, the
     * Android id and the advertising id. A JSON error is logged, and the object built so far is
     * returned.
     */
    public JSONObject getUserIdentificationParams() {
        JSONObject identificationParams = new JSONObject();

        try {
            identificationParams.put("app_version", "14.6.0");
            identificationParams.put("os_version", Build.VERSION.RELEASE);
            identificationParams.put("android_id", Utils.getAndroidId(context));
            // With org.json, putting a null value removes the key, so the advertising id is left
            // out while init's lookup is unfinished or has failed.
            identificationParams.put("google_advertising_id", googleAdvertisingId);
        } catch (JSONException e) {
            Log.e(TAG, "Error while adding user identification parameters", e);
        }

        return identificationParams;
    }

    public String getGoogleAdvertisingId() {
        // Null until init's background lookup succeeds.
        return googleAdvertisingId;
    }

    public String getDeviceId() {
        // Null until generateAndGetUUID has run.
        return gtDeviceId;
    }

    private void setGtDeviceId(String deviceId) {
        gtDeviceId = deviceId;
    }

    /**
     * Call this whenever the user registers.
     * A boolean is stored in both the backup and the user preferences.
     */
    public void setUserSignedUp() {

        // if this is already set, do nothing
        if (backupPrefs.contains(USER_SIGNED_UP)) {
            // The guard checks only the backup preferences, so once the backup holds the flag a
            // cleared user preference is not written again.
            return;
        }

        // set the user-signed-up param to true
        backupPrefs.edit().putBoolean(USER_SIGNED_UP, true).apply();
        userPrefs.edit().putBoolean(USER_SIGNED_UP, true).apply();

        // request a backup of the user-signed-up param
        BackupManager backupManager = new BackupManager(context);
        // dataChanged asks Android's backup service to schedule a backup of the changed
        // preferences.
        backupManager.dataChanged();
    }

    /**
     * Get the boolean that shows if a user signed up. Defaults to false.
     *
     * @return a boolean shows if the user signed up
     */
    public boolean getUserSignedUp() {
        // The user preferences are checked first; only a false there falls back to the backup
        // copy, so a flag kept only in the backup still reads true.
        boolean userSignedUp = userPrefs.getBoolean(USER_SIGNED_UP, false);
        if (!userSignedUp) {
            userSignedUp = backupPrefs.getBoolean(USER_SIGNED_UP, false);
        }

        return userSignedUp;
    }

    /**
     * Logs a Mappable to mParticle and as an Embrace info entry holding its name and parameters;
     * the console line appears only when the tools flag is on.
     */
    public void trackEvent(Mappable mappable) {
        trackMParticle(mappable.eventName(), mappable.getParams());

        String message = String.format("[TRACKING]: %s - %s", mappable.eventName(), mappable.getParams());

        Map<String, Object> dataToEmbrace = new HashMap<>();
        dataToEmbrace.put("Name", mappable.eventName());
        dataToEmbrace.put("Params", mappable.getParams());
        Embrace.getInstance().logInfo(message, dataToEmbrace);

        if (shouldLogAnalyticsToConsole) {
            Log.i(TAG, message);
        }
    }

    /**
     * Gathers the user's ids, contact details, sign-up and login state, installed apps, permission
     * grants, notification settings, Apptimize id and payment label into one UserAttributes. It
     * reads user.getUserInfo() directly, so the user info must be present.
     */
    private UserAttributes getUserAttributes() {
        UserInfo userInfo = user.getUserInfo();
        String defaultCardToken = user.getUserInfo().getDefaultCardToken();

        // The arguments are positional and must keep the order of the UserAttributes constructor.
        return new UserAttributes(
                user.isGooglePayEnabled(),
                false,
                gtDeviceId,
                user.getId(),
                Utils.convertToE164(userInfo.getPhone()),
                userInfo.getEmail(),
                "",
                getUserSignedUp(),
                user.isLoggedIn(),
                installUtil.isTicketMasterInstalled(),
                installUtil.isStubHubInstalled(),
                installUtil.isSeatGeekInstalled(),
                installUtil.isVividSeatsInstalled(),
                installUtil.isEventbriteInstalled(),
                installUtil.isSnapchatInstalled(),
                installUtil.isFacebookInstalled(),
                installUtil.isTwitterInstalled(),
                installUtil.isInstagramInstalled(),
                installUtil.isMlbatbatInstalled(),
                installUtil.isPandoraInstalled(),
                installUtil.isSpotifyInstalled(),
                installUtil.isPaypalInstalled(),
                installUtil.isBandsintownInstalled(),
                RuntimePermissionUtil.hasPermission("android.permission.ACCESS_FINE_LOCATION", context),
                NotificationManagerCompat.from(context).areNotificationsEnabled(),
                RuntimePermissionUtil.hasPermission("android.permission.CAMERA", context),
                RuntimePermissionUtil.hasPermission("android.permission.READ_CONTACTS", context),
                RuntimePermissionUtil.hasPermission("android.permission.READ_EXTERNAL_STORAGE", context),
                !userState.isStopNotificationEnabled(),
                Apptimize.getUserId(),
                "",
                defaultPaymentMethod(defaultCardToken));
    }

    /**
     * Maps the default card token to a payment label: null gives "none", "ANDP" gives
     * "pay_with_google", and any other value, empty included, gives "credit_card_on_file".
     */
    public String defaultPaymentMethod(String defaultPaymentMethod){
        if (defaultPaymentMethod == null){
            return "none";
        }
        else if ("ANDP".equals(defaultPaymentMethod)){
            return "pay_with_google";
        }
        else {
            return "credit_card_on_file";
        }
    }

    // region OLDER SCREENS
    // The older screens call the builders above under several older names. Each name leans on
    // buildMinorEvent, buildMajorEvent or buildErrorEvent, so their events are recorded the same way.

    public TrackBuilder createEvent(String eventName) {
        // This name and the five after it (buildEvent through trackFlow) only return a minor-event
        // builder; the caller still has to call track or send.
        return buildMinorEvent(eventName);
    }

    public TrackBuilder buildEvent(String eventName) {
        return buildMinorEvent(eventName);
    }

    public TrackBuilder newEvent(String eventName) {
        return buildMinorEvent(eventName);
    }

    public TrackBuilder event(String eventName) {
        return buildMinorEvent(eventName);
    }

    public TrackBuilder track(String eventName) {
        return buildMinorEvent(eventName);
    }

    public TrackBuilder trackFlow(String eventName) {
        return buildMinorEvent(eventName);
    }

    /** Purchase events are major events, as in trackRevenue. */
    public TrackBuilder buildTrack(String eventName) {
        return buildMajorEvent(eventName);
    }

    /** System names such as "$signup" start with '$', which buildMajorEvent leaves unchanged. */
    public TrackBuilder createSystemEvent(String eventName) {
        return buildMajorEvent(eventName);
    }

    public TrackBuilder trackError(String eventName) {
        // Returns an error builder with the "~ " prefix; nothing is sent until the caller tracks
        // it.
        return buildErrorEvent(eventName);
    }

    /**
     * Some callers stop at this call and others add properties and call send(). A builder not
     * sent by the end of the current main-thread message is sent then, so both are recorded once.
     */
    public TrackBuilder trackEvent(String eventName) {
        return sendLater(buildMinorEvent(eventName));
    }

    public TrackBuilder logEvent(String eventName) {
        // Same deferred send as trackEvent(String), under another name.
        return sendLater(buildMinorEvent(eventName));
    }

    public TrackBuilder logErrorEvent(String eventName) {
        // Deferred send for an error event, so the name also gets the "~ " prefix.
        return sendLater(buildErrorEvent(eventName));
    }

    private TrackBuilder sendLater(TrackBuilder builder) {
        // The Handler always targets the main looper, whatever thread calls this. The posted send
        // runs after the current main-thread message and does nothing if the caller has already
        // sent the builder.
        new Handler(Looper.getMainLooper()).post(builder::send);
        return builder;
    }

    /** Remembers the page for getLastViewedPage and records the view. */
    public void trackScreen(String screenName) {
        lastViewedPage = screenName;
        // Recorded as a minor "Viewed screen" event whose "Screen" parameter goes out as
        // "#Screen".
        buildMinorEvent("Viewed screen").addParameter("Screen", screenName).track();
    }

    public void trackEventSelected(Analyzable event) {
        // The event's own parameters are added under its base name, alongside the selected event
        // that track adds.
        buildMinorEvent("Selected event").addParametersFor(event).track();
    }

    public void trackListingsRequested(Analyzable event) {
        buildMinorEvent("Requested listings").addParametersFor(event).track();
    }

    public void trackMetroViewed(String metroName) {
        buildMinorEvent("Viewed metro").addParameter("Metro", metroName).track();
    }

    /** Each key of the object becomes a user attribute, e.g. {"Team ID": "p-1"}. */
    public void trackProperties(JSONObject properties) {
        // optString turns non-string values into text; keys whose value is blank are skipped by
        // setMParticleUserAttribute.
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            setMParticleUserAttribute(key, properties.optString(key));
        }
    }

    public void trackCity(JSONObject city) {
        // City and variant objects are stored the same way as any other properties.
        trackProperties(city);
    }

    public void trackVariants(JSONObject variants) {
        trackProperties(variants);
    }

    /**
     * The purchase flow's keys (event_id, listing_id) go in as they are. Revenue is the price times
     * the quantity, e.g. 45 for 3 tickets gives 135.
     */
    public void trackPurchase(String eventName, JSONObject purchaseFlow, String teamName, String eventHeadline,
                              int category, int quantity, int ticketPrice, double margin) {
        // The flow's keys are copied first, so a flow key with the same name as one of the fixed
        // keys below is overwritten by it.
        TrackBuilder builder = buildMajorEvent(eventName);
        Iterator<String> keys = purchaseFlow.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            builder.addParameter(key, purchaseFlow.opt(key));
        }
        // revenue is computed in int arithmetic from the int price and quantity, while margin
        // keeps its double value.
        builder.addParameter("team", teamName)
                .addParameter("eventName", eventHeadline)
                .addParameter("category", category)
                .addParameter("ticketQuantity", quantity)
                .addParameter("ticketPrice", ticketPrice)
                .addParameter("revenue", ticketPrice * quantity)
                .addParameter("margin", margin)
                .track();
    }

    /** The device's identification sent with a sign-up or log-in (getUserIdentificationParams). */
    public JSONObject getTrackingData() {
        // This and the next three methods return the same kind of object; each call builds a new
        // one.
        return getUserIdentificationParams();
    }

    public JSONObject getTrackingId() {
        return getUserIdentificationParams();
    }

    public JSONObject getTracker() {
        return getUserIdentificationParams();
    }

    public JSONObject getAppVersion() {
        return getUserIdentificationParams();
    }

    public String getDistinctId() {
        // Same value as getDeviceId, so it is null until generateAndGetUUID has run.
        return getDeviceId();
    }

    /** Ties the signed-up user to the analytics identity. */
    public void identifyUser() {
        // Sends the stored user's email and id, so the request carries them both on the request
        // user and as added identities.
        setMParticleUserIdAndEmail(user.getEmail(), user.getId());
    }

    // endregion OLDER SCREENS

    public class TrackBuilder {
        /**
         * Name with any prefix already applied; fixed at construction.
         */
        private String eventName;
        /**
         * Keys and values as they are added; only the "#"-prefixed copy is sent.
         */
        private Map<String, String> parameters = new HashMap<>();
        /**
         * Set inside trackInternal on the executor thread, and volatile so every thread sees that
         * the event went out and a second send is refused.
         */
        private volatile boolean tracked = false;
        // set on the calling thread, unlike tracked, so send() and sendLater never track twice
        private boolean sent = false;

        private TrackBuilder(String eventName) {
            // Built only through the AnalyticsManager build methods; a null name fails here.
            this.eventName = Preconditions.checkNotNull(eventName);
        }

        @Override
        public String toString() {
            // Shows the name and the parameter map, for logging.
            return getParameters().toString();
        }

        private Map<String, String> getParameters() {
            Map<String, String> map = new HashMap<>();
            map.put("Event name", eventName);
            map.put("Parameters", parameters.toString());
            return map;
        }

        /**
         * Adds each of the object's parameters under "base.key", e.g. base "event" and key "id"
         * give "event.id". A null object is logged as a wtf and the builder is returned unchanged.
         */
        public TrackBuilder addParametersFor(Analyzable analyzable) {
            if (analyzable == null) {
                Log.wtf(TAG, "analyzable is null!", new NullPointerException());
                return this;
            }
            String param = analyzable.getPropertyBaseName();
            for (Map.Entry<String, ?> entry : analyzable.getParameters().entrySet()) {
                addParameter(param + "." + entry.getKey(), entry.getValue());
            }
            return this;
        }

        public TrackBuilder addParameter(String key, Object value) {
            // A null value is stored as the text "null", an empty string is dropped, and a
            // repeated key overwrites the earlier value.
            String parameterValue = value == null ? "null" : value.toString();
            if (!parameterValue.isEmpty()) parameters.put(key, parameterValue);
            return this;
        }

        /**
         * Record the event to the analytics platform.
         * May be called at most once.
         */
        public void track() {
            // Standard parameters are added on the caller's thread, then the A/B parameters and
            // the prefixed snapshot on the executor. A second call repeats these additions but is
            // then refused by trackInternal.
            addStandardParams();
            executor.execute(() -> {
                addApptimizeParameters();
                // e.g. "Screen" and "isLoggedIn" are sent as "#Screen" and "#isLoggedIn".
                trackInternal(prefixParameterMap("#"));
            });
        }

        /** The older screens' names for addParameter and addParametersFor. */
        public TrackBuilder put(String key, Object value) {
            return addParameter(key, value);
        }

        public TrackBuilder addProperty(String key, Object value) {
            return addParameter(key, value);
        }

        public TrackBuilder addParam(String key, Object value) {
            return addParameter(key, value);
        }

        public TrackBuilder withProperty(String key, Object value) {
            return addParameter(key, value);
        }

        public TrackBuilder putListing(Analyzable listing) {
            return addParametersFor(listing);
        }

        public TrackBuilder addListing(Analyzable listing) {
            return addParametersFor(listing);
        }

        public TrackBuilder putTicket(Analyzable ticket) {
            return addParametersFor(ticket);
        }

        public TrackBuilder withTicket(Analyzable ticket) {
            return addParametersFor(ticket);
        }

        public TrackBuilder putTransaction(Analyzable transaction) {
            return addParametersFor(transaction);
        }

        /** Tracks the event; later calls do nothing. */
        public void send() {
            if (!sent) {
                sent = true;
                track();
            }
        }

        public void trackRevenuetoMparticle() {
            // Skips addStandardParams and addApptimizeParameters, so only the parameters the
            // caller added are sent, prefixed with "#".
            executor.execute(() -> trackInternal(prefixParameterMap("#")));
        }

        private void trackInternal(Map<String, String> prefixedParameters) {
            // The first call sends the event; later ones log a wtf and send nothing.
            if (tracked) {
                Log.wtf(TAG, "Tried to double track " + eventName);
                return;
            }

            tracked = true;
            trackMParticle(eventName, prefixedParameters);
        }

        private void addStandardParams() {
            // Each selected item's parameters go under its own base name; an item that is not
            // selected adds nothing.
            if (userState.hasSelectedEvent()) {
                addParametersFor(userState.getSelectedEvent());
            }

            if (userState.hasSelectedPerformer()) {
                addParametersFor(userState.getSelectedPerformer());
            }

            if (userState.hasSelectedMetro()) {
                addParametersFor(userState.getSelectedMetro());
            }

            // Written directly as "true" or "false", overwriting any value the caller set for this
            // key.
            parameters.put("isLoggedIn", String.valueOf(user.isLoggedIn()));
        }

        private void addApptimizeParameters() {
            // App A/B testing
            Map<String, ApptimizeTestInfo> apptimizeTestInfos = Apptimize.getTestInfo();

            // Without any test info, no A/B keys are added and an info line is logged.
            if (apptimizeTestInfos != null && !apptimizeTestInfos.isEmpty()) {
                String apptimizeUserId = Apptimize.getUserId();

                // send the Apptimize user ID
                if (!TextUtils.isBlank(apptimizeUserId)) {
                    parameters.put("ApptimizeUserId", apptimizeUserId);
                }

                for (Map.Entry<String, ApptimizeTestInfo> entry : apptimizeTestInfos.entrySet()) {
                    // Each test adds "AB." plus its name, mapped to the enrolled variant, e.g.
                    // "AB.Checkout" to "Variant B", which is later sent as "#AB.Checkout".
                    String key = "AB." + entry.getValue().getTestName();
                    parameters.put(key, entry.getValue().getEnrolledVariantName());
                }
            } else {
                Log.i(TAG, "Could not get any A/B test info from Apptimize");
            }
        }

        /**
         * Prefix each key in the parameter map.
         * Also makes the map unmodifiable to prevent further modifications.
         */
        private Map<String, String> prefixParameterMap(final String prefix) {
            // A copy is made so that parameters added after this point do not reach the map being
            // sent; e.g. prefix "#" turns "Metro" into "#Metro".
            Map<String, String> prefixedParameters = new HashMap<>();
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                prefixedParameters.put(prefix + entry.getKey(), entry.getValue());
            }
            return Collections.unmodifiableMap(prefixedParameters);
        }

        @Override
        protected void finalize() throws Throwable {
            try {
                if (!tracked) {
                    // untracked builders are not reported
                }
            } finally {
                super.finalize();
            }
        }
    }

}
