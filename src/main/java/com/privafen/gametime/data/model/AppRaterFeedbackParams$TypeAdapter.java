/*
 * Writes and reads AppRaterFeedbackParams as a JSON object with keys version, feedback and type.
 * Writing emits all three keys, with explicit null for missing strings. Reading fills a no-arg
 * model from whichever keys are present and skips unknown ones.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AppRaterFeedbackParams$TypeAdapter extends TypeAdapter<AppRaterFeedbackParams> {
  public static final TypeToken<AppRaterFeedbackParams> TYPE_TOKEN = TypeToken.get(AppRaterFeedbackParams.class);

  private final Gson mGson;

  public AppRaterFeedbackParams$TypeAdapter(Gson gson) {
    this.mGson = gson;
  }

  @Override
  public void write(JsonWriter out, AppRaterFeedbackParams value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("version");
    // version is a primitive int and is always written as a number.
    out.value(value.version);
    out.name("feedback");
    if (value.feedback != null) {
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.feedback);
    } else {
      out.nullValue();
    }
    out.name("type");
    if (value.type != null) {
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.type);
    } else {
      out.nullValue();
    }
    out.endObject();
  }
  @Override
  public AppRaterFeedbackParams read(JsonReader in) throws IOException {
    AppRaterFeedbackParams model = null;
    JsonToken token = in.peek();
    if (com.google.gson.stream.JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    // A value that is neither null nor an object is skipped and treated as absent, returning null
    // rather than throwing.
    if (com.google.gson.stream.JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    model = new AppRaterFeedbackParams();
    while (in.hasNext()) {
      String name = in.nextName();
      // Key matching is exact and case-sensitive, and a repeated key overwrites the earlier value.
      switch (name) {
        case "version" : {
          // If version is missing, the field keeps the value from its initializer.
          model.version = com.vimeo.stag.KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.version);

          break;
        }
        case "feedback" : {
          model.feedback = com.google.gson.internal.bind.TypeAdapters.STRING.read(in);

          break;
        }
        case "type" : {
          model.type = com.google.gson.internal.bind.TypeAdapters.STRING.read(in);

          break;
        }
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return model;
  }
}
