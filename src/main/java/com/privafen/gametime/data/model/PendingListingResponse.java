/*
 * Wraps the server's answer to a pending-listing request and exposes the listing as an RxJava
 * Single. The Single succeeds with the listing or fails with a GTError that carries the server's
 * error text.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.GTError;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;

public class PendingListingResponse {
    @Expose
    @SerializedName("status")
    @JsonAdapter(NetworkStatusConverter.class)
    Boolean success;
    /**
     * Keeps "unknown" when the response carries no "error" key.
     */
    @Expose
    @SerializedName("error")
    String error = "unknown";
    @Expose
    @SerializedName("pending_listing")
    PendingListing pendingListing;

    public boolean wasSuccessful() {
        // Unboxes success, so a response without a "status" value throws NullPointerException
        // here.
        return success;
    }

    public Single<PendingListing> getPendingListing() {
        // Single.just rejects null, so a successful response must also carry a pending_listing. A
        // failed response passes the error text into GTError.
        return success ? Single.just(pendingListing) : Single.<PendingListing>error(new GTError(8, error));
    }
}
