/*
 * Request body pairing an address with a session token. version comes only from the field
 * initializer, and the no-arg constructor is what the adapter's read starts from.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddShippingAddressParams {

    @SerializedName("version")
    @Expose
    int version = 20181108;

    @SerializedName("address")
    @Expose
    BillingAddress address;

    @SerializedName("session_token")
    @Expose
    String sessionToken;

    public AddShippingAddressParams() {
    }

    public AddShippingAddressParams(BillingAddress address, String sessionToken) {
        this.address = address;
        this.sessionToken = sessionToken;
    }
}
