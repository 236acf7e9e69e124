/*
 * Converts DynamicPrice to and from a JSON object of four integer fields: price_estimate,
 * price_estimate_low, price_estimate_high and similar_listings. write always emits all four in
 * that order, since they are primitives. read starts from a new DynamicPrice whose ints are 0,
 * overwrites each field whose key appears, and skips unknown keys. A JSON null, or any value that
 * is not an object, reads back as null.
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

public final class DynamicPrice$TypeAdapter extends TypeAdapter<DynamicPrice> {

    public static final TypeToken<DynamicPrice> TYPE_TOKEN = TypeToken.get(com.privafen.gametime.data.model.DynamicPrice.class);
    private final Gson mGson;
    
    public DynamicPrice$TypeAdapter(final Gson gson) {
        mGson = gson;
    }
    
    @Override
    @SuppressWarnings({"unchecked", "GeneratedAnnotation", "IfCanBeSwitch"})
     public void write(JsonWriter out, DynamicPrice value) throws IOException {
        // Only the object itself can be null; its fields are ints and are written unconditionally.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("price_estimate");
        out.value(value.priceEstimate);
        out.name("price_estimate_low");
        out.value(value.priceEstimateLow);
        out.name("price_estimate_high");
        out.value(value.priceEstimateHigh);
        out.name("similar_listings");
        out.value(value.similarListings);
        out.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "GeneratedAnnotation", "IfCanBeSwitch"})
     public DynamicPrice read(JsonReader in) throws IOException {
        JsonToken peeked = in.peek();
        if (JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        }
        // A value that is not an object is skipped whole so the reader moves past it, and null is
        // returned.
        if (JsonToken.BEGIN_OBJECT != peeked) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Any key that is missing leaves its field at 0.
        final DynamicPrice target = new DynamicPrice();
        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "price_estimate": {
                    // The field's current value, 0 on a fresh object, is passed as the second
                    // argument to the primitive reader.
                    target.priceEstimate = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, target.priceEstimate);
                    break;
                }
                case "price_estimate_low": {
                    target.priceEstimateLow = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, target.priceEstimateLow);
                    break;
                }
                case "price_estimate_high": {
                    target.priceEstimateHigh = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, target.priceEstimateHigh);
                    break;
                }
                case "similar_listings": {
                    target.similarListings = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, target.similarListings);
                    break;
                }
                // Unrecognized keys are skipped so the following keys are still read.
                default: {
                    in.skipValue();
                }
            }
        }
        in.endObject();
        return target;
    }
}
