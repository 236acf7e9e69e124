/*
 * Records a string value with how many times it occurred, starting at 1, and a settable time for
 * its latest occurrence.
 */
package com.privafen.gametime.data.customerStats;

import com.google.gson.annotations.SerializedName;

public class CustomerStatEvent {
    @SerializedName("count") private int count;
    @SerializedName("value")
    private String value;
    @SerializedName("time") private String time;

    public CustomerStatEvent(String value, String time) {
        this.count = 1;
        this.value = value;
        this.time = time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Post-increment returns the count from before the increase, so a new event returns 1 here and
     * then holds 2.
     */
    public int incrementCount() {
        return this.count++;
    }
}
