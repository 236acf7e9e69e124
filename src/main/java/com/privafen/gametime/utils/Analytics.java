/*
 * Holds public string constants and one private helper that builds some of them; the class has no
 * other behaviour. Each value takes one of three forms: a plain literal, a compile-time
 * concatenation of a private prefix constant with a space and a phrase, or a call to addPrefix,
 * which gives the same prefix-space-phrase shape but runs when the class is initialized. Literal
 * and concatenated values are compile-time constants that javac copies into every class reading
 * them, while addPrefix values are read from this class at run time. Editing a literal changes the
 * value everywhere it is used, but renaming a Java field leaves its value unchanged.
 */
package com.privafen.gametime.utils;

import java.util.Locale;

/**
 * Every member is static, so values are read through the class name, for example
 * Analytics.SIGNED_IN. The class is not declared final, but the private constructor keeps any
 * class outside it from creating instances or extending it.
 */
public class Analytics {

    /**
     * These private prefixes are combined with a phrase in two ways further down. SELL_PREFIX + "
     * Dashboard viewed" is a constant expression giving "SL Dashboard viewed", while
     * addPrefix(SELL_PREFIX, "Option") gives "SL Option" at class initialization. Both forms give
     * the same shape of prefix, single space and phrase, so a value's spelling does not show which
     * form built it.
     */
    private static final String SELL_PREFIX = "SL";
    /**
     * This is a separate prefix from SELL_PREFIX even though the two share a first letter. Values
     * built from it begin with "SMYT ", so SELL_MYT_TRANSACTION_HISTORY_OPENED becomes "SMYT
     * Transaction History Opened".
     */
    private static final String SELL_MYT_PREFIX = "SMYT";
    /**
     * This prefix begins with the same two letters as SELL_PREFIX. Both combining forms put a
     * space after the prefix, which keeps the two groups apart: "SL Sold viewed" and "SLF Viewed
     * Sell Feed" differ at the third character, a space versus F.
     */
    private static final String SELL_FEED_PREFIX = "SLF";
    /**
     * Used only through addPrefix, for the block whose values start with "MYT ". For example,
     * MY_TICKET_ME_FEED becomes "MYT Me Feed Cards".
     */
    private static final String MYT_PREFIX = "MYT";
    /**
     * Used only through addPrefix, for the three "TBB " values around CHANGED_TAB. The tab value
     * constants next to them carry no prefix.
     */
    private static final String TAB_TBB_PREFIX = "TBB";

    /**
     * Private and empty so that no instance can be created from outside; the class exists only for
     * its static members.
     */
    private Analytics() {}

    /**
     * Joins prefix and attribute with one space, so ("TBB", "Changed Tab") gives "TBB Changed
     * Tab". It runs while the static field initializers execute in textual order. It reads only
     * its arguments, and the prefixes are compile-time constants, so no initializer depends on
     * another field having been set first. String.format would write a null argument as the text
     * "null", but every call here passes a non-null constant.
     */
    private static String addPrefix(String prefix, String attribute) {
        // Locale.US fixes the locale given to the formatter, so the result does not vary with the
        // device's default locale. The result is not a compile-time constant, so fields built this
        // way cannot serve as case labels in a switch on a String or as annotation values.
        return String.format(Locale.US, "%s %s", prefix, attribute);
    }

    /**
     * Each public constant's value is the string itself. This one, KEY_NAME, KEY_EMAIL and SIGNUP
     * begin with "$", and KEY_REGISTERED begins with "*". Those characters are part of the value,
     * not markup, and are kept exactly as written.
     */
    public static final String KEY_PHONE_NUMBER = "$phone_number";

    public static final String REF_LISTING_DETAIL = "ListingDetail";

    public static final String KEY_REGISTERED = "*Registered";
    public static final String KEY_NAME = "$name";
    public static final String KEY_EMAIL = "$email";
    /**
     * These two keys use lower case with underscores, like LAUNCH_SOURCE, GET_IN and several share
     * property keys further down. Most event values instead use spaced, capitalised phrases.
     */
    public static final String KEY_FIRST_CITY = "first_city";
    public static final String KEY_FIRST_TEAM = "first_team";

    public static final String USER_ALIAS = "User alias";

    public static final String DISPLAY_FULL_PRICE = "Display full price";

    public static final String LEFT_APP = "Left app";
    public static final String RE_OPENED_APP = "Re-Opened app";
    public static final String OPENED_APP = "Opened app";
    public static final String SKIPPED_ONBOARDING = "Skipped Onboarding";
    public static final String SKIPPED_TEXT_ONBOARDING = "Skipped Text Onboarding";

    public static final String REF_LISTINGS = "Listings";
    public static final String REF_APP_INDEXING = "AppIndexing";
    public static final String REF_SELLING = "Selling";
    /**
     * REF differs from the other REF_ constants. It holds the lower-case word "ref", while
     * REF_LISTINGS, REF_APP_INDEXING, REF_SELLING and REF_LISTING_DETAIL hold single capitalised
     * words.
     */
    public static final String REF = "ref";

    /**
     * LAUNCH_SOURCE is a lower-case key, and the four LAUNCH_SOURCE_ constants after it hold
     * capitalised words. LAUNCH_GOOGLE_APP_INDEXING further down is declared on its own, under a
     * different name pattern.
     */
    public static final String LAUNCH_SOURCE = "launch_source";
    public static final String LAUNCH_SOURCE_REMOTE_NOTIFICATION = "Remote notification";
    public static final String LAUNCH_SOURCE_ORGANIC = "Organic";
    public static final String LAUNCH_SOURCE_UNKNOWN = "Unknown";
    public static final String LAUNCH_SOURCE_URL = "URL";

    /**
     * SET_QUANTITY and SET_QUANTITY_LISTING_DETAIL are distinct strings, so the two quantity
     * actions stay separate values.
     */
    public static final String SET_QUANTITY = "Set quantity";
    public static final String SET_QUANTITY_LISTING_DETAIL = "Set quantity from listing detail";
    public static final String VIEWED_A_LISTING = "Viewed a listing";
    public static final String VIEWED_LISTINGS = "Viewed listings";
    public static final String VIEWED_A_TICKET = "Viewed a ticket";
    public static final String VIEWED_A_TRANSACTION = "Viewed a transaction";
    public static final String PURCHASE_ATTEMPT = "Purchase attempt";
    public static final String PURCHASE_CLIENT_SIDE = "Purchase (client side)";
    public static final String PURCHASE_FAILED = "Purchase failed";
    public static final String SENT_TICKET = "Sent ticket";
    public static final String SENDING_FAILED = "Sending failed";
    public static final String VIEWED_FAQ = "Viewed FAQ";
    public static final String VIEWED_TERMS = "Viewed Terms";
    public static final String VIEWED_PRIVACY = "Viewed Privacy";
    public static final String VIEWED_PROMOTIONS = "Viewed Promotions";
    public static final String VIEWED_REWARDS = "Viewed rewards";
    public static final String VIEWED_PERFORMERS = "Viewed performers";


