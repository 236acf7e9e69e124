/*
 * Holds a lightweight protobuf message made of three repeated submessage lists (events,
 * performers, venues, field numbers 1, 2 and 3) together with a Builder that edits it. Reads
 * return the backing ProtobufList fields directly. Writes go through private mutators on the
 * message, and the Builder calls them only after copyOnWrite(), so a message already handed out by
 * build() is not edited in place. writeTo and getSerializedSize walk the lists in field order,
 * with the size cached. Parsing reaches dynamicMethod's MERGE_FROM_STREAM case, which appends each
 * decoded submessage to its list. DEFAULT_INSTANCE, frozen in the static block, is the starting
 * point for every builder and parse.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

/**
 * Protobuf type {@code Results}
 */
public  final class Results extends
        com.google.protobuf.GeneratedMessageLite<
                Results, Results.Builder> implements
        // @@protoc_insertion_point(message_implements:Results)
        ResultsOrBuilder {
    /**
     * Each list starts as the shared empty list. The first write swaps it for a mutable copy, so a
     * list that is never filled costs no allocation.
     */
    private Results() {
        events_ = emptyProtobufList();
        performers_ = emptyProtobufList();
        venues_ = emptyProtobufList();
    }
    /**
     * <pre>
     * event data
     * </pre>
     *
     * <code>repeated .FullEvent events = 1;</code>
     */

    public static final int EVENTS_FIELD_NUMBER = 1;
    /**
     * Keeps events in insertion or wire order. It may hold an immutable list, either the shared
     * empty one or one frozen by MAKE_IMMUTABLE, so every write must call ensureEventsIsMutable
     * first.
     */
    private com.google.protobuf.Internal.ProtobufList<FullEvent> events_;
    @Override
    public java.util.List<FullEvent> getEventsList() {
        // Returns the live backing list, not a copy. The Builder's version wraps it in an
        // unmodifiable view instead.
        return events_;
    }
    /**
     * Returns the same list object as getEventsList, with only the element type widened.
     */
    public java.util.List<? extends FullEventOrBuilder>
    getEventsOrBuilderList() {
        return events_;
    }
    @Override
    public int getEventsCount() {
        // Returns 0 for the default instance or after clearEvents.
        return events_.size();
    }
    @Override
    public FullEvent getEvents(int index) {
        // An index outside 0..size-1 makes the list throw IndexOutOfBoundsException.
        return events_.get(index);
    }
    public FullEventOrBuilder getEventsOrBuilder(
            int index) {
        return events_.get(index);
    }
    /**
     * Copy-on-first-write: if the list is not modifiable (the shared empty list or a frozen one),
     * it is replaced by a modifiable copy with the same elements. Once the list is modifiable,
     * later calls change nothing.
     */
    private void ensureEventsIsMutable() {
        if (!events_.isModifiable()) {
            events_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(events_);
        }
    }

    /**
     * Null is rejected before the list is touched, so a null value leaves events_ as it was. The
     * index must already exist, in 0..size-1.
     */
    private void setEvents(
            int index, FullEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventsIsMutable();
        events_.set(index, value);
    }
    /**
     * The builder is built at this point, so later edits to builderForValue do not reach the
     * stored element.
     */
    private void setEvents(
            int index, FullEvent.Builder builderForValue) {
        ensureEventsIsMutable();
        events_.set(index, builderForValue.build());
    }
    /**
     * Appends at the end. For example, after three adds, getEventsCount() is 3 and the elements
     * keep the order in which they were added.
     */
    private void addEvents(FullEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventsIsMutable();
        events_.add(value);
    }
    /**
     * Here the index may equal size, which appends. Elements at and after the index move one place
     * to the right.
     */
    private void addEvents(
            int index, FullEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventsIsMutable();
        events_.add(index, value);
    }
    /**
     * Like the value form, except that the element is the builder's current build() result.
     */
    private void addEvents(
            FullEvent.Builder builderForValue) {
        ensureEventsIsMutable();
        events_.add(builderForValue.build());
    }
    private void addEvents(
            int index, FullEvent.Builder builderForValue) {
        ensureEventsIsMutable();
        events_.add(index, builderForValue.build());
    }
    /**
     * Appends every element of values after the existing ones. When the list holds [a] and values
     * is [b, c], the result is [a, b, c].
     */
    private void addAllEvents(
            Iterable<? extends FullEvent> values) {
        ensureEventsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, events_);
    }
    /**
     * Puts back the shared empty list instead of clearing in place. The next write makes a fresh
     * mutable copy, and a list handed out earlier keeps its elements.
     */
    private void clearEvents() {
        events_ = emptyProtobufList();
    }
    /**
     * Later elements move one place to the left. An index outside 0..size-1 throws from the list.
     */
    private void removeEvents(int index) {
        ensureEventsIsMutable();
        events_.remove(index);
    }

    /**
     * <pre>
     * performer data
     * </pre>
     *
     * <code>repeated .Performer performers = 2;</code>
     */

    public static final int PERFORMERS_FIELD_NUMBER = 2;
    /**
     * Same copy-on-first-write rule as events_: writes must go through ensurePerformersIsMutable.
     */
    private com.google.protobuf.Internal.ProtobufList<Performer> performers_;
    @Override
    public java.util.List<Performer> getPerformersList() {
        // Returns the live backing list; the Builder wraps it in an unmodifiable view.
        return performers_;
    }
    public java.util.List<? extends PerformerOrBuilder>
    getPerformersOrBuilderList() {
        return performers_;
    }
    @Override
    public int getPerformersCount() {
        return performers_.size();
    }
    @Override
    public Performer getPerformers(int index) {
        return performers_.get(index);
    }
    public PerformerOrBuilder getPerformersOrBuilder(
            int index) {
        return performers_.get(index);
    }
    /**
     * Replaces a frozen or shared empty list with a modifiable copy before any performer write.
     */
    private void ensurePerformersIsMutable() {
        if (!performers_.isModifiable()) {
            performers_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(performers_);
        }
    }

    /**
     * Null is checked before the copy is made, so a failed call leaves performers_ unchanged. The
     * index must be in 0..size-1.
     */
    private void setPerformers(
            int index, Performer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePerformersIsMutable();
        performers_.set(index, value);
    }
    /**
     * Stores a snapshot built from the builder now.
     */
    private void setPerformers(
            int index, Performer.Builder builderForValue) {
        ensurePerformersIsMutable();
        performers_.set(index, builderForValue.build());
    }
    private void addPerformers(Performer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePerformersIsMutable();
        performers_.add(value);
    }
    /**
     * An index equal to size appends; otherwise the later elements shift right.
     */
    private void addPerformers(
            int index, Performer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePerformersIsMutable();
        performers_.add(index, value);
    }
    private void addPerformers(
            Performer.Builder builderForValue) {
        ensurePerformersIsMutable();
        performers_.add(builderForValue.build());
    }
    private void addPerformers(
            int index, Performer.Builder builderForValue) {
        ensurePerformersIsMutable();
        performers_.add(index, builderForValue.build());
    }
    /**
     * Appends the whole iterable after the existing performers, keeping its order.
     */
    private void addAllPerformers(
            Iterable<? extends Performer> values) {
        ensurePerformersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, performers_);
    }
    /**
     * Swaps in the shared empty list; the next write makes a new mutable copy.
     */
    private void clearPerformers() {
        performers_ = emptyProtobufList();
    }
    private void removePerformers(int index) {
        ensurePerformersIsMutable();
        performers_.remove(index);
    }

    /**
     * <pre>
     * venue data
     * </pre>
     *
     * <code>repeated .Venue venues = 3;</code>
     */

    public static final int VENUES_FIELD_NUMBER = 3;
    /**
     * Same copy-on-first-write rule as events_: writes must go through ensureVenuesIsMutable.
     */
    private com.google.protobuf.Internal.ProtobufList<Venue> venues_;
    @Override
    public java.util.List<Venue> getVenuesList() {
        // Returns the live backing list; the Builder wraps it in an unmodifiable view.
        return venues_;
    }
    public java.util.List<? extends VenueOrBuilder>
    getVenuesOrBuilderList() {
        return venues_;
    }
    @Override
    public int getVenuesCount() {
        return venues_.size();
    }
    @Override
    public Venue getVenues(int index) {
        return venues_.get(index);
    }
    public VenueOrBuilder getVenuesOrBuilder(
            int index) {
        return venues_.get(index);
    }
    /**
     * Replaces a frozen or shared empty list with a modifiable copy before any venue write.
     */
    private void ensureVenuesIsMutable() {
        if (!venues_.isModifiable()) {
            venues_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(venues_);
        }
    }

    /**
     * Null is checked before the copy is made. The index must be in 0..size-1.
     */
    private void setVenues(
            int index, Venue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVenuesIsMutable();
        venues_.set(index, value);
    }
    private void setVenues(
            int index, Venue.Builder builderForValue) {
        ensureVenuesIsMutable();
        venues_.set(index, builderForValue.build());
    }
    private void addVenues(Venue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVenuesIsMutable();
        venues_.add(value);
    }
    /**
     * An index equal to size appends; otherwise the later elements shift right.
     */
    private void addVenues(
            int index, Venue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVenuesIsMutable();
        venues_.add(index, value);
    }
    private void addVenues(
            Venue.Builder builderForValue) {
        ensureVenuesIsMutable();
        venues_.add(builderForValue.build());
    }
    private void addVenues(
            int index, Venue.Builder builderForValue) {
        ensureVenuesIsMutable();
        venues_.add(index, builderForValue.build());
    }
    /**
     * Appends the whole iterable after the existing venues, keeping its order.
     */
    private void addAllVenues(
            Iterable<? extends Venue> values) {
        ensureVenuesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, venues_);
    }
    /**
     * Swaps in the shared empty list; the next write makes a new mutable copy.
     */
    private void clearVenues() {
        venues_ = emptyProtobufList();
    }
    private void removeVenues(int index) {
        ensureVenuesIsMutable();
        venues_.remove(index);
    }

    /**
     * Writes every event as field 1, then every performer as field 2, then every venue as field 3,
     * each as a length-delimited record. The order and fields must match getSerializedSize, or the
     * cached size would disagree with the bytes written. Empty lists write nothing, so the default
     * instance serializes to zero bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        for (int i = 0; i < events_.size(); i++) {
            output.writeMessage(1, events_.get(i));
        }
        for (int i = 0; i < performers_.size(); i++) {
            output.writeMessage(2, performers_.get(i));
        }
        for (int i = 0; i < venues_.size(); i++) {
            output.writeMessage(3, venues_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first call the value is reused,
        // which relies on the message not being changed after it was built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < events_.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the body. An event whose
            // body is 5 bytes adds 1 + 1 + 5 = 7.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, events_.get(i));
        }
        for (int i = 0; i < performers_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, performers_.get(i));
        }
        for (int i = 0; i < venues_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, venues_.get(i));
        }
        // Cached so that repeated writes of the same message skip the walk over all three lists.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype to build
     * from. Malformed bytes raise InvalidProtocolBufferException.
     */
    public static Results parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Results parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Results parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Results parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The stream form reads the message from the stream, so IOException from the stream is
     * declared as well.
     */
    public static Results parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Results parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length prefix and then parse only that many bytes,
     * so several messages can follow one another on one stream.
     */
    public static Results parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Results parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, which lets the caller set that stream's limits.
     */
    public static Results parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Results parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty frozen default, so a new builder begins with three empty lists.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * mergeFrom appends the prototype's lists onto the empty ones, so the builder starts as a copy
     * of the prototype.
     */
    public static Builder newBuilder(Results prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Results}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Results, Builder> implements
            // @@protoc_insertion_point(builder_implements:Results)
            ResultsOrBuilder {
        // Construct using Results.newBuilder()
        private Builder() {
            // The builder's working instance starts from DEFAULT_INSTANCE and is replaced by a
            // mutable one on the first copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * event data
         * </pre>
         *
         * <code>repeated .FullEvent events = 1;</code>
         */
        public java.util.List<FullEvent> getEventsList() {
            // The unmodifiable view stops callers from skipping copyOnWrite. The view wraps the
            // list object in use at call time, and a later builder edit may swap in a new list
            // that the view will not show.
            return java.util.Collections.unmodifiableList(
                    ((Results) instance).getEventsList());
        }
        @Override
        public int getEventsCount() {
            // Reads straight from the working instance without copying it.
            return ((Results) instance).getEventsCount();
        }/**
         * <pre>
         * event data
         * </pre>
         *
         * <code>repeated .FullEvent events = 1;</code>
         */
        public FullEvent getEvents(int index) {
            return ((Results) instance).getEvents(index);
        }
        /**
         * <pre>
         * event data
         * </pre>
         *
         * <code>repeated .FullEvent events = 1;</code>
         */
        public Builder setEvents(
                int index, FullEvent value) {
            // copyOnWrite runs before every edit, so a message already returned by build() keeps
            // its contents while the builder changes its own copy.
            copyOnWrite();
            ((Results) instance).setEvents(index, value);
            return this;
        }
        /**
         * <pre>
         * event data
         * </pre>
         *
         * <code>repeated .FullEvent events = 1;</code>
         */
        public Builder setEvents(
                int index, FullEvent.Builder builderForValue) {
            // The element is built from builderForValue now, inside the message's own setter.
            copyOnWrite();
            ((Results) instance).setEvents(
                    index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * event data
         * </pre>
         *
         * <code>repeated .FullEvent events = 1;</code>
         */
        public Builder addEvents(FullEvent value) {
            // Each edit returns this, so calls can be chained. Example:
            // newBuilder().addEvents(a).addEvents(b) gives an events list of [a, b].
            copyOnWrite();
            ((Results) instance).addEvents(value);
            return this;
        }
        /**
         * <pre>
         * event data
         * </pre>
         *
         * <code>repeated .FullEvent events = 1;</code>
         */
        public Builder addEvents(
                int index, FullEvent value) {
            // An index equal to the current count appends.
            copyOnWrite();
            ((Results) instance).addEvents(index, value);
            return this;
        }
        /**
         * <pre>
         * event data
         * </pre>
         *
         * <code>repeated .FullEvent events = 1;</code>
         */
        public Builder addEvents(
                FullEvent.Builder builderForValue) {
            copyOnWrite();
            ((Results) instance).addEvents(builderForValue);
            return this;
        }
        /**
         * <pre>
         * event data
         * </pre>
         *
         * <code>repeated .FullEvent events = 1;</code>
         */
        public Builder addEvents(
                int index, FullEvent.Builder builderForValue) {
            copyOnWrite();
            ((Results) instance).addEvents(
                    index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * event data
         * </pre>
         *
         * <code>repeated .FullEvent events = 1;</code>
         */
        public Builder addAllEvents(
                Iterable<? extends FullEvent> values) {
            // Appends all of values after any events already in the builder.
            copyOnWrite();
            ((Results) instance).addAllEvents(values);
            return this;
        }
        /**
         * <pre>
         * event data
         * </pre>
         *
         * <code>repeated .FullEvent events = 1;</code>
         */
        public Builder clearEvents() {
            // Resets only the events list; performers and venues keep their elements.
            copyOnWrite();
            ((Results) instance).clearEvents();
            return this;
        }
        /**
         * <pre>
         * event data
         * </pre>
         *
         * <code>repeated .FullEvent events = 1;</code>
         */
        public Builder removeEvents(int index) {
            // Delegates to the message's removeEvents, which shifts the later elements left.
            copyOnWrite();
            ((Results) instance).removeEvents(index);
            return this;
        }

        /**
         * <pre>
         * performer data
         * </pre>
         *
         * <code>repeated .Performer performers = 2;</code>
         */
        @Override
        public java.util.List<Performer> getPerformersList() {
            // The view wraps the list in use at call time; a later builder edit may replace that
            // list.
            return java.util.Collections.unmodifiableList(
                    ((Results) instance).getPerformersList());
        }
        @Override
        public int getPerformersCount() {
            return ((Results) instance).getPerformersCount();
        }/**
         * <pre>
         * performer data
         * </pre>
         *
         * <code>repeated .Performer performers = 2;</code>
         */
        @Override
        public Performer getPerformers(int index) {
            return ((Results) instance).getPerformers(index);
        }
        /**
         * <pre>
         * performer data
         * </pre>
         *
         * <code>repeated .Performer performers = 2;</code>
         */
        public Builder setPerformers(
                int index, Performer value) {
            // copyOnWrite first, for the same reason as in setEvents.
            copyOnWrite();
            ((Results) instance).setPerformers(index, value);
            return this;
        }
        /**
         * <pre>
         * performer data
         * </pre>
         *
         * <code>repeated .Performer performers = 2;</code>
         */
        public Builder setPerformers(
                int index, Performer.Builder builderForValue) {
            copyOnWrite();
            ((Results) instance).setPerformers(
                    index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * performer data
         * </pre>
         *
         * <code>repeated .Performer performers = 2;</code>
         */
        public Builder addPerformers(Performer value) {
            // Chainable; each call appends one performer at the end.
            copyOnWrite();
            ((Results) instance).addPerformers(value);
            return this;
        }
        /**
         * <pre>
         * performer data
         * </pre>
         *
         * <code>repeated .Performer performers = 2;</code>
         */
        public Builder addPerformers(
                int index, Performer value) {
            // An index equal to the current count appends.
            copyOnWrite();
            ((Results) instance).addPerformers(index, value);
            return this;
        }
        /**
         * <pre>
         * performer data
         * </pre>
         *
         * <code>repeated .Performer performers = 2;</code>
         */
        public Builder addPerformers(
                Performer.Builder builderForValue) {
            copyOnWrite();
            ((Results) instance).addPerformers(builderForValue);
            return this;
        }
        /**
         * <pre>
         * performer data
         * </pre>
         *
         * <code>repeated .Performer performers = 2;</code>
         */
        public Builder addPerformers(
                int index, Performer.Builder builderForValue) {
            copyOnWrite();
            ((Results) instance).addPerformers(
                    index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * performer data
         * </pre>
         *
         * <code>repeated .Performer performers = 2;</code>
         */
        public Builder addAllPerformers(
                Iterable<? extends Performer> values) {
            // Appends all of values after the existing performers.
            copyOnWrite();
            ((Results) instance).addAllPerformers(values);
            return this;
        }
        /**
         * <pre>
         * performer data
         * </pre>
         *
         * <code>repeated .Performer performers = 2;</code>
         */
        public Builder clearPerformers() {
            // Resets only performers; the other two lists are untouched.
            copyOnWrite();
            ((Results) instance).clearPerformers();
            return this;
        }
        /**
         * <pre>
         * performer data
         * </pre>
         *
         * <code>repeated .Performer performers = 2;</code>
         */
        public Builder removePerformers(int index) {
            // Delegates to removePerformers, which shifts the later elements left.
            copyOnWrite();
            ((Results) instance).removePerformers(index);
            return this;
        }

        /**
         * <pre>
         * venue data
         * </pre>
         *
         * <code>repeated .Venue venues = 3;</code>
         */
        public java.util.List<Venue> getVenuesList() {
            // The view wraps the list in use at call time; a later builder edit may replace that
            // list.
            return java.util.Collections.unmodifiableList(
                    ((Results) instance).getVenuesList());
        }
        @Override
        public int getVenuesCount() {
            return ((Results) instance).getVenuesCount();
        }/**
         * <pre>
         * venue data
         * </pre>
         *
         * <code>repeated .Venue venues = 3;</code>
         */
        public Venue getVenues(int index) {
            return ((Results) instance).getVenues(index);
        }
        /**
         * <pre>
         * venue data
         * </pre>
         *
         * <code>repeated .Venue venues = 3;</code>
         */
        public Builder setVenues(
                int index, Venue value) {
            // copyOnWrite first, for the same reason as in setEvents.
            copyOnWrite();
            ((Results) instance).setVenues(index, value);
            return this;
        }
        /**
         * <pre>
         * venue data
         * </pre>
         *
         * <code>repeated .Venue venues = 3;</code>
         */
        public Builder setVenues(
                int index, Venue.Builder builderForValue) {
            copyOnWrite();
            ((Results) instance).setVenues(
                    index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * venue data
         * </pre>
         *
         * <code>repeated .Venue venues = 3;</code>
         */
        public Builder addVenues(Venue value) {
            // Chainable; each call appends one venue at the end.
            copyOnWrite();
            ((Results) instance).addVenues(value);
            return this;
        }
        /**
         * <pre>
         * venue data
         * </pre>
         *
         * <code>repeated .Venue venues = 3;</code>
         */
        public Builder addVenues(
                int index, Venue value) {
            // An index equal to the current count appends.
            copyOnWrite();
            ((Results) instance).addVenues(index, value);
            return this;
        }
        /**
         * <pre>
         * venue data
         * </pre>
         *
         * <code>repeated .Venue venues = 3;</code>
         */
        public Builder addVenues(
                Venue.Builder builderForValue) {
            copyOnWrite();
            ((Results) instance).addVenues(builderForValue);
            return this;
        }
        /**
         * <pre>
         * venue data
         * </pre>
         *
         * <code>repeated .Venue venues = 3;</code>
         */
        public Builder addVenues(
                int index, Venue.Builder builderForValue) {
            copyOnWrite();
            ((Results) instance).addVenues(
                    index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * venue data
         * </pre>
         *
         * <code>repeated .Venue venues = 3;</code>
         */
        public Builder addAllVenues(
                Iterable<? extends Venue> values) {
            // Appends all of values after the existing venues.
            copyOnWrite();
            ((Results) instance).addAllVenues(values);
            return this;
        }
        /**
         * <pre>
         * venue data
         * </pre>
         *
         * <code>repeated .Venue venues = 3;</code>
         */
        public Builder clearVenues() {
            // Resets only venues; events and performers are untouched.
            copyOnWrite();
            ((Results) instance).clearVenues();
            return this;
        }
        /**
         * <pre>
         * venue data
         * </pre>
         *
         * <code>repeated .Venue venues = 3;</code>
         */
        public Builder removeVenues(int index) {
            // Delegates to removeVenues, which shifts the later elements left.
            copyOnWrite();
            ((Results) instance).removeVenues(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:Results)
    }
    /**
     * The runtime calls this single dispatch point to create instances, freeze them, merge, parse
     * and fetch the parser. Any kind not handled here ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Makes a fresh instance whose three lists are the shared empty list.
                return new Results();
            }
            case IS_INITIALIZED: {
                // With only repeated submessage fields there is nothing required to check, so the
                // default instance is returned with no field scan.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes all three lists. From here any write has to replace the list with a
                // mutable copy first.
                events_.makeImmutable();
                performers_.makeImmutable();
                venues_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor goes through the fields one list at a time. When merging, visitList
                // keeps this message's elements and adds the other's after them, so [a] merged
                // with [b] gives [a, b].
                Visitor visitor = (Visitor) arg0;
                Results other = (Results) arg1;
                events_= visitor.visitList(events_, other.events_);
                performers_= visitor.visitList(performers_, other.performers_);
                venues_= visitor.visitList(venues_, other.venues_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // arg0 and arg1 carry the input stream and the extension registry for this case.
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads tags until the end of input or a field that skipField reports as
                    // ending the message.
                    while (!done) {
                        // A tag is the field number shifted left by 3, combined with the wire
                        // type. Wire type 2 marks length-delimited data, so field 1 gives 1*8+2 =
                        // 10, field 2 gives 18 and field 3 gives 26.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Any tag not listed below is skipped and its data dropped. A false
                            // result from skipField ends the loop as well.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // The list may be frozen or shared, so it is copied before
                                // appending. Each occurrence of field 1 on the wire appends one
                                // event in the order read.
                                if (!events_.isModifiable()) {
                                    events_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(events_);
                                }
                                events_.add(
                                        input.readMessage(FullEvent.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                // Same copy-before-append step for performers, which arrive with
                                // tag 18.
                                if (!performers_.isModifiable()) {
                                    performers_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(performers_);
                                }
                                performers_.add(
                                        input.readMessage(Performer.parser(), extensionRegistry));
                                break;
                            }
                            case 26: {
                                // Same copy-before-append step for venues, which arrive with tag
                                // 26.
                                if (!venues_.isModifiable()) {
                                    venues_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(venues_);
                                }
                                venues_.add(
                                        input.readMessage(Venue.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors are rethrown wrapped in a RuntimeException that carries this
                    // partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException so
                    // that both failure paths carry the same exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // After a successful stream merge the code falls through into this case, so that case
            // also returns DEFAULT_INSTANCE, while the parsed data stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the outer test skips the lock once PARSER is set, and
                // the inner test makes sure racing threads create only one parser.
                if (PARSER == null) {    synchronized (Results.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<Results>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value that none of the cases above handles.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Results)
    private static final Results DEFAULT_INSTANCE;
    static {
        // Built and frozen once when the class loads; builders, parsers and parseFrom calls all
        // start from this empty instance.
        DEFAULT_INSTANCE = new Results();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Results getDefaultInstance() {
        // Returns the shared frozen empty message; its lists cannot be changed.
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile is needed for the double-checked locking in GET_PARSER, so that other threads see a
     * fully built parser.
     */
    private static volatile com.google.protobuf.Parser<Results> PARSER;

    public static com.google.protobuf.Parser<Results> parser() {
        // getParserForType goes through dynamicMethod and lands in GET_PARSER, which creates the
        // parser lazily the first time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
