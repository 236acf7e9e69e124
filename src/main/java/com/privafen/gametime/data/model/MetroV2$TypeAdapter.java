/*
 * Converts MetroV2 to and from JSON by hand, one field at a time. write emits an object with all
 * six keys in a fixed order and puts JSON null for any null field. read accepts the keys in any
 * order and assigns the package-private fields of a fresh MetroV2 directly. The JSON names here
 * (lat, long, city, code, code_long, metro_name) repeat the SerializedName values on MetroV2, so a
 * rename must be made in both places.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

/**
 * A {@link TypeAdapter} for {@link MetroV2}.
 */
public final class MetroV2$TypeAdapter
        extends TypeAdapter<MetroV2> {
    /**
     * Token that other adapters can pass to Gson.getAdapter to look up the adapter for MetroV2.
     */
    public static final TypeToken<MetroV2> TYPE_TOKEN = TypeToken.get(MetroV2.class);

    private final Gson mGson;

    public MetroV2$TypeAdapter(Gson gson) {
        super();

        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out,
                      MetroV2 value)
            throws IOException {
        // A null model becomes a bare JSON null rather than an empty object.
        if (null == value) {
            // Object is null, write a null value
            out.nullValue();

            return;
        }

        out.beginObject();

        // Write the names
        out.name("lat");
        // The key is written before the null check, so a null latitude produces "lat": null
        // instead of dropping the key; every field below follows the same pattern.
        if (null != value.latitude) {
            KnownTypeAdapters.DOUBLE.write(out,
                                           value.latitude);
        }
        else
        {
            out.nullValue();
        }
        // The JSON key "long" carries the longitude field.
        out.name("long");
        if (null != value.longitude) {
            KnownTypeAdapters.DOUBLE.write(out,
                                           value.longitude);
        }
        else
        {
            out.nullValue();
        }
        out.name("city");
        if (null != value.city) {
            TypeAdapters.STRING.write(out,
                                      value.city);
        }
        else
        {
            out.nullValue();
        }
        out.name("code");
        if (null != value.code) {
            TypeAdapters.STRING.write(out,
                                      value.code);
        }
        else
        {
            out.nullValue();
        }
        out.name("code_long");
        if (null != value.codeLong) {
            TypeAdapters.STRING.write(out,
                                      value.codeLong);
        }
        else
        {
            out.nullValue();
        }
        out.name("metro_name");
        if (null != value.metroName) {
            TypeAdapters.STRING.write(out,
                                      value.metroName);
        }
        else
        {
            out.nullValue();
        }

        out.endObject();
    }

    @Override
    public MetroV2 read(JsonReader in)
            throws IOException {
        // Peeking first lets the adapter decide how to handle the next token before consuming it.
        JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }

        in.beginObject();

        // Create the object that will be returned
        MetroV2 object = new MetroV2();

        // A key missing from the input leaves its field null, and a repeated key is read again, so
        // its last value wins.
        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "lat":
                    object.latitude = KnownTypeAdapters.DOUBLE.read(in);
                    break;
                case "long":
                    object.longitude = KnownTypeAdapters.DOUBLE.read(in);
                    break;
                case "city":
                    object.city = TypeAdapters.STRING.read(in);
                    break;
                case "code":
                    object.code = TypeAdapters.STRING.read(in);
                    break;
                case "code_long":
                    object.codeLong = TypeAdapters.STRING.read(in);
                    break;
                case "metro_name":
                    object.metroName = TypeAdapters.STRING.read(in);
                    break;
                // An unknown key is skipped along with its entire value, nested objects included,
                // so extra server fields do not break parsing.
                default:
                    in.skipValue();
            }
        }

        // The loop stops at the closing brace, and endObject consumes it so that the caller's
        // reader is balanced again.
        in.endObject();

        return object;
    }
}
