/*
 * Value type for a currency code, serialised by Gson under "short_name" and passed between Android
 * components as a Parcel holding just that one string. Two Currency objects are equal when their
 * names are equal, with two null names counting as equal, and hashCode agrees by giving 0 for a
 * null name. So new Currency("USD") equals DEFAULT, and either can serve as the same map key.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The currency an event or listing is priced in.
 */
public class Currency implements Parcelable {
    /**
     * US dollars, for prices that name no currency.
     */
    public static final Currency DEFAULT = new Currency("USD");

    @Expose
    @SerializedName("short_name")
    String shortName;

    public Currency(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Package-private no-argument constructor used by the type adapter, which fills shortName
     * afterwards.
     */
    Currency() {
    }

    /**
     * Reads the single string that writeToParcel wrote, so the two must stay in step.
     */
    protected Currency(Parcel in) {
        shortName = in.readString();
    }

    public String getShortName() {
        return shortName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Currency && java.util.Objects.equals(shortName, ((Currency) o).shortName);
    }

    @Override
    public int hashCode() {
        return shortName == null ? 0 : shortName.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shortName);
    }

    public static final Creator<Currency> CREATOR = new Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            return new Currency(in);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };
}
