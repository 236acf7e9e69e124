/*
 * Models one click that leads to a zone deal as an analytics event named "click", and turns its
 * fields into a flat string map for reporting. Callers set the six fixed fields through the
 * constructor. They may then attach extra values through the dev and payload maps. Finally they
 * read getParams, which rebuilds the whole map on every call, so values added after one read show
 * up in the next. The two nested annotations hold the string constants meant for the interaction
 * and source page arguments, and they are kept only in source.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ZoneDealClick implements Mappable {

    private String listingId;
    private String eventId;
    private boolean allInPricing;
    private double displayedPrice;
    private String interaction;
    private String sourcePageType;
    /**
     * Starts as an empty map so addDevParameter works at once. setDevParameters replaces the
     * reference itself and keeps the caller's map rather than a copy, so later changes the caller
     * makes to that map appear in getParams output.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Follows the same rules as dev, but its entries come out under a "payload_" prefix. It is
     * reached only through the two payload methods, which return ZoneDealClick rather than
     * Mappable.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Stores the arguments without checks. Null strings are kept and later reach getParams as null
     * map values, which HashMap accepts. The annotations on interaction and sourcePageType point
     * to the constant sets below, but with source retention the compiler still accepts any string.
     */
    public ZoneDealClick(String listingId,
                         String eventId,
                         boolean allInPricing,
                         double displayedPrice,
                         @Interaction String interaction,
                         @SourcePageType String sourcePageType) {
        this.listingId = listingId;
        this.eventId = eventId;
        this.allInPricing = allInPricing;
        this.displayedPrice = displayedPrice;
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public String eventName() {
        return "click";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The target page is fixed to "zone_deal" for every instance. The page the click came from
        // is the caller-supplied source_page_type, which may also be "zone_deal".
        params.put("target_page_type", "zone_deal");
        params.put("listing_id", listingId);
        params.put("event_id", eventId);
        // String.valueOf renders the flag as "true" or "false".
        params.put("all_in_pricing", String.valueOf(allInPricing));
        // The price is written in Java's default double form: 42.5 gives "42.5", 40 gives "40.0",
        // and ten million gives "1.0E7".
        params.put("displayed_price", String.valueOf(displayedPrice));
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);
        // the parameter maps may have been replaced with null
        if (dev != null) {
            // Each dev entry is copied under a "dev_" prefix and its value turned into text with
            // String.valueOf. A null value becomes the string "null", and a null key, which
            // HashMap allows, becomes "dev_null". For example, a dev entry build=7 yields
            // "dev_build" -> "7". No fixed key starts with "dev_" or "payload_", so extra entries
            // cannot overwrite the fixed ones.
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            // Payload entries are added after dev entries, using the same conversion. The two
            // prefixes keep a key present in both maps apart: "id" becomes "dev_id" and
            // "payload_id".
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // A new map is built on each call and not kept, so a caller may change it without
        // affecting this event.
        return params;
    }

    @Override
    public Mappable addDevParameter(String paramKey, Object paramValue) {
        dev.put(paramKey, paramValue);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        // getParams tolerates null and then emits no dev_ entries. A later addDevParameter call
        // would throw NullPointerException.
        dev = devParams;
        return this;
    }

    /**
     * Adds or replaces one payload entry, and a repeated key keeps only the last value. Returns
     * this class's own type, so the call chains into further payload or dev calls.
     */
    public ZoneDealClick addPayloadParameter(String paramKey, Object paramValue) {
        payload.put(paramKey, paramValue);
        return this;
    }

    /**
     * Keeps the given map itself. With null, getParams emits no payload_ entries, but
     * addPayloadParameter throws NullPointerException.
     */
    public ZoneDealClick setPayloadParameters(Map<String, Object> payloadParams) {
        payload = payloadParams;
        return this;
    }

    /**
     * Source retention means the annotation is dropped at compile time and absent at run time. Its
     * fields are compile-time constants that callers can use as ZoneDealClick.SourcePageType.HOME,
     * and they are inlined where used. The set differs from Zoom.PageType: "homepage" and "blog"
     * appear only here, and "unlist_tickets" appears only there.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String ZONE_DEAL = "zone_deal";
        String LISTING = "listing";
        String PERFORMER = "performer";
        String METRO = "metro";
        String CATEGORY = "category";
        String COLLECTION = "collection";
        String ACCOUNT_COLLECTION = "account_collection";
        String TICKET = "ticket";
        String HOME = "home";
        String HOMEPAGE = "homepage";
        String GAMER = "gamer";
        String CREATE_GAMER = "create_gamer";
        String PROFILE = "profile";
        String PAYOUT_OPTION = "payout_option";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SELLING_HISTORY = "selling_history";
        String RECEIPT = "receipt";
        String FAQ = "faq";
        String ACCOUNT = "account";
        String EVENT = "event";
        String VENUE = "venue";
        String VENUE_LOCATION = "venue_location";
        String VENUE_INFORMATION = "venue_information";
        String ORDER_CONFIRMATION = "order_confirmation";
        String ORDER_CANCELLATION = "order_cancellation";
        String SEAT_LOCATION = "seat_location";
        String LINK_ACCOUNTS = "link_accounts";
        String TRANSFER_COLLECTION = "transfer_collection";
        String SCHEDULE = "schedule";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String SELLING = "selling";
        String MY_TICKETS = "my_tickets";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String TRANSFER_TICKETS = "transfer_tickets";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String MLB_TRANSFER = "mlb_transfer";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String BILLING_COLLECTION = "billing_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String TICKET_SHARE = "ticket_share";
        String COMPACT_TICKETS = "compact_tickets";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String LEADERBOARD = "leaderboard";
        String ACHIEVEMENTS = "achievements";
        String REDEEM_CODE = "redeem_code";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String HELP = "help";
        String PROMO_CODE = "promo_code";
        String ONBOARDING = "onboarding";
        String TAB_ONBOARDING = "tab_onboarding";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String ALERT = "alert";
        String BIG_INFO = "big_info";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String FOOD_AND_DRINK = "food_and_drink";
        String GIVE_5_GET_5 = "give_5_get_5";
        String GET_IN = "get_in";
        String INSTALL = "install";
        String INVALID_CARD = "invalid_card";
        String MAGIC_LINK = "magic_link";
        String PLAY_SPACE = "play_space";
        String PLAYER_HAND = "player_hand";
        String PHOTOBOOTH = "photobooth";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String LOGIN = "login";
        String NOT_FOUND = "not_found";
        String PLAY_ONBOARDING = "play_onboarding";
        String PLAY_SPLASH = "play_splash";
        String STATIC_PAGE = "static_page";
        String TIEBREAKER = "tiebreaker";
        String PROCESS_PURCHASE = "process_purchase";
        String RATE = "rate";
        String CHECKOUT = "checkout";
        String RESULTS = "results";
        String SEARCH = "search";
        String SETTINGS = "settings";
        String TOURNAMENT = "tournament";
        String TRANSPORTATION = "transportation";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_RESULTS = "trivia_results";
        String TRIVIA_SPLASH = "trivia_splash";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String CREATE_GROUP = "create_group";
        String EDIT_GROUP = "edit_group";
        String JOIN_GROUP = "join_group";
        String SHARE_GROUP = "share_group";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PURCHASE_READY = "purchase_ready";
        String CREATE_USER = "create_user";
        String TICKET_QUANTITY = "ticket_quantity";
        String SET_PRICE_FLOOR = "set_price_floor";
        String CHAT = "chat";
        String CALL = "call";
        String EMAIL = "email";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String UNLIST_SURVEY = "unlist_survey";
        String GROUP_START = "group_start";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String UPSELL = "upsell";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String TICKET_SORT = "ticket_sort";

        /**
         * Nothing in this class substitutes UNKNOWN for a missing value, so a null sourcePageType
         * is sent as null.
         */
        String UNKNOWN = "unknown";
    }

    /**
     * Constants for the interaction argument, held only in source like SourcePageType. Some
     * values, such as "create_gamer" and "set_price_floor", share their text with page-type
     * constants; the key they are sent under tells them apart.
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
