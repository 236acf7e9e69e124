/*
 * Builds the flat string map for a click event aimed at the create_gamer page. A caller constructs
 * it with an interaction string and a source page string, and may attach free-form dev and payload
 * values. getParams then flattens all of these into one map. The two nested annotation types only
 * group the string constants that callers can pass as those two constructor arguments. The dev and
 * payload maps are mutable state that getParams reads fresh on every call, so values added after
 * one call appear in the next.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * The payload methods return CreateGamerClick, but the overridden dev methods return Mappable. In
 * a fluent chain, make the payload calls before any dev call, or cast the result back.
 */
public class CreateGamerClick implements Mappable {


    /**
     * SOURCE retention means the compiler discards this annotation, so it has no runtime presence.
     * Its members are implicitly public static final String constants, usable as case labels.
     * Nothing here checks that a constructor argument is one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String VIEW_GAME = "view_game";
        String REQUEST_PLAY = "request_play";
        String ASSIGN_TICKET = "assign_ticket";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String EDIT_PICKS = "edit_picks";
        String SUBMIT_TICKETS = "submit_tickets";
        String BUY_NOW = "buy_now";
        String ACCEPT_TICKETS = "accept_tickets";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String VIEW_TICKET = "view_ticket";
        String CANCEL = "cancel";
        String REASSIGN_TICKET = "reassign_ticket";
        String LIST = "list";
        String TILE = "tile";
        String CELL = "cell";
        String SEARCH_BAR = "search_bar";
        String CLEAR_SEARCH = "clear_search";
        String OMNIBAR = "omnibar";
        String FOOTER = "footer";
        String HOTLINK = "hotlink";
        String TAB = "tab";
        String COPY = "copy";
        String PRINT_TICKET = "print_ticket";
        String CONTINUE_BUTTON = "continue_button";
        String UPDATE_SETTINGS = "update_settings";
        String SETTINGS_TOGGLE = "settings_toggle";
        String SAVE_PROFILE = "save_profile";
        String HERO = "hero";
        String FACEBOOK_CONNECT = "facebook_connect";
        String CREATE_GAMER = "create_gamer";
        String USERNAME = "username";
        String CONFIRM_EDIT = "confirm_edit";
        String DISMISS = "dismiss";
        String RECLAIM_TICKET = "reclaim_ticket";
        String SELL_IT_NOW = "sell_it_now";
        String SET_PRICE_FLOOR = "set_price_floor";
        String REMOVE_CARD = "remove_card";
        String APPLY_FILTER = "apply_filter";
        String OPEN_FILTER = "open_filter";
        String HEADER = "header";
        String BREADCRUMB = "breadcrumb";
        String BANNER = "banner";
        String SEARCH_TILE = "search_tile";
        String ACCEPT_COINS = "accept_coins";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String BUNDLE_INFO = "bundle_info";
        String PRICE_BREAKDOWN = "price_breakdown";
        String NOTIFY_ME = "notify_me";
        String MY_SCORE = "my_score";
        String HOW_TO_SELL = "how_to_sell";
        String SEE_MORE = "see_more";
        String ACCEPT_SWAP = "accept_swap";
        String CHIP = "chip";
        String TAKE_PHOTO = "take_photo";
        String GALLERY = "gallery";
        String SELECTOR = "selector";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CHANGE_LOCATION = "change_location";
        String TRY_AGAIN = "try_again";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String FORGOT_PASSWORD = "forgot_password";
        String ACCEPT_GROUP = "accept_group";
        String REQUEST_SWAP = "request_swap";
        String ICON = "icon";
        String INFO = "info";
        String SLIDER = "slider";
        String BUTTON = "button";
        String RESET_PASSWORD = "reset_password";
        String BACK = "back";
        String UPSELL_CELL = "upsell_cell";
        String OPEN_PANEL = "open_panel";
        String CLOSE_PANEL = "close_panel";
        String DECLINE_SWAP = "decline_swap";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String DAILY_DROP = "daily_drop";
        String MENU_BAR = "menu_bar";
        String LIST_VIEW = "list_view";
        String ARRANGE_CARDS = "arrange_cards";
        String EDIT_HAND = "edit_hand";
        String COMMIT_HAND = "commit_hand";
        String CLAIM_REWARD = "claim_reward";
        String PHOTO_ICON = "photo_icon";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SELL_TICKETS = "sell_tickets";
        String NONE = "none";
        String RADIO_FEEDBACK = "radio_feedback";
    }

    /**
     * This is the same SOURCE-only constant holder, used for the source page argument. A few
     * values, such as change_ticket_quantity, set_price_floor and create_gamer, also appear in
     * Interaction, so a bare string does not tell which group it came from.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String ACCOUNT = "account";
        String BIG_INFO = "big_info";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ACCOUNT_COLLECTION = "account_collection";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String SEAT_LOCATION = "seat_location";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String PHOTOBOOTH = "photobooth";
        String CALL = "call";
        String ADD_EMAIL = "add_email";
        String LISTING = "listing";
        String EMAIL = "email";
        String FAQ = "faq";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String HELP = "help";
        String REDEEM_CODE = "redeem_code";
        String PLAY_ONBOARDING = "play_onboarding";
        String GET_IN = "get_in";
        String ONBOARDING = "onboarding";
        String TIEBREAKER = "tiebreaker";
        String CREATE_USER = "create_user";
        String SEARCH = "search";
        String GIVE_5_GET_5 = "give_5_get_5";
        String TICKET_QUANTITY = "ticket_quantity";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String INVALID_CARD = "invalid_card";
        String PERFORMER = "performer";
        String PROMO_CODE = "promo_code";
        String PURCHASE_READY = "purchase_ready";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String CHAT = "chat";
        String STATIC_PAGE = "static_page";
        String TAB_ONBOARDING = "tab_onboarding";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String COLLECTION = "collection";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PROCESS_PURCHASE = "process_purchase";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String PLAY_SPACE = "play_space";
        String PLAY_SPLASH = "play_splash";
        String PLAYER_HAND = "player_hand";
        String PROFILE = "profile";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String MLB_TRANSFER = "mlb_transfer";
        String METRO = "metro";
        String LINK_ACCOUNTS = "link_accounts";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String MY_TICKETS = "my_tickets";
        String ALERT = "alert";
        String HOME = "home";
        String HOMEPAGE = "homepage";
        String INSTALL = "install";
        String TICKET = "ticket";
        String ACHIEVEMENTS = "achievements";
        String SELLING_HISTORY = "selling_history";
        String VENUE = "venue";
        String PAYOUT_OPTION = "payout_option";
        String TRANSFER_COLLECTION = "transfer_collection";
        String TOURNAMENT = "tournament";
        String EDIT_GROUP = "edit_group";
        String SET_PRICE_FLOOR = "set_price_floor";
        String CREATE_GROUP = "create_group";
        String JOIN_GROUP = "join_group";
        String GROUP_START = "group_start";
        String GAMER = "gamer";
        String CHECKOUT = "checkout";
        String BILLING_COLLECTION = "billing_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String RECEIPT = "receipt";
        String SCHEDULE = "schedule";
        String RESULTS = "results";
        String VENUE_INFORMATION = "venue_information";
        String CATEGORY = "category";
        String LEADERBOARD = "leaderboard";
        String SETTINGS = "settings";
        String EVENT = "event";
        String CREATE_GAMER = "create_gamer";
        String UNKNOWN = "unknown";
        String LOGIN = "login";
        String MAGIC_LINK = "magic_link";
        String RATE = "rate";
        String TICKET_SORT = "ticket_sort";
        String TRANSPORTATION = "transportation";
        String FOOD_AND_DRINK = "food_and_drink";
        String ZONE_DEAL = "zone_deal";
        String TICKET_SHARE = "ticket_share";
        String TRANSFER_TICKETS = "transfer_tickets";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_RESULTS = "trivia_results";
        String TRIVIA_SPLASH = "trivia_splash";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String UNLIST_SURVEY = "unlist_survey";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String NOT_FOUND = "not_found";
        String SELLING =  "selling";
        String VENUE_LOCATION = "venue_location";
        String SNAP_AND_SELL_CHECK_PHOTOS =  "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE =  "snap_and_sell_complete";
        String SNAP_AND_SELL_DISCLAIMER =  "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO =  "snap_and_sell_photo";
        String SHARE_GROUP = "share_group";
        String COMPACT_TICKETS = "compact_tickets";
        String ORDER_CANCELLATION = "order_cancellation";
        String ORDER_CONFIRMATION = "order_confirmation";
        String SELLING_PRICE_MAP = "selling_price_map";
        String UPSELL = "upsell";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
    }

    /**
     * Both strings are set once by the constructor and never null-checked. A null ends up as a
     * null value under its key, which HashMap accepts.
     */
    private String sourcePageType;
    private String interaction;

