/*
 * Builds the parameter map for a leaderboard click analytics event. The constructor fixes the
 * interaction and source page, and the add and set methods fill two open-ended maps. getParams
 * flattens everything into a fresh String-to-String map with "dev_" and "payload_" key prefixes,
 * and eventName pairs that map with the name "click". The two nested annotation types hold the
 * string constants meant for the constructor arguments. Parameters can be added at any point, and
 * each getParams call reads the current state, so later additions appear in the next map built.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances are mutable and not synchronized; every builder method changes the object in place and
 * returns that same object.
 */
public class LeaderboardClick implements Mappable {

    /**
     * Stored as given and emitted under "source_page_type"; a null here becomes a null value in
     * the output map, which HashMap allows.
     */
    private String sourcePageType;
    /**
     * Emitted under "interaction", with the same null handling as sourcePageType.
     */
    private String interaction;
    /**
     * Extra event data, emitted with the "payload_" prefix; it starts empty so addPayloadParameter
     * works without a prior setPayloadParameters call.
     */
    private Map<String, Object> payload = new HashMap<>();
    /**
     * Extra developer data, emitted with the "dev_" prefix; it starts empty for the same reason as
     * payload.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * The annotations mark which constant set each argument should come from, but Java does not
     * check the values, so any string, including null, is accepted.
     */
    public LeaderboardClick(@Interaction String interaction, @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    /**
     * Builds a new map on every call, so callers can change the result without touching this
     * event's state. Fixed keys go in first, then dev entries, then payload entries, and the
     * prefixes keep the three groups from overwriting each other. For example, interaction "tab",
     * source "home", dev {build=42} and payload {rank=3} give target_page_type=leaderboard,
     * interaction=tab, source_page_type=home, dev_build=42 and payload_rank=3.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // The target page is constant for this class; only the source page varies.
        params.put("target_page_type", "leaderboard");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);

        // The null check covers a dev map replaced with null through setDevParameters; in that
        // case no dev_ keys are written.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns a null value into the text "null" and calls toString on
                // anything else, so every value arrives as a string; a null key becomes
                // "dev_null".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // The same null guard applies to a payload map replaced through setPayloadParameters.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Values are converted the same way as dev values; for example, a payload entry
                // score=12.5 becomes payload_score="12.5".
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * Putting an existing key replaces its earlier value. The return type is Mappable, so a chain
     * that goes on to addPayloadParameter needs the payload calls first or a cast. If the dev map
     * was set to null, this throws NullPointerException.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns this class's own type, so payload calls chain freely; a repeated key keeps only the
     * last value. Throws NullPointerException if setPayloadParameters was given null.
     */
    public LeaderboardClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes to that map and later
     * addDevParameter calls act on the same object the caller holds.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        this.dev = params;
        return this;
    }

    /**
     * Shares the map the same way setDevParameters does: the given map is held by reference and
     * receives later addPayloadParameter entries.
     */
    public LeaderboardClick setPayloadParameters(Map<String, Object> params) {
        this.payload = params;
        return this;
    }

    /**
     * The name is constant for every instance; the leaderboard and source details travel in
     * getParams, not in the name.
     */
    @Override
    public String eventName() {
        return "click";
    }

    /**
     * SOURCE retention means the compiler discards this annotation, so it only documents which
     * strings the interaction argument takes. Its fields are implicitly public static final
     * constants, used as LeaderboardClick.Interaction.TILE and so on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String TILE = "tile";
        String CELL = "cell";
        String TAB = "tab";
        String BUTTON = "button";
        String BACK = "back";
        String COPY = "copy";
        String CANCEL = "cancel";
        String CONTINUE_BUTTON = "continue_button";
        String CREATE_GAMER = "create_gamer";
        String FORGOT_PASSWORD = "forgot_password";
        String FACEBOOK_CONNECT = "facebook_connect";
        String USERNAME = "username";
        String DISMISS = "dismiss";
        String UPDATE_SETTINGS = "update_settings";
        String BANNER = "banner";
        String HERO = "hero";
        String EDIT_PICKS = "edit_picks";
        String CHIP = "chip";
        String OPEN_PANEL = "open_panel";
        String INFO = "info";
        String MY_SCORE = "my_score";
        String LIST = "list";
        String LIST_VIEW = "list_view";
        String RESET_PASSWORD = "reset_password";
        String MODAL_CONTINUE = "modal_continue";
        String MODAL_CANCEL = "modal_cancel";
        String HOTLINK = "hotlink";
        String SEE_MORE = "see_more";
        String VIEW_GAME = "view_game";
        String REQUEST_PLAY = "request_play";
        String SELL_TICKETS = "sell_tickets";
        String BREADCRUMB = "breadcrumb";
        String VIEW_TICKET = "view_ticket";
        String ASSIGN_TICKET = "assign_ticket";
        String BUY_NOW = "buy_now";
        String SELL_IT_NOW = "sell_it_now";
        String GALLERY = "gallery";
        String FOOTER = "footer";
        String TAKE_PHOTO = "take_photo";
        String COMMIT_HAND = "commit_hand";
        String MENU_BAR = "menu_bar";
        String HEADER = "header";
        String SETTINGS_TOGGLE = "settings_toggle";
        String CLAIM_REWARD = "claim_reward";
        String EDIT_HAND = "edit_hand";
        String SELECTOR = "selector";
        String ACCEPT_COINS = "accept_coins";
        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_SWAP = "accept_swap";
        String ACCEPT_TICKETS = "accept_tickets";
        String APPLY_FILTER = "apply_filter";
        String ARRANGE_CARDS = "arrange_cards";
        String BUNDLE_INFO = "bundle_info";
        String CHANGE_LOCATION = "change_location";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CLEAR_SEARCH = "clear_search";
        String CLOSE_PANEL = "close_panel";
        String CONFIRM_EDIT = "confirm_edit";
        String DAILY_DROP = "daily_drop";
        String DECLINE_SWAP = "decline_swap";
        String HOW_TO_SELL = "how_to_sell";
        String ICON = "icon";
        String NONE = "none";
        String NOTIFY_ME = "notify_me";
        String OMNIBAR = "omnibar";
        String OPEN_FILTER = "open_filter";
        String PHOTO_ICON = "photo_icon";
        String PRICE_BREAKDOWN = "price_breakdown";
        String PRINT_TICKET = "print_ticket";
        String RADIO_FEEDBACK = "radio_feedback";
        String REASSIGN_TICKET = "reassign_ticket";
        String RECLAIM_TICKET = "reclaim_ticket";
        String REMOVE_CARD = "remove_card";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String REQUEST_SWAP = "request_swap";
        String SAVE_PROFILE = "save_profile";
        String SEARCH_BAR = "search_bar";
        String SEARCH_TILE = "search_tile";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SLIDER = "slider";
        String SUBMIT_TICKETS = "submit_tickets";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String TRY_AGAIN = "try_again";
        String UPSELL_CELL = "upsell_cell";
        String ZONE_DEAL_INFO = "zone_deal_info";
    }

    /**
     * Also discarded at compile time; lists the page values for the source_page_type parameter.
     * Some values match Interaction ones, such as create_gamer and set_price_floor, but the two
     * sets are separate constants.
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
}
