/*
 * Holds one user's recent activity for Gson serialization: several insertion-ordered maps of
 * counted events, listings and performers, a deque of app-open strings, and the user and device
 * identifiers. The constructor creates every collection empty, so a constructed instance never
 * returns null from its collection getters. The getters hand out the live collections, so callers
 * record activity by changing them directly.
 */
package com.privafen.gametime.data.customerStats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayDeque;

public class CustomerStat {
    private CustomerStatLinkedHashMap<CustomerStatEvent> events;
    @SerializedName("last_app_opens")
    private ArrayDeque<String> lastAppOpens;
    @SerializedName("last_viewed_events")
    private CustomerStatLinkedHashMap<CustomerStatEvent> lastViewedEvents;
    @SerializedName("last_viewed_listings")
    private CustomerStatLinkedHashMap<CustomerStatListingEvent> lastViewedListings;
    @SerializedName("last_viewed_performers")
    private CustomerStatLinkedHashMap<CustomerStatEvent> lastViewedPerformers;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @SerializedName("device_id")
    private  String deviceId;

    public CustomerStat(String userId, String deviceId) {
        this.events = new CustomerStatLinkedHashMap<>();
        // The 15 is just an initial capacity: an ArrayDeque grows as needed, so unlike the maps
        // this deque is not capped by itself.
        this.lastAppOpens = new ArrayDeque<>(15);
        this.lastViewedEvents = new CustomerStatLinkedHashMap<>();
        this.lastViewedListings = new CustomerStatLinkedHashMap<>();
        this.lastViewedPerformers = new CustomerStatLinkedHashMap<>();
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public CustomerStatLinkedHashMap<CustomerStatEvent> getEvents() {
        return events;
    }

    public ArrayDeque<String> getLastAppOpens() {
        return lastAppOpens;
    }

    public CustomerStatLinkedHashMap<CustomerStatEvent> getLastViewedEvents() {
        return lastViewedEvents;
    }

    public CustomerStatLinkedHashMap<CustomerStatListingEvent> getLastViewedListings() {
        return lastViewedListings;
    }

    public CustomerStatLinkedHashMap<CustomerStatEvent> getLastViewedPerformers() {
        return lastViewedPerformers;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
