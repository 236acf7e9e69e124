/*
 * Converts GeoIpResponse to and from a JSON object with latitude and longitude numbers, passing
 * each through KnownTypeAdapters' Double adapter. A null coordinate is written as JSON null, and a
 * JSON null or a non-object value reads as a null response.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

public final class GeoIpResponse$TypeAdapter extends TypeAdapter<GeoIpResponse> {
    private final Gson mGson;

    public static final TypeToken<GeoIpResponse> TYPE_TOKEN = TypeToken.get(GeoIpResponse.class);

    public GeoIpResponse$TypeAdapter(Gson gson) {
        mGson = gson;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void write(JsonWriter out, GeoIpResponse value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("latitude");
        // The boxed Double fields can be null, so this check keeps a missing coordinate from
        // reaching the number adapter.
        if (value.latitude != null) {
            KnownTypeAdapters.DOUBLE.write(out, value.latitude);
        } else {
            out.nullValue();
        }

        out.name("longitude");
        if (value.longitude != null) {
            KnownTypeAdapters.DOUBLE.write(out, value.longitude);
        } else {
            out.nullValue();
        }
        out.endObject();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public GeoIpResponse read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        }

        // Any other token shape is skipped whole and reported as a null response rather than an
        // error.
        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // Keys absent from the JSON leave the coordinate null rather than 0.0, and unknown keys
        // are skipped.
        GeoIpResponse instance = new GeoIpResponse();

        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "latitude":
                    instance.latitude = KnownTypeAdapters.DOUBLE.read(in);
                    break;
                case "longitude":
                    instance.longitude = KnownTypeAdapters.DOUBLE.read(in);
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();
        return instance;
    }
}
