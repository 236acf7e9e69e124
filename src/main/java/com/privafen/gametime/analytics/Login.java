/*
 * Represents a login analytics event named "login" that carries a page type, an outcome status and
 * a provider, plus two open-ended maps of extra values. The constructor fixes the three strings.
 * The dev and payload maps can be filled entry by entry, or replaced whole, before getParams() is
 * called. getParams() merges everything into a new text map, with dev keys under "dev_" and
 * payload keys under "payload_". The nested annotations Status and Provider offer string constants
 * for the status and provider arguments, and PageType offers them for the page type.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class Login implements Mappable {

    private String pageType;
    /**
     * Not checked against Status, so any string, including null, passes through to the "status"
     * key.
     */
    private String status;
    /**
     * Likewise not checked against Provider.
     */
    private String provider;

    /**
     * The two maps are independent. Each starts empty, and its own setter can replace it or set it
     * to null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Payload entries are reported with their own prefix, so the same key may appear in both maps
     * without clashing.
     */
    private Map<String, Object> payload = new HashMap<>();

    public Login(String pageType, String status, String provider) {
        this.pageType = pageType;
        this.status = status;
        this.provider = provider;
    }

    @Override
    public Map<String, String> getParams() {

        // Built fresh on each call, so whatever the caller does with the result leaves the stored
        // fields untouched.
        Map<String, String> map = new HashMap<>();

        map.put("page_type", pageType);
        map.put("status", status);
        map.put("provider", provider);

        // Each null check lets a map that was replaced with null be skipped instead of failing.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Example: a dev map {"attempt": 2} gives "dev_attempt" -> "2".
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Runs after dev, but the order does not change the result. "payload_" and "dev_" keys can
        // never be equal, and neither can match the three fixed keys. If payload also holds
        // {"attempt": 2}, both "dev_attempt" and "payload_attempt" appear.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object location) {
        // Returns Mappable, so a chain that continues after this call cannot reach
        // addPayloadParameter without a cast. Call the Login-specific methods first.
        this.dev.put(key, location);
        return this;
    }

    public Login addPayloadParameter(String key, Object location) {
        // Returns Login, so further Login-specific calls can be chained. It throws
        // NullPointerException if setPayloadParameters stored null, and a repeated key keeps the
        // last value.
        this.payload.put(key, location);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Stores the reference as given, and the earlier dev entries are lost.
        this.dev = dev;
        return this;
    }

    public Login setPayloadParameters(Map<String, Object> payload) {
        // Works like setDevParameters, applied to payload: the old entries are dropped and the
        // caller's map is shared, not copied.
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        // The name is constant; success and failure are told apart only by the "status" parameter,
        // for example "failed" versus "succeeded".
        return "login";
    }

    /**
     * A source-only annotation that holds page type string constants; nothing in the class
     * requires pageType to be one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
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

    /**
     * Two compile-time constants for the status field, inlined at each use site.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String FAILED = "failed";
        String SUCCEEDED = "succeeded";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Provider {
        /**
         * Provider.MAGIC_LINK and Provider.EMAIL share their strings with PageType.MAGIC_LINK and
         * PageType.EMAIL. In the output, a bare "email" can be told apart only by the key it sits
         * under, "provider" or "page_type".
         */
        String FACEBOOK = "facebook";
        String PASSWORD = "password";
        String MAGIC_LINK = "magic_link";
        String EMAIL = "email";
    }
}
