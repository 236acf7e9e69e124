/*
 * Converts AffirmTrackOrder values to and from flat JSON objects through Gson's streaming reader
 * and writer. The abstract class only hands its twelve constructor arguments to its superclass.
 * The nested GsonTypeAdapter does the JSON work: it writes each property under a fixed key in a
 * fixed order, and on reading it gathers keys in any order into locals that feed a new
 * AutoValue_AffirmTrackOrder. One String adapter and one Integer adapter are fetched from the
 * supplied Gson on first need and cached in volatile fields that write and read share. Absent,
 * null and unknown keys all leave the matching property null or are passed over.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AffirmTrackOrder extends $$AutoValue_AffirmTrackOrder {

  /**
   * Passes the values on unchanged and in the same order. Neighbouring parameters share a type, so
   * a swap against the superclass parameter list would still compile but would put data in the
   * wrong property.
   */
  $AutoValue_AffirmTrackOrder(
      String storeName,
      String orderId,
      String paymentMethod,
      String checkoutId,
      String coupon,
      String currency,
      Integer discount,
      Integer revenue,
      Integer shipping,
      String shippingMethod,
      Integer tax,
      Integer total) {
    super(storeName, orderId, paymentMethod, checkoutId, coupon, currency, discount, revenue, shipping, shippingMethod, tax, total);
  }

  /**
   * Each instance is bound to the Gson it is built with and resolves every adapter from it. Any
   * String or Integer adapter registered on that Gson is therefore the one used here.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AffirmTrackOrder> {
    /**
     * Stays null until the first String property is written or read, then serves all seven String
     * keys in both directions. Because the field is volatile, a reference stored by one thread is
     * visible to others; if two threads race, each one fetches the adapter and stores it.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * The same lazy cache, used only by the five Integer properties: discount, revenue, shipping,
     * tax and total.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private final Gson gson;
    /**
     * Nothing is fetched here, so no adapter lookup happens until a property of that type is
     * actually met.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AffirmTrackOrder object) throws IOException {
      // A null order becomes a single JSON null rather than an empty object, and nothing else is
      // written.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys come out in this fixed order, from storeName first to total last, matching the
      // constructor parameter order.
      jsonWriter.beginObject();
      jsonWriter.name("storeName");
      // A null property is still named and written as an explicit null. Whether that name/null
      // pair reaches the output depends on the writer's serializeNulls setting.
      if (object.storeName() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the write call use the
        // same reference.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.storeName());
      }
      jsonWriter.name("orderId");
      if (object.orderId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.orderId());
      }
      jsonWriter.name("paymentMethod");
      if (object.paymentMethod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.paymentMethod());
      }
      jsonWriter.name("checkoutId");
      if (object.checkoutId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.checkoutId());
      }
      jsonWriter.name("coupon");
      if (object.coupon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.coupon());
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
      // Integer properties go through the Integer adapter. With Gson's built-in one, a discount of
      // 1999 is written as the bare number 1999, not as a string.
      jsonWriter.name("discount");
      if (object.discount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.discount());
      }
      jsonWriter.name("revenue");
      if (object.revenue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.revenue());
      }
      jsonWriter.name("shipping");
      if (object.shipping() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.shipping());
      }
      jsonWriter.name("shippingMethod");
      if (object.shippingMethod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.shippingMethod());
      }
      jsonWriter.name("tax");
      if (object.tax() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.tax());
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
      // Must pair with the beginObject above. Leaving it out would leave the writer inside an
      // unclosed object.
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public AffirmTrackOrder read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null order, which mirrors what write() emits for a null
      // argument.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // JsonReader throws an IllegalStateException here if the next token is not an object, for
      // example an array or a bare string.
      jsonReader.beginObject();
      // Every local starts null, so any key that is absent from the input reaches the constructor
      // as null.
      String storeName = null;
      String orderId = null;
      String paymentMethod = null;
      String checkoutId = null;
      String coupon = null;
      String currency = null;
      Integer discount = null;
      Integer revenue = null;
      Integer shipping = null;
      String shippingMethod = null;
      Integer tax = null;
      Integer total = null;
      while (jsonReader.hasNext()) {
        // Keys may arrive in any order. The switch compares them exactly and case-sensitively, so
        // a key such as "OrderId" falls through to the default branch.
        String _name = jsonReader.nextName();
        // An explicit null is consumed and the local keeps whatever it already holds. As a result,
        // a null arriving after an earlier value for the same key does not clear that value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats with non-null values, the last one wins, because each case simply
        // overwrites its local.
        switch (_name) {
          case "storeName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // With Gson's built-in String adapter, a JSON number or boolean is also accepted and
            // turned into text, so "orderId": 123 yields "123".
            storeName = string_adapter.read(jsonReader);
            break;
          }
          case "orderId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            orderId = string_adapter.read(jsonReader);
            break;
          }
          case "paymentMethod": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            paymentMethod = string_adapter.read(jsonReader);
            break;
          }
          case "checkoutId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            checkoutId = string_adapter.read(jsonReader);
            break;
          }
          case "coupon": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            coupon = string_adapter.read(jsonReader);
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
          case "discount": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            // With Gson's built-in Integer adapter, a quoted "250" parses to 250. A value of 12.5,
            // or one beyond int range, fails with a JsonSyntaxException.
            discount = integer_adapter.read(jsonReader);
            break;
          }
          case "revenue": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            revenue = integer_adapter.read(jsonReader);
            break;
          }
          case "shipping": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            shipping = integer_adapter.read(jsonReader);
            break;
          }
          case "shippingMethod": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            shippingMethod = string_adapter.read(jsonReader);
            break;
          }
          case "tax": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            tax = integer_adapter.read(jsonReader);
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
          // An unknown key has its whole value skipped, nested objects and arrays included, so
          // extra fields in the input do not cause an error.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, which leaves the reader positioned after this object for
      // whatever the caller reads next.
      jsonReader.endObject();
      // The twelve locals go in constructor order; any key that was missing or null arrives here
      // as null.
      return new AutoValue_AffirmTrackOrder(storeName, orderId, paymentMethod, checkoutId, coupon, currency, discount, revenue, shipping, shippingMethod, tax, total);
    }
  }
}
