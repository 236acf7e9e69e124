/*
 * Turns incoming links into in-app navigation. An Intent or Uri becomes a DeepLink over an
 * app-scheme uri, and routeLink picks a target tab from its path or host; listing and share links
 * first start asynchronous loads. Web links with the http scheme or one of the known hosts are
 * rewritten into app-scheme uris first, and an Intent may instead carry city, performer and event
 * ids as extras. The processing, handled and targetTab fields are state that callers read between
 * steps: processing goes true at the start and is cleared either directly or by markProcessed, the
 * only method that posts a DeepLinkProcessedEvent. The static builders produce the link uris
 * handed out elsewhere.
 */
package com.privafen.gametime.notifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import bolts.AppLinks;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Metro;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.dataAccess.busEvents.DeepLinkProcessedEvent;
import com.privafen.gametime.ui.Toaster;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.otto.Bus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Centralized handling of incoming deep links.  Responsible for figuring out
 * specifics of the links and initiating any appropriate state changes.  Posts a
 * DeepLinkProcessedEvent once a link that needs loading has been processed.
 */
@Singleton
public class DeepLinkManager {
    final private static String logTag = DeepLinkManager.class.getSimpleName();
    @Inject GTDataStore dataStore;
    @Inject Handler handler;
    @Inject UserState userState;
    @Inject GTCloudStore cloudStore;
    @Inject SharedTicketManager shareTixManager;
    @Inject Bus eventBus;
    @Inject Toaster toaster;
    private DeepLink currentLink;
    /**
     * True from the start of handleIntent or handleUri until the link's work ends, either
     * synchronously or through markProcessed on the handler.
     */
    private boolean processing = false;
    /**
     * Set by routeLink and handleEventLink, and carried by markProcessed into the
     * DeepLinkProcessedEvent.
     */
    private boolean handled = false;
    // Index of the tab the current link points at, or -1 for none.
    private int targetTab = -1;

    /**
     * Start processing the given intent
     *
     * @param intent the intent containing data to be handled.
     */
    public void handleIntent(Intent intent) {
        processing = true;
        // A null result means the intent held neither an app-scheme target nor complete listing
        // extras, so processing is dropped without posting any event.
        currentLink = parseIntent(intent);
        if (currentLink != null) {
            routeLink();
        } else {
            processing = false;
        }
    }

    /**
     * gametimeapp uris are used as they are, while web links are first mapped to an app-scheme uri
     * by resolveWebLink. Any other uri, including null, leaves processing false and posts no
     * event.
     */
    public void handleUri(Uri uri) {
        processing = true;
        if (isAppScheme(uri)) {
            currentLink = new DeepLink(uri);
            routeLink();
        } else if (isWebLink(uri)) {
            currentLink = new DeepLink(resolveWebLink(uri));
            routeLink();
        } else {
            processing = false;
        }
    }

    /**
     * @param intent an {@link Intent} that we believe might contain a gametimeapp:// uri.
     * @return a {@link DeepLink} built from an app-scheme uri carried by the incoming {@link Intent},
     * or null if there is none.
     */
    public DeepLink parseIntent(Intent intent) {
        // Try to get the URI from the intent's app link data first.
        Uri linkUri = AppLinks.getTargetUrl(intent);
        // The extras are always read, but they only take effect when the app-link target is
        // missing or is not app-scheme.
        Uri listingsUri = buildListingsLink(intent);
        if (!isAppScheme(linkUri)) {
            linkUri = isAppScheme(listingsUri) ? listingsUri : null;
        }
        return linkUri != null ? new DeepLink(linkUri) : null;
    }

    public boolean getHandled() {
        return handled;
    }

    public boolean getProcessing() {
        return processing;
    }

    public boolean hasTargetTab() {
        return targetTab > -1;
    }

    public int getTargetTab() {
        return targetTab;
    }

    public void clearTargetTab() {
        targetTab = -1;
    }

    private boolean isAppScheme(final Uri uri) {
        return uri != null && "gametimeapp".equals(uri.getScheme());
    }

    /**
     * Attempts to build an app-scheme listings URL from the {@link Intent}'s extras.
     *
     * @param intent an {@link Intent} that may carry city, performer and event ids as {@link Bundle} extras.
     * @return a {@link Uri} that maps to some destination within the app, or null if we can't figure out how to build one.
     */
    private Uri buildListingsLink(final Intent intent) {
        // If there isn't data in the intent then we can just leave.
        Bundle data = intent.getExtras();
        if (data != null) {

            // Every part of the link must be present.
            Map<String, String> linkParts = new HashMap<String, String>() {{
                put("cityLongID", data.getString("cityID"));
                put("performerID", data.getString("performerID"));
                put("eventID", data.getString("eventID"));
            }};

            // Any missing or empty id makes the whole result null rather than a partial link.
            for (String linkPart : linkParts.values()) {
                if (TextUtils.isEmpty(linkPart)) {
                    return null;
                }
            }

            return Uri.parse("gametimeapp:///listings/").buildUpon()
                    .appendQueryParameter("cityLongID", linkParts.get("cityLongID"))
                    .appendQueryParameter("performerID", linkParts.get("performerID"))
                    .appendQueryParameter("eventID", linkParts.get("eventID"))
                    .build();
        }
        return null;
    }

