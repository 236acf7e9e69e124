/*
 * Holds a latitude and longitude from JSON; the boxed Double fields stay null when a coordinate is
 * absent rather than reading as 0.0.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoIpResponse {
    @SerializedName("latitude") @Expose
    Double latitude;
    @SerializedName("longitude") @Expose
    Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
