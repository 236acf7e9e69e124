/*
 * Carries a purchase response: a status that NetworkStatusConverter turns into a Boolean, which
 * stays null if absent, and a transaction id.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class PurchaseTicketsResponse {

    @SerializedName("status")
    @Expose
    @JsonAdapter(NetworkStatusConverter.class)
    Boolean status;

    @SerializedName("transaction_id")
    @Expose
    String transactionId;

    public Boolean getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
