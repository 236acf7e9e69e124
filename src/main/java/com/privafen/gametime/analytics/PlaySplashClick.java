/*
 * Reports a click on the play splash page as a "click" analytics event. The constructor captures
 * the interaction and source page, extra dev and payload values collect in two maps through add
 * and set calls, and getParams flattens everything into one string map. Each getParams call builds
 * a new map, so values added later appear only in later calls. The two nested annotation types
 * hold string constants for the interaction and source page values; with SOURCE retention they
 * leave no trace in the compiled class.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class PlaySplashClick implements Mappable
{
    //region Members
    private String interaction;
    /**
     * Both strings are stored exactly as passed, with no check against the constants below. A null
     * reaches getParams as a null map value rather than being skipped.
     */
    private String sourcePageType;
    //endregion

    //region Implementation of Mappable
    private Map<String, Object> dev = new HashMap<String, Object>();
    /**
     * The dev and payload maps start empty and modifiable, so add calls work right after
     * construction. The set calls swap in the caller's own map object, which is then shared, not
     * copied.
     */
    private Map<String, Object> payload = new HashMap<String, Object>();

    /**
     * Only the two fixed fields are set here; dev and payload entries come afterwards through the
     * chained add or set methods.
     */
    public PlaySplashClick(String interaction, String sourcePageType)
    {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams()
    {
        // A fresh map on every call, so the receiver can change it without touching this event's
        // state, and each call reflects the current dev and payload contents.
        HashMap<String, String> params = new HashMap<String, String>();
        // The target is fixed to the same text as SourcePageType.PLAY_SPLASH. The fixed keys carry
        // no prefix, so they never clash with the prefixed dev and payload keys added below.
        params.put("target_page_type", "play_splash");
        params.put("interaction", this.interaction);
        params.put("source_page_type", this.sourcePageType);

        //Custom dev parameters
        if (this.dev != null)
        {
            // The null check covers setDevParameters(null). Iteration follows whatever order the
            // held map gives, which has no effect because the result is itself a map.
            for(Map.Entry<String, Object> e : this.dev.entrySet())
            {
                // Every key gets the dev_ prefix and every value becomes text through
                // String.valueOf. So addDevParameter("score", 42) yields dev_score -> "42", a null
                // value yields the text "null", and a null key yields dev_null.
                params.put("dev_" + e.getKey(), String.valueOf(e.getValue()));
            }
        }

        //Custom payload parameters
        if (this.payload != null)
        {
            for(Map.Entry<String, Object> e : this.payload.entrySet())
            {
                // Same flattening with the payload_ prefix: addPayloadParameter("seat", 7) gives
                // payload_seat -> "7". Dev keys always start with dev_ and these with payload_, so
                // a key used in both maps produces two separate entries rather than one
                // overwriting the other.
                params.put("payload_" + e.getKey(), String.valueOf(e.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value)
    {
        // Writes into whatever map dev currently holds, including one handed to setDevParameters,
        // so that caller's map changes too. A repeated key replaces the earlier value. This needs
        // a non-null, modifiable map in place, so it must not follow setDevParameters(null) or a
        // read-only map.
        this.dev.put(key, value);
        // Returns this same object typed as Mappable, so calls can be chained.
        return this;
    }

    /**
     * Returns PlaySplashClick rather than Mappable, so a chain keeps the concrete type and its
     * payload methods.
     */
    public PlaySplashClick addPayloadParameter(String key, Object value)
    {
        // A repeated key replaces the earlier value. As with dev, a non-null, modifiable map must
        // be in place.
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters)
    {
        // Replaces rather than merges, so entries added before this call drop out of the output.
        // The map is kept by reference, so later changes the caller makes to it show up in the
        // next getParams. Passing null makes getParams omit every dev_ entry.
        this.dev = parameters;
        return this;
    }

    public PlaySplashClick setPayloadParameters(Map<String, Object> parameters)
    {
        // Same replace-by-reference rule as setDevParameters; a null here suppresses every
        // payload_ entry.
        this.payload = parameters;
        return this;
    }

    @Override
    public String eventName()
    {
        // The event name is constant for this class, while the page it concerns travels as
        // target_page_type in the parameters.
        return "click";
    }
    //endregion

    //region Implementation of dev parameters
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction
    {
        /**
         * Constants in an annotation type are implicitly public, static and final, so they are
         * read as PlaySplashClick.Interaction.BACK and so on. As compile-time constants, their
         * strings are inlined where used.
         */
        String NONE = "none";
        String BACK = "back";
        String REQUEST_PLAY = "request_play";
        String CONTINUE_BUTTON = "continue_button";
        String ACCEPT_COINS = "accept_coins";
        String ACCEPT_GROUP = "accept_group";
        String ACCEPT_SWAP = "accept_swap";
        String ACCEPT_TICKETS = "accept_tickets";
        String APPLY_FILTER = "apply_filter";
        String ARRANGE_CARDS = "arrange_cards";
        String ASSIGN_TICKET = "assign_ticket";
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
     * The type of page that the click was sent from
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType
    {
        /**
         * Some values, such as CREATE_GAMER, SET_PRICE_FLOOR and CHANGE_TICKET_QUANTITY, also
         * appear in Interaction with the same text. The two sets are separate namespaces, so the
         * same string can serve as either kind.
         */
        String UNKNOWN = "unknown";
        String ACCOUNT = "account";
        String MY_TICKETS = "my_tickets";
        String CREATE_USER = "create_user";
        String MAGIC_LINK = "magic_link";
        String RATE = "rate";
        String PLAYER_HAND = "player_hand";
        String CHECKOUT = "checkout";
        String RECEIPT = "receipt";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String TICKET_SHARE = "ticket_share";
        String ACCOUNT_COLLECTION = "account_collection";
        String BILLING_COLLECTION = "billing_collection";
        String ORDER_CONFIRMATION = "order_confirmation";
        String PAYOUT_OPTION = "payout_option";
        String PROMO_CODE = "promo_code";
        String SHIPPING_COLLECTION = "shipping_collection";
        String TRANSFER_COLLECTION = "transfer_collection";
        String TICKET_SORT = "ticket_sort";
        String COMPACT_TICKETS = "compact_tickets";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String ZONE_DEAL = "zone_deal";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String CATEGORY = "category";
        String SHARE_GROUP = "share_group";
        String COLLECTION = "collection";
        String HOMEPAGE = "homepage";
        String EVENT = "event";
        String SEARCH = "search";
        String TICKET = "ticket";
        String PURCHASE_READY = "purchase_ready";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String GIVE_5_GET_5 = "give_5_get_5";
        String ADD_EMAIL = "add_email";
        String EMAIL = "email";
        String PURCHASE_COMPLETE = "purchase_complete";
        String INSTALL = "install";
        String LEADERBOARD = "leaderboard";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String INVALID_CARD = "invalid_card";
        String REDEEM_CODE = "redeem_code";
        String PROFILE = "profile";
        String PHOTOBOOTH = "photobooth";
        String TICKET_QUANTITY = "ticket_quantity";
        String TIEBREAKER = "tiebreaker";
        String SETTINGS = "settings";
        String STATIC_PAGE = "static_page";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String ALERT = "alert";
        String UNLIST_SURVEY = "unlist_survey";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String VERIFY_ZIPCODE = "verify_zipcode";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String PROCESS_PURCHASE = "process_purchase";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String BIG_INFO = "big_info";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SELLING = "selling";
        String TRIVIA_SPLASH = "trivia_splash";
        String TRIVIA_QUESTION = "trivia_question";
        String TRIVIA_RESULTS = "trivia_results";
        String TRIVIA_ANSWER = "trivia_answer";
        String VENUE = "venue";
        String VENUE_INFORMATION = "venue_information";
        String VENUE_LOCATION = "venue_location";
        String MLB_TRANSFER = "mlb_transfer";
        String NOT_FOUND = "not_found";
        String RESULTS = "results";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String EDIT_GROUP = "edit_group";
        String LINK_ACCOUNTS = "link_accounts";
        /**
         * Matches the fixed target_page_type text in getParams, so a click whose source is this
         * value names the same page as both source and target.
         */
        String PLAY_SPLASH = "play_splash";
        String GROUP_START = "group_start";
        String PLAY_SPACE = "play_space";
        String FAQ = "faq";
        String CREATE_GAMER = "create_gamer";
        String JOIN_GROUP = "join_group";
        String ONBOARDING = "onboarding";
        String LISTING = "listing";
        String TOURNAMENT = "tournament";
        String METRO = "metro";
        String TRANSPORTATION = "transportation";
        String SELLING_HISTORY = "selling_history";
        String ORDER_CANCELLATION = "order_cancellation";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SCHEDULE = "schedule";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String SELLING_PRICE_MAP = "selling_price_map";
        String LOGIN = "login";
        String UPSELL = "upsell";
        String CHAT = "chat";
        String FOOD_AND_DRINK = "food_and_drink";
        String GAMER = "gamer";
        String SET_PRICE_FLOOR = "set_price_floor";
        String ACHIEVEMENTS = "achievements";
        String GET_IN = "get_in";
        String PERFORMER = "performer";
        String TRANSFER_TICKETS = "transfer_tickets";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String HELP = "help";
        String CALL = "call";
        String SEAT_LOCATION = "seat_location";
        String HOME = "home";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CREATE_GROUP = "create_group";
        String PLAY_ONBOARDING = "play_onboarding";
        String TAB_ONBOARDING = "tab_onboarding";
    }
    //endregion
}
