package com.privafen.mobileapiclient.grpc.protobuf.model;

/**
 * Read-only view shared by ShippingAddress and its Builder, so code can read an address without
 * caring which one it holds. Every getter returns a non-null string, where "" means the field is
 * unset. Each *Bytes getter returns that string encoded as UTF-8.
 */
public interface ShippingAddressOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The name.
     */
    java.lang.String getName();
    /**
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * @return The streetAddress.
     */
    java.lang.String getStreetAddress();
    /**
     * @return The bytes for streetAddress.
     */
    com.google.protobuf.ByteString
    getStreetAddressBytes();

    /**
     * @return The extendedAddress.
     */
    java.lang.String getExtendedAddress();
    /**
     * @return The bytes for extendedAddress.
     */
    com.google.protobuf.ByteString
    getExtendedAddressBytes();

    /**
     * @return The postalCode.
     */
    java.lang.String getPostalCode();
    /**
     * @return The bytes for postalCode.
     */
    com.google.protobuf.ByteString
    getPostalCodeBytes();

    /**
     * @return The countryCodeAlpha2.
     */
    java.lang.String getCountryCodeAlpha2();
    /**
     * @return The bytes for countryCodeAlpha2.
     */
    com.google.protobuf.ByteString
    getCountryCodeAlpha2Bytes();

    /**
     * @return The locality.
     */
    java.lang.String getLocality();
    /**
     * @return The bytes for locality.
     */
    com.google.protobuf.ByteString
    getLocalityBytes();

    /**
     * @return The region.
     */
    java.lang.String getRegion();
    /**
     * @return The bytes for region.
     */
    com.google.protobuf.ByteString
    getRegionBytes();
}
