/*
 * Reads and writes UpdateNotificationSettingsParam as a JSON object with the keys version,
 * device_id and promotional, using Gson's built-in string and boolean adapters and the primitive
 * int reader from KnownTypeAdapters. Reading fills a freshly built object, so any key absent from
 * the input keeps that object's default value.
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

public final class UpdateNotificationSettingsParam$TypeAdapter extends TypeAdapter<UpdateNotificationSettingsParam> {

    @SuppressWarnings("all")
    public static final TypeToken<UpdateNotificationSettingsParam> TYPE_TOKEN = TypeToken.get(UpdateNotificationSettingsParam.class);

    private final Gson mGson;

    @SuppressWarnings("all")
    public UpdateNotificationSettingsParam$TypeAdapter(Gson gson) {
        mGson = gson;
    }

    @Override
    public void write(JsonWriter writer, UpdateNotificationSettingsParam object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("version");
        // version is a primitive int, so it is always written as a number and needs no null
        // branch.
        writer.value(object.version);
        writer.name("device_id");
        if (object.deviceId != null) {
            TypeAdapters.STRING.write(writer, object.deviceId);
        } else {
            writer.nullValue();
        }
        // A null promotional is written as JSON null rather than false, which keeps "unset"
        // distinct from "off".
        writer.name("promotional");
        if (object.promotional != null) {
            TypeAdapters.BOOLEAN.write(writer, object.promotional);
        } else {
            writer.nullValue();
        }
        writer.endObject();
    }

    @Override
    public UpdateNotificationSettingsParam read(JsonReader reader) throws IOException {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull();
            return null;
        }
        // Non-object input is skipped and read as null instead of raising an error.
        if (JsonToken.BEGIN_OBJECT != reader.peek()) {
            reader.skipValue();
            return null;
        }
        reader.beginObject();
        // The new object starts with the class's default version, so input without a version key
        // keeps that value.
        final UpdateNotificationSettingsParam ret = new UpdateNotificationSettingsParam();
        while (reader.hasNext()) {
            final String name = reader.nextName();

            switch (name) {

                case "version":
                    // The field's current value is handed to the int reader together with the
                    // reader.
                    ret.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, ret.version);
                    break;

                case "device_id":
                    ret.deviceId = TypeAdapters.STRING.read(reader);
                    break;

                case "promotional":
                    // Reads the JSON boolean into the boxed field, so JSON null yields null rather
                    // than false.
                    ret.promotional = TypeAdapters.BOOLEAN.read(reader);
                    break;

                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return ret;
    }
}
