/*
 * Wraps a SearchResponse protobuf and hands out lazily built wrapper lists for its events,
 * performers and venues. create builds a trimmed copy on the computation scheduler, dropping
 * events past their sales cutoff and keeping at most two items of a non-empty performer or venue
 * list, and emits it through a Flowable. The add and remove methods rebuild the protobuf and, once
 * a list has been built, change that cached list as well, so getDataByteString and the getters
 * stay in step.
 */
package com.privafen.gametime.data.model;

import android.util.Base64;

import com.privafen.mobileapiclient.grpc.protobuf.model.FullEvent;
import com.privafen.mobileapiclient.grpc.protobuf.model.Performer;
import com.privafen.mobileapiclient.grpc.protobuf.service.SearchResponse;
import com.google.common.base.Preconditions;
import com.google.protobuf.InvalidProtocolBufferException;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SearchResponseWrapper {
    private SearchResponse data;
    private List<FullEventWrapper> events;
    private List<PerformerWrapper> performers;
    private List<VenueWrapper> venues;

    /**
     * Decodes Base64 without line wrapping, as getDataByteString produces, then parses the bytes;
     * bad Base64 or protobuf bytes throw here, before any Flowable exists.
     */
    public static Flowable<SearchResponseWrapper> create(String dataString)
            throws InvalidProtocolBufferException, IllegalArgumentException {
        byte[] dataBytes = Base64.decode(dataString, Base64.NO_WRAP);
        return create(SearchResponse.parseFrom(dataBytes));
    }

    public static Flowable<SearchResponseWrapper> create(SearchResponse data) {
        // For example, five performers and four venues become two of each; an empty list yields an
        // empty list whatever its limit.
        int performerLimit = data.getPerformersList().isEmpty() ? 3 : 2;
        int venueLimit = !data.getVenuesList().isEmpty() ? 2 : 3;
        // zip combines the single list each source emits and builds a fresh SearchResponse from
        // the three.
        return Flowable.zip(
                filterExpiredEvents(data.getEventsList()),
                trimList(data.getPerformersList(), performerLimit),
                trimList(data.getVenuesList(), venueLimit),
                (events, performers, venues) -> {
                    return new SearchResponseWrapper(SearchResponse.newBuilder()
                            .addAllEvents(events)
                            .addAllVenues(venues)
                            .addAllPerformers(performers)
                            .build());
                }).subscribeOn(Schedulers.computation());
    }

    private SearchResponseWrapper(SearchResponse data) {
        this.data = Preconditions.checkNotNull(data);
    }

    public String getDataByteString() {
        return Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Built on the first call and cached; later calls return the same mutable list, which add and
     * remove keep in step with data.
     */
    public List<FullEventWrapper> getEvents() {
        if (events == null) {
            List<FullEventWrapper> eventWrappers = new ArrayList<>();
            for (FullEvent event : data.getEventsList()) {
                eventWrappers.add(new FullEventWrapper(event));
            }
            events = eventWrappers;
        }
        return events;
    }

    public List<PerformerWrapper> getPerformers() {
        if (performers == null) {
            List<PerformerWrapper> performerWrappers = new ArrayList<>();
            for (Performer performer : data.getPerformersList()) {
                performerWrappers.add(new PerformerWrapper(performer));
            }
            performers = performerWrappers;
        }

        return performers;
    }

    public List<VenueWrapper> getVenues() {
        if (venues == null) {
            List<VenueWrapper> venueWrappers = new ArrayList<>();
            for (com.privafen.mobileapiclient.grpc.protobuf.model.Venue venue : data.getVenuesList()) {
                venueWrappers.add(new VenueWrapper(venue));
            }
            venues = venueWrappers;
        }
        return venues;
    }

    /**
     * Keeps the events for which EventWrapper reports the sales cutoff has not passed, emitted
     * once as a single list.
     */
    private static Flowable<List<FullEvent>> filterExpiredEvents(List<FullEvent> fullEvents) {
        return Flowable.fromIterable(fullEvents)
                .observeOn(Schedulers.computation())
                .filter(fullEvent -> !new EventWrapper(fullEvent.getEvent()).isAfterSalesCutoffTime())
                .toList().toFlowable();
    }

    private static <K> Flowable<List<K>> trimList(final List<K> items, final int limit) {
        // The counter is shared across the whole stream, so the first limit items pass and every
        // later one is filtered out; with limit 2 and items a, b, c, the counts 1, 2, 3 keep a and
        // b.
        final AtomicInteger count = new AtomicInteger();
        return Flowable.fromIterable(items)
                .observeOn(Schedulers.computation())
                .filter(item -> {
                    count.incrementAndGet();
                    return count.get() <= limit;
                })
                .toList().toFlowable();
    }

    /**
     * Calling this builds all three cached lists if they were not built yet.
     */
    public boolean isEmpty() {
        return getEvents().isEmpty() && getPerformers().isEmpty() && getVenues().isEmpty();
    }

    /**
     * The cached list is touched only if already built; otherwise getEvents builds it later from
     * the new data, which then includes the item.
     */
    public void add(FullEventWrapper wrapper) {
        if (events != null) {
            events.add(wrapper);
        }
        data = SearchResponse.newBuilder(data).addEvents(wrapper.getData()).build();
    }

    public void remove(FullEventWrapper wrapper) {
        if (events != null) {
            events.remove(wrapper);
        }

        // Finds the first event in data with the wrapper's event id, then rebuilds data without
        // it.
        int index = -1;

        for (int i = 0; i < data.getEventsList().size(); i++) {
            if (data.getEvents(i).getEvent().getId().equals(wrapper.getEvent().getId())) {
                index = i;
                break;
            }
        }

        data = SearchResponse.newBuilder(data).removeEvents(index).build();
    }

    public void add(PerformerWrapper wrapper) {
        if (performers != null) {
            performers.add(wrapper);
        }
        data = SearchResponse.newBuilder(data).addPerformers(wrapper.getData()).build();
    }

    public void remove(PerformerWrapper wrapper) {
        if (performers != null) {
            performers.remove(wrapper);
        }

        int index = -1;

        for (int i = 0; i < data.getPerformersList().size(); i++) {
            if (data.getPerformers(i).getId().equals(wrapper.getId())) {
                index = i;
                break;
            }
        }

        data = SearchResponse.newBuilder(data).removePerformers(index).build();
    }

    public void add(VenueWrapper wrapper) {
        if (venues != null) {
            venues.add(wrapper);
        }
        data = SearchResponse.newBuilder(data).addVenues(wrapper.getData()).build();
    }

    public void remove(VenueWrapper wrapper) {
        if (venues != null) {
            venues.remove(wrapper);
        }

        int index = -1;

        for (int i = 0; i < data.getVenuesList().size(); i++) {
            if (data.getVenues(i).getId().equals(wrapper.getId())) {
                index = i;
                break;
            }
        }

        data = SearchResponse.newBuilder(data).removeVenues(index).build();
    }
}
