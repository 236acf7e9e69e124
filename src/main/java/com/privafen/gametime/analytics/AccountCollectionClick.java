/*
 * Builds the parameters for a click analytics event whose target page type is fixed to
 * account_collection, and defines the string constant sets used for its interaction and source
 * page type. A caller constructs it with those two strings, can add or replace dev and payload
 * maps through the chaining methods, and then reads eventName and getParams. getParams flattens
 * the two fixed fields, the constant target and both maps into one new string map, prefixing dev
 * keys with dev_ and payload keys with payload_. Maps passed to the setters are kept by reference,
 * so whatever they hold when getParams runs is what gets reported.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance describes one click and can be changed until it is read; the add and set methods
 * return this same instance, so calls chain, for example new
 * AccountCollectionClick(Interaction.BUTTON, SourcePageType.ACCOUNT).addPayloadParameter("step",
 * 2).getParams().
 */
public class AccountCollectionClick implements Mappable {

    /**
     * Extra keys reported with a dev_ prefix. It starts as an empty map so addDevParameter works
     * without a prior set call, but setDevParameters may replace it with any map the caller
     * supplies, including null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extra keys reported with a payload_ prefix; it follows the same lifecycle as dev, through
     * addPayloadParameter and setPayloadParameters.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Source-retained marker: it documents that the value is expected to be one of Interaction's
     * constants, but nothing checks this, and any String, including null, is stored and reported
     * as given.
     */
    @Interaction
    private String interaction;
    /**
     * Same kind of marker for the SourcePageType constants; the value is reported under
     * source_page_type without validation.
     */
    @SourcePageType
    private String sourcePageType;

    /**
     * No validation or defaulting happens here; a null argument is stored and later appears as a
     * null value under its key in getParams.
     */
    public AccountCollectionClick(@Interaction String interaction,
                                  @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on every call, so callers can modify the result without touching
        // this event, and a second call reflects any dev or payload changes made since the first.
        Map<String, String> parameters = new HashMap<>();
        // The only entry that does not come from instance state; its string equals
        // SourcePageType.ACCOUNT_COLLECTION.
        parameters.put("target_page_type", "account_collection");
        parameters.put("interaction", interaction);
        parameters.put("source_page_type", sourcePageType);
        // The null check is needed because setDevParameters can install null; in that case the dev
        // section is just left out. No dev_ or payload_ key can equal one of the three fixed keys,
        // and the two prefixes cannot collide, so puts from different sections never overwrite
        // each other.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Values go through String.valueOf(Object), so a null value becomes the text
                // "null" and other objects use their toString; for example a dev entry build=42
                // becomes dev_build -> "42".
                parameters.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Same skip-on-null rule as for dev; a payload entry step=2 yields payload_step -> "2".
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                parameters.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // HashMap iteration order is unspecified, so anything reading this map must not depend on
        // the order of its keys.
        return parameters;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        // Writes into whatever map dev currently refers to, which may be a map the caller passed
        // to setDevParameters. That map must be non-null and mutable: after setDevParameters(null)
        // this call throws NullPointerException, and an unmodifiable map throws
        // UnsupportedOperationException.
        dev.put(key, value);
        // The return type is Mappable, so a chain that continues from here no longer sees
        // addPayloadParameter without a cast; put payload calls before dev calls in a chain.
        return this;
    }

    public AccountCollectionClick addPayloadParameter(String key, Object value) {
        // A repeated key overwrites the earlier value, so each distinct key produces one payload_
        // entry; the same non-null, mutable requirement as addDevParameter applies after
        // setPayloadParameters.
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        // Replaces rather than merges, so entries added earlier with addDevParameter are dropped.
        // The caller's map is kept by reference, so later changes to it show up in getParams, and
        // later addDevParameter calls write into it.
        dev = devParameters;
        return this;
    }

    public AccountCollectionClick setPayloadParameters(Map<String, Object> params) {
        // Same replace-by-reference behaviour as setDevParameters, applied to the payload section.
        payload = params;
        return this;
    }

    @Override
    public String eventName() {
        // A constant name; the page is identified by the target_page_type parameter, not by this
        // name.
        return "click";
    }

