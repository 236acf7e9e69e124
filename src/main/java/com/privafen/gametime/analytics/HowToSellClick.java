/*
 * Builds the parameters of a click event whose target page is always how_to_sell. The constructor
 * takes the interaction and source page, and callers may add dev and payload entries. getParams
 * then flattens all of it into one map of strings. The dev and payload maps are state shared by
 * the add methods, the set methods and getParams, so anything added before a getParams call
 * appears in that result. The two nested annotation types group the string constants for the
 * interaction and source page values.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Mutable and unsynchronized: each add or set call changes this instance and returns it, so calls
 * can be chained.
 */
public class HowToSellClick implements Mappable {
  private String sourcePageType;
  private String interaction;
  /**
   * Emitted with a payload_ prefix. It becomes null only through setPayloadParameters, and
   * getParams then skips it.
   */
  private Map<String,Object> payload;
  /**
   * Emitted with a dev_ prefix. It becomes null only through setDevParameters, and getParams then
   * skips it.
   */
  private Map<String, Object> dev;

  public HowToSellClick(String interaction, @SourcePageType String sourcePageType) {
    this.dev = new HashMap<>();
    this.payload = new HashMap<>();
    this.interaction = interaction;
    this.sourcePageType = sourcePageType;
  }

  @Override
  public Map<String, String> getParams() {
    // A fresh map is built on every call, so callers may change the result without touching this
    // event's state.
    Map<String, String> params = new HashMap<>();
    // Fixed keys go in first. None of them starts with dev_ or payload_, so the prefixed loops
    // below never overwrite them, and a dev key can never collide with a payload key.
    params.put("target_page_type", "how_to_sell");
    // A null interaction is stored as a null value, not as the text "null", because HashMap
    // accepts null values.
    params.put("interaction", interaction);
    params.put("source_page_type", sourcePageType);
    // Each value becomes text through String.valueOf: an entry build → 42 yields dev_build → "42",
    // and a null value yields the string "null". A null key yields dev_null through string
    // concatenation.
    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    // Payload entries follow the same rule with their own prefix. For example, interaction
    // "button" from source "homepage" with payload count → 3 gives four keys: target_page_type,
    // interaction, source_page_type and payload_count → "3".
    if (payload != null) {
      for (Map.Entry<String, Object> entry : payload.entrySet()) {
        params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    return params;
  }

  @Override
  public Mappable addDevParameter(String key, Object value) {
    // A repeated key replaces the earlier value.
    dev.put(key, value);
    return this;
  }

  /**
   * Returns the concrete type so that payload and dev calls can both follow in a chain. It needs
   * payload to be non-null.
   */
  public HowToSellClick addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> dev) {
    // The given map is kept by reference, not copied, so later addDevParameter calls write into
    // the caller's map, and the caller's own changes appear in later getParams results. Passing
    // null turns off dev_ output.
    this.dev = dev;
    return this;
  }

  public HowToSellClick setPayloadParameters(Map<String, Object> payload) {
    // Kept by reference like the dev map, so entries added here or by the caller afterwards appear
    // in the next getParams result.
    this.payload = payload;
    return this;
  }

  @Override
  public String eventName() {
    return "click";
  }

  /**
   * Source retention leaves nothing of this type in class files. Its members are implicitly public
   * static final Strings, usable as plain values such as HowToSellClick.Interaction.HEADER for the
   * constructor's interaction argument.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Interaction {
    String ARRANGE_CARDS = "arrange_cards";
    String HEADER = "header";
    String FOOTER = "footer";
    String CLAIM_REWARD = "claim_reward";
    String INFO = "info";
    String ICON = "icon";
    String HERO = "hero";
    String UPSELL_CELL = "upsell_cell";
    String BANNER = "banner";
    String BUTTON = "button";
    String NONE = "none";
    String COPY = "copy";
    String FACEBOOK_CONNECT = "facebook_connect";
    String LIST = "list";
    String LIST_VIEW = "list_view";
    String PRICE_BREAKDOWN = "price_breakdown";
    String VIEW_TICKET = "view_ticket";
    String VIEW_GAME = "view_game";
    String SELL_TICKETS = "sell_tickets";
    String TICKETS_TO_SELL = "tickets_to_sell";
    String PRINT_TICKET = "print_ticket";
    String REQUEST_SWAP = "request_swap";
    String ACCEPT_SWAP = "accept_swap";
    String DECLINE_SWAP = "decline_swap";
    String CANCEL = "cancel";
    String REASSIGN_TICKET = "reassign_ticket";
    String ACCEPT_TICKETS = "accept_tickets";
    String SUBMIT_TICKETS = "submit_tickets";
    String ASSIGN_TICKET = "assign_ticket";
    String RECLAIM_TICKET = "reclaim_ticket";
    String CHANGE_LOCATION = "change_location";
    String MODAL_CANCEL = "modal_cancel";
    String MODAL_CONTINUE = "modal_continue";
    String SET_PRICE_FLOOR = "set_price_floor";
    String SELL_IT_NOW = "sell_it_now";
    String OPEN_PANEL = "open_panel";
    String CLOSE_PANEL = "close_panel";
    String SEAT_MAP_PIN = "seat_map_pin";
    String SEAT_MAP_CONTINUE = "seat_map_continue";
    String BUY_NOW = "buy_now";
    String ACCEPT_COINS = "accept_coins";
    String ACCEPT_GROUP = "accept_group";
    String NOTIFY_ME = "notify_me";
    String ZONE_DEAL_INFO = "zone_deal_info";
    String BUNDLE_INFO = "bundle_info";
    String DISMISS = "dismiss";
    String OPEN_FILTER = "open_filter";
    String REMOVE_PRICE_FLOOR = "remove_price_floor";
    String SEE_MORE = "see_more";
    String FORGOT_PASSWORD = "forgot_password";
    String REQUEST_PLAY = "request_play";
    String COMMIT_HAND = "commit_hand";
    String CONTINUE_BUTTON = "continue_button";
    String EDIT_HAND = "edit_hand";
    String MY_SCORE = "my_score";
    String REMOVE_CARD = "remove_card";
    String RESET_PASSWORD = "reset_password";
    String SELECTOR = "selector";
    String TILE = "tile";
    String BACK = "back";
    String SLIDER = "slider";
    String RADIO_FEEDBACK = "radio_feedback";
    String DAILY_DROP = "daily_drop";
    String EDIT_PICKS = "edit_picks";
    String CREATE_GAMER = "create_gamer";
    String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
    String HOTLINK = "hotlink";
    String BREADCRUMB = "breadcrumb";
    String GALLERY = "gallery";
    String SAVE_PROFILE = "save_profile";
    String CHIP = "chip";
    String SET_PAYOUT_OPTION = "set_payout_option";
    String SEAT_MAP = "seat_map";
    String TRY_AGAIN = "try_again";
    String SEARCH_BAR = "search_bar";
    String APPLY_FILTER = "apply_filter";
    String CLEAR_SEARCH = "clear_search";
    String TAB = "tab";
    String SETTINGS_TOGGLE = "settings_toggle";
    String UPDATE_SETTINGS = "update_settings";
    String SEARCH_TILE = "search_tile";
    String OMNIBAR = "omnibar";
    String CONFIRM_EDIT = "confirm_edit";
    String TAKE_PHOTO = "take_photo";
    String USERNAME = "username";
    /**
     * Same text as the target_page_type value written in getParams.
     */
    String HOW_TO_SELL = "how_to_sell";
    String PHOTO_ICON = "photo_icon";
    String CELL = "cell";
    String MENU_BAR = "menu_bar";
  }

