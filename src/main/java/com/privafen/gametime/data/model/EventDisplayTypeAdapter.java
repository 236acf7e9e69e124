/*
 * Gson converter between two display-type strings and the codes 0 and 1. An unknown value in
 * either direction is logged and mapped to code 0 or its string "performer_vs_performer". Because
 * of that, neither method returns anything outside those two pairs.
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

public class EventDisplayTypeAdapter implements JsonDeserializer<Integer>, JsonSerializer<Integer> {

    private static final String TAG = EventDisplayTypeAdapter.class.getSimpleName();

    private static final String PERFORMER_VS_PERFORMER = "performer_vs_performer";
    private static final String PERFORMER_AT_VENUE = "performer_at_venue";

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Reads the element as a string; a null string makes the switch below fail.
        return stringToEventCategory(json.getAsString());
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfT, JsonSerializationContext context) {
        // The mapped string is handed back to the context to become a JSON string.
        return context.serialize(eventCategoryToString(src));
    }

    public static String eventCategoryToString(int eventCategory) {
        switch (eventCategory) {
            case 0:
                return PERFORMER_VS_PERFORMER;
            case 1:
                return PERFORMER_AT_VENUE;
            default:
                Log.e(TAG, "Unknown event category: " + eventCategory, new IllegalArgumentException());
                // An unknown code is logged and written as the code-0 string, so it reads back as
                // 0. Example: 5 becomes "performer_vs_performer", which reads back as 0.
                return PERFORMER_VS_PERFORMER;
        }
    }

    public static Integer stringToEventCategory(String value) {
        switch (value) {
            case PERFORMER_VS_PERFORMER:
                return 0;
            case PERFORMER_AT_VENUE:
                return 1;
            default:
                Log.e(TAG, "Unknown event category: " + value, new IllegalArgumentException());
                // An unknown string is logged and read as 0, matching the fallback in the other
                // direction.
                return 0;
        }
    }

}
