/*
 * Reads and writes CardBillingAddress values as JSON objects with the keys line1, line2, city,
 * state and zipcode. The abstract class passes its five constructor arguments through to its
 * superclass. The nested GsonTypeAdapter writes those properties in that order. On reading, it
 * collects matching keys in any order before building an AutoValue_CardBillingAddress. A single
 * String adapter serves all five properties in both directions; it is looked up from the supplied
 * Gson on first use and cached in a volatile field.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CardBillingAddress extends $$AutoValue_CardBillingAddress {

  /**
   * All five parameters are Strings, so only their order ties each value to its property; a swap
   * would compile and pass unnoticed.
   */
  $AutoValue_CardBillingAddress(
      String line1,
      String line2,
      String city,
      String state,
      String zipcode) {
    super(line1, line2, city, state, zipcode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardBillingAddress> {
    /**
     * Null until first use, then shared by every property in both write and read. Volatile makes a
     * reference stored by one thread visible to others.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CardBillingAddress object) throws IOException {
      // A null address is written as a single JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("line1");
      // A null line is still named and written as null. Whether it appears in the output depends
      // on the writer's serializeNulls setting.
      if (object.line1() == null) {
        jsonWriter.nullValue();
      } else {
        // The local copy means the volatile field is read once for both the check and the write.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.line1());
      }
      jsonWriter.name("line2");
      if (object.line2() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.line2());
      }
      jsonWriter.name("city");
      if (object.city() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.city());
      }
      jsonWriter.name("state");
      if (object.state() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.state());
      }
      jsonWriter.name("zipcode");
      // The zipcode is written as a JSON string, so a value such as "02134" keeps its leading
      // zero.
      if (object.zipcode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.zipcode());
      }
      // Closes the object begun above; the two calls must stay paired.
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public CardBillingAddress read(JsonReader jsonReader) throws IOException {
      // JSON null yields a null address, mirroring write().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Fails with an IllegalStateException if the next token is not an object.
      jsonReader.beginObject();
      // Locals start null, so any missing key leaves its property null in the result.
      String line1 = null;
      String line2 = null;
      String city = null;
      String state = null;
      String zipcode = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and the local keeps its current value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. A repeated key with non-null values ends
        // with its last value.
        switch (_name) {
          case "line1": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            line1 = string_adapter.read(jsonReader);
            break;
          }
          case "line2": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            line2 = string_adapter.read(jsonReader);
            break;
          }
          case "city": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            city = string_adapter.read(jsonReader);
            break;
          }
          case "state": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            state = string_adapter.read(jsonReader);
            break;
          }
          case "zipcode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // With Gson's built-in String adapter, a numeric zipcode such as 2134 in the input is
            // read as the text "2134", so any leading zero is already lost in the source.
            zipcode = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The five locals go in constructor order; absent or null keys are passed as null.
      return new AutoValue_CardBillingAddress(line1, line2, city, state, zipcode);
    }
  }
}
