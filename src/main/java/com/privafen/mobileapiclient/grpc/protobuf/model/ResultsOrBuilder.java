package com.privafen.mobileapiclient.grpc.protobuf.model;

/**
 * Read-only view shared by Results and Results.Builder, so reading code can accept either. Indexed
 * getters take 0 to count minus 1; in both, the lists start empty rather than null and keep
 * entries in the order they were added or parsed.
 */
public interface ResultsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:Results)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * event data
     * </pre>
     *
     * <code>repeated .FullEvent events = 1;</code>
     */
    java.util.List<FullEvent> getEventsList();/**
     * <pre>
     * event data
     * </pre>
     *
     * <code>repeated .FullEvent events = 1;</code>
     */
    FullEvent getEvents(int index);
    /**
     * <pre>
     * event data
     * </pre>
     *
     * <code>repeated .FullEvent events = 1;</code>
     */
    int getEventsCount();

    /**
     * <pre>
     * performer data
     * </pre>
     *
     * <code>repeated .Performer performers = 2;</code>
     */
    java.util.List<Performer> getPerformersList();/**
     * <pre>
     * performer data
     * </pre>
     *
     * <code>repeated .Performer performers = 2;</code>
     */
    Performer getPerformers(int index);
    /**
     * <pre>
     * performer data
     * </pre>
     *
     * <code>repeated .Performer performers = 2;</code>
     */
    int getPerformersCount();

    /**
     * <pre>
     * venue data
     * </pre>
     *
     * <code>repeated .Venue venues = 3;</code>
     */
    java.util.List<Venue> getVenuesList();/**
     * <pre>
     * venue data
     * </pre>
     *
     * <code>repeated .Venue venues = 3;</code>
     */
    Venue getVenues(int index);
    /**
     * <pre>
     * venue data
     * </pre>
     *
     * <code>repeated .Venue venues = 3;</code>
     */
    int getVenuesCount();
}
