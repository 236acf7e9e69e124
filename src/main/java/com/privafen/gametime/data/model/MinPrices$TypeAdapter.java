/*
 * Converts MinPrices to and from a JSON object with the keys bid_price and prefee_price, assigning
 * the package-private int fields directly. Because the fields are primitive ints, write always
 * emits both keys as numbers and never as null. read starts from a fresh MinPrices whose prices
 * are both 0 and overwrites only the keys that appear in the input.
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
 * A {@link TypeAdapter} for {@link MinPrices}.
 */
public final class MinPrices$TypeAdapter
        extends TypeAdapter<MinPrices> {
    public static final TypeToken<MinPrices> TYPE_TOKEN = TypeToken.get(MinPrices.class);

    private final Gson mGson;

    public MinPrices$TypeAdapter(Gson gson) {
        super();

        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out,
                      MinPrices value)
            throws IOException {
        // A null model becomes a bare JSON null rather than an empty object.
        if (null == value) {
            // Object is null, write a null value
            out.nullValue();

            return;
        }

        out.beginObject();

        // Write the names
        out.name("bid_price");
        // The int overload of value writes a plain JSON number, and 0 is written like any other
        // value.
        out.value(value.bidPrice);
        out.name("prefee_price");
        out.value(value.prefeePrice);

        out.endObject();
    }

    @Override
    public MinPrices read(JsonReader in)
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
        MinPrices object = new MinPrices();

        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "bid_price":
                    // The field's current value is passed as the second argument; for a fresh
                    // object that value is 0.
                    object.bidPrice = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in,
                                                                                     object.bidPrice);
                    break;
                case "prefee_price":
                    object.prefeePrice = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in,
                                                                                        object.prefeePrice);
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
