/*
 * Gson converter that writes a ZoneId as its id string and reads it back with ZoneId.of, so any
 * ZoneId written here parses to an equal id.
 */
package com.privafen.gametime.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.ZoneId;

public class ZoneIdConverter implements JsonDeserializer<ZoneId>, JsonSerializer<ZoneId> {
    @Override
    public ZoneId deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // ZoneId.of throws a date-time exception for a malformed or unknown id, and that exception
        // is not a JsonParseException.
        return ZoneId.of(json.getAsString());
    }

    @Override
    public JsonElement serialize(ZoneId src, Type typeOfSrc, JsonSerializationContext context) {
        return context.serialize(src.getId());
    }
}
