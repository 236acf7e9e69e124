// Stand-in for AccessToken of the Facebook Android SDK core (com.facebook.android:facebook-core), a
// sign-in service that can't be had here. Only the called members. The current token is the one
// the last log-in gave (LoginManager stand-in) until logOut clears it; like the SDK's, it is kept in
// the app's preferences, so it outlives a restart. A refresh gives the current token's user a new
// token (random, a new one each time) and an expiry 60 days on, which becomes the current one; with
// no current token, the refresh fails.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class AccessToken {
    private static final String PREFERENCES = "com.facebook.AccessToken";

    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String token, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    public interface AccessTokenRefreshCallback {
        void OnTokenRefreshed(AccessToken accessToken);

        void OnTokenRefreshFailed(FacebookException exception);
    }

    public static AccessToken getCurrentAccessToken() {
        SharedPreferences preferences = preferences();
        String token = preferences.getString("token", null);
        return token == null ? null
                : new AccessToken(token, preferences.getString("user_id", null), new Date(preferences.getLong("expires", 0)));
    }

    /** Makes the token the current one; null clears it. */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        SharedPreferences.Editor editor = preferences().edit().clear();
        if (accessToken != null) {
            editor.putString("token", accessToken.token)
                    .putString("user_id", accessToken.userId)
                    .putLong("expires", accessToken.expires.getTime());
        }
        editor.commit();
    }

    public static void refreshCurrentAccessTokenAsync(AccessTokenRefreshCallback callback) {
        AccessToken current = getCurrentAccessToken();
        if (current == null) {
            callback.OnTokenRefreshFailed(new FacebookException("No current access token to refresh"));
            return;
        }
        callback.OnTokenRefreshed(issueCurrent(current.userId));
    }

    /** A new token (random, valid 60 days) for the user, made the current one: a log-in's or a refresh's. */
    public static AccessToken issueCurrent(String userId) {
        AccessToken issued = new AccessToken(UUID.randomUUID().toString().replace("-", ""), userId,
                new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60)));
        setCurrentAccessToken(issued);
        return issued;
    }

    private static SharedPreferences preferences() {
        return FacebookSdk.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Date getExpires() {
        return expires;
    }
}
