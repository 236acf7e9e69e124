/*
 * Builds the string parameter map for an analytics "click" event aimed at the
 * change-ticket-quantity page. The constructor fixes the interaction and the source page type.
 * Callers then fill or replace two free-form maps, dev and payload, through chainable methods.
 * getParams flattens all of it into one String-to-String map on every call. The two nested
 * annotation types hold the string constants callers are meant to pass as interaction and source
 * page type.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ChangeTicketQuantityClick implements Mappable {
    /**
     * The marker annotation has source retention, so it records which constants belong here but is
     * gone from the class file. Nothing in this class checks that the value is one of those
     * constants.
     */
    @Interaction
    private String interaction;

    /**
     * Same kind of marker as above, pointing at the SourcePageType constants; the value is sent
     * under the key source_page_type.
     */
    @SourcePageType
    private String sourcePageType;

    /**
     * Free-form entries sent with a dev_ prefix. The map starts empty, so addDevParameter works
     * without calling setDevParameters first.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Free-form entries sent with a payload_ prefix. The map starts empty for the same reason as
     * dev.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Both arguments are stored as given. A null argument is accepted and becomes a null value
     * under its key in getParams.
     */
    public ChangeTicketQuantityClick(@Interaction String interaction, @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on each call. The caller may change the result without touching
        // this object, and later parameter changes appear only in the next call.
        Map<String, String> map = new HashMap<>();
        // The target page is fixed for this event. The view event in this package puts the same
        // text under page_type instead.
        map.put("target_page_type", "change_ticket_quantity");
        map.put("interaction", this.interaction);
        map.put("source_page_type", this.sourcePageType);

        // This check matters because setDevParameters stores whatever it is given, including null.
        // A null dev map simply adds no dev_ keys.
        if(this.dev != null) {
            for(Map.Entry<String, Object> entry : this.dev.entrySet()) {
                // Each value goes through String.valueOf, so a null value becomes the text "null"
                // and a number becomes its decimal text. For example, the dev entry build=42
                // becomes dev_build="42". The prefix keeps these keys apart from the three fixed
                // keys and from the payload keys.
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Same null guard as for dev, since setPayloadParameters can also store null.
        if(this.payload != null) {
            for(Map.Entry<String, Object> entry : this.payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Worked example: interaction "seat_map", source page "event", dev {build=42} and payload
        // {qty=2}. These give five entries: target_page_type=change_ticket_quantity,
        // interaction=seat_map, source_page_type=event, dev_build=42 and payload_qty=2. HashMap
        // gives the keys no set order.
        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        // Putting a key that is already present replaces its earlier value. The return type is the
        // interface, so chaining addPayloadParameter after this call needs a cast back to this
        // class.
        this.dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete class, so payload calls chain without a cast. A repeated key replaces
     * its earlier value.
     */
    public ChangeTicketQuantityClick addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        // Keeps the caller's map itself, not a copy. Later changes the caller makes to it show up
        // in getParams, and addDevParameter writes into that same map. All earlier dev entries are
        // dropped.
        this.dev = parameters;
        return this;
    }

    /**
     * Same behaviour as setDevParameters for the payload map: it keeps the caller's map and drops
     * earlier payload entries.
     */
    public ChangeTicketQuantityClick setPayloadParameters(Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }

    @Override
    public String eventName() {
        // The fixed event name that goes with these params; the matching view event returns
        // "view".
        return "click";
    }

    /**
     * Fields of an annotation type are implicitly public static final, so callers read them as
     * constants, for example ChangeTicketQuantityClick.Interaction.SEAT_MAP.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String ZONE_DEAL_INFO = "zone_deal_info";
        String CLAIM_REWARD = "claim_reward";
        String CLOSE_PANEL = "close_panel";
        String CONTINUE_BUTTON = "continue_button";
        String CREATE_GAMER = "create_gamer";
        String DAILY_DROP = "daily_drop";
        String TAKE_PHOTO = "take_photo";
        String FACEBOOK_CONNECT = "facebook_connect";
        String GALLERY = "gallery";
        String FORGOT_PASSWORD = "forgot_password";
        String MY_SCORE = "my_score";
        String NONE = "none";
        String HOTLINK = "hotlink";
        String SEE_MORE = "see_more";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String REQUEST_PLAY = "request_play";
        String SET_PRICE_FLOOR = "set_price_floor";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String TRY_AGAIN = "try_again";
        String MENU_BAR = "menu_bar";
        String OPEN_PANEL = "open_panel";
        String USERNAME = "username";
        String HOW_TO_SELL = "how_to_sell";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String UPDATE_SETTINGS = "update_settings";
        String SELL_IT_NOW = "sell_it_now";
        String SETTINGS_TOGGLE = "settings_toggle";
        String UPSELL_CELL = "upsell_cell";
        String CHANGE_LOCATION = "change_location";
        String RESET_PASSWORD = "reset_password";
        String DISMISS = "dismiss";
        String REMOVE_CARD = "remove_card";
        String SAVE_PROFILE = "save_profile";
        String INFO = "info";
        String SEARCH_BAR = "search_bar";
        String CLEAR_SEARCH = "clear_search";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String ASSIGN_TICKET = "assign_ticket";
        String PRINT_TICKET = "print_ticket";
        String COPY = "copy";
        String REASSIGN_TICKET = "reassign_ticket";
        String TILE = "tile";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String RECLAIM_TICKET = "reclaim_ticket";
        String CELL = "cell";
        String CONFIRM_EDIT = "confirm_edit";
        String SELL_TICKETS = "sell_tickets";
        String SUBMIT_TICKETS = "submit_tickets";
        String VIEW_TICKET = "view_ticket";
        String BUNDLE_INFO = "bundle_info";
        String APPLY_FILTER = "apply_filter";
        String OPEN_FILTER = "open_filter";
        String LIST_VIEW = "list_view";
        String VIEW_GAME = "view_game";
        String RADIO_FEEDBACK  = "radio_feedback";
        String EDIT_PICKS = "edit_picks";
        String COMMIT_HAND = "commit_hand";
        String EDIT_HAND = "edit_hand";
        String ARRANGE_CARDS = "arrange_cards";
        String DECLINE_SWAP= "decline_swap";
        String ACCEPT_SWAP = "accept_swap";
        String REQUEST_SWAP = "request_swap";
        String ACCEPT_COINS = "accept_coins";
        String ACCEPT_GROUP = "accept_group";
        String NOTIFY_ME = "notify_me";
        String PRICE_BREAKDOWN = "price_breakdown";
        String LIST = "list";
        String ICON = "icon";
        String HEADER = "header";
        String BANNER = "banner";
        String BREADCRUMB = "breadcrumb";
        String FOOTER = "footer";
        String BACK = "back";
        String BUTTON = "button";
        String SLIDER = "slider";
        String SELECTOR = "selector";
        String OMNIBAR = "omnibar";
        String PHOTO_ICON = "photo_icon";
        String HERO = "hero";
        String CHIP = "chip";
        String TAB = "tab";
        String ACCEPT_TICKETS = "accept_tickets";
        String BUY_NOW = "buy_now";
        String CANCEL = "cancel";
        String SEARCH_TILE = "search_tile";
    }

    /**
     * Constants for the page the click came from. Some of the same texts also appear among the
     * Interaction constants, such as create_gamer, set_price_floor and change_ticket_quantity, so
     * the holder used decides only where a value is read from, not its text.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String ACCOUNT = "account";
        String ACCOUNT_COLLECTION = "account_collection";
        String ACHIEVEMENTS = "achievements";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ALERT = "alert";
        String BIG_INFO = "big_info";
        String BILLING_COLLECTION = "billing_collection";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String CATEGORY = "category";
        String CHAT = "chat";
        String CHECKOUT = "checkout";
        String COLLECTION = "collection";
        String COMPACT_TICKETS = "compact_tickets";
        String CREATE_USER = "create_user";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String CREATE_GAMER = "create_gamer";
        String EMAIL = "email";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String EVENT = "event";
        String FAQ = "faq";
        String FOOD_AND_DRINK = "food_and_drink";
        String GAMER = "gamer";
        String GIVE_5_GET_5 = "give_5_get_5";
        String HELP = "help";
        String HOMEPAGE = "homepage";
        String INSTALL = "install";
        String INVALID_CARD = "invalid_card";
        String LEADERBOARD = "leaderboard";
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
        String ORDER_CONFIRMATION = "order_confirmation";
        String PAYOUT_OPTION = "payout_option";
        String PERFORMER = "performer";
        String PHOTOBOOTH = "photobooth";
        String PLAYER_HAND = "player_hand";
        String PLAY_SPACE = "play_space";
        String PROCESS_PURCHASE = "process_purchase";
        String PROFILE = "profile";
        String PROMO_CODE = "promo_code";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PURCHASE_READY = "purchase_ready";
        String RATE = "rate";
        String RECEIPT = "receipt";
        String RESULTS = "results";
        String SCHEDULE = "schedule";
        String SEARCH = "search";
        String SEAT_LOCATION = "seat_location";
        String SELLING = "selling";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SHIPPING_COLLECTION = "shipping_collection";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String STATIC_PAGE = "static_page";
        String TAB_ONBOARDING = "tab_onboarding";
        String TICKET = "ticket";
        String TIEBREAKER = "tiebreaker";
        String TOURNAMENT = "tournament";
        String TRANSPORTATION = "transportation";
        String TRIVIA_ANSWER = "trivia_answer";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_RESULTS = "trivia_results";
        String TRIVIA_SPLASH = "trivia_splash";
        String UNKNOWN = "unknown";
        String UNLIST_SURVEY = "unlist_survey";
        String UPSELL = "upsell";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String ONBOARDING = "onboarding";
        String PLAY_ONBOARDING = "play_onboarding";
        String PLAY_SPLASH = "play_splash";
        String ZONE_DEAL = "zone_deal";
        String HOME = "home";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String GROUP_START = "group_start";
        String CREATE_GROUP = "create_group";
        String JOIN_GROUP = "join_group";
        String TICKET_QUANTITY = "ticket_quantity";
        String LINK_ACCOUNTS = "link_accounts";
        String EDIT_GROUP = "edit_group";
        String SHARE_GROUP = "share_group";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String REDEEM_CODE = "redeem_code";
        String SELLING_PRICE_MAP = "selling_price_map";
        String TICKET_SHARE = "ticket_share";
        String TICKET_SORT = "ticket_sort";
        String ADD_EMAIL = "add_email";
        String CALL = "call";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String GET_IN = "get_in";
        String ORDER_CANCELLATION = "order_cancellation";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING_HISTORY = "selling_history";
        String SETTINGS = "settings";
        String TRANSFER_COLLECTION = "transfer_collection";
        String TRANSFER_TICKETS = "transfer_tickets";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String VENUE = "venue";
        String VENUE_INFORMATION = "venue_information";
        String VENUE_LOCATION = "venue_location";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_ZIPCODE = "verify_zipcode";

    }
}
