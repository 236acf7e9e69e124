/*
 * Converts CreatePendingListingParams to and from a flat JSON object with the keys version,
 * user_id, session_token, photo_urls and payout_fee_rate. write emits every key in a fixed order.
 * It writes explicit JSON nulls for null references instead of leaving those keys out. read starts
 * from a default-constructed instance and fills only the keys it finds, skipping unknown keys. A
 * JSON null, or any value that is not an object, reads back as null.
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
import java.util.List;

public final class CreatePendingListingParams$TypeAdapter extends TypeAdapter<CreatePendingListingParams> {

    public static final TypeToken<CreatePendingListingParams> TYPE_TOKEN = TypeToken.get(com.privafen.gametime.data.model.CreatePendingListingParams.class);
    private final Gson mGson;
    /**
     * Handles the photo_urls string list, built once per adapter from the string adapter and a
     * list instantiator.
     */
    private final TypeAdapter<List<String>> mTypeAdapter0;
    
    public CreatePendingListingParams$TypeAdapter(final Gson gson) {
        mGson = gson;
        mTypeAdapter0 = new KnownTypeAdapters.ListTypeAdapter<String, java.util.List<String>>(TypeAdapters.STRING, new KnownTypeAdapters.ListInstantiator<String>());
    }
    
    @Override
    @SuppressWarnings({"unchecked", "GeneratedAnnotation", "IfCanBeSwitch"})
     public void write(JsonWriter out, CreatePendingListingParams value) throws IOException {
        // A null params object becomes a JSON null, not an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("version");
        // The int and double fields are primitives, so they are always written, even when they
        // still hold their defaults.
        out.value(value.version);
        out.name("user_id");
        if (value.userId != null) {
            TypeAdapters.STRING.write(out, value.userId);
        } else {
            out.nullValue();
        }
        out.name("session_token");
        if (value.sessionToken != null) {
            TypeAdapters.STRING.write(out, value.sessionToken);
        } else {
            out.nullValue();
        }
        out.name("photo_urls");
        // A null list is written as null, while an empty list is written as [] by the list
        // adapter.
        if (value.photoUrls != null) {
            mTypeAdapter0.write(out, value.photoUrls);
        } else {
            out.nullValue();
        }
        out.name("payout_fee_rate");
        out.value(value.payoutFeeRate);
        out.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "GeneratedAnnotation", "IfCanBeSwitch"})
     public CreatePendingListingParams read(JsonReader in) throws IOException {
        JsonToken peeked = in.peek();
        if (JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        }
        // A token that is not an object, such as an array or a string, is consumed so the reader
        // stays positioned on the next value, and null is returned.
        if (JsonToken.BEGIN_OBJECT != peeked) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Keys missing from the JSON keep the field initializers, for example version keeps its
        // class default.
        final CreatePendingListingParams target = new CreatePendingListingParams();
        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "version": {
                    // The field's current value is passed as the second argument to the primitive
                    // reader.
                    target.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, target.version);
                    break;
                }
                case "user_id": {
                    target.userId = TypeAdapters.STRING.read(in);
                    break;
                }
                case "session_token": {
                    target.sessionToken = TypeAdapters.STRING.read(in);
                    break;
                }
                case "photo_urls": {
                    target.photoUrls = mTypeAdapter0.read(in);
                    break;
                }
                case "payout_fee_rate": {
                    target.payoutFeeRate = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(in, target.payoutFeeRate);
                    break;
                }
                // Unknown keys are consumed and ignored so that later keys still line up.
                default: {
                    in.skipValue();
                }
            }
        }
        // Closes the object so the caller's reader sits after it.
        in.endObject();
        return target;
    }
}
