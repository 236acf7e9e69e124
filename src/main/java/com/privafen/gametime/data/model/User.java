package com.privafen.gametime.data.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.apptimize.ApptimizeVar;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.dataAccess.busEvents.LogOutEvent;
import com.privafen.gametime.main.ForApplication;
import com.privafen.gametime.main.GametimeAndroidApplication;
import utils.InstallUtil;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import java.util.Iterator;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is a wrapper class for the {@link org.json.JSONObject}
 * which is in charge of persisting the user info.
 */
@Singleton
public class User {
    private static final String KEY_CURRENT_USER = "user";
    public static final String REDEEMED_CREDIT_KEY = "RedeemedCredit";

    private static final String TAG = User.class.getSimpleName();
    private static final String DEFAULT_CREDIT_VALUE = "5";
    private final Gson gson = Utils.getGson();
    /**
     * Static, so the Apptimize value is read once per process and shared by every User instance.
     */
    private static String defaultCredit;

    @Inject
    UserState userState;
    @ForApplication
    @Inject
    Context context;
    @Inject
    @Named("Credits")
    SharedPreferences creditsPreferences;

    @Inject
    InstallUtil installUtil;
    private SharedPreferences prefs;
    private Bus eventBus;
    private UserInfo userInfo;

    protected JSONObject userJson = new JSONObject();

    private String searchSessionId;

    private boolean isGooglePayEnabled = false;

    @Inject
    public User(@Named("User") SharedPreferences prefs, Bus eventBus) {
        // Fills the @Inject fields from the application graph, since the constructor only receives
        // prefs and the bus.
        GametimeAndroidApplication.getInstance().getInject().inject(this);

        this.prefs = prefs;
        this.eventBus = eventBus;
        try {
            // A missing entry parses as "{}", so a fresh install starts with no session token and
            // is logged out.
            JSONObject json = new JSONObject(this.prefs.getString(KEY_CURRENT_USER, "{}"));
            userInfo = gson.fromJson(json.toString(), UserInfo.class);
            userJson = json;
        } catch (final JSONException e) {
            Log.e(TAG, "Error creating User from prefs", e);
        }
        this.prefs.registerOnSharedPreferenceChangeListener(sessionListener);
    }

    /**
     * The older sign-up, log-in and log-out (data.User) save and clear the session under the same
     * entry, so it is read again when that entry changes. Held here: prefs keeps its listeners weakly.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener sessionListener = (changed, key) -> {
        if (KEY_CURRENT_USER.equals(key)) {
            try {
                userJson = new JSONObject(changed.getString(KEY_CURRENT_USER, "{}"));
                userInfo = gson.fromJson(userJson.toString(), UserInfo.class);
            } catch (final JSONException e) {
                Log.e(TAG, "Error reading User from prefs", e);
            }
        }
    };

    /**
     * Removes the persisted user and resets the in-memory user data
     * and search session ID.
     */
    public void clearCurrentUser() {
        // apply() writes asynchronously, while the in-memory state below is reset at once.
        prefs.edit().remove(KEY_CURRENT_USER).apply();
        userJson = null;
        userJson = new JSONObject();
        userInfo = null;
        searchSessionId = null;
    }

    /**
     * Persists the given {@link UserInfo} in {@link android.content.SharedPreferences}
     * and sets it as the current user.
     * @param userInfo the new {@link UserInfo} to set
     * @throws JSONException If there is an issue while creating the new {@link JSONObject}
     */
    public void setCurrentUser(UserInfo userInfo) throws JSONException {
        // The stored string and userJson come from the same serialisation of userInfo, so prefs
        // and memory hold the same data.
        prefs.edit().putString(KEY_CURRENT_USER, gson.toJson(userInfo)).apply();
        userJson = new JSONObject(gson.toJson(userInfo));
        this.userInfo = userInfo;

    }

