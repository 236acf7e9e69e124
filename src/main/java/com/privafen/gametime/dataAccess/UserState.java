package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import com.privafen.gametime.data.model.FullEventWrapper;
import com.privafen.gametime.data.model.MetroV2;
import com.privafen.gametime.data.model.PerformerWrapper;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.protobuf.InvalidProtocolBufferException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.DateTime;

/**
 * This class represents the user's state (like selected events etc) at any time of the app.
 * It can be used by other classes to get the selected events etc.
 */
@Singleton
public class UserState {

    /**
     * The version code when the app was first installed.
     */
    private static final String KEY_INSTALL_BUILD_VERSION_CODE = "install_build_version_code";
    /**
     * Each key's string value is what is stored on disk. Changing a value orphans data already
     * saved under the old one, so rename only the constant, never the string.
     */
    private static final String TAG = UserState.class.getSimpleName();
    private static final String KEY_HAS_SEEN_TEXT_ONBOARDING = "KEY_HAS_SEEN_FIRST_TIME_ONBOARDING";
    private static final String KEY_HAS_SEEN_LISTINGS_SCHEDULE_ONBOARDING =
            "UserState.KEY_HAS_SEEN_LISTINGS_SCHEDULE_ONBOARDING";
    private static final String KEY_HAS_SET_ALL_IN_MANUALLY = "has_set_all_in_manually";
    private static final String FIRST_TIME_SELLING = "firstTimeSelling";
    private static final String KEY_PRINTING_REQUIRED = "printing_required";
    private static final String KEY_SPECIAL_DELIVERY = "special_delivery";
    private static final String KEY_DELIVERY_ONLY = "delivery_only";
    private static final String KEY_STOP_NOTIFICATIONS = "stop_notifications";
    private static final String KEY_APP_RATED_BY_USER = "app_rated_by_user";
    private static final String KEY_APP_RATER_PROMPT_PURCHASE = "app_rater_prompt_purchase";
    private static final String KEY_APP_RATER_PROMPT_SELLING = "app_rater_prompt_selling";
    private static final String KEY_PURCHASE_CREDIT_CARD_DISPLAY =
            "purchase_confirmation_credit_card_display";
    private static final String KEY_PUSH_BUILD_VERSION = "push_build_version";
    private static final String KEY_PUSH_DEVICE_ID = "push_device_id";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_PUSH_USER_ID = "push_user_id";
    private static final String KEY_DEFAULT_CARD = "default_card";
    private static final String KEY_INVALID_CARD = "invalid_card";
    private static final String KEY_TRANSACTION_ID = "transaction_id";
    private static final String KEY_TICKET_QUANTITY = "ticket_quantity";
    /**
     * With a threshold of 1, a single invalid mark is enough for isInvalidCard to return true.
     */
    private static final int invalidCardThreshold = 1;
    private static final String KEY_SORT_FILTER = "sort_filter";
    private static final String KEY_IS_FIRST_RUN = "isVeryFirstRun";
    private static final String KEY_FIRST_TIME_ENTERING_EMAIL = "key_first_time_entering_email";
    private static final String KEY_INTERCEPTIONS_URL = "interceptions_url";
    private static final String KEY_SELLING_DISCLAIMER_VIEWED = "selling_disclaimer_viewed";
    private static final String KEY_ALERT_ALL_TICKETS = "alert_all_tickets";
    private static final String APP_OPEN_COUNT = "app_open_count";
    private static final String ALL_IN_PRICING_PERSIST_LOG_OUT =
            "show_all_in_pricing_persist_log_out";
    private static final String KEY_SELECTED_PROTO_PERFORMER_V2 = "selected_proto_performer_v2";
    private static final String KEY_SELECTED_PROTO_EVENT_V2 = "selected_proto_event_v2";
    private static final String KEY_SELECTED_METRO_V2 = "selected_metro_v2";
    private static final String KEY_SELECTED_TEAM = "selected_team";

    /**
     * The metro is stored as Gson JSON, while the performer and event are stored as protobuf byte
     * strings.
     */
    private final Gson gson = Utils.getGson();
    /** The older screens' team is stored as Gson JSON too, its Joda date as ISO text. */
    private final Gson teamGson = gson.newBuilder()
            .registerTypeAdapter(DateTime.class, (JsonSerializer<DateTime>) (date, type, context) -> new JsonPrimitive(date.toString()))
            .registerTypeAdapter(DateTime.class, (JsonDeserializer<DateTime>) (json, type, context) -> DateTime.parse(json.getAsString()))
            .create();
    /** cache for selected event, or null if no selected event */
    private FullEventWrapper selectedEvent = null;
    /**
     * A null cache means either "not loaded yet" or "nothing selected". When nothing is selected,
     * the getters re-read prefs on every call.
     */
    private PerformerWrapper selectedPerformer = null;
    private MetroV2 selectedMetro = null;
    @Nonnull
    private final SharedPreferences prefs;

