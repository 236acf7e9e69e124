/*
 * Builds a click event aimed at the order confirmation page as a flat string-to-string parameter
 * map. The constructor fixes the transaction id, interaction and source page type. Optional dev
 * and payload maps are filled through chainable add and set methods. getParams then merges all of
 * it into a new map on each call, and eventName supplies the constant name "click". The nested
 * Interaction and SourcePageType annotations hold the string constants meant for the two tagged
 * constructor arguments.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * The payload methods return OrderConfirmationClick while the dev methods return Mappable, so a
 * chained call keeps the concrete type only up to the first dev call; call the payload methods
 * first in a chain.
 */
public class OrderConfirmationClick implements Mappable {

    /**
     * The three fixed fields are set once by the constructor and copied into getParams under
     * snake_case keys without validation; a null here becomes a null value in the result, which
     * HashMap accepts.
     */
    private String interaction;
    private String sourcePageType;
    private String transactionId;

    /**
     * Extra values reported as dev_<key>. It starts empty, and setDevParameters replaces it with
     * the caller's own map, so later changes the caller makes to that map show up in the next
     * getParams call.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extra values reported as payload_<key>; it starts empty and is handled like dev, including
     * replacement by the caller's map in setPayloadParameters.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The annotations only mark which constant set each string should come from; with SOURCE
     * retention nothing checks the values at runtime, so any string, including null, is accepted.
     */
    public OrderConfirmationClick(String transactionId, @Interaction String interaction, @SourcePageType String sourcePageType) {
        this.transactionId = transactionId;
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on every call, so callers may modify the result without touching
        // this object, and each call reflects the current dev and payload contents.
        HashMap<String, String> mapMap = new HashMap<>();

        // The target page is the same for every instance; the page the click came from is carried
        // separately in source_page_type.
        mapMap.put("target_page_type", "order_confirmation");

        mapMap.put("transaction_id", transactionId);
        mapMap.put("interaction", interaction);
        mapMap.put("source_page_type", sourcePageType);

        // The null check matters because setDevParameters may have installed null, in which case
        // no dev_ keys are emitted. The prefix keeps dev keys apart from the four fixed keys and
        // from payload keys, so no entry overwrites another.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns each value into text, so a null value becomes the string
                // "null" rather than a null entry, and an Integer 2 becomes "2".
                mapMap.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Payload entries get the same conversion under the payload_ prefix; a null payload map is
        // skipped.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                mapMap.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Example: new OrderConfirmationClick("T1", Interaction.BUTTON,
        // SourcePageType.CHECKOUT).addDevParameter("retry", 2) yields
        // target_page_type=order_confirmation, transaction_id=T1, interaction=button,
        // source_page_type=checkout and dev_retry=2.
        return mapMap;
    }

    /**
     * Adds or overwrites one dev entry and returns this for chaining. It writes into whatever map
     * dev currently refers to, including a map passed to setDevParameters.
     */
    @Override
    public Mappable addDevParameter(String param, Object value) {
        dev.put(param, value);
        return this;
    }

    /**
     * Adds or overwrites one payload entry; a repeated key keeps only the last value.
     */
    public OrderConfirmationClick addPayloadParameter(String param, Object value) {
        payload.put(param, value);
        return this;
    }

    /**
     * Replaces the whole dev map rather than merging, so anything added before is dropped from
     * later getParams results.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Replaces the whole payload map in the same way; passing null suppresses every payload_ key
     * in getParams.
     */
    public OrderConfirmationClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    /**
     * The event name travels apart from getParams and is not one of the map entries.
     */
    @Override
    public String eventName() {
        return "click";
    }