    /**
     * Returns whether or not the user is logged or
     * not.
     * @return a boolean indicating the result
     */
    public boolean isLoggedIn() {
        return
                !TextUtils.isBlank(this.getSessionToken())
                && !TextUtils.isBlank(this.getId());
    }

    /**
     * Logs the user out.
     */
    public void logOut() {
        Log.d(TAG, "Logging user out.");
        // Saved before clearCurrentUser, which drops userJson and this flag with it.
        userState.setAllInPricingPersistLogOut(userJson.optBoolean("all_in_pricing"));
        this.clearCurrentUser();

        // Logging out resets the redeemed credit flag for the next user.
        creditsPreferences.edit().putBoolean(REDEEMED_CREDIT_KEY, false).apply();

        // Posted last, so subscribers already see the cleared user.
        eventBus.post(new LogOutEvent());
    }

    /**
     * Gets the specific value of the User
     * object id.
     * @return the specific string value
     */
    public String getId() {
        // Reparses userJson when userInfo is missing or has no id; if still none, optString gives
        // the raw "objectId" value or "" when absent.
        if(userInfo == null || userInfo.getObjectId() == null){
            this.userInfo = this.gson.fromJson(this.userJson.toString(), UserInfo.class);
        }

        return this.userInfo.getObjectId() == null
                ? this.userJson.optString("objectId")
                : this.userInfo.getObjectId();
    }

    /**
     * Gets the specific value of the User
     * session token.
     * @return the specific string value
     */
    public String getSessionToken() {
        // Same pattern as getId: reparse, then fall back to the raw "sessionToken" key, which
        // gives "" when absent.
        if(userInfo == null || userInfo.getSessionToken() == null){
            this.userInfo = this.gson.fromJson(this.userJson.toString(), UserInfo.class);
        }

        return this.userInfo.getSessionToken() == null
                ? this.userJson.optString("sessionToken")
                : this.userInfo.getSessionToken();
    }

    /**
     * Gets the specific value of the User
     * email.
     * @return the specific string value
     */
    public String getEmail() {
        // Returns "" only when userInfo is null; a null email on userInfo is passed through.
        return userInfo == null ? "" : userInfo.getEmail();
    }

    /**
     * Gets the specific value of the User
     * first name.
     * @return the specific string value
     */
    @Deprecated
    public String getFirstName() {
        return TextUtils.valueOr(this.userJson.optString("first_name"), "");
    }

    /**
     * Gets the specific value of the User
     * last name.
     * @return the specific string value
     */
    @Deprecated
    public String getLastName() {
        return TextUtils.valueOr(this.userJson.optString("last_name"), "");
    }

    /**
     * Gets the FlashSeats first name of the User
     * @return the specific string value
     */
    public String getFlashseatsFirstName() {
        // This and the following account getters dereference userInfo directly, so userInfo must
        // be non-null when they are called.
        return TextUtils.valueOr(userInfo.getFlashseatsFirstName(), "");
    }

    /**
     * Gets the FlashSeats last name of the User
     * @return the specific string value
     */
    public String getFlashseatsLastName() {
        return TextUtils.valueOr(userInfo.getFlashseatsLastName(), "");
    }

    /**
     * Gets the FlashSeats email of the User
     * @return the specific string value
     */
    public String getFlashseatsEmail() {
        return TextUtils.valueOr(userInfo.getFlashseatsEmail(), "");
    }

    /**
     * Gets the TicketMaster first name of the User
     * @return the specific string value
     */
    public String getTicketmasterFirstName() {
        return TextUtils.valueOr(userInfo.getTmmobileFirstName(), "");
    }

    /**
     * Gets the TicketMaster last name of the User
     * @return the specific string value
     */
    public String getTicketmasterLastName() {
        return TextUtils.valueOr(userInfo.getTmmobileLastName(), "");
    }

    /**
     * Gets the TicketMaster email of the User
     * @return the specific string value
     */
    public String getTicketmasterEmail() {
        return TextUtils.valueOr(userInfo.getTmmobileEmail(), "");
    }

