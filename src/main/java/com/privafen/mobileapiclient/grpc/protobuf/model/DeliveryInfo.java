/*
 * Holds one delivery record as a protobuf lite message with four fields: a delivery type kept as
 * its raw enum number, a transfer email string, an optional nested ShippingAddress and a tracking
 * number string. Outside this class the fields change only through Builder, whose public methods
 * call copyOnWrite() and then the matching private setter on the builder's working instance. Every
 * static parseFrom, parseDelimitedFrom and parser() ends in dynamicMethod, whose MERGE_FROM_STREAM
 * case reads the wire tags into a fresh instance. writeTo and getSerializedSize emit the fields in
 * number order and skip any field still at its default. DEFAULT_INSTANCE is the shared empty
 * message behind parsing, builders and the clear methods.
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

public final class DeliveryInfo extends
        GeneratedMessageLite<DeliveryInfo, DeliveryInfo.Builder> implements
        DeliveryInfoOrBuilder {
    /**
     * Strings start as "" rather than null so the isEmpty() checks in writeTo, getSerializedSize
     * and VISIT need no null test; deliveryType_ starts at 0 (UNKNOWN_DELIVERY_TYPE) and
     * shippingAddress_ at null, meaning unset.
     */
    private DeliveryInfo() {
        transferEmail_ = "";
        trackingNumber_ = "";
    }

    public static final int DELIVERY_TYPE_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number even when no DeliveryType constant matches it, so an unknown value
     * survives parsing and is written back out unchanged.
     */
    private int deliveryType_;
    @Override
    public int getDeliveryTypeValue() {
        return deliveryType_;
    }
    @Override
    public DeliveryType getDeliveryType() {
        // forNumber returns null for numbers outside 0 to 6; e.g. a stored 9 reads here as
        // UNRECOGNIZED while getDeliveryTypeValue() still returns 9.
        DeliveryType result = DeliveryType.forNumber(deliveryType_);
        return result == null ? DeliveryType.UNRECOGNIZED : result;
    }
    /**
     * Stores any int without checking it, unlike setDeliveryType, which rejects null and stores
     * the constant's number.
     */
    private void setDeliveryTypeValue(int value) {
        deliveryType_ = value;
    }
    private void setDeliveryType(DeliveryType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deliveryType_ = value.getNumber();
    }
    private void clearDeliveryType() {

        // 0 is UNKNOWN_DELIVERY_TYPE, the one value writeTo leaves out.
        deliveryType_ = 0;
    }

    public static final int TRANSFER_EMAIL_FIELD_NUMBER = 2;
    private String transferEmail_;
    @Override
    public String getTransferEmail() {
        return transferEmail_;
    }
    @Override
    public ByteString
    getTransferEmailBytes() {
        // Encodes again on every call; nothing is cached, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(transferEmail_);
    }
    /**
     * <code>string transfer_email = 2;</code>
     */
    private void setTransferEmail(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        transferEmail_ = value;
    }
    /**
     * <code>string transfer_email = 2;</code>
     */
    private void clearTransferEmail() {

        // The default instance holds the constructor's empty string, so this empties the field and
        // writeTo then skips field 2.
        transferEmail_ = getDefaultInstance().getTransferEmail();
    }
    /**
     * <code>string transfer_email = 2;</code>
     */
    private void setTransferEmailBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, the same rule
        // readStringRequireUtf8 applies when parsing.
        checkByteStringIsUtf8(value);

        transferEmail_ = value.toStringUtf8();
    }

    public static final int SHIPPING_ADDRESS_FIELD_NUMBER = 3;
    /**
     * null means unset: hasShippingAddress and writeTo test for null, while getShippingAddress
     * covers it with the default instance.
     */
    private ShippingAddress shippingAddress_;
    @Override
    public boolean hasShippingAddress() {
        return shippingAddress_ != null;
    }
    @Override
    public ShippingAddress getShippingAddress() {
        // Never returns null, so callers can read nested fields without a presence check; only
        // hasShippingAddress tells an absent address from a set but empty one.
        return shippingAddress_ == null ? ShippingAddress.getDefaultInstance()
                : shippingAddress_;
    }
    private void setShippingAddress(ShippingAddress value) {
        if (value == null) {
            throw new NullPointerException();
        }
        shippingAddress_ = value;

    }
    private void setShippingAddress(
            ShippingAddress.Builder builderForValue) {

        // Calls build() at once, so later changes to that builder do not reach this field; a null
        // builder fails with NullPointerException at that call.
        shippingAddress_ = builderForValue.build();
    }
    private void mergeShippingAddress(ShippingAddress value) {
        // Merges field by field only when a non-default address is already set; otherwise value
        // simply replaces the field. E.g. if the current address has only field A set and value
        // has only field B, the result carries both. buildPartial skips the initialization check.
        if (shippingAddress_ != null &&
                shippingAddress_ != ShippingAddress.getDefaultInstance()) {
            shippingAddress_ =
                    ShippingAddress.newBuilder(shippingAddress_).mergeFrom(value).buildPartial();
        } else {
            shippingAddress_ = value;
        }

    }
    private void clearShippingAddress() {
        // Back to unset: hasShippingAddress turns false and writeTo leaves out field 3.
        shippingAddress_ = null;

    }

    public static final int TRACKING_NUMBER_FIELD_NUMBER = 4;
    private String trackingNumber_;
    @Override
    public String getTrackingNumber() {
        return trackingNumber_;
    }
    @Override
    public ByteString
    getTrackingNumberBytes() {
        return ByteString.copyFromUtf8(trackingNumber_);
    }
    private void setTrackingNumber(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        trackingNumber_ = value;
    }
    private void clearTrackingNumber() {

        trackingNumber_ = getDefaultInstance().getTrackingNumber();
    }
    private void setTrackingNumberBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        trackingNumber_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default (0, empty string, null);
        // getSerializedSize must test exactly the same conditions or the size it reports would not
        // match the bytes written.
        if (deliveryType_ != DeliveryType.UNKNOWN_DELIVERY_TYPE.getNumber()) {
            output.writeEnum(1, this.deliveryType_);
        }
        if (!transferEmail_.isEmpty()) {
            output.writeString(2, getTransferEmail());
        }
        if (shippingAddress_ != null) {
            // Writes the nested address as a length-prefixed message; getShippingAddress() here is
            // the non-null field itself.
            output.writeMessage(3, getShippingAddress());
        }
        if (!trackingNumber_.isEmpty()) {
            output.writeString(4, getTrackingNumber());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the cached total is returned without
        // walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // E.g. delivery type 2 and tracking number "XY12" with the other fields at default: the
        // enum costs 1 tag byte plus 1 varint byte = 2, the string 1 tag byte, 1 length byte and 4
        // data bytes = 6, total 8.
        if (deliveryType_ != DeliveryType.UNKNOWN_DELIVERY_TYPE.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, this.deliveryType_);
        }
        if (!transferEmail_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getTransferEmail());
        }
        if (shippingAddress_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getShippingAddress());
        }
        if (!trackingNumber_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getTrackingNumber());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DeliveryInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload hands DEFAULT_INSTANCE to the base class as the template from which
        // it creates and fills a new message.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeliveryInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeliveryInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeliveryInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeliveryInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeliveryInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeliveryInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix before the message, so it suits a stream holding several
        // messages written one after another with their sizes.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeliveryInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeliveryInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeliveryInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DeliveryInfo prototype) {
        // Merging into a builder that starts from the empty default instance yields a copy of the
        // prototype's set fields.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Each setter calls copyOnWrite() before touching the wrapped instance so a message already
     * returned by build() is not changed; getters read that instance directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeliveryInfo, Builder> implements
            DeliveryInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getDeliveryTypeValue() {
            return instance.getDeliveryTypeValue();
        }
        public Builder setDeliveryTypeValue(int value) {
            copyOnWrite();
            ((DeliveryInfo) instance).setDeliveryTypeValue(value);
            return this;
        }
        @Override
        public DeliveryType getDeliveryType() {
            return instance.getDeliveryType();
        }
        public Builder setDeliveryType(DeliveryType value) {
            copyOnWrite();
            ((DeliveryInfo) instance).setDeliveryType(value);
            return this;
        }
        public Builder clearDeliveryType() {
            copyOnWrite();
            ((DeliveryInfo) instance).clearDeliveryType();
            return this;
        }
        @Override
        public String getTransferEmail() {
            return instance.getTransferEmail();
        }
        @Override
        public ByteString
        getTransferEmailBytes() {
            return instance.getTransferEmailBytes();
        }
        public Builder setTransferEmail(
                String value) {
            copyOnWrite();
            ((DeliveryInfo) instance).setTransferEmail(value);
            return this;
        }
        public Builder clearTransferEmail() {
            copyOnWrite();
            ((DeliveryInfo) instance).clearTransferEmail();
            return this;
        }
        public Builder setTransferEmailBytes(
                ByteString value) {
            copyOnWrite();
            ((DeliveryInfo) instance).setTransferEmailBytes(value);
            return this;
        }
        @Override
        public boolean hasShippingAddress() {
            return instance.hasShippingAddress();
        }
        @Override
        public ShippingAddress getShippingAddress() {
            return instance.getShippingAddress();
        }
        public Builder setShippingAddress(ShippingAddress value) {
            copyOnWrite();
            ((DeliveryInfo) instance).setShippingAddress(value);
            return this;
        }
        public Builder setShippingAddress(
                ShippingAddress.Builder builderForValue) {
            copyOnWrite();
            ((DeliveryInfo) instance).setShippingAddress(builderForValue);
            return this;
        }
        public Builder mergeShippingAddress(ShippingAddress value) {
            copyOnWrite();
            ((DeliveryInfo) instance).mergeShippingAddress(value);
            return this;
        }
        public Builder clearShippingAddress() {  copyOnWrite();
            ((DeliveryInfo) instance).clearShippingAddress();
            return this;
        }
        @Override
        public String getTrackingNumber() {
            return instance.getTrackingNumber();
        }
        @Override
        public ByteString
        getTrackingNumberBytes() {
            return instance.getTrackingNumberBytes();
        }
        public Builder setTrackingNumber(
                String value) {
            copyOnWrite();
            ((DeliveryInfo) instance).setTrackingNumber(value);
            return this;
        }
        public Builder clearTrackingNumber() {
            copyOnWrite();
            ((DeliveryInfo) instance).clearTrackingNumber();
            return this;
        }
        public Builder setTrackingNumberBytes(
                ByteString value) {
            copyOnWrite();
            ((DeliveryInfo) instance).setTrackingNumberBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The base class reaches every per-type operation through this one method, chosen by
        // method; MERGE_FROM_STREAM fills this instance in place and then falls out of the switch
        // to the final return.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The private constructor gives empty strings and unset fields, which parsing and
                // builders then fill.
                return new DeliveryInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                DeliveryInfo other = (DeliveryInfo) arg1;
                // The boolean arguments tell the visitor which side holds a non-default value; in
                // a merge, other's 0 or empty string therefore leaves this side unchanged, so a
                // merge can never reset a field to its default.
                deliveryType_ = visitor.visitInt(deliveryType_ != 0, deliveryType_,
                        other.deliveryType_ != 0, other.deliveryType_);
                transferEmail_ = visitor.visitString(!transferEmail_.isEmpty(), transferEmail_,
                        !other.transferEmail_.isEmpty(), other.transferEmail_);
                // Message fields pass no flags; the visitor works from the two references, where
                // null means unset.
                shippingAddress_ = visitor.visitMessage(shippingAddress_, other.shippingAddress_);
                trackingNumber_ = visitor.visitString(!trackingNumber_.isEmpty(), trackingNumber_,
                        !other.trackingNumber_.isEmpty(), other.trackingNumber_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until tag 0 (end of input) or until skipField meets an end-group tag. A
                // tag is the field number shifted left 3 bits, OR-ed with the wire type: 8 is
                // field 1 as a varint, while 18, 26 and 34 are fields 2, 3 and 4 as
                // length-delimited data.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                int rawValue = input.readEnum();

                                // Stored raw, so a number outside DeliveryType is kept rather than
                                // dropped.
                                deliveryType_ = rawValue;
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 fails on invalid UTF-8, so a bad string
                                // aborts the whole parse instead of being stored.
                                String s = input.readStringRequireUtf8();

                                transferEmail_ = s;
                                break;
                            }
                            case 26: {
                                ShippingAddress.Builder subBuilder = null;
                                // If field 3 occurs more than once in the input, the later copy is
                                // merged into the earlier one rather than replacing it.
                                if (shippingAddress_ != null) {
                                    subBuilder = shippingAddress_.toBuilder();
                                }
                                shippingAddress_ = input.readMessage(ShippingAddress.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(shippingAddress_);
                                    shippingAddress_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                trackingNumber_ = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept, so they are lost if the
                                // message is written out again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as an unchecked RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries this partly filled message;
                        // a plain IOException is first turned into one.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field makes a finished parser visible to
                // all threads, and the synchronized block lets only one thread create it.
                if (PARSER == null) {    synchronized (DeliveryInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return DEFAULT_INSTANCE;
    }

    private static final DeliveryInfo DEFAULT_INSTANCE;
    static {
        // Created once at class load and frozen by makeImmutable before any parse, builder or
        // clear method can use it.
        DEFAULT_INSTANCE = new DeliveryInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeliveryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeliveryInfo> PARSER;

    public static com.google.protobuf.Parser<DeliveryInfo> parser() {
        // Goes through the GET_PARSER case of dynamicMethod, so the parser is created on first
        // use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
