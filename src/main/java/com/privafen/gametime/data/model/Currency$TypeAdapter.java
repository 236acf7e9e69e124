/*
 * Converts Currency to and from JSON with Gson's streaming API, mapping its one field to the
 * "short_name" key. write emits an object holding that key only when the name is set, so a
 * Currency with no name becomes {}. read accepts a JSON null, returns null for any value that is
 * not an object, and ignores unknown keys, so {"short_name":"EUR","extra":1} yields a Currency
 * named EUR.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapter} for {@link Currency}.
 */
public final class Currency$TypeAdapter
        extends TypeAdapter<Currency> {
    public static final TypeToken<Currency> TYPE_TOKEN = TypeToken.get(Currency.class);

    private final Gson mGson;

    public Currency$TypeAdapter(Gson gson) {
        super();

        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out,
                      Currency value)
            throws IOException {
        if (null == value) {
            out.nullValue();

            return;
        }

        out.beginObject();

        if (value.shortName != null) {
            out.name("short_name");
            TypeAdapters.STRING.write(out, value.shortName);
        }

        out.endObject();
    }

    @Override
    public Currency read(JsonReader in)
            throws IOException {
        JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != peek) {
            // A string, number or array is consumed whole so the reader stays on the next value,
            // and the result is null rather than an exception.
            in.skipValue();
            return null;
        }

        in.beginObject();

        // Fields stay null until their key is seen, so an empty object {} gives a Currency with a
        // null short name.
        Currency object = new Currency();

        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "short_name":
                    object.shortName = TypeAdapters.STRING.read(in);
                    break;
                default:
                    in.skipValue();
            }
        }

        in.endObject();

        return object;
    }
}
