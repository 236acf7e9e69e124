/*
 * Converts LocalDateTime values to and from JSON strings for Gson. Both directions use the ISO
 * date-time format, so a written value reads back unchanged. Deserialization takes the element as
 * a string and hands it to parseString, which other code can also call directly.
 */
package com.privafen.gametime.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class LocalDateTimeTypeConverter implements JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_DATE_TIME;

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(FORMATTER.format(src));
    }

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseString(json.getAsString());
    }

    public static LocalDateTime parseString(String value) {
        // The ISO format accepts an offset or zone, which LocalDateTime::from then drops.
        // Unparseable text throws DateTimeParseException, not JsonParseException.
        return FORMATTER.parse(value, LocalDateTime::from);
    }
}
