/*
 * Records a request for a device permission as a permission_request analytics event. The three
 * nested annotations each list the allowed text values for one constructor argument, and lint
 * checks callers against them at build time; because their retention is SOURCE they leave nothing
 * in the compiled class and nothing checks the values at run time. getParams copies the three
 * chosen strings into permission, state and page_type, then appends developer parameters under a
 * dev_ prefix.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class PermissionRequest implements Mappable {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Permission.CAMERA, Permission.CONTACT, Permission.LOCATION, Permission.PHOTO,
            Permission.PUSH_NOTIFICATION, Permission.STORAGE})
    public @interface Permission {
        // Each value is its constant's name in lower case, and that text is what lands in the
        // permission param; renaming a constant alone leaves the emitted data unchanged, while
        // changing a value changes what analytics receives.
        String CAMERA = "camera";
        String CONTACT = "contact";
        String LOCATION = "location";
        String PHOTO = "photo";
        String PUSH_NOTIFICATION = "push_notification";
        String STORAGE = "storage";
    }

    /**
     * Allowed values for the state argument; like the other two annotations this only guides lint,
     * so a plain string that lint cannot trace back to a constant still compiles and is sent as
     * given.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({State.CANCELLED, State.DENIED, State.GRANTED, State.REQUESTED})
    public @interface State {
        String CANCELLED = "cancelled";
        String DENIED = "denied";
        String GRANTED = "granted";
        String REQUESTED = "requested";
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PageType.ACCOUNT, PageType.ACCOUNT_COLLECTION, PageType.ACHIEVEMENTS,
            PageType.ADD_CREDIT_CARD_DETAILS, PageType.ADD_CREDIT_CARD_IMAGE, PageType.ADD_CREDIT_CARD_MANUAL,
            PageType.ADD_EMAIL, PageType.ADD_PHONE_NUMBER, PageType.ALERT, PageType.AXS_TRANSFER,
            PageType.BIG_INFO, PageType.BILLING_COLLECTION, PageType.CALL, PageType.CATEGORY, PageType.CHANGE_PAYMENT_METHOD,
            PageType.CHANGE_TICKET_QUANTITY, PageType.CHAT, PageType.CHECKOUT, PageType.COLLECTION,
            PageType.COMPACT_TICKETS, PageType.CREATE_GAMER, PageType.CREATE_GROUP, PageType.CREATE_USER,
            PageType.CREDIT_CARD_DETAILS, PageType.EDIT_GROUP, PageType.EMAIL, PageType.ENTER_PAYPAL_EMAIL,
            PageType.EVENT, PageType.FAQ, PageType.FOOD_AND_DRINK, PageType.GAMER, PageType.GET_IN,
            PageType.GIVE_5_GET_5, PageType.GROUP_START, PageType.HELP, PageType.HOME, PageType.HOW_TO_SELL,
            PageType.INVALID_CARD, PageType.JOIN_GROUP, PageType.LEADERBOARD, PageType.LINK_ACCOUNTS,
            PageType.LINK_FLASH_SEATS, PageType.LISTING, PageType.LIST_GT_TICKETS, PageType.LIST_SNAP_AND_SELL,
            PageType.LOGIN, PageType.MAGIC_LINK, PageType.METRO, PageType.MLB_TRANSFER, PageType.MY_TICKETS,
            PageType.ONBOARDING, PageType.ORDER_CANCELLATION, PageType.ORDER_CONFIRMATION, PageType.PAYOUT_OPTION,
            PageType.PERFORMER, PageType.PHOTOBOOTH, PageType.PLAYER_HAND, PageType.PLAY_ONBOARDING,
            PageType.PLAY_SPACE, PageType.PLAY_SPLASH, PageType.PROCESS_PURCHASE, PageType.PROFILE,
            PageType.PROMO_CODE, PageType.PURCHASE_COMPLETE, PageType.PURCHASE_READY, PageType.RATE,
            PageType.RECEIPT, PageType.REDEEM_CODE, PageType.RESULTS, PageType.SCHEDULE,
            PageType.SEARCH, PageType.SEAT_LOCATION, PageType.SELLING, PageType.SELLING_CONFIRMATION,
            PageType.SELLING_HISTORY, PageType.SELLING_PRICE_MAP, PageType.SELL_IT_NOW,
            PageType.SETTINGS, PageType.SET_PRICE_FLOOR, PageType.SHARE_GROUP, PageType.SHIPPING_COLLECTION,
            PageType.SNAP_AND_SELL_CHECK_PHOTOS, PageType.SNAP_AND_SELL_COMPLETE, PageType.SNAP_AND_SELL_DISCLAIMER,
            PageType.SNAP_AND_SELL_PHOTO, PageType.TAB_ONBOARDING, PageType.TICKET, PageType.TICKETS_TO_SELL,
            PageType.TICKET_SHARE, PageType.TIEBREAKER, PageType.TOURNAMENT, PageType.TRANSFER_COLLECTION,
            PageType.TRANSFER_TICKETS, PageType.TRANSPORTATION, PageType.TRIVIA_ANSWER, PageType.TRIVIA_QUESTION,
            PageType.TRIVIA_RESULTS, PageType.TRIVIA_SPLASH, PageType.UNKNOWN, PageType.UNLIST_CONFIRMATION,
            PageType.UNLIST_SURVEY, PageType.UNLIST_TICKETS, PageType.UPSELL, PageType.VENUE,
            PageType.VENUE_INFORMATION, PageType.VENUE_LOCATION, PageType.VERIFY_BILLING_ADDRESS,
            PageType.VERIFY_SHIPPING_ADDRESS, PageType.VERIFY_ZIPCODE, PageType.WHERE_IS_MY_TICKET,
            PageType.ZONE_DEAL})
    public @interface PageType {
        // As in the other two annotations, every value here is its constant's name in lower case.
        String ACCOUNT = "account";
        String ACCOUNT_COLLECTION = "account_collection";
        String ACHIEVEMENTS = "achievements";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        String ALERT = "alert";
        String AXS_TRANSFER = "axs_transfer";
        String BIG_INFO = "big_info";
        String BILLING_COLLECTION = "billing_collection";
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
        // The deep link classes in this package write page_type values event, listing, metro,
        // my_tickets, selling, ticket, ticket_share and unknown as string literals rather than
        // through these constants, so changing one of those values here does not change what they
        // emit.
        String EVENT = "event";
        String FAQ = "faq";
        String FOOD_AND_DRINK = "food_and_drink";
        String GAMER = "gamer";
        String GET_IN = "get_in";
        String GIVE_5_GET_5 = "give_5_get_5";
        String GROUP_START = "group_start";
        String HELP = "help";
        String HOME = "home";
        String HOW_TO_SELL = "how_to_sell";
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
        String PURCHASE_READY = "purchase_ready";
        String RATE = "rate";
        String RECEIPT = "receipt";
        String REDEEM_CODE = "redeem_code";
        String RESULTS = "results";
        String SCHEDULE = "schedule";
        String SEARCH = "search";
        String SEAT_LOCATION = "seat_location";
        String SELLING = "selling";
        String SELLING_CONFIRMATION = "selling_confirmation";
        String SELLING_HISTORY = "selling_history";
        String SELLING_PRICE_MAP = "selling_price_map";
        String SELL_IT_NOW = "sell_it_now";
        String SETTINGS = "settings";
        String SET_PRICE_FLOOR = "set_price_floor";
        String SHARE_GROUP = "share_group";
        String SHIPPING_COLLECTION = "shipping_collection";
        String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
        String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
        String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
        String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
        String TAB_ONBOARDING = "tab_onboarding";
        String TICKET = "ticket";
        String TICKETS_TO_SELL = "tickets_to_sell";
        String TICKET_SHARE = "ticket_share";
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
        String UNLIST_TICKETS = "unlist_tickets";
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

    private @PageType String pageType;
    private String state;
    private String permission;

    /**
     * Starts empty so addDevParameter works straight away; setDevParameters replaces it with the
     * caller's map.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * @param permission A valid {@link Permission}
     * @param state A valid {@link State}
     * @param pageType A valid {@link PageType}
     */
    public PermissionRequest(@NonNull @Permission String permission, @NonNull @State String state,
                             @NonNull @PageType String pageType) {
        // Argument order is permission, state, page type, all Strings, so the compiler cannot
        // catch a swap; lint flags a swapped constant because each parameter accepts only its own
        // annotation's values, and the three value sets share no entry.
        this.permission = permission;
        this.state = state;
        this.pageType = pageType;
    }

    @Override
    public String eventName() {
        return "permission_request";
    }

    @Override
    public Map<String,String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // For example new PermissionRequest(Permission.CAMERA, State.GRANTED, PageType.CHECKOUT)
        // yields {permission=camera, state=granted, page_type=checkout} before any dev entries.
        params.put("permission", permission);
        params.put("state", state);
        params.put("page_type", pageType);

        // Add dev params if available
        if (dev != null) {
            // String.valueOf turns each dev value into text, so 3 becomes 3 and null becomes the
            // text null; the dev_ prefix keeps these keys apart from the three fixed ones.
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        // Needs dev to hold a map, since it writes into whatever setDevParameters last stored; a
        // repeated key replaces the earlier value.
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Stores the caller's map itself rather than a copy, so later changes to that map appear
        // in getParams and addDevParameter writes into it; null makes getParams skip dev entries.
        this.dev = dev;
        return this;
    }
}
