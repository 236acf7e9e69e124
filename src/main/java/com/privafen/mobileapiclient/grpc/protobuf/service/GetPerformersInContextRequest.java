/*
 * Defines a protobuf-lite request message with two UTF-8 string fields (numbers 1 and 2) and one
 * int32 field (number 10), plus a Builder that is the only public way to change them. The private
 * setters change the message directly, and the Builder calls copyOnWrite before each one so that a
 * shared instance is never modified. Serialization runs through writeTo and getSerializedSize,
 * which both skip any field still at its default. Parsing goes from the static parseFrom overloads
 * into the MERGE_FROM_STREAM loop in dynamicMethod. A single immutable DEFAULT_INSTANCE seeds
 * parsers, builders and the values that the clear methods restore.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class GetPerformersInContextRequest extends GeneratedMessageLite<GetPerformersInContextRequest, GetPerformersInContextRequest.Builder> implements GetPerformersInContextRequestOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 2;
    /**
     * Shared empty message, frozen in the static block, and used as the prototype for parsing, for
     * new builders and for the clear methods.
     */
    private static final GetPerformersInContextRequest DEFAULT_INSTANCE = new GetPerformersInContextRequest();
    public static final int METRO_FIELD_NUMBER = 1;
    public static final int NUM_EVENTS_FIELD_NUMBER = 10;
    /**
     * Created lazily by GET_PARSER with double-checked locking; volatile so that other threads see
     * the parser only once it is fully built.
     */
    private static volatile Parser<GetPerformersInContextRequest> PARSER;
    private String category_ = "";
    private String metro_ = "";
    private int numEvents_;

    private GetPerformersInContextRequest() {
    }

    public String getMetro() {
        return this.metro_;
    }

    public ByteString getMetroBytes() {
        // Encodes the string on each call instead of caching it, so every call allocates a new
        // ByteString.
        return ByteString.copyFromUtf8(this.metro_);
    }

    private void setMetro(String value) {
        // Rejects null so the field stays non-null, which writeTo, getSerializedSize and VISIT
        // rely on when they call isEmpty.
        if (value != null) {
            this.metro_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMetro() {
        // Puts back the default empty string, so writeTo omits the field afterwards.
        this.metro_ = getDefaultInstance().getMetro();
    }

    private void setMetroBytes(ByteString value) {
        if (value != null) {
            // Throws if the bytes are not valid UTF-8, so invalid text never reaches the field.
            checkByteStringIsUtf8(value);
            this.metro_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getCategory() {
        return this.category_;
    }

    public ByteString getCategoryBytes() {
        return ByteString.copyFromUtf8(this.category_);
    }

    private void setCategory(String value) {
        if (value != null) {
            this.category_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCategory() {
        this.category_ = getDefaultInstance().getCategory();
    }

    private void setCategoryBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.category_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public int getNumEvents() {
        return this.numEvents_;
    }

    /**
     * Any int is accepted; zero is the default and is not written to the wire.
     */
    private void setNumEvents(int value) {
        this.numEvents_ = value;
    }

    private void clearNumEvents() {
        this.numEvents_ = 0;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // A field equal to its default (empty string or zero) is skipped, so a fresh message
        // writes no bytes at all. The order 1, 2, 10 matches getSerializedSize.
        if (!this.metro_.isEmpty()) {
            output.writeString(1, getMetro());
        }
        if (!this.category_.isEmpty()) {
            output.writeString(2, getCategory());
        }
        int i = this.numEvents_;
        if (i != 0) {
            output.writeInt32(10, i);
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; otherwise the cached value is returned without
        // recounting.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.metro_.isEmpty()) {
            // For metro "NYC" this adds 1 tag byte + 1 length byte + 3 text bytes = 5.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getMetro());
        }
        if (!this.category_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getCategory());
        }
        int i = this.numEvents_;
        if (i != 0) {
            // The value 5 costs 2 bytes here, while any negative value costs 11 bytes (1 tag byte
            // plus a 10-byte sign-extended varint).
            size2 += CodedOutputStream.computeInt32Size(10, i);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static GetPerformersInContextRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPerformersInContextRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPerformersInContextRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPerformersInContextRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPerformersInContextRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPerformersInContextRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPerformersInContextRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPerformersInContextRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPerformersInContextRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPerformersInContextRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetPerformersInContextRequest prototype) {
        // Starts from the empty default and merges the prototype's non-default fields into the
        // builder's own copy.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single hook through which the GeneratedMessageLite base asks for new instances, builders,
     * merging, stream parsing and the parser; the case chosen decides how arg0 and arg1 are cast.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPerformersInContextRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetPerformersInContextRequest other = (GetPerformersInContextRequest) arg1;
                // For each side, the visitor is told whether the field differs from its default,
                // so a merging visitor can keep this value when the other one is empty or zero.
                this.metro_ = visitor.visitString(!this.metro_.isEmpty(), this.metro_, !other.metro_.isEmpty(), other.metro_);
                this.category_ = visitor.visitString(!this.category_.isEmpty(), this.category_, !other.category_.isEmpty(), other.category_);
                this.numEvents_ = visitor.visitInt(this.numEvents_ != 0, this.numEvents_, other.numEvents_ != 0, other.numEvents_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number times 8 plus the wire type: 10 is field 1
                        // length-delimited, 18 is field 2 length-delimited, and 80 is field 10
                        // varint. A tag of 0 means end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A later occurrence of the same field overwrites the earlier one,
                                // and non-UTF-8 bytes raise InvalidProtocolBufferException.
                                this.metro_ = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 18) {
                                this.category_ = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 80) {
                                this.numEvents_ = input.readInt32();
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked, with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // A plain I/O failure is first turned into an
                        // InvalidProtocolBufferException that carries the same message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetPerformersInContextRequest.class) {
                        // Checked again under the class lock so that two threads racing here
                        // create only one parser.
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static GetPerformersInContextRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetPerformersInContextRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the shared default, so builders must copy it before making any change.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a message instance and forwards reads to it. Every mutator calls copyOnWrite first, so
     * an instance already handed out, including the default, is copied instead of changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetPerformersInContextRequest, Builder> implements GetPerformersInContextRequestOrBuilder {
        private Builder() {
            super(GetPerformersInContextRequest.DEFAULT_INSTANCE);
        }

        public String getMetro() {
            return this.instance.getMetro();
        }

        public ByteString getMetroBytes() {
            return this.instance.getMetroBytes();
        }

        public Builder setMetro(String value) {
            copyOnWrite();
            ((GetPerformersInContextRequest) this.instance).setMetro(value);
            return this;
        }

        public Builder clearMetro() {
            copyOnWrite();
            ((GetPerformersInContextRequest) this.instance).clearMetro();
            return this;
        }

        public Builder setMetroBytes(ByteString value) {
            copyOnWrite();
            ((GetPerformersInContextRequest) this.instance).setMetroBytes(value);
            return this;
        }

        public String getCategory() {
            return this.instance.getCategory();
        }

        public ByteString getCategoryBytes() {
            return this.instance.getCategoryBytes();
        }

        public Builder setCategory(String value) {
            copyOnWrite();
            ((GetPerformersInContextRequest) this.instance).setCategory(value);
            return this;
        }

        public Builder clearCategory() {
            copyOnWrite();
            ((GetPerformersInContextRequest) this.instance).clearCategory();
            return this;
        }

        public Builder setCategoryBytes(ByteString value) {
            copyOnWrite();
            ((GetPerformersInContextRequest) this.instance).setCategoryBytes(value);
            return this;
        }

        public int getNumEvents() {
            return this.instance.getNumEvents();
        }

        public Builder setNumEvents(int value) {
            copyOnWrite();
            ((GetPerformersInContextRequest) this.instance).setNumEvents(value);
            return this;
        }

        public Builder clearNumEvents() {
            copyOnWrite();
            ((GetPerformersInContextRequest) this.instance).clearNumEvents();
            return this;
        }
    }
}