    public static final String SIGNED_IN = "Signed in";
    public static final String SIGN_IN_FAILED = "Sign in failed";
    public static final String LOGGED_OUT = "Logged out";
    public static final String REQUESTED_PASSWORD_RESET = "Requested a password reset";
    public static final String VIEWED_REDEEM_CODE = "Viewed Redeem Code";
    public static final String REDEEM_CODE_SUCCESS = "Redeem code success";
    public static final String REDEEM_CODE_FAILED = "Code redemption error";
    public static final String REDEEM_CODE_CLICKED = "Redeem code clicked";
    public static final String VIEWED_ENTIRE_MAP = "Viewed entire map";
    public static final String SELECTED_AN_EVENT = "Selected an event";
    public static final String SELECTED_A_CITY = "Selected a city";
    public static final String CHANGING_CITY_TEXT = "Changing city through subtitle";
    public static final String FILTERED_LISTINGS = "Filtered listings";
    public static final String SHARED_TICKET_SUMMARY = "Shared ticket summary";
    /**
     * SIGNUP carries a leading "$" like the KEY_ constants near the top, while the sign-in, logout
     * and redeem values around it are plain phrases.
     */
    public static final String SIGNUP = "$signup";

    public static final String FAILED_TO_FETCH_METROS = "Failed to fetch metros";
    public static final String NO_METRO_LOCATION = "No metro. Taking user to metro screen";
    public static final String FAILED_TO_FETCH_EVENTS = "Failed to fetch events";
    public static final String ERROR_ON_AVAILVIEW_AFTER_GET_LISTINGS =
            "Error on availview after getListings";
    public static final String NO_EVENT_PERFORMER =
            "No event. Taking user to performers screen";
    public static final String FAILED_TO_FETCH_PERFORMERS = "Failed to fetch performers";
    public static final String REFRESHED_LISTINGS = "Refreshed listings";

    public static final String LOCATION_SELECTOR_ENTER = "Location Selector Enter";
    public static final String PROFILE_ENTER = "Profile Enter";
    public static final String RECEIVED_DEEP_LINK = "Received deep link";
    public static final String SELL_TICKET_CLICKED = "Clicked selling icon";


    /**
     * GET_IN uses lower case with an underscore, the key style of KEY_FIRST_CITY, unlike the
     * spaced phrases around it.
     */
    public static final String GET_IN = "get_in";
    public static final String VIEW_TICKET_CLICKED = "View ticket clicked";
    public static final String SEND_TICKET_CLICKED_VIEW_MODE = "Send ticket clicked from view mode";
    public static final String VIEWED_TICKET_FROM_SHARING = "Viewed a ticket from sharing mode";
    public static final String LISTING_DETAIL_ENTER = "Listing detail Enter";
    public static final String LISTING_DETAIL_EXIT = "Listing detail Exit";

    /**
     * Each value in this run is a constant expression. javac folds SELL_PREFIX + " Dashboard
     * viewed" into "SL Dashboard viewed" and copies it into every class that reads it, so a change
     * to SELL_PREFIX reaches those classes only after they are recompiled too.
     */
    public static final String DASHBOARD_VIEWED = SELL_PREFIX + " Dashboard viewed";
    public static final String DASHBOARD_FAQ_VIEWED = SELL_PREFIX + " Dashboard FAQ viewed";
    public static final String DASHBOARD_SELL_IT_NOW_MODAL_CONFIRMED = SELL_PREFIX + " Dashboard sell it now modal confirmed";
    public static final String DASHBOARD_SELL_IT_NOW_TAPPED = SELL_PREFIX + " Dashboard sell it now button tapped";
    public static final String DASHBOARD_SELL_IT_NOW_SUCCESS = SELL_PREFIX + " Dashboard sell it now success";
    public static final String DASHBOARD_SELL_IT_NOW_FAILED = SELL_PREFIX + " Dashboard sell it now failed";
    public static final String DASHBOARD_UNLIST_CONFIRMED = SELL_PREFIX + " Dashboard unlist confirmed";
    public static final String DASHBOARD_UNLIST_CANCELED = SELL_PREFIX + " Dashboard unlist canceled";
    public static final String DASHBOARD_UNLIST_TAPPED = SELL_PREFIX + " Dashboard unlist tapped";

    /**
     * Both values start with "TX Ticket Dealer", the same opening as SHARE_TICKET_DEALER_ENTERED
     * below, though their Java names begin with SEND and SHARE instead.
     */
    public static final String SEND_TICKET_BUTTON_CLICKED = "TX Ticket Dealer Tapped Send";
    public static final String SHARE_CLOSE_CLICKED = "TX Ticket Dealer Tapped Back";

    public static final String SHARE_TICKET_DEALER_ENTERED = "TX Ticket Dealer Enter";
    public static final String SHARE_TICKET_DEALER_ENTERED_MODE = "TX Ticket Dealer Entered Mode";
    public static final String SHARE_TICKET_DEALER_SPLASH = "TX Contact Splash Seen";
    public static final String SHARE_TICKET_DEALER_SHARE_REQUEST = "TX Send Share Request";
    public static final String SHARE_TICKET_DEALER_ASSIGNED = "TX Assigned Contact to Ticket";
    /**
     * The missing spaces before "=" on this line and the next ones, and the tab character on
     * SHARE_TICKET_DEALER_MAIN_SEEN, are whitespace only and do not affect any value.
     */
    public static final String SHARE_TICKET_DEALER_SHOWN_SKIP= "TX Ticket Dealer Shown Skip";
    public static final String SHARE_TICKET_DEALER_MAIN_SEEN	= "TX Saw Main Screen";
    public static final String SHARE_TICKET_DEALER_NOT_YET= "TX Tapped Not Yet Button";
    public static final String SHARE_TICKET_DEALER_FINISH_LATER= "TX Tapped Finish Later Button";

    /**
     * The trailing period is part of this value, just as it is in LOGIN_FAILED and the two call-us
     * values further down.
     */
    public static final String MISC_ACCESSED_AB = "MISC Accessed AB.";
    /**
     * The three OB values share the hyphenated opening "OB - Card Onboarding". They are written as
     * literals rather than built from a prefix constant.
     */
    public static final String ONBOARDING_CARD_VIEWED = "OB - Card Onboarding Viewed Card";
    public static final String ONBOARDING_DISMISSED = "OB - Card Onboarding Dismissed";
    public static final String ONBOARDING_SHOWN = "OB - Card Onboarding Shown";

    /**
     * These four SL values use concatenation, so they are compile-time constants like the
     * dashboard group. The tab characters and extra spaces before "=" are layout only.
     */
    public static final String SOLD_VIEWED	= SELL_PREFIX + " Sold viewed";
    public static final String SOLD_FAQ_VIEWED   = SELL_PREFIX + " Sold FAQ viewed";
    public static final String UNSOLD_VIEWED    = SELL_PREFIX + " Unsold viewed";
    public static final String UNSOLD_FAQ_VIEWED = SELL_PREFIX + " Unsold FAQ viewed";

    /**
     * REJECTED_LISTING_TRY_AGAIN_TAPPED evaluates to "SL Try again tapped", without the word
     * Rejected found in the line above.
     */
    public static final String REJECTED_LISTING_VIEWED = SELL_PREFIX + " Rejected listing viewed";
    public static final String REJECTED_LISTING_TRY_AGAIN_TAPPED = SELL_PREFIX + " Try again tapped";

