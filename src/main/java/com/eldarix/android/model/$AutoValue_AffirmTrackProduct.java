/*
 * Converts AffirmTrackProduct values to and from flat JSON objects with eight keys, productId
 * through variant. The abstract class only forwards its constructor arguments to its superclass.
 * The nested GsonTypeAdapter writes each accessor's value under a fixed key, and on reading it
 * rebuilds an AutoValue_AffirmTrackProduct from whichever of those keys a JSON object holds. Its
 * String and Integer adapters are fetched from the supplied Gson on first need and kept in
 * volatile fields shared by write and read.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AffirmTrackProduct extends $$AutoValue_AffirmTrackProduct {

  /**
   * Six of the eight values are Strings, so a reordering against the superclass parameters would
   * compile yet silently swap data between properties.
   */
  $AutoValue_AffirmTrackProduct(
      String productId,
      String brand,
      String category,
      String coupon,
      String name,
      Integer price,
      Integer quantity,
      String variant) {
    super(productId, brand, category, coupon, name, price, quantity, variant);
  }

  /**
   * All adapter lookups go through the Gson passed to the constructor, so adapters registered on
   * that instance decide how Strings and Integers look in the JSON.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AffirmTrackProduct> {
    /**
     * Stays null until the first String property is handled, then is reused for all six String
     * keys. A concurrent first use may fetch it twice, and volatile publishes whichever reference
     * is stored.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * The same lazy cache, used by price and quantity only.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AffirmTrackProduct object) throws IOException {
      // A null product is written as JSON null with no object around it.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("productId");
      // Null properties are still named and written as null, so with serializeNulls on, the output
      // always carries all eight keys.
      if (object.productId() == null) {
        jsonWriter.nullValue();
      } else {
        // A single read of the volatile field keeps the check and the call on one reference.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.productId());
      }
      jsonWriter.name("brand");
      if (object.brand() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.brand());
      }
      jsonWriter.name("category");
      if (object.category() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.category());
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
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      // With Gson's built-in Integer adapter, a price of 1250 is written as the JSON number 1250.
      jsonWriter.name("price");
      if (object.price() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.price());
      }
      jsonWriter.name("quantity");
      if (object.quantity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.quantity());
      }
      jsonWriter.name("variant");
      if (object.variant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.variant());
      }
      // Closes the object opened above; the two calls must stay paired.
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public AffirmTrackProduct read(JsonReader jsonReader) throws IOException {
      // JSON null reads back as a null product, mirroring write().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Fails with an IllegalStateException if the value is not a JSON object.
      jsonReader.beginObject();
      String productId = null;
      String brand = null;
      String category = null;
      String coupon = null;
      String name = null;
      Integer price = null;
      Integer quantity = null;
      String variant = null;
      // Reads name/value pairs until the closing brace, so the order of keys in the input does not
      // matter.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed without touching the local, so that property stays null, or
        // keeps an earlier value if the key appeared before.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "productId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            productId = string_adapter.read(jsonReader);
            break;
          }
          case "brand": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            brand = string_adapter.read(jsonReader);
            break;
          }
          case "category": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            category = string_adapter.read(jsonReader);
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
          // The JSON key "name" fills the local name. The key variable is called _name so that it
          // does not clash with this local.
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          case "price": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            price = integer_adapter.read(jsonReader);
            break;
          }
          case "quantity": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            // With Gson's built-in Integer adapter, a quoted "3" is accepted as 3, while 2.5
            // throws a JsonSyntaxException.
            quantity = integer_adapter.read(jsonReader);
            break;
          }
          case "variant": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            variant = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped along with their full value, however deeply nested.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any of the eight keys that did not appear, or were null, reach the constructor as null.
      return new AutoValue_AffirmTrackProduct(productId, brand, category, coupon, name, price, quantity, variant);
    }
  }
}
