/*
 * Converts Shared to and from a JSON object with the keys status, sender_info, phone_number and
 * email_address. The nested sender_info object goes to the SenderInfo adapter that Gson supplies,
 * looked up once in the constructor; the other three keys are plain strings. write emits the four
 * keys in a fixed order, and read fills a new Shared while skipping unknown keys.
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

public final class Shared$TypeAdapter extends TypeAdapter<Shared> {
  public static final TypeToken<Shared> TYPE_TOKEN = TypeToken.get(Shared.class);

  private final Gson mGson;
  private final TypeAdapter<SenderInfo> senderInfoAdapter;

  public Shared$TypeAdapter(Gson gson) {
    mGson = gson;
    // Resolved through Gson instead of being constructed directly, so whichever adapter this Gson
    // instance provides for SenderInfo is the one used. Gson must be able to supply it when this
    // adapter is built.
    senderInfoAdapter = gson.getAdapter(SenderInfo$TypeAdapter.TYPE_TOKEN);
  }

  @Override
  public void write(JsonWriter out, Shared value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("status");
    if (value.status != null) {
      TypeAdapters.STRING.write(out, value.status);
    } else {
      out.nullValue();
    }
    out.name("sender_info");
    // A null sender info is written as JSON null here, before the nested adapter is reached.
    if (value.senderInfo != null) {
      senderInfoAdapter.write(out, value.senderInfo);
    } else {
      out.nullValue();
    }
    out.name("phone_number");
    if (value.phoneNumber != null) {
      TypeAdapters.STRING.write(out, value.phoneNumber);
    } else {
      out.nullValue();
    }
    out.name("email_address");
    if (value.emailAddress != null) {
      TypeAdapters.STRING.write(out, value.emailAddress);
    } else {
      out.nullValue();
    }
    out.endObject();
  }

  @Override
  public Shared read(JsonReader in) throws IOException {
    JsonToken peeked = in.peek();
    if (JsonToken.NULL == peeked) {
      in.nextNull();
      return null;
    }
    if (JsonToken.BEGIN_OBJECT != peeked) {
      in.skipValue(); return null;
    }
    in.beginObject();
    Shared updated = new Shared();
    while (in.hasNext()) {
      String keyName = in.nextName();
      switch (keyName) {
        case "status":
          updated.status = TypeAdapters.STRING.read(in);
          break;

        case "sender_info":
          // The nested adapter consumes the whole sender_info value, including a null or
          // non-object one, so the loop resumes at the next key.
          updated.senderInfo = senderInfoAdapter.read(in);
          break;

        case "phone_number":
          updated.phoneNumber = TypeAdapters.STRING.read(in);
          break;

        case "email_address":
          updated.emailAddress = TypeAdapters.STRING.read(in);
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
