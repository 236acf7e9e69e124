/*
 * Holds the request body for creating a pending listing, with Gson names for each field. version
 * starts with a fixed default, and the rest come from the four-argument constructor or from the
 * generated adapter.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreatePendingListingParams {
    /**
     * This default is sent unless read or other code replaces it.
     */
    @Expose
    @SerializedName("version")
    int version = 20181108;

    @Expose
    @SerializedName("user_id")
    String userId;

    @Expose
    @SerializedName("session_token")
    String sessionToken;

    @Expose
    @SerializedName("photo_urls")
    List<String> photoUrls;

    @Expose
    @SerializedName("payout_fee_rate")
    double payoutFeeRate;

    /**
     * Used by the generated adapter's read, which then assigns fields directly.
     */
    public CreatePendingListingParams() {}

    public CreatePendingListingParams(String userId, String sessionToken, List<String> photoUrls, double payoutFeeRate) {
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.photoUrls = photoUrls;
        this.payoutFeeRate = payoutFeeRate;
    }
}
