/*
 * Maps a Purchase to and from a flat JSON object by hand with Gson's streaming API. The
 * constructor gets the Ticket adapter from the Gson instance and wraps it in a list adapter once,
 * and write and read both reuse that list adapter for the tickets value. write emits every key in
 * a fixed order, null fields included. read walks the object key by key into a new Purchase and
 * skips keys it does not know. Keys here must match the @SerializedName values on Purchase,
 * including createdAt, which is the only camel-case key.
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
import java.util.List;

public final class Purchase$TypeAdapter extends TypeAdapter<Purchase> {
  
  public static final TypeToken<Purchase> TYPE_TOKEN = TypeToken.get(Purchase.class);
  
  private final Gson mGson;

  /**
   * Resolved through gson.getAdapter, so whatever adapter that Gson instance holds for Ticket is
   * the one used for tickets.
   */
  private final TypeAdapter<Ticket> ticketAdapter;

  /**
   * Wraps ticketAdapter for whole lists; it is built once in the constructor and reused by both
   * write and read.
   */
  private final TypeAdapter<List<Ticket>> ticketListAdapter;

  public Purchase$TypeAdapter(final Gson gson) {
    mGson = gson;
    ticketAdapter = gson.getAdapter(Ticket$TypeAdapter.TYPE_TOKEN);
    ticketListAdapter = new KnownTypeAdapters.ListTypeAdapter<Ticket, java.util.List<Ticket>>(ticketAdapter, new KnownTypeAdapters.ListInstantiator<Ticket>());
  }

  public void write(final JsonWriter out, final Purchase value) throws IOException {
    // A null Purchase becomes JSON null rather than an empty object.
    if (value == null) {
      out.nullValue();
      return;
    }
    // Keys are written in this fixed order, which differs from the field order in Purchase; read
    // below does not depend on key order.
    out.beginObject();
    out.name("event_id");
      // Every nullable field follows the same pattern: a present value goes through its type's
      // adapter, a null goes through nullValue, and the writer's serializeNulls setting decides
      // whether that name and null are kept or dropped.
      if (value.eventId != null) {
        TypeAdapters.STRING.write(out, value.eventId);
      } else {
        out.nullValue();
      }
    out.name("metro");
      if (value.metro != null) {
        TypeAdapters.STRING.write(out, value.metro);
      } else {
        out.nullValue();
      }
    out.name("city");
      if (value.city != null) {
        TypeAdapters.STRING.write(out, value.city);
      } else {
        out.nullValue();
      }
    out.name("state");
      if (value.state != null) {
        TypeAdapters.STRING.write(out, value.state);
      } else {
        out.nullValue();
      }
    out.name("home_short");
      if (value.homeShort != null) {
        TypeAdapters.STRING.write(out, value.homeShort);
      } else {
        out.nullValue();
      }
    out.name("away_short");
      if (value.awayShort != null) {
        TypeAdapters.STRING.write(out, value.awayShort);
      } else {
        out.nullValue();
      }
    out.name("team_id");
      if (value.teamId != null) {
        TypeAdapters.STRING.write(out, value.teamId);
      } else {
        out.nullValue();
      }
    out.name("home");
      if (value.home != null) {
        TypeAdapters.STRING.write(out, value.home);
      } else {
        out.nullValue();
      }
    out.name("venue");
      if (value.venue != null) {
        TypeAdapters.STRING.write(out, value.venue);
      } else {
        out.nullValue();
      }
    out.name("date_utc");
      if (value.dateUtc != null) {
        TypeAdapters.STRING.write(out, value.dateUtc);
      } else {
        out.nullValue();
      }
    out.name("datetime_tbd");
      // Boolean fields are boxed, so null stays distinct from false in the output.
      if (value.datetimeTbd != null) {
        TypeAdapters.BOOLEAN.write(out, value.datetimeTbd);
      } else {
        out.nullValue();
      }
    out.name("timezone");
      if (value.timezone != null) {
        TypeAdapters.STRING.write(out, value.timezone);
      } else {
        out.nullValue();
      }
    out.name("listing_id");
      if (value.listingId != null) {
        TypeAdapters.STRING.write(out, value.listingId);
      } else {
        out.nullValue();
      }
    out.name("row");
      if (value.row != null) {
        TypeAdapters.STRING.write(out, value.row);
      } else {
        out.nullValue();
      }
    out.name("section");
      if (value.section != null) {
        TypeAdapters.STRING.write(out, value.section);
      } else {
        out.nullValue();
      }
    out.name("failure");
      if (value.failure != null) {
        TypeAdapters.BOOLEAN.write(out, value.failure);
      } else {
        out.nullValue();
      }
    out.name("done");
      if (value.done != null) {
        TypeAdapters.BOOLEAN.write(out, value.done);
      } else {
        out.nullValue();
      }
    out.name("result_explanation");
      if (value.resultExplanation != null) {
        TypeAdapters.STRING.write(out, value.resultExplanation);
      } else {
        out.nullValue();
      }
    out.name("tickets");
      // A null list is written as null, not as an empty array; an empty list goes through
      // ticketListAdapter like any other.
      if (value.tickets != null) {
        ticketListAdapter.write(out, value.tickets);
      } else {
        out.nullValue();
      }
    out.name("quantity");
      // quantity is a boxed Integer written with KnownTypeAdapters.INTEGER, so an unset quantity
      // is written as null rather than 0.
      if (value.quantity != null) {
        KnownTypeAdapters.INTEGER.write(out, value.quantity);
      } else {
        out.nullValue();
      }
    out.name("external_notes");
      if (value.externalNotes != null) {
        TypeAdapters.STRING.write(out, value.externalNotes);
      } else {
        out.nullValue();
      }
    out.name("reference_number");
      if (value.referenceNumber != null) {
        TypeAdapters.STRING.write(out, value.referenceNumber);
      } else {
        out.nullValue();
      }
    out.name("result_contact");
      if (value.resultContact != null) {
        TypeAdapters.STRING.write(out, value.resultContact);
      } else {
        out.nullValue();
      }
    out.name("modal_title");
      if (value.modalTitle != null) {
        TypeAdapters.STRING.write(out, value.modalTitle);
      } else {
        out.nullValue();
      }
    out.name("modal_text");
      if (value.modalText != null) {
        TypeAdapters.STRING.write(out, value.modalText);
      } else {
        out.nullValue();
      }
    out.name("transaction_id");
      if (value.transactionId != null) {
        TypeAdapters.STRING.write(out, value.transactionId);
      } else {
        out.nullValue();
      }
    out.name("result_action");
      if (value.resultAction != null) {
        TypeAdapters.STRING.write(out, value.resultAction);
      } else {
        out.nullValue();
      }
    out.name("createdAt");
      if (value.createdAt != null) {
        TypeAdapters.STRING.write(out, value.createdAt);
      } else {
        out.nullValue();
      }
    // purchaseType is a primitive int and is always written; a Purchase that never had it set
    // sends 0.
    out.name("purchase_type");
    out.value(value.purchaseType);
    out.endObject();
  }

  public Purchase read(final JsonReader in) throws IOException {
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return null;
    }
    // Non-object input, such as a string or array, is consumed and turned into null so the
    // surrounding parse can continue.
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    // Fields not present in the JSON keep their defaults: null for objects and boxed types, 0 for
    // purchaseType.
    final Purchase instance = new Purchase();
    while (in.hasNext()) {
      // Example: {"event_id":"e1","extra":[1,2],"done":true} gives eventId "e1", skips extra
      // whole, sets done to TRUE and leaves every other field at its default. A key that appears
      // twice ends up with its later value.
      switch (in.nextName()) {
        case "event_id":
          instance.eventId = TypeAdapters.STRING.read(in);
          break;
        case "metro":
          instance.metro = TypeAdapters.STRING.read(in);
          break;
        case "city":
          instance.city = TypeAdapters.STRING.read(in);
          break;
        case "state":
          instance.state = TypeAdapters.STRING.read(in);
          break;
        case "home_short":
          instance.homeShort = TypeAdapters.STRING.read(in);
          break;
        case "away_short":
          instance.awayShort = TypeAdapters.STRING.read(in);
          break;
        case "team_id":
          instance.teamId = TypeAdapters.STRING.read(in);
          break;
        case "home":
          instance.home = TypeAdapters.STRING.read(in);
          break;
        case "venue":
          instance.venue = TypeAdapters.STRING.read(in);
          break;
        case "date_utc":
          instance.dateUtc = TypeAdapters.STRING.read(in);
          break;
        case "datetime_tbd":
          // A JSON null here yields a null Boolean, which Purchase exposes unchanged through
          // getDatetimeTbd.
          instance.datetimeTbd = TypeAdapters.BOOLEAN.read(in);
          break;
        case "timezone":
          instance.timezone = TypeAdapters.STRING.read(in);
          break;
        case "listing_id":
          instance.listingId = TypeAdapters.STRING.read(in);
          break;
        case "row":
          instance.row = TypeAdapters.STRING.read(in);
          break;
        case "section":
          instance.section = TypeAdapters.STRING.read(in);
          break;
        case "failure":
          instance.failure = TypeAdapters.BOOLEAN.read(in);
          break;
        case "done":
          instance.done = TypeAdapters.BOOLEAN.read(in);
          break;
        case "result_explanation":
          instance.resultExplanation = TypeAdapters.STRING.read(in);
          break;
        case "tickets":
          // Delegates the whole tickets value to the list adapter built in the constructor.
          instance.tickets = ticketListAdapter.read(in);
          break;
        case "quantity":
          instance.quantity = KnownTypeAdapters.INTEGER.read(in);
          break;
        case "external_notes":
          instance.externalNotes = TypeAdapters.STRING.read(in);
          break;
        case "reference_number":
          instance.referenceNumber = TypeAdapters.STRING.read(in);
          break;
        case "result_contact":
          instance.resultContact = TypeAdapters.STRING.read(in);
          break;
        case "modal_title":
          instance.modalTitle = TypeAdapters.STRING.read(in);
          break;
        case "modal_text":
          instance.modalText = TypeAdapters.STRING.read(in);
          break;
        case "transaction_id":
          instance.transactionId = TypeAdapters.STRING.read(in);
          break;
        case "result_action":
          instance.resultAction = TypeAdapters.STRING.read(in);
          break;
        case "createdAt":
          instance.createdAt = TypeAdapters.STRING.read(in);
          break;
        case "purchase_type":
          // The current purchaseType, 0 for a fresh instance, is passed in with the reader.
          instance.purchaseType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.purchaseType);
          break;
        // Unknown keys are skipped along with their whole value, so the keys after them are still
        // read.
        default:
          in.skipValue();
          break;
      }
    }
    // Closing the object leaves the reader just past it, ready for the caller's next token.
    in.endObject();
    return instance;
  }
}
