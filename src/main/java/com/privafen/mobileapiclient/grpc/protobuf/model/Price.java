/*
 * Price is an immutable protocol-buffers-lite message carrying two signed 64-bit integers, prefee
 * and total. It follows the same flow as Position: Builder copies on write and calls private
 * setters, encoding skips zero values, and dynamicMethod serves the runtime's create, merge, parse
 * and parser requests. Values are encoded as int64 varints, so small positive amounts are compact
 * and negative ones always take ten bytes. DEFAULT_INSTANCE is frozen at class load and serves as
 * the prototype for every parse and new builder.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Price extends GeneratedMessageLite<Price, Price.Builder> implements PriceOrBuilder {
    /**
     * Shared all-zero prototype used by every parseFrom and newBuilder call; the static block
     * makes it immutable.
     */
    private static final Price DEFAULT_INSTANCE = new Price();
    /**
     * volatile so the double-checked lazy creation in GET_PARSER publishes a complete parser to
     * other threads.
     */
    private static volatile Parser<Price> PARSER = null;
    /**
     * These numbers give the wire tags 8 and 16 checked in MERGE_FROM_STREAM; the two places must
     * change together.
     */
    public static final int PREFEE_FIELD_NUMBER = 1;
    public static final int TOTAL_FIELD_NUMBER = 2;
    /**
     * 0 stands for "unset": such a value is not written and reads back as 0.
     */
    private long prefee_;
    private long total_;

    private Price() {
    }

    @Override
    public long getPrefee() {
        return this.prefee_;
    }

    /**
     * Private so that only Builder, after copyOnWrite, can change a value.
     */
    private void setPrefee(long value) {
        this.prefee_ = value;
    }

    private void clearPrefee() {
        this.prefee_ = 0;
    }

    @Override
    public long getTotal() {
        return this.total_;
    }

    private void setTotal(long value) {
        this.total_ = value;
    }

    private void clearTotal() {
        this.total_ = 0;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        long prefee = this.prefee_;
        // Zero is left out of the output, so a cleared field and a never-set field encode the same
        // way.
        if (prefee != 0) {
            output.writeInt64(1, prefee);
        }
        long total = this.total_;
        if (total != 0) {
            output.writeInt64(2, total);
        }
    }

    /**
     * Cached in memoizedSerializedSize after the first call, with -1 meaning not yet computed;
     * relies on the fields staying fixed afterwards.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long prefee = this.prefee_;
        if (prefee != 0) {
            // One tag byte plus the varint: prefee=100 costs 1+1 = 2 bytes, 300 costs 1+2 = 3, and
            // -1 costs 1+10 = 11, because negative int64 values always use ten varint bytes.
            size2 = 0 + CodedOutputStream.computeInt64Size(1, prefee);
        }
        long total = this.total_;
        if (total != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, total);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * The overloads differ only in input source; each passes DEFAULT_INSTANCE as the type
     * prototype, and malformed bytes raise InvalidProtocolBufferException.
     */
    public static Price parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Price parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Price parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Price parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Price parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Price parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body; returns null if the stream is already
     * exhausted.
     */
    public static Price parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Price parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Price parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Price parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Zero fields of prototype count as absent, so only its nonzero values are copied into the new
     * builder.
     */
    public static Builder newBuilder(Price prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Runtime dispatch point; the meaning of arg0 and arg1 depends on which MethodToInvoke is
     * requested.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Price();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // The visitor sees "value is nonzero" as presence for each side; when merging, a
            // nonzero value from other replaces this one, while a zero from other leaves this
            // value as it was.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Price other = (Price) arg1;
                this.prefee_ = visitor.visitLong(this.prefee_ != 0, this.prefee_, other.prefee_ != 0, other.prefee_);
                this.total_ = visitor.visitLong(this.total_ != 0, this.total_, other.total_ != 0, other.total_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // Loops until readTag returns 0 at end of input or skipField reports an end-group tag;
            // later occurrences of a field overwrite earlier ones.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag = (field number << 3) | wire type, with varint as wire type 0:
                            // field 1 gives 8 and field 2 gives 16.
                            if (tag == 8) {
                                this.prefee_ = input.readInt64();
                                continue;
                            }
                            if (tag == 16) {
                                this.total_ = input.readInt64();
                                continue;
                            }
                            // Fields with other tags are skipped and not kept.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Carries the partly read message along with the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Turns plain I/O errors into InvalidProtocolBufferException so callers
                        // handle one error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            // Creates the parser once under the class lock; later calls skip the lock.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Price.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by GET_DEFAULT_INSTANCE and after a completed stream merge.
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezes the shared prototype once, at class load.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Price getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Price> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Holds a Price in instance and copies it before each write, so built messages and
     * DEFAULT_INSTANCE are never changed through the builder.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Price, Builder> implements PriceOrBuilder {
        private Builder() {
            super(Price.DEFAULT_INSTANCE);
        }

        @Override
        public long getPrefee() {
            return ((Price) this.instance).getPrefee();
        }

        public Builder setPrefee(long value) {
            // Must come before the setter; otherwise the write would change the shared instance,
            // which starts out as DEFAULT_INSTANCE.
            copyOnWrite();
            ((Price) this.instance).setPrefee(value);
            return this;
        }

        public Builder clearPrefee() {
            copyOnWrite();
            ((Price) this.instance).clearPrefee();
            return this;
        }

        @Override
        public long getTotal() {
            return ((Price) this.instance).getTotal();
        }

        public Builder setTotal(long value) {
            copyOnWrite();
            ((Price) this.instance).setTotal(value);
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            ((Price) this.instance).clearTotal();
            return this;
        }
    }
}
