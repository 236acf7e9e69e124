/*
 * Reads and writes an UploadDestination as a JSON object with the keys method and url. The method
 * value goes through an HttpMethodConverter, which is passed to Gson's TreeTypeAdapter as both
 * serializer and deserializer. As a result, the JSON form of method is whatever that converter
 * produces, while the Java field stays an Integer. url uses Gson's built-in string adapter. write
 * always emits both keys, writing null where a field is null. read accepts only an object, returns
 * null for a null or other non-object token, and skips unknown keys.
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

public final class UploadDestination$TypeAdapter extends TypeAdapter<UploadDestination> {

    private final Gson gson;
    private final TypeAdapter<Integer> methodAdapter;

    public static final TypeToken<UploadDestination> TYPE_TOKEN = TypeToken.get(UploadDestination.class);

    public UploadDestination$TypeAdapter(Gson gson) {
        HttpMethodConverter converter = new HttpMethodConverter();

        this.gson = gson;
        TypeToken<Integer> token = TypeToken.get(Integer.class);
        // nullSafe makes JSON null read as a null Integer, and a null Integer write as JSON null,
        // without ever calling the converter.
        this.methodAdapter = new TreeTypeAdapter<>(converter, converter, gson, token, null).nullSafe();
    }

    @Override
    public void write(JsonWriter out, UploadDestination object) throws IOException {
        if (object == null) {
            out.nullValue();
            return;
        }

        out.beginObject();

        out.name("method");
        if (object.method != null) {
            methodAdapter.write(out, object.method);
        } else {
            out.nullValue();
        }

        out.name("url");
        if (object.url != null) {
            TypeAdapters.STRING.write(out, object.url);
        } else {
            out.nullValue();
        }


        out.endObject();
    }

    @Override
    public UploadDestination read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            in.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != token) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // When the method key is missing, the initializer's default of 1 is kept. A JSON null
        // under method sets the field to null.
        UploadDestination result = new UploadDestination();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "method": {
                    result.method = methodAdapter.read(in);
                    break;
                }

                case "url": {
                    result.url = TypeAdapters.STRING.read(in);
                    break;
                }

                default: {
                    // Unknown keys are skipped whole, including any nested objects, so the reader
                    // stays positioned for the next name.
                    in.skipValue();
                    break;
                }

            }
        }
        in.endObject();

        return result;
    }
}
