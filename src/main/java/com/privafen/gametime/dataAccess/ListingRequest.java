/*
 * Volley request that turns a ticket-data response into a list of Listing objects for one event.
 * The parseId string is handed to JsonRequest as the request body, and the constructor injects
 * dataStore, which parsing needs in order to look up the event. Any missing key or malformed JSON
 * becomes a ParseError.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.utils.Threads;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListingRequest extends JsonRequest<List<Listing>> {
    @Inject GTDataStore dataStore;

    public ListingRequest(String url, String parseId, Response.Listener<List<Listing>> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, parseId, listener, errorListener);
        // Must run before any response is parsed, since parseListings reads dataStore.
        Injector.getInstance().inject(this);
    }

    @Override
    protected Response<List<Listing>> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data,
                                           HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            JSONObject json = new JSONObject(jsonString);
            List<Listing> listings = parseListings(json);
            return Response.success(listings, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    private List<Listing> parseListings(JSONObject json) throws JSONException {
        // Volley calls parseNetworkResponse on its network thread, which satisfies this check.
        Threads.assertBackgroundThread();

        Event event = dataStore.getEvent(json.getString("event_id"));
        List<Listing> listings = new ArrayList<>();
        JSONArray sections = json.getJSONArray("ticket_data");
        // Example: sections whose purchasable arrays are ["a","b"] and ["c"] give three
        // Listing.fromJson calls, the first two receiving the same section object.
        for (int i = 0; i < sections.length(); i++) {
            JSONObject section = sections.getJSONObject(i);
            JSONArray purchasableIds = section.getJSONArray("purchasable");
            for (int j = 0; j < purchasableIds.length(); j++) {
                String id = purchasableIds.getString(j);
                Listing listing = Listing.fromJson(event, id, section);
                // A null from fromJson drops only that id.
                if (listing != null) {
                    listings.add(listing);
                }
            }
        }

        return listings;
    }
}
