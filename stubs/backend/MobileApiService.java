// Stand-in for the app's backend (REST and gRPC), which can't be had here: the gRPC
// service.APIService RPCs that GTMobileApi calls, answered from the Store.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privafen.mobileapiclient.grpc.protobuf.model.Event;
import com.privafen.mobileapiclient.grpc.protobuf.model.FullEvent;
import com.privafen.mobileapiclient.grpc.protobuf.model.Listing;
import com.privafen.mobileapiclient.grpc.protobuf.model.MinPrice;
import com.privafen.mobileapiclient.grpc.protobuf.model.Performer;
import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext;
import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerRef;
import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerStats;
import com.privafen.mobileapiclient.grpc.protobuf.model.Price;
import com.privafen.mobileapiclient.grpc.protobuf.model.Purchase;
import com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo;
import com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus;
import com.privafen.mobileapiclient.grpc.protobuf.model.Ticket;
import com.privafen.mobileapiclient.grpc.protobuf.model.Venue;
import com.privafen.mobileapiclient.grpc.protobuf.service.APIServiceGrpc;
import com.privafen.mobileapiclient.grpc.protobuf.service.Deals;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetEventsRequest;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetEventsResponse;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetListingsRequest;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetListingsResponse;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetPerformersInContextRequest;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetPerformersInContextResponse;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetPurchaseRequest;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetPurchasesFromShareTixRequest;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetPurchasesResponse;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetUpsellEventsRequest;
import com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest;
import com.privafen.mobileapiclient.grpc.protobuf.service.SearchResponse;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.Store.str;

class MobileApiService extends APIServiceGrpc.APIServiceImplBase {
    private final Store store;

    MobileApiService(Store store) {
        this.store = store;
    }

    @Override
    public void getEvents(GetEventsRequest request, StreamObserver<GetEventsResponse> responseObserver) {
        String performer = !request.getPerformerSlug().isEmpty() ? request.getPerformerSlug() : request.getPerformerId();
        List<JsonObject> events = store.findEvents(request.getMetro(), performer, request.getVenueId(), request.getId());
        int perPage = request.getPerPage() > 0 ? request.getPerPage() : events.size();
        int page = Math.max(request.getPage(), 1);
        GetEventsResponse.Builder response = GetEventsResponse.newBuilder().setPage(page).setPerPage(perPage);
        int from = (page - 1) * perPage;
        for (int i = from; i < Math.min(events.size(), from + perPage); i++) {
            response.addEvents(fullEvent(events.get(i)));
        }
        reply(responseObserver, response.setMore(events.size() > from + perPage).build());
    }

    /** Other events of the event's performers in the same metro. */
    @Override
    public void getUpsellEvents(GetUpsellEventsRequest request, StreamObserver<GetEventsResponse> responseObserver) {
        JsonObject event = store.events.get(request.getEventId());
        if (event == null) {
            responseObserver.onError(Status.NOT_FOUND.withDescription("No event " + request.getEventId()).asRuntimeException());
            return;
        }
        String metro = str(store.venues.get(str(event, "venue_id")), "metro");
        GetEventsResponse.Builder response = GetEventsResponse.newBuilder();
        for (JsonObject other : store.findEvents(metro, null, null, null)) {
            if (other != event && sharesPerformer(event, other)) {
                response.addEvents(fullEvent(other));
            }
        }
        reply(responseObserver, response.build());
    }

    @Override
    public void getListings(GetListingsRequest request, StreamObserver<GetListingsResponse> responseObserver) {
        if (!store.events.containsKey(request.getEventId())) {
            responseObserver.onError(Status.NOT_FOUND.withDescription("No event " + request.getEventId()).asRuntimeException());
            return;
        }
        GetListingsResponse.Builder response = GetListingsResponse.newBuilder().setDeals(Deals.getDefaultInstance());
        for (JsonObject l : store.listingsFor(request.getEventId())) {
            response.addListings(listing(l));
        }
        reply(responseObserver, response.build());
    }

