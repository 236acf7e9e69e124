/*
 * Converts UserResponse to and from JSON by hand, passing status through a NetworkStatusConverter
 * and delegating customer_user to the UserInfo adapter obtained from Gson. write and read follow
 * the same rules as UserInfo$TypeAdapter: a null model becomes JSON null, non-object input is
 * skipped and read as null, and unknown keys are skipped.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
public final class UserResponse$TypeAdapter extends TypeAdapter<UserResponse> {
    public static final TypeToken<UserResponse> TYPE_TOKEN = TypeToken.get(UserResponse.class);
    private final Gson mGson;
    private final TypeAdapter<Boolean> statusAdapter;
    private final TypeAdapter<UserInfo> customerUserAdapter;

    public UserResponse$TypeAdapter(final Gson gson) {
        final NetworkStatusConverter statusConverter = new NetworkStatusConverter();
        mGson = gson;
        // TreeTypeAdapter takes a serializer and a deserializer, and one converter instance fills
        // both roles. nullSafe makes a JSON null read as null, and a null Boolean write as JSON
        // null, without calling the converter.
        statusAdapter = (TypeAdapter<Boolean>) new TreeTypeAdapter<>(
            statusConverter, statusConverter,
            gson,
            (TypeToken<Boolean>) TypeToken.get(Boolean.class), null)
            .nullSafe();
        // Resolved through Gson with the token published by UserInfo$TypeAdapter, so a nested
        // UserInfo gets the same handling as a top-level one.
        customerUserAdapter = mGson.getAdapter(UserInfo$TypeAdapter.TYPE_TOKEN);
    }

    @Override
    public void write(JsonWriter out, UserResponse model) throws IOException {
        if (model == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("status");
        if (model.status != null) {
            statusAdapter.write(out, model.status);
        } else {
            out.nullValue();
        }

        out.name("customer_user");
        if (model.customerUser != null) {
            customerUserAdapter.write(out, model.customerUser);
        } else {
            out.nullValue();
        }
        out.endObject();
    }


    @Override
    public UserResponse read(JsonReader in) throws IOException {
        final JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        }

        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        final UserResponse model = new UserResponse();

        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "status":
                    // The value passes through the converter, so what JSON this key accepts is
                    // decided by NetworkStatusConverter, not by a plain boolean read.
                    model.status = statusAdapter.read(in);
                    break;
                case "customer_user":
                    model.customerUser = customerUserAdapter.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return model;
    }
}
