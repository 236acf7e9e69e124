/*
 * Gson hooks that read an HTTP method name from JSON as an int code and write the code back as the
 * name, through two private switch tables. The tables must stay exact inverses (GET 0, PUT 1, POST
 * 2, DELETE 3), or values stop round-tripping.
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

/**
 * Converts between HTTP method names and their integer method codes.
 */
public class HttpMethodConverter implements
        JsonDeserializer<Integer>, JsonSerializer<Integer> {

    private static final String TAG = HttpMethodConverter.class.getSimpleName();
    @Override
    public Integer deserialize(final JsonElement jsonElement,
                               final Type typeOfT,
                               final JsonDeserializationContext context)
            throws JsonParseException {
        // getAsString throws for a JSON object or array. Matching below is case-sensitive, so
        // "get" falls to the default branch.
        final String jsonPrimitive = jsonElement.getAsString();
        return stringToMethod(jsonPrimitive);
    }

    @Override
    public JsonElement serialize(final Integer s,
                                 final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        // s must be non-null because it is unboxed for methodToString. An unknown code yields
        // null, which context.serialize turns into a JSON null.
        final String jsonPrimitive = methodToString(s);
        return context.serialize(jsonPrimitive);
    }

    private static Integer stringToMethod(final String methodString) {
        switch (methodString) {
            case "GET":
                return 0;
            case "POST":
                return 2;
            case "PUT":
                return 1;
            case "DELETE":
                return 3;
            default:
                // Logs with a fresh exception to capture a stack trace, then returns null, so the
                // field ends up null rather than a guessed code.
                Log.wtf(TAG, "Unexpected methodString: " + methodString, new RuntimeException());
                return null;
        }
    }
    private static String methodToString(final int method) {
        switch (method) {
            case 0:
                return "GET";
            case 1:
                return "PUT";
            case 2:
                return "POST";
            case 3:
                return "DELETE";
            default:
                Log.wtf(TAG, "Unexpected method: " + method, new RuntimeException());
                return null;
        }
    }
}
