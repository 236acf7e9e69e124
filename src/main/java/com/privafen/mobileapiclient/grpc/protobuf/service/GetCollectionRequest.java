/*
 * Defines a protobuf lite message with three strings (id, slug, metro), optional Location and
 * RecentlyViewed sub-messages, and two int32 values, page and perPage. Callers build it with the
 * nested Builder and read it through the getters declared in GetCollectionRequestOrBuilder. Each
 * Builder mutator copies the wrapped instance before calling one of the private setters here.
 * writeTo and getSerializedSize encode only the fields that differ from their defaults.
 * dynamicMethod gives the runtime new instances, builders, field-by-field merging, stream parsing
 * and a parser created once on first request.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.Location;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class GetCollectionRequest extends
        GeneratedMessageLite<GetCollectionRequest, GetCollectionRequest.Builder> implements
        GetCollectionRequestOrBuilder {
    /**
     * These are the wire field numbers; the parsing tags and writeTo use the same numbers. For
     * example, PAGE 100 becomes tag 800 (100 << 3, varint wire type 0).
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOCATION_FIELD_NUMBER = 4;
    public static final int METRO_FIELD_NUMBER = 3;
    public static final int PAGE_FIELD_NUMBER = 100;
    public static final int PER_PAGE_FIELD_NUMBER = 101;
    public static final int RECENTLY_VIEWED_FIELD_NUMBER = 5;
    public static final int SLUG_FIELD_NUMBER = 2;
    /**
     * This empty prototype is shared: every parse entry point, newBuilder and the clear methods
     * start from it or read defaults from it. The static block freezes it before any of them use
     * it.
     */
    private static final GetCollectionRequest DEFAULT_INSTANCE = new GetCollectionRequest();
    /**
     * Set on the first GET_PARSER request while holding the class lock; volatile so other threads
     * see the finished parser after the unlocked null check.
     */
    private static volatile Parser<GetCollectionRequest> PARSER = null;
    /**
     * Null means unset: hasLocation tests for null, while getLocation returns the default instance
     * instead, so readers never get null.
     */
    private Location location_;
    /**
     * Zero counts as unset and is left out of the encoding, so an explicit page of 0 cannot be
     * told apart from no page.
     */
    private int page_;
    private int perPage_;
    /**
     * Same rules as location_: null means unset, and getRecentlyViewed returns the default
     * instance in that case.
     */
    private RecentlyViewed recentlyViewed_;
    /**
     * An empty string is the default; writeTo and getSerializedSize skip empty strings, so setting
     * "" has the same wire result as clearing.
     */
    private String id_ = "";
    private String slug_ = "";
    private String metro_ = "";

    static {
        // Freezes the prototype before any builder or parser can reach it; builders copy it before
        // writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so instances come only from the NEW_MUTABLE_INSTANCE case of dynamicMethod and from
     * Builder.
     */
    private GetCollectionRequest() {
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime, which fills a fresh instance
     * through the MERGE_FROM_STREAM case. Malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static GetCollectionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCollectionRequest parseFrom(ByteString data,
                                                 ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCollectionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCollectionRequest parseFrom(byte[] data,
                                                 ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCollectionRequest parseFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static GetCollectionRequest parseFrom(InputStream in,
                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow each other on one stream.
     */
    public static GetCollectionRequest parseDelimitedFrom(InputStream in) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static GetCollectionRequest parseDelimitedFrom(InputStream in,
                                                          ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static GetCollectionRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCollectionRequest parseFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen prototype, so every field begins at its default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-default fields onto a fresh builder, using the VISIT merge path
     * of dynamicMethod.
     */
    public static Builder newBuilder(GetCollectionRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Only Builder calls this, right after copyOnWrite. Null is rejected rather than stored
     * because writeTo, getSerializedSize and VISIT call isEmpty on id_.
     */
    private void setId(String value) {
        if (value != null) {
            this.id_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearId() {
        // Resets to the prototype's value, which is the empty string.
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding them, which matches the
            // readStringRequireUtf8 check used when parsing.
            checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setSlug(String value) {
        if (value != null) {
            this.slug_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSlug() {
        this.slug_ = getDefaultInstance().getSlug();
    }

    private void setSlugBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.slug_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setMetro(String value) {
        if (value != null) {
            this.metro_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMetro() {
        this.metro_ = getDefaultInstance().getMetro();
    }

    private void setMetroBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.metro_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Rejects null, since null is reserved for meaning unset; use clearLocation for that.
     */
    private void setLocation(Location value) {
        if (value != null) {
            this.location_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Builds immediately, so later changes to builderForValue do not reach this message.
     */
    private void setLocation(Location.Builder builderForValue) {
        this.location_ = builderForValue.build();
    }

    /**
     * When nothing is set yet (null or the shared default), value replaces location_ outright.
     * Otherwise the fields value sets are merged over the current location through a builder copy.
     */
    private void mergeLocation(Location value) {
        if (this.location_ == null
                || this.location_ == Location.getDefaultInstance()) {
            this.location_ = value;
        } else {
            // buildPartial returns the merged result without the initialization check that build
            // performs.
            this.location_ = Location.newBuilder(this.location_).mergeFrom(value).buildPartial();
        }
    }

    private void clearLocation() {
        // Uses null rather than the default instance, so hasLocation becomes false and writeTo
        // omits field 4.
        this.location_ = null;
    }

    private void setRecentlyViewed(RecentlyViewed value) {
        if (value != null) {
            this.recentlyViewed_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRecentlyViewed(RecentlyViewed.Builder builderForValue) {
        this.recentlyViewed_ = builderForValue.build();
    }

    /**
     * Follows the same replace-or-merge rule as mergeLocation.
     */
    private void mergeRecentlyViewed(RecentlyViewed value) {
        if (this.recentlyViewed_ == null
                || this.recentlyViewed_ == RecentlyViewed.getDefaultInstance()) {
            this.recentlyViewed_ = value;
        } else {
            this.recentlyViewed_ = RecentlyViewed.newBuilder(this.recentlyViewed_).mergeFrom(value).buildPartial();
        }
    }

    private void clearRecentlyViewed() {
        this.recentlyViewed_ = null;
    }

    /**
     * Accepts any int; writeInt32 encodes a negative value as a ten-byte varint.
     */
    private void setPage(int value) {
        this.page_ = value;
    }

    private void clearPage() {
        this.page_ = 0;
    }

    private void setPerPage(int value) {
        this.perPage_ = value;
    }

    private void clearPerPage() {
        this.perPage_ = 0;
    }

    public final String getId() {
        return this.id_;
    }

    /**
     * Encodes a new ByteString on every call; the result is not cached.
     */
    public final ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public final String getSlug() {
        return this.slug_;
    }

    public final ByteString getSlugBytes() {
        return ByteString.copyFromUtf8(this.slug_);
    }

    public final String getMetro() {
        return this.metro_;
    }

    public final ByteString getMetroBytes() {
        return ByteString.copyFromUtf8(this.metro_);
    }

    public final boolean hasLocation() {
        return this.location_ != null;
    }

    public final Location getLocation() {
        return this.location_ == null ? com.privafen.mobileapiclient.grpc.protobuf.model.Location.getDefaultInstance() : this.location_;
    }

    public final boolean hasRecentlyViewed() {
        return this.recentlyViewed_ != null;
    }

    public final RecentlyViewed getRecentlyViewed() {
        return this.recentlyViewed_ == null ? RecentlyViewed.getDefaultInstance() : this.recentlyViewed_;
    }

    public final int getPage() {
        return this.page_;
    }

    public final int getPerPage() {
        return this.perPage_;
    }

    /**
     * Writes the fields in ascending field-number order and skips each one that is at its default.
     * The skip tests must match getSerializedSize, or the stored size would disagree with the
     * bytes written.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (!this.id_.isEmpty()) {
            output.writeString(1, getId());
        }
        if (!this.slug_.isEmpty()) {
            output.writeString(2, getSlug());
        }
        if (!this.metro_.isEmpty()) {
            output.writeString(3, getMetro());
        }
        if (this.location_ != null) {
            // Unlike the strings, a present sub-message is written even when empty, as two bytes:
            // tag 34 and length 0.
            output.writeMessage(4, getLocation());
        }
        if (this.recentlyViewed_ != null) {
            output.writeMessage(5, getRecentlyViewed());
        }
        if (this.page_ != 0) {
            // Tag 800 takes two varint bytes, so page 3 costs 3 bytes in total.
            output.writeInt32(100, this.page_);
        }
        if (this.perPage_ != 0) {
            output.writeInt32(101, this.perPage_);
        }
    }

    public final int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Once the size is stored, later
        // calls return it without walking the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.id_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, getId());
        }
        if (!this.slug_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSlug());
        }
        if (!this.metro_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getMetro());
        }
        if (this.location_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getLocation());
        }
        if (this.recentlyViewed_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getRecentlyViewed());
        }
        if (this.page_ != 0) {
            size += CodedOutputStream.computeInt32Size(100, this.page_);
        }
        if (this.perPage_ != 0) {
            size += CodedOutputStream.computeInt32Size(101, this.perPage_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * The lite runtime calls this single dispatch point for every internal operation. arg0 and
     * arg1 are cast differently in each case, and any case not listed throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetCollectionRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing needs freezing here, since the fields are strings, ints and sub-message
                // references.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Merges other into this, one field at a time. Each visit call is told whether
                // each side holds a non-default value and returns the value to keep. For example,
                // the merge visitor takes other.id_ when it is non-empty and keeps this.id_
                // otherwise.
                Visitor visitor = (Visitor) arg0;
                GetCollectionRequest other = (GetCollectionRequest) arg1;
                this.id_ = visitor.visitString(!this.id_.isEmpty(), this.id_,
                        !other.id_.isEmpty(), other.id_);
                this.slug_ = visitor.visitString(!this.slug_.isEmpty(), this.slug_,
                        !other.slug_.isEmpty(), other.slug_);
                this.metro_ = visitor.visitString(!this.metro_.isEmpty(), this.metro_,
                        !other.metro_.isEmpty(), other.metro_);
                // Sub-messages pass both references, and the visitor decides whether to keep,
                // replace or merge them.
                this.location_ = (Location) visitor.visitMessage(this.location_, other.location_);
                this.recentlyViewed_ = (RecentlyViewed) visitor.visitMessage(this.recentlyViewed_, other.recentlyViewed_);
                this.page_ = visitor.visitInt(this.page_ != 0, this.page_, other.page_ != 0, other.page_);
                this.perPage_ = visitor.visitInt(this.perPage_ != 0, this.perPage_, other.perPage_ != 0, other.perPage_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Each tag is (fieldNumber << 3) | wireType. So 10, 18, 26, 34 and 42 are fields 1
                // to 5 as length-delimited values (type 2), and 800 and 808 are fields 100 and 101
                // as varints.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of input; unknown fields are skipped until skipField reports the end.
                        if (tag != 0) {
                            if (tag == 10) {
                                // If a string field appears more than once, the last value wins.
                                // Invalid UTF-8 throws InvalidProtocolBufferException.
                                this.id_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.slug_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.metro_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                // If a location has already been read, the new one is merged into
                                // it rather than replacing it, so repeated field-4 records are
                                // combined.
                                Location.Builder builder;
                                if (this.location_ != null) {
                                    builder = (Location.Builder) this.location_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                this.location_ = (com.privafen.mobileapiclient.grpc.protobuf.model.Location) input.readMessage(
                                        com.privafen.mobileapiclient.grpc.protobuf.model.Location.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.location_);
                                    this.location_ = (com.privafen.mobileapiclient.grpc.protobuf.model.Location) builder.buildPartial();
                                }
                            } else if (tag == 42) {
                                // Same merge-on-repeat handling as location, applied to field 5.
                                com.privafen.mobileapiclient.grpc.protobuf.service.RecentlyViewed.Builder subBuilder;
                                if (this.recentlyViewed_ != null) {
                                    subBuilder = (com.privafen.mobileapiclient.grpc.protobuf.service.RecentlyViewed.Builder) this.recentlyViewed_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.recentlyViewed_ = (RecentlyViewed) input.readMessage(RecentlyViewed.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.recentlyViewed_);
                                    this.recentlyViewed_ = (RecentlyViewed) subBuilder.buildPartial();
                                }
                            } else if (tag == 800) {
                                // As with the strings, the last page value read wins.
                                this.page_ = input.readInt32();
                            } else if (tag == 808) {
                                this.perPage_ = input.readInt32();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both kinds of failure are wrapped in RuntimeException with this partly
                        // filled message attached. An IOException is first turned into
                        // InvalidProtocolBufferException carrying its message text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                // Breaks out to the shared return of DEFAULT_INSTANCE below.
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked read keeps later calls free of locking, and
                // the second check under the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetCollectionRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetCollectionRequest>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Returned for GET_DEFAULT_INSTANCE and also after MERGE_FROM_STREAM, whose result is held
        // in this instance rather than in the returned value.
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads go straight to the wrapped instance. Each mutator calls copyOnWrite first, so a
     * message returned earlier by build is not changed by later edits, and each mutator returns
     * this so calls can be chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetCollectionRequest, Builder> implements GetCollectionRequestOrBuilder {
        private Builder() {
            // Starts out wrapping the shared prototype; the first copyOnWrite swaps in a private
            // copy, so the prototype itself is never written.
            super(GetCollectionRequest.DEFAULT_INSTANCE);
        }

        public final String getId() {
            return ((GetCollectionRequest) this.instance).getId();
        }

        public final ByteString getIdBytes() {
            return ((GetCollectionRequest) this.instance).getIdBytes();
        }

        /**
         * A null value passes through copyOnWrite and then throws NullPointerException in the
         * instance setter.
         */
        public final Builder setId(String value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setId(value);
            return this;
        }

        public final Builder clearId() {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).clearId();
            return this;
        }

        public final Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setIdBytes(value);
            return this;
        }

        public final String getSlug() {
            return ((GetCollectionRequest) this.instance).getSlug();
        }

        public final ByteString getSlugBytes() {
            return ((GetCollectionRequest) this.instance).getSlugBytes();
        }

        public final Builder setSlug(String value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setSlug(value);
            return this;
        }

        public final Builder clearSlug() {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).clearSlug();
            return this;
        }

        public final Builder setSlugBytes(ByteString value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setSlugBytes(value);
            return this;
        }

        public final String getMetro() {
            return ((GetCollectionRequest) this.instance).getMetro();
        }

        public final ByteString getMetroBytes() {
            return ((GetCollectionRequest) this.instance).getMetroBytes();
        }

        public final Builder setMetro(String value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setMetro(value);
            return this;
        }

        public final Builder clearMetro() {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).clearMetro();
            return this;
        }

        public final Builder setMetroBytes(ByteString value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setMetroBytes(value);
            return this;
        }

        public final boolean hasLocation() {
            return ((GetCollectionRequest) this.instance).hasLocation();
        }

        public final Location getLocation() {
            return ((GetCollectionRequest) this.instance).getLocation();
        }

        public final Builder setLocation(Location value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setLocation(value);
            return this;
        }

        public final Builder setLocation(com.privafen.mobileapiclient.grpc.protobuf.model.Location.Builder builderForValue) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setLocation(builderForValue);
            return this;
        }

        /**
         * Follows the instance mergeLocation rule: replace the location when unset, otherwise
         * merge into it.
         */
        public final Builder mergeLocation(Location value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).mergeLocation(value);
            return this;
        }

        public final Builder clearLocation() {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).clearLocation();
            return this;
        }

        public final boolean hasRecentlyViewed() {
            return ((GetCollectionRequest) this.instance).hasRecentlyViewed();
        }

        public final RecentlyViewed getRecentlyViewed() {
            return ((GetCollectionRequest) this.instance).getRecentlyViewed();
        }

        public final Builder setRecentlyViewed(RecentlyViewed value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setRecentlyViewed(value);
            return this;
        }

        public final Builder setRecentlyViewed(com.privafen.mobileapiclient.grpc.protobuf.service.RecentlyViewed.Builder builderForValue) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setRecentlyViewed(builderForValue);
            return this;
        }

        public final Builder mergeRecentlyViewed(RecentlyViewed value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).mergeRecentlyViewed(value);
            return this;
        }

        public final Builder clearRecentlyViewed() {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).clearRecentlyViewed();
            return this;
        }

        public final int getPage() {
            return ((GetCollectionRequest) this.instance).getPage();
        }

        /**
         * Stores any int; zero is then treated as unset on the wire.
         */
        public final Builder setPage(int value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setPage(value);
            return this;
        }

        public final Builder clearPage() {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).clearPage();
            return this;
        }

        public final int getPerPage() {
            return ((GetCollectionRequest) this.instance).getPerPage();
        }

        public final Builder setPerPage(int value) {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).setPerPage(value);
            return this;
        }

        public final Builder clearPerPage() {
            copyOnWrite();
            ((GetCollectionRequest) this.instance).clearPerPage();
            return this;
        }
    }

    /**
     * The frozen prototype: all strings are empty, both ints are zero and both sub-messages are
     * unset.
     */
    public static GetCollectionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the parser that the GET_PARSER case creates on first use.
     */
    public static Parser<GetCollectionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
