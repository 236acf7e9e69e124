/*
 * Holds one ticket's id, seat and resale status, built from a JSON object by fromJson. Both "id"
 * and "seat" are required, and a missing "resale_status" becomes -1.
 */
package com.privafen.gametime.data;

import com.privafen.gametime.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ResaleTicket {

    private static final String TAG = ResaleTicket.class.getSimpleName();

    private String id;
    private String seat;
    private int resaleStatus;

    public ResaleTicket(String id, String seat, int resaleStatus) {
        this.id = id;
        this.seat = seat;
        this.resaleStatus = resaleStatus;
    }

    public static ResaleTicket fromJson(JSONObject json) {
        ResaleTicket ticket = null;

        try {
            String id = json.getString("id");
            String seat = json.getString("seat");
            int resaleStatus = json.optInt("resale_status", -1);

            ticket = new ResaleTicket(id, seat, resaleStatus);
        } catch (JSONException e) {
            Log.error(TAG, "Missing fields: " + json, e);
        }

        // Null when "id" or "seat" was absent (the object is logged instead), so callers must
        // check the result.
        return ticket;
    }

    public String getSeat() {
        return seat;
    }

    public int getResaleStatus() {
        return resaleStatus;
    }

}
