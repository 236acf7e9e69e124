/*
 * Fetches the shared tickets with a GET and turns the JSON reply into a list of Ticket objects.
 * parseNetworkResponse decodes the body, turns an "error" status into a ParseError carrying a
 * GTError, and otherwise hands the object to parseTickets. Every decoding or parsing failure
 * becomes a Volley ParseError, so the listener gets either the whole list or nothing.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.utils.GTError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GETs the tickets shared with this device ("tickets" array); a reply whose status is "error" fails
 * as a ParseError, and so does a ticket that does not parse.
 */
public class TicketRequest extends JsonRequest<List<Ticket>> {

    public TicketRequest(String url, Response.Listener<List<Ticket>> listener, Response.ErrorListener errorListener) {
        // The null body means the GET sends no request body.
        super(Method.GET, url, null, listener, errorListener);
    }

    @Override
    protected Response<List<Ticket>> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header and falls back to PROTOCOL_CHARSET
            // when the header names none.
            JSONObject json = new JSONObject(new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)));
            // optString gives "" when "status" is missing, so a reply without a status goes on to
            // be parsed.
            if ("error".equals(json.optString("status"))) {
                // If the reply has no "error" field, the GTError carries "unknown".
                return Response.error(new ParseError(new GTError(GTError.server_request_error, json.optString("error", "unknown"))));
            }
            // The cache headers taken from the response let Volley cache the list by the server's
            // rules.
            return Response.success(parseTickets(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    private static List<Ticket> parseTickets(JSONObject json) throws JSONException {
        // getJSONArray throws when "tickets" is missing or is not an array; the catch above turns
        // that into a ParseError. An empty array gives an empty list.
        JSONArray array = json.getJSONArray("tickets");
        List<Ticket> tickets = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Ticket ticket = Ticket.fromJson(array.getJSONObject(i));
            if (ticket == null) {
                // One bad entry fails the whole reply. For example, if the third ticket returns
                // null, the message reads "Unparseable ticket 2".
                throw new JSONException("Unparseable ticket " + i);
            }
            tickets.add(ticket);
        }
        return tickets;
    }
}
