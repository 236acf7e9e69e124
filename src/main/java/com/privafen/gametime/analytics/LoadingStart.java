/*
 * Builds the parameters for an analytics event named "loading_start", which records a page type
 * plus optional developer values. A caller creates it with a page type string, then optionally
 * adds dev entries one at a time or replaces the whole dev map, and finally reads eventName() and
 * getParams(). getParams() flattens everything into a new String-to-String map and puts every dev
 * key under a "dev_" prefix. The nested PageType annotation only groups string constants that
 * callers can pass as the page type.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class LoadingStart implements Mappable {

    /**
     * Sent unchanged as the "page_type" value. The constructor does not check it against PageType,
     * so it accepts any string or null, and a null is kept as a null map value because HashMap
     * permits null values.
     */
    private String pageType;

    /**
     * Starts as an empty map owned by this object. setDevParameters swaps in the caller's map
     * reference, and after that both sides see the same entries. getParams tolerates null here,
     * but addDevParameter does not.
     */
    private Map<String, Object> dev = new HashMap<>();

    public LoadingStart(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh HashMap is built on every call, so callers may change the result without
        // touching this event. Its iteration order is not defined.
        Map<String, String> map = new HashMap<>();
        map.put("page_type", pageType);
        // Guards against a null map stored through setDevParameters. When dev is null, only
        // page_type is returned.
        if (dev != null) {
            for (Map.Entry<String, Object> stringObjectEntry : dev.entrySet()) {
                // The prefix keeps dev entries apart from page_type, so a dev key "page_type"
                // becomes "dev_page_type". Values go through String.valueOf:
                // addDevParameter("retry", 2) yields "dev_retry" -> "2", and a null value yields
                // the text "null".
                map.put("dev_" + stringObjectEntry.getKey(), String.valueOf(stringObjectEntry.getValue()));
            }
        }
        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object location) {
        // put replaces any earlier value for the same key. This needs a non-null, modifiable dev
        // map. After setDevParameters(null) it throws NullPointerException, and an unmodifiable
        // map throws UnsupportedOperationException.
        this.dev.put(key, location);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Replaces rather than merges, so entries added earlier through addDevParameter are
        // dropped. The given map is stored by reference and is not copied.
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        // Every instance has the same name; only the parameters vary.
        return "loading_start";
    }

    /**
     * With SOURCE retention the compiler discards the annotation, so it has no runtime presence.
     * Its fields are implicitly public static final compile-time constants that are inlined where
     * used, so changing a value requires recompiling the callers.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
        /**
         * Each value here is the constant's name in lower case; for example, CREATE_GAMER holds
         * "create_gamer". These constants belong to this nested type only, so
         * Location.PageType.HOME is a separate constant that holds the same text "home".
         */
        String SCHEDULE = "schedule";
        String EVENT = "event";
        String VENUE = "venue";
        String TICKET = "ticket";
        String RECEIPT = "receipt";
        String PERFORMER = "performer";
        String HOME = "home";
        String ACCOUNT = "account";
        String TIEBREAKER = "tiebreaker";
        String LOGIN = "login";
        String CHECKOUT = "checkout";
        String CREATE_GAMER = "create_gamer";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String GAMER = "gamer";
        String ADD_EMAIL = "add_email";
        String ORDER_CANCELLATION = "order_cancellation";
        String VENUE_LOCATION = "venue_location";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String PROCESS_PURCHASE = "process_purchase";
        String PURCHASE_READY = "purchase_ready";
        String PURCHASE_COMPLETE = "purchase_complete";
        String VENUE_INFORMATION = "venue_information";
        String MY_TICKETS = "my_tickets";
        String TICKET_SHARE = "ticket_share";
        String SETTINGS = "settings";
        String ACHIEVEMENTS = "achievements";
        String BIG_INFO = "big_info";
        String ORDER_CONFIRMATION = "order_confirmation";
        String FAQ = "faq";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String SELLING = "selling";
        String SELLING_HISTORY = "selling_history";
        String HOW_TO_SELL = "how_to_sell";
        String LISTING = "listing";
        String SET_PRICE_FLOOR = "set_price_floor";
        String UNLIST_TICKETS = "unlist_tickets";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String RESULTS = "results";
        String HELP = "help";
        String RATE = "rate";
        String ALERT = "alert";
        String REDEEM_CODE = "redeem_code";
        String TOURNAMENT = "tournament";
        String PROFILE = "profile";
        String GROUP_START = "group_start";
        String CREATE_GROUP = "create_group";
        String JOIN_GROUP = "join_group";
        String EDIT_GROUP = "edit_group";
        String SHARE_GROUP = "share_group";
        String PAYOUT_OPTION = "payout_option";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String BILLING_COLLECTION = "billing_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String COLLECTION = "collection";
        String ONBOARDING = "onboarding";
        String FOOD_AND_DRINK = "food_and_drink";
        String UNKNOWN = "unknown";
        String TRIVIA_SPLASH = "trivia_splash";
        String PLAY_SPLASH = "play_splash";
        String ZONE_DEAL = "zone_deal";
        String ACCOUNT_COLLECTION = "account_collection";
        String TRANSPORTATION = "transportation";
        String TRANSFER_COLLECTION = "transfer_collection";
        String CATEGORY = "category";
        String SEARCH = "search";
        String PHOTOBOOTH = "photobooth";
        String TAB_ONBOARDING = "tab_onboarding";
        String PLAY_SPACE = "play_space";
        String INVALID_CARD = "invalid_card";
        String SEAT_LOCATION = "seat_location";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String TRANSFER_TICKETS = "transfer_tickets";
        String METRO = "metro";
        String CREATE_USER = "create_user";
        String LEADERBOARD = "leaderboard";
        String COMPACT_TICKETS = "compact_tickets";
        String SELLING_PRICE_MAP = "selling_price_map";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String PLAYER_HAND = "player_hand";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String LINK_ACCOUNTS = "link_accounts";
        String MLB_TRANSFER = "mlb_transfer";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_RESULTS = "trivia_results";
        String GIVE_5_GET_5 = "give_5_get_5";
        String GET_IN = "get_in";
        String SELL_IT_NOW = "sell_it_now";
        String MAGIC_LINK = "magic_link";
        String UPSELL = "upsell";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String UNLIST_SURVEY = "unlist_survey";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String CALL = "call";
        String CHAT = "chat";
        String EMAIL = "email";
        String PLAY_ONBOARDING = "play_onboarding";
        String PROMO_CODE = "promo_code";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
    }
}
