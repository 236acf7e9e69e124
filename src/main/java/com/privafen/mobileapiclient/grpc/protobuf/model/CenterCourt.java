/*
 * Holds four 32-bit integers as an immutable protobuf-lite message with field numbers 1 to 4, and
 * converts it to and from the protobuf wire format. Changes go through the nested Builder, whose
 * setters call copyOnWrite() and then the private setters on its wrapped message. A zero value
 * counts as unset: writeTo and getSerializedSize skip it, and getSerializedSize caches its total.
 * Parsing enters through the static parseFrom overloads with DEFAULT_INSTANCE as prototype. The
 * library then drives decoding through dynamicMethod's MERGE_FROM_STREAM case.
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

public final class CenterCourt extends
        GeneratedMessageLite<CenterCourt, CenterCourt.Builder> implements
        CenterCourtOrBuilder {
    private CenterCourt() {
    }

    public static final int X_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, which is also the unset state, so an explicit 0 cannot be told apart from a
     * missing field after a round trip.
     */
    private int x_;

    /**
     * <code>int32 x = 1;</code>
     *
     * @return The x.
     */
    @Override
    public int getX() {
        return x_;
    }

    /**
     * <code>int32 x = 1;</code>
     *
     * @param value The x to set.
     */
    private void setX(int value) {

        // There is no range check: negative values are stored as given and later cost ten varint
        // bytes each on the wire.
        x_ = value;
    }

    /**
     * <code>int32 x = 1;</code>
     */
    private void clearX() {

        // Zero equals the default, so a cleared x is left out by writeTo and getSerializedSize.
        x_ = 0;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private int y_;

    /**
     * <code>int32 y = 2;</code>
     *
     * @return The y.
     */
    @Override
    public int getY() {
        return y_;
    }

    /**
     * <code>int32 y = 2;</code>
     *
     * @param value The y to set.
     */
    private void setY(int value) {

        y_ = value;
    }

    /**
     * <code>int32 y = 2;</code>
     */
    private void clearY() {

        y_ = 0;
    }

    public static final int WIDTH_FIELD_NUMBER = 3;
    private int width_;

    /**
     * <code>int32 width = 3;</code>
     *
     * @return The width.
     */
    @Override
    public int getWidth() {
        return width_;
    }

    /**
     * <code>int32 width = 3;</code>
     *
     * @param value The width to set.
     */
    private void setWidth(int value) {

        width_ = value;
    }

    /**
     * <code>int32 width = 3;</code>
     */
    private void clearWidth() {

        width_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 4;
    private int height_;

    /**
     * <code>int32 height = 4;</code>
     *
     * @return The height.
     */
    @Override
    public int getHeight() {
        return height_;
    }

    /**
     * <code>int32 height = 4;</code>
     *
     * @param value The height to set.
     */
    private void setHeight(int value) {

        height_ = value;
    }

    /**
     * <code>int32 height = 4;</code>
     */
    private void clearHeight() {

        height_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in order 1 to 4, and only when they are non-zero. x = 5 alone yields two
        // bytes, tag 8 then varint 5, and an all-zero message writes nothing.
        if (x_ != 0) {
            output.writeInt32(1, x_);
        }
        if (y_ != 0) {
            output.writeInt32(2, y_);
        }
        if (width_ != 0) {
            output.writeInt32(3, width_);
        }
        if (height_ != 0) {
            output.writeInt32(4, height_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; any later call returns the cached total without
        // re-checking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each non-zero field costs one tag byte plus its varint: x = 5 adds 2 and x = 300 adds 3.
        // Any negative value adds 11, because negative int32 values are sign-extended to a
        // ten-byte varint.
        if (x_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, x_);
        }
        if (y_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, y_);
        }
        if (width_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, width_);
        }
        if (height_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, height_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The parseFrom overloads differ only in input type and optional extension registry. Each
     * passes DEFAULT_INSTANCE so the library knows which type to build.
     */
    public static CenterCourt parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CenterCourt parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CenterCourt parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CenterCourt parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CenterCourt parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CenterCourt parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint byte-count prefix before the message bytes, so a stream can carry several
     * messages in sequence.
     */
    public static CenterCourt parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CenterCourt parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CenterCourt parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CenterCourt parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies prototype's non-zero fields onto an empty builder through the VISIT merge, so the
     * result matches prototype.
     */
    public static Builder newBuilder(CenterCourt prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the wrapped instance. Each set or clear calls copyOnWrite() first, so a message
     * already returned by build() keeps its values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CenterCourt, Builder> implements
            CenterCourtOrBuilder {
        // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.CenterCourt.newBuilder()
        private Builder() {
            // Begins by wrapping the shared immutable DEFAULT_INSTANCE, which copyOnWrite()
            // replaces with a private copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 x = 1;</code>
         *
         * @return The x.
         */
        @Override
        public int getX() {
            return instance.getX();
        }

        /**
         * <code>int32 x = 1;</code>
         *
         * @param value The x to set.
         * @return This builder for chaining.
         */
        public Builder setX(int value) {
            copyOnWrite();
            instance.setX(value);
            return this;
        }

        /**
         * <code>int32 x = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearX() {
            copyOnWrite();
            instance.clearX();
            return this;
        }

        /**
         * <code>int32 y = 2;</code>
         *
         * @return The y.
         */
        @Override
        public int getY() {
            return instance.getY();
        }

        /**
         * <code>int32 y = 2;</code>
         *
         * @param value The y to set.
         * @return This builder for chaining.
         */
        public Builder setY(int value) {
            copyOnWrite();
            instance.setY(value);
            return this;
        }

        /**
         * <code>int32 y = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearY() {
            copyOnWrite();
            instance.clearY();
            return this;
        }

        /**
         * <code>int32 width = 3;</code>
         *
         * @return The width.
         */
        @Override
        public int getWidth() {
            return instance.getWidth();
        }

        /**
         * <code>int32 width = 3;</code>
         *
         * @param value The width to set.
         * @return This builder for chaining.
         */
        public Builder setWidth(int value) {
            copyOnWrite();
            instance.setWidth(value);
            return this;
        }

        /**
         * <code>int32 width = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWidth() {
            copyOnWrite();
            instance.clearWidth();
            return this;
        }

        /**
         * <code>int32 height = 4;</code>
         *
         * @return The height.
         */
        @Override
        public int getHeight() {
            return instance.getHeight();
        }

        /**
         * <code>int32 height = 4;</code>
         *
         * @param value The height to set.
         * @return This builder for chaining.
         */
        public Builder setHeight(int value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }

        /**
         * <code>int32 height = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHeight() {
            copyOnWrite();
            instance.clearHeight();
            return this;
        }
    }

    /**
     * Supplies the per-type behavior the library requests by MethodToInvoke; values without a case
     * throw UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CenterCourt();
            }
            case IS_INITIALIZED: {
                // Returns non-null; the message has no required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All fields are primitives, so nothing needs freezing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this: each field's presence flag is "non-zero", and the visitor
            // picks the value that is kept. Under a merge, x = 0 here and 7 in other gives 7,
            // while x = 3 here and 0 in other keeps 3.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CenterCourt other = (CenterCourt) arg1;
                x_ = visitor.visitInt(
                        x_ != 0, x_,
                        other.x_ != 0, other.x_);
                y_ = visitor.visitInt(
                        y_ != 0, y_,
                        other.y_ != 0, other.y_);
                width_ = visitor.visitInt(
                        width_ != 0, width_,
                        other.width_ != 0, other.width_);
                height_ = visitor.visitInt(
                        height_ != 0, height_,
                        other.height_ != 0, other.height_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag() returns 0 at end of input or skipField meets an end-group
                // tag; a repeated field keeps its last value.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Skips unknown or wrongly typed tags, such as field 1 sent as tag
                                // 10, without keeping their bytes.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with varint wire type 0: (1 << 3) | 0 = 8. Likewise
                            // 16, 24 and 32 belong to fields 2, 3 and 4.
                            case 8: {

                                // readInt32 keeps the low 32 bits of the varint, so a ten-byte
                                // negative encoding reads back as the same negative int.
                                x_ = input.readInt32();
                                break;
                            }
                            case 16: {

                                y_ = input.readInt32();
                                break;
                            }
                            case 24: {

                                width_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                height_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so checked parse failures
                        // are wrapped in RuntimeException, with the partly filled message
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other IOExceptions first become InvalidProtocolBufferException with the
                        // same text, so all failures leave in one form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached by fall-through when the MERGE_FROM_STREAM loop ends, so that case
            // returns DEFAULT_INSTANCE too.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on volatile PARSER: once it is set no lock is taken, and
                // the inner check stops racing first callers from making two parsers.
                if (PARSER == null) {
                    synchronized (CenterCourt.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<CenterCourt>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final CenterCourt DEFAULT_INSTANCE;

    static {
        CenterCourt defaultInstance = new CenterCourt();
        // Frozen before assignment to the static final field, so the instance is already immutable
        // when anything can read it.
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static CenterCourt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CenterCourt> PARSER;

    public static Parser<CenterCourt> parser() {
        // Resolves through dynamicMethod's GET_PARSER case to the shared, lazily built PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
