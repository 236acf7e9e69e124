/*
 * GET request with no body whose response is a top-level JSON array of metro objects, parsed into
 * an ordered set of Metro. Entries for which Metro.fromJson returns null are skipped. A bad
 * charset, a malformed array or a non-object entry becomes a ParseError wrapping the exception.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.privafen.gametime.data.Metro;
import com.privafen.gametime.utils.Threads;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MetroRequest extends JsonRequest<Set<Metro>> {
    public MetroRequest(String url, Response.Listener<Set<Metro>> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, null, listener, errorListener);
    }

    @Override
    protected Response<Set<Metro>> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers, falling back to PROTOCOL_CHARSET.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            JSONArray json = new JSONArray(jsonString);
            Set<Metro> metros = parseMetros(json);
            return Response.success(metros, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    private static Set<Metro> parseMetros(JSONArray json) throws JSONException {
        // Runs from parseNetworkResponse on Volley's network thread.
        Threads.assertBackgroundThread();

        // Stored in a set, so metros equal under Metro.equals are kept once, in the server's order.
        Set<Metro> metros = new LinkedHashSet<>();
        for (int i = 0; i < json.length(); i++) {
            JSONObject data = json.getJSONObject(i);
            Metro metro = Metro.fromJson(data);
            // A skipped entry leaves no gap, and an empty array yields an empty set rather than an
            // error.
            if (metro != null) {
                metros.add(metro);
            }
        }

        return metros;
    }

}
