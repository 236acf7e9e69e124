/*
 * Builds the parameters for a "collect_marketing_email" analytics event that records only the page
 * where it happened, plus any dev and payload extras. The constructor's page string becomes the
 * single fixed key. getParams builds a new string map on each call, copying dev entries under
 * "dev_" and payload entries under "payload_", with values turned into text by String.valueOf. The
 * dev and payload maps start empty and can grow through the add methods or be swapped wholesale.
 * The nested PageType annotation lists the page strings meant for the constructor.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Only addPayloadParameter and setPayloadParameters return CollectMarketingEmail; the Mappable
 * methods return the interface type, so a chain should end with them.
 */
public class CollectMarketingEmail implements Mappable {
    private String pageType;
    /**
     * Non-null at start; after setDevParameters(null), getParams omits dev keys but
     * addDevParameter throws NullPointerException.
     */
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The annotation is source-only, so any string, including null, is accepted and sent as the
     * page_type value.
     */
    public CollectMarketingEmail(@PageType String pageType) {
        this.pageType = pageType;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The only fixed key, and prefixed dev and payload keys cannot replace it. With pageType
        // "checkout" and dev entry ("step", 2), the result maps page_type to "checkout" and
        // dev_step to "2".
        params.put("page_type", pageType);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // A null value becomes the text "null", and a null key becomes "dev_null".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public CollectMarketingEmail addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Keeps the caller's map by reference, so later edits by the caller and entries added
        // through addDevParameter are shared between the two.
        this.dev = dev;
        return this;
    }

    /**
     * Same by-reference storage as setDevParameters; null silences payload output and makes
     * addPayloadParameter fail with NullPointerException.
     */
    public CollectMarketingEmail setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        // The page is not part of the name; it travels in the page_type key.
        return "collect_marketing_email";
    }

    /**
     * Retained only in source, so it is gone after compilation and checks nothing at run time.
     * Many strings, such as "checkout", match constants in CheckoutClick.SourcePageType. The two
     * lists are separate, so a page added to one is not added to the other.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
        String SELLING = "selling";
        String SELLING_PRICE_MAP = "selling_price_map";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String UPSELL = "upsell";
        String BIG_INFO = "big_info";
        String TICKET = "ticket";
        String GET_IN = "get_in";
        String ORDER_CONFIRMATION = "order_confirmation";
        String RECEIPT = "receipt";
        String PROCESS_PURCHASE = "process_purchase";
        String PLAY_SPACE = "play_space";
        String VENUE_INFORMATION = "venue_information";
        String VENUE_LOCATION = "venue_location";
        String SEAT_LOCATION = "seat_location";
        String METRO = "metro";
        String TRANSPORTATION = "transportation";
        String FOOD_AND_DRINK = "food_and_drink";
        String TIEBREAKER = "tiebreaker";
        String TOURNAMENT = "tournament";
        String TICKET_SHARE = "ticket_share";
        String ALERT = "alert";
        String VENUE = "venue";
        String PHOTOBOOTH = "photobooth";
        String CATEGORY = "category";
        String EVENT = "event";
        String PERFORMER = "performer";
        String PROMO_CODE = "promo_code";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String LISTING = "listing";
        String MY_TICKETS = "my_tickets";
        String SELLING_HISTORY = "selling_history";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String PLAY_SPLASH = "play_splash";
        String RATE = "rate";
        String SETTINGS = "settings";
        String CREATE_GAMER = "create_gamer";
        String TRANSFER_COLLECTION = "transfer_collection";
        String TRANSFER_TICKETS = "transfer_tickets";
        String MAGIC_LINK = "magic_link";
        String MLB_TRANSFER = "mlb_transfer";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String TRIVIA_SPLASH = "trivia_splash";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_RESULTS = "trivia_results";
        String ACHIEVEMENTS = "achievements";
        String LEADERBOARD = "leaderboard";
        String ONBOARDING = "onboarding";
        String ACCOUNT_COLLECTION = "account_collection";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String BILLING_COLLECTION = "billing_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String INVALID_CARD = "invalid_card";
        String COMPACT_TICKETS = "compact_tickets";
        String COLLECTION = "collection";
        String HELP = "help";
        String ORDER_CANCELLATION = "order_cancellation";
        String PAYOUT_OPTION = "payout_option";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String CREATE_USER = "create_user";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String GROUP_START = "group_start";
        String EDIT_GROUP = "edit_group";
        String CREATE_GROUP = "create_group";
        String SHARE_GROUP = "share_group";
        String JOIN_GROUP = "join_group";
        String SELL_IT_NOW = "sell_it_now";
        String ADD_EMAIL = "add_email";
        String UNLIST_SURVEY = "unlist_survey";
        String TAB_ONBOARDING = "tab_onboarding";
        String GIVE_5_GET_5 = "give_5_get_5";
        String PURCHASE_READY = "purchase_ready";
        String PURCHASE_COMPLETE = "purchase_complete";
        String HOME = "home";
        String PLAYER_HAND = "player_hand";
        String UNKNOWN = "unknown";
        String SET_PRICE_FLOOR = "set_price_floor";
        String CALL = "call";
        String CHECKOUT = "checkout";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String HOW_TO_SELL = "how_to_sell";
        String CHAT = "chat";
        String EMAIL = "email";
        String ACCOUNT = "account";
        String PROFILE = "profile";
        String FAQ = "faq";
        String REDEEM_CODE = "redeem_code";
        String LINK_ACCOUNTS = "link_accounts";
        String RESULTS = "results";
        String ZONE_DEAL = "zone_deal";
        String GAMER = "gamer";
        String LOGIN = "login";
        String PLAY_ONBOARDING = "play_onboarding";
        String SCHEDULE = "schedule";
        String SEARCH = "search";
        /**
         * Present here but not among CheckoutClick.SourcePageType's constants; since values are
         * plain strings, each list can hold pages the other lacks.
         */
        String UNLIST_TICKETS = "unlist_tickets";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
    }
}
