/*
 * Builds a flat string-to-string parameter map that describes a click on a ticket page, for an
 * analytics event named "click". Callers construct it with ids, an interaction and a source page
 * type. They can attach extra values through the dev and payload maps using the chained add and
 * set methods, then read the result from getParams. The two nested annotations hold the string
 * constants expected for interaction and source_page_type and mark the matching constructor
 * parameters. getParams merges the fixed fields with both maps on every call, so parameters added
 * later appear in the next result.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class TicketClick implements Mappable {

    // Allowed values for the interaction parameter
    @Retention (RetentionPolicy.SOURCE)
    public @interface Interaction {
        // Fields declared in an annotation type are implicitly public static final, so these are
        // compile-time String constants referenced as TicketClick.Interaction.INFO and so on. With
        // SOURCE retention the compiler drops the annotation itself, and nothing checks at run
        // time that a passed string is one of these values.
        String PHOTO_ICON = "photo_icon";
        String INFO = "info";

        String TICKETS_TO_SELL = "tickets_to_sell";

        String TAB = "tab";

        String ICON = "icon";
        String SLIDER = "slider";
        String SELECTOR = "selector";
        String BUTTON = "button";
        String BREADCRUMB = "breadcrumb";
        String APPLY_FILTER = "apply_filter";

        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_TICKETS = "accept_tickets";

        String CHIP = "chip";
        String RADIO_FEEDBACK = "radio_feedback";
        String VIEW_GAME = "view_game";
        String RECLAIM_TICKET = "reclaim_ticket";
        String DISMISS = "dismiss";
        String CONFIRM_EDIT = "confirm_edit";
        String OPEN_PANEL = "open_panel";
        String CLOSE_PANEL = "close_panel";
        String ASSIGN_TICKET = "assign_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String TILE = "tile";
        String CELL = "cell";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String REQUEST_PLAY = "request_play";
        String CONTINUE_BUTTON = "continue_button";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP_PIN = "seat_map_pin";
        String PRICE_BREAKDOWN = "price_breakdown";
        String BUNDLE_INFO = "bundle_info";
        String MODAL_CONTINUE = "modal_continue";
        String MODAL_CANCEL = "modal_cancel";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String SET_PRICE_FLOOR = "set_price_floor";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String SELL_IT_NOW = "sell_it_now";
        String BUY_NOW = "buy_now";
        String SELL_TICKETS = "sell_tickets";
        String ACCEPT_SWAP = "accept_swap";
        String REQUEST_SWAP = "request_swap";
        String DECLINE_SWAP = "decline_swap";
        String EDIT_HAND = "edit_hand";
        String REMOVE_CARD = "remove_card";
        String ARRANGE_CARDS = "arrange_cards";
        String HOW_TO_SELL = "how_to_sell";
        String TAKE_PHOTO = "take_photo";
        String CREATE_GAMER = "create_gamer";
        String CLAIM_REWARD = "claim_reward";
        String USERNAME = "username";
        String FACEBOOK_CONNECT = "facebook_connect";
        String UPSELL_CELL = "upsell_cell";
        String DAILY_DROP = "daily_drop";
        String PRINT_TICKET = "print_ticket";
        String BACK = "back";
        String COMMIT_HAND = "commit_hand";
        String ACCEPT_COINS = "accept_coins";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String RESET_PASSWORD = "reset_password";
        String SAVE_PROFILE = "save_profile";
        String NONE = "none";
        String SUBMIT_TICKETS = "submit_tickets";
        String LIST      = "list";
        String UPDATE_SETTINGS = "update_settings";
        String SEE_MORE = "see_more";
        String SEARCH_BAR = "search_bar";
        String SEARCH_TILE = "search_tile";
        String OPEN_FILTER = "open_filter";
        String CLEAR_SEARCH = "clear_search";
        String GALLERY = "gallery";
        String FORGOT_PASSWORD = "forgot_password";
        String HOTLINK = "hotlink";
        String MY_SCORE = "my_score";
        String COPY = "copy";
        String CHANGE_LOCATION = "change_location";
        String MENU_BAR = "menu_bar";
        String OMNIBAR ="omnibar";
        String EDIT_PICKS = "edit_picks";
        String BANNER = "banner";
        String CANCEL = "cancel";
        String FOOTER = "footer";
        String HEADER = "header";
        String HERO = "hero";
        String LIST_VIEW = "list_view";
        String NOTIFY_ME = "notify_me";
        String SETTINGS_TOGGLE = "settings_toggle";
        String TRY_AGAIN = "try_again";
        String VIEW_TICKET = "view_ticket";

    }

    // Allowed values for the source_page_type parameter
    @Retention (RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        // These follow the same pattern as Interaction. Some values, such as SET_PRICE_FLOOR and
        // CREATE_GAMER, also appear there with identical strings, but each set belongs to a
        // different parameter.
        String ACCOUNT = "account";
        String ALERT = "alert";
        String BIG_INFO = "big_info";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String CALL = "call";
        String CATEGORY = "category";
        String CHAT = "chat";
        String COLLECTION = "collection";
        String EMAIL = "email";
        String EVENT = "event";
        String FAQ = "faq";
        String HOME = "home";
        String INSTALL = "install";
        String LISTING = "listing";
        String LOGIN = "login";
        String MAGIC_LINK = "magic_link";
        String METRO = "metro";
        String NOT_FOUND = "not_found";
        String PERFORMER = "performer";
        String SHIPPING_COLLECTION = "shipping_collection";
        String VENUE = "venue";
        String TICKET = "ticket";
        String RESULTS = "results";
        String TRANSPORTATION = "transportation";
        String TOURNAMENT = "tournament";
        String BILLING_COLLECTION = "billing_collection";
        String CHECKOUT = "checkout";
        String ACCOUNT_COLLECTION = "account_collection";
        String PROFILE = "profile";
        String MY_TICKETS = "my_tickets";
        String TRANSFER_TICKETS = "transfer_tickets";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String PHOTOBOOTH = "photobooth";
        String TRIVIA_SPLASH = "trivia_splash";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_RESULTS = "trivia_results";
        String GIVE_5_GET_5 = "give_5_get_5";
        String PLAY_SPLASH = "play_splash";
        String PLAY_SPACE = "play_space";
        String LINK_ACCOUNTS = "link_accounts";
        String PAYOUT_OPTION = "payout_option";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String VENUE_LOCATION = "venue_location";
        String PLAY_ONBOARDING = "play_onboarding";
        String SELLING = "selling";
        String SELLING_PRICE_MAP = "selling_price_map";
        String PLAYER_HAND = "player_hand";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String UNLIST_SURVEY = "unlist_survey";
        String PROCESS_PURCHASE = "process_purchase";
        String MLB_TRANSFER = "mlb_transfer";
        String RATE = "rate";
        String SET_PRICE_FLOOR = "set_price_floor";
        String FOOD_AND_DRINK = "food_and_drink";
        String ZONE_DEAL = "zone_deal";
        String LEADERBOARD = "leaderboard";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String ACHIEVEMENTS = "achievements";
        String EDIT_GROUP = "edit_group";
        String CREATE_GAMER = "create_gamer";
        String CREATE_GROUP = "create_group";
        String GROUP_START = "group_start";
        String ONBOARDING = "onboarding";
        String TAB_ONBOARDING = "tab_onboarding";
        String ORDER_CANCELLATION = "order_cancellation";
        String ORDER_CONFIRMATION = "order_confirmation";
        String RECEIPT = "receipt";
        String PROMO_CODE = "promo_code";
        String VENUE_INFORMATION = "venue_information";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String GET_IN = "get_in";
        String CREATE_USER = "create_user";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String HELP = "help";
        String TICKET_SHARE = "ticket_share";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String SETTINGS = "settings";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PURCHASE_READY = "purchase_ready";
        String PURCHASE_COMPLETE = "purchase_complete";
        String TIEBREAKER = "tiebreaker";
        String COMPACT_TICKETS = "compact_tickets";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String HOMEPAGE = "homepage";
        String SEAT_LOCATION = "seat_location";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_MANUAL =  "add_credit_card_manual";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String INVALID_CARD = "invalid_card";
        String SEARCH = "search";
        String SCHEDULE = "schedule";
        String UPSELL = "upsell";
        String STATIC_PAGE = "static_page";
        String UNKNOWN = "unknown";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String SHARE_GROUP = "share_group";
        String JOIN_GROUP = "join_group";
        String TRANSFER_COLLECTION = "transfer_collection";
        String GAMER = "gamer";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String REDEEM_CODE = "redeem_code";
        String TICKET_QUANTITY = "ticket_quantity";
        String TICKET_SORT = "ticket_sort";
    }

    /**
     * getParams copies these four fields into the map as they are. Any of them may be null, in
     * which case HashMap stores a null value under its key.
     */
    private String ticketId;
    private String transactionId;
    private String interaction;
    private String sourcePageType;

    /**
     * Extra values keyed without a prefix; getParams emits each one under "dev_" plus its key,
     * converted with String.valueOf.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Handled like dev, but getParams emits these entries under the "payload_" prefix.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The annotations only document which constants are expected; the constructor accepts any
     * string and stores it unchanged.
     */
    public TicketClick(String ticketId, String transactionId, @Interaction String interaction, @SourcePageType String sourcePageType) {
        this.ticketId = ticketId;
        this.transactionId = transactionId;
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, so changes the caller makes to the returned map do not
        // affect this object or later results.
        Map<String, String> map = new HashMap<>();
        // This value is fixed for the event type, unlike source_page_type, which the caller
        // supplies.
        map.put("target_page_type", "ticket");
        map.put("ticket_id", ticketId);
        map.put("transaction_id", transactionId);
        map.put("interaction", interaction);
        map.put("source_page_type", sourcePageType);

        // This null check covers a prior setDevParameters(null), in which case no dev_ entries are
        // emitted at all.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // The prefix keeps these keys apart from the five fixed keys and from payload
                // entries, so no entry overwrites another. For example, dev {"latency": 120}
                // becomes "dev_latency" -> "120", and a null value becomes the string "null".
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // This is the same handling as for dev, covering a payload map that setPayloadParameters
        // replaced with null.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // For example, payload {"quantity": 2} becomes "payload_quantity" -> "2", placed
                // alongside any dev_ entries.
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    /**
     * Puts into whichever map dev currently refers to, including one supplied through
     * setDevParameters, and a repeated key replaces the earlier value. The return type is
     * Mappable, so a chain that continues with addPayloadParameter needs a TicketClick reference.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    /**
     * Returns TicketClick rather than Mappable, so payload additions can be chained before dev
     * additions. A repeated key overwrites the earlier value.
     */
    public TicketClick addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    /**
     * Keeps the given map itself rather than a copy, which discards all earlier dev entries. Later
     * addDevParameter calls write into the caller's map, and changes the caller makes to it show
     * up in the next getParams.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        this.dev = devParams;
        return this;
    }

    /**
     * Works like setDevParameters: it stores the caller's map itself, replacing earlier payload
     * entries.
     */
    public TicketClick setPayloadParameters(Map<String, Object> payloadParams) {
        this.payload = payloadParams;
        return this;
    }

    /**
     * Every instance reports the same event name. What was clicked is carried by the
     * target_page_type and interaction entries in the params.
     */
    @Override
    public String eventName() {
        return "click";
    }
}
