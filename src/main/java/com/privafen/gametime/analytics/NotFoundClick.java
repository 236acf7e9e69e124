package com.privafen.gametime.analytics;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Analytics event for a click whose target is the not-found page. getParams always reports
 * target_page_type "not_found" and eventName always returns "click". Only the interaction, the
 * source page and the dev and payload maps vary per instance.
 */
public class NotFoundClick implements Mappable {

    /**
     * Lint-only value set for the interaction argument. Each constant must be listed here and
     * declared as a field below, or lint flags its use in the constructor. SOURCE retention
     * removes the annotation before runtime, so nothing enforces the set while the app runs.
     */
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
            Interaction.ZONE_DEAL_INFO

    })
    @Retention(RetentionPolicy.SOURCE   )
    public @interface Interaction {
        /** User presses Yes to the “Add Coins?” screen */
        String ACCEPT_COINS = "accept_coins";
        /** User presses the Accept button on an invite to a group */
        String ACCEPT_GROUP = "accept_group";
        /** User presses the Accept button on an invite to a ticket swap */
        String ACCEPT_SWAP = "accept_swap";
        /** User presses the Accept button */
        String ACCEPT_TICKETS = "accept_tickets";
        /** Apply Filter - user preses the Apply button to a filter */
        String APPLY_FILTER = "apply_filter";
        /** Arrange Cards - user commits the order of their hand */
        String ARRANGE_CARDS = "arrange_cards";
        /** Assign Ticket - user preses the Assign button */
        String ASSIGN_TICKET = "assign_ticket";
        /** Any back button, including the hardware button */
        String BACK = "back";
        /** DAILY DROP - user presses a banner */
        String BANNER = "banner";
        /** Breadcrumb - on an event page, user presses a breadcrumb to go back to the catalog */
        String BREADCRUMB = "breadcrumb";
        /**
         * On a listing (zone deal or ticket), breadcrumb - to show the user how long a deal will last
         * or what they'd get in a bundle. For GT tickets
         * Transfer Tickets - breadcrumb presses at the bottom
         */
        String BUNDLE_INFO = "bundle_info";
        /**
         * Misc Button - button presses for events like Trivia
         * Sell Tickets
         * See here
         * Chat Twitter
         * Selling Price Map Share
         */
        String BUTTON = "button";
        /**
         * Buy Now (Checkout) - User presses buy now
         * Buy Now (zone deal complete) - User presses buy now;
         */
        String BUY_NOW = "buy_now";
        /** All pages - user presses to exit a full screen experience (goes back) */
        String CANCEL = "cancel";
        /**
         * All lists - any user interaction with a cell in a list view
         * Location Search Selector (modal) - user presses a cell to
         * access the points, coins, and payment details view
         */
        String CELL = "cell";
        /** Check Device - user presses to change location */
        String CHANGE_LOCATION = "change_location";
        /** change_ticket_quantity - the passed interaction.
         * Determined by tapping the pencil icon or “change ticket quantity”, or by swiping on a ticket to edit quantity
         * Get here buttons
         * Ticket Sale Ticket Quantity
         */
        String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
        /** Account Collection - user presses a specific chip at the top */
        String CHIP = "chip";
        /**
         * Account Rewards - user presses to claim a gift card as a reward
         * Daily Drop Card Back - user presses to claim their reward
         */
        String CLAIM_REWARD = "claim_reward";
        /** Clear Search - user presses to clear their search */
        String CLEAR_SEARCH = "clear_search";
        /**
         * Misc panel - user presses the X on a slide-over
         * All pop-ups should have the ability to be closed with the normal native interaction (pressing outside of the modal, double-tap in ios, back button in Android)
         * DO NOT LOG these as non-click events
         */
        String CLOSE_PANEL = "close_panel";
        /** Commit Hand - user commits their hand */
        String COMMIT_HAND = "commit_hand";
        /** Confirm Edit - user saves their changed field */
        String CONFIRM_EDIT = "confirm_edit";
        /** Continue Button - user presses the Continue button */
        String CONTINUE_BUTTON = "continue_button";
        /** Copy - user presses an icon to copy some text */
        String COPY = "copy";
        /**
         * Create Gamer - user presses to create a gamer
         * Seat Location Back (to edit dow)
         */
        String CREATE_GAMER = "create_gamer";
        /** Daily Drop - user can pick a winning card */
        String DAILY_DROP = "daily_drop";
        /** Declined Swap Screen - user presses Decline Swap */
        String DECLINE_SWAP = "decline_swap";
        /**
         * Misc Button - user must dismiss an omnibar popup, which includes
         * account location for migrated accounts
         * Player Fan screens - user presses close
         */
        String DISMISS = "dismiss";
        /**
         * Edit Hand - user presses to edit their trivia choices
         * Arrange Cards - user presses to edit their hand
         * Daily Drop - user presses to edit their hand
         */
        String EDIT_HAND = "edit_hand";
        /** Daily Drop Card Back - user presses to edit their picks */
        String EDIT_PICKS = "edit_picks";
        /** Account Link Facebook - user presses Connect Facebook */
        String FACEBOOK_CONNECT = "facebook_connect";
        /** Homepage - user taps the footer */
        String FOOTER = "footer";
        /** Reset Password - user navigates to Reset Password */
        String FORGOT_PASSWORD = "forgot_password";
        /** RESULTS screen - interact with gallery, e.g. Trivia results */
        String GALLERY = "gallery";
        /** Homepage - any click on the header of a card */
        String HEADER = "header";
        /** Player Hand - user presses on a hero image */
        String HERO = "hero";
        /** Misc Link - click on an external link in a v1, information kiosk, etc
         *         lightbox for Daily Drop
         *         tip of the day link
         *         Trivia how to allow
         */
        String HOTLINK = "hotlink";
        /** Selling Price Map - user presses How it works */
        String HOW_TO_SELL = "how_to_sell";
        /** Photobooth - user presses Take Photo */
        String ICON = "icon";
        /** Homepage - user presses the i icon in the top right to view additional info */
        String INFO = "info";
        /** LIST - interactions with the list view from the map */
        String LIST = "list";
        /**
         * Any list view toggle
         * Views that offer a toggle such as horizontal and vertical scrolling list
         * Toggle of a game (view when unselected, list view when selected)
         */
        String LIST_VIEW = "list_view";
        /** All Pages - user presses the menu bar across the top of the page */
        String MENU_BAR = "menu_bar";
        /**
         * Apply Filter - Cancel
         * Ticket Black Friday - user presses No Thanks
         */
        String MODAL_CANCEL = "modal_cancel";
        /**
         * Apply Filter - user presses Apply
         * Price Breakdown - interactions with the modal
         * Seat Map Continue - user presses Continue
         * Join Group with Named Seat - user presses Continue on the modal saying they'll meet up
         * Join Group with Zones - user presses Continue on the modal saying they'll meet up
         * Join Group with named Seat 2 - user presses Continual on the modal saying they'll meet up
         */
        String MODAL_CONTINUE = "modal_continue";
        /** Gamer Profile - press on your score at the bottom to navigate to your events */
        String MY_SCORE = "my_score";
        /** Misc - none/click outside is being used */
        String NONE = "none";
        /** GAMER'S PROFILE after event; when set, clicking notify_me will send an alert the day of the event */
        String NOTIFY_ME = "notify_me";
        /**  User presses within the omnibar */
        String OMNIBAR = "omnibar";
        /** Open Filter - user presses to open the filter */
        String OPEN_FILTER = "open_filter";
        /** User presses to open any slide-over panel, including price breakdowns for tickets or participating */
        String OPEN_PANEL = "open_panel";
        /** Photobooth - user presses the camera icon to add a photor */
        String PHOTO_ICON = "photo_icon";
        /** Ticket Checkout - user presses Last Min X Tickets to open the price breakdown */
        String PRICE_BREAKDOWN = "price_breakdown";
        /** My Tickets - user presses Print my Ticket(s) */
        String PRINT_TICKET = "print_ticket";
        /** Photobooth - user performs an interaction with the slider thumbs */
        String RADIO_FEEDBACK = "radio_feedback";
        /** Reassign Ticket - user presses the Reassign button */
        String REASSIGN_TICKET = "reassign_ticket";
        /** Transfer Tickets - user presses the Reclaim button */
        String RECLAIM_TICKET = "reclaim_ticket";
        /** Remove Card - user presses to remove a card */
        String REMOVE_CARD = "remove_card";
        /**
         * Error Message - user presses to remove the price floor
         * Confirmation modal after selecting sell types
         */
        String REMOVE_PRICE_FLOOR = "remove_price_floor";
        /** DAILY DROP - user can send a message to friends to join them in playing */
        String REQUEST_PLAY = "request_play";
        /** Ticket Swap Screen - user submits a ticket swap */
        String REQUEST_SWAP = "request_swap";
        /**
         * Change Password - interact with the change password screen
         *         Reset MLB Password
         */
        String RESET_PASSWORD = "reset_password";
        /** Account - user saves profile after editing */
        String SAVE_PROFILE = "save_profile";
        /** Search - user has selected a recent search */
        String SEARCH_BAR = "search_bar";
        /** Search - presses for search tile */
        String SEARCH_TILE = "search_tile";
        /** Ticket Black Friday - preess the Check Seat Locations button */
        String SEAT_MAP = "seat_map";
        /**
         * Ticket Black Friday - user presses Continue
         * Ticket Purchased - user presses the Continue button
         */
        String SEAT_MAP_CONTINUE = "seat_map_continue";
        /**
         * Ticket Black Friday - user presses a pin to see its seats
         * Ticket Sale Map Individual Pin Seat Breakdown
         */
        String SEAT_MAP_PIN = "seat_map_pin";
        /** All Pages - user sees more cards from the Karousel */
        String SEE_MORE = "see_more";
        /** Misc Selector - user presses a selector where they are modifying something */
        String SELECTOR = "selector";
        /** Zone Deal Screen - user presses Sell It Now */
        String SELL_IT_NOW = "sell_it_now";
        /**
         * Misc Button - user presses a button to sell a  ticket
         * Sell Tickets prompt
         * Better Ticket Sale Map
         * GamerHomeProfile when you have a green dot that lets you sell more tickets
         * Ticket Sale - seller presses Sell All/Sell Some
         */
        String SELL_TICKETS = "sell_tickets";
        /**
         * Misc Account Setting - user interacts with On/Off selectors
         * Interact with a toggle - location, email, or SMS
         */
        String SETTINGS_TOGGLE = "settings_toggle";
        /** Complex payout options - user pressed to set their payout options */
        String SET_PAYOUT_OPTION = "set_payout_option";
        /**
         * Error Message - user presses to set a price floor to not accept lower than X
         * Selling Price Breakdown - seller sets price floor
         * Selling Price Map - seller sets price floor
         * Selling Price Map complete
         */
        String SET_PRICE_FLOOR = "set_price_floor";
        /**
         * Daily Drop Lightbox Hand Rank - user interacts with the slider
         * Trivia Answer Choice - user selects a slider
         */
        String SLIDER = "slider";
        /**
         * Ticket Sale Ticket Type - user has made a selection
         * Misc Button - user presses to submit a group of tickets (different from confimr)
         */
        String SUBMIT_TICKETS = "submit_tickets";
        /**
         * Homepage - user can press the catalog or account tab
         * MyTicketsMyTicketsUpcomingTicketsTab
         * Sell Tickets Must Do First Selling History
         * General page cetagories
         */
        String TAB = "tab";
        /** Account - Take Photo of ID */
        String TAKE_PHOTO = "take_photo";
        /** MERCHANDISE CHANGE Sell Tickets - href directly to the selling page for tickets remaining */
        String TICKETS_TO_SELL = "tickets_to_sell";
        /** OMNIBAR - user can select a tile */
        String TILE = "tile";
        /** Error Page - user presses Try Again to load the page */
        String TRY_AGAIN = "try_again";
        /** User interacts with the settings across the menu */
        String UPDATE_SETTINGS = "update_settings";
        /** Checkout - location upsell component */
        String UPSELL_CELL = "upsell_cell";
        /** Create User - enter a username */
        String USERNAME = "username";
        /**
         * Account Link Ticketmaster - user presses to view a game on TM
         * Link Accounts
         */
        String VIEW_GAME = "view_game";
        /**
         * Ticket Sale Ticket Type - user views the ticket in a carousel
         * Ticket Sale Featured Ticket - interact with the ticket photo
         * R360 view
         */
        String VIEW_TICKET = "view_ticket";
        /** User presses on the illustrated i above the cards */
        String ZONE_DEAL_INFO = "zone_deal_info";
    }

    /**
     * Source page set, checked only by lint. Without lint, any String or null passes, and
     * getParams copies it into params unchanged.
     */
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
            SourcePageType.ZONE_DEAL
    })
    public @interface SourcePageType {
        // getParams emits these string values, not the field names, as source_page_type. Editing a
        // value changes what every event from that page reports, while renaming a field does not.
        String ACCOUNT = "account";
        String ACCOUNT_COLLECTION = "account_collection";
        String ACHIEVEMENTS = "achievements";
        String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
        String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
        String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
        String ADD_EMAIL = "add_email";
        String ADD_PHONE_NUMBER = "add_phone_number";
        /** desktop - warning/update styles */
        String ALERT = "alert";
        /** mobile landing page */
        String BIG_INFO = "big_info";
        String BILLING_COLLECTION = "billing_collection";
        String BLOG = "blog";
        String BLOG_POST = "blog_post";
        String CALL = "call";
        String CATEGORY = "category";
        String CHANGE_PAYMENT_METHOD = "change_payment_method";
        // Also present as Interaction.CHANGE_TICKET_QUANTITY, as are CREATE_GAMER and
        // SET_PRICE_FLOOR. The two sets fill different keys, so matching strings never overwrite
        // each other.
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
        // HOME ("home") and HOMEPAGE ("homepage") are separate values and are reported as
        // different source pages.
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
        // Same string as this class's fixed target. A click from this page therefore reports
        // "not_found" under both source_page_type and target_page_type.
        String NOT_FOUND= "not_found";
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
     * Starts empty so addDevParameter works immediately. setDevParameters replaces this reference
     * with the caller's map.
     */
    private Map<String, Object> dev = new HashMap<>();
    /**
     * Starts empty so addPayloadParameter works immediately. setPayloadParameters replaces the
     * reference wholesale.
     */
    private Map<String, Object> payload = new HashMap<>();
    /**
     * Stored as passed and never reassigned. A null here is written as a null value under
     * "interaction".
     */
    private String interaction;
    /**
     * Stored as passed and never reassigned. A null here is written as a null value under
     * "source_page_type".
     */
    private String sourcePageType;

    /**
     * No runtime check: the annotations only inform lint, and both strings are kept for the
     * object's whole life.
     */
    public NotFoundClick(@Interaction String interaction, @SourcePageType String sourcePageType){
        this.interaction = interaction;
        this.sourcePageType = sourcePageType;
    }

    @Override
    public Map<String, String> getParams() {
        // Built anew on each call, so callers can edit the returned map freely. Because it is a
        // HashMap, the order of keys is unspecified.
        Map<String, String> params = new HashMap<>();
        // The target is constant for this class, so callers cannot report a different one.
        params.put("target_page_type", "not_found");
        params.put("interaction", interaction);
        params.put("source_page_type", sourcePageType);
        // A null dev map, allowed by setDevParameters(null), is treated as having no entries
        // instead of failing in the loop.
        if(dev != null) {
            for (Map.Entry<String, Object> entry :
                    dev.entrySet()) {
                // The "dev_" prefix means dev keys never replace the fixed keys or payload keys.
                // For example, addDevParameter("attempt", 3) gives "dev_attempt" -> "3". A null
                // value becomes "null", and a null key becomes "dev_null".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // A null payload map is skipped, so setPayloadParameters(null) yields no payload keys.
        if(payload != null) {
            for (Map.Entry<String, Object> entry :
                    payload.entrySet()) {
                // String.valueOf flattens each value. For example, addPayloadParameter("qty", 4)
                // gives "payload_qty" -> "4", and any other object becomes its toString text.
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    /**
     * Mutates and returns this object, and a repeated key overwrites the earlier value. The
     * declared Mappable return type means a following addPayloadParameter call needs a cast, so
     * put the payload calls first in a chain. After setDevParameters(null) this throws
     * NullPointerException until a map is set again.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }
    /**
     * Returns NotFoundClick, so either kind of call can follow. A repeated key replaces the
     * earlier value. After setPayloadParameters(null) this throws NullPointerException.
     */
    public NotFoundClick addPayloadParameter(String key, Object value){
        payload.put(key, value);
        return this;
    }

    /**
     * Keeps the caller's map itself, not a copy. Earlier dev entries are dropped, and later
     * addDevParameter calls change the caller's map. A null map is accepted, and getParams then
     * emits no dev keys.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        dev = params;
        return this;
    }
    /**
     * Shares rather than copies the given map and discards earlier payload entries. Null means no
     * payload keys are emitted.
     */
    public NotFoundClick setPayloadParameters(Map<String, Object> params){
        payload = params;
        return this;
    }

    /**
     * The event name is the same for every instance. The not-found target is carried only by
     * target_page_type.
     */
    @Override
    public String eventName() {
        return "click";
    }
}
