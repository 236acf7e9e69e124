/*
 * Writes and reads AddShippingAddressParams as a JSON object with keys version, address and
 * session_token. The nested address goes through whatever BillingAddress adapter Gson supplies, so
 * any adapter registered for that type applies here too. Reading starts from the no-arg
 * constructor, so a missing key leaves that field at its default.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AddShippingAddressParams$TypeAdapter extends TypeAdapter<AddShippingAddressParams> {
  public static final TypeToken<AddShippingAddressParams> TYPE_TOKEN = TypeToken.get(AddShippingAddressParams.class);

  private final TypeAdapter<BillingAddress> addressAdapter;

  private final Gson mGson;

  public AddShippingAddressParams$TypeAdapter(Gson gson) {
    this.mGson = gson;
    this.addressAdapter = mGson.getAdapter(com.privafen.gametime.data.model.BillingAddress$TypeAdapter.TYPE_TOKEN);
  }

  @Override
  public void write(JsonWriter out, AddShippingAddressParams value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("version");
    // version is a primitive int, so it is always written as a number and needs no null branch.
    out.value(value.version);
    out.name("address");
    if (value.address != null) {
      this.addressAdapter.write(out, value.address);
    } else {
      out.nullValue();
    }
    out.name("session_token");
    if (value.sessionToken != null) {
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.sessionToken);
    } else {
      out.nullValue();
    }
    out.endObject();
  }
  @Override
  public AddShippingAddressParams read(JsonReader in) throws IOException {
    AddShippingAddressParams model = null;
    JsonToken token = in.peek();
    if (com.google.gson.stream.JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    // A non-null value that is not an object is skipped and null returned instead of throwing.
    if (com.google.gson.stream.JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    model = new AddShippingAddressParams();
    while (in.hasNext()) {
      String name = in.nextName();
      switch (name) {
        case "version" : {
          // The field's current value is passed to the int reader alongside the stream. When the
          // key is absent, the field simply keeps its initializer value.
          model.version = com.vimeo.stag.KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.version);

          break;
        }
        case "address" : {
          model.address = addressAdapter.read(in);

          break;
        }
        case "session_token" : {
          model.sessionToken = com.google.gson.internal.bind.TypeAdapters.STRING.read(in);

          break;
        }
        // Unknown keys are consumed so the loop stays aligned on the next name.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return model;
  }
}
