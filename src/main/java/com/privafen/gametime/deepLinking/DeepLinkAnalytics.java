/*
 * Classifies a parsed deep link for analytics by trying host-based handlers in a fixed order; each
 * handler either tracks one specific event and returns true, or returns false so the next is
 * tried, and when all decline, an UnknownDeepLink with the full URI is tracked. Exactly one event
 * is tracked per log call.
 */
package com.privafen.gametime.deepLinking;

import com.privafen.gametime.analytics.EventDeepLink;
import com.privafen.gametime.analytics.ListingDeepLink;
import com.privafen.gametime.analytics.MetroDeepLink;
import com.privafen.gametime.analytics.MyTicketsDeepLink;
import com.privafen.gametime.analytics.SellingDeepLink;
import com.privafen.gametime.analytics.TicketDeepLink;
import com.privafen.gametime.analytics.TicketShareDeepLink;
import com.privafen.gametime.analytics.UnknownDeepLink;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.utils.TextUtils;

/**
 * Class responsible for sending Analytics about which type of deep link our app received.
 */
public class DeepLinkAnalytics
{
    /**
     * Attach the appropriate Analytics event to the deep link being sent in.
     */
    public static void log(DeepLinkManager.DeepLink deepLink, AnalyticsManager analyticsManager)
    {
        // A false return does not stop the chain, so a metros link with a blank cityLongID is
        // passed on to the later handlers and, unless one accepts it, logged as unknown.
        if (handleMetroEventListingDeepLink(deepLink, analyticsManager)) return;
        if (handleMyTicketsDeepLink(deepLink, analyticsManager)) return;
        if (handleSellingDeepLink(deepLink, analyticsManager)) return;
        if (handleTicketShareDeepLink(deepLink, analyticsManager)) return;
        //Add any other classifications you need here
        analyticsManager.trackEvent(new UnknownDeepLink(deepLink.getUri().toString()));
    }

    private static boolean handleMetroEventListingDeepLink(DeepLinkManager.DeepLink deepLink, AnalyticsManager analyticsManager)
    {
        if (!deepLink.isHost("metros") && !deepLink.isHost("events") && !deepLink.isHost("listings"))
        {
            return false;
        }

        String metroId = deepLink.getQueryParam("cityLongID");
        String metroCategory = deepLink.getQueryParam("metroCategory");
        String eventId = deepLink.getQueryParam("eventID");
        String listingId = deepLink.getQueryParam("listingID");
        String uri = deepLink.getUri().toString();

        // Missing metroID
        if (deepLink.isParamBlank("cityLongID"))
        {
            return false;
        }

        // Metro
        if (deepLink.isParamBlank("performerID") || deepLink.isParamBlank("eventID"))
        {
            MetroDeepLink metroDeepLink = new MetroDeepLink(uri, metroId);

            // The category is attached as a dev parameter only when present.
            if (!deepLink.isParamBlank("metroCategory"))
            {
                metroDeepLink.addDevParameter("category", metroCategory);
            }

            analyticsManager.trackEvent(metroDeepLink);
            return true;
        }

        // With both ids present, a blank listingID gives an event-level event; otherwise the
        // listing and event ids are tracked together.
        if (deepLink.isParamBlank("listingID"))
        {
            analyticsManager.trackEvent(new EventDeepLink(uri, eventId));
            return true;
        }

        analyticsManager.trackEvent(new ListingDeepLink(uri, listingId, eventId));
        return true;
    }

    private static boolean handleMyTicketsDeepLink(DeepLinkManager.DeepLink deepLink, AnalyticsManager analyticsManager)
    {
        if (!deepLink.isHost("tickets"))
        {
            return false;
        }

        analyticsManager.trackEvent(new MyTicketsDeepLink(deepLink.getUri().toString()));
        return true;
    }

    private static boolean handleSellingDeepLink(DeepLinkManager.DeepLink deepLink, AnalyticsManager analyticsManager)
    {
        if (!deepLink.isHost("selling"))
        {
            return false;
        }

        analyticsManager.trackEvent(new SellingDeepLink(deepLink.getUri().toString()));
        return true;
    }

    private static boolean handleTicketShareDeepLink(DeepLinkManager.DeepLink deepLink, AnalyticsManager analyticsManager)
    {
        if (!deepLink.isHost("share"))
        {
            return false;
        }

        String uri = deepLink.getUri().toString();
        String ticketId = deepLink.getQueryParam("ticketID");
        String shareId = deepLink.getQueryParam("shareID");

        // A share link with neither id is left for the unknown fallback.
        if (TextUtils.isBlank(shareId) && TextUtils.isBlank(ticketId))
        {
            return false;
        }

        // shareID wins: any non-blank shareID yields TicketShareDeepLink with only the URI, even
        // if ticketID is also set; otherwise the ticketID goes into TicketDeepLink.
        analyticsManager.trackEvent(TextUtils.isBlank(shareId) ? new TicketDeepLink(uri, ticketId) : new TicketShareDeepLink(uri));
        return true;
    }
}
