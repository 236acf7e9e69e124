/*
 * Converts an UpgradeInfo to and from a JSON object with the keys restriction, active,
 * min_app_version and min_os_version. The constructor takes one VersionInfo adapter from the given
 * Gson, and both version keys use it. write always emits all four keys in that fixed order. read
 * accepts the keys in any order, fills only the ones it knows and skips the rest. A null token
 * reads as null, and any other non-object token is skipped and also reads as null.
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

public final class UpgradeInfo$TypeAdapter extends TypeAdapter<UpgradeInfo> {

    private final Gson gson;
    private final TypeAdapter<VersionInfo> versionInfoAdapter;

    public static final TypeToken<UpgradeInfo> TYPE_TOKEN = TypeToken.get(UpgradeInfo.class);

    public UpgradeInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
        this.versionInfoAdapter = gson.getAdapter(VersionInfo$TypeAdapter.TYPE_TOKEN);
    }

    @Override
    public void write(JsonWriter out, UpgradeInfo object) throws IOException {
        if (object == null) {
            out.nullValue();
            return;
        }

        out.beginObject();

        out.name("restriction");
        // restriction and active are primitives, so they are always written as values and never as
        // JSON null.
        out.value(object.restriction);

        out.name("active");
        out.value(object.active);

        out.name("min_app_version");
        if (object.minAppVersionInfo != null) {
            versionInfoAdapter.write(out, object.minAppVersionInfo);
        } else {
            // A missing version object is written as an explicit JSON null, so the key is always
            // present.
            out.nullValue();
        }

        out.name("min_os_version");
        if (object.minOsVersionInfo != null) {
            versionInfoAdapter.write(out, object.minOsVersionInfo);
        } else {
            out.nullValue();
        }


        out.endObject();
    }

    @Override
    public UpgradeInfo read(JsonReader in) throws IOException {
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
        UpgradeInfo result = new UpgradeInfo();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "restriction": {
                    // The second argument is the field's current value, 0 on a fresh object, which
                    // stag's helper uses as its default.
                    result.restriction = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.restriction);
                    break;
                }

                case "active": {
                    result.active = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, result.active);
                    break;
                }

                case "min_app_version": {
                    result.minAppVersionInfo = versionInfoAdapter.read(in);
                    break;
                }

                case "min_os_version": {
                    // If a key appears twice, each read overwrites the field, so the last value
                    // wins.
                    result.minOsVersionInfo = versionInfoAdapter.read(in);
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
