/*
 * Builds the parameter map for a click analytics event whose target page is the payout option
 * screen. The constructor fixes the interaction and source page strings. Callers can then fill the
 * dev and payload maps, either one key at a time or by replacing a whole map. getParams flattens
 * all of it into one String-to-String map, prefixing dev keys with dev_ and payload keys with
 * payload_. The two nested annotations hold the string constants expected for interaction and
 * source_page_type, and the event name reported is always click.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance describes one click. getParams builds a fresh map on every call, so a caller can
 * change the returned map without affecting this object.
 */
public class PayoutOptionClick implements Mappable {

    /**
     * Emitted as source_page_type. It is expected to be a SourcePageType constant, but any String,
     * including null, is accepted and passed through unchanged.
     */
    private String sourcePageType;
    private String interaction;
    /**
     * Extra values written to the output as dev_<key>. It starts as an empty HashMap so
     * addDevParameter works without a prior set call.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Event-specific values written as payload_<key>. Values may be any Object and are converted
     * with String.valueOf only when getParams runs.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The argument order is interaction first, then source page, which is the reverse of the field
     * declarations. Swapping the arguments would report the page name as the interaction with no
     * error.
     */
    public PayoutOptionClick(String interaction, String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    /**
     * With SOURCE retention the compiler discards every use of this annotation, so nothing can
     * check it at runtime. Its members are implicitly public static final Strings that serve as
     * named interaction values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String NONE = "none";

        String SET_PAYOUT_OPTION = "set_payout_option";
        String CREATE_GAMER = "create_gamer";
        String REMOVE_CARD = "remove_card";
        String DAILY_DROP = "daily_drop";

        String CLEAR_SEARCH = "clear_search";
        String SEARCH_TILE = "search_tile";
        String NOTIFY_ME = "notify_me";

        String CONFIRM_EDIT = "confirm_edit";
        String CANCEL = "cancel";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String UPDATE_SETTINGS = "update_settings";
        String COPY = "copy";
        String TRY_AGAIN = "try_again";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String SAVE_PROFILE = "save_profile";
        String PRINT_TICKET = "print_ticket";
        String VIEW_GAME = "view_game";
        String SEARCH_BAR = "search_bar";
        String USERNAME = "username";
        String EDIT_PICKS = "edit_picks";
        String INFO = "info";
        String VIEW_TICKET = "view_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String ASSIGN_TICKET = "assign_ticket";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SETTINGS_TOGGLE = "settings_toggle";
        String MY_SCORE = "my_score";
        String SUBMIT_TICKETS = "submit_tickets";
        String EDIT_HAND = "edit_hand";
        String CHANGE_LOCATION = "change_location";
        String CONTINUE_BUTTON = "continue_button";
        String REQUEST_SWAP = "request_swap";
        String ACCEPT_SWAP = "accept_swap";
        String DECLINE_SWAP = "decline_swap";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String BUY_NOW = "buy_now";

        String FACEBOOK_CONNECT = "facebook_connect";
        String FORGOT_PASSWORD = "forgot_password";
        String RESET_PASSWORD = "reset_password";

        String PHOTO_ICON = "photo_icon";
        String REQUEST_PLAY = "request_play";

        String ARRANGE_CARDS = "arrange_cards";
        String COMMIT_HAND = "commit_hand";

        String MENU_BAR = "menu_bar";
        String OMNIBAR = "omnibar";
        String BREADCRUMB = "breadcrumb";

        String ACCEPT_COINS = "accept_coins";

        String CLAIM_REWARD = "claim_reward";

        // Panel Triggers
        String OPEN_PANEL = "open_panel";
        String CLOSE_PANEL = "close_panel";

        // Table Elements
        String LIST_VIEW = "list_view";
        String CELL = "cell";

        // Icons
        String BACK = "back";
        String HOTLINK = "hotlink";

        // Selector
        String SELECTOR = "selector";

        String TILE = "tile";
        String SLIDER = "slider";

        String BUTTON = "button";

        // Chip
        String CHIP = "chip";

        // Tabs
        String TAB = "tab";

        // List
        String LIST = "list";

        // Filters
        String APPLY_FILTER = "apply_filter";
        String OPEN_FILTER = "open_filter";

        // Price Breakdown
        String PRICE_BREAKDOWN = "price_breakdown";

        String RADIO_FEEDBACK = "radio_feedback";

        String BUNDLE_INFO = "bundle_info";
        String SELL_IT_NOW = "sell_it_now";
        String SET_PRICE_FLOOR = "set_price_floor";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String HOW_TO_SELL = "how_to_sell";
        String TAKE_PHOTO = "take_photo";
        String SELL_TICKETS = "sell_tickets";

        String GALLERY = "gallery";

        String BANNER = "banner";

        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_TICKETS = "accept_tickets";
        String DISMISS = "dismiss";
        String FOOTER = "footer";
        String HEADER = "header";
        String HERO = "hero";
        String ICON = "icon";
        String RECLAIM_TICKET = "reclaim_ticket";
        String SEAT_MAP = "seat_map";
        String SEE_MORE = "see_more";
        String UPSELL_CELL = "upsell_cell";
    }



    /**
     * Works like Interaction, holding the constants for source_page_type, and is likewise
     * discarded after compilation. create_gamer, set_price_floor and change_ticket_quantity also
     * appear in Interaction, so a string alone does not show which set it came from.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String PAYOUT_OPTION = "payout_option";
        String RESULTS = "results";
        String GET_IN = "get_in";
        String UPSELL = "upsell";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_SPLASH = "trivia_splash";
        String PLAY_SPLASH = "play_splash";
        String CREATE_GROUP = "create_group";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String ZONE_DEAL = "zone_deal";
        String CHECKOUT = "checkout";
        String BLOG_POST = "blog_post";
        String BLOG = "blog";
        String SET_PRICE_FLOOR = "set_price_floor";
        String METRO = "metro";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String RATE = "rate";
        String REDEEM_CODE = "redeem_code";
        String LOGIN = "login";
        String TOURNAMENT = "tournament";
        String RECEIPT = "receipt";
        String MY_TICKETS = "my_tickets";
        String ORDER_CONFIRMATION = "order_confirmation";
        String ORDER_CANCELLATION = "order_cancellation";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String PLAY_SPACE = "play_space";
        String INVALID_CARD = "invalid_card";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String CHAT = "chat";
        String SELLING_PRICE_MAP = "selling_price_map";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_EMAIL = "add_email";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String MLB_TRANSFER = "mlb_transfer";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String GIVE_5_GET_5 = "give_5_get_5";
        String TIEBREAKER = "tiebreaker";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String HELP = "help";
        String CREATE_USER = "create_user";
        String STATIC_PAGE = "static_page";
        String NOT_FOUND = "not_found";
        String INSTALL = "install";
        String HOMEPAGE = "homepage";
        String ACCOUNT = "account";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String MAGIC_LINK = "magic_link";
        String SELLING_HISTORY = "selling_history";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING = "selling";
        String TICKET_SORT = "ticket_sort";
        String BILLING_COLLECTION = "billing_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String TRANSFER_COLLECTION = "transfer_collection";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String COMPACT_TICKETS = "compact_tickets";
        String TRANSFER_TICKETS = "transfer_tickets";
        String TICKET = "ticket";
        String UNLIST_SURVEY = "unlist_survey";
        String TICKET_QUANTITY = "ticket_quantity";
        String TICKET_SHARE = "ticket_share";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String BIG_INFO = "big_info";
        String COLLECTION = "collection";
        String SEARCH = "search";
        String FAQ = "faq";
        String ACHIEVEMENTS = "achievements";
        String PROFILE = "profile";
        String GAMER = "gamer";
        String LEADERBOARD = "leaderboard";
        String SCHEDULE = "schedule";
        String PERFORMER = "performer";
        String TRIVIA_RESULTS = "trivia_results";
        String LISTING = "listing";
        String CATEGORY = "category";
        String EVENT = "event";
        String PROCESS_PURCHASE = "process_purchase";
        String PHOTOBOOTH = "photobooth";
        String PLAYER_HAND = "player_hand";
        String HOME = "home";
        String VENUE = "venue";
        String SEAT_LOCATION = "seat_location";
        String VENUE_LOCATION = "venue_location";
        String VENUE_INFORMATION = "venue_information";
        String TRANSPORTATION = "transportation";
        String FOOD_AND_DRINK = "food_and_drink";
        String SETTINGS = "settings";
        String EDIT_GROUP = "edit_group";
        String SHARE_GROUP = "share_group";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PURCHASE_READY = "purchase_ready";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String GROUP_START = "group_start";
        String JOIN_GROUP = "join_group";
        String LINK_ACCOUNTS = "link_accounts";
        String CREATE_GAMER = "create_gamer";
        String ONBOARDING = "onboarding";
        String PLAY_ONBOARDING = "play_onboarding";
        String CALL = "call";
        String ALERT = "alert";
        String ACCOUNT_COLLECTION = "account_collection";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String EMAIL = "email";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String PROMO_CODE = "promo_code";
        String TAB_ONBOARDING = "tab_onboarding";
        String UNKNOWN = "unknown";
    }

    /**
     * Fills a new map in three steps: the fixed keys, then dev entries, then payload entries. No
     * step can overwrite another, because none of the three fixed keys starts with dev_ or
     * payload_, and those two prefixes never produce the same key. HashMap iteration order is
     * unspecified.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // The target page is hard-coded, so every instance reports payout_option whatever the
        // constructor arguments are.
        params.put("target_page_type", "payout_option");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);

        // The null check covers setDevParameters(null), which stores null as given. An empty map
        // simply adds nothing.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns a null value into the text null and any other object into
                // its toString. For example, the dev entry build -> 42 becomes dev_build -> "42",
                // and a null key becomes dev_null.
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Flattens the payload map the same way as the dev map, with the payload_ prefix. For
        // example, amount -> 25 becomes payload_amount -> "25".
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * Returns the interface type, so a chain that continues after this call reaches only Mappable
     * methods. To chain addPayloadParameter, call it before this method. A repeated key replaces
     * the earlier value.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete class, so further payload calls can be chained. A repeated key keeps
     * the last value put.
     */
    public PayoutOptionClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Stores the caller's map itself rather than a copy. Later changes to that map show up in
     * getParams, and later addDevParameter calls write into it, so the map must support put.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        dev = parameters;
        return this;
    }

    /**
     * Holds the payload map by reference in the same way as setDevParameters. Passing null makes
     * getParams skip all payload entries.
     */
    public PayoutOptionClick setPayloadParameters(Map<String, Object> parameters) {
        payload = parameters;
        return this;
    }

    /**
     * The event name is always click. The page and interaction details travel only in getParams.
     */
    @Override
    public String eventName() {
        return "click";
    }
}