    /**
     * Constants for the interaction argument. SOURCE retention means the annotation itself is
     * discarded at compile time, while its fields are ordinary public static final Strings usable
     * anywhere.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String BANNER = "banner";
        String BREADCRUMB = "breadcrumb";
        String BUNDLE_INFO = "bundle_info";
        String BUTTON = "button";
        String BUY_NOW = "buy_now";
        String CELL = "cell";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CHANGE_LOCATION = "change_location";
        String CHIP = "chip";
        String COPY = "copy";
        String CREATE_GAMER = "create_gamer";
        String DAILY_DROP = "daily_drop";
        String FOOTER = "footer";
        String GALLERY = "gallery";
        String HEADER = "header";
        String HERO = "hero";
        String ICON = "icon";
        String INFO = "info";
        String LIST = "list";
        String LIST_VIEW = "list_view";
        String NONE = "none";
        String PHOTO_ICON = "photo_icon";
        String PRICE_BREAKDOWN = "price_breakdown";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEARCH_BAR = "search_bar";
        String SEARCH_TILE = "search_tile";
        String SLIDER = "slider";
        String TAB = "tab";
        String TILE = "tile";
        String USERNAME = "username";
        String VIEW_GAME = "view_game";
        String VIEW_TICKET = "view_ticket";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String APPLY_FILTER = "apply_filter";
        String OPEN_FILTER = "open_filter";
        String MY_SCORE = "my_score";
        String HOTLINK = "hotlink";
        String CLOSE_PANEL = "close_panel";
        String OPEN_PANEL = "open_panel";
        String MODAL_CONTINUE = "modal_continue";
        String MODAL_CANCEL = "modal_cancel";
        String REMOVE_CARD = "remove_card";
        String CONTINUE_BUTTON = "continue_button";
        String SET_PRICE_FLOOR = "set_price_floor";
        String UPSELL_CELL = "upsell_cell";
        String SEE_MORE = "see_more";
        String EDIT_PICKS = "edit_picks";
        String SAVE_PROFILE = "save_profile";
        String SETTINGS_TOGGLE = "settings_toggle";
        String UPDATE_SETTINGS = "update_settings";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String REQUEST_SWAP = "request_swap";
        String DECLINE_SWAP = "decline_swap";
        String ACCEPT_SWAP = "accept_swap";
        String SELL_IT_NOW = "sell_it_now";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String REQUEST_PLAY = "request_play";
        String FORGOT_PASSWORD = "forgot_password";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_TICKETS = "accept_tickets";
        String PRINT_TICKET = "print_ticket";
        String ASSIGN_TICKET = "assign_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String RECLAIM_TICKET = "reclaim_ticket";
        String EDIT_HAND = "edit_hand";
        String ARRANGE_CARDS = "arrange_cards";
        String COMMIT_HAND = "commit_hand";
        String CANCEL = "cancel";
        String BACK = "back";
        String ACCEPT_COINS = "accept_coins";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String DISMISS = "dismiss";
        String RESET_PASSWORD = "reset_password";
        String TAKE_PHOTO = "take_photo";
        String SELL_TICKETS = "sell_tickets";
        String SUBMIT_TICKETS = "submit_tickets";
        String OMNIBAR = "omnibar";
        String RADIO_FEEDBACK = "radio_feedback";
        String CONFIRM_EDIT = "confirm_edit";
        String CLAIM_REWARD = "claim_reward";
        String CLEAR_SEARCH = "clear_search";
        String FACEBOOK_CONNECT = "facebook_connect";
        String HOW_TO_SELL = "how_to_sell";
        String MENU_BAR = "menu_bar";
        String NOTIFY_ME = "notify_me";
        String SELECTOR = "selector";
        String TRY_AGAIN = "try_again";
    }

    /**
     * Constants for the source page argument, with the same SOURCE retention. Some names, such as
     * CREATE_GAMER and SET_PRICE_FLOOR, also appear in Interaction with identical text, so only
     * the map key tells the two meanings apart.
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
        String BLOG_POST = "blog_post";
        String BLOG = "blog";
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
        String SEAT_LOCATION = "seat_location";
        String SEARCH = "search";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING = "selling";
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
}
