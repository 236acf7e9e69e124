/*
 * Describes one click event as a flat string-to-string parameter map plus the event name "click".
 * The constructor fixes the interaction and source page type, and the dev and payload maps collect
 * extra values through add or set calls. getParams merges all of them into a fresh map on each
 * call, prefixing the extra keys so they never clash with the fixed ones. Two nested annotation
 * types hold the string constants offered for the two constructor arguments.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class TransportationClick implements Mappable {

    /**
     * Stored as given, null included; getParams puts it without conversion, so a null here yields
     * a null value under "interaction" rather than the text "null".
     */
    private String interaction;
    private String sourcePageType;
    /**
     * Starts as an empty map rather than null, so addDevParameter works without a prior
     * setDevParameters; setDevParameters can later replace it with another map or with null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Same lifecycle as dev, but read out under the "payload_" prefix instead of "dev_".
     */
    private Map<String, Object> payload = new HashMap<>();

    public TransportationClick(String interaction, String sourcePageType){
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, so callers may modify the result without touching this
        // object, and a later call reflects parameters added since.
        Map<String, String> params = new HashMap<>();
        // Fixed keys go in first; because every extra key gets a "dev_" or "payload_" prefix, no
        // later put can overwrite these three or collide across the two sections.
        params.put("target_page_type", "transportation");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);

        // Needed because setDevParameters may have stored null; in that case the dev section is
        // skipped instead of throwing.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns a null value into the text "null" and otherwise uses
                // toString, so a dev entry ("build", 7) becomes "dev_build" -> "7".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Example: new TransportationClick("back", "home").addPayloadParameter("id", 42) gives
        // target_page_type=transportation, interaction=back, source_page_type=home, payload_id=42.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * Writes into the current dev map, which after setDevParameters is the caller's own map, so
     * that map is changed as well; if null was set, this throws NullPointerException. A repeated
     * key replaces the earlier value.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete type, unlike addDevParameter, which returns Mappable; in a fluent
     * chain, payload calls must therefore come before any dev call or need a cast.
     */
    public TransportationClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Keeps the reference, not a copy: later changes the caller makes to the map show up in
     * getParams, and passing null makes getParams leave out every dev entry.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Same reference semantics as setDevParameters, applied to the payload section; null here
     * makes getParams skip payload entries.
     */
    public TransportationClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    /**
     * The same name for every instance; what distinguishes this click is carried in the params,
     * such as target_page_type, not in the name.
     */
    @Override
    public String eventName() {
        return "click";
    }

    /**
     * Serves as a holder of string constants for the interaction argument: its fields are
     * implicitly public static final compile-time constants, so they are inlined where referenced.
     * SOURCE retention means any use of it as an annotation is dropped at compilation. Nothing in
     * this class checks that the constructor receives one of these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String BACK = "back";
        String BUY_NOW = "buy_now";
        String CANCEL = "cancel";
        String COPY = "copy";
        String FACEBOOK_CONNECT = "facebook_connect";
        String FOOTER = "footer";
        String FORGOT_PASSWORD = "forgot_password";
        String HEADER = "header";
        String HERO = "hero";
        String ICON = "icon";
        String INFO = "info";
        String MENU_BAR = "menu_bar";
        String OMNIBAR = "omnibar";
        String BANNER = "banner";
        String HOTLINK = "hotlink";
        String LIST = "list";
        String TILE = "tile";
        String VIEW_GAME = "view_game";
        String BREADCRUMB = "breadcrumb";
        String BUTTON = "button";
        String NONE = "none";
        String DISMISS = "dismiss";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String SELL_TICKETS = "sell_tickets";
        String REQUEST_SWAP = "request_swap";
        String ACCEPT_SWAP = "accept_swap";
        String DECLINE_SWAP = "decline_swap";
        String ASSIGN_TICKET = "assign_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String PHOTO_ICON = "photo_icon";
        String USERNAME = "username";
        String RESET_PASSWORD = "reset_password";
        String CREATE_GAMER = "create_gamer";
        String EDIT_HAND = "edit_hand";
        String REQUEST_PLAY = "request_play";
        String COMMIT_HAND = "commit_hand";
        String CHIP = "chip";
        String ACCEPT_COINS = "accept_coins";
        String EDIT_PICKS = "edit_picks";
        String NOTIFY_ME = "notify_me";
        String TAB = "tab";
        String SELECTOR = "selector";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String HOW_TO_SELL  = "how_to_sell";
        String SELL_IT_NOW = "sell_it_now";
        String PRINT_TICKET = "print_ticket";
        String VIEW_TICKET = "view_ticket";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SLIDER = "slider";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String CHANGE_LOCATION = "change_location";
        String CONTINUE_BUTTON = "continue_button";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String APPLY_FILTER = "apply_filter";
        String OPEN_FILTER = "open_filter";
        String CLEAR_SEARCH = "clear_search";
        String SEARCH_BAR = "search_bar";
        String TRY_AGAIN = "try_again";
        String SEARCH_TILE = "search_tile";
        String SUBMIT_TICKETS = "submit_tickets";
        String RADIO_FEEDBACK = "radio_feedback";
        String BUNDLE_INFO = "bundle_info";
        String ACCEPT_GROUP = "accept_group";
        String RECLAIM_TICKET = "reclaim_ticket";
        String CLAIM_REWARD = "claim_reward";
        String TAKE_PHOTO = "take_photo";
        String GALLERY = "gallery";
        String CLOSE_PANEL = "close_panel";
        String OPEN_PANEL = "open_panel";
        String SAVE_PROFILE = "save_profile";
        String UPDATE_SETTINGS = "update_settings";
        String SEAT_MAP = "seat_map";
        String ACCEPT_TICKETS = "accept_tickets";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEE_MORE = "see_more";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String DAILY_DROP = "daily_drop";
        String ARRANGE_CARDS = "arrange_cards";
        String REMOVE_CARD = "remove_card";
        String SETTINGS_TOGGLE = "settings_toggle";
        String MY_SCORE = "my_score";
        String CONFIRM_EDIT = "confirm_edit";
        String LIST_VIEW = "list_view";
        String CELL = "cell";
        String UPSELL_CELL = "upsell_cell";
        String PRICE_BREAKDOWN = "price_breakdown";
    }

    /**
     * Constants for the sourcePageType argument, held the same way as Interaction. Some texts,
     * such as set_price_floor, change_ticket_quantity and create_gamer, also appear in
     * Interaction; the two sets are separate and are written under different keys.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String ACCOUNT = "account";
        String ACCOUNT_COLLECTION = "account_collection";
        String ACHIEVEMENTS = "achievements";
        String ALERT = "alert";
        String BIG_INFO = "big_info";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String CATEGORY = "category";
        String CHECKOUT = "checkout";
        String COLLECTION = "collection";
        String COMPACT_TICKETS = "compact_tickets";
        String EVENT = "event";
        String GROUP_START = "group_start";
        /**
         * home and homepage are distinct values and are passed through unchanged.
         */
        String HOME = "home";
        String HOMEPAGE = "homepage";
        String LEADERBOARD = "leaderboard";
        String MLB_TRANSFER = "mlb_transfer";
        String MY_TICKETS = "my_tickets";
        String METRO = "metro";
        String NOT_FOUND = "not_found";
        String PERFORMER = "performer";
        String PLAYER_HAND = "player_hand";
        String PROFILE = "profile";
        String RECEIPT = "receipt";
        String RESULTS = "results";
        String SCHEDULE = "schedule";
        String SEAT_LOCATION = "seat_location";
        String SEARCH = "search";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String STATIC_PAGE = "static_page";
        String TICKET_QUANTITY = "ticket_quantity";
        String TICKET_SHARE = "ticket_share";
        String TICKET_SORT = "ticket_sort";
        String TIEBREAKER = "tiebreaker";
        /**
         * Equal to the fixed target_page_type text that getParams always writes.
         */
        String TRANSPORTATION = "transportation";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_SPLASH = "trivia_splash";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String UNLIST_SURVEY = "unlist_survey";
        String PLAY_SPACE = "play_space";
        String TRIVIA_RESULTS = "trivia_results";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SET_PRICE_FLOOR = "set_price_floor";
        String UPSELL = "upsell";
        String TOURNAMENT = "tournament";
        String FAQ = "faq";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SELLING_HISTORY = "selling_history";
        String SELLING = "selling";
        String LISTING = "listing";
        String ORDER_CANCELLATION = "order_cancellation";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String PAYOUT_OPTION = "payout_option";
        String ONBOARDING = "onboarding";
        String LINK_ACCOUNTS = "link_accounts";
        String LOGIN = "login";
        String HELP = "help";
        String CHAT = "chat";
        String CALL = "call";
        String EMAIL = "email";
        String JOIN_GROUP = "join_group";
        String CREATE_GROUP = "create_group";
        String EDIT_GROUP = "edit_group";
        String SHARE_GROUP = "share_group";
        String CREATE_USER = "create_user";
        String RATE = "rate";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String SETTINGS = "settings";
        String MAGIC_LINK = "magic_link";
        String PROMO_CODE = "promo_code";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String INVALID_CARD = "invalid_card";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String REDEEM_CODE = "redeem_code";
        String TICKET = "ticket";
        String UNKNOWN = "unknown";
        String SHIPPING_COLLECTION = "shipping_collection";
        String BILLING_COLLECTION = "billing_collection";
        String TRANSFER_COLLECTION = "transfer_collection";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String TRANSFER_TICKETS = "transfer_tickets";
        String PROCESS_PURCHASE = "process_purchase";
        String ORDER_CONFIRMATION = "order_confirmation";
        String FOOD_AND_DRINK = "food_and_drink";
        String VENUE = "venue";
        String VENUE_INFORMATION = "venue_information";
        String VENUE_LOCATION = "venue_location";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String CREATE_GAMER = "create_gamer";
        String GAMER = "gamer";
        String GIVE_5_GET_5 = "give_5_get_5";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PURCHASE_READY = "purchase_ready";
        String PLAY_SPLASH = "play_splash";
        String PLAY_ONBOARDING = "play_onboarding";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PHOTOBOOTH = "photobooth";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String INSTALL = "install";
        String TAB_ONBOARDING = "tab_onboarding";
        String GET_IN = "get_in";
        String ZONE_DEAL = "zone_deal";
    }
}
