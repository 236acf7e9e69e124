/*
 * Builds the parameters and event name for a click whose target page is the magic link page. The
 * constructor fixes the interaction and source page strings. The dev and payload maps are filled
 * through the add or set methods. getParams then merges everything into one string-to-string map:
 * three fixed keys, plus entries prefixed with dev_ and payload_. eventName always returns
 * "click". The two nested annotation types hold the string constants used with the constructor's
 * two annotated parameters.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class MagicLinkClick implements Mappable {
    /**
     * Extra values that getParams emits under a dev_ prefix. The map starts empty and non-null,
     * but setDevParameters can replace it with any map, including null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extra values emitted under a payload_ prefix, with the same lifecycle as dev.
     * setPayloadParameters can replace this map or set it to null.
     */
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;
    private String sourcePageType;

    /**
     * Nothing here checks the arguments against the annotation constants. Any string, including
     * null, is stored. A null value then appears in getParams as a null map value, not as the text
     * "null".
     */
    public MagicLinkClick(@Interaction String interaction, @SourcePageType String
            sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new HashMap is built on each call, so callers may change the result without touching
        // this event. Key order is not defined.
        Map<String, String> params = new HashMap<>();
        // This is a fixed value that names the page the click leads to. MagicLinkView sends the
        // same string under page_type instead.
        params.put("target_page_type", "magic_link");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);
        // This check only matters after setDevParameters(null), because the field starts as an
        // empty map.
        if(dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Values become text through String.valueOf, so 42 becomes "42" and a null value
                // becomes "null". A null key becomes "dev_null". None of the fixed keys starts
                // with dev_ or payload_, so these entries never overwrite them or the payload
                // entries.
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if(payload != null) {
            // Example: new MagicLinkClick("tile", "home").addPayloadParameter("id",
            // 42).getParams() gives target_page_type=magic_link, interaction=tile,
            // source_page_type=home and payload_id=42. No dev_ entries appear because the dev map
            // is empty.
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Same rules as addDevParameter for repeated keys, null maps and the caller's map. Returning
     * MagicLinkClick lets the chain continue with either add method.
     */
    public MagicLinkClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Same reference and null behaviour as setDevParameters, applied to payload_ entries. It
     * returns MagicLinkClick, so chaining stays on the concrete type.
     */
    public MagicLinkClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "click";
    }

    /**
     * With SOURCE retention the annotation is discarded during compilation and cannot be read by
     * reflection at runtime. Its members are implicitly public static final String constants, used
     * as MagicLinkClick.Interaction.TILE and so on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String APPLY_FILTER = "apply_filter";
        String BACK = "back";
        String CHANGE_LOCATION = "change_location";
        String CONTINUE_BUTTON = "continue_button";
        String LIST_VIEW = "list_view";
        String NONE = "none";
        String OPEN_FILTER = "open_filter";
        String SELECTOR = "selector";
        String SEARCH_BAR = "search_bar";
        String SLIDER = "slider";
        String TILE = "tile";
        String VIEW_GAME = "view_game";
        /**
         * This string also appears in SourcePageType, so the same text can show up under both the
         * interaction and source_page_type keys.
         */
        String CREATE_GAMER = "create_gamer";
        String ACCEPT_TICKETS = "accept_tickets";
        String HEADER = "header";
        String COPY = "copy";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String FACEBOOK_CONNECT = "facebook_connect";
        String USERNAME = "username";
        String FORGOT_PASSWORD = "forgot_password";
        String MY_SCORE = "my_score";
        String EDIT_HAND = "edit_hand";
        String ARRANGE_CARDS = "arrange_cards";
        String CLEAR_SEARCH = "clear_search";
        String INFO = "info";
        String CANCEL = "cancel";
        String DISMISS = "dismiss";
        String CLOSE_PANEL = "close_panel";
        String DAILY_DROP = "daily_drop";
        String COMMIT_HAND = "commit_hand";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String EDIT_PICKS = "edit_picks";
        String MENU_BAR = "menu_bar";
        String REQUEST_PLAY = "request_play";
        String FOOTER = "footer";
        String OPEN_PANEL = "open_panel";
        String HOTLINK = "hotlink";
        String BUTTON = "button";
        String UPSELL_CELL = "upsell_cell";
        String REMOVE_CARD = "remove_card";
        String CELL = "cell";
        String HERO = "hero";
        String TAB = "tab";
        String BANNER = "banner";
        String SEE_MORE = "see_more";
        String BREADCRUMB = "breadcrumb";
        String REQUEST_SWAP = "request_swap";
        String LIST = "list";
        String BUY_NOW = "buy_now";
        String GALLERY = "gallery";
        String CLAIM_REWARD = "claim_reward";
        String ICON = "icon";
        String DECLINE_SWAP = "decline_swap";
        String TRY_AGAIN = "try_again";
        String ACCEPT_SWAP = "accept_swap";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String SELL_TICKETS = "sell_tickets";
        String SUBMIT_TICKETS = "submit_tickets";
        String RADIO_FEEDBACK = "radio_feedback";
        String SETTINGS_TOGGLE = "settings_toggle";
        String CONFIRM_EDIT = "confirm_edit";
        String TAKE_PHOTO = "take_photo";
        String ASSIGN_TICKET = "assign_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String VIEW_TICKET = "view_ticket";
        String PHOTO_ICON = "photo_icon";
        String BUNDLE_INFO = "bundle_info";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String RECLAIM_TICKET = "reclaim_ticket";
        String SELL_IT_NOW = "sell_it_now";
        String NOTIFY_ME = "notify_me";
        String ACCEPT_GROUP = "accept_group";
        String HOW_TO_SELL = "how_to_sell";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP = "seat_map";
        String CHIP = "chip";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String PRICE_BREAKDOWN = "price_breakdown";
        String PRINT_TICKET = "print_ticket";
        String SET_PRICE_FLOOR = "set_price_floor";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String RESET_PASSWORD = "reset_password";
        String UPDATE_SETTINGS = "update_settings";
        String SAVE_PROFILE = "save_profile";
        String ACCEPT_COINS = "accept_coins";
        String OMNIBAR = "omnibar";
        String SEARCH_TILE = "search_tile";
    }

    /**
     * Same SOURCE retention as Interaction, so it does not check any values. Three strings here
     * (create_gamer, change_ticket_quantity, set_price_floor) are identical to Interaction
     * constants. Readers of the params must therefore go by the key, not the value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String UNKNOWN = "unknown";
        String BIG_INFO = "big_info";
        String HOME = "home";
        String NOT_FOUND = "not_found";
        String BILLING_COLLECTION = "billing_collection";
        String PLAY_SPACE = "play_space";
        String PLAY_SPLASH = "play_splash";
        String PROFILE = "profile";
        String PLAYER_HAND = "player_hand";
        String TRIVIA_SPLASH = "trivia_splash";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_RESULTS = "trivia_results";
        String CHECKOUT = "checkout";
        String SEARCH = "search";
        String PURCHASE_COMPLETE = "purchase_complete";
        String SEAT_LOCATION = "seat_location";
        String VENUE = "venue";
        String EVENT = "event";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String ACCOUNT = "account";
        String SELLING_HISTORY = "selling_history";
        String SELLING = "selling";
        String CATEGORY = "category";
        String GIVE_5_GET_5 = "give_5_get_5";
        String FAQ = "faq";
        String CREATE_GROUP = "create_group";
        String JOIN_GROUP = "join_group";
        String MY_TICKETS = "my_tickets";
        String UPSELL = "upsell";
        String TICKET_SORT = "ticket_sort";
        String COMPACT_TICKETS = "compact_tickets";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String REDEEM_CODE = "redeem_code";
        String GAMER = "gamer";
        String LEADERBOARD = "leaderboard";
        String TIEBREAKER = "tiebreaker";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String UNLIST_SURVEY = "unlist_survey";
        String VENUE_INFORMATION = "venue_information";
        String TRIVIA_ANSWER = "trivia_answer";
        String TICKET_SHARE = "ticket_share";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String FOOD_AND_DRINK = "food_and_drink";
        String ZONE_DEAL = "zone_deal";
        String RESULTS = "results";
        String SHARE_GROUP = "share_group";
        String PERFORMER = "performer";
        /**
         * Same text as the fixed target_page_type value. A click made from the magic link page
         * itself would send magic_link under both keys.
         */
        String MAGIC_LINK = "magic_link";
        String BLOG = "blog";
        String STATIC_PAGE = "static_page";
        String SHIPPING_COLLECTION = "shipping_collection";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String TOURNAMENT = "tournament";
        String PAYOUT_OPTION = "payout_option";
        String PURCHASE_READY = "purchase_ready";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String METRO = "metro";
        String HELP = "help";
        String ADD_EMAIL = "add_email";
        String SETTINGS = "settings";
        String ACCOUNT_COLLECTION = "account_collection";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String TICKET_QUANTITY = "ticket_quantity";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String VENUE_LOCATION = "venue_location";
        String PHOTOBOOTH = "photobooth";
        String TRANSPORTATION = "transportation";
        String EDIT_GROUP = "edit_group";
        String ONBOARDING = "onboarding";
        String BLOG_POST = "blog_post";
        String CALL = "call";
        String CHAT = "chat";
        String EMAIL = "email";
        String TICKET = "ticket";
        String RECEIPT = "receipt";
        String TRANSFER_COLLECTION = "transfer_collection";
        String GROUP_START = "group_start";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String GET_IN = "get_in";
        String HOMEPAGE = "homepage";
        String INSTALL = "install";
        String COLLECTION = "collection";
        String ACHIEVEMENTS = "achievements";
        String LOGIN = "login";
        String CREATE_GAMER = "create_gamer";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String PROCESS_PURCHASE = "process_purchase";
        String LINK_ACCOUNTS = "link_accounts";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String PLAY_ONBOARDING = "play_onboarding";
        String TAB_ONBOARDING = "tab_onboarding";
        String INVALID_CARD = "invalid_card";
        String PROMO_CODE = "promo_code";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String ORDER_CANCELLATION = "order_cancellation";
        String ALERT = "alert";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CREATE_USER = "create_user";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String LISTING = "listing";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String MLB_TRANSFER = "mlb_transfer";
        String ORDER_CONFIRMATION = "order_confirmation";
        String RATE = "rate";
        String SCHEDULE = "schedule";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String TRANSFER_TICKETS = "transfer_tickets";
    }
}
