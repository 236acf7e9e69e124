/*
 * Converts Item values to and from a JSON object with Gson: name, sku, URL and image URL as
 * strings, unit price and quantity as Integers, and categories as an array of string arrays.
 * GsonTypeAdapter writes the seven properties in a fixed order and reads them in any order,
 * skipping unknown keys and null values. The String, Integer and nested-list adapters are fetched
 * from the Gson instance when first needed and cached in fields shared by write and read.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Item extends $$AutoValue_Item {

  /**
   * Forwards the seven properties to the superclass in the same order; four are Strings and two
   * are Integers, so swapping unitPrice and qty would still compile.
   */
  $AutoValue_Item(
      String displayName,
      String sku,
      Integer unitPrice,
      Integer qty,
      String url,
      String imageUrl,
      List<List<String>> categories) {
    super(displayName, sku, unitPrice, qty, url, imageUrl, categories);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Item> {
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * Holds the adapter for the nested List<List<String>> type, which has to be described with its
     * full generic type so that the inner arrays are read as string lists.
     */
    private volatile TypeAdapter<List<List<String>>> list__list__string_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Item object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("display_name");
      if (object.displayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.displayName());
      }
      jsonWriter.name("sku");
      if (object.sku() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.sku());
      }
      // unit_price and qty are written as separate numbers and no total is computed, so a unit
      // price of 250 with qty 3 is written as 250 and 3.
      jsonWriter.name("unit_price");
      if (object.unitPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.unitPrice());
      }
      jsonWriter.name("qty");
      if (object.qty() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.qty());
      }
      // Java url and imageUrl are written under item_url and item_image_url, and the read switch
      // matches the same keys.
      jsonWriter.name("item_url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.url());
      }
      jsonWriter.name("item_image_url");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.imageUrl());
      }
      // Categories become nested arrays: a list holding [a, b] and [c] is written as
      // [["a","b"],["c"]].
      jsonWriter.name("categories");
      if (object.categories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<List<String>>> list__list__string_adapter = this.list__list__string_adapter;
        if (list__list__string_adapter == null) {
          // The type is built inside out: the inner getParameterized call yields List<String>, and
          // its getType() becomes the element type of the outer List.
          this.list__list__string_adapter = list__list__string_adapter = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
        }
        list__list__string_adapter.write(jsonWriter, object.categories());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Item read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String displayName = null;
      String sku = null;
      Integer unitPrice = null;
      Integer qty = null;
      String url = null;
      String imageUrl = null;
      List<List<String>> categories = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "display_name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            displayName = string_adapter.read(jsonReader);
            break;
          }
          case "sku": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            sku = string_adapter.read(jsonReader);
            break;
          }
          case "unit_price": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            unitPrice = integer_adapter.read(jsonReader);
            break;
          }
          case "qty": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            qty = integer_adapter.read(jsonReader);
            break;
          }
          case "item_url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            url = string_adapter.read(jsonReader);
            break;
          }
          case "item_image_url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            imageUrl = string_adapter.read(jsonReader);
            break;
          }
          // A categories value that is not an array of arrays makes the list adapter throw, which
          // abandons the whole Item read.
          case "categories": {
            TypeAdapter<List<List<String>>> list__list__string_adapter = this.list__list__string_adapter;
            if (list__list__string_adapter == null) {
              this.list__list__string_adapter = list__list__string_adapter = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
            }
            categories = list__list__string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys, such as url without the item_ prefix, are skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the Item from the collected values; no property is validated or given a default
      // here.
      return new AutoValue_Item(displayName, sku, unitPrice, qty, url, imageUrl, categories);
    }
  }
}
