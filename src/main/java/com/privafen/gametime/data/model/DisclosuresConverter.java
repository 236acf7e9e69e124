/*
 * Gson hook that turns a JSON array of disclosure names into a list of Integer codes, and back
 * again. Seven names map to the codes 0 to 6 through two private switches. Names or codes outside
 * that set are dropped silently instead of failing. Example: ["limited_view", "over_21", "bogus"]
 * reads as [1, 4].
 */
package com.privafen.gametime.data.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DisclosuresConverter implements JsonDeserializer<List<Integer>>, JsonSerializer<List<Integer>> {
    @Override
    public List<Integer> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The JSON value must be an array; getAsJsonArray throws IllegalStateException for
        // anything else.
        JsonArray array = json.getAsJsonArray();

        List<Integer> disclosures = new ArrayList<>();
        for (JsonElement obj : array) {
            // Each element is read as a string; an element that is not a primitive, such as an
            // object, makes getAsString throw.
            Integer disclosureType = stringToDisclosureType(obj.getAsString());
            // Unknown names yield null and are skipped, so the output can be shorter than the
            // input.
            if (disclosureType != null) {
                disclosures.add(disclosureType);
            }
        }

        return disclosures;
    }

    @Override
    public JsonElement serialize(List<Integer> disclosures, Type typeOfT, JsonSerializationContext context) {
        JsonArray array = new JsonArray();
        // Each Integer is unboxed to call the int lookup, so a null element throws
        // NullPointerException.
        for (Integer disclosureType : disclosures) {
            String disclosure = disclosureTypeToString(disclosureType);
            // Codes without a name, for example 7 or -1, are left out of the array.
            if (disclosure != null) {
                array.add(disclosure);
            }
        }
        return array;
    }

    /**
     * This switch and disclosureTypeToString must stay exact inverses so that a list survives a
     * round trip; adding a type means editing both. A null str makes the string switch throw
     * NullPointerException.
     */
    private static Integer stringToDisclosureType(String str) {
        switch(str) {
            case "standing_room":
                return 0;
            case "limited_view":
                return 1;
            case "no_alcohol":
                return 2;
            case "piggy":
                return 3;
            case "over_21":
                return 4;
            case "general_admission":
                return 5;
            case "print_only":
                return 6;
        }
        return null;
    }

    private static String disclosureTypeToString(int disclosureType) {
        switch(disclosureType) {
            case 0:
                return "standing_room";
            case 1:
                return "limited_view";
            case 2:
                return "no_alcohol";
            case 3:
                return "piggy";
            case 4:
                return "over_21";
            case 5:
                return "general_admission";
            case 6:
                return "print_only";
        }
        return null;
    }
}
