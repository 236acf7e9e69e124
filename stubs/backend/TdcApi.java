// Stand-in for the app's backend ticket-data (TDC) endpoints, GET /v1/tdc/{purchaseId}/tickets and
// /v1/tdc/{purchaseId}/tickets/back, which TDCMobileAPIManager calls. StandInBackend serves them
// beside the REST API and answers from the same Store: a purchase's event and tickets, for the
// buyer's session token, which stands for the ticket-data token (x-tdc-token) here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.str;

final class TdcApi implements HttpHandler {
    private final Store store;

    TdcApi(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        synchronized (store) {
            JsonObject purchase = path.length > 3 ? store.purchases.get(path[3]) : null;
            JsonObject owner = purchase == null ? null : store.users.get(str(purchase, "user_id"));
            JsonObject event = purchase == null ? null : store.events.get(str(purchase, "event_id"));
            String ticketId = query.getOrDefault("ticket_id", "");
            if (purchase == null) {
                answer(exchange, 404, "purchase not found", null);
            } else if (!str(owner, "sessionToken").equals(exchange.getRequestHeaders().getFirst("x-tdc-token"))) {
                answer(exchange, 401, "invalid tdc token", null);
            } else if (path.length == 5 && "tickets".equals(path[4])) {
                JsonArray tickets = new JsonArray();
                List<String> ids = Arrays.asList(query.getOrDefault("verification_ids", "").split(","));
                for (JsonElement seat : purchase.getAsJsonArray("seats")) {
                    if (ids.contains(ticketId(purchase, seat))) {
                        JsonObject ticket = new JsonObject();
                        ticket.addProperty("id", ticketId(purchase, seat));
                        ticket.addProperty("section", str(purchase, "section"));
                        ticket.addProperty("row", str(purchase, "row"));
                        ticket.addProperty("seat", seat.getAsString());
                        tickets.add(ticket);
                    }
                }
                JsonObject ticketEvent = new JsonObject();
                ticketEvent.addProperty("gamePk", str(event, "id"));
                ticketEvent.addProperty("title", str(event, "name"));
                JsonObject data = new JsonObject();
                data.add("event", ticketEvent);
                data.add("tickets", tickets);
                answer(exchange, 200, "", data);
            } else if (path.length == 6 && "back".equals(path[5]) && holds(purchase, ticketId)
                    && query.getOrDefault("event_id", "").equals(str(event, "id"))) {
                JsonObject back = new JsonObject();
                back.addProperty("id", ticketId);
                back.addProperty("barcode", MyTicketsApi.barcode(ticketId));
                answer(exchange, 200, "", back);
            } else {
                answer(exchange, 404, "not found", null);
            }
        }
    }

    /** A ticket's id: its purchase's id and its seat, as the app's transactions name it. */
    private static String ticketId(JsonObject purchase, JsonElement seat) {
        return str(purchase, "id") + "-" + seat.getAsString();
    }

    private static boolean holds(JsonObject purchase, String ticketId) {
        for (JsonElement seat : purchase.getAsJsonArray("seats")) {
            if (ticketId.equals(ticketId(purchase, seat))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    /**
     * ticket_data carries the ticket service's body (Base64 text) as Base64 bytes, so the app
     * decodes it once (TDCDataResponse) and the ticket SDK once more (DataResponseDecoder).
     */
    private static void answer(HttpExchange exchange, int status, String reason, JsonObject data) throws IOException {
        String ticketData = "";
        if (data != null) {
            Base64.Encoder base64 = Base64.getEncoder();
            ticketData = base64.encodeToString(base64.encode(data.toString().getBytes(StandardCharsets.UTF_8)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("reason", reason);
        answer.addProperty("ticket_data", ticketData);
        answer.addProperty("action", "");
        answer.addProperty("call_to_action", "");
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
