/*
 * Converts SenderInfo to and from a JSON object with the string keys email, parse_id and phone.
 * Only these three fields travel through JSON. The name and thumbnail URI held by SenderInfo are
 * neither written nor read, so a JSON round trip loses them. Shared$TypeAdapter obtains this
 * adapter from Gson to handle its sender_info value.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SenderInfo$TypeAdapter extends TypeAdapter<SenderInfo> {
  public static final TypeToken<SenderInfo> TYPE_TOKEN = TypeToken.get(SenderInfo.class);

  private final Gson mGson;

  public SenderInfo$TypeAdapter(Gson gson) {
    mGson = gson;
  }

  @Override
  public void write(JsonWriter out, SenderInfo value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("email");
    // Each absent string is written through nullValue instead of the string adapter.
    if (value.email != null) {
      TypeAdapters.STRING.write(out, value.email);
    } else {
      out.nullValue();
    }
    out.name("parse_id");
    if (value.parseId != null) {
      TypeAdapters.STRING.write(out, value.parseId);
    } else {
      out.nullValue();
    }
    out.name("phone");
    if (value.phone != null) {
      TypeAdapters.STRING.write(out, value.phone);
    } else {
      out.nullValue();
    }
    out.endObject();
  }

  @Override
  public SenderInfo read(JsonReader in) throws IOException {
    JsonToken peeked = in.peek();
    if (JsonToken.NULL == peeked) {
      in.nextNull();
      return null;
    }
    // Non-object input is consumed and gives null, the same result as an explicit JSON null.
    if (JsonToken.BEGIN_OBJECT != peeked) {
      in.skipValue(); return null;
    }
    in.beginObject();
    // A new instance starts with all fields null, and keys missing from the JSON leave them that
    // way. A repeated key keeps its last value.
    SenderInfo updated = new SenderInfo();
    while (in.hasNext()) {
      String keyName = in.nextName();
      switch (keyName) {
        case "email":
          updated.email = TypeAdapters.STRING.read(in);
          break;

        case "parse_id":
          updated.parseId = TypeAdapters.STRING.read(in);
          break;

        case "phone":
          updated.phone = TypeAdapters.STRING.read(in);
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
