/*
 * Lets Gson map a JSON status string to a Boolean and a Boolean back to a status string.
 */
package com.privafen.gametime.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serialize and deserialize the status field.
 * A success is represented by status field, so a boolean will encapsulate that.
 */
public class NetworkStatusConverter implements JsonDeserializer<Boolean>, JsonSerializer<Boolean> {
    private static final String SUCCESS = "success";
    private static final String ERROR = "error";

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
        // Only the exact, case-sensitive text "success" gives true. The values "error", "Success"
        // and any other string all give false.
        return SUCCESS.equals(json.getAsString());
    }

    @Override
    public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {
        // Both null and false serialize as "error", so a null Boolean comes back as false after a
        // round trip.
        return context.serialize(Boolean.TRUE.equals(src) ? SUCCESS : ERROR);
    }
}
