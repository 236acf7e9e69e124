/*
 * Gson hook that maps delivery types between their JSON string form and the Integer codes used in
 * the model. The lookups in both directions are done by Utils.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.Utils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Converter for Ticket Delivery Types.
 */
public class DeliveryTypeConverter implements JsonDeserializer<Integer>, JsonSerializer<Integer> {
    @Override
    public Integer deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The element is read with getAsString, so a JSON number is taken as its text; Utils
        // decides the resulting code.
        return Utils.getDeliveryType(jsonElement.getAsString());
    }

    @Override
    public JsonElement serialize(Integer deliveryType, Type type, JsonSerializationContext jsonSerializationContext) {
        // Utils turns the code into a string, and the context then serializes that string as a
        // JSON value.
        return jsonSerializationContext.serialize(Utils.deliveryTypeToString(deliveryType));
    }
}
