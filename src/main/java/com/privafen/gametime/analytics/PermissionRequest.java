/*
 * Records a request for a device permission as an event named "permission_request". It carries
 * which permission was requested, what state the request reached and the page it came from, plus
 * optional dev values. Callers construct it with values from the nested constant lists, may add or
 * replace dev values, then read eventName and getParams. getParams builds a new string map on each
 * call. The three nested annotation types are source-only and list the expected strings; nothing
 * at run time restricts the constructor arguments to them.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class PermissionRequest implements Mappable {

    /**
     * All three fields are stored without checks; a null reaches getParams as a null map value.
     */
    private String permission;
    private String state;
    private String pageType;

    /**
     * Starts empty so addDevParameter works without setup; setDevParameters may swap in the
     * caller's map or null.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * Creates a PermissionRequest Object that holds data relevant to the event.
     *
     * @param permission the permission that is being requested
     * @param state the state of the permission variable
     * @param pageType page that the permission was accessed from
     */
    public PermissionRequest(@Permission String permission,
                             @State String state,
                             @PageType String pageType) {
        // Each instance holds one state, so reporting both the request and its outcome takes two
        // instances, for example REQUESTED and then GRANTED.
        this.permission = permission;
        this.state = state;
        this.pageType = pageType;
    }

    @Override
    public String eventName() {
        return "permission_request";
    }

    @Override
    public Map<String, String> getParams() {
        // The fixed keys go in first. Every dev key carries the "dev_" prefix, so none can replace
        // permission, state or page_type. For the dev entry ("attempt", 2), the map gains
        // "dev_attempt" -> "2".
        Map<String, String> params = new HashMap<>();
        params.put("permission", permission);
        params.put("state", state);
        params.put("page_type", pageType);
        // A null dev map, reachable only through setDevParameters(null), leaves just the three
        // fixed keys.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    /**
     * A repeated key overwrites the earlier value; the method returns this for chaining.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    /**
     * Keeps the given map by reference, so the caller's later edits to it appear in getParams.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        this.dev = devParams;
        return this;
    }

    /**
     * types of permission that can be called on
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Permission {
        String CAMERA = "camera";
        String CONTACT = "contact";
        String LOCATION = "location";
        String PHOTO = "photo";
        String PUSH_NOTIFICATION = "push_notification";
        String STORAGE = "storage";
    }

    /**
     * possible stages that a permission request can be in
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        /**
         * The four states a single event can report.
         */
        String CANCELLED = "cancelled";
        String DENIED = "denied";
        String GRANTED = "granted";
        String REQUESTED = "requested";
    }

    /**
     * possible names of pages that the permission request could be called from
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
        /**
         * Overlaps with PerformerClick.SourcePageType but is a separate list. It has entries such
         * as HOW_TO_SELL, SELL_IT_NOW, TICKETS_TO_SELL and UNLIST_TICKETS that SourcePageType
         * lacks, and it lacks BLOG, HOMEPAGE, INSTALL and NOT_FOUND. A page value listed for one
         * event may therefore be missing from the other.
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
}
