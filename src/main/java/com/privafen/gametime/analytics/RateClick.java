/*
 * Builds the parameter map for a "click" analytics event on the rate page. The constructor fixes
 * the interaction and the source page, the add and set methods fill two free-form maps, and
 * getParams flattens everything into string pairs. The two nested annotations hold the string
 * constants callers are expected to pass to the constructor. Parameters may be added in any order
 * before getParams. Each getParams call reads the maps as they are at that moment, so additions
 * made afterwards appear only in the next call.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class RateClick implements Mappable {

    /**
     * Written once by the constructor and sent as the "interaction" value. The annotation has
     * SOURCE retention, so at run time any string, or null, is accepted.
     */
    private String interaction;

    /**
     * Sent under "source_page_type" and normally one of the SourcePageType constants; like
     * interaction, it is never checked at run time.
     */
    private String sourcePageType;

    /**
     * Developer-side extras, sent with a "dev_" prefix. The map starts empty so addDevParameter
     * can put into it without setup, but setDevParameters may replace it with the caller's own map
     * or with null.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * Plays the same role as dev, but its entries are sent with a "payload_" prefix.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Nothing is validated here. The annotations only document which constants belong to which
     * argument, so the compiler still accepts the two strings swapped.
     */
    public RateClick(@Interaction String interaction, @SourcePageType String sourcePageType) {
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    /**
     * Produces a fresh map on every call, so callers may change the result without touching this
     * object. The three fixed keys go in first, then each dev entry as "dev_" + key and each
     * payload entry as "payload_" + key. Because of these prefixes, neither group can overwrite
     * the fixed keys or each other. Example: interaction "button", source "event",
     * addDevParameter("build", 42) and addPayloadParameter("rating", 5) give
     * target_page_type=rate, interaction=button, source_page_type=event, dev_build=42,
     * payload_rating=5.
     */
    @Override
    public Map<String, String> getParams() {
        final Map<String, String> eventProperties = new HashMap<>();
        // The target page is fixed at "rate" for this class, while the source page comes from the
        // caller.
        eventProperties.put("target_page_type","rate");
        eventProperties.put("interaction",interaction);
        eventProperties.put("source_page_type",sourcePageType);
        // This check covers setDevParameters(null), in which case no "dev_" keys are added.
        if(dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns a null value into the text "null", and concatenation turns
                // a null key into "dev_null", so no entry is dropped or throws here.
                eventProperties.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if(payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Flattens the same way as the dev loop; for example, a payload value of 3.5 is
                // sent as "3.5".
                eventProperties.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return eventProperties;
    }

    /**
     * Returns the interface type, so chaining a RateClick-only method such as addPayloadParameter
     * after this needs a cast; calling the payload methods first avoids that. A repeated key
     * replaces the earlier value. The dev map must be non-null, which a prior
     * setDevParameters(null) undoes.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns RateClick rather than Mappable, so further payload or dev calls can be chained
     * without a cast. A repeated key replaces the earlier value.
     */
    public RateClick addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Replaces the whole dev map, dropping anything added before. It keeps the caller's map
     * itself, not a copy, so later changes to that map show up in the next getParams.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Follows the same replacement rule as setDevParameters for the payload map; passing null
     * leaves getParams with no "payload_" keys.
     */
    public RateClick setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Names the event type that pairs with target_page_type "rate"; RateView returns "view"
     * instead.
     */
    @Override
    public String eventName() {
        return "click";
    }

    /**
     * SOURCE retention means the compiler discards this annotation, so it only marks the
     * constructor's source page argument for readers. The constants inside are plain String fields
     * usable anywhere.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourcePageType {
        /**
         * Each value is a lowercase snake_case string sent unchanged as source_page_type.
         */
        String CATEGORY = "category";
        String ALERT = "alert";
        String COMPACT_TICKETS = "compact_tickets";
        String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
        String PROMO_CODE = "promo_code";
        String TRANSPORTATION = "transportation";
        String EVENT = "event";
        String TICKET_SORT = "ticket_sort";
        String ACCOUNT_COLLECTION = "account_collection";
        String VENUE = "venue";
        String HOMEPAGE = "homepage";
        String BILLING_COLLECTION = "billing_collection";
        String JOIN_GROUP = "join_group";
        String VENUE_INFORMATION = "venue_information";
        String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
        String WHERE_IS_MY_TICKET = "where_is_my_ticket";
        String FAQ = "faq";
        String LISTING = "listing";
        String PHOTOBOOTH = "photobooth";
        String CREATE_GROUP = "create_group";
        String SELLING = "selling";
        String TIEBREAKER = "tiebreaker";
        String GET_IN = "get_in";
        String ACHIEVEMENTS = "achievements";
        String GROUP_START = "group_start";
        String SHARE_GROUP = "share_group";
        String LINK_ACCOUNTS = "link_accounts";
        String LINK_FLASH_SEATS = "link_flash_seats";
        String PLAYER_HAND = "player_hand";
        String COLLECTION = "collection";
        String BLOG_POST = "blog_post";
        String GAMER = "gamer";
        String PLAY_ONBOARDING = "play_onboarding";
        String MY_TICKETS = "my_tickets";
        String EDIT_GROUP = "edit_group";
        String BLOG = "blog";
        String CREATE_USER = "create_user";
        String ZONE_DEAL = "zone_deal";
        String LOGIN = "login";
        String SEARCH = "search";
        String SHIPPING_COLLECTION = "shipping_collection";
        String UPSELL = "upsell";
        String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String PERFORMER = "performer";
        String UNKNOWN = "unknown";
        String TRANSFER_COLLECTION = "transfer_collection";
        String SEAT_LOCATION = "seat_location";
        String VENUE_LOCATION = "venue_location";
        String REDEEM_CODE = "redeem_code";
        String LIST_SNAP_AND_SELL = "list_snap_and_sell";
        String GIVE_5_GET_5 = "give_5_get_5";
        String ONBOARDING = "onboarding";
        String FOOD_AND_DRINK = "food_and_drink";
        String PLAY_SPLASH = "play_splash";
        String PLAY_SPACE = "play_space";
        String LEADERBOARD = "leaderboard";
        String TRIVIA_SPLASH = "trivia_splash";
        String TICKET_SHARE = "ticket_share";
        String MLB_TRANSFER = "mlb_transfer";
        String METRO = "metro";
        String TOURNAMENT = "tournament";
        String TRIVIA_RESULTS = "trivia_results";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String RESULTS = "results";
        String HELP = "help";
        String ORDER_CANCELLATION = "order_cancellation";
        String INVALID_CARD = "invalid_card";
        String RECEIPT = "receipt";
        String PAYOUT_OPTION = "payout_option";
        String ACCOUNT = "account";
        String PROCESS_PURCHASE = "process_purchase";
        String BIG_INFO = "big_info";
        String SCHEDULE = "schedule";
        String EMAIL = "email";
        String NOT_FOUND = "not_found";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        String TRIVIA_ANSWER = "trivia_answer";
        String ADD_EMAIL = "add_email";
        String TICKET_QUANTITY = "ticket_quantity";
        String ORDER_CONFIRMATION = "order_confirmation";
        String TRIVIA_QUESTION = "trivia_question";
        String STATIC_PAGE = "static_page";
        String CREATE_GAMER = "create_gamer";
        String TICKET = "ticket";
        String SETTINGS = "settings";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String CHECKOUT = "checkout";
        String PURCHASE_COMPLETE = "purchase_complete";
        String PURCHASE_READY = "purchase_ready";
        String RATE = "rate";
        String CALL = "call";
        String PROFILE = "profile";
        String PURCHASE_CONFIRM = "purchase_confirm";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String CHAT = "chat";
        String CREDIT_CARD_DETAILS = "credit_card_details";
        String HOME = "home";
        String INSTALL = "install";
        String LIST_GT_TICKETS = "list_gt_tickets";
        String MAGIC_LINK = "magic_link";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING_HISTORY = "selling_history";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String TAB_ONBOARDING = "tab_onboarding";
        String TRANSFER_TICKETS = "transfer_tickets";
        String UNLIST_CONFIRMATION = "unlist_confirmation";
        String UNLIST_SURVEY = "unlist_survey";
        String VERIFY_BILLING_ADDRESS = "verify_billing_address";
        String VERIFY_ZIPCODE = "verify_zipcode";
    }

    /**
     * Also SOURCE-retained, and its constants are sent unchanged as the "interaction" value. Some
     * strings, such as "create_gamer", "change_ticket_quantity" and "set_price_floor", also appear
     * in SourcePageType, so a value alone does not show which set it came from.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String REASSIGN_TICKET = "reassign_ticket";
        String PRICE_BREAKDOWN = "price_breakdown";
        String SEE_MORE = "see_more";
        String NONE = "none";
        String CONTINUE_BUTTON = "continue_button";
        String TILE = "tile";
        String LIST = "list";
        String UPDATE_SETTINGS = "update_settings";
        String PHOTO_ICON = "photo_icon";
        String REQUEST_PLAY = "request_play";
        String ACCEPT_COINS = "accept_coins";
        String CONFIRM_EDIT = "confirm_edit";
        String SEARCH_TILE = "search_tile";
        String PRINT_TICKET = "print_ticket";
        String BUTTON = "button";
        String OMNIBAR = "omnibar";
        String DAILY_DROP = "daily_drop";
        String CLAIM_REWARD = "claim_reward";
        String ARRANGE_CARDS = "arrange_cards";
        String FACEBOOK_CONNECT = "facebook_connect";
        String INFO = "info";
        String SEAT_MAP = "seat_map";
        String LIST_VIEW = "list_view";
        String SEARCH_BAR = "search_bar";
        String APPLY_FILTER = "apply_filter";
        String CLEAR_SEARCH = "clear_search";
        String SET_PAYOUT_OPTION = "set_payout_option";
        String COPY = "copy";
        String EDIT_PICKS = "edit_picks";
        String ACCEPT_GROUP = "accept_group";
        String SELL_TICKETS = "sell_tickets";
        String SELECTOR = "selector";
        String TAB = "tab";
        String VIEW_GAME = "view_game";
        String BUNDLE_INFO = "bundle_info";
        String MODAL_CONTINUE = "modal_continue";
        String MENU_BAR = "menu_bar";
        String REQUEST_SWAP = "request_swap";
        String TAKE_PHOTO = "take_photo";
        String HERO = "hero";
        String COMMIT_HAND = "commit_hand";
        String CHANGE_LOCATION = "change_location";
        String CREATE_GAMER = "create_gamer";
        String CHIP = "chip";
        String SLIDER = "slider";
        String NOTIFY_ME = "notify_me";
        String ASSIGN_TICKET = "assign_ticket";
        String MODAL_CANCEL = "modal_cancel";
        String USERNAME = "username";
        String VIEW_TICKET = "view_ticket";
        String FORGOT_PASSWORD = "forgot_password";
        String HOTLINK = "hotlink";
        String CELL = "cell";
        String BACK = "back";
        String OPEN_FILTER = "open_filter";
        String ZONE_DEAL_INFO = "zone_deal_info";
        String SETTINGS_TOGGLE = "settings_toggle";
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        String ACCEPT_SWAP = "accept_swap";
        String CANCEL = "cancel";
        String BREADCRUMB = "breadcrumb";
        String HOW_TO_SELL = "how_to_sell";
        String RESET_PASSWORD = "reset_password";
        String SAVE_PROFILE = "save_profile";
        String RADIO_FEEDBACK = "radio_feedback";
        String EDIT_HAND = "edit_hand";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String SUBMIT_TICKETS = "submit_tickets";
        String BUY_NOW = "buy_now";
        String CLOSE_PANEL = "close_panel";
        String DISMISS = "dismiss";
        String MY_SCORE = "my_score";
        String GALLERY = "gallery";
        String SELL_IT_NOW = "sell_it_now";
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        String DECLINE_SWAP = "decline_swap";
        String FOOTER = "footer";
        String SEAT_MAP_PIN = "seat_map_pin";
        String BANNER = "banner";
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        String OPEN_PANEL = "open_panel";
        String REMOVE_CARD = "remove_card";
        String SET_PRICE_FLOOR = "set_price_floor";
        String HEADER = "header";
        String TRY_AGAIN = "try_again";
        String RECLAIM_TICKET = "reclaim_ticket";
        String ACCEPT_TICKETS = "accept_tickets";
        String ICON = "icon";
        String UPSELL_CELL = "upsell_cell";
    }

}
