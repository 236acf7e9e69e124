/*
 * Builds a click analytics event for the snap-and-sell page and flattens it into a
 * string-to-string map. A caller constructs it with an interaction and a source page type, may
 * attach extra values through the dev and payload maps, and then calls getParams, which reads all
 * of this state into a fresh map. eventName supplies the event label, and the two nested
 * annotations only collect string constants for the constructor arguments. No call order is
 * enforced: values added after a getParams call appear only in the next call.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * The target page type is written inside getParams rather than kept in a field, so every instance
 * reports the same target whatever the constructor receives.
 */
public class SnapAndSellClick implements Mappable {
    /**
     * Copied as given into the interaction param, with no check against the Interaction constants;
     * a null here becomes a null map value.
     */
    private String interaction;
    /**
     * Written out as source_page_type; like interaction, any string or null is accepted.
     */
    private String sourcePageType;
    /**
     * Starts as an empty map so addDevParameter can put into it at once. setDevParameters may
     * replace it with the caller's own map or with null; getParams tolerates null, but
     * addDevParameter needs a non-null map because it calls put on this field.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Same life cycle as dev, but its entries come out under the payload_ prefix.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Only stores the two strings; dev and payload keep their empty initial maps until an adder or
     * setter runs.
     */
    public SnapAndSellClick(String interaction,
                            String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map on each call, so editing the result never changes this event, and repeated
        // calls rebuild it from the current fields.
        HashMap<String, String> params = new HashMap<>();

        // Constant for this class and independent of the constructor arguments.
        params.put("target_page_type", "snap_and_sell");

        params.put("interaction", this.interaction);
        params.put("source_page_type", this.sourcePageType);

        // The guard is needed because setDevParameters can store null; an empty map simply adds
        // nothing.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // The prefix keeps extras apart from the three fixed keys and from payload keys,
                // since no fixed key starts with dev_ and the two prefixes differ in their first
                // letter. String.valueOf turns a null value into the text "null"; for example, a
                // dev entry retry=2 becomes dev_retry="2".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Runs after the dev loop, but because the prefixes differ, neither loop can
                // overwrite the other's keys; a payload entry count=3 yields payload_count="3".
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    /**
     * Chainable with the concrete type, and it follows the same replace-on-duplicate rule as the
     * dev map.
     */
    public SnapAndSellClick addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Follows the same sharing rule as setDevParameters; passing null drops every payload param.
     */
    public SnapAndSellClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "click";
    }

