/*
 * Builds the parameter map for a "click" analytics event whose target page is always "metro", from
 * three constructor strings plus two open-ended groups of extra values. Callers create the object,
 * optionally add dev and payload entries through the chainable add and set methods, then call
 * getParams. getParams flattens everything into one String-to-String map, with "dev_" and
 * "payload_" key prefixes on the extras. The two maps are the only mutable state and are read
 * afresh on each getParams call, so entries added later show up in later calls. The nested
 * annotation types hold the string constants meant for the interaction and source page arguments.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class MetroClick implements Mappable {
    private String metro;
    private String interaction;
    private String sourcePageType;
    /**
     * Extra values emitted with a "dev_" prefix; it starts empty so addDevParameter works without
     * a prior setDevParameters call.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extra values emitted with a "payload_" prefix; it is set up and replaced the same way as
     * dev.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Argument order is metro, interaction, source page. Nothing is checked, so any string,
     * including null, is stored and later emitted as a null map value.
     */
    public MetroClick(String metro, String interaction, String sourcePageType) {
        this.metro = metro;
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new HashMap is built on every call, so the caller may change the result without
        // touching this object; its iteration order is unspecified.
        Map<String, String> map = new HashMap<>();
        // Fixed keys go in first, and none of them starts with "dev_" or "payload_", so the
        // prefixed entries below can never overwrite them.
        map.put("target_page_type", "metro");
        map.put("metro", metro);
        map.put("interaction", interaction);
        map.put("source_page_type", sourcePageType);
        // A null dev map, possible after setDevParameters(null), simply contributes no keys.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Values are stringified with String.valueOf, so 42 becomes "42", true becomes
                // "true" and null becomes "null"; a null key turns into "dev_null". Example: new
                // MetroClick("m1", "button", "home").addPayloadParameter("id", 42) yields
                // target_page_type=metro, metro=m1, interaction=button, source_page_type=home,
                // payload_id=42.
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // This is the same flattening with the "payload_" prefix. Dev and payload keys
                // cannot clash because the prefixes differ, so a key "id" in both maps yields both
                // dev_id and payload_id.
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    /**
     * Writes into whichever map dev currently refers to, including a map handed in through
     * setDevParameters, and a repeated key replaces its earlier value. The declared return type is
     * Mappable, so after this call the chain can no longer reach addPayloadParameter without a
     * cast; add payload entries first.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns MetroClick rather than Mappable, so it can be chained with further payload calls and
     * then with dev calls.
     */
    public MetroClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Replaces the whole dev group with the caller's map itself, not a copy. Entries added earlier
     * through addDevParameter are dropped, and later changes to that map, by the caller or by
     * addDevParameter, show up in getParams.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        this.dev = params;
        return this;
    }

    /**
     * Replaces the payload group by reference, the same way setDevParameters does for dev.
     */
    public MetroClick setPayloadParameters(Map<String, Object> params) {
        this.payload = params;
        return this;
    }

    @Override
    public String eventName() {
        // This name is paired with the params above; the page being clicked into is carried by the
        // fixed target_page_type key rather than by the name.
        return "click";
    }

    /**
     * Holds the interaction values as implicitly public static final String constants. With SOURCE
     * retention the annotation cannot be read through reflection at runtime, and the constructor
     * does not check its argument against this list.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String NONE = "none";
        String OPEN_PANEL  = "open_panel";
        String CLOSE_PANEL  = "close_panel";
        String APPLY_FILTER = "apply_filter";
        String GALLERY  = "gallery";
        String RADIO_FEEDBACK = "radio_feedback";
        String BUTTON  = "button";
        String SLIDER  = "slider";
        String SEARCH_TILE = "search_tile";
        String CELL = "cell";
        String TILE = "tile";
        String SELECTOR = "selector";
        String HERO = "hero";
        String ICON = "icon";
        String LIST = "list";
        String UPDATE_SETTINGS = "update_settings";
        String SAVE_PROFILE = "save_profile";
        String VIEW_GAME = "view_game";
        String NOTIFY_ME = "notify_me";
        String OMNIBAR = "omnibar";
        String LIST_VIEW = "list_view";
        String OPEN_FILTER = "open_filter";
        String COPY = "copy";
        String CONTINUE_BUTTON = "continue_button";
        String HOTLINK = "hotlink";
        String BACK = "back";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String UPSELL_CELL = "upsell_cell";
        String BREADCRUMB = "breadcrumb";
        String ASSIGN_TICKET = "assign_ticket";
        String CREATE_GAMER = "create_gamer";
        String REQUEST_PLAY = "request_play";
        String PRINT_TICKET = "print_ticket";
        String CANCEL = "cancel";
        String ACCEPT_GROUP = "accept_group";
        String SEE_MORE = "see_more";
        String BANNER = "banner";
        String HEADER = "header";
        String FOOTER = "footer";
        String VIEW_TICKET = "view_ticket";
        String PRICE_BREAKDOWN = "price_breakdown";
        String TAKE_PHOTO = "take_photo";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String SET_PRICE_FLOOR = "set_price_floor";
        String EDIT_PICKS = "edit_picks";
        String HOW_TO_SELL = "how_to_sell";
        String SETTINGS_TOGGLE = "settings_toggle";
        String USERNAME = "username";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String BUNDLE_INFO = "bundle_info";
        String SEARCH_BAR = "search_bar";
        String MY_SCORE = "my_score";
        String SUBMIT_TICKETS = "submit_tickets";
        String CLAIM_REWARD = "claim_reward";
        String CHIP = "chip";
        String DAILY_DROP = "daily_drop";
        String RESET_PASSWORD = "reset_password";
        String FACEBOOK_CONNECT = "facebook_connect";
        String ARRANGE_CARDS = "arrange_cards";
        String TRY_AGAIN = "try_again";
        String MODAL_CONTINUE = "modal_continue";
        String MODAL_CANCEL = "modal_cancel";
        String CLEAR_SEARCH = "clear_search";
        String FORGOT_PASSWORD = "forgot_password";
        String TAB = "tab";
        String ACCEPT_SWAP = "accept_swap";
        String REQUEST_SWAP = "request_swap";
        String DECLINE_SWAP = "decline_swap";
        String SELL_TICKETS = "sell_tickets";
        String REMOVE_CARD = "remove_card";
        String SELL_IT_NOW = "sell_it_now";
        String ACCEPT_TICKETS = "accept_tickets";
        String PHOTO_ICON = "photo_icon";
        String RECLAIM_TICKET = "reclaim_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String COMMIT_HAND = "commit_hand";
        String BUY_NOW = "buy_now";
        String INFO = "info";
        String ACCEPT_COINS = "accept_coins";
        String CHANGE_LOCATION = "change_location";
        String CONFIRM_EDIT = "confirm_edit";
        String DISMISS = "dismiss";
        String EDIT_HAND = "edit_hand";
        String MENU_BAR = "menu_bar";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SET_PAYOUT_OPTION = "set_payout_option";
    }

    /**
     * Values for the source page argument, kept the same way as Interaction. A few strings, such
     * as "set_price_floor" and "create_gamer", appear in both lists, so the same text can name an
     * interaction or a page depending on which key it is put under.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String UNKNOWN = "unknown";
        String METRO = "metro";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String HOME = "home";
        String PROMO_CODE = "promo_code";
        String VENUE_LOCATION = "venue_location";
        String TICKET_SORT = "ticket_sort";
        String SETTINGS = "settings";
        String ADD_EMAIL = "add_email";
        String UPSELL = "upsell";
        String LEADERBOARD = "leaderboard";
        String LOGIN = "login";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String HOMEPAGE = "homepage";
        String BLOG = "blog";
        String TICKET_QUANTITY = "ticket_quantity";
        String TRANSFER_TICKETS = "transfer_tickets";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String PROCESS_PURCHASE = "process_purchase";
        String GROUP_START = "group_start";
        String NOT_FOUND = "not_found";
        String VENUE = "venue";
        String CALL = "call";
        String VENUE_INFORMATION = "venue_information";
        String PROFILE = "profile";
        String MAGIC_LINK = "magic_link";
        String BIG_INFO = "big_info";
        String TICKET_SHARE = "ticket_share";
        String SET_PRICE_FLOOR = "set_price_floor";
        String PAYOUT_OPTION = "payout_option";
        String CATEGORY = "category";
        String PHOTOBOOTH = "photobooth";
        String JOIN_GROUP = "join_group";
        String SELLING_HISTORY = "selling_history";
        String CREATE_USER = "create_user";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String INSTALL = "install";
        String LINK_ACCOUNTS = "link_accounts";
        String TRIVIA_SPLASH = "trivia_splash";
        String EDIT_GROUP = "edit_group";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String PLAY_ONBOARDING = "play_onboarding";
        String PLAYER_HAND = "player_hand";
        String TICKET = "ticket";
        String BLOG_POST = "blog_post";
        String CHAT = "chat";
        String TRANSPORTATION = "transportation";
        String CHECKOUT = "checkout";
        String ORDER_CANCELLATION = "order_cancellation";
        String RECEIPT = "receipt";
        String EVENT = "event";
        String TRIVIA_RESULTS = "trivia_results";
        String CREATE_GROUP = "create_group";
        String ACHIEVEMENTS = "achievements";
        String MY_TICKETS = "my_tickets";
        String RESULTS = "results";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String FAQ = "faq";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String PURCHASE_READY = "purchase_ready";
        String TRIVIA_ANSWER = "trivia_answer";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String RATE = "rate";
        String EMAIL = "email";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String LISTING = "listing";
        String TOURNAMENT = "tournament";
        String UNLIST_SURVEY = "unlist_survey";
        String ACCOUNT_COLLECTION = "account_collection";
        String TRIVIA_QUESTION = "trivia_question";
        String MLB_TRANSFER = "mlb_transfer";
        String GIVE_5_GET_5 = "give_5_get_5";
        String REDEEM_CODE = "redeem_code";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String TRANSFER_COLLECTION = "transfer_collection";
        String COMPACT_TICKETS = "compact_tickets";
        String COLLECTION = "collection";
        String BILLING_COLLECTION = "billing_collection";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String ZONE_DEAL = "zone_deal";
        String ONBOARDING = "onboarding";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String ORDER_CONFIRMATION = "order_confirmation";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String SCHEDULE = "schedule";
        String PURCHASE_COMPLETE = "purchase_complete";
        String GAMER = "gamer";
        String PERFORMER = "performer";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String SHIPPING_COLLECTION = "shipping_collection";
        String PLAY_SPACE = "play_space";
        String CREATE_GAMER = "create_gamer";
        String INVALID_CARD = "invalid_card";
        String SEAT_LOCATION = "seat_location";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String TIEBREAKER = "tiebreaker";
        String GET_IN = "get_in";
        String SELLING_PRICE_MAP = "selling_price_map";
        String ACCOUNT = "account";
        String FOOD_AND_DRINK = "food_and_drink";
        String PLAY_SPLASH = "play_splash";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String STATIC_PAGE = "static_page";
        String TAB_ONBOARDING = "tab_onboarding";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String ALERT = "alert";
        String HELP = "help";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String SEARCH = "search";
        String SELLING = "selling";
        String SHARE_GROUP = "share_group";
    }

}
