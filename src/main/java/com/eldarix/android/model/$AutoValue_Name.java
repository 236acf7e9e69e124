/*
 * Converts Name values to and from a JSON object with the keys "full", "first" and "last", and
 * passes the three parts up to $$AutoValue_Name when constructed. GsonTypeAdapter holds a Gson
 * instance and borrows its String adapter for each part. write emits the keys in a fixed order.
 * read accepts them in any order and builds the result only after the closing brace.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Name extends $$AutoValue_Name {

  $AutoValue_Name(
      String full,
      String first,
      String last) {
    super(full, first, last);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Name> {
    /**
     * The String adapter is fetched from gson on first use and then shared by all three parts. It
     * is volatile so that a value stored by one thread is seen by others. Each use copies it into
     * a local first, so the null check and the call act on the same reference. If two threads
     * race, both may fetch, and the later store wins.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Name object) throws IOException {
      // A null Name becomes a JSON null rather than an empty object, which matches the null case
      // in read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("full");
      // A null part still gets its key followed by null. Whether that pair reaches the output
      // depends on the writer's serializeNulls setting, because a JsonWriter with it off drops
      // both.
      if (object.full() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.full());
      }
      jsonWriter.name("first");
      if (object.first() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.first());
      }
      jsonWriter.name("last");
      if (object.last() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.last());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Name read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String full = null;
      String first = null;
      String last = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed here and leaves the part at its initial null, so the String
        // adapter never sees a NULL token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value, and a missing key leaves its part null. For
        // {"first":"A","x":1,"first":"B"} the result has first "B", with full and last null.
        switch (_name) {
          case "full": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            full = string_adapter.read(jsonReader);
            break;
          }
          case "first": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            first = string_adapter.read(jsonReader);
            break;
          }
          case "last": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            last = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key is skipped together with its whole value, even a nested object, so
            // extra fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      // This consumes the closing brace and leaves the reader after this object, ready for any
      // enclosing adapter.
      jsonReader.endObject();
      return new AutoValue_Name(full, first, last);
    }
  }
}
