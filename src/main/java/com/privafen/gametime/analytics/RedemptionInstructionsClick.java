/*
 * Turns a click that targets the redemption instructions page into an analytics event. The caller
 * constructs it with an interaction and a source page, then optionally adds dev and payload
 * entries. getParams flattens all of it into one String-to-String map, and eventName supplies the
 * name "click". The two entry maps are state shared by the adders, the setters and getParams, so
 * anything added before a getParams call appears in its result. The nested Interaction and
 * SourcePageType annotations only group String constants whose names match the two constructor
 * arguments, and nothing here checks the arguments against them.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class RedemptionInstructionsClick implements Mappable {

  private String interaction;
  private String sourcePageType;
  /**
   * Entries emitted with a "dev_" key prefix. The map starts empty and mutable, but
   * setDevParameters can swap in the caller's map or null.
   */
  private Map<String, Object> dev = new HashMap<>();
  /**
   * Entries emitted with a "payload_" key prefix, under the same rules as dev.
   */
  private Map<String, Object> payload = new HashMap<>();


  /**
   * Builds a new map on every call, so changing the result does not touch this event. The fixed
   * keys go in first, then each dev entry as "dev_"+key and each payload entry as "payload_"+key.
   * The prefixes keep these entries from overwriting the three fixed keys or each other.
   */
  @Override
  public Map<String, String> getParams() {
    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("target_page_type", "redemption_instructions");
    // A null interaction or source page is stored as a null value, which HashMap accepts, rather
    // than being skipped.
    paramsMap.put("interaction", interaction);
    paramsMap.put("source_page_type", sourcePageType);
    // The field starts non-null, so this check only matters after setDevParameters(null).
    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        // String.valueOf turns each value into text. For example, dev entry "attempt" -> 2 yields
        // "dev_attempt" -> "2", and a null value yields the text "null".
        paramsMap.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    if (payload != null) {
      for (Map.Entry<String, Object> entry : payload.entrySet()) {
        paramsMap.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    return paramsMap;
  }

  /**
   * Writes into whatever map dev currently refers to, including one handed over by
   * setDevParameters, so the caller's map gains the entry too. That map must be non-null and
   * mutable. Returns this, typed as Mappable, for chaining.
   */
  @Override
  public Mappable addDevParameter(String key, Object value) {
    dev.put(key, value);
    return this;
  }

  /**
   * Works like addDevParameter on the payload map, but returns the concrete type, so a chain can
   * go on to this class's own methods.
   */
  public RedemptionInstructionsClick addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  /**
   * Replaces rather than merges, so entries added earlier are dropped. The caller's map is kept by
   * reference, so later changes to it show up in the next getParams.
   */
  @Override
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    this.dev = devParameters;
    return this;
  }

  /**
   * Follows the same replace-by-reference rule as setDevParameters.
   */
  public RedemptionInstructionsClick setPayloadParameters(
      Map<String, Object> payloadParameters) {
    this.payload = payloadParameters;
    return this;
  }

  /**
   * The fixed target_page_type key written by getParams is what ties this click to the redemption
   * instructions page.
   */
  @Override
  public String eventName() {
    return "click";
  }

  /**
   * Both values are stored as given; null is allowed, and neither is checked against the nested
   * constant lists.
   */
  public RedemptionInstructionsClick(String interaction, String sourcePageType) {
    this.interaction = interaction;
    this.sourcePageType = sourcePageType;
  }

  /**
   * SOURCE retention means the compiler discards this annotation, so it cannot be seen at run
   * time. Its members are implicitly public static final String constants.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Interaction {

    String NONE = "none";
    String BACK = "back";
    String ACCEPT_COINS = "accept_coins";
    String ACCEPT_TICKETS = "accept_tickets";
    String APPLY_FILTER = "apply_filter";
    String ARRANGE_CARDS = "arrange_cards";
    String BANNER = "banner";
    String BUNDLE_INFO = "bundle_info";
    String BUTTON = "button";
    String CANCEL = "cancel";
    String CELL = "cell";
    String CHANGE_LOCATION = "change_location";
    String CHIP = "chip";
    String CLAIM_REWARD = "claim_reward";
    String CLEAR_SEARCH = "clear_search";
    String CLOSE_PANEL = "close_panel";
    String COMMIT_HAND = "commit_hand";
    String CONFIRM_EDIT = "confirm_edit";
    String CONTINUE_BUTTON = "continue_button";
    String CREATE_GAMER = "create_gamer";
    String DAILY_DROP = "daily_drop";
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
    String MY_SCORE = "my_score";
    String NOTIFY_ME = "notify_me";
    String OMNIBAR = "omnibar";
    String OPEN_FILTER = "open_filter";
    String OPEN_PANEL = "open_panel";
    String PHOTO_ICON = "photo_icon";
    String PRICE_BREAKDOWN = "price_breakdown";
    String PRINT_TICKET = "print_ticket";
    String RADIO_FEEDBACK = "radio_feedback";
    String REQUEST_PLAY = "request_play";
    String RESET_PASSWORD = "reset_password";
    String SAVE_PROFILE = "save_profile";
    String SEARCH_BAR = "search_bar";
    String SEARCH_TILE = "search_tile";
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
    String TICKETS_TO_SELL = "tickets_to_sell";
    String TILE = "tile";
    String TRY_AGAIN = "try_again";
    String UPDATE_SETTINGS = "update_settings";
    String UPSELL_CELL = "upsell_cell";
    String USERNAME = "username";
    String VIEW_GAME = "view_game";
    String VIEW_TICKET = "view_ticket";
    String ZONE_DEAL_INFO = "zone_deal_info";
    String ACCEPT_GROUP = "accept_group";
    String ACCEPT_SWAP = "accept_swap";
    String ASSIGN_TICKET = "assign_ticket";
    String BREADCRUMB = "breadcrumb";
    String BUY_NOW = "buy_now";
    String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
    String COPY = "copy";
    String DECLINE_SWAP = "decline_swap";
    String MODAL_CANCEL = "modal_cancel";
    String MODAL_CONTINUE = "modal_continue";
    String REASSIGN_TICKET = "reassign_ticket";
    String RECLAIM_TICKET = "reclaim_ticket";
    String REMOVE_PRICE_FLOOR = "remove_price_floor";
    String REQUEST_SWAP = "request_swap";
    String SEAT_MAP = "seat_map";
    String SEAT_MAP_CONTINUE = "seat_map_continue";
    String TAKE_PHOTO = "take_photo";
    String REMOVE_CARD = "remove_card";
  }

  /**
   * Source-only grouping of source_page_type values. A few values also appear in Interaction, such
   * as set_price_floor, change_ticket_quantity and create_gamer, but they live in separate types,
   * so the names do not clash.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SourcePageType {

    String COMPACT_TICKETS = "compact_tickets";
    String TICKET_SORT = "ticket_sort";
    String TICKET_QUANTITY = "ticket_quantity";
    String BLOG_POST = "blog_post";
    String ALERT = "alert";
    String PROMO_CODE = "promo_code";
    String ADD_EMAIL = "add_email";
    String INVALID_CARD = "invalid_card";
    String ADD_PHONE_NUMBER = "add_phone_number";
    /**
     * Equals the target_page_type that getParams always writes, so a click from this same page
     * carries matching source and target values.
     */
    String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
    String MAGIC_LINK = "magic_link";
    String ONBOARDING = "onboarding";
    String PAYOUT_OPTION = "payout_option";
    String TICKET_SHARE = "ticket_share";
    String COLLECTION = "collection";
    String VENUE_INFORMATION = "venue_information";
    String SEAT_LOCATION = "seat_location";
    String RESULTS = "results";
    String GROUP_START = "group_start";
    String TAB_ONBOARDING = "tab_onboarding";
    String PLAY_ONBOARDING = "play_onboarding";
    String ACCOUNT_COLLECTION = "account_collection";
    String BILLING_COLLECTION = "billing_collection";
    String TRANSFER_COLLECTION = "transfer_collection";
    String SHIPPING_COLLECTION = "shipping_collection";
    String SHARE_GROUP = "share_group";
    String TICKET = "ticket";
    String STATIC_PAGE = "static_page";
    String VENUE_LOCATION = "venue_location";
    String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
    String TIEBREAKER = "tiebreaker";
    String TRIVIA_RESULTS = "trivia_results";
    String SELLING_HISTORY = "selling_history";
    String CREATE_USER = "create_user";
    String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
    String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
    String CREDIT_CARD_DETAILS = "credit_card_details";
    String MLB_TRANSFER = "mlb_transfer";
    String CALL = "call";
    String CATEGORY = "category";
    String SET_PRICE_FLOOR = "set_price_floor";
    String LIST_GT_TICKETS = "list_gt_tickets";
    String EDIT_GROUP = "edit_group";
    String FAQ = "faq";
    String BLOG = "blog";
    String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
    String HOME = "home";
    String VENUE = "venue";
    String EVENT = "event";
    String SELLING_CONFIRMATION = "selling_confirmation";
    String UPSELL = "upsell";
    String CHECKOUT = "checkout";
    String LOGIN = "login";
    String NOT_FOUND = "not_found";
    String TOURNAMENT = "tournament";
    String HELP = "help";
    String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
    String ACCOUNT = "account";
    String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
    String ZONE_DEAL = "zone_deal";
    String PLAY_SPACE = "play_space";
    String BIG_INFO = "big_info";
    String LINK_FLASH_SEATS = "link_flash_seats";
    String UNLIST_SURVEY = "unlist_survey";
    String UNLIST_CONFIRMATION = "unlist_confirmation";
    String UNKNOWN = "unknown";
    String HOMEPAGE = "homepage";
    String GAMER = "gamer";
    String PROFILE = "profile";
    String GET_IN = "get_in";
    String SCHEDULE = "schedule";
    String LISTING = "listing";
    String CREATE_GROUP = "create_group";
    String SELLING = "selling";
    String PROCESS_PURCHASE = "process_purchase";
    String LEADERBOARD = "leaderboard";
    String CHANGE_PAYMENT_METHOD = "change_payment_method";
    String PLAYER_HAND = "player_hand";
    String GIVE_5_GET_5 = "give_5_get_5";
    String PHOTOBOOTH = "photobooth";
    String SETTINGS = "settings";
    String CHAT = "chat";
    String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
    String PURCHASE_READY = "purchase_ready";
    String REDEEM_CODE = "redeem_code";
    String METRO = "metro";
    String VERIFY_ZIPCODE = "verify_zipcode";
    String ORDER_CANCELLATION = "order_cancellation";
    String RATE = "rate";
    String PLAY_SPLASH = "play_splash";
    String EMAIL = "email";
    String INSTALL = "install";
    String PERFORMER = "performer";
    String TRIVIA_QUESTION = "trivia_question";
    String RECEIPT = "receipt";
    String SELLING_PRICE_MAP = "selling_price_map";
    String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
    String VERIFY_BILLING_ADDRESS = "verify_billing_address";
    String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
    String LINK_ACCOUNTS = "link_accounts";
    String TRIVIA_ANSWER = "trivia_answer";
    String TRIVIA_SPLASH = "trivia_splash";
    String PURCHASE_CONFIRM = "purchase_confirm";
    String WHERE_IS_MY_TICKET = "where_is_my_ticket";
    String MY_TICKETS = "my_tickets";
    String ACHIEVEMENTS = "achievements";
    String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
    String FOOD_AND_DRINK = "food_and_drink";
    String PURCHASE_COMPLETE = "purchase_complete";
    String LIST_SNAP_AND_SELL = "list_snap_and_sell";
    String CREATE_GAMER = "create_gamer";
    String JOIN_GROUP = "join_group";
    String ORDER_CONFIRMATION = "order_confirmation";
    String SEARCH = "search";
    String TRANSFER_TICKETS = "transfer_tickets";
    String TRANSPORTATION = "transportation";
  }
}
