/*
 * Describes a click analytics event on the add credit card details page. A caller supplies which
 * control was used and the page the user came from, may attach dev and payload entries through
 * chained calls, and the logging code reads eventName() and getParams(). The reported event name
 * is always "click", and the target page is always the ADD_CREDIT_CARD_DETAILS constant of
 * AddCreditCardDetails.PageType, so only interaction and source page vary per instance. The nested
 * Interaction and SourcePageType annotation types hold the string constants meant for the two
 * constructor arguments. Nothing checks that the arguments come from those lists.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * This constant class defines the analytics event to call when the user interacts with the Add Credit Card Details page.
 * Output values (add_credit_card_details) --> Name of the page or view the interaction happens on
 */
public class AddCreditCardDetailsClick implements Mappable{

    /**
     * Source retention keeps this annotation type out of the class file. Its fields are implicitly
     * public static final compile-time constants, so Interaction.CANCEL compiles to the literal
     * "cancel" at each use.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        /**
         * Each value here is written unchanged under the "interaction" key. The list covers
         * controls from many pages, not only this one.
         */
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
        String TRY_AGAIN = "try_again";
        String TILE = "tile";
        String UPDATE_SETTINGS = "update_settings";
        String UPSELL_CELL = "upsell_cell";
        String USERNAME = "username";
        String VIEW_GAME = "view_game";
        String VIEW_TICKET = "view_ticket";
        String ZONE_DEAL_INFO = "zone_deal_info";
    }

    /**
     * A separate list from AddCreditCardDetails.PageType, with entries such as "blog" and
     * "homepage" that the other list lacks. A source page value therefore need not be a valid page
     * type for the other event.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        String BIG_INFO = "big_info";
        String ACCOUNT_COLLECTION = "account_collection";
        String ACCOUNT = "account";
        String ACHIEVEMENTS = "achievements";
        /**
         * Passing this as the source page gives the same literal as the fixed target page, which
         * reports a click that starts and ends on this page.
         */
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String ALERT = "alert";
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
        String VENUE_INFORMATION = "venue_information";
        String VENUE_LOCATION = "venue_location";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String ZONE_DEAL = "zone_deal";
    }

    /**
     * Reported verbatim, null included, under "interaction".
     */
    private String interaction;
    /**
     * Reported verbatim, null included, under "source_page_type".
     */
    private String sourcePageType;
    /**
     * Caller-named entries that getParams() prefixes with "payload_". The map starts empty and may
     * be replaced with the caller's map or with null.
     */
    private Map<String, Object> payload = new HashMap<>();
    /**
     * Caller-named entries that getParams() prefixes with "dev_". The map starts empty and may be
     * replaced with the caller's map or with null.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * Constructor
     */
    public AddCreditCardDetailsClick(String interaction, String sourcePageType) {
        // Argument order is interaction first, then source page. Both are plain Strings, so
        // swapping them compiles and silently mislabels the event.
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }


    /**
     * Converts the data into a map of data.
     * @return          the map of data to be logged.
     */
    @Override
    public Map<String, String> getParams() {
        // A new map is built per call. target_page_type is filled from the other class's constant
        // rather than from a field, so every instance reports "add_credit_card_details" as its
        // target.
        Map<String, String> params = new HashMap<>();

        // Add event target page type, interaction and source page type.
        params.put("target_page_type", AddCreditCardDetails.PageType.ADD_CREDIT_CARD_DETAILS);
        // HashMap keeps null values, so a null interaction or source page appears as a null entry
        // rather than being omitted.
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);

        // Add dev parameters.
        if (dev != null) {
            // The loop is skipped only when setDevParameters(null) was called. The "dev_" prefix
            // keeps these keys from replacing target_page_type, interaction, source_page_type or
            // any "payload_" key.
            for (Map.Entry<String,Object> entry : dev.entrySet()) {
                // String.valueOf renders a null value as "null" and anything else via toString().
                // For example, addDevParameter("attempt", 2) gives "dev_attempt" -> "2".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Add payload parameters.
        if (payload != null) {
            // The loop is skipped only when setPayloadParameters(null) was called.
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Example: new AddCreditCardDetailsClick(Interaction.CANCEL,
                // SourcePageType.CHECKOUT).addPayloadParameter("card", "visa") yields
                // {target_page_type=add_credit_card_details, interaction=cancel,
                // source_page_type=checkout, payload_card=visa}.
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // The returned HashMap has no defined order, so readers must look entries up by key.
        return params;
    }

    /**
     * Caller can add a developer parameter throughout their logging chain.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        // Putting an existing key replaces its value, so the last call for a key wins.
        dev.put(key, value);
        // Returns the Mappable type, which hides addPayloadParameter and setPayloadParameters.
        // Chain the payload calls first or cast back.
        return this;
    }

    /**
     * Caller can add a payload parameter throughout their logging chain.
     */
    public AddCreditCardDetailsClick addPayloadParameter(String key, Object value) {
        // The last value put for a key wins. This method returns the concrete type, so dev and
        // payload calls can still follow it in a chain.
        payload.put(key, value);
        return this;
    }

    /**
     * Caller can set the dev parameters (overriding the existing settings) throughout their logging chain.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        // Stores the caller's map itself, so later edits by the caller show up in getParams(), and
        // addDevParameter writes into that map. An unmodifiable map makes addDevParameter throw
        // UnsupportedOperationException.
        this.dev = parameters;
        return this;    }

    /**
     * Caller can set the payload parameters (overriding the existing settings) throughout their logging chain.
     */
    public AddCreditCardDetailsClick setPayloadParameters (Map<String, Object> parameters) {
        // Stores the caller's map itself, with the same sharing rules as setDevParameters. Null
        // disables payload output in getParams().
        this.payload = parameters;
        return this;
    }

    /**
     * Helper that allows the base implementation to ask us for the event name.
     * @return      returns an analytics event name mapping to this activity.
     */
    @Override
    public String eventName() {
        // Every click event class returning this name is told apart only by target_page_type in
        // getParams(). Keep that key if the name stays shared.
        return "click";
    }

}
