/*
 * Sends a Volley GET request whose body is a top-level JSON array of events. Each entry's
 * "schedule" array is flattened into one Event per schedule item. Charset or JSON failures are
 * returned to the error listener as a ParseError.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.privafen.gametime.data.Event;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventRequest extends JsonRequest<List<Event>> {
    public EventRequest(String url, Response.Listener<List<Event>> listener,
                        Response.ErrorListener errorListener) {
        super(Method.GET, url, null, listener, errorListener);
    }

    @Override
    protected Response<List<Event>> parseNetworkResponse(NetworkResponse response) {
        try {
            final String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));

            // The body must be an array; a top-level object throws JSONException and becomes a
            // ParseError.
            final JSONArray events = new JSONArray(json);

            final Response<List<Event>> success = Response.success(parseEvents(events), HttpHeaderParser.parseCacheHeaders(response));
            return success;
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Static and package-private, so code in this package can flatten an event array without
     * building a request.
     */
    static List<Event> parseEvents(JSONArray eventsJson) throws JSONException {
        final List<Event> events = new ArrayList<Event>();

        // Each JSONObject holds metadata shared by the entries of its "schedule" array;
        // every schedule entry yields one Event.

        for(int i = 0; i < eventsJson.length(); i++) {
            // Metadata
            JSONObject eventJson = eventsJson.getJSONObject(i);

            // Schedule
            JSONArray scheduleJson = eventJson.getJSONArray("schedule");

            // A missing "schedule" key throws before this loop and fails the whole response. An
            // empty schedule adds nothing. Example: two entries with three and one schedule items
            // give at most four events.
            for (int j = 0; j < scheduleJson.length(); j++) {
                final JSONObject schedule = scheduleJson.getJSONObject(j);
                final Event event = Event.fromJson(eventJson, schedule);

                // Event.fromJson can return null; those schedule entries are silently dropped
                // rather than failing the response.
                if (event != null) events.add(event);
            }
        }
        return events;

    }

}