  /**
   * Marks the constructor's source page parameter. Like Interaction, it is gone after compilation,
   * so it only guides tools that read source, and its members are plain String constants.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SourcePageType {
    String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
    String TRANSFER_COLLECTION = "transfer_collection";
    String MLB_TRANSFER = "mlb_transfer";
    String TRANSFER_TICKETS = "transfer_tickets";
    String ADD_PHONE_NUMBER = "add_phone_number";
    String ADD_EMAIL = "add_email";
    String LINK_ACCOUNTS = "link_accounts";
    String PROMO_CODE = "promo_code";
    String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
    String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
    String FAQ = "faq";
    String BILLING_COLLECTION = "billing_collection";
    String VERIFY_BILLING_ADDRESS = "verify_billing_address";
    String PAYOUT_OPTION = "payout_option";
    String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
    String REDEEM_CODE = "redeem_code";
    /**
     * CREATE_GAMER, SET_PRICE_FLOOR and CHANGE_TICKET_QUANTITY hold the same strings as the
     * Interaction constants of those names, so a value alone does not show which group it came
     * from.
     */
    String CREATE_GAMER = "create_gamer";
    String INVALID_CARD = "invalid_card";
    String CREATE_USER = "create_user";
    String SET_PRICE_FLOOR = "set_price_floor";
    String EMAIL = "email";
    String LOGIN = "login";
    String MAGIC_LINK = "magic_link";
    String JOIN_GROUP = "join_group";
    String PROCESS_PURCHASE = "process_purchase";
    String MY_TICKETS = "my_tickets";
    String PLAY_SPLASH = "play_splash";
    String CREDIT_CARD_DETAILS = "credit_card_details";
    String ALERT = "alert";
    String TIEBREAKER = "tiebreaker";
    String PLAY_ONBOARDING = "play_onboarding";
    String GROUP_START = "group_start";
    String ORDER_CANCELLATION = "order_cancellation";
    String TRIVIA_ANSWER = "trivia_answer";
    String TRIVIA_QUESTION = "trivia_question";
    String TRIVIA_RESULTS = "trivia_results";
    String TRIVIA_SPLASH = "trivia_splash";
    String HELP = "help";
    String STATIC_PAGE = "static_page";
    String CHECKOUT = "checkout";
    String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
    String GIVE_5_GET_5 = "give_5_get_5";
    String TOURNAMENT = "tournament";
    String PLAY_SPACE = "play_space";
    String LIST_GT_TICKETS = "list_gt_tickets";
    String LIST_SNAP_AND_SELL = "list_snap_and_sell";
    String RECEIPT = "receipt";
    String RESULTS = "results";
    String SELLING_HISTORY = "selling_history";
    String SELLING = "selling";
    String LEADERBOARD = "leaderboard";
    String HOMEPAGE = "homepage";
    /**
     * An ordinary value like the rest; the constructor does not put it in place of a null
     * argument.
     */
    String UNKNOWN = "unknown";
    String TICKET_SORT = "ticket_sort";
    String COMPACT_TICKETS = "compact_tickets";
    String TICKET_QUANTITY = "ticket_quantity";
    String GAMER = "gamer";
    String CATEGORY = "category";
    String COLLECTION = "collection";
    String PERFORMER = "performer";
    String EVENT = "event";
    String TICKET = "ticket";
    String NOT_FOUND = "not_found";
    String CALL = "call";
    String UNLIST_CONFIRMATION = "unlist_confirmation";
    String CREATE_GROUP = "create_group";
    String EDIT_GROUP = "edit_group";
    String SHARE_GROUP = "share_group";
    String INSTALL = "install";
    String TICKET_SHARE = "ticket_share";
    String BLOG_POST = "blog_post";
    String UPSELL = "upsell";
    String BLOG = "blog";
    String VERIFY_ZIPCODE = "verify_zipcode";
    String SHIPPING_COLLECTION = "shipping_collection";
    String LINK_FLASH_SEATS = "link_flash_seats";
    String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
    String TRANSPORTATION = "transportation";
    String WHERE_IS_MY_TICKET = "where_is_my_ticket";
    String ACHIEVEMENTS = "achievements";
    String PLAYER_HAND = "player_hand";
    String PHOTOBOOTH = "photobooth";
    String UNLIST_SURVEY = "unlist_survey";
    String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
    String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
    String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
    String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
    String GET_IN = "get_in";
    String CHANGE_PAYMENT_METHOD = "change_payment_method";
    String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
    String ZONE_DEAL = "zone_deal";
    String VENUE = "venue";
    String SELLING_PRICE_MAP = "selling_price_map";
    String SELLING_CONFIRMATION = "selling_confirmation";
    String HOME = "home";
    String METRO = "metro";
    String LISTING = "listing";
    String CHAT = "chat";
    String ACCOUNT_COLLECTION = "account_collection";
    String ACCOUNT = "account";
    String PROFILE = "profile";
    String SETTINGS = "settings";
    String SEARCH = "search";
    String RATE = "rate";
    String SCHEDULE = "schedule";
    String VENUE_INFORMATION = "venue_information";
    String FOOD_AND_DRINK = "food_and_drink";
    String VENUE_LOCATION = "venue_location";
    String SEAT_LOCATION = "seat_location";
    String BIG_INFO = "big_info";
    String PURCHASE_READY = "purchase_ready";
    String ORDER_CONFIRMATION = "order_confirmation";
    String PURCHASE_CONFIRM = "purchase_confirm";
    String PURCHASE_COMPLETE = "purchase_complete";
    String TAB_ONBOARDING = "tab_onboarding";
    String ONBOARDING = "onboarding";
  }
}
