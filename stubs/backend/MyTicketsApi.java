// Stand-in for the app's backend, which can't be had here: the ticket details the older my-tickets
// screens read (barcode, ticket type, share and resale state), the PDF of a ticket of the pdf type
// (GET tickets/{id}.pdf), the tickets shared with a device (GET sharedtix) and the resale endpoints
// (resale/v1/listings) that GTCloudStore calls. Every answer is computed from the request and the Store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import static backend.Store.str;

final class MyTicketsApi {
    private MyTicketsApi() {
    }

    /**
     * Adds to a ticket of a purchase what Ticket.fromJson reads besides the seat: names from the
     * event and its first performer, the listing's ticket type and barcode symbology (datamatrix
     * unless the listing names others), a barcode made from the ticket id, a ticket of the pdf type
     * its PDF's URL under baseUrl, and its share and resale state.
     */
    static void addTicketDetails(Store store, JsonObject t, JsonObject purchase, JsonObject event, String baseUrl) {
        JsonObject listing = store.listings.get(str(purchase, "listing_id"));
        JsonArray performerIds = event.getAsJsonArray("performer_ids");
        JsonObject performer = store.performer(performerIds.get(0).getAsString());
        String ticketType = str(listing, "ticket_type");
        String symbology = str(listing, "barcode_symbology");
        t.addProperty("ticket_type", ticketType.isEmpty() ? "datamatrix" : ticketType);
        t.addProperty("barcode_symbology", symbology.isEmpty() ? "datamatrix" : symbology);
        t.addProperty("barcode", barcode(str(t, "objectId")));
        if (ticketType.equals("pdf")) {
            t.addProperty("ticket_url", baseUrl + "tickets/" + str(t, "objectId") + ".pdf");
        }
        t.addProperty("headline", str(event, "name"));
        t.addProperty("listing_headline", str(event, "name"));
        t.addProperty("listing_desc", str(event, "name"));
        t.addProperty("location_alias", "Section " + str(purchase, "section"));
        t.addProperty("home_short", str(performer, "short_name"));
        t.addProperty("team_id", str(performer, "id"));
        t.addProperty("primary_color", str(performer, "primary_color"));
        t.addProperty("base_image_path", "");
        t.addProperty("bid_price", purchase.get("unit_price_cents").getAsInt() / 100.0);
        t.addProperty("share_url", str(t, "objectId"));

        JsonObject shared = new JsonObject();
        JsonObject shares = purchase.has("shared_tickets") ? purchase.getAsJsonObject("shared_tickets") : new JsonObject();
        JsonObject share = shares.has(str(t, "objectId")) ? shares.getAsJsonObject(str(t, "objectId")) : null;
        String recipient = str(share, "recipient");
        shared.addProperty("status", share == null ? "unassigned" : recipient.equals("self") ? "self" : "assigned");
        if (share != null && !recipient.equals("self")) {
            shared.addProperty(recipient.contains("@") ? "email_address" : "phone_number", recipient);
        }
        t.add("shared", shared);

        String listingId = store.resaleListingId(purchase, str(t, "seat"));
        t.addProperty("resale_status", listingId == null ? 1 : 3);
        t.addProperty("resale_listing_id", listingId == null ? "" : listingId);
    }

    /** A ticket's barcode, made from its id. */
    static String barcode(String ticketId) {
        return String.format("%012d", Math.floorMod((long) ticketId.hashCode(), 1_000_000_000_000L));
    }

    /** GET tickets/{id}.pdf: a ticket of the pdf type as a one-page PDF of its event, venue, date, seat and barcode. */
    static RestApi.Reply ticketPdf(RestApi api, Store store, String ticketId) {
        for (JsonObject purchase : store.purchases.values()) {
            if (!ticketId.startsWith(str(purchase, "id") + "-")) {
                continue;
            }
            for (JsonElement e : api.transaction(purchase).getAsJsonArray("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (ticketId.equals(str(t, "objectId")) && str(t, "ticket_type").equals("pdf")) {
                    return new RestApi.Reply(pdf(str(t, "headline"), str(t, "venue") + ", " + str(t, "city"), str(t, "date_local"),
                            "Section " + str(t, "section") + ", Row " + str(t, "row") + ", Seat " + str(t, "seat"),
                            "Barcode " + str(t, "barcode")));
                }
            }
        }
        return RestApi.error(404, "Ticket not found");
    }

    /** A one-page PDF showing these lines of text. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 18 TL 72 760 Td");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[()\\\\]", "\\\\$0")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        // one byte per character (ISO-8859-1), so the lengths below are byte offsets
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefStart = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xrefStart).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** GET sharedtix: the tickets, among the comma-separated ids, that were shared with someone. */
    static RestApi.Reply sharedTickets(RestApi api, Store store, String ticketIds) {
        JsonArray tickets = new JsonArray();
        for (String id : ticketIds == null ? new String[0] : ticketIds.split(",")) {
            for (JsonObject purchase : store.purchases.values()) {
                JsonObject shares = purchase.has("shared_tickets") ? purchase.getAsJsonObject("shared_tickets") : new JsonObject();
                if (shares.has(id) && shares.getAsJsonObject(id).has("share_id")) {
                    for (JsonElement t : api.transaction(purchase).getAsJsonArray("tickets")) {
                        if (id.equals(str(t.getAsJsonObject(), "objectId"))) {
                            tickets.add(t);
                        }
                    }
                }
            }
        }
        JsonObject r = RestApi.status(true);
        r.add("tickets", tickets);
        return new RestApi.Reply(200, r);
    }

