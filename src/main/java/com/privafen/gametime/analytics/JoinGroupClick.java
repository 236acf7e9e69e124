/*
 * Builds the analytics event for a click that leads to the join-group page. The constructor fixes
 * the interaction and the source page, and the add and set methods fill two maps of extra values.
 * getParams then flattens everything into a string-to-string map under the event name "click". The
 * nested annotations hold the string constants callers are meant to pass to the constructor. The
 * add methods return this so calls can be chained, and getParams reads the maps each time it runs,
 * so values added after one call show up in the next.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class JoinGroupClick implements Mappable {

    /**
     * Extra values emitted with a "dev_" key prefix. The map starts empty so addDevParameter works
     * without setup, but setDevParameters may replace it, even with null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extra values emitted with a "payload_" key prefix; it starts empty and can be replaced the
     * same way as dev.
     */
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;
    private String sourcePageType;

    /**
     * The annotations only document the expected constant sets. With SOURCE retention they are
     * gone after compiling, and nothing here checks the strings, so any value, including null, is
     * stored as given.
     */
    public JoinGroupClick(@Interaction String interaction, @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Mappable addDevParameter(String key, Object val) {
        // Puts into whatever map is current, so a repeated key overwrites the earlier value. If
        // setDevParameters stored a caller's map, this writes into that caller-owned object, and
        // after setDevParameters(null) the put throws a NullPointerException.
        dev.put(key, val);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        // Keeps the caller's map by reference rather than copying it, dropping anything added
        // before; later changes the caller makes to that map appear in getParams.
        dev = devParams;
        return this;
    }

    /**
     * Returns JoinGroupClick rather than Mappable, so a chain started here keeps access to the
     * payload methods.
     */
    public JoinGroupClick addPayloadParameter(String key, Object val) {
        payload.put(key, val);
        return this;
    }

    /**
     * Same reference swap as setDevParameters, applied to the payload map.
     */
    public JoinGroupClick setPayloadParameters(Map<String, Object> payloadParams) {
        payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() {
        // Every instance reports the same event name; the page this click targets travels in the
        // params instead.
        return "click";
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on each call, so callers may modify the result without affecting
        // this object.
        Map<String, String> params = new HashMap<>();

        // None of the three fixed keys starts with "dev_" or "payload_", so the prefixed entries
        // added below cannot overwrite them. A null interaction or source page is stored as a null
        // value.
        params.put("target_page_type", "join_group");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);

        // A null dev map, reachable through setDevParameters, just skips the dev entries.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Each key gets the prefix, so a dev key "id" with value 7 becomes "dev_id" mapped
                // to "7". A null key becomes "dev_null", and a null value becomes the string
                // "null" through String.valueOf.
                String key = "dev_" + entry.getKey();
                params.put(key, String.valueOf(entry.getValue()));
            }
        }

        // Payload entries use their own prefix, so a payload key cannot clash with a dev key of
        // the same name: "id" lands as "payload_id" beside "dev_id".
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // HashMap iteration order is unspecified, but every produced key is distinct, so
                // the final map does not depend on the order in which entries are visited.
                String key = "payload_" + entry.getKey();
                params.put(key, String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * Page names accepted as the source page. SOURCE retention keeps the annotation out of the
     * class file, while its fields are implicitly public static final String constants that the
     * compiler inlines where they are used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String UNKNOWN = "unknown";
        String ACCOUNT = "account";
        String ACCOUNT_COLLECTION = "account_collection";
        String ACHIEVEMENTS = "achievements";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String ALERT = "alert";
        String BIG_INFO = "big_info";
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
        /**
         * This is the same value getParams writes under target_page_type, so a click from this
         * page would carry join_group in both keys.
         */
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
        String PURCHASE_READY = "purchase_ready";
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
     * Values for the constructor's first argument, written unchanged under the "interaction" key.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String NONE = "none";
        String TAB = "tab";
        String LIST_VIEW = "list_view";
        String PRICE_BREAKDOWN = "price_breakdown";
        String OMNIBAR = "omnibar";
        String TILE = "tile";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String REMOVE_CARD = "remove_card";
        String PHOTO_ICON = "photo_icon";
        String TAKE_PHOTO = "take_photo";
        String SEE_MORE = "see_more";
        String CANCEL = "cancel";
        String SUBMIT_TICKETS = "submit_tickets";
        String INFO = "info";
        String VIEW_GAME = "view_game";
        String VIEW_TICKET = "view_ticket";

        // Modal
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";

        String ZONE_DEAL_INFO = "zone_deal_info";
        String CHANGE_LOCATION = "change_location";
        String ACCEPT_COINS = "accept_coins";
        String ASSIGN_TICKET = "assign_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        /**
         * CREATE_GAMER, SET_PRICE_FLOOR and CHANGE_TICKET_QUANTITY hold the same strings as their
         * SourcePageType namesakes. getParams keeps them apart only by the key each is written
         * under.
         */
        String CREATE_GAMER = "create_gamer";
        String DISMISS = "dismiss";
        String SELL_TICKETS = "sell_tickets";
        String REQUEST_PLAY = "request_play";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String CELL = "cell";
        String HEADER = "header";
        String DAILY_DROP = "daily_drop";
        String BANNER = "banner";
        String CLAIM_REWARD = "claim_reward";
        String SEAT_MAP = "seat_map";
        String BUNDLE_INFO = "bundle_info";
        String TRY_AGAIN = "try_again";
        String PRINT_TICKET = "print_ticket";
        String BUY_NOW = "buy_now";
        String RECLAIM_TICKET = "reclaim_ticket";
        String EDIT_HAND = "edit_hand";
        String OPEN_FILTER = "open_filter";
        String APPLY_FILTER = "apply_filter";
        String UPDATE_SETTINGS = "update_settings";
        String ACCEPT_TICKETS = "accept_tickets";
        String NOTIFY_ME = "notify_me";
        String UPSELL_CELL = "upsell_cell";
        String RADIO_FEEDBACK = "radio_feedback";
        String MY_SCORE = "my_score";
        String COMMIT_HAND = "commit_hand";
        String HOW_TO_SELL = "how_to_sell";
        String BACK = "back";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String CONTINUE_BUTTON = "continue_button";
        String CLOSE_PANEL = "close_panel";
        String OPEN_PANEL = "open_panel";
        String CLEAR_SEARCH = "clear_search";
        String SLIDER = "slider";
        String RESET_PASSWORD = "reset_password";
        String FORGOT_PASSWORD = "forgot_password";
        String FACEBOOK_CONNECT = "facebook_connect";
        String COPY = "copy";
        String EDIT_PICKS = "edit_picks";
        String CONFIRM_EDIT = "confirm_edit";
        String SETTINGS_TOGGLE = "settings_toggle";
        String SEARCH_BAR = "search_bar";
        String SAVE_PROFILE = "save_profile";
        String ARRANGE_CARDS = "arrange_cards";
        String USERNAME = "username";
        String HERO = "hero";
        String LIST = "list";
        String BUTTON = "button";
        String ICON = "icon";
        String FOOTER = "footer";
        String SEARCH_TILE = "search_tile";
        String HOTLINK = "hotlink";
        String MENU_BAR = "menu_bar";
        String BREADCRUMB = "breadcrumb";
        String CHIP = "chip";
        String SELECTOR = "selector";
        String GALLERY = "gallery";
        String REQUEST_SWAP = "request_swap";
        String DECLINE_SWAP = "decline_swap";
        String ACCEPT_SWAP = "accept_swap";
        String ACCEPT_GROUP = "accept_group";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String SELL_IT_NOW = "sell_it_now";
    }
}
