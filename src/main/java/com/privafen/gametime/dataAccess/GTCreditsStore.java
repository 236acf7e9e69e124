/*
 * Keeps the logged-in user's credits and share-referral details in memory for the whole app, as a
 * singleton whose fields are injected. fetchCredits loads the credit list through GTCloudStore,
 * replaces the credit set, updates the share code and value, and then posts CreditsUpdatedEvent
 * before calling back. getAvailableCredits sums what remains on active credits. assignCredit
 * redeems a code by posting directly to the Volley queue, and onLogOut clears the shared state.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.apptimize.ApptimizeVar;
import com.privafen.gametime.data.Credit;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.busEvents.CreditsUpdatedEvent;
import com.privafen.gametime.dataAccess.busEvents.LogOutEvent;
import com.privafen.gametime.interfaces.AsyncCallback;
import com.privafen.gametime.utils.Crashes;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class GTCreditsStore {
    static final String TAG = GTCreditsStore.class.getSimpleName();

    @Inject GTCloudStore cloudStore;
    @Inject User user;
    @Inject Bus eventBus;
    @Inject RequestQueue requestQueue;
    @Inject @Named("Credits") SharedPreferences creditsPrefs;
    @Inject Provider<AppConfiguration> appConfig;

    /**
     * Starts empty and is replaced as a whole by each successful fetch rather than edited in
     * place.
     */
    Set<Credit> credits = Collections.emptySet();
    String shareCode;
    /**
     * The default share value comes from the ApptimizeVar named CreditsDefaultValue, "5" when
     * nothing overrides it; shareCreditValue reads it once at construction and again on logout.
     */
    private ApptimizeVar<String> defaultCreditValue = ApptimizeVar.createString("CreditsDefaultValue", "5");
    String shareCreditValue = defaultCreditValue.value();

    /**
     * Otto calls this for each posted LogOutEvent while this object is registered on the bus; it
     * drops the credits, resets the RedeemedCredit flag and share code, and restores the default
     * share value.
     */
    @Subscribe
    public void onLogOut(LogOutEvent event) {
        credits.clear();
        creditsPrefs.edit().putBoolean("RedeemedCredit", false).apply();
        shareCode = null;
        shareCreditValue = defaultCreditValue.value();
    }

    /**
     * A logged-out user gets 0 even if credits are still held in memory.
     */
    public int getAvailableCredits() {
        if (!user.isLoggedIn()) {
            return 0;
        }

        float value = 0;
        for (Credit credit : credits) {
            if (credit.isActive()) {
                float initial = credit.getInitial();
                float used = credit.getUsed();
                // Clamp negative amounts to zero and usage to the initial amount
                initial = initial < 0 ? 0 : initial;
                // Example with two active credits: initial 10 and used 12 clamps used to 10 and
                // adds 0; initial 7.5 and used 2 adds 5.5; the total of 5.5 is then truncated to 5
                // by the int cast.
                used = used < 0 ? 0 : (used > initial ? initial : used);

                value += initial - used;
            }
        }
        return (int) value;
    }

    /**
     * When logged out it fails at once with error 16 and sends no request; callback may be null on
     * every path.
     */
    public void fetchCredits(AsyncCallback<JSONObject> callback) {
        if (!user.isLoggedIn()) {
            if (callback != null) {
                callback.onError(new GTError(16, "No user logged in."));
            }
            return;
        }

        // Create listener for credits request
        final AsyncCallback creditsRequestCallback = new AsyncCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Populate credits from server response
                Set<Credit> credits = new HashSet<>();
                try {

                    // A missing or JSON-null credits key yields an empty set, which still replaces
                    // the current credits.
                    if (result.has("credits") && !result.isNull("credits")) {
                        JSONArray array = result.getJSONArray("credits");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject creditObject = (JSONObject) array.get(i);
                            credits.add(Credit.fromJson(creditObject));
                        }
                    }

                    // Parse share credit object
                    final JSONObject shareCreditObject = result.optJSONObject("share_credit");
                    // An absent or inactive share_credit leaves shareCode and shareCreditValue as
                    // they were.
                    if (shareCreditObject != null && shareCreditObject.optBoolean("active")) {
                        shareCode = shareCreditObject.optString("code");
                        double value = shareCreditObject.optDouble("value", Double.NaN);
                        if (!Double.isNaN(value)) {
                            // The value is truncated to a whole-number string, so 7.9 becomes "7";
                            // a missing or non-numeric value keeps the previous string.
                            shareCreditValue = "" + (int) value;
                        }
                    }

                    // Swapped in only after the array parsed fully, so a JSON failure leaves the
                    // previous credits in place.
                    GTCreditsStore.this.credits = credits;

                    // Notify event bus that credits have been updated
                    eventBus.post(new CreditsUpdatedEvent());
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } catch (JSONException e) {
                    // On this path the event does not fire.
                    Log.exception(TAG, "Error dealing with credits JSON: ", e);
                    if (callback != null) {
                        callback.onError(new GTError(GTError.JSON_REQUEST_ERROR, "Error dealing with credits JSON."));
                    }
                }
            }

            @Override
            public void onError(GTError error) {
                Log.debug(TAG, "getCreditsForUser creditsRequestCallback failed");
                if (callback != null) {
                    callback.onError(error);
                }
            }
        };

        // Make request
        String url = buildCreditsUrl();
        // fetchSetting gets the relative path built by buildCreditsUrl and reports back through
        // creditsRequestCallback.
        cloudStore.fetchSetting(url, creditsRequestCallback);
    }

    /** The older screens' name for getAvailableCredits. */
    public int getCredits() {
        return getAvailableCredits();
    }

    /** The older screens' name for fetchCredits. */
    public void refreshCredits(AsyncCallback<JSONObject> callback) {
        fetchCredits(callback);
    }

    public String getShareCredits() {
        return getShareCreditValue();
    }

    /** What sharing gives a friend: the share credit value, e.g. "5". */
    public String getShareTitle() {
        return getShareCreditValue();
    }

    /** The code a friend redeems, which the share text carries. */
    public String getShareMessage() {
        return getShareCode();
    }

    /**
     * shareCode is null until a fetch returns an active share credit, and again after logout.
     */
    public boolean hasShareCode() {
        return !TextUtils.isEmpty(shareCode);
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getShareCreditValue() {
        return shareCreditValue;
    }

    private String buildCreditsUrl() {
        // Relative path carrying the user's object id as parse_id; the id part is empty when user
        // is null.
        return "credits/list?parse_id=" + (user != null ? user.getObjectId() : "");
    }

    /**
     * Unlike fetchCredits, this uses a full URL from AppConfiguration, skips the login check,
     * leaves the stored credits untouched and hands the raw response to callback.
     */
    public void assignCredit(String code, final AsyncCallback<JSONObject> callback) {
        final String url = appConfig.get().getUrl("credits/assign");
        Response.Listener<JSONObject> creditsListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.debug(TAG, "redeem code: " + response);
                callback.onSuccess(response);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The failure is reported to Crashes with the URL before the callback receives
                // error 4.
                Crashes.reportError(error, url);
                callback.onError(new GTError(4, "Network error." + error.getMessage()));
            }
        };

        Map<String, String> params = new HashMap<>();
        params.put("parse_id", user.getObjectId());
        params.put("code", code);
        params.put("issuer", user.getEmail());
        JSONObject payload = new JSONObject(params);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, payload, creditsListener, errorListener);
        // 20-second timeout, at most one retry, backoff multiplier 1.
        request.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 1, 1f));
        requestQueue.add(request);
    }
}