    /**
     * The fields are also member-injected here. That happens before prefs is assigned, so no
     * injected member may touch prefs during injection.
     */
    @Inject
    public UserState(@Named("UserState") @Nonnull final SharedPreferences prefs){
        GametimeAndroidApplication.getInstance().getInject().inject(this);
        this.prefs = prefs;
    }

    /**
     * The key is the prefix followed directly by the account name, so each account gets its own
     * flag. This uses commit, which writes synchronously, unlike the apply calls elsewhere.
     */
    public void setKeyFirstTimeEnteringEmail(@Nonnull final String accountName) {
        this.prefs.edit()
                .putBoolean(
                        KEY_FIRST_TIME_ENTERING_EMAIL + accountName, false)
                .commit();
    }

    /**
     * This is true until setKeyFirstTimeEnteringEmail has run for this exact account name.
     */
    public boolean isFirstTimeEnteringInvalidEmail(@Nonnull final String accountName) {
        return this.prefs.getBoolean(
                KEY_FIRST_TIME_ENTERING_EMAIL + accountName, true);
    }

    public int getInstallBuildVersionCode(){
        // -1 marks a missing key. The first read stores the fallback, so every later read returns
        // the same value.
        int code = this.prefs.getInt(KEY_INSTALL_BUILD_VERSION_CODE, -1);
        if (code != -1) {
            return code;
        }
        // fallback install build version, stored when the key is missing
        final int DEFAULT_VERSION = 14600;
        this.prefs.edit().putInt(KEY_INSTALL_BUILD_VERSION_CODE, DEFAULT_VERSION).apply();
        return DEFAULT_VERSION;
    }

    public boolean isFirstRun() {
        return this.prefs.getBoolean(KEY_IS_FIRST_RUN, true);
    }

    public void setIsFirstRun(final boolean value) {
        this.prefs.edit().putBoolean(KEY_IS_FIRST_RUN, value).apply();
    }

    public boolean hasSeenMessageOnboarding(){
        return prefs.getBoolean(KEY_HAS_SEEN_TEXT_ONBOARDING, false);
    }

    public void setSeenMessageOnboarding(boolean seen) {
        prefs.edit()
                .putBoolean(KEY_HAS_SEEN_TEXT_ONBOARDING, seen)
                .apply();
    }

    /**
     * The permission string is used as the key itself, so it shares a namespace with every other
     * key in this prefs file.
     */
    public void setPermissionNeverAsk(final String permission, final boolean neverAskFlag) {
        prefs.edit().putBoolean(permission, neverAskFlag).apply();
    }

    public boolean getPermissionNeverAsk(final String perm) {
        return prefs.getBoolean(perm, false);
    }

    public boolean hasSeenListingsScheduleOnboarding(){
        return prefs.getBoolean(KEY_HAS_SEEN_LISTINGS_SCHEDULE_ONBOARDING, false);
    }

    public void setHasSeenListingsScheduleOnboarding(final boolean hasSeen) {
        prefs.edit()
                .putBoolean(KEY_HAS_SEEN_LISTINGS_SCHEDULE_ONBOARDING, hasSeen)
                .apply();
    }

    public boolean hasSelectedPerformer() {
        return getSelectedPerformer() != null;
    }

    @Nullable
    public MetroV2 getSelectedMetro() {
        // The cache is filled lazily from prefs. A null or blank stored JSON counts as no metro.
        if (this.selectedMetro != null){
            return this.selectedMetro;
        }
        final String json = prefs.getString(KEY_SELECTED_METRO_V2, null);
        if (!TextUtils.isBlank(json)){
            this.selectedMetro = gson.fromJson(json, MetroV2.class);
        }
        return this.selectedMetro;
    }

    public boolean hasSelectedMetro() {
        return getSelectedMetro() != null;
    }

    /**
     * Passing null removes the stored metro. In either case the performer, and through it the
     * event, are cleared.
     */
    public void setSelectedMetro(@Nullable final MetroV2 metro) {
        this.selectedMetro = metro;
        if (metro == null){
            prefs.edit()
                    .remove(KEY_SELECTED_METRO_V2)
                    .apply();

        } else {
            final String json = gson.toJson(metro);
            prefs.edit()
                    .putString(KEY_SELECTED_METRO_V2, json)
                    .apply();
        }
        // clear the selected performer when the metro changes
        selectPerformer(null);
    }

    public boolean hasSelectedEvent() {
        return getSelectedEvent() != null;
    }

    @Nonnull
    public String getSelectedSortFilter(){
        // Defaults to "price" when no sort filter has been chosen.
        return prefs.getString(KEY_SORT_FILTER, "price");
    }

    public void selectSortFilter(@Nonnull final String filter){
        prefs.edit()
                .putString(KEY_SORT_FILTER, Preconditions.checkNotNull(filter))
                .apply();
    }

    public int getSelectedTicketQuantity(){
        // Defaults to 2 tickets when no quantity has been chosen.
        return prefs.getInt(KEY_TICKET_QUANTITY, 2);
    }

