/*
 * Describes a click on the compact tickets page as an analytics event named "click", carrying a
 * transaction id, an interaction and the page the click came from. Callers construct it, may add
 * dev and payload extras through the chaining setters, and then read eventName and getParams. The
 * two extra maps are state shared between those setters and getParams, so entries added after a
 * getParams call show up only in the next call. getParams flattens everything into one
 * string-to-string map, with the target page fixed to the compact tickets value. The nested
 * annotation types hold the string constants meant for the page and interaction arguments.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class CompactTicketsClick implements Mappable {

    /**
     * The three strings are stored as given and copied into getParams under transaction_id,
     * interaction and source_page_type; a null is kept and becomes a null value in the result map.
     */
    private String transactionId;
    private String interaction;
    private String sourcePageType;
    /**
     * Extras reported with a dev_ prefix; it starts as an empty HashMap, but setDevParameters can
     * replace it with any map, including null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extras reported with a payload_ prefix, with the same lifecycle as dev.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The interaction and source page arguments are plain strings, so the constant sets below are
     * not enforced and any value is passed through unchanged.
     */
    public CompactTicketsClick(String transactionId, String interaction, String sourcePageType) {
        this.transactionId = transactionId;
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, so callers may change the result without touching this
        // event's state.
        Map<String, String> map = new HashMap<>();
        // The target page is always the compact tickets constant, whatever the constructor was
        // given; the page the click came from goes in source_page_type instead.
        map.put("target_page_type", SourcePageType.COMPACT_TICKETS);
        map.put("transaction_id", transactionId);
        map.put("interaction", interaction);
        map.put("source_page_type", sourcePageType);

        // dev is null only if setDevParameters was given null, and then no dev_ entries are
        // written. Each value goes through String.valueOf, so a null value becomes the text "null"
        // and an Integer 3 becomes "3".
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // The prefix keeps extras from overwriting the four fixed keys above, since none
                // of those start with dev_.
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Payload keys get their own prefix, so a dev and a payload entry with the same key, such
        // as "id", both survive as dev_id and payload_id.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // For example, transaction "t1", interaction TILE and source HOME with a payload entry
        // count=3 yield target_page_type=compact_tickets, transaction_id=t1, interaction=tile,
        // source_page_type=home and payload_count=3; a HashMap gives no fixed order for these
        // keys.
        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Works like addDevParameter but on the payload map, and it returns the concrete type so
     * further calls on this class can follow in a chain.
     */
    public CompactTicketsClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Keeps the reference the same way setDevParameters does; passing null makes getParams skip
     * payload entries.
     */
    public CompactTicketsClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "click";
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time. Its members are implicitly
     * public static final String constants, so uses such as SourcePageType.COMPACT_TICKETS are
     * inlined into the calling class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        /**
         * Each value is the lower-case form of its constant name, which is the text written into
         * source_page_type and target_page_type.
         */
        String UNKNOWN = "unknown";
        String HOME = "home";
        String LOGIN = "login";
        String PLAY_SPLASH = "play_splash";
        String TOURNAMENT = "tournament";
        String MAGIC_LINK = "magic_link";
        String PLAY_SPACE = "play_space";
        String TRIVIA_SPLASH = "trivia_splash";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_RESULTS = "trivia_results";
        String LEADERBOARD = "leaderboard";
        String GIVE_5_GET_5 = "give_5_get_5";
        String CREATE_GAMER = "create_gamer";
        String CREATE_USER = "create_user";
        String PLAYER_HAND = "player_hand";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String EVENT = "event";
        String LISTING = "listing";
        String CHECKOUT = "checkout";
        String ORDER_CONFIRMATION = "order_confirmation";
        String ACCOUNT = "account";
        String SELLING = "selling";
        String SHIPPING_COLLECTION = "shipping_collection";
        String ACCOUNT_COLLECTION = "account_collection";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String BILLING_COLLECTION = "billing_collection";
        String TRANSFER_COLLECTION = "transfer_collection";
        String TICKET = "ticket";
        String INVALID_CARD = "invalid_card";
        String CATEGORY = "category";
        String ONBOARDING = "onboarding";
        String SETTINGS = "settings";
        String NOT_FOUND = "not_found";
        String ALERT = "alert";
        String CHAT = "chat";
        String EMAIL = "email";
        String COLLECTION = "collection";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String FAQ = "faq";
        String PERFORMER = "performer";
        String INSTALL = "install";
        String GAMER = "gamer";
        String VENUE = "venue";
        String CALL = "call";
        String MY_TICKETS = "my_tickets";
        String ACHIEVEMENTS = "achievements";
        String PROFILE = "profile";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String SELLING_HISTORY = "selling_history";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String PAYOUT_OPTION = "payout_option";
        String LINK_ACCOUNTS = "link_accounts";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String RECEIPT = "receipt";
        String UPSELL = "upsell";
        String REDEEM_CODE = "redeem_code";
        String TRANSFER_TICKETS = "transfer_tickets";
        String PROMO_CODE = "promo_code";
        String MLB_TRANSFER = "mlb_transfer";
        String PHOTOBOOTH = "photobooth";
        String TICKET_SHARE = "ticket_share";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String CREATE_GROUP = "create_group";
        String EDIT_GROUP = "edit_group";
        String SHARE_GROUP = "share_group";
        String JOIN_GROUP = "join_group";
        String VENUE_LOCATION = "venue_location";
        String TRANSPORTATION = "transportation";
        String FOOD_AND_DRINK = "food_and_drink";
        String VENUE_INFORMATION = "venue_information";
        String SEAT_LOCATION = "seat_location";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String METRO = "metro";
        String PURCHASE_READY = "purchase_ready";
        String ADD_EMAIL = "add_email";
        String TICKET_SORT = "ticket_sort";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String ZONE_DEAL = "zone_deal";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String SELLING_PRICE_MAP = "selling_price_map";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String RATE = "rate";
        String TICKET_QUANTITY = "ticket_quantity";
        String ORDER_CANCELLATION = "order_cancellation";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String UNLIST_SURVEY = "unlist_survey";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String SET_PRICE_FLOOR = "set_price_floor";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String HOMEPAGE = "homepage";
        String SEARCH = "search";
        String TIEBREAKER = "tiebreaker";
        String GROUP_START = "group_start";
        String PROCESS_PURCHASE = "process_purchase";
        String STATIC_PAGE = "static_page";
        String PLAY_ONBOARDING = "play_onboarding";
        String BIG_INFO = "big_info";
        String GET_IN = "get_in";
        String RESULTS = "results";
        String SCHEDULE = "schedule";
        String HELP = "help";
        String TAB_ONBOARDING = "tab_onboarding";
        /**
         * getParams here and CompactTicketsView both use this value as their fixed page.
         */
        String COMPACT_TICKETS = "compact_tickets";
    }

    /**
     * Constants for the interaction argument, not referenced by the code in this class; like
     * SourcePageType it has SOURCE retention, and each value is its constant name in lower case.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String NONE = "none";
        String OPEN_FILTER = "open_filter";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String CONFIRM_EDIT = "confirm_edit";
        String APPLY_FILTER = "apply_filter";
        String SLIDER = "slider";
        String USERNAME = "username";
        String BACK = "back";
        String TILE = "tile";
        String FORGOT_PASSWORD = "forgot_password";
        String ZONE_DEAL_INFO = "zone_deal_info";
        /**
         * Some names, such as CREATE_GAMER and SET_PRICE_FLOOR, also appear in SourcePageType with
         * the same text. The two sets are separate namespaces, so a value's meaning depends on
         * which argument receives it.
         */
        String CREATE_GAMER = "create_gamer";
        String COPY = "copy";
        String REMOVE_CARD = "remove_card";
        String VIEW_TICKET = "view_ticket";
        String DAILY_DROP = "daily_drop";
        String SELECTOR = "selector";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEAT_MAP = "seat_map";
        String LIST = "list";
        String CELL = "cell";
        String TRY_AGAIN = "try_again";
        String CANCEL = "cancel";
        String BUNDLE_INFO = "bundle_info";
        String FACEBOOK_CONNECT = "facebook_connect";
        String SETTINGS_TOGGLE = "settings_toggle";
        String RESET_PASSWORD = "reset_password";
        String ARRANGE_CARDS = "arrange_cards";
        String RADIO_FEEDBACK = "radio_feedback";
        String REQUEST_PLAY = "request_play";
        String CLAIM_REWARD = "claim_reward";
        String MY_SCORE = "my_score";
        String COMMIT_HAND = "commit_hand";
        String EDIT_HAND = "edit_hand";
        String PRINT_TICKET = "print_ticket";
        String DISMISS = "dismiss";
        String TAKE_PHOTO = "take_photo";
        String VIEW_GAME = "view_game";
        String CHANGE_LOCATION = "change_location";
        String GALLERY = "gallery";
        String BREADCRUMB = "breadcrumb";
        String PHOTO_ICON = "photo_icon";
        String PRICE_BREAKDOWN = "price_breakdown";
        String REQUEST_SWAP = "request_swap";
        String ASSIGN_TICKET = "assign_ticket";
        String RECLAIM_TICKET = "reclaim_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String BUY_NOW = "buy_now";
        String EDIT_PICKS = "edit_picks";
        String CLOSE_PANEL = "close_panel";
        String OPEN_PANEL = "open_panel";
        String UPDATE_SETTINGS = "update_settings";
        String SELL_IT_NOW = "sell_it_now";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SAVE_PROFILE = "save_profile";
        String LIST_VIEW = "list_view";
        String NOTIFY_ME = "notify_me";
        String SEE_MORE = "see_more";
        String CHIP = "chip";
        String MENU_BAR = "menu_bar";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CLEAR_SEARCH = "clear_search";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String SELL_TICKETS = "sell_tickets";
        String DECLINE_SWAP = "decline_swap";
        String ACCEPT_SWAP = "accept_swap";
        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_COINS = "accept_coins";
        String ACCEPT_TICKETS = "accept_tickets";
        String SUBMIT_TICKETS = "submit_tickets";
        String CONTINUE_BUTTON = "continue_button";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String INFO = "info";
        String ICON = "icon";
        String BANNER = "banner";
        String HERO = "hero";
        String HEADER = "header";
        String FOOTER = "footer";
        String HOTLINK = "hotlink";
        String SEARCH_BAR = "search_bar";
        String BUTTON = "button";
        String TAB = "tab";
        String OMNIBAR = "omnibar";
        String UPSELL_CELL = "upsell_cell";
        String SEARCH_TILE = "search_tile";
        String HOW_TO_SELL = "how_to_sell";
    }

}
