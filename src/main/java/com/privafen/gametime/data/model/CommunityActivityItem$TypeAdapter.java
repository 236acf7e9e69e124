/*
 * Converts CommunityActivityItem to and from a JSON object, one key at a time. The constructor
 * asks the given Gson for the listing, event and user adapters once and reuses them on every call.
 * write emits the keys in a fixed order and sends null fields through the writer's nullValue. read
 * accepts keys in any order, skips unknown keys and leaves missing keys at the object's defaults.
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

public final class CommunityActivityItem$TypeAdapter extends TypeAdapter<CommunityActivityItem> {
    private final Gson mGson;
    private final TypeAdapter<Listing> listingAdapter;
    private final TypeAdapter<Event> eventAdapter;
    private final TypeAdapter<CommunityUser> userAdapter;

    /**
     * Token that other adapters use to fetch this adapter's type from Gson, as
     * CommunityFeedItem$TypeAdapter does for its activity field.
     */
    public static final TypeToken<CommunityActivityItem> TYPE_TOKEN = TypeToken.get(CommunityActivityItem.class);

    public CommunityActivityItem$TypeAdapter(Gson gson) {
        this.mGson = gson;
        this.listingAdapter = gson.getAdapter(Listing$TypeAdapter.TYPE_TOKEN);
        this.eventAdapter = gson.getAdapter(Event$TypeAdapter.TYPE_TOKEN);
        this.userAdapter = gson.getAdapter(CommunityUser$TypeAdapter.TYPE_TOKEN);
    }

    @Override
    public void write(JsonWriter out, CommunityActivityItem value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("type");
        if (value.activityType != null) {
            TypeAdapters.STRING.write(out, value.activityType);
        } else {
            out.nullValue();
        }
        // quantity is a primitive int, so it has no null branch and is always written as a number;
        // an item read without the key writes 0 here.
        out.name("quantity");
        out.value(value.quantity);
        out.name("listing");
        if (value.listing != null) {
            listingAdapter.write(out, value.listing);
        } else {
            out.nullValue();
        }
        out.name("event");
        if (value.event != null) {
            eventAdapter.write(out, value.event);
        } else {
            out.nullValue();
        }
        out.name("user");
        if (value.user != null) {
            userAdapter.write(out, value.user);
        } else {
            out.nullValue();
        }
        out.name("resale_listing_id");
        if (value.resaleListingId != null) {
            TypeAdapters.STRING.write(out, value.resaleListingId);
        } else {
            out.nullValue();
        }
        // price is a boxed Integer, so an absent price stays distinct from 0 and is written as
        // null.
        out.name("price");
        if (value.price != null) {
            KnownTypeAdapters.INTEGER.write(out, value.price);
        } else {
            out.nullValue();
        }
        out.endObject();
    }

    @Override
    public CommunityActivityItem read(JsonReader in) throws IOException {
        // A JSON null yields a null item. Any other non-object token, such as an array or a
        // string, is skipped whole and also yields null, so a malformed entry inside a list does
        // not abort the surrounding parse.
        JsonToken peeked = in.peek();

        if (JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        }

        if (JsonToken.BEGIN_OBJECT != peeked) {
            in.skipValue();
            return null;
        }

        in.beginObject();

        CommunityActivityItem result = new CommunityActivityItem();

        while (in.hasNext()) {
            switch (in.nextName()) {
                case "type":
                    result.activityType = TypeAdapters.STRING.read(in);
                    break;
                case "quantity":
                    // The field's current value is passed in, and for a fresh object that value is
                    // 0.
                    result.quantity = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.quantity);
                    break;
                case "listing":
                    result.listing = listingAdapter.read(in);
                    break;
                case "event":
                    result.event = eventAdapter.read(in);
                    break;
                case "user":
                    result.user = userAdapter.read(in);
                    break;
                case "resale_listing_id":
                    result.resaleListingId = TypeAdapters.STRING.read(in);
                    break;
                case "price":
                    result.price = KnownTypeAdapters.INTEGER.read(in);
                    break;
                // Unknown keys are consumed with skipValue so the reader stays on the next name.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return result;
    }
}