    public static Uri buildListingUri(String cityLongID, String performerID, String eventID) {
        if (TextUtils.isEmpty(cityLongID) || TextUtils.isEmpty(performerID) || TextUtils.isEmpty(eventID)) {
            Log.e(logTag, "Tried to create deep-link URI with invalid params");
        }
        return Uri.parse(String.format("android-app://%s/%s/%s",
                "com.privafen.gametime",
                "gametimeapp",
                "listings"))
                .buildUpon()
                .appendQueryParameter("cityLongID", cityLongID)
                .appendQueryParameter("performerID", performerID)
                .appendQueryParameter("eventID", eventID)
                .build();
    }

    // Builds a listings Uri that points at the performer's next event.
    public static Uri buildNextListingUri(String cityLongID, String performerID) {
        if (TextUtils.isEmpty(cityLongID) || TextUtils.isEmpty(performerID)) {
            Log.e(logTag, "Tried to create deep-link URI with invalid params");
        }
        // The literal next is later resolved by handleEventLink into the performer's upcoming
        // event id from the data store.
        return Uri.parse(String.format("android-app://%s/%s/%s",
                "com.privafen.gametime",
                "gametimeapp",
                "listings"))
                .buildUpon()
                .appendQueryParameter("cityLongID", cityLongID)
                .appendQueryParameter("performerID", performerID)
                .appendQueryParameter("eventID", "next")
                .build();
    }

    /**
     * Creates an app-scheme Uri for sharing the given ticket id.
     *
     * @param ticketId the id of the ticket
     * @param sharedTo the id of the sharing user, added when not empty.
     * @return The uri.
     */
    public static Uri buildShareUri(String ticketId, String sharedTo) {
        Uri.Builder uriBuilder = Uri.parse(
                String.format("gametimeapp:///%s?%s=%s", "share",
                        "ticketID", Preconditions.checkNotNull(ticketId)))
                .buildUpon();
        if (!TextUtils.isEmpty(sharedTo)) {
            uriBuilder.appendQueryParameter("sharerID", sharedTo);
        }
        return uriBuilder.build();
    }