    /**
     * Starts empty rather than null so addPayloadParameter works right away. setPayloadParameters
     * can replace it with the caller's own map, or with null.
     */
    private Map<String, Object> payload = new HashMap<>();
    /**
     * Same lifecycle as payload, but its entries are emitted with the dev_ prefix.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * The argument order is interaction first, then source page, the reverse of the field
     * declarations. Swapping two plain strings compiles without error, so callers must keep this
     * order.
     */
    public CreateGamerClick(String interaction, String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }


    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, so the returned map is a snapshot that later adds do
        // not change. Callers may edit it without touching this object's state.
        Map<String, String> params = new HashMap<>();

        // The target is fixed. This class uses the key target_page_type, while the view and
        // deep-link events in this package use page_type.
        params.put("target_page_type", "create_gamer");

        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);


        // Null is tolerated here because setDevParameters accepts it; a null map just contributes
        // no dev_ keys. String.valueOf turns a null value into the text "null", and a null key
        // becomes dev_null.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Payload entries go in after dev entries. Because each group has its own prefix, neither
        // group can replace a key from the other or one of the three fixed keys.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Example: new CreateGamerClick(Interaction.CREATE_GAMER,
        // SourcePageType.ONBOARDING).addPayloadParameter("step", 2) yields four keys:
        // target_page_type=create_gamer, interaction=create_gamer, source_page_type=onboarding and
        // payload_step=2.
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Behaves like addDevParameter for the payload map, including the NullPointerException after
     * setPayloadParameters(null). It returns the concrete type so further payload calls can chain.
     */
    public CreateGamerClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Same replace-by-reference rule as setDevParameters, applied to the payload map.
     */
    public CreateGamerClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "click";
    }

}
