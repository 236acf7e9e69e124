/*
 * Maps Billing values to and from a JSON object with the keys address, name, phone_number and
 * email. The nested GsonTypeAdapter handles the two String properties itself. It hands the nested
 * address and name values to whatever adapters the supplied Gson resolves for Address and Name, so
 * their JSON shape is decided there. All three adapters are fetched on first use and cached in
 * volatile fields shared by write and read.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Billing extends $$AutoValue_Billing {

  /**
   * Forwards the four values to the superclass unchanged and in the same order.
   */
  $AutoValue_Billing(
      Address address,
      Name name,
      String phoneNumber,
      String email) {
    super(address, name, phoneNumber, email);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Billing> {
    /**
     * These delegates handle the nested objects. Each is resolved from the Gson once per adapter
     * instance and reused afterwards.
     */
    private volatile TypeAdapter<Address> address_adapter;
    private volatile TypeAdapter<Name> name_adapter;
    /**
     * Shared by phone_number and email in both directions.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Billing object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("address");
      // A null address is written as JSON null without the Address adapter ever being looked up.
      if (object.address() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Address> address_adapter = this.address_adapter;
        if (address_adapter == null) {
          this.address_adapter = address_adapter = gson.getAdapter(Address.class);
        }
        address_adapter.write(jsonWriter, object.address());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Name> name_adapter = this.name_adapter;
        if (name_adapter == null) {
          this.name_adapter = name_adapter = gson.getAdapter(Name.class);
        }
        name_adapter.write(jsonWriter, object.name());
      }
      // The JSON key uses an underscore while the accessor is phoneNumber. Write and read must
      // keep the same spelling, or read would skip the value as unknown and the round trip would
      // lose it.
      jsonWriter.name("phone_number");
      if (object.phoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.phoneNumber());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.email());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Billing read(JsonReader jsonReader) throws IOException {
      // JSON null reads back as a null Billing, mirroring write().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Address address = null;
      Name name = null;
      String phoneNumber = null;
      String email = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and leaves the property null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "address": {
            TypeAdapter<Address> address_adapter = this.address_adapter;
            if (address_adapter == null) {
              this.address_adapter = address_adapter = gson.getAdapter(Address.class);
            }
            // The Address adapter consumes the whole nested value, which leaves the reader at the
            // next key of the billing object.
            address = address_adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<Name> name_adapter = this.name_adapter;
            if (name_adapter == null) {
              this.name_adapter = name_adapter = gson.getAdapter(Name.class);
            }
            name = name_adapter.read(jsonReader);
            break;
          }
          // Only the exact key phone_number matches. A key spelled phoneNumber in the input is
          // skipped by the default branch.
          case "phone_number": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            phoneNumber = string_adapter.read(jsonReader);
            break;
          }
          case "email": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            email = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the unknown key's entire value, nested structure included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any key that was absent or null reaches the constructor as null.
      return new AutoValue_Billing(address, name, phoneNumber, email);
    }
  }
}
