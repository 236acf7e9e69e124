/*
 * Converts Payout to and from a JSON object with the string keys type and email, assigning the
 * package-private fields directly. write always emits both keys, using JSON null for a missing
 * value. read returns null for a JSON null or any non-object value. Otherwise it fills a fresh
 * Payout from whichever keys are present, leaving the others null and skipping unknown keys.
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
 * A {@link TypeAdapter} for {@link Payout}.
 */
public final class Payout$TypeAdapter
        extends TypeAdapter<Payout> {
    /**
     * PayoutMethod$TypeAdapter passes this token to Gson.getAdapter to obtain an adapter for the
     * nested payout.
     */
    public static final TypeToken<Payout> TYPE_TOKEN = TypeToken.get(Payout.class);

    private final Gson mGson;

    public Payout$TypeAdapter(Gson gson) {
        super();

        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out,
                      Payout value)
            throws IOException {
        // A null model becomes a bare JSON null, which also happens when PayoutMethod writes a
        // null payout through the adapter it obtained.
        if (null == value) {
            // Object is null, write a null value
            out.nullValue();

            return;
        }

        out.beginObject();

        // Write the names
        out.name("type");
        // The key is written before this check, so a null type produces "type": null; email
        // follows the same pattern.
        if (null != value.type) {
            TypeAdapters.STRING.write(out,
                                      value.type);
        }
        else
        {
            out.nullValue();
        }
        out.name("email");
        if (null != value.email) {
            TypeAdapters.STRING.write(out,
                                      value.email);
        }
        else
        {
            out.nullValue();
        }

        out.endObject();
    }

    @Override
    public Payout read(JsonReader in)
            throws IOException {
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
        Payout object = new Payout();

        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "type":
                    object.type = TypeAdapters.STRING.read(in);
                    break;
                case "email":
                    object.email = TypeAdapters.STRING.read(in);
                    break;
                // An unknown key is skipped along with its entire value.
                default:
                    in.skipValue();
            }
        }

        in.endObject();

        return object;
    }
}
