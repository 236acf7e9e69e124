/*
 * Converts SharedTransactionResponse to and from JSON, with a "status" string and "tickets" and
 * "purchases" arrays. The constructor asks the given Gson for the Ticket and Purchase adapters and
 * wraps each one in a list adapter built with ListInstantiator. write and read send each array
 * through its matching list adapter and use Gson's built-in string adapter for status. read starts
 * from an empty instance and sets only the keys it finds, so missing keys leave those fields null.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;

public final class SharedTransactionResponse$TypeAdapter extends TypeAdapter<SharedTransactionResponse> {

    public static final TypeToken<SharedTransactionResponse> TYPE_TOKEN = TypeToken.get(SharedTransactionResponse.class);
    private final Gson mGson;
    private final TypeAdapter<Ticket> ticketAdapter;
    private final TypeAdapter<List<Ticket>> ticketListAdapter;
    private final TypeAdapter<Purchase> purchaseAdapter;
    private final TypeAdapter<List<Purchase>> purchaseListAdapter;


    public SharedTransactionResponse$TypeAdapter(Gson paramGson) {
        this.mGson = paramGson;
        this.ticketAdapter = paramGson.getAdapter(Ticket$TypeAdapter.TYPE_TOKEN);
        // ListInstantiator is used because the tickets and purchases fields are declared as List
        // rather than a concrete list class.
        this.ticketListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(this.ticketAdapter, new KnownTypeAdapters.ListInstantiator<>());
        this.purchaseAdapter = paramGson.getAdapter(Purchase$TypeAdapter.TYPE_TOKEN);
        this.purchaseListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(this.purchaseAdapter, new KnownTypeAdapters.ListInstantiator<>());
    }

    public void write(JsonWriter paramJsonWriter, SharedTransactionResponse paramSharedTransactionResponse)
            throws IOException {
        if (paramSharedTransactionResponse == null) {
            paramJsonWriter.nullValue();
            return;
        }
        paramJsonWriter.beginObject();
        paramJsonWriter.name("status");
        // Each field is checked before its adapter runs; a null status, tickets or purchases is
        // handed to nullValue instead.
        if (paramSharedTransactionResponse.status != null) {
            TypeAdapters.STRING.write(paramJsonWriter, paramSharedTransactionResponse.status);
        } else {
            paramJsonWriter.nullValue();
        }
        paramJsonWriter.name("tickets");
        if (paramSharedTransactionResponse.tickets != null) {
            this.ticketListAdapter.write(paramJsonWriter, paramSharedTransactionResponse.tickets);
        } else {
            paramJsonWriter.nullValue();
        }
        paramJsonWriter.name("purchases");
        if (paramSharedTransactionResponse.purchases != null) {
            this.purchaseListAdapter.write(paramJsonWriter, paramSharedTransactionResponse.purchases);
        } else {
            paramJsonWriter.nullValue();
        }
        paramJsonWriter.endObject();
    }


    public SharedTransactionResponse read(JsonReader paramJsonReader)
            throws IOException {
        // Peeks without consuming, so each branch below decides for itself how the value is
        // consumed.
        JsonToken localJsonToken = paramJsonReader.peek();
        SharedTransactionResponse localSharedTransactionResponse;
        if (JsonToken.NULL == localJsonToken) {
            paramJsonReader.nextNull();
            localSharedTransactionResponse = null;
        } else if (JsonToken.BEGIN_OBJECT != localJsonToken) {
            // A non-object value such as an array or number is skipped and gives null rather than
            // an error.
            paramJsonReader.skipValue();
            localSharedTransactionResponse = null;
        } else {
            paramJsonReader.beginObject();
            localSharedTransactionResponse = new SharedTransactionResponse();
            while (paramJsonReader.hasNext()) {
                String str = paramJsonReader.nextName();
                int i = -1;
                // Switching on the name's hash and then confirming with equals maps each known key
                // to an index: status 0, tickets 1, purchases 2. The order of the cases differs
                // from the index order and does not affect the result.
                switch (str.hashCode()) {
                    case -892481550:
                        if (str.equals("status")) {
                            i = 0;
                        }
                        break;
                    case -1791517806:
                        if (str.equals("purchases")) {
                            i = 2;
                        }
                        break;
                    case -1322977561:
                        if (str.equals("tickets")) {
                            i = 1;
                        }
                        break;

                }
                switch (i) {
                    case 0:
                        localSharedTransactionResponse.status = TypeAdapters.STRING.read(paramJsonReader);
                        break;
                    case 1:
                        // A tickets array replaces the field outright, so if a key repeats within
                        // one object the last value wins.
                        localSharedTransactionResponse.tickets = this.ticketListAdapter.read(paramJsonReader);
                        break;
                    case 2:
                        localSharedTransactionResponse.purchases = this.purchaseListAdapter.read(paramJsonReader);
                        break;
                    default:
                        // Unknown keys are skipped, so extra fields from the server are ignored.
                        paramJsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the enclosing reader can continue.
            paramJsonReader.endObject();
        }
        return localSharedTransactionResponse;
    }

}
