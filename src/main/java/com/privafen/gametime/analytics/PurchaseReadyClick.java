/*
 * Describes one click tied to the purchase-ready page as an analytics event named "click", and
 * flattens it into a map of string parameters. The constructor fixes the event id, listing id,
 * interaction and source page. Two mutable maps, dev and payload, collect extra values through the
 * add and set methods before getParams is called. getParams copies the fixed fields under
 * snake_case keys, adds the constant target_page_type, and then appends every dev and payload
 * entry under a "dev_" or "payload_" prefix. The two nested annotations hold the allowed string
 * values for interaction and sourcePageType.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class PurchaseReadyClick implements Mappable {
    private String eventId;
    private String listingId;
    /**
     * Expected to be one of the Interaction constants; the annotation is discarded at compile
     * time, so any String is accepted.
     */
    @Interaction private String interaction;
    @SourcePageType private String sourcePageType;
    /**
     * Extra values emitted as "dev_"-prefixed keys; starts empty and may be replaced, even by
     * null, through setDevParameters.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extra event data emitted as "payload_"-prefixed keys; same lifecycle as dev.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Stores the four values as given, with no null or range check; a null here becomes a null
     * value in the map returned by getParams, since HashMap accepts null values.
     */
    public PurchaseReadyClick(String eventId, String listingId, @Interaction String interaction, @SourcePageType String sourcePageType) {
        this.eventId = eventId;
        this.listingId = listingId;
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    /**
     * Builds a new map on each call, so later changes to this object do not alter a map already
     * returned. For new PurchaseReadyClick("e1", "l2", BUY_NOW, HOME).addDevParameter("ab", 3) the
     * result holds six entries: target_page_type=purchase_ready, event_id=e1, listing_id=l2,
     * interaction=buy_now, source_page_type=home and dev_ab=3.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> eventParams = new HashMap<>();
        // Written for every instance regardless of the constructor arguments.
        eventParams.put("target_page_type", "purchase_ready");
        eventParams.put("event_id", eventId);
        eventParams.put("listing_id", listingId);
        eventParams.put("interaction", interaction);
        eventParams.put("source_page_type", sourcePageType);

        // The null check is needed because setDevParameters can store null; an empty map adds
        // nothing. The prefix keeps extra keys apart from the fixed ones, so a dev key named
        // "event_id" lands at "dev_event_id" and cannot overwrite the real event id.
        if (dev != null) {
            for (Map.Entry<String, Object> entry: dev.entrySet()) {
                // String.valueOf turns a null value into the text "null" and any other object into
                // its toString result.
                eventParams.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Same flattening as for dev; because the prefixes differ, a dev key and a payload key
        // with the same name both survive.
        if (payload != null) {
            for (Map.Entry<String, Object> entry: payload.entrySet()) {
                eventParams.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return eventParams;
    }

    /**
     * Writes into whichever map dev currently refers to, which may be the caller's own map passed
     * to setDevParameters; after setDevParameters(null) this throws NullPointerException. It
     * returns the interface type, so in a chain addPayloadParameter must come before this call. A
     * repeated key replaces the earlier value.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete class so further payload or dev calls can be chained; a repeated key
     * keeps only the last value, and after setPayloadParameters(null) this throws
     * NullPointerException.
     */
    public PurchaseReadyClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Replaces the whole dev map, dropping anything added before, and keeps the caller's map
     * itself rather than a copy, so the caller's later edits show up in getParams and later
     * addDevParameter calls write into it; an unmodifiable map makes those calls throw
     * UnsupportedOperationException.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Same replacement rules as setDevParameters, applied to the payload map.
     */
    public PurchaseReadyClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    /**
     * The name is the same for every instance; what identifies this particular click is carried in
     * the parameters from getParams.
     */
    @Override
    public String eventName() { return "click"; }

    /**
     * Source-retained constant holder for sourcePageType: the annotation is removed at compile
     * time and has no elements, so the interface exists for its String constants, which are
     * implicitly public static final.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        /**
         * Listed apart from the alphabetical block below; PURCHASE_READY matches the value
         * getParams writes as target_page_type.
         */
        String ALERT = "alert";
        String BIG_INFO = "big_info";
        String PURCHASE_READY = "purchase_ready";

        String ACCOUNT = "account";
        String ACCOUNT_COLLECTION = "account_collection";
        String ACHIEVEMENTS = "achievements";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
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
     * Vocabulary for interaction, also used by PurchaseReadyView through this class; source
     * retention means nothing checks the values at run time.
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
