/*
 * Converts SharedTicketsData to and from JSON with Gson's streaming API, as an object with an int
 * "version" and a "tickets" array. The constructor fetches the ShareTicket adapter from the given
 * Gson and wraps it in a list adapter that builds ArrayList instances. write and read hand the
 * array to that list adapter, which in turn handles each element with the ShareTicket adapter.
 * read fills a fresh SharedTicketsData, so keys missing from the input keep the class's field
 * defaults.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.ArrayList;

public final class SharedTicketsData$TypeAdapter extends TypeAdapter<SharedTicketsData> {

    /**
     * Token for SharedTicketsData, in the same form as the ShareTicket$TypeAdapter.TYPE_TOKEN this
     * constructor passes to Gson.getAdapter.
     */
    public static final TypeToken<SharedTicketsData> TYPE_TOKEN = TypeToken.get(SharedTicketsData.class);
    private final Gson mGson;
    private final TypeAdapter<ShareTicket> shareTicketAdapter;
    private final TypeAdapter<ArrayList<ShareTicket>> ticketListAdapter;

    public SharedTicketsData$TypeAdapter(Gson paramGson) {
        this.mGson = paramGson;
        this.shareTicketAdapter = paramGson.getAdapter(ShareTicket$TypeAdapter.TYPE_TOKEN);
        // ArrayListInstantiator makes the decoded list an ArrayList, which matches the type of the
        // tickets field it is assigned to.
        this.ticketListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(this.shareTicketAdapter, new KnownTypeAdapters.ArrayListInstantiator<>());
    }

    public void write(JsonWriter paramJsonWriter, SharedTicketsData paramSharedTicketsData)
            throws IOException {
        if (paramSharedTicketsData == null) {
            paramJsonWriter.nullValue();
            return;
        }
        paramJsonWriter.beginObject();
        paramJsonWriter.name("version");
        // version is a primitive int, so it is written with no null check; tickets can be null and
        // is then handed to nullValue instead of the list adapter.
        paramJsonWriter.value(paramSharedTicketsData.version);
        paramJsonWriter.name("tickets");
        if (paramSharedTicketsData.tickets != null) {
            this.ticketListAdapter.write(paramJsonWriter, paramSharedTicketsData.tickets);
        } else {
            paramJsonWriter.nullValue();
        }
        paramJsonWriter.endObject();
    }


    public SharedTicketsData read(JsonReader paramJsonReader)
            throws IOException {
        JsonToken localJsonToken = paramJsonReader.peek();
        SharedTicketsData localSharedTicketsData;

        if (JsonToken.NULL == localJsonToken) {
            paramJsonReader.nextNull();
            localSharedTicketsData = null;
        } else if (JsonToken.BEGIN_OBJECT != localJsonToken) {
            // Any other top-level token, such as a string or array, is skipped whole and yields
            // null instead of throwing.
            paramJsonReader.skipValue();
            localSharedTicketsData = null;
        } else {
            paramJsonReader.beginObject();
            localSharedTicketsData = new SharedTicketsData();
            while (paramJsonReader.hasNext()) {
                String str = paramJsonReader.nextName();
                int i = -1;
                // The hash switch picks a candidate name and equals confirms it, so an unknown key
                // that shares a hash still leaves i at -1 and is skipped.
                switch (str.hashCode()) {
                    case 351608024:
                        if (str.equals("version")) {
                            i = 0;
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
                        // The field's current value, 20181108 from the initializer, is passed in
                        // alongside the reader as the fallback value.
                        localSharedTicketsData.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(paramJsonReader, localSharedTicketsData.version);
                        break;
                    case 1:
                        localSharedTicketsData.tickets = this.ticketListAdapter.read(paramJsonReader);
                        break;
                    default:
                        // Unknown keys are skipped value and all, so extra fields in the input do
                        // not stop parsing.
                        paramJsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so that a reader holding this object inside a larger
            // document can go on past it.
            paramJsonReader.endObject();
        }
        return localSharedTicketsData;
    }


}
