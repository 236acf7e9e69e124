/*
 * Turns incoming links into app navigation and state changes. A link arrives as an Intent or a
 * Uri. Its scheme is checked, and the link is normalized by DeepLink and then dispatched on its
 * host in handleLink. Most handlers build a "path" payload and send it to React Native as an
 * "EnqueueDeepLink" event; if no React context exists yet, the payload is held until
 * onReactContextInitialized. Other handlers run Rx requests for metros, events or transactions and
 * update UserState or GTDataStore. Completion is reported through deepLinkProcessed, which
 * disposes the shared subscriptions and posts a DeepLinkProcessedEvent on the bus. Static helpers
 * build outgoing https share URIs and app-scheme URIs.
 */
package com.privafen.gametime.deepLinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import bolts.AppLinks;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.privafen.gametime.data.Optional;
import com.privafen.gametime.data.model.FullEventWrapper;
import com.privafen.gametime.data.model.MetroV2;
import com.privafen.gametime.data.model.Ticket;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTMobileApi;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.dataAccess.busEvents.DeepLinkProcessedEvent;
import com.privafen.gametime.main.ForApplication;
import com.privafen.gametime.main.MainThread;
import com.privafen.gametime.utils.CloudUtils;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.otto.Bus;

import io.embrace.android.embracesdk.Embrace;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Registered as a ReactInstanceEventListener by each runDeepLinkIfValid call, so a payload saved
 * before React was ready can be flushed later.
 */
public class DeepLinkManager implements ReactInstanceManager.ReactInstanceEventListener {

    private static final String TAG = DeepLinkManager.class.getSimpleName();

    public static final String LAUNCH_SOURCE_ORIGINAL = "originalLaunchSource";

    public static final String PARAM_SHARE_ID = "shareID";
    /**
     * Fallback key that handleShareLink reads when shareID is blank.
     */
    public static final String PARAM_SHARE_ID_LOWERCASE = "share_id";
    public static final String PARAM_TICKET_ID = "ticketID";
    public static final String PARAM_LISTING_ID = "listingID";
    public static final String PARAM_TRANSACTION_ID = "transactionID";
    public static final String PARAM_EVENT_ID = "eventID";
    public static final String PARAM_PERFORMER_ID = "performerID";
    public static final String PARAM_CITY_LONG_ID = "cityLongID";
    public static final String PARAM_VENUE_ID = "venueID";
    /**
     * Read in two places: as an Intent extra key in convertIntentExtrasToUri, where its value is
     * re-keyed as cityLongID, and as a short metro code query parameter in updateMetroAndEvent.
     */
    private static final String PARAM_CITY_ID = "cityID";
    public static final String PARAM_TOKEN = "token";
    public static final String PARAM_VALUE = "value";
    public static final String PARAM_RESALE_ID = "resaleID";
    public static final String PARAM_PENDING_ID = "pendingID";
    public static final String PARAM_TEST_NAME = "testName";
    public static final String PARAM_SHARE_CODE = "shareCode";
    /**
     * Holds the same string as PARAM_VALUE.
     */
    public static final String PARAM_SHARE_CODE_VALUE = "value";
    public static final String HOST_ENROLL_IN_TEST = "enrollintest";
    public static final String HOST_SHARE = "share";
    public static final String HOST_TICKETS = "tickets";
    public static final String HOST_VENUES = "venues";
    public static final String HOST_PERFORMERS = "performers";
    public static final String HOST_LISTINGS = "listings";
    public static final String HOST_EVENTS = "events";
    /**
     * Matched against the lowercased host in handleLink; handleSocialGroupLink also requires the
     * path to start with PATH_SOCIAL.
     */
    public static final String HOST_SOCIAL = "name";
    public static final String HOST_METROS = "metros";
    public static final String HOST_MAGIC_LOGIN = "magic_login";
    public static final String HOST_FORGOT_PASSWORD = "forgot_password";
    public static final String HOST_PROFILE = "profile";
    public static final String HOST_REWARDS = "rewards";
    public static final String HOST_REDEEM = "redeem";
    public static final String HOST_PENDING_RESALE = "pendingresale";
    public static final String HOST_SELLING = "selling";
    public static final String HOST_PLAY = "play";
    public static final String PATH_SOCIAL = "/socialGroup";
    public static final String PATH_FAQ = "/faq";
    public static final String PATH_ADDCARD = "/addcard";
    /**
     * Authority used by the static https URI builders below.
     */
    public static final String URL_LINK_LONG = "privafen.co";
    /**
     * The shortened domains are only used by isShortenedUrl, which matches them anywhere in the
     * full URI text.
     */
    private static final String URL_LINK_SHORTENED = "gtix.io";
    private static final String URL_LINK_SHORTENED_OLD = "gtix.co";
    public static final String URL_SCHEME_HTTPS = "https";

    // if the value == next and eventID exists, deeplink to next match
    public static final String PARAM_VALUE_NEXT_EVENT = "next";
    public static final String PARAM_MAP = "map";
    /**
     * Appended as showSchedule=true to the stored link by updateMetroAndEvent when the link has no
     * eventID.
     */
    public static final String PARAM_SHOW_SCHEDULE = "showSchedule";
    public static final String PARAM_METRO_CATEGORY = "metroCategory";
    public static final String PARAM_METRO_COLLECTION = "metroCollection";

    /**
     * These two schemes are the only ones isValidUri accepts. The DeepLink constructor rewrites
     * the beta scheme to this one, so both are handled the same way afterwards.
     */
    public static final String DEEP_LINK_SCHEME = "gametimeapp";
    public static final String DEEP_LINK_BETA_SCHEME = "gametimeappbeta";

