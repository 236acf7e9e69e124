/*
 * Holds one metro location: two coordinates, a city name, two codes and a metro name. Android
 * components pass it around as a Parcelable, and analytics read it through Analyzable as a base
 * name plus a parameter map. Gson fills the fields through their SerializedName keys, and
 * MetroV2$TypeAdapter assigns them directly because they are package-private and have no setters.
 * writeToParcel and the Parcel constructor handle the same six fields in one fixed order, and
 * equals and hashCode cover all six.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.dataAccess.Analyzable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * An easily de/serializable location.
 */
public final class MetroV2 implements Parcelable, Analyzable {
    /**
     * Boxed Double, so an absent coordinate stays null and is not mistaken for 0.0.
     */
    @Expose
    @SerializedName("lat")
    Double latitude;

    @Expose
    @SerializedName("long")
    Double longitude;

    @Expose
    @SerializedName("city")
    String  city;

    @Expose
    @SerializedName("code")
    String  code;

    @Expose
    @SerializedName("code_long")
    String  codeLong;

    @Expose
    @SerializedName("metro_name")
    String  metroName;

    /**
     * The type adapter uses this constructor to create an empty object and then fills its fields
     * one key at a time.
     */
    public MetroV2() {
    }

    public Double getLat() {
        return latitude;
    }

    public Double getLon() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getCodeLong() {
        return codeLong;
    }

    public String getMetroName() {
        return metroName;
    }

    @Override
    public String getPropertyBaseName() {
        // Returns the same base name for every instance, whatever its field values.
        return "City";
    }

    /**
     * Builds a new map on each call with five keys taken from code, codeLong, latitude, longitude
     * and city.
     */
    @Override
    public Map<String, String> getParameters() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("city_code", getCode());
        parameters.put("city_code_long", getCodeLong());
        // Concatenating with "" turns 40.7 into "40.7" and a null latitude into the four-letter
        // text "null". The string fields are stored as they are, and a null among them becomes a
        // null map value, which HashMap accepts.
        parameters.put("city_latitude", getLat() + "");
        parameters.put("city_longitude", getLon() + "");
        parameters.put("city_name", getCity());
        return parameters;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly. The coordinates are
     * written with writeValue, so a missing coordinate stays null after parceling.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(latitude);
        parcel.writeValue(longitude);
        parcel.writeString(city);
        parcel.writeString(code);
        parcel.writeString(codeLong);
        parcel.writeString(metroName);
    }

    /**
     * Android rebuilds instances from a Parcel through this static field. newArray only allocates
     * the array and leaves every slot null.
     */
    public static final Creator<MetroV2> CREATOR = new Creator<MetroV2>() {
        @Override
        public MetroV2 createFromParcel(Parcel parcel) {
            return new MetroV2(parcel);
        }

        @Override
        public MetroV2[] newArray(int i) {
            return new MetroV2[i];
        }
    };

    protected MetroV2(Parcel parcel) {
        // The Double class loader lets readValue resolve the boxed type. The cast holds because
        // writeToParcel puts only a Double or null at these two positions.
        latitude = (Double) parcel.readValue(Double.class.getClassLoader());
        longitude = (Double) parcel.readValue(Double.class.getClassLoader());
        city = parcel.readString();
        code = parcel.readString();
        codeLong = parcel.readString();
        metroName = parcel.readString();
    }

    /**
     * Every field, including metroName, is compared here; any of the six may be null.
     * hashCode uses the same fields so it stays consistent with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetroV2)) return false;

        MetroV2 metroV2 = (MetroV2) o;

        if (!Objects.equals(latitude, metroV2.latitude)) return false;
        if (!Objects.equals(longitude, metroV2.longitude)) return false;
        if (!Objects.equals(city, metroV2.city)) return false;
        if (!Objects.equals(code, metroV2.code)) return false;
        if (!Objects.equals(codeLong, metroV2.codeLong)) return false;
        return Objects.equals(metroName, metroV2.metroName);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 31 and adds the next field's hash, with null
        // adding 0. For example, two instances whose six fields are all null both hash to 0.
        int result = Objects.hashCode(latitude);
        result = 31 * result + Objects.hashCode(longitude);
        result = 31 * result + Objects.hashCode(city);
        result = 31 * result + Objects.hashCode(code);
        result = 31 * result + Objects.hashCode(codeLong);
        result = 31 * result + Objects.hashCode(metroName);
        return result;
    }
}
