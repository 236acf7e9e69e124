/*
 * Builds the parameter set for a "click" analytics event whose target page is always checkout. It
 * records which interaction was used and on which page it happened. The two constructor strings
 * become fixed keys. Two mutable maps collect extra "dev" and "payload" values, which callers add
 * one at a time or replace wholesale. getParams flattens all of this into a fresh map of strings
 * on each call, so parameters added after a call appear only in later calls. The nested annotation
 * types list the string values meant for the constructor's two arguments.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements getParams, addDevParameter, setDevParameters and eventName from Mappable; the payload
 * methods are extra and reachable only through a CheckoutClick reference.
 */
public class CheckoutClick implements Mappable {
    /**
     * Both strings are sent as given; a null here is stored as a null value under its key, since
     * HashMap allows null values.
     */
    private String sourcePageType;
    private String interaction;
    /**
     * Starts empty rather than null so addDevParameter works at once; setDevParameters may later
     * swap it for the caller's own map, or for null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Kept apart from dev so each set gets its own key prefix in getParams; the same empty start
     * and replacement rules apply.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The annotations only document which constants are expected; being source-only, they check
     * nothing at run time, so any string, including null, is accepted.
     */
    public CheckoutClick(@Interaction String interaction, @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    /**
     * Returns a new HashMap on each call, so changes the caller makes to it do not reach this
     * event, and the order of its entries is not defined.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Dev and payload keys cannot overwrite these three fixed keys, because every copied key
        // gains a "dev_" or "payload_" prefix and none of the fixed keys starts with either.
        params.put("target_page_type", "checkout");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);

        // Guards against a null map installed by setDevParameters; with null, no dev keys are
        // emitted and the call does not fail.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns each value into text, so a null value becomes "null"; for
                // example, dev entry ("count", 3) yields key "dev_count" with value "3". A null
                // key also becomes "dev_null" and would collide with a real "null" key, with
                // HashMap iteration order deciding which one is kept.
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Same treatment with the "payload_" prefix, so ("seat", "A1") becomes "payload_seat" with
        // value "A1"; because the prefixes differ, a dev key and a payload key of the same name
        // both survive.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * Returns the Mappable type, so a chain that also needs addPayloadParameter must call that
     * first or cast the result. Throws NullPointerException if setDevParameters installed null,
     * and can fail if the installed map refuses put.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns CheckoutClick, so further payload or dev calls can follow directly; a repeated key
     * replaces the earlier value.
     */
    public CheckoutClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Stores the caller's map itself, not a copy. Later changes to that map show in the next
     * getParams, and addDevParameter writes into it. Passing null drops all dev keys from the
     * output.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Same sharing rules as setDevParameters; null makes getParams skip payload keys and makes
     * addPayloadParameter throw NullPointerException.
     */
    public CheckoutClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Every instance reports this same name; the target_page_type key set in getParams is what
     * marks the click as aimed at checkout.
     */
    @Override
    public String eventName() {
        return "click";
    }

    /**
     * With SOURCE retention the compiler discards this annotation, so it leaves no trace in the
     * class file. Its members are plain String constants for the constructor's second argument.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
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
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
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
        String HOMEPAGE = "homepage";
        String INSTALL = "install";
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
        String NOT_FOUND = "not_found";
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
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PURCHASE_READY = "purchase_ready";
        String RATE = "rate";
        String RECEIPT = "receipt";
        String REDEEM_CODE = "redeem_code";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String RESULTS = "results";
        String SCHEDULE = "schedule";
        String SEARCH = "search";
        String SEAT_LOCATION = "seat_location";
        String SELLING = "selling";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING_HISTORY = "selling_history";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SETTINGS = "settings";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SHARE_GROUP = "share_group";
        String SHIPPING_COLLECTION = "shipping_collection";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String STATIC_PAGE = "static_page";
        String TAB_ONBOARDING = "tab_onboarding";
        String TICKET = "ticket";
        String TICKET_QUANTITY = "ticket_quantity";
        String TICKET_SHARE = "ticket_share";
        String TICKET_SORT = "ticket_sort";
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

    /**
     * Values for the constructor's first argument, also source-only. Some strings, such as
     * "change_ticket_quantity", appear in SourcePageType too, so a value alone does not show which
     * argument it belongs to.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String BACK = "back";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String PRICE_BREAKDOWN = "price_breakdown";
        String SLIDER = "slider";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String BUNDLE_INFO = "bundle_info";
        String TILE = "tile";
        String SELL_IT_NOW = "sell_it_now";
        String ZONE_DEAL_INFO = "zone_deal_info";

        String CHIP = "chip";
        String INFO = "info";
        String SELECTOR = "selector";
        String BANNER = "banner";
        String USERNAME = "username";
        String SEARCH_BAR = "search_bar";
        String OMNIBAR = "omnibar";
        String EDIT_PICKS = "edit_picks";
        String LIST_VIEW = "list_view";
        String MY_SCORE = "my_score";
        String BUY_NOW = "buy_now";
        String SETTINGS_TOGGLE = "settings_toggle";
        String ARRANGE_CARDS = "arrange_cards";
        String HEADER = "header";
        String LIST = "list";
        String FOOTER = "footer";
        String CELL = "cell";
        String HOTLINK = "hotlink";
        String BUTTON = "button";
        String HERO = "hero";
        String ICON = "icon";
        String NONE = "none";
        String COPY = "copy";
        String MENU_BAR = "menu_bar";
        String SEE_MORE = "see_more";
        String APPLY_FILTER = "apply_filter";
        String OPEN_FILTER = "open_filter";
        String VIEW_GAME = "view_game";
        String BREADCRUMB = "breadcrumb";
        String DAILY_DROP = "daily_drop";
        String FACEBOOK_CONNECT = "facebook_connect";
        String UPDATE_SETTINGS = "update_settings";
        String TAKE_PHOTO = "take_photo";
        String HOW_TO_SELL = "how_to_sell";
        String REMOVE_CARD = "remove_card";
        String SUBMIT_TICKETS = "submit_tickets";
        String SEAT_MAP = "seat_map";
        String CONTINUE_BUTTON = "continue_button";
        String SEAT_MAP_PIN = "seat_map_pin";
        String ASSIGN_TICKET = "assign_ticket";
        String EDIT_HAND = "edit_hand";
        String COMMIT_HAND = "commit_hand";
        String REQUEST_SWAP = "request_swap";
        String RADIO_FEEDBACK = "radio_feedback";
        String CLAIM_REWARD = "claim_reward";
        String REQUEST_PLAY = "request_play";
        String TAB = "tab";
        String GALLERY = "gallery";
        String SEARCH_TILE = "search_tile";
        String RESET_PASSWORD = "reset_password";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String CANCEL = "cancel";
        String DECLINE_SWAP = "decline_swap";
        String VIEW_TICKET = "view_ticket";
        String ACCEPT_COINS = "accept_coins";
        String SELL_TICKETS = "sell_tickets";
        String SET_PRICE_FLOOR = "set_price_floor";
        String NOTIFY_ME = "notify_me";
        String OPEN_PANEL = "open_panel";
        String CLOSE_PANEL = "close_panel";
        String FORGOT_PASSWORD = "forgot_password";
        String REASSIGN_TICKET = "reassign_ticket";
        String ACCEPT_SWAP = "accept_swap";
        String TRY_AGAIN = "try_again";
        String CONFIRM_EDIT = "confirm_edit";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String CHANGE_LOCATION = "change_location";
        String RECLAIM_TICKET = "reclaim_ticket";
        String PRINT_TICKET = "print_ticket";
        String SAVE_PROFILE = "save_profile";
        String CREATE_GAMER = "create_gamer";
        String PHOTO_ICON = "photo_icon";
        String ACCEPT_TICKETS = "accept_tickets";
        String ACCEPT_GROUP = "accept_group";
        String CLEAR_SEARCH = "clear_search";
        String DISMISS = "dismiss";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String UPSELL_CELL = "upsell_cell";
    }
}
