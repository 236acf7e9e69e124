/*
 * Builds a flat string-to-string parameter map for a click that leads to the settings page, under
 * the event name "click". A caller constructs it with an interaction and a source page string, may
 * attach dev and payload values through the chaining add and set methods, and then reads
 * getParams. getParams merges three fixed keys with the extra values, each given a prefix. The two
 * nested annotation types list the string constants meant for the constructor's two arguments.
 * State lives in the four fields and is read fresh on each getParams call, so values added after a
 * call appear only in later calls.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SettingsClick implements Mappable {

    /**
     * SOURCE retention means the compiler discards this annotation, so it only marks which
     * constants a parameter is meant to hold; nothing checks it at run time, and the constructor
     * accepts any string, null included.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface Interaction {
        /**
         * Constants declared in an annotation body are implicitly public static final, so callers
         * write SettingsClick.Interaction.VIEW_GAME; the string value is what getParams puts under
         * "interaction".
         */
        String VIEW_GAME = "view_game";
        String RESET_PASSWORD = "reset_password";
        String FORGOT_PASSWORD = "forgot_password";
        String SAVE_PROFILE = "save_profile";
        String MODAL_CANCEL = "modal_cancel";
        String HOTLINK = "hotlink";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String VIEW_TICKET = "view_ticket";
        String LIST_VIEW = "list_view";
        String CELL = "cell";
        String COPY = "copy";
        String BUNDLE_INFO = "bundle_info";
        String PRICE_BREAKDOWN = "price_breakdown";
        String PRINT_TICKET = "print_ticket";
        String UPDATE_SETTINGS = "update_settings";
        String CLAIM_REWARD = "claim_reward";
        String EDIT_PICKS = "edit_picks";
        String HEADER = "header";
        String LIST = "list";
        String TRY_AGAIN = "try_again";
        String SELL_IT_NOW = "sell_it_now";
        String NOTIFY_ME = "notify_me";
        String NONE = "none";
        String FOOTER = "footer";
        String DAILY_DROP = "daily_drop";
        String HERO = "hero";
        String BANNER = "banner";
        String DISMISS = "dismiss";
        String CONTINUE_BUTTON = "continue_button";
        String FACEBOOK_CONNECT = "facebook_connect";
        String CREATE_GAMER = "create_gamer";
        String USERNAME = "username";
        String OMNIBAR = "omnibar";
        String BACK = "back";
        String OPEN_PANEL = "open_panel";
        String CLOSE_PANEL = "close_panel";
        String RADIO_FEEDBACK = "radio_feedback";
        String TILE = "tile";
        String BUTTON = "button";
        String ASSIGN_TICKET = "assign_ticket";
        String SELL_TICKETS = "sell_tickets";
        String COMMIT_HAND = "commit_hand";
        String TAKE_PHOTO = "take_photo";
        String EDIT_HAND = "edit_hand";
        String HOW_TO_SELL = "how_to_sell";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CONFIRM_EDIT = "confirm_edit";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String CHIP = "chip";
        String TAB = "tab";
        String CHANGE_LOCATION = "change_location";
        String ACCEPT_GROUP = "accept_group";
        String APPLY_FILTER = "apply_filter";
        String OPEN_FILTER = "open_filter";
        String REQUEST_PLAY = "request_play";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String ACCEPT_COINS = "accept_coins";
        String SEARCH_BAR = "search_bar";
        String REASSIGN_TICKET = "reassign_ticket";
        String CLEAR_SEARCH = "clear_search";
        String BREADCRUMB = "breadcrumb";
        String SETTINGS_TOGGLE = "settings_toggle";
        String SEARCH_TILE = "search_tile";
        String MENU_BAR = "menu_bar";
        String ARRANGE_CARDS = "arrange_cards";
        String SEE_MORE = "see_more";
        String SET_PRICE_FLOOR = "set_price_floor";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String REMOVE_CARD = "remove_card";
        String SUBMIT_TICKETS = "submit_tickets";
        String GALLERY = "gallery";
        String SEAT_MAP = "seat_map";
        String CANCEL = "cancel";
        String SEAT_MAP_PIN = "seat_map_pin";
        String MODAL_CONTINUE = "modal_continue";
        String PHOTO_ICON = "photo_icon";
        String BUY_NOW = "buy_now";
        String REQUEST_SWAP = "request_swap";
        String ACCEPT_TICKETS = "accept_tickets";
        String ACCEPT_SWAP = "accept_swap";
        String DECLINE_SWAP = "decline_swap";
        String MY_SCORE = "my_score";
        String ICON = "icon";
        String INFO = "info";
        String RECLAIM_TICKET = "reclaim_ticket";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SELECTOR = "selector";
        String SLIDER = "slider";
        String UPSELL_CELL = "upsell_cell";
    }

    /**
     * Also SOURCE-retained, with values that end up under "source_page_type";
     * change_ticket_quantity, set_price_floor and create_gamer appear here and in Interaction with
     * the same text, and only the key they are written under tells the two uses apart.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String ACHIEVEMENTS = "achievements";
        String ACCOUNT = "account";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String ALERT = "alert";
        String BIG_INFO = "big_info";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String CALL = "call";
        String CATEGORY = "category";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CHAT = "chat";
        String CHECKOUT = "checkout";
        String COMPACT_TICKETS = "compact_tickets";
        String CREATE_USER = "create_user";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String EMAIL = "email";
        String EVENT = "event";
        String FAQ = "faq";
        String FOOD_AND_DRINK = "food_and_drink";
        String GET_IN = "get_in";
        String HELP = "help";
        String HOME = "home";
        String HOMEPAGE = "homepage";
        String INSTALL = "install";
        String INVALID_CARD = "invalid_card";
        String LEADERBOARD = "leaderboard";
        String LINK_ACCOUNTS = "link_accounts";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String LISTING = "listing";
        String MAGIC_LINK = "magic_link";
        String METRO = "metro";
        String MLB_TRANSFER = "mlb_transfer";
        String MY_TICKETS = "my_tickets";
        String NOT_FOUND = "not_found";
        String ONBOARDING = "onboarding";
        String PAYOUT_OPTION = "payout_option";
        String PERFORMER = "performer";
        String PHOTOBOOTH = "photobooth";
        String PLAY_ONBOARDING = "play_onboarding";
        String PLAY_SPACE = "play_space";
        String PLAY_SPLASH = "play_splash";
        String PROFILE = "profile";
        String PROMO_CODE = "promo_code";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PURCHASE_READY = "purchase_ready";
        String RESULTS = "results";
        String SCHEDULE = "schedule";
        String SEARCH = "search";
        String SEAT_LOCATION = "seat_location";
        String SELLING = "selling";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING_HISTORY = "selling_history";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SETTINGS = "settings";
        String SHARE_GROUP = "share_group";
        String STATIC_PAGE = "static_page";
        String TAB_ONBOARDING = "tab_onboarding";
        String TICKET = "ticket";
        String TICKET_QUANTITY = "ticket_quantity";
        String TICKET_SHARE = "ticket_share";
        String TICKET_SORT = "ticket_sort";
        String TOURNAMENT = "tournament";
        String UNKNOWN = "unknown";
        String VENUE = "venue";
        String VENUE_LOCATION = "venue_location";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String GIVE_5_GET_5 = "give_5_get_5";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String REDEEM_CODE = "redeem_code";
        String VENUE_INFORMATION = "venue_information";
        String COLLECTION = "collection";
        String BILLING_COLLECTION = "billing_collection";
        String TRANSFER_COLLECTION = "transfer_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String TRIVIA_SPLASH = "trivia_splash";
        String GROUP_START = "group_start";
        String UPSELL = "upsell";
        String JOIN_GROUP = "join_group";
        String ORDER_CONFIRMATION = "order_confirmation";
        String ORDER_CANCELLATION = "order_cancellation";
        String TRANSPORTATION = "transportation";
        String RECEIPT = "receipt";
        String TIEBREAKER = "tiebreaker";
        String TRIVIA_RESULTS = "trivia_results";
        String TRIVIA_QUESTION = "trivia_question";
        String PLAYER_HAND = "player_hand";
        String ZONE_DEAL = "zone_deal";
        String UNLIST_SURVEY = "unlist_survey";
        String PROCESS_PURCHASE = "process_purchase";
        String TRANSFER_TICKETS = "transfer_tickets";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String SET_PRICE_FLOOR = "set_price_floor";
        String VERIFY_ZIPCODE= "verify_zipcode";
        String ACCOUNT_COLLECTION = "account_collection";
        String CREATE_GAMER = "create_gamer";
        String CREATE_GROUP = "create_group";
        String EDIT_GROUP = "edit_group";
        String GAMER = "gamer";
        String LOGIN = "login";
        String RATE = "rate";
        String TRIVIA_ANSWER = "trivia_answer";
    }

    /**
     * Both strings are stored exactly as passed, with no check against the constants above.
     */
    private String interaction;
    private String sourcePageType;
    /**
     * dev and payload start as empty maps so the add methods work at once; the set methods can
     * swap in the caller's map, or null.
     */
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * A null argument is kept and later written as a null value in the map that getParams returns.
     */
    public SettingsClick(@Interaction String interaction, @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, so a caller can change the result without touching this
        // object's state.
        Map<String, String> params = new HashMap<>();
        // The target is fixed to "settings" for every instance, while the source page comes from
        // the constructor.
        params.put("target_page_type", "settings");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);

        // The null check covers setDevParameters(null); in that case no dev_ keys are written.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Example: addDevParameter("build", 42) yields "dev_build" mapped to "42"; a null
                // value becomes the string "null" and a null key becomes "dev_null". The prefix
                // keeps these keys from overwriting the three fixed keys or any payload_ key.
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Same scheme with the "payload_" prefix, e.g. ("tab", "privacy") becomes
                // "payload_tab" = "privacy"; the result is a HashMap, so entry order carries no
                // meaning.
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * Returns the concrete type so that payload calls can be chained. A repeated key replaces the
     * earlier value. The put goes into whatever map is currently held, so after
     * setPayloadParameters(null) this throws NullPointerException.
     */
    public SettingsClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later changes the caller makes to
     * that map show up in getParams, and addPayloadParameter writes into it.
     */
    public SettingsClick setPayloadParameters(Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }

    /**
     * The declared return type is Mappable, so a chain that continues with addPayloadParameter
     * after this needs a cast; placing payload calls first avoids that.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        this.dev = parameters;
        return this;
    }

    @Override
    public String eventName() {
        return "click";
    }
}
