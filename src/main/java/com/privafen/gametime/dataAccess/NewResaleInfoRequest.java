/*
 * GET request that reads a price estimate for a resale and writes it onto the matching Transaction
 * held by GTDataStore. The constructor stores resaleId and injects dataStore. On a valid response,
 * parseTransaction looks up the transaction by that id, sets its estimated, low and high amounts,
 * and passes that same object to the listener.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Threads;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class NewResaleInfoRequest extends JsonRequest<Transaction> {
    private static final String TAG = NewResaleInfoRequest.class.getSimpleName();
    @Inject GTDataStore dataStore;

    private String resaleId;

    public NewResaleInfoRequest(String url, Response.Listener<Transaction> listener, Response.ErrorListener errorListener, String resaleId) {
        super(Request.Method.GET, url, null, listener, errorListener);
        this.resaleId = resaleId;
        Injector.getInstance().inject(this);
    }

    @Override
    protected Response<Transaction> parseNetworkResponse(NetworkResponse response) {
        JSONObject json = null;
        try {
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            json = new JSONObject(jsonString);
            // An error status, a missing new_listing, or a new_listing without dynamic_price all
            // fail here; a missing status throws and is caught below.
            if (json.getString("status").equals("error") || !json.has("new_listing") || !json.getJSONObject("new_listing").has("dynamic_price")) {
                // The server text is read from "error" and defaults to "unknown".
                String error = json.optString("error", "unknown");
                Log.error(TAG, "Error returned from server: " + json);
                GTError errorObj = new GTError(8, error);
                // The GTError travels as the cause of a ParseError.
                return Response.error(new ParseError(errorObj));
            }
            Transaction transaction = parseTransaction(json);
            return Response.success(transaction, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            Log.exception(TAG, "Error decoding response: " + json, e);
            return Response.error(new ParseError(e));
        }
    }

    private Transaction parseTransaction(JSONObject json) throws JSONException {
        Threads.assertBackgroundThread();

        JSONObject dynamicPrice = json.getJSONObject("new_listing").getJSONObject("dynamic_price");
        // getInt truncates fractional numbers, so 120.7 becomes 120, and it throws when a key is
        // missing.
        int estimatedPrice = dynamicPrice.getInt("price_estimate");
        int minPrice = dynamicPrice.getInt("price_estimate_low");
        int maxPrice = dynamicPrice.getInt("price_estimate_high");

        Transaction transaction = dataStore.getTransaction(resaleId);
        transaction.setAmounts(estimatedPrice, minPrice, maxPrice);

        return transaction;
    }
}
