/*
 * Converts CreateUserParams to and from JSON with the keys version, customer_user and signup_type.
 * The nested customer_user object is handled by the UserAuthParams adapter that Gson supplies.
 * write always emits all three keys and uses JSON null for null references. read fills a default
 * instance key by key and skips unknown keys. It returns null for a JSON null or for any value
 * that is not an object.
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

public final class CreateUserParams$TypeAdapter extends TypeAdapter<CreateUserParams> {

    public static final TypeToken<CreateUserParams> TYPE_TOKEN = TypeToken.get(com.privafen.gametime.data.model.CreateUserParams.class);
    private final Gson mGson;
    private final TypeAdapter<UserAuthParams> mTypeAdapter0;
    
    public CreateUserParams$TypeAdapter(final Gson gson) {
        mGson = gson;
        // Looks the nested adapter up once, in the constructor, through the same Gson instance, so
        // that Gson must be able to supply a UserAuthParams adapter.
        mTypeAdapter0 = gson.getAdapter(com.privafen.gametime.data.model.UserAuthParams$TypeAdapter.TYPE_TOKEN);
    }
    
    @Override
    @SuppressWarnings({"unchecked", "GeneratedAnnotation", "IfCanBeSwitch"})
     public void write(JsonWriter out, CreateUserParams value) throws IOException {
        // A null argument is written as JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("version");
        out.value(value.version);
        out.name("customer_user");
        // A null customerUser is written as an explicit null, not left out.
        if (value.customerUser != null) {
            mTypeAdapter0.write(out, value.customerUser);
        } else {
            out.nullValue();
        }
        out.name("signup_type");
        if (value.signupType != null) {
            TypeAdapters.STRING.write(out, value.signupType);
        } else {
            out.nullValue();
        }
        out.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "GeneratedAnnotation", "IfCanBeSwitch"})
     public CreateUserParams read(JsonReader in) throws IOException {
        JsonToken peeked = in.peek();
        if (JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        }
        // A value that is not an object is skipped as a whole, and null is returned.
        if (JsonToken.BEGIN_OBJECT != peeked) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Absent keys leave the defaults in place: version keeps its initializer and signupType
        // stays "manual".
        final CreateUserParams target = new CreateUserParams();
        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "version": {
                    target.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, target.version);
                    break;
                }
                case "customer_user": {
                    target.customerUser = mTypeAdapter0.read(in);
                    break;
                }
                case "signup_type": {
                    target.signupType = TypeAdapters.STRING.read(in);
                    break;
                }
                // Unrecognized keys are skipped so parsing continues with the next key.
                default: {
                    in.skipValue();
                }
            }
        }
        in.endObject();
        return target;
    }
}