    /** resale/v1/listings: the price estimate for a new listing, listing, a listing, unlisting. */
    static RestApi.Reply resale(Store store, String method, String[] p, Map<String, String> q, JsonObject body) {
        if (p.length < 3 || !p[1].equals("v1") || !p[2].equals("listings")) {
            return RestApi.error(404, "Not found");
        }
        if (p.length == 4 && p[3].equals("new") && method.equals("GET")) {
            JsonObject purchase = store.purchases.get(q.get("transaction_id"));
            if (purchase == null) {
                return RestApi.error(404, "Purchase not found");
            }
            JsonObject newListing = new JsonObject();
            newListing.add("dynamic_price", estimate(purchase));
            JsonObject r = RestApi.status(true);
            r.add("new_listing", newListing);
            return new RestApi.Reply(200, r);
        }
        if (p.length == 3 && method.equals("POST")) {
            JsonObject purchase = store.purchases.get(str(body, "transaction_id"));
            JsonArray seats = body.has("seats") ? body.getAsJsonArray("seats") : new JsonArray();
            JsonObject listing = purchase == null ? null : store.createResaleListing(purchase, seats);
            if (listing == null) {
                return RestApi.error(400, "Those seats can't be listed");
            }
            JsonObject r = RestApi.status(true);
            r.addProperty("listing_id", str(listing, "id"));
            return new RestApi.Reply(200, r);
        }
        JsonObject listing = p.length == 4 ? store.resaleListings.get(p[3]) : null;
        if (listing == null) {
            return RestApi.error(404, "Listing not found");
        }
        if (method.equals("DELETE")) {
            synchronized (store) {
                store.resaleListings.remove(p[3]);
            }
            return RestApi.ok();
        }
        if (method.equals("GET")) {
            JsonObject r = RestApi.status(true);
            r.add("listing", describe(store, listing));
            return new RestApi.Reply(200, r);
        }
        return RestApi.error(404, "Not found");
    }

    /** Per ticket, in whole dollars: from 80% of the price paid up to the price paid. */
    private static JsonObject estimate(JsonObject purchase) {
        int paid = purchase.get("unit_price_cents").getAsInt() / 100;
        JsonObject price = new JsonObject();
        price.addProperty("price_estimate", paid * 9 / 10);
        price.addProperty("price_estimate_low", paid * 8 / 10);
        price.addProperty("price_estimate_high", paid);
        return price;
    }

    /** A listing as ResaleListing.fromJson reads it; every seat is still for sale. */
    private static JsonObject describe(Store store, JsonObject listing) {
        JsonObject purchase = store.purchases.get(str(listing, "transaction_id"));
        JsonObject event = store.events.get(str(purchase, "event_id"));
        JsonObject venue = store.venues.get(str(event, "venue_id"));
        JsonObject performer = store.performer(event.getAsJsonArray("performer_ids").get(0).getAsString());
        JsonObject l = new JsonObject();
        l.addProperty("id", str(listing, "id"));
        l.add("dynamic_price", estimate(purchase));
        l.addProperty("section", str(purchase, "section"));
        l.addProperty("row", str(purchase, "row"));
        l.addProperty("base_image_path", "");
        l.addProperty("resale_cutoff_time", str(event, "sales_cut_off"));
        l.addProperty("credit_payout_time", Instant.parse(str(event, "datetime_utc")).plus(7, ChronoUnit.DAYS).toString());
        l.addProperty("location_alias", "Section " + str(purchase, "section"));
        l.addProperty("listing_desc", str(event, "name"));
        l.addProperty("date_utc", str(event, "datetime_utc"));
        l.addProperty("timezone", str(venue, "timezone"));
        l.addProperty("venue", str(venue, "name"));
        l.addProperty("city", str(venue, "city"));
        l.addProperty("state", str(venue, "state"));
        l.addProperty("primary_color", str(performer, "primary_color"));
        l.addProperty("quantity", listing.getAsJsonArray("seats").size());
        l.addProperty("resale_status", 3);
        JsonArray tickets = new JsonArray();
        for (JsonElement seat : listing.getAsJsonArray("seats")) {
            JsonObject t = new JsonObject();
            t.addProperty("id", str(purchase, "id") + "-" + seat.getAsString());
            t.addProperty("seat", seat.getAsString());
            t.addProperty("resale_status", 3);
            tickets.add(t);
        }
        l.add("tickets", tickets);
        return l;
    }
}
