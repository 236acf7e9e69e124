/*
 * Builds the parameter map for a "click" analytics event whose target is the add-phone-number
 * page. A caller constructs it with an interaction string and a source page type, optionally
 * attaches extra dev and payload values through the add and set methods, then reads getParams and
 * eventName. The two nested annotation types only hold string constants meant for the two
 * constructor arguments. The dev and payload maps are the only mutable state, and getParams reads
 * them at call time, so values added after one getParams call appear in the next one.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Add Phone Number Click Analytics
 *
 */
public class AddPhoneNumberClick implements Mappable {

    /**
     * Copied as-is into the "interaction" key. The constructor does not check it against the
     * Interaction constants, and a null value is stored as a null map value.
     */
    private String interaction;
    /**
     * Emitted under "source_page_type". Like interaction, any string is accepted, including null.
     */
    private String sourcePageType;

    /**
     * Extra values that getParams emits with a "dev_" key prefix. The map starts empty but can be
     * replaced, or set to null, through setDevParameters.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extra values emitted with a "payload_" prefix. The map can be replaced, or set to null,
     * through setPayloadParameters.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * String constants for the interaction argument. With SOURCE retention the annotation is not
     * kept at runtime, but its fields are ordinary compile-time String constants that callers can
     * pass to the constructor.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        // In alphabetical order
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

    /**
     * String constants for the sourcePageType argument. They include "add_phone_number", which can
     * describe a click that starts and ends on the same page.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String ACCOUNT = "account";
        String ACCOUNT_COLLECTION = "account_collection";
        String ACHIEVEMENTS = "achievements";
        String BIG_INFO = "big_info";
        String BILLING_COLLECTION = "billing_collection";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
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
        String EDIT_GROUP = "edit_group";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String GAMER = "gamer";
        String EMAIL = "email";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String EVENT = "event";
        String ALERT = "alert";
        String FAQ = "faq";
        String FOOD_AND_DRINK = "food_and_drink";
        String GET_IN = "get_in";
        String GIVE_5_GET_5 = "give_5_get_5";
        String GROUP_START = "group_start";
        String HOME = "home";
        String HOMEPAGE = "homepage";
        String INSTALL = "install";
        String INVALID_CARD = "invalid_card";
        String JOIN_GROUP = "join_group";
        String LEADERBOARD = "leaderboard";
        String LINK_ACCOUNTS = "link_accounts";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String METRO = "metro";
        String LOGIN = "login";
        String MAGIC_LINK = "magic_link";
        String MY_TICKETS = "my_tickets";
        String MLB_TRANSFER = "mlb_transfer";
        String LISTING = "listing";
        String NOT_FOUND = "not_found";
        String ONBOARDING = "onboarding";
        String PAYOUT_OPTION = "payout_option";
        String ORDER_CANCELLATION = "order_cancellation";
        String ORDER_CONFIRMATION = "order_confirmation";
        String PERFORMER = "performer";
        String PHOTOBOOTH = "photobooth";
        String PLAY_ONBOARDING = "play_onboarding";
        String PLAY_SPLASH = "play_splash";
        String PLAY_SPACE = "play_space";
        String PLAYER_HAND = "player_hand";
        String PROCESS_PURCHASE = "process_purchase";
        String PROFILE = "profile";
        String PROMO_CODE = "promo_code";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String PURCHASE_READY = "purchase_ready";
        String RATE = "rate";
        String RECEIPT = "receipt";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String REDEEM_CODE = "redeem_code";
        String RESULTS = "results";
        String SCHEDULE = "schedule";
        String SEARCH = "search";
        String SEAT_LOCATION = "seat_location";
        String SHARE_GROUP = "share_group";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SHIPPING_COLLECTION = "shipping_collection";
        String TIEBREAKER = "tiebreaker";
        String STATIC_PAGE = "static_page";
        String TAB_ONBOARDING = "tab_onboarding";
        String TICKET_QUANTITY = "ticket_quantity";
        String SELLING = "selling";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING_HISTORY = "selling_history";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SETTINGS = "settings";
        String TOURNAMENT = "tournament";
        String TRANSFER_TICKETS = "transfer_tickets";
        String TRANSFER_COLLECTION = "transfer_collection";
        String TRANSPORTATION = "transportation";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_RESULTS = "trivia_results";
        String TRIVIA_SPLASH = "trivia_splash";
        String VENUE = "venue";
        String VENUE_LOCATION = "venue_location";
        String VENUE_INFORMATION = "venue_information";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String TICKET = "ticket";
        String TICKET_SORT = "ticket_sort";
        String TICKET_SHARE = "ticket_share";
        String ZONE_DEAL = "zone_deal";
        String UPSELL = "upsell";
        String UNKNOWN = "unknown";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String UNLIST_SURVEY = "unlist_survey";
        String HELP = "help";
    }

    /**
     * Only stores the two strings. No parameters are built until getParams is called.
     */
    public AddPhoneNumberClick(String interaction, String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, so a caller can modify the result without affecting
        // this object or later calls.
        Map<String, String> returnValue = new HashMap<>();
        // Fixed for this class, which is what ties every click event it produces to the
        // add-phone-number page.
        returnValue.put("target_page_type", "add_phone_number");
        returnValue.put("interaction", interaction);
        returnValue.put("source_page_type", sourcePageType);

        // A null map, which setDevParameters allows, is skipped instead of being iterated.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // The prefix keeps extra keys from overwriting the three fixed keys and separates
                // them from payload keys. For example, dev {"interaction": 5} becomes
                // "dev_interaction" -> "5". String.valueOf turns a null value into the text
                // "null".
                returnValue.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Like the dev block, a null payload map is simply skipped.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Example: addPayloadParameter("count", 3) then getParams gives "payload_count" ->
                // "3" alongside the fixed keys.
                returnValue.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // A HashMap, so iteration order of the returned keys is not defined.
        return returnValue;
    }

    /**
     * Writes into whichever map is current, including one handed to setDevParameters, so the
     * caller's map also gains the entry. A later put with the same key replaces the earlier value.
     * The return type is Mappable, so calling addPayloadParameter after this in a chain requires
     * the concrete type.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        // Requires the dev map to be non-null. After setDevParameters(null) this put cannot
        // succeed.
        this.dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete type, so it can be chained before either add method. A repeated key
     * keeps only the last value.
     */
    public AddPhoneNumberClick addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    /**
     * Replaces the current dev entries entirely; entries added earlier are dropped. The map is
     * stored by reference, not copied, so later changes to it by either side show up in getParams.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        this.dev = devParameters;
        return this;
    }

    /**
     * Same replace-by-reference behaviour as setDevParameters, applied to the payload map.
     */
    public AddPhoneNumberClick setPayloadParameters(Map<String, Object> payloadParamaters) {
        this.payload = payloadParamaters;
        return this;
    }

    /**
     * The event type is constant; the page and interaction details travel only in getParams.
     */
    @Override
    public String eventName() {
        return "click";
    }
}
