/*
 * Converts PayoutMethod to and from a JSON object that holds an integer version and a nested
 * payout object. At construction, the adapter asks its Gson instance for the Payout adapter once
 * and reuses it for every nested write and read. A null payout is written as JSON null. On
 * reading, a missing version keeps the default set by PayoutMethod's field initializer, because
 * the read starts from a fresh PayoutMethod.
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
 * A {@link TypeAdapter} for {@link PayoutMethod}.
 */
public final class PayoutMethod$TypeAdapter
        extends TypeAdapter<PayoutMethod> {
    public static final TypeToken<PayoutMethod> TYPE_TOKEN = TypeToken.get(PayoutMethod.class);

    private final Gson mGson;

    private final TypeAdapter<Payout> payoutAdapter;

    public PayoutMethod$TypeAdapter(Gson gson) {
        super();

        this.mGson = gson;

        // The lookup goes through Gson, so it returns whichever adapter that Gson instance has
        // registered for the Payout token.
        this.payoutAdapter = mGson.getAdapter(Payout$TypeAdapter.TYPE_TOKEN);
    }

    @Override
    public void write(JsonWriter out,
                      PayoutMethod value)
            throws IOException {
        if (null == value) {
            // Object is null, write a null value
            out.nullValue();

            return;
        }

        out.beginObject();

        // Write the names
        out.name("version");
        // version is a primitive int, so it is always written as a number.
        out.value(value.version);
        out.name("payout");
        // The key is written before this check, so a null payout produces "payout": null.
        if (null != value.payout) {
            payoutAdapter.write(out,
                                value.payout);
        }
        else
        {
            out.nullValue();
        }

        out.endObject();
    }

    @Override
    public PayoutMethod read(JsonReader in)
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
        PayoutMethod object = new PayoutMethod();

        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "version":
                    // The field's current value is passed as the second argument; it comes from
                    // PayoutMethod's field initializer.
                    object.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in,
                                                                                    object.version);
                    break;
                case "payout":
                    // A JSON null or a non-object value here goes through the Payout adapter's own
                    // handling of such tokens.
                    object.payout = payoutAdapter.read(in);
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
