/*
 * Converts Event objects to and from JSON one field at a time. Each nested model is handled by a
 * delegate adapter that the constructor fetches from the Gson instance once. Writing emits all
 * eight keys in a fixed order and writes an explicit JSON null for each absent reference. Reading
 * starts from a new Event, so its field initializers supply defaults for keys the JSON leaves out.
 * It binds the known keys and skips the rest. A top-level JSON null, or any value that is not an
 * object, reads as null.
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

public final class Event$TypeAdapter extends TypeAdapter<Event> {

    /**
     * Token that gson.getAdapter is given to fetch the adapter for Event, the same way the
     * constructor below fetches each nested adapter through that adapter's own token.
     */
    public static final TypeToken<Event> TYPE_TOKEN = TypeToken.get(Event.class);

    private final TypeAdapter<EventStats> statsAdapter;
    private final TypeAdapter<EventDisplayData> displayDataAdapter;
    private final TypeAdapter<Currency> currencyAdapter;
    private final TypeAdapter<Venue> venueAdapter;
    private final TypeAdapter<InAppMessage> inAppMessageAdapter;
    private final TypeAdapter<MinPrices> minPricesAdapter;
    private final Gson gson;

    public Event$TypeAdapter(Gson gson) {
        super();
        this.gson = gson;

        // Each delegate is resolved once here and reused on every read and write, so the nested
        // adapters must be registered with this Gson before this constructor runs.
        statsAdapter = gson.getAdapter(EventStats$TypeAdapter.TYPE_TOKEN);
        displayDataAdapter = gson.getAdapter(EventDisplayData$TypeAdapter.TYPE_TOKEN);
        currencyAdapter = gson.getAdapter(Currency$TypeAdapter.TYPE_TOKEN);
        venueAdapter = gson.getAdapter(Venue$TypeAdapter.TYPE_TOKEN);
        inAppMessageAdapter = gson.getAdapter(InAppMessage$TypeAdapter.TYPE_TOKEN);
        minPricesAdapter = gson.getAdapter(MinPrices$TypeAdapter.TYPE_TOKEN);
    }

    @Override
    public void write(JsonWriter writer, Event source) throws IOException {
        // A null Event becomes a bare JSON null rather than an empty object, so reading it back
        // yields null again.
        if (source == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        // Key names match the @SerializedName values on Event, so this output round-trips through
        // read below; a null field is written as an explicit null rather than left out.
        writer.name("stats");
        if (source.stats != null) {
            statsAdapter.write(writer, source.stats);
        } else {
            writer.nullValue();
        }

        writer.name("display_data");
        if (source.displayData != null) {
            displayDataAdapter.write(writer, source.displayData);
        } else {
            writer.nullValue();
        }

        writer.name("id");
        if (source.eventId != null) {
            TypeAdapters.STRING.write(writer, source.eventId);
        } else {
            writer.nullValue();
        }

        // The primitive flag is always written and is false when it was never set.
        writer.name("must_print_tickets");
        writer.value(source.mustPrintTickets);

        writer.name("currency");
        if (source.currency != null) {
            currencyAdapter.write(writer, source.currency);
        } else {
            writer.nullValue();
        }

        writer.name("venue");
        if (source.venue != null) {
            venueAdapter.write(writer, source.venue);
        } else {
            writer.nullValue();
        }

        writer.name("in_app_message");
        if (source.inAppMessage != null) {
            inAppMessageAdapter.write(writer, source.inAppMessage);
        } else {
            writer.nullValue();
        }

        writer.name("min_prices");
        if (source.minPrices != null) {
            minPricesAdapter.write(writer, source.minPrices);
        } else {
            writer.nullValue();
        }

        writer.endObject();
    }

    @Override
    public Event read(JsonReader reader) throws IOException {
        // Peeking without consuming lets the null and non-object cases be handled before
        // beginObject, which would throw on any other token.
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
        // A new Event keeps its initializer defaults for currency, in-app message and min prices.
        // Any of these keys missing from the JSON leaves that default in place.
        Event instance = new Event();
        while (reader.hasNext()) {
            String name = reader.nextName();

            switch (name) {

                case "stats":
                    instance.stats = statsAdapter.read(reader);
                    // Here continue moves on to the next loop iteration. The switch has no
                    // fall-through between cases.
                    continue;

                case "display_data":
                    instance.displayData = displayDataAdapter.read(reader);
                    continue;

                case "id":
                    instance.eventId = TypeAdapters.STRING.read(reader);
                    continue;

                case "must_print_tickets":
                    // Stag's primitive reader gets the field's current value, which is false on a
                    // new Event, as the value to use for a JSON null.
                    instance.mustPrintTickets = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, instance.mustPrintTickets);
                    continue;

                case "currency":
                    instance.currency = currencyAdapter.read(reader);
                    continue;

                case "venue":
                    instance.venue = venueAdapter.read(reader);
                    continue;

                case "in_app_message":
                    instance.inAppMessage = inAppMessageAdapter.read(reader);
                    continue;

                case "min_prices":
                    instance.minPrices = minPricesAdapter.read(reader);
                    continue;

                default:
                    // An unrecognised key must still have its value consumed, so the reader is
                    // positioned on the next name. If a key appears twice, the later value
                    // overwrites the earlier one.
                    reader.skipValue();
                    break;
            }

        }
        // Closes the object opened by beginObject above, and leaves the reader after this value
        // for the caller.
        reader.endObject();
        return instance;
    }

}
