/*
 * Display data for an event: a category code, text, image paths and a row-visibility flag. It is
 * filled from JSON or from a Parcel. getMapImageUrl derives a map URL from the deprecated venue
 * image path when none was given, and caches the result in mapImageUrl. The Parcel form leaves out
 * venueImagePath but writes the derived URL, so the map URL still comes through a Parcel round
 * trip.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.dataAccess.AppConfiguration;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class EventDisplayData implements Parcelable {

    @Expose
    @JsonAdapter(EventCategoryConverter.class)
    @SerializedName("event_category")
    Integer eventCategory = 3;

    @Expose
    @SerializedName("desc")
    String description;

    @Expose
    @SerializedName("full_description")
    String fullDescription;

    @Expose
    @SerializedName("headline")
    String headline;

    @Expose
    @SerializedName("detail_headline")
    String detailHeadline;

    @Expose
    @SerializedName("listing_base_image_path")
    String listingBaseImagePath;

    @Expose
    @SerializedName("show_row")
    boolean showRow;

    @Expose
    @SerializedName("map_url")
    String mapImageUrl;

    /**
     * Kept only so getMapImageUrl can derive a URL; it is not written to a Parcel.
     */
    @Deprecated
    @Expose
    @SerializedName("venue_image_path")
    String venueImagePath;

    public EventDisplayData() {
    }

    /**
     * Only these three values are set; the text fields and image paths stay null.
     */
    public EventDisplayData(int eventCategory, boolean showRow, String mapImageUrl) {
        this.eventCategory = eventCategory;
        this.showRow = showRow;
        this.mapImageUrl = mapImageUrl;
    }

    /**
     * Reads in the order writeToParcel writes. venueImagePath is not part of the Parcel, so it
     * stays null here.
     */
    protected EventDisplayData(Parcel in) {
        eventCategory = in.readInt();
        description = in.readString();
        fullDescription = in.readString();
        headline = in.readString();
        detailHeadline = in.readString();
        listingBaseImagePath = in.readString();
        showRow = in.readByte() != 0;
        mapImageUrl = in.readString();
    }

    public int getEventCategory() {
        // A null category, which can come from JSON null, reports as 3.
        return eventCategory != null ? eventCategory : 3;
    }

    public String getDescription() {
        return description;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public String getHeadline() {
        return headline;
    }

    public String getDetailHeadline() {
        return detailHeadline;
    }

    public String getListingBaseImagePath() {
        return listingBaseImagePath;
    }

    public boolean shouldShowRow() {
        return showRow;
    }

    public String getMapImageUrl() {
        // Without a map url, build one from the map server and the deprecated venue image path.
        if (mapImageUrl == null && venueImagePath != null) {
            // Example: for map server URL S and venue image path p the result is "S/p-8.png". It
            // is stored in the field, so later calls return it without reading venueImagePath
            // again.
            mapImageUrl = String.format("%s/%s-8.png",
                    AppConfiguration.getMapServerUrl(),
                    venueImagePath);
        }
        return mapImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt needs a non-null value, so the getter supplies the default for a null category.
        dest.writeInt(getEventCategory());
        dest.writeString(description);
        dest.writeString(fullDescription);
        dest.writeString(headline);
        dest.writeString(detailHeadline);
        dest.writeString(listingBaseImagePath);
        dest.writeByte((byte) (showRow ? 1 : 0));
        // The getter, not the field, is written so a URL derived from venueImagePath survives even
        // though that path is left out of the Parcel.
        dest.writeString(getMapImageUrl());
    }

    public static final Creator<EventDisplayData> CREATOR = new Creator<EventDisplayData>() {
        @Override
        public EventDisplayData createFromParcel(Parcel in) {
            return new EventDisplayData(in);
        }

        @Override
        public EventDisplayData[] newArray(int size) {
            return new EventDisplayData[size];
        }
    };

}
