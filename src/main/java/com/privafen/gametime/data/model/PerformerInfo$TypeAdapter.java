/*
 * Converts PerformerInfo to and from a two-key JSON object with "id" and "primary". write always
 * emits both keys and writes id as null when it is missing. read starts from a no-arg
 * PerformerInfo, accepts the keys in any order, skips unknown keys, and returns null for a JSON
 * null or any non-object value.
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

public final class PerformerInfo$TypeAdapter extends TypeAdapter<PerformerInfo> {
  private final Gson mGson;

  public static final TypeToken<PerformerInfo> TYPE_TOKEN = TypeToken.get(PerformerInfo.class);

  public PerformerInfo$TypeAdapter(Gson gson) {
    mGson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, PerformerInfo model) throws IOException {
    if(model == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("id");
    if(model.id != null) {
      TypeAdapters.STRING.write(jsonWriter, model.id);
    } else {
      jsonWriter.nullValue();
    }
    jsonWriter.name("primary");
    // primary is a primitive boolean, so it is always written as true or false and never as null.
    jsonWriter.value(model.primary);
    jsonWriter.endObject();
  }

  @Override
  public PerformerInfo read(JsonReader jsonReader) throws IOException {
    if(jsonReader.peek() == JsonToken.NULL){
      jsonReader.nextNull();
      return null;
    }
    if(jsonReader.peek() != JsonToken.BEGIN_OBJECT){
      // A non-object value is consumed and null is returned, so the enclosing parse can continue.
      jsonReader.skipValue();
      return null;
    }
    jsonReader.beginObject();
    PerformerInfo model = new PerformerInfo();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      switch (name) {
        case "id":
        {
          model.id = TypeAdapters.STRING.read(jsonReader);
          break;
        }
        case "primary":
        {
          // The field's current value, which is false unless "primary" appears more than once, is
          // passed as the second argument.
          model.primary = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(jsonReader, model.primary);
          break;
        }
        default:
        {
          jsonReader.skipValue();
          break;
        }
      }
    }
    jsonReader.endObject();
    return model;
  }
}
