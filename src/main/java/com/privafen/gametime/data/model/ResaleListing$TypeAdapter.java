/*
 * Converts ResaleListing objects to and from JSON for a Gson instance, giving each model field a
 * fixed key such as dynamic_price or tickets. The constructor resolves the nested adapters from
 * the supplied Gson once, and write and read reuse them for every object. write emits every key on
 * each call and writes JSON null for unset references. read accepts keys in any order, ignores
 * unknown ones, and leaves fields whose key is missing at the values a new ResaleListing starts
 * with.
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

public final class ResaleListing$TypeAdapter extends TypeAdapter<ResaleListing> {
    /**
     * Token for ResaleListing itself; the constructor looks up the nested model adapters through
     * their own TYPE_TOKEN constants in the same way.
     */
    public static final TypeToken<ResaleListing> TYPE_TOKEN = TypeToken.get(ResaleListing.class);

    private final Gson gson;
    /**
     * Handles the tickets field; it is built in the constructor around resaleTicketAdapter rather
     * than fetched from Gson.
     */
    private final TypeAdapter<java.util.List<com.privafen.gametime.data.model.ResaleTicket>> resaleTicketListAdapter;
    private final TypeAdapter<com.privafen.gametime.data.model.ResaleTicket> resaleTicketAdapter;
    /**
     * Shared by the four date keys; their JSON form is whatever adapter the supplied Gson returns
     * for ZonedDateTime.
     */
    private final TypeAdapter<org.threeten.bp.ZonedDateTime> zonedDateTimeAdapter;
    /**
     * Used for both dynamic_price and dynamic_paypal_price, since both model fields are
     * DynamicPrice.
     */
    private final TypeAdapter<com.privafen.gametime.data.model.DynamicPrice> dynamicPriceAdapter;
    private final TypeAdapter<com.privafen.gametime.data.model.SellItNow> sellItNowAdapter;
    private final TypeAdapter<com.privafen.gametime.data.model.Currency> currencyAdapter;

    /**
     * Each nested adapter is resolved here, at construction, rather than on first use, so the
     * supplied Gson must already be able to give adapters for DynamicPrice, ResaleTicket,
     * SellItNow, Currency and ZonedDateTime.
     */
    public ResaleListing$TypeAdapter(Gson gson) {
        this.gson = gson;
        final TypeToken<org.threeten.bp.ZonedDateTime> zonedDateTime = TypeToken.get(org.threeten.bp.ZonedDateTime.class);
        this.dynamicPriceAdapter = gson.getAdapter(com.privafen.gametime.data.model.DynamicPrice$TypeAdapter.TYPE_TOKEN);
        this.zonedDateTimeAdapter = gson.getAdapter(zonedDateTime);
        this.resaleTicketAdapter = gson.getAdapter(com.privafen.gametime.data.model.ResaleTicket$TypeAdapter.TYPE_TOKEN);
        // Wraps the element adapter together with a list instantiator, so this must stay after
        // resaleTicketAdapter is assigned on the line above.
        this.resaleTicketListAdapter = new KnownTypeAdapters.ListTypeAdapter<com.privafen.gametime.data.model.ResaleTicket, java.util.List<com.privafen.gametime.data.model.ResaleTicket>>(this.resaleTicketAdapter, new KnownTypeAdapters.ListInstantiator<com.privafen.gametime.data.model.ResaleTicket>());
        this.sellItNowAdapter = gson.getAdapter(com.privafen.gametime.data.model.SellItNow$TypeAdapter.TYPE_TOKEN);
        this.currencyAdapter = gson.getAdapter(com.privafen.gametime.data.model.Currency$TypeAdapter.TYPE_TOKEN);
    }

    @Override
    public void write(JsonWriter out, ResaleListing object) throws IOException {
        // A null listing becomes a JSON null rather than an empty object, which matches read
        // returning null for a JSON null.
        if(object == null) {
            out.nullValue();
            return;
        }
        // Keys are written in this fixed order, which differs from the field order in
        // ResaleListing; read does not depend on it.
        out.beginObject();
        out.name("dynamic_price");
        // Each reference field is written as an explicit null when unset, so the output always
        // carries all 35 keys.
        if(object.dynamicPrice != null) {
            dynamicPriceAdapter.write(out, object.dynamicPrice);
        } else {
            out.nullValue();
        }
        out.name("dynamic_paypal_price");
        if(object.dynamicPaypalPrice != null) {
            dynamicPriceAdapter.write(out, object.dynamicPaypalPrice);
        } else {
            out.nullValue();
        }
        out.name("resale_cutoff_time");
        if(object.resaleCutoffTime != null) {
            zonedDateTimeAdapter.write(out, object.resaleCutoffTime);
        } else {
            out.nullValue();
        }
        out.name("credit_payout_time");
        if(object.creditPayoutTime != null) {
            zonedDateTimeAdapter.write(out, object.creditPayoutTime);
        } else {
            out.nullValue();
        }
        // The model's listingId field travels under the key id, in both write and read.
        out.name("id");
        if(object.listingId != null) {
            TypeAdapters.STRING.write(out, object.listingId);
        } else {
            out.nullValue();
        }
        out.name("section");
        if(object.section != null) {
            TypeAdapters.STRING.write(out, object.section);
        } else {
            out.nullValue();
        }
        out.name("row");
        if(object.row != null) {
            TypeAdapters.STRING.write(out, object.row);
        } else {
            out.nullValue();
        }
        // Primitive ints and booleans cannot be null, so they are written directly and always
        // appear with a value: 0 or false when never set.
        out.name("quantity");
        out.value(object.quantity);
        out.name("resale_status");
        // Writes the raw field, not getResaleStatus(), so no status is re-derived here; whatever
        // code the field holds at this moment is emitted.
        out.value(object.resaleStatus);
        out.name("sale_date");
        if(object.saleDate != null) {
            zonedDateTimeAdapter.write(out, object.saleDate);
        } else {
            out.nullValue();
        }
        out.name("tickets");
        // A non-null list, even an empty one, goes through the list adapter; only a null field
        // becomes JSON null.
        if(object.tickets != null) {
            resaleTicketListAdapter.write(out, object.tickets);
        } else {
            out.nullValue();
        }
        out.name("event_id");
        if(object.eventId != null) {
            TypeAdapters.STRING.write(out, object.eventId);
        } else {
            out.nullValue();
        }
        out.name("event_metro");
        if(object.eventMetro != null) {
            TypeAdapters.STRING.write(out, object.eventMetro);
        } else {
            out.nullValue();
        }
        out.name("event_city_long_id");
        if(object.eventCityLongId != null) {
            TypeAdapters.STRING.write(out, object.eventCityLongId);
        } else {
            out.nullValue();
        }
        out.name("city");
        if(object.city != null) {
            TypeAdapters.STRING.write(out, object.city);
        } else {
            out.nullValue();
        }
        out.name("state");
        if(object.state != null) {
            TypeAdapters.STRING.write(out, object.state);
        } else {
            out.nullValue();
        }
        out.name("team_id");
        if(object.teamId != null) {
            TypeAdapters.STRING.write(out, object.teamId);
        } else {
            out.nullValue();
        }
        out.name("venue");
        if(object.venue != null) {
            TypeAdapters.STRING.write(out, object.venue);
        } else {
            out.nullValue();
        }
        out.name("date_utc");
        if(object.dateUtc != null) {
            zonedDateTimeAdapter.write(out, object.dateUtc);
        } else {
            out.nullValue();
        }
        out.name("datetime_tbd");
        out.value(object.datetimeTbd);
        out.name("timezone");
        if(object.timezone != null) {
            TypeAdapters.STRING.write(out, object.timezone);
        } else {
            out.nullValue();
        }
        out.name("location_alias");
        if(object.locationAlias != null) {
            TypeAdapters.STRING.write(out, object.locationAlias);
        } else {
            out.nullValue();
        }
        out.name("show_row");
        out.value(object.showRow);
        out.name("listing_desc");
        if(object.listingDesc != null) {
            TypeAdapters.STRING.write(out, object.listingDesc);
        } else {
            out.nullValue();
        }
        out.name("base_image_path");
        if(object.baseImagePath != null) {
            TypeAdapters.STRING.write(out, object.baseImagePath);
        } else {
            out.nullValue();
        }
        out.name("primary_color");
        if(object.primaryColor != null) {
            TypeAdapters.STRING.write(out, object.primaryColor);
        } else {
            out.nullValue();
        }
        out.name("contrast_color");
        if(object.contrastColor != null) {
            TypeAdapters.STRING.write(out, object.contrastColor);
        } else {
            out.nullValue();
        }
        out.name("payout_type");
        if(object.payoutType != null) {
            TypeAdapters.STRING.write(out, object.payoutType);
        } else {
            out.nullValue();
        }
        out.name("payout_email");
        if(object.payoutEmail != null) {
            TypeAdapters.STRING.write(out, object.payoutEmail);
        } else {
            out.nullValue();
        }
        out.name("dollar_value");
        out.value(object.dollarValue);
        out.name("credit_value");
        out.value(object.creditValue);
        out.name("sell_it_now");
        if(object.sellItNow != null) {
            sellItNowAdapter.write(out, object.sellItNow);
        } else {
            out.nullValue();
        }
        out.name("currency");
        if(object.currency != null) {
            currencyAdapter.write(out, object.currency);
        } else {
            out.nullValue();
        }
        out.name("payout_floor");
        out.value(object.payoutFloor);
        // This key is camelCase unlike the rest, and read matches the same exact spelling; it is
        // written even though the model field has no Gson annotations.
        out.name("payoutTypeWrapper");
        out.value(object.payoutTypeWrapper);
        out.endObject();
    }

    @Override
    public ResaleListing read(JsonReader in) throws IOException {
        // Peeks before consuming anything, so a value that is not an object can be dealt with
        // without throwing.
        JsonToken peeked = in.peek();
        if(JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != peeked) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // Starts from a fresh instance, so keys absent from the JSON keep the defaults: null
        // references, 0 or false primitives and an empty tickets list.
        final ResaleListing object = new ResaleListing();
        // Keys are matched by name, so any order works; if a key repeats, the later value
        // overwrites the earlier one.
        while(in.hasNext()) {
            switch(in.nextName()) {
                case "dynamic_price":
                    object.dynamicPrice = dynamicPriceAdapter.read(in);
                    continue;
                case "dynamic_paypal_price":
                    object.dynamicPaypalPrice = dynamicPriceAdapter.read(in);
                    continue;
                case "resale_cutoff_time":
                    object.resaleCutoffTime = zonedDateTimeAdapter.read(in);
                    continue;
                case "credit_payout_time":
                    object.creditPayoutTime = zonedDateTimeAdapter.read(in);
                    continue;
                case "id":
                    object.listingId = TypeAdapters.STRING.read(in);
                    continue;
                case "section":
                    object.section = TypeAdapters.STRING.read(in);
                    continue;
                case "row":
                    object.row = TypeAdapters.STRING.read(in);
                    continue;
                case "quantity":
                    // The current field value is handed to the primitive helper as its fallback;
                    // on a fresh object that is 0, or the earlier value if the key already
                    // appeared.
                    object.quantity = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.quantity);
                    continue;
                case "resale_status":
                    object.resaleStatus = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.resaleStatus);
                    continue;
                case "sale_date":
                    object.saleDate = zonedDateTimeAdapter.read(in);
                    continue;
                case "tickets":
                    // Unlike a missing key, a present tickets key replaces the empty-list default
                    // with whatever the list adapter returns.
                    object.tickets = resaleTicketListAdapter.read(in);
                    continue;
                case "event_id":
                    object.eventId = TypeAdapters.STRING.read(in);
                    continue;
                case "event_metro":
                    object.eventMetro = TypeAdapters.STRING.read(in);
                    continue;
                case "event_city_long_id":
                    object.eventCityLongId = TypeAdapters.STRING.read(in);
                    continue;
                case "city":
                    object.city = TypeAdapters.STRING.read(in);
                    continue;
                case "state":
                    object.state = TypeAdapters.STRING.read(in);
                    continue;
                case "team_id":
                    object.teamId = TypeAdapters.STRING.read(in);
                    continue;
                case "venue":
                    object.venue = TypeAdapters.STRING.read(in);
                    continue;
                case "date_utc":
                    object.dateUtc = zonedDateTimeAdapter.read(in);
                    continue;
                case "datetime_tbd":
                    // Booleans follow the same pattern as ints, with the current value (false on a
                    // fresh object) passed as the fallback.
                    object.datetimeTbd = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, object.datetimeTbd);
                    continue;
                case "timezone":
                    object.timezone = TypeAdapters.STRING.read(in);
                    continue;
                case "location_alias":
                    object.locationAlias = TypeAdapters.STRING.read(in);
                    continue;
                case "show_row":
                    object.showRow = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, object.showRow);
                    continue;
                case "listing_desc":
                    object.listingDesc = TypeAdapters.STRING.read(in);
                    continue;
                case "base_image_path":
                    object.baseImagePath = TypeAdapters.STRING.read(in);
                    continue;
                case "primary_color":
                    object.primaryColor = TypeAdapters.STRING.read(in);
                    continue;
                case "contrast_color":
                    object.contrastColor = TypeAdapters.STRING.read(in);
                    continue;
                case "payout_type":
                    object.payoutType = TypeAdapters.STRING.read(in);
                    continue;
                case "payout_email":
                    object.payoutEmail = TypeAdapters.STRING.read(in);
                    continue;
                case "dollar_value":
                    object.dollarValue = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.dollarValue);
                    continue;
                case "credit_value":
                    object.creditValue = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.creditValue);
                    continue;
                case "sell_it_now":
                    object.sellItNow = sellItNowAdapter.read(in);
                    continue;
                case "currency":
                    object.currency = currencyAdapter.read(in);
                    continue;
                case "payout_floor":
                    object.payoutFloor = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.payoutFloor);
                    continue;
                case "payoutTypeWrapper":
                    object.payoutTypeWrapper = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.payoutTypeWrapper);
                    continue;
                // The whole unknown value, nested objects and arrays included, is consumed so that
                // the next nextName call starts at a key.
                default:
                    // read extra json and do nothing
                    in.skipValue();
            }
        }
        // Consumes the closing brace so the enclosing reader is positioned after this object;
        // without it, parsing of whatever follows would fail.
        in.endObject();
        return object;
    }
}
