/*
 * Sends a Volley GET request for the user's saved cards and parses the JSON body into a pair of
 * the card list and the default card token. A "success" status gives that pair. An "error" status
 * gives a GTError built from the server's message. Any other status, and any decoding or JSON
 * failure, ends in the fallback error.
 */
package com.privafen.gametime.dataAccess;

import android.util.Pair;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.privafen.gametime.data.CreditCard;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Threads;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardRequest extends JsonRequest<Pair<List<CreditCard>, String>> {
    private static final String TAG = CreditCardRequest.class.getSimpleName();

    public CreditCardRequest(String mUrl, Response.Listener<Pair<List<CreditCard>, String>> listener,
                             Response.ErrorListener errorListener) {
        super(Method.GET, mUrl, null, listener, errorListener);
    }

    @Override
    protected Response<Pair<List<CreditCard>, String>> parseNetworkResponse(NetworkResponse response) {
        try {
            final String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));

            JSONObject parent = new JSONObject(json);
            // getString throws JSONException when "status" is absent, which is caught below and
            // ends in the fallback error.
            if (parent.getString("status").equals("success")) {
                final JSONArray cardsJson = parent.getJSONArray("cards");
                // optString gives an empty string rather than null when the server sends no
                // default token.
                final String defToken = parent.optString("default_card_token");
                // Passing the parsed cache headers lets Volley cache the response according to the
                // server's headers.
                return Response.success(parseCards(cardsJson, defToken), HttpHeaderParser.parseCacheHeaders(response));
            } else if (parent.getString("status").equals("error")) {
                return Response.error(GTError.fromMessage(parent.optString("message")));
            }
        } catch (UnsupportedEncodingException | JSONException e) {
            Log.d(TAG, "Error decoding Credit Card JSON", e);
        }
        // Reached when the status is neither "success" nor "error", or when decoding threw.
        return Response.error(GTError.FALLBACK_ERROR);
    }

    private static Pair<List<CreditCard>, String> parseCards(JSONArray creditCardsJson, String defaultCardToken)
            throws JSONException {
        // Volley calls parseNetworkResponse on its network worker thread, so this assertion holds
        // for the normal request path.
        Threads.assertBackgroundThread();
        final List<CreditCard> cards = new ArrayList<>();
        for (int i = 0; i < creditCardsJson.length(); i++) {
            final JSONObject obj = creditCardsJson.getJSONObject(i);
            // One malformed card throws JSONException and fails the whole response instead of
            // skipping that card.
            cards.add(CreditCard.fromJson(obj));
        }
        return new Pair<>(cards, defaultCardToken);
    }
}
