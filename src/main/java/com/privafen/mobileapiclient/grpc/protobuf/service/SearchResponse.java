/*
 * Holds a search result as three repeated message lists (events, performers and venues) and
 * converts it to and from the Protocol Buffers wire format. A built or parsed message is frozen.
 * Changes go through the Builder, which calls copyOnWrite and then hands off to private mutators.
 * Those mutators copy a frozen list before touching it. Serialization writes field 1, then 2, then
 * 3, and parsing runs through the stream case of dynamicMethod, which appends each embedded
 * message to its list in arrival order. DEFAULT_INSTANCE, created and frozen in the static block,
 * is the prototype for every parse, builder and parser.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.FullEvent;
import com.privafen.mobileapiclient.grpc.protobuf.model.FullEventOrBuilder;
import com.privafen.mobileapiclient.grpc.protobuf.model.Performer;
import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerOrBuilder;
import com.privafen.mobileapiclient.grpc.protobuf.model.Venue;
import com.privafen.mobileapiclient.grpc.protobuf.model.VenueOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class SearchResponse extends
        GeneratedMessageLite<SearchResponse, SearchResponse.Builder> implements
        SearchResponseOrBuilder {
    /**
     * Every list starts as the shared empty list, which cannot be modified; the first write
     * through an ensure method swaps it for a private mutable copy.
     */
    private SearchResponse() {
        events_ = emptyProtobufList();
        performers_ = emptyProtobufList();
        venues_ = emptyProtobufList();
    }

    /**
     * Field number 1 on the wire; combined with the length-delimited wire type 2 it gives the tag
     * (1 << 3) | 2 = 10 that the stream parser matches.
     */
    public static final int EVENTS_FIELD_NUMBER = 1;
    /**
     * May be frozen, either shared with the default instance or locked by MAKE_IMMUTABLE, so every
     * write must first call ensureEventsIsMutable.
     */
    private Internal.ProtobufList<FullEvent> events_;

    @Override
    public List<FullEvent> getEventsList() {
        // Returns the backing list itself rather than a copy; the Builder wraps it as unmodifiable
        // before handing it out.
        return events_;
    }

    public List<? extends FullEventOrBuilder>
    getEventsOrBuilderList() {
        // Same object as getEventsList, only typed with the read-only element interface.
        return events_;
    }

    @Override
    public int getEventsCount() {
        return events_.size();
    }

    @Override
    public FullEvent getEvents(int index) {
        // An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
        return events_.get(index);
    }

    public FullEventOrBuilder getEventsOrBuilder(
            int index) {
        return events_.get(index);
    }

    private void ensureEventsIsMutable() {
        // Copies only on the first write after freezing, so many adds into one message copy the
        // list once, not once per element.
        if (!events_.isModifiable()) {
            events_ = GeneratedMessageLite.mutableCopy(events_);
        }
    }

    private void setEvents(
            int index, FullEvent value) {
        // Null is rejected before the list is copied, so a failed call leaves events_ exactly as
        // it was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventsIsMutable();
        events_.set(index, value);
    }

    private void setEvents(
            int index, FullEvent.Builder builderForValue) {
        ensureEventsIsMutable();
        // Stores the message that build() returns at this moment, not the builder itself.
        events_.set(index, builderForValue.build());
    }

    private void addEvents(FullEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventsIsMutable();
        events_.add(value);
    }

    private void addEvents(
            int index, FullEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventsIsMutable();
        // Inserts before the element at index and shifts later ones right; index may equal the
        // count, which appends.
        events_.add(index, value);
    }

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

    private void addAllEvents(
            Iterable<? extends FullEvent> values) {
        ensureEventsIsMutable();
        // Appends every element of values in iteration order after the list has been made
        // writable.
        AbstractMessageLite.addAll(
                values, events_);
    }

    private void clearEvents() {
        // Replaces the list instead of emptying it in place, so a list obtained earlier from
        // getEventsList keeps its elements.
        events_ = emptyProtobufList();
    }

    private void removeEvents(int index) {
        ensureEventsIsMutable();
        // Later elements shift left by one; an out-of-range index throws from the list.
        events_.remove(index);
    }

    /**
     * Field 2, tag (2 << 3) | 2 = 18; the performer accessors and mutators below follow the same
     * copy-on-write and null rules as the event ones.
     */
    public static final int PERFORMERS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Performer> performers_;

    @Override
    public List<Performer> getPerformersList() {
        return performers_;
    }

    public List<? extends PerformerOrBuilder>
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

    private void ensurePerformersIsMutable() {
        if (!performers_.isModifiable()) {
            performers_ = GeneratedMessageLite.mutableCopy(performers_);
        }
    }

    private void setPerformers(
            int index, Performer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePerformersIsMutable();
        performers_.set(index, value);
    }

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

    private void addAllPerformers(
            Iterable<? extends Performer> values) {
        ensurePerformersIsMutable();
        AbstractMessageLite.addAll(
                values, performers_);
    }

    private void clearPerformers() {
        // As with events, swapping in the empty list leaves any previously returned performer list
        // untouched.
        performers_ = emptyProtobufList();
    }

    private void removePerformers(int index) {
        ensurePerformersIsMutable();
        performers_.remove(index);
    }

    /**
     * Field 3, tag (3 << 3) | 2 = 26; the venue members below mirror the event members.
     */
    public static final int VENUES_FIELD_NUMBER = 3;
    private Internal.ProtobufList<Venue> venues_;

    @Override
    public List<Venue> getVenuesList() {
        return venues_;
    }

    public List<? extends VenueOrBuilder>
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

    private void ensureVenuesIsMutable() {
        if (!venues_.isModifiable()) {
            venues_ = GeneratedMessageLite.mutableCopy(venues_);
        }
    }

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

    private void addAllVenues(
            Iterable<? extends Venue> values) {
        ensureVenuesIsMutable();
        AbstractMessageLite.addAll(
                values, venues_);
    }

    private void clearVenues() {
        venues_ = emptyProtobufList();
    }

    private void removeVenues(int index) {
        ensureVenuesIsMutable();
        venues_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes all events, then all performers, then all venues, each element as its own
        // length-delimited record keyed by its field number; empty lists write nothing, so a
        // message with three empty lists encodes to zero bytes.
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
        // memoizedSerializedSize is -1 until the first call and is then reused, which stays
        // correct only while the three lists do not change afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < events_.size(); i++) {
            // Each element costs its tag bytes, a varint length and its own size; an event that
            // encodes to 5 bytes adds 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeMessageSize(1, events_.get(i));
        }
        for (int i = 0; i < performers_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, performers_.get(i));
        }
        for (int i = 0; i < venues_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, venues_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static SearchResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is forwarded down to the readMessage calls that parse each nested event,
     * performer and venue.
     */
    public static SearchResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SearchResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Treats the rest of the stream as one message; parseDelimitedFrom is the variant for reading
     * several messages from one stream.
     */
    public static SearchResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SearchResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, leaving the stream at
     * the start of the next message.
     */
    public static SearchResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SearchResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance, so a new builder holds three empty lists.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SearchResponse prototype) {
        // Merging appends the prototype's elements to the empty lists, so the builder begins with
        // the same elements in the same order.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private SearchResponse in instance; each mutator calls copyOnWrite before handing
     * off to the private method of the same name, and returns this so calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SearchResponse, Builder> implements
            SearchResponseOrBuilder {
        private Builder() {
            // Begins on the frozen DEFAULT_INSTANCE; the first copyOnWrite replaces it with a
            // writable copy before any change is made.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<FullEvent> getEventsList() {
            // Wrapped as unmodifiable so callers cannot edit the list directly and bypass
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getEventsList());
        }
        @Override
        public int getEventsCount() {
            return instance.getEventsCount();
        }
        @Override
        public FullEvent getEvents(int index) {
            return instance.getEvents(index);
        }
        public Builder setEvents(
                int index, FullEvent value) {
            copyOnWrite();
            instance.setEvents(index, value);
            return this;
        }
        public Builder setEvents(
                int index, FullEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setEvents(index, builderForValue);
            return this;
        }
        public Builder addEvents(FullEvent value) {
            copyOnWrite();
            instance.addEvents(value);
            return this;
        }
        public Builder addEvents(
                int index, FullEvent value) {
            copyOnWrite();
            instance.addEvents(index, value);
            return this;
        }
        public Builder addEvents(
                FullEvent.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(builderForValue);
            return this;
        }
        public Builder addEvents(
                int index, FullEvent.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(index, builderForValue);
            return this;
        }
        public Builder addAllEvents(
                Iterable<? extends FullEvent> values) {
            copyOnWrite();
            instance.addAllEvents(values);
            return this;
        }
        public Builder clearEvents() {
            copyOnWrite();
            instance.clearEvents();
            return this;
        }
        /**
         * copyOnWrite runs before the index is checked, so an out-of-range index still leaves the
         * builder on its own copy.
         */
        public Builder removeEvents(int index) {
            copyOnWrite();
            instance.removeEvents(index);
            return this;
        }

        @Override
        public List<Performer> getPerformersList() {
            return Collections.unmodifiableList(
                    instance.getPerformersList());
        }
        @Override
        public int getPerformersCount() {
            return instance.getPerformersCount();
        }
        @Override
        public Performer getPerformers(int index) {
            return instance.getPerformers(index);
        }
        public Builder setPerformers(
                int index, Performer value) {
            copyOnWrite();
            instance.setPerformers(index, value);
            return this;
        }
        public Builder setPerformers(
                int index, Performer.Builder builderForValue) {
            copyOnWrite();
            instance.setPerformers(index, builderForValue);
            return this;
        }
        public Builder addPerformers(Performer value) {
            copyOnWrite();
            instance.addPerformers(value);
            return this;
        }
        public Builder addPerformers(
                int index, Performer value) {
            copyOnWrite();
            instance.addPerformers(index, value);
            return this;
        }
        public Builder addPerformers(
                Performer.Builder builderForValue) {
            copyOnWrite();
            instance.addPerformers(builderForValue);
            return this;
        }
        public Builder addPerformers(
                int index, Performer.Builder builderForValue) {
            copyOnWrite();
            instance.addPerformers(index, builderForValue);
            return this;
        }
        public Builder addAllPerformers(
                Iterable<? extends Performer> values) {
            copyOnWrite();
            instance.addAllPerformers(values);
            return this;
        }
        public Builder clearPerformers() {
            copyOnWrite();
            instance.clearPerformers();
            return this;
        }
        public Builder removePerformers(int index) {
            copyOnWrite();
            instance.removePerformers(index);
            return this;
        }

        @Override
        public List<Venue> getVenuesList() {
            return Collections.unmodifiableList(
                    instance.getVenuesList());
        }
        @Override
        public int getVenuesCount() {
            return instance.getVenuesCount();
        }
        @Override
        public Venue getVenues(int index) {
            return instance.getVenues(index);
        }
        public Builder setVenues(
                int index, Venue value) {
            copyOnWrite();
            instance.setVenues(index, value);
            return this;
        }
        public Builder setVenues(
                int index, Venue.Builder builderForValue) {
            copyOnWrite();
            instance.setVenues(index, builderForValue);
            return this;
        }
        public Builder addVenues(Venue value) {
            copyOnWrite();
            instance.addVenues(value);
            return this;
        }
        public Builder addVenues(
                int index, Venue value) {
            copyOnWrite();
            instance.addVenues(index, value);
            return this;
        }
        public Builder addVenues(
                Venue.Builder builderForValue) {
            copyOnWrite();
            instance.addVenues(builderForValue);
            return this;
        }
        public Builder addVenues(
                int index, Venue.Builder builderForValue) {
            copyOnWrite();
            instance.addVenues(index, builderForValue);
            return this;
        }
        public Builder addAllVenues(
                Iterable<? extends Venue> values) {
            copyOnWrite();
            instance.addAllVenues(values);
            return this;
        }
        public Builder clearVenues() {
            copyOnWrite();
            instance.clearVenues();
            return this;
        }
        public Builder removeVenues(int index) {
            copyOnWrite();
            instance.removeVenues(index);
            return this;
        }
    }
    /**
     * Single dispatch point through which the protobuf runtime asks for new instances, builders,
     * freezing, merging, stream parsing and the parser; any MethodToInvoke value not handled here
     * throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh message whose lists are the shared empty list; merging or stream parsing
                // fills it afterwards.
                return new SearchResponse();
            }
            case IS_INITIALIZED: {
                // Returns DEFAULT_INSTANCE unconditionally; none of the three fields is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the three current lists; later writes go through the ensure methods,
                // which copy before changing anything.
                events_.makeImmutable();
                performers_.makeImmutable();
                venues_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SearchResponse other = (SearchResponse) arg1;
                // visitList combines this message's list with other's; a merge appends other's
                // elements after the existing ones.
                events_= visitor.visitList(events_, other.events_);
                performers_= visitor.visitList(performers_, other.performers_);
                venues_= visitor.visitList(venues_, other.venues_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Loops until readTag returns 0 at end of input or skipField reports an end-group
                // tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their bytes are not kept anywhere
                                // in this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2; each occurrence appends one
                            // event, so elements keep their wire order even when the three fields
                            // are interleaved.
                            case 10: {
                                if (!events_.isModifiable()) {
                                    events_ =
                                            GeneratedMessageLite.mutableCopy(events_);
                                }
                                events_.add(
                                        input.readMessage(FullEvent.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                if (!performers_.isModifiable()) {
                                    performers_ =
                                            GeneratedMessageLite.mutableCopy(performers_);
                                }
                                performers_.add(
                                        input.readMessage(Performer.parser(), extensionRegistry));
                                break;
                            }
                            case 26: {
                                if (!venues_.isModifiable()) {
                                    venues_ =
                                            GeneratedMessageLite.mutableCopy(venues_);
                                }
                                venues_.add(
                                        input.readMessage(Venue.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException that wraps
                        // InvalidProtocolBufferException, with this partly filled message
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O error is turned into an InvalidProtocolBufferException
                        // that carries only the original message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // The stream case falls through into this case after its loop, so it also returns
            // DEFAULT_INSTANCE, while the parsed elements stay in this instance's lists.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without the lock, and the
                // null test is repeated under the class lock so only one parser is ever stored.
                if (PARSER == null) {    synchronized (SearchResponse.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Frozen, empty message used as the prototype by every parseFrom, newBuilder and Builder, and
     * by the parser; the static block assigns it before any of them can run.
     */
    private static final SearchResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SearchResponse();
        // Freezing makes its lists unmodifiable, so any builder or merge starting from it must
        // copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in the GET_PARSER case; volatile so a thread that reads it outside the lock
     * sees a fully built parser.
     */
    private static volatile Parser<SearchResponse> PARSER;

    public static Parser<SearchResponse> parser() {
        // Goes through the default instance to the GET_PARSER case, so all callers share one
        // lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
