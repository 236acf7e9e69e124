/*
 * Converts MagicLinkParams to and from JSON by hand, mapping apiVersion to version and username to
 * username. write emits both keys for a non-null object, using JSON null when the username is
 * missing. read tolerates a null value, a non-object value, missing keys and unknown keys,
 * handling each one as the steps below show.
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

/**
 * TypeAdapter for the class MagicLinkParams
 */
public final class MagicLinkParams$TypeAdapter extends TypeAdapter<MagicLinkParams> {
    public static final TypeToken<MagicLinkParams> TYPE_TOKEN = TypeToken.get(MagicLinkParams.class);

    private final Gson mGson;

    public MagicLinkParams$TypeAdapter(final Gson gson) {
        mGson = gson;
    }

    @Override
    public void write(final JsonWriter out, final MagicLinkParams value) throws IOException {
        // A null object is written as JSON null rather than as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("version");
        out.value(value.apiVersion);
        out.name("username");
        if (value.username != null) {
            TypeAdapters.STRING.write(out, value.username);
        } else {
            out.nullValue();
        }
        out.endObject();
    }

    @Override
    public MagicLinkParams read(final JsonReader in) throws IOException {
        final JsonToken peek = in.peek();
        // JSON null reads as a null object. Any non-object value is consumed and also yields null,
        // so the reader stays positioned after it.
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // The no-arg constructor sets the default version, which PrimitiveIntTypeAdapter receives
        // as the current value. An absent version key therefore leaves that default in place.
        final MagicLinkParams object = new MagicLinkParams();
        while (in.hasNext()) {
            final String name = in.nextName();
            switch (name) {
                case "version":
                    object.apiVersion = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.apiVersion);
                    break;

                case "username":
                    object.username = TypeAdapters.STRING.read(in);
                    break;

                default:
                    // Unrecognized keys are skipped, so extra fields do not stop parsing.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return object;
    }
}
