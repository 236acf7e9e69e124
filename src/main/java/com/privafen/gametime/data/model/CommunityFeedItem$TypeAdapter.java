/*
 * Converts CommunityFeedItem to and from a JSON object with a "time" key and an "activity" key,
 * passing each value to a nested adapter taken from the Gson instance at construction. The
 * activity adapter is the one from CommunityActivityItem$TypeAdapter, so a non-object activity
 * becomes null rather than failing the read.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

public final class CommunityFeedItem$TypeAdapter extends TypeAdapter<CommunityFeedItem> {
    private final Gson mGson;
    private final TypeAdapter<ZonedDateTime> dateAdapter;
    private final TypeAdapter<CommunityActivityItem> activityAdapter;

    public static final TypeToken<CommunityFeedItem> TYPE_TOKEN = TypeToken.get(CommunityFeedItem.class);

    public CommunityFeedItem$TypeAdapter(Gson gson) {
        this.mGson = gson;
        // The "time" format is set by whatever adapter this Gson instance resolves for
        // ZonedDateTime; this class does not parse dates itself.
        this.dateAdapter = gson.getAdapter(TypeToken.get(ZonedDateTime.class));
        this.activityAdapter = gson.getAdapter(CommunityActivityItem$TypeAdapter.TYPE_TOKEN);
    }

    @Override
    public void write(JsonWriter out, CommunityFeedItem value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("time");
        if (value.date != null) {
            dateAdapter.write(out, value.date);
        } else {
            out.nullValue();
        }
        out.name("activity");
        if (value.communityActivity != null) {
            activityAdapter.write(out, value.communityActivity);
        } else {
            out.nullValue();
        }
        out.endObject();
    }

    @Override
    public CommunityFeedItem read(JsonReader in) throws IOException {
        JsonToken peeked = in.peek();

        if (JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        }

        // Non-object tokens are skipped whole and return null, which is how stray entries in the
        // feed's data list end up as null elements.
        if (JsonToken.BEGIN_OBJECT != peeked) {
            in.skipValue();
            return null;
        }

        in.beginObject();

        CommunityFeedItem result = new CommunityFeedItem();

        while (in.hasNext()) {
            switch (in.nextName()) {
                case "time":
                    result.date = dateAdapter.read(in);
                    break;
                case "activity":
                    result.communityActivity = activityAdapter.read(in);
                    break;
                // Keys other than "time" and "activity" are skipped, and a missing key leaves its
                // field null.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return result;
    }
}
