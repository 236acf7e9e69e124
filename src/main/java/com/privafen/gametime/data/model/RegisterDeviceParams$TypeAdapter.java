/*
 * Serialises RegisterDeviceParams to a snake_case JSON body and reads the same shape back. write
 * emits every key each time: the primitive fields version and mparticle_id as raw numbers, and the
 * five strings through Gson's string adapter with explicit nulls. read starts from a
 * RegisterDeviceParams built by its no-argument constructor, so any key missing from the input
 * keeps the default that object was created with.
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

public final class RegisterDeviceParams$TypeAdapter extends TypeAdapter<RegisterDeviceParams> {

    public static final TypeToken<RegisterDeviceParams> TYPE_TOKEN = TypeToken.get(RegisterDeviceParams.class);

    private final Gson mGson;

    public RegisterDeviceParams$TypeAdapter(Gson gson) {
        mGson = gson;
    }

    @Override
    public void write(
            JsonWriter out,
            RegisterDeviceParams value
    ) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Primitive fields cannot be null, so version and mparticle_id are written directly with
        // no null branch.
        out.beginObject();
        out.name("version");
        out.value(value.version);

        out.name("user_id");
        if (value.userId != null) {
            TypeAdapters.STRING.write(out, value.userId);
        } else {
            out.nullValue();
        }

        out.name("gcm_id");
        if (value.gcmId != null) {
            TypeAdapters.STRING.write(out, value.gcmId);
        } else {
            out.nullValue();
        }

        out.name("google_advertising_id");
        if (value.googleAdvertisingId != null) {
            TypeAdapters.STRING.write(out, value.googleAdvertisingId);
        } else {
            out.nullValue();
        }

        out.name("android_id");
        if (value.androidId != null) {
            TypeAdapters.STRING.write(out, value.androidId);
        } else {
            out.nullValue();
        }

        out.name("mparticle_id");
        out.value(value.mparticleId);

        out.name("device_id");
        if (value.deviceId != null) {
            TypeAdapters.STRING.write(out, value.deviceId);
        } else {
            out.nullValue();
        }

        out.endObject();
    }

    @Override
    public RegisterDeviceParams read(JsonReader in) throws IOException {
        // A JSON null gives a null result. Any other non-object value is skipped and also gives
        // null, so a malformed body does not leave the reader mid-value.
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }

        if (JsonToken.BEGIN_OBJECT != in.peek()) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        RegisterDeviceParams retVal = new RegisterDeviceParams();

        while (in.hasNext()) {
            // A string switch on the key picks the field. Keys may arrive in any order, and a
            // repeated key overwrites the earlier value.
            switch (in.nextName()) {
                case "android_id":
                    retVal.androidId = TypeAdapters.STRING.read(in);
                    break;
                case "device_id":
                    retVal.deviceId = TypeAdapters.STRING.read(in);
                    break;
                case "mparticle_id":
                    // The numeric fields go through the stag primitive adapters, which take the
                    // field's current value as an extra argument. When a key is absent, its line
                    // never runs, so version keeps its initialised default.
                    retVal.mparticleId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, retVal.mparticleId);
                    break;
                case "version":
                    retVal.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, retVal.version);
                    break;
                case "gcm_id":
                    retVal.gcmId = TypeAdapters.STRING.read(in);
                    break;
                case "google_advertising_id":
                    retVal.googleAdvertisingId = TypeAdapters.STRING.read(in);
                    break;
                case "user_id":
                    retVal.userId = TypeAdapters.STRING.read(in);
                    break;
                // Unknown keys are skipped and leave the object unchanged.
                default:
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return retVal;
    }
}
