/*
 * Records a click that leads to the snap-and-sell disclaimer page, reported under the event name
 * click. The constructor takes the interaction and the page the click came from, and optional dev
 * and payload values are added by chained calls. getParams builds a flat string map from a fixed
 * target_page_type plus those values. The nested annotations hold the string constants expected
 * for the source page and the interaction, but because they are kept only in source, they check
 * nothing at run time.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SnapAndSellDisclaimerClick implements Mappable {

    private String sourcePageType;
    private String interaction;
    /**
     * Both maps start empty and mutable, so addDevParameter and addPayloadParameter work without
     * any setup.
     */
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Fixed keys go in first, then every dev entry as dev_<key> and every payload entry as
     * payload_<key>. The prefixes keep the extra values from replacing the three fixed keys or
     * each other. Values become strings through String.valueOf, so a null value turns into the
     * text null, and a null map is skipped rather than iterated.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // target_page_type is a literal rather than a field, so every instance reports the
        // disclaimer as its target whatever it was constructed with.
        params.put("target_page_type", "snap_and_sell_disclaimer");
        params.put("interaction", interaction);
        // sourcePageType is stored as given, so a null from the constructor appears as a null map
        // value, not the text null.
        params.put("source_page_type", sourcePageType);

        if (dev != null) {
            for (Map.Entry entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * This returns the Mappable interface type, so in a chain, put the payload calls before this
     * one to keep access to this class's own methods without a cast.
     */
    @Override
    public Mappable addDevParameter(String key, Object obj) {
        dev.put(key, obj);
        return this;
    }

    public SnapAndSellDisclaimerClick addPayloadParameter(String key, Object obj) {
        payload.put(key, obj);
        return this;
    }

    /**
     * The caller's map itself is kept, not a copy. Later changes the caller makes show up in
     * getParams, and later addDevParameter calls write into that same map.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * The map is held directly, as in setDevParameters. Passing null makes getParams leave out all
     * payload_ keys.
     */
    public SnapAndSellDisclaimerClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Unlike the two view events, which carry a page_type key, this click carries both
     * source_page_type and target_page_type and reports as click.
     */
    @Override
    public String eventName() {
        return "click";
    }

    /**
     * Example: new SnapAndSellDisclaimerClick(Interaction.BUTTON, SourcePageType.SELLING) with
     * payload listing_id=42 yields target_page_type=snap_and_sell_disclaimer, interaction=button,
     * source_page_type=selling and payload_listing_id=42.
     */
    public SnapAndSellDisclaimerClick(String interaction, @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    /**
     * Each constant is an implicitly public static final String field of the annotation type, so
     * callers can write SnapAndSellDisclaimerClick.SourcePageType.VENUE. The annotation on the
     * constructor parameter documents that source_page_type should be one of these strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String UNKNOWN = "unknown";
        String VENUE = "venue";
        String RATE = "rate";
        String PROFILE = "profile";
        String HOME = "home";
        String BLOG = "blog";
        String ACCOUNT = "account";
        String MY_TICKETS = "my_tickets";
        String BLOG_POST = "blog_post";
        String HELP = "help";
        String GROUP_START = "group_start";
        String LOGIN = "login";
        String BILLING_COLLECTION = "billing_collection";
        String SELLING = "selling";
        String REDEEM_CODE = "redeem_code";
        String FAQ = "faq";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String SHARE_GROUP = "share_group";
        String GAMER = "gamer";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String CHAT = "chat";
        String UPSELL = "upsell";
        /**
         * HOME and HOMEPAGE are distinct strings, so one cannot stand in for the other as a
         * source_page_type value.
         */
        String HOMEPAGE = "homepage";
        String INVALID_CARD = "invalid_card";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String CREATE_USER = "create_user";
        String PAYOUT_OPTION = "payout_option";
        String MAGIC_LINK = "magic_link";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String GET_IN = "get_in";
        String JOIN_GROUP = "join_group";
        String MLB_TRANSFER = "mlb_transfer";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String LINK_ACCOUNTS = "link_accounts";
        String VENUE_INFORMATION = "venue_information";
        String CALL = "call";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String SETTINGS = "settings";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String SHIPPING_COLLECTION = "shipping_collection";
        String STATIC_PAGE = "static_page";
        String SEAT_LOCATION = "seat_location";
        String TOURNAMENT = "tournament";
        String PERFORMER = "performer";
        String ACCOUNT_COLLECTION = "account_collection";
        String RESULTS = "results";
        String COLLECTION = "collection";
        String RECEIPT = "receipt";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String CATEGORY = "category";
        String CREATE_GAMER = "create_gamer";
        String EVENT = "event";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String TICKET_SORT = "ticket_sort";
        String INSTALL = "install";
        String PROCESS_PURCHASE = "process_purchase";
        String TICKET_QUANTITY = "ticket_quantity";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String CREATE_GROUP = "create_group";
        String EDIT_GROUP = "edit_group";
        String TRANSFER_TICKETS = "transfer_tickets";
        String GIVE_5_GET_5 = "give_5_get_5";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String TICKET = "ticket";
        String NOT_FOUND = "not_found";
        String TICKET_SHARE = "ticket_share";
        String PLAYER_HAND = "player_hand";
        String TRANSFER_COLLECTION = "transfer_collection";
        String VENUE_LOCATION = "venue_location";
        String PLAY_ONBOARDING = "play_onboarding";
        String TAB_ONBOARDING = "tab_onboarding";
        String ADD_EMAIL = "add_email";
        String TIEBREAKER = "tiebreaker";
        String BIG_INFO = "big_info";
        String ORDER_CONFIRMATION = "order_confirmation";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String SET_PRICE_FLOOR = "set_price_floor";
        String ALERT = "alert";
        String UNLIST_SURVEY = "unlist_survey";
        String CHECKOUT = "checkout";
        String PLAY_SPACE = "play_space";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String EMAIL = "email";
        String SEARCH = "search";
        String ONBOARDING = "onboarding";
        String METRO = "metro";
        String SCHEDULE = "schedule";
        String LISTING = "listing";
        String ACHIEVEMENTS = "achievements";
        String FOOD_AND_DRINK = "food_and_drink";
        String PROMO_CODE = "promo_code";
        String TRANSPORTATION = "transportation";
        String LEADERBOARD = "leaderboard";
        String PHOTOBOOTH = "photobooth";
        String ORDER_CANCELLATION = "order_cancellation";
        String ZONE_DEAL = "zone_deal";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String TRIVIA_ANSWER = "trivia_answer";
        String COMPACT_TICKETS = "compact_tickets";
        String TRIVIA_SPLASH = "trivia_splash";
        String TRIVIA_QUESTION = "trivia_question";
        String SELLING_PRICE_MAP = "selling_price_map";
        String TRIVIA_RESULTS = "trivia_results";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String PLAY_SPLASH = "play_splash";
        /**
         * SNAP_AND_SELL_DISCLAIMER has the same text as the fixed target_page_type above, and
         * SNAP_AND_SELL_COMPLETE matches the page_type that SnapAndSellCompleteView reports.
         */
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String SELLING_HISTORY = "selling_history";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String PURCHASE_READY = "purchase_ready";
        String PURCHASE_COMPLETE = "purchase_complete";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
    }

    /**
     * Interaction repeats some texts from SourcePageType, such as change_ticket_quantity,
     * set_price_floor and create_gamer. The nested type name decides which constant is meant,
     * while the emitted string is the same.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String NONE = "none";
        String HERO = "hero";
        String UPSELL_CELL = "upsell_cell";
        String VIEW_GAME = "view_game";
        String SELL_TICKETS = "sell_tickets";
        String BUY_NOW = "buy_now";
        String DISMISS = "dismiss";
        String SEE_MORE = "see_more";
        String BUTTON = "button";
        String COPY = "copy";
        String PHOTO_ICON = "photo_icon";
        String TAKE_PHOTO = "take_photo";
        String GALLERY = "gallery";
        String DAILY_DROP = "daily_drop";
        String CANCEL = "cancel";
        String FACEBOOK_CONNECT = "facebook_connect";
        String USERNAME = "username";
        String TILE = "tile";
        String RECLAIM_TICKET = "reclaim_ticket";
        String APPLY_FILTER = "apply_filter";
        String CELL = "cell";
        String RADIO_FEEDBACK = "radio_feedback";
        String HOTLINK = "hotlink";
        String HOW_TO_SELL = "how_to_sell";
        String LIST = "list";
        String LIST_VIEW = "list_view";
        String PRICE_BREAKDOWN = "price_breakdown";
        String REQUEST_PLAY = "request_play";
        String ARRANGE_CARDS = "arrange_cards";
        String ASSIGN_TICKET = "assign_ticket";
        String REMOVE_CARD = "remove_card";
        String EDIT_PICKS = "edit_picks";
        String CLAIM_REWARD = "claim_reward";
        String CONFIRM_EDIT = "confirm_edit";
        String BANNER = "banner";
        String TRY_AGAIN = "try_again";
        String MODAL_CANCEL = "modal_cancel";
        String ACCEPT_TICKETS = "accept_tickets";
        String BACK = "back";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String MODAL_CONTINUE = "modal_continue";
        String INFO = "info";
        String VIEW_TICKET = "view_ticket";
        String CHANGE_LOCATION = "change_location";
        String SEARCH_TILE = "search_tile";
        String OPEN_PANEL = "open_panel";
        String SEAT_MAP = "seat_map";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String SEAT_MAP_PIN = "seat_map_pin";
        String TAB = "tab";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String FORGOT_PASSWORD = "forgot_password";
        String RESET_PASSWORD = "reset_password";
        String BREADCRUMB = "breadcrumb";
        String MY_SCORE = "my_score";
        String OPEN_FILTER = "open_filter";
        String COMMIT_HAND = "commit_hand";
        String CREATE_GAMER = "create_gamer";
        String PRINT_TICKET = "print_ticket";
        String UPDATE_SETTINGS = "update_settings";
        String BUNDLE_INFO = "bundle_info";
        String REQUEST_SWAP = "request_swap";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String HEADER = "header";
        String REASSIGN_TICKET = "reassign_ticket";
        String ICON = "icon";
        String SETTINGS_TOGGLE = "settings_toggle";
        String DECLINE_SWAP = "decline_swap";
        String CLOSE_PANEL = "close_panel";
        String CONTINUE_BUTTON = "continue_button";
        String SLIDER = "slider";
        String SUBMIT_TICKETS = "submit_tickets";
        String SAVE_PROFILE = "save_profile";
        String NOTIFY_ME = "notify_me";
        String FOOTER = "footer";
        String MENU_BAR = "menu_bar";
        String SELL_IT_NOW = "sell_it_now";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String CHIP = "chip";
        String ACCEPT_COINS = "accept_coins";
        String EDIT_HAND = "edit_hand";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SEARCH_BAR = "search_bar";
        String ACCEPT_SWAP = "accept_swap";
        String SELECTOR = "selector";
        String ACCEPT_GROUP = "accept_group";
        String CLEAR_SEARCH = "clear_search";
        String OMNIBAR = "omnibar";
    }
}
