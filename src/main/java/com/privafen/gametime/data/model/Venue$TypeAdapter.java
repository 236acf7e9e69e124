/*
 * Converts Venue to and from JSON with Gson's streaming API. Six string fields map to same-named
 * keys, with imageUrl under "image_url", and the ZoneId maps to "timezone" as its id string. write
 * leaves out every null field instead of writing null, so nulls come back as absent keys. read
 * creates an empty Venue, fills fields as their keys appear in any order, skips unknown keys, and
 * returns null for a JSON null or any non-object value.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import org.threeten.bp.ZoneId;

import java.io.IOException;

/**
 * A {@link TypeAdapter} for {@link Venue}.
 */
public final class Venue$TypeAdapter
        extends TypeAdapter<Venue> {
    public static final TypeToken<Venue> TYPE_TOKEN = TypeToken.get(Venue.class);

    private final Gson mGson;

    public Venue$TypeAdapter(Gson gson) {
        super();

        this.mGson = gson;
    }

    @Override
    public void write(JsonWriter out,
                      Venue value)
            throws IOException {
        if (null == value) {
            out.nullValue();

            return;
        }

        out.beginObject();

        if (value.id != null) {
            out.name("id");
            TypeAdapters.STRING.write(out, value.id);
        }
        if (value.name != null) {
            out.name("name");
            TypeAdapters.STRING.write(out, value.name);
        }
        if (value.city != null) {
            out.name("city");
            TypeAdapters.STRING.write(out, value.city);
        }
        if (value.state != null) {
            out.name("state");
            TypeAdapters.STRING.write(out, value.state);
        }
        if (value.metro != null) {
            out.name("metro");
            TypeAdapters.STRING.write(out, value.metro);
        }
        if (value.imageUrl != null) {
            out.name("image_url");
            TypeAdapters.STRING.write(out, value.imageUrl);
        }
        if (value.timeZone != null) {
            out.name("timezone");
            // The zone is written as its id, for example "America/New_York", which is the form
            // ZoneId.of accepts when reading it back.
            TypeAdapters.STRING.write(out, value.timeZone.getId());
        }

        out.endObject();
    }

    @Override
    public Venue read(JsonReader in)
            throws IOException {
        JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }

        in.beginObject();

        // Fields with no key in the input stay null, so callers must expect a Venue with only some
        // fields set.
        Venue object = new Venue();

        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "id":
                    object.id = TypeAdapters.STRING.read(in);
                    break;
                case "name":
                    object.name = TypeAdapters.STRING.read(in);
                    break;
                case "city":
                    object.city = TypeAdapters.STRING.read(in);
                    break;
                case "state":
                    object.state = TypeAdapters.STRING.read(in);
                    break;
                case "metro":
                    object.metro = TypeAdapters.STRING.read(in);
                    break;
                case "image_url":
                    object.imageUrl = TypeAdapters.STRING.read(in);
                    break;
                case "timezone":
                    // The zone id as ZoneIdConverter writes it.
                    String timeZoneId = TypeAdapters.STRING.read(in);
                    // A JSON null gives a null zone. A string that is not a valid zone id makes
                    // ZoneId.of throw a DateTimeException, which ends the whole read rather than
                    // dropping just this field.
                    object.timeZone = timeZoneId == null ? null : ZoneId.of(timeZoneId);
                    break;
                default:
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra server fields do not break parsing.
                    in.skipValue();
            }
        }

        in.endObject();

        return object;
    }
}
