/*
 * Wraps a gRPC mobile API service in RxJava streams and keeps some of the results in the app's
 * data store. One lazily created ManagedChannel is shared by every request. connect, disconnect
 * and getChannel synchronize on the instance, so they always see a single channel, and getChannel
 * opens a new one after disconnect. Each request method gets an async stub on the io scheduler and
 * sends one request. mapToStreamObserver relays the gRPC callbacks into a BehaviorProcessor, which
 * the Flowable chain then maps into wrapper models and filters. Performer and collection results
 * are also written to GTDataStore, and loading performers may select an event in UserState.
 */
package com.privafen.gametime.dataAccess;

import com.privafen.gametime.data.model.CollectionWrapper;
import com.privafen.gametime.data.model.FullEventWrapper;
import com.privafen.gametime.data.model.ListingsResult;
import com.privafen.gametime.data.model.PerformerInContextWrapper;
import com.privafen.gametime.data.model.PerformerWrapper;
import com.privafen.gametime.data.model.PurchaseWrapper;
import com.privafen.gametime.data.model.SearchResponseWrapper;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.mobileapiclient.grpc.protobuf.model.Collection;
import com.privafen.mobileapiclient.grpc.protobuf.model.DisplayType;
import com.privafen.mobileapiclient.grpc.protobuf.model.FullEvent;
import com.privafen.mobileapiclient.grpc.protobuf.model.Kind;
import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext;
import com.privafen.mobileapiclient.grpc.protobuf.model.Purchase;
import com.privafen.mobileapiclient.grpc.protobuf.model.Resource;
import com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo;
import com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus;
import com.privafen.mobileapiclient.grpc.protobuf.model.Ticket;
import com.privafen.mobileapiclient.grpc.protobuf.service.APIServiceGrpc;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetCollectionsRequest;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetCollectionsResponse;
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
import com.mparticle.MPEvent;

