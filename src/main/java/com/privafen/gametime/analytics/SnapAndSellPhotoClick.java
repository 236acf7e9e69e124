/*
 * Builds a "click" analytics event for the snap-and-sell photo page as a flat string-to-string
 * map. The constructor fixes the interaction and source page type, and optional dev and payload
 * values are gathered through fluent add and set calls. getParams then flattens everything into
 * one map, with "dev_" and "payload_" key prefixes. The two nested annotation types hold string
 * constants for the interaction and source page type values. getParams reads the current maps each
 * time it runs, so add and set calls only show up in results built after them.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SnapAndSellPhotoClick implements Mappable {
  /**
   * Copied into the "interaction" key as is; a null here yields a null value in the result map
   * rather than a missing key.
   */
  private String interaction;
  /**
   * Sent under "source_page_type", next to the fixed "target_page_type" value.
   */
  private String sourcePageType;

  /**
   * Starts as an empty map that addDevParameter writes into; setDevParameters replaces the map
   * object itself, so adds made after it go into the caller's map.
   */
  private Map<String, Object> dev = new HashMap<>();
  /**
   * Follows the same rules as dev, but its entries come out with a "payload_" prefix.
   */
  private Map<String, Object> payload = new HashMap<>();

  /**
   * Takes both arguments without checks: either can be any string or null, and the nested
   * constants are not enforced by the parameter types.
   */
  public SnapAndSellPhotoClick(String interaction, String sourcePageType) {
    this.interaction = interaction;
    this.sourcePageType = sourcePageType;
  }

  /**
   * Builds a fresh map on every call, so the caller can change the result without touching this
   * event. The fixed keys go in first. Every dev and payload key gets a prefix, so none of them
   * can overwrite "target_page_type", "interaction" or "source_page_type", and a dev key never
   * clashes with a payload key. Iteration order follows HashMap and is not defined.
   */
  @Override
  public Map<String, String> getParams() {
    HashMap<String, String> params = new HashMap<>();
    params.put("target_page_type", "snap_and_sell_photo");
    params.put("interaction", interaction);
    params.put("source_page_type", sourcePageType);

    // The null check covers setDevParameters(null); a null map adds nothing instead of failing.
    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        // String.valueOf turns each value into text; for example, a dev entry "attempt" -> 2
        // becomes "dev_attempt" -> "2". A null value becomes the string "null", and a null key
        // gives "dev_null".
        params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    if (payload != null) {
      for (Map.Entry<String, Object> entry : payload.entrySet()) {
        // Payload entries follow the same rule; for example, "count" -> 3 gives "payload_count" ->
        // "3".
        params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    return params;
  }

  /**
   * Writes into whichever map dev currently refers to and returns this for chaining; a repeated
   * key keeps the last value. If setDevParameters(null) was called earlier, this put throws
   * NullPointerException.
   */
  @Override
  public Mappable addDevParameter(String key, Object value) {
    dev.put(key, value);
    return this;
  }

  /**
   * Returns the concrete type, so more payload calls can follow directly in a chain; the same
   * overwrite and null rules as addDevParameter apply.
   */
  public SnapAndSellPhotoClick addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  /**
   * Keeps the given map by reference and drops any values added before. Later changes to that map,
   * from either side, show up in the next getParams.
   */
  @Override
  public Mappable setDevParameters(Map<String, Object> dev) {
    this.dev = dev;
    return this;
  }

  /**
   * Replaces the payload map by reference, in the same way setDevParameters does for dev.
   */
  public SnapAndSellPhotoClick setPayloadParameters(Map<String, Object> payload) {
    this.payload = payload;
    return this;
  }

  /**
   * Gives the event name sent with these params; the page identity is carried in the params, not
   * in the name.
   */
  @Override
  public String eventName() {
    return "click";
  }

  /**
   * SOURCE retention means the annotation itself is discarded at compile time. Its String fields
   * are compile-time constants that callers can pass as the constructor's interaction argument.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Interaction {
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
   * Holds constants for the constructor's sourcePageType argument, and is likewise discarded as an
   * annotation after compiling; SNAP_AND_SELL_PHOTO equals the fixed target_page_type value that
   * getParams writes.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SourcePageType {
    String UNKNOWN = "unknown";
    String HOMEPAGE = "homepage";
    String CATEGORY = "category";
    String COLLECTION = "collection";
    String METRO = "metro";
    String VENUE = "venue";
    String TOURNAMENT = "tournament";
    String PERFORMER = "performer";
    String EVENT = "event";
    String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
    String PROCESS_PURCHASE = "process_purchase";
    String VENUE_LOCATION = "venue_location";
    String VENUE_INFORMATION = "venue_information";
    String BIG_INFO = "big_info";
    String GAMER = "gamer";
    String ACCOUNT = "account";
    String LISTING = "listing";
    String CALL = "call";
    String COMPACT_TICKETS = "compact_tickets";
    String TIEBREAKER = "tiebreaker";
    String PLAYER_HAND = "player_hand";
    String LEADERBOARD = "leaderboard";
    String RESULTS = "results";
    String TICKET = "ticket";
    String SHIPPING_COLLECTION = "shipping_collection";
    String CREATE_GAMER = "create_gamer";
    String CREATE_USER = "create_user";
    String CREATE_GROUP = "create_group";
    String MY_TICKETS = "my_tickets";
    String BILLING_COLLECTION = "billing_collection";
    String CHAT = "chat";
    String UPSELL = "upsell";
    String HELP = "help";
    String LINK_ACCOUNTS = "link_accounts";
    String LINK_FLASH_SEATS = "link_flash_seats";
    String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
    String SETTINGS = "settings";
    String SET_PRICE_FLOOR = "set_price_floor";
    String PROMO_CODE = "promo_code";
    String REDEEM_CODE = "redeem_code";
    String GROUP_START = "group_start";
    String INSTALL = "install";
    String INVALID_CARD = "invalid_card";
    String CHECKOUT = "checkout";
    String PLAY_ONBOARDING = "play_onboarding";
    String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
    String CHANGE_PAYMENT_METHOD = "change_payment_method";
    String SHARE_GROUP = "share_group";
    String TICKET_QUANTITY = "ticket_quantity";
    String ACCOUNT_COLLECTION = "account_collection";
    String EDIT_GROUP = "edit_group";
    String ALERT = "alert";
    String JOIN_GROUP = "join_group";
    String FOOD_AND_DRINK = "food_and_drink";
    String FAQ = "faq";
    String TRANSFER_COLLECTION = "transfer_collection";
    String HOME = "home";
    String TRANSPORTATION = "transportation";
    String PLAY_SPACE = "play_space";
    String WHERE_IS_MY_TICKET = "where_is_my_ticket";
    String ZONE_DEAL = "zone_deal";
    String TRIVIA_ANSWER = "trivia_answer";
    String TRIVIA_SPLASH = "trivia_splash";
    String TRIVIA_QUESTION = "trivia_question";
    String TRIVIA_RESULTS = "trivia_results";
    String PROFILE = "profile";
    String PAYOUT_OPTION = "payout_option";
    String ORDER_CONFIRMATION = "order_confirmation";
    String BLOG = "blog";
    String BLOG_POST = "blog_post";
    String MLB_TRANSFER = "mlb_transfer";
    String TICKET_SHARE = "ticket_share";
    String VERIFY_ZIPCODE = "verify_zipcode";
    String ADD_EMAIL = "add_email";
    String MAGIC_LINK = "magic_link";
    String ADD_PHONE_NUMBER = "add_phone_number";
    String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
    String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
    String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
    String ORDER_CANCELLATION = "order_cancellation";
    String LIST_GT_TICKETS = "list_gt_tickets";
    String LIST_SNAP_AND_SELL = "list_snap_and_sell";
    String VERIFY_BILLING_ADDRESS = "verify_billing_address";
    String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
    String CREDIT_CARD_DETAILS = "credit_card_details";
    String PURCHASE_READY = "purchase_ready";
    String PURCHASE_CONFIRM = "purchase_confirm";
    String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
    String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
    String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
    String UNLIST_CONFIRMATION = "unlist_confirmation";
    String UNLIST_SURVEY = "unlist_survey";
    String GET_IN = "get_in";
    String SEAT_LOCATION = "seat_location";
    String LOGIN = "login";
    String TICKET_SORT = "ticket_sort";
    String SELLING = "selling";
    String ONBOARDING = "onboarding";
    String TRANSFER_TICKETS = "transfer_tickets";
    String PLAY_SPLASH = "play_splash";
    String SELLING_CONFIRMATION = "selling_confirmation";
    String TAB_ONBOARDING = "tab_onboarding";
    String SELLING_PRICE_MAP = "selling_price_map";
    String EMAIL = "email";
    String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
    String SELLING_HISTORY = "selling_history";
    String ACHIEVEMENTS = "achievements";
    String RECEIPT = "receipt";
    String GIVE_5_GET_5 = "give_5_get_5";
    String STATIC_PAGE = "static_page";
    String RATE = "rate";
    String NOT_FOUND = "not_found";
    String SCHEDULE = "schedule";
    String PHOTOBOOTH = "photobooth";
    String SEARCH = "search";
    String PURCHASE_COMPLETE = "purchase_complete";
  }
}
