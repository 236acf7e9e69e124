/*
 * Converts SellItNow to and from a JSON object with the keys eligible, price, credit_price and
 * event_enabled, reading and writing each field directly by name. write emits all four keys in a
 * fixed order. read walks whatever keys arrive, fills a fresh SellItNow and skips unknown ones.
 * The two methods stay symmetric only while the key strings match in both.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

public final class SellItNow$TypeAdapter extends TypeAdapter<SellItNow> {
  /**
   * Token used to look this adapter up from Gson by type.
   */
  public static final TypeToken<SellItNow> TYPE_TOKEN = TypeToken.get(SellItNow.class);

  private final Gson mGson;

  public SellItNow$TypeAdapter(Gson gson) {
    mGson = gson;
  }

  @Override
  public void write(JsonWriter out, SellItNow value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("eligible");
    out.value(value.eligible);
    out.name("price");
    out.value(value.price);
    out.name("credit_price");
    out.value(value.creditPrice);
    out.name("event_enabled");
    out.value(value.eventEnabled);
    out.endObject();
  }

  @Override
  public SellItNow read(JsonReader in) throws IOException {
    // A JSON null yields a null SellItNow. Any other non-object value, such as a number or an
    // array, is consumed and also yields null instead of throwing.
    JsonToken peeked = in.peek();
    if (JsonToken.NULL == peeked) {
      in.nextNull();
      return null;
    }
    if (JsonToken.BEGIN_OBJECT != peeked) {
      in.skipValue(); return null;
    }
    in.beginObject();
    SellItNow updated = new SellItNow();
    while (in.hasNext()) {
      String keyName = in.nextName();
      switch (keyName) {
        case "eligible":
          // Keys absent from the JSON leave the defaults of a new instance, false and 0. A
          // repeated key overwrites the earlier value.
          updated.eligible = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, updated.eligible);
          break;

        case "price":
          updated.price = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, updated.price);
          break;

        case "credit_price":
          updated.creditPrice = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, updated.creditPrice);
          break;

        case "event_enabled":
          updated.eventEnabled = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, updated.eventEnabled);
          break;

        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return updated;
  }
}