import io.grpc.Channel;
import io.grpc.ConnectivityState;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.stub.StreamObserver;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GTMobileApi {
    private static final String TAG = GTMobileApi.class.getSimpleName();

    /**
     * Passed to keepAliveTimeout: the time gRPC waits for a reply to a keepalive ping before it
     * treats the connection as broken.
     */
    private final int KEEP_ALIVE_TIMEOUT_MINUTES = 2;

    @Inject
    AppConfigurationProvider appConfigurationProvider;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    UserState userState;
    @Inject
    ExperimentManager experimentManager;

    @Inject
    GTDataStore dataStore;
    @Inject
    SearchHistoryState searchHistoryState;
    @Inject
    RecentlyViewedEventsState recentlyViewedEventsState;
    @Inject
    User user;
    @Inject
    GametimeApi gametimeApi;
    /**
     * Shared by all requests. It is null until connect runs and null again after disconnect, and
     * it is only read or written inside the synchronized methods.
     */
    private ManagedChannel channel;

    /**
     * The fields are filled by member injection after this constructor returns, so none of them
     * may be used here.
     */
    @Inject
    public GTMobileApi() {

    }

    /**
     * Does nothing if a channel already exists. Otherwise builds a plaintext channel from the configured
     * host and port. The port is a string parsed with Integer.valueOf, so a non-numeric value
     * throws NumberFormatException here.
     */
    public synchronized void connect() {
        if (channel != null) {
            Log.d(TAG, "gRPC: There is an existing channel.");
            return;
        }

        // Starts an analytics timer that endTrackTime closes below.
        MPEvent.Builder analyticsEvent = analyticsManager.trackTime("AS gRPC Connection Time");
        channel = ManagedChannelBuilder.forAddress(appConfigurationProvider.get().getHost(), Integer.valueOf(appConfigurationProvider.get().getPort()))
            .keepAliveTimeout(KEEP_ALIVE_TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .usePlaintext() // the backend setting points at this machine, whose stand-in serves plain gRPC
                .build();

        // getState(true) also asks an idle channel to start connecting. It does not block, so the
        // timing below covers setup, not the connection itself.
        Log.d(TAG, "gRPC: Connect. State: " + channel.getState(true));
        analyticsManager.endTrackTime(analyticsEvent);
    }

    public synchronized void disconnect() {
        if (channel != null) {
            // shutdown returns the same channel and starts an orderly close: calls already in
            // flight may finish, and new ones are refused. Clearing the field afterwards makes the
            // next getChannel build a fresh channel.
            channel = channel.shutdown();
            Log.d(TAG, "gRPC: Disconnect. State: " + channel.getState(false));
            channel = null;
        }
    }

    @SuppressWarnings("Convert2MethodRef")
    private Flowable<APIServiceGrpc.APIServiceBlockingStub> getBlockingStub() {
        return Flowable.fromCallable(() -> APIServiceGrpc.newBlockingStub(getChannel())).subscribeOn(Schedulers.io());
    }

    @SuppressWarnings("Convert2MethodRef")
    private Flowable<APIServiceGrpc.APIServiceStub> getAsyncStub() {
        // fromCallable delays getChannel until subscription, and subscribeOn(io) keeps a possible
        // connect off the caller's thread. Each subscription makes a new stub on whatever channel
        // is current.
        return Flowable.fromCallable(() -> APIServiceGrpc.newStub(getChannel())).subscribeOn(Schedulers.io());
    }

    /**
     * Returns the shared channel and creates it if needed. connect is synchronized on the same
     * instance, so the nested call re-enters the lock already held here.
     */
    private synchronized Channel getChannel() {
        if (channel == null) {
            connect(); // Reconnect if we're down.
        }

        // In TRANSIENT_FAILURE the channel waits out a backoff before it tries again. Resetting
        // the backoff makes the next attempt happen at once, so a request made after the network
        // returns is not held back.
        if (channel.getState(false) == ConnectivityState.TRANSIENT_FAILURE) {
            Log.d(TAG, "gRPC: Reset connection backoff");
            channel.resetConnectBackoff();
        }

        // getState(true) also moves an IDLE channel into connecting.
        Log.d(TAG, "gRPC: Channel State: " + channel.getState(true));
        return channel;
    }

    /**
     * Builds an events query from whichever filters are given; blank strings and a null perPage
     * are left unset, so the request carries only the filters in use. The results go through
     * filterEvents, which passes true to FullEventWrapper.isValid when an id was given.
     */
    public Flowable<List<FullEventWrapper>> getEvents(String metro, String performerId, String venueId, Integer perPage,
                                                      String id, String performerSlug) {
        return getAsyncStub()
            .flatMap(asyncStub -> {
                GetEventsRequest.Builder builder = GetEventsRequest.newBuilder();

                if (!TextUtils.isBlank(metro)) {
                    builder.setMetro(metro);
                }

                if (!TextUtils.isBlank(performerId)) {
                    builder.setPerformerId(performerId);
                }

                if (!TextUtils.isBlank(performerSlug)) {
                    builder.setPerformerSlug(performerSlug);
                }

                if (!TextUtils.isBlank(venueId)) {
                    builder.setVenueId(venueId);
                }

                if (perPage != null) {
                    builder.setPerPage(perPage);
                }

                if (!TextUtils.isBlank(id)) {
                    builder.setId(id);
                }

                // The processor receives the async callbacks. flatMap subscribes to it and merges
                // its emissions into the outer stream.
                BehaviorProcessor<GetEventsResponse> processor = BehaviorProcessor.create();
                asyncStub.getEvents(builder.build(), mapToStreamObserver(processor));
                return processor;
            }).map(GetEventsResponse::getEventsList).flatMapSingle((fullEvents) -> filterEvents(fullEvents, !TextUtils.isBlank(id)));
    }

    /**
     * Unlike getEvents, collectionId is set without a blank check, so it is always sent, and a
     * null value makes the protobuf setter throw NullPointerException. Results go through
     * filterEvents with the flag false.
     */
    public Flowable<List<FullEventWrapper>> getEventsForCollectionId(String metro, String collectionId, Integer perPage) {
        return getAsyncStub()
            .flatMap(asyncStub -> {
                GetEventsRequest.Builder builder = GetEventsRequest.newBuilder();

                if (!TextUtils.isBlank(metro)) {
                    builder.setMetro(metro);
                }

                builder.setCollectionId(collectionId);

                if (perPage != null) {
                    builder.setPerPage(perPage);
                }

                BehaviorProcessor<GetEventsResponse> processor = BehaviorProcessor.create();
                asyncStub.getEvents(builder.build(), mapToStreamObserver(processor));
                return processor;
            }).map(GetEventsResponse::getEventsList).flatMapSingle((fullEvents) -> filterEvents(fullEvents, false));
    }

    /**
     * @param q Search Query
     * @return SearchResponseWrapper
     */
    public Flowable<SearchResponseWrapper> getSearchResults(String q, double lat, double lon) {
        // The coordinates are narrowed to float for the request. Near 40 degrees a float has steps
        // of about 0.000004, so 40.7127753 is sent as roughly 40.712776.
        return getAsyncStub()
            .flatMap((stub) -> {
                SearchRequest request = SearchRequest.newBuilder()
                    .setQ(q)
                    .setLat((float) lat)
                    .setLon((float) lon)
                    .build();

                BehaviorProcessor<com.privafen.mobileapiclient.grpc.protobuf.service.SearchResponse> processor = BehaviorProcessor.create();
                stub.searchAll(request, mapToStreamObserver(processor));
                return processor;
            })
            .flatMap(SearchResponseWrapper::create);
    }

    public Flowable<ListingsResult> getListingsResult(String eventId) {
        // The experiment flag is read once, when this method is called rather than on each
        // emission, and defaults to false.
        final boolean isGetInEnabled = experimentManager.getBooleanVariant("GetInEnabled", false);
        // zip pairs the nth listings response with the nth event and ends when either source
        // completes, so one response from each gives a single ListingsResult. When the flag is
        // off, an empty list takes the place of the deals' get-ins.
        return Flowable.zip(
                getListingsForEventId(eventId),
                getEvent(eventId),
                (listingResponse, eventWrapper) -> new ListingsResult(listingResponse.getListingsList(),
                        isGetInEnabled ? listingResponse.getDeals().getGetInsList() : new ArrayList(),
                        eventWrapper));
    }

    private Flowable<GetListingsResponse> getListingsForEventId(String eventId) {
        // Listing requests carry the current A/B test parameters, so those are fetched first, and
        // each map they emit triggers one listings request.
        return experimentManager.fetchListingVariants()
                .flatMap((abTestParams) -> getListingsForEventId(eventId, abTestParams));
    }

    private Flowable<GetListingsResponse> getListingsForEventId(String eventId, Map<String, String> abTestParams) {
            return getAsyncStub()
                .flatMap((stub) -> {
                    GetListingsRequest request = GetListingsRequest.newBuilder()
                        .putAllAbTestParams(abTestParams)
                        .setEventId(eventId)
                        .build();

                    BehaviorProcessor<GetListingsResponse> processor = BehaviorProcessor.create();
                    stub.getListings(request, mapToStreamObserver(processor));
                    return processor;
                });
    }

    /**
     * Note that Single only emits once in the Observer cycle.
     *
     * @param events info to filter from mobile api
     * @param skip   do or do not need to skip events. used to determine if we're hitting just an eventId
     * @return a list of events
     */
    private Single<List<FullEventWrapper>> filterEvents(List<FullEvent> events, boolean skip) {
        // Wraps each proto event, keeps those for which isValid(skip) is true and collects them
        // into a list. An empty input yields a Single of an empty list.
        return Flowable.fromIterable(events)
            .map(FullEventWrapper::new)
            .filter((fullEventWrapper -> fullEventWrapper.isValid(skip)))
            .toList();
    }

    /**
     * Keeps only the events whose primary performer has the given slug
     *
     * @param events list of events
     * @param slug   performer info
     * @return Single.just(events) if the performerSlug was blank, or the filtered list
     */
    public static Single<List<FullEventWrapper>> filterOutAwayGames(List<FullEventWrapper> events, String slug) {
        // A blank slug means no filtering, so the same list is returned unchanged.
        if (TextUtils.isBlank(slug)) {
            return Single.just(events).observeOn(Schedulers.io());
        }

        // Keeps only events whose primary performer slug equals the given slug; the String.equals
        // comparison is exact and case sensitive.
        return Flowable.fromIterable(events).observeOn(Schedulers.io())
            .filter(fullEventWrapper -> slug.equals(fullEventWrapper.getPrimaryPerformer().getSlug()))
            .toList();
    }

    public Single<List<CollectionWrapper>> filterInvalidCollections(List<Collection> collections, String metro) {
        // Set inside flatMap before any collection is emitted, and read by the filter after
        // observeOn has moved work to the io scheduler, which is why an atomic holder is used.
        AtomicBoolean hasRecentPerformers = new AtomicBoolean();

        return recentlyViewedEventsState.getRecentlyViewedPerformersForMetro(metro).toFlowable()
                .flatMap(list -> {
                    hasRecentPerformers.set(!list.isEmpty());
                    return Flowable.fromIterable(collections);
                })
                .observeOn(Schedulers.io())
                .filter((card) -> card.getDisplayType() != DisplayType.UNRECOGNIZED &&
                        card.getKind() != Kind.UNRECOGNIZED &&
                        !(card.getKind() == Kind.RECENTLY_VIEWED && !hasRecentPerformers.get()) &&
                        card.getResource() != Resource.UNRECOGNIZED &&
                        card.getResource() != Resource.UNKNOWN_RESOURCE)
                .map(CollectionWrapper::new).toList();
    }

    public Flowable<List<PerformerInContextWrapper>> getPerformers(String metro) {
        // When the store reports cached performers for this metro, the stored list is emitted and
        // no network request is made.
        if (dataStore.hasCachedPerformers(metro)) {
            return Flowable.just(dataStore.getAllPerformersList());
        }

        return getAsyncStub().flatMap((stub) -> {
            GetPerformersInContextRequest request = GetPerformersInContextRequest.newBuilder()
                .setMetro(metro)
                .setNumEvents(2)
                .build();

            BehaviorProcessor<GetPerformersInContextResponse> processor = BehaviorProcessor.create();
            stub.getPerformersInContext(request, mapToStreamObserver(processor));
            return processor;
        }).map((response) -> {
            // Trending performers are stored as a side effect of each response, before the main
            // list is processed.
            populateTrendingList(response.getTrendingList());
            return response.getPerformersList();
        }).flatMap(Flowable::fromIterable)
            .map(PerformerInContextWrapper::new)
            .filter((performer) -> !performer.getEvents().isEmpty() && performer.getPerformer().getCategoryGroup() != 3)
            .toList()
            .doOnSuccess((performers) -> setPerformers(performers, metro))
            .toFlowable();
    }

    private void populateTrendingList(List<PerformerInContext> trending) {
        // blockingGet does not wait on another thread here: fromIterable emits synchronously, so
        // the list is built on the calling io thread.
        dataStore.setTrendingPerformers(Flowable.fromIterable(trending)
                .map(PerformerInContextWrapper::new)
                .filter((performer) -> !performer.getEvents().isEmpty() && performer.getPerformer().getCategoryGroup() != 3)
                .toList()
                .blockingGet());
    }

    /**
     * Stores the list. When a metro and a performer are selected but no event is, it then selects
     * that performer's first event from the new data.
     */
    private void setPerformers(List<PerformerInContextWrapper> performers, String metro) {
        dataStore.setPerformers(metro, performers);

        if (!userState.hasSelectedMetro() || !userState.hasSelectedPerformer() || userState.hasSelectedEvent()) {
            return;
        }

        PerformerWrapper selectedPerformer = userState.getSelectedPerformer();
        PerformerInContextWrapper performerFound = null;
        for (PerformerInContextWrapper performerInContext : performers) {
            // Matches on slug and stops at the first hit, so a later duplicate slug in the list is
            // ignored.
            if (performerInContext.getPerformer().getSlug().equals(selectedPerformer.getSlug())) {
                performerFound = performerInContext;
                break;
            }
        }

        // select the selected performer's first event unless its sales have closed
        if (performerFound != null) {
            // get(0) always has an element, because getPerformers passes only performers whose
            // event list is not empty.
            if (!performerFound.getEvents().get(0).getEvent().isAfterSalesCutoffTime()) {
                userState.selectEvent(performerFound.getEvents().get(0));
            }
        }
    }

    public Flowable<List<CollectionWrapper>> getCollections(String metro) {
        return getAsyncStub().flatMap((stub) -> {
                    GetCollectionsRequest request = GetCollectionsRequest.newBuilder()
                            .setMetro(metro)
                            .setPerPage(180)
                            .build();

                    BehaviorProcessor<GetCollectionsResponse> processor = BehaviorProcessor.create();
                    stub.getCollections(request, mapToStreamObserver(processor));
                    return processor;
                })
                .flatMapSingle(getCollectionsResponse -> filterInvalidCollections(getCollectionsResponse.getCollectionsList(), metro))
                .doOnNext(collections -> dataStore.setCollections(collections));
    }

    /**
     * Relays each gRPC callback one for one into the processor: a response becomes onNext, a
     * failure becomes onError and completion becomes onComplete. The processor keeps the latest
     * response, so a subscriber that attaches after onNext but before completion still receives
     * it.
     */
    private <T> StreamObserver<T> mapToStreamObserver(final BehaviorProcessor<T> processor) {
        return new StreamObserver<T>() {

            @Override
            public void onNext(T value) {
                processor.onNext(value);
            }

            @Override
            public void onError(Throwable t) {
                processor.onError(t);
            }

            @Override
            public void onCompleted() {
                processor.onComplete();
            }
        };

    }

    public Flowable<PurchaseWrapper> getPurchase(String purchaseId) {
        // A logged-out user gets an error at once and no request is sent, because the request
        // needs a session token.
        if (!user.isLoggedIn()) {
            return Flowable.error(new IllegalStateException("You are not logged in!"));
        }

        return getAsyncStub().flatMap((stub) -> {
            BehaviorProcessor<Purchase> processor = BehaviorProcessor.create();
            GetPurchaseRequest getPurchaseRequest = GetPurchaseRequest.newBuilder()
                    .setSessionToken(user.getSessionToken())
                    .setPurchaseId(purchaseId)
                    .build();

            stub.getPurchase(getPurchaseRequest, mapToStreamObserver(processor));
            return processor;
        }).map((purchase) -> {
            // Protobuf messages are immutable, so changing one ticket means rebuilding the ticket,
            // the ticket list and the purchase.
            Purchase updatedPurchase = purchase;
            if (updatedPurchase.getTicketsCount() != 0) {
                // an unassigned first ticket is assigned back to its owner
                ShareInfo shareInfo = updatedPurchase.getTickets(0).getShareInfo();
                // Only the first ticket is checked. For example, tickets [A unassigned, B
                // unassigned] become [A self, B unassigned], and a purchase with no tickets passes
                // through unchanged.
                if (shareInfo.getStatus() == ShareStatus.UNASSIGNED) {
                    List<Ticket> updatedTickets = new ArrayList<>(updatedPurchase.getTicketsList());
                    Ticket ticket = updatedTickets.get(0);

                    Ticket newTicket = Ticket.newBuilder(ticket)
                            .setShareInfo(ShareInfo.newBuilder(ticket.getShareInfo())
                                    .setStatus(ShareStatus.SELF)
                                    .build())
                            .build();

                    // Removing and then inserting at index 0 keeps the other tickets in their
                    // order.
                    updatedTickets.remove(0);
                    updatedTickets.add(0, newTicket);

                    updatedPurchase = Purchase.newBuilder(updatedPurchase)
                            .clearTickets()
                            .addAllTickets(updatedTickets).build();
                }
            }

            return updatedPurchase;
        })
        .map(PurchaseWrapper::new);
    }

    /**
     * Get a shared purchase
     *
     * @param ticketId Ticket Id
     * @param shareId  Share Id [NULLABLE]
     * @return Flowable of just our purchase
     */
    public Flowable<PurchaseWrapper> getSharedTicket(String ticketId, String shareId) {
        // Sends one ticket id, adds the share id only when it is not blank, and emits only the
        // first purchase in the response.
        return getAsyncStub().flatMap((stub) -> {
            BehaviorProcessor<GetPurchasesResponse> processor = BehaviorProcessor.create();
            GetPurchasesFromShareTixRequest.TicketID.Builder ticketIDBuilder = GetPurchasesFromShareTixRequest.TicketID.newBuilder().setTicketId(ticketId);
            if (!TextUtils.isBlank(shareId)) {
                ticketIDBuilder.setShareId(shareId);
            }

            GetPurchasesFromShareTixRequest getSharedTixRequest = GetPurchasesFromShareTixRequest.newBuilder()
                    .addTicketIds(ticketIDBuilder.build())
                    .build();

            stub.getPurchasesFromShareTix(getSharedTixRequest, mapToStreamObserver(processor));
            return processor;
        }).flatMap(response -> {
            if (response.getPurchasesCount() > 0) {
                return Flowable.just(response.getPurchases(0));
            } else {
                // An empty response becomes an error, so subscribers do not wait for a purchase
                // that will not arrive.
                return Flowable.error(new Throwable("Purchase not found"));
            }
        }).map(PurchaseWrapper::new);
    }

    public Flowable<FullEventWrapper> getEvent(String eventId) {
        // Fetching by id alone makes filterEvents run with the skip flag true, and only the first
        // surviving event is emitted.
        return getEvents(null, null, null, null, eventId, null)
                .map((eventWrappers) -> eventWrappers.get(0));
    }

    public Flowable<List<FullEventWrapper>> getUpsellEvents(String eventId) {
        // Upsell responses use GetEventsResponse too, so they take the same filterEvents path with
        // the flag false.
        return getAsyncStub()
            .flatMap(asyncStub -> {
                BehaviorProcessor<GetEventsResponse> processor = BehaviorProcessor.create();
                asyncStub.getUpsellEvents(GetUpsellEventsRequest.newBuilder()
                        .setEventId(eventId)
                        .build(), mapToStreamObserver(processor));
                return processor;
            })
            .map(GetEventsResponse::getEventsList).flatMapSingle((fullEvents) -> filterEvents(fullEvents, false));
    }
}