    private boolean isWebLink(Uri uri) {
        if (uri != null) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // Any uri with the http scheme counts as a web link whatever its host, and the three
            // hosts count under any scheme, such as https.
            if ("http".equals(scheme)
                    || "privafen.co".equals(host)
                    || "www.privafen.co".equals(host)
                    || "shared-tickets.privafen.co".equals(host)) {
                return true;
            }
        }
        return false;
    }

    private Uri resolveWebLink(Uri uri) {
        if ("shared-tickets.privafen.co".equals(uri.getHost())) {
            List<String> segments = Arrays.asList(uri.getPath().split("/"));
            if (!segments.isEmpty() && segments.size() == 3) {
                if ("share".equals(segments.get(1)) || "ticket".equals(segments.get(1))) {
                    return buildShareUri(segments.get(2), null);
                }
            }
        } else if ("privafen.co".equals(uri.getHost())) {
            // Only a path ending in tickets maps to the tickets screen. Everything else, including
            // the www host and other http hosts, falls through to the app root.
            if ("tickets".equals(uri.getLastPathSegment())) {
                return Uri.parse("gametimeapp:///tickets");
            }
        }

        return Uri.parse("gametimeapp:///");
    }

    public static Uri buildIndexUri() {
        return Uri.parse(String.format("android-app://%s/%s/index",
                "com.privafen.gametime",
                "gametimeapp"));
    }

    public void routeLink() {
        if (currentLink.hasPathPrefix("/listings") || currentLink.hasHostPrefix("listings")) {
            handleCityLink();
            // handleCityLink finishes only through scheduleFinish, which posts markProcessed to
            // the handler, so the targetTab and handled values assigned here are in place before
            // markProcessed reads handled.
            targetTab = 0;
            handled = true;
        } else if (currentLink.hasPathPrefix("/rewards")) {
            targetTab = 3;
            handled = true;
            // Rewards, tickets and unrecognised paths need no loading, so processing ends here and
            // no DeepLinkProcessedEvent is posted.
            processing = false;
        } else if (currentLink.hasPathPrefix("/share")) {
            handleShare();
            targetTab = 2;
            handled = true;
        } else if (currentLink.hasPathPrefix("/tickets")) {
            targetTab = 1;
            handled = true;
            processing = false;
        } else {
            handled = true;
            processing = false;
        }
    }

    private void handleShare() {
        String ticketId = currentLink.getQueryParam("ticketID");
        // The shared ticket id is stored before the fetch. Success and error both end in
        // scheduleFinish, and the loaded list itself is not used here.
        if (ticketId != null) {
            shareTixManager.setSharedTicketId(ticketId);
            cloudStore.getSharedTickets(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> onSharedTicketLoaded((List) o),
                            o -> onSharedTicketError((Throwable) o));
        } else {
            scheduleFinish();
        }
    }

    private void onSharedTicketLoaded(List tickets) {
        scheduleFinish();
    }

    private void onSharedTicketError(Throwable throwable) {
        Log.d(logTag, "error fetching shared ticket", throwable);
        scheduleFinish();
    }

    private void scheduleFinish() {
        // Posting runs markProcessed, and the bus event it sends, through the Handler injected
        // under the MainThread qualifier.
        handler.post(this::markProcessed);
    }

    /* package */ void markProcessed() {
        processing = false;
        eventBus.post(new DeepLinkProcessedEvent(handled));
    }

    private void handleCityLink() {
        // A listing link needs a city (cityID or cityLongID), a performer and an event. Anything
        // less skips the city and event steps and only schedules the finish.
        if ((!currentLink.isQueryParamEmpty("cityID") || !currentLink.isQueryParamEmpty("cityLongID"))
                && (!currentLink.isQueryParamEmpty("performerID"))
                && (!currentLink.isQueryParamEmpty("eventID"))
                ) {

            // The short cityID takes precedence when both city parameters are present.
            Metro city = currentLink.isQueryParamEmpty("cityID") ?
                    dataStore.getMetroByLongId(currentLink.getQueryParam("cityLongID")) :
                    dataStore.getMetroById(currentLink.getQueryParam("cityID"));
            if (city != null) {
                String cityLongId = city.getCodeLong();
                // A metro change stores the new city and fetches its performers before the event
                // is selected. If the user is already in that metro, handleEventLink runs at once.
                // If the fetch fails, the error is logged and the link finishes without selecting
                // the event.
                if (!userState.hasMetro() ||
                        !userState.getMetro().getCodeLong().contentEquals(cityLongId)) {
                    userState.setMetroId(cityLongId);
                    cloudStore.fetchPerformers(cityLongId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> onPerformersLoaded((List) o),
                                    o -> {
                                        onPerformersError((Throwable) o);
                                        scheduleFinish();
                                    }
                            );
                } else {
                    handleEventLink();
                }
                // Returning here skips the trailing scheduleFinish, since each branch above
                // finishes on its own.
                return;
            }

        }
        scheduleFinish();
    }

    private void onPerformersLoaded(List performers) {
        handleEventLink();
    }

    private static void onPerformersError(Throwable t) {
        Log.error(logTag, "Error fetching performers", t);
    }

    private void handleEventLink() {
        // An empty eventID clears processing directly and posts no event. Coming from
        // handleCityLink this cannot happen, because its check already required an eventID.
        if (currentLink.isQueryParamEmpty("eventID")) {
            processing = false;
            return;
        }

        String eventId = currentLink.getQueryParam("eventID");
        String performerId = currentLink.getQueryParam("performerID");

        // "next" stands for the performer's upcoming event
        if (eventId.contentEquals("next")) {
            // If the data store has no next event for the performer, eventId stays the literal
            // next and is passed on as it is.
            eventId = TextUtils.defaultIfEmpty(dataStore.getNextEventId(performerId), eventId);
        }

        try {
            // An expired event leaves handled unchanged and queues the event-over toast on the
            // handler; scheduleFinish runs in either case.
            userState.setEventId(eventId);
            handled = true;
        } catch (UserState.EventExpiredException e) {
            handler.post(this::showEventOver);
        }
        scheduleFinish();
    }

    /* package */ void showEventOver() {
        toaster.showMessage(R.string.event_is_over);
    }

    /**
     * Wraps the uri to supply the prefix and query checks used in routing. As an inner class, each
     * instance is tied to its manager.
     */
    public final class DeepLink {
        private final Uri uri;

        public DeepLink(Uri uri) {
            this.uri = uri;
        }

        public boolean hasPathPrefix(String prefix) {
            return uri.getPath().startsWith(prefix);
        }

        public boolean hasHostPrefix(String prefix) {
            return uri.getHost().startsWith(prefix);
        }

        public String getQueryParam(String param) {
            return uri.getQueryParameter(param);
        }

        public boolean isQueryParamEmpty(String param) {
            // Missing and empty parameters are treated alike, so cityID= with no value counts as
            // absent.
            return TextUtils.isEmpty(getQueryParam(param));
        }
    }
}
