/*
 * Builds the analytics record for a click that leads to the list_gt_tickets page and flattens it
 * into a string-to-string map for sending. The constructor fixes four values; the two mutable maps
 * collect extra dev and payload entries through the add and set methods until getParams is called.
 * getParams reads all of this state at call time, so any entries added before that call appear in
 * its output, and later ones appear only on the next call. The two nested annotations hold the
 * string constants meant for the interaction and source page arguments.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/*
* Click event targeting the list_gt_tickets page.
* @param eventId the ticket's associated event ID
* @param listingId the listing ID, if it exists
* @param interaction the interaction where the event happened
* @param sourcePageType name of the referring page
* */
public class ListGtTicketsClick implements Mappable {
    /**
     * Extra developer entries; getParams emits each one under a "dev_" prefix, and
     * setDevParameters can swap this map for another one or for null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extra payload entries; getParams emits each one under a "payload_" prefix, and
     * setPayloadParameters can replace this map in the same way.
     */
    private Map<String, Object> payload = new HashMap<>();
    /**
     * These strings are copied into the output map exactly as given, so a null here stays null in
     * the result instead of becoming the text "null".
     */
    private String interaction, sourcePageType, eventId, listingId;

    /**
     * Both annotations have SOURCE retention and carry no check, so any string is accepted; they
     * only point callers to the intended constant sets below.
     */
    public ListGtTicketsClick(String eventId, String listingId, @Interaction String interaction, @SourcePageType String sourcePageType) {
        this.eventId = eventId;
        this.listingId = listingId;
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, so a caller editing the returned map does not change
        // this event or later calls.
        Map<String, String> eventParams = new HashMap<>();

        // The target page is fixed by this class, while the referring page comes from the caller
        // as source_page_type.
        eventParams.put("target_page_type", "list_gt_tickets");
        eventParams.put("event_id", eventId);
        eventParams.put("listing_id", listingId);
        eventParams.put("interaction", interaction);
        eventParams.put("source_page_type", sourcePageType);

        // The check is needed because setDevParameters may have stored null; a null map just adds
        // no dev entries.
        if (this.dev != null) {
            for (Map.Entry<String, Object> entry : this.dev.entrySet()) {
                // Each value is stringified, so a null value turns into "null"; for example the
                // entry ("build", 42) becomes "dev_build" -> "42". The fixed keys start with
                // neither prefix, so these entries cannot overwrite them.
                eventParams.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Payload entries are written after the dev entries; the "payload_" and "dev_" prefixes
        // keep the two groups from overwriting each other.
        if (this.payload != null) {
            for (Map.Entry<String, Object> item : this.payload.entrySet()) {
                eventParams.put("payload_" + item.getKey(), String.valueOf(item.getValue()));
            }
        }

        return eventParams;
    }

    /**
     * Writes into whatever map dev currently points to, which after setDevParameters is the
     * caller's own map, so the caller sees the new entry too.
     */
    @Override
    public Mappable addDevParameter(String name, Object value) {
        this.dev.put(name, value);
        return this;
    }

    /**
     * Returns the concrete type rather than Mappable, so a chain can go on to other payload calls
     * without a cast.
     */
    public ListGtTicketsClick addPayloadParameter(String name, Object value) {
        this.payload.put(name, value);
        return this;
    }

    /**
     * Keeps the given map by reference and drops all entries added earlier through
     * addDevParameter.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Like setDevParameters, this keeps the caller's map by reference and discards earlier payload
     * entries.
     */
    public ListGtTicketsClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "click";
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time; it marks which strings the
     * sourcePageType argument is meant to take.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        /**
         * Fields declared in an annotation type are implicitly public static final, so these act
         * as plain string constants, each equal to its lower-case snake_case name.
         */
        String
                ACCOUNT = "account",
                ACCOUNT_COLLECTION = "account_collection",
                ACHIEVEMENTS = "achievements",
                ADD_CREDIT_CARD_DETAILS = "add_credit_card_details",
                ADD_CREDIT_CARD_IMAGE = "add_credit_card_image",
                ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual",
                ADD_EMAIL = "add_email",
                ADD_PHONE_NUMBER = "add_phone_number",
                ALERT = "alert",
                BIG_INFO = "big_info",
                BILLING_COLLECTION = "billing_collection",
                BLOG = "blog",
                BLOG_POST = "blog_post",
                CALL = "call",
                CATEGORY = "category",
                CHANGE_PAYMENT_METHOD = "change_payment_method",
                CHANGE_TICKET_QUANTITY = "change_ticket_quantity",
                CHAT = "chat",
                CHECKOUT = "checkout",
                COLLECTION = "collection",
                COMPACT_TICKETS = "compact_tickets",
                CREATE_GAMER = "create_gamer",
                CREATE_GROUP = "create_group",
                CREATE_USER = "create_user",
                CREDIT_CARD_DETAILS = "credit_card_details",
                EDIT_GROUP = "edit_group",
                EMAIL = "email",
                ENTER_PAYPAL_EMAIL = "enter_paypal_email",
                EVENT = "event",
                FAQ = "faq",
                FOOD_AND_DRINK = "food_and_drink",
                GAMER = "gamer",
                GET_IN = "get_in",
                GIVE_5_GET_5 = "give_5_get_5",
                GROUP_START = "group_start",
                HELP = "help",
                HOME = "home",
                HOMEPAGE = "homepage",
                INSTALL = "install",
                INVALID_CARD = "invalid_card",
                JOIN_GROUP = "join_group",
                LEADERBOARD = "leaderboard",
                LINK_ACCOUNTS = "link_accounts",
                LINK_FLASH_SEATS = "link_flash_seats",
                LISTING = "listing",
                LIST_GT_TICKETS = "list_gt_tickets",
                LIST_SNAP_AND_SELL = "list_snap_and_sell",
                LOGIN = "login",
                MAGIC_LINK = "magic_link",
                METRO = "metro",
                MLB_TRANSFER = "mlb_transfer",
                MY_TICKETS = "my_tickets",
                NOT_FOUND = "not_found",
                ONBOARDING = "onboarding",
                ORDER_CANCELLATION = "order_cancellation",
                ORDER_CONFIRMATION = "order_confirmation",
                PAYOUT_OPTION = "payout_option",
                PERFORMER = "performer",
                PHOTOBOOTH = "photobooth",
                PLAYER_HAND = "player_hand",
                PLAY_ONBOARDING = "play_onboarding",
                PLAY_SPACE = "play_space",
                PLAY_SPLASH = "play_splash",
                PROCESS_PURCHASE = "process_purchase",
                PROFILE = "profile",
                PROMO_CODE = "promo_code",
                PURCHASE_COMPLETE = "purchase_complete",
                PURCHASE_CONFIRM = "purchase_confirm",
                PURCHASE_READY = "purchase_ready",
                RATE = "rate",
                RECEIPT = "receipt",
                REDEEM_CODE = "redeem_code",
                REDEMPTION_INSTRUCTIONS = "redemption_instructions",
                RESULTS = "results",
                SCHEDULE = "schedule",
                SEARCH = "search",
                SEAT_LOCATION = "seat_location",
                SELLING = "selling",
                SELLING_CONFIRMATION = "selling_confirmation",
                SELLING_HISTORY = "selling_history",
                SELLING_PRICE_MAP = "selling_price_map",
                SETTINGS = "settings",
                SET_PRICE_FLOOR = "set_price_floor",
                SHARE_GROUP = "share_group",
                SHIPPING_COLLECTION = "shipping_collection",
                SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos",
                SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete",
                SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer",
                SNAP_AND_SELL_PHOTO = "snap_and_sell_photo",
                STATIC_PAGE = "static_page",
                TAB_ONBOARDING = "tab_onboarding",
                TICKET = "ticket",
                TICKET_QUANTITY = "ticket_quantity",
                TICKET_SHARE = "ticket_share",
                TICKET_SORT = "ticket_sort",
                TIEBREAKER = "tiebreaker",
                TOURNAMENT = "tournament",
                TRANSFER_COLLECTION = "transfer_collection",
                TRANSFER_TICKETS = "transfer_tickets",
                TRANSPORTATION = "transportation",
                TRIVIA_ANSWER = "trivia_answer",
                TRIVIA_QUESTION = "trivia_question",
                TRIVIA_RESULTS = "trivia_results",
                TRIVIA_SPLASH = "trivia_splash",
                UNKNOWN = "unknown",
                UNLIST_CONFIRMATION = "unlist_confirmation",
                UNLIST_SURVEY = "unlist_survey",
                UPSELL = "upsell",
                VENUE = "venue",
                VENUE_INFORMATION = "venue_information",
                VENUE_LOCATION = "venue_location",
                VERIFY_BILLING_ADDRESS = "verify_billing_address",
                VERIFY_SHIPPING_ADDRESS = "verify_shipping_address",
                VERIFY_ZIPCODE = "verify_zipcode",
                WHERE_IS_MY_TICKET = "where_is_my_ticket",
                ZONE_DEAL = "zone_deal";
    }

    /**
     * Also dropped at compile time; it names the strings intended for the interaction argument.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        /**
         * Like SourcePageType, these are implicit public static final strings whose values match
         * their names in lower-case snake_case.
         */
        String
                ACCEPT_COINS = "accept_coins",
                ACCEPT_GROUP = "accept_group",
                ACCEPT_SWAP = "accept_swap",
                ACCEPT_TICKETS = "accept_tickets",
                APPLY_FILTER = "apply_filter",
                ARRANGE_CARDS = "arrange_cards",
                ASSIGN_TICKET = "assign_ticket",
                BACK = "back",
                BANNER = "banner",
                BREADCRUMB = "breadcrumb",
                BUNDLE_INFO = "bundle_info",
                BUTTON = "button",
                BUY_NOW = "buy_now",
                CANCEL = "cancel",
                CELL = "cell",
                CHANGE_LOCATION = "change_location",
                CHANGE_TICKET_QUANTITY = "change_ticket_quantity",
                CHIP = "chip",
                CLAIM_REWARD = "claim_reward",
                CLEAR_SEARCH = "clear_search",
                CLOSE_PANEL = "close_panel",
                COMMIT_HAND = "commit_hand",
                CONFIRM_EDIT = "confirm_edit",
                CONTINUE_BUTTON = "continue_button",
                COPY = "copy",
                CREATE_GAMER = "create_gamer",
                DAILY_DROP = "daily_drop",
                DECLINE_SWAP = "decline_swap",
                DISMISS = "dismiss",
                EDIT_HAND = "edit_hand",
                EDIT_PICKS = "edit_picks",
                FACEBOOK_CONNECT = "facebook_connect",
                FOOTER = "footer",
                FORGOT_PASSWORD = "forgot_password",
                GALLERY = "gallery",
                HEADER = "header",
                HERO = "hero",
                HOTLINK = "hotlink",
                HOW_TO_SELL = "how_to_sell",
                ICON = "icon",
                INFO = "info",
                LIST = "list",
                LIST_VIEW = "list_view",
                MENU_BAR = "menu_bar",
                MODAL_CANCEL = "modal_cancel",
                MODAL_CONTINUE = "modal_continue",
                MY_SCORE = "my_score",
                NONE = "none",
                NOTIFY_ME = "notify_me",
                OMNIBAR = "omnibar",
                OPEN_FILTER = "open_filter",
                OPEN_PANEL = "open_panel",
                PHOTO_ICON = "photo_icon",
                PRICE_BREAKDOWN = "price_breakdown",
                PRINT_TICKET = "print_ticket",
                RADIO_FEEDBACK = "radio_feedback",
                REASSIGN_TICKET = "reassign_ticket",
                RECLAIM_TICKET = "reclaim_ticket",
                REMOVE_CARD = "remove_card",
                REMOVE_PRICE_FLOOR = "remove_price_floor",
                REQUEST_PLAY = "request_play",
                REQUEST_SWAP = "request_swap",
                RESET_PASSWORD = "reset_password",
                SAVE_PROFILE = "save_profile",
                SEARCH_BAR = "search_bar",
                SEARCH_TILE = "search_tile",
                SEAT_MAP = "seat_map",
                SEAT_MAP_CONTINUE = "seat_map_continue",
                SEAT_MAP_PIN = "seat_map_pin",
                SEE_MORE = "see_more",
                SELECTOR = "selector",
                SELL_IT_NOW = "sell_it_now",
                SELL_TICKETS = "sell_tickets",
                SETTINGS_TOGGLE = "settings_toggle",
                SET_PAYOUT_OPTION = "set_payout_option",
                SET_PRICE_FLOOR = "set_price_floor",
                SLIDER = "slider",
                SUBMIT_TICKETS = "submit_tickets",
                TAB = "tab",
                TAKE_PHOTO = "take_photo",
                TICKETS_TO_SELL = "tickets_to_sell",
                TILE = "tile",
                TRY_AGAIN = "try_again",
                UPDATE_SETTINGS = "update_settings",
                UPSELL_CELL = "upsell_cell",
                USERNAME = "username",
                VIEW_GAME = "view_game",
                VIEW_TICKET = "view_ticket",
                ZONE_DEAL_INFO = "zone_deal_info";
    }
}
