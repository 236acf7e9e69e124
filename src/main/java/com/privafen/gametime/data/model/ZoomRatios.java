package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;

public final class ZoomRatios implements Parcelable {

    /**
     * isValid checks identity with this instance, so an equal ZoomRatios(0, 0, 0, 0) built
     * elsewhere counts as valid. An all-zero instance restored from a Parcel maps back to this one.
     */
    private static final ZoomRatios INVALID = new ZoomRatios(0, 0, 0, 0);

    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public static ZoomRatios fromJsonArray(JSONArray ratios) {
        // there must be exactly four elements
        if (ratios == null || ratios.length() != 4) {
            return INVALID;
        }

        try {
            // get the four elements of JSON Array, x, y, width & height ratios
            double x = ratios.getDouble(0);
            double y = ratios.getDouble(1);
            double width = ratios.getDouble(2);
            double height = ratios.getDouble(3);

            // validate x, y, width & height values
            if (x < 0 || x >= 1) {
                return INVALID;
            }
            if (y < 0 || y >= 1) {
                return INVALID;
            }
            if (width <= 0 || width > 1) {
                return INVALID;
            }
            if (height <= 0 || height > 1) {
                return INVALID;
            }

            return new ZoomRatios(x, y, width, height);

        } catch (JSONException e){
            return INVALID;
        }
    }

    public ZoomRatios(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean isValid() {
        return this != INVALID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: x, y, width,
        // height.
        dest.writeDouble(this.x);
        dest.writeDouble(this.y);
        dest.writeDouble(this.width);
        dest.writeDouble(this.height);
    }

    protected ZoomRatios(Parcel in) {
        this.x = in.readDouble();
        this.y = in.readDouble();
        this.width = in.readDouble();
        this.height = in.readDouble();
    }

    public static final Creator<ZoomRatios> CREATOR = new Creator<ZoomRatios>() {
        @Override
        public ZoomRatios createFromParcel(Parcel source) {
            ZoomRatios r = new ZoomRatios(source);
            return r.x == 0 && r.y == 0 && r.width == 0 && r.height == 0 ? INVALID : r;
        }

        @Override
        public ZoomRatios[] newArray(int size) {
            return new ZoomRatios[size];
        }
    };
}