    /**
     * Gets the specific value of the User
     * name. This can be gotten either directly (name
     * attribute) or by concatenating the first_name and
     * the last_name.
     * @return the specific string value
     */
    public String getName() {
        final String name = userInfo == null ? "" : userInfo.getName();
        // A blank name falls back to first_name and last_name from userJson.
        return TextUtils.isBlank(name) ? this.constructName() : name;
    }

    /**
     * Returns a String interpretation of the {@link User}'s name depending on which
     * fields are not blank.
     * @return the interpretation by the fields above
     */
    private String constructName(){
        // The space is added only with a last name: "A" and "" give "A", while "A" and "B" give "A
        // B".
        return TextUtils.isBlank(this.getLastName())
                ? this.getFirstName()
                : String.format("%s %s", this.getFirstName(), this.getLastName());
    }

    /**
     * Gets the specific value of the User
     * phone number.
     * @return the specific string value
     */
    public String getPhoneNumber() {
        return TextUtils.valueOr(userInfo.getPhone(), "");
    }

    /**
     * Gets the current credit value for the User.
     * @return the credit value (0 means no credit)
     */
    public int getCreditValue() {
        // The typed value wins; otherwise the raw "credit_value" key, or 0 when that is absent
        // too.
        return userInfo != null && userInfo.getCreditValue() != null
                ? userInfo.getCreditValue()
                : userJson.optInt("credit_value", 0);
    }

    /**
     * Retrieves a user's share credit. If a user's share credit value is not present
     * or is inactive a default share credit value is returned.
     *
     * @return The user's share credit or a default share credit.
     */
    public ShareCredit getShareCredit() {
        createUserInfoIfNull();
        final ShareCredit userShareCredit = userInfo.getShareCredit();
        if (userShareCredit == null || !userShareCredit.isActive()) {
            // The default credit must parse as an int or parseInt throws; with the built-in
            // default "5" this yields an active credit of 5.
            return new ShareCredit(null, Integer.parseInt(getDefaultCredit()), true);
        } else {
            return userShareCredit;
        }
    }

    /**
     * Returns the default credit value from an Apptimize variable,
     * read once and cached.
     */
    public String getDefaultCredit() {
        // Once cached, later changes to the Apptimize variable are not picked up in this process.
        if (defaultCredit == null) {
            ApptimizeVar<String> credit
                    = ApptimizeVar.createString("CreditsDefaultValue", DEFAULT_CREDIT_VALUE);
            defaultCredit = credit.value();
        }
        return defaultCredit;
    }

    /**
     * Gets the URL where the profile's image is located.
     * @return the image URL
     */
    public String getProfileImageUrl() {
        return TextUtils.valueOr(userInfo.getPhoto(), "");
    }

    /** The older screens' name for the profile image, which a Facebook log-in supplies. */
    public String getFacebookPhotoUrl() {
        return getProfileImageUrl();
    }

    /** Whether the user first shared the tickets of their purchases, as the user record says. */
    public boolean isOriginalSharer() {
        return userJson.optBoolean("original_sharer");
    }

    /**
     * Gets the value for the private setting in Facebook,
     * which is the opposite of the share_facebook_activity value.
     * @return a boolean indicating whether or not the user's
     *         profile is private or not.
     */
    public boolean enableHideFromFriends() {
        // A missing key counts as sharing, so hiding is off by default.
        return !this.userJson.optBoolean("share_facebook_activity", true);
    }


