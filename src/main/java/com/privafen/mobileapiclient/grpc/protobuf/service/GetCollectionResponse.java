/*
 * Immutable protobuf-lite message whose single optional field, number 1, holds a Collection
 * submessage. Readers go through hasCollection and getCollection, and changes happen only through
 * Builder, which calls the private setters on its own instance. The static parse methods pass
 * DEFAULT_INSTANCE to the library, which calls dynamicMethod to make a mutable instance and fill
 * it from the input. Serialization writes field 1 only when it is set, and the computed size is
 * cached on the message.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.Collection;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public  final class GetCollectionResponse extends
        GeneratedMessageLite<GetCollectionResponse, GetCollectionResponse.Builder> implements
        GetCollectionResponseOrBuilder {
    private GetCollectionResponse() {
    }

    public static final int COLLECTION_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent, which lets hasCollection tell "never set" apart from "set to
     * an empty Collection".
     */
    private Collection collection_;

    public boolean hasCollection() {
        return collection_ != null;
    }

    public Collection getCollection() {
        // Never returns null: an unset field reads as Collection's default instance, so
        // hasCollection is the only way to detect absence.
        return collection_ == null ? Collection.getDefaultInstance() : collection_;
    }

    private void setCollection(Collection value) {
        // Null is rejected here; clearing the field goes through clearCollection instead.
        if (value == null) {
            throw new NullPointerException();
        }
        collection_ = value;

    }

    private void setCollection(
            Collection.Builder builderForValue) {
        // The builder is built at once, so later changes to builderForValue are not seen by this
        // message.
        collection_ = builderForValue.build();

    }

    private void mergeCollection(Collection value) {
        // When a real value is already present, the fields set in value are merged into it by
        // protobuf merge rules; when the field is unset or holds the default instance, value
        // simply replaces it.
        if (collection_ != null &&
                collection_ != Collection.getDefaultInstance()) {
            collection_ =
                    Collection.newBuilder(collection_).mergeFrom(value).buildPartial();
        } else {
            collection_ = value;
        }

    }

    private void clearCollection() {  collection_ = null;

    }

    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // An unset field writes nothing, so a message with no collection serializes to zero bytes.
        if (collection_ != null) {
            output.writeMessage(1, getCollection());
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; the cached value stays valid because fields do not
        // change once the message is built.
        if (size != -1) return size;

        size = 0;
        if (collection_ != null) {
            // The size includes the field tag, the length prefix and the encoded Collection body.
            size += CodedOutputStream
                    .computeMessageSize(1, getCollection());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetCollectionResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and each
        // throws on malformed input instead of returning a partial message.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCollectionResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCollectionResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCollectionResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCollectionResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCollectionResponse parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCollectionResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The delimited form first reads a varint length, so several messages written one after
        // another can be read back from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCollectionResponse parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCollectionResponse parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCollectionResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the empty default instance gives a builder with no fields set.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetCollectionResponse prototype) {
        // Merging prototype into an empty builder yields a builder that starts as a copy of
        // prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetCollectionResponse, Builder> implements
            GetCollectionResponseOrBuilder {
        // Construct using com.privafen.mobileapiclient.grpc.protobuf.service.GetCollectionResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public boolean hasCollection() {
            return instance.hasCollection();
        }

        public Collection getCollection() {
            return instance.getCollection();
        }

        public Builder setCollection(Collection value) {
            // copyOnWrite gives the builder its own instance before each change, so messages
            // already built from it stay unchanged.
            copyOnWrite();
            instance.setCollection(value);
            return this;
        }

        public Builder setCollection(
                Collection.Builder builderForValue) {
            copyOnWrite();
            instance.setCollection(builderForValue);
            return this;
        }

        public Builder mergeCollection(Collection value) {
            copyOnWrite();
            instance.mergeCollection(value);
            return this;
        }

        public Builder clearCollection() {
            copyOnWrite();
            instance.clearCollection();
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library drives creation, building, merging and parsing through these operation
        // codes, and any code not handled falls through to the exception at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetCollectionResponse();
            }
            case IS_INITIALIZED: {
                // A non-null result means initialized; with no required fields, this message
                // always counts as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because the only field is a single message
                // reference.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetCollectionResponse other = (GetCollectionResponse) arg1;
                // The visitor decides how the two field values combine, for example keeping
                // other's value or merging it into this one.
                collection_ = visitor.visitMessage(collection_, other.collection_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                default: {
                                    // Unknown fields are skipped; skipField returns false on an
                                    // end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 shifted left by 3, or-ed with wire type 2 for
                                // length-delimited: (1 << 3) | 2 = 10.
                                case 10: {
                                    Collection.Builder subBuilder = null;
                                    if (collection_ != null) {
                                        subBuilder = collection_.toBuilder();
                                    }
                                    collection_ = input.readMessage(Collection.parser(), extensionRegistry);
                                    // If field 1 appears more than once, the new value is merged
                                    // into the earlier one rather than replacing it.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(collection_);
                                        collection_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave dynamicMethod as a RuntimeException that wraps the
                        // protobuf exception, with the partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // After the read loop ends, MERGE_FROM_STREAM falls through into this case and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking with a volatile field creates the parser only once, even
                // under concurrent first calls.
                if (PARSER == null) {    synchronized (GetCollectionResponse.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }



    private static final GetCollectionResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetCollectionResponse();
        // Freezing the shared default instance lets every caller and every empty builder start
        // from the same object.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetCollectionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetCollectionResponse> PARSER;

    public static Parser<GetCollectionResponse> parser() {
        // getParserForType reaches the GET_PARSER case, so this always returns the lazily created
        // PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
