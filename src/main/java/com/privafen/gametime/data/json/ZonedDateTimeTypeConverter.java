/*
 * Converts ZonedDateTime values to and from JSON strings for Gson using the ISO date-time format.
 * That format writes the offset and, for region zones, the zone ID in brackets. Deserialization
 * reads the element as a string and passes it to parseString.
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

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class ZonedDateTimeTypeConverter implements JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_DATE_TIME;

    @Override
    public JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(FORMATTER.format(src));
    }

    @Override
    public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseString(json.getAsString());
    }

    public static ZonedDateTime parseString(String value) {
        // ZonedDateTime::from needs an offset or zone in the text. A value without one, or any
        // unparseable text, throws DateTimeParseException.
        return FORMATTER.parse(value, ZonedDateTime::from);
    }
}
