/*
 * Reads and writes the server envelope around one pending listing: a "status" flag, an "error"
 * message and a nested "pending_listing" object. The status value goes through
 * NetworkStatusConverter, wrapped in Gson's TreeTypeAdapter so it converts through a JSON tree.
 * The nested listing is handled by whatever adapter Gson returns for PendingListing's token.
 * Unknown keys are skipped, and a null or non-object value reads as null.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PendingListingResponse$TypeAdapter extends TypeAdapter<PendingListingResponse> {
  private final TypeAdapter<Boolean> mTypeAdapter0;

  private final TypeAdapter<PendingListing> mTypeAdapter1;

  private final Gson mGson;

  public static final TypeToken<PendingListingResponse> TYPE_TOKEN = TypeToken.get(PendingListingResponse.class);

  public PendingListingResponse$TypeAdapter(Gson gson) {
    // One converter instance is passed as both the serializer and the deserializer.
    final NetworkStatusConverter jsonAdapterInstance0 = new NetworkStatusConverter();
    mGson = gson;
    TypeToken<Boolean> typeTokenFor = TypeToken.get(Boolean.class);
    // nullSafe reads a JSON null as a null Boolean and writes a null Boolean as JSON null without
    // calling the converter.
    mTypeAdapter0 = new TreeTypeAdapter<Boolean>(jsonAdapterInstance0, jsonAdapterInstance0, gson, typeTokenFor, null).nullSafe();
    // Looked up through Gson, so any factory registered there for PendingListing supplies the
    // adapter.
    mTypeAdapter1 = gson.getAdapter(PendingListing$TypeAdapter.TYPE_TOKEN);
  }

  @Override
  public void write(JsonWriter jsonWriter, PendingListingResponse model) throws IOException {
    if(model == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // The success field travels under the key "status".
    jsonWriter.name("status");
    if(model.success != null) {
      mTypeAdapter0.write(jsonWriter, model.success);
    } else {
      jsonWriter.nullValue();
    }
    jsonWriter.name("error");
    if(model.error != null) {
      TypeAdapters.STRING.write(jsonWriter, model.error);
    } else {
      jsonWriter.nullValue();
    }
    jsonWriter.name("pending_listing");
    if(model.pendingListing != null) {
      mTypeAdapter1.write(jsonWriter, model.pendingListing);
    } else {
      jsonWriter.nullValue();
    }
    jsonWriter.endObject();
  }

  @Override
  public PendingListingResponse read(JsonReader jsonReader) throws IOException {
    if(jsonReader.peek() == JsonToken.NULL){
      jsonReader.nextNull();
      return null;
    }
    if(jsonReader.peek() != JsonToken.BEGIN_OBJECT){
      jsonReader.skipValue();
      return null;
    }
    jsonReader.beginObject();
    // A new instance starts with error set to "unknown", which stays if the key is absent. An
    // explicit JSON null for "error" sets it to null.
    PendingListingResponse model = new PendingListingResponse();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      switch (name) {
        case "status":
        {
          model.success = mTypeAdapter0.read(jsonReader);
          break;
        }
        case "error":
        {
          model.error = TypeAdapters.STRING.read(jsonReader);
          break;
        }
        case "pending_listing":
        {
          model.pendingListing = mTypeAdapter1.read(jsonReader);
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
