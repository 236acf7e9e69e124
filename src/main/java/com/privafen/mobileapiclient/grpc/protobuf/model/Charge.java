/*
 * Holds three signed 64-bit amounts (total, adjusted, fees) as a protobuf-lite message and
 * converts them to and from the wire format. Values get in two ways. A Builder copies the instance
 * it wraps before each write and then calls the private setters. Parsing passes the shared default
 * instance to the library, which calls dynamicMethod to get a fresh mutable copy and fill it tag
 * by tag. writeTo and getSerializedSize both skip any field equal to zero, so an all-zero charge
 * encodes to zero bytes.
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

public final class Charge extends
        GeneratedMessageLite<Charge, Charge.Builder> implements
        ChargeOrBuilder {
    /**
     * Private, so new instances come only from NEW_MUTABLE_INSTANCE and the static initializer;
     * every field starts at 0L.
     */
    private Charge() {
        }
    /**
     * The field number forms the upper bits of the wire tag, so field 1 as a varint reads as tag
     * (1 << 3) | 0 = 8 in MERGE_FROM_STREAM.
     */
    public static final int TOTAL_AMOUNT_FIELD_NUMBER = 1;
    private long totalAmount_;
    /**
     * <code>int64 totalAmount = 1;</code>
     * @return The totalAmount.
     */
    @Override
    public long getTotalAmount() {
        return totalAmount_;
    }
    /**
     * <code>int64 totalAmount = 1;</code>
     * @param value The totalAmount to set.
     */
    private void setTotalAmount(long value) {
        
        // Private, so only a Builder can change a message, and it does so only after copyOnWrite.
        totalAmount_ = value;
    }
    /**
     * <code>int64 totalAmount = 1;</code>
     */
    private void clearTotalAmount() {
        
        // Back at 0L, the field is left out of writeTo and getSerializedSize, just as if it had
        // never been set.
        totalAmount_ = 0L;
    }

    public static final int ADJUSTED_AMOUNT_FIELD_NUMBER = 2;
    private long adjustedAmount_;
    /**
     * <code>int64 adjustedAmount = 2;</code>
     * @return The adjustedAmount.
     */
    @Override
    public long getAdjustedAmount() {
        return adjustedAmount_;
    }
    /**
     * <code>int64 adjustedAmount = 2;</code>
     * @param value The adjustedAmount to set.
     */
    private void setAdjustedAmount(long value) {
        
        adjustedAmount_ = value;
    }
    /**
     * <code>int64 adjustedAmount = 2;</code>
     */
    private void clearAdjustedAmount() {
        
        adjustedAmount_ = 0L;
    }

    public static final int FEES_FIELD_NUMBER = 3;
    private long fees_;
    /**
     * <code>int64 fees = 3;</code>
     * @return The fees.
     */
    @Override
    public long getFees() {
        return fees_;
    }
    /**
     * <code>int64 fees = 3;</code>
     * @param value The fees to set.
     */
    private void setFees(long value) {
        
        fees_ = value;
    }
    /**
     * <code>int64 fees = 3;</code>
     */
    private void clearFees() {
        
        fees_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero is the proto3 default and is not written; a reader that finds no field 1 keeps
        // totalAmount at 0L, so nothing is lost.
        if (totalAmount_ != 0L) {
            // Written as a varint; a negative value always takes ten bytes.
            output.writeInt64(1, totalAmount_);
        }
        if (adjustedAmount_ != 0L) {
            output.writeInt64(2, adjustedAmount_);
        }
        if (fees_ != 0L) {
            output.writeInt64(3, fees_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is returned straight away.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: a totalAmount of 5 costs 1 tag byte plus 1 varint byte, so 2; a totalAmount of
        // -1 costs 1 + 10 = 11.
        if (totalAmount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, totalAmount_);
        }
        if (adjustedAmount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, adjustedAmount_);
        }
        if (fees_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, fees_);
        }
        // Stored so later calls, such as the one made when sizing a buffer for toByteArray, skip
        // the recount.
        memoizedSerializedSize = size;
        return size;
    }

    public static Charge parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom passes DEFAULT_INSTANCE to the library as the template; malformed input
        // ends in InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Charge parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Charge parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Charge parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Charge parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Charge parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so several charges can be read
     * from one stream in turn; returns null if the stream is already at its end.
     */
    public static Charge parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Charge parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Charge parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Charge parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // NEW_BUILDER makes a Builder that wraps the shared default; the Builder's first write
        // copies it, so DEFAULT_INSTANCE itself never changes.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Charge prototype) {
        // The merge copies each field of prototype that is non-zero; zero fields leave the builder
        // at 0L.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads go straight to the wrapped instance; every setter and clearer calls copyOnWrite first,
     * then the message's private mutator, and returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Charge, Builder> implements
            ChargeOrBuilder {
        // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.Charge.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 totalAmount = 1;</code>
         * @return The totalAmount.
         */
        @Override
        public long getTotalAmount() {
            return instance.getTotalAmount();
        }
        /**
         * <code>int64 totalAmount = 1;</code>
         * @param value The totalAmount to set.
         * @return This builder for chaining.
         */
        public Builder setTotalAmount(long value) {
            // copyOnWrite swaps in a private copy before the change, so the default instance or a
            // message already returned by build() is left as it was.
            copyOnWrite();
            instance.setTotalAmount(value);
            return this;
        }
        /**
         * <code>int64 totalAmount = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearTotalAmount() {
            copyOnWrite();
            instance.clearTotalAmount();
            return this;
        }

        /**
         * <code>int64 adjustedAmount = 2;</code>
         * @return The adjustedAmount.
         */
        @Override
        public long getAdjustedAmount() {
            return instance.getAdjustedAmount();
        }
        /**
         * <code>int64 adjustedAmount = 2;</code>
         * @param value The adjustedAmount to set.
         * @return This builder for chaining.
         */
        public Builder setAdjustedAmount(long value) {
            copyOnWrite();
            instance.setAdjustedAmount(value);
            return this;
        }
        /**
         * <code>int64 adjustedAmount = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAdjustedAmount() {
            copyOnWrite();
            instance.clearAdjustedAmount();
            return this;
        }

        /**
         * <code>int64 fees = 3;</code>
         * @return The fees.
         */
        @Override
        public long getFees() {
            return instance.getFees();
        }
        /**
         * <code>int64 fees = 3;</code>
         * @param value The fees to set.
         * @return This builder for chaining.
         */
        public Builder setFees(long value) {
            copyOnWrite();
            instance.setFees(value);
            return this;
        }
        /**
         * <code>int64 fees = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearFees() {
            copyOnWrite();
            instance.clearFees();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this with a MethodToInvoke for each task it cannot do through the
        // fields alone: making instances and builders, merging, parsing and getting the parser.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Charge();
            }
            case IS_INITIALIZED: {
                // A non-null result means initialized; the message has no required fields, so
                // every charge passes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All fields are primitives, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Presence for each field is "not zero". With the merge visitor a non-zero value
                // in other replaces this one. Example: this fees_ 7, other fees_ 0 keeps 7; other
                // fees_ 4 gives 4.
                Visitor visitor = (Visitor) arg0;
                Charge other = (Charge) arg1;
                totalAmount_ = visitor.visitLong(totalAmount_ != 0L, totalAmount_,
                        other.totalAmount_ != 0L, other.totalAmount_);
                adjustedAmount_ = visitor.visitLong(adjustedAmount_ != 0L, adjustedAmount_,
                        other.adjustedAmount_ != 0L, other.adjustedAmount_);
                fees_ = visitor.visitLong(fees_ != 0L, fees_,
                        other.fees_ != 0L, other.fees_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags 8, 16 and 24 are fields 1, 2 and 3, each with wire type 0
                            // (varint).
                            case 8:
                                totalAmount_ = input.readInt64();
                                break;
                            case 16:
                                adjustedAmount_ = input.readInt64();
                                break;
                            case 24:
                                fees_ = input.readInt64();
                                break;
                            default:
                                // unknown fields are skipped; stop when they cannot be
                                if (!input.skipField(tag)) {
                                    // skipField returns false at an end-group tag; unknown fields
                                    // are dropped, not stored on the message.
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped as a RuntimeException because this method cannot throw checked
                    // exceptions; the partly filled message rides along on the cause.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is turned into InvalidProtocolBufferException with the
                    // same message, so callers unwrap a single exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Parsing has already filled this in place; falling through here returns the
                // default instance, not this.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read once into a local, and the
                // parser is built under the class lock only while it is still null, so only one
                // parser is ever published.
                com.google.protobuf.Parser<Charge> parser = PARSER;
                if (parser == null) {
                    synchronized (Charge.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Charge>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke that no case above handles.
        throw new UnsupportedOperationException();
    }


    /**
     * The single shared empty message; it is the template for parsing, builders and parser().
     */
    private static final Charge DEFAULT_INSTANCE;
    static {
        Charge defaultInstance = new Charge();
        DEFAULT_INSTANCE = defaultInstance;
        // Assigned before makeImmutable, because makeImmutable dispatches through dynamicMethod
        // and may read the default.
        defaultInstance.makeImmutable();
    }

    public static Charge getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser published under the lock in GET_PARSER is seen whole by other threads.
     */
    private static volatile com.google.protobuf.Parser<Charge> PARSER;

    public static Parser<Charge> parser() {
        // Goes through getParserForType to GET_PARSER, so it returns the same lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
