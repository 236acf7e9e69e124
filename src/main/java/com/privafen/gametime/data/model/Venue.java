/*
 * Holds where an event takes place: six strings and a time zone, filled by Gson through the
 * package-private constructor and passed between Android components as a Parcel. The parcel form
 * writes the seven values in a fixed order and stores the zone as its id string or null. The
 * Parcel constructor reads them back in that same order.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.ZoneId;

/**
 * Where an event takes place.
 */
public class Venue implements Parcelable {
    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("city")
    String city;

    @Expose
    @SerializedName("state")
    String state;

    @Expose
    @SerializedName("metro")
    String metro;

    @Expose
    @SerializedName("image_url")
    String imageUrl;

    @Expose
    @SerializedName("timezone")
    ZoneId timeZone;

    Venue() {
    }

    /**
     * The read order must match writeToParcel exactly; swapping two lines would move values into
     * the wrong fields without any error.
     */
    protected Venue(Parcel in) {
        id = in.readString();
        name = in.readString();
        city = in.readString();
        state = in.readString();
        metro = in.readString();
        imageUrl = in.readString();
        // A null string means no zone was stored; otherwise the id, such as "Europe/London", is
        // turned back into a ZoneId.
        String zone = in.readString();
        timeZone = zone == null ? null : ZoneId.of(zone);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getMetro() {
        return metro;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ZoneId getTimeZone() {
        return timeZone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(metro);
        dest.writeString(imageUrl);
        dest.writeString(timeZone == null ? null : timeZone.getId());
    }

    public static final Creator<Venue> CREATOR = new Creator<Venue>() {
        @Override
        public Venue createFromParcel(Parcel in) {
            return new Venue(in);
        }

        @Override
        public Venue[] newArray(int size) {
            return new Venue[size];
        }
    };
}
