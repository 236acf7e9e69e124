package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Analytics event for a click whose target is the verify shipping address page. getParams flattens
 * it into one string map: three fixed keys, then every dev entry as "dev_<key>" and every payload
 * entry as "payload_<key>". The fixed keys carry neither prefix, so extra parameters can never
 * overwrite them, and dev and payload entries with the same key never collide.
 */
public class VerifyShippingAddressClick implements Mappable {
  private String interaction;
  private String sourcePageType;
  /**
   * Both maps start empty and non-null, so the add methods work on a fresh instance. Only the set
   * methods can make a map null or shared with a caller.
   */
  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();

  /**
   * Neither argument is checked. The annotations only mark intent in source, so any string,
   * including null, is accepted and sent unchanged.
   */
  public VerifyShippingAddressClick(@Interaction String interaction, @SourcePageType String sourcePageType) {
    this.interaction = interaction;
    this.sourcePageType = sourcePageType;
  }

  /**
   * Builds a new map on every call, so callers may modify the result without affecting this event,
   * and repeated calls reflect any parameters added in between. Entry order in the result carries
   * no meaning.
   */
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    // The target page is fixed for this class; only the source page and interaction vary between
    // instances.
    params.put("target_page_type", "verify_shipping_address");
    // A null interaction or source page is stored as a null value, not as the text "null". This
    // differs from the dev and payload values below, which are always converted to strings.
    params.put("interaction", interaction);
    params.put("source_page_type", sourcePageType);

