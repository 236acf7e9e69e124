/*
 * Holds three repeated string lists of event, performer and venue IDs as a protobuf-lite message
 * and converts it to and from the wire format. Message instances stay frozen: DEFAULT_INSTANCE is
 * frozen in the static block, and MAKE_IMMUTABLE freezes the lists again after building or
 * parsing. Lists are copied on first write, so a shared frozen list is never changed in place. All
 * changes go through Builder, which calls copyOnWrite before forwarding to the private mutators on
 * its wrapped instance. writeTo and getSerializedSize must agree byte for byte, and dynamicMethod
 * is the hook the library calls for creation, parsing, merging and freezing.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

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

public final class RecentlyViewed extends
        GeneratedMessageLite<RecentlyViewed, RecentlyViewed.Builder> implements
        RecentlyViewedOrBuilder {
    /**
     * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE, builders or
     * parsing.
     */
    private RecentlyViewed() {
    }

    /**
     * Field number 1 on the wire; writeTo writes with it and the parse loop matches its tag 10,
     * which is 1 << 3 | 2 for a length-delimited field.
     */
    public static final int EVENT_IDS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared frozen empty list and is swapped for a mutable copy on first write, so
     * it must never be written without ensureEventIdsIsMutable.
     */
    private Internal.ProtobufList<String> eventIds_ = GeneratedMessageLite.emptyProtobufList();

    /**
     * Returns the backing list itself, not a copy; on a frozen message that list is immutable.
     */
    public List<String> getEventIdsList() {
        return eventIds_;
    }

    public int getEventIdsCount() {
        return eventIds_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to count minus one.
     */
    public String getEventIds(int index) {
        return eventIds_.get(index);
    }

    /**
     * Encodes the string to UTF-8 on every call, so each call builds a new ByteString.
     */
    public ByteString getEventIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.eventIds_.get(index));
    }

    /**
     * Copies only when the list is frozen (the shared empty list or after MAKE_IMMUTABLE); later
     * writes reuse the copy without copying again.
     */
    private void ensureEventIdsIsMutable() {
        if (!eventIds_.isModifiable()) {
            eventIds_ = GeneratedMessageLite.mutableCopy(eventIds_);
        }
    }

    /**
     * Null is rejected before the list is touched, so a failed call leaves the list unchanged; an
     * index outside the current size still throws from set.
     */
    private void setEventIds(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventIdsIsMutable();
        eventIds_.set(index, value);
    }

    private void addEventIds(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventIdsIsMutable();
        eventIds_.add(value);
    }

    /**
     * Copies first, then appends the values in order; an empty Iterable adds nothing but may still
     * have swapped a frozen list for a copy.
     */
    private void addAllEventIds(Iterable<String> values) {
        ensureEventIdsIsMutable();
        AbstractMessageLite.addAll(values, eventIds_);
    }

    /**
     * Drops the reference instead of clearing in place, because the current list may be frozen or
     * shared; the next add copies again.
     */
    private void clearEventIds() {
        eventIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Checks UTF-8 before mutating, so invalid bytes throw IllegalArgumentException and nothing is
     * added; valid bytes are stored as a decoded String.
     */
    private void addEventIdsBytes(ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        GeneratedMessageLite.checkByteStringIsUtf8(bytes);
        ensureEventIdsIsMutable();
        eventIds_.add(bytes.toStringUtf8());
    }

    /**
     * Field number 2, matched by tag 18 in the parse loop.
     */
    public static final int PERFORMER_IDS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> performerIds_ = GeneratedMessageLite.emptyProtobufList();

    public List<String> getPerformerIdsList() {
        return performerIds_;
    }

    public int getPerformerIdsCount() {
        return performerIds_.size();
    }

    public String getPerformerIds(int index) {
        return performerIds_.get(index);
    }

    public ByteString getPerformerIdsBytes(int index) {
        return ByteString.copyFromUtf8(performerIds_.get(index));
    }

    /**
     * Same copy-on-first-write rule as the event list.
     */
    private void ensurePerformerIdsIsMutable() {
        if (!performerIds_.isModifiable()) {
            performerIds_ = GeneratedMessageLite.mutableCopy(performerIds_);
        }
    }

    private void setPerformerIds(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePerformerIdsIsMutable();
        performerIds_.set(index, value);
    }

    private void addPerformerIds(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePerformerIdsIsMutable();
        performerIds_.add(value);
    }

    private void addAllPerformerIds(Iterable<String> values) {
        ensurePerformerIdsIsMutable();
        AbstractMessageLite.addAll(values, performerIds_);
    }

    private void clearPerformerIds() {
        performerIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Invalid UTF-8 throws before the list changes.
     */
    private void addPerformerIdsBytes(ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        GeneratedMessageLite.checkByteStringIsUtf8(bytes);
        ensurePerformerIdsIsMutable();
        performerIds_.add(bytes.toStringUtf8());
    }

    /**
     * Field number 3, matched by tag 26 in the parse loop.
     */
    public static final int VENUE_IDS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> venueIds_ = GeneratedMessageLite.emptyProtobufList();

    public List<String> getVenueIdsList() {
        return venueIds_;
    }

    public int getVenueIdsCount() {
        return venueIds_.size();
    }

    public String getVenueIds(int index) {
        return venueIds_.get(index);
    }

    public ByteString getVenueIdsBytes(int index) {
        return ByteString.copyFromUtf8(venueIds_.get(index));
    }

    private void ensureVenueIdsIsMutable() {
        if (!venueIds_.isModifiable()) {
            venueIds_ = GeneratedMessageLite.mutableCopy(venueIds_);
        }
    }

    private void setVenueIds(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVenueIdsIsMutable();
        venueIds_.set(index, value);
    }

    private void addVenueIds(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVenueIdsIsMutable();
        venueIds_.add(value);
    }

    private void addAllVenueIds(Iterable<String> values) {
        ensureVenueIdsIsMutable();
        AbstractMessageLite.addAll(values, venueIds_);
    }

    private void clearVenueIds() {
        venueIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Same UTF-8 check and copy order as the event and performer variants.
     */
    private void addVenueIdsBytes(ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        GeneratedMessageLite.checkByteStringIsUtf8(bytes);
        ensureVenueIdsIsMutable();
        venueIds_.add(bytes.toStringUtf8());
    }

    /**
     * Writes all event IDs, then performer IDs, then venue IDs, each element as its own tagged
     * length-delimited field in list order; empty lists write nothing, so the default instance
     * serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < eventIds_.size(); ++i) {
            output.writeString(1, this.eventIds_.get(i));
        }
        for (int i = 0; i < this.performerIds_.size(); ++i) {
            output.writeString(2, this.performerIds_.get(i));
        }
        for (int i = 0; i < this.venueIds_.size(); ++i) {
            output.writeString(3, this.venueIds_.get(i));
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; caching is valid because a
        // frozen message never changes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each string costs its varint length plus its UTF-8 bytes, and each element adds one tag
        // byte because field numbers 1 to 3 fit in a single tag byte; event IDs ["abc"] give 1 + 3
        // + 1 = 5 bytes.
        for (int i = 0; i < eventIds_.size(); ++i) {
            size += CodedOutputStream.computeStringSizeNoTag(this.eventIds_.get(i));
        }
        // The leading 0 adds nothing; this adds the one tag byte per event ID.
        size += 0 + 1 * getEventIdsList().size();
        for (int i = 0; i < performerIds_.size(); ++i) {
            size += CodedOutputStream.computeStringSizeNoTag(this.performerIds_.get(i));
        }
        size += 1 * getPerformerIdsList().size();
        for (int i = 0; i < venueIds_.size(); ++i) {
            size += CodedOutputStream.computeStringSizeNoTag(this.venueIds_.get(i));
        }
        size += 1 * getVenueIdsList().size();

        // Stores the total in the cache and returns it in one step.
        return this.memoizedSerializedSize = size;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the library as the prototype; malformed input
     * raises InvalidProtocolBufferException.
     */
    public static RecentlyViewed parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecentlyViewed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecentlyViewed parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecentlyViewed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecentlyViewed parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecentlyViewed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static RecentlyViewed parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RecentlyViewed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecentlyViewed parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecentlyViewed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging appends the prototype's list elements to the builder's empty lists, giving a builder
     * with the same contents in the same order.
     */
    public static Builder newBuilder(RecentlyViewed prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Dispatches the library's operations for this type; any operation without a case throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new RecentlyViewed();
            // A non-null result reports the message as initialized, which always holds since no
            // field is required.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Freezes all three lists, so any later write must copy first.
            case MAKE_IMMUTABLE:
                this.eventIds_.makeImmutable();
                this.performerIds_.makeImmutable();
                this.venueIds_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Combines each of this instance's lists with the matching list of the message in
            // arg1, using the visitor from arg0; the visitor decides how each pair is combined.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                RecentlyViewed recentlyViewed = (RecentlyViewed) arg1;
                this.eventIds_ = visitor.visitList(this.eventIds_, recentlyViewed.eventIds_);
                this.performerIds_ = visitor.visitList(this.performerIds_, recentlyViewed.performerIds_);
                this.venueIds_ = visitor.visitList(this.venueIds_, recentlyViewed.venueIds_);

                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;

                // Loops until readTag returns 0 at end of input or skipField returns false on an
                // end-group tag.
                int done = 0;
                while (done == 0) {
                    int tag;
                    try {
                        tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = 1;
                            continue;
                        }
                        // Tags pack field number and wire type as field << 3 | 2, so 10, 18 and 26
                        // are fields 1, 2 and 3; any other tag, including a known field with
                        // another wire type, is skipped so unknown data does not stop the parse.
                        switch (tag) {
                            default:
                                if (codedInputStream.skipField(tag)) {
                                    continue;
                                }
                                done = 1;
                                continue;
                            case 10:
                                // Invalid UTF-8 throws InvalidProtocolBufferException; the list is
                                // copied before its first add because it may still be the frozen
                                // shared empty list.
                                String eventId = codedInputStream.readStringRequireUtf8();
                                if (!eventIds_.isModifiable()) {
                                    eventIds_ = GeneratedMessageLite.mutableCopy(eventIds_);
                                }
                                eventIds_.add(eventId);
                                continue;
                            case 18:
                                String performerId = codedInputStream.readStringRequireUtf8();
                                if (!performerIds_.isModifiable()) {
                                    performerIds_ = GeneratedMessageLite.mutableCopy(performerIds_);
                                }
                                performerIds_.add(performerId);
                                continue;
                            case 26:
                                String venueId = codedInputStream.readStringRequireUtf8();
                                if (!venueIds_.isModifiable()) {
                                    venueIds_ = GeneratedMessageLite.mutableCopy(venueIds_);
                                }
                                venueIds_.add(venueId);
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // Wraps parse failures in RuntimeException with the partly filled message
                        // attached, so callers can see what was read before the error.
                        throw new RuntimeException(ex.setUnfinishedMessage(this));
                    } catch (IOException ex) {
                        // Converts any other I/O error into the same protocol-exception form,
                        // keeping its message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking builds the parser once; PARSER is volatile so other
                // threads see it only fully built.
                if (PARSER == null) {
                    synchronized (RecentlyViewed.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared frozen instance with empty lists; it is the prototype for builders and parsers and
     * the result of getDefaultInstance.
     */
    private static final RecentlyViewed DEFAULT_INSTANCE;
    private static volatile Parser<RecentlyViewed> PARSER;

    public static RecentlyViewed getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecentlyViewed> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Built and frozen once at class load, before any builder or parser can use it.
        DEFAULT_INSTANCE = new RecentlyViewed();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a private copy of a message; each mutator calls copyOnWrite first so a message already
     * built and handed out is not changed by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RecentlyViewed, Builder>
            implements RecentlyViewedOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Wrapped as unmodifiable so callers cannot skip copyOnWrite by editing the list directly.
         */
        public List<String> getEventIdsList() {
            return Collections.unmodifiableList(((RecentlyViewed) instance).getEventIdsList());
        }

        public int getEventIdsCount() {
            return instance.getEventIdsCount();
        }

        public String getEventIds(int index) {
            return instance.getEventIds(index);
        }

        public ByteString getEventIdsBytes(int index) {
            return instance.getEventIdsBytes(index);
        }

        /**
         * Index must lie within the current event list; an out-of-range index or a null value
         * throws after the instance has already been copied.
         */
        public Builder setEventIds(int index, String value) {
            copyOnWrite();
            ((RecentlyViewed) instance).setEventIds(index, value);
            return this;
        }

        public Builder addEventIds(String value) {
            copyOnWrite();
            ((RecentlyViewed) instance).addEventIds(value);
            return this;
        }

        public Builder addAllEventIds(Iterable<String> values) {
            copyOnWrite();
            ((RecentlyViewed) instance).addAllEventIds(values);
            return this;
        }

        public Builder clearEventIds() {
            copyOnWrite();
            ((RecentlyViewed) instance).clearEventIds();
            return this;
        }

        public Builder addEventIdsBytes(ByteString bytes) {
            copyOnWrite();
            ((RecentlyViewed) instance).addEventIdsBytes(bytes);
            return this;
        }

        /**
         * Unmodifiable for the same reason as the event list view.
         */
        public List<String> getPerformerIdsList() {
            return Collections.unmodifiableList(((RecentlyViewed) instance).getPerformerIdsList());
        }

        public int getPerformerIdsCount() {
            return instance.getPerformerIdsCount();
        }

        public String getPerformerIds(int index) {
            return instance.getPerformerIds(index);
        }

        public ByteString getPerformerIdsBytes(int index) {
            return instance.getPerformerIdsBytes(index);
        }

        public Builder setPerformerIds(int index, String value) {
            copyOnWrite();
            ((RecentlyViewed) instance).setPerformerIds(index, value);
            return this;
        }

        public Builder addPerformerIds(String value) {
            copyOnWrite();
            ((RecentlyViewed) instance).addPerformerIds(value);
            return this;
        }

        public Builder addAllPerformerIds(Iterable<String> values) {
            copyOnWrite();
            ((RecentlyViewed) instance).addAllPerformerIds(values);
            return this;
        }

        public Builder clearPerformerIds() {
            copyOnWrite();
            ((RecentlyViewed) instance).clearPerformerIds();
            return this;
        }

        public Builder addPerformerIdsBytes(ByteString bytes) {
            copyOnWrite();
            ((RecentlyViewed) instance).addPerformerIdsBytes(bytes);
            return this;
        }

        /**
         * Unmodifiable for the same reason as the event list view.
         */
        public List<String> getVenueIdsList() {
            return Collections.unmodifiableList(((RecentlyViewed) instance).getVenueIdsList());
        }

        public int getVenueIdsCount() {
            return instance.getVenueIdsCount();
        }

        public String getVenueIds(int index) {
            return instance.getVenueIds(index);
        }

        public ByteString getVenueIdsBytes(int index) {
            return instance.getVenueIdsBytes(index);
        }

        public Builder setVenueIds(int index, String value) {
            copyOnWrite();
            ((RecentlyViewed) instance).setVenueIds(index, value);
            return this;
        }

        public Builder addVenueIds(String value) {
            copyOnWrite();
            ((RecentlyViewed) instance).addVenueIds(value);
            return this;
        }

        public Builder addAllVenueIds(Iterable<String> values) {
            copyOnWrite();
            ((RecentlyViewed) instance).addAllVenueIds(values);
            return this;
        }

        public Builder clearVenueIds() {
            copyOnWrite();
            ((RecentlyViewed) instance).clearVenueIds();
            return this;
        }

        /**
         * Invalid UTF-8 throws and the builder keeps its previous venue IDs.
         */
        public Builder addVenueIdsBytes(ByteString bytes) {
            copyOnWrite();
            ((RecentlyViewed) instance).addVenueIdsBytes(bytes);
            return this;
        }
    }
}
