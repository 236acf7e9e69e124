/*
 * Holds one activity entry of the community feed, filled by CommunityActivityItem$TypeAdapter from
 * JSON and passed between Android components as a Parcelable. isValid decides whether an entry is
 * kept, because CommunityFeedItem.isValid and then CommunityFeedResponse.getData filter on it. It
 * accepts only three known type strings and then needs both an event and a user. writeToParcel and
 * the Parcel constructor must handle the seven fields in the same order.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.ProtoWrapper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunityActivityItem implements Parcelable {
    private static final String TAG = CommunityActivityItem.class.getSimpleName();

    @Expose
    @SerializedName(value = "type")
    String activityType;

    @Expose
    @SerializedName(value = "listing")
    Listing listing;

    @Expose
    @SerializedName(value = "event")
    Event event;

    @Expose
    @SerializedName(value = "user")
    CommunityUser user;

    @Expose
    @SerializedName(value = "resale_listing_id")
    String resaleListingId;

    @Expose
    @SerializedName(value = "quantity")
    int quantity;

    @Expose
    @SerializedName(value = "price")
    Integer price; //TODO: this is int? Nullable?

    public CommunityActivityItem() {
    }

    public String getType() {
        return activityType;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Builds a new ListingWrapper on every call from ProtoWrapper's conversion of the listing
     * field.
     */
    public ListingWrapper getListing() {
        return new ListingWrapper(ProtoWrapper.getProtoFromListing(listing));
    }

    public Event getEvent() {
        return event;
    }

    public CommunityUser getUser() {
        return user;
    }

    public boolean isValid() {
        // A null type is switched on as the empty string, because switching on a null String
        // throws NullPointerException; it then falls to default and returns false.
        switch (activityType != null ? activityType : "") {
            case "my_community_sold":
            case "community_sold":
            case "social_community_sold":
                // listing is not checked here, so a valid item can still hold a null listing.
                return event != null && user != null;
            default:
                // Unrecognized types, null included, are reported through Log.wtf with the raw
                // value and a fresh exception for a stack trace, then rejected.
                Log.wtf(TAG, "Unrecognized CommunityFeedType: " + activityType, new IllegalArgumentException());
        }
        return false;
    }

    // Null when the activity came without a price.
    public Integer getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityType);
        dest.writeInt(this.quantity);
        dest.writeParcelable(this.listing, flags);
        dest.writeParcelable(this.event, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.resaleListingId);
        // writeValue tags the value with its kind, so a null price survives the round trip where
        // writeInt could not carry it.
        dest.writeValue(this.price);
    }

    /**
     * Reads must mirror the order in writeToParcel exactly: each read takes the next slot, so
     * swapping two lines would shift every later field.
     */
    protected CommunityActivityItem(Parcel in) {
        this.activityType = in.readString();
        this.quantity = in.readInt();
        this.listing = in.readParcelable(Listing.class.getClassLoader());
        this.event = in.readParcelable(Event.class.getClassLoader());
        this.user = in.readParcelable(CommunityUser.class.getClassLoader());
        this.resaleListingId = in.readString();
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<CommunityActivityItem> CREATOR = new Creator<CommunityActivityItem>() {
        @Override
        public CommunityActivityItem createFromParcel(Parcel source) {
            return new CommunityActivityItem(source);
        }

        @Override
        public CommunityActivityItem[] newArray(int size) {
            return new CommunityActivityItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommunityActivityItem)) return false;

        CommunityActivityItem that = (CommunityActivityItem) o;

        // Equality covers quantity, price, type, event and resaleListingId; two items that differ
        // only in listing or user compare equal.
        if (quantity != that.quantity) return false;
        if (price != null ? !price.equals(that.price) : that.price != null) return false;
        if (activityType != null ? !activityType.equals(that.activityType) : that.activityType != null)
            return false;
        if (event != null ? !event.equals(that.event) : that.event != null) return false;
        return resaleListingId != null ? resaleListingId.equals(that.resaleListingId) : that.resaleListingId == null;

    }

    @Override
    public int hashCode() {
        // Combines the same five fields with the usual multiplier of 31, so items that compare
        // equal get equal hashes.
        int result = activityType != null ? activityType.hashCode() : 0;
        result = 31 * result + quantity;
        result = 31 * result + (event != null ? event.hashCode() : 0);
        result = 31 * result + (resaleListingId != null ? resaleListingId.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        return result;
    }
}
