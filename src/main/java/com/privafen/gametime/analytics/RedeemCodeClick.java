/*
 * Builds the analytics record for a click that leads to the redeem-code page. The constructor
 * fixes the interaction and source page strings, and chained setters and adders fill two optional
 * maps of extra values, one for dev values and one for payload values. getParams then flattens
 * everything into one string map, which is reported under the event name "click". The two nested
 * annotation types list the accepted interaction and source page strings; they are kept only in
 * source, so they guide lint checks and have no effect at runtime.
 */
package com.privafen.gametime.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance describes one click. getParams rebuilds its result from the current fields on
 * every call, so values added between two calls show up in the second result.
 */
public class RedeemCodeClick implements Mappable {

	/**
	 * Holds extra values that are reported with a "dev_" prefix. It starts as an empty map so
	 * addDevParameter works at once, but setDevParameters can replace it with the caller's own map
	 * or with null, and getParams checks for null.
	 */
	@NonNull private Map<String, Object> dev = new HashMap<>();
	/**
	 * Holds extra values that are reported with a "payload_" prefix. It also starts empty, and
	 * setPayloadParameters may swap it for a caller's map or for null.
	 */
	@Nullable private Map<String, Object> payload = new HashMap<>();

	/**
	 * Both strings are written as given into the "interaction" and "source_page_type" params; the
	 * constructor does not check them against the Interaction or SourcePageType sets below.
	 */
	@NonNull private String interaction;
	@NonNull private String sourcePageType;

	/**
	 * Only the two strings are set here, because the dev and payload maps are already created by
	 * their field declarations, so getParams can be called right after construction.
	 */
	public RedeemCodeClick(@NonNull String interaction, @NonNull String sourcePageType) {
		this.interaction = interaction;
		this.sourcePageType = sourcePageType;
	}

	/**
	 * Every instance of this class returns the same event name; what tells one click from another
	 * travels in getParams.
	 */
	@Override public @NonNull String eventName() {
		return "click";
	}

	/**
	 * Puts three fixed keys first, then one "dev_" entry per dev entry and one "payload_" entry
	 * per payload entry. The fixed keys carry neither prefix and the two prefixes differ, so no
	 * extra entry can overwrite a fixed key or an entry from the other map. Example: interaction
	 * "tab", source "home", dev {count=3} and payload {code=null} give
	 * target_page_type=redeem_code, interaction=tab, source_page_type=home, dev_count=3 and
	 * payload_code=null.
	 */
	@Override public @NonNull Map<String, String> getParams() {
		HashMap<String, String> params = new HashMap<>();
		// The target page is hard-coded, so every record from this class names the redeem-code
		// page as its target, whatever the source page is.
		params.put("target_page_type", "redeem_code");
		params.put("interaction", this.interaction);
		params.put("source_page_type", this.sourcePageType);
		// This block is skipped when setDevParameters was given null; an empty map adds nothing
		// either.
		if (this.dev != null) {
			for (Map.Entry<String, Object> entry: this.dev.entrySet()) {
				// String.valueOf uses toString for any object and turns a null value into the text
				// "null", so entries from this loop are never null.
				String v = String.valueOf(entry.getValue());
				params.put("dev_" + entry.getKey(), v);
			}
		}
		// Flattens the payload the same way as the dev values, with the "payload_" prefix, and a
		// null payload map is skipped.
		if (this.payload != null) {
			for (Map.Entry<String, Object> entry: this.payload.entrySet()) {
				String v = String.valueOf(entry.getValue());
				params.put("payload_" + entry.getKey(), v);
			}
		}
		// The caller gets a new HashMap built on this call, so changing it does not touch this
		// object's fields.
		return params;
	}

	/**
	 * Replaces the whole payload map instead of merging, so anything added before is dropped. The
	 * caller's map is kept by reference: later edits to it, and later addPayloadParameter calls
	 * that now write into it, show up in getParams. Passing null turns payload entries off.
	 */
	@NonNull public RedeemCodeClick setPayloadParameters(@Nullable Map<String, Object> payload) {
		this.payload = payload;
		return this;
	}

	/**
	 * Writes into the current payload map, so that map must not be null; after
	 * setPayloadParameters(null) this call throws NullPointerException. A repeated key replaces
	 * the earlier value.
	 */
	@NonNull public RedeemCodeClick addPayloadParameter(@NonNull String key, @NonNull Object value) {
		this.payload.put(key, value);
		return this;
	}

	/**
	 * Replaces the dev map by reference, as setPayloadParameters does for payload. The declared
	 * return type is Mappable, not RedeemCodeClick.
	 */
	@NonNull @Override public Mappable setDevParameters(@Nullable Map<String, Object> dev) {
		this.dev = dev;
		return this;
	}

