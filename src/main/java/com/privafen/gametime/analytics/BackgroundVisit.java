/*
 * Builds the parameter set for a background_visit analytics event, recording the page name given
 * to the constructor under last_page. Extra developer values collect in the dev map, either one at
 * a time through addDevParameter or as a whole map through setDevParameters. They are only read
 * when getParams runs, which flattens them into a fresh String-to-String map with dev_ in front of
 * each key. The nested LastPage annotation holds the page-name constants meant for the constructor
 * argument, though the constructor accepts any String.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances are mutable builders: each add or set call changes this object and returns it so calls
 * can be chained, and neither the fields nor the HashMap are synchronized.
 */
public class BackgroundVisit implements Mappable {
    /**
     * Stored as given, with no check against LastPage; a null value is kept and reaches getParams
     * as a null entry under last_page, since HashMap allows null values.
     */
    private String lastPage;
    /**
     * Starts as an empty HashMap owned by this instance, but setDevParameters can replace it with
     * the caller's own map or with null, which getParams tolerates and addDevParameter does not.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * Takes the page name, normally one of the LastPage constants, and leaves dev empty.
     */
    public BackgroundVisit(String lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Builds a new map on every call, so the result can be changed without touching this event.
     * Values are converted at this moment rather than when they were added, so changing a mutable
     * dev value before the call changes what is reported. The iteration order of the returned
     * HashMap is unspecified.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The fixed key is written first, and every dev key starts with dev_, so no dev entry can
        // overwrite last_page.
        params.put("last_page", lastPage);

        // dev is null only after setDevParameters(null); the event then carries last_page alone.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Example: a dev entry ("build", 42) becomes "dev_build" -> "42". A null value
                // becomes the text "null" through String.valueOf, and a null key becomes
                // "dev_null" because string concatenation prints null that way.
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * Writes straight into whatever map dev holds, so after setDevParameters it also changes the
     * caller's map, and after setDevParameters(null) it throws NullPointerException. A repeated
     * key replaces the earlier value, and the Mappable return type limits a chained call to the
     * interface methods.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Replaces rather than merges, so entries added earlier through addDevParameter are dropped.
     * The map is kept by reference and not copied, so later changes the caller makes to it show up
     * in getParams.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        this.dev = devParams;
        return this;
    }

    /**
     * Constant for the class; only the last_page value and the dev entries vary between instances.
     */
    @Override
    public String eventName() {
        return "background_visit";
    }

