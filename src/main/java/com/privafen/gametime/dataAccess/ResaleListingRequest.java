/*
 * Volley GET request for one resale listing. The body is decoded with the charset from the
 * response headers, falling back to JsonRequest's protocol charset, and parsed as a JSON object. A
 * "status" of "error" becomes a ParseError wrapping a GTError with the server's "error" text, or
 * "unknown" when that is missing. Otherwise the "listing" object goes through
 * ResaleListing.fromJson.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GETs one resale listing ("listing" object); a reply whose status is "error", or a listing that
 * does not parse, fails as a ParseError.
 */
public class ResaleListingRequest extends JsonRequest<ResaleListing> {

    public ResaleListingRequest(String url, Response.Listener<ResaleListing> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, null, listener, errorListener);
    }

    @Override
    protected Response<ResaleListing> parseNetworkResponse(NetworkResponse response) {
        try {
            JSONObject json = new JSONObject(new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)));
            // optString returns an empty string when "status" is absent, so a reply without a
            // status is treated as success.
            if ("error".equals(json.optString("status"))) {
                return Response.error(new ParseError(new GTError(GTError.server_request_error, json.optString("error", "unknown"))));
            }
            return Response.success(parseListing(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    private static ResaleListing parseListing(JSONObject json) throws JSONException {
        ResaleListing listing = ResaleListing.fromJson(json.getJSONObject("listing"));
        // A null from fromJson is turned into a JSONException, so the catch above reports it as a
        // ParseError like any other malformed reply.
        if (listing == null) {
            throw new JSONException("Unparseable listing");
        }
        return listing;
    }
}