    /**
     * SOURCE retention means the annotation is discarded after compiling. It serves as a namespace
     * of string constants for the interaction argument, and nothing in this class checks values
     * against it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String NONE = "none";
        String CANCEL = "cancel";
        String TILE = "tile";
        String VIEW_TICKET = "view_ticket";
        String SELL_TICKETS = "sell_tickets";
        String CREATE_GAMER = "create_gamer";
        String ACCEPT_COINS = "accept_coins";
        String LIST = "list";
        String COMMIT_HAND = "commit_hand";
        String EDIT_HAND = "edit_hand";
        String ARRANGE_CARDS = "arrange_cards";
        String EDIT_PICKS = "edit_picks";
        String PRINT_TICKET = "print_ticket";
        String TRY_AGAIN = "try_again";
        String FORGOT_PASSWORD = "forgot_password";
        String CONTINUE_BUTTON = "continue_button";
        String ACCEPT_TICKETS = "accept_tickets";
        String ACCEPT_GROUP = "accept_group";
        String REQUEST_PLAY = "request_play";
        String ACCEPT_SWAP = "accept_swap";
        String DECLINE_SWAP = "decline_swap";
        String REQUEST_SWAP = "request_swap";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String USERNAME = "username";
        String FACEBOOK_CONNECT = "facebook_connect";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String DAILY_DROP = "daily_drop";
        String BANNER = "banner";
        String SLIDER = "slider";
        String CHIP = "chip";
        String CLAIM_REWARD = "claim_reward";
        String CELL = "cell";
        String UPSELL_CELL = "upsell_cell";
        String VIEW_GAME = "view_game";
        String SEE_MORE = "see_more";
        String CHANGE_LOCATION = "change_location";
        String OPEN_PANEL = "open_panel";
        String CLEAR_SEARCH = "clear_search";
        String APPLY_FILTER = "apply_filter";
        String REASSIGN_TICKET = "reassign_ticket";
        String CLOSE_PANEL = "close_panel";
        String RECLAIM_TICKET = "reclaim_ticket";
        String ASSIGN_TICKET = "assign_ticket";
        String SELL_IT_NOW = "sell_it_now";
        String OPEN_FILTER = "open_filter";
        String SAVE_PROFILE = "save_profile";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String PHOTO_ICON = "photo_icon";
        String UPDATE_SETTINGS = "update_settings";
        String TAKE_PHOTO = "take_photo";
        String SEARCH_TILE = "search_tile";
        String SEARCH_BAR = "search_bar";
        String OMNIBAR = "omnibar";
        String NOTIFY_ME = "notify_me";
        String MY_SCORE = "my_score";
        String BUY_NOW = "buy_now";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String REMOVE_CARD = "remove_card";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String RESET_PASSWORD = "reset_password";
        String PRICE_BREAKDOWN = "price_breakdown";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String SET_PRICE_FLOOR = "set_price_floor";
        String BUNDLE_INFO = "bundle_info";
        String BACK = "back";
        String LIST_VIEW = "list_view";
        String HERO = "hero";
        String HOW_TO_SELL = "how_to_sell";
        String GALLERY = "gallery";
        String RADIO_FEEDBACK = "radio_feedback";
        String INFO = "info";
        String SUBMIT_TICKETS = "submit_tickets";
        String COPY = "copy";
        String BREADCRUMB = "breadcrumb";
        String BUTTON = "button";
        String CONFIRM_EDIT = "confirm_edit";
        String DISMISS = "dismiss";
        String FOOTER = "footer";
        String HEADER = "header";
        String HOTLINK = "hotlink";
        String ICON = "icon";
        String MENU_BAR = "menu_bar";
        String SELECTOR = "selector";
        String SETTINGS_TOGGLE = "settings_toggle";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String TAB = "tab";
    }

    /**
     * A source-only constant list for sourcePageType, also unchecked at runtime; it holds the
     * snap-and-sell screen names, such as SNAP_AND_SELL_PHOTO, alongside page names from elsewhere
     * in the app.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {

        String ACCOUNT = "account";
        String ACCOUNT_COLLECTION = "account_collection";
        String BILLING_COLLECTION = "billing_collection";
        String COLLECTION = "collection";
        String CREATE_GROUP = "create_group";
        String EDIT_GROUP = "edit_group";
        String GROUP_START = "group_start";
        String JOIN_GROUP = "join_group";
        String LINK_ACCOUNTS = "link_accounts";
        String MY_TICKETS = "my_tickets";
        String SHIPPING_COLLECTION = "shipping_collection";
        String SHARE_GROUP = "share_group";
        String TRANSFER_COLLECTION = "transfer_collection";
        String TRANSFER_TICKETS = "transfer_tickets";

        String ACHIEVEMENTS = "achievements";
        String BIG_INFO = "big_info";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String CATEGORY = "category";
        String FOOD_AND_DRINK = "food_and_drink";
        String HOMEPAGE = "homepage";
        String ALERT = "alert";
        String STATIC_PAGE = "static_page";
        String TOURNAMENT = "tournament";
        String TRANSPORTATION = "transportation";
        String VENUE = "venue";
        String VENUE_LOCATION = "venue_location";
        String VENUE_INFORMATION = "venue_information";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String SELLING = "selling";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String LISTING = "listing";
        String UNKNOWN = "unknown";

        String PERFORMER = "performer";
        String EVENT = "event";
        String TICKET_QUANTITY = "ticket_quantity";

        String SELLING_PRICE_MAP = "selling_price_map";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String RATE = "rate";
        String UPSELL = "upsell";
        String RECEIPT = "receipt";
        String UNLIST_SURVEY = "unlist_survey";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String GET_IN = "get_in";
        String TICKET_SORT = "ticket_sort";
        String TICKET_SHARE = "ticket_share";
        String TICKET = "ticket";
        String PROMO_CODE = "promo_code";
        String GIVE_5_GET_5 = "give_5_get_5";
        String CHECKOUT = "checkout";
        String CREATE_USER = "create_user";
        String CREATE_GAMER = "create_gamer";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String ADD_EMAIL = "add_email";
        String GAMER = "gamer";
        String INSTALL = "install";
        String LOGIN = "login";
        String HOME = "home";
        String METRO = "metro";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String FAQ = "faq";
        String HELP = "help";
        String CALL = "call";
        String CHAT = "chat";
        String EMAIL = "email";
        String ORDER_CANCELLATION = "order_cancellation";
        String ORDER_CONFIRMATION = "order_confirmation";
        String PROCESS_PURCHASE = "process_purchase";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PURCHASE_READY = "purchase_ready";
        String MLB_TRANSFER = "mlb_transfer";
        String MAGIC_LINK = "magic_link";
        String NOT_FOUND = "not_found";
        String SETTINGS = "settings";
        String ONBOARDING = "onboarding";
        String PROFILE = "profile";
        String TAB_ONBOARDING = "tab_onboarding";
        String PLAYER_HAND = "player_hand";
        String RESULTS = "results";
        String LEADERBOARD = "leaderboard";
        String TIEBREAKER = "tiebreaker";
        String COMPACT_TICKETS = "compact_tickets";
        String TRIVIA_RESULTS = "trivia_results";
        String TRIVIA_SPLASH = "trivia_splash";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_ANSWER = "trivia_answer";
        String PLAY_SPLASH = "play_splash";
        String PLAY_SPACE = "play_space";
        String PLAY_ONBOARDING = "play_onboarding";
        String INVALID_CARD = "invalid_card";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String PAYOUT_OPTION = "payout_option";
        String REDEEM_CODE = "redeem_code";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String SCHEDULE = "schedule";
        String SEARCH = "search";
        String SEAT_LOCATION = "seat_location";
        String SELLING_HISTORY = "selling_history";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String PHOTOBOOTH = "photobooth";
        String ZONE_DEAL = "zone_deal";


    }

}
