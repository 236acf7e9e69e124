/*
 * Volley GET request for the customer settings. The body is decoded with the charset from the
 * response headers and returned as the parsed JSON object itself, with cache headers from the
 * response. A "status" of "error" becomes a ParseError wrapping a GTError with the server's
 * "error" text or "unknown". Malformed JSON or an unsupported charset also ends as a ParseError.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.privafen.gametime.utils.GTError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GETs the customer settings object; a reply whose status is "error" fails as a ParseError.
 */
public class SettingsRequest extends JsonRequest<JSONObject> {

    public SettingsRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, null, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            JSONObject json = new JSONObject(new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)));
            // A reply with no "status" key passes, since optString then returns an empty string.
            if ("error".equals(json.optString("status"))) {
                return Response.error(new ParseError(new GTError(GTError.server_request_error, json.optString("error", "unknown"))));
            }
            return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
