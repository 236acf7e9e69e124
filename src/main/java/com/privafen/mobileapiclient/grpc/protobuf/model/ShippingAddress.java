/*
 * Holds a shipping address as seven protobuf string fields and converts it to and from the
 * protobuf binary wire format through the protobuf lite runtime. Outside the class, values change
 * only through the nested Builder, whose public setters call copyOnWrite and then the matching
 * private setter on the message it wraps. Output runs through writeTo and getSerializedSize, which
 * skip the same empty fields. Parsing starts at the static parseFrom methods, which pass
 * DEFAULT_INSTANCE to the runtime; the runtime then calls dynamicMethod to create a mutable
 * instance and fill it in the tag loop. DEFAULT_INSTANCE, built in the static block, is shared by
 * clearing, building and parsing.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

/**
 * The lite base class supplies build, toBuilder and the parsing entry points, and calls back into
 * dynamicMethod for each step that depends on this type's fields.
 */
public final class ShippingAddress extends
        com.google.protobuf.GeneratedMessageLite<
                ShippingAddress, ShippingAddress.Builder> implements
        ShippingAddressOrBuilder {
    /**
     * Every field starts as an empty string, never null. The isEmpty calls in writeTo,
     * getSerializedSize and VISIT depend on this, and an empty string is also what proto3 treats
     * as "not set".
     */
    private ShippingAddress() {
        name_ = "";
        streetAddress_ = "";
        extendedAddress_ = "";
        postalCode_ = "";
        countryCodeAlpha2_ = "";
        locality_ = "";
        region_ = "";
    }
    /**
     * These public numbers are the wire field numbers, but writeTo, getSerializedSize and the
     * parse switch use the literal values. If one changes, the others must be updated by hand to
     * match.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Stays non-null: the constructor sets it to "", both setters reject null, and the parser only
     * stores strings it has read.
     */
    private java.lang.String name_;
    /**
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
        return name_;
    }
    /**
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes the string to UTF-8 again on every call and returns a new ByteString. For
        // example, "Ann" gives 3 bytes, while a two-byte character such as "é" gives 2 bytes for
        // one char.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * @param value The name to set.
     */
    private void setName(
            java.lang.String value) {
        // Rejecting null here keeps the non-null rule for name_, which writeTo and
        // getSerializedSize rely on when they call isEmpty.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    private void clearName() {

        // The default instance's name is the "" set by the constructor, so clearing is the same as
        // setting "". The field is then left out of the serialized output.
        name_ = getDefaultInstance().getName();
    }
    /**
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checks the bytes before decoding so that invalid UTF-8 is refused, instead of being
        // replaced with substitute characters by toStringUtf8.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    /**
     * Written with tag 18, which is 2 * 8 + 2 (field 2, length-delimited).
     */
    public static final int STREET_ADDRESS_FIELD_NUMBER = 2;
    private java.lang.String streetAddress_;
    /**
     * @return The streetAddress.
     */
    @java.lang.Override
    public java.lang.String getStreetAddress() {
        return streetAddress_;
    }
    /**
     * @return The bytes for streetAddress.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStreetAddressBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(streetAddress_);
    }
    /**
     * @param value The streetAddress to set.
     */
    private void setStreetAddress(
            java.lang.String value) {
        // Same null rule as setName, so that isEmpty checks on streetAddress_ never meet null.
        if (value == null) {
            throw new NullPointerException();
        }

        streetAddress_ = value;
    }
    private void clearStreetAddress() {

        streetAddress_ = getDefaultInstance().getStreetAddress();
    }
    /**
     * @param value The bytes for streetAddress to set.
     */
    private void setStreetAddressBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused before toStringUtf8 decodes the bytes.
        checkByteStringIsUtf8(value);
        streetAddress_ = value.toStringUtf8();

    }

    /**
     * Written with tag 26, which is 3 * 8 + 2.
     */
    public static final int EXTENDED_ADDRESS_FIELD_NUMBER = 3;
    private java.lang.String extendedAddress_;
    /**
     * @return The extendedAddress.
     */
    @java.lang.Override
    public java.lang.String getExtendedAddress() {
        return extendedAddress_;
    }
    /**
     * @return The bytes for extendedAddress.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getExtendedAddressBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(extendedAddress_);
    }
    /**
     * @param value The extendedAddress to set.
     */
    private void setExtendedAddress(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        extendedAddress_ = value;
    }
    private void clearExtendedAddress() {

        // Resets to the default instance's "", so field 3 is no longer written.
        extendedAddress_ = getDefaultInstance().getExtendedAddress();
    }
    /**
     * @param value The bytes for extendedAddress to set.
     */
    private void setExtendedAddressBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        extendedAddress_ = value.toStringUtf8();

    }

    /**
     * Written with tag 34, which is 4 * 8 + 2.
     */
    public static final int POSTAL_CODE_FIELD_NUMBER = 4;
    private java.lang.String postalCode_;
    /**
     * @return The postalCode.
     */
    @java.lang.Override
    public java.lang.String getPostalCode() {
        return postalCode_;
    }
    /**
     * @return The bytes for postalCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPostalCodeBytes() {
        // Builds a new UTF-8 ByteString from postalCode_ on each call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(postalCode_);
    }
    /**
     * @param value The postalCode to set.
     */
    private void setPostalCode(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        postalCode_ = value;
    }
    private void clearPostalCode() {

        postalCode_ = getDefaultInstance().getPostalCode();
    }
    /**
     * @param value The bytes for postalCode to set.
     */
    private void setPostalCodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        postalCode_ = value.toStringUtf8();

    }

    /**
     * Written with tag 42, which is 5 * 8 + 2.
     */
    public static final int COUNTRY_CODE_ALPHA2_FIELD_NUMBER = 5;
    private java.lang.String countryCodeAlpha2_;
    /**
     * @return The countryCodeAlpha2.
     */
    @java.lang.Override
    public java.lang.String getCountryCodeAlpha2() {
        return countryCodeAlpha2_;
    }
    /**
     * @return The bytes for countryCodeAlpha2.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCountryCodeAlpha2Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countryCodeAlpha2_);
    }
    /**
     * @param value The countryCodeAlpha2 to set.
     */
    private void setCountryCodeAlpha2(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        countryCodeAlpha2_ = value;
    }
    private void clearCountryCodeAlpha2() {

        countryCodeAlpha2_ = getDefaultInstance().getCountryCodeAlpha2();
    }
    /**
     * @param value The bytes for countryCodeAlpha2 to set.
     */
    private void setCountryCodeAlpha2Bytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        // Only runs after checkByteStringIsUtf8 has accepted the bytes, so the stored string is
        // exactly what they encode.
        countryCodeAlpha2_ = value.toStringUtf8();

    }

    /**
     * Written with tag 50, which is 6 * 8 + 2.
     */
    public static final int LOCALITY_FIELD_NUMBER = 6;
    private java.lang.String locality_;
    /**
     * @return The locality.
     */
    @java.lang.Override
    public java.lang.String getLocality() {
        return locality_;
    }
    /**
     * @return The bytes for locality.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLocalityBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(locality_);
    }
    /**
     * @param value The locality to set.
     */
    private void setLocality(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        locality_ = value;
    }
    private void clearLocality() {

        // Clearing gives "", which writeTo treats the same as an unset field.
        locality_ = getDefaultInstance().getLocality();
    }
    /**
     * @param value The bytes for locality to set.
     */
    private void setLocalityBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        locality_ = value.toStringUtf8();

    }

    /**
     * Written with tag 58, which is 7 * 8 + 2, the highest tag the parse switch handles.
     */
    public static final int REGION_FIELD_NUMBER = 7;
    private java.lang.String region_;
    /**
     * @return The region.
     */
    @java.lang.Override
    public java.lang.String getRegion() {
        return region_;
    }
    /**
     * @return The bytes for region.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getRegionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(region_);
    }
    /**
     * @param value The region to set.
     */
    private void setRegion(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // region_ keeps the same non-null rule as the other six fields.
        region_ = value;
    }
    private void clearRegion() {

        region_ = getDefaultInstance().getRegion();
    }
    /**
     * @param value The bytes for region to set.
     */
    private void setRegionBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        region_ = value.toStringUtf8();

    }

    /**
     * Writes the fields in ascending field-number order and skips every empty string. A message
     * with all seven fields empty therefore writes no bytes. The fields skipped here must be
     * exactly those skipped in getSerializedSize, or the size computed beforehand will not match
     * what is written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!streetAddress_.isEmpty()) {
            output.writeString(2, getStreetAddress());
        }
        if (!extendedAddress_.isEmpty()) {
            output.writeString(3, getExtendedAddress());
        }
        if (!postalCode_.isEmpty()) {
            output.writeString(4, getPostalCode());
        }
        if (!countryCodeAlpha2_.isEmpty()) {
            output.writeString(5, getCountryCodeAlpha2());
        }
        if (!locality_.isEmpty()) {
            output.writeString(6, getLocality());
        }
        if (!region_.isEmpty()) {
            output.writeString(7, getRegion());
        }
    }

    /**
     * Adds up the encoded size of each non-empty field and caches the total. The runtime uses this
     * size before writeTo, for example to write a length prefix.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means no size has been computed yet. Any other value is returned as it is.
        if (size != -1) return size;

        size = 0;
        if (!name_.isEmpty()) {
            // Counts the tag, the length varint and the UTF-8 bytes. With name "Ann" that is 1 + 1
            // + 3 = 5 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getName());
        }
        if (!streetAddress_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getStreetAddress());
        }
        if (!extendedAddress_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getExtendedAddress());
        }
        if (!postalCode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getPostalCode());
        }
        if (!countryCodeAlpha2_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getCountryCodeAlpha2());
        }
        if (!locality_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getLocality());
        }
        if (!region_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getRegion());
        }
        // Caches the size in this instance; later calls return it at once from the check above.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime as the prototype. The runtime
     * makes a new mutable instance through dynamicMethod, fills it through MERGE_FROM_STREAM and
     * throws InvalidProtocolBufferException on malformed input.
     */
    public static ShippingAddress parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through unchanged; this message declares no extensions of its own.
     */
    public static ShippingAddress parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShippingAddress parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShippingAddress parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so the stream must contain nothing after it.
     */
    public static ShippingAddress parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShippingAddress parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static ShippingAddress parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ShippingAddress parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already has, up to its end or its current limit.
     */
    public static ShippingAddress parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShippingAddress parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance goes through dynamicMethod NEW_BUILDER, so the builder
     * starts with all seven fields empty.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's fields into a fresh builder. Through the merge rule in VISIT, only
     * non-empty values are taken over.
     */
    public static Builder newBuilder(ShippingAddress prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder getters read straight from the message the builder wraps. Each setter and clear
     * method calls copyOnWrite first, so a message already returned by build() is not changed by
     * later calls on the same builder.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ShippingAddress, Builder> implements
            ShippingAddressOrBuilder {
        /**
         * Starts from the shared DEFAULT_INSTANCE. The first copyOnWrite replaces it with a
         * mutable copy before any field is written, so the shared instance itself is never
         * changed.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The name.
         */
        @java.lang.Override
        public java.lang.String getName() {
            // Returns the current value of the wrapped message, including changes not yet built.
            return instance.getName();
        }
        /**
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                java.lang.String value) {
            // copyOnWrite must come before the private setter; otherwise the write could reach a
            // message already handed out by build().
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            // Both the null check and the UTF-8 check happen in the message's private setter, so a
            // bad value throws after copyOnWrite has run.
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * @return The streetAddress.
         */
        @java.lang.Override
        public java.lang.String getStreetAddress() {
            return instance.getStreetAddress();
        }
        /**
         * @return The bytes for streetAddress.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStreetAddressBytes() {
            return instance.getStreetAddressBytes();
        }
        /**
         * @param value The streetAddress to set.
         * @return This builder for chaining.
         */
        public Builder setStreetAddress(
                java.lang.String value) {
            copyOnWrite();
            instance.setStreetAddress(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearStreetAddress() {
            // Calls the message's private clear, which resets the field to the default instance's
            // "".
            copyOnWrite();
            instance.clearStreetAddress();
            return this;
        }
        /**
         * @param value The bytes for streetAddress to set.
         * @return This builder for chaining.
         */
        public Builder setStreetAddressBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStreetAddressBytes(value);
            return this;
        }

        /**
         * @return The extendedAddress.
         */
        @java.lang.Override
        public java.lang.String getExtendedAddress() {
            return instance.getExtendedAddress();
        }
        /**
         * @return The bytes for extendedAddress.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getExtendedAddressBytes() {
            return instance.getExtendedAddressBytes();
        }
        /**
         * @param value The extendedAddress to set.
         * @return This builder for chaining.
         */
        public Builder setExtendedAddress(
                java.lang.String value) {
            // Chains like the other setters; each call returns this same builder.
            copyOnWrite();
            instance.setExtendedAddress(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearExtendedAddress() {
            copyOnWrite();
            instance.clearExtendedAddress();
            return this;
        }
        /**
         * @param value The bytes for extendedAddress to set.
         * @return This builder for chaining.
         */
        public Builder setExtendedAddressBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtendedAddressBytes(value);
            return this;
        }

        /**
         * @return The postalCode.
         */
        @java.lang.Override
        public java.lang.String getPostalCode() {
            return instance.getPostalCode();
        }
        /**
         * @return The bytes for postalCode.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPostalCodeBytes() {
            return instance.getPostalCodeBytes();
        }
        /**
         * @param value The postalCode to set.
         * @return This builder for chaining.
         */
        public Builder setPostalCode(
                java.lang.String value) {
            // Throws NullPointerException from the private setter when value is null.
            copyOnWrite();
            instance.setPostalCode(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPostalCode() {
            copyOnWrite();
            instance.clearPostalCode();
            return this;
        }
        /**
         * @param value The bytes for postalCode to set.
         * @return This builder for chaining.
         */
        public Builder setPostalCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPostalCodeBytes(value);
            return this;
        }

        /**
         * @return The countryCodeAlpha2.
         */
        @java.lang.Override
        public java.lang.String getCountryCodeAlpha2() {
            return instance.getCountryCodeAlpha2();
        }
        /**
         * @return The bytes for countryCodeAlpha2.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCountryCodeAlpha2Bytes() {
            return instance.getCountryCodeAlpha2Bytes();
        }
        /**
         * @param value The countryCodeAlpha2 to set.
         * @return This builder for chaining.
         */
        public Builder setCountryCodeAlpha2(
                java.lang.String value) {
            copyOnWrite();
            instance.setCountryCodeAlpha2(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCountryCodeAlpha2() {
            copyOnWrite();
            instance.clearCountryCodeAlpha2();
            return this;
        }
        /**
         * @param value The bytes for countryCodeAlpha2 to set.
         * @return This builder for chaining.
         */
        public Builder setCountryCodeAlpha2Bytes(
                com.google.protobuf.ByteString value) {
            // Passes the bytes to setCountryCodeAlpha2Bytes on the message, which refuses anything
            // that is not valid UTF-8.
            copyOnWrite();
            instance.setCountryCodeAlpha2Bytes(value);
            return this;
        }

        /**
         * @return The locality.
         */
        @java.lang.Override
        public java.lang.String getLocality() {
            return instance.getLocality();
        }
        /**
         * @return The bytes for locality.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLocalityBytes() {
            return instance.getLocalityBytes();
        }
        /**
         * @param value The locality to set.
         * @return This builder for chaining.
         */
        public Builder setLocality(
                java.lang.String value) {
            copyOnWrite();
            instance.setLocality(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearLocality() {
            // After clearing, locality is empty and is not written when the built message is
            // serialized.
            copyOnWrite();
            instance.clearLocality();
            return this;
        }
        /**
         * @param value The bytes for locality to set.
         * @return This builder for chaining.
         */
        public Builder setLocalityBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLocalityBytes(value);
            return this;
        }

        /**
         * @return The region.
         */
        @java.lang.Override
        public java.lang.String getRegion() {
            return instance.getRegion();
        }
        /**
         * @return The bytes for region.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getRegionBytes() {
            return instance.getRegionBytes();
        }
        /**
         * @param value The region to set.
         * @return This builder for chaining.
         */
        public Builder setRegion(
                java.lang.String value) {
            // Same copy-then-write order as every other setter on this builder.
            copyOnWrite();
            instance.setRegion(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearRegion() {
            copyOnWrite();
            instance.clearRegion();
            return this;
        }
        /**
         * @param value The bytes for region to set.
         * @return This builder for chaining.
         */
        public Builder setRegionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRegionBytes(value);
            return this;
        }

    }
    /**
     * The runtime calls this with a MethodToInvoke value to get the steps that depend on this
     * type, such as new instances, builders, merging, parsing and the parser.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns a new instance with all fields empty. Parsing and copying fill this
                // instance rather than the shared default.
                return new ShippingAddress();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            // Each call gives a new Builder that wraps DEFAULT_INSTANCE until its first write.
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this message with other field by field; arg0 is the visitor and arg1 the
            // other message. A field counts as present when its string is not empty.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                ShippingAddress other = (ShippingAddress) arg1;
                // When merging, a non-empty value in other replaces this one and an empty one
                // leaves this one as it is. For example, "Oslo" merged with "" stays "Oslo", but
                // "Oslo" merged with "Bergen" becomes "Bergen".
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                streetAddress_ = visitor.visitString(!streetAddress_.isEmpty(), streetAddress_,
                        !other.streetAddress_.isEmpty(), other.streetAddress_);
                extendedAddress_ = visitor.visitString(!extendedAddress_.isEmpty(), extendedAddress_,
                        !other.extendedAddress_.isEmpty(), other.extendedAddress_);
                postalCode_ = visitor.visitString(!postalCode_.isEmpty(), postalCode_,
                        !other.postalCode_.isEmpty(), other.postalCode_);
                countryCodeAlpha2_ = visitor.visitString(!countryCodeAlpha2_.isEmpty(), countryCodeAlpha2_,
                        !other.countryCodeAlpha2_.isEmpty(), other.countryCodeAlpha2_);
                locality_ = visitor.visitString(!locality_.isEmpty(), locality_,
                        !other.locality_.isEmpty(), other.locality_);
                region_ = visitor.visitString(!region_.isEmpty(), region_,
                        !other.region_.isEmpty(), other.region_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            // Fills this instance from the input; arg0 is the CodedInputStream and arg1 the
            // extension registry. If a field appears more than once, the last value read replaces
            // the earlier ones.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Runs until readTag reports the end of input or skipField reports an end-group
                // tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tags are (field number << 3) | 2 for length-delimited strings
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            // 10 is 1 * 8 + 2, so this is name. readStringRequireUtf8 throws on
                            // invalid UTF-8, which the catch below wraps.
                            case 10:
                                name_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                streetAddress_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                extendedAddress_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                postalCode_ = input.readStringRequireUtf8();
                                break;
                            // 42 is 5 * 8 + 2, which is countryCodeAlpha2.
                            case 42:
                                countryCodeAlpha2_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                locality_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                region_ = input.readStringRequireUtf8();
                                break;
                            // Tags this message does not know, such as fields added by a newer
                            // schema, are skipped and not kept.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches this partly filled instance to the exception and throws it as
                        // unchecked, because dynamicMethod cannot declare checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures are first turned into an
                        // InvalidProtocolBufferException, so callers see one kind of failure.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
            }
            // Returns the shared empty instance. MERGE_FROM_STREAM also ends here once its loop is
            // done.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Creates the parser lazily on first request and then reuses it.
            case GET_PARSER: {
                com.google.protobuf.Parser<ShippingAddress> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the field is read again inside the lock so only one
                    // parser is stored. The local variable means the volatile field is read just
                    // once on the fast path.
                    synchronized (ShippingAddress.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ShippingAddress>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any MethodToInvoke value not handled by the switch ends up here.
        throw new UnsupportedOperationException();
    }


    /**
     * The one shared empty message, used as the prototype for parsing, as the start of each new
     * builder and as the source of clear values.
     */
    private static final ShippingAddress DEFAULT_INSTANCE;
    static {
        ShippingAddress defaultInstance = new ShippingAddress();
        DEFAULT_INSTANCE = defaultInstance;
        // Assigned before makeImmutable, so the field already refers to this object while the
        // runtime finishes setting it up.
        defaultInstance.makeImmutable();
    }

    /**
     * All seven fields of this instance are the empty strings set by the constructor.
     */
    public static ShippingAddress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser published under the lock in GET_PARSER is fully visible to threads
     * that read it without the lock.
     */
    private static volatile com.google.protobuf.Parser<ShippingAddress> PARSER;

    /**
     * Goes through the default instance, which ends up in the GET_PARSER branch of dynamicMethod.
     */
    public static com.google.protobuf.Parser<ShippingAddress> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