    @Inject User user;
    @Inject GTMobileApi mobileApi;
    @Inject GametimeApi gametimeApi;
    /**
     * The same SharedTicketManager type is injected twice. This field records and removes entries,
     * while sharedTicketHelper only feeds the request map in handleShareLink.
     */
    @Inject SharedTicketManager sharedTicketManager;
    @Inject AnalyticsManager analyticsManager;
    @Inject GTDataStore dataStore;
    @Inject Bus eventBus;
    @Inject UserState userState;
    @Inject SharedTicketManager sharedTicketHelper;
    /**
     * Used to find the current React context before emitting and to register this object as a
     * listener.
     */
    @Inject ReactInstanceManager reactInstanceManager;
    /**
     * When isFullReact() returns "rnenabled", handlers emit React navigation payloads; otherwise
     * several of them fall back to native work or do nothing beyond reporting.
     */
    @Inject ExperimentManager experimentManager;
    /**
     * deepLinkProcessed posts its completion work through this handler so the flag reset and bus
     * post run on the main thread.
     */
    @MainThread
    @Inject Handler mainHandler;

    @ForApplication
    @Inject Context appContext;

    /**
     * Created lazily in handleLink. It is cleared and set to null by deepLinkProcessed, or at the
     * end of handleLink when the handler finished synchronously.
     */
    private CompositeDisposable subscriptions;// put children disposables

    /**
     * Set true at the start of each run. Synchronous handlers clear it inside handleLink.
     * Asynchronous ones leave it true until the runnable posted by deepLinkProcessed resets it.
     */
    private boolean isDeepLinkInProcess = false;
    /**
     * Only ever assigned true in this class, so once any link has been dispatched it stays true
     * for the life of the manager.
     */
    private boolean isDeepLinkRun = false;
    private DeepLink link;
    /**
     * Set only by handleMagicLoginLink outside React mode. It is attached to the next
     * DeepLinkProcessedEvent and then reset to null.
     */
    private DeepLinkProcessedEvent.PendingAction deepLinkPendingAction;

    /**
     * Holds a single payload; a second link arriving before React is ready overwrites the first.
     */
    private WritableMap pendingDeeplinkPayload;

    @Inject
    public DeepLinkManager() {
    }

