/*
 * Holds a sell-it-now quote: an eligibility flag, two integer prices and an event flag.
 * SellItNow$TypeAdapter fills it from JSON, and it passes between Android components as a
 * Parcelable. equals and hashCode cover all four fields. The parcel constructor reads them in the
 * same order that writeToParcel writes them, so the two must change together.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellItNow implements Parcelable {

    @SerializedName("eligible")
    @Expose
    boolean eligible;

    @SerializedName("price")
    @Expose
    int price;

    @SerializedName("credit_price")
    @Expose
    int creditPrice;

    @SerializedName("event_enabled")
    @Expose
    boolean eventEnabled;


    public boolean isEligible() {
        return eligible;
    }

    // Payout type 0 is paid out in credit, anything else at the regular price
    public int getPriceForPayoutType(int payoutType) {
        return payoutType == 0 ? creditPrice : price;
    }

    public int getPayPalPrice() {
        return price;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SellItNow)) return false;

        SellItNow sellItNow = (SellItNow) o;

        if (eligible != sellItNow.eligible) return false;
        if (price != sellItNow.price) return false;
        if (creditPrice != sellItNow.creditPrice) return false;
        return eventEnabled == sellItNow.eventEnabled;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, with booleans counted as 1 or 0, so instances
        // that are equal under equals get the same hash.
        int result = (eligible ? 1 : 0);
        result = 31 * result + price;
        result = 31 * result + creditPrice;
        result = 31 * result + (eventEnabled ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as one byte, 1 for true, and the parcel constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.eligible ? (byte) 1 : (byte) 0);
        dest.writeInt(this.price);
        dest.writeInt(this.creditPrice);
        dest.writeByte(this.eventEnabled ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SellItNow() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: byte, int, int, byte. Reordering either
     * side shifts every later field.
     */
    protected SellItNow(Parcel in) {
        this.eligible = in.readByte() != 0;
        this.price = in.readInt();
        this.creditPrice = in.readInt();
        this.eventEnabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SellItNow> CREATOR = new Parcelable.Creator<SellItNow>() {
        @Override
        public SellItNow createFromParcel(Parcel source) {
            return new SellItNow(source);
        }

        @Override
        public SellItNow[] newArray(int size) {
            return new SellItNow[size];
        }
    };
}
