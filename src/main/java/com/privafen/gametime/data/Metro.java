/*
 * Describes a metro area parsed from a JSON object that must carry every field, and reports its
 * code, names, centre coordinates and radius to analytics under the City prefix.
 */
package com.privafen.gametime.data;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Metro implements Analyzable {

    private static final String TAG = Metro.class.getSimpleName();

    /**
     * If any of the eight keys is missing, or a numeric key holds a non-numeric value, the getter
     * throws inside the constructor call; the error is logged and null is returned.
     */
    public static Metro fromJson(JSONObject json) {
        Metro metro = null;
        try {
            metro = new Metro(
                    json.getDouble("lat"),
                    json.getDouble("long"),
                    json.getDouble("radius_km"),
                    json.getString("city"),
                    json.getString("code"),
                    json.getString("code_long"),
                    json.getString("metro_name"),
                    json.getString("short_name")
            );
        } catch (JSONException e) {
            Log.d(TAG, "Error parsing metro response: " + json, e);
        }
        return metro;
    }

    /**
     * Latitude and longitude come from the lat and long keys, and the radius is in kilometres as
     * given by radius_km.
     */
    private double latitude;
    private double longitude;
    private double radiusKm;
    private String city;
    private String code;
    private String codeLong;
    private String metroName;
    private String shortName;

    public Metro(double latitude, double longitude, double radiusKm,
                 String city, String code, String codeLong, String metroName, String shortName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radiusKm = radiusKm;
        this.city = city;
        this.code = code;
        this.codeLong = codeLong;
        this.metroName = metroName;
        this.shortName = shortName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRadiusKm() {
        return radiusKm;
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

    public String getShortName() {
        return shortName;
    }

    @Override
    public String getPropertyBaseName() {
        // Names the group these parameters belong to, which is City rather than Metro.
        return "City";
    }

    @Override
    public Map<String, String> getParameters() {
        // Numbers are turned into text by string concatenation, so a latitude of 40.5 is sent as
        // "40.5" and a radius of 25 as "25.0".
        Map<String, String> map = new HashMap<>();
        map.put("city_code", getCode());
        map.put("city_code_long", getCodeLong());
        map.put("city_latitude", getLatitude() + "");
        map.put("city_longitude", getLongitude() + "");
        map.put("city_name", getCity());
        map.put("city_radius", getRadiusKm() + "");
        map.put("city_short_name", getShortName());
        return map;
    }
}
