// Stand-in for the app's backend (REST and gRPC), which can't be had here: the REST endpoints
// that GametimeApi (Retrofit) and the older GTCloudStore/GTCreditsStore (Volley) call. Every
// answer is computed from the request and the Store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static backend.Store.str;

class RestApi implements HttpHandler {
    private final Store store;
    /** Where this API is served ("http://host:port/"), for the ticket URLs it hands out. */
    private final String baseUrl;

    RestApi(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** A reply: HTTP status and JSON body, or a PDF. */
    static final class Reply {
        final int code;
        final JsonElement body;
        final byte[] pdf;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
            this.pdf = null;
        }

        Reply(byte[] pdf) {
            this.code = 200;
            this.body = null;
            this.pdf = pdf;
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject body = readBody(exchange.getRequestBody());
            reply = route(method, path.split("/"), query, body);
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.pdf != null ? reply.pdf : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.pdf != null ? "application/pdf" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Reply route(String method, String[] p, Map<String, String> q, JsonObject body) {
        String first = p[0];
        if (p.length == 1 && first.equals("metros") && method.equals("GET")) {
            JsonArray metros = new JsonArray();
            store.metros.forEach(metros::add);
            return new Reply(200, metros);
        }
        if (p.length == 1 && first.equals("interceptions") && method.equals("GET")) {
            // The data file's "interceptions" (upgrade asked for, hotfixes); none when it has no such entry.
            return new Reply(200, store.interceptions.deepCopy());
        }
        if (p.length == 2 && first.equals("credits") && p[1].equals("assign") && method.equals("POST")) {
            return redeem(body);
        }
        if (p.length == 1 && first.equals("sharedtix") && method.equals("POST")) {
            return sharedTickets(body);
        }
        if (p.length == 1 && first.equals("sharedtix") && method.equals("GET")) {
            return MyTicketsApi.sharedTickets(this, store, q.get("ticket_ids[]"));
        }
        if (p.length == 2 && first.equals("credits") && p[1].equals("list") && method.equals("GET")) {
            JsonObject user = store.users.get(q.get("parse_id"));
            if (user == null) {
                return error(401, "Please log in again");
            }
            JsonObject r = status(true);
            r.add("credits", user.get("credits").deepCopy());
            if (store.shareCreditValue != null) {
                JsonObject share = new JsonObject();
                share.addProperty("active", true);
                share.addProperty("code", store.shareCode(user));
                share.addProperty("value", String.valueOf(store.shareCreditValue));
                r.add("share_credit", share);
            }
            return new Reply(200, r);
        }
        if (p.length == 2 && first.equals("customer_stats") && p[1].equals("stats") && method.equals("POST")) {
            return report("customer_stats", body);
        }
        if (first.equals("customer_user")) {
            return customerUser(method, p, q, body);
        }
        if (first.equals("resale")) {
            return MyTicketsApi.resale(store, method, p, q, body);
        }
        if (p.length == 3 && first.equals("metro") && p[2].equals("performers") && method.equals("GET")) {
            return new LegacyListingsApi(store).performers(p[1]);
        }
        if (p.length == 2 && first.equals("event") && method.equals("GET")) {
            return new LegacyListingsApi(store).listings(p[1]);
        }
        if (p.length == 2 && first.equals("tickets") && p[1].endsWith(".pdf") && method.equals("GET")) {
            return MyTicketsApi.ticketPdf(this, store, p[1].substring(0, p[1].length() - ".pdf".length()));
        }
        return error(404, "Not found");
    }

    private Reply customerUser(String method, String[] p, Map<String, String> q, JsonObject body) {
        if (p.length == 3 && p[1].equals("authenticate") && p[2].equals("token") && method.equals("POST")) {
            JsonObject user = store.signInWithMagicLink(emptyToNull(str(body, "server_token")));
            return user == null ? error(401, "This sign-in link is invalid or was used already") : userReply(user, false);
        }
        if (p.length == 2 && method.equals("POST")) {
            switch (p[1]) {
                case "create":
                    return create(body);
                case "authenticate":
                    return authenticate(body);
                case "token":
                    return sendMagicLink(body);
                case "purchases":
                    // The older client posts user id and session token in the body.
                    JsonObject owner = store.session(str(body, "user_id"), sessionToken(q, body));
                    return owner == null ? error(401, "Please log in again") : purchases(owner, emptyToNull(str(body, "transaction_id")));
                case "register_device":
                case "unregister_device":
                    String device = emptyToNull(str(body, "device_id"));
                    if (device == null) {
                        return error(400, "device_id is missing");
                    }
                    JsonObject deviceUser = store.users.get(q.containsKey("user_id") ? q.get("user_id") : str(body, "user_id"));
                    store.registerDevice(device, str(body, "gcm_id"), deviceUser, p[1].equals("register_device"));
                    return ok();
                case "call_intent":
                    return report("call_intent", body);
                case "reset_password":
                    return store.findByLogin(str(body, "email")) != null
                            ? ok() : error(404, "No account with that email");
                default:
                    return error(404, "Not found");
            }
        }
        if (p.length < 2) {
            return error(404, "Not found");
        }
        String userId = p[1];
        if (p.length == 3 && p[2].equals("set_crew") && method.equals("POST")) {
            // Keyed by the device id the older client puts where the user id goes.
            synchronized (store) {
                store.crews.put(userId, body);
            }
            return ok();
        }
        // The older client sends no session with these two: the user is the one the path names.
        String action = p.length > 2 ? p[2] : "";
        if ((action.equals("share_tickets") || action.equals("email_pdf_tickets")) && p.length == 4 && method.equals("POST")) {
            JsonObject purchase = store.purchases.get(p[3]);
            if (purchase == null || !str(purchase, "user_id").equals(userId)) {
                return error(404, "Purchase not found");
            }
            if (action.equals("share_tickets")
                    && !store.shareTickets(purchase, body.has("tickets") ? body.getAsJsonObject("tickets") : new JsonObject())) {
                return error(400, "A ticket is not in this purchase, or has no recipient");
            }
            return ok();
        }
        JsonObject user = store.session(userId, sessionToken(q, body));
        if (user == null) {
            return error(401, "Please log in again");
        }
        if (p.length == 2 && method.equals("GET")) {
            return userReply(user, false);
        }
        if (p.length == 2 && method.equals("PUT")) {
            return store.updateUser(user, body) ? userReply(user, false) : error(409, "That email is already in use");
        }
        if (action.equals("cards")) {
            if (p.length == 3 && method.equals("POST")) {
                JsonObject card = store.addCard(user, str(body, "nonce"), body.has("make_default") && body.get("make_default").getAsBoolean());
                JsonObject r = status(true);
                r.addProperty("token", str(card, "token"));
                return new Reply(200, r);
            }
            if (p.length == 3 && method.equals("GET")) {
                return new Reply(200, store.publicUser(user).get("card_data"));
            }
            if (p.length == 4 && method.equals("DELETE")) {
                return store.deleteCard(user, p[3]) ? ok() : error(404, "Card not found");
            }
        }
        if (action.equals("share_req_pay") && p.length == 5 && method.equals("POST")) {
            // A reminder to pay for shared tickets of one of the user's purchases.
            JsonObject purchase = store.purchases.get(p[3]);
            return purchase != null && str(purchase, "user_id").equals(userId) ? ok() : error(404, "Purchase not found");
        }
        if (action.equals("purchase") && p.length == 3 && method.equals("POST")) {
            return purchase(user, q, body);
        }
        if (action.equals("purchases") && method.equals("GET")) {
            return purchases(user, p.length == 4 ? p[3] : null);
        }
        return error(404, "Not found");
    }

    /** The user's purchases as transactions; with an id, only that one (404 when not the user's). */
    private Reply purchases(JsonObject user, String purchaseId) {
        JsonArray list = new JsonArray();
        for (JsonObject purchase : store.purchasesOf(user)) {
            if (purchaseId == null || purchaseId.equals(str(purchase, "id"))) {
                list.add(transaction(purchase));
            }
        }
        if (purchaseId != null && list.size() == 0) {
            return error(404, "Purchase not found");
        }
        JsonObject r = status(true);
        r.add("purchases", list);
        return new Reply(200, r);
    }

    private Reply create(JsonObject body) {
        if (str(body, "signup_type").equals("facebook")) {
            return facebookSignUp(body);
        }
        JsonObject params = body.has("customer_user") ? body.getAsJsonObject("customer_user") : new JsonObject();
        String email = emptyToNull(str(params, "email"));
        if (email == null) {
            email = emptyToNull(str(params, "username"));
        }
        JsonObject user = store.createUser(email, emptyToNull(str(params, "first_name")), emptyToNull(str(params, "password")));
        if (user == null) {
            return error(409, "An account with this email already exists");
        }
        // the phone and the other fields the app sends with the sign-up are kept too
        store.updateUser(user, params);
        return userReply(user, true);
    }

    /**
     * A Facebook sign-up (the fields at the top of the body): the user with this Facebook user id
     * signs in, or a new one is made the first time (new_user true); the access token is kept.
     */
    private Reply facebookSignUp(JsonObject body) {
        String facebookUserId = emptyToNull(str(body, "facebook_user_id"));
        String accessToken = emptyToNull(str(body, "facebook_access_token"));
        if (facebookUserId == null || accessToken == null) {
            return error(400, "The Facebook user id or access token is missing");
        }
        synchronized (store) {
            boolean newUser = store.findByFacebookId(facebookUserId) == null;
            JsonObject user = store.signInWithFacebook(facebookUserId, accessToken,
                    body.has("expires_at") ? body.get("expires_at").getAsLong() : 0);
            return userReply(user, newUser);
        }
    }

    /**
     * A one-time sign-in token for the account with this login, sent as a magic link: there is no
     * mail here, so the link is printed where the backend runs.
     */
    private Reply sendMagicLink(JsonObject body) {
        String login = emptyToNull(str(body, "username"));
        String token = store.magicLinkToken(login);
        if (token == null) {
            return error(404, "No account with that email");
        }
        System.out.println("Magic link for " + login + ": gametimeapp://magic_login?token=" + token);
        return ok();
    }

    private Reply authenticate(JsonObject body) {
        String login = emptyToNull(str(body, "username"));
        if (login == null) {
            login = emptyToNull(str(body, "email"));
        }
        JsonObject user = store.authenticate(login, emptyToNull(str(body, "password")));
        return user == null ? error(401, "Incorrect email or password") : userReply(user, false);
    }

    private Reply purchase(JsonObject user, Map<String, String> q, JsonObject body) {
        try {
            String eventId = q.containsKey("zPurchase00") ? q.get("zPurchase00") : emptyToNull(str(body, "event_id"));
            JsonObject purchase = store.purchase(user, eventId, str(body, "listing_id"),
                    body.get("quantity").getAsInt(), body.get("unit_price").getAsInt(),
                    emptyToNull(str(body, "payment_token")),
                    body.has("apply_credit") && body.get("apply_credit").getAsBoolean());
            JsonObject r = status(true);
            r.addProperty("transaction_id", str(purchase, "id"));
            return new Reply(200, r);
        } catch (IllegalArgumentException e) {
            return error(400, e.getMessage());
        }
    }

    private Reply redeem(JsonObject body) {
        JsonObject user = store.users.get(str(body, "parse_id"));
        String failure = user == null ? "Please log in again" : store.redeem(user, emptyToNull(str(body, "code")));
        JsonObject r = status(failure == null);
        r.addProperty("title", failure == null ? "Credits added" : "Could not redeem");
        r.addProperty("message", failure == null
                ? "You now have $" + store.creditValue(user) + " in credits" : failure);
        return new Reply(200, r);
    }

    private Reply report(String kind, JsonObject body) {
        JsonObject entry = body.deepCopy();
        entry.addProperty("kind", kind);
        synchronized (store) {
            store.reports.add(entry);
        }
        return ok();
    }

    /** Each shared ticket whose share id matches, inside its purchase flow. */
    private Reply sharedTickets(JsonObject body) {
        JsonArray result = new JsonArray();
        JsonArray requested = body.has("tickets") ? body.getAsJsonArray("tickets") : new JsonArray();
        for (JsonElement e : requested) {
            String ticketId = str(e.getAsJsonObject(), "ticket_id");
            JsonObject purchase = store.sharedPurchase(ticketId, str(e.getAsJsonObject(), "share_id"));
            if (purchase == null) {
                continue;
            }
            JsonObject tx = transaction(purchase);
            JsonObject flow = tx.getAsJsonObject("purchase_flow");
            JsonArray tickets = new JsonArray();
            for (JsonElement t : tx.getAsJsonArray("tickets")) {
                if (ticketId.equals(str(t.getAsJsonObject(), "objectId"))) {
                    tickets.add(t);
                }
            }
            flow.add("tickets", tickets);
            result.add(flow);
        }
        JsonObject r = status(true);
        r.add("purchases", result);
        return new Reply(200, r);
    }

    /** A purchase as the app's transaction list shows it: purchase flow, event and tickets. */
    JsonObject transaction(JsonObject purchase) {
        JsonObject event = store.events.get(str(purchase, "event_id"));
        JsonObject venue = store.venues.get(str(event, "venue_id"));
        JsonObject flow = new JsonObject();
        flow.addProperty("transaction_id", str(purchase, "id"));
        flow.addProperty("event_id", str(purchase, "event_id"));
        flow.addProperty("listing_id", str(purchase, "listing_id"));
        flow.addProperty("section", str(purchase, "section"));
        flow.addProperty("row", str(purchase, "row"));
        flow.addProperty("quantity", purchase.get("quantity").getAsInt());
        flow.addProperty("venue", str(venue, "name"));
        flow.addProperty("city", str(venue, "city"));
        flow.addProperty("state", str(venue, "state"));
        flow.addProperty("metro", str(venue, "metro"));
        flow.addProperty("timezone", str(venue, "timezone"));
        flow.addProperty("date_utc", str(event, "datetime_utc"));
        flow.addProperty("createdAt", str(purchase, "created_at"));
        flow.addProperty("result_explanation", "Your tickets are ready");
        flow.addProperty("done", true);
        flow.addProperty("failure", false);
        JsonArray tickets = new JsonArray();
        for (JsonElement seat : purchase.getAsJsonArray("seats")) {
            JsonObject t = new JsonObject();
            t.addProperty("objectId", str(purchase, "id") + "-" + seat.getAsString());
            t.addProperty("transaction_id", str(purchase, "id"));
            t.addProperty("event_id", str(purchase, "event_id"));
            t.addProperty("listing_id", str(purchase, "listing_id"));
            t.addProperty("user_id", str(purchase, "user_id"));
            t.addProperty("section", str(purchase, "section"));
            t.addProperty("row", str(purchase, "row"));
            t.addProperty("seat", seat.getAsString());
            t.addProperty("venue", str(venue, "name"));
            t.addProperty("city", str(venue, "city"));
            t.addProperty("state", str(venue, "state"));
            t.addProperty("metro", str(venue, "metro"));
            t.addProperty("timezone", str(venue, "timezone"));
            t.addProperty("date_utc", str(event, "datetime_utc"));
            t.addProperty("date_local", str(event, "datetime_local"));
            MyTicketsApi.addTicketDetails(store, t, purchase, event, baseUrl);
            tickets.add(t);
        }
        JsonObject eventJson = new JsonObject();
        eventJson.addProperty("id", str(event, "id"));
        JsonObject tx = new JsonObject();
        tx.add("purchase_flow", flow);
        tx.add("event", eventJson);
        tx.add("tickets", tickets);
        return tx;
    }

    private Reply userReply(JsonObject user, boolean newUser) {
        JsonObject r = status(true);
        JsonObject customerUser = store.publicUser(user);
        customerUser.addProperty("new_user", newUser);
        r.add("customer_user", customerUser);
        return new Reply(200, r);
    }

    private static String sessionToken(Map<String, String> q, JsonObject body) {
        if (q.containsKey("session_token")) {
            return q.get("session_token");
        }
        String token = emptyToNull(str(body, "session_token"));
        return token != null ? token : emptyToNull(str(body, "sessionToken"));
    }

    static Reply ok() {
        return new Reply(200, status(true));
    }

    static Reply error(int code, String message) {
        JsonObject r = status(false);
        r.addProperty("message", message);
        return new Reply(code, r);
    }

    static JsonObject status(boolean success) {
        JsonObject r = new JsonObject();
        r.addProperty("status", success ? "success" : "error");
        return r;
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                // a repeated key (ticket_ids[]) keeps every value, comma-separated
                q.merge(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)), (a, b) -> a + "," + b);
            }
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement json = new JsonParser().parse(text);
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

}
