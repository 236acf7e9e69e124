/*
 * Builds the parameter set for a "click" analytics event whose target page is always home. A
 * HomeClick is created with an interaction string and a source page type. It can then be filled
 * with extra key/value pairs through the add and set methods. getParams flattens the fields and
 * both extra maps into one string-to-string map, sent alongside the name from eventName. The two
 * nested annotation types hold string constants meant for the constructor's two arguments, but the
 * constructor does not check a value against them.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Mutable builder-style event: the add and set methods change this instance and return it, so
 * calls can be chained, and each getParams call reflects the state at that moment.
 */
public class HomeClick implements Mappable {

    /**
     * Written under the "interaction" key; intended values are the Interaction constants, but any
     * string, including null, is accepted and stored as given.
     */
    private String interaction;
    /**
     * Written under "source_page_type"; intended values come from SourcePageType. A null here
     * becomes a null value in the returned map, since HashMap allows null values.
     */
    private String sourcePageType;
    /**
     * Extra developer fields, each emitted as "dev_" plus its key. Starts as an empty map so
     * addDevParameter works without setup; setDevParameters may replace it with the caller's map
     * or with null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extra payload fields, each emitted as "payload_" plus its key; same lifecycle as dev,
     * managed by addPayloadParameter and setPayloadParameters.
     */
    private Map<String, Object> payload = new HashMap<>();

    public HomeClick(String interaction, String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, so callers can change the result without touching this
        // event, and repeated calls pick up parameters added in between.
        Map<String, String> params = new HashMap<>();
        // Fixed key: every HomeClick reports home as the target page, whatever the constructor
        // received.
        params.put("target_page_type", "home");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);
        // The null check covers setDevParameters(null); in that case no dev_ entries are written
        // and the rest of the map is still built.
        if (dev != null) {
            for (Map.Entry<String, Object> devEntry : dev.entrySet()) {
                // The prefixes keep dev and payload entries from overwriting each other or the
                // three fixed keys, none of which starts with either prefix. Values go through
                // String.valueOf, so a null value becomes the text "null". Example: dev {"ab": 1}
                // and payload {"id": null} add dev_ab → "1" and payload_id → "null", giving five
                // entries with the fixed three.
                params.put("dev_" + devEntry.getKey(), String.valueOf(devEntry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> payloadEntry : payload.entrySet()) {
                params.put("payload_" + payloadEntry.getKey(), String.valueOf(payloadEntry.getValue()));
            }
        }
        return params;
    }

    /**
     * Puts into the current dev map, replacing any earlier value for the same key. The return type
     * is Mappable, so a chain loses access to addPayloadParameter after this call; add payload
     * entries first. After setDevParameters(null), this call throws NullPointerException.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns HomeClick rather than Mappable, so payload or dev calls can follow in a chain; a put
     * with an existing key replaces the earlier value.
     */
    public HomeClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Stores the given map itself, not a copy. Later addDevParameter calls write into the caller's
     * map, and the caller's changes show up in the next getParams result. Passing null drops all
     * dev entries from the output.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        this.dev = devParameters;
        return this;
    }

    /**
     * Same sharing rules as setDevParameters, applied to the payload map; returns HomeClick so
     * chaining keeps the concrete type.
     */
    public HomeClick setPayloadParameters(Map<String, Object> payloadParameters) {
        this.payload = payloadParameters;
        return this;
    }

    @Override
    public String eventName() {
        // Event name paired with the map from getParams; distinct from HomeView's "view" and
        // HomeDeepLink's "deep_link".
        return "click";
    }

