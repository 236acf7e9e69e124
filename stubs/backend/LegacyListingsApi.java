// Part of the stand-in for the app's backend: the older REST shapes that the Volley requests of
// dataAccess.GTCloudStore read (EventRequest, ListingRequest), computed from the same Store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class LegacyListingsApi {
    private final Store store;

    LegacyListingsApi(Store store) {
        this.store = store;
    }

    /** GET metro/{code}/performers: each performer of the metro with the events it plays in. */
    RestApi.Reply performers(String metro) {
        JsonArray teams = new JsonArray();
        synchronized (store) {
            for (JsonObject performer : store.performers) {
                List<JsonObject> events = store.findEvents(metro, Store.str(performer, "id"), null, null);
                // a visiting performer is listed in its own metro only
                if (events.isEmpty() || !store.namesMetro(metro, Store.str(performer, "metro"))) {
                    continue;
                }
                JsonArray schedule = new JsonArray();
                for (JsonObject event : events) {
                    schedule.add(event(event));
                }
                String color = Store.str(performer, "primary_color");
                JsonObject team = new JsonObject();
                team.addProperty("team_id", Store.str(performer, "id"));
                team.addProperty("name", Store.str(performer, "name"));
                team.addProperty("metro", Store.str(performer, "metro"));
                team.addProperty("short_loc", Store.str(performer, "abbrev"));
                team.addProperty("short_name", Store.str(performer, "short_name"));
                team.addProperty("medium_name", Store.str(performer, "short_name"));
                team.addProperty("primary_color", color);
                team.addProperty("contrast_color", color);
                team.addProperty("flag_color", color);
                JsonObject hero = new JsonObject();
                hero.addProperty("2x", Store.str(performer, "slug") + "@2x.jpg");
                hero.addProperty("3x", Store.str(performer, "slug") + "@3x.jpg");
                team.add("hero_image", hero);
                team.add("schedule", schedule);
                teams.add(team);
            }
        }
        return new RestApi.Reply(200, teams);
    }

    /**
     * GET event/{id}: the event's listings, one section entry per listing with the quantities it
     * sells in, its seat-map position and section alias.
     */
    RestApi.Reply listings(String eventId) {
        JsonArray sections = new JsonArray();
        for (JsonObject listing : store.listingsFor(eventId)) {
            JsonObject section = new JsonObject();
            // the quantities the listing sells in: any number of its seats
            JsonArray purchasable = new JsonArray();
            for (int quantity = 1; quantity <= listing.getAsJsonArray("seats").size(); quantity++) {
                purchasable.add(String.valueOf(quantity));
            }
            section.add("purchasable", purchasable);
            section.addProperty("id", Store.str(listing, "id"));
            section.addProperty("event_id", eventId);
            section.addProperty("section", Store.str(listing, "section"));
            section.addProperty("section_group_name", Store.str(listing, "section_group"));
            section.addProperty("section_rank", listing.has("section_rank") ? listing.get("section_rank").getAsDouble() : 0);
            section.addProperty("row_desc", Store.str(listing, "row"));
            // the seat-map position and section name, where the data file gives them
            for (String key : new String[] {"map_x", "map_y", "alias"}) {
                if (listing.has(key)) {
                    section.add(key, listing.get(key));
                }
            }
            StringBuilder seats = new StringBuilder();
            for (JsonElement seat : listing.getAsJsonArray("seats")) {
                seats.append(seats.length() == 0 ? "" : ",").append(seat.getAsString());
            }
            section.addProperty("seats", seats.toString());
            section.addProperty("curPr", listing.get("price_cents").getAsInt() / 100.0);
            section.addProperty("bidPr", listing.get("price_cents").getAsInt() / 100.0);
            section.addProperty("prefee_price", listing.get("prefee_cents").getAsInt() / 100.0);
            sections.add(section);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("event_id", eventId);
        reply.add("ticket_data", sections);
        return new RestApi.Reply(200, reply);
    }

    private JsonObject event(JsonObject event) {
        JsonObject venue = store.venues.get(Store.str(event, "venue_id"));
        JsonObject legacyVenue = new JsonObject();
        for (String key : new String[] {"name", "city", "state", "timezone"}) {
            legacyVenue.addProperty(key, Store.str(venue, key));
        }
        JsonArray performers = new JsonArray();
        for (JsonElement id : event.getAsJsonArray("performer_ids")) {
            JsonObject performer = store.performer(id.getAsString());
            JsonObject legacyPerformer = new JsonObject();
            legacyPerformer.addProperty("team_id", id.getAsString());
            legacyPerformer.addProperty("name", Store.str(performer, "name"));
            performers.add(legacyPerformer);
        }
        JsonObject display = new JsonObject();
        display.addProperty("desc", Store.str(event, "name"));
        display.addProperty("headline", Store.str(event, "name"));
        display.addProperty("detail_headline", Store.str(legacyVenue, "name"));
        display.addProperty("map_base_image_path", "maps/" + Store.str(event, "venue_id"));
        display.addProperty("listing_base_image_path", "listings/" + Store.str(event, "venue_id") + "/");
        JsonObject category = store.performer(event.getAsJsonArray("performer_ids").get(0).getAsString());
        display.addProperty("event_category", Store.str(category, "category_group"));
        JsonObject stats = new JsonObject();
        stats.addProperty("datetime_utc", Store.str(event, "datetime_utc"));
        stats.addProperty("sales_cutoff_time_utc", Store.str(event, "sales_cut_off"));
        JsonObject legacy = new JsonObject();
        legacy.addProperty("event_id", Store.str(event, "id"));
        legacy.add("venue", legacyVenue);
        legacy.add("display_data", display);
        legacy.add("performers", performers);
        legacy.add("stats", stats);
        return legacy;
    }
}
