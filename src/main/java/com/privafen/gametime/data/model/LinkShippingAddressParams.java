/*
 * Plain holder for three string identifiers and an int version, which its Gson adapter reads and
 * writes under snake_case keys. Both constructors leave version at the value set by its field
 * initializer.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkShippingAddressParams {

    @Expose
    @SerializedName("user_id")
    String userId;

    @Expose
    @SerializedName("session_token")
    String sessionToken;

    @Expose
    @SerializedName("address_id")
    String addressId;

    @Expose
    @SerializedName("version")
    int version = 20181108;

    public LinkShippingAddressParams() {

    }

    public LinkShippingAddressParams(String userId, String sessionToken, String addressId) {
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.addressId = addressId;
    }
}
