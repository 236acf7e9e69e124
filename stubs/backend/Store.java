// Stand-in for the app's backend (REST and gRPC), which can't be had here: the in-memory store
// behind StandInBackend. It starts empty or from a data file (seed.json beside this file) and
// changes only through the requests it serves.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    JsonObject interceptions = new JsonObject();
    final List<JsonObject> metros = new ArrayList<>();
    final List<JsonObject> performers = new ArrayList<>();
    final Map<String, JsonObject> venues = new LinkedHashMap<>();
    final Map<String, JsonObject> events = new LinkedHashMap<>();
    final Map<String, JsonObject> listings = new LinkedHashMap<>();
    final Map<String, Integer> creditCodes = new HashMap<>();
    /** What a friend gets for redeeming a user's invite code; no invite codes when the data file sets none. */
    Integer shareCreditValue;

    /** Users by id; each holds its password, cards, credits and purchases. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> purchases = new LinkedHashMap<>();
    /** Crews (friends to sit with) by the device that set them. */
    final Map<String, JsonObject> crews = new LinkedHashMap<>();
    /** What clients report without expecting data back: call intents and customer stats. */
    final List<JsonObject> reports = new ArrayList<>();
    /** Push registrations by device id. */
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** One-time sign-in tokens of the magic links sent, with the id of the user each signs in. */
    final Map<String, String> magicLinkTokens = new HashMap<>();

    public static Store empty() {
        return new Store();
    }

    public static Store load(Path seedFile) throws IOException {
        Store store = new Store();
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        if (seed.has("interceptions")) {
            store.interceptions = seed.getAsJsonObject("interceptions");
        }
        for (JsonElement e : array(seed, "metros")) {
            store.metros.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "performers")) {
            store.performers.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "venues")) {
            store.venues.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "events")) {
            store.events.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "listings")) {
            store.listings.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "credit_codes")) {
            store.creditCodes.put(str(e.getAsJsonObject(), "code").toUpperCase(Locale.US), e.getAsJsonObject().get("value").getAsInt());
        }
        if (seed.has("share_credit_value")) {
            store.shareCreditValue = seed.get("share_credit_value").getAsInt();
        }
        return store;
    }

    // region users

    /** Creates a user; null when the email is already taken. */
    public synchronized JsonObject createUser(String email, String firstName, String encodedPassword) {
        if (email != null && findByLogin(email) != null) {
            return null;
        }
        JsonObject user = new JsonObject();
        user.addProperty("objectId", UUID.randomUUID().toString());
        user.addProperty("sessionToken", newToken());
        if (email != null) {
            user.addProperty("email", email);
            user.addProperty("username", email);
        }
        if (firstName != null) {
            user.addProperty("first_name", firstName);
        }
        user.addProperty("password", decodePassword(encodedPassword));
        user.add("credits", new JsonArray());
        user.addProperty("createdAt", java.time.Instant.now().toString());
        user.add("cards", new JsonArray());
        user.add("redeemed_codes", new JsonArray());
        users.put(str(user, "objectId"), user);
        return user;
    }

    /** The user whose login and password match, with a new session; null otherwise. */
    public synchronized JsonObject authenticate(String login, String encodedPassword) {
        JsonObject user = login == null ? null : findByLogin(login);
        if (user == null || encodedPassword == null
                || !decodePassword(encodedPassword).equals(str(user, "password"))) {
            return null;
        }
        user.addProperty("sessionToken", newToken());
        return user;
    }

    /** A one-time token that signs in the user with this login (what the magic link carries); null when none has it. */
    public synchronized String magicLinkToken(String login) {
        JsonObject user = login == null ? null : findByLogin(login);
        if (user == null) {
            return null;
        }
        String token = newToken();
        magicLinkTokens.put(token, str(user, "objectId"));
        return token;
    }

    /** The user a magic-link token was made for, with a new session; the token is used up. Null for an unknown or used token. */
    public synchronized JsonObject signInWithMagicLink(String token) {
        JsonObject user = token == null ? null : users.get(magicLinkTokens.remove(token));
        if (user != null) {
            user.addProperty("sessionToken", newToken());
        }
        return user;
    }

    /** The user with this id and session token, or null. */
    public synchronized JsonObject session(String userId, String sessionToken) {
        JsonObject user = userId == null ? null : users.get(userId);
        return user != null && sessionToken != null && sessionToken.equals(str(user, "sessionToken")) ? user : null;
    }

    public synchronized JsonObject sessionByToken(String sessionToken) {
        for (JsonObject user : users.values()) {
            if (sessionToken != null && sessionToken.equals(str(user, "sessionToken"))) {
                return user;
            }
        }
        return null;
    }

    public synchronized JsonObject findByFacebookId(String facebookUserId) {
        for (JsonObject user : users.values()) {
            if (facebookUserId.equals(str(user, "facebook_user_id"))) {
                return user;
            }
        }
        return null;
    }

    /**
     * The user with this Facebook user id (made on first use, without e-mail or password), with a
     * new session; the access token and its expiry (epoch ms) are kept as its authData.facebook.
     */
    public synchronized JsonObject signInWithFacebook(String facebookUserId, String accessToken, long expiresAt) {
        JsonObject user = findByFacebookId(facebookUserId);
        if (user == null) {
            user = createUser(null, null, null);
            user.addProperty("facebook_user_id", facebookUserId);
        }
        user.addProperty("sessionToken", newToken());
        JsonObject facebook = new JsonObject();
        facebook.addProperty("id", facebookUserId);
        facebook.addProperty("access_token", accessToken);
        facebook.addProperty("expiration_date", java.time.Instant.ofEpochMilli(expiresAt).toString());
        JsonObject authData = new JsonObject();
        authData.add("facebook", facebook);
        user.add("authData", authData);
        return user;
    }

    public synchronized JsonObject findByLogin(String login) {
        if (login.isEmpty()) {
            return null; // names no one, not an account without e-mail (a Facebook sign-up)
        }
        for (JsonObject user : users.values()) {
            if (login.equalsIgnoreCase(str(user, "email")) || login.equalsIgnoreCase(str(user, "username"))) {
                return user;
            }
        }
        return null;
    }

    /** The user as the API shows it: everything but the password and internal lists. */
    public synchronized JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("redeemed_codes");
        copy.remove("cards");
        copy.remove("credits");
        copy.addProperty("credit_value", creditValue(user));
        JsonObject cardData = new JsonObject();
        cardData.add("cards", user.get("cards").deepCopy());
        if (user.has("default_card_token")) {
            cardData.add("default_card_token", user.get("default_card_token"));
        }
        copy.add("card_data", cardData);
        copy.addProperty("id", str(user, "objectId"));
        return copy;
    }

    /** Sets the given string fields; email must stay unique. */
    public synchronized boolean updateUser(JsonObject user, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            String key = e.getKey();
            if (key.equals("objectId") || key.equals("sessionToken") || key.equals("password")
                    || !e.getValue().isJsonPrimitive()) {
                continue;
            }
            if (key.equals("email")) {
                JsonObject other = findByLogin(e.getValue().getAsString());
                if (other != null && other != user) {
                    return false;
                }
            }
            JsonElement value = e.getValue();
            if (key.equals("authData") && value.getAsJsonPrimitive().isString()) {
                // the older client (CustomerStatsService) sends a refreshed Facebook token as a JSON string
                value = new JsonParser().parse(value.getAsString());
            }
            user.add(key, value);
        }
        return true;
    }

    // endregion

    // region cards, credits, purchases

    /**
     * Adds a card made from a payment nonce; the last four digits are the nonce's last digits, and
     * a nonce that ends in an expiry after them (nonce-4242-12/2030) gives the card that expiry.
     */
    public synchronized JsonObject addCard(JsonObject user, String nonce, boolean makeDefault) {
        Matcher expiry = Pattern.compile("-(0[1-9]|1[0-2])/(\\d{4})$").matcher(nonce == null ? "" : nonce);
        boolean namesExpiry = expiry.find();
        String digits = nonce == null ? "" : nonce.substring(0, namesExpiry ? expiry.start() : nonce.length()).replaceAll("\\D", "");
        JsonObject card = new JsonObject();
        card.addProperty("objectId", UUID.randomUUID().toString());
        card.addProperty("token", newToken());
        card.addProperty("payment_instrument_type", "credit_card");
        card.addProperty("card_type", "Card");
        card.addProperty("last_four", digits.length() >= 4 ? digits.substring(digits.length() - 4) : digits);
        if (namesExpiry) {
            card.addProperty("expiration_month", expiry.group(1));
            card.addProperty("expiration_year", expiry.group(2));
        }
        card.addProperty("expired", namesExpiry && YearMonth.of(Integer.parseInt(expiry.group(2)),
                Integer.parseInt(expiry.group(1))).isBefore(YearMonth.now()));
        user.getAsJsonArray("cards").add(card);
        if (makeDefault || !user.has("default_card_token")) {
            user.addProperty("default_card_token", str(card, "token"));
        }
        return card;
    }

    /** Removes the card with this id or token; false when the user has no such card. */
    public synchronized boolean deleteCard(JsonObject user, String cardId) {
        JsonArray cards = user.getAsJsonArray("cards");
        for (int i = 0; i < cards.size(); i++) {
            JsonObject card = cards.get(i).getAsJsonObject();
            if (cardId.equals(str(card, "objectId")) || cardId.equals(str(card, "token"))) {
                cards.remove(i);
                if (str(card, "token").equals(str(user, "default_card_token"))) {
                    user.remove("default_card_token");
                    if (cards.size() > 0) {
                        user.addProperty("default_card_token", str(cards.get(0).getAsJsonObject(), "token"));
                    }
                }
                return true;
            }
        }
        return false;
    }

    JsonObject card(JsonObject user, String token) {
        for (JsonElement e : user.getAsJsonArray("cards")) {
            if (token != null && token.equals(str(e.getAsJsonObject(), "token"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds the code's credits once per user, never for the user's own invite code; the message says why not otherwise. */
    public synchronized String redeem(JsonObject user, String code) {
        Integer value = code == null ? null : creditCodes.get(code.toUpperCase(Locale.US));
        if (value == null) {
            return "Invalid code";
        }
        if (code.equalsIgnoreCase(str(user, "share_code"))) {
            return "You can't redeem your own code";
        }
        JsonArray redeemed = user.getAsJsonArray("redeemed_codes");
        for (JsonElement e : redeemed) {
            if (e.getAsString().equalsIgnoreCase(code)) {
                return "Code already redeemed";
            }
        }
        redeemed.add(code.toUpperCase(Locale.US));
        JsonObject credit = new JsonObject();
        credit.addProperty("code", code.toUpperCase(Locale.US));
        credit.addProperty("active", true);
        credit.addProperty("initial", value);
        credit.addProperty("used", 0);
        user.getAsJsonArray("credits").add(credit);
        return null;
    }

    /** The user's own invite code, made from the user's id on first ask and redeemable by others. */
    public synchronized String shareCode(JsonObject user) {
        if (!user.has("share_code")) {
            String code = "GT" + str(user, "objectId").replace("-", "").substring(0, 8).toUpperCase(Locale.US);
            user.addProperty("share_code", code);
            creditCodes.put(code, shareCreditValue);
        }
        return str(user, "share_code");
    }

    /** The crew a device set last, or null. */
    public synchronized JsonObject crewOf(String deviceId) {
        return crews.get(deviceId);
    }

    /** The push registration of a device (token, user_id, enabled), or null. */
    public synchronized JsonObject deviceOf(String deviceId) {
        return devices.get(deviceId);
    }

    /** The reports of one kind ("customer_stats", "call_intent") received so far, oldest first. */
    public synchronized List<JsonObject> reportsOf(String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject report : reports) {
            if (str(report, "kind").equals(kind)) {
                found.add(report);
            }
        }
        return found;
    }

    /** Whole dollars of credit left: each credit's initial amount less what purchases used. */
    public synchronized int creditValue(JsonObject user) {
        int value = 0;
        for (JsonElement e : user.getAsJsonArray("credits")) {
            value += e.getAsJsonObject().get("initial").getAsInt() - e.getAsJsonObject().get("used").getAsInt();
        }
        return value;
    }

    /** Spends up to the given dollars of credit, oldest credit first; returns what was spent. */
    private int spendCredit(JsonObject user, int dollars) {
        int spent = 0;
        for (JsonElement e : user.getAsJsonArray("credits")) {
            JsonObject credit = e.getAsJsonObject();
            int left = credit.get("initial").getAsInt() - credit.get("used").getAsInt();
            int take = Math.min(left, dollars - spent);
            credit.addProperty("used", credit.get("used").getAsInt() + take);
            spent += take;
        }
        return spent;
    }

    /** Records the push token of a device for the user (null user: the device only). */
    public synchronized void registerDevice(String deviceId, String token, JsonObject user, boolean enabled) {
        JsonObject device = new JsonObject();
        device.addProperty("token", token);
        device.addProperty("user_id", user == null ? null : str(user, "objectId"));
        device.addProperty("enabled", enabled);
        devices.put(deviceId, device);
    }

    /**
     * Buys quantity seats of a listing with one of the user's cards. The price the app shows
     * (unit price in dollars) must be the listing's current price; credits are spent first when
     * asked. Returns the purchase, or throws with the reason.
     */
    public synchronized JsonObject purchase(JsonObject user, String eventId, String listingId, int quantity,
                                            int unitPrice, String cardToken, boolean applyCredit) {
        JsonObject listing = listingId == null ? null : listings.get(listingId);
        if (listing == null || (eventId != null && !eventId.equals(str(listing, "event_id")))) {
            throw new IllegalArgumentException("Listing not found");
        }
        JsonArray seats = listing.getAsJsonArray("seats");
        if (quantity < 1 || quantity > seats.size()) {
            throw new IllegalArgumentException("Those tickets are no longer available");
        }
        int priceCents = listing.get("price_cents").getAsInt();
        if (unitPrice * 100 != priceCents) {
            throw new IllegalArgumentException("The price has changed");
        }
        if (card(user, cardToken) == null) {
            throw new IllegalArgumentException("Payment method not found");
        }
        int total = priceCents * quantity;
        int credit = applyCredit ? spendCredit(user, total / 100) * 100 : 0;

        JsonArray ticketSeats = new JsonArray();
        for (int i = 0; i < quantity; i++) {
            ticketSeats.add(seats.remove(0));
        }
        JsonObject purchase = new JsonObject();
        purchase.addProperty("id", UUID.randomUUID().toString());
        purchase.addProperty("user_id", str(user, "objectId"));
        purchase.addProperty("event_id", str(listing, "event_id"));
        purchase.addProperty("listing_id", listingId);
        purchase.addProperty("section", str(listing, "section"));
        purchase.addProperty("row", str(listing, "row"));
        purchase.add("seats", ticketSeats);
        purchase.addProperty("quantity", quantity);
        purchase.addProperty("unit_price_cents", priceCents);
        purchase.addProperty("credit_cents", credit);
        purchase.addProperty("charged_cents", total - credit);
        purchase.addProperty("card_token", cardToken);
        purchase.addProperty("created_at", java.time.Instant.now().toString());
        purchases.put(str(purchase, "id"), purchase);
        return purchase;
    }

    /**
     * Shares tickets of a purchase as the app sends them: each recipient (a phone number or e-mail
     * address, or "self" for tickets the buyer keeps) with the id or ids of its tickets. Each ticket
     * keeps its recipient, and a shared one gets a share id. Returns false (and
     * changes nothing) when a ticket is not in the purchase or no recipient is named.
     */
    public synchronized boolean shareTickets(JsonObject purchase, JsonObject recipients) {
        Map<String, String> recipientByTicket = new LinkedHashMap<>();
        for (String recipient : recipients.keySet()) {
            JsonElement ids = recipients.get(recipient);
            JsonArray list = ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
            if (!ids.isJsonArray()) {
                list.add(ids);
            }
            for (JsonElement id : list) {
                if (recipient.trim().isEmpty() || !id.getAsString().startsWith(str(purchase, "id") + "-")) {
                    return false;
                }
                recipientByTicket.put(id.getAsString(), recipient);
            }
        }
        if (!purchase.has("shared_tickets")) {
            purchase.add("shared_tickets", new JsonObject());
        }
        JsonObject shares = purchase.getAsJsonObject("shared_tickets");
        for (Map.Entry<String, String> e : recipientByTicket.entrySet()) {
            JsonObject share = new JsonObject();
            if (!e.getValue().equals("self")) {
                share.addProperty("share_id", newToken());
            }
            share.addProperty("recipient", e.getValue());
            shares.add(e.getKey(), share);
        }
        return true;
    }

    /** The purchase holding a shared ticket whose share id matches, or null. */
    public synchronized JsonObject sharedPurchase(String ticketId, String shareId) {
        for (JsonObject purchase : purchases.values()) {
            JsonObject shares = purchase.has("shared_tickets") ? purchase.getAsJsonObject("shared_tickets") : null;
            if (shares != null && shares.has(ticketId) && str(shares.getAsJsonObject(ticketId), "share_id").equals(shareId)) {
                return purchase;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> purchasesOf(JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject p : purchases.values()) {
            if (str(user, "objectId").equals(str(p, "user_id"))) {
                result.add(p);
            }
        }
        return result;
    }

    // endregion

    // region resale

    /** Resale listings by id: the purchase and the seats of it listed for sale. */
    final Map<String, JsonObject> resaleListings = new LinkedHashMap<>();

    /** Lists seats of a purchase for resale; null when a seat is not the purchase's or is listed already. */
    public synchronized JsonObject createResaleListing(JsonObject purchase, JsonArray seats) {
        if (seats.size() == 0) {
            return null;
        }
        for (JsonElement seat : seats) {
            if (!purchase.getAsJsonArray("seats").contains(seat) || resaleListingId(purchase, seat.getAsString()) != null) {
                return null;
            }
        }
        JsonObject listing = new JsonObject();
        listing.addProperty("id", newToken());
        listing.addProperty("transaction_id", str(purchase, "id"));
        listing.add("seats", seats.deepCopy());
        resaleListings.put(str(listing, "id"), listing);
        return listing;
    }

    /** The id of the listing that holds this seat of the purchase, or null. */
    public synchronized String resaleListingId(JsonObject purchase, String seat) {
        for (JsonObject listing : resaleListings.values()) {
            if (str(listing, "transaction_id").equals(str(purchase, "id"))
                    && listing.getAsJsonArray("seats").contains(new com.google.gson.JsonPrimitive(seat))) {
                return str(listing, "id");
            }
        }
        return null;
    }

    // endregion

    // region catalog

    JsonObject performer(String idOrSlug) {
        for (JsonObject p : performers) {
            if (idOrSlug.equals(str(p, "id")) || idOrSlug.equals(str(p, "slug"))) {
                return p;
            }
        }
        return null;
    }

    /** Whether the metro names the event's venue metro (by long or short code). */
    boolean inMetro(JsonObject event, String metro) {
        if (metro == null || metro.isEmpty()) {
            return true;
        }
        return namesMetro(metro, str(venues.get(str(event, "venue_id")), "metro"));
    }

    /** Whether metro (a long or short code) names the metro with this long code. */
    boolean namesMetro(String metro, String longCode) {
        for (JsonObject m : metros) {
            if (longCode.equals(str(m, "code_long")) && (metro.equals(str(m, "code")) || metro.equals(str(m, "code_long")))) {
                return true;
            }
        }
        return metro.equals(longCode);
    }

    public synchronized List<JsonObject> findEvents(String metro, String performerSlug, String venueId, String id) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject e : events.values()) {
            if (id != null && !id.isEmpty() && !id.equals(str(e, "id"))) {
                continue;
            }
            if (!inMetro(e, metro)) {
                continue;
            }
            if (venueId != null && !venueId.isEmpty() && !venueId.equals(str(e, "venue_id"))) {
                continue;
            }
            if (performerSlug != null && !performerSlug.isEmpty() && !performsIn(e, performerSlug)) {
                continue;
            }
            result.add(e);
        }
        return result;
    }

    boolean performsIn(JsonObject event, String idOrSlug) {
        JsonObject wanted = performer(idOrSlug);
        for (JsonElement pid : event.getAsJsonArray("performer_ids")) {
            if (wanted != null && pid.getAsString().equals(str(wanted, "id"))) {
                return true;
            }
        }
        return false;
    }

    public synchronized List<JsonObject> listingsFor(String eventId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject l : listings.values()) {
            if (eventId.equals(str(l, "event_id")) && l.getAsJsonArray("seats").size() > 0) {
                result.add(l);
            }
        }
        return result;
    }

    // endregion

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The app sends passwords Base64-encoded, possibly wrapped with newlines. */
    static String decodePassword(String encoded) {
        if (encoded == null) {
            return "";
        }
        try {
            return new String(Base64.getMimeDecoder().decode(encoded.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return encoded;
        }
    }
}
