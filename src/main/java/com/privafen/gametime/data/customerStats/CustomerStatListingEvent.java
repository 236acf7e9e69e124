/*
 * Adds price tracking to a counted listing event, keeping the latest price along with the lowest
 * and highest prices seen.
 */
package com.privafen.gametime.data.customerStats;

import com.google.gson.annotations.SerializedName;

public class CustomerStatListingEvent extends CustomerStatEvent {
    @SerializedName("event_id")
    private String eventId;
    @SerializedName("lastPrice")
    private int lastPrice;
    @SerializedName("minPrice")
    private int minPrice;
    @SerializedName("maxPrice")
    private int maxPrice;

    public CustomerStatListingEvent(String value, int price, String time) {
        super(value, time);
        // eventId holds the same string that the superclass stores as the value.
        this.eventId = value;
        this.lastPrice = price;
        this.minPrice = price;
        this.maxPrice = price;
    }

    /**
     * Example: a listing created at 100, then set to 80 and then to 120, ends with last 120, min
     * 80, max 120; the count is not changed here.
     */
    public void setLastPrice(int price) {
        this.lastPrice = price;
        if (price > this.maxPrice) this.maxPrice = price;
        if (price < this.minPrice) this.minPrice = price;
    }
}
