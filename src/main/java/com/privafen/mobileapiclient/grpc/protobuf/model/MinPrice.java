/*
 * Carries two signed 64-bit amounts, a total and a pre-fee figure, and encodes them as protobuf
 * varints with the lite runtime. Callers read through the public getters and change values only
 * through Builder, which isolates its working instance with copyOnWrite before each write.
 * Parsing, merging and builder creation all start from the frozen DEFAULT_INSTANCE and are
 * dispatched by the runtime through dynamicMethod. A zero amount counts as unset and is left out
 * of both the encoding and its size.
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

/**
 * <pre>
 * Minimum price, with its total and pre-fee amounts.
 * </pre>
 */
public final class MinPrice extends GeneratedMessageLite<
        MinPrice, MinPrice.Builder> implements
        MinPriceOrBuilder {
    private MinPrice() {
    }
    public static final int TOTAL_FIELD_NUMBER = 1;
    /**
     * Zero is also the unset value, so a real total of 0 is never written to the wire.
     */
    private long total_;
    /**
     * <code>int64 total = 1;</code>
     */
    @java.lang.Override
    public long getTotal() {
        return total_;
    }

    /**
     * <code>int64 total = 1;</code>
     */
    private void setTotal(long value) {

        // Only Builder.setTotal calls this, after copyOnWrite, so the cached default is never
        // touched.
        total_ = value;
    }
    /**
     * <code>int64 total = 1;</code>
     */
    private void clearTotal() {

        total_ = 0L;
    }

    public static final int PREFEE_FIELD_NUMBER = 2;
    private long prefee_;
    /**
     * <code>int64 prefee = 2;</code>
     */
    @java.lang.Override
    public long getPrefee() {
        return prefee_;
    }
    /**
     * <code>int64 prefee = 2;</code>
     */
    private void setPrefee(long value) {

        prefee_ = value;
    }
    /**
     * <code>int64 prefee = 2;</code>
     */
    private void clearPrefee() {

        // Back to 0L, the default, which drops prefee from the encoding.
        prefee_ = 0L;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // total goes out before prefee, in field-number order, and only when it is non-zero.
        if (total_ != 0L) {
            output.writeInt64(1, total_);
        }
        if (prefee_ != 0L) {
            output.writeInt64(2, prefee_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is reused as the cached size.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (total_ != 0L) {
            // Varint cost depends on magnitude. A total of 1500 needs one tag byte and two data
            // bytes (1500 < 16384), so 3 bytes, while any negative int64 takes ten data bytes, 11
            // in all.
            size += CodedOutputStream
                    .computeInt64Size(1, total_);
        }
        if (prefee_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, prefee_);
        }

        // Cached, so later calls return at the check above.
        memoizedSerializedSize = size;
        return size;
    }

    public static MinPrice parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Decodes against DEFAULT_INSTANCE. Fields missing from the bytes stay at zero, and empty
        // input yields an all-zero MinPrice.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MinPrice parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MinPrice parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MinPrice parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MinPrice parseFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MinPrice parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MinPrice parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        // Expects a varint byte length before the message, so a stream can carry several MinPrice
        // values one after another.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MinPrice parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MinPrice parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MinPrice parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MinPrice.Builder newBuilder() {
        return (MinPrice.Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static MinPrice.Builder newBuilder(MinPrice prototype) {
        // Merges the prototype into a new builder; only its non-zero fields carry over, which is
        // all of its encoded content.
        return (MinPrice.Builder) ((MinPrice.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * <pre>
     * Minimum price, with its total and pre-fee amounts.
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MinPrice, MinPrice.Builder> implements
            MinPriceOrBuilder {
        // Construct using MinPrice.newBuilder()
        private Builder() {
            // Starts on DEFAULT_INSTANCE, and the first setter or clearer replaces it with a
            // mutable instance of its own through copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 total = 1;</code>
         */
        @java.lang.Override
        public long getTotal() {
            return instance.getTotal();
        }
        /**
         * <code>int64 total = 1;</code>
         */
        public MinPrice.Builder setTotal(long value) {
            // Without this call the write would land on an instance that may be shared, such as
            // the default or one already returned by build.
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }
        /**
         * <code>int64 total = 1;</code>
         */
        public MinPrice.Builder clearTotal() {
            // Sets total back to zero, the same state as never having set it.
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        /**
         * <code>int64 prefee = 2;</code>
         */
        @java.lang.Override
        public long getPrefee() {
            return instance.getPrefee();
        }
        /**
         * <code>int64 prefee = 2;</code>
         */
        public MinPrice.Builder setPrefee(long value) {
            // Negative values are accepted and stored unchanged, and they encode at the full
            // ten-byte varint length.
            copyOnWrite();
            instance.setPrefee(value);
            return this;
        }
        /**
         * <code>int64 prefee = 2;</code>
         */
        public MinPrice.Builder clearPrefee() {
            copyOnWrite();
            instance.clearPrefee();
            return this;
        }
    }
    /**
     * Handles each lifecycle request from the lite runtime by its MethodToInvoke constant; any
     * other constant raises UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MinPrice();
            }
            case IS_INITIALIZED: {
                // With no required fields, a non-null result marks every MinPrice as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Both fields are longs, so making the message immutable needs no further work.
                return null;
            }
            case NEW_BUILDER: {
                return new MinPrice.Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor =
                        (GeneratedMessageLite.Visitor) arg0;
                MinPrice other =
                        (MinPrice) arg1;
                // During a merge, a non-zero field of other wins, while a zero there keeps the
                // current value, so a zero cannot be merged in to overwrite an amount.
                total_ = visitor.visitLong(total_ != 0L, total_,
                        other.total_ != 0L, other.total_);
                prefee_ = visitor.visitLong(prefee_ != 0L, prefee_,
                        other.prefee_ != 0L, other.prefee_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Loops tag by tag until readTag gives 0 at the end of input or skipField
                        // reports an end-group tag.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with other numbers, or a known number with the wrong wire
                                // type, are discarded and not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 is field 1 as a varint: (1 << 3) | 0. A later occurrence
                            // overwrites an earlier one.
                            case 8: {

                                total_ = input.readInt64();
                                break;
                            }
                            // 16 is field 2 as a varint: (2 << 3) | 0 = 16.
                            case 16: {

                                prefee_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The failure is rethrown unchecked, with the partly filled message attached
                    // to the exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Also reached by fallthrough once a stream merge finishes, which returns
            // DEFAULT_INSTANCE rather than the merged object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // volatile plus a second null check under the class lock ensures that exactly one
                // parser is created and that other threads see it fully built.
                if (PARSER == null) {    synchronized (MinPrice.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<MinPrice>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final MinPrice DEFAULT_INSTANCE;
    static {
        MinPrice defaultInstance = new MinPrice();
        // Frozen once during static initialization, before any thread can reach
        // getDefaultInstance.
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static MinPrice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MinPrice> PARSER;

    public static Parser<MinPrice> parser() {
        // Obtained through GET_PARSER, so the same lazily built PARSER is returned each time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
