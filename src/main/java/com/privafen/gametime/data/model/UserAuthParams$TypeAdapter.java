/*
 * Converts UserAuthParams to and from a JSON object with the keys version, username, email,
 * password and name. The Java field encryptedPassword maps to the JSON key password in both
 * directions. write emits all five keys in a fixed order and writes JSON null for any null string.
 * version is an int, so it is always written as a number. read accepts the keys in any order,
 * fills the ones it knows, skips unknown ones, and returns null for a null or non-object token.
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

public final class UserAuthParams$TypeAdapter extends TypeAdapter<UserAuthParams> {

    private final Gson gson;

    public static final TypeToken<UserAuthParams> TYPE_TOKEN = TypeToken.get(UserAuthParams.class);

    public UserAuthParams$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, UserAuthParams object) throws IOException {
        if (object == null) {
            out.nullValue();
            return;
        }

        out.beginObject();

        out.name("version");
        // Because version is a primitive, every written object carries a number here, normally the
        // initializer's value.
        out.value(object.version);

        out.name("username");
        if (object.username != null) {
            TypeAdapters.STRING.write(out, object.username);
        } else {
            out.nullValue();
        }

        out.name("email");
        if (object.email != null) {
            TypeAdapters.STRING.write(out, object.email);
        } else {
            out.nullValue();
        }

        out.name("password");
        // The key stays "password" even though the field holds the value already passed through
        // CloudUtils.encodePassword by the factories.
        if (object.encryptedPassword != null) {
            TypeAdapters.STRING.write(out, object.encryptedPassword);
        } else {
            out.nullValue();
        }

        out.name("name");
        if (object.name != null) {
            TypeAdapters.STRING.write(out, object.name);
        } else {
            out.nullValue();
        }


        out.endObject();
    }

    @Override
    public UserAuthParams read(JsonReader in) throws IOException {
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
        // A fresh object already holds the initializer's version, so JSON without a version key
        // keeps that default. The same value is also the fallback passed to the int helper below.
        UserAuthParams result = new UserAuthParams();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "version": {
                    result.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.version);
                    break;
                }

                case "username": {
                    result.username = TypeAdapters.STRING.read(in);
                    break;
                }

                case "email": {
                    result.email = TypeAdapters.STRING.read(in);
                    break;
                }

                case "password": {
                    // The password key fills encryptedPassword as it is; nothing is decoded while
                    // reading.
                    result.encryptedPassword = TypeAdapters.STRING.read(in);
                    break;
                }

                case "name": {
                    result.name = TypeAdapters.STRING.read(in);
                    break;
                }

                default: {
                    in.skipValue();
                    break;
                }

            }
        }
        in.endObject();

        return result;
    }
}
