/*
 * Converts ResaleListingResponse to and from JSON: a status Boolean, an error string and one
 * ResaleListing. The constructor prepares the status adapter around NetworkStatusConverter and
 * fetches the listing adapter from the shared Gson. write and read hand each field to those
 * adapters. Reading accepts the listing under either of two keys, but writing always uses
 * "listing".
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResaleListingResponse$TypeAdapter extends TypeAdapter<ResaleListingResponse> {

    public static final TypeToken<ResaleListingResponse> TYPE_TOKEN = TypeToken.get(ResaleListingResponse.class);

    private final TypeAdapter<Boolean> statusAdapter;
    private final TypeAdapter<ResaleListing> listingAdapter;
    private final Gson mGson;

    public ResaleListingResponse$TypeAdapter(Gson gson) {
        NetworkStatusConverter converter = new NetworkStatusConverter();
        // As in Resale$TypeAdapter, one converter is both serializer and deserializer, and
        // nullSafe handles JSON null before the converter sees it.
        statusAdapter =
                new TreeTypeAdapter<>(
                        converter,
                        converter,
                        gson,
                        TypeToken.get(Boolean.class),
                        null
                ).nullSafe();
        listingAdapter = gson.getAdapter(ResaleListing$TypeAdapter.TYPE_TOKEN);
        mGson = gson;
    }

    @Override
    public void write(
            JsonWriter out,
            ResaleListingResponse value
    ) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // All three keys are always written, with an explicit null for a missing status, error or
        // listing.
        out.beginObject();
        out.name("status");
        if (value.status != null) {
            statusAdapter.write(out, value.status);
        } else {
            out.nullValue();
        }

        out.name("error");
        if (value.error != null) {
            TypeAdapters.STRING.write(out, value.error);
        } else {
            out.nullValue();
        }

        out.name("listing");
        if (value.listing != null) {
            listingAdapter.write(out, value.listing);
        } else {
            out.nullValue();
        }

        out.endObject();
    }

    @Override
    public ResaleListingResponse read(JsonReader in) throws IOException {
        // A JSON null gives a null response, and any other non-object value is skipped and also
        // gives null.
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }

        if (JsonToken.BEGIN_OBJECT != in.peek()) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        ResaleListingResponse retVal = new ResaleListingResponse();

        while (in.hasNext()) {
            switch (in.nextName()) {
                case "error":
                    retVal.error = TypeAdapters.STRING.read(in);
                    break;
                case "status":
                    retVal.status = statusAdapter.read(in);
                    break;
                // Both keys fill the same field, mirroring the alternate name on
                // ResaleListingResponse.listing. If the input holds both keys, the one that
                // appears last wins.
                case "listing":
                case "new_listing":
                    retVal.listing = listingAdapter.read(in);
                    break;
                // Unknown keys are skipped.
                default:
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return retVal;
    }
}
