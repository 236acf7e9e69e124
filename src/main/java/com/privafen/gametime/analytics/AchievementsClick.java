package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Click event recorded against the achievements page. getParams always reports "achievements" as
 * the target page, and the constructor arguments fill the interaction and source page fields.
 * Custom dev and payload properties are added as extra keys with their own prefixes, so they never
 * replace the three core keys.
 */
public class AchievementsClick implements Mappable {

    /**
     * The interaction constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        /**
         * Values meant for the interaction argument. The annotation has source retention and the
         * constructor takes any String, so nothing checks that a caller passes one of these. A
         * value outside the list is sent as given. Some strings, such as "change_ticket_quantity"
         * and "set_price_floor", also appear among the page types. They stay distinct because they
         * are written under different keys.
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
        String SEAT_MAP = "seat_map";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String SEAT_MAP_PIN = "seat_map_pin";
        String SEE_MORE = "see_more";
        String SELECTOR = "selector";
        String SELL_IT_NOW = "sell_it_now";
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
        String SEARCH_TILE = "search_tile";
        String NONE = "none";
        String SELL_TICKETS = "sell_tickets";
    }

    /**
     * The source page type constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        /**
         * The constant ACCOUNT.
         */
        String ACCOUNT = "account";
        /**
         * The constant ACCOUNT_COLLECTION.
         */
        String ACCOUNT_COLLECTION = "account_collection";
        /**
         * The constant ACHIEVEMENTS.
         */
        String ACHIEVEMENTS = "achievements";
        /**
         * The constant ADD_CREDIT_CARD_DETAILS.
         */
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        /**
         * The constant ADD_CREDIT_CARD_IMAGE.
         */
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        /**
         * The constant ADD_CREDIT_CARD_MANUAL.
         */
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        /**
         * The constant ADD_EMAIL.
         */
        String ADD_EMAIL = "add_email";
        /**
         * The constant ADD_PHONE_NUMBER.
         */
        String ADD_PHONE_NUMBER = "add_phone_number";
        /**
         * The constant ALERT.
         */
        String ALERT = "alert";
        /**
         * The constant BIG_INFO.
         */
        String BIG_INFO = "big_info";
        /**
         * The constant BILLING_COLLECTION.
         */
        String BILLING_COLLECTION = "billing_collection";
        /**
         * The constant BLOG.
         */
        String BLOG = "blog";
        /**
         * The constant BLOG_POST.
         */
        String BLOG_POST = "blog_post";
        /**
         * The constant CALL.
         */
        String CALL = "call";
        /**
         * The constant CATEGORY.
         */
        String CATEGORY = "category";
        /**
         * The constant CHANGE_PAYMENT_METHOD.
         */
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        /**
         * The constant CHANGE_TICKET_QUANTITY.
         */
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        /**
         * The constant CHAT.
         */
        String CHAT = "chat";
        /**
         * The constant CHECKOUT.
         */
        String CHECKOUT = "checkout";
        /**
         * The constant COLLECTION.
         */
        String COLLECTION = "collection";
        /**
         * The constant COMPACT_TICKETS.
         */
        String COMPACT_TICKETS = "compact_tickets";
        /**
         * The constant CREATE_GAMER.
         */
        String CREATE_GAMER = "create_gamer";
        /**
         * The constant CREATE_GROUP.
         */
        String CREATE_GROUP = "create_group";
        /**
         * The constant CREATE_USER.
         */
        String CREATE_USER = "create_user";
        /**
         * The constant CREDIT_CARD_DETAILS.
         */
        String CREDIT_CARD_DETAILS = "credit_card_details";
        /**
         * The constant EDIT_GROUP.
         */
        String EDIT_GROUP = "edit_group";
        /**
         * The constant EMAIL.
         */
        String EMAIL = "email";
        /**
         * The constant ENTER_PAYPAL_EMAIL.
         */
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        /**
         * The constant EVENT.
         */
        String EVENT = "event";
        /**
         * The constant FAQ.
         */
        String FAQ = "faq";
        /**
         * The constant FOOD_AND_DRINK.
         */
        String FOOD_AND_DRINK = "food_and_drink";
        /**
         * The constant GAMER.
         */
        String GAMER = "gamer";
        /**
         * The constant GET_IN.
         */
        String GET_IN = "get_in";
        /**
         * The constant GIVE_5_GET_5.
         */
        String GIVE_5_GET_5 = "give_5_get_5";
        /**
         * The constant GROUP_START.
         */
        String GROUP_START = "group_start";
        /**
         * The constant HELP.
         */
        String HELP = "help";
        /**
         * The constant HOME.
         */
        String HOME = "home";
        /**
         * The constant HOMEPAGE.
         */
        String HOMEPAGE = "homepage";
        /**
         * The constant INSTALL.
         */
        String INSTALL = "install";
        /**
         * The constant INVALID_CARD.
         */
        String INVALID_CARD = "invalid_card";
        /**
         * The constant JOIN_GROUP.
         */
        String JOIN_GROUP = "join_group";
        /**
         * The constant LEADERBOARD.
         */
        String LEADERBOARD = "leaderboard";
        /**
         * The constant LINK_ACCOUNTS.
         */
        String LINK_ACCOUNTS = "link_accounts";
        /**
         * The constant LINK_FLASH_SEATS.
         */
        String LINK_FLASH_SEATS = "link_flash_seats";
        /**
         * The constant LISTING.
         */
        String LISTING = "listing";
        /**
         * The constant LIST_GT_TICKETS.
         */
        String LIST_GT_TICKETS = "list_gt_tickets";
        /**
         * The constant LIST_SNAP_AND_SELL.
         */
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        /**
         * The constant LOGIN.
         */
        String LOGIN = "login";
        /**
         * The constant MAGIC_LINK.
         */
        String MAGIC_LINK = "magic_link";
        /**
         * The constant METRO.
         */
        String METRO = "metro";
        /**
         * The constant MLB_TRANSFER.
         */
        String MLB_TRANSFER = "mlb_transfer";
        /**
         * The constant MY_TICKETS.
         */
        String MY_TICKETS = "my_tickets";
        /**
         * The constant NOT_FOUND.
         */
        String NOT_FOUND = "not_found";
        /**
         * The constant ONBOARDING.
         */
        String ONBOARDING = "onboarding";
        /**
         * The constant ORDER_CANCELLATION.
         */
        String ORDER_CANCELLATION = "order_cancellation";
        /**
         * The constant ORDER_CONFIRMATION.
         */
        String ORDER_CONFIRMATION = "order_confirmation";
        /**
         * The constant PAYOUT_OPTION.
         */
        String PAYOUT_OPTION = "payout_option";
        /**
         * The constant PERFORMER.
         */
        String PERFORMER = "performer";
        /**
         * The constant PHOTOBOOTH.
         */
        String PHOTOBOOTH = "photobooth";
        /**
         * The constant PLAYER_HAND.
         */
        String PLAYER_HAND = "player_hand";
        /**
         * The constant PLAY_ONBOARDING.
         */
        String PLAY_ONBOARDING = "play_onboarding";
        /**
         * The constant PLAY_SPACE.
         */
        String PLAY_SPACE = "play_space";
        /**
         * The constant PLAY_SPLASH.
         */
        String PLAY_SPLASH = "play_splash";
        /**
         * The constant PROCESS_PURCHASE.
         */
        String PROCESS_PURCHASE = "process_purchase";
        /**
         * The constant PROFILE.
         */
        String PROFILE = "profile";
        /**
         * The constant PROMO_CODE.
         */
        String PROMO_CODE = "promo_code";
        /**
         * The constant PURCHASE_COMPLETE.
         */
        String PURCHASE_COMPLETE = "purchase_complete";
        /**
         * The constant PURCHASE_CONFIRM.
         */
        String PURCHASE_CONFIRM = "purchase_confirm";
        /**
         * The constant PURCHASE_READY.
         */
        String PURCHASE_READY = "purchase_ready";
        /**
         * The constant RATE.
         */
        String RATE = "rate";
        /**
         * The constant RECEIPT.
         */
        String RECEIPT = "receipt";
        /**
         * The constant REDEEM_CODE.
         */
        String REDEEM_CODE = "redeem_code";
        /**
         * The constant REDEMPTION_INSTRUCTIONS.
         */
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        /**
         * The constant RESULTS.
         */
        String RESULTS = "results";
        /**
         * The constant SCHEDULE.
         */
        String SCHEDULE = "schedule";
        /**
         * The constant SEARCH.
         */
        String SEARCH = "search";
        /**
         * The constant SEAT_LOCATION.
         */
        String SEAT_LOCATION = "seat_location";
        /**
         * The constant SELLING.
         */
        String SELLING = "selling";
        /**
         * The constant SELLING_CONFIRMATION.
         */
        String SELLING_CONFIRMATION = "selling_confirmation";
        /**
         * The constant SELLING_HISTORY.
         */
        String SELLING_HISTORY = "selling_history";
        /**
         * The constant SELLING_PRICE_MAP.
         */
        String SELLING_PRICE_MAP = "selling_price_map";
        /**
         * The constant SETTINGS.
         */
        String SETTINGS = "settings";
        /**
         * The constant SET_PRICE_FLOOR.
         */
        String SET_PRICE_FLOOR = "set_price_floor";
        /**
         * The constant SHARE_GROUP.
         */
        String SHARE_GROUP = "share_group";
        /**
         * The constant SHIPPING_COLLECTION.
         */
        String SHIPPING_COLLECTION = "shipping_collection";
        /**
         * The constant SNAP_AND_SELL_CHECK_PHOTOS.
         */
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        /**
         * The constant SNAP_AND_SELL_COMPLETE.
         */
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        /**
         * The constant SNAP_AND_SELL_DISCLAIMER.
         */
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        /**
         * The constant SNAP_AND_SELL_PHOTO.
         */
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        /**
         * The constant STATIC_PAGE.
         */
        String STATIC_PAGE = "static_page";
        /**
         * The constant TAB_ONBOARDING.
         */
        String TAB_ONBOARDING = "tab_onboarding";
        /**
         * The constant TICKET.
         */
        String TICKET = "ticket";
        /**
         * The constant TICKET_QUANTITY.
         */
        String TICKET_QUANTITY = "ticket_quantity";
        /**
         * The constant TICKET_SHARE.
         */
        String TICKET_SHARE = "ticket_share";
        /**
         * The constant TICKET_SORT.
         */
        String TICKET_SORT = "ticket_sort";
        /**
         * The constant TIEBREAKER.
         */
        String TIEBREAKER = "tiebreaker";
        /**
         * The constant TOURNAMENT.
         */
        String TOURNAMENT = "tournament";
        /**
         * The constant TRANSFER_COLLECTION.
         */
        String TRANSFER_COLLECTION = "transfer_collection";
        /**
         * The constant TRANSFER_TICKETS.
         */
        String TRANSFER_TICKETS = "transfer_tickets";
        /**
         * The constant TRANSPORTATION.
         */
        String TRANSPORTATION = "transportation";
        /**
         * The constant TRIVIA_ANSWER.
         */
        String TRIVIA_ANSWER = "trivia_answer";
        /**
         * The constant TRIVIA_QUESTION.
         */
        String TRIVIA_QUESTION = "trivia_question";
        /**
         * The constant TRIVIA_RESULTS.
         */
        String TRIVIA_RESULTS = "trivia_results";
        /**
         * The constant TRIVIA_SPLASH.
         */
        String TRIVIA_SPLASH = "trivia_splash";
        /**
         * The constant UNKNOWN.
         */
        String UNKNOWN = "unknown";
        /**
         * The constant UNLIST_CONFIRMATION.
         */
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        /**
         * The constant UNLIST_SURVEY.
         */
        String UNLIST_SURVEY = "unlist_survey";
        /**
         * The constant UPSELL.
         */
        String UPSELL = "upsell";
        /**
         * The constant VENUE.
         */
        String VENUE = "venue";
        /**
         * The constant VENUE_INFORMATION.
         */
        String VENUE_INFORMATION = "venue_information";
        /**
         * The constant VENUE_LOCATION.
         */
        String VENUE_LOCATION = "venue_location";
        /**
         * The constant VERIFY_BILLING_ADDRESS.
         */
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        /**
         * The constant VERIFY_SHIPPING_ADDRESS.
         */
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        /**
         * The constant VERIFY_ZIPCODE.
         */
        String VERIFY_ZIPCODE = "verify_zipcode";
        /**
         * The constant WHERE_IS_MY_TICKET.
         */
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        /**
         * The constant ZONE_DEAL.
         */
        String ZONE_DEAL = "zone_deal";
    }

    /**
     * The dev custom properties.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * The payload custom properties.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The interaction.
     */
    private String interaction;

    /**
     * The source page type.
     */
    private String sourcePageType;

    /**
     * New instance.
     *
     * @param interaction    the interaction
     * @param sourcePageType the source page type
     */
    public AchievementsClick(String interaction, String sourcePageType) {
        // No null check. A null interaction or source page type is stored and later written as a
        // null map value, not as the string "null".
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    /**
     * Builds a fresh HashMap on each call, so changing the returned map does not change this
     * event, and its iteration order is not fixed. Later puts win over earlier ones. Because
     * custom keys always carry a prefix, they cannot overwrite the core keys, and dev and payload
     * keys cannot collide with each other.
     */
    @Override
    public Map<String, String> getParams() {
        // The target page is fixed to "achievements" whatever source page type was given, so a
        // click whose source is also achievements reports the same value under both keys.
        HashMap<String, String> params = new HashMap<>();
        // Set core parameters of the click event.
        params.put("target_page_type", "achievements");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);
        // Set dev custom properties.
        if (dev != null) {
            // Each key becomes "dev_" plus the caller's key, and a null key becomes "dev_null".
            // Example: addDevParameter("retry", 2) yields "dev_retry" -> "2". dev is null only
            // after setDevParameters(null), and the check above then skips this section instead of
            // failing.
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns a null value into the text "null" and any other object into
                // its toString result, so a null value is sent as "null" rather than dropped.
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Set payload custom properties.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Same conversion for payload entries under the "payload_" prefix. Example:
                // addPayloadParameter("tier", null) yields "payload_tier" -> "null". A null
                // payload map, which only setPayloadParameters(null) produces, skips this section.
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String property, Object value) {
        // Writes into whichever map is held now. After setDevParameters that is the caller's own
        // map, so the caller sees the new entry too. An existing key is replaced, so the last
        // value for a key wins. After setDevParameters(null) this call throws
        // NullPointerException.
        this.dev.put(property, value);
        // The return type is Mappable, so a chain continuing from here cannot reach
        // addPayloadParameter without a cast. addPayloadParameter itself returns
        // AchievementsClick.
        return this;
    }

    /**
     * Add payload parameter achievements click.
     *
     * @param property the property
     * @param value    the value
     * @return the achievements click
     */
    public AchievementsClick addPayloadParameter(String property, Object value) {
        // Same rules as addDevParameter, applied to the payload map. An existing key is replaced,
        // a map passed to setPayloadParameters is written into directly, and a null map makes this
        // throw NullPointerException.
        this.payload.put(property, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> properties) {
        // Replaces the whole dev map, discarding entries added earlier. It keeps a reference to
        // the caller's map rather than a copy, so later changes to it from either side show up in
        // getParams. null is accepted, and getParams then skips dev properties.
        this.dev = properties;
        return this;
    }

    /**
     * Sets payload parameters.
     *
     * @param properties the properties
     * @return the achievements click
     */
    public AchievementsClick setPayloadParameters(Map<String, Object> properties) {
        // Same as setDevParameters for payload. Earlier payload entries are dropped, the caller's
        // map is shared, not copied, and null makes getParams skip payload properties.
        this.payload = properties;
        return this;
    }

    @Override
    public String eventName() {
        // Event name paired with the map from getParams. AchievementsView uses "view" and
        // AchievementsDeepLink uses "deep_link" for the same page.
        return "click";
    }
}