    /**
     * Unlike the SL group, these three use addPrefix, so their values are set at class
     * initialization rather than at compile time. CHANGED_TAB becomes "TBB Changed Tab",
     * TAPPED_ON_TAB becomes "TBB Tapped on Tab" and PROPERTY_TAB becomes "TBB Tab". Because they
     * are not constant variables, they cannot be case labels in a switch on a String.
     */
    public static final String CHANGED_TAB = addPrefix(TAB_TBB_PREFIX, "Changed Tab");
    public static final String TAPPED_ON_TAB = addPrefix(TAB_TBB_PREFIX, "Tapped on Tab");
    public static final String PROPERTY_TAB = addPrefix(TAB_TBB_PREFIX, "Tab");
    /**
     * The four tab values are plain literals starting with "GT" and carry no TBB prefix. They are
     * distinct from PROPERTY_TAB, the prefixed key "TBB Tab".
     */
    public static final String PROPERTY_TAB_PROMOTIONS = "GTPromotions";
    public static final String PROPERTY_TAB_DISCOVERY = "GTDiscovery";
    public static final String PROPERTY_TAB_SELL = "GTSell";
    public static final String PROPERTY_TAB_MYTICKETS = "GTMyTickets";

    /**
     * Every value from FLOW_ADD_CARD through USER_AUTH_SUCCESS is a literal beginning with "UA ",
     * written out in full rather than built from a prefix constant, so no single constant changes
     * them all. FLOW_PARAM_KEY holds "UA flowName", the only one of them in camel case.
     */
    public static final String FLOW_ADD_CARD = "UA Add Card Login";
    public static final String FLOW_PARAM_KEY = "UA flowName";
    public static final String FLOW_PARAM_SELL_TAB = "UA Sell Tab";
    public static final String FLOW_PARAM_MAGIC_LINK_LOGIN = "UA Magic Link Login";
    public static final String FLOW_PARAM_ELITE_TOOLS_LOGIN = "UA Elite Tools Login";
    public static final String FLOW_PARAM_PROFILE = "UA Profile";
    public static final String FLOW_PARAM_SPLASH_AUTO_LOGIN = "UA Splash Auto Login";
    public static final String FLOW_PARAM_PROFILE_LOGIN = "UA Profile Login";
    public static final String FLOW_PARAM_VIEW_TICKETS = "UA View Tickets (Print Only)";
    public static final String FLOW_PARAM_PURCHASE_FLOW_ANDROID_PAY = "UA Purchase Flow - Android Pay";
    public static final String FLOW_PARAM_UNLOCK_SHARE_CODE = "UA Unlock Share Code";
    public static final String USER_AUTH_SUCCESS = "UA User Auth Success";

    /**
     * This is a plain literal with no "UA " prefix, separate from FLOW_PARAM_SPLASH_AUTO_LOGIN
     * even though the wording is close.
     */
    public static final String SPLASH_SMARTLOCK_AUTO_LOGIN = "Splash smartlock auto login";

    // FOR ANDROID PAY
    public static final String ANDROID_PAY_SHOWN = "Android Pay Shown";
    /**
     * Every value in this group begins with the same two words. IL_ANDROID_PAY_CLICKED and
     * IL_ANDROID_PAY_BUY further down are separate strings that add "IL " in front.
     */
    public static final String ANDROID_PAY_CLICKED = "Android Pay Clicked";
    public static final String ANDROID_PAY_AVAILABLE = "Android Pay available";
    public static final String ANDROID_PAY_NOT_AVAILABLE = "Android Pay not available";
    public static final String ANDROID_PAY_CANCELED = "Android Pay Canceled";
    public static final String ANDROID_PAY_BUY = "Android Pay Buy";
    public static final String ANDROID_PAY_DEFAULT_SELECTED = "Android Pay selected as default";


    // FOR APP RATER
    public static final String APP_RATER_HAPPY = "RATE Happy";
    /**
     * All rater values start with "RATE ". APP_RATER_SELECTED_EMOJI holds "RATE Entered Feedback
     * Screen", so its name and its value word the step differently.
     */
    public static final String APP_RATER_ANGRY = "RATE Angry";
    public static final String APP_RATER_NEUTRAL = "RATE Neutral";
    public static final String APP_RATER_PLAY_STORE = "RATE Play Store";
    public static final String APP_RATER_SELECTED_EMOJI = "RATE Entered Feedback Screen";
    public static final String APP_RATER_SENT_FEEDBACK = "RATE Sent Feedback Screen";
    public static final String APP_RATER_SAW_EMOJI_FEEDBACK_PROMPT = "RATE Saw Emoji Prompt";
    public static final String APP_RATER_SELECTED_SHARE = "RATE Selected Share Prompt";
    public static final String APP_RATER_DIALOG_FAQ_CANCEL = "RATE FAQ Cancelled";
    public static final String APP_RATER_DIALOG_FAQ = "RATE FAQ Clicked";

    // FOR SHARE CODE SELECTOR
    public static final String SENT_SHARE_CODE_SELECTOR = "Sent share code from selector";
    public static final String VIEWED_SHARE_CODE_SELECTOR = "Viewed share code selector";

    // FOR APP LAUNCH SOURCES
    public static final String LAUNCH_GOOGLE_APP_INDEXING = "Google App Indexing";

    // FOR FILTERING LISTINGS
    public static final String LISTINGS_OMNIBAR_QUANTITY_CLICKED = "Listings Omnibar Quantity Clicked";
    /**
     * Every listing filter value here begins with the plural "Listings ", which keeps them apart
     * from the singular "Listing detail" values that follow.
     */
    public static final String LISTINGS_OMNIBAR_DATE_CLICKED = "Listings Omnibar Date Clicked";
    public static final String LISTINGS_BOTTOM_SHEET_SHOWN = "Listings Bottom Sheet Shown";
    public static final String LISTINGS_BOTTOM_SHEET_DISMISSED = "Listings Bottom Sheet Dismissed";
    public static final String LISTINGS_BOTTOM_SHEET_SORT_SELECTED = "Listings Bottom Sheet Sort Selected";
    public static final String LISTINGS_BOTTOM_SHEET_QUANTITY_SELECTED = "Listings Bottom Sheet Quantity Selected";
    public static final String LISTINGS_BOTTOM_SHEET_EVENT_SELECTED = "Listings Bottom Sheet Event Selected";
    public static final String LISTINGS_SHARE_EVENT_CLICKED = "Listings Share Event Clicked";
    public static final String LISTINGS_ONBOARDING_SHOWN = "Listings Onboarding Shown";

    // FOR LISTING DETAIL NEXT
    public static final String LISTING_DETAIL_NEXT_CLICKED = "Listing detail next clicked";
    public static final String LISTING_DETAIL_NEXT_SHOWN = "Listing detail next shown";

