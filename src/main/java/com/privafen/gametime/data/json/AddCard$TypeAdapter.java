/*
 * Reads and writes AddCard as a JSON object with the keys session_token, nonce and make_default,
 * assigning the fields directly because it shares AddCard's package. write() omits either string
 * when it is null but always writes make_default. read() returns null for a JSON null or for a
 * value that is not an object, and it skips unknown keys.
 */
package com.privafen.gametime.data.json;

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
 * A {@link TypeAdapter} for {@link AddCard}.
 */
public final class AddCard$TypeAdapter
        extends TypeAdapter<AddCard> {
    public static final TypeToken<AddCard> TYPE_TOKEN = TypeToken.get(AddCard.class);

    private final Gson mGson;

    public AddCard$TypeAdapter(Gson gson) {
        super();

        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out,
                      AddCard value)
            throws IOException {
        if (null == value) {
            out.nullValue();

            return;
        }

        out.beginObject();

        if (value.sessionToken != null) {
            out.name("session_token");
            TypeAdapters.STRING.write(out, value.sessionToken);
        }
        if (value.nonce != null) {
            out.name("nonce");
            TypeAdapters.STRING.write(out, value.nonce);
        }
        out.name("make_default");
        out.value(value.makeDefault);

        out.endObject();
    }

    @Override
    public AddCard read(JsonReader in)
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

        // Created through the package-private no-arg constructor, so fields absent from the JSON
        // keep their defaults: null strings and makeDefault false.
        AddCard object = new AddCard();

        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "session_token":
                    object.sessionToken = TypeAdapters.STRING.read(in);
                    break;
                case "nonce":
                    object.nonce = TypeAdapters.STRING.read(in);
                    break;
                case "make_default":
                    // The field's current value is passed as the helper's fallback. It is false on
                    // a fresh object, unless make_default already appeared earlier in the same
                    // JSON object.
                    object.makeDefault = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, object.makeDefault);
                    break;
                default:
                    // skipValue consumes the whole value of an unknown key, nested objects
                    // included, so the loop resumes at the next name.
                    in.skipValue();
            }
        }

        in.endObject();

        return object;
    }
}
