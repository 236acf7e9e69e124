/*
 * Converts PhotoUploadUrlParams to and from JSON by hand with Gson's streaming API, using one key
 * per field: version, session_token and type. write emits all three in a fixed order. read fills a
 * freshly constructed instance key by key, so any key absent from the input keeps the value the
 * no-argument constructor set.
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

public final class PhotoUploadUrlParams$TypeAdapter extends TypeAdapter<PhotoUploadUrlParams> {
  
  public static final TypeToken<PhotoUploadUrlParams> TYPE_TOKEN = TypeToken.get(PhotoUploadUrlParams.class);
  
  private final Gson mGson;

  public PhotoUploadUrlParams$TypeAdapter(final Gson gson) {
    mGson = gson;
    
  }

  /**
   * A null string field goes out through nullValue; JsonWriter drops the name and null together
   * when its serializeNulls setting is off.
   */
  public void write(final JsonWriter out, final PhotoUploadUrlParams value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("version");
    out.value(value.version);
    out.name("session_token");
      if (value.sessionToken != null) {
        TypeAdapters.STRING.write(out, value.sessionToken);
      } else {
        out.nullValue();
      }
    out.name("type");
      if (value.uploadType != null) {
        TypeAdapters.STRING.write(out, value.uploadType);
      } else {
        out.nullValue();
      }
    out.endObject();
  }

  public PhotoUploadUrlParams read(final JsonReader in) throws IOException {
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return null;
    }
    // Any value that is not an object, such as an array or a number, is consumed and mapped to
    // null, so the caller's reader stays positioned after it.
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    final PhotoUploadUrlParams instance = new PhotoUploadUrlParams();
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "version":
          // instance.version already holds the class default when this runs, and that value is
          // passed in alongside the reader.
          instance.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.version);
          break;
        case "session_token":
          instance.sessionToken = TypeAdapters.STRING.read(in);
          break;
        case "type":
          instance.uploadType = TypeAdapters.STRING.read(in);
          break;
        // Unknown keys are skipped with their whole value, nested objects included, so extra keys
        // do not stop parsing.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return instance;
  }
}
