/*
 * Pairs a ticket id with a share id for JSON. It is built either empty for the reader or with both
 * values.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareTicket {

    @SerializedName("ticket_id")
    @Expose
    String ticketId;

    @SerializedName("share_id")
    @Expose
    String shareId;

    public ShareTicket() {
    }

    public ShareTicket(String ticketId, String shareId) {
        this.ticketId = ticketId;
        this.shareId = shareId;
    }
}
