/*
 * Converts ShareCredit to and from a JSON object with the keys code, value and active. write emits
 * all three keys in order, with a null code sent through nullValue. read fills a new ShareCredit
 * from whatever keys are present and skips the rest.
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

public final class ShareCredit$TypeAdapter extends TypeAdapter<ShareCredit> {
  public static final TypeToken<ShareCredit> TYPE_TOKEN = TypeToken.get(ShareCredit.class);

  private final Gson mGson;

  public ShareCredit$TypeAdapter(Gson gson) {
    mGson = gson;
  }

  @Override
  public void write(JsonWriter out, ShareCredit value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("code");
    if (value.code != null) {
      TypeAdapters.STRING.write(out, value.code);
    } else {
      out.nullValue();
    }
    out.name("value");
    out.value(value.value);
    out.name("active");
    out.value(value.active);
    out.endObject();
  }

  @Override
  public ShareCredit read(JsonReader in) throws IOException {
    JsonToken peeked = in.peek();
    if (JsonToken.NULL == peeked) {
      in.nextNull();
      return null;
    }
    // A non-object value is consumed and returns null instead of raising an error, so the reader
    // is positioned after it for the surrounding parse.
    if (JsonToken.BEGIN_OBJECT != peeked) {
      in.skipValue(); return null;
    }
    in.beginObject();
    ShareCredit updated = new ShareCredit();
    while (in.hasNext()) {
      String keyName = in.nextName();
      switch (keyName) {
        case "code":
          // A JSON null code leaves the field null.
          updated.code = TypeAdapters.STRING.read(in);
          break;

        case "value":
          // value stays 0 and active stays false when their keys are missing, which are the
          // defaults of a fresh instance.
          updated.value = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, updated.value);
          break;

        case "active":
          updated.active = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, updated.active);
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
