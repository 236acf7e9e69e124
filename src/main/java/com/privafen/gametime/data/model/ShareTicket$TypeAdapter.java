/*
 * Converts ShareTicket to and from a JSON object with the two string keys ticket_id and share_id.
 * write emits both keys in that order. read builds a new ShareTicket, assigns matching keys and
 * skips any others, returning null for a JSON null or a non-object value.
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

public final class ShareTicket$TypeAdapter extends TypeAdapter<ShareTicket> {
  public static final TypeToken<ShareTicket> TYPE_TOKEN = TypeToken.get(ShareTicket.class);

  private final Gson mGson;

  public ShareTicket$TypeAdapter(Gson gson) {
    mGson = gson;
  }

  @Override
  public void write(JsonWriter out, ShareTicket value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("ticket_id");
    // A null ticket id is written as a JSON null value, not as an empty string.
    if (value.ticketId != null) {
      TypeAdapters.STRING.write(out, value.ticketId);
    } else {
      out.nullValue();
    }
    out.name("share_id");
    if (value.shareId != null) {
      TypeAdapters.STRING.write(out, value.shareId);
    } else {
      out.nullValue();
    }
    out.endObject();
  }

  @Override
  public ShareTicket read(JsonReader in) throws IOException {
    JsonToken peeked = in.peek();
    if (JsonToken.NULL == peeked) {
      in.nextNull();
      return null;
    }
    if (JsonToken.BEGIN_OBJECT != peeked) {
      in.skipValue(); return null;
    }
    in.beginObject();
    // Missing keys leave fields null, and a key seen twice keeps its last value.
    ShareTicket updated = new ShareTicket();
    while (in.hasNext()) {
      String keyName = in.nextName();
      switch (keyName) {
        case "ticket_id":
          updated.ticketId = TypeAdapters.STRING.read(in);
          break;

        case "share_id":
          updated.shareId = TypeAdapters.STRING.read(in);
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
