/*
 * Holds one purchase record read from JSON: the purchase flow, its event and its ticket list under
 * the @SerializedName keys. Each getter returns its field as stored, which is null when the key
 * was absent.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserTransactionPurchasesList {

    @SerializedName("purchase_flow")
    @Expose
    Purchase purchaseFlow;

    @SerializedName("event")
    @Expose
    Event event;

    @SerializedName("tickets")
    @Expose
    List<Ticket> tickets;

    public UserTransactionPurchasesList() {
    }

    public Purchase getPurchase() {
        return purchaseFlow;
    }

    public Event getEvent() {
        return event;
    }

    public List<Ticket> getTicketList() {
        return tickets;
    }
}
