/*
 * Static helpers that build small JSONObject property maps for analytics calls. Every helper
 * returns a JSONObject even when put throws, holding whatever keys were added before the failure.
 * The single-key helpers return an empty object for null input. The two purchaseFlowJson overloads
 * accept different PurchaseFlow types but write the same two keys.
 */
package com.privafen.gametime.dataAccess;

import com.crashlytics.android.Crashlytics;
import com.privafen.gametime.data.PurchaseFlow;
import com.mobileapptracker.MobileAppTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class GTAnalyticsJsonMap {

    public static  JSONObject purchaseFlowJson(PurchaseFlow purchaseFlow) {
        JSONObject json = new JSONObject();
        try {
            json.put("event_id", purchaseFlow.getEventId());
            json.put("listing_id", purchaseFlow.getListingId());
        } catch(JSONException e) {
            // Failures in the purchase-flow helpers are reported to Crashlytics, while the other
            // helpers only print the stack trace.
            Crashlytics.logException(e);
        }
        return json;
    }

    public static JSONObject mobileAppTrackerJson(MobileAppTracker mobileAppTracker) {
        JSONObject json = new JSONObject();
        try {
            // The app version is written as a fixed literal rather than read from the installed
            // package.
            json.put("app_version", "5.4.9");
            json.put("language", mobileAppTracker.getLanguage());
            json.put("insdate", mobileAppTracker.getInstallDate());
            json.put("mat_id", mobileAppTracker.getMatId());
            json.put("event_referral", mobileAppTracker.getReferralSource());
        } catch(JSONException e){
            e.printStackTrace();
        }
        return json;
    }

    public static JSONObject teamIdJson(String teamId) {
        JSONObject json = new JSONObject();
        // A null team ID yields an empty object instead of a key with a null value.
        if(null != teamId) {
            try {
                json.put("Team ID", teamId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Delegates to teamIdJson and returns the same result.
     */
    public static JSONObject fromTeamId(String teamId) {
        return teamIdJson(teamId);
    }

    public static JSONObject cityJson(String city) {
        JSONObject json = new JSONObject();
        // A null city yields an empty object.
        if(null != city) {
            try {
                json.put("City", city);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    public static JSONObject phoneJson(String phone) {
        JSONObject json = new JSONObject();
        // A null phone yields an empty object.
        if(null != phone) {
            try {
                json.put("phone", phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /** purchaseFlowJson for the purchase flow that GTPurchaseStore's callbacks carry. */
    public static JSONObject purchaseFlowJson(com.privafen.gametime.data.model.PurchaseFlow purchaseFlow) {
        JSONObject json = new JSONObject();
        try {
            json.put("event_id", purchaseFlow.getEventId());
            json.put("listing_id", purchaseFlow.getListingId());
        } catch(JSONException e) {
            Crashlytics.logException(e);
        }
        return json;
    }
}
