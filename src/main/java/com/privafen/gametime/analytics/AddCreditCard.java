/*
 * Builds the flat string-to-string parameters for an "add_credit_card" analytics event, recording
 * the entry mode, page type and outcome status given to the constructor. Extra properties go into
 * two separate maps, dev and payload, either one entry at a time or by replacing a whole map, and
 * getParams merges them under "dev_" and "payload_" prefixes after the three core keys. The nested
 * constant groups hold the expected strings for the core fields, but the constructor accepts any
 * string, or null, unchanged.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class AddCreditCard implements Mappable {

    /**
     * The status for add credit card event.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        /**
         * Strings for the status parameter; with SOURCE retention, uses of this annotation leave
         * no trace at runtime, while the constants stay ordinary compile-time strings.
         */
        String COMPLETED = "completed";
        String FAILED = "failed";
    }

    /**
     * The mode for add credit card.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        /**
         * Strings for the mode parameter: typed-in entry versus a scanned card.
         */
        String MANUAL = "manual";
        String SCAN = "scan";
    }

    /**
     * The page type for add_credit_card event.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
        /**
         * Strings for page_type, kept as a separate list from AchievementsClick.SourcePageType:
         * this one has SELL_IT_NOW and UNLIST_TICKETS and lacks BLOG, so editing one list leaves
         * the other unchanged.
         */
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

    /**
     * The dev custom properties.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * The payload custom properties.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The mode.
     */
    private String mode;

    /**
     * The page type.
     */
    private String pageType;

    /**
     * The status.
     */
    private String status;

    /**
     * Instantiates a new Add credit card.
     *
     * @param mode     the mode
     * @param pageType the page type
     * @param status   the status
     */
    public AddCreditCard(String mode, String pageType, String status) {
        // Stored as given; a null stays null and later appears as a null value in the map from
        // getParams, since HashMap accepts null values.
        this.mode = mode;
        this.pageType = pageType;
        this.status = status;
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on each call, so a caller may change the result without touching
        // this event, and a later call picks up any parameters added since.
        HashMap<String, String> params = new HashMap<>();
        // Set core parameters of the add credit card event.
        params.put("mode", mode);
        params.put("page_type", pageType);
        params.put("status", status);
        // Set dev custom properties.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // The prefix keeps custom keys apart from the core and payload keys: a dev entry
                // "mode" becomes "dev_mode" and cannot overwrite the real mode value. Adding the
                // same dev property twice keeps only the last value.
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Set payload custom properties.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Payload entries are copied the same way; for example
                // addPayloadParameter("attempt", 2) yields "payload_attempt" -> "2".
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String property, Object value) {
        // Writes into whatever map dev currently refers to, which after setDevParameters is the
        // caller's own map. The result is typed as Mappable, so continuing a chain with
        // addPayloadParameter needs the AddCreditCard reference or a cast.
        this.dev.put(property, value);
        return this;
    }

    /**
     * Add payload parameter add credit card.
     *
     * @param property the property
     * @param value    the value
     * @return the add credit card
     */
    public AddCreditCard addPayloadParameter(String property, Object value) {
        this.payload.put(property, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> properties) {
        // Keeps the given map itself, not a copy, so later changes the caller makes to it show up
        // in getParams; passing null makes getParams skip dev entries.
        this.dev = properties;
        return this;
    }

    /**
     * Sets payload parameters.
     *
     * @param stringObjectMap the string object map
     * @return the add credit card
     */
    public AddCreditCard setPayloadParameters(Map<String, Object> stringObjectMap) {
        // Same rule as for dev: the map is shared with the caller, and null means no payload_ keys
        // are emitted.
        this.payload = stringObjectMap;
        return this;
    }

    @Override
    public String eventName() {
        // The name does not depend on status, so completed and failed attempts share it and differ
        // only in the status parameter.
        return "add_credit_card";
    }
}
