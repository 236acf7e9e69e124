/*
 * Holds the signed-in user's record as one JSONObject, kept in SharedPreferences under "user" and
 * shared app-wide as a singleton. The injected constructor loads that record; when it is empty,
 * the constructor copies in a user still held by the Parse SDK and then logs Parse out. Getters
 * read fields from the record with empty-string defaults. mergeFromJson and saveUser update and
 * persist the record, while logOut clears it along with the Facebook login and posts a LogOutEvent
 * on the bus.
 */
package com.privafen.gametime.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.login.LoginManager;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.privafen.gametime.dataAccess.busEvents.LogOutEvent;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.parse.Parse;
import com.parse.ParseUser;
import com.squareup.otto.Bus;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class User {
    private static final String TAG = User.class.getSimpleName();

    protected JSONObject userJson = new JSONObject();

    private SharedPreferences prefs;

    private Bus bus;

    @Inject
    public User(SharedPreferences prefs, Context context, AppConfigurationProvider config, Bus bus) {
        this.prefs = prefs;
        this.bus = bus;

        // check for legacy parse user
        try {
            // A missing entry reads as "{}", so an empty object means nothing is stored yet and
            // the Parse copy should be tried.
            JSONObject userJson = new JSONObject(this.prefs.getString("user", "{}"));
            if (userJson.length() == 0) {
                try {
                    Parse.initialize(context, config.getConfiguration().getParseApplicationId(),
                            config.getConfiguration().getParseClientKey());
                } catch (IllegalStateException e) {
                    // ignored
                }
                // Every key of the Parse user is copied, plus objectId read through its own
                // getter.
                if (ParseUser.getCurrentUser() != null) {
                    for (String key : ParseUser.getCurrentUser().keySet()) {
                        userJson.put(key, ParseUser.getCurrentUser().get(key));
                    }
                    // commit writes synchronously and reports success. Parse is logged out only
                    // after the copy is saved, so a failed write leaves the Parse user in place
                    // for the next start.
                    userJson.put("objectId", ParseUser.getCurrentUser().getObjectId());
                    // try to save it. if it succeeds, log out of parse
                    if (prefs.edit().putString("user", userJson.toString()).commit())
                        ParseUser.logOut();
                }
            }
            // On a JSONException this is skipped and the field keeps its initial empty object, so
            // isLoggedIn returns false.
            this.userJson = userJson;
        } catch (JSONException e) {
            Log.error(TAG, "Error creating User from prefs", e);
        }
    }

    /**
     * prefs and bus stay null here, so such an instance cannot persist, clear or log out itself;
     * saveUser only reads its text and record.
     */
    public User(JSONObject userJson) {
        this.userJson = userJson;
    }

    public static User fromJson(JSONObject json) {
        if (json == null)
            json = new JSONObject();
        return new User(json);
    }

    /**
     * apply writes in the background, but the in-memory record empties at once, so isLoggedIn
     * turns false immediately.
     */
    public void clearUser() {
        prefs.edit().remove("user").apply();
        userJson = null;
        userJson = new JSONObject();
    }

    public void saveUser(User u) {
        // Stores u's JSON text, then shares u's JSONObject rather than copying it, so later
        // changes made through either instance show in both.
        prefs.edit().putString("user", u.toString()).apply();
        userJson = u.userJson;
    }

    public boolean isLoggedIn() {
        // Both a session token and an objectId must be non-empty; optString returns "" for a
        // missing key.
        return !TextUtils.isEmpty(getSessionToken()) && !TextUtils.isEmpty(getObjectId());
    }

    public void logOut() {
        Log.info(TAG, "Logging user out.");
        LoginManager.getInstance().logOut();
        clearUser();
        bus.post(new LogOutEvent());
    }

    public String getObjectId() {
        return userJson.optString("objectId");
    }

    public String getSessionToken() {
        return userJson.optString("sessionToken");
    }

    /** The older screens' names for the objectId and the session token. */
    public String getUserId() {
        return getObjectId();
    }

    public String getAuthToken() {
        return getSessionToken();
    }

    /** The profile photo the server keeps for the user. */
    public String getImageUrl() {
        return userJson.optString("photo");
    }

    /** Whether the user has confirmed their email, as the user record's emailVerified says. */
    public boolean isVerified() {
        return userJson.optBoolean("emailVerified");
    }

    public String getEmail() {
        return userJson.optString("email");
    }

    public String getFirstName() {
        return TextUtils.valueOrDefault(userJson.optString("first_name"), "");
    }

    public String getLastName() {
        return TextUtils.valueOrDefault(userJson.optString("last_name"), "");
    }

    public String getFullName() {
        // A first name "Sam" with no last name gives "Sam"; "Sam" and "Lee" give "Sam Lee".
        return TextUtils.isEmpty(getLastName()) ? getFirstName() : String.format("%s %s", getFirstName(), getLastName());
    }

    public String getPhone() {
        return userJson.optString("phone");
    }

    public String getFacebookAccessToken() {
        JSONObject authData = userJson.optJSONObject("authData");
        // Returns null when authData or its facebook entry is absent, and an empty string when
        // that entry lacks access_token.
        if (authData == null) return null;
        JSONObject fb = authData.optJSONObject("facebook");
        if (fb == null) return null;
        return fb.optString("access_token");
    }

    public String getFacebookPhotoUrl() {
        return userJson.optString("facebook_photo");
    }

    public void mergeFromJson(JSONObject newJson) {
        try {
            // Keys in newJson overwrite matching keys, other keys are kept, and then the whole
            // record is persisted. If a value fails partway, the keys already copied stay in
            // memory but are not saved.
            for (Iterator iterator = newJson.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                userJson.put(key, newJson.get(key));
            }
            saveUser(this);

        } catch (JSONException e) {
            Log.error(TAG, "Error updating current user", e);
        }
    }

    @Override
    public String toString() {
        return userJson.toString();
    }
}
