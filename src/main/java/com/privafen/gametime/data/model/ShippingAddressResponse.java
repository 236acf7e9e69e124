/*
 * Holds a shipping address response and turns it into an RxJava Single. Only an explicit false
 * status yields an error, which is built from message, or from a fallback when message is blank.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;

public class ShippingAddressResponse {

    @SerializedName("status")
    @Expose
    @JsonAdapter(NetworkStatusConverter.class)
    Boolean status;

    @SerializedName("message")
    @Expose
    String message;

    @SerializedName("address")
    @Expose
    BillingAddress address;

    /**
     * A null status counts as success, and Single.just rejects null, so the success path needs a
     * non-null address.
     */
    public Single<BillingAddress> getAddress() {
        if (Boolean.FALSE.equals(status)) {
            GTError gtError = TextUtils.isBlank(message) ? GTError.FALLBACK_ERROR : GTError.fromAPIResponse(message);
            return Single.error(gtError);
        } else {
            return Single.just(address);
        }
    }

}
