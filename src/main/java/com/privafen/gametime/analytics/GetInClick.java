/*
 * Describes one click that leads to the get-in page as an analytics event named "click". The event
 * carries an event id, the get-in price, an all-in-pricing flag, what was clicked and the page the
 * click came from. Callers build it with the constructor, optionally chain dev or payload
 * parameters onto it, then read it back through getParams. getParams flattens everything into a
 * new string-to-string map, with "dev_" and "payload_" prefixes on the extra entries. The two
 * nested annotation types hold the string constants meant for the interaction and source page
 * arguments; they exist only at source level, so the constructor stores whatever strings it gets.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the Mappable methods getParams, addDevParameter, setDevParameters and eventName; the
 * payload methods exist only on this class and return GetInClick rather than Mappable.
 */
public class GetInClick implements Mappable {
    /**
     * Extra entries emitted with a "dev_" prefix. The map starts empty so addDevParameter works
     * before setDevParameters is ever called, and setDevParameters replaces it wholesale rather
     * than merging into it.
     */
    private Map<String, Object> dev = new HashMap<String, Object>();
    /**
     * Extra entries emitted with a "payload_" prefix, under the same start-empty and
     * replace-on-set rules as dev.
     */
    private Map<String, Object> payload = new HashMap<String, Object>();
    private String eventId;
    /**
     * Kept as a double and rendered by String.valueOf, so 25 becomes "25.0" and 19.99 stays
     * "19.99"; no rounding or currency formatting is applied.
     */
    private double getInPrice;
    private boolean allInPricing;
    /**
     * Expected to be one of the Interaction constants, such as "buy_now", but any string or null
     * is stored as given.
     */
    private String interaction;
    private String sourcePageType;

    /**
     * Only copies the arguments and validates none of them; the annotations on the last two
     * parameters are discarded by the compiler, so they mark intent without enforcing it.
     */
    public GetInClick(String eventId,
                      double getInPrice,
                      boolean allInPricing,
                      @Interaction String interaction,
                      @SourcePageType String sourcePageType) {
        this.eventId = eventId;
        this.getInPrice = getInPrice;
        this.allInPricing = allInPricing;
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on every call, so callers may modify the result without affecting
        // this object, and later additions to dev or payload appear in the next call.
        HashMap<String, String> map = new HashMap<>();
        // Fixed for every instance; only the source page varies between clicks.
        map.put("target_page_type", "get_in");
        // A null eventId, interaction or sourcePageType is put as a null value, which HashMap
        // accepts, rather than being skipped.
        map.put("event_id", eventId);
        map.put("get_in_price", String.valueOf(getInPrice));
        // Comes out as the text "true" or "false".
        map.put("all_in_pricing", String.valueOf(allInPricing));
        map.put("interaction", interaction);
        map.put("source_page_type", sourcePageType);

        // The null check matters because setDevParameters can store a null map; in that case the
        // dev entries are simply left out.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Each value goes through String.valueOf(Object), so a null value becomes the text
                // "null" and other objects use their toString; a key "build" with value 42 yields
                // "dev_build" -> "42". The prefix keeps these entries from colliding with the
                // fixed keys above or with payload entries.
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Written after the dev entries, but since the prefixes differ from each other and
                // from every fixed key, order does not change the result; payload key "seat" with
                // value "A1" yields "payload_seat" -> "A1".
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns GetInClick rather than Mappable so payload and dev additions can be chained in one
     * expression, payload first.
     */
    public GetInClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Same replace-by-reference behaviour as setDevParameters, including the null case that
     * getParams skips.
     */
    public GetInClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        // The event name alone does not identify the page; the target_page_type entry set in
        // getParams does.
        return "click";
    }


