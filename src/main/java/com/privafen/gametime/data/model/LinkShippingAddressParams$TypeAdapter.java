/*
 * Converts LinkShippingAddressParams to and from a JSON object with the keys version, user_id,
 * session_token and address_id, using streaming Gson calls. write emits all four keys in a fixed
 * order. read maps each key to an index with a string switch, then assigns the matching field on a
 * fresh instance, so keys missing from the JSON keep the defaults of that instance.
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

public final class LinkShippingAddressParams$TypeAdapter extends TypeAdapter<LinkShippingAddressParams> {

    public static final TypeToken<LinkShippingAddressParams> TYPE_TOKEN = TypeToken.get(LinkShippingAddressParams.class);
    private final Gson mGson;

    public LinkShippingAddressParams$TypeAdapter(Gson gson) {
        mGson = gson;
    }

    public void write(JsonWriter writer, LinkShippingAddressParams value) throws IOException {
        // A null params object is written as the JSON null literal.
        if(value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("version");
            // version is a primitive int, so it is always written as a number and never as null.
            writer.value(value.version);

            // Each string field below names its key even when the field is unset, and writes null
            // as the value in that case.
            writer.name("user_id");
            if(value.userId != null) {
                TypeAdapters.STRING.write(writer, value.userId);
            } else {
                writer.nullValue();
            }

            writer.name("session_token");
            if(value.sessionToken != null) {
                TypeAdapters.STRING.write(writer, value.sessionToken);
            } else {
                writer.nullValue();
            }

            writer.name("address_id");
            if(value.addressId != null) {
                TypeAdapters.STRING.write(writer, value.addressId);
            } else {
                writer.nullValue();
            }

            writer.endObject();
        }
    }

    public LinkShippingAddressParams read(JsonReader reader) throws IOException {
        JsonToken peek = reader.peek();
        // The next token is peeked without consuming it, so that a null, an object, or any other
        // token can each be handled in its own way.
        if(JsonToken.NULL == peek) {
            reader.nextNull();
            return null;
        } else if(JsonToken.BEGIN_OBJECT != peek) {
            // Any token other than an object or null is skipped whole and null is returned, so
            // malformed input does not throw here.
            reader.skipValue();
            return null;
        } else {
            reader.beginObject();
            LinkShippingAddressParams target = new LinkShippingAddressParams();

            while(reader.hasNext()) {
                String nextName = reader.nextName();
                // The index starts at -1, which marks a key this adapter does not know.
                byte fieldIndex = -1;
                // A switch on a String matches names exactly and case-sensitively, so a key such
                // as "User_Id" leaves the index at -1.
                switch(nextName) {
                    case "user_id": {
                        fieldIndex = 1;
                        break;
                    }
                    case "session_token": {
                        fieldIndex = 2;
                        break;
                    }
                    case "version": {
                        fieldIndex = 0;
                        break;
                    }
                    case "address_id": {
                        fieldIndex = 3;
                        break;
                    }
                }
                switch(fieldIndex) {
                    case 0: {
                        // The stag helper receives the field's current value as its second
                        // argument. For a fresh instance, that value comes from the field
                        // initializer in LinkShippingAddressParams.
                        target.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, target.version);
                        break;
                    }
                    case 1: {
                        target.userId = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 2: {
                        target.sessionToken = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 3: {
                        target.addressId = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    default: {
                        // Unknown keys have their whole value skipped, which keeps the reader on
                        // the next name. A repeated key is assigned again, so its later value
                        // wins.
                        reader.skipValue();
                    }
                }
            }

            // endObject consumes the closing brace after hasNext returns false, leaving the reader
            // positioned after this object.
            reader.endObject();
            return target;
        }
    }
}
