/*
 * Flattens one "click" analytics event into a map of strings. The map holds the fixed target page
 * type "create_user", the interaction and source page type strings given to the constructor, and
 * any extras gathered in two side maps. Callers build the object, optionally fill the dev and
 * payload maps with the add or set methods, then read eventName() and getParams(). getParams()
 * reads both maps when it is called, so entries added after one call show up in the next. The two
 * nested annotation types only list the expected string constants for the constructor arguments.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class CreateUserClick implements Mappable {
  /**
   * Source retention means the compiler drops this marker, so it does nothing at run time, and
   * Java does not check that a marked argument is one of these constants; any String, even null,
   * compiles and is sent as is.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Interaction {
    /**
     * Members of an annotation type are implicitly public static final, so these are read as
     * CreateUserClick.Interaction.BANNER and so on; each value is the constant's name in
     * lowercase.
     */
    String BANNER = "banner";
    String BREADCRUMB = "breadcrumb";
    String BUNDLE_INFO = "bundle_info";
    String BUTTON = "button";
    String CELL = "cell";
    String CHIP = "chip";
    String CANCEL = "cancel";
    String CONTINUE_BUTTON = "continue_button";
    String COPY = "copy";
    String HEADER = "header";
    String HERO = "hero";
    String HOTLINK = "hotlink";
    String ICON = "icon";
    String INFO = "info";
    String LIST = "list";
    String LIST_VIEW = "list_view";
    String MENU_BAR = "menu_bar";
    String MY_SCORE = "my_score";
    String NONE = "none";
    String NOTIFY_ME = "notify_me";
    String OMNIBAR = "omnibar";
    String OPEN_PANEL = "open_panel";
    String FOOTER = "footer";
    String CLOSE_PANEL = "close_panel";
    String FORGOT_PASSWORD = "forgot_password";
    String RESET_PASSWORD ="reset_password";
    String SELECTOR = "selector";
    String SEARCH_BAR = "search_bar";
    String SEARCH_TILE = "search_tile";
    String SEE_MORE = "see_more";
    String BACK = "back";
    String SETTINGS_TOGGLE = "settings_toggle";
    String USERNAME = "username";
    String VIEW_GAME = "view_game";
    String DAILY_DROP = "daily_drop";
    String SEAT_MAP = "seat_map";
    String SEAT_MAP_CONTINUE = "seat_map_continue";
    String CHANGE_LOCATION = "change_location";
    String SLIDER = "slider";
    String VIEW_TICKET = "view_ticket";
    String ACCEPT_COINS = "accept_coins";
    String REMOVE_PRICE_FLOOR = "remove_price_floor";
    String TICKETS_TO_SELL = "tickets_to_sell";
    String RECLAIM_TICKET = "reclaim_ticket";
    String REMOVE_CARD = "remove_card";
    String REASSIGN_TICKET = "reassign_ticket";
    String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
    String COMMIT_HAND = "commit_hand";
    String PHOTO_ICON = "photo_icon";
    String ASSIGN_TICKET = "assign_ticket";
    String EDIT_HAND = "edit_hand";
    String CONFIRM_EDIT = "confirm_edit";
    String REQUEST_SWAP = "request_swap";
    String BUY_NOW = "buy_now";
    String GALLERY = "gallery";
    String ARRANGE_CARDS = "arrange_cards";
    String PRICE_BREAKDOWN = "price_breakdown";
    String PRINT_TICKET = "print_ticket";
    String MODAL_CONTINUE = "modal_continue";
    String MODAL_CANCEL = "modal_cancel";
    /**
     * CREATE_GAMER, SET_PRICE_FLOOR and CHANGE_TICKET_QUANTITY also appear in SourcePageType with
     * the same strings, so only the qualifying annotation name shows which list a reference means.
     */
    String CREATE_GAMER = "create_gamer";
    String REQUEST_PLAY = "request_play";
    String ZONE_DEAL_INFO = "zone_deal_info";
    String SAVE_PROFILE = "save_profile";
    String ACCEPT_SWAP = "accept_swap";
    String DECLINE_SWAP = "decline_swap";
    String FACEBOOK_CONNECT = "facebook_connect";
    String RADIO_FEEDBACK = "radio_feedback";
    String TAKE_PHOTO = "take_photo";
    String EDIT_PICKS = "edit_picks";
    String SET_PAYOUT_OPTION = "set_payout_option";
    String OPEN_FILTER = "open_filter";
    String SELL_IT_NOW = "sell_it_now";
    String APPLY_FILTER = "apply_filter";
    String SEAT_MAP_PIN = "seat_map_pin";
    String ACCEPT_GROUP = "accept_group";
    String SET_PRICE_FLOOR = "set_price_floor";
    String CLAIM_REWARD = "claim_reward";
    String UPDATE_SETTINGS = "update_settings";
    String SUBMIT_TICKETS = "submit_tickets";
    String ACCEPT_TICKETS = "accept_tickets";
    String CLEAR_SEARCH = "clear_search";
    String HOW_TO_SELL = "how_to_sell";
    String DISMISS = "dismiss";
    String SELL_TICKETS = "sell_tickets";
    String TAB = "tab";
    String TILE = "tile";
    String TRY_AGAIN = "try_again";
    String UPSELL_CELL = "upsell_cell";
  }
  /**
   * Put under "interaction" without conversion, so a null here becomes a null map value, not the
   * text "null".
   */
  private String interaction;
  private String sourcePageType;
  /**
   * Extras sent with a "dev_" key prefix; starts empty and can be replaced by the caller's own
   * map, or by null, through setDevParameters.
   */
  private Map<String, Object> dev = new HashMap<>();
  /**
   * Extras sent with a "payload_" key prefix; replaced the same way through setPayloadParameters.
   */
  private Map<String, Object> payload = new HashMap<>();

  /**
   * Stores both strings unchecked; with dev and payload still empty, getParams() returns exactly
   * three entries.
   */
  public CreateUserClick(@Interaction String interaction,
                      @SourcePageType String sourcePageType) {
    this.interaction = interaction;
    this.sourcePageType = sourcePageType;
  }
  
  /**
   * Same source-only pattern as Interaction, listing page names for sourcePageType; it adds no
   * run-time check.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SourcePageType {
    String VENUE = "venue";
    String ALERT = "alert";
    String CALL = "call";
    String CHAT = "chat";
    String CHECKOUT = "checkout";
    String COMPACT_TICKETS = "compact_tickets";
    String EMAIL = "email";
    String EVENT = "event";
    String HOME = "home";
    String LISTING = "listing";
    String MY_TICKETS = "my_tickets";
    String PERFORMER = "performer";
    String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
    String SCHEDULE = "schedule";
    String TOURNAMENT = "tournament";
    String ACCOUNT = "account";
    String ACCOUNT_COLLECTION = "account_collection";
    String ACHIEVEMENTS = "achievements";
    String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
    String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
    String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
    String ADD_EMAIL = "add_email";
    String ADD_PHONE_NUMBER = "add_phone_number";
    String BIG_INFO = "big_info";
    String BILLING_COLLECTION = "billing_collection";
    String BLOG = "blog";
    String BLOG_POST = "blog_post";
    String CATEGORY = "category";
    String CHANGE_PAYMENT_METHOD = "change_payment_method";
    String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
    String COLLECTION = "collection";
    String CREATE_GAMER = "create_gamer";
    String CREATE_GROUP = "create_group";
    String CREATE_USER = "create_user";
    String CREDIT_CARD_DETAILS = "credit_card_details";
    String EDIT_GROUP = "edit_group";
    String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
    String FAQ = "faq";
    String FOOD_AND_DRINK = "food_and_drink";
    String GAMER = "gamer";
    String GET_IN = "get_in";
    String GIVE_5_GET_5 = "give_5_get_5";
    String GROUP_START = "group_start";
    String HELP = "help";
    String HOMEPAGE = "homepage";
    String INSTALL = "install";
    String INVALID_CARD = "invalid_card";
    String JOIN_GROUP = "join_group";
    String LEADERBOARD = "leaderboard";
    String LINK_ACCOUNTS = "link_accounts";
    String LINK_FLASH_SEATS = "link_flash_seats";
    String LIST_GT_TICKETS = "list_gt_tickets";
    String LIST_SNAP_AND_SELL = "list_snap_and_sell";
    String LOGIN = "login";
    String MAGIC_LINK = "magic_link";
    String METRO = "metro";
    String MLB_TRANSFER = "mlb_transfer";
    String NOT_FOUND = "not_found";
    String ONBOARDING = "onboarding";
    String ORDER_CANCELLATION = "order_cancellation";
    String ORDER_CONFIRMATION = "order_confirmation";
    String PAYOUT_OPTION = "payout_option";
    String PLAY_ONBOARDING = "play_onboarding";
    String PLAY_SPACE = "play_space";
    String PLAY_SPLASH = "play_splash";
    String PLAYER_HAND = "player_hand";
    String PHOTOBOOTH = "photobooth";
    String PROCESS_PURCHASE = "process_purchase";
    String PROFILE = "profile";
    String PROMO_CODE = "promo_code";
    String PURCHASE_COMPLETE = "purchase_complete";
    String PURCHASE_CONFIRM = "purchase_confirm";
    String PURCHASE_READY = "purchase_ready";
    String RATE = "rate";
    String RECEIPT = "receipt";
    String REDEEM_CODE = "redeem_code";
    String RESULTS = "results";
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
    String VENUE_INFORMATION = "venue_information";
    String VENUE_LOCATION = "venue_location";
    String VERIFY_BILLING_ADDRESS = "verify_billing_address";
    String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
    String VERIFY_ZIPCODE = "verify_zipcode";
    String WHERE_IS_MY_TICKET = "where_is_my_ticket";
    String ZONE_DEAL = "zone_deal";
  }
  @Override
  public Map<String, String> getParams() {
    // A new map on each call, so callers may change the result without touching this object.
    Map<String, String> params = new HashMap<>();
    params.put("target_page_type", "create_user");
    params.put("interaction", interaction);
    params.put("source_page_type", sourcePageType);
    // Add the dev map
    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        // Keys get "dev_" in front and values become text through String.valueOf, so key "attempt"
        // with value 3 yields "dev_attempt" -> "3"; a null value yields the text "null" and a null
        // key yields "dev_null". The prefix keeps these keys apart from the fixed and payload
        // keys.
        params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    // Same null guard, for setPayloadParameters(null).
    if (payload != null) {
      for (Map.Entry<String, Object> entry : payload.entrySet()) {
        // Payload key "step" with value true becomes "payload_step" -> "true"; the prefix rules
        // out clashes with every earlier key.
        params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    // Return the stringify-ed values
    return params;
  }

  @Override
  public String eventName() {
    // The event kind travels separately from getParams() and is always "click".
    return "click";
  }

  /**
   * A repeated key overwrites, so the last call wins; if the map came from setDevParameters, the
   * entry lands in the caller's map. The Mappable return type means payload calls must come
   * earlier in a chain, or the result must be cast back.
   */
  @Override
  public Mappable addDevParameter(String key, Object value) {
    dev.put(key, value);
    return this;
  }

  /**
   * Returns the concrete type so payload calls can be chained before dev calls; a repeated key
   * overwrites.
   */
  public CreateUserClick addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    // Keeps the caller's map by reference, dropping all earlier dev entries; later changes the
    // caller makes to it appear in the next getParams().
    dev = devParameters;
    return this;
  }

  public CreateUserClick setPayloadParameters(Map<String, Object> payloadParameters) {
    // Same by-reference replacement for the payload map.
    payload = payloadParameters;
    return this;
  }
}
