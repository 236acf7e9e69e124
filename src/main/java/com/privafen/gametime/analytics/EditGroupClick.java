/*
 * Builds the parameter map for a "click" analytics event whose target page type is always
 * "edit_group". The constructor takes an interaction and a source page type, each expected to be
 * one of the string constants in the nested annotation types. Callers may then attach extra values
 * to two maps, dev and payload, either one entry at a time or by swapping in a whole map.
 * getParams reads the fixed fields and flattens both maps into one String-to-String map, adding a
 * "dev_" or "payload_" prefix to each key, and eventName supplies the matching event name.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class EditGroupClick implements Mappable {

    /**
     * Source-retention marker listing the accepted interaction strings. The compiler discards it,
     * so it only guides source tools and readers, and the constructor accepts any String at run
     * time. Constants in an annotation type are implicitly public static final, so callers pass
     * them as EditGroupClick.Interaction.BUTTON and the like. EditGroupView reuses this list.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {

        String HEADER = "header";
        String FOOTER = "footer";
        String RESET_PASSWORD = "reset_password";
        String FACEBOOK_CONNECT = "facebook_connect";
        String CREATE_GAMER = "create_gamer";
        String CONTINUE_BUTTON = "continue_button";
        String SLIDER = "slider";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String BUTTON = "button";
        String  NOTIFY_ME = "notify_me";
        String ICON = "icon";
        String TILE = "tile";
        String HOTLINK = "hotlink";
        String BANNER = "banner";
        String BACK = "back";
        String SEE_MORE = "see_more";
        String SET_PRICE_FLOOR = "set_price_floor";
        String COPY = "copy";
        String INFO = "info";
        String GALLERY = "gallery";
        String PRICE_BREAKDOWN = "price_breakdown";
        String BUNDLE_INFO = "bundle_info";
        String CELL = "cell";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String CONFIRM_EDIT = "confirm_edit";
        String DISMISS = "dismiss";
        String REMOVE_CARD = "remove_card";
        String VIEW_GAME = "view_game";
        String TAKE_PHOTO = "take_photo";
        String SAVE_PROFILE = "save_profile";
        String CANCEL = "cancel";
        String CHANGE_LOCATION = "change_location";
        String UPDATE_SETTINGS = "update_settings";
        String HOW_TO_SELL = "how_to_sell";
        String SELL_TICKETS = "sell_tickets";
        String SUBMIT_TICKETS = "submit_tickets";
        String SEAT_MAP_PIN = "seat_map_pin";
        String PRINT_TICKET = "print_ticket";
        String SETTINGS_TOGGLE = "settings_toggle";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String ACCEPT_COINS = "accept_coins";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String RADIO_FEEDBACK = "radio_feedback";
        String USERNAME = "username";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String ASSIGN_TICKET = "assign_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String RECLAIM_TICKET = "reclaim_ticket";
        String PHOTO_ICON = "photo_icon";
        String ACCEPT_SWAP = "accept_swap";
        String CHIP = "chip";
        String DECLINE_SWAP = "decline_swap";
        String OPEN_PANEL = "open_panel";
        String CLOSE_PANEL = "close_panel";
        String LIST_VIEW = "list_view";
        String LIST = "list";
        String REQUEST_SWAP = "request_swap";
        String OMNIBAR = "omnibar";
        String DAILY_DROP = "daily_drop";
        String MENU_BAR = "menu_bar";
        String ACCEPT_GROUP = "accept_group";
        String ARRANGE_CARDS = "arrange_cards";
        String REQUEST_PLAY = "request_play";
        String VIEW_TICKET = "view_ticket";
        String EDIT_HAND = "edit_hand";
        String HERO = "hero";
        String UPSELL_CELL = "upsell_cell";
        String TRY_AGAIN = "try_again";
        String ACCEPT_TICKETS = "accept_tickets";
        String EDIT_PICKS = "edit_picks";
        String SELECTOR = "selector";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String TAB = "tab";
        String APPLY_FILTER = "apply_filter";
        String BUY_NOW = "buy_now";
        /**
         * The literal "none" is sent like any other value; getParams gives it no special handling.
         */
        String NONE = "none";
        String MY_SCORE = "my_score";
        String SELL_IT_NOW = "sell_it_now";
        String COMMIT_HAND = "commit_hand";
        String FORGOT_PASSWORD = "forgot_password";
        String CLAIM_REWARD = "claim_reward";
        String CLEAR_SEARCH = "clear_search";
        String SEARCH_TILE = "search_tile";
        String BREADCRUMB = "breadcrumb";
        String SEARCH_BAR = "search_bar";
        String OPEN_FILTER = "open_filter";
    }

    /**
     * Source-retention marker for source page type strings, and like Interaction it is not checked
     * at run time. A few strings here also appear in Interaction (create_gamer, set_price_floor,
     * change_ticket_quantity), so the same text can be sent under either the interaction or the
     * source_page_type key.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {

        String ACCOUNT = "account";
        String CALL = "call";
        String CHECKOUT = "checkout";
        String VENUE = "venue";
        String EMAIL = "email";
        String ALERT = "alert";
        String CATEGORY = "category";
        String CHAT = "chat";
        String COLLECTION = "collection";
        /**
         * Passing this makes source_page_type equal to the fixed target_page_type, both
         * "edit_group".
         */
        String EDIT_GROUP = "edit_group";
        String EVENT = "event";
        String FAQ = "faq";
        String GAMER = "gamer";
        String HELP = "help";
        String HOME = "home";
        /**
         * A different string from HOME; nothing maps one onto the other, so both values can reach
         * the data.
         */
        String HOMEPAGE = "homepage";
        String INSTALL = "install";
        String LINK_ACCOUNTS = "link_accounts";
        String LISTING = "listing";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String LOGIN = "login";
        String METRO = "metro";
        String MY_TICKETS = "my_tickets";
        String NOT_FOUND = "not_found";
        String PERFORMER = "performer";
        String PLAY_SPACE = "play_space";
        String RATE = "rate";
        String RECEIPT = "receipt";
        String SCHEDULE = "schedule";
        String SEARCH = "search";
        String SEAT_LOCATION = "seat_location";
        String SELLING = "selling";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SETTINGS = "settings";
        String SHARE_GROUP = "share_group";
        String TICKET = "ticket";
        String TICKET_QUANTITY = "ticket_quantity";
        String TICKET_SORT = "ticket_sort";
        String TOURNAMENT = "tournament";
        String TIEBREAKER = "tiebreaker";
        String TRANSPORTATION = "transportation";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_RESULTS = "trivia_results";
        String UNLIST_SURVEY = "unlist_survey";
        String UPSELL = "upsell";
        String VENUE_INFORMATION = "venue_information";
        String VENUE_LOCATION = "venue_location";
        String COMPACT_TICKETS = "compact_tickets";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String ONBOARDING = "onboarding";
        String PAYOUT_OPTION = "payout_option";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String PLAY_ONBOARDING = "play_onboarding";
        String INVALID_CARD = "invalid_card";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String BIG_INFO = "big_info";
        String PROFILE = "profile";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String ACHIEVEMENTS = "achievements";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String PLAY_SPLASH = "play_splash";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String GIVE_5_GET_5 = "give_5_get_5";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_EMAIL = "add_email";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String PHOTOBOOTH = "photobooth";
        String GROUP_START = "group_start";
        String TRIVIA_SPLASH = "trivia_splash";
        String REDEEM_CODE = "redeem_code";
        String JOIN_GROUP = "join_group";
        String RESULTS = "results";
        String ZONE_DEAL = "zone_deal";
        String LEADERBOARD = "leaderboard";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String TRANSFER_COLLECTION = "transfer_collection";
        String SHIPPING_COLLECTION = "shipping_collection";
        String BILLING_COLLECTION = "billing_collection";
        String ORDER_CANCELLATION = "order_cancellation";
        String TRANSFER_TICKETS = "transfer_tickets";
        String PURCHASE_COMPLETE = "purchase_complete";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String STATIC_PAGE = "static_page";
        String ORDER_CONFIRMATION = "order_confirmation";
        String BLOG = "blog";
        String PROCESS_PURCHASE = "process_purchase";
        String PURCHASE_READY = "purchase_ready";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String BLOG_POST = "blog_post";
        String SET_PRICE_FLOOR = "set_price_floor";
        String TICKET_SHARE = "ticket_share";
        String SELLING_HISTORY = "selling_history";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String FOOD_AND_DRINK = "food_and_drink";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String UNKNOWN = "unknown";
        String PLAYER_HAND = "player_hand";
        String GET_IN = "get_in";
        String TAB_ONBOARDING = "tab_onboarding";
        String CREATE_GAMER = "create_gamer";
        String ACCOUNT_COLLECTION = "account_collection";
        String CREATE_GROUP = "create_group";
        String CREATE_USER = "create_user";
        String MAGIC_LINK = "magic_link";
        String MLB_TRANSFER = "mlb_transfer";
        String PROMO_CODE = "promo_code";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
    }

    /**
     * Sent under "interaction". A null here is stored as a null map value rather than the text
     * "null", unlike dev and payload values.
     */
    private String interaction;
    /**
     * Sent under "source_page_type", with the same null behaviour as interaction.
     */
    private String sourcePageType;
    /**
     * Extra values sent with a "dev_" key prefix. It starts empty, and setDevParameters may
     * replace it with the caller's own map object rather than a copy.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Extra values sent with a "payload_" key prefix, with the same replacement rule as dev.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Stores both strings as given; the parameter annotations document the expected constants, but
     * nothing is validated.
     */
    public EditGroupClick(@Interaction String interaction, @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new HashMap is built on each call, so callers may change the result without affecting
        // this object. Key order is unspecified.
        Map<String, String> params = new HashMap<>();
        // Fixed for every instance; only the interaction, the source page type and the two extra
        // maps vary.
        params.put("target_page_type", "edit_group");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);
        // Skips the map when setDevParameters was given null; an empty map adds nothing.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns each value into text, so key "seat" with value 3 gives
                // "dev_seat" -> "3", and a null value gives the text "null". The prefix keeps
                // these keys apart from the fixed keys and the payload keys.
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Runs after the dev loop with the same null check. Because the prefixes differ, neither
        // loop can overwrite the other's keys.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // For example, key "group_id" with value 42L gives "payload_group_id" -> "42".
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
     * Adds or overwrites one payload entry under the bare key; getParams adds the prefix. It
     * returns this class, so the chain can continue with either kind of call.
     */
    public EditGroupClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Same replacement rule for payload: earlier entries are dropped and the map is shared with
     * the caller.
     */
    public EditGroupClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "click";
    }

}
