/*
 * Converts PendingListing objects to and from JSON with the Gson streaming API, mapping each field
 * to a fixed snake_case key. The constructor builds its helper adapters once: a string-list
 * adapter for the photo URLs, and the adapter the supplied Gson returns for ZonedDateTime, so the
 * date format depends on that Gson's setup. write always emits all nine keys, using JSON null for
 * null reference fields. read fills a fresh PendingListing from whichever keys appear, in any
 * order, and skips keys it does not know.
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
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class PendingListing$TypeAdapter extends TypeAdapter<PendingListing> {
  /**
   * Handles "photo_urls": each element goes through the plain string adapter, and ListInstantiator
   * creates the list that read returns.
   */
  private final TypeAdapter<List<String>> mTypeAdapter0;

  /**
   * Taken from the Gson passed to the constructor, so created_at is read and written however that
   * Gson instance handles ZonedDateTime.
   */
  private final TypeAdapter<ZonedDateTime> mTypeAdapter1;

  private final Gson mGson;

  /**
   * PendingListingResponse$TypeAdapter passes this token to gson.getAdapter to get the adapter for
   * its nested listing.
   */
  public static final TypeToken<PendingListing> TYPE_TOKEN = TypeToken.get(PendingListing.class);

  public PendingListing$TypeAdapter(Gson gson) {
    mGson = gson;
    TypeToken<ZonedDateTime> typeTokenFor = TypeToken.get(ZonedDateTime.class);
    mTypeAdapter0 = new KnownTypeAdapters.ListTypeAdapter<String, java.util.List<String>>(TypeAdapters.STRING, new KnownTypeAdapters.ListInstantiator<String>());
    mTypeAdapter1 = gson.getAdapter(typeTokenFor);
  }

  @Override
  public void write(JsonWriter jsonWriter, PendingListing model) throws IOException {
    // A null model becomes a JSON null, not an empty object.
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
    jsonWriter.name("status");
    // status and quantity are primitive ints, so they are always written as numbers and never as
    // null.
    jsonWriter.value(model.status);
    jsonWriter.name("photo_urls");
    if(model.photoUrls != null) {
      mTypeAdapter0.write(jsonWriter, model.photoUrls);
    } else {
      jsonWriter.nullValue();
    }
    jsonWriter.name("quantity");
    jsonWriter.value(model.quantity);
    jsonWriter.name("created_at");
    if(model.createdAt != null) {
      mTypeAdapter1.write(jsonWriter, model.createdAt);
    } else {
      jsonWriter.nullValue();
    }
    jsonWriter.name("user_description");
    if(model.userDescription != null) {
      TypeAdapters.STRING.write(jsonWriter, model.userDescription);
    } else {
      jsonWriter.nullValue();
    }
    jsonWriter.name("rejected_title");
    if(model.rejectedTitle != null) {
      TypeAdapters.STRING.write(jsonWriter, model.rejectedTitle);
    } else {
      jsonWriter.nullValue();
    }
    jsonWriter.name("rejected_reason");
    if(model.rejectedReason != null) {
      TypeAdapters.STRING.write(jsonWriter, model.rejectedReason);
    } else {
      jsonWriter.nullValue();
    }
    // The resaleListingId field is written under the key "listing_id".
    jsonWriter.name("listing_id");
    if(model.resaleListingId != null) {
      TypeAdapters.STRING.write(jsonWriter, model.resaleListingId);
    } else {
      jsonWriter.nullValue();
    }
    jsonWriter.endObject();
  }

  @Override
  public PendingListing read(JsonReader jsonReader) throws IOException {
    if(jsonReader.peek() == JsonToken.NULL){
      jsonReader.nextNull();
      return null;
    }
    // Any value that is neither null nor an object, such as a string or an array, is consumed in
    // full and yields null, so the enclosing read stays in step.
    if(jsonReader.peek() != JsonToken.BEGIN_OBJECT){
      jsonReader.skipValue();
      return null;
    }
    jsonReader.beginObject();
    // Keys missing from the JSON keep the defaults set by the no-arg constructor: an empty
    // photoUrls list, zero for the ints and null for the other fields.
    PendingListing model = new PendingListing();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      switch (name) {
        case "id":
        {
          model.id = TypeAdapters.STRING.read(jsonReader);
          break;
        }
        case "status":
        {
          // The field's current value, which is 0 unless "status" appears more than once, is
          // passed as the second argument.
          model.status = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, model.status);
          break;
        }
        case "photo_urls":
        {
          model.photoUrls = mTypeAdapter0.read(jsonReader);
          break;
        }
        case "quantity":
        {
          model.quantity = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, model.quantity);
          break;
        }
        case "created_at":
        {
          model.createdAt = mTypeAdapter1.read(jsonReader);
          break;
        }
        case "user_description":
        {
          model.userDescription = TypeAdapters.STRING.read(jsonReader);
          break;
        }
        case "rejected_title":
        {
          model.rejectedTitle = TypeAdapters.STRING.read(jsonReader);
          break;
        }
        case "rejected_reason":
        {
          model.rejectedReason = TypeAdapters.STRING.read(jsonReader);
          break;
        }
        case "listing_id":
        {
          model.resaleListingId = TypeAdapters.STRING.read(jsonReader);
          break;
        }
        default:
        {
          // An unknown key's value is skipped whole, nested objects included, so extra server
          // fields do not break parsing.
          jsonReader.skipValue();
          break;
        }
      }
    }
    jsonReader.endObject();
    return model;
  }
}