    /** The metro's performers that have events there, each with its next events (up to numEvents). */
    @Override
    public void getPerformersInContext(GetPerformersInContextRequest request,
                                       StreamObserver<GetPerformersInContextResponse> responseObserver) {
        GetPerformersInContextResponse.Builder response = GetPerformersInContextResponse.newBuilder();
        for (JsonObject p : store.performers) {
            if (!request.getCategory().isEmpty() && !request.getCategory().equals(str(p, "category"))) {
                continue;
            }
            List<JsonObject> events = store.findEvents(request.getMetro(), str(p, "id"), null, null);
            if (events.isEmpty()) {
                continue;
            }
            PerformerInContext.Builder inContext = PerformerInContext.newBuilder()
                    .setPerformer(performer(p))
                    .setStats(PerformerStats.newBuilder().setEventCount(events.size())
                            .setMultipleVenues(events.stream().map(e -> str(e, "venue_id")).distinct().count() > 1));
            int max = request.getNumEvents() > 0 ? request.getNumEvents() : events.size();
            for (int i = 0; i < Math.min(max, events.size()); i++) {
                inContext.addNextEvents(fullEvent(events.get(i)));
            }
            response.addPerformers(inContext);
        }
        reply(responseObserver, response.build());
    }

    /** Events, performers and venues whose names contain every word of the query. */
    @Override
    public void searchAll(SearchRequest request, StreamObserver<SearchResponse> responseObserver) {
        String[] words = request.getQ().toLowerCase(Locale.US).trim().split("\\s+");
        SearchResponse.Builder response = SearchResponse.newBuilder();
        for (JsonObject e : store.events.values()) {
            if (matches(str(e, "name"), words)) {
                response.addEvents(fullEvent(e));
            }
        }
        for (JsonObject p : store.performers) {
            if (matches(str(p, "name"), words)) {
                response.addPerformers(performer(p));
            }
        }
        for (JsonObject v : store.venues.values()) {
            if (matches(str(v, "name"), words)) {
                response.addVenues(venue(v));
            }
        }
        reply(responseObserver, response.build());
    }

    @Override
    public void getPurchase(GetPurchaseRequest request, StreamObserver<Purchase> responseObserver) {
        JsonObject user = store.sessionByToken(request.getSessionToken());
        JsonObject purchase = store.purchases.get(request.getPurchaseId());
        if (user == null) {
            responseObserver.onError(Status.UNAUTHENTICATED.withDescription("Please log in again").asRuntimeException());
        } else if (purchase == null || !str(purchase, "user_id").equals(str(user, "objectId"))) {
            responseObserver.onError(Status.NOT_FOUND.withDescription("No purchase " + request.getPurchaseId()).asRuntimeException());
        } else {
            reply(responseObserver, purchase(purchase));
        }
    }

    /** The purchases holding the shared tickets whose share ids match. */
    @Override
    public void getPurchasesFromShareTix(GetPurchasesFromShareTixRequest request,
                                         StreamObserver<GetPurchasesResponse> responseObserver) {
        GetPurchasesResponse.Builder response = GetPurchasesResponse.newBuilder();
        List<String> seen = new ArrayList<>();
        for (GetPurchasesFromShareTixRequest.TicketID ticketId : request.getTicketIdsList()) {
            JsonObject purchase = store.sharedPurchase(ticketId.getTicketId(), ticketId.getShareId());
            if (purchase != null && !seen.contains(str(purchase, "id"))) {
                seen.add(str(purchase, "id"));
                response.addPurchases(purchase(purchase));
            }
        }
        reply(responseObserver, response.build());
    }

