/*
 * Builds the parameters of a "click" analytics event whose target page is the player hand. The
 * interaction and source page type are given at construction, and two open-ended maps carry extra
 * values. Callers fill the dev and payload maps through the add or set methods. getParams then
 * flattens everything into one string-to-string map, writing the fixed keys first and the prefixed
 * extras after them. The two nested annotation types hold string constants for the interaction and
 * source page values. Each getParams call builds a fresh map, so it can be called repeatedly and
 * always reflects the current state.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * The dev methods return Mappable while the payload methods return PlayerHandClick, so in a chain
 * call payload methods before the first dev method, or cast, to keep access to
 * addPayloadParameter.
 */
public class PlayerHandClick implements Mappable {
    /**
     * Stored as given; a null here is written as a null value under "interaction", since HashMap
     * accepts null values.
     */
    private String interaction;
    private String sourcePageType;
    /**
     * Extra values, each emitted as "dev_" plus its key; it starts as an empty HashMap so
     * addDevParameter works until setDevParameters replaces it.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Same pattern as dev, but emitted with a "payload_" prefix.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Neither argument is checked, so any string, including null or one outside the constant lists
     * below, is accepted and later emitted unchanged.
     */
    public PlayerHandClick(String interaction,
                           String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    /***
     * Return a map of the parameters of this event.
     * <p>
     * dev values are added with a dev_ prefix, payload values with a payload_ prefix.
     */
    @Override
    public Map<String, String> getParams() {
        // A new map per call, so the result never aliases the event's own maps and changes made to
        // it do not affect the event.
        Map<String, String> params = new HashMap<>();
        // Fixed and independent of the constructor arguments; the value equals
        // SourcePageType.PLAYER_HAND.
        params.put("target_page_type", "player_hand");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);

        // Handles a null map installed by setDevParameters; the whole dev group is then skipped
        // instead of throwing.
        if (dev != null) {
            for (Map.Entry<String, Object> devPair : dev.entrySet()) {
                // Values become text via String.valueOf, so a null value becomes "null" and a null
                // key becomes "dev_null". For example, addDevParameter("retry", 3) yields
                // "dev_retry" -> "3". The prefix keeps these keys from replacing the three fixed
                // keys, none of which starts with "dev_".
                params.put("dev_" + devPair.getKey(), String.valueOf(devPair.getValue()));
            }
        }
        // Payload is written after dev; because the prefixes differ, the two groups cannot
        // overwrite one another.
        if (payload != null) {
            for (Map.Entry<String, Object> payloadPair : payload.entrySet()) {
                // For example, addPayloadParameter("card_count", 5) yields "payload_card_count" ->
                // "5".
                params.put("payload_" + payloadPair.getKey(), String.valueOf(payloadPair.getValue()));
            }
        }
        // The result holds target_page_type, interaction and source_page_type on every call, plus
        // the prefixed dev and payload entries present at that moment.
        return params;
    }

    /***
     * Add a dev param to this event.
     *
     * @param key   The name of this param.
     * @param value The value of this param.
     * @return This instance, for use in method chaining.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        // Writes into whatever map dev currently refers to, including one supplied through
        // setDevParameters, and a repeated key replaces the earlier value. If dev was set to null,
        // this put throws NullPointerException.
        this.dev.put(key, value);
        return this;
    }

    /***
     * Add a payload property to this event.
     *
     * @param key   The name of this payload property.
     * @param value The value of this payload property.
     * @return This instance, for use in method chaining.
     */
    public PlayerHandClick addPayloadParameter(String key, Object value) {
        // Mirrors addDevParameter for the payload map, but returns PlayerHandClick so a chain can
        // continue with either kind of method. It throws NullPointerException if payload was set
        // to null.
        this.payload.put(key, value);
        return this;
    }

    /***
     * Completely replace the current dev parameter map for this event.
     *
     * @param devParams The new Map to be used for dev parameters.
     * @return This instance, for use in method chaining.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        // Keeps the caller's map reference itself, so later changes the caller makes to that map
        // appear in getParams, and addDevParameter writes into it. Passing null makes getParams
        // omit all dev values.
        this.dev = devParams;
        return this;
    }

    /***
     * Completely replace the current payload parameter map for this event.
     *
     * @param payloadParams The new Map to be used for payload parameters.
     * @return This instance, for use in method chaining.
     */
    public PlayerHandClick setPayloadParameters(Map<String, Object> payloadParams) {
        // Same sharing rule as setDevParameters: the reference is kept, and null drops every
        // payload value from getParams.
        this.payload = payloadParams;
        return this;
    }

    /***
     * @return The name of this event.
     */
    @Override
    public String eventName() {
        // Constant for every instance; the page and interaction details travel in getParams, not
        // in the name.
        return "click";
    }

    /**
     * SOURCE retention means the compiler discards this annotation, so it is absent at run time.
     * Its members are implicitly public static final String constants that can be passed as the
     * sourcePageType argument.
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
     * Same source-retained constant holder, here with values that can be passed as the interaction
     * argument. Several values, such as change_ticket_quantity, create_gamer and set_price_floor,
     * also appear in SourcePageType.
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
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEE_MORE = "see_more";
        String SELECTOR = "selector";
        String SELL_IT_NOW = "sell_it_now";
        String SELL_TICKETS = "sell_tickets";
        String SETTINGS_TOGGLE = "settings_toggle";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String SET_PRICE_FLOOR = "set_price_floor";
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
    }
}
