/*
 * Holds one search history entry: a millisecond timestamp, a type string and an id, each exposed
 * through a getter. The fields are package-private, so the adapter in this package can set them
 * directly under the date_added, type and id keys.
 */
package com.privafen.gametime.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Search History Data Model, serialized by STAG
 */
public class SearchHistoryInfo {

    @SerializedName("date_added")
    @Expose
    Long dateAdded;

    @SerializedName("type")
    @Expose
    String type;

    @SerializedName("id")
    @Expose
    String id;

    public SearchHistoryInfo() {}

    public SearchHistoryInfo(Long dateAdded, String type, String id) {
        this.dateAdded = dateAdded;
        this.type = type;
        this.id = id;
    }

    /**
     * Updates time stamp in the model
     */
    public void updateTimestamp() {
        // Stores wall-clock epoch milliseconds, the unit that is written under date_added.
        dateAdded = System.currentTimeMillis();
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Long getDateAdded() {
        return dateAdded;
    }
}
