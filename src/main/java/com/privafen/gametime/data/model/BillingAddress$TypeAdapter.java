/*
 * Converts BillingAddress to and from a JSON object with six string keys, reading and writing the
 * package-private fields directly. write() leaves out each null field instead of writing a JSON
 * null, and read() starts from the empty constructor, so an absent key stays null. A JSON null
 * reads as null, and a non-object value is skipped and also reads as null.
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
 * A {@link TypeAdapter} for {@link BillingAddress}.
 */
public final class BillingAddress$TypeAdapter
        extends TypeAdapter<BillingAddress> {
    public static final TypeToken<BillingAddress> TYPE_TOKEN = TypeToken.get(BillingAddress.class);

    private final Gson mGson;

    public BillingAddress$TypeAdapter(Gson gson) {
        super();

        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out,
                      BillingAddress value)
            throws IOException {
        // A null address becomes a JSON null rather than an empty object, and read() turns it back
        // into null.
        if (null == value) {
            out.nullValue();

            return;
        }

        out.beginObject();

        // Null fields are omitted. For example, an address with only locality and region set
        // writes an object with those two keys alone.
        if (value.streetAddress != null) {
            out.name("street_address");
            TypeAdapters.STRING.write(out, value.streetAddress);
        }
        if (value.extendedAddress != null) {
            out.name("extended_address");
            TypeAdapters.STRING.write(out, value.extendedAddress);
        }
        if (value.locality != null) {
            out.name("locality");
            TypeAdapters.STRING.write(out, value.locality);
        }
        if (value.region != null) {
            out.name("region");
            TypeAdapters.STRING.write(out, value.region);
        }
        if (value.postalCode != null) {
            out.name("postal_code");
            TypeAdapters.STRING.write(out, value.postalCode);
        }
        if (value.countryCode != null) {
            out.name("country_code");
            TypeAdapters.STRING.write(out, value.countryCode);
        }

        out.endObject();
    }

    @Override
    public BillingAddress read(JsonReader in)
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

        BillingAddress object = new BillingAddress();

        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "street_address":
                    // Gson's STRING adapter returns null for a JSON null, and returns the text of
                    // a JSON number or boolean rather than failing.
                    object.streetAddress = TypeAdapters.STRING.read(in);
                    break;
                case "extended_address":
                    object.extendedAddress = TypeAdapters.STRING.read(in);
                    break;
                case "locality":
                    object.locality = TypeAdapters.STRING.read(in);
                    break;
                case "region":
                    object.region = TypeAdapters.STRING.read(in);
                    break;
                case "postal_code":
                    object.postalCode = TypeAdapters.STRING.read(in);
                    break;
                case "country_code":
                    object.countryCode = TypeAdapters.STRING.read(in);
                    break;
                default:
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON don't stop the read.
                    in.skipValue();
            }
        }

        in.endObject();

        return object;
    }
}
