/*
 * Volley GET request for a user's resale listings. The body is decoded with the charset from the
 * response headers and parsed as a JSON object. A "status" of "error" becomes a ParseError
 * wrapping a GTError with the server's "error" text, or "unknown". Otherwise each element of the
 * "listings" array goes through ResaleListing.fromJson, and the list is delivered with cache
 * headers taken from the response.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.privafen.gametime.data.ResaleListing;
import com.privafen.gametime.utils.GTError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GETs a user's resale listings ("listings" array); a reply whose status is "error", or a listing
 * that does not parse, fails as a ParseError.
 */
public class ResaleListingsForUserRequest extends JsonRequest<List<ResaleListing>> {

    public ResaleListingsForUserRequest(String url, Response.Listener<List<ResaleListing>> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, null, listener, errorListener);
    }

    @Override
    protected Response<List<ResaleListing>> parseNetworkResponse(NetworkResponse response) {
        try {
            JSONObject json = new JSONObject(new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)));
            if ("error".equals(json.optString("status"))) {
                return Response.error(new ParseError(new GTError(GTError.server_request_error, json.optString("error", "unknown"))));
            }
            return Response.success(parseListings(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    private static List<ResaleListing> parseListings(JSONObject json) throws JSONException {
        // A missing "listings" key throws JSONException and fails the request, while an empty
        // array succeeds with an empty list.
        JSONArray array = json.getJSONArray("listings");
        List<ResaleListing> listings = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ResaleListing listing = ResaleListing.fromJson(array.getJSONObject(i));
            // One bad element fails the whole response. For three listings where the second does
            // not parse, the message is "Unparseable listing 1" and no listings are delivered.
            if (listing == null) {
                throw new JSONException("Unparseable listing " + i);
            }
            listings.add(listing);
        }
        return listings;
    }
}
