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
public final class ResaleTicket$TypeAdapter extends TypeAdapter<ResaleTicket> {
    private final Gson mGson;

    //Type token for the bean class
    public static final TypeToken<ResaleTicket> TYPE_TOKEN = TypeToken.get(ResaleTicket.class);

    public ResaleTicket$TypeAdapter(Gson gson) {
        this.mGson = gson;
    }

    /**
     * Always writes all three keys; a null id or seat becomes JSON null rather than being left
     * out.
     */
    @Override
    public void write(JsonWriter out, ResaleTicket value) throws IOException {
        //null object writing
        if (value == null) {
            out.nullValue();
            return;
        }

        //begins writing the object
        out.beginObject();

        //writes the field name, then its value or null
        out.name("id");
        if (value.getId() != null) {
            TypeAdapters.STRING.write(out, value.getId());
        } else {
            out.nullValue();
        }

        //writes the field name, then its value or null
        out.name("seat");
        if (value.getSeat() != null) {
            TypeAdapters.STRING.write(out, value.getSeat());
        } else {
            out.nullValue();
        }

        out.name("resale_status");
        // resale_status is a primitive, so it is always written, as 0 when never set.
        out.value(value.getResaleStatus());

        out.endObject();
    }

    @Override
    public ResaleTicket read(JsonReader in) throws IOException {
        //handles null objects
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null; //returns null to indicate nothing
        }

        //make sure we have an object defined to read into
        if (JsonToken.BEGIN_OBJECT != in.peek()) {
            // A non-object value such as an array or string is consumed whole and yields null,
            // leaving the reader positioned at the next value.
            in.skipValue(); //if not, just get out of here
            return null;
        }

        in.beginObject();
        // Keys missing from the JSON keep the constructor defaults: null strings and resaleStatus
        // 0.
        ResaleTicket bean = new ResaleTicket(); //create our object from the adapter

        //while the object isn't finished
        while (in.hasNext()) {
            String name = in.nextName(); //get the name of the variable defined in the JSON

            //explicitly handles only the @Expose variables
            switch (name) {
                // If a key repeats in the object, the last occurrence wins.
                case "id":
                    bean.id = TypeAdapters.STRING.read(in);
                    break;
                case "seat":
                    bean.seat = TypeAdapters.STRING.read(in);
                    break;
                case "resale_status":
                    bean.resaleStatus = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, bean.resaleStatus);
                    break;
                default: //just skip unknown names
                    // Unknown values must be consumed, otherwise the next nextName() would land on
                    // a value and throw.
                    in.skipValue(); //skip this JSON value
                    break;
            }
        }
        in.endObject();
        return bean; //return the completed bean
    }
}
