/*
 * Models a zoom gesture as an analytics event named "zoom". It carries the zoom level and the
 * event, venue, performer, metro and page type the zoom happened on. Values are set once in the
 * constructor; dev and payload maps may then be filled or swapped. getParams turns everything into
 * a new string map, writing fixed keys first and prefixed extras after. The nested PageType
 * annotation lists the string constants meant for the page type, kept only in source.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class Zoom implements Mappable {

    /**
     * Sent as text through String.valueOf, so a level of 2 arrives as "2.0" and 1.25 as "1.25". No
     * range is checked here, so zero or negative levels pass through unchanged.
     */
    private double level;
    private String eventId;
    private String venueId;
    private String performerId;
    private String metro;
    /**
     * Annotated on both the field and the constructor parameter. Either way the compiler accepts
     * any string, including null, which getParams then sends as a null value.
     */
    @PageType
    private String pageType;
    /**
     * Starts empty so add calls work straight away. The setters swap in the caller's own map, so
     * later changes to it are reflected in the next getParams call.
     */
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public Zoom(double level,
                String eventId,
                String venueId,
                String performerId,
                String metro,
                @PageType String pageType) {
        this.level = level;
        this.eventId = eventId;
        this.venueId = venueId;
        this.performerId = performerId;
        this.metro = metro;
        this.pageType = pageType;
    }

    /**
     * Returns Zoom so payload and dev calls can be chained. addDevParameter returns only Mappable,
     * so put payload calls first in a chain.
     */
    public Zoom addPayloadParameter(String paramKey, Object paramValue) {
        payload.put(paramKey, paramValue);
        return this;
    }

    public Zoom setPayloadParameters(Map<String, Object> params) {
        payload = params;
        return this;
    }

    @Override
    public Mappable addDevParameter(String paramKey, Object paramValue) {
        dev.put(paramKey, paramValue);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        // Null is accepted here and only skipped by getParams. After a null assignment,
        // addDevParameter throws NullPointerException.
        dev = params;
        return this;
    }

    @Override
    public String eventName() {
        return "zoom";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Fixed keys are written before the extras. None of them starts with "dev_" or "payload_",
        // so the prefixed entries cannot overwrite them.
        params.put("level", String.valueOf(level));
        params.put("event_id", eventId);
        params.put("venue_id", venueId);
        params.put("performer_id", performerId);
        params.put("metro", metro);
        params.put("page_type", pageType);
        // the parameter maps may have been replaced with null
        if (dev != null) {
            // A dev entry step=3 becomes "dev_step" -> "3", and null values become the text "null"
            // through String.valueOf.
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            // Payload entries follow dev entries. A key like "id" present in both maps yields
            // separate "dev_id" and "payload_id" entries.
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * Dropped by the compiler, so nothing checks at run time that pageType is one of these. The
     * list overlaps ZoneDealClick.SourcePageType but is its own set: for example, "how_to_sell",
     * "sell_it_now", "tickets_to_sell" and "unlist_tickets" appear here as page types and not
     * there.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
        String ZONE_DEAL = "zone_deal";
        String LISTING = "listing";
        String PERFORMER = "performer";
        String METRO = "metro";
        String CATEGORY = "category";
        String COLLECTION = "collection";
        String ACCOUNT_COLLECTION = "account_collection";
        String TICKET = "ticket";
        String HOME = "home";
        String GAMER = "gamer";
        String CREATE_GAMER = "create_gamer";
        String PROFILE = "profile";
        String PAYOUT_OPTION = "payout_option";
        String HOW_TO_SELL = "how_to_sell";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELL_IT_NOW = "sell_it_now";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SELLING_HISTORY = "selling_history";
        String RECEIPT = "receipt";
        String FAQ = "faq";
        String ACCOUNT = "account";
        String EVENT = "event";
        String VENUE = "venue";
        String VENUE_LOCATION = "venue_location";
        String VENUE_INFORMATION = "venue_information";
        String ORDER_CONFIRMATION = "order_confirmation";
        String ORDER_CANCELLATION = "order_cancellation";
        String SEAT_LOCATION = "seat_location";
        String LINK_ACCOUNTS = "link_accounts";
        String TRANSFER_COLLECTION = "transfer_collection";
        String SCHEDULE = "schedule";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String SELLING = "selling";
        String MY_TICKETS = "my_tickets";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String TRANSFER_TICKETS = "transfer_tickets";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String MLB_TRANSFER = "mlb_transfer";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String BILLING_COLLECTION = "billing_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String UNLIST_TICKETS = "unlist_tickets";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String TICKET_SHARE = "ticket_share";
        String COMPACT_TICKETS = "compact_tickets";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String LEADERBOARD = "leaderboard";
        String ACHIEVEMENTS = "achievements";
        String REDEEM_CODE = "redeem_code";
        String HELP = "help";
        String PROMO_CODE = "promo_code";
        String ONBOARDING = "onboarding";
        String TAB_ONBOARDING = "tab_onboarding";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String ALERT = "alert";
        String BIG_INFO = "big_info";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String FOOD_AND_DRINK = "food_and_drink";
        String GIVE_5_GET_5 = "give_5_get_5";
        String GET_IN = "get_in";
        String INVALID_CARD = "invalid_card";
        String MAGIC_LINK = "magic_link";
        String PLAY_SPACE = "play_space";
        String PLAYER_HAND = "player_hand";
        String PHOTOBOOTH = "photobooth";
        String LOGIN = "login";
        String PLAY_ONBOARDING = "play_onboarding";
        String PLAY_SPLASH = "play_splash";
        String TIEBREAKER = "tiebreaker";
        String PROCESS_PURCHASE = "process_purchase";
        String RATE = "rate";
        String CHECKOUT = "checkout";
        String RESULTS = "results";
        String SEARCH = "search";
        String SETTINGS = "settings";
        String TOURNAMENT = "tournament";
        String TRANSPORTATION = "transportation";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_RESULTS = "trivia_results";
        String TRIVIA_SPLASH = "trivia_splash";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String CREATE_GROUP = "create_group";
        String EDIT_GROUP = "edit_group";
        String JOIN_GROUP = "join_group";
        String SHARE_GROUP = "share_group";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PURCHASE_READY = "purchase_ready";
        String CREATE_USER = "create_user";
        String SET_PRICE_FLOOR = "set_price_floor";
        String CHAT = "chat";
        String CALL = "call";
        String EMAIL = "email";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String UNLIST_SURVEY = "unlist_survey";
        String GROUP_START = "group_start";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String UPSELL = "upsell";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";

        /**
         * UNKNOWN is a plain constant, and getParams does not substitute it for a null pageType.
         */
        String UNKNOWN = "unknown";
    }
}