    /**
     * An annotation type used here only as a namespace for string constants, whose fields are
     * implicitly public static final. SOURCE retention means any use of the annotation is
     * discarded at compile time, while the constants stay usable as ordinary compile-time values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String ACCEPT_COINS = "accept_coins";
        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_SWAP = "accept_swap";
        String ACCEPT_TICKETS = "accept_tickets";
        String APPLY_FILTER = "apply_filter";
        String ARRANGE_CARDS = "arrange_cards";
        String ASSIGN_TICKET = "assign_ticket";
        String BACK = "back";
        String BANNER = "banner";
        String BREADCRUMB = "breadcrumb";
        String BUNDLE_INFO = "bundle_info";
        String BUTTON = "button";
        String BUY_NOW = "buy_now";
        String CANCEL = "cancel";
        String CELL = "cell";
        String CHANGE_LOCATION = "change_location";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CHIP = "chip";
        String CLAIM_REWARD = "claim_reward";
        String CLEAR_SEARCH = "clear_search";
        String CLOSE_PANEL = "close_panel";
        String COMMIT_HAND = "commit_hand";
        String CONFIRM_EDIT = "confirm_edit";
        String CONTINUE_BUTTON = "continue_button";
        String COPY = "copy";
        String CREATE_GAMER = "create_gamer";
        String DAILY_DROP = "daily_drop";
        String DECLINE_SWAP = "decline_swap";
        String DISMISS = "dismiss";
        String EDIT_HAND = "edit_hand";
        String EDIT_PICKS = "edit_picks";
        String FACEBOOK_CONNECT = "facebook_connect";
        String FOOTER = "footer";
        String FORGOT_PASSWORD = "forgot_password";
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
        String SEE_MORE = "see_more";
        String SELECTOR = "selector";
        String SELL_IT_NOW = "sell_it_now";
        String SELL_TICKETS = "sell_tickets";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SETTINGS_TOGGLE = "settings_toggle";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String SET_PRICE_FLOOR = "set_price_floor";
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
        String SLIDER = "slider";
    }

    /**
     * Constants for the constructor's sourcePageType argument, laid out the same way as
     * Interaction. Some strings also appear in Interaction, such as "set_price_floor",
     * "change_ticket_quantity" and "create_gamer", so a value alone does not show which set it
     * came from.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String ALERT = "alert";
        String BIG_INFO = "big_info";
        String CALL = "call";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String SHARE_GROUP = "share_group";
        String RATE = "rate";
        String EMAIL = "email";
        String HOMEPAGE = "homepage";
        String TIEBREAKER = "tiebreaker";
        String PERFORMER = "performer";
        String PLAY_SPLASH = "play_splash";
        String CREATE_USER = "create_user";
        String PLAYER_HAND = "player_hand";
        String PLAY_SPACE = "play_space";
        String TOURNAMENT = "tournament";
        String PLAY_ONBOARDING = "play_onboarding";
        String LEADERBOARD = "leaderboard";
        String TRIVIA_SPLASH = "trivia_splash";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_RESULTS = "trivia_results";
        String ACCOUNT = "account";
        String RESULTS = "results";
        String FOOD_AND_DRINK = "food_and_drink";
        String MY_TICKETS = "my_tickets";
        String LISTING = "listing";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String MAGIC_LINK = "magic_link";
        String LOGIN = "login";
        String MLB_TRANSFER = "mlb_transfer";
        String ZONE_DEAL = "zone_deal";
        String EVENT = "event";
        String SET_PRICE_FLOOR = "set_price_floor";
        String HELP = "help";
        String SELLING = "selling";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING_HISTORY = "selling_history";
        String VENUE_LOCATION = "venue_location";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String SELLING_PRICE_MAP = "selling_price_map";
        String UNLIST_SURVEY = "unlist_survey";
        String REDEEM_CODE = "redeem_code";
        String PROMO_CODE = "promo_code";
        String TRANSPORTATION = "transportation";
        String VENUE_INFORMATION = "venue_information";
        String SCHEDULE = "schedule";
        String CREATE_GROUP = "create_group";
        String COLLECTION = "collection";
        String CHECKOUT = "checkout";
        String TICKET = "ticket";
        String PAYOUT_OPTION = "payout_option";
        String PROCESS_PURCHASE = "process_purchase";
        String INVALID_CARD = "invalid_card";
        String STATIC_PAGE = "static_page";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String GAMER = "gamer";
        String TICKET_SHARE = "ticket_share";
        String VENUE = "venue";
        String CATEGORY = "category";
        String SEARCH = "search";
        String ONBOARDING = "onboarding";
        String INSTALL = "install";
        String GROUP_START = "group_start";
        String ACHIEVEMENTS = "achievements";
        String LINK_ACCOUNTS = "link_accounts";
        String PROFILE = "profile";
        String GET_IN = "get_in";
        String TICKET_QUANTITY = "ticket_quantity";
        String COMPACT_TICKETS = "compact_tickets";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CHAT = "chat";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String EDIT_GROUP = "edit_group";
        String SEAT_LOCATION = "seat_location";
        String METRO = "metro";
        String GIVE_5_GET_5 = "give_5_get_5";
        String BILLING_COLLECTION = "billing_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String UNKNOWN = "unknown";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String NOT_FOUND = "not_found";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String ACCOUNT_COLLECTION = "account_collection";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String TRANSFER_TICKETS = "transfer_tickets";
        String TRANSFER_COLLECTION = "transfer_collection";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String PHOTOBOOTH = "photobooth";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PURCHASE_READY = "purchase_ready";
        String RECEIPT = "receipt";
        String ORDER_CONFIRMATION = "order_confirmation";
        String TAB_ONBOARDING = "tab_onboarding";
        String ORDER_CANCELLATION = "order_cancellation";
        String CREATE_GAMER = "create_gamer";
        String FAQ = "faq";
        /**
         * HOME and HOMEPAGE are separate strings, "home" and "homepage"; only "home" matches the
         * fixed target_page_type written by getParams.
         */
        String HOME = "home";
        String JOIN_GROUP = "join_group";
        String SETTINGS = "settings";
        String TICKET_SORT = "ticket_sort";
        String UPSELL = "upsell";
    }
}
