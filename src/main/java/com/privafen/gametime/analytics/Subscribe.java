/*
 * Builds the analytics record for a subscription action. The constructor fixes five identifying
 * strings, and dev and payload maps collect optional extras. getParams flattens all of it into one
 * string map sent under the event name subscribe, rebuilding that map from the current fields on
 * each call. The nested PageType annotation lists known page-type strings, but the constructor's
 * pageType parameter is not annotated with it, and nothing checks the value at runtime.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Event name: subscribe
 * Global action that tracks subscriptions.
 */
public class Subscribe implements Mappable {
    /**
     * All five parameters are plain Strings taken by position, so swapping eventId, venueId or
     * performerId compiles and silently reports the wrong id; none is validated, and null is
     * stored as is.
     */
    public Subscribe(String eventId, String venueId, String metro, String performerId,
            String pageType) {
        this.eventId = eventId;
        this.venueId = venueId;
        this.metro = metro;
        this.performerId = performerId;
        this.pageType = pageType;
    }

    private String eventId;

    private String venueId;

    private String metro;

    private String performerId;

    private String pageType;

    /**
     * Starts empty so addDevParameter needs no setup; setDevParameters may replace it with the
     * caller's map or with null.
     */
    private Map<String, Object> dev = new HashMap<>();

    private Map<String, Object> payload = new HashMap<>();

    /**
     * Writes the five fixed keys even for null fields: with venueId null, the map holds venue_id
     * mapped to null rather than omitting the key, since HashMap allows null values. Extras follow
     * as dev_<key> and payload_<key>; neither prefix matches a fixed key, so extras cannot
     * overwrite them. Example: eventId 42, metro sf, dev {ab=true} yields event_id=42, metro=sf,
     * dev_ab=true, with the other three fixed keys as passed.
     */
    @Override public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("event_id", eventId);
        map.put("venue_id", venueId);
        map.put("metro", metro);
        map.put("performer_id", performerId);
        map.put("page_type", pageType);
        // The null check covers a map cleared through setDevParameters(null); values pass through
        // String.valueOf, so a null value becomes the text null.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(),
                        String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(),
                        String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    /**
     * Adds to the current dev map, which may be the caller's own after setDevParameters; it
     * returns Mappable, so chain payload calls before this one.
     */
    @Override public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns Subscribe to keep chaining; a repeated key replaces the earlier value.
     */
    public Subscribe addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Replaces all dev entries with the given map by reference; later edits to that map show up in
     * the next getParams.
     */
    @Override public Mappable setDevParameters(Map<String, Object> devParameters) {
        dev = devParameters;
        return this;
    }

    public Subscribe setPayloadParameters(Map<String, Object> payloadParameters) {
        payload = payloadParameters;
        return this;
    }

    /**
     * The event name is constant; only the fields emitted by getParams tell one subscription from
     * another.
     */
    @Override public String eventName() {
        return "subscribe";
    }

