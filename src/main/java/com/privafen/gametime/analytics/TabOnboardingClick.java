/*
 * Builds the parameters of a "click" analytics event raised from the tab onboarding page. The
 * constructor fixes the interaction and source page type. Callers then either add extra values one
 * at a time or swap in whole dev or payload maps through chained setters. getParams flattens
 * everything into string pairs. The dev and payload maps are state shared between those setters
 * and getParams, so values added after a set call go into the map the caller handed in. Two nested
 * annotation types, kept only in source, group string constants for the interaction and source
 * page values.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class TabOnboardingClick implements Mappable {
    /**
     * Written unchanged under the "interaction" key with no check, so a null here becomes a null
     * value in the map getParams returns.
     */
    private String interaction;
    /**
     * Written unchanged under "source_page_type"; like interaction it is never validated against
     * the SourcePageType constants.
     */
    private String sourcePageType;
    /**
     * Starts as an empty map so addDevParameter works without a prior set call. If
     * setDevParameters stores null, getParams skips this map, but addDevParameter then throws
     * NullPointerException on the put.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Same lifecycle as dev: empty by default, replaceable by setPayloadParameters, and skipped by
     * getParams when null.
     */
    private Map<String, Object> payload = new HashMap<>();


    /**
     * Takes both strings as given. The Interaction and SourcePageType constants below are plain
     * Strings, so any other string is accepted too.
     */
    public TabOnboardingClick(String interaction, String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }


    /**
     * Get all parameters from the {@link Mappable} and prepend "dev_" and "payload_" where applicable.
     * @return the complete list of key, value parameters to help describe an event.
     */
    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, so changing the returned map does not touch this
        // event's stored fields, and repeated calls reflect any parameters added in between.
        Map<String, String> params = new HashMap();
        // Fixed for every instance, since this class only describes clicks that land on tab
        // onboarding. TabOnboardingView uses a "page_type" key for the same value instead.
        params.put("target_page_type", "tab_onboarding");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);

        // add dev parameters
        if (dev != null) {
            // The prefixes keep extra keys from overwriting the three fixed keys or each other: a
            // dev key "interaction" becomes "dev_interaction", and nothing starting with
            // "payload_" can equal a "dev_" key. Within the dev map, iteration order follows
            // HashMap and is not predictable.
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns every value into text, and a null value becomes the string
                // "null". For example, key "attempt" with value 3 yields "dev_attempt" -> "3", and
                // a null key yields "dev_null".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // add payload parameters
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Same flattening as the dev loop, for example key "tab" with value 2 yields
                // "payload_tab" -> "2"; a payload entry can never replace a dev or fixed entry
                // because of the distinct prefix.
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Holds at least the three fixed keys, plus one entry per dev and payload key.
        return params;
    }

    /**
     * The name of the event.
     * @return The name of the event.
     */
    @Override
    public String eventName() {
        // Constant for all instances; which click it was is told apart only by the parameters, not
        // by the event name.
        return "click";
    }

    /**
     * Returns the Mappable interface type, so a chain continuing after this call can no longer
     * reach addPayloadParameter or setPayloadParameters without a cast; order payload calls first
     * when chaining.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        // A repeated key replaces the earlier value, so only the last value per key reaches
        // getParams.
        dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete type, so further payload or dev calls can be chained; a repeated key
     * overwrites the earlier value.
     */
    public TabOnboardingClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Replaces the whole dev map rather than merging, so any values added earlier with
     * addDevParameter are dropped.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        // Keeps the caller's map itself, not a copy: the caller's later changes show up in
        // getParams, and later addDevParameter calls write into the caller's map. An immutable map
        // passed here would make addDevParameter fail.
        this.dev = devParams;
        return this;
    }

    /**
     * Replaces rather than merges, dropping payload values added earlier, and returns the concrete
     * type for chaining.
     */
    public TabOnboardingClick setPayloadParameters(Map<String, Object> payloadParams) {
        // Stores the caller's reference, so the same sharing, null and immutability effects as
        // with setDevParameters apply to payload.
        this.payload = payloadParams;
        return this;
    }

    /**
     * SOURCE retention means the compiler discards the annotation itself. Its fields are
     * implicitly public static final Strings, so Interaction.VIEW_GAME can be passed straight to
     * the constructor.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        /**
         * Each constant is the exact text sent as the "interaction" value, so renaming a value
         * here changes what is reported for every caller that uses it.
         */
        String VIEW_GAME = "view_game";
        String VIEW_TICKET = "view_ticket";
        String HEADER = "header";
        String BREADCRUMB = "breadcrumb";
        String FOOTER = "footer";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String CELL = "cell";
        String SEAT_MAP = "seat_map";
        String PHOTO_ICON = "photo_icon";
        String DISMISS = "dismiss";
        String LIST = "list";
        String LIST_VIEW = "list_view";
        String CANCEL = "cancel";
        String HOTLINK = "hotlink";
        String SLIDER = "slider";
        String ICON = "icon";
        String NOTIFY_ME = "notify_me";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String INFO = "info";
        String OPEN_FILTER = "open_filter";
        String APPLY_FILTER = "apply_filter";
        String BUTTON = "button";
        String TILE = "tile";
        String TAB = "tab";
        String RESET_PASSWORD = "reset_password";
        String FORGOT_PASSWORD = "forgot_password";
        String CHIP = "chip";
        String COPY = "copy";
        String CLEAR_SEARCH = "clear_search";
        String SEARCH_BAR = "search_bar";
        String CHANGE_LOCATION = "change_location";
        String GALLERY = "gallery";
        String HERO = "hero";
        String SELL_TICKETS = "sell_tickets";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String  BANNER  = "banner";
        String MY_SCORE = "my_score";
        String CLAIM_REWARD = "claim_reward";
        String NONE = "none";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String PRINT_TICKET = "print_ticket";
        String EDIT_PICKS = "edit_picks";
        String ARRANGE_CARDS = "arrange_cards";
        String MENU_BAR = "menu_bar";
        String REMOVE_CARD = "remove_card";
        String DECLINE_SWAP = "decline_swap";
        String EDIT_HAND = "edit_hand";
        String ACCEPT_COINS = "accept_coins";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String ACCEPT_GROUP = "accept_group";
        String UPDATE_SETTINGS = "update_settings";
        String ACCEPT_TICKETS = "accept_tickets";
        String SAVE_PROFILE = "save_profile";
        String DAILY_DROP = "daily_drop";
        String USERNAME = "username";
        String SEARCH_TILE = "search_tile";
        String SET_PRICE_FLOOR = "set_price_floor";
        String FACEBOOK_CONNECT = "facebook_connect";
        String SEE_MORE = "see_more";
        String CREATE_GAMER = "create_gamer";
        String UPSELL_CELL = "upsell_cell";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String SUBMIT_TICKETS = "submit_tickets";
        String TRY_AGAIN = "try_again";
        String SETTINGS_TOGGLE = "settings_toggle";
        String REQUEST_PLAY = "request_play";
        String SEAT_MAP_PIN = "seat_map_pin";
        String CLOSE_PANEL = "close_panel";
        String COMMIT_HAND = "commit_hand";
        String CONFIRM_EDIT = "confirm_edit";
        String BUY_NOW = "buy_now";
        String HOW_TO_SELL = "how_to_sell";
        String OPEN_PANEL = "open_panel";
        String BACK = "back";
        String SELL_IT_NOW = "sell_it_now";
        String PRICE_BREAKDOWN = "price_breakdown";
        String BUNDLE_INFO = "bundle_info";
        String OMNIBAR = "omnibar";
        String SELECTOR = "selector";
        String REASSIGN_TICKET = "reassign_ticket";
        String RECLAIM_TICKET = "reclaim_ticket";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String ASSIGN_TICKET = "assign_ticket";
        String REQUEST_SWAP = "request_swap";
        String ACCEPT_SWAP = "accept_swap";
        String CONTINUE_BUTTON = "continue_button";
        String RADIO_FEEDBACK = "radio_feedback";
        String TAKE_PHOTO = "take_photo";
    }

    /**
     * Holds the strings meant for the sourcePageType argument. Some values, such as "create_gamer"
     * and "set_price_floor", also appear in Interaction as separate constants with the same text.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String CHECKOUT = "checkout";
        String COMPACT_TICKETS = "compact_tickets";
        String ORDER_CONFIRMATION = "order_confirmation";
        String ALERT = "alert";
        String VENUE = "venue";
        String HELP = "help";
        String GROUP_START = "group_start";
        String CREATE_USER = "create_user";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String FAQ = "faq";
        String MLB_TRANSFER = "mlb_transfer";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String SETTINGS = "settings";
        String ZONE_DEAL = "zone_deal";
        String TIEBREAKER = "tiebreaker";
        String PROCESS_PURCHASE = "process_purchase";
        String PLAY_ONBOARDING = "play_onboarding";
        String TRIVIA_RESULTS = "trivia_results";
        String PERFORMER = "performer";
        String PHOTOBOOTH = "photobooth";
        String HOME = "home";
        String HOMEPAGE = "homepage";
        String RESULTS = "results";
        String NOT_FOUND = "not_found";
        String TRIVIA_ANSWER = "trivia_answer";
        String PLAY_SPLASH = "play_splash";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PLAYER_HAND = "player_hand";
        String TRIVIA_QUESTION = "trivia_question";
        String CREATE_GAMER = "create_gamer";
        String CREATE_GROUP = "create_group";
        String UPSELL = "upsell";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String LEADERBOARD = "leaderboard";
        String EDIT_GROUP = "edit_group";
        String EMAIL = "email";
        String SEAT_LOCATION = "seat_location";
        String JOIN_GROUP = "join_group";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String TRIVIA_SPLASH = "trivia_splash";
        String TICKET_SHARE = "ticket_share";
        String ONBOARDING = "onboarding";
        String ORDER_CANCELLATION = "order_cancellation";
        String SHIPPING_COLLECTION = "shipping_collection";
        String PAYOUT_OPTION = "payout_option";
        String EVENT = "event";
        String LOGIN = "login";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VENUE_LOCATION = "venue_location";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String PURCHASE_COMPLETE = "purchase_complete";
        String TOURNAMENT = "tournament";
        String BIG_INFO = "big_info";
        String GAMER = "gamer";
        String SEARCH = "search";
        String GET_IN = "get_in";
        String SHARE_GROUP = "share_group";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String INVALID_CARD = "invalid_card";
        String TRANSFER_TICKETS = "transfer_tickets";
        String REDEEM_CODE = "redeem_code";
        String UNKNOWN = "unknown";
        String PURCHASE_READY = "purchase_ready";
        String CHAT = "chat";
        String ACCOUNT = "account";
        String INSTALL = "install";
        String BILLING_COLLECTION = "billing_collection";
        String CATEGORY = "category";
        String PROMO_CODE = "promo_code";
        String METRO = "metro";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String VENUE_INFORMATION = "venue_information";
        String RECEIPT = "receipt";
        String PROFILE = "profile";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String LISTING = "listing";
        String TICKET_SORT = "ticket_sort";
        String RATE = "rate";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String UNLIST_SURVEY = "unlist_survey";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING = "selling";
        String TRANSPORTATION = "transportation";
        String SELLING_HISTORY = "selling_history";
        String TICKET_QUANTITY = "ticket_quantity";
        /**
         * Same text as the fixed "target_page_type" value in getParams.
         */
        String TAB_ONBOARDING = "tab_onboarding";
        String CALL = "call";
        String BLOG_POST = "blog_post";
        String TICKET = "ticket";
        String SELLING_PRICE_MAP = "selling_price_map";
        String ACCOUNT_COLLECTION = "account_collection";
        String ACHIEVEMENTS = "achievements";
        String MAGIC_LINK = "magic_link";
        String STATIC_PAGE = "static_page";
        String MY_TICKETS = "my_tickets";
        String TRANSFER_COLLECTION = "transfer_collection";
        String BLOG = "blog";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String PLAY_SPACE = "play_space";
        String SCHEDULE = "schedule";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String LINK_ACCOUNTS = "link_accounts";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String FOOD_AND_DRINK = "food_and_drink";
        String SET_PRICE_FLOOR = "set_price_floor";
        String GIVE_5_GET_5 = "give_5_get_5";
        String COLLECTION = "collection";
    }
}
