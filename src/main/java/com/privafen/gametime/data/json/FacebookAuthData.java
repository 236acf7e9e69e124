/*
 * Wraps Facebook login data so that Gson writes it under a single "facebook" key.
 */
package com.privafen.gametime.data.json;

import com.google.gson.annotations.SerializedName;

public class FacebookAuthData {
    @SerializedName("facebook") private FacebookData facebook;

    public FacebookAuthData(FacebookData facebookData) {
        this.facebook = facebookData;
    }
}
