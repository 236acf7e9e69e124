package com.privafen.mobileapiclient.grpc.protobuf.service;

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

/**
 * <pre>
 * Paginated Venue response
 * </pre>
 * <p>
 * Protobuf type {@code com.privafen.mobileapiclient.grpc.protobuf.service.GetVenuesResponse}
 */
public final class GetVenuesResponse extends
        GeneratedMessageLite<GetVenuesResponse, GetVenuesResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:com.privafen.mobileapiclient.grpc.protobuf.service.GetVenuesResponse)
        GetVenuesResponseOrBuilder {
    /**
     * Field numbers fix the wire tags: a tag is (field number << 3) | wire type, so venues (1,
     * length-delimited type 2) gives 10 and page (100, varint type 0) gives 800.
     */
    public static final int VENUES_FIELD_NUMBER = 1;
    public static final int PAGE_FIELD_NUMBER = 100;
    public static final int PER_PAGE_FIELD_NUMBER = 101;
    public static final int MORE_FIELD_NUMBER = 102;
    /**
     * Shared, frozen prototype that every parse, builder and parser starts from. It must never be
     * mutated.
     */
    private static final GetVenuesResponse DEFAULT_INSTANCE;
    /**
     * Created lazily under a lock in GET_PARSER; volatile so the double-checked read sees a fully
     * built parser.
     */
    private static volatile Parser<GetVenuesResponse> PARSER;

    static {
        DEFAULT_INSTANCE = new GetVenuesResponse();
        // Freezes the venues list so no caller can change the shared default through it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Starts as the shared empty list. It must be copied before any edit, which
     * ensureVenuesIsMutable and the parse loop both do.
     */
    private Internal.ProtobufList<Venue> venues_ = emptyProtobufList();
    private int page_;
    private int perPage_;
    private boolean more_;
    private int bitField0_;

    private GetVenuesResponse() {
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    @Override
    public List<Venue> getVenuesList() {
        return venues_;
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    public List<? extends VenueOrBuilder> getVenuesOrBuilderList() {
        return venues_;
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    @Override
    public int getVenuesCount() {
        return venues_.size();
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    @Override
    public Venue getVenues(int index) {
        return venues_.get(index);
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    public VenueOrBuilder getVenuesOrBuilder(int index) {
        return venues_.get(index);
    }

    /**
     * Lists of a frozen or default message are unmodifiable; copying first keeps edits from
     * reaching the shared empty list or another message's list.
     */
    private void ensureVenuesIsMutable() {
        if (!venues_.isModifiable()) {
            venues_ =
                    GeneratedMessageLite.mutableCopy(venues_);
        }
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    private void setVenues(
            int index, Venue value) {
        // Rejects null before the list is copied or touched, so a failed call leaves the message
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVenuesIsMutable();
        venues_.set(index, value);
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    private void setVenues(
            int index, Venue.Builder builderForValue) {
        ensureVenuesIsMutable();
        venues_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    private void addVenues(Venue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVenuesIsMutable();
        venues_.add(value);
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    private void addVenues(
            int index, Venue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVenuesIsMutable();
        venues_.add(index, value);
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    private void addVenues(
            Venue.Builder builderForValue) {
        ensureVenuesIsMutable();
        venues_.add(builderForValue.build());
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    private void addVenues(
            int index, Venue.Builder builderForValue) {
        ensureVenuesIsMutable();
        venues_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    private void addAllVenues(
            Iterable<? extends Venue> values) {
        ensureVenuesIsMutable();
        AbstractMessageLite.addAll(
                values, venues_);
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    private void clearVenues() {
        // Swaps in the empty list instead of clearing in place, so a list still shared elsewhere
        // is left intact.
        venues_ = emptyProtobufList();
    }

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    private void removeVenues(int index) {
        ensureVenuesIsMutable();
        venues_.remove(index);
    }

    /**
     * <pre>
     * The page value
     * </pre>
     * <p>
     * <code>int32 page = 100;</code>
     */
    @Override
    public int getPage() {
        return page_;
    }

    /**
     * <pre>
     * The page value
     * </pre>
     * <p>
     * <code>int32 page = 100;</code>
     */
    private void setPage(int value) {

        page_ = value;
    }

    /**
     * <pre>
     * The page value
     * </pre>
     * <p>
     * <code>int32 page = 100;</code>
     */
    private void clearPage() {

        page_ = 0;
    }

    /**
     * <pre>
     * The number of elements on each page
     * </pre>
     * <p>
     * <code>int32 per_page = 101;</code>
     */
    @Override
    public int getPerPage() {
        return perPage_;
    }

    /**
     * <pre>
     * The number of elements on each page
     * </pre>
     * <p>
     * <code>int32 per_page = 101;</code>
     */
    private void setPerPage(int value) {

        perPage_ = value;
    }

    /**
     * <pre>
     * The number of elements on each page
     * </pre>
     * <p>
     * <code>int32 per_page = 101;</code>
     */
    private void clearPerPage() {

        perPage_ = 0;
    }

    /**
     * <pre>
     * Indicates if there is another page available
     * </pre>
     * <p>
     * <code>bool more = 102;</code>
     */
    @Override
    public boolean getMore() {
        return more_;
    }

    /**
     * <pre>
     * Indicates if there is another page available
     * </pre>
     * <p>
     * <code>bool more = 102;</code>
     */
    private void setMore(boolean value) {

        more_ = value;
    }

    /**
     * <pre>
     * Indicates if there is another page available
     * </pre>
     * <p>
     * <code>bool more = 102;</code>
     */
    private void clearMore() {

        more_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Venues are written one entry per element in list order; an empty list writes nothing.
        for (int i = 0; i < venues_.size(); i++) {
            output.writeMessage(1, venues_.get(i));
        }
        // Scalars at their default (0 or false) are left off the wire, so an explicit zero page
        // reads back the same as an absent one.
        if (page_ != 0) {
            output.writeInt32(100, page_);
        }
        if (perPage_ != 0) {
            output.writeInt32(101, perPage_);
        }
        if (more_ != false) {
            output.writeBool(102, more_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size is only valid while the fields stay unchanged
        // after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each condition here must match writeTo exactly, or the declared size disagrees with the
        // bytes written.
        size = 0;
        for (int i = 0; i < venues_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, venues_.get(i));
        }
        if (page_ != 0) {
            // Field 100 needs a two-byte tag: page 3 costs 2 + 1 = 3 bytes. A negative value is
            // sign-extended to a 10-byte varint.
            size += CodedOutputStream
                    .computeInt32Size(100, page_);
        }
        if (perPage_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(101, perPage_);
        }
        if (more_ != false) {
            // more = true costs a two-byte tag plus one byte, 3 bytes in total.
            size += CodedOutputStream
                    .computeBoolSize(102, more_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetVenuesResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVenuesResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVenuesResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVenuesResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVenuesResponse parseFrom(
            InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVenuesResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetVenuesResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVenuesResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetVenuesResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVenuesResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetVenuesResponse prototype) {
        // Starts from the empty default and merges the prototype in, so the prototype itself is
        // never edited.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static GetVenuesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetVenuesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetVenuesResponse();
            }
            // A non-null result reports the message as initialized. With no required fields, this
            // one always is.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the scalar fields are plain values.
                venues_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetVenuesResponse other = (GetVenuesResponse) arg1;
                // Merge rule: the other message's venues are appended to this message's venues.
                venues_ = visitor.visitList(venues_, other.venues_);
                // Zero counts as unset, so merging a message whose page is 0 keeps this page.
                page_ = visitor.visitInt(page_ != 0, page_, other.page_ != 0, other.page_);
                perPage_ = visitor.visitInt(perPage_ != 0, perPage_, other.perPage_ != 0, other.perPage_);
                // The value doubles as its own presence flag: a false in the other message never
                // clears a true here.
                more_ = visitor.visitBoolean(more_, more_, other.more_, other.more_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until the end of input (tag 0) or an end-group tag. Fields already
                // present are merged, not reset.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped. A false return marks an
                                // end-group tag and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 = field 1 with the length-delimited wire type. Each occurrence
                            // appends one Venue, so repeated entries accumulate in stream order.
                            case 10: {
                                if (!venues_.isModifiable()) {
                                    venues_ =
                                            GeneratedMessageLite.mutableCopy(venues_);
                                }
                                venues_.add(
                                        input.readMessage(Venue.parser(), extensionRegistry));
                                break;
                            }
                            // 800 = 100 << 3 | 0; later occurrences overwrite earlier ones.
                            case 800: {

                                page_ = input.readInt32();
                                break;
                            }
                            // 808 = 101 << 3 | 0.
                            case 808: {

                                perPage_ = input.readInt32();
                                break;
                            }
                            // 816 = 102 << 3 | 0.
                            case 816: {

                                more_ = input.readBool();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception with the partially filled message
                        // attached, so the caller can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is reported as an invalid-protocol error carrying
                        // the same partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The stream case falls through to here after the loop ends; its fields are already
            // merged into this object, so the returned value carries nothing.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (GetVenuesResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for an operation this message does not handle.
        throw new UnsupportedOperationException();
    }

    /**
     * <pre>
     * Paginated Venue response
     * </pre>
     * <p>
     * Protobuf type {@code com.privafen.mobileapiclient.grpc.protobuf.service.GetVenuesResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetVenuesResponse, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.privafen.mobileapiclient.grpc.protobuf.service.GetVenuesResponse)
            GetVenuesResponseOrBuilder {
        // Construct using com.privafen.mobileapiclient.grpc.protobuf.service.GetVenuesResponse.newBuilder()
        private Builder() {
            // The builder edits a copy of the default instance; copyOnWrite before every setter
            // keeps a message already built from it unaffected.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        @Override
        public List<Venue> getVenuesList() {
            // Wrapped so callers cannot edit the list directly and bypass copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getVenuesList());
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        @Override
        public int getVenuesCount() {
            return instance.getVenuesCount();
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        @Override
        public Venue getVenues(int index) {
            return instance.getVenues(index);
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        public Builder setVenues(
                int index, Venue value) {
            // Copy before the edit, so a message returned by an earlier build() keeps its values.
            copyOnWrite();
            instance.setVenues(index, value);
            return this;
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        public Builder setVenues(
                int index, Venue.Builder builderForValue) {
            copyOnWrite();
            instance.setVenues(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        public Builder addVenues(Venue value) {
            copyOnWrite();
            instance.addVenues(value);
            return this;
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        public Builder addVenues(
                int index, Venue value) {
            copyOnWrite();
            instance.addVenues(index, value);
            return this;
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        public Builder addVenues(
                Venue.Builder builderForValue) {
            copyOnWrite();
            instance.addVenues(builderForValue);
            return this;
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        public Builder addVenues(
                int index, Venue.Builder builderForValue) {
            copyOnWrite();
            instance.addVenues(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        public Builder addAllVenues(
                Iterable<? extends Venue> values) {
            copyOnWrite();
            instance.addAllVenues(values);
            return this;
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        public Builder clearVenues() {
            copyOnWrite();
            instance.clearVenues();
            return this;
        }

        /**
         * <pre>
         * List of Venues
         * </pre>
         * <p>
         * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
         */
        public Builder removeVenues(int index) {
            copyOnWrite();
            instance.removeVenues(index);
            return this;
        }

        /**
         * <pre>
         * The page value
         * </pre>
         * <p>
         * <code>int32 page = 100;</code>
         */
        @Override
        public int getPage() {
            return instance.getPage();
        }

        /**
         * <pre>
         * The page value
         * </pre>
         * <p>
         * <code>int32 page = 100;</code>
         */
        public Builder setPage(int value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }

        /**
         * <pre>
         * The page value
         * </pre>
         * <p>
         * <code>int32 page = 100;</code>
         */
        public Builder clearPage() {
            copyOnWrite();
            instance.clearPage();
            return this;
        }

        /**
         * <pre>
         * The number of elements on each page
         * </pre>
         * <p>
         * <code>int32 per_page = 101;</code>
         */
        @Override
        public int getPerPage() {
            return instance.getPerPage();
        }

        /**
         * <pre>
         * The number of elements on each page
         * </pre>
         * <p>
         * <code>int32 per_page = 101;</code>
         */
        public Builder setPerPage(int value) {
            copyOnWrite();
            instance.setPerPage(value);
            return this;
        }

        /**
         * <pre>
         * The number of elements on each page
         * </pre>
         * <p>
         * <code>int32 per_page = 101;</code>
         */
        public Builder clearPerPage() {
            copyOnWrite();
            instance.clearPerPage();
            return this;
        }

        /**
         * <pre>
         * Indicates if there is another page available
         * </pre>
         * <p>
         * <code>bool more = 102;</code>
         */
        @Override
        public boolean getMore() {
            return instance.getMore();
        }

        /**
         * <pre>
         * Indicates if there is another page available
         * </pre>
         * <p>
         * <code>bool more = 102;</code>
         */
        public Builder setMore(boolean value) {
            copyOnWrite();
            instance.setMore(value);
            return this;
        }

        /**
         * <pre>
         * Indicates if there is another page available
         * </pre>
         * <p>
         * <code>bool more = 102;</code>
         */
        public Builder clearMore() {
            copyOnWrite();
            instance.clearMore();
            return this;
        }
    }
}
