/*
 * Converts PaymentVerification to and from a JSON object with the single key postal_code,
 * assigning the package-private field directly. write always emits the key, with JSON null when
 * the code is missing. read returns null for a JSON null or any non-object value, and otherwise
 * returns a fresh object whose field stays null unless postal_code is present.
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
 * A {@link TypeAdapter} for {@link PaymentVerification}.
 */
public final class PaymentVerification$TypeAdapter
        extends TypeAdapter<PaymentVerification> {
    public static final TypeToken<PaymentVerification> TYPE_TOKEN = TypeToken.get(PaymentVerification.class);

    private final Gson mGson;

    public PaymentVerification$TypeAdapter(Gson gson) {
        super();

        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out,
                      PaymentVerification value)
            throws IOException {
        // A null model becomes a bare JSON null rather than an empty object.
        if (null == value) {
            // Object is null, write a null value
            out.nullValue();

            return;
        }

        out.beginObject();

        // Write the names
        out.name("postal_code");
        // The key is written before this check, so a null postal code produces "postal_code":
        // null.
        if (null != value.postalCode) {
            TypeAdapters.STRING.write(out,
                                      value.postalCode);
        }
        else
        {
            out.nullValue();
        }

        out.endObject();
    }

    @Override
    public PaymentVerification read(JsonReader in)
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
        PaymentVerification object = new PaymentVerification();

        // If postal_code appears more than once, the last value wins.
        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "postal_code":
                    object.postalCode = TypeAdapters.STRING.read(in);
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
