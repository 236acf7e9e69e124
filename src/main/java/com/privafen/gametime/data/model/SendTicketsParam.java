/*
 * Request body holding a map from string keys to lists of strings under tickets, plus a version
 * number preset on every new instance.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class SendTicketsParam {

    @SerializedName("tickets")
    @Expose
    HashMap<String, List<String>> tickets;

    @SerializedName("version")
    @Expose
    int version = 20181108;

    public HashMap<String, List<String>> getTickets() {
        return tickets;
    }

    /**
     * Stores the caller's map by reference, so later changes to that map show up here.
     */
    public void setTickets(HashMap<String, List<String>> tickets) {
        this.tickets = tickets;
    }
}
