/*
 * An `IntentService` that handles each intent in two steps: it sends a customer-stats request when
 * the stats handler is enabled, and it then asks the Facebook SDK to refresh the current access
 * token. Its three dependencies are filled from the `Injector` singleton inside the constructor.
 * Both remote calls are subscriptions whose outcomes are only logged, so failures never reach the
 * caller. The token refresh runs only for a logged-in user who has a current Facebook token. Its
 * callback sends the refreshed token to the cloud store as a user update, but only when a stored
 * token exists and differs from the new one.
 */
package com.privafen.gametime.main;

import android.app.IntentService;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.privafen.gametime.data.CustomerStatsHandler;
import com.privafen.gametime.data.User;
import com.privafen.gametime.data.json.FacebookAuthData;
import com.privafen.gametime.data.json.FacebookData;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerStatsService extends IntentService {

    static final String TAG = CustomerStatsService.class.getSimpleName();

    @Inject
    GTCloudStore gtCloudStore;
    @Inject
    CustomerStatsHandler handler;
    @Inject
    User user;

    public CustomerStatsService() {
        super("customerStatIntentService");
        // Injection happens during construction, so a module must already have been added to
        // `Injector`; until then its graph is null and this call throws.
        Injector.getInstance().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A disabled handler skips only the stats request; the token refresh below runs for every
        // intent.
        if (handler.isEnabled()) {
            // The returned `JSONObject` is only logged. Errors go to `logError` instead of
            // propagating out of `onHandleIntent`.
            gtCloudStore.getCustomerStats().subscribe(CustomerStatsService::logSuccess, CustomerStatsService::logError);
        }

        refreshAccessToken();
    }

    private static void logSuccess(JSONObject result) {
        com.privafen.gametime.utils.Log.debug(TAG, "customer stat request sent successfully");
    }

    private static void logError(Throwable error) {
        com.privafen.gametime.utils.Log.error(TAG, "Error on customer stat request", error);
    }

    private void refreshAccessToken() {
        if(user.isLoggedIn()) {
            // Without a current token there is nothing to refresh, so no request is made.
            if (AccessToken.getCurrentAccessToken() != null) {
                AccessToken.AccessTokenRefreshCallback callback = new AccessToken.AccessTokenRefreshCallback() {
                    @Override
                    public void OnTokenRefreshed(AccessToken accessToken) {
                        String userAccessToken = user.getFacebookAccessToken();

                        // only send the refreshed token when the user has a stored token that differs from it
                        if (!TextUtils.isEmpty(userAccessToken) && !accessToken.getToken().equals(userAccessToken)) {

                            JSONObject facebookJson;
                            try {
                                Gson gson = new Gson();
                                // The expiry date is turned into a UTC Joda `DateTime`, whose
                                // `toString` yields an ISO-8601 timestamp, and is packed with the
                                // user id and the token itself.
                                FacebookData fbData = new FacebookData(accessToken.getUserId(), new DateTime(accessToken.getExpires(), DateTimeZone.UTC).toString(), accessToken.getToken());
                                FacebookAuthData authData = new FacebookAuthData(fbData);
                                // Gson writes the auth object as JSON text, which is then parsed
                                // into a `JSONObject`. A parse failure is logged and returns
                                // before any update is sent.
                                String authJson = gson.toJson(authData);
                                facebookJson = new JSONObject(authJson);
                            } catch (JSONException e) {
                                com.privafen.gametime.utils.Log.error(TAG, "Exception while trying to create JSONObject to pass FB token", e);
                                return;
                            }

                            Map<String, String> updatedUser = new HashMap<String, String>();
                            // The value stored under `authData` is the JSON text as a string, not
                            // a nested object.
                            updatedUser.put("authData", facebookJson.toString());

                            // The update is addressed by the stored user's object id and
                            // authorised by its session token. Either outcome is only logged.
                            gtCloudStore.updateUser(updatedUser, user.getObjectId(), user.getSessionToken())
                                    .subscribe(o -> com.privafen.gametime.utils.Log.debug(TAG, "FB token successfully sent"), e -> com.privafen.gametime.utils.Log.error(TAG, "Error while trying to communicate FB token", e));
                        }
                    }

                    @Override
                    public void OnTokenRefreshFailed(FacebookException e) {
                        com.privafen.gametime.utils.Log.error(TAG, "FB refresh token call failed", e);
                    }
                };

                // The refresh is asynchronous, so the callback may run after `onHandleIntent` has
                // already returned.
                AccessToken.refreshCurrentAccessTokenAsync(callback);
            }
        }
    }
}
