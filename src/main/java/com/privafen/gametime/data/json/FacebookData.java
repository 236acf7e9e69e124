package com.privafen.gametime.data.json;

import com.google.gson.annotations.SerializedName;

/**
 * A Facebook access token as the server stores it for a user.
 */
public class FacebookData {
    @SerializedName("id") private String userId;
    @SerializedName("expiration_date") private String expires;
    @SerializedName("access_token") private String token;

    public FacebookData(String userId, String expires, String token) {
        this.userId = userId;
        this.expires = expires;
        this.token = token;
    }
}