    public void selectTicketQuantity(int quantity){
        prefs.edit()
                .putInt(KEY_TICKET_QUANTITY, quantity)
                .apply();
    }

    @Nullable
    public String getDefaultCard() {
        return this.prefs.getString(KEY_DEFAULT_CARD, null);
    }

    public void clearDefaultCard() {
        this.prefs.edit().remove(KEY_DEFAULT_CARD).apply();
    }

    public boolean hasDefaultCard() {
        return getDefaultCard() != null;
    }

    /**
     * Writes only when the card actually changes, so repeated calls do not change the invalid
     * count. A null or blank card raises the invalid count by one. Any other card resets it to 0.
     * On SharedPreferences, putString with null removes the key.
     */
    public void selectDefaultCard(@Nullable final String defaultCard) {
        final String oldDefaultCard = getDefaultCard();
        final boolean isDifferent =
                defaultCard == null ? oldDefaultCard != null : !defaultCard.equals(oldDefaultCard);

        if (isDifferent) {
            this.prefs.edit().putString(KEY_DEFAULT_CARD, defaultCard).apply();
            this.setInvalidCard(TextUtils.isBlank(defaultCard));
        }
    }

    public void startPurchaseFlow(@Nonnull final String transactionId){
        this.prefs.edit()
                .putString(KEY_TRANSACTION_ID, transactionId)
                .apply();
    }

    @Nullable
    public String getPurchaseFlowTransactionId(){
        return prefs.getString(KEY_TRANSACTION_ID, null);
    }

    public boolean isInvalidCard() {
        return getInvalidCardCount() >= invalidCardThreshold;
    }

    public void setInvalidCard(final boolean isInvalidCard) {
        // true increments the stored count and false resets it. For example, two blank cards in a
        // row give a count of 2, and one valid card gives 0.
        final int toPersist = isInvalidCard ? getInvalidCardCount() + 1 : 0;
        this.prefs.edit().putInt(KEY_INVALID_CARD, toPersist).apply();
    }

    private int getInvalidCardCount() {
        return this.prefs.getInt(KEY_INVALID_CARD, 0);
    }

    public void setPrintingRequiredDismissed() {
        prefs.edit().putBoolean(KEY_PRINTING_REQUIRED, true).apply();
    }

    /**
     * @return true if the printing required alert was dismissed
     */
    public boolean wasPrintingRequiredDismissed() {
        return prefs.getBoolean(KEY_PRINTING_REQUIRED, false);
    }

    /**
     * @return true if the special delivery alert was dismissed
     */
    public boolean wasSpecialDeliveryDismissed() {
        return prefs.getBoolean(KEY_SPECIAL_DELIVERY, false);
    }

    public void setSpecialDeliveryDismissed() {
        prefs.edit().putBoolean(KEY_SPECIAL_DELIVERY, true).apply();
    }

    public void setDeliveryOnlyDismissed() {
        prefs.edit().putBoolean(KEY_DELIVERY_ONLY, true).apply();
    }

    public void setCreditCardPictureNotifDisplayed() {
        prefs.edit().putBoolean(KEY_PURCHASE_CREDIT_CARD_DISPLAY, true).apply();
    }

    /**
     * @return true if the credit card picture notification was displayed
     */
    public boolean wasCreditCardPictureNotifDisplayed() {
        return prefs.getBoolean(KEY_PURCHASE_CREDIT_CARD_DISPLAY, false);
    }
    /**
     * @return true if the delivery only alert was dismissed
     */
    public boolean wasDeliveryOnlyDismissed() {
        return prefs.getBoolean(KEY_DELIVERY_ONLY, false);
    }

    public void storePushRegistrationInfo(@Nonnull final String userId, @Nonnull final String token,
                                          @Nonnull final String deviceId) {
        // The build version written here must equal the one checked in
        // hasStoredPushRegistrationInfo, or registration will never match.
        this.prefs
                .edit()
                .putInt(KEY_PUSH_BUILD_VERSION, 14600)
                .putString(KEY_PUSH_DEVICE_ID, Preconditions.checkNotNull(deviceId))
                .putString(KEY_PUSH_TOKEN, Preconditions.checkNotNull(token))
                .putString(KEY_PUSH_USER_ID, TextUtils.valueOr(userId, "Unknown"))
                .apply();
    }

    public boolean hasStoredPushRegistrationInfo(@Nullable final String userId, @Nonnull final String token,
                                                 @Nonnull final String deviceId) {
        // The build version is checked first, so missing data fails before any string comparison.
        // Token and device id compare case-insensitively, and user id compares exactly. A null
        // user id maps to "Unknown" on both the store and check sides, so they still match.
        return this.prefs.getInt(KEY_PUSH_BUILD_VERSION, -1) == 14600 &&
                Preconditions.checkNotNull(token).equalsIgnoreCase(this.prefs.getString(KEY_PUSH_TOKEN, "")) &&
                Preconditions.checkNotNull(deviceId)
                        .equalsIgnoreCase(this.prefs.getString(KEY_PUSH_DEVICE_ID, "")) &&
                TextUtils.valueOr(userId, "Unknown")
                        .contentEquals(this.prefs.getString(KEY_PUSH_USER_ID, "Unknown"));
    }