    /**
     * A compile-time-only list of page-type strings; SOURCE retention drops it from the class
     * file. It is a separate set from StaticPageClick.SourcePageType: it has values such as
     * how_to_sell and unlist_tickets that the other lacks, and it lacks static_page and blog.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
        String ACCOUNT = "account";

        String ACCOUNT_COLLECTION = "account_collection";

        String ACHIEVEMENTS = "achievements";

        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";

        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";

        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";

        String ADD_EMAIL = "add_email";

        String ADD_PHONE_NUMBER = "add_phone_number";

        String ALERT = "alert";

        String BIG_INFO = "big_info";

        String BILLING_COLLECTION = "billing_collection";

        String CALL = "call";

        String CATEGORY = "category";

        String CHANGE_PAYMENT_METHOD = "change_payment_method";

        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";

        String CHAT = "chat";

        String CHECKOUT = "checkout";

        String COLLECTION = "collection";

        String COMPACT_TICKETS = "compact_tickets";

        String CREATE_GAMER = "create_gamer";

        String CREATE_GROUP = "create_group";

        String CREATE_USER = "create_user";

        String CREDIT_CARD_DETAILS = "credit_card_details";

        String EDIT_GROUP = "edit_group";

        String EMAIL = "email";

        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";

        String EVENT = "event";

        String FAQ = "faq";

        String FOOD_AND_DRINK = "food_and_drink";

        String GAMER = "gamer";

        String GET_IN = "get_in";

        String GIVE_5_GET_5 = "give_5_get_5";

        String GROUP_START = "group_start";

        String HELP = "help";

        String HOME = "home";

        String HOW_TO_SELL = "how_to_sell";

        String INVALID_CARD = "invalid_card";

        String JOIN_GROUP = "join_group";

        String LEADERBOARD = "leaderboard";

        String LINK_ACCOUNTS = "link_accounts";

        String LINK_FLASH_SEATS = "link_flash_seats";

        String LISTING = "listing";

        String LIST_GT_TICKETS = "list_gt_tickets";

        String LIST_SNAP_AND_SELL = "list_snap_and_sell";

        String LOGIN = "login";

        String MAGIC_LINK = "magic_link";

        String METRO = "metro";

        String MLB_TRANSFER = "mlb_transfer";

        String MY_TICKETS = "my_tickets";

        String ONBOARDING = "onboarding";

        String ORDER_CANCELLATION = "order_cancellation";

        String ORDER_CONFIRMATION = "order_confirmation";

        String PAYOUT_OPTION = "payout_option";

        String PERFORMER = "performer";

        String PHOTOBOOTH = "photobooth";

        String PLAYER_HAND = "player_hand";

        String PLAY_ONBOARDING = "play_onboarding";

        String PLAY_SPACE = "play_space";

        String PLAY_SPLASH = "play_splash";

        String PROCESS_PURCHASE = "process_purchase";

        String PROFILE = "profile";

        String PROMO_CODE = "promo_code";

        String PURCHASE_COMPLETE = "purchase_complete";

        String PURCHASE_READY = "purchase_ready";

        String RATE = "rate";

        String RECEIPT = "receipt";

        String REDEEM_CODE = "redeem_code";

        String RESULTS = "results";

        String SCHEDULE = "schedule";

        String SEARCH = "search";

        String SEAT_LOCATION = "seat_location";

        String SELLING = "selling";

        String SELLING_CONFIRMATION = "selling_confirmation";

        String SELLING_HISTORY = "selling_history";

        String SELLING_PRICE_MAP = "selling_price_map";

        String SELL_IT_NOW = "sell_it_now";

        String SETTINGS = "settings";

        String SET_PRICE_FLOOR = "set_price_floor";

        String SHARE_GROUP = "share_group";

        String SHIPPING_COLLECTION = "shipping_collection";

        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";

        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";

        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";

        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";

        String TAB_ONBOARDING = "tab_onboarding";

        String TICKET = "ticket";

        String TICKETS_TO_SELL = "tickets_to_sell";

        String TICKET_SHARE = "ticket_share";

        String TIEBREAKER = "tiebreaker";

        String TOURNAMENT = "tournament";

        String TRANSFER_COLLECTION = "transfer_collection";

        String TRANSFER_TICKETS = "transfer_tickets";

        String TRANSPORTATION = "transportation";

        String TRIVIA_ANSWER = "trivia_answer";

        String TRIVIA_QUESTION = "trivia_question";

        String TRIVIA_RESULTS = "trivia_results";

        String TRIVIA_SPLASH = "trivia_splash";

        String UNKNOWN = "unknown";

        String UNLIST_CONFIRMATION = "unlist_confirmation";

        String UNLIST_SURVEY = "unlist_survey";

        String UNLIST_TICKETS = "unlist_tickets";

        String UPSELL = "upsell";

        String VENUE = "venue";

        String VENUE_INFORMATION = "venue_information";

        String VENUE_LOCATION = "venue_location";

        String VERIFY_BILLING_ADDRESS = "verify_billing_address";

        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";

        String VERIFY_ZIPCODE = "verify_zipcode";

        String WHERE_IS_MY_TICKET = "where_is_my_ticket";

        String ZONE_DEAL = "zone_deal";
    }
}
