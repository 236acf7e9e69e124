/*
 * Gson converter between event category strings and integer codes. Sport is 0, concert 1, theater
 * 2, discover 3. EventDisplayData uses it through @JsonAdapter, and EventDisplayData$TypeAdapter
 * uses it by wrapping it in a TreeTypeAdapter. An unknown string is logged and read as 3. An
 * unknown code is logged and written as an empty string.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.Log;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class EventCategoryConverter implements JsonDeserializer<Integer>, JsonSerializer<Integer> {

    private static final String TAG = EventCategoryConverter.class.getSimpleName();

    public static final String CONCERT = "concert";
    public static final String DISCOVER = "discover";
    public static final String SPORT = "sport";
    public static final String THEATER = "theater";

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Reads the element as a string; the switch below fails on a null string.
        return stringToEventCategory(json.getAsString());
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfT, JsonSerializationContext context) {
        // The integer is unboxed, mapped to its string and handed back to the context to become a
        // JSON string.
        return context.serialize(eventCategoryToString(src));
    }

    private static String eventCategoryToString(int eventCategory) {
        switch (eventCategory) {
            case 0:
                return SPORT;
            case 1:
                return CONCERT;
            case 2:
                return THEATER;
            case 3:
                return DISCOVER;
            default:
                // The exception is only passed to the logger for a stack trace, not thrown. An
                // empty string goes back through stringToEventCategory as an unknown value, so it
                // reads back as 3.
                Log.e(TAG, "Unknown event category: " + eventCategory, new IllegalArgumentException());
                return "";
        }
    }

    public static Integer stringToEventCategory(String value) {
        switch (value) {
            case SPORT:
                return 0;
            case CONCERT:
                return 1;
            case THEATER:
                return 2;
            case DISCOVER:
                return 3;
            default:
                Log.e(TAG, "Unknown event category: " + value, new IllegalArgumentException());
                // Unknown strings get 3, the same code as DISCOVER and as the default in
                // EventDisplayData. Example: "opera" becomes 3.
                return 3;
        }
    }

}
