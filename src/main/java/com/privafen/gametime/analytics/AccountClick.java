/*
 * Builds the flat string parameter map for a "click" analytics event whose target page type is
 * always "account", recording the interaction and the source page type. Extra values go into two
 * optional maps, dev and payload, filled through chainable add and set methods. getParams copies
 * them into the result under "dev_" and "payload_" key prefixes, turning each value into text with
 * String.valueOf. The two nested annotation types hold string constants for source page types and
 * interactions. Both are kept only in source.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class AccountClick implements Mappable {
  /**
   * This map can be replaced, or set to null, through setDevParameters. addDevParameter recreates
   * it when it is null.
   */
  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();

  /**
   * The annotation has source retention only and checks nothing at run time, so any string,
   * including null, is stored.
   */
  @SourcePageType
  private String sourcePageType;

  private String interaction;

  /**
   * Neither argument is checked. A null interaction becomes a null value under "interaction",
   * which HashMap allows.
   */
  public AccountClick(String interaction, @SourcePageType String sourcePageType) {
    this.interaction = interaction;
    this.sourcePageType = sourcePageType;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    // The three fixed keys can never be overwritten by the loops below, because every dev or
    // payload key gains a prefix. For example, a dev key "interaction" becomes "dev_interaction".
    params.put("target_page_type", "account");
    params.put("interaction", interaction);
    params.put("source_page_type", sourcePageType);

    // Null is possible here after setDevParameters(null), so the loop is guarded.
    if (dev != null) {
      for (Map.Entry<String, Object> param : dev.entrySet()) {
        String key = param.getKey();
        // String.valueOf turns a null value into the text "null", and the number 3 into "3". So
        // dev {"ab": 3} yields "dev_ab" with the value "3".
        String value = String.valueOf(param.getValue());
        params.put("dev_" + key, value);
      }
    }

    // The same null guard applies, since setPayloadParameters can also store null.
    if (payload != null) {
      for (Map.Entry<String, Object> param : payload.entrySet()) {
        String key = param.getKey();
        String value = String.valueOf(param.getValue());
        params.put("payload_" + key, value);
      }
    }

    return params;
  }

  @Override
  public Mappable addDevParameter(String key, Object value) {
    // After the map was set to null, a new empty map is created lazily, so adding still works.
    if (dev == null) {
      dev = new HashMap<>();
    }
    dev.put(key, value);
    return this;
  }

  /**
   * This returns AccountClick rather than Mappable, so payload calls can be chained directly. A
   * chain that starts with addDevParameter gets a Mappable back and cannot reach this method
   * without a cast.
   */
  public AccountClick addPayloadParameter(String key, Object value) {
    if (payload == null) {
      payload = new HashMap<>();
    }
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> dev) {
    // The caller's map is stored as is, not copied. Later addDevParameter calls write into that
    // map, and the caller's own edits show up in getParams.
    this.dev = dev;
    return this;
  }

  /**
   * This is also stored without copying. Passing null clears all payload entries until
   * addPayloadParameter creates a new map.
   */
  public AccountClick setPayloadParameters(Map<String, Object> payload) {
    this.payload = payload;
    return this;
  }

  @Override
  public String eventName() {
    // Every instance reports the same event name. What varies is the parameter map from getParams.
    return "click";
  }

  /**
   * With SOURCE retention the compiler discards this annotation, so it is not visible through
   * reflection. It only groups the allowed source page strings, passed as the constructor's second
   * argument.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SourcePageType {
    String ACCOUNT = "account";
    String UPSELL = "upsell";
    String LISTING = "listing";
    String CATEGORY = "category";
    String CHECKOUT = "checkout";
    String PERFORMER = "performer";
    String EVENT = "event";
    String SELLING = "selling";
    String LINK_ACCOUNTS = "link_accounts";
    String RESULTS = "results";
    String VENUE_INFORMATION = "venue_information";
    String VENUE_LOCATION = "venue_location";
    String MY_TICKETS = "my_tickets";
    String PLAY_SPACE = "play_space";
    String GROUP_START = "group_start";
    String LEADERBOARD = "leaderboard";
    String PLAY_ONBOARDING = "play_onboarding";
    String BIG_INFO = "big_info";
    String INSTALL = "install";
    String WHERE_IS_MY_TICKET = "where_is_my_ticket";
    String LINK_FLASH_SEATS = "link_flash_seats";
    String COMPACT_TICKETS = "compact_tickets";
    String STATIC_PAGE = "static_page";
    String PLAY_SPLASH = "play_splash";
    String TIEBREAKER = "tiebreaker";
    String TOURNAMENT = "tournament";
    String TRIVIA_QUESTION = "trivia_question";
    String CREATE_GROUP = "create_group";
    String JOIN_GROUP = "join_group";
    String BILLING_COLLECTION = "billing_collection";
    String SHIPPING_COLLECTION = "shipping_collection";
    String CREATE_USER = "create_user";
    String GIVE_5_GET_5 = "give_5_get_5";
    String RECEIPT = "receipt";
    String TRANSPORTATION = "transportation";
    String VENUE = "venue";
    String COLLECTION = "collection";
    String PROFILE = "profile";
    String LIST_GT_TICKETS = "list_gt_tickets";
    String EDIT_GROUP = "edit_group";
    String TICKET_SHARE = "ticket_share";
    String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
    String VERIFY_BILLING_ADDRESS = "verify_billing_address";
    String VERIFY_ZIPCODE = "verify_zipcode";
    String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
    String UNKNOWN = "unknown";
    String LOGIN = "login";
    String SELLING_CONFIRMATION = "selling_confirmation";
    String CREDIT_CARD_DETAILS = "credit_card_details";
    String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
    String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
    String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
    String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
    String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
    String HELP = "help";
    String CALL = "call";
    String EMAIL = "email";
    String CHAT = "chat";
    String FAQ = "faq";
    String LIST_SNAP_AND_SELL = "list_snap_and_sell";
    String TICKET_QUANTITY = "ticket_quantity";
    String ONBOARDING = "onboarding";
    String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
    String PAYOUT_OPTION = "payout_option";
    String REDEEM_CODE = "redeem_code";
    String UNLIST_SURVEY = "unlist_survey";
    String UNLIST_CONFIRMATION = "unlist_confirmation";
    String TICKET_SORT = "ticket_sort";
    String INVALID_CARD = "invalid_card";
    String PROCESS_PURCHASE = "process_purchase";
    String PURCHASE_COMPLETE = "purchase_complete";
    String TICKET = "ticket";
    String ADD_PHONE_NUMBER = "add_phone_number";
    String ADD_EMAIL = "add_email";
    String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
    String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
    String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
    String CHANGE_PAYMENT_METHOD = "change_payment_method";
    String ZONE_DEAL = "zone_deal";
    String PURCHASE_READY = "purchase_ready";
    String PURCHASE_CONFIRM = "purchase_confirm";
    String PROMO_CODE = "promo_code";
    String RATE = "rate";
    String SETTINGS = "settings";
    String BLOG = "blog";
    String ACHIEVEMENTS = "achievements";
    String TRANSFER_TICKETS = "transfer_tickets";
    String SELLING_HISTORY = "selling_history";
    String GET_IN = "get_in";
    String FOOD_AND_DRINK = "food_and_drink";
    String HOMEPAGE = "homepage";
    String TAB_ONBOARDING = "tab_onboarding";
    String SET_PRICE_FLOOR = "set_price_floor";
    String ORDER_CANCELLATION = "order_cancellation";
    String SELLING_PRICE_MAP = "selling_price_map";
    String SEAT_LOCATION = "seat_location";
    String TRANSFER_COLLECTION = "transfer_collection";
    String ACCOUNT_COLLECTION = "account_collection";
    String ALERT = "alert";
    String ORDER_CONFIRMATION = "order_confirmation";
    String GAMER = "gamer";
    String PHOTOBOOTH = "photobooth";
    String NOT_FOUND = "not_found";
    String CREATE_GAMER = "create_gamer";
    String TRIVIA_SPLASH = "trivia_splash";
    String TRIVIA_ANSWER = "trivia_answer";
    String BLOG_POST = "blog_post";
    String PLAYER_HAND = "player_hand";
    String MLB_TRANSFER = "mlb_transfer";
    String HOME = "home";
    String TRIVIA_RESULTS = "trivia_results";
    String SCHEDULE = "schedule";
    String SEARCH = "search";
    String METRO = "metro";
    String MAGIC_LINK = "magic_link";
    String SHARE_GROUP = "share_group";
  }

  /**
   * These are interaction strings for the constructor's first argument. A few names also appear in
   * SourcePageType with the same text, such as CREATE_GAMER and SET_PRICE_FLOOR.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Interaction {
    String ACCEPT_COINS = "accept_coins";
    String ACCEPT_TICKETS = "accept_tickets";
    String ARRANGE_CARDS = "arrange_cards";
    String COMMIT_HAND = "commit_hand";
    String DECLINE_SWAP = "decline_swap";
    String EDIT_HAND = "edit_hand";
    String EDIT_PICKS = "edit_picks";
    String FACEBOOK_CONNECT = "facebook_connect";
    String LIST = "list";
    String LIST_VIEW = "list_view";
    String MENU_BAR = "menu_bar";
    String REASSIGN_TICKET = "reassign_ticket";
    String REQUEST_PLAY = "request_play";
    String REQUEST_SWAP = "request_swap";
    String SET_PAYOUT_OPTION = "set_payout_option";
    String SETTINGS_TOGGLE = "settings_toggle";
    String SUBMIT_TICKETS = "submit_tickets";
    String TICKETS_TO_SELL = "tickets_to_sell";
    String USERNAME = "username";
    String VIEW_TICKET = "view_ticket";
    String ACCEPT_GROUP = "accept_group";
    String CONFIRM_EDIT = "confirm_edit";
    String SEE_MORE = "see_more";
    String CHANGE_LOCATION = "change_location";
    String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
    String SEAT_MAP_PIN = "seat_map_pin";
    String PRINT_TICKET = "print_ticket";
    String SEARCH_BAR = "search_bar";
    String TILE = "tile";
    String APPLY_FILTER = "apply_filter";
    String COPY = "copy";
    String CLOSE_PANEL = "close_panel";
    String SEARCH_TILE = "search_tile";
    String TRY_AGAIN = "try_again";
    String UPDATE_SETTINGS = "update_settings";
    String CANCEL = "cancel";
    String SELL_TICKETS = "sell_tickets";
    String VIEW_GAME = "view_game";
    String OPEN_FILTER = "open_filter";
    String INFO = "info";
    String RADIO_FEEDBACK = "radio_feedback";
    String CONTINUE_BUTTON = "continue_button";
    String CLAIM_REWARD = "claim_reward";
    String ZONE_DEAL_INFO = "zone_deal_info";
    String MODAL_CANCEL = "modal_cancel";
    String NOTIFY_ME = "notify_me";
    String MODAL_CONTINUE = "modal_continue";
    String SLIDER = "slider";
    String SELL_IT_NOW = "sell_it_now";
    String CREATE_GAMER = "create_gamer";
    String FORGOT_PASSWORD = "forgot_password";
    String RESET_PASSWORD = "reset_password";
    String NONE = "none";
    String CELL = "cell";
    String DISMISS = "dismiss";
    String BUTTON = "button";
    String OMNIBAR = "omnibar";
    String HERO = "hero";
    String GALLERY = "gallery";
    String BREADCRUMB = "breadcrumb";
    String CHIP = "chip";
    String HOTLINK = "hotlink";
    String CLEAR_SEARCH = "clear_search";
    String SAVE_PROFILE = "save_profile";
    String PRICE_BREAKDOWN = "price_breakdown";
    String ASSIGN_TICKET = "assign_ticket";
    String SEAT_MAP = "seat_map";
    String SELECTOR = "selector";
    String BUNDLE_INFO = "bundle_info";
    String ICON = "icon";
    String SEAT_MAP_CONTINUE = "seat_map_continue";
    String BACK = "back";
    String HOW_TO_SELL = "how_to_sell";
    String BANNER = "banner";
    String UPSELL_CELL = "upsell_cell";
    String TAB = "tab";
    String FOOTER = "footer";
    String MY_SCORE = "my_score";
    String HEADER = "header";
    String RECLAIM_TICKET = "reclaim_ticket";
    String TAKE_PHOTO = "take_photo";
    String PHOTO_ICON = "photo_icon";
    String DAILY_DROP = "daily_drop";
    String BUY_NOW = "buy_now";
    String SET_PRICE_FLOOR = "set_price_floor";
    String REMOVE_CARD = "remove_card";
    String OPEN_PANEL = "open_panel";
    String REMOVE_PRICE_FLOOR = "remove_price_floor";
    String ACCEPT_SWAP = "accept_swap";
  }
}
