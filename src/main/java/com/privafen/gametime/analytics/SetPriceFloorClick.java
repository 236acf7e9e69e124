/*
 * Describes one analytics event, a click that leads to the set-price-floor page, and flattens it
 * into a map of string parameters. The constructor fixes the interaction and source page. Callers
 * may then add to or replace two open-ended maps, dev and payload, through chained calls that
 * return this same object. getParams reads all of this state again on each call, and eventName
 * gives the event's name. The two nested annotations list the string constants meant for the
 * constructor's two arguments.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SetPriceFloorClick implements Mappable {
    private String interaction;
    private String sourcePageType;

    /**
     * Starts as an empty HashMap so addDevParameter works without an earlier setDevParameters;
     * getParams later prefixes its keys with dev_, and its values may be any object or null.
     */
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Both strings are stored as given; the annotations are dropped at compile time and nothing
     * here checks them, so any string, or null, ends up in the interaction and source_page_type
     * entries.
     */
    public SetPriceFloorClick(@Interaction String interaction, @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, so a caller may change the result without touching
        // this event, and later changes to the event do not reach maps already returned.
        HashMap<String, String> paramMap = new HashMap<>();

        // The three fixed entries go in first; every later key starts with dev_ or payload_, so
        // none of these can be overwritten, and dev and payload entries cannot clash with each
        // other either. The target page literal equals SourcePageType.SET_PRICE_FLOOR.
        paramMap.put("target_page_type", "set_price_floor");
        paramMap.put("interaction", interaction);
        paramMap.put("source_page_type", sourcePageType);

        // dev is null only after setDevParameters(null); the check then skips the dev entries
        // instead of throwing.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns a null value into the text null and calls toString on
                // anything else; for example a dev entry build with Integer 42 becomes dev_build
                // mapped to 42, and a null key becomes dev_null.
                paramMap.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Same pass for payload with the payload_ prefix; a payload entry price with Double 25.5
        // yields payload_price mapped to 25.5.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                paramMap.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return paramMap;
    }

    /**
     * Writes into whatever map dev currently refers to, which after setDevParameters is the
     * caller's own map, so the caller sees the entry too; an existing key is replaced. Needs dev
     * to be non-null and a map that accepts put. Returns this typed only as Mappable, so in one
     * chain the payload methods must come before any dev method.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete type, so payload calls can be chained with each other and then with the
     * dev methods; a repeated key replaces the earlier value.
     */
    public SetPriceFloorClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Stores the given reference, not a copy: later changes the caller makes to that map show up
     * in getParams, and passing null makes getParams leave out all dev entries.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Same reference rule as setDevParameters, applied to the payload_ entries.
     */
    public SetPriceFloorClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Always click; the page that was clicked through to is carried in target_page_type instead.
     */
    @Override
    public String eventName() {
        return "click";
    }

    /**
     * SOURCE retention means the compiler discards these annotations, so they only mark the
     * constructor parameters; the fields of an annotation type are implicitly public static final,
     * which lets callers pass values such as SourcePageType.ACCOUNT.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String ALERT = "alert";
        String ACCOUNT = "account";
        String BIG_INFO = "big_info";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String CALL = "call";
        String CATEGORY = "category";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CHAT = "chat";
        String CHECKOUT = "checkout";
        String COLLECTION = "collection";
        String ACCOUNT_COLLECTION = "account_collection";
        String BILLING_COLLECTION = "billing_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String TRANSFER_COLLECTION = "transfer_collection";
        String COMPACT_TICKETS = "compact_tickets";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String EMAIL = "email";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String EVENT = "event";
        String FAQ = "faq";
        String FOOD_AND_DRINK = "food_and_drink";
        String GAMER = "gamer";
        String GET_IN = "get_in";
        String GIVE_5_GET_5 = "give_5_get_5";
        String HELP = "help";
        String HOME = "home";
        String HOMEPAGE = "homepage";
        String INSTALL = "install";
        String INVALID_CARD = "invalid_card";
        String LINK_ACCOUNTS = "link_accounts";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String LISTING = "listing";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String LOGIN = "login";
        String MAGIC_LINK = "magic_link";
        String METRO = "metro";
        String MLB_TRANSFER = "mlb_transfer";
        String MY_TICKETS = "my_tickets";
        String NOT_FOUND = "not_found";
        String ORDER_CANCELLATION = "order_cancellation";
        String ORDER_CONFIRMATION = "order_confirmation";
        String PAYOUT_OPTION = "payout_option";
        String PERFORMER = "performer";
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
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SEARCH = "search";
        String SEAT_LOCATION = "seat_location";
        String SELLING = "selling";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING_HISTORY = "selling_history";
        String SETTINGS = "settings";
        String SET_PRICE_FLOOR = "set_price_floor";
        String STATIC_PAGE = "static_page";
        String TICKET_QUANTITY = "ticket_quantity";
        String TICKET = "ticket";
        String TOURNAMENT = "tournament";
        String TRANSFER_TICKETS = "transfer_tickets";
        String VENUE = "venue";
        String VENUE_INFORMATION = "venue_information";
        String VENUE_LOCATION = "venue_location";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String ZONE_DEAL = "zone_deal";
        String GROUP_START = "group_start";
        String CREATE_GROUP = "create_group";
        String EDIT_GROUP = "edit_group";
        String JOIN_GROUP = "join_group";
        String SHARE_GROUP = "share_group";
        String ACHIEVEMENTS = "achievements";
        String TRANSPORTATION = "transportation";
        String LEADERBOARD = "leaderboard";
        String ONBOARDING = "onboarding";
        String CREATE_GAMER = "create_gamer";
        String TAB_ONBOARDING = "tab_onboarding";
        String PLAYER_HAND = "player_hand";
        String PLAY_SPACE = "play_space";
        String PLAY_SPLASH = "play_splash";
        String PLAY_ONBOARDING = "play_onboarding";
        String TRIVIA_SPLASH = "trivia_splash";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_RESULTS = "trivia_results";
        String TIEBREAKER = "tiebreaker";
        String UPSELL = "upsell";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String UNLIST_SURVEY = "unlist_survey";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String TICKET_SORT = "ticket_sort";
        String TICKET_SHARE = "ticket_share";
        String PHOTOBOOTH = "photobooth";
        String CREATE_USER = "create_user";
        String UNKNOWN = "unknown";

    }

    /**
     * Values meant for the interaction argument; like SourcePageType it exists only in source,
     * limits nothing at run time, and getParams copies the chosen string unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String ARRANGE_CARDS = "arrange_cards";
        String ASSIGN_TICKET = "assign_ticket";
        String ACCEPT_COINS = "accept_coins";
        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_SWAP = "accept_swap";
        String ACCEPT_TICKETS = "accept_tickets";
        String APPLY_FILTER = "apply_filter";
        String BACK = "back";
        String BANNER = "banner";
        String BREADCRUMB = "breadcrumb";
        String BUNDLE_INFO = "bundle_info";
        String BUTTON = "button";
        String BUY_NOW = "buy_now";
        String CHANGE_LOCATION = "change_location";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CHIP = "chip";
        String CLAIM_REWARD = "claim_reward";
        String CLEAR_SEARCH = "clear_search";
        String COMMIT_HAND = "commit_hand";
        String COPY = "copy";
        String CREATE_GAMER = "create_gamer";
        String CANCEL = "cancel";
        String CLOSE_PANEL = "close_panel";
        String CONFIRM_EDIT = "confirm_edit";
        String CONTINUE_BUTTON = "continue_button";
        String DAILY_DROP = "daily_drop";
        String DECLINE_SWAP = "decline_swap";
        String DISMISS = "dismiss";
        String EDIT_HAND = "edit_hand";
        String EDIT_PICKS = "edit_picks";
        String FORGOT_PASSWORD = "forgot_password";
        String FACEBOOK_CONNECT = "facebook_connect";
        String FOOTER = "footer";
        String GALLERY = "gallery";
        String HEADER = "header";
        String HERO = "hero";
        String HOTLINK = "hotlink";
        String HOW_TO_SELL = "how_to_sell";
        String ICON = "icon";
        String INFO = "info";
        String LIST = "list";
        String LIST_VIEW = "list_view";
        String MENU_BAR = "menu_bar";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String MY_SCORE = "my_score";
        String NONE = "none";
        String NOTIFY_ME = "notify_me";
        String OMNIBAR = "omnibar";
        String OPEN_FILTER = "open_filter";
        String OPEN_PANEL = "open_panel";
        String PHOTO_ICON = "photo_icon";
        String PRICE_BREAKDOWN = "price_breakdown";
        String PRINT_TICKET = "print_ticket";
        String RADIO_FEEDBACK = "radio_feedback";
        String REASSIGN_TICKET = "reassign_ticket";
        String RECLAIM_TICKET = "reclaim_ticket";
        String REMOVE_CARD = "remove_card";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String REQUEST_PLAY = "request_play";
        String REQUEST_SWAP = "request_swap";
        String RESET_PASSWORD = "reset_password";
        String SAVE_PROFILE = "save_profile";
        String SEARCH_BAR = "search_bar";
        String SEARCH_TILE = "search_tile";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEE_MORE = "see_more";
        String SELECTOR = "selector";
        String SELL_IT_NOW = "sell_it_now";
        String SELL_TICKETS = "sell_tickets";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SETTINGS_TOGGLE = "settings_toggle";
        String SLIDER = "slider";
        String SUBMIT_TICKETS = "submit_tickets";
        String TAB = "tab";
        String TAKE_PHOTO = "take_photo";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String TILE = "tile";
        String TRY_AGAIN = "try_again";
        String UPDATE_SETTINGS = "update_settings";
        String UPSELL_CELL = "upsell_cell";
        String USERNAME = "username";
        String VIEW_GAME = "view_game";
        String VIEW_TICKET = "view_ticket";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String CELL = "cell";
    }
}
