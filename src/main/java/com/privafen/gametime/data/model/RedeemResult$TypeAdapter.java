/*
 * Converts RedeemResult to and from JSON by hand, passing the three string fields message, status
 * and title through Gson's built-in string adapter. write always emits all three keys, with an
 * explicit JSON null for a missing value. read fills a fresh RedeemResult from whichever matching
 * keys it finds and ignores the rest.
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

public final class RedeemResult$TypeAdapter extends TypeAdapter<RedeemResult> {

    /**
     * Public token for RedeemResult that can be passed to Gson.getAdapter, the way the other
     * adapters here look up their listing adapters by token.
     */
    public static final TypeToken<RedeemResult> TYPE_TOKEN = TypeToken.get(RedeemResult.class);

    private final Gson mGson;

    public RedeemResult$TypeAdapter(Gson gson) {
        mGson = gson;
    }

    @Override
    public void write(JsonWriter out, RedeemResult value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Keys are written in a fixed order, and a null field still produces its key with a null
        // value rather than being left out.
        out.beginObject();
        out.name("message");
        if (value.message != null) {
            TypeAdapters.STRING.write(out, value.message);
        } else {
            out.nullValue();
        }

        out.name("status");
        if (value.status != null) {
            TypeAdapters.STRING.write(out, value.status);
        } else {
            out.nullValue();
        }

        out.name("title");
        if (value.title != null) {
            TypeAdapters.STRING.write(out, value.title);
        } else {
            out.nullValue();
        }

        out.endObject();
    }

    @Override
    public RedeemResult read(JsonReader in) throws IOException {
        // A JSON null yields a null RedeemResult, and so does any other non-object value;
        // skipValue consumes that value first, so the reader is left positioned after it.
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }

        if (JsonToken.BEGIN_OBJECT != in.peek()) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        RedeemResult retVal = new RedeemResult();

        while (in.hasNext()) {
            String name = in.nextName();

            // The switch dispatches on the name's hash, then equals confirms the text, because two
            // different names can share a hash; a name whose hash matches but whose text does not
            // is skipped like an unknown key.
            switch (name.hashCode()) {
                case 954925063: {
                    if (name.equals("message")) {
                        retVal.message = TypeAdapters.STRING.read(in);
                    } else {
                        in.skipValue();
                    }
                    break;
                }
                case -892481550: {
                    if (name.equals("status")) {
                        retVal.status = TypeAdapters.STRING.read(in);
                    } else {
                        in.skipValue();
                    }
                    break;
                }
                case 110371416: {
                    if (name.equals("title")) {
                        retVal.title = TypeAdapters.STRING.read(in);
                    } else {
                        in.skipValue();
                    }
                    break;
                }
                // An unknown key is skipped, so an extra field in the input leaves the result
                // unchanged.
                default: {
                    in.skipValue();
                    break;
                }
            }
        }

        in.endObject();
        return retVal;
    }
}