    private Purchase purchase(JsonObject purchase) {
        Purchase.Builder builder = Purchase.newBuilder()
                .setId(str(purchase, "id"))
                .setEventId(str(purchase, "event_id"))
                .setConfirmationNumber(str(purchase, "id").substring(0, 8).toUpperCase(Locale.US));
        for (JsonElement seat : purchase.getAsJsonArray("seats")) {
            builder.addTickets(Ticket.newBuilder()
                    .setId(str(purchase, "id") + "-" + seat.getAsString())
                    .setSeat(seat.getAsString())
                    .setShareInfo(ShareInfo.newBuilder().setStatus(ShareStatus.UNASSIGNED)));
        }
        return builder.build();
    }

    private FullEvent fullEvent(JsonObject e) {
        Event.Builder event = Event.newBuilder()
                .setId(str(e, "id"))
                .setName(str(e, "name"))
                .setCategory(str(e, "category"))
                .setVenueId(str(e, "venue_id"))
                .setDatetimeUtc(str(e, "datetime_utc"))
                .setDatetimeLocal(str(e, "datetime_local"))
                .setSalesCutOff(str(e, "sales_cut_off"));
        FullEvent.Builder full = FullEvent.newBuilder().setVenue(venue(store.venues.get(str(e, "venue_id"))));
        boolean primary = true;
        for (JsonElement id : e.getAsJsonArray("performer_ids")) {
            event.addPerformers(PerformerRef.newBuilder().setId(id.getAsString()).setPrimary(primary));
            full.addPerformers(performer(store.performer(id.getAsString())));
            primary = false;
        }
        long min = Long.MAX_VALUE;
        long minPrefee = 0;
        for (JsonObject l : store.listingsFor(str(e, "id"))) {
            if (l.get("price_cents").getAsLong() < min) {
                min = l.get("price_cents").getAsLong();
                minPrefee = l.get("prefee_cents").getAsLong();
            }
        }
        if (min != Long.MAX_VALUE) {
            event.setMinPrice(MinPrice.newBuilder().setTotal(min).setPrefee(minPrefee));
        }
        return full.setEvent(event).build();
    }

    private static Performer performer(JsonObject p) {
        return Performer.newBuilder()
                .setId(str(p, "id"))
                .setSlug(str(p, "slug"))
                .setName(str(p, "name"))
                .setShortName(str(p, "short_name"))
                .setMediumName(str(p, "name"))
                .setAbbrev(str(p, "abbrev"))
                .setCategory(str(p, "category"))
                .setCategoryGroup(str(p, "category_group"))
                .setPrimaryColor(str(p, "primary_color"))
                .build();
    }

    private static Venue venue(JsonObject v) {
        return Venue.newBuilder()
                .setId(str(v, "id"))
                .setSlug(str(v, "id"))
                .setName(str(v, "name"))
                .setCity(str(v, "city"))
                .setState(str(v, "state"))
                .setMetro(str(v, "metro"))
                .setTimezone(str(v, "timezone"))
                .build();
    }

    private static Listing listing(JsonObject l) {
        Listing.Builder builder = Listing.newBuilder()
                .setId(str(l, "id"))
                .setEventId(str(l, "event_id"))
                .setSection(str(l, "section"))
                .setRow(str(l, "row"))
                .setPrice(Price.newBuilder().setTotal(l.get("price_cents").getAsLong()).setPrefee(l.get("prefee_cents").getAsLong()));
        int seats = l.getAsJsonArray("seats").size();
        for (JsonElement seat : l.getAsJsonArray("seats")) {
            builder.addSeats(seat.getAsString());
        }
        for (int lot = 1; lot <= seats; lot++) {
            builder.addLots(lot);
        }
        return builder.build();
    }

    private static boolean sharesPerformer(JsonObject a, JsonObject b) {
        for (JsonElement id : a.getAsJsonArray("performer_ids")) {
            if (b.getAsJsonArray("performer_ids").contains(id)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(String name, String[] words) {
        String lower = name.toLowerCase(Locale.US);
        for (String w : words) {
            if (w.isEmpty() || !lower.contains(w)) {
                return false;
            }
        }
        return true;
    }

    private static <T> void reply(StreamObserver<T> observer, T value) {
        observer.onNext(value);
        observer.onCompleted();
    }
}
