/*
 * Builds the parameter map for an analytics "click" event whose target page type is always "blog".
 * The constructor takes an interaction string and a source page type string, each meant to be one
 * of the constants in the two nested annotations. Callers can then attach extra dev and payload
 * entries through the chaining methods. getParams reads all of this state at call time and
 * flattens it into one string-to-string map, prefixing the extra keys so they cannot clash with
 * the fixed ones. Nothing here sends the event; the map is only returned.
 */
package com.privafen.gametime.analytics;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class BlogClick implements Mappable {

    @StringDef({Interaction.BUTTON, Interaction.LIST, Interaction.BACK, Interaction.TILE, Interaction.BANNER,
            Interaction.BREADCRUMB, Interaction.HOTLINK, Interaction.SELECTOR, Interaction.TAB, Interaction.LIST_VIEW,
            Interaction.COPY, Interaction.FORGOT_PASSWORD, Interaction.USERNAME, Interaction.NONE,
            Interaction.OPEN_FILTER, Interaction.CLOSE_PANEL, Interaction.CREATE_GAMER, Interaction.BUY_NOW,
            Interaction.INFO, Interaction.FOOTER, Interaction.HEADER, Interaction.MENU_BAR, Interaction.HERO,
            Interaction.PHOTO_ICON, Interaction.ARRANGE_CARDS, Interaction.EDIT_HAND, Interaction.COMMIT_HAND,
            Interaction.REQUEST_SWAP, Interaction.ACCEPT_SWAP, Interaction.DECLINE_SWAP, Interaction.BUNDLE_INFO,
            Interaction.VIEW_TICKET, Interaction.MY_SCORE, Interaction.CHANGE_LOCATION, Interaction.ZONE_DEAL_INFO,
            Interaction.SELL_IT_NOW, Interaction.SLIDER, Interaction.CLAIM_REWARD, Interaction.PRINT_TICKET,
            Interaction.TRY_AGAIN, Interaction.TAKE_PHOTO, Interaction.CELL, Interaction.UPSELL_CELL,
            Interaction.CONTINUE_BUTTON, Interaction.MODAL_CANCEL, Interaction.MODAL_CONTINUE, Interaction.SEAT_MAP,
            Interaction.SEAT_MAP_CONTINUE, Interaction.SEAT_MAP_PIN, Interaction.GALLERY, Interaction.DAILY_DROP,
            Interaction.APPLY_FILTER, Interaction.VIEW_GAME, Interaction.SEARCH_BAR, Interaction.SEARCH_TILE,
            Interaction.REQUEST_PLAY, Interaction.OPEN_PANEL, Interaction.CONFIRM_EDIT, Interaction.SELL_TICKETS,
            Interaction.HOW_TO_SELL, Interaction.SEE_MORE, Interaction.CANCEL, Interaction.ICON,
            Interaction.SETTINGS_TOGGLE, Interaction.RESET_PASSWORD, Interaction.FACEBOOK_CONNECT,
            Interaction.UPDATE_SETTINGS, Interaction.OMNIBAR, Interaction.SAVE_PROFILE, Interaction.CLEAR_SEARCH,
            Interaction.CHIP, Interaction.REMOVE_CARD, Interaction.ASSIGN_TICKET, Interaction.REASSIGN_TICKET,
            Interaction.ACCEPT_GROUP, Interaction.SET_PAYOUT_OPTION, Interaction.PRICE_BREAKDOWN,
            Interaction.SUBMIT_TICKETS, Interaction.SET_PRICE_FLOOR, Interaction.REMOVE_PRICE_FLOOR,
            Interaction.EDIT_PICKS, Interaction.ACCEPT_COINS, Interaction.ACCEPT_TICKETS, Interaction.TICKETS_TO_SELL,
            Interaction.LIST_VIEW, Interaction.DISMISS, Interaction.RECLAIM_TICKET, Interaction.CHANGE_TICKET_QUANTITY,
            Interaction.NOTIFY_ME, Interaction.RADIO_FEEDBACK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        // Each constant's text is exactly what getParams writes under the "interaction" key.
        // Renaming a constant changes nothing downstream, but editing its string changes the value
        // analytics receives.
        String USERNAME = "username";
        String BUTTON = "button";
        String LIST = "list";
        String BACK = "back";
        String TILE = "tile";
        String HOTLINK = "hotlink";
        String BANNER = "banner";
        String SELECTOR = "selector";
        String BREADCRUMB = "breadcrumb";
        String TAB = "tab";
        String LIST_VIEW = "list_view";
        String COPY = "copy";
        String FORGOT_PASSWORD = "forgot_password";
        // "none" is an ordinary value: getParams still writes the "interaction" key with it rather
        // than leaving the key out.
        String NONE = "none";
        String OPEN_FILTER = "open_filter";
        String CLOSE_PANEL = "close_panel";
        String CREATE_GAMER = "create_gamer";
        String BUY_NOW = "buy_now";
        String INFO = "info";
        String FOOTER = "footer";
        String HEADER = "header";
        String MENU_BAR = "menu_bar";
        String HERO = "hero";
        String PHOTO_ICON = "photo_icon";
        String ARRANGE_CARDS = "arrange_cards";
        String EDIT_HAND = "edit_hand";
        String COMMIT_HAND = "commit_hand";
        String REQUEST_SWAP = "request_swap";
        String ACCEPT_SWAP = "accept_swap";
        String DECLINE_SWAP = "decline_swap";
        String BUNDLE_INFO = "bundle_info";
        String VIEW_TICKET = "view_ticket";
        String MY_SCORE = "my_score";
        String CHANGE_LOCATION = "change_location";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String SELL_IT_NOW = "sell_it_now";
        String SLIDER = "slider";
        String CLAIM_REWARD = "claim_reward";
        String PRINT_TICKET = "print_ticket";
        String TRY_AGAIN = "try_again";
        String TAKE_PHOTO = "take_photo";
        String CELL = "cell";
        String UPSELL_CELL = "upsell_cell";
        String MODAL_CANCEL = "modal_cancel";
        String MODAL_CONTINUE = "modal_continue";
        String CONTINUE_BUTTON = "continue_button";
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP_PIN = "seat_map_pin";
        String GALLERY = "gallery";
        String DAILY_DROP = "daily_drop";
        String APPLY_FILTER = "apply_filter";
        String VIEW_GAME = "view_game";
        String SEARCH_BAR = "search_bar";
        String SEARCH_TILE = "search_tile";
        String REQUEST_PLAY = "request_play";
        String OPEN_PANEL = "open_panel";
        String CONFIRM_EDIT = "confirm_edit";
        String SELL_TICKETS = "sell_tickets";
        String HOW_TO_SELL = "how_to_sell";
        String SEE_MORE = "see_more";
        String CANCEL = "cancel";
        String ICON = "icon";
        String SETTINGS_TOGGLE = "settings_toggle";
        String RESET_PASSWORD = "reset_password";
        String FACEBOOK_CONNECT = "facebook_connect";
        String UPDATE_SETTINGS = "update_settings";
        String OMNIBAR = "omnibar";
        String SAVE_PROFILE = "save_profile";
        String CLEAR_SEARCH = "clear_search";
        String CHIP = "chip";
        String REMOVE_CARD = "remove_card";
        String ASSIGN_TICKET = "assign_ticket";
        String REASSIGN_TICKET = "reassign_ticket";
        String ACCEPT_GROUP = "accept_group";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String PRICE_BREAKDOWN = "price_breakdown";
        String SUBMIT_TICKETS = "submit_tickets";
        String SET_PRICE_FLOOR = "set_price_floor";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String EDIT_PICKS = "edit_picks";
        String ACCEPT_COINS = "accept_coins";
        String ACCEPT_TICKETS = "accept_tickets";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String DISMISS = "dismiss";
        String RECLAIM_TICKET = "reclaim_ticket";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String NOTIFY_ME = "notify_me";
        String RADIO_FEEDBACK = "radio_feedback";
    }

    @StringDef({SourcePageType.ACCOUNT, SourcePageType.ACCOUNT_COLLECTION, SourcePageType.ACHIEVEMENTS,
            SourcePageType.ADD_CREDIT_CARD_DETAILS, SourcePageType.ADD_CREDIT_CARD_IMAGE,
            SourcePageType.ADD_CREDIT_CARD_MANUAL, SourcePageType.ADD_EMAIL, SourcePageType.ADD_PHONE_NUMBER,
            SourcePageType.ALERT, SourcePageType.BIG_INFO, SourcePageType.BILLING_COLLECTION, SourcePageType.BLOG,
            SourcePageType.BLOG_POST, SourcePageType.CALL, SourcePageType.CATEGORY, SourcePageType.CHANGE_PAYMENT_METHOD,
            SourcePageType.CHANGE_TICKET_QUANTITY, SourcePageType.CHAT, SourcePageType.CHECKOUT,
            SourcePageType.COLLECTION, SourcePageType.COMPACT_TICKETS, SourcePageType.CREATE_GAMER,
            SourcePageType.CREATE_GROUP, SourcePageType.CREATE_USER, SourcePageType.CREDIT_CARD_DETAILS,
            SourcePageType.EDIT_GROUP, SourcePageType.EMAIL, SourcePageType.ENTER_PAYPAL_EMAIL, SourcePageType.EVENT,
            SourcePageType.FAQ, SourcePageType.FOOD_AND_DRINK, SourcePageType.GAMER, SourcePageType.GET_IN,
            SourcePageType.GIVE_5_GET_5, SourcePageType.GROUP_START, SourcePageType.HELP, SourcePageType.HOME,
            SourcePageType.HOMEPAGE, SourcePageType.INSTALL, SourcePageType.INVALID_CARD, SourcePageType.JOIN_GROUP,
            SourcePageType.LEADERBOARD, SourcePageType.LINK_ACCOUNTS, SourcePageType.LINK_FLASH_SEATS,
            SourcePageType.LISTING, SourcePageType.LIST_GT_TICKETS, SourcePageType.LIST_SNAP_AND_SELL,
            SourcePageType.LOGIN, SourcePageType.MAGIC_LINK, SourcePageType.METRO, SourcePageType.MLB_TRANSFER,
            SourcePageType.MY_TICKETS, SourcePageType.NOT_FOUND, SourcePageType.ONBOARDING,
            SourcePageType.ORDER_CANCELLATION, SourcePageType.ORDER_CONFIRMATION, SourcePageType.PAYOUT_OPTION,
            SourcePageType.PERFORMER, SourcePageType.PHOTOBOOTH, SourcePageType.PLAYER_HAND, SourcePageType.PLAY_SPACE,
            SourcePageType.PLAY_SPLASH, SourcePageType.PLAY_ONBOARDING, SourcePageType.PROCESS_PURCHASE,
            SourcePageType.PROFILE, SourcePageType.PROMO_CODE, SourcePageType.PURCHASE_COMPLETE,
            SourcePageType.PURCHASE_CONFIRM, SourcePageType.PURCHASE_READY, SourcePageType.RATE, SourcePageType.RECEIPT,
            SourcePageType.REDEEM_CODE, SourcePageType.REDEMPTION_INSTRUCTIONS, SourcePageType.RESULTS,
            SourcePageType.SCHEDULE, SourcePageType.SEARCH, SourcePageType.SEAT_LOCATION, SourcePageType.SELLING,
            SourcePageType.SELLING_CONFIRMATION, SourcePageType.SELLING_HISTORY, SourcePageType.SELLING_PRICE_MAP,
            SourcePageType.SETTINGS, SourcePageType.SET_PRICE_FLOOR, SourcePageType.SHARE_GROUP,
            SourcePageType.SHIPPING_COLLECTION, SourcePageType.SNAP_AND_SELL_CHECK_PHOTOS,
            SourcePageType.SNAP_AND_SELL_COMPLETE, SourcePageType.SNAP_AND_SELL_DISCLAIMER,
            SourcePageType.SNAP_AND_SELL_PHOTO, SourcePageType.STATIC_PAGE, SourcePageType.TAB_ONBOARDING,
            SourcePageType.TICKET, SourcePageType.TICKET_QUANTITY, SourcePageType.TICKET_SHARE,
            SourcePageType.TICKET_SORT, SourcePageType.TIEBREAKER, SourcePageType.TOURNAMENT,
            SourcePageType.TRANSFER_COLLECTION, SourcePageType.TRANSFER_TICKETS, SourcePageType.TRANSPORTATION,
            SourcePageType.TRIVIA_ANSWER, SourcePageType.TRIVIA_QUESTION, SourcePageType.TRIVIA_RESULTS,
            SourcePageType.TRIVIA_SPLASH, SourcePageType.UNKNOWN, SourcePageType.UNLIST_CONFIRMATION,
            SourcePageType.UNLIST_SURVEY, SourcePageType.UPSELL, SourcePageType.VENUE,
            SourcePageType.VENUE_LOCATION, SourcePageType.VENUE_INFORMATION,
            SourcePageType.VERIFY_BILLING_ADDRESS, SourcePageType.VERIFY_SHIPPING_ADDRESS,
            SourcePageType.VERIFY_ZIPCODE, SourcePageType.WHERE_IS_MY_TICKET, SourcePageType.ZONE_DEAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        // These strings are written unchanged under the "source_page_type" key, so the same rule
        // holds: renaming a constant is harmless, but editing its text changes the reported data.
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
        // This value names the page the click came from. It is independent of the fixed target
        // "blog", so a click from one blog page to another reports "blog" under both
        // "source_page_type" and "target_page_type".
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
        String PLAY_SPACE = "play_space";
        String PLAY_SPLASH = "play_splash";
        String PLAY_ONBOARDING = "play_onboarding";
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
        // Like Interaction.NONE, "unknown" is stored as a normal value and does not suppress the
        // "source_page_type" key.
        String UNKNOWN = "unknown";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String UNLIST_SURVEY = "unlist_survey";
        String UPSELL = "upsell";
        String VENUE = "venue";
        String VENUE_LOCATION = "venue_location";
        String VENUE_INFORMATION = "venue_information";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String ZONE_DEAL = "zone_deal";
    }

    /**
     * Holds extra entries that getParams copies out under a "dev_" prefix. It starts as an empty
     * HashMap so addDevParameter works on a fresh instance, but setDevParameters can swap in the
     * caller's own map or null.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Holds extra entries reported under a "payload_" prefix. It starts empty and can be replaced
     * through setPayloadParameters, including with null.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Stored exactly as passed, with no run-time validation. If it is null, getParams writes a
     * null value under its key.
     */
    private String interaction;
    private String sourcePageType;

    /**
     * Takes the interaction first and the source page type second. Both are plain Strings, so
     * swapping them still compiles; lint reports it only when a passed constant is not in the list
     * of the annotation on that parameter.
     */
    public BlogClick(
            @Interaction String interaction,
            @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public String eventName() {
        // BlogPostClick returns the same name. The two event types are told apart only by the
        // "target_page_type" value in getParams.
        return "click";
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call. Changing the returned map therefore never alters this
        // object, and entries added later appear only in the next call's result. HashMap keeps no
        // insertion order, so consumers must not rely on key order.
        Map<String, String> params = new HashMap<>();

        // The target page type is hard-coded rather than passed in, so every instance of this
        // class reports "blog".
        params.put("target_page_type", "blog");

        // HashMap accepts null values, so a null interaction yields an "interaction" key with a
        // null value instead of an exception or a missing key.
        params.put("interaction", interaction);

        params.put("source_page_type", sourcePageType);

        // This guard covers a dev map that setDevParameters replaced with null. In that case the
        // dev entries are skipped and the rest of the map is still returned.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // The prefix keeps caller keys from overwriting the fixed keys: a dev key
                // "interaction" becomes "dev_interaction". String.valueOf turns each value into
                // text, so Integer 3 becomes "3" and a null value becomes the four-letter string
                // "null". For example, addDevParameter("pos", 3) yields "dev_pos" = "3".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // This applies the same null guard to the payload map after setPayloadParameters(null).
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Dev and payload keys can never collide, because "dev_" and "payload_" differ
                // from the first character. A dev "x" and a payload "x" therefore both survive, as
                // "dev_x" and "payload_x", and none of the three fixed keys starts with either
                // prefix.
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // For example, new BlogClick(Interaction.TILE,
        // SourcePageType.HOME).addPayloadParameter("slot", 2) returns four entries:
        // target_page_type=blog, interaction=tile, source_page_type=home and payload_slot=2.
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        // Putting an existing key again replaces its earlier value. The entry goes into whatever
        // map dev currently references, which after setDevParameters is the caller's own map.
        dev.put(key, value);
        // The declared return type is Mappable, so a chain that continues after this call can no
        // longer reach addPayloadParameter or setPayloadParameters without a cast. Call those
        // first.
        return this;
    }

    public BlogClick addPayloadParameter(String key, Object value) {
        // As with dev entries, a repeated key replaces its earlier value, and the value is only
        // turned into text later, when getParams runs.
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Stores the given reference rather than a copy. Later changes the caller makes to that
        // map appear in getParams, and addDevParameter writes into it. Any entries added to the
        // previous map are dropped from reporting.
        this.dev = dev;
        return this;
    }

    public BlogClick setPayloadParameters(Map<String, Object> payload) {
        // Replaces the payload map by reference in the same way. Entries added earlier through
        // addPayloadParameter no longer appear, and the caller's later edits to the new map do.
        this.payload = payload;
        return this;
    }
}