    /**
     * SOURCE retention means the compiler drops the annotation, so nothing about it can be read
     * through reflection; here the type serves as a namespace for String constants. These fields
     * are compile-time constants, so their values are copied into calling classes, and a changed
     * value only takes effect there after those classes are recompiled.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LastPage {
        public static final String ACCOUNT = "account";
        public static final String ACCOUNT_COLLECTION = "account_collection";
        public static final String ACHIEVEMENTS = "achievements";
        public static final String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        public static final String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        public static final String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        public static final String ADD_EMAIL = "add_email";
        public static final String ADD_PHONE_NUMBER = "add_phone_number";
        public static final String ALERT = "alert";
        public static final String BIG_INFO = "big_info";
        public static final String BILLING_COLLECTION = "billing_collection";
        public static final String CALL = "call";
        public static final String CATEGORY = "category";
        public static final String CHANGE_PAYMENT_METHOD = "change_payment_method";
        public static final String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        public static final String CHAT = "chat";
        public static final String CHECKOUT = "checkout";
        public static final String COLLECTION = "collection";
        public static final String COMPACT_TICKETS = "compact_tickets";
        public static final String CREATE_GAMER = "create_gamer";
        public static final String CREATE_GROUP = "create_group";
        public static final String CREATE_USER = "create_user";
        public static final String CREDIT_CARD_DETAILS = "credit_card_details";
        public static final String EDIT_GROUP = "edit_group";
        public static final String EMAIL = "email";
        public static final String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        public static final String EVENT = "event";
        public static final String FAQ = "faq";
        public static final String FOOD_AND_DRINK = "food_and_drink";
        public static final String GAMER = "gamer";
        public static final String GET_IN = "get_in";
        public static final String GIVE_5_GET_5 = "give_5_get_5";
        public static final String GROUP_START = "group_start";
        public static final String HELP = "help";
        public static final String HOME = "home";
        public static final String HOW_TO_SELL = "how_to_sell";
        public static final String INVALID_CARD = "invalid_card";
        public static final String JOIN_GROUP = "join_group";
        public static final String LEADERBOARD = "leaderboard";
        public static final String LINK_ACCOUNTS = "link_accounts";
        public static final String LINK_FLASH_SEATS = "link_flash_seats";
        public static final String LISTING = "listing";
        public static final String LIST_GT_TICKETS = "list_gt_tickets";
        public static final String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        public static final String LOGIN = "login";
        public static final String MAGIC_LINK = "magic_link";
        public static final String METRO = "metro";
        public static final String MLB_TRANSFER = "mlb_transfer";
        public static final String MY_TICKETS = "my_tickets";
        public static final String ONBOARDING = "onboarding";
        public static final String ORDER_CANCELLATION = "order_cancellation";
        public static final String ORDER_CONFIRMATION = "order_confirmation";
        public static final String PAYOUT_OPTION = "payout_option";
        public static final String PERFORMER = "performer";
        public static final String PHOTOBOOTH = "photobooth";
        public static final String PLAYER_HAND = "player_hand";
        public static final String PLAY_ONBOARDING = "play_onboarding";
        public static final String PLAY_SPACE = "play_space";
        public static final String PLAY_SPLASH = "play_splash";
        public static final String PROCESS_PURCHASE = "process_purchase";
        public static final String PROFILE = "profile";
        public static final String PROMO_CODE = "promo_code";
        public static final String PURCHASE_COMPLETE = "purchase_complete";
        public static final String PURCHASE_READY = "purchase_ready";
        public static final String RATE = "rate";
        public static final String RECEIPT = "receipt";
        public static final String REDEEM_CODE = "redeem_code";
        public static final String RESULTS = "results";
        public static final String SCHEDULE = "schedule";
        public static final String SEARCH = "search";
        public static final String SEAT_LOCATION = "seat_location";
        public static final String SELLING = "selling";
        public static final String SELLING_CONFIRMATION = "selling_confirmation";
        public static final String SELLING_HISTORY = "selling_history";
        public static final String SELLING_PRICE_MAP = "selling_price_map";
        public static final String SELL_IT_NOW = "sell_it_now";
        public static final String SETTINGS = "settings";
        public static final String SET_PRICE_FLOOR = "set_price_floor";
        public static final String SHARE_GROUP = "share_group";
        public static final String SHIPPING_COLLECTION = "shipping_collection";
        public static final String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        public static final String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        public static final String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        public static final String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        public static final String TAB_ONBOARDING = "tab_onboarding";
        public static final String TICKET = "ticket";
        public static final String TICKETS_TO_SELL = "tickets_to_sell";
        public static final String TICKET_SHARE = "ticket_share";
        public static final String TIEBREAKER = "tiebreaker";
        public static final String TOURNAMENT = "tournament";
        public static final String TRANSFER_COLLECTION = "transfer_collection";
        public static final String TRANSFER_TICKETS = "transfer_tickets";
        public static final String TRANSPORTATION = "transportation";
        public static final String TRIVIA_ANSWER = "trivia_answer";
        public static final String TRIVIA_QUESTION = "trivia_question";
        public static final String TRIVIA_RESULTS = "trivia_results";
        public static final String TRIVIA_SPLASH = "trivia_splash";
        public static final String UNKNOWN = "unknown";
        public static final String UNLIST_CONFIRMATION = "unlist_confirmation";
        public static final String UNLIST_SURVEY = "unlist_survey";
        public static final String UNLIST_TICKETS = "unlist_tickets";
        public static final String UPSELL = "upsell";
        public static final String VENUE = "venue";
        public static final String VENUE_INFORMATION = "venue_information";
        public static final String VENUE_LOCATION = "venue_location";
        public static final String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        public static final String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        public static final String VERIFY_ZIPCODE = "verify_zipcode";
        public static final String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        public static final String ZONE_DEAL = "zone_deal";
    }
}
