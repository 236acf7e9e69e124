/*
 * Converts InAppMessage objects to and from a JSON object with the keys headline, subtitle and
 * emoji, using Gson's streaming JsonReader and JsonWriter instead of reflection. The two text
 * fields go through Gson's built-in string adapter. The emoji field goes through an adapter that
 * the constructor builds once around EmojiConverter, and both write and read reuse it. Reading
 * fills a fresh InAppMessage, so any key missing from the JSON keeps the default that
 * InAppMessage's field initializers set.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class InAppMessage$TypeAdapter extends TypeAdapter<InAppMessage> {

    public static final TypeToken<InAppMessage> TYPE_TOKEN = TypeToken.get(InAppMessage.class);
    private final Gson mGson;
    private final TypeAdapter<Integer> emojiAdapter;

    public InAppMessage$TypeAdapter(Gson gson) {
        EmojiConverter emojiConverter = new EmojiConverter();
        this.mGson = gson;
        TypeToken<Integer> emojiTypeToken = TypeToken.get(Integer.class);
        // EmojiConverter is passed as both the serializer and the deserializer of the
        // TreeTypeAdapter, so emoji values pass through a JsonElement tree in both directions. The
        // nullSafe() wrapper writes JSON null for a null Integer and returns null when it reads a
        // JSON null, and in neither case does it call the converter.
        this.emojiAdapter = (new TreeTypeAdapter(emojiConverter, emojiConverter, gson, emojiTypeToken, null)).nullSafe();
    }

    public void write(JsonWriter writer, InAppMessage value) throws IOException {
        if(value == null) {
            // A null message becomes the JSON null literal, not an empty object.
            writer.nullValue();
        } else {
            writer.beginObject();
            // Keys are named in the fixed order headline, subtitle, emoji. An unset field still
            // has its key named, followed by a null value.
            writer.name("headline");
            if(value.headline != null) {
                TypeAdapters.STRING.write(writer, value.headline);
            } else {
                writer.nullValue();
            }

            writer.name("subtitle");
            if(value.subtitle != null) {
                TypeAdapters.STRING.write(writer, value.subtitle);
            } else {
                writer.nullValue();
            }

            writer.name("emoji");
            if(value.emoji != null) {
                this.emojiAdapter.write(writer, value.emoji);
            } else {
                writer.nullValue();
            }

            writer.endObject();
        }
    }

    public InAppMessage read(JsonReader reader) throws IOException {
        // The next token is only peeked at, not consumed, so the right branch below can consume it
        // in the way its type needs.
        JsonToken peek = reader.peek();
        if(JsonToken.NULL == peek) {
            reader.nextNull();
            return null;
        } else if(JsonToken.BEGIN_OBJECT != peek) {
            // Any other token, such as a string or an array, is consumed whole and null is
            // returned. A malformed value therefore does not throw, and the reader stays
            // positioned for whatever follows.
            reader.skipValue();
            return null;
        } else {
            reader.beginObject();
            InAppMessage target = new InAppMessage();

            while(reader.hasNext()) {
                String nextName = reader.nextName();
                // The index stays at -1 for any key this adapter does not know.
                byte fieldIndex = -1;
                // The switch on String.hashCode narrows the name to one candidate, and equals then
                // rejects any other name that happens to share that hash. A name that matches no
                // case leaves the index at -1.
                switch(nextName.hashCode()) {
                    case -2060497896: {
                        if(nextName.equals("subtitle")) {
                            fieldIndex = 1;
                        }
                        break;
                    }
                    case -1115058732: {
                        if(nextName.equals("headline")) {
                            fieldIndex = 0;
                        }
                        break;
                    }
                    case 96632902: {
                        if(nextName.equals("emoji")) {
                            fieldIndex = 2;
                        }
                        break;
                    }
                }
                // Index -1 falls to the default branch, where skipValue consumes the unknown key's
                // value, including nested objects or arrays, so the loop stays aligned on the next
                // name. If a key appears twice, it is read again and the later value overwrites
                // the earlier one.
                switch(fieldIndex) {
                    case 0: {
                        target.headline = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 1: {
                        target.subtitle = TypeAdapters.STRING.read(reader);
                        break;
                    }
                    case 2: {
                        // An explicit JSON null here sets emoji to null, replacing the
                        // DEFAULT_PARTY_EMOJI value the field started with.
                        target.emoji = this.emojiAdapter.read(reader);
                        break;
                    }
                    default: {
                        reader.skipValue();
                    }
                }
            }

            // Once hasNext reports no more names, endObject consumes the closing brace. Without
            // this call, the enclosing reader would not be positioned past this object.
            reader.endObject();
            return target;
        }
    }
}
