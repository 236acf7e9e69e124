/*
 * Holds the message, status and title of a redeem response, which RedeemResult$TypeAdapter reads
 * and writes field by field.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.Preconditions;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemResult {
    @SerializedName("message")
    @Expose
    String message;
    @SerializedName("status")
    @Expose
    String status;
    @SerializedName("title")
    @Expose
    String title;

    public RedeemResult() {
        //empty constructor for Gson
    }

    /**
     * message and status go through Preconditions.checkNotNull, while title is stored without that
     * check.
     */
    public RedeemResult(String message, String status, String title) {
        this.message = Preconditions.checkNotNull(message);
        this.status = Preconditions.checkNotNull(status);
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
