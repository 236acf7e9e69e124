/*
 * Converts a UserTransactionResponse to and from a JSON object with the keys "status" and
 * "purchases". The constructor builds both field adapters once, and write and read reuse them.
 * "status" goes through NetworkStatusConverter, wrapped as a tree adapter. "purchases" goes
 * through a list adapter that hands each element to Gson's own adapter for
 * UserTransactionPurchasesList. Writing always emits both keys, using an explicit JSON null for a
 * null field. Reading ignores unknown keys.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

public final class UserTransactionResponse$TypeAdapter extends TypeAdapter<UserTransactionResponse> {
    private final Gson mGson;
    /**
     * Null-safe adapter for the status field: a JSON null reads back as null, and a null value is
     * written as JSON null without reaching the converter.
     */
    private final TypeAdapter<Boolean> statusAdapter;
    private final TypeAdapter<UserTransactionPurchasesList> purchaseAdapter;
    /**
     * Reads and writes a JSON array, taking each element through purchaseAdapter.
     */
    private final TypeAdapter<List<UserTransactionPurchasesList>> purchaseListAdapter;

    public static final com.google.gson.reflect.TypeToken<UserTransactionResponse> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(UserTransactionResponse.class);

    public UserTransactionResponse$TypeAdapter(final Gson gson) {
        super();
        NetworkStatusConverter statusConverter = new NetworkStatusConverter();
        mGson = gson;

        final com.google.gson.reflect.TypeToken<Boolean> statusTypeToken = com.google.gson.reflect.TypeToken.get(Boolean.class);

        final com.google.gson.reflect.TypeToken<UserTransactionPurchasesList> purchaseTypeToken = com.google.gson.reflect.TypeToken.get(UserTransactionPurchasesList.class);

        // The same converter is passed as both serializer and deserializer, so status is read and
        // written by NetworkStatusConverter rather than by Gson's plain Boolean handling.
        this.statusAdapter = new com.google.gson.internal.bind.TreeTypeAdapter<Boolean>(statusConverter, statusConverter, gson, statusTypeToken, null).nullSafe();

        this.purchaseAdapter = gson.getAdapter(purchaseTypeToken);
        // ListInstantiator supplies the list that decoded elements are added to, and
        // purchaseAdapter handles each element.
        this.purchaseListAdapter = new com.vimeo.stag.KnownTypeAdapters.ListTypeAdapter<UserTransactionPurchasesList, java.util.List<UserTransactionPurchasesList>>(purchaseAdapter, new com.vimeo.stag.KnownTypeAdapters.ListInstantiator<UserTransactionPurchasesList>());
    }

    @Override
    public void write(final com.google.gson.stream.JsonWriter out, final UserTransactionResponse value) throws IOException {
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

        out.name("purchases");
        if (value.purchases != null) {
            purchaseListAdapter.write(out, value.purchases);
        } else {
            out.nullValue();
        }

        out.endObject();
    }

    @Override
    public UserTransactionResponse read(final com.google.gson.stream.JsonReader in) throws IOException {
        // Peeking first decides the outcome without consuming anything, so the checks below can
        // either consume or skip exactly one value.
        final com.google.gson.stream.JsonToken nextToken = in.peek();
        if (com.google.gson.stream.JsonToken.NULL == nextToken) {
            in.nextNull();
            return null;
        }
        // A value of the wrong shape, such as a string or an array, is skipped whole and yields
        // null instead of throwing. The reader is then still positioned at the next sibling value.
        if (com.google.gson.stream.JsonToken.BEGIN_OBJECT != nextToken) {
            in.skipValue();
            return null;
        }
        in.beginObject();

        // Keys missing from the JSON leave their fields at the defaults, which is null for both
        // status and purchases.
        final UserTransactionResponse instance = new UserTransactionResponse();
        while (in.hasNext()) {
            String _name = in.nextName();
            // The switch narrows on the key's hash, and equals then confirms the key, because
            // different strings can share a hash code. A hash match with a different name is
            // skipped.
            switch (_name.hashCode()) {
                case -892481550: {
                    if (_name.equals("status")) {
                        instance.status = this.statusAdapter.read(in);
                    } else {
                        in.skipValue();
                    }
                    break;
                }
                case -1791517806: {
                    if (_name.equals("purchases")) {
                        instance.purchases = purchaseListAdapter.read(in);
                    } else {
                        in.skipValue();
                    }
                    break;
                }
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        // Consuming the closing brace is required so that an enclosing reader resumes at the right
        // token.
        in.endObject();
        return instance;
    }
}
