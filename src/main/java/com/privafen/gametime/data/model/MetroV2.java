package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.dataAccess.Analyzable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * An easily de/serializable location.
 */
public final class MetroV2 implements Parcelable, Analyzable {
    /**
     * The coordinates are boxed, so a key missing from the JSON leaves them null instead of 0.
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
        return "City";
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("city_code", getCode());
        parameters.put("city_code_long", getCodeLong());
        // String concatenation turns a null coordinate into the text "null" instead of throwing.
        parameters.put("city_latitude", getLat() + "");
        parameters.put("city_longitude", getLon() + "");
        parameters.put("city_name", getCity());
        return parameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly. writeDouble takes a
     * primitive, so both coordinates must be set before parceling.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeString(city);
        parcel.writeString(code);
        parcel.writeString(codeLong);
        parcel.writeString(metroName);
    }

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

    /**
     * Reads fields in the same order that writeToParcel wrote them.
     */
    protected MetroV2(Parcel parcel) {
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        city = parcel.readString();
        code = parcel.readString();
        codeLong = parcel.readString();
        metroName = parcel.readString();
    }

    /**
     * Every field, including metroName, is dereferenced here, so all six must be non-null.
     * hashCode uses the same fields so it stays consistent with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetroV2)) return false;

        MetroV2 metroV2 = (MetroV2) o;

        if (!latitude.equals(metroV2.latitude)) return false;
        if (!longitude.equals(metroV2.longitude)) return false;
        if (!city.equals(metroV2.city)) return false;
        if (!code.equals(metroV2.code)) return false;
        if (!codeLong.equals(metroV2.codeLong)) return false;
        return metroName.equals(metroV2.metroName);
    }

    @Override
    public int hashCode() {
        int result = latitude.hashCode();
        result = 31 * result + longitude.hashCode();
        result = 31 * result + city.hashCode();
        result = 31 * result + code.hashCode();
        result = 31 * result + codeLong.hashCode();
        result = 31 * result + metroName.hashCode();
        return result;
    }
}
