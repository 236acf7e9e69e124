/*
 * Converts CardDetails values to and from a JSON object with snake_case keys using Gson. The
 * nested GsonTypeAdapter writes all eight properties in a fixed order, passing strings to Gson's
 * String adapter and the billing address to whatever adapter Gson returns for CardBillingAddress.
 * Reading accepts the keys in any order, ignores unknown ones, and builds the result through the
 * AutoValue_CardDetails constructor once the object closes. Both directions share two lazily
 * filled adapter fields, so the first call of either kind performs the lookups.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CardDetails extends $$AutoValue_CardDetails {

  /**
   * Forwards the eight properties unchanged and in the same order to the superclass constructor;
   * seven of them are Strings, so a reordered argument list would still compile but would swap
   * values.
   */
  $AutoValue_CardDetails(
      String cardholderName,
      String checkoutToken,
      String cvv,
      String expiration,
      String number,
      String callbackId,
      String id,
      CardBillingAddress billingAddress) {
    super(cardholderName, checkoutToken, cvv, expiration, number, callbackId, id, billingAddress);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardDetails> {
    /**
     * One String adapter serves all seven string properties; the field is volatile so a value
     * stored by one thread is seen by others, and a race between threads at worst repeats the
     * getAdapter lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<CardBillingAddress> card_billing_address_adapter;
    /**
     * Gson instance used to look up the property adapters on first use, so its configuration
     * decides how nested values such as the billing address are encoded.
     */
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CardDetails object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cardholder_name");
      if (object.cardholderName() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field into a local so the null check and the use see one value; if
        // it was still null, the adapter is fetched and stored for the later properties.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.cardholderName());
      }
      jsonWriter.name("checkout_token");
      if (object.checkoutToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.checkoutToken());
      }
      jsonWriter.name("cvv");
      if (object.cvv() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.cvv());
      }
      jsonWriter.name("expiration");
      if (object.expiration() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.expiration());
      }
      jsonWriter.name("number");
      if (object.number() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.number());
      }
      jsonWriter.name("callback_id");
      if (object.callbackId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.callbackId());
      }
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      // Java's billingAddress is stored under billing_address, and the nested object's shape comes
      // entirely from the CardBillingAddress adapter that Gson provides.
      jsonWriter.name("billing_address");
      if (object.billingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CardBillingAddress> card_billing_address_adapter = this.card_billing_address_adapter;
        if (card_billing_address_adapter == null) {
          this.card_billing_address_adapter = card_billing_address_adapter = gson.getAdapter(CardBillingAddress.class);
        }
        card_billing_address_adapter.write(jsonWriter, object.billingAddress());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public CardDetails read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String cardholderName = null;
      String checkoutToken = null;
      String cvv = null;
      String expiration = null;
      String number = null;
      String callbackId = null;
      String id = null;
      CardBillingAddress billingAddress = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here before the switch, so the property adapters are never
        // called on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match exactly, including case; if a key occurs twice, the later value
        // overwrites the earlier one, so {"id":"a","id":"b"} yields id b.
        switch (_name) {
          case "cardholder_name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            cardholderName = string_adapter.read(jsonReader);
            break;
          }
          case "checkout_token": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            checkoutToken = string_adapter.read(jsonReader);
            break;
          }
          case "cvv": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            cvv = string_adapter.read(jsonReader);
            break;
          }
          case "expiration": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            expiration = string_adapter.read(jsonReader);
            break;
          }
          case "number": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            number = string_adapter.read(jsonReader);
            break;
          }
          case "callback_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            callbackId = string_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "billing_address": {
            TypeAdapter<CardBillingAddress> card_billing_address_adapter = this.card_billing_address_adapter;
            if (card_billing_address_adapter == null) {
              this.card_billing_address_adapter = card_billing_address_adapter = gson.getAdapter(CardBillingAddress.class);
            }
            billingAddress = card_billing_address_adapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key has its whole value consumed, nested objects included, so the reader
            // is left positioned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      // endObject expects the closing brace, so it can run only after hasNext reports that no
      // names remain.
      jsonReader.endObject();
      // Builds the value from whatever was collected; no property is checked for presence here.
      return new AutoValue_CardDetails(cardholderName, checkoutToken, cvv, expiration, number, callbackId, id, billingAddress);
    }
  }
}
