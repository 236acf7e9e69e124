/*
 * Pairs a status flag with the returned UserInfo, and updateUser turns that pair into an RxJava
 * Completable after copying the user onto the given User.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Completable;

import org.json.JSONException;

/**
 * UserResponse model that just wraps a UserInfo
 */
public class UserResponse {
    private static final String TAG = UserResponse.class.getSimpleName();

    @JsonAdapter(NetworkStatusConverter.class)
    @Expose
    @SerializedName("status")
    Boolean status;

    @Expose
    @SerializedName("customer_user")
    UserInfo customerUser;

    public UserResponse() {
    }

    /**
     * A null status, as when the key is missing, counts as false.
     */
    public boolean getStatus() {
        return Boolean.TRUE.equals(status);
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public UserInfo getUserInfo() {
        return customerUser;
    }

    /**
     * Does its work as soon as it is called, not on subscription. With a true status it stores
     * customerUser as the current user, then sets the credit value, and returns a completed
     * Completable. A JSONException skips the remaining step and comes back as an error. A false or
     * missing status returns GTError.FALLBACK_ERROR without touching user.
     */
    public Completable updateUser(User user) {
        if (getStatus()) {
            try {
                user.setCurrentUser(customerUser);
                user.setUserCreditValue();
            } catch (JSONException e) {
                Log.e(TAG, "JSONException while trying to set current user", e);
                return Completable.error(e);
            }
        } else {
            return Completable.error(GTError.FALLBACK_ERROR);
        }
        return Completable.complete();
    }

}
