/*
 * Converts ShortenUrlResponse to and from JSON as an object whose only known key is "short_url".
 * write emits that key with the string, or passes a null field to nullValue. read returns null for
 * JSON null or any non-object; otherwise it fills a new instance and skips every other key.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ShortenUrlResponse$TypeAdapter extends TypeAdapter<ShortenUrlResponse> {

    public static final TypeToken<ShortenUrlResponse> TYPE_TOKEN = TypeToken.get(ShortenUrlResponse.class);
    private final Gson mGson;

    public ShortenUrlResponse$TypeAdapter(Gson paramGson) {
        this.mGson = paramGson;
    }

    public void write(JsonWriter paramJsonWriter, ShortenUrlResponse paramShortenUrlResponse)
            throws IOException {
        if (paramShortenUrlResponse == null) {
            paramJsonWriter.nullValue();
            return;
        }
        paramJsonWriter.beginObject();
        paramJsonWriter.name("short_url");
        // A null shortUrl goes to nullValue instead of the string adapter.
        if (paramShortenUrlResponse.shortUrl != null) {
            TypeAdapters.STRING.write(paramJsonWriter, paramShortenUrlResponse.shortUrl);
        } else {
            paramJsonWriter.nullValue();
        }
        paramJsonWriter.endObject();
    }


    public ShortenUrlResponse read(JsonReader paramJsonReader)
            throws IOException {
        JsonToken localJsonToken = paramJsonReader.peek();
        ShortenUrlResponse localShortenUrlResponse;
        if (JsonToken.NULL == localJsonToken) {
            paramJsonReader.nextNull();
            localShortenUrlResponse = null;
        } else if (JsonToken.BEGIN_OBJECT != localJsonToken) {
            // A non-object value is skipped and the result is null.
            paramJsonReader.skipValue();
            localShortenUrlResponse = null;
        } else {
            paramJsonReader.beginObject();
            localShortenUrlResponse = new ShortenUrlResponse();
            while (paramJsonReader.hasNext()) {
                String str = paramJsonReader.nextName();
                int i = -1;
                // A one-case hash switch confirmed by equals; names that miss, or only share the
                // hash, keep -1 and are skipped.
                switch (str.hashCode()) {
                    case -2027693268:
                        if (str.equals("short_url")) {
                            i = 0;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        // If short_url repeats, the later value overwrites the earlier one.
                        localShortenUrlResponse.shortUrl = TypeAdapters.STRING.read(paramJsonReader);
                        break;
                    default:
                        paramJsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the enclosing reader can continue.
            paramJsonReader.endObject();
        }
        return localShortenUrlResponse;
    }

}
