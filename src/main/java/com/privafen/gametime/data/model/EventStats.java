/*
 * Holds an event's scheduling times as read from JSON and passed between Android components as a
 * Parcelable. The venue time can be built lazily from the local time and a zone, and a mock date
 * can replace the clock when checking the sales cutoff. The parcel layout is a flag byte followed
 * by the four date-times in a fixed order, and the reading constructor must mirror it.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class EventStats implements Parcelable {

    @SerializedName("datetime_tbd") @Expose
    boolean timeTbd;
    @SerializedName("datetime_utc") @Expose
    @JsonAdapter(UtcDateTimeConverter.class)
    ZonedDateTime timeUtc;
    @SerializedName("datetime_local") @Expose
    LocalDateTime timeLocal;
    @SerializedName("zoned_datetime_local") @Expose
    ZonedDateTime timeVenue;
    @SerializedName("sales_cutoff_time_utc") @Expose
    ZonedDateTime salesCutoffTime;

    /**
     * Set only through setMockDate; it is neither parcelled nor written by the JSON adapter, so it
     * is lost across either round trip.
     */
    private ZonedDateTime mockDate;

    public EventStats() { }

    /**
     * timeVenue must be non-null, since timeLocal is derived from it; for example, 19:00 in any
     * zone gives a timeLocal of 19:00.
     */
    public EventStats(boolean timeTbd, ZonedDateTime timeUtc, ZonedDateTime timeVenue,
                      ZonedDateTime salesCutoffTime) {
        this.timeTbd = timeTbd;
        this.timeUtc = timeUtc;
        this.timeLocal = timeVenue.toLocalDateTime();
        this.timeVenue = timeVenue;
        this.salesCutoffTime = salesCutoffTime;
    }

    public boolean isTimeTbd() {
        return timeTbd;
    }

    public ZonedDateTime getTimeUtc() {
        return timeUtc;
    }

    /**
     * Only the first call with a null timeVenue uses zoneId, and that call needs timeLocal set;
     * the result is cached, so later calls return it whatever zone they pass.
     */
    public ZonedDateTime getTimeVenue(ZoneId zoneId) {
        if (timeVenue == null) {
            timeVenue = ZonedDateTime.ofLocal(timeLocal, zoneId, null);
        }
        return timeVenue;
    }

    public ZonedDateTime getSalesCutoffTimeVenue() {
        return salesCutoffTime;
    }

    public void setMockDate(ZonedDateTime mockDate) {
        this.mockDate = mockDate;
    }

    public boolean isAfterSalesCutoffTime() {
        ZonedDateTime now = mockDate == null ? ZonedDateTime.now() : mockDate;
        // Requires a non-null salesCutoffTime; when mockDate is set it replaces the current clock,
        // so the result can be fixed to a chosen moment.
        return now.isAfter(ZonedDateTime.from(salesCutoffTime));
    }

    protected EventStats(Parcel in) {
        // Reads in the same order writeToParcel writes: the boolean byte, then timeUtc, timeLocal,
        // timeVenue and salesCutoffTime; null fields come back as null.
        timeTbd = in.readByte() != 0;
        timeUtc = (ZonedDateTime) in.readSerializable();
        timeLocal = (LocalDateTime) in.readSerializable();
        timeVenue = (ZonedDateTime) in.readSerializable();
        salesCutoffTime = (ZonedDateTime) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (timeTbd ? 1 : 0));
        dest.writeSerializable(timeUtc);
        dest.writeSerializable(timeLocal);
        dest.writeSerializable(timeVenue);
        dest.writeSerializable(salesCutoffTime);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EventStats> CREATOR = new Parcelable.Creator<EventStats>() {
        @Override
        public EventStats createFromParcel(Parcel in) {
            return new EventStats(in);
        }

        @Override
        public EventStats[] newArray(int size) {
            return new EventStats[size];
        }
    };
}
