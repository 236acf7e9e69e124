/*
 * Wraps a protobuf PerformerInContext, which holds a performer, its upcoming events and their
 * stats. Events past their sales cutoff are removed first, and the stats are adjusted to match.
 * Wrapper objects for the performer, the events and the stats are built on first access and
 * cached. Equality and hashing use only the performer slug. split turns a list of events into one
 * single-event wrapper per event.
 */
package com.privafen.gametime.data.model;

import com.privafen.mobileapiclient.grpc.protobuf.model.FullEvent;
import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext;
import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerStats;

import java.util.ArrayList;
import java.util.List;

public class PerformerInContextWrapper {
    /**
     * The filtered message, set once by the constructor and read by every getter.
     */
    private PerformerInContext data;
    private PerformerWrapper performer;
    private PerformerStatsWrapper stats;
    private List<FullEventWrapper> events;

    public PerformerInContextWrapper(FullEventWrapper fullEventWrapper) {
        // Converts the event to a PerformerInContext and then filters it the same way as the other
        // constructor.
        this(fullEventWrapper.toPerformerInContext());
    }

    public PerformerInContextWrapper(PerformerInContext performerInContext) {
        this.data = removeInvalidEvents(performerInContext);
    }

    public PerformerWrapper getPerformer() {
        // Built on the first call and reused afterwards.
        if (performer == null) {
            performer = new PerformerWrapper(data.getPerformer());
        }
        return performer;
    }

    public List<FullEventWrapper> getEvents() {
        // The wrapped list is built once, and every later call returns the same list instance.
        if (events == null) {
            List<FullEventWrapper> e = new ArrayList<>();
            for (FullEvent fe: data.getNextEventsList()) {
                e.add(new FullEventWrapper(fe));
            }
            events = e;
        }
        return events;
    }

    public PerformerStatsWrapper getStats() {
        if (stats == null) {
            stats = new PerformerStatsWrapper(data.getStats());
        }
        return stats;
    }

    private static List<FullEvent> filterInvalidEvents(List<FullEvent> events) {
        List<FullEvent> validEvents = new ArrayList<>();
        for (FullEvent event :  events) {
            // Drops events whose sales cutoff has passed. The remaining events keep their order.
            if (new EventWrapper(event.getEvent()).isAfterSalesCutoffTime()) continue;
            validEvents.add(event);
        }

        return validEvents;
    }

    // Drops events past their sales cutoff and adjusts the event count and venue flag to match.
    private static PerformerInContext removeInvalidEvents(PerformerInContext perfInContext) {
        final List<FullEvent> validEvents = filterInvalidEvents(perfInContext.getNextEventsList());

        // Counts how many events the filter removed, measured against the message's own nextEvents
        // count.
        final int removedEvents = perfInContext.getNextEventsCount() - validEvents.size();

        // When nothing was removed, the original message is returned unchanged and no new message
        // is built.
        if (removedEvents == 0) {
            return perfInContext;
        }

        final PerformerStats prevStats = perfInContext.getStats();
        // Example: stats report 5 events and 2 were removed, so eventCount becomes 3.
        // multipleVenues stays true only if it was true and more than one event is left, so
        // dropping to a single event clears it.
        final long eventCount = prevStats.getEventCount() - removedEvents;
        return PerformerInContext.newBuilder(perfInContext)
                .clearNextEvents()
                .addAllNextEvents(validEvents)
                .setStats(PerformerStats.newBuilder(perfInContext.getStats())
                        .setEventCount(eventCount)
                        .setMultipleVenues(perfInContext.getStats().getMultipleVenues() && eventCount > 1)
                )
                .build();
    }

    public FullEventWrapper getNextEvent() {
        // Throws IndexOutOfBoundsException if filtering left no events, so callers need at least
        // one remaining event.
        return getEvents().get(0);
    }

    public FullEventWrapper getSecondEvent() {
        // Returns null when fewer than two events remain.
        return getEvents().size() > 1 ? getEvents().get(1) : null;
    }

    public static PerformerInContextWrapper[] split(List<FullEventWrapper> events) {
        PerformerInContextWrapper[] performerInContextWrappers = new PerformerInContextWrapper[events.size()];
        for (int i = 0; i < events.size(); i ++) {
            FullEventWrapper eventWrapper = events.get(i);
            // Each wrapper holds the event's primary performer, that one event, an eventCount of 1
            // and multipleVenues set to false. It still passes through removeInvalidEvents. For an
            // event past its cutoff, one event is removed, so the wrapper ends up with no events
            // and an eventCount of 0.
            performerInContextWrappers[i] = new PerformerInContextWrapper(
                    PerformerInContext.newBuilder()
                            .setPerformer(eventWrapper.getPrimaryPerformer().getData())
                            .addNextEvents(eventWrapper.getData())
                            .setStats(PerformerStats
                                    .newBuilder()
                                    .setMultipleVenues(false)
                                    .setEventCount(1))
                            .build()
            );
        }
        return performerInContextWrappers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PerformerInContextWrapper pc = (PerformerInContextWrapper) o;
        // Only the performer slug is compared, so two wrappers for the same performer are equal
        // even when their events differ.
        return data.getPerformer().getSlug().equals(pc.data.getPerformer().getSlug());
    }

    @Override
    public int hashCode() {
        // Hashes the same slug that equals compares.
        return data != null ? data.getPerformer().getSlug().hashCode() : 0;
    }
}
