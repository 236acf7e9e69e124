package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.TextUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Converter for Emojis.
 */
public class EmojiConverter implements JsonDeserializer<Integer>, JsonSerializer<Integer> {
    @Override
    public Integer deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return getEmojiForString(jsonElement.getAsString());
    }

    @Override
    public JsonElement serialize(Integer emojiCodePoint, Type type, JsonSerializationContext jsonSerializationContext) {
        return jsonSerializationContext.serialize(getStringForEmoji(emojiCodePoint));
    }

    /**
     * Integer.decode accepts "0x1F389", "#1F389" or decimal "127881", all giving 127881. Blank
     * input gives that same default. Any other text throws NumberFormatException.
     */
    public static int getEmojiForString(String emojiCodePoint) {
        // To convert from Unicode strings to ints in Java, we have to use Integer.decode()
        if (TextUtils.isBlank(emojiCodePoint)) {
            return 0x1F389; // Default to party popper emoji if not set
        }
        return Integer.decode(emojiCodePoint);
    }

    /**
     * Writes lowercase hex, e.g. 127881 gives "0x1f389", which decode reads back. Negative values
     * give eight hex digits, e.g. "0xffffffff", which decode rejects, so the round trip holds only
     * for non-negative values.
     */
    public static String getStringForEmoji(int emojiCodePoint) {
        // To convert from Unicode strings to ints in Java, we use Integer.toHexString()
        // Integer.decode() can convert from hex or otherwise (so 0x or # will work)
        return "0x" + Integer.toHexString(emojiCodePoint);
    }
}