    // FOR PRICE FILTER
    public static final String PF_PRICE_FLOOR_CLICKED = "PF Price Floor Clicked";
    /**
     * The four PF values share "PF Price Floor" and differ only in the last word: Clicked,
     * Confirmed, Updated or Removed.
     */
    public static final String PF_PRICE_FLOOR_CONFIRMED = "PF Price Floor Confirmed";
    public static final String PF_PRICE_FLOOR_UPDATED = "PF Price Floor Updated";
    public static final String PF_PRICE_FLOOR_REMOVED = "PF Price Floor Removed";

    // FOR LISTING DETAIL SPECIAL DELIVERY WARNING
    public static final String LISTING_DETAIL_SPECIAL_DELIVERY_ALERT_SHOWN = "Listing detail special delivery alert shown";
    public static final String LISTING_DETAIL_SPECIAL_DELIVERY_ALERT_DISMISSED = "Listing detail special delivery alert dismissed";

    // FOR LISTING DETAIL SLIDE
    public static final String LISTING_DETAIL_SLIDE_SHOWN = "Listing detail slide shown";
    public static final String LISTING_DETAIL_SLIDE_CLICKED = "Listing detail slide clicked";
    public static final String LISTING_DETAIL_SLIDE_CANCELED = "Listing detail slide canceled";
    public static final String LISTING_DETAIL_SLIDE_CONFIRMED = "Listing detail slide confirmed";
    /**
     * These two sit with the slide values but do not contain the word slide. The credit card value
     * ends with "pressed" rather than a state word.
     */
    public static final String LISTING_DETAIL_CHANGE_SEATS = "Listing detail change seats";
    public static final String LISTING_DETAIL_CREDIT_CARD_CHANGE = "Listing detail credit card change pressed";

    // CREDIT CARD ANALYTICS
    public static final String CC_NO_CARD = "CC no card";
    /**
     * Card entry is labelled by three families of literal: "CC ..." values, "CardIO ..." values
     * and unprefixed ones such as "Credit card added". CARD_IO_MODE and CARD_MANUAL hold single
     * words, unlike the phrases around them.
     */
    public static final String SCAN_CARD_CLICKED = "Scan card clicked";
    public static final String LAUNCHING_SCAN_CARD = "Launching scan card";
    public static final String CARD_IO_MODE = "CardIO";
    public static final String CARD_MANUAL = "Manual";
    public static final String ADD_CARD_ENTER = "Add card Enter";
    public static final String CC_ADD_CARD_FAILED = "CC add card failed";
    public static final String CC_ADD_CARD_SUCCESS = "CC add card success";
    public static final String CC_ADD_CARD_BACK = "CC add card back";

    public static final String CARD_IO_OPEN = "CardIO Open";
    public static final String CARD_IO_SUCCESS = "CardIO Success";
    public static final String CARD_IO_FAILED = "CardIO Failed";
    public static final String CARD_IO_CANCELED = "CardIO Canceled";
    public static final String CREDIT_CARD_ADDED = "Credit card added";
    public static final String CREDIT_CARD_ADD_ERROR = "Credit card add error";
    public static final String DELETED_CREDIT_CARD = "Deleted credit card";
    /**
     * The name CANCELLED_CREDIT_CARD_ENTRY uses two L's, but its value "Canceled credit card
     * entry" uses one, so a text search must try each spelling.
     */
    public static final String CANCELLED_CREDIT_CARD_ENTRY = "Canceled credit card entry";
    /**
     * DISCLAIMER_ENTER and DISCLAIMER_EXIT are concatenated from SELL_PREFIX, giving "SL Snap Sell
     * Disclaimer Enter" and "SL Snap Sell Disclaimer Exit", even though they sit among the card
     * constants.
     */
    public static final String DISCLAIMER_ENTER = SELL_PREFIX + " Snap Sell Disclaimer Enter";
    public static final String DISCLAIMER_EXIT = SELL_PREFIX + " Snap Sell Disclaimer Exit";

    // FOR SPEED TRACK
    public static final String TRACK_PROPERTY_START = "AS Session Start";
    /**
     * The six names from TRACK_PROPERTY_START to PROPERTY_SPEED_TRACK_DURATION form two start, end
     * and duration triples, one for a session and one for a tracked event. All are literals
     * beginning with "AS ".
     */
    public static final String TRACK_PROPERTY_END = "AS Session End";
    public static final String TRACK_PROPERTY_DURATION = "AS Session Duration";
    public static final String PROPERTY_SPEED_TRACK_START = "AS Tracking Event Start";
    public static final String PROPERTY_SPEED_TRACK_END = "AS Tracking Event End";
    public static final String PROPERTY_SPEED_TRACK_DURATION = "AS Tracking Event Duration";

    /**
     * Every TRACK_ value to the end of this block is a literal beginning with "AS ", not built
     * from a prefix constant. The long IL checkout names keep the full phrase in the value, such
     * as "AS IL Checkout Email to IL Checkout Add Card".
     */
    public static final String TRACK_SPLASH_SCREEN = "AS Splash Screen";
    public static final String TRACK_START_TO_SPLASH = "AS Start To Splash";
    public static final String TRACK_AVAILABLE_TICKETS_LIST_LOAD_TIME = "AS Available Tickets List Load Time";
    public static final String TRACK_AVAILABLE_TICKETS_MAP_LOAD_TIME = "AS Available Tickets Map Load Time";
    public static final String TRACK_LISTING_DETAIL_LOAD_TIME = "AS Listing Detail Load Time";
    public static final String TRACK_HOME_ACTIVITY_CREATE_TO_END = "AS Home Activity Create to End";
    public static final String TRACK_EVENT_SELECTION = "AS Event Selection";
    public static final String TRACK_EVENT_SELECTED_TO_LISTING = "AS Event Selected to Listing";
    public static final String TRACK_EVENT_SELECTOR_CREATE_TO_START = "AS Event Selector Creation to Start";
    public static final String TRACK_EVENT_SELECTOR_LOAD_TIME = "AS Event Selector Load Time";
    public static final String TRACK_DRAWING_EVENT_SELECTION = "AS Drawing Event Selection";
    public static final String TRACK_LISTING_SELECTED_TO_LISTING_DETAIL = "AS Listing Selected to Listing Detail";
    public static final String TRACK_DRAWING_AVAILABLE_TICKETS = "AS Drawing Available Tickets";
    public static final String TRACK_SESSION_SUMMARY_FIRST_RUN = "AS Session Summary First Run";
    public static final String TRACK_SESSION_SUMMARY = "AS Session Summary";
    public static final String TRACK_SPLASH_TO_BEFORE_PERFORMER_API = "AS Splash End to Before Performer API";
    public static final String TRACK_SPLASH_TO_BEFORE_EVENT_DRAW = "AS Splash To Before Event Draw";
    public static final String TRACK_SPLASH_TO_BEFORE_TICKETS_DRAW = "AS Splash To Before Available Tickets Draw";
    public static final String TRACK_IL_CHECKOUT_ADD_CARD_TO_IL_CHECKOUT_FLOW_CONFIRM = "AS IL Checkout Add Card to IL Checkout Flow Confirmation";
    public static final String TRACK_IL_CHECKOUT_EMAIL_TO_IL_CHECKOUT_ADD_CARD = "AS IL Checkout Email to IL Checkout Add Card";
    public static final String TRACK_LISTING_CONTINUE_TO_IL_CHECKOUT_ADD_CARD = "AS Listing Continue to IL Checkout Add Card";
    public static final String TRACK_LISTING_CONTINUE_TO_IL_CHECKOUT_EMAIL = "AS Listing Continue to IL Checkout Email";

