/*
 * Streams AddCardResponse to and from JSON by hand, mapping the keys status, message and token
 * onto the fields of the same names. Writing emits every key, with an explicit JSON null for each
 * null field. Reading builds a model from the no-arg constructor, fills only the keys present and
 * skips unknown ones. The status value goes through NetworkStatusConverter rather than a plain
 * boolean adapter.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AddCardResponse$TypeAdapter extends TypeAdapter<AddCardResponse> {
  public static final TypeToken<AddCardResponse> TYPE_TOKEN = TypeToken.get(AddCardResponse.class);

  private final TypeAdapter<Boolean> statusAdapter;

  private final Gson mGson;

  public AddCardResponse$TypeAdapter(Gson gson) {
    NetworkStatusConverter converter = new NetworkStatusConverter();
    this.mGson = gson;
    // NetworkStatusConverter serves as both serializer and deserializer inside a tree adapter.
    // nullSafe makes JSON null read as a null Boolean, and a null Boolean write as null, without
    // calling the converter.
    this.statusAdapter = new TreeTypeAdapter<>(converter, converter, mGson, TypeToken.get(Boolean.class), null).nullSafe();
  }

  @Override
  public void write(JsonWriter out, AddCardResponse value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("status");
    if (value.status != null) {
      this.statusAdapter.write(out, value.status);
    } else {
      out.nullValue();
    }
    out.name("message");
    if (value.message != null) {
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.message);
    } else {
      out.nullValue();
    }
    out.name("token");
    if (value.token != null) {
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.token);
    } else {
      out.nullValue();
    }
    out.endObject();
  }
  @Override
  public AddCardResponse read(JsonReader in) throws IOException {
    AddCardResponse model = null;
    JsonToken token = in.peek();
    if (com.google.gson.stream.JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    // Any non-null value that is not an object is consumed and yields null instead of an error,
    // leaving the reader positioned after it.
    if (com.google.gson.stream.JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    model = new AddCardResponse();
    while (in.hasNext()) {
      String name = in.nextName();
      // If a key repeats, the later value overwrites the earlier one.
      switch (name) {
        case "status" : {
          model.status = statusAdapter.read(in);

          break;
        }
        case "message" : {
          model.message = com.google.gson.internal.bind.TypeAdapters.STRING.read(in);

          break;
        }
        case "token" : {
          model.token = com.google.gson.internal.bind.TypeAdapters.STRING.read(in);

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
