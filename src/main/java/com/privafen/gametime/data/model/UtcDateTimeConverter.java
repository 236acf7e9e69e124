/*
 * Gson converter for ZonedDateTime fields. It reads a JSON string through Dates.parseUtc and
 * writes the same instant as a UTC date-time string. The written string carries no offset or zone
 * suffix.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.Dates;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class UtcDateTimeConverter implements JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {
    @Override
    public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // The element is read as a string, and all parsing rules come from Dates.parseUtc.
        return Dates.parseUtc(json.getAsString());
    }

    /**
     * For example, a value at 18:30 in offset +02:00 is written with the time 16:30 and no "Z" or
     * offset suffix.
     */
    @Override
    public JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // src is converted to UTC first, then its local date-time fields are written.
        return context.serialize(src.withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().toString());
    }

}
