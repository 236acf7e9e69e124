/*
 * Converts Ticket objects to and from JSON with Gson's streaming API, field by field, without
 * reflection. The constructor resolves two helper adapters once: a null-safe tree adapter that
 * routes event_category through EventCategoryConverter, and the Gson-registered adapter for
 * Shared. write and read then reuse these on every call. write emits one JSON object with a fixed
 * key order, and read walks an object's keys in any order, filling a fresh Ticket and skipping
 * keys it does not know. String fields go through Gson's built-in STRING adapter, and primitive
 * fields go through Stag's KnownTypeAdapters helpers on read.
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

import java.io.IOException;

public final class Ticket$TypeAdapter extends TypeAdapter<Ticket> {
    /**
     * Token for Ticket, built once and held statically so the type can be named without creating a
     * new token each time.
     */
    public static final TypeToken<Ticket> TYPE_TOKEN = TypeToken.get(Ticket.class);

    private final Gson gson;
    /**
     * Handles event_category; it is built in the constructor around EventCategoryConverter rather
     * than taken from gson, and it is wrapped null-safe.
     */
    private final TypeAdapter<Integer> eventCategoryAdapter;
    /**
     * Adapter for the nested shared object, looked up from gson once so that every write and read
     * reuses it.
     */
    private final TypeAdapter<Shared> sharedAdapter;

    /**
     * Takes the Gson instance whose registered adapters are used, and resolves both helper
     * adapters here rather than on each call.
     */
    public Ticket$TypeAdapter(Gson gson) {
        // One converter instance serves as both the serializer and the deserializer for the
        // TreeTypeAdapter below.
        EventCategoryConverter converter = new EventCategoryConverter();
        this.gson = gson;
        // With nullSafe, a JSON null reads back as a null Integer and a null value writes as JSON
        // null, in both cases without calling the converter. The trailing null argument means no
        // skip-past factory is given.
        eventCategoryAdapter = new TreeTypeAdapter<>(converter, converter, gson, TypeToken.get(Integer.class), null).nullSafe();
        sharedAdapter = gson.getAdapter(Shared$TypeAdapter.TYPE_TOKEN);

    }


    /**
     * Writes every key on each call, in a fixed order that differs from read's case order; JSON
     * objects do not depend on key order. Reference fields that are null go through
     * out.nullValue(), and whether the key then appears as null or is dropped depends on the
     * writer's serializeNulls setting. Primitive fields (bid_price, the booleans, resale_status)
     * are always written with their current value, so false and 0 appear explicitly.
     */
    @Override public void write(JsonWriter out, Ticket value) throws IOException {
        // A null Ticket becomes a bare JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
        } else {
            out.beginObject();
            // Each String field follows the same pattern: the name first, then either
            // TypeAdapters.STRING or a null value, so every name is paired with exactly one value.
            out.name("away");

            if (value.away != null) {
                TypeAdapters.STRING.write(out, value.away);
            } else {
                out.nullValue();
            }

            out.name("barcode");

            if (value.barcode != null) {
                TypeAdapters.STRING.write(out, value.barcode);
            } else {
                out.nullValue();
            }

            out.name("barcode_desc");

            if (value.barcodeDesc != null) {
                TypeAdapters.STRING.write(out, value.barcodeDesc);
            } else {
                out.nullValue();
            }

            out.name("barcode_symbology");

            if (value.barcodeSymbology != null) {
                TypeAdapters.STRING.write(out, value.barcodeSymbology);
            } else {
                out.nullValue();
            }

            out.name("bid_price");
            // bidPrice is a primitive double and is written directly. JsonWriter rejects NaN and
            // infinities unless the writer is lenient.
            out.value(value.bidPrice);

            out.name("city");

            if (value.city != null) {
                TypeAdapters.STRING.write(out, value.city);
            } else {
                out.nullValue();
            }

            out.name("contrast_color");

            if (value.contrastColor != null) {
                TypeAdapters.STRING.write(out, value.contrastColor);
            } else {
                out.nullValue();
            }

            out.name("date_local");

            if (value.dateLocal != null) {
                TypeAdapters.STRING.write(out, value.dateLocal);
            } else {
                out.nullValue();
            }

            out.name("date_utc");

            if (value.dateUtc != null) {
                TypeAdapters.STRING.write(out, value.dateUtc);
            } else {
                out.nullValue();
            }

            out.name("display_pdf_first");
            out.value(value.displayPdfFirst);

            out.name("event_id");

            if (value.eventId != null) {
                TypeAdapters.STRING.write(out, value.eventId);
            } else {
                out.nullValue();
            }

            out.name("home");

            if (value.home != null) {
                TypeAdapters.STRING.write(out, value.home);
            } else {
                out.nullValue();
            }

            out.name("home_short");

            if (value.homeShort != null) {
                TypeAdapters.STRING.write(out, value.homeShort);
            } else {
                out.nullValue();
            }

            out.name("listing_id");

            if (value.listingId != null) {
                TypeAdapters.STRING.write(out, value.listingId);
            } else {
                out.nullValue();
            }

            out.name("location_alias");

            if (value.locationAlias != null) {
                TypeAdapters.STRING.write(out, value.locationAlias);
            } else {
                out.nullValue();
            }

            // This key is camelCase, unlike the snake_case keys around it, and read matches it
            // exactly as objectId.
            out.name("objectId");

            if (value.objectId != null) {
                TypeAdapters.STRING.write(out, value.objectId);
            } else {
                out.nullValue();
            }

            out.name("primary_color");

            if (value.primaryColor != null) {
                TypeAdapters.STRING.write(out, value.primaryColor);
            } else {
                out.nullValue();
            }

            out.name("row");

            if (value.row != null) {
                TypeAdapters.STRING.write(out, value.row);
            } else {
                out.nullValue();
            }

            out.name("seat");

            if (value.seat != null) {
                TypeAdapters.STRING.write(out, value.seat);
            } else {
                out.nullValue();
            }

            out.name("section");

            if (value.section != null) {
                TypeAdapters.STRING.write(out, value.section);
            } else {
                out.nullValue();
            }

            out.name("share_url");

            if (value.shareUrl != null) {
                TypeAdapters.STRING.write(out, value.shareUrl);
            } else {
                out.nullValue();
            }

            out.name("team_id");

            if (value.teamId != null) {
                TypeAdapters.STRING.write(out, value.teamId);
            } else {
                out.nullValue();
            }

            out.name("ticket_type");

            if (value.ticketType != null) {
                TypeAdapters.STRING.write(out, value.ticketType);
            } else {
                out.nullValue();
            }

            out.name("ticket_url");

            if (value.ticketUrl != null) {
                TypeAdapters.STRING.write(out, value.ticketUrl);
            } else {
                out.nullValue();
            }

            out.name("user_id");

            if (value.userId != null) {
                TypeAdapters.STRING.write(out, value.userId);
            } else {
                out.nullValue();
            }

            out.name("venue");

            if (value.venue != null) {
                TypeAdapters.STRING.write(out, value.venue);
            } else {
                out.nullValue();
            }

            out.name("metro");

            if (value.metro != null) {
                TypeAdapters.STRING.write(out, value.metro);
            } else {
                out.nullValue();
            }

            out.name("state");

            if (value.state != null) {
                TypeAdapters.STRING.write(out, value.state);
            } else {
                out.nullValue();
            }

            out.name("datetime_tbd");
            out.value(value.datetimeTbd);

            out.name("timezone");

            if (value.timezone != null) {
                TypeAdapters.STRING.write(out, value.timezone);
            } else {
                out.nullValue();
            }

            out.name("delivery_type");

            if (value.deliveryType != null) {
                TypeAdapters.STRING.write(out, value.deliveryType);
            } else {
                out.nullValue();
            }

            out.name("view_url");

            if (value.viewUrl != null) {
                TypeAdapters.STRING.write(out, value.viewUrl);
            } else {
                out.nullValue();
            }

            out.name("in_hand");

            if (value.inHand != null) {
                TypeAdapters.STRING.write(out, value.inHand);
            } else {
                out.nullValue();
            }

            out.name("transaction_id");

            if (value.transactionId != null) {
                TypeAdapters.STRING.write(out, value.transactionId);
            } else {
                out.nullValue();
            }

            // Delegates to the converter-backed adapter, so the JSON form of the category is
            // whatever EventCategoryConverter produces for the Integer.
            out.name("event_category");

            if (value.eventCategory != null) {
                eventCategoryAdapter.write(out, value.eventCategory);
            } else {
                out.nullValue();
            }

            out.name("show_row");
            out.value(value.showRow);

            out.name("listing_desc");

            if (value.listingDesc != null) {
                TypeAdapters.STRING.write(out, value.listingDesc);
            } else {
                out.nullValue();
            }

            out.name("headline");

            if (value.headline != null) {
                TypeAdapters.STRING.write(out, value.headline);
            } else {
                out.nullValue();
            }

            out.name("listing_headline");

            if (value.listingHeadline != null) {
                TypeAdapters.STRING.write(out, value.listingHeadline);
            } else {
                out.nullValue();
            }

            out.name("must_print");
            out.value(value.mustPrint);

            out.name("resale_status");
            out.value(value.resaleStatus);

            // The nested object is written by Shared's own adapter inside this Ticket object.
            out.name("shared");

            if (value.shared != null) {
                sharedAdapter.write(out, value.shared);
            } else {
                out.nullValue();
            }

            out.name("share_reclaimed");
            out.value(value.shareReclaimed);

            out.name("disable_pdf");
            out.value(value.disablePdf);

            // Closes the object opened above. Each field branch writes exactly one value, so the
            // names and values stay balanced when the object ends.
            out.endObject();
        }
    }

    /**
     * Returns null for a JSON null and for any value that is not an object, consuming the value in
     * both cases so the reader moves on to the next token. For an object, it starts from a Ticket
     * built by the no-arg constructor, so keys absent from the JSON keep the field defaults, such
     * as an eventCategory of 3 and null Strings.
     */
    @Override public Ticket read(JsonReader in) throws IOException {
        JsonToken peeked = in.peek();

        if (JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT == peeked) {
            in.beginObject();
            // Fields are assigned as their keys arrive, so a key repeated within one object
            // overwrites the earlier value.
            Ticket target = new Ticket();

            while (in.hasNext()) {
                // Key matching is exact and case-sensitive; for example, "Barcode" falls to the
                // default branch and is skipped.
                switch (in.nextName()) {
                    case "away": {
                        // TypeAdapters.STRING returns null for a JSON null and turns a number or
                        // boolean into its text, so a row sent as 12 is stored as "12".
                        target.away = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "barcode": {
                        target.barcode = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "barcode_desc": {
                        target.barcodeDesc = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "barcode_symbology": {
                        target.barcodeSymbology = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "bid_price": {
                        // The field's current value is passed as the second argument to the Stag
                        // helper, which gives it the Ticket default to fall back on.
                        target.bidPrice = com.vimeo.stag.KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(in, target.bidPrice);
                        break;
                    }

                    case "city": {
                        target.city = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "contrast_color": {
                        target.contrastColor = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "date_local": {
                        target.dateLocal = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "date_utc": {
                        target.dateUtc = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "display_pdf_first": {
                        target.displayPdfFirst = com.vimeo.stag.KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, target.displayPdfFirst);
                        break;
                    }

                    case "event_id": {
                        target.eventId = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "home": {
                        target.home = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "home_short": {
                        target.homeShort = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "listing_id": {
                        target.listingId = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "location_alias": {
                        target.locationAlias = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "objectId": {
                        target.objectId = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "primary_color": {
                        target.primaryColor = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "row": {
                        target.row = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "seat": {
                        target.seat = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "section": {
                        target.section = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "share_url": {
                        target.shareUrl = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "team_id": {
                        target.teamId = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "ticket_type": {
                        target.ticketType = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "ticket_url": {
                        target.ticketUrl = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "user_id": {
                        target.userId = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "venue": {
                        target.venue = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "metro": {
                        target.metro = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "state": {
                        target.state = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "datetime_tbd": {
                        target.datetimeTbd = com.vimeo.stag.KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, target.datetimeTbd);
                        break;
                    }

                    case "timezone": {
                        target.timezone = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "delivery_type": {
                        target.deliveryType = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "view_url": {
                        target.viewUrl = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "in_hand": {
                        target.inHand = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "transaction_id": {
                        target.transactionId = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "event_category": {
                        // Unlike the primitive fields, a JSON null here sets eventCategory to
                        // null, which getEventCategory later reports as 3.
                        target.eventCategory = eventCategoryAdapter.read(in);
                        break;
                    }

                    case "show_row": {
                        target.showRow = com.vimeo.stag.KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, target.showRow);
                        break;
                    }

                    case "listing_desc": {
                        target.listingDesc = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "headline": {
                        target.headline = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "listing_headline": {
                        target.listingHeadline = TypeAdapters.STRING.read(in);
                        break;
                    }

                    case "must_print": {
                        target.mustPrint = com.vimeo.stag.KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, target.mustPrint);
                        break;
                    }

                    case "resale_status": {
                        target.resaleStatus = com.vimeo.stag.KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, target.resaleStatus);
                        break;
                    }

                    case "shared": {
                        // Parsed by Shared's adapter; whatever that adapter returns replaces any
                        // existing Shared reference.
                        target.shared = sharedAdapter.read(in);
                        break;
                    }

                    case "share_reclaimed": {
                        target.shareReclaimed = com.vimeo.stag.KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, target.shareReclaimed);
                        break;
                    }

                    case "disable_pdf": {
                        target.disablePdf = com.vimeo.stag.KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, target.disablePdf);
                        break;
                    }

                    // Unknown keys are consumed whole, including nested objects or arrays, so new
                    // server fields do not break parsing.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }

            // Must follow the loop. hasNext becomes false at the closing brace, and endObject
            // consumes that brace so the caller's reader is positioned after this object.
            in.endObject();
            return target;
        } else {
            in.skipValue();
            return null;
        }
    }
}