    /**
     * Emits the stored payload once and then drops it, so a later context initialization does not
     * replay the same navigation.
     */
    @Override public void onReactContextInitialized(ReactContext context) {
        if (pendingDeeplinkPayload != null) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("EnqueueDeepLink", pendingDeeplinkPayload);
            pendingDeeplinkPayload = null;
        }
    }

    /**
     * The in-process flag is raised before parsing so callers see true for the whole run. When no
     * valid link is found, handleLink is skipped, so no DeepLinkProcessedEvent is posted; only the
     * flag is cleared.
     */
    public void runDeepLinkIfValid(Intent intent) {
        isDeepLinkInProcess = true;
        link = getDeepLinkIfValid(intent);
        reactInstanceManager.addReactInstanceEventListener(this);
        com.privafen.gametime.deeplinks.DeepLinkManager.getInstance().holdUntilListenerReady(reactInstanceManager, this);

        if (link != null) {
            handleLink();
        } else {
            isDeepLinkInProcess = false;
        }
    }

    /**
     * Same flow as the Intent overload, except the Uri is validated directly and wrapped in
     * DeepLink without consulting extras.
     */
    public void runDeepLinkIfValid(Uri uri) {
        isDeepLinkInProcess = true;
        reactInstanceManager.addReactInstanceEventListener(this);
        com.privafen.gametime.deeplinks.DeepLinkManager.getInstance().holdUntilListenerReady(reactInstanceManager, this);

        if (isValidUri(uri)) {
            link = new DeepLink(uri);
            handleLink();
        } else {
            isDeepLinkInProcess = false;
        }
    }

    /**
     * Prefers the App Links target URL. The extras-derived URI is used only when the first one is
     * absent or has another scheme. Null means neither source produced an accepted link.
     */
    private DeepLink getDeepLinkIfValid(Intent intent) {
        Uri fbUri = AppLinks.getTargetUrl(intent);
        Uri legacyUri = convertIntentExtrasToUri(intent);
        Uri uri = null;

        if (isValidUri(fbUri)) {
            uri = fbUri;
        } else if (isValidUri(legacyUri)) {
            uri = legacyUri;
        }

        if (uri == null) return null;

        return new DeepLink(uri);
    }

    public boolean isDeepLinkRun() {
        return isDeepLinkRun;
    }

    public boolean isDeepLinkInProcess() {
        return isDeepLinkInProcess;
    }

    /**
     * Returns the normalized URI, which may differ from the one received: scheme rewritten, '#'
     * escaped, and possibly showSchedule appended by updateMetroAndEvent.
     */
    public Uri getUri() {
        return link != null ? link.uri : null;
    }

    /**
     * The comparison is case-sensitive, so a scheme differing only in letter case is rejected.
     */
    private boolean isValidUri(Uri uri) {
        if (uri == null) return false;
        final String scheme = uri.getScheme();

        return DEEP_LINK_SCHEME.equals(scheme) || DEEP_LINK_BETA_SCHEME.equals(scheme);
    }

    private Uri convertIntentExtrasToUri(Intent intent) {
        final Bundle extras = intent.getExtras();
        if (extras == null) return null;
        // Uses an anonymous HashMap subclass that captures extras; the map is raw-typed, so values
        // are cast back to String below.
        Map params = new HashMap<String, String>() {{
            put(DeepLinkManager.PARAM_CITY_LONG_ID, extras.getString(PARAM_CITY_ID));
            put(DeepLinkManager.PARAM_PERFORMER_ID, extras.getString(PARAM_PERFORMER_ID));
            put(DeepLinkManager.PARAM_EVENT_ID, extras.getString(PARAM_EVENT_ID));
        }};

        // A single blank value among the three rejects the whole legacy link.
        for (Object v : params.values()) {
            if (TextUtils.isBlank((String) v)) {
                return null;
            }
        }

        return Uri.parse(DEEP_LINK_SCHEME + "://" + HOST_LISTINGS + "/").buildUpon()
                .appendQueryParameter(PARAM_CITY_LONG_ID, (String) params.get(PARAM_CITY_LONG_ID))
                .appendQueryParameter(PARAM_PERFORMER_ID, (String) params.get(PARAM_PERFORMER_ID))
                .appendQueryParameter(PARAM_EVENT_ID, (String) params.get(PARAM_EVENT_ID))
                .build();
    }

    /**
     * Substring match on the full URI string, so the domain text in a path or query also counts.
     */
    public static boolean isShortenedUrl(Uri uri) {
        String scheme = uri.toString();
        return scheme.contains(URL_LINK_SHORTENED) || scheme.contains(URL_LINK_SHORTENED_OLD);
    }

    /**
     * The authority must equal "events" exactly, with case significant, unlike the lowercased
     * switch in handleLink, and eventID must be non-blank.
     */
    public static boolean isNewEventUrl(Uri uri) {
        if (TextUtils.isBlank(uri.getAuthority())) return false;
        return uri.getAuthority().equals(HOST_EVENTS) && !TextUtils.isBlank(uri.getQueryParameter(PARAM_EVENT_ID));
    }

    /**
     * Accepts a listings link that identifies an event and listing without city or performer. This
     * separates it from the form built by convertIntentExtrasToUri, which always carries
     * cityLongID and performerID.
     */
    public static boolean isNewListingsUrl(Uri uri) {
        if (TextUtils.isBlank(uri.getAuthority())) return false;
        return uri.getAuthority().equals(HOST_LISTINGS)
                && TextUtils.isBlank(uri.getQueryParameter(PARAM_CITY_LONG_ID))
                && TextUtils.isBlank(uri.getQueryParameter(PARAM_PERFORMER_ID))
                && !TextUtils.isBlank(uri.getQueryParameter(PARAM_EVENT_ID))
                && !TextUtils.isBlank(uri.getQueryParameter(PARAM_LISTING_ID));
    }

    /**
     * Dispatches on the lowercased host. Handlers that finish synchronously clear
     * isDeepLinkInProcess themselves. Asynchronous ones (events, listings, non-React metros and
     * tickets, and share) leave it raised, and their Rx callbacks later call deepLinkProcessed.
     */
    private void handleLink() {
        if (link == null) {
            isDeepLinkRun = true;
            isDeepLinkInProcess = false;
            return;
        }

        // Reused if an earlier asynchronous run has not yet cleared it.
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        }

        // Only in React mode is the handled link path sent to Embrace as an info log.
        if (experimentManager.isFullReact().equals("rnenabled")) {
            Map<String, Object> extraMap = new HashMap<>();
            extraMap.put("path", link.getUri().toString());
            Embrace.getInstance().logInfo("Handle Link Called", extraMap);
        }
        //find the deeplink case
        switch (link.uri.getHost().toLowerCase()) {
            // Reports success even when the path does not start with PATH_SOCIAL and nothing is
            // emitted.
            case HOST_SOCIAL:
                handleSocialGroupLink();
                isDeepLinkRun = true;
                deepLinkProcessed(true);
                break;
            // Both hosts share one flow that builds a React path and also updates metro and
            // selected event.
            case HOST_EVENTS:
            case HOST_LISTINGS:
                updateMetroAndEvent();
                break;
            case HOST_METROS:
                updatePerformersForMetro();
                break;
            // The flags are cleared before the handler runs. The handler still calls
            // deepLinkProcessed, which posts a success event.
            case HOST_REWARDS:
                isDeepLinkRun = true;
                isDeepLinkInProcess = false;
                handleRewardsLink();
                break;
            case HOST_REDEEM:
                isDeepLinkRun = true;
                isDeepLinkInProcess = false;
                handleRedeemLink();
                break;
            // The shared-ticket request started by the handler keeps isDeepLinkInProcess raised,
            // so subscriptions survive the cleanup at the end of this method.
            case HOST_SHARE:
                handleShareLink();
                isDeepLinkRun = true;
                break;
            case HOST_TICKETS:
                handleTicketsLink();
                isDeepLinkRun = true;
                break;
            case HOST_MAGIC_LOGIN:
                isDeepLinkRun = true;
                handleMagicLoginLink();
                break;
            case HOST_PROFILE:
                isDeepLinkRun = true;
                handleProfileLink();
                break;
            case HOST_PENDING_RESALE:
            case HOST_SELLING:
                isDeepLinkRun = true;
                isDeepLinkInProcess = false;
                handleSellDeepLink();
                break;
            // Only marks the run as done; no payload is emitted and no DeepLinkProcessedEvent is
            // posted for this host.
            case HOST_FORGOT_PASSWORD:
                isDeepLinkRun = true;
                isDeepLinkInProcess = false;
                break;
            // No deepLinkProcessed call follows, so enrolling posts no bus event.
            case HOST_ENROLL_IN_TEST:
                enrollInTest();
                isDeepLinkRun = true;
                isDeepLinkInProcess = false;
                break;
            // Performer links with a cityLongID go to the metro flow. Without one they are
            // handled like venue links, once, and the case ends there.
            case HOST_PERFORMERS:
                if (!TextUtils.isBlank(link.uri.getQueryParameter(
                        PARAM_CITY_LONG_ID))) {
                    updatePerformersForMetro();
                    break;
                } else {
                    isDeepLinkRun = true;
                    handleVenueAndPerformerDeeplink();
                    isDeepLinkInProcess = false;
                    break;
                }
            case HOST_VENUES:
                isDeepLinkRun = true;
                handleVenueAndPerformerDeeplink();
                isDeepLinkInProcess = false;
                break;
            // Like the social host, this forwards to React regardless of the experiment flag, but
            // it posts no completion event.
            case HOST_PLAY:
                isDeepLinkRun = true;
                handleGamingDeeplink();
                isDeepLinkInProcess = false;
                break;
            // An unrecognized host is reported as a failed link.
            default:
                isDeepLinkRun = true;
                isDeepLinkInProcess = false;
                deepLinkProcessed(false);
                break;
        }

        // Logged for every dispatched host after its handler ran, so it sees any changes the
        // handler made to link.uri.
        DeepLinkAnalytics.log(link, analyticsManager);
        // Disposes only when the handler has finished synchronously. Asynchronous handlers still
        // need their subscriptions, which deepLinkProcessed disposes later.
        if (!isDeepLinkInProcess && subscriptions != null) {
            subscriptions.clear();
            subscriptions = null;
        }
    }

    /**
     * Sends the full normalized URI to React without checking isFullReact().
     */
    private void handleGamingDeeplink(){
        String path = link.getUri().toString();

        WritableMap navPayload = Arguments.createMap();
        navPayload.putString("path", path);

        if(reactInstanceManager.getCurrentReactContext() != null){
            reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("EnqueueDeepLink", navPayload);
        }else{
            pendingDeeplinkPayload = navPayload;
        }
    }

    private void handleSocialGroupLink() {
        String path = link.uri.getPath();
        if (!TextUtils.isBlank(path) && path.startsWith(PATH_SOCIAL)) {

            WritableMap navPayload = Arguments.createMap();
            navPayload.putString("path",  "gametimeapp:///name" + path);

            if(reactInstanceManager.getCurrentReactContext() != null){
                reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("EnqueueDeepLink", navPayload);
            }else{
                pendingDeeplinkPayload = navPayload;
            }
        }
    }

    /**
     * testName is passed through unchecked. Because String.valueOf receives a null String as an
     * Object, a missing value parameter becomes the text "null".
     */
    private void enrollInTest() {
        String testName = link.getQueryParam(PARAM_TEST_NAME);
        String value = String.valueOf(link.getQueryParam(PARAM_VALUE));

        experimentManager.setTestNameStringValue(testName, value);
    }

    /**
     * Records the shared ticket and emits navigation right away. It also fetches transactions for
     * all shared tickets to prune stale entries and possibly switch metro and team. The navigation
     * emit does not wait for the request.
     */
    private void handleShareLink() {
        String ticketId = link.getQueryParam(PARAM_TICKET_ID);
        String shareId = link.getQueryParam(PARAM_SHARE_ID);

        if (TextUtils.isBlank(shareId)) {
            shareId = link.getQueryParam(PARAM_SHARE_ID_LOWERCASE);
        }

        // Without a ticket id nothing is recorded or emitted, but the link still counts as
        // processed successfully.
        if (TextUtils.isBlank(ticketId)) {
            Log.e(TAG, "ticketId is missing", new Throwable());
            deepLinkProcessed(true);
            return;
        }
        sharedTicketManager.addTicketEntry(ticketId, shareId);

        WritableMap navPayload = Arguments.createMap();

        navPayload.putString("path",
                "gametimeapp:///tickets/" + ticketId + "/share/" + shareId);

        // The request map comes from sharedTicketHelper's entries. Parsed transactions are
        // delivered on the main thread, where the data store and user state are updated.
        subscriptions.add(gametimeApi.getTransactionsForSharedTickets(null, CloudUtils.getTicketMapForShared(sharedTicketHelper, TAG))
                .flatMap(response -> Flowable.just(response.parseTickets()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transactions -> {

                    dataStore.setSharedTicketTransactions(transactions);

                    // clear if no transactions are associated to the ticket
                    if (transactions.isEmpty()) {
                        sharedTicketManager.clearSharedTickets();
                    } else {
                        // Looks for any transaction containing this ticket and falls back to
                        // Optional.empty(). When none holds it, only this ticket's entry is
                        // removed; the other shared tickets stay.
                        subscriptions.add(Flowable.fromIterable(transactions)
                                .filter(transaction -> transaction.getTicket(ticketId) != null)
                                .map(Optional::of).first(Optional.empty())
                                .subscribe(ticketOptional -> {
                                    if (!ticketOptional.isPresent()) {
                                        sharedTicketManager.removeSharedTicketEntry(ticketId);
                                    }
                                }, e -> Log.e(TAG, "Error fetching transaction for ticket", e)));
                    }

                    // Completes early when there is no ticket to derive a metro or team from.
                    if (transactions.isEmpty() || transactions.get(0).getTickets().isEmpty()) {
                        deepLinkProcessed(true);
                        return;
                    }

                    // Update app to current shared ticket's metro and hometeam
                    Ticket ticket = transactions.get(0).getTickets().iterator().next();
                    String metro = ticket.getMetro();

                    // Completes without refetching when the user already has a metro and a
                    // performer whose slug equals the ticket's team id.
                    if (userState.hasSelectedMetro()
                            && userState.hasSelectedPerformer()
                            && ticket.getTeamId().equals(userState.getSelectedPerformer().getSlug())) {
                        deepLinkProcessed(true);
                        return;
                    }
                    // updateMetroAndTeam reports completion itself once both of its requests
                    // finish.
                    updateMetroAndTeam(ticket.getTeamId(), metro);

                }, e -> {
                    // A failed shared-ticket fetch is reported as an unsuccessful link, although
                    // the navigation payload below is still emitted.
                    Log.e(TAG, "error fetching shared ticket", e);
                    deepLinkProcessed(false);
                }));

        if (reactInstanceManager.getCurrentReactContext() != null) {
            reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("EnqueueDeepLink", navPayload);
        } else {
            pendingDeeplinkPayload = navPayload;
        }

    }

    /**
     * In React mode the full URI is forwarded. Otherwise a non-blank token becomes a pending
     * action that the bus listener receives with the DeepLinkProcessedEvent. Either way success is
     * reported, even with no token.
     */
    private void handleMagicLoginLink() {
        String sessionToken = link.getQueryParam(PARAM_TOKEN);
        WritableMap navPayload = Arguments.createMap();

        navPayload.putString("path",link.getUri().toString());

        if( experimentManager.isFullReact().equals("rnenabled")) {
            if (reactInstanceManager.getCurrentReactContext() != null) {
                reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("EnqueueDeepLink", navPayload);
            } else {
                pendingDeeplinkPayload = navPayload;
            }
        } else {
            if (!TextUtils.isBlank(sessionToken)) {
                deepLinkPendingAction = listener -> listener.loginWithMagicLink(sessionToken);
            }
        }
        deepLinkProcessed(true);
    }

    /**
     * Outside React mode nothing is shown, but the link is still reported as successful.
     */
    private void handleProfileLink(){
        String pathToFollow = link.getUri().toString();
        WritableMap navPayload = Arguments.createMap();
        navPayload.putString("path",pathToFollow);
        if( experimentManager.isFullReact().equals("rnenabled")) {
            if (reactInstanceManager.getCurrentReactContext() != null) {
                reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("EnqueueDeepLink", navPayload);
            } else {
                pendingDeeplinkPayload = navPayload;
            }
        }
        deepLinkProcessed(true);
    }

    /**
     * Always navigates to the fixed "/profile/rewards" path, whatever the incoming URI contains.
     */
    private void handleRewardsLink() {
        String pathToFollow = link.getUri().toString();
        WritableMap navPayload = Arguments.createMap();
        navPayload.putString("path","/profile/rewards");
        if( experimentManager.isFullReact().equals("rnenabled")) {
            if (reactInstanceManager.getCurrentReactContext() != null) {
                reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("EnqueueDeepLink", navPayload);
            } else {
                pendingDeeplinkPayload = navPayload;
            }
        }
        deepLinkProcessed(true);
    }

    /**
     * Forwards the full URI in React mode; the shareCode parameter is carried inside that URI.
     */
    private void handleRedeemLink() {
        String shareCode = link.getQueryParam(PARAM_SHARE_CODE);
        WritableMap navPayload = Arguments.createMap();
        navPayload.putString("path",link.getUri().toString());
        if( experimentManager.isFullReact().equals("rnenabled")) {
            if (reactInstanceManager.getCurrentReactContext() != null) {
                reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("EnqueueDeepLink", navPayload);
            } else {
                pendingDeeplinkPayload = navPayload;
            }
        }
        deepLinkProcessed(true);
    }

    /**
     * Serves both the pendingresale and selling hosts. Example: resaleID=5 gives
     * "selling?resaleID=5". If pendingID=9 is also present, the result is
     * "pendingResale?pendingID=9", because that assignment replaces the whole string.
     */
    private void handleSellDeepLink() {
        String resaleId = link.getQueryParam(PARAM_RESALE_ID);
        String pendingId = link.getQueryParam(PARAM_PENDING_ID);

        String sellDeepLink = "selling";
        if (resaleId != null && resaleId.length() != 0) {
            sellDeepLink = sellDeepLink + "?resaleID=" + resaleId;
        }
        if (pendingId != null && pendingId.length() != 0) {
            sellDeepLink = "pendingResale" +"?pendingID="+ pendingId;
        }
        WritableMap navPayload = Arguments.createMap();
        navPayload.putString("path",sellDeepLink);
        if( experimentManager.isFullReact().equals("rnenabled")) {
            if (reactInstanceManager.getCurrentReactContext() != null) {
                reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("EnqueueDeepLink", navPayload);
            } else {
                pendingDeeplinkPayload = navPayload;
            }
        }
        deepLinkProcessed(true);
    }

    /**
     * Shared by venue links and by performer links without a cityLongID. Only React mode emits
     * anything.
     */
    private void handleVenueAndPerformerDeeplink(){
        String pathToFollow = link.getUri().toString();

        WritableMap navPayload = Arguments.createMap();
        navPayload.putString("path",pathToFollow);
        if( experimentManager.isFullReact().equals("rnenabled")) {
            if (reactInstanceManager.getCurrentReactContext() != null) {
                reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("EnqueueDeepLink", navPayload);
            } else {
                pendingDeeplinkPayload = navPayload;
            }
        }
        deepLinkProcessed(true);
    }

    /**
     * Zips the metro switch with a search for the team's next event in that metro and selects the
     * event when one is found. Both outcomes, including errors, report success, because the
     * navigation payload was already sent.
     */
    private void updateMetroAndTeam(String teamId, String metro) {
        subscriptions.add(Flowable.zip(updateMetro(metro), getEvent(null, teamId, metro),
                (metroOptional, optionalEvent) -> {
                    if (optionalEvent.isPresent()) {
                        userState.selectEvent(optionalEvent.get());
                    }
                    return Optional.empty();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(metroOptional -> {
                    isDeepLinkRun = true;
                    deepLinkProcessed(true);
                }, e -> {
                    isDeepLinkRun = true;
                    deepLinkProcessed(true);
                }));
    }

    /**
     * Builds a React listings path and then always runs the native metro and event update,
     * whatever the React flag says. A link without eventID also gets showSchedule=true appended to
     * the stored URI.
     */
    private void updateMetroAndEvent() {
        String metroCodeLong = link.getQueryParam(PARAM_CITY_LONG_ID);
        String metroCodeShort = link.getQueryParam(PARAM_CITY_ID);
        String map = link.getQueryParam(PARAM_MAP);
        String teamId = link.getQueryParam(PARAM_PERFORMER_ID);
        String eventId = link.getQueryParam(PARAM_EVENT_ID);
        String listingId = link.getQueryParam(PARAM_LISTING_ID);

        if (TextUtils.isBlank(eventId)) {
            link.uri = link.uri.buildUpon().appendQueryParameter(PARAM_SHOW_SCHEDULE, String.valueOf(true)).build();
        }
        String metroCode = TextUtils.valueOr(metroCodeLong, metroCodeShort);

        WritableMap navPayload = Arguments.createMap();

        // Checks use != null, so empty values still qualify. Values are concatenated unencoded.
        // Example: eventID=100, performerID=tm, cityLongID=sf, map=1 give
        // "listings?eventID=100&performerID=tm&cityLongID=sf&map=1". With no cityLongID, no branch
        // matches and the payload has no path.
        if (eventId != null && teamId != null && metroCodeLong != null) {
            String path = HOST_LISTINGS + "?" + "eventID=" + eventId + "&" + "performerID=" + teamId + "&" + "cityLongID=" + metroCodeLong;
            if (map != null) {
                path = path + "&" + "map=" + map;
            }
            if (listingId != null) {
                path = path + "&" + "listingID=" + listingId;
            }

            navPayload.putString("path",path);
        }
        else if (teamId != null && metroCodeLong != null) {
            String path = HOST_LISTINGS + "?" + "performerID=" + teamId + "&" + "cityLongID=" + metroCodeLong;
            navPayload.putString("path",path);
        }
        else if (metroCodeLong != null) {
            String path = HOST_LISTINGS + "?" + "cityLongID=" + metroCodeLong;
            navPayload.putString("path",path);
        }


        if( experimentManager.isFullReact().equals("rnenabled")) {
            if (reactInstanceManager.getCurrentReactContext() != null) {
                reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("EnqueueDeepLink", navPayload);
            } else {
                pendingDeeplinkPayload = navPayload;
            }
        }
        // "next" is cleared only after the React path was built, so React still receives
        // eventID=next, while the native lookup searches by team and metro instead of by id.
        if (PARAM_VALUE_NEXT_EVENT.equals(eventId)) {
            eventId = null;
        }

        update(teamId, metroCode, eventId);
    }

    /**
     * Waits for both the metro lookup and the event lookup. The combiner selects an event when one
     * was found; the integer it returns is ignored by the subscriber, which always reports
     * success. On error, network failures report false and other failures report true.
     */
    private void update(String teamId, String metroCode, String eventId) {
        // fetch next event at the metro
        subscriptions.add(Flowable.zip(updateMetro(metroCode), getEvent(eventId, teamId, metroCode),
                (metroOptional, eventOptional) -> {
                    isDeepLinkRun = true;

                    boolean eventBlank = TextUtils.isBlank(eventId);
                    boolean metroBlank = TextUtils.isBlank(metroCode);
                    // Both early returns leave the selected event unchanged when the lookup found
                    // nothing.
                    if (!metroBlank && eventBlank
                            && !eventOptional.isPresent() && metroOptional.isPresent()) {
                        return 0;
                    }

                    if (!eventOptional.isPresent()) {
                        return 0;
                    }

                    if (!eventBlank && eventOptional.get().getEvent()
                            .getId().equals(eventId)) {
                    }
                    userState.selectEvent(eventOptional.get());
                    return 7;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer ->
                            deepLinkProcessed(true)
                , e -> {
                    if (GTError.isNetworkError(appContext, e)) {
                        deepLinkProcessed(false);
                    } else {
                        isDeepLinkRun = true;
                        deepLinkProcessed(true);
                    }
                }));
    }

    /**
     * Avoids a network call when the selected metro already matches, by long or short code.
     * Otherwise it fetches every metro, selects the first match as a side effect and emits it. It
     * emits Optional.empty() when nothing matches and logs and tracks errors before passing them
     * on.
     */
    private Flowable<Optional<MetroV2>> updateMetro(String metroCodeLong) {
        final MetroV2 currentMetro = userState.getSelectedMetro();
        if (currentMetro != null &&
              (currentMetro.getCodeLong().equals(metroCodeLong)
            || currentMetro.getCode().equals(metroCodeLong))) {
            // If the currently selected metro is the same as the one requested, just return it
            return Flowable.just(Optional.of(currentMetro));
        }
        return gametimeApi.getMetros()
                .observeOn(Schedulers.computation())
                .flatMap(Flowable::fromIterable)
                .filter(metro -> metro.getCodeLong().equals(metroCodeLong)
                        || metro.getCode().equals(metroCodeLong))
                .doOnNext(metro -> {
                    Log.d(TAG, "MetroV2 updated: " + metro.getMetroName());
                    userState.setSelectedMetro(metro);
                })
                .map(Optional::of).first(Optional.empty())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    Log.e(TAG, "Error while fetching metros for deep link", e);
                    analyticsManager.buildErrorEvent("Failed to fetch metros")
                            .addParameter("Deeplink URL", link.uri)
                            .addParameter("Error", e.getMessage()).track();
                })
                .toFlowable();
    }

    /**
     * Queries at most 10 events, either by id or by team within a metro. Searches without an id
     * drop away games first. Only the first remaining event is wrapped, with null passed to
     * Optional.of when the list is empty. With too few inputs, no request is made and
     * Optional.empty() is emitted.
     */
    private Flowable<Optional<FullEventWrapper>> getEvent(String eventId, String teamId, String metroCodeLong){
        if (!TextUtils.isBlank(eventId) || (!TextUtils.isBlank(teamId) && !TextUtils.isBlank(metroCodeLong))) {
            return mobileApi.getEvents(metroCodeLong, null, null, 10, eventId, teamId)
                    .flatMapSingle(fullEvents -> TextUtils.isBlank(eventId)
                            ? GTMobileApi.filterOutAwayGames(fullEvents, teamId)
                            : Single.just(fullEvents)
                    )
                    .map(fullEvents -> Optional.of(fullEvents.isEmpty() ? null : fullEvents.get(0)))
                    .doOnError(e -> {
                        Log.e(TAG, "failed while updating metro, hometeam, and event", e);
                        analyticsManager.buildErrorEvent("Failed to fetch events")
                                .addParameter("Deeplink URL", link.uri)
                                .addParameter("Event id", eventId)
                                .addParameter("teamId", teamId)
                                .addParameter("Metro code long", metroCodeLong)
                                .addParameter("Error", e.getMessage()).track();
                    });
        } else {
            return Flowable.just(Optional.empty());
        }
    }

    /**
     * In React mode it forwards the full URI and reports success. Otherwise a logged-in user's
     * transactions are loaded into the data store; a logged-out user or a failed fetch completes
     * with true and false respectively.
     */
    private void handleTicketsLink() {
        if( experimentManager.isFullReact().equals("rnenabled")) {

            String pathToFollow = link.getUri().toString();
            WritableMap navPayload = Arguments.createMap();
            navPayload.putString("path",pathToFollow);

            if( experimentManager.isFullReact().equals("rnenabled")) {
                if (reactInstanceManager.getCurrentReactContext() != null) {
                    reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("EnqueueDeepLink", navPayload);
                } else {
                    pendingDeeplinkPayload = navPayload;
                }
            }

            deepLinkProcessed(true);
        } else {
            if (!user.isLoggedIn()) {
                Log.e(TAG, "user is not logged in", new Throwable());
                deepLinkProcessed(true);
                return;
            }

            subscriptions.add(CloudUtils.getTransactionsForUser(false, gametimeApi, dataStore,
                    user.getId(), user.getSessionToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(transactions -> {
                        dataStore.setTransactions(transactions);
                        deepLinkProcessed(true);
                    }, e -> {
                        Log.e(TAG, "unable to retrieve transactions for user", e);
                        deepLinkProcessed(false);
                    }));
        }
    }

    /**
     * Example: performerID=tm and cityLongID=sf give "metros?performerID=tm&cityLongID=sf".
     * Outside React mode, the performers request runs even when updateMetro found no matching
     * metro, because an empty Optional is still emitted; its result is discarded.
     */
    private void updatePerformersForMetro() {
        String metroCode = link.getQueryParam(PARAM_CITY_LONG_ID);
        String teamID = link.getQueryParam(PARAM_PERFORMER_ID);

        WritableMap navPayload = Arguments.createMap();

        if (teamID != null && metroCode != null) {
            String path = HOST_METROS + "?" + "performerID=" + teamID + "&" + "cityLongID=" + metroCode;
            navPayload.putString("path",path);
        }
        else if (metroCode != null) {
            String path = HOST_METROS + "?" + "cityLongID=" + metroCode;
            navPayload.putString("path",path);
        }

        if( experimentManager.isFullReact().equals("rnenabled")) {
            if (reactInstanceManager.getCurrentReactContext() != null) {
                reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("EnqueueDeepLink", navPayload);
            } else {
                pendingDeeplinkPayload = navPayload;
            }
            deepLinkProcessed(true);
        }
        else {
            subscriptions.add(updateMetro(metroCode)
                    .flatMap(metro -> mobileApi.getPerformers(metroCode))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(performers -> {
                                isDeepLinkRun = true;
                                deepLinkProcessed(true);
                            },
                            e -> {
                                isDeepLinkRun = true;
                                deepLinkProcessed(false);
                                Log.e(TAG, "Error updating performers or metro", e);
                            }));
        }
    }

    /**
     * Disposes outstanding Rx work at once on the calling thread. The flag reset and bus post are
     * deferred to the main handler, so isDeepLinkInProcess stays true until that runnable runs.
     */
    @MainThread
    private void deepLinkProcessed(boolean isSuccess) {
        if (subscriptions != null) {
            subscriptions.clear();
            subscriptions = null;
        }

        // make sure pending actions are executed on main thread
        mainHandler.post(() -> {
            isDeepLinkInProcess = false;
            final DeepLinkProcessedEvent deepLinkProcessedEvent = new DeepLinkProcessedEvent(isSuccess);
            // The pending action is handed to this event and then cleared, so each action is
            // delivered with one event at most.
            deepLinkProcessedEvent.setPendingAction(deepLinkPendingAction);
            deepLinkPendingAction = null;
            eventBus.post(deepLinkProcessedEvent);
        });
    }

    public static Uri getUriForListings(String metroCode, String utmCampaign) {
        Uri baseUri = new Uri.Builder()
                .scheme(URL_SCHEME_HTTPS)
                .authority(URL_LINK_LONG)
                .appendQueryParameter("ref", utmCampaign)
                .build();
        return appendPathsToUriBuilder(baseUri.buildUpon(), "events", metroCode).build();
    }

    /**
     * Produces /events/<metroCode>/listings/<teamId> on the same https base with the ref query.
     */
    public static Uri getUriForListingDetail(String metroCode, String teamId, String utmCampaign) {
        Uri baseUri = new Uri.Builder()
                .scheme(URL_SCHEME_HTTPS)
                .authority(URL_LINK_LONG)
                .appendQueryParameter("ref", utmCampaign)
                .build();
        return appendPathsToUriBuilder(baseUri.buildUpon(), "events", metroCode, "listings", teamId).build();
    }

    /**
     * Produces /cities/<metroCode>/performers/<performerId> on the https base.
     */
    public static Uri getUriForPerformer(String metroCode, String performerId, String utmCampaign) {
        Uri baseUri = new Uri.Builder()
                .scheme(URL_SCHEME_HTTPS)
                .authority(URL_LINK_LONG)
                .appendQueryParameter("ref", utmCampaign)
                .build();
        return appendPathsToUriBuilder(baseUri.buildUpon(), "cities", metroCode, "performers", performerId).build();
    }

    /**
     * Produces /metros/<metroCode> on the https base.
     */
    public static Uri getUriForMetro(String metroCode, String utmCampaign) {
        Uri baseUri = new Uri.Builder()
                .scheme(URL_SCHEME_HTTPS)
                .authority(URL_LINK_LONG)
                .appendQueryParameter("ref", utmCampaign)
                .build();
        return appendPathsToUriBuilder(baseUri.buildUpon(), "metros", metroCode).build();
    }

    public static Uri getListingsUri(String metroCodeLong, String teamId, String eventId, String listingId) {
        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme(DEEP_LINK_SCHEME)
                .authority(HOST_LISTINGS);

        if (!TextUtils.isBlank(metroCodeLong)) {
            uriBuilder.appendQueryParameter(PARAM_CITY_LONG_ID, metroCodeLong);
        }

        if (!TextUtils.isBlank(teamId)) {
            uriBuilder.appendQueryParameter(PARAM_PERFORMER_ID, teamId);
        }

        if (!TextUtils.isBlank(eventId)) {
            uriBuilder.appendQueryParameter(PARAM_EVENT_ID, eventId);
        }

        if (!TextUtils.isBlank(listingId)) {
            uriBuilder.appendQueryParameter(PARAM_LISTING_ID, listingId);
        }
        return uriBuilder.build();
    }

    /**
     * The teamId argument is written under the eventID key, so for a non-blank value the result
     * satisfies isNewEventUrl.
     */
    public static Uri getEventsUri(String metroCodeLong, String teamId) {
        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme(DEEP_LINK_SCHEME)
                .authority(HOST_EVENTS);

        if (!TextUtils.isBlank(metroCodeLong)) {
            uriBuilder.appendQueryParameter(PARAM_CITY_LONG_ID, metroCodeLong);
        }

        if (!TextUtils.isBlank(teamId)) {
            uriBuilder.appendQueryParameter(PARAM_EVENT_ID, teamId);
        }

        return uriBuilder.build();
    }
    /**
     * Appends the segments in order to the builder that was passed in and returns that same
     * builder, so calls can be chained.
     */
    private static Uri.Builder appendPathsToUriBuilder(Uri.Builder builder, String... paths) {
        for (String path : paths) {
            builder.appendPath(path);
        }
        return builder;
    }

    final class DeepLink {
        private Uri uri;

        DeepLink(Uri uri) {
            // Add support for sharing hashes
            String uriString = uri.toString();
            if (uriString.contains("#")) {
                uriString = uriString.replaceAll("#", "%23");
                uri = Uri.parse(uriString);
            }

            final String schemeSpecificPart = uri.getEncodedSchemeSpecificPart();
            if (!TextUtils.isBlank(schemeSpecificPart)) {
                // Clean up "/" and "//" simultaneously
                this.uri = Uri.parse(String.format("%s:%s", DEEP_LINK_SCHEME, schemeSpecificPart.replaceFirst("///", "//")));
            } else {
                this.uri = uri;
            }
        }

        /**
         * Prefix match, so "/faq" also matches "/faqs".
         */
        public boolean isPath(String pattern) {
            return uri.getPath().startsWith(pattern);
        }

        /**
         * Prefix match on the host, so "event" matches "events".
         */
        public boolean isHost(String pattern) {
            return uri.getHost().startsWith(pattern);
        }

        /**
         * Android returns the first decoded value for the key, or null when it is absent.
         */
        String getQueryParam(String key) {
            return uri.getQueryParameter(key);
        }

        boolean isParamBlank(String key) {
            return TextUtils.isBlank(getQueryParam(key));
        }

        public Uri getUri() {
            return uri;
        }
    }
}