	/**
	 * Needs a non-null dev map, like addPayloadParameter. Keys are stored without the prefix and
	 * getParams adds it, so the key "count" is reported as "dev_count".
	 */
	@NonNull @Override public Mappable addDevParameter(@NonNull String key, @NonNull Object value) {
		this.dev.put(key, value);
		return this;
	}

	/**
	 * Lists the permitted interaction strings. With SOURCE retention the annotation is dropped
	 * from compiled classes; it only lets Android lint flag a parameter or field marked with
	 * Interaction that receives some other string.
	 */
	@StringDef({
			// A constant declared below but left out of this list is not accepted by lint where
			// Interaction is applied.
			Interaction.CONTINUE_BUTTON,
			Interaction.BUTTON,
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
			Interaction.ZONE_DEAL_INFO}) @Retention(RetentionPolicy.SOURCE)
	public @interface Interaction {
		// Members of an annotation type are implicitly public static final, so these are
		// compile-time constants that work both in the StringDef list above and as plain String
		// values.
		String CONTINUE_BUTTON = "continue_button";
		String BUTTON = "button";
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
		// This is the literal text "none", which is not the same as a null interaction; getParams
		// would send it as interaction=none.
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
	 * Same pattern for the page a click came from; a value passed as the sourcePageType
	 * constructor argument appears as source_page_type in getParams.
	 */
	@StringDef({
			// As with Interaction, a constant left out of this list is rejected by lint where
			// SourcePageType is applied, even though the interface declares it.
			SourcePageType.CALL,
			SourcePageType.CATEGORY,
			SourcePageType.COLLECTION,
			SourcePageType.ALERT,
			SourcePageType.HOME,
			SourcePageType.COMPACT_TICKETS,
			SourcePageType.CHECKOUT,
			SourcePageType.SHIPPING_COLLECTION,
			SourcePageType.CREATE_GAMER,
			SourcePageType.CREATE_USER,
			SourcePageType.CREDIT_CARD_DETAILS,
			SourcePageType.EVENT,
			SourcePageType.HOMEPAGE,
			SourcePageType.INSTALL,
			SourcePageType.LEADERBOARD,
			SourcePageType.LISTING,
			SourcePageType.LOGIN,
			SourcePageType.METRO,
			SourcePageType.MY_TICKETS,
			SourcePageType.NOT_FOUND,
			SourcePageType.PHOTOBOOTH,
			SourcePageType.PLAYER_HAND,
			SourcePageType.PLAY_SPACE,
			SourcePageType.PROFILE,
			SourcePageType.PROMO_CODE,
			SourcePageType.PURCHASE_COMPLETE,
			SourcePageType.PURCHASE_CONFIRM,
			SourcePageType.PURCHASE_READY,
			SourcePageType.REDEMPTION_INSTRUCTIONS,
			SourcePageType.RESULTS,
			SourcePageType.SCHEDULE,
			SourcePageType.SEARCH,
			SourcePageType.SEAT_LOCATION,
			SourcePageType.SELLING,
			SourcePageType.SELLING_CONFIRMATION,
			SourcePageType.SET_PRICE_FLOOR,
			SourcePageType.TICKET,
			SourcePageType.TICKET_SHARE,
			SourcePageType.TICKET_SORT,
			SourcePageType.TIEBREAKER,
			SourcePageType.TOURNAMENT,
			SourcePageType.TRANSFER_TICKETS,
			SourcePageType.TRIVIA_ANSWER,
			SourcePageType.TRIVIA_QUESTION,
			SourcePageType.TRIVIA_RESULTS,
			SourcePageType.UNKNOWN,
			SourcePageType.VENUE,
			SourcePageType.VENUE_INFORMATION,
			SourcePageType.VENUE_LOCATION,
			SourcePageType.GAMER,
			SourcePageType.BILLING_COLLECTION,
			SourcePageType.ORDER_CANCELLATION,
			SourcePageType.FOOD_AND_DRINK,
			SourcePageType.UPSELL,
			SourcePageType.SNAP_AND_SELL_CHECK_PHOTOS,
			SourcePageType.SNAP_AND_SELL_COMPLETE,
			SourcePageType.SNAP_AND_SELL_DISCLAIMER,
			SourcePageType.SNAP_AND_SELL_PHOTO,
			SourcePageType.PLAY_SPLASH,
			SourcePageType.TRIVIA_SPLASH,
			SourcePageType.RECEIPT,
			SourcePageType.REDEEM_CODE,
			SourcePageType.ACCOUNT,
			SourcePageType.ACCOUNT_COLLECTION,
			SourcePageType.ACHIEVEMENTS,
			SourcePageType.ADD_CREDIT_CARD_DETAILS,
			SourcePageType.ADD_CREDIT_CARD_IMAGE,
			SourcePageType.ADD_CREDIT_CARD_MANUAL,
			SourcePageType.ADD_EMAIL,
			SourcePageType.ADD_PHONE_NUMBER,
			SourcePageType.BIG_INFO,
			SourcePageType.BLOG,
			SourcePageType.BLOG_POST,
			SourcePageType.CHANGE_PAYMENT_METHOD,
			SourcePageType.CHANGE_TICKET_QUANTITY,
			SourcePageType.CHAT,
			SourcePageType.CREATE_GROUP,
			SourcePageType.EDIT_GROUP,
			SourcePageType.EMAIL,
			SourcePageType.ENTER_PAYPAL_EMAIL,
			SourcePageType.FAQ,
			SourcePageType.GET_IN,
			SourcePageType.GIVE_5_GET_5,
			SourcePageType.GROUP_START,
			SourcePageType.HELP,
			SourcePageType.INVALID_CARD,
			SourcePageType.JOIN_GROUP,
			SourcePageType.LINK_ACCOUNTS,
			SourcePageType.LINK_FLASH_SEATS,
			SourcePageType.LIST_GT_TICKETS,
			SourcePageType.LIST_SNAP_AND_SELL,
			SourcePageType.MAGIC_LINK,
			SourcePageType.MLB_TRANSFER,
			SourcePageType.ONBOARDING,
			SourcePageType.ORDER_CONFIRMATION,
			SourcePageType.PAYOUT_OPTION,
			SourcePageType.PERFORMER,
			SourcePageType.PLAY_ONBOARDING,
			SourcePageType.PROCESS_PURCHASE,
			SourcePageType.RATE,
			SourcePageType.SELLING_HISTORY,
			SourcePageType.SELLING_PRICE_MAP,
			SourcePageType.SETTINGS,
			SourcePageType.SHARE_GROUP,
			SourcePageType.STATIC_PAGE,
			SourcePageType.TAB_ONBOARDING,
			SourcePageType.TICKET_QUANTITY,
			SourcePageType.TRANSFER_COLLECTION,
			SourcePageType.TRANSPORTATION,
			SourcePageType.UNLIST_CONFIRMATION,
			SourcePageType.UNLIST_SURVEY,
			SourcePageType.VERIFY_BILLING_ADDRESS,
			SourcePageType.VERIFY_SHIPPING_ADDRESS,
			SourcePageType.VERIFY_ZIPCODE,
			SourcePageType.WHERE_IS_MY_TICKET,
			SourcePageType.ZONE_DEAL}) @Retention(RetentionPolicy.SOURCE)
	public @interface SourcePageType {
		// Some strings here also appear in Interaction, such as "create_gamer", "set_price_floor"
		// and "change_ticket_quantity"; the two sets are separate annotations, so a shared value
		// causes no clash.
		String CALL = "call";
		String CATEGORY = "category";
		String COLLECTION = "collection";
		String ALERT = "alert";
		// This value is distinct from HOMEPAGE ("homepage"); each one is sent exactly as written,
		// with no normalizing.
		String HOME = "home";
		String COMPACT_TICKETS = "compact_tickets";
		String CHECKOUT = "checkout";
		String SHIPPING_COLLECTION = "shipping_collection";
		String CREATE_GAMER = "create_gamer";
		String CREATE_USER = "create_user";
		String CREDIT_CARD_DETAILS = "credit_card_details";
		String EVENT = "event";
		String HOMEPAGE = "homepage";
		String INSTALL = "install";
		String LEADERBOARD = "leaderboard";
		String LISTING = "listing";
		String LOGIN = "login";
		String METRO = "metro";
		String MY_TICKETS = "my_tickets";
		String NOT_FOUND = "not_found";
		String PHOTOBOOTH = "photobooth";
		String PLAYER_HAND = "player_hand";
		String PLAY_SPACE = "play_space";
		String PROFILE = "profile";
		String PROMO_CODE = "promo_code";
		String PURCHASE_COMPLETE = "purchase_complete";
		String PURCHASE_CONFIRM = "purchase_confirm";
		String PURCHASE_READY = "purchase_ready";
		String REDEMPTION_INSTRUCTIONS = "redemption_instructions";
		String RESULTS = "results";
		String SCHEDULE = "schedule";
		String SEARCH = "search";
		String SEAT_LOCATION = "seat_location";
		String SELLING = "selling";
		String SELLING_CONFIRMATION = "selling_confirmation";
		String SET_PRICE_FLOOR = "set_price_floor";
		String TICKET = "ticket";
		String TICKET_SHARE = "ticket_share";
		String TICKET_SORT = "ticket_sort";
		String TIEBREAKER = "tiebreaker";
		String TOURNAMENT = "tournament";
		String TRANSFER_TICKETS = "transfer_tickets";
		String TRIVIA_ANSWER = "trivia_answer";
		String TRIVIA_QUESTION = "trivia_question";
		String TRIVIA_RESULTS = "trivia_results";
		String UNKNOWN = "unknown";
		String VENUE = "venue";
		String VENUE_INFORMATION = "venue_information";
		String VENUE_LOCATION = "venue_location";
		String GAMER = "gamer";
		String BILLING_COLLECTION = "billing_collection";
		String ORDER_CANCELLATION = "order_cancellation";
		String FOOD_AND_DRINK = "food_and_drink";
		String UPSELL = "upsell";
		String SNAP_AND_SELL_CHECK_PHOTOS = "snap_and_sell_check_photos";
		String SNAP_AND_SELL_COMPLETE = "snap_and_sell_complete";
		String SNAP_AND_SELL_DISCLAIMER = "snap_and_sell_disclaimer";
		String SNAP_AND_SELL_PHOTO = "snap_and_sell_photo";
		String PLAY_SPLASH = "play_splash";
		String TRIVIA_SPLASH = "trivia_splash";
		String RECEIPT = "receipt";
		// This is the same text as the target_page_type that getParams always writes, so a click
		// made with this value reports the same page name as both source and target.
		String REDEEM_CODE = "redeem_code";
		String ACCOUNT = "account";
		String ACCOUNT_COLLECTION = "account_collection";
		String ACHIEVEMENTS = "achievements";
		String ADD_CREDIT_CARD_DETAILS = "add_credit_card_details";
		String ADD_CREDIT_CARD_IMAGE = "add_credit_card_image";
		String ADD_CREDIT_CARD_MANUAL = "add_credit_card_manual";
		String ADD_EMAIL = "add_email";
		String ADD_PHONE_NUMBER = "add_phone_number";
		String BIG_INFO = "big_info";
		String BLOG = "blog";
		String BLOG_POST = "blog_post";
		String CHANGE_PAYMENT_METHOD = "change_payment_method";
		String CHANGE_TICKET_QUANTITY = "change_ticket_quantity";
		String CHAT = "chat";
		String CREATE_GROUP = "create_group";
		String EDIT_GROUP = "edit_group";
		String EMAIL = "email";
		String ENTER_PAYPAL_EMAIL = "enter_paypal_email";
		String FAQ = "faq";
		String GET_IN = "get_in";
		String GIVE_5_GET_5 = "give_5_get_5";
		String GROUP_START = "group_start";
		String HELP = "help";
		String INVALID_CARD = "invalid_card";
		String JOIN_GROUP = "join_group";
		String LINK_ACCOUNTS = "link_accounts";
		String LINK_FLASH_SEATS = "link_flash_seats";
		String LIST_GT_TICKETS = "list_gt_tickets";
		String LIST_SNAP_AND_SELL = "list_snap_and_sell";
		String MAGIC_LINK = "magic_link";
		String MLB_TRANSFER = "mlb_transfer";
		String ONBOARDING = "onboarding";
		String ORDER_CONFIRMATION = "order_confirmation";
		String PAYOUT_OPTION = "payout_option";
		String PERFORMER = "performer";
		String PLAY_ONBOARDING = "play_onboarding";
		String PROCESS_PURCHASE = "process_purchase";
		String RATE = "rate";
		String SELLING_HISTORY = "selling_history";
		String SELLING_PRICE_MAP = "selling_price_map";
		String SETTINGS = "settings";
		String SHARE_GROUP = "share_group";
		String STATIC_PAGE = "static_page";
		String TAB_ONBOARDING = "tab_onboarding";
		String TICKET_QUANTITY = "ticket_quantity";
		String TRANSFER_COLLECTION = "transfer_collection";
		String TRANSPORTATION = "transportation";
		String UNLIST_CONFIRMATION = "unlist_confirmation";
		String UNLIST_SURVEY = "unlist_survey";
		String VERIFY_BILLING_ADDRESS = "verify_billing_address";
		String VERIFY_SHIPPING_ADDRESS = "verify_shipping_address";
		String VERIFY_ZIPCODE = "verify_zipcode";
		String WHERE_IS_MY_TICKET = "where_is_my_ticket";
		String ZONE_DEAL = "zone_deal";
	}
}
