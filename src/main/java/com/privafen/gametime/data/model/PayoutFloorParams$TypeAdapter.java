/*
 * Converts PayoutFloorParams to and from a JSON object with the integer key payout_floor,
 * assigning the field directly. Because the field is a primitive int, write always emits a number
 * and never null. read returns a fresh object whose floor stays 0 unless the key is present.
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

/**
 * A {@link TypeAdapter} for {@link PayoutFloorParams}.
 */
public final class PayoutFloorParams$TypeAdapter
        extends TypeAdapter<PayoutFloorParams> {
    public static final TypeToken<PayoutFloorParams> TYPE_TOKEN = TypeToken.get(PayoutFloorParams.class);

    private final Gson mGson;

    public PayoutFloorParams$TypeAdapter(Gson gson) {
        super();

        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out,
                      PayoutFloorParams value)
            throws IOException {
        // A null model becomes a bare JSON null rather than an empty object.
        if (null == value) {
            // Object is null, write a null value
            out.nullValue();

            return;
        }

        out.beginObject();

        // Write the names
        out.name("payout_floor");
        // The int overload of value writes a plain JSON number, including 0.
        out.value(value.payoutFloor);

        out.endObject();
    }

    @Override
    public PayoutFloorParams read(JsonReader in)
            throws IOException {
        JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != peek) {
            // Any token other than an object is skipped whole and read as null rather than raising
            // an error.
            in.skipValue();
            return null;
        }

        in.beginObject();

        // Create the object that will be returned
        PayoutFloorParams object = new PayoutFloorParams();

        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "payout_floor":
                    // The field's current value, 0 for a fresh object, is passed as the second
                    // argument to the read.
                    object.payoutFloor = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in,
                                                                                        object.payoutFloor);
                    break;
                default:
                    // An unknown key is skipped along with its entire value.
                    in.skipValue();
            }
        }

        in.endObject();

        return object;
    }
}
