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
import com.google.protobuf.InvalidProtocolBufferException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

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

    /**
     * The metro is stored as Gson JSON, while the performer and event are stored as protobuf byte
     * strings.
     */
    private final Gson gson = Utils.getGson();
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
    public boolean wasSpecialDeliverydDismissed() {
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

    // The older screens' selection: a team (data.HomeTeam) and one of its events (data.Event),
    // held for this process beside the newest performer and event above.
    private com.privafen.gametime.data.HomeTeam selectedTeam;
    private com.privafen.gametime.data.Event selectedTeamEvent;

    /** Ready for the older screens once a metro is chosen. */
    public boolean isReady() {
        return hasSelectedMetro();
    }

    public boolean hasSelectedTeam() {
        return selectedTeam != null;
    }

    @Nullable
    public com.privafen.gametime.data.HomeTeam getSelectedTeam() {
        return selectedTeam;
    }

    public void setSelectedTeam(@Nullable com.privafen.gametime.data.HomeTeam team) {
        this.selectedTeam = team;
        this.selectedTeamEvent = null;
    }

    public void setSelectedEvent(@Nullable com.privafen.gametime.data.Event event) {
        this.selectedTeamEvent = event;
    }
}