    /**
     * SOURCE retention means the annotation is gone after compilation, so nothing checks at run
     * time that an interaction argument is one of these values. The fields are implicitly public
     * static final constants, referenced as GetInClick.Interaction.BUY_NOW and so on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String PHOTO_ICON = "photo_icon";
        String ARRANGE_CARDS = "arrange_cards";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String TAKE_PHOTO = "take_photo";
        String PRINT_TICKET = "print_ticket";
        String DISMISS = "dismiss";
        String EDIT_PICKS = "edit_picks";
        String BREADCRUMB = "breadcrumb";
        String LIST = "list";
        String BUTTON = "button";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String NONE = "none";
        String COPY = "copy";
        String REQUEST_PLAY = "request_play";
        String ACCEPT_COINS = "accept_coins";
        String DECLINE_SWAP = "decline_swap";
        String SEARCH_TILE = "search_tile";
        String TILE = "tile";
        String USERNAME = "username";
        String ACCEPT_SWAP = "accept_swap";
        String SEE_MORE = "see_more";
        String CANCEL = "cancel";
        /**
         * Some strings here, such as "create_gamer", also appear in SourcePageType; the key they
         * are written under, interaction or source_page_type, tells them apart.
         */
        String CREATE_GAMER = "create_gamer";
        String MODAL_CONTINUE = "modal_continue";
        String CELL = "cell";
        String MY_SCORE = "my_score";
        String NOTIFY_ME = "notify_me";
        String TAB = "tab";
        String SELECTOR = "selector";
        String UPDATE_SETTINGS = "update_settings";
        String VIEW_TICKET = "view_ticket";
        String COMMIT_HAND = "commit_hand";
        String CLOSE_PANEL = "close_panel";
        String HOW_TO_SELL = "how_to_sell";
        String CHANGE_LOCATION = "change_location";
        String SELL_IT_NOW = "sell_it_now";
        String BUNDLE_INFO = "bundle_info";
        String SELL_TICKETS = "sell_tickets";
        String ACCEPT_GROUP = "accept_group";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String SEAT_MAP_PIN = "seat_map_pin";
        String LIST_VIEW = "list_view";
        String FORGOT_PASSWORD = "forgot_password";
        String REMOVE_CARD = "remove_card";
        String CLAIM_REWARD = "claim_reward";
        String EDIT_HAND = "edit_hand";
        String SLIDER = "slider";
        String PRICE_BREAKDOWN = "price_breakdown";
        String SETTINGS_TOGGLE = "settings_toggle";
        String ACCEPT_TICKETS = "accept_tickets";
        String VIEW_GAME = "view_game";
        String MENU_BAR = "menu_bar";
        String HOTLINK = "hotlink";
        String FOOTER = "footer";
        String RECLAIM_TICKET = "reclaim_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String RADIO_FEEDBACK = "radio_feedback";
        String CONFIRM_EDIT = "confirm_edit";
        String APPLY_FILTER = "apply_filter";
        String REQUEST_SWAP = "request_swap";
        String ICON = "icon";
        String BACK = "back";
        String CLEAR_SEARCH = "clear_search";
        String ASSIGN_TICKET = "assign_ticket";
        String SET_PRICE_FLOOR = "set_price_floor";
        String BUY_NOW = "buy_now";
        String CHIP = "chip";
        String UPSELL_CELL = "upsell_cell";
        String OPEN_PANEL = "open_panel";
        String OPEN_FILTER = "open_filter";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP = "seat_map";
        String DAILY_DROP = "daily_drop";
        String BANNER = "banner";
        String SUBMIT_TICKETS = "submit_tickets";
        String OMNIBAR = "omnibar";
        String MODAL_CANCEL = "modal_cancel";
        String INFO = "info";
        String TRY_AGAIN = "try_again";
        String CONTINUE_BUTTON = "continue_button";
        String GALLERY = "gallery";
        String HEADER = "header";
        String FACEBOOK_CONNECT = "facebook_connect";
        String SEARCH_BAR = "search_bar";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String RESET_PASSWORD = "reset_password";
        String HERO = "hero";
        String SAVE_PROFILE = "save_profile";

    }

    /**
     * Values for the source_page_type entry; like Interaction it is source-retained, so the
     * constructor accepts any string.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        /**
         * Gives a non-null value for an unknown origin; passing null instead would put a null
         * value into the params map.
         */
        String UNKNOWN = "unknown";

        String ACCOUNT = "account";

        String ACCOUNT_COLLECTION = "account_collection";

        String ALERT = "alert";

        String BILLING_COLLECTION = "billing_collection";

        String BLOG = "blog";

        String BLOG_POST = "blog_post";

        String CATEGORY = "category";

        String CHECKOUT = "checkout";

        String COLLECTION = "collection";

        String CREATE_GAMER = "create_gamer";

        String CREATE_USER = "create_user";

        String EMAIL = "email";

        String EVENT = "event";

        String FAQ = "faq";

        String GAMER = "gamer";

        /**
         * Equals the fixed target_page_type value, so a click made from the get-in page itself
         * reports the same page as both source and target.
         */
        String GET_IN = "get_in";

        String HELP = "help";

        String HOME = "home";

        String INSTALL = "install";

        String LISTING = "listing";

        String LOGIN = "login";

        String METRO = "metro";

        String MY_TICKETS = "my_tickets";

        String NOT_FOUND = "not_found";

        String ORDER_CANCELLATION = "order_cancellation";

        String ORDER_CONFIRMATION = "order_confirmation";

        String PERFORMER = "performer";

        String PROMO_CODE = "promo_code";

        String PROFILE = "profile";

        String PURCHASE_COMPLETE = "purchase_complete";

        String PURCHASE_CONFIRM = "purchase_confirm";

        String PURCHASE_READY = "purchase_ready";

        String RATE = "rate";

        String RECEIPT = "receipt";

        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";

        String RESULTS = "results";

        String SEARCH = "search";

        String SELLING = "selling";

        String SELLING_CONFIRMATION = "selling_confirmation";

        String SELLING_HISTORY = "selling_history";

        String SELLING_PRICE_MAP = "selling_price_map";

        String SETTINGS = "settings";

        String SHIPPING_COLLECTION = "shipping_collection";

        String STATIC_PAGE = "static_page";

        String TICKET = "ticket";

        String TICKET_QUANTITY = "ticket_quantity";

        String TIEBREAKER = "tiebreaker";

        String TOURNAMENT = "tournament";

        String TRIVIA_ANSWER = "trivia_answer";

        String TRIVIA_QUESTION = "trivia_question";

        String TRIVIA_RESULTS = "trivia_results";

        String UPSELL = "upsell";

        String VENUE = "venue";

        String VENUE_INFORMATION = "venue_information";

        String VENUE_LOCATION = "venue_location";

        String VERIFY_BILLING_ADDRESS = "verify_billing_address";

        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";

        String WHERE_IS_MY_TICKET = "where_is_my_ticket";

        String PHOTOBOOTH = "photobooth";

        String PLAYER_HAND = "player_hand";

        String PLAY_SPACE = "play_space";

        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";

        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";

        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";

        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";

        String SCHEDULE = "schedule";

        String ACHIEVEMENTS = "achievements";

        String LEADERBOARD = "leaderboard";

        String VERIFY_ZIPCODE = "verify_zipcode";

        String CREATE_GROUP = "create_group";

        String GROUP_START = "group_start";

        String SHARE_GROUP = "share_group";

        String LIST_SNAP_AND_SELL = "list_snap_and_sell";

        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";

        String HOMEPAGE = "homepage";

        String CHAT = "chat";

        String FOOD_AND_DRINK = "food_and_drink";

        String BIG_INFO = "big_info";

        String JOIN_GROUP = "join_group";

        String CALL = "call";

        String ZONE_DEAL = "zone_deal";

        String COMPACT_TICKETS = "compact_tickets";

        String TRANSPORTATION = "transportation";

        String CHANGE_PAYMENT_METHOD = "change_payment_method";

        String EDIT_GROUP = "edit_group";

        String ONBOARDING = "onboarding";

        String REDEEM_CODE = "redeem_code";

        String TAB_ONBOARDING = "tab_onboarding";

        String PLAY_ONBOARDING = "play_onboarding";

        String PLAY_SPLASH = "play_splash";

        String TRIVIA_SPLASH = "trivia_splash";

        String PROCESS_PURCHASE = "process_purchase";

        String TRANSFER_TICKETS = "transfer_tickets";

        String MLB_TRANSFER = "mlb_transfer";

        String SEAT_LOCATION = "seat_location";

        String TRANSFER_COLLECTION = "transfer_collection";

        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";

        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";

        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";

        String ADD_EMAIL = "add_email";

        String ADD_PHONE_NUMBER = "add_phone_number";

        String CREDIT_CARD_DETAILS = "credit_card_details";

        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";

        String GIVE_5_GET_5 = "give_5_get_5";

        String INVALID_CARD = "invalid_card";

        String LINK_ACCOUNTS = "link_accounts";

        String LINK_FLASH_SEATS = "link_flash_seats";

        String LIST_GT_TICKETS = "list_gt_tickets";

        String MAGIC_LINK = "magic_link";

        String PAYOUT_OPTION = "payout_option";

        String SET_PRICE_FLOOR = "set_price_floor";

        String TICKET_SHARE = "ticket_share";

        String TICKET_SORT = "ticket_sort";

        String UNLIST_CONFIRMATION = "unlist_confirmation";

        String UNLIST_SURVEY = "unlist_survey";

    }
}
