/*
 * Builds the flat string-to-string parameter map for a "click" event whose target page type is
 * fixed to "search", and holds string constants for interaction and source page values. The
 * constructor fixes the interaction and source page. Dev and payload extras then accumulate
 * through add and set methods that return this for chaining, and getParams reads that state at the
 * moment it is called. Extras are flattened under "dev_" and "payload_" prefixes, so they sit
 * beside the three fixed keys without replacing them.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SearchClick implements Mappable {
    /**
     * Both strings are stored as given, so a null is kept and later written to the map as a null
     * value, which HashMap accepts.
     */
    private String interaction;
    private String sourcePageType;

    /**
     * Starts as an empty HashMap so add calls work on a new instance, but setDevParameters can
     * replace it with the caller's map or with null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Same lifecycle as dev: empty at first, and replaceable through setPayloadParameters.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The SourcePageType annotation is discarded at compile time, so any string, not only its
     * constants, is accepted here.
     */
    public SearchClick(String interaction, @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, so changing the returned map does not touch this event,
        // and extras added later appear only in later calls.
        Map<String, String> mapping = new HashMap<>();
        // Extras cannot overwrite these three keys, because every extra key gets a prefix and none
        // of these keys starts with "dev_" or "payload_".
        mapping.put("target_page_type", "search");
        mapping.put("interaction", interaction);
        mapping.put("source_page_type", sourcePageType);

        // The null check covers setDevParameters(null), which would otherwise make the loop throw.
        // String.valueOf turns a null value into the text "null" and a number such as 3 into "3".
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // A dev key "x" and a payload key "x" become dev_x and payload_x, so the two
                // groups never clash.
                mapping.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                mapping.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Example: new SearchClick("tab", "home").addPayloadParameter("rank", 2).getParams() holds
        // target_page_type=search, interaction=tab, source_page_type=home and payload_rank=2, in
        // no fixed order.
        return mapping;
    }

    /**
     * Writes into whatever map dev currently refers to. After setDevParameters the entry lands in
     * the caller's map, and after setDevParameters(null) this throws NullPointerException. A
     * repeated key replaces the earlier value. Because the return type is Mappable, calling
     * addPayloadParameter next needs a cast.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    /**
     * Returns SearchClick rather than Mappable, so any method can follow directly.
     */
    public SearchClick addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    /**
     * Keeps a reference to the given map, not a copy, so the caller's later changes show up in
     * getParams, and extras added before this call are dropped. Null is allowed and makes
     * getParams skip the dev group.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Same reference semantics as setDevParameters; null makes getParams skip payload extras and
     * later addPayloadParameter calls throw.
     */
    public SearchClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    /**
     * The same for every instance; the search context travels only in the target_page_type entry.
     */
    @Override
    public String eventName() {
        return "click";
    }


    /**
     * With SOURCE retention the annotation leaves no trace after compiling. Its members are
     * implicitly public static final Strings, used as SearchClick.Interaction.TAB, and nothing
     * ties the constructor's interaction argument to this list.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        /**
         * Each value here and in SourcePageType is its constant's name in lowercase.
         */
        String CREATE_GAMER = "create_gamer";
        String COMMIT_HAND = "commit_hand";
        String MODAL_CANCEL = "modal_cancel";
        String TAB = "tab";
        String TILE = "tile";
        String VIEW_TICKET = "view_ticket";
        String FACEBOOK_CONNECT = "facebook_connect";
        String INFO = "info";
        String MODAL_CONTINUE = "modal_continue";
        String CANCEL = "cancel";
        String APPLY_FILTER = "apply_filter";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String COPY = "copy";
        String BUTTON = "button";
        String GALLERY = "gallery";
        String MENU_BAR = "menu_bar";
        String REMOVE_CARD = "remove_card";
        String ACCEPT_COINS = "accept_coins";
        String CLAIM_REWARD = "claim_reward";
        String DAILY_DROP = "daily_drop";
        String EDIT_HAND = "edit_hand";
        String OMNIBAR = "omnibar";
        String SEARCH_BAR = "search_bar";
        String MY_SCORE = "my_score";
        String LIST = "list";
        String OPEN_PANEL = "open_panel";
        String PHOTO_ICON = "photo_icon";
        String RADIO_FEEDBACK = "radio_feedback";
        String REASSIGN_TICKET = "reassign_ticket";
        String SEE_MORE = "see_more";
        String SELL_TICKETS = "sell_tickets";
        String SLIDER = "slider";
        String CHIP = "chip";
        String SELL_IT_NOW = "sell_it_now";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String ICON = "icon";
        String CELL = "cell";
        String LIST_VIEW = "list_view";
        String CONTINUE_BUTTON = "continue_button";
        String SEARCH_TILE = "search_tile";
        String OPEN_FILTER = "open_filter";
        String TAKE_PHOTO = "take_photo";
        String CLEAR_SEARCH = "clear_search";
        String CLOSE_PANEL = "close_panel";
        String HOW_TO_SELL = "how_to_sell";
        String CONFIRM_EDIT = "confirm_edit";
        String SETTINGS_TOGGLE = "settings_toggle";
        String EDIT_PICKS = "edit_picks";
        String SELECTOR = "selector";
        String BACK = "back";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String UPDATE_SETTINGS = "update_settings";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String SET_PRICE_FLOOR = "set_price_floor";
        String BUNDLE_INFO = "bundle_info";
        String BUY_NOW = "buy_now";
        String TRY_AGAIN = "try_again";
        String DISMISS = "dismiss";
        String RESET_PASSWORD = "reset_password";
        String FORGOT_PASSWORD = "forgot_password";
        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_SWAP = "accept_swap";
        String DECLINE_SWAP = "decline_swap";
        String NOTIFY_ME = "notify_me";
        String REQUEST_SWAP = "request_swap";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String PRINT_TICKET = "print_ticket";
        String CHANGE_LOCATION = "change_location";
        String SUBMIT_TICKETS = "submit_tickets";
        String ACCEPT_TICKETS = "accept_tickets";
        String UPSELL_CELL = "upsell_cell";

        String ASSIGN_TICKET = "assign_ticket";
        String RECLAIM_TICKET = "reclaim_ticket";
        String HOTLINK = "hotlink";

        String HEADER = "header";
        String BREADCRUMB = "breadcrumb";
        String FOOTER = "footer";
        String USERNAME = "username";
        String BANNER = "banner";
        String ARRANGE_CARDS = "arrange_cards";
        String NONE = "none";

        String VIEW_GAME = "view_game";
        String HERO = "hero";

        String REQUEST_PLAY = "request_play";
        String SAVE_PROFILE = "save_profile";
        String SET_PAYOUT_OPTION = "set_payout_option";

        String PRICE_BREAKDOWN = "price_breakdown";
    }

    /**
     * Marks the constructor's sourcePageType parameter, but with SOURCE retention neither compiler
     * nor runtime rejects other strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String HOME = "home";
        String METRO = "metro";
        String TOURNAMENT = "tournament";
        String GET_IN = "get_in";
        String COMPACT_TICKETS = "compact_tickets";
        String MY_TICKETS = "my_tickets";
        String GAMER = "gamer";
        String PROFILE = "profile";
        String LEADERBOARD = "leaderboard";
        String SCHEDULE = "schedule";
        String ACHIEVEMENTS = "achievements";
        String ONBOARDING = "onboarding";
        String CREATE_USER = "create_user";
        String VENUE = "venue";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String VENUE_LOCATION = "venue_location";
        String COLLECTION = "collection";
        String MLB_TRANSFER = "mlb_transfer";
        String SEAT_LOCATION = "seat_location";
        String TRANSPORTATION = "transportation";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String VENUE_INFORMATION = "venue_information";
        String TICKET_QUANTITY = "ticket_quantity";
        String TICKET_SORT = "ticket_sort";
        /**
         * SET_PRICE_FLOOR, CREATE_GAMER and CHANGE_TICKET_QUANTITY also exist in Interaction with
         * the same text, so one string can fill both fields of an event.
         */
        String SET_PRICE_FLOOR = "set_price_floor";
        String ZONE_DEAL = "zone_deal";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PURCHASE_COMPLETE = "purchase_complete";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String RATE = "rate";
        String FAQ = "faq";
        String GROUP_START = "group_start";
        String SELLING_PRICE_MAP = "selling_price_map";
        String CREATE_GROUP = "create_group";
        String SHARE_GROUP = "share_group";
        String EDIT_GROUP = "edit_group";
        String JOIN_GROUP = "join_group";
        String HELP = "help";
        String RESULTS = "results";
        String CALL = "call";
        String EMAIL = "email";
        String CHAT = "chat";
        String ACCOUNT = "account";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String PAYOUT_OPTION = "payout_option";
        String SHIPPING_COLLECTION = "shipping_collection";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String TICKET = "ticket";
        String TICKET_SHARE = "ticket_share";
        String PLAY_ONBOARDING = "play_onboarding";
        String SETTINGS = "settings";
        String FOOD_AND_DRINK = "food_and_drink";
        String PERFORMER = "performer";
        String EVENT = "event";
        String LISTING = "listing";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String TRANSFER_TICKETS = "transfer_tickets";
        String PROCESS_PURCHASE = "process_purchase";
        String PURCHASE_READY = "purchase_ready";
        String CHECKOUT = "checkout";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String TIEBREAKER = "tiebreaker";
        String CREATE_GAMER = "create_gamer";
        String RECEIPT = "receipt";
        String REDEEM_CODE = "redeem_code";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String BILLING_COLLECTION = "billing_collection";
        String INSTALL = "install";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String ORDER_CANCELLATION = "order_cancellation";
        String ORDER_CONFIRMATION = "order_confirmation";
        String ALERT = "alert";
        String GIVE_5_GET_5 = "give_5_get_5";
        String HOMEPAGE = "homepage";
        String MAGIC_LINK = "magic_link";
        String LOGIN = "login";
        String LINK_ACCOUNTS = "link_accounts";
        String CATEGORY = "category";
        String BIG_INFO = "big_info";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String PLAY_SPLASH = "play_splash";
        String PLAYER_HAND = "player_hand";
        String PROMO_CODE = "promo_code";
        String NOT_FOUND = "not_found";
        String STATIC_PAGE = "static_page";
        String UNKNOWN = "unknown";
        /**
         * Same text as the fixed target_page_type, so a click from the search page itself reports
         * equal source and target values.
         */
        String SEARCH = "search";
        String PLAY_SPACE = "play_space";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String TRANSFER_COLLECTION = "transfer_collection";
        String ACCOUNT_COLLECTION = "account_collection";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_EMAIL = "add_email";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String INVALID_CARD = "invalid_card";
        String SELLING_HISTORY = "selling_history";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING = "selling";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String UNLIST_SURVEY = "unlist_survey";
        String TAB_ONBOARDING = "tab_onboarding";
        String PHOTOBOOTH = "photobooth";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_RESULTS = "trivia_results";
        String TRIVIA_SPLASH = "trivia_splash";
        String UPSELL = "upsell";
    }
}
