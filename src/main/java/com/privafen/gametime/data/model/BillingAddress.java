/*
 * Holds a six-part address as plain strings, filled either by its TypeAdapter through the
 * package-private fields and empty constructor or by the public constructor, and exposed through
 * getters only. writeToParcel writes the six strings in a fixed order and the Parcel constructor
 * reads them in that same order, so adding or reordering a field means changing both together.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


/**
 * The billing address of a card, or a shipping address.
 */
public class BillingAddress implements Parcelable {
    @Expose
    @SerializedName("street_address")
    String streetAddress;

    @Expose
    @SerializedName("extended_address")
    String extendedAddress;

    @Expose
    @SerializedName("locality")
    String locality;

    @Expose
    @SerializedName("region")
    String region;

    @Expose
    @SerializedName("postal_code")
    String postalCode;

    @Expose
    @SerializedName("country_code")
    String countryCode;

    /**
     * Leaves every field null. The adapter's read() uses this constructor and then sets only the
     * keys it finds.
     */
    BillingAddress() {
    }

    public BillingAddress(String streetAddress, String extendedAddress, String locality, String region, String postalCode, String countryCode) {
        this.streetAddress = streetAddress;
        this.extendedAddress = extendedAddress;
        this.locality = locality;
        this.region = region;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
    }

    /**
     * Reads the strings by position with no tags, so the order here must match writeToParcel
     * exactly. A null written there comes back as null.
     */
    protected BillingAddress(Parcel in) {
        streetAddress = in.readString();
        extendedAddress = in.readString();
        locality = in.readString();
        region = in.readString();
        postalCode = in.readString();
        countryCode = in.readString();
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getExtendedAddress() {
        return extendedAddress;
    }

    public String getLocality() {
        return locality;
    }

    public String getRegion() {
        return region;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(streetAddress);
        dest.writeString(extendedAddress);
        dest.writeString(locality);
        dest.writeString(region);
        dest.writeString(postalCode);
        dest.writeString(countryCode);
    }

    public static final Creator<BillingAddress> CREATOR = new Creator<BillingAddress>() {
        @Override
        public BillingAddress createFromParcel(Parcel in) {
            return new BillingAddress(in);
        }

        @Override
        public BillingAddress[] newArray(int size) {
            return new BillingAddress[size];
        }
    };
}