    /**
     * Returns the boolean representing the all-in pricing
     * setting.
     * @return whether all-in pricing should be shown.
     */
    public boolean showAllInPricing() {
        // Not a pure read: depending on the branch it writes userState, userInfo and the stored
        // user.
        createUserInfoIfNull();
        // The typed value wins; otherwise the raw "all_in_pricing" key, which gives false when
        // absent.
        final boolean toReturn = userInfo.isAllInPricing() == null
                ? userJson.optBoolean("all_in_pricing")
                : userInfo.isAllInPricing();

        // When logged out after the first run, the value saved at logout wins over the stored one.
        if (!isLoggedIn() && !userState.isFirstRun()) {
            //user is logged out
            userInfo.setAllInPricing(userState.getAllInPricingPersistLogOut());
            return userState.getAllInPricingPersistLogOut();
        } else if (userState.getToggledAllInPricingSwitch() && isLoggedIn()) {
            //switch was already toggled and the user is logged in, keep the stored value
            userInfo.setAllInPricing(toReturn);
            return toReturn;
        } else {
            //default to all-in unless TMSHSG is installed
            final boolean allInPrice = toReturn || !installUtil.isTMSHSGInstalled();
            if (allInPrice) {
                // Only a true result marks the switch as toggled and is written back; a false
                // result leaves userJson unchanged.
                userState.setToggledAllInPricingSwitch();
                updateBooleanField("all_in_pricing", true);
            }
            // Remembered in userState as well, so it survives a later logout.
            userState.setAllInPricingPersistLogOut(allInPrice);
            userInfo.setAllInPricing(allInPrice);
            return allInPrice;
        }
    }

    /**
     * Retrieves the userinfo object, which may be null.
     *
     * @return userinfo object or null
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * This is a general method which will be receiving a key containing
     * a boolean as key and will be changing it in the {@link User}'s
     * JSON
     * @param key the key containing the boolean
     * @param value the value to be set in the field
     */
    private void updateBooleanField(final String key, final boolean value){
        try {
            // Changes userJson in place; update then merges it into itself and persists it through
            // setCurrentUser.
            this.userJson.put(key, value);
            this.update(this.userJson);
        } catch (JSONException e) {
            Log.e(TAG, "Error while trying to update: " + key, e);
        }
    }

    /**
     * Merges the keys of jsonToUpdate into userJson, overwriting matching keys and keeping the
     * others, then persists the result.
     */
    public void update(final JSONObject jsonToUpdate) {
        try {
            // Only keys that are present in the new json are to be updated.
            for (final Iterator<String> keyIterator = jsonToUpdate.keys(); keyIterator.hasNext(); ) {
                final String key = keyIterator.next();
                userJson.put(key, jsonToUpdate.get(key));
            }
            // Goes through UserInfo, so userJson is afterwards replaced by the re-serialised
            // UserInfo.
            setCurrentUser(gson.fromJson(userJson.toString(), UserInfo.class));
        } catch (final JSONException e) {
            Log.e(TAG, "Error updating current user", e);
        }
    }


    private void createUserInfoIfNull(){
        if(userInfo == null){
           this.userInfo = gson.fromJson(userJson.toString(), UserInfo.class);
        }
    }

    /**
     * Gives the JSONObject as a String representation by
     * using the instance's {@link JSONObject#toString()} method.
     * @return the String representation
     */
    @Override
    public String toString() {
        return this.userJson.toString();
    }

    public void setUserCreditValue() {
        // Only a positive credit sets the redeemed flag; zero or a missing credit leaves the flag
        // as it is.
        if(getCreditValue() > 0) {
            creditsPreferences.edit().putBoolean(REDEEMED_CREDIT_KEY, true).apply();
        }
    }

    /**
     * Getter for a search session ID. If one isn't set, we'll create one.
     * @return search session ID.
     */
    public String getSearchSessionId() {
        if(searchSessionId == null){
            // Created lazily and kept until clearSearchSessionId or clearCurrentUser resets it.
            searchSessionId = UUID.randomUUID().toString();
        }
        return searchSessionId;
    }

    /**
     * Clears the search session ID.
     */
    public void clearSearchSessionId() {
        searchSessionId = null;
    }

    public void setGooglePayEnabled(boolean googlePayEnabled) {
        // Held only in memory: not persisted, and not reset by logOut.
        isGooglePayEnabled = googlePayEnabled;
    }

    public boolean isGooglePayEnabled() {
        return isGooglePayEnabled;
    }

}
