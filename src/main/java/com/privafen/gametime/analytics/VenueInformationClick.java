/*
 * Describes a single click on venue information as an analytics event: getParams flattens it into
 * a string-to-string map and eventName names it "click". Three values fixed at construction (venue
 * id, interaction, source page) sit beside two open-ended maps, dev and payload. Callers fill
 * those maps through chained add calls, or replace them wholesale with the set methods, before
 * calling getParams. Two source-only string annotations, SourcePageType and Interaction, hold the
 * accepted vocabularies for the source page and interaction strings.
 */
package com.privafen.gametime.analytics;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance is mutable and is meant to be filled and then read. getParams builds its map from
 * the current field values on every call, so later add or set calls show up in the next call's
 * result.
 */
public class VenueInformationClick implements Mappable{

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            SourcePageType.ACCOUNT,
            SourcePageType.ACCOUNT_COLLECTION,
            SourcePageType.ACHIEVEMENTS,
            SourcePageType.ADD_CREDIT_CARD_DETAILS,
            SourcePageType.ADD_CREDIT_CARD_IMAGE,
            SourcePageType.ADD_CREDIT_CARD_MANUAL,
            SourcePageType.ADD_EMAIL,
            SourcePageType.ADD_PHONE_NUMBER,
            SourcePageType.ALERT,
            SourcePageType.BIG_INFO,
            SourcePageType.BILLING_COLLECTION,
            SourcePageType.BLOG,
            SourcePageType.BLOG_POST,
            SourcePageType.CALL,
            SourcePageType.CATEGORY,
            SourcePageType.CHANGE_PAYMENT_METHOD,
            SourcePageType.CHANGE_TICKET_QUANTITY,
            SourcePageType.CHAT,
            SourcePageType.CHECKOUT,
            SourcePageType.COLLECTION,
            SourcePageType.COMPACT_TICKETS,
            SourcePageType.CREATE_GAMER,
            SourcePageType.CREATE_GROUP,
            SourcePageType.CREATE_USER,
            SourcePageType.CREDIT_CARD_DETAILS,
            SourcePageType.EDIT_GROUP,
            SourcePageType.EMAIL,
            SourcePageType.ENTER_PAYPAL_EMAIL,
            SourcePageType.EVENT,
            SourcePageType.FAQ,
            SourcePageType.FOOD_AND_DRINK,
            SourcePageType.GAMER,
            SourcePageType.GET_IN,
            SourcePageType.GIVE_5_GET_5,
            SourcePageType.GROUP_START,
            SourcePageType.HELP,
            SourcePageType.HOME,
            SourcePageType.HOMEPAGE,
            SourcePageType.INSTALL,
            SourcePageType.INVALID_CARD,
            SourcePageType.JOIN_GROUP,
            SourcePageType.LEADERBOARD,
            SourcePageType.LINK_ACCOUNTS,
            SourcePageType.LINK_FLASH_SEATS,
            SourcePageType.LISTING,
            SourcePageType.LIST_GT_TICKETS,
            SourcePageType.LIST_SNAP_AND_SELL,
            SourcePageType.LOGIN,
            SourcePageType.MAGIC_LINK,
            SourcePageType.METRO,
            SourcePageType.MLB_TRANSFER,
            SourcePageType.MY_TICKETS,
            SourcePageType.NOT_FOUND,
            SourcePageType.ONBOARDING,
            SourcePageType.ORDER_CANCELLATION,
            SourcePageType.ORDER_CONFIRMATION,
            SourcePageType.PAYOUT_OPTION,
            SourcePageType.PERFORMER,
            SourcePageType.PHOTOBOOTH,
            SourcePageType.PLAYER_HAND,
            SourcePageType.PLAY_ONBOARDING,
            SourcePageType.PLAY_SPACE,
            SourcePageType.PLAY_SPLASH,
            SourcePageType.PROCESS_PURCHASE,
            SourcePageType.PROFILE,
            SourcePageType.PROMO_CODE,
            SourcePageType.PURCHASE_COMPLETE,
            SourcePageType.PURCHASE_CONFIRM,
            SourcePageType.PURCHASE_READY,
            SourcePageType.RATE,
            SourcePageType.RECEIPT,
            SourcePageType.REDEEM_CODE,
            SourcePageType.REDEMPTION_INSTRUCTIONS,
            SourcePageType.RESULTS,
            SourcePageType.SCHEDULE,
            SourcePageType.SEARCH,
            SourcePageType.SEAT_LOCATION,
            SourcePageType.SELLING,
            SourcePageType.SELLING_CONFIRMATION,
            SourcePageType.SELLING_HISTORY,
            SourcePageType.SELLING_PRICE_MAP,
            SourcePageType.SETTINGS,
            SourcePageType.SET_PRICE_FLOOR,
            SourcePageType.SHARE_GROUP,
            SourcePageType.SHIPPING_COLLECTION,
            SourcePageType.SNAP_AND_SELL_CHECK_PHOTOS,
            SourcePageType.SNAP_AND_SELL_COMPLETE,
            SourcePageType.SNAP_AND_SELL_DISCLAIMER,
            SourcePageType.SNAP_AND_SELL_PHOTO,
            SourcePageType.STATIC_PAGE,
            SourcePageType.TAB_ONBOARDING,
            SourcePageType.TICKET,
            SourcePageType.TICKET_QUANTITY,
            SourcePageType.TICKET_SHARE,
            SourcePageType.TICKET_SORT,
            SourcePageType.TIEBREAKER,
            SourcePageType.TOURNAMENT,
            SourcePageType.TRANSFER_COLLECTION,
            SourcePageType.TRANSFER_TICKETS,
            SourcePageType.TRANSPORTATION,
            SourcePageType.TRIVIA_ANSWER,
            SourcePageType.TRIVIA_QUESTION,
            SourcePageType.TRIVIA_RESULTS,
            SourcePageType.TRIVIA_SPLASH,
            SourcePageType.UNKNOWN,
            SourcePageType.UNLIST_CONFIRMATION,
            SourcePageType.UNLIST_SURVEY,
            SourcePageType.UPSELL,
            SourcePageType.VENUE,
            SourcePageType.VENUE_INFORMATION,
            SourcePageType.VENUE_LOCATION,
            SourcePageType.VERIFY_BILLING_ADDRESS,
            SourcePageType.VERIFY_SHIPPING_ADDRESS,
            SourcePageType.VERIFY_ZIPCODE,
            SourcePageType.WHERE_IS_MY_TICKET,
            SourcePageType.ZONE_DEAL,
    })
    public @interface SourcePageType {
        // Members of an annotation type are implicitly public static final, so each value is a
        // compile-time constant, which is what lets the @StringDef list above refer to it. Adding
        // a value means adding both the constant here and its entry in that list.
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
        String UNKNOWN = "unknown";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String UNLIST_SURVEY = "unlist_survey";
        String UPSELL = "upsell";
        String VENUE = "venue";
        // This is the same string as the fixed target_page_type written by getParams, so a click
        // made from this page reports equal source and target page types.
        String VENUE_INFORMATION = "venue_information";
        String VENUE_LOCATION = "venue_location";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String ZONE_DEAL = "zone_deal";
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            Interaction.ACCEPT_COINS,
            Interaction.ACCEPT_GROUP,
            Interaction.ACCEPT_SWAP,
            Interaction.ACCEPT_TICKETS,
            Interaction.APPLY_FILTER,
            Interaction.ARRANGE_CARDS,
            Interaction.ASSIGN_TICKET,
            Interaction.BACK,
            Interaction.BANNER,
            Interaction.BREADCRUMB,
            Interaction.BUNDLE_INFO,
            Interaction.BUTTON,
            Interaction.BUY_NOW,
            Interaction.CANCEL,
            Interaction.CELL,
            Interaction.CHANGE_LOCATION,
            Interaction.CHANGE_TICKET_QUANTITY,
            Interaction.CHIP,
            Interaction.CLAIM_REWARD,
            Interaction.CLEAR_SEARCH,
            Interaction.CLOSE_PANEL,
            Interaction.COMMIT_HAND,
            Interaction.CONFIRM_EDIT,
            Interaction.CONTINUE_BUTTON,
            Interaction.COPY,
            Interaction.CREATE_GAMER,
            Interaction.DAILY_DROP,
            Interaction.DECLINE_SWAP,
            Interaction.DISMISS,
            Interaction.EDIT_HAND,
            Interaction.EDIT_PICKS,
            Interaction.FACEBOOK_CONNECT,
            Interaction.FOOTER,
            Interaction.FORGOT_PASSWORD,
            Interaction.GALLERY,
            Interaction.HEADER,
            Interaction.HERO,
            Interaction.HOTLINK,
            Interaction.HOW_TO_SELL,
            Interaction.ICON,
            Interaction.INFO,
            Interaction.LIST,
            Interaction.LIST_VIEW,
            Interaction.MENU_BAR,
            Interaction.MODAL_CANCEL,
            Interaction.MODAL_CONTINUE,
            Interaction.MY_SCORE,
            Interaction.NONE,
            Interaction.NOTIFY_ME,
            Interaction.OMNIBAR,
            Interaction.OPEN_FILTER,
            Interaction.OPEN_PANEL,
            Interaction.PHOTO_ICON,
            Interaction.PRICE_BREAKDOWN,
            Interaction.PRINT_TICKET,
            Interaction.RADIO_FEEDBACK,
            Interaction.REASSIGN_TICKET,
            Interaction.RECLAIM_TICKET,
            Interaction.REMOVE_CARD,
            Interaction.REMOVE_PRICE_FLOOR,
            Interaction.REQUEST_PLAY,
            Interaction.REQUEST_SWAP,
            Interaction.RESET_PASSWORD,
            Interaction.SAVE_PROFILE,
            Interaction.SEARCH_BAR,
            Interaction.SEARCH_TILE,
            Interaction.SEAT_MAP,
            Interaction.SEAT_MAP_CONTINUE,
            Interaction.SEAT_MAP_PIN,
            Interaction.SEE_MORE,
            Interaction.SELECTOR,
            Interaction.SELL_IT_NOW,
            Interaction.SELL_TICKETS,
            Interaction.SETTINGS_TOGGLE,
            Interaction.SET_PAYOUT_OPTION,
            Interaction.SET_PRICE_FLOOR,
            Interaction.SLIDER,
            Interaction.SUBMIT_TICKETS,
            Interaction.TAB,
            Interaction.TAKE_PHOTO,
            Interaction.TICKETS_TO_SELL,
            Interaction.TILE,
            Interaction.TRY_AGAIN,
            Interaction.UPDATE_SETTINGS,
            Interaction.UPSELL_CELL,
            Interaction.USERNAME,
            Interaction.VIEW_GAME,
            Interaction.VIEW_TICKET,
            Interaction.ZONE_DEAL_INFO,
    })
    public @interface Interaction {
        // Values are lowercase snake_case, matching the style of the keys and fixed values that
        // getParams writes.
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
        // This is the literal string "none", which differs from null: passing null instead puts a
        // null value under the interaction key in getParams.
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
     * Stored as given, null included; getParams puts it under venue_id with no check, and HashMap
     * accepts a null value.
     */
    private String venueId;
    /**
     * Expected to be one of the Interaction strings, though the constructor accepts any String.
     */
    private String interaction;
    private String sourcePageType;
    /**
     * Starts as an empty mutable map so addDevParameter works at once; setDevParameters can swap
     * in the caller's own map or null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Follows the same lifecycle as dev and is written out by getParams with a payload_ prefix.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Arguments go in the order venue id, interaction, source page type. All three are plain
     * Strings, so swapping two of them compiles and only shows up in the emitted params.
     */
    public VenueInformationClick(String venueId, String interaction, String sourcePageType){
        this.venueId = venueId;
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on each call, so callers can change the result without touching
        // this object's state.
        Map<String, String> paramMap = new HashMap<>();
        // The target page is fixed for this event type; only the source page comes from the
        // caller.
        paramMap.put("target_page_type", "venue_information");
        paramMap.put("venue_id", venueId);
        paramMap.put("interaction", interaction);
        paramMap.put("source_page_type", sourcePageType);

        // The null check covers setDevParameters(null): in that case no dev_ keys appear and the
        // payload loop still runs.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // The prefix keeps caller keys from overwriting the fixed keys above. For example,
                // a dev entry named interaction becomes dev_interaction, and the interaction key
                // keeps the constructor value.
                String key = "dev_" + entry.getKey();
                // String.valueOf(Object) turns a null value into the text "null" and anything else
                // into its toString. So dev {"attempt": 2} yields dev_attempt = "2", and a null
                // value yields "null" rather than a missing key.
                String value = String.valueOf(entry.getValue());
                paramMap.put(key, value);
            }
        }

        // Written after the dev entries. Because the prefixes differ, dev and payload keys can
        // never collide, and key order in the result follows HashMap hashing, not insertion order.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                String key = "payload_" + entry.getKey();
                // Same conversion as for dev: payload {"price": 12.5} gives payload_price =
                // "12.5".
                String value = String.valueOf(entry.getValue());
                paramMap.put(key, value);
            }
        }

        // For new VenueInformationClick("v1", "tile", "search") with one dev entry {"test": true},
        // the result holds target_page_type=venue_information, venue_id=v1, interaction=tile,
        // source_page_type=search and dev_test=true.
        return paramMap;

    }

    /**
     * Adds into whatever map dev currently points at, so after setDevParameters it writes into the
     * caller's map, which must then be mutable. After setDevParameters(null), put throws
     * NullPointerException. A repeated key replaces the earlier value.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete class type, whereas addDevParameter is declared to return Mappable.
     * Otherwise the same rules apply: a repeated key replaces the earlier value, and a null
     * payload map makes put throw NullPointerException.
     */
    public VenueInformationClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Replaces rather than merges: entries added earlier with addDevParameter are dropped. The
     * given map is stored by reference, so later changes to it by either side show up in
     * getParams.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        dev = devParameters;
        return this;
    }

    /**
     * Same replace-by-reference behaviour as setDevParameters, applied to the payload map.
     */
    public VenueInformationClick setPayloadParameters(Map<String, Object> payloadParameters) {
        payload = payloadParameters;
        return this;
    }

    /**
     * The event name carries only the action; the venue information page is identified by
     * target_page_type in getParams.
     */
    @Override
    public String eventName() {
        return "click";
    }

}
