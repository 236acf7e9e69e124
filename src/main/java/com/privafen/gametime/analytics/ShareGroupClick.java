/*
 * Builds the flat string-to-string map for one click event whose target page is always
 * "share_group", and supplies the event name "click" that goes with it. The constructor fixes the
 * interaction and source page, which are meant to come from the nested constant lists. Dev and
 * payload extras can then be added one at a time or swapped in whole, in any order. getParams
 * reads all of this state at call time and merges it into a fresh map, prefixing each extra key so
 * it cannot overwrite a fixed key. Because the map is rebuilt on each call, extras added later
 * appear in the next call's result.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ShareGroupClick implements Mappable {

    /**
     * Both strings are stored as given, with no check against the constant lists below, and a null
     * passes through to getParams unchanged.
     */
    private String interaction;
    private String sourcePageType;
    /**
     * Extras start as empty maps so the add calls work at once; the set methods replace these maps
     * by reference rather than filling them.
     */
    private Map<String, Object> payload = new HashMap<>();
    private Map<String, Object> dev = new HashMap<>();


    /**
     * Allowed values for the interaction argument. With SOURCE retention the annotation is dropped
     * at compile time, so it only documents intent. The members are implicitly public static final
     * String constants and can be used directly, for example Interaction.COPY yields "copy".
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String ARRANGE_CARDS = "arrange_cards";
        String COMMIT_HAND = "commit_hand";
        String SLIDER = "slider";
        String EDIT_HAND = "edit_hand";
        String COPY = "copy";
        String HEADER = "header";
        String LIST = "list";
        String CELL = "cell";
        String NONE = "none";
        String RADIO_FEEDBACK = "radio_feedback";
        String ICON = "icon";
        String FOOTER = "footer";
        String TAB = "tab";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String CONTINUE_BUTTON = "continue_button";
        String BUTTON = "button";
        String CREATE_GAMER = "create_gamer";
        String FACEBOOK_CONNECT = "facebook_connect";
        String USERNAME = "username";
        String SAVE_PROFILE = "save_profile";
        String CLAIM_REWARD = "claim_reward";
        String ASSIGN_TICKET = "assign_ticket";
        String RECLAIM_TICKET = "reclaim_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String PRINT_TICKET = "print_ticket";
        String VIEW_TICKET = "view_ticket";
        String VIEW_GAME = "view_game";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String REQUEST_SWAP ="request_swap";
        String DECLINE_SWAP = "decline_swap";
        String ACCEPT_SWAP = "accept_swap";
        String REQUEST_PLAY = "request_play";
        String PRICE_BREAKDOWN = "price_breakdown";
        String BUNDLE_INFO = "bundle_info";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String FORGOT_PASSWORD = "forgot_password";
        String RESET_PASSWORD = "reset_password";
        String TRY_AGAIN = "try_again";
        String CANCEL = "cancel";
        String INFO = "info";
        String MY_SCORE = "my_score";
        String LIST_VIEW = "list_view";
        String TILE = "tile";
        String SEE_MORE = "see_more";
        String DAILY_DROP = "daily_drop";
        String OMNIBAR = "omnibar";
        String OPEN_FILTER = "open_filter";
        String APPLY_FILTER = "apply_filter";
        String CLEAR_SEARCH = "clear_search";
        String OPEN_PANEL = "open_panel";
        String CLOSE_PANEL = "close_panel";
        String GALLERY = "gallery";
        String BUY_NOW = "buy_now";
        String BACK = "back";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP = "seat_map";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String ACCEPT_COINS = "accept_coins";
        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_TICKETS = "accept_tickets";
        String SELL_IT_NOW = "sell_it_now";
        String SUBMIT_TICKETS = "submit_tickets";
        String SELL_TICKETS = "sell_tickets";
        String REMOVE_CARD = "remove_card";
        String BANNER = "banner";
        String HERO = "hero";
        String PHOTO_ICON = "photo_icon";
        String CHANGE_LOCATION = "change_location";
        String SET_PRICE_FLOOR = "set_price_floor";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String NOTIFY_ME = "notify_me";
        String DISMISS = "dismiss";
        String SETTINGS_TOGGLE = "settings_toggle";
        String UPDATE_SETTINGS = "update_settings";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String TAKE_PHOTO = "take_photo";
        String SEAT_MAP_PIN = "seat_map_pin";
        String CONFIRM_EDIT = "confirm_edit";
        String CHIP = "chip";
        String SEARCH_TILE = "search_tile";
        String SEARCH_BAR = "search_bar";
        String UPSELL_CELL = "upsell_cell";
        String BREADCRUMB = "breadcrumb";
        String HOTLINK = "hotlink";
        String MENU_BAR = "menu_bar";
        String HOW_TO_SELL = "how_to_sell";
        String SELECTOR = "selector";
        String EDIT_PICKS = "edit_picks";

    }


    /**
     * Allowed values for the source_page_type field, held the same way as Interaction and also
     * dropped at compile time. Some values, such as CHANGE_TICKET_QUANTITY and SET_PRICE_FLOOR,
     * repeat strings found in Interaction; nothing in the code links the two lists.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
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
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String REDEEM_CODE = "redeem_code";
        String RESULTS = "results";
        String SCHEDULE = "schedule";
        String SEAT_LOCATION = "seat_location";
        String SEARCH = "search";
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
     * Arguments are not validated or trimmed, so any string, including one outside the constant
     * lists, ends up verbatim in the params.
     */
    public ShareGroupClick(String interaction,  String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;

    }

    /**
     * Merges the fixed keys first, then dev extras, then payload extras, into a new HashMap, so
     * the returned map has no defined iteration order and is not shared with later calls. Example:
     * interaction "copy", source "home", dev {"build": 7} and payload {"group_id": "g1"} give five
     * entries: target_page_type=share_group, interaction=copy, source_page_type=home, dev_build=7,
     * payload_group_id=g1.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("target_page_type", "share_group");
        // HashMap accepts null values, so a null interaction or source page is stored as a null
        // entry rather than the text "null".
        params.put("interaction", this.interaction);
        params.put("source_page_type", this.sourcePageType);

        // This null check covers a null map handed to setDevParameters; in that case no dev_ keys
        // are emitted.
        if (dev != null) {
            for (Map.Entry<String, Object> devParameter : dev.entrySet()) {
                // String.valueOf turns a null value into the text "null" and otherwise calls
                // toString, so an Integer 7 becomes "7". The "dev_" prefix keeps these keys apart
                // from the fixed keys and from payload keys.
                params.put("dev_" + devParameter.getKey(), String.valueOf(devParameter.getValue()));
            }
        }

        // Same treatment as the dev loop, with "payload_" as prefix; a null payload map adds
        // nothing.
        if (payload != null) {
            for (Map.Entry<String, Object> payloadParameter : payload.entrySet()) {
                params.put("payload_" + payloadParameter.getKey(), String.valueOf(payloadParameter.getValue()));
            }
        }

        return params;
    }

    /**
     * Writes into whatever map dev currently refers to, including one supplied through
     * setDevParameters, and a repeated key replaces the earlier value. The return type is the
     * interface, so a chain that calls this first loses access to addPayloadParameter without a
     * cast.
     */
    @Override
    public Mappable addDevParameter(String key, Object parameter) {
        dev.put(key, parameter);
        return this;
    }

    /**
     * Returns the concrete type, so payload calls can be chained first and then followed by dev
     * calls.
     */
    public ShareGroupClick addPayloadParameter(String key, Object parameter){
        payload.put(key, parameter);
        return this;
    }

    /**
     * Keeps the caller's map itself, not a copy. Later changes the caller makes to it show up in
     * getParams, and addDevParameter then writes into the caller's map. Any dev entries added
     * before this call are discarded.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devParameter) {
        this.dev = devParameter;
        return this;
    }

    /**
     * Same reference semantics as setDevParameters, applied to the payload map.
     */
    public ShareGroupClick setPayloadParameters(Map<String, Object> payloadParameters){
        this.payload = payloadParameters;
        return this;
    }

    /**
     * Fixed name shared by every instance; the target page is carried in the params, not in the
     * name.
     */
    @Override
    public String eventName() {
        return "click";
    }

}
