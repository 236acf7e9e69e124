/*
 * Describes a click on the purchase-processing page as an analytics event named "click". The
 * constructor fixes the event, listing, interaction and source page. Optional dev and payload maps
 * collect extra values through chainable setters. getParams flattens everything into one
 * string-to-string map. The two nested annotations hold the string constants for the interaction
 * and source-page arguments and exist only in source.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance is one click event. The four identifying fields are set only by the constructor.
 * The dev and payload maps stay open to additions, and each getParams call builds a fresh map from
 * the current state.
 */
public class ProcessPurchaseClick implements Mappable {
    private String sourcePageType;
    private String interaction;
    private String eventId;
    private String listingId;
    /**
     * Extra developer values, emitted under a dev_ prefix. The map starts empty, so
     * addDevParameter works at once, but setDevParameters may swap in the caller's own map or
     * null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extra payload values, emitted under a payload_ prefix; like dev, the whole map is replaced
     * by setPayloadParameters.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * All four arguments are plain Strings, so swapping eventId and listingId, or interaction and
     * sourcePageType, still compiles; the annotations only document which constant set each
     * argument comes from. Null arguments are stored as given and later put into the map as null
     * values.
     */
    public ProcessPurchaseClick(String eventId, String listingId, @Interaction String interaction, @SourcePageType String sourcePageType) {
        this.eventId = eventId;
        this.listingId = listingId;
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;

    }

    /**
     * Builds a new HashMap on every call, so key order is not fixed and later changes to this
     * event do not alter a map already returned. Example: eventId "42", listingId "7", interaction
     * BUTTON, source EVENT and dev entry ("retry", 2) give target_page_type=process_purchase,
     * event_id=42, listing_id=7, interaction=button, source_page_type=event, dev_retry=2.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // The target page is always the purchase-processing page, whatever the constructor
        // arguments are.
        map.put("target_page_type", SourcePageType.PROCESS_PURCHASE);
        map.put("event_id", eventId);
        map.put("listing_id", listingId);
        map.put("interaction", interaction);
        map.put("source_page_type", sourcePageType);
        // A null dev map, possible after setDevParameters(null), is skipped rather than iterated.
        // Each value goes through String.valueOf, so a null value becomes the text "null" and the
        // number 2 becomes "2". The prefix keeps these keys apart from the fixed keys above.
        if (dev != null) {
            for (Map.Entry<String, Object> e : dev.entrySet())
                map.put("dev_" + e.getKey(), String.valueOf(e.getValue()));
        }
        // Payload entries use their own prefix, so a dev key and a payload key both named "id"
        // land as dev_id and payload_id and never overwrite each other.
        if (payload != null) {
            for (Map.Entry<String, Object> e : payload.entrySet())
                map.put("payload_" + e.getKey(), String.valueOf(e.getValue()));
        }
        return map;
    }

    /**
     * Writes into whatever map dev currently holds, including one passed to setDevParameters, so
     * that caller's map sees the new entry. It throws NullPointerException if dev was set to null.
     * Because it returns Mappable, a chain that continues after this call cannot reach
     * addPayloadParameter without a cast.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete type, so chaining keeps access to the payload methods. A repeated key
     * replaces the earlier value, and the same null-map rule as addDevParameter applies.
     */
    public ProcessPurchaseClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Keeps a reference to the given map, not a copy, so changes the caller makes later appear in
     * the next getParams call. Null is accepted and drops all dev_ keys from the output.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Replaces the payload map by reference, like setDevParameters; passing null removes every
     * payload_ key from getParams.
     */
    public ProcessPurchaseClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Fixed name for this event type. The page itself is identified by target_page_type in
     * getParams.
     */
    @Override
    public String eventName() {
        return "click";
    }

