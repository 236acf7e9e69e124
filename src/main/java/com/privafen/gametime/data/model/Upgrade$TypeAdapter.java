/*
 * Serializes and parses an Upgrade as a JSON object whose only key is "android", holding a list of
 * UpgradeInfo entries. The constructor asks the given Gson for the UpgradeInfo adapter and wraps
 * it in stag's list adapter, so each element of the list is read and written by that element
 * adapter. Reading accepts only a JSON object: a null token yields null, any other non-object
 * token is skipped and also yields null, and unknown keys are skipped.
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
import java.util.List;

public final class Upgrade$TypeAdapter extends TypeAdapter<Upgrade> {

    private final Gson gson;
    private final TypeAdapter<UpgradeInfo> upgradeInfoAdapter;
    private final TypeAdapter<List<UpgradeInfo>> upgradeInfoListAdapter;

    public static final TypeToken<Upgrade> TYPE_TOKEN = TypeToken.get(Upgrade.class);

    public Upgrade$TypeAdapter(Gson gson) {
        this.gson = gson;
        this.upgradeInfoAdapter = gson.getAdapter(UpgradeInfo$TypeAdapter.TYPE_TOKEN);
        this.upgradeInfoListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(upgradeInfoAdapter, new KnownTypeAdapters.ListInstantiator<UpgradeInfo>());
    }

    @Override
    public void write(JsonWriter out, Upgrade object) throws IOException {
        if (object == null) {
            out.nullValue();
            return;
        }

        out.beginObject();

        out.name("android");
        // A null list is written as JSON null, not as an empty array.
        if (object.upgradeInfoList != null) {
            upgradeInfoListAdapter.write(out, object.upgradeInfoList);
        } else {
            out.nullValue();
        }


        out.endObject();
    }

    @Override
    public Upgrade read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            in.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != token) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // If the "android" key is absent, the field keeps the empty list that Upgrade's
        // initializer gives it.
        Upgrade result = new Upgrade();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "android": {
                    result.upgradeInfoList = upgradeInfoListAdapter.read(in);
                    break;
                }

                default: {
                    in.skipValue();
                    break;
                }

            }
        }
        in.endObject();

        return result;
    }
}
