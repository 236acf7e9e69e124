/*
 * Holds a list of Performer messages together with the int fields page and per_page and the
 * boolean more, as an immutable lite protobuf message that can be written to and read from the
 * protobuf wire format. Callers read through the public getters, while every change goes through
 * the nested Builder, which calls copyOnWrite and then the private mutators on its working
 * instance. writeTo emits the repeated field first and then each scalar only when it is not 0 or
 * false, and getSerializedSize does the same walk and caches the result. The static parse methods
 * pass DEFAULT_INSTANCE to the library, and dynamicMethod answers the library's requests to create
 * instances, merge, read from a stream, freeze the list and supply the parser.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.Performer;
import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerOrBuilder;

/**
 * Protobuf type {@code GetPerformersResponse}
 */
public  final class GetPerformersResponse extends
        com.google.protobuf.GeneratedMessageLite<
                GetPerformersResponse, GetPerformersResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:GetPerformersResponse)
        GetPerformersResponseOrBuilder {
    /**
     * Private so that new instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE and the
     * Builder; the list starts as the shared empty protobuf list rather than null, so size() and
     * get() work before anything is added.
     */
    private GetPerformersResponse() {
        performers_ = emptyProtobufList();
    }
    public static final int PERFORMERS_FIELD_NUMBER = 1;
    /**
     * May be an unmodifiable list, either the shared empty one or one frozen by MAKE_IMMUTABLE, so
     * every mutator must go through ensurePerformersIsMutable or replace the reference outright.
     */
    private com.google.protobuf.Internal.ProtobufList<Performer> performers_;
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    public java.util.List<Performer> getPerformersList() {
        // Returns the backing list itself, so a caller holding it sees later changes made through
        // the private mutators; the Builder's version wraps it in an unmodifiable view.
        return performers_;
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    public java.util.List<? extends PerformerOrBuilder>
    getPerformersOrBuilderList() {
        return performers_;
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    public int getPerformersCount() {
        return performers_.size();
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    public Performer getPerformers(int index) {
        return performers_.get(index);
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    public PerformerOrBuilder getPerformersOrBuilder(
            int index) {
        return performers_.get(index);
    }
    /**
     * Copies on first write: a frozen or shared list is swapped for a modifiable copy, while a
     * list that is already modifiable is left as is, so repeated adds after the first do not copy
     * again.
     */
    private void ensurePerformersIsMutable() {
        if (!performers_.isModifiable()) {
            performers_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(performers_);
        }
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    private void setPerformers(
            int index, Performer value) {
        // Nulls are rejected before the copy is made, so a failed call leaves the list reference
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePerformersIsMutable();
        performers_.set(index, value);
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    private void setPerformers(
            int index, Performer.Builder builderForValue) {
        // There is no explicit null check on this overload; a null builder fails with
        // NullPointerException at the build() call, after the list may already have been copied.
        ensurePerformersIsMutable();
        performers_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    private void addPerformers(Performer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePerformersIsMutable();
        performers_.add(value);
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    private void addPerformers(
            int index, Performer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePerformersIsMutable();
        performers_.add(index, value);
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    private void addPerformers(
            Performer.Builder builderForValue) {
        ensurePerformersIsMutable();
        performers_.add(builderForValue.build());
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    private void addPerformers(
            int index, Performer.Builder builderForValue) {
        ensurePerformersIsMutable();
        performers_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    private void addAllPerformers(
            Iterable<? extends Performer> values) {
        ensurePerformersIsMutable();
        // Adds each element of values in order to the end of the list; the library helper does the
        // iteration, so an empty iterable adds nothing but still leaves a modifiable copy in
        // place.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, performers_);
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    private void clearPerformers() {
        // Points back at the shared empty list instead of clearing in place, which works even when
        // the current list is frozen and needs no copy.
        performers_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    private void removePerformers(int index) {
        ensurePerformersIsMutable();
        performers_.remove(index);
    }

    /**
     * Field numbers 100 to 102 become wire tags as (number << 3) | wireType; with varint wire type
     * 0 they give 800, 808 and 816, the values matched in MERGE_FROM_STREAM.
     */
    public static final int PAGE_FIELD_NUMBER = 100;
    private int page_;
    /**
     * <code>int32 page = 100;</code>
     */
    public int getPage() {
        return page_;
    }
    /**
     * <code>int32 page = 100;</code>
     */
    private void setPage(int value) {

        page_ = value;
    }
    /**
     * <code>int32 page = 100;</code>
     */
    private void clearPage() {

        page_ = 0;
    }

    public static final int PER_PAGE_FIELD_NUMBER = 101;
    private int perPage_;
    /**
     * <code>int32 per_page = 101;</code>
     */
    public int getPerPage() {
        return perPage_;
    }
    /**
     * <code>int32 per_page = 101;</code>
     */
    private void setPerPage(int value) {

        perPage_ = value;
    }
    /**
     * <code>int32 per_page = 101;</code>
     */
    private void clearPerPage() {

        perPage_ = 0;
    }

    public static final int MORE_FIELD_NUMBER = 102;
    private boolean more_;
    /**
     * <code>bool more = 102;</code>
     */
    public boolean getMore() {
        return more_;
    }
    /**
     * <code>bool more = 102;</code>
     */
    private void setMore(boolean value) {

        more_ = value;
    }
    /**
     * <code>bool more = 102;</code>
     */
    private void clearMore() {

        more_ = false;
    }

    /**
     * Field order on the wire is performers, then page, per_page and more, matching the sizes
     * added up in getSerializedSize.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Each Performer is written as a length-delimited entry with tag 10, once per element; an
        // empty list writes nothing.
        for (int i = 0; i < performers_.size(); i++) {
            output.writeMessage(1, performers_.get(i));
        }
        // Zero is the proto3 default and is skipped, which is lossless because a reader that finds
        // no field 100 leaves page_ at 0; the same holds for per_page and more below.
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
        // memoizedSerializedSize is -1 until the first call; afterwards the cached total is
        // returned, so it is only right as long as the fields do not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < performers_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, performers_.get(i));
        }
        // The tag 800 needs two varint bytes, so for example page_ = 5 adds 2 + 1 = 3 bytes, while
        // a negative int32 is sign-extended and its value takes 10 bytes.
        if (page_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(100, page_);
        }
        if (perPage_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(101, perPage_);
        }
        // more_ only counts when true, adding two tag bytes plus one value byte, so 3 bytes in
        // total.
        if (more_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(102, more_);
        }
        // Stores the total so later writeTo or delimited writes can get the length without walking
        // the performers again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; malformed input surfaces
     * as InvalidProtocolBufferException, or IOException for the stream forms.
     */
    public static GetPerformersResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetPerformersResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPerformersResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetPerformersResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPerformersResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetPerformersResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static GetPerformersResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPerformersResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPerformersResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetPerformersResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default, so a new builder has an empty list, 0 for both ints and
     * false for more until it is set.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder: repeated performers are appended to the empty list,
     * and scalar values come from prototype.
     */
    public static Builder newBuilder(GetPerformersResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetPerformersResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetPerformersResponse, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetPerformersResponse)
            GetPerformersResponseOrBuilder {
        // Construct using com.privafen.mobileapiclient.grpc.protobuf.service.GetPerformersResponse.newBuilder()
        private Builder() {
            // The builder wraps a working instance of the message; copyOnWrite in each mutator
            // gives it its own instance when needed, so a message already returned by build() is
            // not changed by later builder calls.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public java.util.List<Performer> getPerformersList() {
            // The unmodifiable view stops callers from changing the working instance's list behind
            // copyOnWrite, but it is a live view and reflects later builder changes.
            return java.util.Collections.unmodifiableList(
                    instance.getPerformersList());
        }
        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public int getPerformersCount() {
            return instance.getPerformersCount();
        }
        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public Performer getPerformers(int index) {
            return instance.getPerformers(index);
        }
        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public Builder setPerformers(
                int index, Performer value) {
            // copyOnWrite must run before the instance mutator; calling the mutator first could
            // change a message already handed out by build().
            copyOnWrite();
            instance.setPerformers(index, value);
            return this;
        }
        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public Builder setPerformers(
                int index, Performer.Builder builderForValue) {
            copyOnWrite();
            instance.setPerformers(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public Builder addPerformers(Performer value) {
            copyOnWrite();
            instance.addPerformers(value);
            return this;
        }
        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public Builder addPerformers(
                int index, Performer value) {
            copyOnWrite();
            instance.addPerformers(index, value);
            return this;
        }
        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public Builder addPerformers(
                Performer.Builder builderForValue) {
            copyOnWrite();
            instance.addPerformers(builderForValue);
            return this;
        }
        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public Builder addPerformers(
                int index, Performer.Builder builderForValue) {
            copyOnWrite();
            instance.addPerformers(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public Builder addAllPerformers(
                Iterable<? extends Performer> values) {
            copyOnWrite();
            instance.addAllPerformers(values);
            return this;
        }
        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public Builder clearPerformers() {
            copyOnWrite();
            instance.clearPerformers();
            return this;
        }
        /**
         * <code>repeated .Performer performers = 1;</code>
         */
        public Builder removePerformers(int index) {
            copyOnWrite();
            instance.removePerformers(index);
            return this;
        }

        /**
         * <code>int32 page = 100;</code>
         */
        public int getPage() {
            return instance.getPage();
        }
        /**
         * <code>int32 page = 100;</code>
         */
        public Builder setPage(int value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }
        /**
         * <code>int32 page = 100;</code>
         */
        public Builder clearPage() {
            copyOnWrite();
            instance.clearPage();
            return this;
        }

        /**
         * <code>int32 per_page = 101;</code>
         */
        public int getPerPage() {
            return instance.getPerPage();
        }
        /**
         * <code>int32 per_page = 101;</code>
         */
        public Builder setPerPage(int value) {
            copyOnWrite();
            instance.setPerPage(value);
            return this;
        }
        /**
         * <code>int32 per_page = 101;</code>
         */
        public Builder clearPerPage() {
            copyOnWrite();
            instance.clearPerPage();
            return this;
        }

        /**
         * <code>bool more = 102;</code>
         */
        public boolean getMore() {
            return instance.getMore();
        }
        /**
         * <code>bool more = 102;</code>
         */
        public Builder setMore(boolean value) {
            copyOnWrite();
            instance.setMore(value);
            return this;
        }
        /**
         * <code>bool more = 102;</code>
         */
        public Builder clearMore() {
            copyOnWrite();
            instance.clearMore();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetPerformersResponse)
    }
    /**
     * Single dispatch point through which the lite runtime asks for instance creation, freezing,
     * merging, stream parsing, the default instance and the parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Builders and parsing start from this blank instance, whose performers list is the
            // shared empty one until the first add copies it.
            case NEW_MUTABLE_INSTANCE: {
                return new GetPerformersResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Only the list needs freezing; the int and boolean fields cannot be changed from
            // outside because their setters are private.
            case MAKE_IMMUTABLE: {
                performers_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this field by field; the visitor decides which value survives, and
            // the boolean flags tell it whether each side holds a non-default value.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetPerformersResponse other = (GetPerformersResponse) arg1;
                performers_= visitor.visitList(performers_, other.performers_);
                // Passing page_ != 0 as the has-value flag means a 0 in other is treated as unset,
                // so merging a message whose page_ is 0 does not reset a nonzero page_ here.
                page_ = visitor.visitInt(page_ != 0, page_,
                        other.page_ != 0, other.page_);
                perPage_ = visitor.visitInt(perPage_ != 0, perPage_,
                        other.perPage_ != 0, other.perPage_);
                more_ = visitor.visitBoolean(more_ != false, more_,
                        other.more_ != false, other.more_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag returns 0 at end of input or an end-group tag makes
                // skipField return false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); each occurrence
                                // appends one Performer, so entries split across the input
                                // accumulate instead of replacing each other.
                                case 10: {
                                    if (!performers_.isModifiable()) {
                                        performers_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(performers_);
                                    }
                                    // Copies the list on the first entry because this instance may
                                    // hold the shared empty list, which cannot be modified.
                                    performers_.add(input.readMessage(Performer.parser(), extensionRegistry));
                                    break;
                                }
                                // For the scalar fields a later occurrence overwrites an earlier
                                // one, so with page sent twice as 2 and then 7, page_ ends as 7.
                                case 800: {
                                    page_ = input.readInt32();
                                    break;
                                }
                                case 808: {
                                    perPage_ = input.readInt32();
                                    break;
                                }
                                case 816: {
                                    more_ = input.readBool();
                                    break;
                                }
                                // Unknown tags are read past and dropped, so input carrying fields
                                // this class does not know about still parses.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches this partly filled instance to the exception before wrapping it
                        // in an unchecked RuntimeException, so the fields read before the error
                        // stay reachable.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message and the partial instance, so callers see one failure
                        // type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // falls through: a finished stream merge returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser at most once
                // even when threads race, and the unsynchronized first read avoids locking after
                // it exists.
                if (PARSER == null) {
                    synchronized (GetPerformersResponse.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<GetPerformersResponse>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private int bitField0_;


    /**
     * Shared prototype with every field at its default; parse methods and newBuilder start from
     * it.
     */
    private static final GetPerformersResponse DEFAULT_INSTANCE = new GetPerformersResponse();
    static {
        // Freezing it in the static initializer makes its performers list unmodifiable before any
        // code can reach it, so ensurePerformersIsMutable always copies rather than changing the
        // shared list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetPerformersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER case; volatile so a thread that sees it non-null also sees
     * the fully constructed parser.
     */
    private static volatile com.google.protobuf.Parser<GetPerformersResponse> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case, so it returns the same
     * lazily created PARSER instance.
     */
    public static com.google.protobuf.Parser<GetPerformersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
