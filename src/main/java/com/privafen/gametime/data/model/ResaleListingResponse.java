/*
 * Wraps a single resale listing result with its status flag and error text, and exposes the
 * listing as an Rx Single.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;

public class ResaleListingResponse {
    @SerializedName("status")
    @Expose
    @JsonAdapter(NetworkStatusConverter.class)
    Boolean status;
    @SerializedName("error")
    @Expose
    String error;
    @SerializedName(value = "listing", alternate = {"new_listing"})
    @Expose
    ResaleListing listing;

    public Single<ResaleListing> getResaleListing() {
        // Fails when status is explicitly false, or when no listing arrived even though status is
        // true or null. The error comes from the error text, or is GTError.FALLBACK_ERROR when
        // that text is blank.
        return (Boolean.FALSE.equals(status) || listing == null) ? Single.error(TextUtils.isBlank(error) ? GTError.FALLBACK_ERROR : GTError.fromAPIResponse(error)) : Single.just(listing);
    }
}
