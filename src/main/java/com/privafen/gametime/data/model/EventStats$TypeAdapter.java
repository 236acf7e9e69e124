/*
 * Converts EventStats to and from JSON by hand, mapping each JSON key to one field. The
 * constructor resolves the date-time adapters once, and both write and read route the five fields
 * through them. datetime_utc goes through a UtcDateTimeConverter wrapped as a tree adapter, and
 * datetime_local goes through Gson's LocalDateTime adapter. zoned_datetime_local and
 * sales_cutoff_time_utc both go through Gson's ZonedDateTime adapter. Reading returns null for a
 * JSON null or a non-object value, and skips keys it does not know.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

public final class EventStats$TypeAdapter extends TypeAdapter<EventStats> {
    private final Gson mGson;
    private final TypeAdapter<ZonedDateTime> timeUtcAdapter;
    private final TypeAdapter<LocalDateTime> timeLocalAdapter;
    private final TypeAdapter<ZonedDateTime> zonedDateTimeAdapter;

    public static final TypeToken<EventStats> TYPE_TOKEN = TypeToken.get(EventStats.class);

    public EventStats$TypeAdapter(Gson gson) {
        final UtcDateTimeConverter adapter = new UtcDateTimeConverter();

        mGson = gson;
        TypeToken<ZonedDateTime> typeTokenZonedDateTime = TypeToken.get(ZonedDateTime.class);
        TypeToken<LocalDateTime> typeTokenLocalDateTime = TypeToken.get(LocalDateTime.class);
        // The converter serves as both serializer and deserializer through Gson's tree adapter,
        // matching the @JsonAdapter on EventStats.timeUtc; nullSafe makes a JSON null read back as
        // a null field without reaching the converter.
        timeUtcAdapter = new TreeTypeAdapter<>(adapter, adapter, gson, typeTokenZonedDateTime, null).nullSafe();
        timeLocalAdapter = gson.getAdapter(typeTokenLocalDateTime);
        zonedDateTimeAdapter = gson.getAdapter(typeTokenZonedDateTime);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void write(JsonWriter out, EventStats value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Fields are written in a fixed order, and a null field is written as an explicit JSON
        // null rather than left out.
        out.beginObject();
        out.name("datetime_tbd");
        out.value(value.timeTbd);

        out.name("datetime_utc");
        if (value.timeUtc != null) {
            timeUtcAdapter.write(out, value.timeUtc);
        } else {
            out.nullValue();
        }

        out.name("datetime_local");
        if (value.timeLocal != null) {
            timeLocalAdapter.write(out, value.timeLocal);
        } else {
            out.nullValue();
        }

        out.name("zoned_datetime_local");
        if (value.timeVenue != null) {
            zonedDateTimeAdapter.write(out, value.timeVenue);
        } else {
            out.nullValue();
        }

        out.name("sales_cutoff_time_utc");
        if (value.salesCutoffTime != null) {
            zonedDateTimeAdapter.write(out, value.salesCutoffTime);
        } else {
            out.nullValue();
        }
        out.endObject();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public EventStats read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        }

        // A value of any other shape, such as a string or array, is consumed so the reader stays
        // positioned after it, and null is returned instead of an error.
        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // Keys missing from the JSON keep the defaults of a new instance, which are false for
        // timeTbd and null for the date-times; a repeated key overwrites the earlier value.
        EventStats instance = new EventStats();

        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "datetime_tbd":
                    // The current field value, false on a fresh instance, is passed along with the
                    // reader.
                    instance.timeTbd = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, instance.timeTbd);
                    break;
                case "datetime_utc":
                    instance.timeUtc = timeUtcAdapter.read(in);
                    break;
                case "datetime_local":
                    instance.timeLocal = timeLocalAdapter.read(in);
                    break;
                case "zoned_datetime_local":
                    instance.timeVenue = zonedDateTimeAdapter.read(in);
                    break;
                case "sales_cutoff_time_utc":
                    instance.salesCutoffTime = zonedDateTimeAdapter.read(in);
                    break;
                default:
                    // Unknown keys are skipped whole, including nested objects, so extra fields in
                    // the JSON do not break parsing.
                    in.skipValue();
            }
        }
        // Consumes the closing brace after the loop, leaving the reader at the next value.
        in.endObject();
        return instance;
    }
}
