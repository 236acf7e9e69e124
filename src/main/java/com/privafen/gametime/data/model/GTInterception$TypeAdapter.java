/*
 * Converts GTInterception to and from a JSON object, with an "update" key for the upgrade and a
 * "hotfixes" key, delegating each nested value to the adapter Gson provides for its type. The
 * nested adapters are resolved once in the constructor. Reading returns null for a JSON null or a
 * non-object value, and skips unknown keys.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GTInterception$TypeAdapter extends TypeAdapter<GTInterception> {
    private final Gson mGson;
    private final TypeAdapter<Upgrade> upgradeAdapter;
    private final TypeAdapter<Hotfixes> hotfixesAdapter;

    public static final TypeToken<GTInterception> TYPE_TOKEN = TypeToken.get(GTInterception.class);

    public GTInterception$TypeAdapter(Gson gson) {
        mGson = gson;
        // Looked up through the nested adapters' type tokens, so Gson returns whatever adapter it
        // has registered for Upgrade and Hotfixes.
        upgradeAdapter = gson.getAdapter(Upgrade$TypeAdapter.TYPE_TOKEN);
        hotfixesAdapter = gson.getAdapter(Hotfixes$TypeAdapter.TYPE_TOKEN);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void write(JsonWriter out, GTInterception value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        // The JSON key is "update" while the field is upgrade, and write and read must use the
        // same key.
        out.name("update");
        if (value.upgrade != null) {
            upgradeAdapter.write(out, value.upgrade);
        } else {
            out.nullValue();
        }

        out.name("hotfixes");
        if (value.hotfixes != null) {
            hotfixesAdapter.write(out, value.hotfixes);
        } else {
            out.nullValue();
        }
        out.endObject();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public GTInterception read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            in.nextNull();
            return null;
        }

        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // Missing keys leave the field null, and a repeated key keeps the last value.
        GTInterception instance = new GTInterception();

        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "update":
                    instance.upgrade = upgradeAdapter.read(in);
                    break;
                case "hotfixes":
                    instance.hotfixes = hotfixesAdapter.read(in);
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();
        return instance;
    }
}
