/*
 * Pairs a feed timestamp with one community activity. An item is valid only when its activity is
 * present and passes CommunityActivityItem.isValid, and this is the test that
 * CommunityFeedResponse.getData filters on.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public class CommunityFeedItem {

    @Expose
    @SerializedName(value = "time")
    ZonedDateTime date;

    @Expose
    @SerializedName(value = "activity")
    CommunityActivityItem communityActivity;

    public ZonedDateTime getDate() {
        return date;
    }

    public CommunityActivityItem getCommunityActivity() {
        return communityActivity;
    }

    public boolean isValid() {
        return communityActivity != null && communityActivity.isValid();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommunityFeedItem)) return false;

        CommunityFeedItem that = (CommunityFeedItem) o;

        // Equality and the hash use both fields; the activity part relies on
        // CommunityActivityItem.equals, so differences in listing or user are ignored.
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        return communityActivity != null ? communityActivity.equals(that.communityActivity) : that.communityActivity == null;

    }

    @Override
    public int hashCode() {
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + (communityActivity != null ? communityActivity.hashCode() : 0);
        return result;
    }
}