    /**
     * With SOURCE retention the compiler discards this annotation, so marking the constructor
     * parameter only informs readers and source tools. Its fields are implicitly public static
     * final String constants that give the interaction values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction{
        String NONE = "none";
        String HEADER = "header";
        String BREADCRUMB = "breadcrumb";
        String OMNIBAR = "omnibar";
        String HERO = "hero";
        String LIST = "list";
        String CELL = "cell";
        String SELECTOR = "selector";
        String TILE = "tile";
        String BUTTON = "button";
        String CHIP = "chip";
        String INFO = "info";
        String BUNDLE_INFO = "bundle_info";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String PRICE_BREAKDOWN = "price_breakdown";
        String GALLERY = "gallery";
        String HOTLINK = "hotlink";
        String MENU_BAR = "menu_bar";
        String PHOTO_ICON = "photo_icon";
        String REASSIGN_TICKET = "reassign_ticket";
        String RECLAIM_TICKET = "reclaim_ticket";
        String ASSIGN_TICKET = "assign_ticket";
        String BACK = "back";
        String CONFIRM_EDIT = "confirm_edit";
        String EDIT_HAND = "edit_hand";
        String ARRANGE_CARDS = "arrange_cards";
        String REMOVE_CARD = "remove_card";
        String COMMIT_HAND = "commit_hand";
        String CONTINUE_BUTTON = "continue_button";
        String ACCEPT_COINS = "accept_coins";
        String COPY = "copy";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String VIEW_TICKET = "view_ticket";
        String BANNER = "banner";
        String FOOTER = "footer";
        String PRINT_TICKET = "print_ticket";
        String VIEW_GAME = "view_game";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_SWAP = "accept_swap";
        String ACCEPT_TICKETS = "accept_tickets";
        String APPLY_FILTER = "apply_filter";
        String BUY_NOW = "buy_now";
        String CANCEL = "cancel";
        String CHANGE_LOCATION = "change_location";
        String CLAIM_REWARD = "claim_reward";
        String CLEAR_SEARCH = "clear_search";
        String CLOSE_PANEL = "close_panel";
        String CREATE_GAMER = "create_gamer";
        String DAILY_DROP = "daily_drop";
        String DECLINE_SWAP = "decline_swap";
        String DISMISS = "dismiss";
        String EDIT_PICKS = "edit_picks";
        String FACEBOOK_CONNECT = "facebook_connect";
        String FORGOT_PASSWORD = "forgot_password";
        String HOW_TO_SELL = "how_to_sell";
        String ICON = "icon";
        String LIST_VIEW = "list_view";
        String MY_SCORE = "my_score";
        String NOTIFY_ME = "notify_me";
        String OPEN_FILTER = "open_filter";
        String OPEN_PANEL = "open_panel";
        String RADIO_FEEDBACK = "radio_feedback";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String REQUEST_PLAY = "request_play";
        String REQUEST_SWAP = "request_swap";
        String RESET_PASSWORD = "reset_password";
        String SAVE_PROFILE = "save_profile";
        String SEARCH_BAR = "search_bar";
        String SEARCH_TILE = "search_tile";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEE_MORE = "see_more";
        String SELL_IT_NOW = "sell_it_now";
        String SELL_TICKETS = "sell_tickets";
        String SETTINGS_TOGGLE = "settings_toggle";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SLIDER = "slider";
        String SUBMIT_TICKETS = "submit_tickets";
        String TAB = "tab";
        String TAKE_PHOTO = "take_photo";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String TRY_AGAIN = "try_again";
        String UPDATE_SETTINGS = "update_settings";
        String UPSELL_CELL = "upsell_cell";
        String USERNAME = "username";
    }


    /**
     * Same pattern as Interaction, kept only in source; its constants name the page types.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {

        String ACCOUNT = "account";
        String ACCOUNT_COLLECTION = "account_collection";
        String BILLING_COLLECTION = "billing_collection";
        String TRANSFER_COLLECTION = "transfer_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String SELLING = "selling";
        String ALERT = "alert";
        String BIG_INFO = "big_info";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String CALL = "call";
        String CATEGORY = "category";
        String CHAT = "chat";
        String CHECKOUT = "checkout";
        String COLLECTION = "collection";
        String CREATE_USER = "create_user";
        String ACHIEVEMENTS = "achievements";
        String EMAIL = "email";
        String EVENT = "event";
        String FAQ = "faq";
        String FOOD_AND_DRINK = "food_and_drink";
        String GAMER = "gamer";
        String CREATE_GAMER = "create_gamer";
        String HELP = "help";
        String HOME = "home";
        String INSTALL = "install";
        String LEADERBOARD = "leaderboard";
        String LISTING = "listing";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String LOGIN = "login";
        String METRO = "metro";
        String MY_TICKETS = "my_tickets";
        String NOT_FOUND = "not_found";
        String ORDER_CONFIRMATION = "order_confirmation";
        String PERFORMER = "performer";
        String PHOTOBOOTH = "photobooth";
        String PROFILE = "profile";
        String RATE = "rate";
        String RECEIPT = "receipt";
        String RESULTS = "results";
        String SCHEDULE = "schedule";
        String SEARCH = "search";
        String SEAT_LOCATION = "seat_location";
        String SELLING_HISTORY = "selling_history";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SETTINGS = "settings";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String STATIC_PAGE = "static_page";
        String TICKET = "ticket";
        String TOURNAMENT = "tournament";
        String TRANSPORTATION = "transportation";
        String VENUE = "venue";
        String VENUE_INFORMATION = "venue_information";
        String VENUE_LOCATION = "venue_location";
        String UNKNOWN = "unknown";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String UNLIST_SURVEY = "unlist_survey";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String SET_PRICE_FLOOR = "set_price_floor";
        String ONBOARDING = "onboarding";
        String GIVE_5_GET_5 = "give_5_get_5";
        String GROUP_START = "group_start";
        String JOIN_GROUP = "join_group";
        String TIEBREAKER = "tiebreaker";
        String SHARE_GROUP = "share_group";
        String EDIT_GROUP = "edit_group";
        String CREATE_GROUP = "create_group";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String TICKET_SHARE = "ticket_share";
        String TRANSFER_TICKETS = "transfer_tickets";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String COMPACT_TICKETS = "compact_tickets";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String INVALID_CARD = "invalid_card";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String PAYOUT_OPTION = "payout_option";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String TICKET_SORT = "ticket_sort";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        /**
         * getParams uses this constant as the target page of every click built here.
         */
        String PROCESS_PURCHASE = "process_purchase";
        String PROMO_CODE = "promo_code";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PURCHASE_READY = "purchase_ready";
        String LINK_ACCOUNTS = "link_accounts";
        String MLB_TRANSFER = "mlb_transfer";
        String PURCHASE_COMPLETE = "purchase_complete";
        String ORDER_CANCELLATION = "order_cancellation";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String ADD_EMAIL = "add_email";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String ZONE_DEAL = "zone_deal";
        String UPSELL = "upsell";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String TAB_ONBOARDING = "tab_onboarding";
        String MAGIC_LINK = "magic_link";
        String GET_IN = "get_in";
        String PLAY_SPACE = "play_space";
        String PLAY_ONBOARDING = "play_onboarding";
        String PLAY_SPLASH = "play_splash";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_RESULTS = "trivia_results";
        String TRIVIA_SPLASH = "trivia_splash";
        String HOMEPAGE = "homepage";
        String PLAYER_HAND = "player_hand";
        String REDEEM_CODE = "redeem_code";
        String TICKET_QUANTITY = "ticket_quantity";
    }
}