    /**
     * SOURCE retention means the compiler discards this annotation: it cannot be read through
     * reflection at runtime and does not restrict the strings callers pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        /**
         * Fields declared in an annotation type are implicitly public static final, so these
         * explicit modifiers change nothing. Because the strings are compile-time constants they
         * are inlined into the code that uses them, so changing a value needs those callers
         * recompiled.
         */
        public static final String GET_IN = "get_in";
        public static final String EVENT = "event";
        public static final String GROUP_START = "group_start";
        public static final String COMPACT_TICKETS = "compact_tickets";
        public static final String CHECKOUT = "checkout";
        public static final String UPSELL = "upsell";
        public static final String PURCHASE_COMPLETE = "purchase_complete";
        public static final String MY_TICKETS = "my_tickets";
        public static final String LISTING = "listing";
        public static final String COLLECTION = "collection";
        public static final String TICKET = "ticket";
        public static final String VENUE = "venue";
        public static final String LEADERBOARD = "leaderboard";
        public static final String CHAT = "chat";
        public static final String TOURNAMENT = "tournament";
        public static final String SCHEDULE = "schedule";
        public static final String RESULTS = "results";
        public static final String INSTALL = "install";
        public static final String LOGIN = "login";
        public static final String ONBOARDING = "onboarding";
        public static final String HOME = "home";
        public static final String TIEBREAKER = "tiebreaker";
        public static final String ALERT = "alert";
        public static final String PLAYER_HAND = "player_hand";
        public static final String LINK_ACCOUNTS = "link_accounts";
        public static final String PLAY_SPACE = "play_space";
        public static final String TRIVIA_SPLASH = "trivia_splash";
        public static final String TRIVIA_QUESTION = "trivia_question";
        public static final String TRIVIA_ANSWER = "trivia_answer";
        public static final String TRIVIA_RESULTS = "trivia_results";
        public static final String ACHIEVEMENTS = "achievements";
        public static final String SETTINGS = "settings";
        public static final String PERFORMER = "performer";
        public static final String ACCOUNT = "account";
        /**
         * Same string as the fixed target_page_type that getParams writes.
         */
        public static final String ACCOUNT_COLLECTION = "account_collection";
        public static final String PAYOUT_OPTION = "payout_option";
        public static final String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        public static final String ADD_EMAIL = "add_email";
        public static final String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        public static final String REDEEM_CODE = "redeem_code";
        public static final String PLAY_ONBOARDING = "play_onboarding";
        public static final String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        public static final String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        public static final String PHOTOBOOTH = "photobooth";
        public static final String BLOG = "blog";
        public static final String PROMO_CODE = "promo_code";
        public static final String FAQ = "faq";
        public static final String RATE = "rate";
        public static final String ORDER_CANCELLATION = "order_cancellation";
        public static final String BLOG_POST = "blog_post";
        public static final String LINK_FLASH_SEATS = "link_flash_seats";
        public static final String STATIC_PAGE = "static_page";
        public static final String GAMER = "gamer";
        public static final String HELP = "help";
        public static final String CALL = "call";
        public static final String UNKNOWN = "unknown";
        public static final String MLB_TRANSFER = "mlb_transfer";
        public static final String GIVE_5_GET_5 = "give_5_get_5";
        public static final String TRANSPORTATION = "transportation";
        public static final String VENUE_INFORMATION = "venue_information";
        public static final String FOOD_AND_DRINK = "food_and_drink";
        public static final String SEARCH = "search";
        public static final String CATEGORY = "category";
        public static final String SHIPPING_COLLECTION = "shipping_collection";
        public static final String BILLING_COLLECTION = "billing_collection";
        public static final String TRANSFER_COLLECTION = "transfer_collection";
        public static final String PLAY_SPLASH = "play_splash";
        public static final String EMAIL = "email";
        public static final String TICKET_SHARE = "ticket_share";
        public static final String CREATE_GROUP = "create_group";
        public static final String ADD_PHONE_NUMBER = "add_phone_number";
        public static final String JOIN_GROUP = "join_group";
        public static final String MAGIC_LINK = "magic_link";
        public static final String CREATE_USER = "create_user";
        public static final String EDIT_GROUP = "edit_group";
        public static final String VENUE_LOCATION = "venue_location";
        public static final String NOT_FOUND = "not_found";
        public static final String METRO = "metro";
        public static final String SEAT_LOCATION = "seat_location";
        public static final String CREATE_GAMER = "create_gamer";
        public static final String TICKET_QUANTITY = "ticket_quantity";
        public static final String BIG_INFO = "big_info";
        public static final String ORDER_CONFIRMATION = "order_confirmation";
        public static final String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        public static final String HOMEPAGE = "homepage";
        public static final String ZONE_DEAL = "zone_deal";
        public static final String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        public static final String PROFILE = "profile";
        public static final String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        public static final String RECEIPT = "receipt";
        public static final String CREDIT_CARD_DETAILS = "credit_card_details";
        public static final String INVALID_CARD = "invalid_card";
        public static final String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        public static final String PROCESS_PURCHASE = "process_purchase";
        public static final String CHANGE_PAYMENT_METHOD = "change_payment_method";
        public static final String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        public static final String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        public static final String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        public static final String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        public static final String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        public static final String LIST_GT_TICKETS = "list_gt_tickets";
        public static final String VERIFY_ZIPCODE = "verify_zipcode";
        public static final String SELLING_HISTORY = "selling_history";
        public static final String SELLING_PRICE_MAP = "selling_price_map";
        public static final String UNLIST_SURVEY = "unlist_survey";
        public static final String UNLIST_CONFIRMATION = "unlist_confirmation";
        public static final String SELLING = "selling";
        public static final String SELLING_CONFIRMATION = "selling_confirmation";
        public static final String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        public static final String TICKET_SORT = "ticket_sort";
        public static final String PURCHASE_CONFIRM = "purchase_confirm";
        public static final String PURCHASE_READY = "purchase_ready";
        public static final String SET_PRICE_FLOOR = "set_price_floor";
        public static final String SHARE_GROUP = "share_group";
        public static final String TAB_ONBOARDING = "tab_onboarding";
        public static final String TRANSFER_TICKETS = "transfer_tickets";
    }

    /**
     * Also source-retained; these constants are the values expected under the interaction key.
     * They omit modifiers but are public static final just like those in SourcePageType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {

        //region TAB / PAGE INTERACTIONS
        String TAB = "tab";
        String ICON = "icon";
        String MENU_BAR = "menu_bar";
        //endregion TAB / PAGE INTERACTIONS

        //region COMMON VIEW ELEMENTS INTERACTIONS
        String HEADER = "header";
        String CHANGE_LOCATION = "change_location";
        String HERO = "hero";
        String SEE_MORE = "see_more";
        String GALLERY = "gallery";
        String BANNER = "banner";
        String HOTLINK = "hotlink";
        String BUNDLE_INFO = "bundle_info";
        String VIEW_GAME = "view_game";
        String LIST_VIEW = "list_view";
        String LIST = "list";
        String TILE = "tile";
        String CELL = "cell";
        String UPSELL_CELL = "upsell_cell";
        String SEARCH_TILE = "search_tile";
        String SELECTOR = "selector";
        String SLIDER = "slider";
        String CHIP = "chip";
        String SEARCH_BAR = "search_bar";
        String DAILY_DROP = "daily_drop";
        String MY_SCORE = "my_score";
        String BREADCRUMB = "breadcrumb";
        String OMNIBAR = "omnibar";
        String FOOTER = "footer";
        String RADIO_FEEDBACK = "radio_feedback";
        String REASSIGN_TICKET = "reassign_ticket";
        String REMOVE_CARD = "remove_card";
        String COPY = "copy";
        String PRINT_TICKET = "print_ticket";
        String EDIT_PICKS = "edit_picks";
        String USERNAME = "username";
        String FACEBOOK_CONNECT = "facebook_connect";
        String BUTTON = "button";
        String NONE = "none";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String CLOSE_PANEL = "close_panel";
        String OPEN_PANEL = "open_panel";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP = "seat_map";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String SETTINGS_TOGGLE = "settings_toggle";
        String NOTIFY_ME = "notify_me";
        String INFO = "info";
        //endregion COMMON_VIEW_ELEMENTS_INTERACTIONS

        //region MY TICKETS
        String RECLAIM_TICKET = "reclaim_ticket";
        String VIEW_TICKET = "view_ticket";
        String COMMIT_HAND = "commit_hand";
        String EDIT_HAND = "edit_hand";
        String UPDATE_SETTINGS = "update_settings";
        //endregion MY TICKETS

        //region ACHIEVEMENTS
        String ARRANGE_CARDS = "arrange_cards";
        //endregion ACHIEVEMENTS

        //region GET IN
        String CLAIM_REWARD = "claim_reward";
        String FORGOT_PASSWORD = "forgot_password";
        String CONTINUE_BUTTON = "continue_button";
        String BACK = "back";
        String CONFIRM_EDIT = "confirm_edit";
        String ASSIGN_TICKET = "assign_ticket";
        /**
         * Same name and string as SourcePageType.CREATE_GAMER. The two annotations are separate
         * scopes, so code that uses both refers to it through the annotation name, since a static
         * import of both would make the simple name ambiguous.
         */
        String CREATE_GAMER = "create_gamer";
        String REQUEST_PLAY = "request_play";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        /**
         * Also shares both its name and its value with a SourcePageType constant.
         */
        String SET_PRICE_FLOOR = "set_price_floor";
        String SUBMIT_TICKETS = "submit_tickets";
        String HOW_TO_SELL = "how_to_sell";
        //endregion GET IN

        //region LINK ACCOUNTS
        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_COINS = "accept_coins";
        //endregion LINK ACCOUNTS

        //region PROFILE
        String SAVE_PROFILE = "save_profile";
        //endregion PROFILE

        //region CHECKOUT
        String PRICE_BREAKDOWN = "price_breakdown";
        //endregion CHECKOUT

        //region COMPACT TICKETS
        String APPLY_FILTER = "apply_filter";
        String OPEN_FILTER = "open_filter";
        String CLEAR_SEARCH = "clear_search";
        //endregion COMPACT TICKETS

        //region FILTER UTIL
        String SELL_IT_NOW = "sell_it_now";
        //endregion FILTER UTIL

        String ACCEPT_SWAP = "accept_swap";
        String ACCEPT_TICKETS = "accept_tickets";
        String BUY_NOW = "buy_now";
        String CANCEL = "cancel";
        /**
         * Shares both its name and its value with SourcePageType.CHANGE_TICKET_QUANTITY.
         */
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String DECLINE_SWAP = "decline_swap";
        String DISMISS = "dismiss";
        String PHOTO_ICON = "photo_icon";
        String REQUEST_SWAP = "request_swap";
        String RESET_PASSWORD = "reset_password";
        String SELL_TICKETS = "sell_tickets";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String TAKE_PHOTO = "take_photo";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String TRY_AGAIN = "try_again";
    }
}
