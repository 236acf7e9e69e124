/*
 * Converts CommunityUser to and from a JSON object of six string keys. write emits them in a fixed
 * order and sends null values through the writer's nullValue. read accepts them in any order,
 * skips unknown keys and leaves absent ones null. The cached display names in CommunityUser are
 * not part of the JSON in either direction.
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

public final class CommunityUser$TypeAdapter extends TypeAdapter<CommunityUser> {
    private final Gson mGson;

    public static final TypeToken<CommunityUser> TYPE_TOKEN = TypeToken.get(CommunityUser.class);

    public CommunityUser$TypeAdapter(Gson gson) {
        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out, CommunityUser value) throws IOException {
        // A null user is written as a JSON null rather than as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("id");
        if (value.id != null) {
            TypeAdapters.STRING.write(out, value.id);
        } else {
            out.nullValue();
        }
        out.name("photo_url");
        if (value.photoUrl != null) {
            TypeAdapters.STRING.write(out, value.photoUrl);
        } else {
            out.nullValue();
        }
        out.name("first_name");
        if (value.firstName != null) {
            TypeAdapters.STRING.write(out, value.firstName);
        } else {
            out.nullValue();
        }
        out.name("name");
        if (value.name != null) {
            TypeAdapters.STRING.write(out, value.name);
        } else {
            out.nullValue();
        }
        out.name("last_name");
        if (value.lastName != null) {
            TypeAdapters.STRING.write(out, value.lastName);
        } else {
            out.nullValue();
        }
        out.name("phone");
        if (value.phone != null) {
            TypeAdapters.STRING.write(out, value.phone);
        } else {
            out.nullValue();
        }
        out.endObject();
    }

    @Override
    public CommunityUser read(JsonReader in) throws IOException {
        // A JSON null gives a null user, and a non-object token such as a bare string is skipped
        // and also gives null. Either way CommunityActivityItem's user field can come out null,
        // which makes its isValid fail.
        JsonToken peeked = in.peek();

        if (JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        }

        if (JsonToken.BEGIN_OBJECT != peeked) {
            in.skipValue();
            return null;
        }

        in.beginObject();

        CommunityUser result = new CommunityUser();

        while (in.hasNext()) {
            switch (in.nextName()) {
                case "id":
                    // Each value is read with Gson's string adapter, which also accepts JSON
                    // numbers and booleans as text and returns null for a JSON null.
                    result.id = TypeAdapters.STRING.read(in);
                    break;
                case "photo_url":
                    result.photoUrl = TypeAdapters.STRING.read(in);
                    break;
                case "first_name":
                    result.firstName = TypeAdapters.STRING.read(in);
                    break;
                case "name":
                    result.name = TypeAdapters.STRING.read(in);
                    break;
                case "last_name":
                    result.lastName = TypeAdapters.STRING.read(in);
                    break;
                case "phone":
                    result.phone = TypeAdapters.STRING.read(in);
                    break;
                // Unknown keys are consumed and ignored so the loop stays on the next name.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return result;
    }
}
