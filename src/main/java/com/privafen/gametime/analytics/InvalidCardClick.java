/*
 * Builds the analytics parameters for a click that leads to the invalid-card page. getParams
 * flattens a fixed target page type, the interaction and source page type given to the
 * constructor, and two open-ended maps into one string-to-string map. Extra values reach those
 * maps one key at a time or by replacing a whole map, and each group's keys get their own prefix
 * so the groups stay apart. The adders and setters return this same object for chaining, and
 * eventName reports the event as a click. The two nested annotations list the string values
 * expected for the constructor's arguments.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class InvalidCardClick implements Mappable {
    /**
     * Stored as given; a null here is put into the result map as a real null value, not the text
     * "null".
     */
    private String interaction;
    private String sourcePageType;

    /**
     * Keys added here come out of getParams with a "dev_" prefix, so they cannot overwrite the
     * three fixed keys, none of which start with that prefix.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Same role as dev but with a "payload_" prefix, so a dev key and a payload key with the same
     * name stay separate entries.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The annotations only mark which constants are expected; with source retention they are gone
     * after compiling, and javac itself accepts any string here.
     */
    public InvalidCardClick(@Interaction String interaction, @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map on every call, so callers can change the result without touching this object,
        // and later adds show up on the next call.
        Map<String, String> params = new HashMap<>();
        params.put("target_page_type", "invalid_card");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);

        // The check matters only after a setter was given null; a null map is then skipped and
        // adds nothing.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns a null value into the text "null"; for example
                // addDevParameter("retry", 2) yields the entry "dev_retry" = "2". A repeated key
                // in the map keeps only its last value.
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
        // Returns the interface type, so after this call addPayloadParameter is not reachable in a
        // chain without a cast; chain payload adds first, for example addPayloadParameter("a",
        // 1).addDevParameter("b", 2).
        dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete type, unlike addDevParameter, so further payload and dev adds can
     * follow in the same chain.
     */
    public InvalidCardClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Keeps the caller's map itself, not a copy, so later addDevParameter calls write into
        // that map and changes the caller makes to it show up in getParams; with null, getParams
        // skips the dev group.
        this.dev = dev;
        return this;
    }

    /**
     * Like setDevParameters: the given map is kept as is and shared with the caller, and null
     * makes getParams skip the payload group.
     */
    public InvalidCardClick setPayloadParameters(Map<String, Object>  payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        // Pairs with the fixed "target_page_type" value set in getParams, giving a click event
        // aimed at the invalid-card page.
        return "click";
    }

    /**
     * Marks the interaction argument; its members are constant strings, which inside an annotation
     * type are implicitly public, static and final, so callers use them as
     * InvalidCardClick.Interaction.BUTTON and so on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String NONE = "none";
        String BUTTON = "button";
        String TILE = "tile";
        String LIST = "list";
        String ICON = "icon";
        String MODAL_CONTINUE = "modal_continue";
        String BACK = "back";
        String CANCEL = "cancel";
        String ARRANGE_CARDS = "arrange_cards";
        String SAVE_PROFILE = "save_profile";
        String RESET_PASSWORD = "reset_password";
        String FACEBOOK_CONNECT = "facebook_connect";
        String CREATE_GAMER = "create_gamer";
        String FORGOT_PASSWORD = "forgot_password";
        String UPDATE_SETTINGS = "update_settings";
        String REMOVE_CARD = "remove_card";
        String DISMISS = "dismiss";
        String HERO = "hero";
        String BANNER = "banner";
        String LIST_VIEW = "list_view";
        String MY_SCORE = "my_score";
        String SELECTOR = "selector";
        String COMMIT_HAND = "commit_hand";
        String HEADER = "header";
        String INFO = "info";
        String OPEN_PANEL = "open_panel";
        String MODAL_CANCEL = "modal_cancel";
        String VIEW_TICKET = "view_ticket";
        String PRICE_BREAKDOWN = "price_breakdown";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String ACCEPT_COINS = "accept_coins";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String DAILY_DROP = "daily_drop";
        String VIEW_GAME = "view_game";
        String SELL_IT_NOW = "sell_it_now";
        String PRINT_TICKET = "print_ticket";
        String ASSIGN_TICKET = "assign_ticket";
        String RECLAIM_TICKET = "reclaim_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String TAKE_PHOTO = "take_photo";
        String GALLERY = "gallery";
        String SEAT_MAP = "seat_map";
        String CLAIM_REWARD = "claim_reward";
        String SLIDER = "slider";
        String HOW_TO_SELL = "how_to_sell";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String COPY = "copy";
        String CONFIRM_EDIT = "confirm_edit";
        String RADIO_FEEDBACK = "radio_feedback";
        String CONTINUE_BUTTON = "continue_button";
        String NOTIFY_ME = "notify_me";
        String ACCEPT_GROUP = "accept_group";
        String PHOTO_ICON = "photo_icon";
        String FOOTER = "footer";
        String CHANGE_LOCATION = "change_location";
        String SETTINGS_TOGGLE = "settings_toggle";
        String SEE_MORE = "see_more";
        String APPLY_FILTER = "apply_filter";
        String CLEAR_SEARCH = "clear_search";
        String OPEN_FILTER = "open_filter";
        String SEARCH_BAR = "search_bar";
        String BREADCRUMB = "breadcrumb";
        String REQUEST_PLAY = "request_play";
        String HOTLINK = "hotlink";
        String SEARCH_TILE = "search_tile";
        String CLOSE_PANEL = "close_panel";
        String REQUEST_SWAP = "request_swap";
        String BUNDLE_INFO = "bundle_info";
        String TRY_AGAIN = "try_again";
        String BUY_NOW = "buy_now";
        String TAB = "tab";
        String MENU_BAR = "menu_bar";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String CHIP = "chip";
        String CELL = "cell";
        String ACCEPT_TICKETS = "accept_tickets";
        String ACCEPT_SWAP = "accept_swap";
        String DECLINE_SWAP = "decline_swap";
        String UPSELL_CELL = "upsell_cell";
        String EDIT_HAND = "edit_hand";
        String EDIT_PICKS = "edit_picks";
        String OMNIBAR = "omnibar";
        String USERNAME = "username";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SELL_TICKETS = "sell_tickets";
        String SUBMIT_TICKETS = "submit_tickets";
    }

    /**
     * Marks the sourcePageType argument, the page the click started from. Several values here,
     * such as "change_ticket_quantity" and "create_gamer", are spelled the same as Interaction
     * constants but belong to a different parameter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String UNKNOWN = "unknown";
        String HOMEPAGE = "homepage";
        String GAMER = "gamer";
        String COLLECTION = "collection";
        String EVENT = "event";
        String VENUE = "venue";
        String PERFORMER = "performer";
        String CATEGORY = "category";
        String PLAYER_HAND = "player_hand";
        String LISTING = "listing";
        String BLOG = "blog";
        String PURCHASE_READY = "purchase_ready";
        String PROMO_CODE = "promo_code";
        String CHECKOUT = "checkout";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PROCESS_PURCHASE = "process_purchase";
        String PAYOUT_OPTION = "payout_option";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String TRANSFER_TICKETS = "transfer_tickets";
        String NOT_FOUND = "not_found";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String TICKET_QUANTITY = "ticket_quantity";
        String PURCHASE_COMPLETE = "purchase_complete";
        String ORDER_CONFIRMATION = "order_confirmation";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String ORDER_CANCELLATION = "order_cancellation";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String ALERT = "alert";
        String REDEEM_CODE = "redeem_code";
        String RECEIPT = "receipt";
        String ACCOUNT = "account";
        String MY_TICKETS = "my_tickets";
        String INSTALL = "install";
        String SEARCH = "search";
        String BIG_INFO = "big_info";
        String LOGIN = "login";
        String PLAY_SPLASH = "play_splash";
        String GROUP_START = "group_start";
        String STATIC_PAGE = "static_page";
        String BLOG_POST = "blog_post";
        String RATE = "rate";
        String VENUE_LOCATION = "venue_location";
        String SEAT_LOCATION = "seat_location";
        String TIEBREAKER = "tiebreaker";
        String CREATE_GROUP = "create_group";
        String JOIN_GROUP = "join_group";
        String GIVE_5_GET_5 = "give_5_get_5";
        String VENUE_INFORMATION = "venue_information";
        String UPSELL = "upsell";
        String ZONE_DEAL = "zone_deal";
        String TRIVIA_SPLASH = "trivia_splash";
        String TRIVIA_QUESTION = "trivia_question";
        String HELP = "help";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String CREATE_USER = "create_user";
        String SET_PRICE_FLOOR = "set_price_floor";
        String PLAY_SPACE = "play_space";
        String PHOTOBOOTH = "photobooth";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String CALL = "call";
        String ONBOARDING = "onboarding";
        String TAB_ONBOARDING = "tab_onboarding";
        String PLAY_ONBOARDING = "play_onboarding";
        String ACHIEVEMENTS = "achievements";
        String UNLIST_SURVEY = "unlist_survey";
        String COMPACT_TICKETS = "compact_tickets";
        String FAQ = "faq";
        String SELLING_PRICE_MAP = "selling_price_map";
        String TICKET_SORT = "ticket_sort";
        String TRIVIA_RESULTS = "trivia_results";
        String FOOD_AND_DRINK = "food_and_drink";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String TICKET = "ticket";
        String TRIVIA_ANSWER = "trivia_answer";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String EDIT_GROUP = "edit_group";
        String TICKET_SHARE = "ticket_share";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SETTINGS = "settings";
        String RESULTS = "results";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SHARE_GROUP = "share_group";
        String ACCOUNT_COLLECTION = "account_collection";
        String MAGIC_LINK = "magic_link";
        String LEADERBOARD = "leaderboard";
        String TOURNAMENT = "tournament";
        String PROFILE = "profile";
        String TRANSFER_COLLECTION = "transfer_collection";
        String HOME = "home";
        String BILLING_COLLECTION = "billing_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String CHAT = "chat";
        String LINK_ACCOUNTS = "link_accounts";
        String SELLING = "selling";
        String METRO = "metro";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String MLB_TRANSFER = "mlb_transfer";
        String SELLING_HISTORY = "selling_history";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String GET_IN = "get_in";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String ADD_EMAIL = "add_email";
        String INVALID_CARD = "invalid_card";
        String TRANSPORTATION = "transportation";
        String CREATE_GAMER = "create_gamer";
        String EMAIL = "email";
        String SCHEDULE = "schedule";
    }
}
