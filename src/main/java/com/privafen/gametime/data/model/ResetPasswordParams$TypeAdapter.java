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
 * TypeAdapter for actually doing the reading/writing of JSON to the bean object
 */
public final class ResetPasswordParams$TypeAdapter extends TypeAdapter<ResetPasswordParams> {
    private final Gson mGson;

    //Type token for the bean class
    public static final TypeToken<ResetPasswordParams> TYPE_TOKEN = TypeToken.get(ResetPasswordParams.class);

    public ResetPasswordParams$TypeAdapter(Gson gson) {
        this.mGson = gson;
    }

    /**
     * Both keys are always written; a null email becomes JSON null instead of being omitted.
     */
    @Override
    public void write(JsonWriter out, ResetPasswordParams value) throws IOException {
        //null object writing
        if (value == null) {
            out.nullValue();
            return;
        }

        //begins writing the object
        out.beginObject();

        out.name("version");
        // version is a primitive, so it is written even when the caller never set it, carrying the
        // field default.
        out.value(value.version);

        //writes the field name, then its value or null
        out.name("email");
        if (value.email != null) {
            TypeAdapters.STRING.write(out, value.email);
        } else {
            out.nullValue();
        }

        out.endObject();
    }

    @Override
    public ResetPasswordParams read(JsonReader in) throws IOException {
        //handles null objects
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null; //returns null to indicate nothing
        }

        //make sure we have an object defined to read into
        if (JsonToken.BEGIN_OBJECT != in.peek()) {
            // Anything other than an object, such as an array or string, is consumed whole so the
            // stream stays aligned, and null is returned.
            in.skipValue(); //if not, just get out of here
            return null;
        }

        in.beginObject();
        // The constructor has already set version to its default, so input lacking "version" keeps
        // that value, not 0.
        ResetPasswordParams bean = new ResetPasswordParams(); //create our object from the adapter

        //while the object isn't finished
        while (in.hasNext()) {
            String name = in.nextName(); //get the name of the variable defined in the JSON

            //explicitly handles only the @Expose variables
            switch (name) {
                case "version":
                    bean.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.version);
                    break;
                case "email":
                    bean.email = TypeAdapters.STRING.read(in);
                    break;
                default: //just skip unknown names
                    // Must consume the value, or the next nextName() would find a value instead of
                    // a name.
                    in.skipValue(); //skip this JSON value
                    break;
            }
        }
        in.endObject();
        return bean; //return the completed bean
    }
}
