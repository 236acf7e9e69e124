/*
 * Streams Listing objects to and from a flat JSON object holding prices, map coordinates, seating
 * strings and three fields that need special conversion. Doubles and strings are handled inline.
 * The purchasable, type and disclosures keys instead go through three nullSafe TreeTypeAdapter
 * instances, which the constructor builds from NumericalStringSortConverter, DeliveryTypeConverter
 * and DisclosuresConverter. read walks the object once, mapping each key to an index with a string
 * switch and then dispatching on that index, so keys missing from the JSON keep the defaults of a
 * fresh Listing. Several JSON keys differ from their field names, for example bidPr is stored in
 * bidPrice and id in listingId.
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
import java.util.List;

public final class Listing$TypeAdapter extends TypeAdapter<Listing> {

    public static final TypeToken<Listing> TYPE_TOKEN = TypeToken.get(Listing.class);
    private final TypeAdapter<List<Integer>> ticketQuantitiesAdapter;
    private final TypeAdapter<Integer> deliveryTypeAdapter;
    private final TypeAdapter<List<Integer>> disclosuresAdapter;
    private final Gson mGson;

    public Listing$TypeAdapter(Gson gson) {
        DeliveryTypeConverter deliveryTypeConverter = new DeliveryTypeConverter();
        DisclosuresConverter disclosuresConverter = new DisclosuresConverter();
        mGson = gson;
        // This raw List<Integer> type token is built with getParameterized. It is shared by the
        // purchasable and disclosures adapters, since both fields are List<Integer>.
        TypeToken ticketQuantitiesTypeToken = TypeToken.getParameterized(List.class, Integer.class);
        TypeToken<Integer> deliveryTypeTypeToken = TypeToken.get(Integer.class);
        // Only a deserializer is supplied here, so NumericalStringSortConverter runs only when
        // reading purchasable. With a null serializer, TreeTypeAdapter hands writes to a delegate
        // adapter it obtains from Gson instead.
        ticketQuantitiesAdapter = (new TreeTypeAdapter(null, new NumericalStringSortConverter(), gson, ticketQuantitiesTypeToken, null)).nullSafe();
        // DeliveryTypeConverter serves as both serializer and deserializer for the type key, which
        // holds an Integer code. nullSafe() passes JSON null straight through without calling the
        // converter.
        deliveryTypeAdapter = (new TreeTypeAdapter(deliveryTypeConverter, deliveryTypeConverter, gson, deliveryTypeTypeToken, null)).nullSafe();
        // DisclosuresConverter likewise serves both directions for the disclosures list, reusing
        // the List<Integer> token built above.
        disclosuresAdapter = (new TreeTypeAdapter(disclosuresConverter, disclosuresConverter, gson, ticketQuantitiesTypeToken, null)).nullSafe();
    }

    public void write(JsonWriter writer, Listing value) throws IOException {
        // A null listing is written as the JSON null literal.
        if(value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            // The eight double fields are written unconditionally, because primitives cannot be
            // null. A listing with no prices set writes 0.0 for each of them.
            writer.name("bidPr");
            // JsonWriter.value(double) rejects NaN and infinite values unless the writer is
            // lenient, so such a price would make the write throw.
            writer.value(value.bidPrice);

            writer.name("prefee_primary_price");
            writer.value(value.preFeePrimaryPrice);

            writer.name("prefee_price");
            writer.value(value.preFeePrice);

            writer.name("our_cost");
            writer.value(value.ourCost);

            writer.name("map_x");
            writer.value(value.mapX);

            writer.name("map_y");
            writer.value(value.mapY);

            writer.name("primary_price");
            writer.value(value.primaryPrice);

            writer.name("section_rank");
            writer.value(value.sectionRank);

            // From here on, each reference field names its key on every write and writes null when
            // the field is unset, so twenty keys are named in all.
            writer.name("alias");
            if(value.alias != null) {
                TypeAdapters.STRING.write(writer, value.alias);
            } else {
                writer.nullValue();
            }

            writer.name("event_id");
            if(value.eventId != null) {
                TypeAdapters.STRING.write(writer, value.eventId);
            } else {
                writer.nullValue();
            }

            writer.name("view_url");
            if(value.viewUrl != null) {
                TypeAdapters.STRING.write(writer, value.viewUrl);
            } else {
                writer.nullValue();
            }

            // The listingId field is written under the key id.
            writer.name("id");
            if(value.listingId != null) {
                TypeAdapters.STRING.write(writer, value.listingId);
            } else {
                writer.nullValue();
            }

            // ticketQuantities is written under the key purchasable, through the adapter that was
            // built without a serializer.
            writer.name("purchasable");
            if(value.ticketQuantities != null) {
                this.ticketQuantitiesAdapter.write(writer, value.ticketQuantities);
            } else {
                writer.nullValue();
            }

            writer.name("row_desc");
            if(value.rowDescription != null) {
                TypeAdapters.STRING.write(writer, value.rowDescription);
            } else {
                writer.nullValue();
            }

            writer.name("seats");
            if(value.seats != null) {
                TypeAdapters.STRING.write(writer, value.seats);
            } else {
                writer.nullValue();
            }

            writer.name("section");
            if(value.section != null) {
                TypeAdapters.STRING.write(writer, value.section);
            } else {
                writer.nullValue();
            }

            writer.name("section_group_name");
            if(value.sectionGroupName != null) {
                TypeAdapters.STRING.write(writer, value.sectionGroupName);
            } else {
                writer.nullValue();
            }

            writer.name("source");
            if(value.source != null) {
                TypeAdapters.STRING.write(writer, value.source);
            } else {
                writer.nullValue();
            }

            // deliveryTypeCode is written under the key type, converted by DeliveryTypeConverter.
            writer.name("type");
            if(value.deliveryTypeCode != null) {
                this.deliveryTypeAdapter.write(writer, value.deliveryTypeCode);
            } else {
                writer.nullValue();
            }

            writer.name("disclosures");
            if(value.disclosures != null) {
                this.disclosuresAdapter.write(writer, value.disclosures);
            } else {
                writer.nullValue();
            }

            writer.endObject();
        }
    }

    public Listing read(JsonReader reader) throws IOException {
        JsonToken peek = reader.peek();
        // A JSON null produces a null Listing, not an empty one.
        if(JsonToken.NULL == peek) {
            reader.nextNull();
            return null;
        } else if(JsonToken.BEGIN_OBJECT != peek) {
            // Any other non-object token is consumed whole and null is returned, so a stray string
            // or array does not throw.
            reader.skipValue();
            return null;
        } else {
            reader.beginObject();
            Listing target = new Listing();

            while(reader.hasNext()) {
                String nextName = reader.nextName();
                // -1 marks an unknown key. The indices are not in write order; for example,
                // section maps to 4 although it is written after the string fields. What matters
                // is that each index assigned here matches a case label in the dispatch switch
                // below.
                byte fieldIndex = -1;
                // Key matching is exact and case-sensitive, so a variant such as "Section" falls
                // through and leaves the index at -1.
                switch(nextName) {
                    case "section_rank": {
                        fieldIndex = 8;
                        break;
                    }
                    case "map_y": {
                        fieldIndex = 6;
                        break;
                    }
                    case "disclosures": {
                        fieldIndex = 21;
                        break;
                    }
                    case "prefee_primary_price": {
                        fieldIndex = 1;
                        break;
                    }
                    case "primary_price": {
                        fieldIndex = 7;
                        break;
                    }
                    case "event_id": {
                        fieldIndex = 10;
                        break;
                    }
                    case "prefee_price": {
                        fieldIndex = 2;
                        break;
                    }
                    case "id": {
                        fieldIndex = 12;
                        break;
                    }
                    case "map_x": {
                        fieldIndex = 5;
                        break;
                    }
                    case "our_cost": {
                        fieldIndex = 3;
                        break;
                    }
                    case "type": {
                        fieldIndex = 20;
                        break;
                    }
                    case "alias": {
                        fieldIndex = 9;
                        break;
                    }
                    case "bidPr": {
                        fieldIndex = 0;
                        break;
                    }
                    case "row_desc": {
                        fieldIndex = 13;
                        break;
                    }
                    case "section_group_name": {
                        fieldIndex = 16;
                        break;
                    }
                    case "purchasable": {
                        fieldIndex = 19;
                        break;
                    }
                    case "view_url": {
                        fieldIndex = 18;
                        break;
                    }
                    case "seats": {
                        fieldIndex = 15;
                        break;
                    }
                    case "source": {
                        fieldIndex = 17;
                        break;
                    }
                    case "section": {
                        fieldIndex = 4;
                        break;
                    }
                }
                switch(fieldIndex) {
                    case 0: {
                        // Each double is read with stag's primitive helper, which receives the
                        // field's current value as its second argument. For a fresh Listing, that
                        // value is 0.0.
                        target.bidPrice = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(reader, target.bidPrice);
                        break;
                    }
                    case 1: {
                        target.preFeePrimaryPrice = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(reader, target.preFeePrimaryPrice);
                        break;
                    }
                    case 2: {
                        target.preFeePrice = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(reader, target.preFeePrice);
                        break;
                    }
                    case 3: {
                        target.ourCost = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(reader, target.ourCost);
                        break;
                    }
                    case 4: {
                        // section is read as a plain string, even though its index sits among the
                        // double fields.
                        target.section = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 5: {
                        target.mapX = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(reader, target.mapX);
                        break;
                    }
                    case 6: {
                        target.mapY = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(reader, target.mapY);
                        break;
                    }
                    case 7: {
                        target.primaryPrice = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(reader, target.primaryPrice);
                        break;
                    }
                    case 8: {
                        target.sectionRank = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(reader, target.sectionRank);
                        break;
                    }
                    case 9: {
                        target.alias = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 10: {
                        target.eventId = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 12: {
                        // The key id lands in listingId.
                        target.listingId = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 13: {
                        target.rowDescription = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 15: {
                        target.seats = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 16: {
                        target.sectionGroupName = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 17: {
                        target.source = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 18: {
                        target.viewUrl = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 19: {
                        // purchasable is read through NumericalStringSortConverter. A JSON null
                        // yields null through the nullSafe wrapper, and the converter is not
                        // called.
                        target.ticketQuantities = this.ticketQuantitiesAdapter.read(reader);
                        break;
                    }
                    case 20: {
                        // A JSON null here replaces the initial code of 4 with null.
                        target.deliveryTypeCode = this.deliveryTypeAdapter.read(reader);
                        break;
                    }
                    case 21: {
                        // A JSON null here sets disclosures to null, replacing the empty list that
                        // the Listing constructor installs.
                        target.disclosures = this.disclosuresAdapter.read(reader);
                        break;
                    }
                    default: {
                        // An unknown key has its whole value skipped, nested content included. A
                        // duplicate known key is read again, and the later value wins.
                        reader.skipValue();
                    }
                }
            }

            // endObject consumes the closing brace, leaving the reader positioned after this
            // listing.
            reader.endObject();
            return target;
        }
    }
}