    // FOR TRACK INTERCEPTION TIME
    public static final String TRACK_INTERCEPTION_PARSE = "AS Parsing Interception";
    /**
     * TRACK_GRPC_CONNECTION only names a timing label. Nothing in this class opens a connection,
     * since every member apart from the helper is a string.
     */
    public static final String TRACK_INTERCEPTION_API = "AS Interception API";
    public static final String TRACK_INTERCEPTION_CONVERT = "AS Converting Interception To App Use";
    public static final String TRACK_GRPC_CONNECTION = "AS gRPC Connection Time";

    public static final String TRACK_SPLASH_TO_EVENT_API = "AS Splash To Event Api";
    public static final String TRACK_SPLASH_TO_AVAILABLE_TICKETS_API = "AS Splash To Available Tickets Api" ;
    public static final String TRACK_START_APP_INITIALIZE_SDK = "AS Start Initialize SDK";

    /**
     * The fetch and parse values pair up by subject: metros and performers each have a fetching
     * and a parsing value, while available tickets has only a fetching one.
     */
    public static final String TRACK_GET_AVAILABLE_TICKETS = "AS Fetching Available Tickets";
    public static final String TRACK_GET_PERFORMERS = "AS Fetching Performers";
    public static final String TRACK_FETCHING_METROS = "AS Fetching Metros";
    public static final String TRACK_PARSE_METROS = "AS Parsing Metros";
    public static final String TRACK_PARSE_PERFORMERS = "AS Parsing Performers";

    // Share
    public static final String SHARE_CARD_SHARE_SENT = "ADD Share Sent";

    // Buy more card
    public static final String BUY_CARD_SHOWN = "ADD Buy More Shown";
    /**
     * The buy-more values all start with "ADD Buy More", sharing the "ADD " opening with
     * SHARE_CARD_SHARE_SENT just above.
     */
    public static final String BUY_CARD_CLICKED = "ADD Buy More Clicked";
    public static final String BUY_CARD_CLICKED_PURCHASE = "ADD Buy More Purchase";
    public static final String BUY_CARD_CLICKED_TICKET_AVAILABLE = "ADD Buy More Tickets Available";
    public static final String BUY_CARD_CLICKED_NO_TICKETS_AVAILABLE = "ADD Buy More No Tickets Available";
    public static final String BUY_CARD_SHOW_CARD_TIME_PAST = "ADD Buy More Show Card Time Past";

    // CS USER ID
    public static final String PARAM_CS_USERID = "CS User Id";

    /**
     * The four redeem outcomes cover the login and sign-up paths with one success and one failure
     * value each, so a caller picks one of four literal strings.
     */
    public static final String LOG_IN_AND_REDEEM_FAILED = "Login and redeem failed";
    public static final String SIGN_UP_AND_REDEEM_FAILED = "Sign up and redeem failed";
    public static final String LOG_IN_AND_REDEEM_SUCCESS = "Login and redeem success";
    public static final String SIGN_UP_AND_REDEEM_SUCCESS = "Sign up and redeem success";

    /**
     * LOGIN_FAILED holds a full sentence ending in a period. REQUEST_PASSWORD_RESET_EMAIL_KEY
     * holds the plain word "email", which differs from KEY_EMAIL, "$email", near the top.
     */
    public static final String LOGIN_FAILED = "Sign-up failed, invalid login credentials.";
    public static final String REQUEST_PASSWORD_RESET_EMAIL_KEY = "email";

    /**
     * The four contact values differ only after "Contact Us", so email and the three phone
     * variants are told apart by the exact string.
     */
    public static final String CONTACT_US_EMAIL = "Contact Us Email";
    public static final String CONTACT_US_PHONE = "Contact Us Phone";
    public static final String CONTACT_US_PHONE_TICKETMASTER = "Contact Us Phone Ticketmaster";
    public static final String CONTACT_US_PHONE_FLASHSEATS = "Contact Us Phone Flashseats";

    public static final String SHARE_SENT_LINK = "LS Sent link";
    /**
     * These two values include a colon after "Purchase confirmation". SHARE_SENT_LINK above them
     * begins with "LS ".
     */
    public static final String PURCHASE_CONFIRMATION_SHOWN = "Purchase confirmation: shown";
    public static final String PURCHASE_CONFIRMATION_EXITED = "Purchase confirmation: exited";

    // FOR IL CHECKOUT FUNNEL
    public static final String IL_ENTERED_FLOW = "IL entered flow";
    /**
     * The IL funnel values are literals beginning with "IL ", followed by mixed case such as "IL
     * email viewed" and "IL CC viewed". The case of each word is part of the value.
     */
    public static final String IL_ANDROID_PAY_CLICKED = "IL Android Pay Clicked";
    public static final String IL_ANDROID_PAY_BUY = "IL Android Pay Buy";
    public static final String IL_EMAIL_VIEWED = "IL email viewed";
    public static final String IL_EMAIL_NEXT = "IL email next";
    public static final String IL_CC_VIEWED = "IL CC viewed";
    public static final String IL_PURCHASE_TAPPED = "IL purchase tapped";
    public static final String IL_READY_FOR_TRANSACTION = "IL ready for transaction";
    public static final String APP_LINK_DATA_TIMEOUT = "App link data timeout";

    public static final String INSTALL_REFERRER_RECEIVED = "Referrer Received";

    /**
     * These form two parallel groups: the SHIPPING_ADDRESS_ values begin with "Shipping address"
     * and the ADDRESS_COLLECTION_ values begin with "Address". Both call-us values end with a
     * period inside the string.
     */
    public static final String SHIPPING_ADDRESS_COLLECTION_SHEET_SHOWN = "Shipping address collection sheet shown";
    public static final String SHIPPING_ADDRESS_COLLECTION_SUCCESS = "Shipping address collection success";
    public static final String SHIPPING_ADDRESS_COLLECTION_FAILED = "Shipping address collection failed";
    public static final String SHIPPING_ADDRESS_COLLECTION_CALL_US_CLICKED = "Shipping address not found. Call us clicked.";

    public static final String ADDRESS_COLLECTION_SHEET_SHOWN = "Address collection sheet shown";
    public static final String ADDRESS_COLLECTION_CALL_US_CLICKED = "Address not found. Call us clicked.";
    public static final String ADDRESS_COLLECTION_SUCCESS = "Address collection success";
    public static final String ADDRESS_COLLECTION_FAILED = "Address collection failed";