    // The set methods may have replaced the map with null. A null map adds nothing instead of
    // failing.
    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        // Keys are only prefixed, not checked. A null key and the key "null" both become
        // "dev_null", so one overwrites the other depending on HashMap iteration order. Values go
        // through String.valueOf, so ("attempt", 2) becomes "dev_attempt" -> "2" and a null value
        // becomes the text "null".
        params.put("dev" + "_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    // Same null handling as the dev map. The "payload_" prefix keeps these entries apart from dev
    // entries with the same key.
    if (payload != null) {
      for (Map.Entry<String, Object> entry : payload.entrySet()) {
        params.put("payload" + "_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    return params;
  }

  /**
   * Writes into whatever map dev currently refers to. After setDevParameters that is the caller's
   * map, and after setDevParameters(null) this throws NullPointerException. A repeated key
   * replaces the earlier value. Returns Mappable, so a chain continuing from here only offers the
   * Mappable type and needs a cast to reach methods declared only on this class.
   */
  public Mappable addDevParameter(String key, Object value) {
    dev.put(key, value);

    return this;
  }

  /**
   * Same rules as addDevParameter, but returns this class, so calls declared only here can follow
   * in a chain.
   */
  public VerifyShippingAddressClick addPayloadParameter(String key, Object value) {
    payload.put(key, value);

    return this;
  }

  /**
   * Keeps the given map itself, not a copy. Later changes by the caller show up in getParams, and
   * later addDevParameter calls write into the caller's map, which throws if that map rejects put.
   * Passing null drops all dev parameters from getParams.
   */
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    this.dev = devParameters;

    return this;
  }

  /**
   * Same sharing and null rules as setDevParameters, applied to the payload map.
   */
  public VerifyShippingAddressClick setPayloadParameters(Map<String, Object> payloadParameters) {
    this.payload = payloadParameters;

    return this;
  }

  /**
   * The event name is the generic "click"; which page was involved is carried only in the
   * parameters.
   */
  @Override
  public String eventName() {
    return "click";
  }

  /**
   * String constants for the source_page_type parameter. Retention SOURCE means the annotation is
   * gone after compilation and nothing checks the constructor argument against this list, so
   * callers must pass one of these constants themselves. The values are the strings put into
   * params: changing a value changes the data sent, while renaming a constant does not. HOME and
   * HOMEPAGE are distinct values.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SourcePageType {
    /**
     * Identifier for the account page
     */
    String ACCOUNT = "account";
    /**
     * Identifier for the account collection page
     */
    String ACCOUNT_COLLECTION = "account_collection";
    /**
     *
     * Identifier for the achievements tab
     */
    String ACHIEVEMENTS = "achievements";
    /**
     * Identifier for the add credit details page
     */
    String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
    /**
     * Identifier for the add credit card image page
     */
    String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
    /**
     * Identifier for the add credit card manual entry page
     */
    String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
    /**
     * Identifier for the add_email page
     */
    String ADD_EMAIL = "add_email";
    /**
     * Identifier for the add_phone_number page
     */
    String ADD_PHONE_NUMBER = "add_phone_number";
    /**
     * Identifier for the alert page
     */
    String ALERT = "alert";
    /**
     * Identifier for the big info page
     */
    String BIG_INFO = "big_info";
    /**
     * Identifier for the billing collection page
     */
    String BILLING_COLLECTION = "billing_collection";
    /**
     * Identifier for the blog page
     */
    String BLOG = "blog";
    /**
     * Identifier for the blog post page
     */
    String BLOG_POST = "blog_post";
    /**
     * Identifier for the call page
     */
    String CALL = "call";
    /**
     * Identifier for the category page
     */
    String CATEGORY = "category";
    /**
     * Identifier for the change payment method page
     */
    String CHANGE_PAYMENT_METHOD = "change_payment_method";
    /**
     * Identifier for the change_ticket_quantity page
     */
    String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
    /**
     * Identifier for the chat page
     */
    String CHAT = "chat";
    /**
     * Identifier for the checkout page
     */
    String CHECKOUT = "checkout";
    /**
     * Identifier for the collection page
     */
    String COLLECTION = "collection";
    /**
     * Identifier for the compact tickets page
     */
    String COMPACT_TICKETS = "compact_tickets";
    /**
     * Identifier for the create gamer modal
     */
    String CREATE_GAMER = "create_gamer";
    /**
     * Identifier for the create group modal
     */
    String CREATE_GROUP = "create_group";
    /**
     * Identifier for the create user page
     */
    String CREATE_USER = "create_user";
    /**
     * Identifier for the credit card details page
     */
    String CREDIT_CARD_DETAILS = "credit_card_details";
    /**
     * Identifier for the edit group modal
     */
    String EDIT_GROUP = "edit_group";
    /**
     * Identifier for the email page
     */
    String EMAIL = "email";
    /**
     * Identifier for the enter paypal email page
     */
    String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
    /**
     * Identifier for the event page
     */
    String EVENT = "event";
    /**
     * Identifier for the faq screen
     */
    String FAQ = "faq";
    /**
     * Identifier for the food and drink page
     */
    String FOOD_AND_DRINK = "food_and_drink";
    /**
     * Identifier for the gamer page
     */
    String GAMER = "gamer";
    /**
     * Identifier for the get_in page
     */
    String GET_IN = "get_in";
    /**
     * Identifier for give 5 page
     */
    String GIVE_5_GET_5 = "give_5_get_5";
    /**
     * Identifier for group start page
     */
    String GROUP_START = "group_start";
    /**
     * Identifier for the help page
     */
    String HELP = "help";
    /**
     * Identifier for the home page
     */
    String HOME = "home";
    /**
     * Identifier for the homepage
     */
    String HOMEPAGE = "homepage";
    /**
     * Identifier for the install page
     */
    String INSTALL = "install";
    /**
     * Identifier for the invalid card screen
     */
    String INVALID_CARD = "invalid_card";
    /**
     * Identifier for the join group modal
     */
    String JOIN_GROUP = "join_group";
    /**
     * Identifier for the leaderboard page
     */
    String LEADERBOARD = "leaderboard";
    /**
     * Identifier for the link accounts screen
     */
    String LINK_ACCOUNTS = "link_accounts";
    /**
     * Identifier for the link flash seats page
     */
    String LINK_FLASH_SEATS = "link_flash_seats";
    /**
     * Identifier for the listing page
     */
    String LISTING = "listing";
    /**
     * Identifier for the list_gt_tickets page
     */
    String LIST_GT_TICKETS = "list_gt_tickets";
    /**
     * Identifier for the list_snap_and_sell page
     */
    String LIST_SNAP_AND_SELL = "list_snap_and_sell";
    /**
     * Identifier for the login screen
     */
    String LOGIN = "login";
    /**
     * Identifier for the magic link screen
     */
    String MAGIC_LINK = "magic_link";
    /**
     * Identifier for the metro page
     */
    String METRO = "metro";
    /**
     * Identifier for the mlb_transfer screen
     */
    String MLB_TRANSFER = "mlb_transfer";
    /**
     * Identifier for the my tickets fragment
     */
    String MY_TICKETS = "my_tickets";
    /**
     * Identifier for the not found screen
     */
    String NOT_FOUND = "not_found";
    /**
     * Identifier for the onboarding page
     */
    String ONBOARDING = "onboarding";
    /**
     * Identifier for the order cancellation page
     */
    String ORDER_CANCELLATION = "order_cancellation";
    /**
     * Identifier for the order confirmation page
     */
    String ORDER_CONFIRMATION = "order_confirmation";
    /**
     * Identifier for the payout option page
     */
    String PAYOUT_OPTION = "payout_option";
    /**
     * Identifier for the performer page
     */
    String PERFORMER = "performer";
    /**
     * Identifier for the photobooth screen
     */
    String PHOTOBOOTH = "photobooth";
    /**
     * Identifier for the player hand page
     */
    String PLAYER_HAND = "player_hand";
    /**
     * Identifier for the play onboarding page
     */
    String PLAY_ONBOARDING = "play_onboarding";
    /**
     * Identifier for the play space page
     */
    String PLAY_SPACE = "play_space";
    /**
     * Identifier for the play splash page
     */
    String PLAY_SPLASH = "play_splash";
    /**
     * Identifier for the process purchase page
     */
    String PROCESS_PURCHASE = "process_purchase";
    /**
     * Identifier for the profile screen
     */
    String PROFILE = "profile";
    /**
     * Identifier for the promo code page
     */
    String PROMO_CODE = "promo_code";
    /**
     * Identifier for the purchase complete page
     */
    String PURCHASE_COMPLETE = "purchase_complete";
    /**
     * Identifier for the purchase confirmation page
     */
    String PURCHASE_CONFIRM = "purchase_confirm";
    /**
     * Identifier for the purchase_ready screen
     */
    String PURCHASE_READY = "purchase_ready";
    /**
     * Identifier for the Rate page
     */
    String RATE = "rate";
    /**
     * Identifier for the Receipt page
     */
    String RECEIPT = "receipt";
    /**
     * Identifier for the redeem code page
     */
    String REDEEM_CODE = "redeem_code";
    /**
     * Identifier for the Redemption instructions page
     */
    String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
    /**
     * Identifier for results page
     */
    String RESULTS = "results";
    /**
     * Identifier for schedule page
     */
    String SCHEDULE = "schedule";
    /**
     * Identifier for the search screen
     */
    String SEARCH = "search";
    /**
     * Identifier for the seat location page
     */
    String SEAT_LOCATION = "seat_location";
    /**
     * Identifier for the selling screen
     */
    String SELLING = "selling";
    /**
     * Identifier for the selling confirmation page
     */
    String SELLING_CONFIRMATION = "selling_confirmation";
    /**
     * Identifier for the selling history page
     */
    String SELLING_HISTORY = "selling_history";
    /**
     * Identifier for the selling price map page
     */
    String SELLING_PRICE_MAP = "selling_price_map";
    /**
     * Identifier for the settings fragment
     */
    String SETTINGS = "settings";
    /**
     * Identifier for the set price floor page
     */
    String SET_PRICE_FLOOR = "set_price_floor";
    /**
     * Identifier for the share group modal
     */
    String SHARE_GROUP = "share_group";
    /**
     * Identifier for the shipping collection page
     */
    String SHIPPING_COLLECTION = "shipping_collection";
    /**
     * Identifier for the snap and sell check photos page
     */
    String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
    /**
     * Identifier for the snap and sell complete page
     */
    String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
    /**
     * Identifier for the snap and sell disclaimer screen
     */
    String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
    /**
     * Identifier for the snap and sell image selection page
     */
    String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
    /**
     * Identifier for the static page view
     */
    String STATIC_PAGE = "static_page";
    /**
     * Identifier for the tab onboarding
     */
    String TAB_ONBOARDING = "tab_onboarding";
    /**
     * Identifier for ticket page controller
     */
    String TICKET = "ticket";
    /**
     * Identifier for the ticket quantity page
     */
    String TICKET_QUANTITY = "ticket_quantity";
    /**
     * Identifier for the ticket share page
     */
    String TICKET_SHARE = "ticket_share";
    /**
     * Identifier for ticket filter sheet
     */
    String TICKET_SORT = "ticket_sort";
    /**
     * Identifier for tiebreaker page controller
     */
    String TIEBREAKER = "tiebreaker";
    /**
     * Identifier for tournament page controller
     */
    String TOURNAMENT = "tournament";
    /**
     * Identifier for the transfer collection page
     */
    String TRANSFER_COLLECTION = "transfer_collection";
    /**
     * Identifier for the transfer tickets screen
     */
    String TRANSFER_TICKETS = "transfer_tickets";
    /**
     * Identifier for the transportation page
     */
    String TRANSPORTATION = "transportation";
    /**
     * Identifier for the trivia answer page
     */
    String TRIVIA_ANSWER = "trivia_answer";
    /**
     * Identifier for the trivia question page
     */
    String TRIVIA_QUESTION = "trivia_question";
    /**
     * Identifier for the trivia results page
     */
    String TRIVIA_RESULTS = "trivia_results";
    /**
     * Identifier for the trivia splash page
     */
    String TRIVIA_SPLASH = "trivia_splash";
    /**
     * Identifier for an unknown source
     */
    String UNKNOWN = "unknown";
    /**
     * Identifier for the unlist confirmation page
     */
    String UNLIST_CONFIRMATION = "unlist_confirmation";
    /**
     * Identifier for the unlist survey page
     */
    String UNLIST_SURVEY = "unlist_survey";
    /**
     * Identifier for the upsell page
     */
    String UPSELL = "upsell";
    /**
     * Identifier for the venue page
     */
    String VENUE = "venue";
    /**
     * Identifier for the venue information page
     */
    String VENUE_INFORMATION = "venue_information";
    /**
     * Identifier for the venue location page
     */
    String VENUE_LOCATION = "venue_location";
    /**
     * Identifier for the verify billing address page
     */
    String VERIFY_BILLING_ADDRESS = "verify_billing_address";
    /**
     * Identifier for the verify shipping address page
     */
    String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
    /**
     * Identifier for the verify_zipcode page
     */
    String VERIFY_ZIPCODE = "verify_zipcode";
    /**
     * Identifier for the Where is my ticket page
     */
    String WHERE_IS_MY_TICKET = "where_is_my_ticket";
    /**
     * Identifier for the zone deal page
     */
    String ZONE_DEAL = "zone_deal";
  }

  /**
   * String constants for the interaction parameter, also used by VerifyShippingAddressView. As
   * with SourcePageType, this is source-only, there is no runtime check, and values are sent
   * verbatim. CHANGE_TICKET_QUANTITY, SET_PRICE_FLOOR and CREATE_GAMER carry the same strings as
   * their SourcePageType namesakes, so only the parameter key tells them apart.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Interaction {
    /**
     * Identifier for the accept coins button
     */
    String ACCEPT_COINS = "accept_coins";
    /**
     * Identifier for the accept group button
     */
    String ACCEPT_GROUP = "accept_group";
    /**
     * Identifier for the accept swap button
     */
    String ACCEPT_SWAP = "accept_swap";
    /**
     * Identifier for the accept tickets button
     */
    String ACCEPT_TICKETS = "accept_tickets";
    /**
     * Identifier for the apply filter button
     */
    String APPLY_FILTER = "apply_filter";
    /**
     * Identifier for the arrange cards button
     */
    String ARRANGE_CARDS = "arrange_cards";
    /**
     * Identifier for the assign ticket button
     */
    String ASSIGN_TICKET = "assign_ticket";
    /**
     * Identifier for pressing the back UI element
     */
    String BACK = "back";
    /**
     * Identifier for selecting a banner
     */
    String BANNER = "banner";
    /**
     * Identifier for selecting a breadcrumb
     */
    String BREADCRUMB = "breadcrumb";
    /**
     * Identifier for selecting the bundle info button
     */
    String BUNDLE_INFO = "bundle_info";
    /**
     * Identifier for selecting a button UI element
     */
    String BUTTON = "button";
    /**
     * Identifier for selecting the buy now button
     */
    String BUY_NOW = "buy_now";
    /**
     * Identifier for the cancel button
     */
    String CANCEL = "cancel";
    /**
     * Identifier for selecting a generic cell
     */
    String CELL = "cell";
    /**
     * Identifier for clicking on the change location button
     */
    String CHANGE_LOCATION = "change_location";
    /**
     * Identifier for clicking on the change ticket quantity button
     */
    String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
    /**
     * Identifier for clicking on the chip
     */
    String CHIP = "chip";

    /**
     * Identifier for the concierge claim reward button
     */
    String CLAIM_REWARD = "claim_reward";
    /**
     * Identifier for the clear search x button
     */
    String CLEAR_SEARCH = "clear_search";
    /**
     * Identifier for the close panel button
     */
    String CLOSE_PANEL = "close_panel";
    /**
     * Identifier for the Play space commit hand button
     */
    String COMMIT_HAND = "commit_hand";
    /**
     * Identifier for the confirm edit button
     */
    String CONFIRM_EDIT = "confirm_edit";
    /**
     * Identifier for the generic continue button
     */
    String CONTINUE_BUTTON = "continue_button";
    /**
     * Identifier for selecting a copy UI element
     */
    String COPY = "copy";
    /**
     * Identifier for creating a gamers alias
     */
    String CREATE_GAMER = "create_gamer";
    /**
     * Identifier for selecting a daily drop card
     */
    String DAILY_DROP = "daily_drop";
    /**
     * Identifier for the swap decline button
     */
    String DECLINE_SWAP = "decline_swap";
    /**
     * Identifier for dismissing a drawer or modal
     */
    String DISMISS = "dismiss";
    /**
     * Identifier for the Play space edit hand button
     */
    String EDIT_HAND = "edit_hand";
    /**
     * Identifier for the edit picks button
     */
    String EDIT_PICKS = "edit_picks";
    /**
     * Identifier for the concierge facebook connect button
     */
    String FACEBOOK_CONNECT = "facebook_connect";
    /**
     * Identifier for the footer UI element
     */
    String FOOTER = "footer";
    /**
     * Identifier for the forgot password button
     */
    String FORGOT_PASSWORD = "forgot_password";
    /**
     * Identifier for the gallery button
     */
    String GALLERY = "gallery";
    /**
     * Identifier for the generic header UI element
     */
    String HEADER = "header";
    /**
     * Identifier for the hero UI element
     */
    String HERO = "hero";
    /**
     * Identifier for a hotlink
     */
    String HOTLINK = "hotlink";
    /**
     * Identifier for the How to sell screen
     */
    String HOW_TO_SELL = "how_to_sell";
    /**
     * Identifier for the icon button
     */
    String ICON = "icon";
    /**
     * Identifier for the info button
     */
    String INFO = "info";
    /**
     * Identifier for a generic list item
     */
    String LIST = "list";
    /**
     * Identifier for the list view button
     */
    String LIST_VIEW = "list_view";
    /**
     * Identifier for the menu bar button
     */
    String MENU_BAR = "menu_bar";
    /**
     * Identifier for the modal cancel button
     */
    String MODAL_CANCEL = "modal_cancel";
    /**
     * Identifier for the modal continue button
     */
    String MODAL_CONTINUE = "modal_continue";
    /**
     * Identifier for the my score button
     */
    String MY_SCORE = "my_score";
    /**
     * Identifier for no interaction
     */
    String NONE = "none";
    /**
     * Identifier for the notify me button
     */
    String NOTIFY_ME = "notify_me";
    /**
     * Identifier for omnibar
     */
    String OMNIBAR = "omnibar";
    /**
     * Identifier for the open_filter button
     */
    String OPEN_FILTER = "open_filter";
    /**
     * Identifier for the open panel button
     */
    String OPEN_PANEL = "open_panel";
    /**
     * Identifier for the add photo ui element
     */
    String PHOTO_ICON = "photo_icon";
    /**
     * Identifier for the price breakdown button
     */
    String PRICE_BREAKDOWN = "price_breakdown";
    /**
     * Identifier for selecting a ticket to print
     */
    String PRINT_TICKET = "print_ticket";
    /**
     * Identifier for the radio list submit button
     */
    String RADIO_FEEDBACK = "radio_feedback";
    /**
     * Identifier for the ticket reassign button
     */
    String REASSIGN_TICKET = "reassign_ticket";
    /**
     * Identifier for the ticket reclaim button
     */
    String RECLAIM_TICKET = "reclaim_ticket";
    /**
     * Identifier for the remove card button on the credit card image confirmation screen
     */
    String REMOVE_CARD = "remove_card";
    /**
     * Identifier for the remove price flooring button
     */
    String REMOVE_PRICE_FLOOR = "remove_price_floor";
    /**
     * Identifier for the request play button
     */
    String REQUEST_PLAY = "request_play";
    /**
     * Identifier for the swap request button
     */
    String REQUEST_SWAP = "request_swap";
    /**
     * Identifier for password reset button
     */
    String RESET_PASSWORD = "reset_password";
    /**
     * Identifier for the save profile button
     */
    String SAVE_PROFILE = "save_profile";
    /**
     * Identifier for the search bar UI element
     */
    String SEARCH_BAR = "search_bar";
    /**
     * Identifier for the search result tile UI element
     */
    String SEARCH_TILE = "search_tile";
    /**
     * Identifier for the seat map interaction
     */
    String SEAT_MAP = "seat_map";
    /**
     * Identifier for the seat map continue button
     */
    String SEAT_MAP_CONTINUE = "seat_map_continue";
    /**
     * Identifier for the seat map pin button
     */
    String SEAT_MAP_PIN = "seat_map_pin";
    /**
     * Identifier for the see more button
     */
    String SEE_MORE = "see_more";
    /**
     * Identifier for selecting the button rendered for a selector step
     */
    String SELECTOR = "selector";
    /**
     * Identifier for the sell it now button
     */
    String SELL_IT_NOW = "sell_it_now";
    /**
     * Identifier for the sell tickets button
     */
    String SELL_TICKETS = "sell_tickets";
    /**
     * Identifier for the set payout option button
     */
    String SET_PAYOUT_OPTION = "set_payout_option";
    /**
     * Identifier for the set price floor button
     */
    String SET_PRICE_FLOOR = "set_price_floor";
    /**
     * Identifier for the settings toggle button
     */
    String SETTINGS_TOGGLE = "settings_toggle";
    /**
     * Identifier for the slider ui element
     */
    String SLIDER = "slider";
    /**
     * Identifier for the submit tickets button
     */
    String SUBMIT_TICKETS = "submit_tickets";
    /**
     * Identifier for the tab bar UI element
     */
    String TAB = "tab";
    /**
     * Identifier for the take photo ui element
     */
    String TAKE_PHOTO = "take_photo";
    /**
     * Identifier for the tickets_to_sell button
     */
    String TICKETS_TO_SELL = "tickets_to_sell";
    /**
     * Identifier for a generic tile UI element
     */
    String TILE = "tile";
    /**
     * Identifier for the try again button
     */
    String TRY_AGAIN = "try_again";
    /**
     * Identifier for the update settings button
     */
    String UPDATE_SETTINGS = "update_settings";
    /**
     * Identifier for the concierge upsell cell
     */
    String UPSELL_CELL = "upsell_cell";
    /**
     * Identifier for alias creation username text field
     */
    String USERNAME = "username";
    /**
     * Identifier for the view game button
     */
    String VIEW_GAME = "view_game";
    /**
     * Identifier for the view ticket button
     */
    String VIEW_TICKET = "view_ticket";

    /**
     * Identifier for the concierge zone deal screen
     */
    String ZONE_DEAL_INFO = "zone_deal_info";
  }
}
