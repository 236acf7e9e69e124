/*
 * Builds the flat string map for a "click" analytics event whose target page is always email,
 * recording which interaction was used and on which page type it started. Callers create it with
 * the two labels, optionally add dev and payload entries through chained calls, then read
 * eventName and getParams. The two maps are the only state, and getParams reads them fresh on each
 * call. The nested Interaction and SourcePageType annotations only hold string constants for those
 * labels, and the constructor does not check its values against them.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class EmailClick implements Mappable {

    private String interaction;
    private String sourcePageType;
    /**
     * Extra diagnostic values stored without a prefix; getParams emits each one as "dev_" plus its
     * key. It starts empty, but setDevParameters can swap in any map, including null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Event-specific values, emitted as "payload_" plus key; like dev, the whole map can be
     * replaced or set to null.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Both labels are stored as given, with no null check; a null label reaches getParams and is
     * put into the result as a null value, which HashMap accepts.
     */
    public EmailClick(String interaction, String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    /**
     * Creates a new HashMap on each call, so the caller owns the result and later changes to this
     * event don't reach it. Fixed keys go in first, then dev entries, then payload entries;
     * prefixed keys can't overwrite the fixed ones, and the two prefixes keep dev and payload
     * apart. Example: new EmailClick("button", "homepage").addPayloadParameter("id", 42) yields
     * target_page_type=email, interaction=button, source_page_type=homepage and payload_id=42.
     */
    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("target_page_type", "email");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);
        // The field is null only after setDevParameters(null); then no dev_ keys are written.
        if (dev != null) {
            for(Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns every value into text, so 42 becomes "42" and a null value
                // becomes the string "null"; a null key likewise gives "dev_null".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for(Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * Writes straight into the current dev map, so after setDevParameters the entry lands in the
     * caller's map. It needs a non-null map: after setDevParameters(null) the put throws
     * NullPointerException. A repeated key replaces the earlier value.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Same rules as addDevParameter, but for the payload map. It returns EmailClick rather than
     * Mappable, so in one chain the payload calls go before the dev calls, whose Mappable result
     * no longer offers this method.
     */
    public EmailClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Keeps the given map itself, not a copy: later changes the caller makes to it show up in
     * getParams, and entries added here afterwards go into it. Passing null drops all dev_ keys
     * from the output.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Stores the caller's map by reference, exactly as setDevParameters does for dev; null removes
     * every payload_ key from getParams.
     */
    public EmailClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Every EmailClick reports the same event name, so clicks are told apart only through the
     * params.
     */
    @Override
    public String eventName() {
        return "click";
    }

    /**
     * Source retention means the annotation is gone after compilation; here it serves as a holder
     * of compile-time string constants for the interaction argument. Values are not unique across
     * the two holders: CREATE_GAMER, SET_PRICE_FLOOR and CHANGE_TICKET_QUANTITY also appear in
     * SourcePageType with the same text.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String DAILY_DROP = "daily_drop";
        String BANNER = "banner";
        String COPY = "copy";
        String HOTLINK = "hotlink";
        String RADIO_FEEDBACK = "radio_feedback";
        String BUTTON = "button";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String MENU_BAR = "menu_bar";
        String NOTIFY_ME = "notify_me";
        String OMNIBAR = "omnibar";
        String SEARCH_BAR = "search_bar"; //Search input
        String VIEW_GAME = "view_game"; //search selection
        String SEARCH_TILE = "search_tile"; //quick search tile
        String COMMIT_HAND = "commit_hand"; //FOR PLAY
        String EDIT_PICKS = "edit_picks"; //FOR PLAY
        String CLEAR_SEARCH = "clear_search"; //X in search field
        String OPEN_FILTER = "open_filter"; //Change filter DropDown
        String APPLY_FILTER = "apply_filter"; //filter selection
        String CONFIRM_EDIT = "confirm_edit";
        String LIST_VIEW = "list_view";
        String ARRANGE_CARDS = "arrange_cards";
        String CREATE_GAMER = "create_gamer";
        String EDIT_HAND  = "edit_hand"; //Edit Picks button
        String RECLAIM_TICKET = "reclaim_ticket";
        String OPEN_PANEL = "open_panel";
        String CLOSE_PANEL = "close_panel"; //x on panel
        String DISMISS = "dismiss";
        String TILE = "tile";
        String LIST = "list";
        String ACCEPT_TICKETS = "accept_tickets";
        String BUY_NOW = "buy_now";
        String SEAT_MAP = "seat_map";
        String ACCEPT_SWAP = "accept_swap";
        String DECLINE_SWAP = "decline_swap";
        String CELL = "cell";
        String FORGOT_PASSWORD = "forgot_password";
        String VIEW_TICKET = "view_ticket";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String SELECTOR = "selector";
        String HERO = "hero";
        String TAB = "tab";
        String CANCEL = "cancel";
        String TAKE_PHOTO = "take_photo";
        String GALLERY = "gallery";
        String PHOTO_ICON = "photo_icon";
        String SEAT_MAP_PIN = "seat_map_pin";
        String ASSIGN_TICKET = "assign_ticket";
        String ACCEPT_COINS = "accept_coins";
        String RESET_PASSWORD = "reset_password";
        String ICON = "icon";
        String INFO = "info";
        String BACK = "back";
        String CHANGE_LOCATION = "change_location";
        String FOOTER = "footer";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String FACEBOOK_CONNECT = "facebook_connect";
        String PRINT_TICKET = "print_ticket";
        String SLIDER = "slider";
        String REASSIGN_TICKET = "reassign_ticket"; //my tickets
        String REQUEST_PLAY = "request_play";
        String REQUEST_SWAP = "request_swap";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String BUNDLE_INFO = "bundle_info";
        String SEE_MORE = "see_more";
        String CHIP = "chip";
        String HEADER = "header";
        String ACCEPT_GROUP = "accept_group";
        String PRICE_BREAKDOWN = "price_breakdown";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String CLAIM_REWARD = "claim_reward";
        String MY_SCORE = "my_score";
        String NONE = "none";
        String SETTINGS_TOGGLE = "settings_toggle"; //Settings
        String UPDATE_SETTINGS = "update_settings"; //Settings
        String BREADCRUMB = "breadcrumb"; //Sellers
        String SAVE_PROFILE = "save_profile";
        String USERNAME = "username";
        String SET_PRICE_FLOOR = "set_price_floor"; //Price Floor
        String REMOVE_PRICE_FLOOR = "remove_price_floor"; //Price Floor
        String UPSELL_CELL = "upsell_cell"; //Events
        String SELL_TICKETS = "sell_tickets"; //Selling tickets
        String SET_PAYOUT_OPTION = "set_payout_option";
        String HOW_TO_SELL = "how_to_sell";
        String CONTINUE_BUTTON = "continue_button";
        String TRY_AGAIN = "try_again";
        String SELL_IT_NOW = "sell_it_now";
        String SUBMIT_TICKETS = "submit_tickets";
        String REMOVE_CARD = "remove_card";
    }

    /**
     * Constants for the sourcePageType argument, kept the same way as Interaction. Nothing in this
     * class limits the constructor to these values, and any other string passes through unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String HOMEPAGE = "homepage";
        String RATE = "rate";
        String BLOG = "blog";
        String EVENT = "event";
        String BLOG_POST = "blog_post";
        String HOME = "home";
        String RESULTS = "results";
        String SEAT_LOCATION = "seat_location"; //SEARCH MODULE
        String MY_TICKETS = "my_tickets"; //MY TICKETS MODULE
        String TRANSPORTATION = "transportation";
        String PROFILE = "profile";
        String TICKET = "ticket";
        String FOOD_AND_DRINK = "food_and_drink";
        String PURCHASE_READY = "purchase_ready";
        String PURCHASE_COMPLETE = "purchase_complete";
        String CHECKOUT = "checkout";
        String PAYOUT_OPTION = "payout_option";
        String PROMO_CODE = "promo_code";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String ORDER_CANCELLATION = "order_cancellation";
        String STATIC_PAGE = "static_page";
        String TIEBREAKER = "tiebreaker";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String RECEIPT = "receipt";
        String VENUE_LOCATION = "venue_location";
        String MLB_TRANSFER = "mlb_transfer";
        String ACCOUNT = "account";
        String REDEEM_CODE = "redeem_code";
        String UPSELL = "upsell";
        String BIG_INFO = "big_info";
        String SEARCH = "search";
        String LINK_ACCOUNTS = "link_accounts";
        String SHIPPING_COLLECTION = "shipping_collection";
        String TICKET_SORT = "ticket_sort";
        String ACCOUNT_COLLECTION = "account_collection";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String BILLING_COLLECTION = "billing_collection";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String TICKET_SHARE = "ticket_share";
        String COMPACT_TICKETS = "compact_tickets";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String ZONE_DEAL = "zone_deal";
        String JOIN_GROUP = "join_group";
        String SHARE_GROUP = "share_group";
        String CREATE_GROUP = "create_group";
        String EDIT_GROUP = "edit_group";
        String LEADERBOARD = "leaderboard";
        String ALERT = "alert";
        String CREATE_USER = "create_user";
        String GET_IN = "get_in";
        String COLLECTION = "collection";
        String CREATE_GAMER = "create_gamer";
        String GAMER = "gamer";
        String PERFORMER = "performer";
        String GROUP_START = "group_start";
        String LOGIN = "login";
        String MAGIC_LINK = "magic_link";
        String CATEGORY = "category";
        String INVALID_CARD = "invalid_card";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String TICKET_QUANTITY = "ticket_quantity";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String TRANSFER_COLLECTION = "transfer_collection";
        String TRANSFER_TICKETS = "transfer_tickets";
        String PHOTOBOOTH = "photobooth";
        String SETTINGS = "settings";
        String GIVE_5_GET_5 = "give_5_get_5";
        String CHAT = "chat";
        String FAQ = "faq";
        String HELP = "help";
        String CALL = "call";
        String EMAIL = "email";
        String INSTALL = "install";
        String TRIVIA_SPLASH = "trivia_splash";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_RESULTS = "trivia_results";
        String TRIVIA_QUESTION = "trivia_question";
        String TOURNAMENT = "tournament";
        String METRO = "metro";
        String PROCESS_PURCHASE = "process_purchase";
        String PLAY_ONBOARDING = "play_onboarding";
        String PLAY_SPACE = "play_space";
        String PLAY_SPLASH = "play_splash";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String PLAYER_HAND = "player_hand";
        String ACHIEVEMENTS = "achievements";
        String ONBOARDING = "onboarding";
        String ADD_EMAIL = "add_email";
        String UNLIST_SURVEY = "unlist_survey";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String TAB_ONBOARDING = "tab_onboarding";
        String SCHEDULE = "schedule";
        String VENUE = "venue";
        String VENUE_INFORMATION = "venue_information";
        String SELLING_PRICE_MAP = "selling_price_map";
        String LISTING = "listing";
        String SELLING_HISTORY = "selling_history";
        String SET_PRICE_FLOOR = "set_price_floor";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String UNKNOWN = "unknown";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SELLING = "selling";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String ORDER_CONFIRMATION = "order_confirmation";
        String NOT_FOUND = "not_found";
    }
}
