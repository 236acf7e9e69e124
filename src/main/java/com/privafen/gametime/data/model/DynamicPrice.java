/*
 * Price estimate with a low and a high bound and a similar-listings count, filled from JSON by its
 * generated adapter or rebuilt from an Android Parcel. writeToParcel and the Parcel constructor
 * must read and write the four ints in the same order. equals and hashCode compare only the three
 * price fields.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicPrice implements Parcelable {
    @Expose
    @SerializedName("price_estimate")
    int priceEstimate;

    @Expose
    @SerializedName("price_estimate_low")
    int priceEstimateLow;

    @Expose
    @SerializedName("price_estimate_high")
    int priceEstimateHigh;

    @Expose
    @SerializedName("similar_listings")
    int similarListings;

    public int getPriceEstimate() {
        return priceEstimate;
    }
    public int getPriceEstimateLow() {
        return priceEstimateLow;
    }
    public int getPriceEstimateHigh() {
        return priceEstimateHigh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four ints in field order; the Parcel constructor reads them back in exactly this
     * order, so reordering one side corrupts the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.priceEstimate);
        dest.writeInt(this.priceEstimateLow);
        dest.writeInt(this.priceEstimateHigh);
        dest.writeInt(this.similarListings);
    }

    /**
     * Android uses this to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<DynamicPrice> CREATOR = new Creator<DynamicPrice>() {
        @Override public DynamicPrice createFromParcel(Parcel source) {return new DynamicPrice(source);}

        @Override public DynamicPrice[] newArray(int size) {return new DynamicPrice[size];}
    };

    /**
     * Leaves every field at 0; the JSON adapter relies on it.
     */
    public DynamicPrice() {}

    protected DynamicPrice(Parcel parcel) {
        priceEstimate = parcel.readInt();
        priceEstimateLow = parcel.readInt();
        priceEstimateHigh = parcel.readInt();
        similarListings = parcel.readInt();
    }

    /**
     * similarListings is ignored, so two estimates that differ only in that count are equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DynamicPrice)) return false;

        DynamicPrice that = (DynamicPrice) o;

        if (priceEstimate != that.priceEstimate) return false;
        if (priceEstimateLow != that.priceEstimateLow) return false;
        return priceEstimateHigh == that.priceEstimateHigh;
    }

    @Override public int hashCode() {
        // Mixes the same three fields that equals compares, keeping equal objects' hashes equal.
        int result = priceEstimate;
        result = 31 * result + priceEstimateLow;
        result = 31 * result + priceEstimateHigh;
        return result;
    }
}
