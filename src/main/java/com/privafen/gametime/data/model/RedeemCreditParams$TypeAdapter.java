/*
 * Converts RedeemCreditParams to and from a JSON object of version, parse_id, code and issuer. It
 * uses Gson's streaming reader and writer and reads the model's package-private fields directly.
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
 * Generated adapter for serializing and deserializing {@link RedeemCreditParams}.
 */
public final class RedeemCreditParams$TypeAdapter extends TypeAdapter<RedeemCreditParams> {
    private final Gson gson;

    @SuppressWarnings("unchecked")
    public static final TypeToken<RedeemCreditParams> TYPE_TOKEN =
            TypeToken.get(RedeemCreditParams.class);

    public RedeemCreditParams$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null model becomes JSON null. Otherwise version is always written as a number. Each string
     * is written as its value, or through nullValue, which a JsonWriter without serializeNulls
     * drops along with the key.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, RedeemCreditParams value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("version");
        out.value(value.version);
        out.name("parse_id");
        if (value.parseId != null) {
            TypeAdapters.STRING.write(out, value.parseId);
        } else {
            out.nullValue();
        }
        out.name("code");
        if (value.code != null) {
            TypeAdapters.STRING.write(out, value.code);
        } else {
            out.nullValue();
        }
        out.name("issuer");
        if (value.issuer != null) {
            TypeAdapters.STRING.write(out, value.issuer);
        } else {
            out.nullValue();
        }
        out.endObject();
    }

    /**
     * A JSON null, or any non-object value after it is skipped, yields null. Otherwise a fresh
     * model starts from its field initializers, so absent keys keep version's fixed value and null
     * strings. Unknown keys are skipped.
     */
    @Override
    public RedeemCreditParams read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            in.nextNull();
            return null;
        }
        /* Ignore all non-object values. */
        if (JsonToken.BEGIN_OBJECT != token) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        RedeemCreditParams model = new RedeemCreditParams();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "version": {
                    model.version =
                            KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.version);
                    continue;
                }
                case "parse_id": {
                    model.parseId = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "code": {
                    model.code = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "issuer": {
                    model.issuer = TypeAdapters.STRING.read(in);
                    continue;
                }
                default: {
                    in.skipValue();
                }
            }
        }
        // Consumes the closing brace so the enclosing reader carries on after this object.
        in.endObject();
        return model;
    }
}
