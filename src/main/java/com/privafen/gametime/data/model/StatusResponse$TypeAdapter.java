/*
 * Converts StatusResponse to and from JSON with a streaming reader and writer, handling the two
 * keys status and message. The status field goes through NetworkStatusConverter wrapped in a
 * tree-based adapter, while message uses Gson's built-in string adapter; the stored Gson instance
 * is not read by these methods.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StatusResponse$TypeAdapter extends TypeAdapter<StatusResponse> {

    /**
     * Public token for the model type, for callers that need it; the adapter's own methods do not
     * use it.
     */
    @SuppressWarnings("all")
    public static final TypeToken<StatusResponse> TYPE_TOKEN = TypeToken.get(StatusResponse.class);

    /**
     * Null-safe wrapper around the converter, built once in the constructor and reused for every
     * read and write of status.
     */
    private final TypeAdapter<Boolean> mTypeAdapter0;

    private final Gson mGson;

    @SuppressWarnings("all")
    public StatusResponse$TypeAdapter(Gson gson) {
        // One converter instance serves as both serializer and deserializer, so it must implement
        // both interfaces or the casts below throw ClassCastException when the adapter is built.
        final Object instance0 = new NetworkStatusConverter();
        mGson = gson;
        final TypeToken type0 = TypeToken.get(Boolean.class);
        // TreeTypeAdapter passes the status value through a JsonElement tree to the converter.
        // nullSafe makes JSON null read as a null Boolean and a null Boolean write as JSON null,
        // without calling the converter. The trailing null is the skip-past factory, which is not
        // needed because both serializer and deserializer are supplied.
        mTypeAdapter0 = new TreeTypeAdapter<Boolean>(((JsonSerializer<Boolean>) instance0), ((JsonDeserializer<Boolean>) instance0), gson, type0, null).nullSafe();
    }

    @Override
    public void write(JsonWriter writer, StatusResponse object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("status");
        // Both keys are always named, and a null field goes out as JSON null; whether the writer
        // keeps or drops a null key depends on its serializeNulls setting.
        if (object.status != null) {
            mTypeAdapter0.write(writer, object.status);
        } else {
            writer.nullValue();
        }
        writer.name("message");
        if (object.message != null) {
            TypeAdapters.STRING.write(writer, object.message);
        } else {
            writer.nullValue();
        }
        writer.endObject();
    }

    @Override
    public StatusResponse read(JsonReader reader) throws IOException {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull();
            return null;
        }
        // A value that is not an object, such as a string or an array, is consumed and read as
        // null instead of failing, which leaves the reader positioned after it.
        if (JsonToken.BEGIN_OBJECT != reader.peek()) {
            reader.skipValue();
            return null;
        }
        reader.beginObject();
        final StatusResponse ret = new StatusResponse();
        // Keys may arrive in any order. A key seen twice keeps its last value, unknown keys are
        // skipped, and missing keys leave the field null.
        while (reader.hasNext()) {
            final String name = reader.nextName();

            switch (name) {

                case "status":
                    ret.status = mTypeAdapter0.read(reader);
                    break;

                case "message":
                    ret.message = TypeAdapters.STRING.read(reader);
                    break;

                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return ret;
    }
}
