/*
 * Converts Resale to and from JSON, combining a status Boolean, an error string and four listing
 * arrays. The constructor builds every sub-adapter once. The status adapter wraps
 * NetworkStatusConverter in a TreeTypeAdapter, and the listing element adapters come from the
 * shared Gson by type token, each wrapped in a stag list adapter. write and read then hand each
 * field to these adapters, and one list adapter serves both the active and the historic array of
 * its element type.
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
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;

public final class Resale$TypeAdapter extends TypeAdapter<Resale> {

    public static final TypeToken<Resale> TYPE_TOKEN = TypeToken.get(Resale.class);

    private final TypeAdapter<Boolean> statusAdapter;
    private final TypeAdapter<ResaleListing> resaleListingAdapter;
    private final TypeAdapter<List<ResaleListing>> resaleListingsAdapter;
    private final TypeAdapter<PendingListing> pendingListingAdapter;
    private final TypeAdapter<List<PendingListing>> pendingListingsAdapter;
    private final Gson mGson;

    public Resale$TypeAdapter(Gson gson) {
        // One converter instance acts as both serializer and deserializer, matching the
        // @JsonAdapter(NetworkStatusConverter.class) on Resale.status. nullSafe makes a JSON null
        // read back as a null Boolean and a null value write as null, without reaching the
        // converter.
        NetworkStatusConverter converter = new NetworkStatusConverter();
        statusAdapter =
                new TreeTypeAdapter<>(
                        converter,
                        converter,
                        gson,
                        TypeToken.get(Boolean.class),
                        null
                ).nullSafe();
        // The element adapters are fetched from gson, so ResaleListing and PendingListing use
        // whatever adapter that Gson instance resolves for their tokens.
        resaleListingAdapter = gson.getAdapter(ResaleListing$TypeAdapter.TYPE_TOKEN);
        resaleListingsAdapter = new KnownTypeAdapters.ListTypeAdapter<>(
                resaleListingAdapter, new KnownTypeAdapters.ListInstantiator<>());
        pendingListingAdapter = gson.getAdapter(PendingListing$TypeAdapter.TYPE_TOKEN);
        pendingListingsAdapter = new KnownTypeAdapters.ListTypeAdapter<>(
                pendingListingAdapter, new KnownTypeAdapters.ListInstantiator<>());
        mGson = gson;
    }

    @Override
    public void write(
            JsonWriter out,
            Resale value
    ) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Every key is written on each call; a null status, error or list becomes an explicit JSON
        // null.
        out.beginObject();
        out.name("status");
        if (value.status != null) {
            statusAdapter.write(out, value.status);
        } else {
            out.nullValue();
        }

        out.name("error");
        if (value.error != null) {
            TypeAdapters.STRING.write(out, value.error);
        } else {
            out.nullValue();
        }

        out.name("active_listings");
        if (value.activeListings != null) {
            resaleListingsAdapter.write(out, value.activeListings);
        } else {
            out.nullValue();
        }

        out.name("historic_listings");
        if (value.historicListings != null) {
            resaleListingsAdapter.write(out, value.historicListings);
        } else {
            out.nullValue();
        }

        out.name("active_pending_listings");
        if (value.activePendingListings != null) {
            pendingListingsAdapter.write(out, value.activePendingListings);
        } else {
            out.nullValue();
        }

        out.name("historic_pending_listings");
        if (value.historicPendingListings != null) {
            pendingListingsAdapter.write(out, value.historicPendingListings);
        } else {
            out.nullValue();
        }

        out.endObject();
    }

    @Override
    public Resale read(JsonReader in) throws IOException {
        // A JSON null gives a null Resale, and any other non-object value is skipped and also
        // gives null.
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }

        if (JsonToken.BEGIN_OBJECT != in.peek()) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // A fresh Resale starts with all four lists empty, so a list key absent from the input
        // leaves an empty list rather than null.
        Resale retVal = new Resale();

        while (in.hasNext()) {
            // Each key is matched exactly, in any order; keys not listed here are skipped.
            switch (in.nextName()) {
                case "error":
                    retVal.error = TypeAdapters.STRING.read(in);
                    break;
                case "status":
                    retVal.status = statusAdapter.read(in);
                    break;
                case "active_listings":
                    retVal.activeListings = resaleListingsAdapter.read(in);
                    break;
                case "historic_listings":
                    retVal.historicListings = resaleListingsAdapter.read(in);
                    break;
                case "active_pending_listings":
                    retVal.activePendingListings = pendingListingsAdapter.read(in);
                    break;
                case "historic_pending_listings":
                    retVal.historicPendingListings = pendingListingsAdapter.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return retVal;
    }
}
