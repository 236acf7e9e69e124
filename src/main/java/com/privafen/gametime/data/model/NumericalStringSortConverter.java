/*
 * Turns a JSON array whose elements are numbers written as text into a list of Integers sorted in
 * ascending numeric order.
 */
package com.privafen.gametime.data.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gson deserializer for a JsonArray of Strings that are read as sorted Integers.
 */
public class NumericalStringSortConverter implements JsonDeserializer<List<Integer>> {
    @Override
    public List<Integer> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {
        // getAsJsonArray throws IllegalStateException if the element is not an array.
        JsonArray sectionJsonArray = json.getAsJsonArray();
        List<Integer> sectionStringList = new ArrayList<>();

        int arraySize = sectionJsonArray.size();

        for (int counter = 0; counter < arraySize; counter++) {
            JsonElement stringElement = sectionJsonArray.get(counter);
            // Each element is read as text and parsed in base 10, so both "10" and the number 10
            // give 10. Non-numeric text throws NumberFormatException rather than
            // JsonParseException.
            sectionStringList.add(Integer.valueOf(stringElement.getAsString()));
        }

        // A numeric sort turns ["10","9","2"] into [2, 9, 10], whereas sorting the strings would
        // have put "10" first.
        Collections.sort(sectionStringList, this::compareInt);

        return sectionStringList;
    }

    private int compareInt(Integer o1, Integer o2) {
        return o1 - o2;
    }
}
