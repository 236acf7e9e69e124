/*
 * Position is an immutable protocol-buffers-lite message holding two double coordinates, x and y.
 * Callers change values only through Builder, which copies its held Position on first write and
 * then calls the private setters. writeTo and getSerializedSize leave out any coordinate equal to
 * 0.0, so a zero value and an absent value look the same on the wire. dynamicMethod is the single
 * entry point the protobuf runtime uses to create instances, merge, parse and fetch the parser.
 * DEFAULT_INSTANCE is made immutable at class load and is the prototype for every parseFrom and
 * newBuilder call.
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

public final class Position extends GeneratedMessageLite<Position, Position.Builder> implements PositionOrBuilder {
    /**
     * Shared all-zero prototype: the parse methods use it to learn the message type, and
     * newBuilder starts from it, so it must never be mutated after the static block freezes it.
     */
    private static final Position DEFAULT_INSTANCE = new Position();
    /**
     * The wire tags checked in MERGE_FROM_STREAM (9 and 17) come from these numbers, so changing
     * one here means changing the matching tag there.
     */
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    /**
     * volatile so the double-checked lazy creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<Position> PARSER;
    /**
     * 0.0 doubles as "unset": it is neither written nor counted in the serialized size.
     */
    private double x_;
    private double y_;

    private Position() {
    }

    public double getX() {
        return this.x_;
    }

    /**
     * Private so that only Builder, after copyOnWrite, can change a value, and a Position handed
     * out to callers stays fixed.
     */
    private void setX(double value) {
        this.x_ = value;
    }

    /**
     * Resetting to 0.0 makes the field vanish from the encoded output, the same as never setting
     * it.
     */
    private void clearX() {
        this.x_ = 0.0;
    }

    public double getY() {
        return this.y_;
    }

    private void setY(double value) {
        this.y_ = value;
    }

    private void clearY() {
        this.y_ = 0.0;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // In Java -0.0 != 0.0 is false, so negative zero is also skipped and reads back as 0.0;
        // NaN compares unequal and is written.
        if (this.x_ != 0.0) {
            output.writeDouble(1, this.x_);
        }
        if (this.y_ != 0.0) {
            output.writeDouble(2, this.y_);
        }
    }

    /**
     * -1 means "not yet computed"; the result is cached in memoizedSerializedSize, which relies on
     * the fields not changing after the first call.
     */
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        double x = this.x_;
        // Each present double costs a one-byte tag plus eight fixed bytes, so x=1.5, y=0.0 gives
        // 9, and both nonzero gives 18.
        int size = x != 0.0 ? 0 + CodedOutputStream.computeDoubleSize(1, x) : 0;
        double y = this.y_;
        if (y != 0.0) {
            size += CodedOutputStream.computeDoubleSize(2, y);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the type prototype; malformed input
     * surfaces as InvalidProtocolBufferException or IOException.
     */
    public static Position parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Position parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Position parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Position parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Position parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Position parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes, letting several messages share one
     * stream; returns null when the stream is already at its end.
     */
    public static Position parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Position parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Position parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Position parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts with both coordinates at 0.0.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Fields of prototype that are 0.0 are treated as absent by the merge, so only its nonzero
     * coordinates are copied.
     */
    public static Builder newBuilder(Position prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Dispatch point used by GeneratedMessageLite for instance creation, merging, parsing and
     * parser lookup; arg0 and arg1 mean different things per case.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Position();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // The visitor gets a presence flag for each side, here "value is nonzero"; when
            // merging, a nonzero value in other replaces this one, so this x=1.5 merged with other
            // x=0.0 keeps 1.5.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Position other = (Position) arg1;
                this.x_ = visitor.visitDouble(this.x_ != 0.0, this.x_, other.x_ != 0.0, other.x_);
                this.y_ = visitor.visitDouble(this.y_ != 0.0, this.y_, other.y_ != 0.0, other.y_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until readTag returns 0 at end of input or skipField returns false at an
            // end-group tag; a repeated field simply overwrites the earlier value.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is (field number << 3) | wire type; wire type 1 is 64-bit
                            // fixed, so field 1 gives 8|1 = 9 and field 2 gives 16|1 = 17.
                            if (tag == 9) {
                                this.x_ = input.readDouble();
                                continue;
                            }
                            if (tag == 17) {
                                this.y_ = input.readDouble();
                                continue;
                            }
                            // Unknown fields are consumed and dropped, so they do not survive a
                            // parse and re-serialize round trip.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception so the caller can
                        // see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException so
                        // every parse error reaches the caller as one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking: the synchronized block runs only until the first caller
            // creates the parser.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Position.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by GET_DEFAULT_INSTANCE and after a finished stream merge, returning the shared
        // prototype.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class load, after DEFAULT_INSTANCE has been assigned, freezing the
        // prototype that every builder and parser starts from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Position getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Position> parser() {
        // getParserForType goes back through dynamicMethod's GET_PARSER case, so it gets the same
        // lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps a Position in instance; every setter calls copyOnWrite first so that neither
     * DEFAULT_INSTANCE nor a message already built is changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Position, Builder> implements PositionOrBuilder {
        private Builder() {
            super(Position.DEFAULT_INSTANCE);
        }

        public double getX() {
            return ((Position) this.instance).getX();
        }

        public Builder setX(double value) {
            // Without this call the write would land in the shared instance, which starts out as
            // DEFAULT_INSTANCE.
            copyOnWrite();
            ((Position) this.instance).setX(value);
            return this;
        }

        public Builder clearX() {
            copyOnWrite();
            ((Position) this.instance).clearX();
            return this;
        }

        public double getY() {
            return ((Position) this.instance).getY();
        }

        public Builder setY(double value) {
            copyOnWrite();
            ((Position) this.instance).setY(value);
            return this;
        }

        public Builder clearY() {
            copyOnWrite();
            ((Position) this.instance).clearY();
            return this;
        }
    }
}
