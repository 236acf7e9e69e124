/*
 * Describes one click that leads to the transfer-tickets page as an analytics event named "click",
 * which getParams flattens into string key/value pairs. The constructor fixes the interaction and
 * the source page. The add and set methods fill two side maps, dev and payload, and getParams
 * copies those out under the "dev_" and "payload_" prefixes. Callers chain the builder methods and
 * then read getParams and eventName. The nested annotation types hold string constants whose names
 * match the two constructor arguments.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances are mutable, and each getParams call builds a fresh map from the current state, so
 * changes made after one call show up in the next.
 */
public class TransferTicketsClick implements Mappable  {
    private String interaction;
    private String sourcePageType;
    /**
     * Both maps start empty, but the set methods can replace them wholesale, including with null,
     * which is why getParams checks them before reading.
     */
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();


    /**
     * Neither argument is checked; a null interaction or source page becomes a null value in the
     * getParams map, which HashMap accepts.
     */
    public TransferTicketsClick(String interaction, String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    /**
     * Puts the three fixed keys first, then each dev entry as "dev_" plus key and each payload
     * entry as "payload_" plus key, with String.valueOf turning values into text. No fixed key
     * starts with either prefix, and the prefixes differ, so entries from the three groups cannot
     * overwrite each other. Example: interaction "button", source "my_tickets" and payload count=2
     * give {target_page_type=transfer_tickets, interaction=button, source_page_type=my_tickets,
     * payload_count=2}.
     */
    public Map<String, String> getParams() {
        final Map<String, String> map = new HashMap();
        map.put("target_page_type", "transfer_tickets");
        map.put("interaction", interaction);
        map.put("source_page_type", sourcePageType);

        // A null map, which setDevParameters(null) can leave behind, adds nothing instead of
        // throwing.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns a null value into the text "null", and a null key, which
                // HashMap allows, yields the key "dev_null".
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    /**
     * Puts into whichever map dev currently refers to, so after setDevParameters it writes into
     * the caller's map, and it needs that map to be non-null and modifiable. A repeated key
     * replaces the earlier value. It returns the Mappable type, so a chain continuing after it
     * sees only interface methods, unlike addPayloadParameter.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Works like the dev version but returns this class, so payload calls chain without a cast; a
     * repeated key overwrites the earlier value.
     */
    public TransferTicketsClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Keeps the given map itself rather than a copy, so later changes by either side are shared,
     * and any dev entries added before are dropped. Passing null makes getParams skip dev entries.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        this.dev = parameters;
        return this;
    }

    /**
     * Same sharing and replacement rules as setDevParameters, applied to the payload map and its
     * "payload_" keys.
     */
    public TransferTicketsClick setPayloadParameters(Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }

    /**
     * The event name is fixed; the page and interaction details travel in getParams, not here.
     */
    public String eventName() {
        return "click";
    }


    /**
     * Members are implicitly public static final compile-time constants, read as
     * TransferTicketsClick.SourcePageType.HOMEPAGE and inlined into calling code. With source
     * retention, marking something with this annotation leaves no trace in the class file, and
     * nothing in this class checks that the constructor's source page is one of these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {


        String PLAY_SPLASH = "play_splash";
        String UNKNOWN = "unknown";
        String TICKET = "ticket";
        String CATEGORY = "category";
        String LISTING = "listing";
        String TRANSFER_COLLECTION = "transfer_collection";
        String TRANSFER_TICKETS = "transfer_tickets";
        String ACCOUNT = "account";
        String FAQ = "faq";
        String VENUE_LOCATION = "venue_location";
        String NOT_FOUND = "not_found";
        String GROUP_START = "group_start";
        String COLLECTION = "collection";
        String RESULTS = "results";
        String EMAIL = "email";
        String STATIC_PAGE = "static_page";
        String VENUE = "venue";
        String BILLING_COLLECTION = "billing_collection";
        String TAB_ONBOARDING = "tab_onboarding";
        String HOMEPAGE = "homepage";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String EVENT = "event";
        String MY_TICKETS = "my_tickets";
        String PROFILE = "profile";
        String SEAT_LOCATION = "seat_location";
        String TIEBREAKER = "tiebreaker";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String CREATE_USER = "create_user";
        String UPSELL = "upsell";
        String GIVE_5_GET_5 = "give_5_get_5";
        String LEADERBOARD = "leaderboard";
        String HELP = "help";
        String SHARE_GROUP = "share_group";
        String PLAYER_HAND = "player_hand";
        String CHAT = "chat";
        String TRIVIA_RESULTS = "trivia_results";
        String PLAY_SPACE = "play_space";
        String ACHIEVEMENTS = "achievements";
        String TRIVIA_QUESTION = "trivia_question";
        String TICKET_QUANTITY = "ticket_quantity";
        String ONBOARDING = "onboarding";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String ALERT = "alert";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VENUE_INFORMATION = "venue_information";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String BIG_INFO = "big_info";
        String PHOTOBOOTH = "photobooth";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String FOOD_AND_DRINK = "food_and_drink";
        String SHIPPING_COLLECTION = "shipping_collection";
        String CALL = "call";
        String SELLING_PRICE_MAP = "selling_price_map";
        String LOGIN = "login";
        String ORDER_CANCELLATION = "order_cancellation";
        String PROCESS_PURCHASE = "process_purchase";
        String SELLING_HISTORY = "selling_history";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String TRANSPORTATION = "transportation";
        String MLB_TRANSFER = "mlb_transfer";
        String ACCOUNT_COLLECTION = "account_collection";
        String ZONE_DEAL = "zone_deal";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String MAGIC_LINK = "magic_link";
        String UNLIST_SURVEY = "unlist_survey";
        String PROMO_CODE = "promo_code";
        String LINK_ACCOUNTS = "link_accounts";
        String CREATE_GAMER = "create_gamer";
        String PERFORMER = "performer";
        String ORDER_CONFIRMATION = "order_confirmation";
        String PAYOUT_OPTION = "payout_option";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String INSTALL = "install";
        String RATE = "rate";
        String CHECKOUT = "checkout";
        String CREATE_GROUP = "create_group";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String REDEEM_CODE = "redeem_code";
        String ADD_EMAIL = "add_email";
        String BLOG = "blog";
        String PURCHASE_READY = "purchase_ready";
        String RECEIPT = "receipt";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String METRO = "metro";
        String HOME = "home";
        String GET_IN = "get_in";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PLAY_ONBOARDING = "play_onboarding";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String INVALID_CARD = "invalid_card";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String SEARCH = "search";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SCHEDULE = "schedule";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String BLOG_POST = "blog_post";
        String TICKET_SORT = "ticket_sort";
        String COMPACT_TICKETS = "compact_tickets";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String TOURNAMENT = "tournament";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_SPLASH = "trivia_splash";
        String GAMER = "gamer";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String EDIT_GROUP = "edit_group";
        String JOIN_GROUP = "join_group";
        String SELLING = "selling";
        String SETTINGS = "settings";
        String TICKET_SHARE = "ticket_share";
    }

    /**
     * Interaction strings in the same style; a few values, such as set_price_floor, create_gamer
     * and change_ticket_quantity, also appear in SourcePageType, but the two groups are separate
     * namespaces.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String DISMISS = "dismiss";
        String NOTIFY_ME = "notify_me";
        String PRINT_TICKET = "print_ticket";
        String LIST = "list";
        String ACCEPT_COINS = "accept_coins";
        String ARRANGE_CARDS = "arrange_cards";
        String REQUEST_PLAY = "request_play";
        String ACCEPT_TICKETS = "accept_tickets";
        String TRY_AGAIN = "try_again";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String SEE_MORE = "see_more";
        String HERO = "hero";
        String CANCEL = "cancel";
        String BREADCRUMB = "breadcrumb";
        String RESET_PASSWORD = "reset_password";
        String CLOSE_PANEL = "close_panel";
        String SEARCH_TILE = "search_tile";
        String UPDATE_SETTINGS = "update_settings";
        String USERNAME = "username";
        String REQUEST_SWAP = "request_swap";
        String APPLY_FILTER = "apply_filter";
        String COPY = "copy";
        String DECLINE_SWAP = "decline_swap";
        String BACK = "back";
        String SEARCH_BAR = "search_bar";
        String CLEAR_SEARCH = "clear_search";
        String MY_SCORE = "my_score";
        String OPEN_FILTER = "open_filter";
        String PRICE_BREAKDOWN = "price_breakdown";
        String OPEN_PANEL = "open_panel";
        String SEAT_MAP = "seat_map";
        String EDIT_PICKS = "edit_picks";
        String CONFIRM_EDIT = "confirm_edit";
        String LIST_VIEW = "list_view";
        String RECLAIM_TICKET = "reclaim_ticket";
        String FORGOT_PASSWORD = "forgot_password";
        String ACCEPT_SWAP = "accept_swap";
        String ASSIGN_TICKET = "assign_ticket";
        String SET_PRICE_FLOOR = "set_price_floor";
        String CREATE_GAMER = "create_gamer";
        String VIEW_TICKET = "view_ticket";
        String DAILY_DROP = "daily_drop";
        String ACCEPT_GROUP = "accept_group";
        String CLAIM_REWARD = "claim_reward";
        String HOTLINK = "hotlink";
        String REMOVE_CARD = "remove_card";
        String MENU_BAR = "menu_bar";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SETTINGS_TOGGLE = "settings_toggle";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String BANNER = "banner";
        String PHOTO_ICON = "photo_icon";
        String COMMIT_HAND = "commit_hand";
        String SLIDER = "slider";
        String GALLERY = "gallery";
        String EDIT_HAND = "edit_hand";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String VIEW_GAME = "view_game";
        String CHANGE_LOCATION = "change_location";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String HOW_TO_SELL = "how_to_sell";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String UPSELL_CELL = "upsell_cell";
        String INFO = "info";
        String NONE = "none";
        String SELL_IT_NOW = "sell_it_now";
        String BUY_NOW = "buy_now";
        String BUNDLE_INFO = "bundle_info";
        String TILE = "tile";
        String ICON = "icon";
        String SAVE_PROFILE = "save_profile";
        String BUTTON = "button";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SUBMIT_TICKETS = "submit_tickets";
        String OMNIBAR = "omnibar";
        String FOOTER = "footer";
        String CELL = "cell";
        String MODAL_CANCEL = "modal_cancel";
        String RADIO_FEEDBACK = "radio_feedback";
        String TAKE_PHOTO = "take_photo";
        String TAB = "tab";
        String HEADER = "header";
        String CHIP = "chip";
        String MODAL_CONTINUE = "modal_continue";
        String CONTINUE_BUTTON = "continue_button";
        String SELECTOR = "selector";
        String FACEBOOK_CONNECT = "facebook_connect";
        String REASSIGN_TICKET = "reassign_ticket";
        String SELL_TICKETS = "sell_tickets";
    }
}
