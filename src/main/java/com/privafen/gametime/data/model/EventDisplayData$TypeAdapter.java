/*
 * Converts EventDisplayData to and from JSON one field at a time. The category goes through
 * EventCategoryConverter, and the text fields go through Gson's built-in string adapter. Writing
 * emits all nine keys in a fixed order, with explicit nulls for absent strings. Reading starts
 * from a new instance, so a missing event_category key keeps the default of 3. Unknown keys are
 * skipped, and a JSON null or any non-object value reads as null.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

public final class EventDisplayData$TypeAdapter extends TypeAdapter<EventDisplayData> {

    public static final TypeToken<EventDisplayData> TYPE_TOKEN = TypeToken.get(EventDisplayData.class);

    private final TypeAdapter<Integer> eventCategoryAdapter;
    private final Gson gson;

    public EventDisplayData$TypeAdapter(Gson gson) {
        super();

        // One converter instance serves as both serializer and deserializer for the tree adapter
        // below.
        final EventCategoryConverter typeAdapter = new EventCategoryConverter();

        this.gson = gson;

        // TreeTypeAdapter builds a JsonElement tree and hands it to the converter. The nullSafe
        // wrapper reads a JSON null as null and writes null directly, so the converter never sees
        // either.
        eventCategoryAdapter = new TreeTypeAdapter<>(typeAdapter, typeAdapter, gson, TypeToken.get(Integer.class), null).nullSafe();
    }

    @Override
    public void write(JsonWriter writer, EventDisplayData source) throws IOException {
        if (source == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        writer.name("event_category");
        // A null category is written as JSON null. Reading that back stores null, which
        // getEventCategory turns into 3.
        if (source.eventCategory != null) {
            eventCategoryAdapter.write(writer, source.eventCategory);
        } else {
            writer.nullValue();
        }

        writer.name("desc");
        if (source.description != null) {
            TypeAdapters.STRING.write(writer, source.description);
        } else {
            writer.nullValue();
        }

        writer.name("full_description");
        if (source.fullDescription != null) {
            TypeAdapters.STRING.write(writer, source.fullDescription);
        } else {
            writer.nullValue();
        }

        writer.name("headline");
        if (source.headline != null) {
            TypeAdapters.STRING.write(writer, source.headline);
        } else {
            writer.nullValue();
        }

        writer.name("detail_headline");
        if (source.detailHeadline != null) {
            TypeAdapters.STRING.write(writer, source.detailHeadline);
        } else {
            writer.nullValue();
        }

        writer.name("listing_base_image_path");
        if (source.listingBaseImagePath != null) {
            TypeAdapters.STRING.write(writer, source.listingBaseImagePath);
        } else {
            writer.nullValue();
        }

        writer.name("show_row");
        // The row flag is always written, as false when unset.
        writer.value(source.showRow);

        writer.name("map_url");
        // Writes the field itself, not getMapImageUrl, so a URL not yet derived is written as
        // null. venue_image_path is still written, so the URL can be derived again after reading.
        if (source.mapImageUrl != null) {
            TypeAdapters.STRING.write(writer, source.mapImageUrl);
        } else {
            writer.nullValue();
        }

        writer.name("venue_image_path");
        if (source.venueImagePath != null) {
            TypeAdapters.STRING.write(writer, source.venueImagePath);
        } else {
            writer.nullValue();
        }

        writer.endObject();
    }

    @Override
    public EventDisplayData read(JsonReader reader) throws IOException {
        JsonToken peeked = reader.peek();
        if (JsonToken.NULL == peeked) {
            reader.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != peeked) {
            // Not an object: skip it, there is nothing to bind to.
            reader.skipValue();
            return null;
        }

        reader.beginObject();
        // A new instance, so fields whose keys are absent keep their initializer values; for the
        // category that is 3.
        EventDisplayData instance = new EventDisplayData();
        while (reader.hasNext()) {
            String name = reader.nextName();

            switch (name) {

                case "event_category":
                    // A string such as "sport" becomes 0 through the converter. An explicit JSON
                    // null replaces the default with null.
                    instance.eventCategory = eventCategoryAdapter.read(reader);
                    continue;

                case "desc":
                    instance.description = TypeAdapters.STRING.read(reader);
                    continue;

                case "full_description":
                    instance.fullDescription = TypeAdapters.STRING.read(reader);
                    continue;

                case "headline":
                    instance.headline = TypeAdapters.STRING.read(reader);
                    continue;

                case "detail_headline":
                    instance.detailHeadline = TypeAdapters.STRING.read(reader);
                    continue;

                case "listing_base_image_path":
                    instance.listingBaseImagePath = TypeAdapters.STRING.read(reader);
                    continue;

                case "show_row":
                    // The current value, false on a new instance, is passed to Stag's reader as
                    // the value for a JSON null.
                    instance.showRow = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, instance.showRow);
                    continue;

                case "map_url":
                    instance.mapImageUrl = TypeAdapters.STRING.read(reader);
                    continue;

                case "venue_image_path":
                    instance.venueImagePath = TypeAdapters.STRING.read(reader);
                    continue;

                default:
                    // The value of an unrecognised key is consumed so the next nextName call lands
                    // on a name.
                    reader.skipValue();
                    break;
            }

        }
        // Closes the object opened by beginObject; the reader then sits after this value.
        reader.endObject();
        return instance;
    }

}
