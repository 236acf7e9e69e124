/*
 * Converts a VersionInfo to and from a JSON object with the keys "version" and "message". The
 * version is handled by Gson's built-in String adapter, and the message by the adapter Gson
 * supplies for Message, looked up once in the constructor. Writing always emits both keys, with
 * JSON null for a null field. Reading skips unknown keys and treats any non-object value as null.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

public final class VersionInfo$TypeAdapter extends TypeAdapter<VersionInfo> {
    private final Gson mGson;
    /**
     * Gson resolves this adapter once here, so any registered custom handling for Message applies
     * to the nested object.
     */
    private final TypeAdapter<Message> messageAdapter;

    public static final com.google.gson.reflect.TypeToken<VersionInfo> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(VersionInfo.class);

    public VersionInfo$TypeAdapter(final Gson gson) {
        super();
        mGson = gson;

        this.messageAdapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Message.class));

    }

    @Override
    public void write(final com.google.gson.stream.JsonWriter out, final VersionInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();

        out.name("version");
        if (value.version != null) {
            // Gson's shared String adapter, used without looking it up through mGson.
            com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.version);
        } else {
            out.nullValue();
        }

        out.name("message");
        if (value.message != null) {
            messageAdapter.write(out, value.message);
        } else {
            out.nullValue();
        }

        out.endObject();
    }

    @Override
    public VersionInfo read(final com.google.gson.stream.JsonReader in) throws IOException {
        final com.google.gson.stream.JsonToken nextToken = in.peek();
        if (com.google.gson.stream.JsonToken.NULL == nextToken) {
            in.nextNull();
            return null;
        }
        // A value that is not an object, such as a bare string, is skipped so the stream stays
        // aligned, and read returns null.
        if (com.google.gson.stream.JsonToken.BEGIN_OBJECT != nextToken) {
            in.skipValue();
            return null;
        }
        in.beginObject();

        // Keys missing from the JSON leave version and message null.
        final VersionInfo instance = new VersionInfo();
        while (in.hasNext()) {
            String _name = in.nextName();
            // The hash match is confirmed with equals, because another key could share the same
            // hash code.
            switch (_name.hashCode()) {
                case 351608024: {
                    if (_name.equals("version")) {
                        instance.version = com.google.gson.internal.bind.TypeAdapters.STRING.read(in);
                    } else {
                        in.skipValue();
                    }
                    break;
                }
                case 954925063: {
                    if (_name.equals("message")) {
                        instance.message = this.messageAdapter.read(in);
                    } else {
                        in.skipValue();
                    }
                    break;
                }
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader continues with the next token.
        in.endObject();
        return instance;
    }
}
