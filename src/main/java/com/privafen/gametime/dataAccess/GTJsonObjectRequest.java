/*
 * Sends a Volley JSON request that stamps a "version" field into its body and accepts the response
 * only when its "status" is "success". Volley's JsonObjectRequest uses POST when a body is given
 * and GET when it is null, and the retry policy is built from a timeout given in seconds. An
 * "error" status reaches the error listener as a GTError built from the server's message.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class GTJsonObjectRequest extends JsonObjectRequest {
    private static final String TAG = GTJsonObjectRequest.class.getSimpleName();
    private final JSONObject requestBody;

    /**
     * put adds the field to the caller's own JSONObject and returns that same object; an existing
     * version key is left as it is.
     */
    private static JSONObject addVersion(JSONObject requestBody) {
        if (requestBody != null && !requestBody.has("version")) {
            try {
                return requestBody.put("version", 20150815);
            } catch (JSONException e) {
                Log.exception(TAG, "Exception putting Version in request", e);
            }
        }
        return requestBody;
    }

    public GTJsonObjectRequest(String url, final JSONObject requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Defaults to a 15-second timeout and one retry.
        this(url, requestBody, 15, 1, listener, errorListener);
    }

    public GTJsonObjectRequest(String url, final JSONObject requestBody, final int timeout, final int numRetries, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, requestBody, listener, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(timeout * 1000, numRetries, 1f));
        // The superclass serialized requestBody to a string before version was added, which is why
        // getBody serializes this field again.
        this.requestBody = addVersion(requestBody);
    }

    @Override
    public byte[] getBody() {
        return requestBody == null ? null : requestBody.toString().getBytes();
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Declared outside the try so the catch can log it; it stays null when the body did not
        // parse.
        JSONObject json = null;
        try {
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            json = new JSONObject(jsonString);
            // "success" yields the JSON and "error" yields a GTError built from "message". Any
            // other status, a missing status or bad JSON yields FALLBACK_ERROR.
            if (json.getString("status").equals("success")) {
                return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
            } else if (json.getString("status").equals("error")) {
                String error = json.optString("message");
                Log.warn(TAG, "Error set from server: " + error);
                // optString gives an empty string when message is absent.
                GTError errorObj = GTError.fromMessage(error);
                return Response.error(errorObj);
            }
        } catch (UnsupportedEncodingException | JSONException je) {
            Log.exception(TAG, "Error decoding JSON: " + json, je);
        }
        return Response.error(GTError.FALLBACK_ERROR);
    }
}
