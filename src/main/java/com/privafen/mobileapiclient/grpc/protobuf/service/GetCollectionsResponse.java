/*
 * Holds a reply message that carries a repeated list of Collection messages, built on the protobuf
 * lite runtime. A built message stays unchanged because the private add, set and remove methods
 * are reached only through the nested Builder, which calls copyOnWrite first. The static parseFrom
 * overloads hand DEFAULT_INSTANCE to the runtime. The runtime then calls dynamicMethod to create
 * an instance, read tags from the stream and freeze the list. Serialization writes each list
 * element as field 1 and caches the computed byte size.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

public final class GetCollectionsResponse extends
        com.google.protobuf.GeneratedMessageLite<
                GetCollectionsResponse, GetCollectionsResponse.Builder> implements
        GetCollectionsResponseOrBuilder {
    private GetCollectionsResponse() {
        // Starts from the runtime's empty list, which may not be modifiable, so every mutator goes
        // through ensureCollectionsIsMutable or replaces the list before changing it.
        collections_ = emptyProtobufList();
    }

    public static final int COLLECTIONS_FIELD_NUMBER = 1;
    /**
     * Backing list for field 1. The getters below return it directly, so callers see the message's
     * own list, which is frozen once MAKE_IMMUTABLE has run.
     */
    private com.google.protobuf.Internal.ProtobufList<com.privafen.mobileapiclient.grpc.protobuf.model.Collection> collections_;
    @Override
    public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.Collection> getCollectionsList() {
        return collections_;
    }
    /**
     * Returns the same list as getCollectionsList, typed for the OrBuilder view.
     * GetCollectionsResponseOrBuilder does not declare it.
     */
    public java.util.List<? extends com.privafen.mobileapiclient.grpc.protobuf.model.CollectionOrBuilder>
    getCollectionsOrBuilderList() {
        return collections_;
    }
    @Override
    public int getCollectionsCount() {
        return collections_.size();
    }
    @Override
    public com.privafen.mobileapiclient.grpc.protobuf.model.Collection getCollections(int index) {
        // An index outside 0 to count minus one throws IndexOutOfBoundsException from the list's
        // get.
        return collections_.get(index);
    }
    public com.privafen.mobileapiclient.grpc.protobuf.model.CollectionOrBuilder getCollectionsOrBuilder(
            int index) {
        return collections_.get(index);
    }
    /**
     * Copy-on-write for the list. A frozen list, such as the default one or one from a built
     * message, is replaced by a modifiable copy before the first change. An already modifiable
     * list is reused, so a run of adds copies at most once.
     */
    private void ensureCollectionsIsMutable() {
        if (!collections_.isModifiable()) {
            collections_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(collections_);
        }
    }

    private void setCollections(
            int index, com.privafen.mobileapiclient.grpc.protobuf.model.Collection value) {
        // Rejects null before touching the list, so a failed call leaves collections_ unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCollectionsIsMutable();
        collections_.set(index, value);
    }
    private void setCollections(
            int index, com.privafen.mobileapiclient.grpc.protobuf.model.Collection.Builder builderForValue) {
        ensureCollectionsIsMutable();
        // Stores the built message rather than the builder, so later edits to builderForValue do
        // not reach this list.
        collections_.set(index, builderForValue.build());
    }
    private void addCollections(com.privafen.mobileapiclient.grpc.protobuf.model.Collection value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCollectionsIsMutable();
        collections_.add(value);
    }
    private void addCollections(
            int index, com.privafen.mobileapiclient.grpc.protobuf.model.Collection value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCollectionsIsMutable();
        collections_.add(index, value);
    }
    private void addCollections(
            com.privafen.mobileapiclient.grpc.protobuf.model.Collection.Builder builderForValue) {
        ensureCollectionsIsMutable();
        collections_.add(builderForValue.build());
    }
    private void addCollections(
            int index, com.privafen.mobileapiclient.grpc.protobuf.model.Collection.Builder builderForValue) {
        ensureCollectionsIsMutable();
        collections_.add(index, builderForValue.build());
    }
    private void addAllCollections(
            Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.Collection> values) {
        ensureCollectionsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, collections_);
    }
    private void clearCollections() {
        // Swaps in the empty list instead of clearing in place, so no mutable copy is needed.
        collections_ = emptyProtobufList();
    }
    private void removeCollections(int index) {
        ensureCollectionsIsMutable();
        // Shifts later elements down by one. An index out of range throws from the list.
        collections_.remove(index);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Writes the elements in list order, each as a length-delimited field 1. An empty list
        // writes nothing, which gives a zero-byte message.
        for (int i = 0; i < collections_.size(); i++) {
            output.writeMessage(1, collections_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the size is first computed, and the cached value is
        // reused after that. This relies on the message no longer changing once it is measured.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < collections_.size(); i++) {
            // Each element costs its tag, a varint length and its own bytes. For example, one
            // Collection of 5 bytes adds 1 + 1 + 5 = 7.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, collections_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the runtime fills a
     * new instance through the MERGE_FROM_STREAM case of dynamicMethod.
     */
    public static GetCollectionsResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetCollectionsResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCollectionsResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetCollectionsResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCollectionsResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetCollectionsResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message, so several messages can follow one another
     * in one stream.
     */
    public static GetCollectionsResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCollectionsResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCollectionsResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetCollectionsResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast is needed because toBuilder is declared on the generic base. The builder starts
        // from an empty message.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetCollectionsResponse prototype) {
        // Copies the prototype's list into the new builder's message and leaves the prototype
        // unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end for the message. Every mutator first calls copyOnWrite, so a message
     * already returned by build stays unchanged. It then delegates to the private method of the
     * same name on instance and returns this so calls can be chained.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetCollectionsResponse, Builder> implements
            GetCollectionsResponseOrBuilder {
        // Construct using com.privafen.mobileapiclient.grpc.protobuf.service.GetCollectionsResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.Collection> getCollectionsList() {
            // The list is wrapped as unmodifiable so callers cannot change it without going
            // through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getCollectionsList());
        }
        @Override
        public int getCollectionsCount() {
            return instance.getCollectionsCount();
        }
        @Override
        public com.privafen.mobileapiclient.grpc.protobuf.model.Collection getCollections(int index) {
            return instance.getCollections(index);
        }
        public Builder setCollections(
                int index, com.privafen.mobileapiclient.grpc.protobuf.model.Collection value) {
            copyOnWrite();
            instance.setCollections(index, value);
            return this;
        }
        public Builder setCollections(
                int index, com.privafen.mobileapiclient.grpc.protobuf.model.Collection.Builder builderForValue) {
            copyOnWrite();
            instance.setCollections(index, builderForValue);
            return this;
        }
        public Builder addCollections(com.privafen.mobileapiclient.grpc.protobuf.model.Collection value) {
            copyOnWrite();
            instance.addCollections(value);
            return this;
        }
        public Builder addCollections(
                int index, com.privafen.mobileapiclient.grpc.protobuf.model.Collection value) {
            copyOnWrite();
            instance.addCollections(index, value);
            return this;
        }
        public Builder addCollections(
                com.privafen.mobileapiclient.grpc.protobuf.model.Collection.Builder builderForValue) {
            copyOnWrite();
            instance.addCollections(builderForValue);
            return this;
        }
        public Builder addCollections(
                int index, com.privafen.mobileapiclient.grpc.protobuf.model.Collection.Builder builderForValue) {
            copyOnWrite();
            instance.addCollections(index, builderForValue);
            return this;
        }
        public Builder addAllCollections(
                Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.Collection> values) {
            copyOnWrite();
            instance.addAllCollections(values);
            return this;
        }
        public Builder clearCollections() {
            copyOnWrite();
            instance.clearCollections();
            return this;
        }
        public Builder removeCollections(int index) {
            copyOnWrite();
            instance.removeCollections(index);
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Hook that the lite runtime calls for each lifecycle step. A method kind that is not
        // handled ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetCollectionsResponse();
            }
            case IS_INITIALIZED: {
                // Answers without inspecting any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so later mutators must copy it first. The static block applies
                // this to DEFAULT_INSTANCE.
                collections_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetCollectionsResponse other = (GetCollectionsResponse) arg1;
                // The runtime's visitor builds the combined list from this list and other's, and
                // the result replaces collections_.
                collections_= visitor.visitList(collections_, other.collections_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops tag by tag until the end of input, where readTag returns 0, or until
                // skipField cannot skip a tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped rather than kept. When skipField
                                    // returns false, the loop stops.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // field 1, length-delimited message
                                case 10: {
                                    // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10.
                                    // A list from an earlier state may be frozen, so it is copied
                                    // before the first add.
                                    if (!collections_.isModifiable()) {
                                        collections_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(collections_);
                                    }
                                    collections_.add(
                                            input.readMessage(com.privafen.mobileapiclient.grpc.protobuf.model.Collection.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaching this to the exception keeps the fields read so far. The
                        // RuntimeException wrapper is needed because dynamicMethod declares no
                        // checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message, so callers unwrap one failure type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so once its loop ends it falls through into this
            // case and also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetCollectionsResponse> parser = PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so at most one parser is created even when threads race.
                if (parser == null) {
                    synchronized (GetCollectionsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetCollectionsResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetCollectionsResponse DEFAULT_INSTANCE;
    static {
        // Created and frozen once when the class loads. The parse methods, newBuilder and
        // getDefaultInstance all share it, so it must never be mutated.
        DEFAULT_INSTANCE = new GetCollectionsResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetCollectionsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetCollectionsResponse> PARSER;

    public static com.google.protobuf.Parser<GetCollectionsResponse> parser() {
        // Reaches the GET_PARSER case, which creates the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