    // For snap sell barcode and OCR detection
    public static final String BARCODE_FAILED = "SL Snap Sell Barcode Detection Failed";
    /**
     * These detection values are full literals beginning with "SL Snap Sell", the same text that
     * SELL_PREFIX + " Snap Sell ..." would produce. They do not reference SELL_PREFIX, so a change
     * to that prefix would not reach them.
     */
    public static final String BARCODE_SUCCESS = "SL Snap Sell Barcode Detection Success";
    public static final String BARCODE_DETECTOR_NOT_OPERATIONAL = "SL Snap Sell Barcode Detector Not Operational";
    public static final String OCR_FAILED = "SL Snap Sell OCR Detection Failed";
    public static final String OCR_SUCCESS = "SL Snap Sell OCR Detection Success";
    public static final String OCR_DETECTOR_NOT_OPERATIONAL = "SL Snap Sell OCR Detector Not Operational";

    // Purchase polling
    public static final String PURCHASE_POLLING_SUCCESS = "Purchase polling success";
    /**
     * The three polling outcomes, success, failure and timeout, are each a separate literal.
     */
    public static final String PURCHASE_POLLING_FAILURE = "Purchase polling failure";
    public static final String PURCHASE_POLLING_TIMEOUT = "Purchase polling timeout";

    // For selecting seats
    public static final String SELECT_SEATS_ENTER = SELL_PREFIX + " Select seats enter";
    /**
     * From SELECT_SEATS_ENTER through SELL_SHARE_CLICKED, each value is a SELL_PREFIX
     * concatenation and so a compile-time constant. For example, SELECT_SEATS_SELL_IT_NOW_RETRY
     * becomes "SL Select seats sell it now retry".
     */
    public static final String SELECT_SEATS_FAQ_VIEWED = SELL_PREFIX + " Select seats FAQ viewed";
    public static final String SELECT_SEATS_TAPPED_SEAT = SELL_PREFIX + " Select seats tapped seat";
    public static final String SELECT_SEATS_LIST_TICKETS_FAILED = SELL_PREFIX + " Select seats list tickets failed";
    public static final String SELECT_SEATS_LIST_TICKETS_SUCCESS = SELL_PREFIX + " Select seats list tickets success";
    public static final String SELECT_SEATS_LIST_TICKETS_TAPPED = SELL_PREFIX + " Select seats list tickets tapped";
    public static final String SELECT_SEATS_SELECT_ALL_TAPPED = SELL_PREFIX + " Select seats select all tapped";
    public static final String SELECT_SEATS_DESELECT_ALL_TAPPED = SELL_PREFIX + " Select seats deselect all tapped";
    public static final String SELECT_SEATS_SELL_IT_NOW_RETRY = SELL_PREFIX + " Select seats sell it now retry";
    public static final String DETECTION_RETRY_CLICKED = SELL_PREFIX + " Snap Sell Detection Retry Clicked";
    public static final String DETECTION_RETRY_PROMPT_SHOWN = SELL_PREFIX + " Snap Sell Detection Retry Prompt Shown";
    /**
     * The value leaves out the word Retry that appears in the name and in the two lines above: it
     * is "SL Snap Sell Detection Prompt Dismissed".
     */
    public static final String DETECTION_RETRY_PROMPT_DISMISSED = SELL_PREFIX + " Snap Sell Detection Prompt Dismissed";
    public static final String IMAGE_DETECTION_FAILED = SELL_PREFIX + " Snap Sell Image Detection Failed";
    public static final String MAX_RETRIES_REACHED = SELL_PREFIX + " Snap Sell Detector Max Retries Reached";

    public static final String PAYOUT_METHOD_OPENED = SELL_PREFIX + " Payout method opened";
    public static final String PAYOUT_METHOD_CHANGED = SELL_PREFIX + " Payout method changed";

    // For sell pending
    public static final String START_UPLOADING_IMAGES = SELL_PREFIX + " Pending start uploading images";
    public static final String UPLOAD_FAILED = SELL_PREFIX + " Pending upload images failed";
    /**
     * The five pending processing values all start with "SL Pending processing". They cover unlist
     * tapped, confirmed and canceled, plus FAQ viewed and entered.
     */
    public static final String PENDING_PROCESSING_UNLIST_TAPPED = SELL_PREFIX + " Pending processing unlist tapped";
    public static final String PENDING_PROCESSING_UNLIST_CONFIRMED = SELL_PREFIX + " Pending processing unlist confirmed";
    public static final String PENDING_PROCESSING_FAQ_VIEWED = SELL_PREFIX + " Pending processing FAQ viewed";
    public static final String PENDING_PROCESSING_UNLIST_CANCELED = SELL_PREFIX + " Pending processing unlist canceled";
    public static final String PENDING_PROCESSING_ENTERED = SELL_PREFIX + " Pending processing entered";

    public static final String SELL_SHARE_CLICKED = SELL_PREFIX + " Clicked share icon";

    // For share ticket dealer
    public static final String PROPERTY_TRANSACTION_SELECTOR_REASON = "GTTransactionSelector.reason";
    /**
     * These share constants mix several spellings: "single ticket mode" with spaces,
     * "selectedTicketCount" in camel case, "selected_count" with an underscore and "haspermission"
     * as one lower-case word. Each is a distinct string, so PROPERTY_SHARE_SELECTED_COUNT and
     * PROPERTY_SHARE_SELECTED_TICKET_COUNT are never equal.
     */
    public static final String PROPERTY_SHARE_SINGLE_TICKET_MODE = "single ticket mode";
    public static final String PROPERTY_SHARE_TICKET_MODE = "mode";
    public static final String PROPERTY_SHARE_TICKET_DEALER_SELECT_MODE = "Select";
    public static final String PROPERTY_SHARE_TICKET_DEALER_VIEW_MODE = "View";
    public static final String PROPERTY_SHARE_TICKET_DEALER_ASSIGN_MODE = "Assign";
    /**
     * These hold the text "false" and "true" as strings, not boolean values. String.valueOf(false)
     * yields the same text as the first one.
     */
    public static final String PROPERTY_SHARE_TICKET_DEALER_ASSIGN_NOT_SEARCHED = "false";
    public static final String PROPERTY_SHARE_TICKET_DEALER_ASSIGN_SEARCHED = "true";
    public static final String PROPERTY_SHARE_TICKET_DEALER_SINGLE_TICKET = "SingleTicket";
    public static final String PROPERTY_SHARE_TICKET_DEALER_ORIGINAL = "Purchase";
    public static final String PROPERTY_SHARE_SELECTED_COUNT = "selected_count";
    public static final String PROPERTY_SHARE_SELECTED_TICKET_COUNT = "selectedTicketCount";
    public static final String PROPERTY_SHARE_TOTAL_TICKETS_COUNT = "totalTicketsCount";
    public static final String PROPERTY_SHARE_TICKET_ENTRY_POINT = "entry_point";
    public static final String PROPERTY_SHARE_TICKET_TOTAL_COUNT = "total_count";
    public static final String PROPERTY_SHARE_HAS_PERMISSION = "haspermission";
    public static final String SHARE_ASSIGN_NOT_IN_ADDRESS = "Share assign not in address";
    /**
     * The GG values all begin with "GG Give". SHARE_ASSIGN_NOT_IN_ADDRESS above is a separate
     * unprefixed string with similar wording.
     */
    public static final String GIVE_ENTRY_POINT = "GG Give entry point";
    public static final String GIVE_SEARCH_ASSIGNED = "GG Give search assigned";
    public static final String GIVE_NOT_SEARCHED_ASSIGNED = "GG Give not searched assigned";
    public static final String GIVE_NOT_IN_ADDRESS = "GG Give not in address assigned";
    public static final String GIVE_SEND_CLICKED = "GG Give send clicked";
    public static final String GIVE_BACK_CLICKED = "GG Give back clicked";

