/*
 * Describes one analytics event for the add credit card details page. A caller builds it with a
 * page type and a status, may attach dev and payload entries through chained calls, and the
 * logging code then reads eventName() and getParams(). getParams() flattens everything into a new
 * String-to-String map on each call, so entries added after one call appear in the next. The
 * nested Status and PageType annotation types only hold string constants meant for the constructor
 * arguments. The constructor itself accepts any string, including null.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * This constant class defines the analytics event logged for the Add Credit Card Details page, with its page type and status.
 */
public class AddCreditCardDetails implements Mappable {

    /**
     * Source retention drops the annotation type from the class file. Its String fields are
     * implicitly public static final compile-time constants, so a reference such as Status.FAILED
     * compiles to the literal itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        /**
         * When passed to the constructor, each value is written verbatim under the "status" key by
         * getParams().
         */
        String COMPLETED = "completed";
        String FAILED = "failed";
    }

    /**
     * Page type literals in lower snake case. AddCreditCardDetailsClick and
     * AddCreditCardDetailsView read ADD_CREDIT_CARD_DETAILS from this list, so changing that
     * constant changes the page reported by all three event classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
            String BIG_INFO = "big_info";
            String ACCOUNT_COLLECTION = "account_collection";
            String ACCOUNT = "account";
            String ACHIEVEMENTS = "achievements";
            /**
             * Same literal that eventName() returns, and the fixed page value used by the click
             * and view events.
             */
            String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
            String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
            String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
            String ADD_EMAIL = "add_email";
            String ADD_PHONE_NUMBER = "add_phone_number";
            String ALERT = "alert";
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
            String ORDER_CONFIRMATION = "order_confirmation";
            String ORDER_CANCELLATION = "order_cancellation";
            String PAYOUT_OPTION = "payout_option";
            String PERFORMER = "performer";
            String PHOTOBOOTH = "photobooth";
            String PLAYER_HAND = "player_hand";
            String PLAY_ONBOARDING = "play_onboarding";
            String PLAY_SPACE = "play_space";
            String PLAY_SPLASH = "play_splash";
            String PROFILE = "profile";
            String PROCESS_PURCHASE = "process_purchase";
            String PROMO_CODE = "promo_code";
            String PURCHASE_READY = "purchase_ready";
            String PURCHASE_COMPLETE = "purchase_complete";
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
            String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
            String VERIFY_BILLING_ADDRESS = "verify_billing_address";
            String VERIFY_ZIPCODE = "verify_zipcode";
            String WHERE_IS_MY_TICKET = "where_is_my_ticket";
            String ZONE_DEAL = "zone_deal";
    }


    /**
     * Reported unchanged, null included, under the "status" key.
     */
    private String status;
    /**
     * Caller-named entries that getParams() prefixes with "payload_". The map starts empty, and
     * setPayloadParameters can replace it with the caller's own map or with null.
     */
    private Map<String, Object> payload = new HashMap<>();
    /**
     * Caller-named entries that getParams() prefixes with "dev_". The map starts empty, and
     * setDevParameters can replace it or set it to null.
     */
    private Map<String, Object> dev = new HashMap<>();
    private String pageType;

    /**
     * Constructor
     */
    public AddCreditCardDetails(String pageType, String status) {
        // No validation: any string, or null, is stored and later reported as is.
        this.pageType = pageType;
        this.status = status;
    }

    /**
     * Converts the data into a map of data.
     * @return          the map of data to be logged.
     */
    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on every call, so changing the returned map never affects this
        // event. The result also reflects every parameter added up to this call.
        Map<String, String> params = new HashMap<>();

        // Add page type and status.
        params.put("page_type", pageType);
        // HashMap accepts null values, so a null page type or status stays in the result as a null
        // entry instead of being dropped.
        params.put("status", status);

        // Add dev parameters.
        if (dev != null) {
            // The null guard only matters after setDevParameters(null). The "dev_" prefix means a
            // dev entry can never overwrite page_type, status or any "payload_" key.
            for (Map.Entry<String,Object> entry : dev.entrySet()) {
                // String.valueOf turns a null value into the text "null" and other objects into
                // their toString(). For example, addDevParameter("retries", 3) yields
                // "dev_retries" -> "3".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Add payload parameters.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Example: new AddCreditCardDetails(PageType.CHECKOUT,
                // Status.FAILED).addPayloadParameter("attempts", 2) produces {page_type=checkout,
                // status=failed, payload_attempts=2}.
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // HashMap iteration order is undefined, so consumers must read entries by key, not by
        // position.
        return params;
    }

    /**
     * Caller can add a developer parameter throughout their logging chain.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        // A later call with the same key replaces the earlier value. The Mappable return type
        // hides addPayloadParameter, so in a chain add payload entries before dev entries.
        dev.put(key, value);
        return this;
    }

    /**
     * Caller can add a payload parameter throughout their logging chain.
     */
    public AddCreditCardDetails addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Caller can set the dev parameters (overriding the existing settings) throughout their logging chain.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        // Keeps the caller's map itself, not a copy: later changes to it show up in getParams(),
        // and addDevParameter writes into it. An unmodifiable map makes addDevParameter throw
        // UnsupportedOperationException, and null makes getParams() skip dev entries.
        this.dev = parameters;
        return this;    }

    /**
     * Caller can set the payload parameters (overriding the existing settings) throughout their logging chain.
     */
    public AddCreditCardDetails setPayloadParameters (Map<String, Object> parameters) {
        // Keeps the caller's map itself, so the same sharing rules as setDevParameters apply. Null
        // makes getParams() skip payload entries.
        this.payload = parameters;
        return this;
    }

    /**
     * Helper that allows the base implementation to ask us for the event name.
     * @return      returns an analytics event name mapping to this activity.
     */
    @Override
    public String eventName() {
        // Matches PageType.ADD_CREDIT_CARD_DETAILS, so this event's name and its page share one
        // literal.
        return "add_credit_card_details";
    }

}
