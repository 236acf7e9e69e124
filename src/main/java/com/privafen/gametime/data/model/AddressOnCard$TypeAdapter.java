/*
 * Writes and reads AddressOnCard as a JSON object with keys version, token, cardholder_name,
 * billing_address and purchase_id, written in that order. Null reference fields are written as
 * explicit JSON null rather than omitted. Reading fills only the keys present on a model from the
 * no-arg constructor and skips any others. The nested billing address delegates to whatever
 * BillingAddress adapter Gson returns.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AddressOnCard$TypeAdapter extends TypeAdapter<AddressOnCard> {
  public static final TypeToken<AddressOnCard> TYPE_TOKEN = TypeToken.get(AddressOnCard.class);

  private final TypeAdapter<BillingAddress> billingAddressAdapter;

  private final Gson mGson;

  public AddressOnCard$TypeAdapter(Gson gson) {
    this.mGson = gson;
    // Taken from Gson once at construction, so the BillingAddress adapter must be resolvable when
    // this adapter is built.
    this.billingAddressAdapter = mGson.getAdapter(com.privafen.gametime.data.model.BillingAddress$TypeAdapter.TYPE_TOKEN);
  }

  @Override
  public void write(JsonWriter out, AddressOnCard value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("version");
    // The primitive version needs no null check and always appears in the output.
    out.value(value.version);
    out.name("token");
    if (value.token != null) {
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.token);
    } else {
      out.nullValue();
    }
    out.name("cardholder_name");
    if (value.cardholderName != null) {
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.cardholderName);
    } else {
      out.nullValue();
    }
    out.name("billing_address");
    if (value.billingAddress != null) {
      this.billingAddressAdapter.write(out, value.billingAddress);
    } else {
      out.nullValue();
    }
    out.name("purchase_id");
    if (value.purchaseId != null) {
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.purchaseId);
    } else {
      out.nullValue();
    }
    out.endObject();
  }
  @Override
  public AddressOnCard read(JsonReader in) throws IOException {
    AddressOnCard model = null;
    JsonToken token = in.peek();
    if (com.google.gson.stream.JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    // A non-object value such as a string or array is consumed and null returned, so a malformed
    // field does not abort the surrounding parse.
    if (com.google.gson.stream.JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    model = new AddressOnCard();
    while (in.hasNext()) {
      String name = in.nextName();
      switch (name) {
        case "version" : {
          // An absent version key leaves the initializer value in place, since the model comes
          // from the no-arg constructor.
          model.version = com.vimeo.stag.KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.version);

          break;
        }
        case "token" : {
          model.token = com.google.gson.internal.bind.TypeAdapters.STRING.read(in);

          break;
        }
        case "cardholder_name" : {
          model.cardholderName = com.google.gson.internal.bind.TypeAdapters.STRING.read(in);

          break;
        }
        case "billing_address" : {
          model.billingAddress = billingAddressAdapter.read(in);

          break;
        }
        case "purchase_id" : {
          model.purchaseId = com.google.gson.internal.bind.TypeAdapters.STRING.read(in);

          break;
        }
        // Unknown keys are skipped, so extra fields in the input are ignored.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return model;
  }
}