    /**
     * The five offline values share the opening "Offline mode" and differ only in their last
     * words.
     */
    public static final String OFFLINE_MODE_VIEWED = "Offline mode viewed";
    public static final String OFFLINE_MODE_MY_TICKETS_CLICKED = "Offline mode my tickets clicked";
    public static final String OFFLINE_MODE_BACK_CLICKED = "Offline mode back clicked";
    public static final String OFFLINE_MODE_RETRY_CLICKED = "Offline mode retry clicked";
    public static final String OFFLINE_MODE_AUTO_DISMISSED = "Offline mode auto dismissed";

    // Social media share
    public static final String SOCIAL_SHARE_LISTING_DETAIL_CLICKED= "Social share listing detail clicked";
    public static final String SOCIAL_SHARE_LISTING_DETAIL_FAILED= "Social share listing detail failed";
    public static final String SOCIAL_SHARE_POST_PURCHASE_SHOWN = "Social share post purchase prompt shown";
    public static final String SOCIAL_SHARE_POST_PURCHASE_CLICKED = "Social share post purchase share clicked";
    public static final String SOCIAL_SHARE_POST_PURCHASE_DISMISSED = "Social share post purchase share dismissed";

    // For force upgrade
    public static final String FORCE_UPGRADE_SHOWN = "Force Upgrade Dialog Shown";
    public static final String FORCE_UPGRADE_PLAY_STORE_CLICKED = "Force Upgrade Play Store Button Clicked";
    public static final String FORCE_UPGRADE_DISMISSED = "Force Upgrade Dialog Dismissed";

    /**
     * Every value in this block except PROPERTY_MISC_VALUE is built by addPrefix with MYT_PREFIX
     * at class initialization. For example, VIEWED_ABOUT becomes "MYT Me Feed Info Tapped" and
     * MY_TICKET_SECTION becomes "MYT Section". Because these are not compile-time constants,
     * running code reads them from this class instead of using copies compiled into callers.
     */
    public static final String MY_TICKET_ME_FEED = addPrefix(MYT_PREFIX, "Me Feed Cards");
    public static final String MY_TICKET_ME_FEED_VIEWED = addPrefix(MYT_PREFIX, "Viewed Me Feed");
    public static final String MY_TICKET_ME_FEED_TAPPED_ITEM = addPrefix(MYT_PREFIX, "Tapped Item in Feed");
    /**
     * PROPERTY_MISC_VALUE is a plain underscore-style literal with no MYT prefix, even though it
     * sits inside the addPrefix block.
     */
    public static final String PROPERTY_MISC_VALUE = "misc_value";
    public static final String VALUE_PROP_AUTH_BUTTON_CLICKED = addPrefix(MYT_PREFIX, "Me Feed Tapped Facebook Auth");
    public static final String VALUE_PROP_AUTH_VIEWED = addPrefix(MYT_PREFIX, "Me Feed Auth Viewed");
    public static final String VALUE_PROP_AUTH_EMAIL_SUBMIT_CLICKED = addPrefix(MYT_PREFIX, "Me Feed Tapped Email Submit Auth");
    public static final String VALUE_PROP_AUTH_PASSWORD_SUBMIT_CLICKED = addPrefix(MYT_PREFIX, "Me Feed Tapped Password Submit Auth");
    public static final String VIEWED_ABOUT  = addPrefix(MYT_PREFIX, "Me Feed Info Tapped");
    public static final String MY_TICKET_SECTION= addPrefix(MYT_PREFIX, "Section");
    public static final String MY_TICKET_POSITION = addPrefix(MYT_PREFIX, "Position");
    /**
     * MY_TICKET_ITEM_COUNT is "MYT Item Count". The sell feed block has a separate "SLF Item
     * Count", so the two differ only by prefix.
     */
    public static final String MY_TICKET_ITEM_COUNT = addPrefix(MYT_PREFIX, "Item Count");
    public static final String MY_TICKETS_TRANSACTION = addPrefix(MYT_PREFIX, "Transactions");
    public static final String MY_TICKET_ACTIVE_TRANSACTION = addPrefix(MYT_PREFIX, "Active Transactions");
    public static final String MY_TICKET_PAST_TRANSACTION = addPrefix(MYT_PREFIX, "Past Transactions");
    public static final String MY_TICKET_VIEWED_EVENT = addPrefix(MYT_PREFIX, "Viewed Events");
    public static final String MY_TICKET_LOGGED_IN = addPrefix(MYT_PREFIX, "Logged In");

    /**
     * PROPERTY_IS_LOGGED_IN is the camel-case "isLoggedIn", a different string from
     * MY_TICKET_LOGGED_IN, which is "MYT Logged In".
     */
    public static final String PROPERTY_IS_LOGGED_IN = "isLoggedIn";

    // Sell feed
    public static final String SELL_FEED_CARDS = addPrefix(SELL_FEED_PREFIX, "Sell Feed Cards");
    /**
     * Every value in the sell feed block, including SELL_FEED_CARDS above, comes from addPrefix
     * with SELL_FEED_PREFIX. For example, this one becomes "SLF Viewed Sell Feed" and
     * PROPERTY_SELL_FEED_TAPPED_ITEM_SUB_SECTION becomes "SLF SubSection".
     */
    public static final String SELL_FEED_VIEWED = addPrefix(SELL_FEED_PREFIX, "Viewed Sell Feed");
    public static final String SELL_FEED_TAPPED_ITEM = addPrefix(SELL_FEED_PREFIX, "Tapped Item In Feed");
    public static final String SELL_FEED_PREVIEW_OPENED = addPrefix(SELL_FEED_PREFIX, "Sell Preview Opened");
    public static final String SELL_FEED_PREVIEW_CLOSED = addPrefix(SELL_FEED_PREFIX, "Sell Preview Closed");
    public static final String SELL_FEED_PREVIEW_ROUTED = addPrefix(SELL_FEED_PREFIX, "Sell Preview Routed");
    public static final String PROPERTY_SELL_FEED_TAPPED_ITEM_SECTION = addPrefix(SELL_FEED_PREFIX, "Section");
    public static final String PROPERTY_SELL_FEED_TAPPED_ITEM_SUB_SECTION = addPrefix(SELL_FEED_PREFIX, "SubSection");
    public static final String PROPERTY_SELL_FEED_TAPPED_ITEM_POSITION = addPrefix(SELL_FEED_PREFIX, "Item Position");
    public static final String PROPERTY_SELL_FEED_TAPPED_ITEM_COUNT = addPrefix(SELL_FEED_PREFIX, "Item Count");
    public static final String PROPERTY_SELL_FEED_CARDS_AVAILABLE_LISTINGS = addPrefix(SELL_FEED_PREFIX, "Available Listings");
    public static final String PROPERTY_SELL_FEED_CARDS_ACTIVE_LISTINGS = addPrefix(SELL_FEED_PREFIX, "Active Listings");
    public static final String PROPERTY_SELL_FEED_CARDS_PAST_LISTINGS = addPrefix(SELL_FEED_PREFIX, "Past Listings");
    public static final String PROPERTY_SELL_FEED_CARDS_COMMUNITY_SOLD = addPrefix(SELL_FEED_PREFIX, "Community Sold");

