/*
 * Converts ShortenedUrlParams to and from JSON as an object with an int "version" and a string
 * "url". write always emits version, since it is a primitive, and sends url to the string adapter
 * or to nullValue. read builds a new instance with the no-argument constructor and overwrites only
 * the keys it finds, so version keeps 20181108 when it is absent.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

public final class ShortenedUrlParams$TypeAdapter extends TypeAdapter<ShortenedUrlParams> {

    public static final TypeToken<ShortenedUrlParams> TYPE_TOKEN = TypeToken.get(ShortenedUrlParams.class);
    private final Gson mGson;

    public ShortenedUrlParams$TypeAdapter(Gson paramGson) {
        this.mGson = paramGson;
    }

    public void write(JsonWriter paramJsonWriter, ShortenedUrlParams paramShortenedUrlParams)
            throws IOException {
        if (paramShortenedUrlParams == null) {
            paramJsonWriter.nullValue();
            return;
        }
        paramJsonWriter.beginObject();
        paramJsonWriter.name("version");
        // There is no null check here because an int field always has a value: 20181108 unless it
        // has been changed.
        paramJsonWriter.value(paramShortenedUrlParams.version);
        paramJsonWriter.name("url");
        if (paramShortenedUrlParams.url != null) {
            TypeAdapters.STRING.write(paramJsonWriter, paramShortenedUrlParams.url);
        } else {
            paramJsonWriter.nullValue();
        }
        paramJsonWriter.endObject();
    }


    public ShortenedUrlParams read(JsonReader paramJsonReader)
            throws IOException {
        JsonToken localJsonToken = paramJsonReader.peek();
        ShortenedUrlParams localShortenedUrlParams;
        if (JsonToken.NULL == localJsonToken) {
            paramJsonReader.nextNull();
            localShortenedUrlParams = null;
        } else if (JsonToken.BEGIN_OBJECT != localJsonToken) {
            // A non-object value is skipped and null is returned.
            paramJsonReader.skipValue();
            localShortenedUrlParams = null;
        } else {
            paramJsonReader.beginObject();
            localShortenedUrlParams = new ShortenedUrlParams();
            while (paramJsonReader.hasNext()) {
                String str = paramJsonReader.nextName();
                int i = -1;
                // Hashing and then confirming with equals maps url to 1 and version to 0; other
                // names are skipped.
                switch (str.hashCode()) {
                    case 116079:
                        if (str.equals("url")) {
                            i = 1;
                        }
                        break;
                    case 351608024:
                        if (str.equals("version")) {
                            i = 0;
                        }
                        break;

                }
                switch (i) {
                    case 0:
                        // The instance's current version, 20181108 from the initializer, is passed
                        // in as the fallback value for this read.
                        localShortenedUrlParams.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(paramJsonReader, localShortenedUrlParams.version);
                        break;
                    case 1:
                        localShortenedUrlParams.url = TypeAdapters.STRING.read(paramJsonReader);
                        break;
                    default:
                        paramJsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the enclosing reader can continue.
            paramJsonReader.endObject();
        }
        return localShortenedUrlParams;
    }

}
