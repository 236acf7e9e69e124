/*
 * Request body for a sell-it-now call. It carries a user id, a session token, an integer offer and
 * a fixed version number that every instance starts with.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellItNowParams {

    @SerializedName("version")
    @Expose
    int version = 20181108;

    @SerializedName("user_id")
    @Expose
    String userId;

    @SerializedName("session_token")
    @Expose
    String sessionToken;

    @SerializedName("sell_it_now_offer")
    @Expose
    int sellItNowOffer;

    public SellItNowParams() {}

    /**
     * Leaves version at its field default.
     */
    public SellItNowParams(String userId, String sessionToken, int sellItNowOffer) {
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.sellItNowOffer = sellItNowOffer;
    }
}
