/*
 * Converts PrintTicketsParams to and from JSON with Gson's streaming API using the keys version
 * and email. It assigns the package-private fields directly, in the same way as
 * PhotoUploadUrlParams$TypeAdapter.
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

public final class PrintTicketsParams$TypeAdapter extends TypeAdapter<PrintTicketsParams> {
  
  public static final TypeToken<PrintTicketsParams> TYPE_TOKEN = TypeToken.get(PrintTicketsParams.class);
  
  private final Gson mGson;

  public PrintTicketsParams$TypeAdapter(final Gson gson) {
    mGson = gson;
    
  }

  /**
   * The version is a primitive int, so it is always written; only email may go out as null.
   */
  public void write(final JsonWriter out, final PrintTicketsParams value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("version");
    out.value(value.version);
    out.name("email");
      if (value.email != null) {
        TypeAdapters.STRING.write(out, value.email);
      } else {
        out.nullValue();
      }
    out.endObject();
  }

  public PrintTicketsParams read(final JsonReader in) throws IOException {
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return null;
    }
    // A non-object value is skipped and read as null instead of failing.
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    final PrintTicketsParams instance = new PrintTicketsParams();
    // Keys may come in any order; a repeated key overwrites the earlier value, and a missing
    // version leaves the class default in place.
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "version":
          instance.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.version);
          break;
        case "email":
          instance.email = TypeAdapters.STRING.read(in);
          break;
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return instance;
  }
}
