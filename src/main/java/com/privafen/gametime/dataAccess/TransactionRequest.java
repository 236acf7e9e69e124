/*
 * Sends a JSON body by POST and turns the server's reply into a list of Transaction objects, each
 * pairing a PurchaseFlow with its Tickets. Volley calls parseNetworkResponse, which decodes the
 * bytes with the charset taken from the headers, checks "status" and "purchases", and then calls
 * parseTransactions. Both server-reported errors and decoding failures come back as ParseError, so
 * the error listener receives them.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.privafen.gametime.data.PurchaseFlow;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Threads;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionRequest extends JsonRequest<List<Transaction>> {

    private static final String TAG = TransactionRequest.class.getSimpleName();

    public TransactionRequest(String url,
                              JSONObject body,
                              Response.Listener<List<Transaction>> listener,
                              Response.ErrorListener errorListener) {

        // The body must be non-null, since it is sent as its toString() text.
        super(Method.POST, url, body.toString(), listener, errorListener);

        Injector.getInstance().inject(this);
    }

    @Override
    protected Response<List<Transaction>> parseNetworkResponse(NetworkResponse response) {

        // Declared outside the try so the catch can log whatever was parsed; it is still null if
        // decoding or JSON parsing failed.
        JSONObject json = null;
        Response<List<Transaction>> result;

        try {

            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            json = new JSONObject(jsonString);

            // A missing "status" makes getString throw and lands in the catch. Success needs both
            // a non-error status and "purchases"; for example, {"status":"ok"} with no purchases
            // takes the error branch with message "unknown".
            if (!json.getString("status").equals("error") && json.has("purchases")) {

                result = Response.
                        success(parseTransactions(json), HttpHeaderParser.parseCacheHeaders(response));
            }
            else {
                String errorMsg = json.optString("error", "unknown");

                Log.e(TAG, "Error returned from server: " + json);
                // Server failures are wrapped in ParseError so Volley routes them to the error
                // listener, like parse failures.
                GTError error = new GTError(8, errorMsg);
                result = Response.error(new ParseError(error));
            }
        } catch (UnsupportedEncodingException | JSONException e) {
            Log.d(TAG, "Error decoding response: " + json, e);
            result = Response.error(new ParseError(e));
        }

        return result;
    }

    private List<Transaction> parseTransactions(JSONObject json) throws JSONException {

        // Parsing must stay off the main thread; parseNetworkResponse is its only caller here.
        Threads.assertBackgroundThread();

        List<Transaction> transactions = new ArrayList<>();
        JSONArray transactionsJson = json.getJSONArray("purchases");
        for (int i = 0; i < transactionsJson.length(); i++) {
            // A purchase with no "purchase_flow" or "tickets" throws JSONException, which fails
            // the whole response rather than skipping that entry.
            JSONObject transactionPurchaseFlowJson =
                    transactionsJson.getJSONObject(i).getJSONObject("purchase_flow");

            JSONArray ticketsJson =
                    transactionsJson.getJSONObject(i).getJSONArray("tickets");

            PurchaseFlow purchaseFlow = PurchaseFlow.fromJson(transactionPurchaseFlowJson);
            // LinkedHashSet keeps the server's ticket order and drops tickets that are equal under
            // Ticket's equals.
            Set<Ticket> tickets = new LinkedHashSet<>();
            for (int ii = 0; ii < ticketsJson.length(); ii++) {
                Ticket ticket = Ticket.fromJson(ticketsJson.getJSONObject(ii));
                // Tickets that fromJson returns as null are skipped silently.
                if (ticket != null) {
                    tickets.add(ticket);
                }
            }

            // A purchase whose flow fails to parse is dropped along with its tickets, so the list
            // can be shorter than the JSON array.
            if (purchaseFlow != null) {
                transactions.add(new Transaction(purchaseFlow, tickets));
            }
        }
        return transactions;
    }
}
