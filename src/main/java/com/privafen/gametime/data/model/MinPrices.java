/*
 * Holds two integer prices. An instance can be built from two ints, by Gson or its type adapter,
 * from a Parcel, or from a protobuf MinPrice. writeToParcel writes the two ints in the same order
 * that the Parcel constructor reads them.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.mobileapiclient.grpc.protobuf.model.MinPrice;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Minimum pricing information.
 */
public class MinPrices implements Parcelable {
    /**
     * Shared instance made by the no-arg constructor, so both of its prices are 0.
     */
    public static final MinPrices DEFAULT = new MinPrices();

    @Expose
    @SerializedName("bid_price")
    int bidPrice;

    @Expose
    @SerializedName("prefee_price")
    int prefeePrice;

    public MinPrices(int bidPrice, int prefeePrice) {
        this.bidPrice = bidPrice;
        this.prefeePrice = prefeePrice;
    }

    public MinPrices() {
    }

    public MinPrices(MinPrice minPrice) {
        // The cast applies to getTotal() before the division, so this is integer division and the
        // remainder is dropped. For example, a total of 1999 gives a bidPrice of 19. The prefee
        // price is converted the same way.
        bidPrice = (int) minPrice.getTotal() / 100;
        prefeePrice = (int) minPrice.getPrefee() / 100;
    }

    protected MinPrices(Parcel in) {
        // The reads must keep the same order as the writes in writeToParcel: bidPrice first, then
        // prefeePrice.
        bidPrice = in.readInt();
        prefeePrice = in.readInt();
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public int getPrefeePrice() {
        return prefeePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bidPrice);
        dest.writeInt(prefeePrice);
    }

    public static final Creator<MinPrices> CREATOR = new Creator<MinPrices>() {
        @Override
        public MinPrices createFromParcel(Parcel in) {
            return new MinPrices(in);
        }

        @Override
        public MinPrices[] newArray(int size) {
            return new MinPrices[size];
        }
    };
}
