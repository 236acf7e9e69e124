/*
 * Holds a request with two string fields, a purchase id (field 1) and a session token (field 2),
 * as a protocol buffers lite message. The message is read-only to callers, and the Builder changes
 * a private copy through copyOnWrite before each set or clear. Parsing starts from the frozen
 * DEFAULT_INSTANCE and reaches dynamicMethod with MERGE_FROM_STREAM, which reads tags into the two
 * fields. Serialization writes only non-empty fields and caches its size in
 * memoizedSerializedSize.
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

public final class GetPurchaseRequest extends GeneratedMessageLite<GetPurchaseRequest, GetPurchaseRequest.Builder> implements GetPurchaseRequestOrBuilder {
    /**
     * Shared frozen instance that every parse, newBuilder call and clear starts from; the static
     * block at the end makes it immutable.
     */
    private static final GetPurchaseRequest DEFAULT_INSTANCE = new GetPurchaseRequest();
    /**
     * Built lazily under GET_PARSER; volatile so the double-checked locking there publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser<GetPurchaseRequest> PARSER = null;
    public static final int PURCHASE_ID_FIELD_NUMBER = 1;
    /**
     * An empty string counts as unset: writeTo and getSerializedSize skip it, so it never reaches
     * the wire.
     */
    private String purchaseId_ = "";
    public static final int SESSION_TOKEN_FIELD_NUMBER = 2;
    private String sessionToken_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetPurchaseRequest, Builder> implements GetPurchaseRequestOrBuilder {
        private Builder() {
            super(GetPurchaseRequest.DEFAULT_INSTANCE);
        }

        public String getPurchaseId() {
            return ((GetPurchaseRequest) this.instance).getPurchaseId();
        }

        public ByteString getPurchaseIdBytes() {
            return ((GetPurchaseRequest) this.instance).getPurchaseIdBytes();
        }

        public Builder setPurchaseId(String value) {
            // Copies the instance first if it may already be shared with a built message, so
            // earlier results of build are not changed.
            copyOnWrite();
            ((GetPurchaseRequest) this.instance).setPurchaseId(value);
            return this;
        }

        public Builder clearPurchaseId() {
            copyOnWrite();
            ((GetPurchaseRequest) this.instance).clearPurchaseId();
            return this;
        }

        public Builder setPurchaseIdBytes(ByteString value) {
            copyOnWrite();
            ((GetPurchaseRequest) this.instance).setPurchaseIdBytes(value);
            return this;
        }

        public String getSessionToken() {
            return ((GetPurchaseRequest) this.instance).getSessionToken();
        }

        public ByteString getSessionTokenBytes() {
            return ((GetPurchaseRequest) this.instance).getSessionTokenBytes();
        }

        public Builder setSessionToken(String value) {
            copyOnWrite();
            ((GetPurchaseRequest) this.instance).setSessionToken(value);
            return this;
        }

        public Builder clearSessionToken() {
            copyOnWrite();
            ((GetPurchaseRequest) this.instance).clearSessionToken();
            return this;
        }

        public Builder setSessionTokenBytes(ByteString value) {
            copyOnWrite();
            ((GetPurchaseRequest) this.instance).setSessionTokenBytes(value);
            return this;
        }
    }

    private GetPurchaseRequest() {
    }

    public String getPurchaseId() {
        return this.purchaseId_;
    }

    public ByteString getPurchaseIdBytes() {
        // Encodes the string again on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.purchaseId_);
    }

    /**
     * Null is rejected with NullPointerException, while an empty string is accepted and has the
     * same effect as clearing.
     */
    private void setPurchaseId(String value) {
        if (value != null) {
            this.purchaseId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPurchaseId() {
        // Takes the value from the default instance, which is the field initializer, so clearing
        // and never setting give the same wire output.
        this.purchaseId_ = getDefaultInstance().getPurchaseId();
    }

    private void setPurchaseIdBytes(ByteString value) {
        if (value != null) {
            // Throws on bytes that are not valid UTF-8 before decoding, so the field never holds a
            // lossy decode.
            checkByteStringIsUtf8(value);
            this.purchaseId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getSessionToken() {
        return this.sessionToken_;
    }

    public ByteString getSessionTokenBytes() {
        return ByteString.copyFromUtf8(this.sessionToken_);
    }

    private void setSessionToken(String value) {
        if (value != null) {
            this.sessionToken_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSessionToken() {
        this.sessionToken_ = getDefaultInstance().getSessionToken();
    }

    private void setSessionTokenBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.sessionToken_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, and the same emptiness checks are
        // used in getSerializedSize so the two always agree.
        if (!this.purchaseId_.isEmpty()) {
            output.writeString(1, getPurchaseId());
        }
        if (!this.sessionToken_.isEmpty()) {
            output.writeString(2, getSessionToken());
        }
    }

    public int getSerializedSize() {
        // -1 marks "not yet computed". Caching is sound because a built message no longer changes.
        // Example: purchaseId "abc" and an empty token give 1 tag byte + 1 length byte + 3 = 5.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.purchaseId_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, getPurchaseId());
        }
        if (!this.sessionToken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSessionToken());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetPurchaseRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetPurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPurchaseRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPurchaseRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPurchaseRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPurchaseRequest parseFrom(InputStream input) throws IOException {
        return (GetPurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPurchaseRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static GetPurchaseRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetPurchaseRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPurchaseRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPurchaseRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPurchaseRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetPurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPurchaseRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance ends in NEW_BUILDER below, giving a builder over an
        // empty message.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetPurchaseRequest prototype) {
        // The merge goes through VISIT, so only the prototype's non-empty fields are copied in.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point the lite runtime calls for creating, merging, freezing and parsing;
     * cases that break out of the switch return DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPurchaseRequest();
            // Any non-null result means initialized; neither field is required, so no check is
            // needed.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Both fields are immutable Strings, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetPurchaseRequest other = (GetPurchaseRequest) arg1;
                // During a merge each field takes other's value when other's is non-empty and
                // otherwise keeps its own; e.g. this "a" merged with other "" stays "a".
                this.purchaseId_ = visitor.visitString(!this.purchaseId_.isEmpty(), this.purchaseId_, !other.purchaseId_.isEmpty(), other.purchaseId_);
                this.sessionToken_ = visitor.visitString(!this.sessionToken_.isEmpty(), this.sessionToken_, !other.sessionToken_.isEmpty(), other.sessionToken_);
                MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type: 10 is field 1 and 18 is field
                        // 2, both length-delimited (type 2). Tag 0 means the input has ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If the field appears twice, the later value overwrites the earlier
                            // one; the read fails on invalid UTF-8.
                            this.purchaseId_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.sessionToken_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // together with the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are turned into InvalidProtocolBufferException with the
                        // same text, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return of DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetPurchaseRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static GetPurchaseRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetPurchaseRequest> parser() {
        // Goes through GET_PARSER, so every caller gets the same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order. Freezing it forces builders to copy before they write.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
