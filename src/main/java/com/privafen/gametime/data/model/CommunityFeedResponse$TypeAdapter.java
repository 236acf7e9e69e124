/*
 * Converts CommunityFeedResponse to and from a JSON object with a "status" key and a "data" key.
 * The status goes through NetworkStatusConverter wrapped in a TreeTypeAdapter. The data is a list
 * whose elements go through CommunityFeedItem$TypeAdapter, so it may hold nulls for entries that
 * were JSON null or not objects. CommunityFeedResponse.getData later removes those nulls.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;

public final class CommunityFeedResponse$TypeAdapter extends TypeAdapter<CommunityFeedResponse> {
    private final Gson mGson;
    private final TypeAdapter<Boolean> statusAdapter;
    private final TypeAdapter<CommunityFeedItem> feedItemAdapter;
    private final TypeAdapter<List<CommunityFeedItem>> dataAdapter;

    public static final TypeToken<CommunityFeedResponse> TYPE_TOKEN = TypeToken.get(CommunityFeedResponse.class);

    public CommunityFeedResponse$TypeAdapter(Gson gson) {
        NetworkStatusConverter statusConverter = new NetworkStatusConverter();
        this.mGson = gson;
        // NetworkStatusConverter is passed as both serializer and deserializer, so it alone
        // decides how "status" maps to a Boolean. nullSafe turns a JSON null into a null Boolean
        // without reaching the converter, and writes a null Boolean as null.
        this.statusAdapter = new TreeTypeAdapter<>(statusConverter, statusConverter, gson, TypeToken.get(Boolean.class), null).nullSafe();
        this.feedItemAdapter = gson.getAdapter(CommunityFeedItem$TypeAdapter.TYPE_TOKEN);
        // The list adapter reads each array element with the feed item adapter and builds the list
        // through ListInstantiator.
        this.dataAdapter = new KnownTypeAdapters.ListTypeAdapter(
                this.feedItemAdapter,
                new KnownTypeAdapters.ListInstantiator()
        );
    }

    @Override
    public void write(JsonWriter out, CommunityFeedResponse value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("status");
        if (value.status != null) {
            statusAdapter.write(out, value.status);
        } else {
            out.nullValue();
        }
        out.name("data");
        if (value.data != null) {
            dataAdapter.write(out, value.data);
        } else {
            out.nullValue();
        }
        out.endObject();
    }

    @Override
    public CommunityFeedResponse read(JsonReader in) throws IOException {
        JsonToken peeked = in.peek();

        if (JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        }

        if (JsonToken.BEGIN_OBJECT != peeked) {
            in.skipValue();
            return null;
        }

        in.beginObject();

        CommunityFeedResponse result = new CommunityFeedResponse();

        // Keys may come in either order; unknown keys are skipped, and a missing key leaves its
        // field null.
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "data":
                    result.data = dataAdapter.read(in);
                    break;
                case "status":
                    result.status = statusAdapter.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return result;
    }
}