    // Sell transaction history
    public static final String SELL_MYT_TRANSACTION_HISTORY_OPENED = addPrefix(SELL_MYT_PREFIX, "Transaction History Opened");
    /**
     * The transaction history values use SELL_MYT_PREFIX through addPrefix, so this one becomes
     * "SMYT Transaction History Tapped".
     */
    public static final String SELL_MYT_TRANSACTION_HISTORY_TAPPED = addPrefix(SELL_MYT_PREFIX, "Transaction History Tapped");
    public static final String PROPERTY_SELL_MYT_HISTORY_OPENED_TITLE = addPrefix(SELL_MYT_PREFIX, "Title");
    public static final String PROPERTY_SELL_MYT_HISTORY_OPENED_TRANSACTIONS = addPrefix(SELL_MYT_PREFIX, "Transactions");
    /**
     * PROPERTY_SELL_MYT_HISTORY_TAPPED_TITLE and PROPERTY_SELL_MYT_HISTORY_OPENED_TITLE both
     * evaluate to "SMYT Title", so equals treats them as the same key. Since neither is a
     * compile-time constant, == between them is not guaranteed to hold.
     */
    public static final String PROPERTY_SELL_MYT_HISTORY_TAPPED_TITLE = addPrefix(SELL_MYT_PREFIX, "Title");

    // Sell transaction selection
    public static final String SELL_TRANSACTION_SELECTION_ENTER = addPrefix(SELL_PREFIX, "Transaction Selection Enter");
    /**
     * These four use addPrefix with SELL_PREFIX and produce the same shape as the concatenated SL
     * values, such as "SL Transaction Selection Enter". Unlike those values, they are computed at
     * class initialization rather than folded by javac.
     * PROPERTY_SELL_TRANSACTION_SELECTION_SELECTED_OPTION becomes "SL Option".
     */
    public static final String SELL_TRANSACTION_SELECTED_INVALID_REASON = addPrefix(SELL_PREFIX, "Transaction Selection Selected Invalid reason");
    public static final String SELL_TRANSACTION_SELECTION_SELECTED_OPTION = addPrefix(SELL_PREFIX, "Transaction Selection Selected Option");
    public static final String PROPERTY_SELL_TRANSACTION_SELECTION_SELECTED_OPTION = addPrefix(SELL_PREFIX, "Option");

    /**
     * The purchase flow values are unprefixed literals that all begin with "Purchase flow".
     */
    public static final String PURCHASE_FLOW_ALERT_SHOWN = "Purchase flow alert shown";
    public static final String PURCHASE_FLOW_EXIT_AFTER_FAILURE = "Purchase flow exit after failure";
    public static final String PURCHASE_FLOW_SPECIAL_DELIVERY_SHEET_SHOWN = "Purchase flow special delivery sheet shown";
    public static final String PURCHASE_FLOW_SPECIAL_DELIVERY_SHEET_SUCCESS = "Purchase flow special delivery sheet success";
    public static final String PURCHASE_FLOW_SPECIAL_DELIVERY_SHEET_FAILED = "Purchase flow special delivery sheet failed";

    /**
     * CALL_BARCODE_SCREEN and the PRINT_BARCODE_ values all contain "from barcode". Only the print
     * action has logged out, failed and success variants.
     */
    public static final String CALL_BARCODE_SCREEN = "Call from barcode";
    public static final String PRINT_BARCODE_SCREEN = "Print from barcode";
    public static final String PRINT_BARCODE_SCREEN_LOGGED_OUT = "Print from barcode logged out";
    public static final String PRINT_BARCODE_SCREEN_FAILED = "Print from barcode failed";
    public static final String PRINT_BARCODE_SCREEN_SUCCESS = "Print from barcode success";

    public static final String RECLAIM_CONFIRMATION_ALERT_SHOWN = "Reclaim confirmation alert shown";
    public static final String RECLAIM_CONFIRMATION_ALERT_CLICKED = "Reclaim confirmation alert clicked";
    public static final String RECLAIM_CONFIRMATION_ALERT_SUCCESS = "Reclaim confirmation alert success";

    /**
     * The RP values begin with "RP request" or "RP requested", and RP_ENTRY_POINT further down
     * uses the same prefix. PROPERTY_SHARE_LINK_ID below them is the underscore-style
     * "share_link_id".
     */
    public static final String RP_RESULT = "RP request result";
    public static final String RP_REQUESTING = "RP request permission";
    public static final String RP_GRANTED = "RP request granted";
    public static final String RP_DENIED = "RP request denied";
    public static final String RP_REQUESTED_PERMISSION = "RP requested permission";
    public static final String PROPERTY_SHARE_LINK_ID = "share_link_id";

    // Purchase origin sources
    public static final String PURCHASE_ORIGIN= "Origin";

    /**
     * PROPERTY_ENTRY_POINT holds the spaced key "Entry point", which is distinct from
     * PROPERTY_SHARE_TICKET_ENTRY_POINT, "entry_point". The six constants after it hold phrases,
     * some of them full clauses such as "Successful purchase and date passed".
     */
    public static final String PROPERTY_ENTRY_POINT = "Entry point";
    public static final String PROPERTY_ENTRY_POINT_APP_OPEN_AFTER_PURCHASE= "App opened after event purchase success";
    public static final String PROPERTY_ENTRY_POINT_UNLOCK_SHARE= "Unlock Share Code";
    public static final String PROPERTY_ENTRY_POINT_FRIENDS= "Friends Tab";
    public static final String PROPERTY_ENTRY_POINT_SHARING_MODE = "Sharing Mode";
    public static final String PROPERTY_ENTRY_POINT_SUCCESSFUL_PURCHASE = "Successful purchase and date passed";
    public static final String PROPERTY_ENTRY_POINT_TICKETS_SOLD = "Tickets Sold";

    public static final String PURCHASE_ADD_CARD_SHEET_SHOWN = "Purchase add card sheet shown";
    public static final String PURCHASE_ADD_CARD_SHEET_DISMISSED = "Purchase add card sheet dismissed";

    public static final String RP_ENTRY_POINT = "RP entry point";

    /**
     * PARAMETER_MARKETPLACE and PURCHASE_TRANSACTION_ID are capitalised, spaced phrases, like the
     * two price keys after them.
     */
    public static final String PARAMETER_MARKETPLACE = "Marketplace";
    public static final String PURCHASE_TRANSACTION_ID = "Purchase Transaction ID";

    /**
     * Net Price and Total Price are separate keys. This class holds only their names, never an
     * amount.
     */
    public static final String PROPERTY_PURCHASE_NET_PRICE = "Net Price";
    public static final String PROPERTY_PURCHASE_TOTAL_PRICE = "Total Price";
}