    public void setAllTicketsAlertDismissedForEventId(@Nonnull final String eventId) {
        // The key is per event. For example, event id 42 gives "alert_all_tickets_42".
        final String key = String.format("%s_%s", KEY_ALERT_ALL_TICKETS, eventId);
        this.prefs
                .edit()
                .putBoolean(key, true)
                .apply();
    }

    public boolean wasAllTicketsAlertDismissedForEventId(@Nonnull final String eventId) {
        final String key = String.format("%s_%s", KEY_ALERT_ALL_TICKETS, eventId);
        return this.prefs.getBoolean(key, false);
    }

    public boolean isFirstTimeSelling() {
        return prefs.getBoolean(FIRST_TIME_SELLING, true);
    }

    public boolean isStopNotificationEnabled() {
        return prefs.getBoolean(KEY_STOP_NOTIFICATIONS, false);
    }

    public void setStopNotificationEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_STOP_NOTIFICATIONS, enabled).apply();
    }

    public void setFirstTimeSelling() {
        prefs.edit().putBoolean(FIRST_TIME_SELLING, false).apply();
    }

    public void setAllInPricingPersistLogOut(boolean showAllInPricing) {
        prefs.edit().putBoolean(ALL_IN_PRICING_PERSIST_LOG_OUT, showAllInPricing).apply();
    }

    public boolean getAllInPricingPersistLogOut() {
        return prefs.getBoolean(ALL_IN_PRICING_PERSIST_LOG_OUT, true);
    }

    /**
     * This method indicates that the user toggled the all-in pricing switch
     */
    public void setToggledAllInPricingSwitch() {
        prefs.edit().putBoolean(KEY_HAS_SET_ALL_IN_MANUALLY, true).apply();
    }

    /**
     * @return true if the user has manually toggled the all-in pricing switch
     */
    public boolean getToggledAllInPricingSwitch() {
        return prefs.getBoolean(KEY_HAS_SET_ALL_IN_MANUALLY, false);
    }

    /**
     * Increments the number of times the user opened the app.
     * @return the number of times the user has opened the app
     */
    public int updateAppOpenCount() {
        // A missing count is treated as 0, so the first call stores and returns 1.
        int count = prefs.contains(APP_OPEN_COUNT) ?
                prefs.getInt(APP_OPEN_COUNT, 0) : 0;
        ++count;
        prefs.edit().putInt(APP_OPEN_COUNT, count).apply();
        return count;
    }

    public boolean wasAppRaterPromptShownForResaleListingId(final String id) {
        final String key = String.format("%s_%s", KEY_APP_RATER_PROMPT_SELLING, id);
        // Only presence is checked, so any stored value counts as shown.
        return prefs.contains(key);
    }

    public void setAppRaterPromptShownForSelectedPurchase(@Nonnull final String resaleListingId) {
        final String key = String.format("%s_%s", KEY_APP_RATER_PROMPT_PURCHASE, resaleListingId);
        prefs.edit().putBoolean(Preconditions.checkNotNull(key), true).apply();
    }

    public boolean wasAppRaterPromptShownForPurchase(final String id) {
        final String key = String.format("%s_%s", KEY_APP_RATER_PROMPT_PURCHASE, id);
        return prefs.contains(key);
    }

    public void setAppRatedByUser() { prefs.edit().putBoolean(KEY_APP_RATED_BY_USER, true).apply(); }

    /**
     * Presence decides, not the stored boolean.
     */
    public boolean wasAppRatedByUser() { return prefs.contains(KEY_APP_RATED_BY_USER); }


    public void setDisclaimerViewed() {
        prefs.edit().putBoolean(KEY_SELLING_DISCLAIMER_VIEWED, true).apply();
    }

    public boolean wasDisclaimerViewed() { return prefs.contains(KEY_SELLING_DISCLAIMER_VIEWED); }

    public void setInterceptionsUrlOverride(@Nonnull final String url) {
        prefs.edit().putString(KEY_INTERCEPTIONS_URL, url).apply();
    }

    @Nullable
    public String getInterceptionsUrlOverride() {
        return prefs.getString(KEY_INTERCEPTIONS_URL, "");
    }

    /**
     * Updates and persists the selected performer. This also makes sure that the selected
     * performer and event are related
     *
     * @param selectedPerformer the newly selected performer, or null to clear it
     */
    public void selectPerformer(@Nullable final PerformerWrapper selectedPerformer) {
        // The cache is set before the slug check. When selectEvent calls this method with the
        // event's own performer, the check therefore sees the new event and keeps it.
        this.selectedPerformer = selectedPerformer;
        if (this.selectedPerformer != null) {
            this.prefs
                    .edit()
                    .putString(KEY_SELECTED_PROTO_PERFORMER_V2, selectedPerformer.getDataByteString())
                    .apply();
            Utils.updatePerformerColors(selectedPerformer);
            // Check if performer selected is the same as one inside event
            if (getSelectedEvent() != null &&
                    !getSelectedEvent().getPrimaryPerformer().getSlug().equals(selectedPerformer.getSlug())) {
                selectEvent(null);
            }
        } else {
            // Clearing the performer always clears the event. selectEvent(null) does not call back
            // here, so the recursion ends.
            this.prefs.edit().remove(KEY_SELECTED_PROTO_PERFORMER_V2).apply();
            // clear the selected event as well
            selectEvent(null);
        }
    }

    /**
     * Get's the currently selected performer
     *
     * @return the currently selected performer, or null if there is no performer selected
     */
    @Nullable
    public PerformerWrapper getSelectedPerformer() {
        // check if the cache is already allocated, if so then return that
        if (this.selectedPerformer != null) {
            return this.selectedPerformer;
        }
        // no cache, so then look in persistent data
        final String encodedData = prefs.getString(KEY_SELECTED_PROTO_PERFORMER_V2, null);
        if (encodedData == null) {
            return null;
        }
        // A stored value that fails to parse is removed and the cache stays null. Later calls
        // therefore return null instead of failing again.
        try {
            this.selectedPerformer = new PerformerWrapper(encodedData);
        } catch (final InvalidProtocolBufferException | IllegalArgumentException ex) {
            prefs.edit().remove(KEY_SELECTED_PROTO_PERFORMER_V2).apply();
            Log.wtf(TAG, "Failed to parse cached performer", ex);
        }
        return this.selectedPerformer;
    }

    /**
     * Updates and persists the selected event. This also selects the event's primary performer
     *
     * @param selectedEvent the newly selected event, or null to clear it
     */
    public void selectEvent(@Nullable final FullEventWrapper selectedEvent) {
        // The performer is selected after the cache is set and before the event is persisted. The
        // ordering rule is explained in selectPerformer.
        this.selectedEvent = selectedEvent;
        if (this.selectedEvent != null) {
            selectPerformer(selectedEvent.getPrimaryPerformer());
            this.prefs
                    .edit()
                    .putString(KEY_SELECTED_PROTO_EVENT_V2, selectedEvent.getDataByteString())
                    .apply();
        } else {
            this.prefs.edit().remove(KEY_SELECTED_PROTO_EVENT_V2).apply();
        }
    }

    /**
     * Get's the currently selected event
     *
     * @return the currently selected event, or null if there is no event selected
     */
    @Nullable
    public FullEventWrapper getSelectedEvent() {
        // check if the cache is already allocated, if so then return that
        if (this.selectedEvent != null) {
            return this.selectedEvent;
        }
        // no cache, so then look in persistent data
        final String encodedData = prefs.getString(KEY_SELECTED_PROTO_EVENT_V2, null);
        if (encodedData == null) {
            return null;
        }
        // Same recovery as for the performer: unparseable data is deleted, logged and reported as
        // no event.
        try {
            this.selectedEvent = new FullEventWrapper(encodedData);
        } catch (final InvalidProtocolBufferException | IllegalArgumentException ex) {
            prefs.edit().remove(KEY_SELECTED_PROTO_EVENT_V2).apply();
            Log.wtf(TAG, "Failed to parse cached event", ex);
        }
        return this.selectedEvent;
    }

    // The older screens' selection: a team (data.HomeTeam), kept in prefs as the metro is, and
    // one of its events (data.Event), held for this process beside the newest performer and event above.
    private com.privafen.gametime.data.HomeTeam selectedTeam;
    private com.privafen.gametime.data.Event selectedTeamEvent;

    /** Ready for the older screens once a metro is chosen. */
    public boolean isReady() {
        return hasSelectedMetro();
    }

    public boolean hasSelectedTeam() {
        return getSelectedTeam() != null;
    }

    @Nullable
    public com.privafen.gametime.data.HomeTeam getSelectedTeam() {
        if (this.selectedTeam == null) {
            final String json = prefs.getString(KEY_SELECTED_TEAM, null);
            if (!TextUtils.isBlank(json)) {
                this.selectedTeam = teamGson.fromJson(json, com.privafen.gametime.data.HomeTeam.class);
            }
        }
        return selectedTeam;
    }

    public void setSelectedTeam(@Nullable com.privafen.gametime.data.HomeTeam team) {
        keepSelectedTeam(team);
        this.selectedTeamEvent = null;
    }

    private void keepSelectedTeam(@Nullable com.privafen.gametime.data.HomeTeam team) {
        this.selectedTeam = team;
        if (team == null) {
            prefs.edit().remove(KEY_SELECTED_TEAM).apply();
        } else {
            prefs.edit().putString(KEY_SELECTED_TEAM, teamGson.toJson(team)).apply();
        }
    }

    /**
     * The event's home team becomes the selected team, as selecting a newer event selects its
     * primary performer.
     */
    public void setSelectedEvent(@Nullable com.privafen.gametime.data.Event event) {
        this.selectedTeamEvent = event;
        if (event != null && event.getHomeTeam() != null) {
            keepSelectedTeam(event.getHomeTeam());
        }
    }

    // The older screens' names for the state above, and the session state they keep here.
    private static final String KEY_ZIP_CODE = "zip_code";
    private static final String KEY_FIRST_PURCHASE = "first_purchase";
    private static final String KEY_PURCHASE_FAILURE_SHOWN = "purchase_failure_shown";
    private static final String KEY_NEEDS_PASSWORD = "needs_password";
    private static final String KEY_EMAIL_SIGN_UP_FAILED = "email_sign_up_failed";
    private static final String KEY_ONBOARDING = "onboarding";
    private static final String KEY_CREW_SIZE = "crew_size";
    private static final String KEY_SELECTED_PAYMENT = "selected_payment";
    private static final String KEY_ANDROID_PAY_CARD = "android_pay_card";
    private static final String KEY_PURCHASE_TRACKING = "purchase_tracking_enabled";
    private static final String KEY_DRAWER_INDICATOR_LOCKED = "drawer_indicator_locked";

    /** Thrown by setEventId when the event is not known or its sales have closed. */
    public static class EventExpiredException extends Exception {
        public EventExpiredException(String eventId) {
            super("Event " + eventId + " is over");
        }
    }

    /** The selected event's purchase context for analytics. */
    public static class SessionInfo {
        @Nullable private final com.privafen.gametime.data.Event event;

        SessionInfo(@Nullable com.privafen.gametime.data.Event event) {
            this.event = event;
        }

        public boolean isPurchaseAfterStart() {
            return event != null && event.hasStarted();
        }
    }

    /** The credits screen's header behind the balance: the selected team's hero image. */
    public static class Balance {
        private final com.privafen.gametime.data.HomeTeam team;

        Balance(@Nonnull com.privafen.gametime.data.HomeTeam team) {
            this.team = team;
        }

        public String format(float density) {
            return team.getHeroImage(density);
        }
    }

    private int selectedTab;
    private boolean openedFromDeepLink;
    private boolean signedUpThisSession;

    private static com.privafen.gametime.data.model.User user() {
        return GametimeAndroidApplication.getInstance().getInject().user();
    }

    private static GTDataStore dataStore() {
        return GametimeAndroidApplication.getInstance().getInject().dataStore();
    }

    public boolean hasHomeTeam() {
        return hasSelectedTeam();
    }

    @Nullable
    public com.privafen.gametime.data.HomeTeam getHomeTeam() {
        return getSelectedTeam();
    }

    /** The team the newer screens picked: the selected performer, whose colours theme the app. */
    public boolean hasTeam() {
        return hasSelectedPerformer();
    }

    @Nullable
    public PerformerWrapper getTeam() {
        return getSelectedPerformer();
    }

    public boolean hasUserTeam() {
        return hasTeam();
    }

    @Nullable
    public PerformerWrapper getUserTeam() {
        return getTeam();
    }

    public boolean hasTeamColors() {
        return hasTeam();
    }

    public boolean isTeamThemed() {
        return hasTeam();
    }

    public boolean hasSelectedCategory() {
        return hasTeam();
    }

    @Nullable
    public PerformerWrapper getSelectedCategory() {
        return getTeam();
    }

    public boolean hasEvent() {
        return selectedTeamEvent != null;
    }

    @Nullable
    public com.privafen.gametime.data.Event getEvent() {
        return selectedTeamEvent;
    }

    @Nullable
    public com.privafen.gametime.data.Event getCurrentEvent() {
        return getEvent();
    }

    public void setEvent(@Nullable com.privafen.gametime.data.Event event) {
        setSelectedEvent(event);
    }

    /**
     * Selects a stored event by id. An event that is not stored, or whose sales have closed, is
     * over: the selection is left as it was.
     */
    public void setEventId(@Nonnull String eventId) throws EventExpiredException {
        com.privafen.gametime.data.Event event = dataStore().getEvent(eventId);
        if (event == null || event.isSalesClosed()) {
            throw new EventExpiredException(eventId);
        }
        setSelectedEvent(event);
    }

    public SessionInfo getSessionInfo() {
        return new SessionInfo(getEvent());
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int tab) {
        this.selectedTab = tab;
    }

    /** The selected metro in the older screens' shape: the stored one with its code, else built from the selection. */
    public boolean hasMetro() {
        return hasSelectedMetro();
    }

    @Nullable
    public com.privafen.gametime.data.Metro getMetro() {
        final MetroV2 selected = getSelectedMetro();
        if (selected == null) {
            return null;
        }
        for (com.privafen.gametime.data.Metro metro : dataStore().getMetros()) {
            if (metro.getCodeLong().equals(selected.getCodeLong())) {
                return metro;
            }
        }
        return new com.privafen.gametime.data.Metro(
                selected.getLat() == null ? 0 : selected.getLat(),
                selected.getLon() == null ? 0 : selected.getLon(),
                0, selected.getCity(), selected.getCode(), selected.getCodeLong(),
                selected.getMetroName(), null);
    }

    @Nullable
    public String getMetroId() {
        return hasSelectedMetro() ? getSelectedMetro().getCodeLong() : null;
    }

    @Nullable
    public String getLocation() {
        return getMetroId();
    }

    /**
     * Selects the stored metro with this long code, which clears the selected team and event as
     * it clears the selected performer. An unknown code leaves the selection as it was.
     */
    public void setMetroId(@Nonnull String codeLong) {
        for (com.privafen.gametime.data.Metro metro : dataStore().getMetros()) {
            if (codeLong.equals(metro.getCodeLong())) {
                final com.google.gson.JsonObject json = new com.google.gson.JsonObject();
                json.addProperty("lat", metro.getLatitude());
                json.addProperty("long", metro.getLongitude());
                json.addProperty("city", metro.getCity());
                json.addProperty("code", metro.getCode());
                json.addProperty("code_long", metro.getCodeLong());
                json.addProperty("metro_name", metro.getMetroName());
                setSelectedMetro(gson.fromJson(json, MetroV2.class));
                setSelectedTeam(null);
                return;
            }
        }
        Log.w(TAG, "No stored metro " + codeLong);
    }

    public boolean isInitialized() {
        return isReady();
    }

    public String getSortFilter() {
        return getSelectedSortFilter();
    }

    public void setSortFilter(@Nonnull String filter) {
        selectSortFilter(filter);
    }

    public int getQuantity() {
        return getSelectedTicketQuantity();
    }

    public int getTicketQuantity() {
        return getSelectedTicketQuantity();
    }

    public void setQuantity(int quantity) {
        selectTicketQuantity(quantity);
    }

    /** The all-in pricing setting that the newer User keeps here across logouts. */
    public boolean isAllInPricing() {
        return getAllInPricingPersistLogOut();
    }

    public boolean isAllInFeesEnabled() {
        return isAllInPricing();
    }

    public boolean shouldHideFees() {
        return isAllInPricing();
    }

    /** The user's own choice, so it counts as the all-in switch toggled by hand. */
    public void setAllInFeesEnabled(boolean enabled) {
        setAllInPricingPersistLogOut(enabled);
        setToggledAllInPricingSwitch();
    }

    // Going fast offers to show all tickets: the same per-event alert as the all-tickets one.
    public boolean hasSeenGoingFastAlert(@Nonnull String eventId) {
        return wasAllTicketsAlertDismissedForEventId(eventId);
    }

    public void setSeenGoingFastAlert(@Nonnull String eventId) {
        setAllTicketsAlertDismissedForEventId(eventId);
    }

    public boolean hasSeenPrintingRequiredAlert() {
        return wasPrintingRequiredDismissed();
    }

    public void setPrintingRequiredAlertSeen() {
        setPrintingRequiredDismissed();
    }

    public boolean hasSeenDeliveryOnlyAlert() {
        return wasDeliveryOnlyDismissed();
    }

    public void setDeliveryOnlyAlertSeen() {
        setDeliveryOnlyDismissed();
    }

    /** The purchase confirmation shows the card to be charged: the card display notice. */
    public boolean hasSeenPurchaseConfirmation() {
        return wasCreditCardPictureNotifDisplayed();
    }

    public void setPurchaseConfirmationSeen() {
        setCreditCardPictureNotifDisplayed();
    }

    /** The tutorial is the first-time onboarding. */
    public boolean hasSeenTutorial() {
        return hasSeenMessageOnboarding();
    }

    public void setTutorialSeen(boolean seen) {
        setSeenMessageOnboarding(seen);
    }

    public boolean shouldShowSellingOnboarding() {
        return isFirstTimeSelling();
    }

    public void markSellingOnboardingSeen() {
        setFirstTimeSelling();
    }

    /** True from the first run until the first event is chosen. */
    public boolean isOnboarding() {
        return prefs.getBoolean(KEY_ONBOARDING, true);
    }

    public boolean isOnboarded() {
        return !isOnboarding();
    }

    public void setOnboarding(boolean onboarding) {
        prefs.edit().putBoolean(KEY_ONBOARDING, onboarding).apply();
    }

    public boolean isOpenedFromDeepLink() {
        return openedFromDeepLink;
    }

    public void setOpenedFromDeepLink(boolean openedFromDeepLink) {
        this.openedFromDeepLink = openedFromDeepLink;
    }

    public boolean isDrawerIndicatorLocked() {
        return prefs.getBoolean(KEY_DRAWER_INDICATOR_LOCKED, false);
    }

    /**
     * A sign-up made during this session's inline checkout (setLoggedIn), after which the add-card
     * step has nothing left to do; the stored user's log-in is user().isLoggedIn().
     */
    public boolean isLoggedIn() {
        return signedUpThisSession;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.signedUpThisSession = loggedIn;
    }

    public boolean shouldShowSignUp() {
        return !user().isLoggedIn();
    }

    @Nullable
    public String getUserId() {
        return user().isLoggedIn() ? user().getId() : null;
    }

    public boolean hasProfile() {
        return user().isLoggedIn();
    }

    public com.privafen.gametime.data.model.User getProfile() {
        return user();
    }

    /** The user's credit, e.g. "10"; null when they have none. */
    @Nullable
    public String getCreditValue() {
        final int credit = user().getCreditValue();
        return credit > 0 ? String.valueOf(credit) : null;
    }

    public boolean hasBalance() {
        return hasHomeTeam();
    }

    @Nullable
    public Balance getBalance() {
        return hasBalance() ? new Balance(getHomeTeam()) : null;
    }

    /** Kept per user id, so another user on the device is asked again. */
    @Nullable
    public String getZipCode(@Nullable String userId) {
        return prefs.getString(KEY_ZIP_CODE + "_" + userId, null);
    }

    public void setZipCode(@Nullable String userId, @Nullable String zipCode) {
        prefs.edit().putString(KEY_ZIP_CODE + "_" + userId, zipCode).apply();
    }

    public boolean isFirstPurchase() {
        return prefs.getBoolean(KEY_FIRST_PURCHASE, true);
    }

    public void setFirstPurchase(boolean firstPurchase) {
        prefs.edit().putBoolean(KEY_FIRST_PURCHASE, firstPurchase).apply();
    }

    public boolean isPurchaseFailureShown() {
        return prefs.getBoolean(KEY_PURCHASE_FAILURE_SHOWN, false);
    }

    public void setPurchaseFailureShown(boolean shown) {
        prefs.edit().putBoolean(KEY_PURCHASE_FAILURE_SHOWN, shown).apply();
    }

    public boolean isPurchaseTrackingEnabled() {
        return prefs.getBoolean(KEY_PURCHASE_TRACKING, true);
    }

    @Nullable
    public String getTransactionId() {
        return getPurchaseFlowTransactionId();
    }

    @Nullable
    public String getLastTransactionId() {
        return getPurchaseFlowTransactionId();
    }

    public boolean needsPassword() {
        return prefs.getBoolean(KEY_NEEDS_PASSWORD, false);
    }

    public void setNeedsPassword(boolean needsPassword) {
        prefs.edit().putBoolean(KEY_NEEDS_PASSWORD, needsPassword).apply();
    }

    public void setEmailSignUpFailed(boolean failed) {
        prefs.edit().putBoolean(KEY_EMAIL_SIGN_UP_FAILED, failed).apply();
    }

    public void setCrewSize(int crewSize) {
        prefs.edit().putInt(KEY_CREW_SIZE, crewSize).apply();
    }

    // The default card's token ("ANDP" for Android Pay) is the payment method.
    @Nullable
    public String getDefaultCardToken() {
        return getDefaultCard();
    }

    @Nullable
    public String getDefaultCardId() {
        return getDefaultCard();
    }

    public void setDefaultCardToken(@Nullable String cardToken) {
        selectDefaultCard(cardToken);
    }

    public void clearDefaultCardToken() {
        clearDefaultCard();
    }

    /** A card just added becomes the default. */
    public void setCardToken(@Nullable String cardToken) {
        selectDefaultCard(cardToken);
    }

    public boolean hasPaymentMethod() {
        return getSelectedPaymentMethod() != null;
    }

    /** A payment picked for this purchase, else the default card. */
    @Nullable
    public String getSelectedPaymentMethod() {
        return TextUtils.valueOr(prefs.getString(KEY_SELECTED_PAYMENT, null), getDefaultCard());
    }

    @Nullable
    public String getPaymentNonce() {
        return getSelectedPaymentMethod();
    }

    /** Null goes back to the default card. */
    public void setSelectedPayment(@Nullable String payment) {
        prefs.edit().putString(KEY_SELECTED_PAYMENT, payment).apply();
    }

    /** Android Pay is Google Pay now: ready when the home screen found Google Pay ready. */
    public boolean isAndroidPayAvailable() {
        return user().isGooglePayEnabled();
    }

    public boolean isAndroidPayEnabled() {
        return isAndroidPayAvailable();
    }

    /** The wallet's description of the card it pays with, e.g. "Visa-1234". */
    public void setAndroidPayCardId(@Nullable String cardId) {
        prefs.edit().putString(KEY_ANDROID_PAY_CARD, cardId).apply();
    }

    @Nullable
    public String getAndroidPayCardName() {
        return prefs.getString(KEY_ANDROID_PAY_CARD, null);
    }

    @Nullable
    public String getAndroidPayDisplayName() {
        return getAndroidPayCardName();
    }
}
