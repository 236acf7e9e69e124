/*
 * Holds a response with a status flag, a message and a customer_user object, and applies it to a
 * User. If status is false, updateUserObject fails with a GTError built from the message, or with
 * GTError.FALLBACK_ERROR when the message is blank. A null status is not treated as a failure.
 * Otherwise it merges customer_user's keys into the User and emits the new_user flag.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Flowable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAuthResponse {

    @SerializedName("status")
    @Expose
    @JsonAdapter(NetworkStatusConverter.class)
    Boolean status;

    @SerializedName("message")
    @Expose
    String message;

    @SerializedName("customer_user")
    @Expose
    JsonElement customerUser;

    public Flowable<Boolean> updateUserObject(User user) {
        if (Boolean.FALSE.equals(status)) {
            final Throwable error;

            if (!TextUtils.isBlank(message)) {
                error = GTError.fromAPIResponse(message);
            } else {
                error = GTError.FALLBACK_ERROR;
            }
            return Flowable.error(error);
        }

        final JSONObject json;
        try {
            // The Gson tree is turned into text and parsed again as org.json, because User.update
            // takes a JSONObject. Only a JSONException from that parse becomes Flowable.error.
            json = new JSONObject(this.customerUser.getAsJsonObject().toString());
        } catch (JSONException e) {
            return Flowable.error(e);
        }

        user.update(json);
        // optBoolean yields false when new_user is absent or is not a boolean.
        return Flowable.just(json.optBoolean("new_user"));
    }

}
