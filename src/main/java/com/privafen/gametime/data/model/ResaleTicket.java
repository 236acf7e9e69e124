/*
 * Plain data holder for a resale ticket (an id, a seat and an integer resale status) that moves
 * between components two ways: through Gson via ResaleTicket$TypeAdapter, which fills the public
 * fields on read and writes through the getters, and through an Android Parcel via writeToParcel
 * and CREATOR. Equality and hashing both cover all three fields.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResaleTicket implements Parcelable{
    private static final String TAG = ResaleTicket.class.getSimpleName();

    @Expose(deserialize = true, serialize = true)
    @SerializedName("id")
    public String id;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("seat")
    public String seat;

    /**
     * Primitive, so a ticket built with the no-arg constructor, or read from JSON that lacks
     * resale_status, holds 0.
     */
    @Expose(deserialize = true, serialize = true)
    @SerializedName("resale_status")
    public int resaleStatus;

    public ResaleTicket(){ }

    public String getId() {
        return id;
    }

    public String getSeat() {
        return seat;
    }

    public int getResaleStatus() {
        return resaleStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out as id, seat, resaleStatus, and the Parcel constructor reads them back in
        // that same order, so any new field must be added at the same position in both places.
        dest.writeString(this.id);
        dest.writeString(this.seat);
        dest.writeInt(this.resaleStatus);
    }


    public static final Parcelable.Creator<ResaleTicket> CREATOR = new Parcelable.Creator<ResaleTicket>() {
        @Override
        public ResaleTicket createFromParcel(Parcel source) {
            return new ResaleTicket(source);
        }

        @Override
        public ResaleTicket[] newArray(int size) {
            return new ResaleTicket[size];
        }
    };

    /**
     * Called by CREATOR to rebuild a ticket from a Parcel that writeToParcel filled.
     */
    protected ResaleTicket(Parcel in) {
        this.id = in.readString();
        this.seat = in.readString();
        this.resaleStatus = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ResaleTicket)) {
            return false;
        }

        final ResaleTicket that = (ResaleTicket) o;
        // A null id or seat matches only a null on the other ticket.
        return this.resaleStatus == that.resaleStatus
                && (this.id == null ? that.id == null : this.id.equals(that.id))
                && (this.seat == null ? that.seat == null : this.seat.equals(that.seat));
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals so equal tickets hash alike; a null id or seat
        // hashes as 0.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = 31 * result + (this.seat == null ? 0 : this.seat.hashCode());
        result = 31 * result + this.resaleStatus;
        return result;
    }
}
