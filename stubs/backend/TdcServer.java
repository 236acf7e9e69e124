// Stand-in for the app's backend ticket-data (TDC) endpoints, GET /v1/tdc/{purchaseId}/tickets and
// /v1/tdc/{purchaseId}/tickets/back, which TDCMobileAPIManager calls. It listens on 127.0.0.1 and
// answers from an in-memory store of purchases (x-tdc-token, event, tickets, ticket backs).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TdcServer {

    private static final class Purchase {
        final String token;
        final JSONObject event;
        final Map<String, JSONObject> tickets = new LinkedHashMap<>();
        final Map<String, JSONObject> backs = new HashMap<>();

        Purchase(String token, JSONObject event) {
            this.token = token;
            this.event = event;
        }
    }

    private final Map<String, Purchase> purchases = new HashMap<>();
    private final HttpServer server;

    /** Listens on the loopback address (127.0.0.1) at port (0: any free port). */
    public TdcServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/tdc/", this::handle);
        server.start();
    }

    /** host:port, as the app's backend setting (AppConfiguration.BACKEND_PROPERTY) takes it. */
    public String address() {
        return server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addPurchase(String purchaseId, String tdcToken, JSONObject event) {
        purchases.put(purchaseId, new Purchase(tdcToken, event));
    }

    /** The ticket's "id" is its verification id. */
    public synchronized void addTicket(String purchaseId, JSONObject ticket, JSONObject back) throws JSONException {
        Purchase purchase = purchases.get(purchaseId);
        purchase.tickets.put(ticket.getString("id"), ticket);
        purchase.backs.put(ticket.getString("id"), back);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            Purchase purchase = path.length > 3 ? purchases.get(path[3]) : null;
            if (purchase == null) {
                answer(exchange, 404, "purchase not found", null);
            } else if (!purchase.token.equals(exchange.getRequestHeaders().getFirst("x-tdc-token"))) {
                answer(exchange, 401, "invalid tdc token", null);
            } else if (path.length == 5 && "tickets".equals(path[4])) {
                JSONArray tickets = new JSONArray();
                List<String> ids = Arrays.asList(query.getOrDefault("verification_ids", "").split(","));
                for (Map.Entry<String, JSONObject> ticket : purchase.tickets.entrySet()) {
                    if (ids.contains(ticket.getKey())) tickets.put(ticket.getValue());
                }
                answer(exchange, 200, "", new JSONObject().put("event", purchase.event).put("tickets", tickets));
            } else if (path.length == 6 && "back".equals(path[5])
                    && purchase.backs.containsKey(query.get("ticket_id"))
                    && query.getOrDefault("event_id", "").equals(purchase.event.optString("gamePk"))) {
                answer(exchange, 200, "", purchase.backs.get(query.get("ticket_id")));
            } else {
                answer(exchange, 404, "not found", null);
            }
        } catch (JSONException e) {
            answer(exchange, 500, e.getMessage(), null);
        }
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
    private static void answer(HttpExchange exchange, int status, String reason, JSONObject data) throws IOException {
        String ticketData = "";
        if (data != null) {
            Base64.Encoder base64 = Base64.getEncoder();
            ticketData = base64.encodeToString(base64.encode(data.toString().getBytes(StandardCharsets.UTF_8)));
        }
        byte[] body;
        try {
            body = new JSONObject().put("reason", reason).put("ticket_data", ticketData)
                    .put("action", "").put("call_to_action", "").toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
