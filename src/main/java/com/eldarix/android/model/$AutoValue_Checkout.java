/*
 * Converts Checkout values to and from a JSON object with Gson, covering the order id, currency,
 * string-keyed maps of items and discounts, shipping and billing objects, three Integer amounts,
 * string metadata and a financing program. GsonTypeAdapter writes the eleven properties in a fixed
 * order and reads them back in any order, skipping unknown keys and null values. Nested values are
 * handed to adapters fetched from the Gson instance, so Item, Discount, Shipping and Billing are
 * encoded by whatever adapters that instance resolves. The adapters are looked up on first use and
 * cached in fields that both directions share.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

abstract class $AutoValue_Checkout extends $$AutoValue_Checkout {

  /**
   * Forwards the eleven properties to the superclass in the same order; three are Strings and
   * three are Integers, so swapped arguments would compile and silently exchange values such as
   * taxAmount and total.
   */
  $AutoValue_Checkout(
      String orderId,
      Map<String, Item> items,
      Map<String, Discount> discounts,
      String currency,
      Shipping shippingAddress,
      Billing billingAddress,
      Integer shippingAmount,
      Integer taxAmount,
      Integer total,
      Map<String, String> metadata,
      String financingProgram) {
    super(orderId, items, discounts, currency, shippingAddress, billingAddress, shippingAmount, taxAmount, total, metadata, financingProgram);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Checkout> {
    /**
     * One String adapter serves order_id, currency and financing_program, and one Integer adapter
     * serves all three amounts, so whichever of those keys is handled first triggers the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Each map adapter is cached separately for its value type, because Gson needs the full
     * parameterized type to know the values are Item or Discount objects.
     */
    private volatile TypeAdapter<Map<String, Item>> map__string_item_adapter;
    private volatile TypeAdapter<Map<String, Discount>> map__string_discount_adapter;
    private volatile TypeAdapter<Shipping> shipping_adapter;
    private volatile TypeAdapter<Billing> billing_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<Map<String, String>> map__string_string_adapter;
    /**
     * Source of every adapter above; it is consulted only when a cached field is still null.
     */
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Checkout object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("order_id");
      if (object.orderId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.orderId());
      }
      // Items are written as a JSON object whose keys are the map's keys and whose values come
      // from the Item adapter, for example {"a": {...}}; entry order follows the map's iteration
      // order.
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String, Item>> map__string_item_adapter = this.map__string_item_adapter;
        if (map__string_item_adapter == null) {
          // getParameterized builds the runtime type Map<String, Item>; getAdapter returns a
          // wildcard adapter for it, so the cast is unchecked and the warning is suppressed on the
          // method.
          this.map__string_item_adapter = map__string_item_adapter = (TypeAdapter<Map<String, Item>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Item.class));
        }
        map__string_item_adapter.write(jsonWriter, object.items());
      }
      jsonWriter.name("discounts");
      if (object.discounts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String, Discount>> map__string_discount_adapter = this.map__string_discount_adapter;
        if (map__string_discount_adapter == null) {
          this.map__string_discount_adapter = map__string_discount_adapter = (TypeAdapter<Map<String, Discount>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Discount.class));
        }
        map__string_discount_adapter.write(jsonWriter, object.discounts());
      }
      jsonWriter.name("currency");
      if (object.currency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.currency());
      }
      // The shippingAddress property is stored under the key shipping and billingAddress under
      // billing; a rename must change both the name written here and the matching case in read.
      jsonWriter.name("shipping");
      if (object.shippingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Shipping> shipping_adapter = this.shipping_adapter;
        if (shipping_adapter == null) {
          this.shipping_adapter = shipping_adapter = gson.getAdapter(Shipping.class);
        }
        shipping_adapter.write(jsonWriter, object.shippingAddress());
      }
      jsonWriter.name("billing");
      if (object.billingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Billing> billing_adapter = this.billing_adapter;
        if (billing_adapter == null) {
          this.billing_adapter = billing_adapter = gson.getAdapter(Billing.class);
        }
        billing_adapter.write(jsonWriter, object.billingAddress());
      }
      // Amounts are written as JSON numbers by Gson's Integer adapter with no scaling, so a
      // shippingAmount of 500 appears as 500.
      jsonWriter.name("shipping_amount");
      if (object.shippingAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.shippingAmount());
      }
      jsonWriter.name("tax_amount");
      if (object.taxAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.taxAmount());
      }
      jsonWriter.name("total");
      if (object.total() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.total());
      }
      // Metadata values must be strings, so the map becomes a flat JSON object from string to
      // string.
      jsonWriter.name("metadata");
      if (object.metadata() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String, String>> map__string_string_adapter = this.map__string_string_adapter;
        if (map__string_string_adapter == null) {
          this.map__string_string_adapter = map__string_string_adapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
        }
        map__string_string_adapter.write(jsonWriter, object.metadata());
      }
      jsonWriter.name("financing_program");
      if (object.financingProgram() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.financingProgram());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Checkout read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String orderId = null;
      Map<String, Item> items = null;
      Map<String, Discount> discounts = null;
      String currency = null;
      Shipping shippingAddress = null;
      Billing billingAddress = null;
      Integer shippingAmount = null;
      Integer taxAmount = null;
      Integer total = null;
      Map<String, String> metadata = null;
      String financingProgram = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping explicit nulls means, for example, that "items": null leaves items null rather
        // than producing an empty map.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "order_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            orderId = string_adapter.read(jsonReader);
            break;
          }
          // Each entry's value is parsed with Gson's adapter for Item, so one malformed item fails
          // the whole checkout read with whatever exception that adapter throws.
          case "items": {
            TypeAdapter<Map<String, Item>> map__string_item_adapter = this.map__string_item_adapter;
            if (map__string_item_adapter == null) {
              this.map__string_item_adapter = map__string_item_adapter = (TypeAdapter<Map<String, Item>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Item.class));
            }
            items = map__string_item_adapter.read(jsonReader);
            break;
          }
          case "discounts": {
            TypeAdapter<Map<String, Discount>> map__string_discount_adapter = this.map__string_discount_adapter;
            if (map__string_discount_adapter == null) {
              this.map__string_discount_adapter = map__string_discount_adapter = (TypeAdapter<Map<String, Discount>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Discount.class));
            }
            discounts = map__string_discount_adapter.read(jsonReader);
            break;
          }
          case "currency": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            currency = string_adapter.read(jsonReader);
            break;
          }
          case "shipping": {
            TypeAdapter<Shipping> shipping_adapter = this.shipping_adapter;
            if (shipping_adapter == null) {
              this.shipping_adapter = shipping_adapter = gson.getAdapter(Shipping.class);
            }
            shippingAddress = shipping_adapter.read(jsonReader);
            break;
          }
          case "billing": {
            TypeAdapter<Billing> billing_adapter = this.billing_adapter;
            if (billing_adapter == null) {
              this.billing_adapter = billing_adapter = gson.getAdapter(Billing.class);
            }
            billingAddress = billing_adapter.read(jsonReader);
            break;
          }
          // The Integer adapter expects a number that fits an int; a fractional value such as 12.5
          // makes the read fail rather than round.
          case "shipping_amount": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            shippingAmount = integer_adapter.read(jsonReader);
            break;
          }
          case "tax_amount": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            taxAmount = integer_adapter.read(jsonReader);
            break;
          }
          case "total": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            total = integer_adapter.read(jsonReader);
            break;
          }
          case "metadata": {
            TypeAdapter<Map<String, String>> map__string_string_adapter = this.map__string_string_adapter;
            if (map__string_string_adapter == null) {
              this.map__string_string_adapter = map__string_string_adapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
            }
            metadata = map__string_string_adapter.read(jsonReader);
            break;
          }
          case "financing_program": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            financingProgram = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key has its value skipped whole, so the loop resumes at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the Checkout from the collected values, with absent or null keys passed as null.
      return new AutoValue_Checkout(orderId, items, discounts, currency, shippingAddress, billingAddress, shippingAmount, taxAmount, total, metadata, financingProgram);
    }
  }
}
