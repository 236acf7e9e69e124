/*
 * Holds shared tickets for JSON: version defaults to 20181108 and tickets to an empty ArrayList,
 * so a new instance has both set; setTickets replaces the list.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SharedTicketsData {

    @SerializedName("version")
    @Expose
    int version = 20181108;

    @SerializedName("tickets")
    @Expose
    ArrayList<ShareTicket> tickets = new ArrayList<>();

    public ArrayList<ShareTicket> getTickets() {
        return tickets;
    }

    public void setTickets(ArrayList<ShareTicket> tickets) {
        this.tickets = tickets;
    }

}
