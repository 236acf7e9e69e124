/*
 * Converts SellItNowParams to and from a JSON object with the keys version, user_id, session_token
 * and sell_it_now_offer. write emits all four keys in order and sends null strings through
 * nullValue. read starts from a new SellItNowParams, so any key the JSON lacks keeps its field
 * default, and unknown keys are skipped.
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

public final class SellItNowParams$TypeAdapter extends TypeAdapter<SellItNowParams> {
  public static final TypeToken<SellItNowParams> TYPE_TOKEN = TypeToken.get(SellItNowParams.class);

  private final Gson mGson;

  public SellItNowParams$TypeAdapter(Gson gson) {
    mGson = gson;
  }

  @Override
  public void write(JsonWriter out, SellItNowParams value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("version");
    out.value(value.version);
    out.name("user_id");
    // A null user id is written as a JSON null value under the same key instead of going through
    // the string adapter.
    if (value.userId != null) {
      TypeAdapters.STRING.write(out, value.userId);
    } else {
      out.nullValue();
    }
    out.name("session_token");
    if (value.sessionToken != null) {
      TypeAdapters.STRING.write(out, value.sessionToken);
    } else {
      out.nullValue();
    }
    out.name("sell_it_now_offer");
    out.value(value.sellItNowOffer);
    out.endObject();
  }

  @Override
  public SellItNowParams read(JsonReader in) throws IOException {
    JsonToken peeked = in.peek();
    if (JsonToken.NULL == peeked) {
      in.nextNull();
      return null;
    }
    // Anything other than an object, such as a bare string, is consumed and mapped to null, so the
    // enclosing parse can continue past it.
    if (JsonToken.BEGIN_OBJECT != peeked) {
      in.skipValue(); return null;
    }
    in.beginObject();
    SellItNowParams updated = new SellItNowParams();
    while (in.hasNext()) {
      String keyName = in.nextName();
      switch (keyName) {
        case "version":
          // When version is absent, the field keeps the initializer value from SellItNowParams,
          // not 0, because the instance comes from the no-argument constructor.
          updated.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, updated.version);
          break;

        case "user_id":
          // A JSON null here leaves userId null.
          updated.userId = TypeAdapters.STRING.read(in);
          break;

        case "session_token":
          updated.sessionToken = TypeAdapters.STRING.read(in);
          break;

        case "sell_it_now_offer":
          updated.sellItNowOffer = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, updated.sellItNowOffer);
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
