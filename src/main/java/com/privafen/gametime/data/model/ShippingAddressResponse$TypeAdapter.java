/*
 * Converts ShippingAddressResponse to and from JSON with the keys "status", "message" and
 * "address". status goes through NetworkStatusConverter wrapped in a tree adapter, message through
 * Gson's string adapter, and address through the BillingAddress adapter fetched from the given
 * Gson. read returns null for a JSON null or any non-object value. Otherwise it fills a new
 * instance from the keys it finds and skips the rest.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ShippingAddressResponse$TypeAdapter extends TypeAdapter<ShippingAddressResponse> {

    public static final TypeToken<ShippingAddressResponse> TYPE_TOKEN = TypeToken.get(ShippingAddressResponse.class);
    private final Gson mGson;
    private final TypeAdapter<Boolean> statusAdapter;
    private final TypeAdapter<BillingAddress> addressAdapter;


    public ShippingAddressResponse$TypeAdapter(Gson paramGson) {
        NetworkStatusConverter converter = new NetworkStatusConverter();
        this.mGson = paramGson;
        // The same converter acts as both serializer and deserializer for Boolean. nullSafe reads
        // JSON null as a null status and writes a null value as null, without calling the
        // converter.
        this.statusAdapter = new TreeTypeAdapter<>(converter, converter, paramGson, TypeToken.get(Boolean.class), null).nullSafe();
        this.addressAdapter = paramGson.getAdapter(BillingAddress$TypeAdapter.TYPE_TOKEN);
    }

    public void write(JsonWriter paramJsonWriter, ShippingAddressResponse paramShippingAddressResponse)
            throws IOException {
        if (paramShippingAddressResponse == null) {
            paramJsonWriter.nullValue();
            return;
        }
        paramJsonWriter.beginObject();
        paramJsonWriter.name("status");
        // Each field is checked before its adapter runs, and a null field is handed to nullValue
        // instead.
        if (paramShippingAddressResponse.status != null) {
            this.statusAdapter.write(paramJsonWriter, paramShippingAddressResponse.status);
        } else {
            paramJsonWriter.nullValue();
        }
        paramJsonWriter.name("message");
        if (paramShippingAddressResponse.message != null) {
            TypeAdapters.STRING.write(paramJsonWriter, paramShippingAddressResponse.message);
        } else {
            paramJsonWriter.nullValue();
        }
        paramJsonWriter.name("address");
        if (paramShippingAddressResponse.address != null) {
            this.addressAdapter.write(paramJsonWriter, paramShippingAddressResponse.address);
        } else {
            paramJsonWriter.nullValue();
        }
        paramJsonWriter.endObject();
    }


    public ShippingAddressResponse read(JsonReader paramJsonReader)
            throws IOException {
        JsonToken localJsonToken = paramJsonReader.peek();
        ShippingAddressResponse localShippingAddressResponse;

        if (JsonToken.NULL == localJsonToken) {
            paramJsonReader.nextNull();
            localShippingAddressResponse = null;
        } else if (JsonToken.BEGIN_OBJECT != localJsonToken) {
            // Non-object values are skipped and produce null, not an exception.
            paramJsonReader.skipValue();
            localShippingAddressResponse = null;
        } else {
            paramJsonReader.beginObject();
            localShippingAddressResponse = new ShippingAddressResponse();
            while (paramJsonReader.hasNext()) {
                String str = paramJsonReader.nextName();
                int i = -1;
                // Hashing first and then confirming with equals maps address to 2, status to 0 and
                // message to 1; any other name stays at -1 and its value is skipped.
                switch (str.hashCode()) {
                    case -1147692044:
                        if (str.equals("address")) {
                            i = 2;
                        }
                        break;
                    case -892481550:
                        if (str.equals("status")) {
                            i = 0;
                        }
                        break;
                    case 954925063:
                        if (str.equals("message")) {
                            i = 1;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        // The converter decides how the raw status value becomes a Boolean, so
                        // status may be null, true or false after reading.
                        localShippingAddressResponse.status = this.statusAdapter.read(paramJsonReader);
                        break;
                    case 1:
                        localShippingAddressResponse.message = TypeAdapters.STRING.read(paramJsonReader);
                        break;
                    case 2:
                        localShippingAddressResponse.address = this.addressAdapter.read(paramJsonReader);
                        break;
                    default:
                        paramJsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the enclosing reader can continue.
            paramJsonReader.endObject();
        }
        return localShippingAddressResponse;
    }

}
