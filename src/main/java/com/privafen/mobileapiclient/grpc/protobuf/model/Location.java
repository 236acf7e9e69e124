/*
 * Holds a latitude and a longitude as two doubles and converts them to and from the protobuf wire
 * format with the lite runtime. Callers cannot change an instance: the private setters are reached
 * only through Builder, which calls copyOnWrite before each change. Every parse and every
 * newBuilder starts from the immutable DEFAULT_INSTANCE built in the static block. The runtime
 * drives construction, merging and parsing through dynamicMethod. A coordinate equal to zero
 * counts as absent, so it is neither written nor counted in the size.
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
 * Location is a geo location point represented by latitude & longitude.
 * </pre>
 */
public final class Location extends GeneratedMessageLite<
        Location, Location.Builder> implements
        LocationOrBuilder {
    private Location() {
    }
    public static final int LAT_FIELD_NUMBER = 1;
    /**
     * Zero is the proto3 default, so a latitude of exactly 0.0 cannot be told apart from an unset
     * one.
     */
    private double lat_;
    /**
     * <pre>
     * Latitude as a float64.
     * </pre>
     *
     * <code>double lat = 1;</code>
     */
    @java.lang.Override
    public double getLat() {
        return lat_;
    }
    /**
     * <pre>
     * Latitude as a float64.
     * </pre>
     *
     * <code>double lat = 1;</code>
     */
    private void setLat(double value) {

        // Called only from Builder.setLat after copyOnWrite, so the shared default instance is not
        // mutated.
        lat_ = value;
    }
    /**
     * <pre>
     * Latitude as a float64.
     * </pre>
     *
     * <code>double lat = 1;</code>
     */
    private void clearLat() {

        // Resetting to 0D makes the field absent again, and writeTo and getSerializedSize both
        // skip it.
        lat_ = 0D;
    }

    public static final int LON_FIELD_NUMBER = 2;
    private double lon_;
    /**
     * <pre>
     * Longitude as a float64.
     * </pre>
     *
     * <code>double lon = 2;</code>
     */
    @java.lang.Override
    public double getLon() {
        return lon_;
    }
    /**
     * <pre>
     * Longitude as a float64.
     * </pre>
     *
     * <code>double lon = 2;</code>
     */
    private void setLon(double value) {

        lon_ = value;
    }
    /**
     * <pre>
     * Longitude as a float64.
     * </pre>
     *
     * <code>double lon = 2;</code>
     */
    private void clearLon() {

        lon_ = 0D;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order. The != 0D test also drops -0.0, since -0.0 ==
        // 0.0 in Java, while NaN is still written.
        if (lat_ != 0D) {
            output.writeDouble(1, lat_);
        }
        if (lon_ != 0D) {
            output.writeDouble(2, lon_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value other than -1 is a size cached by an earlier call, and it is returned without
        // recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (lat_ != 0D) {
            // Each present double costs one tag byte plus eight data bytes. So lat 52.5 with lon
            // 13.4 gives 9 + 9 = 18 bytes, and an all-zero location gives 0.
            size += CodedOutputStream
                    .computeDoubleSize(1, lat_);
        }
        if (lon_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(2, lon_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Location parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload decodes against DEFAULT_INSTANCE, which supplies the type and
        // its parser; bytes that are not a valid encoding raise InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Location parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Location parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Location parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Location parseFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Location parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Location parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message, so
        // several messages can follow one another on a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Location parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Location parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Location parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Location.Builder newBuilder() {
        return (Location.Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Location.Builder newBuilder(Location prototype) {
        // Copies the prototype's non-zero fields onto a fresh builder through the VISIT merge in
        // dynamicMethod.
        return (Location.Builder) ((Location.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * <pre>
     * Location is a geo location point represented by latitude & longitude.
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Location, Location.Builder> implements
            LocationOrBuilder {
        // Construct using Location.newBuilder()
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE until its first change, when copyOnWrite gives it
            // a mutable instance of its own.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Latitude as a float64.
         * </pre>
         *
         * <code>double lat = 1;</code>
         */
        @java.lang.Override
        public double getLat() {
            return instance.getLat();
        }
        /**
         * <pre>
         * Latitude as a float64.
         * </pre>
         *
         * <code>double lat = 1;</code>
         */
        public Location.Builder setLat(double value) {
            // Must come before the write; without it the setter could modify the shared default
            // instance or a message already returned by build.
            copyOnWrite();
            instance.setLat(value);
            return this;
        }
        /**
         * <pre>
         * Latitude as a float64.
         * </pre>
         *
         * <code>double lat = 1;</code>
         */
        public Location.Builder clearLat() {
            copyOnWrite();
            instance.clearLat();
            return this;
        }

        /**
         * <pre>
         * Longitude as a float64.
         * </pre>
         *
         * <code>double lon = 2;</code>
         */
        @java.lang.Override
        public double getLon() {
            return instance.getLon();
        }
        /**
         * <pre>
         * Longitude as a float64.
         * </pre>
         *
         * <code>double lon = 2;</code>
         */
        public Location.Builder setLon(double value) {
            // The value is stored exactly as given, with no range check.
            copyOnWrite();
            instance.setLon(value);
            return this;
        }
        /**
         * <pre>
         * Longitude as a float64.
         * </pre>
         *
         * <code>double lon = 2;</code>
         */
        public Location.Builder clearLon() {
            copyOnWrite();
            instance.clearLon();
            return this;
        }
    }
    /**
     * Single entry point that the lite runtime calls with a MethodToInvoke constant to create,
     * merge, parse or describe Location instances; an unhandled constant ends in
     * UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Location();
            }
            case IS_INITIALIZED: {
                // Location has no required fields, so a non-null answer reports every instance as
                // initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only primitive fields exist, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Location.Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor =
                        (GeneratedMessageLite.Visitor) arg0;
                Location other =
                        (Location) arg1;
                // For each coordinate, the visitor gets presence flags (non-zero) and values for
                // both sides. When merging, a non-zero value in other replaces this one, while a
                // zero in other leaves this one unchanged.
                lat_ = visitor.visitDouble(lat_ != 0D, lat_,
                        other.lat_ != 0D, other.lat_);
                lon_ = visitor.visitDouble(lon_ != 0D, lon_,
                        other.lon_ != 0D, other.lon_);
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
                        // Each tag is (field number << 3) | wire type. readTag returns 0 at the
                        // end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, not kept. skipField returns false on
                                // an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 9 is field 1 with wire type 1 (64-bit): (1 << 3) | 1. A repeated lat
                            // simply overwrites the earlier value.
                            case 9: {

                                lat_ = input.readDouble();
                                break;
                            }
                            // 17 is field 2, also 64-bit: (2 << 3) | 1 = 17.
                            case 17: {

                                lon_ = input.readDouble();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException with the partly read message
                    // attached, because this signature cannot throw checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException, so
                    // callers see a single error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A finished MERGE_FROM_STREAM falls through to here and returns DEFAULT_INSTANCE; the
            // parsed values live on the instance that was merged into.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets the unsynchronized first read
                // see a fully built parser, and the second check inside the lock keeps two threads
                // from each creating one.
                if (PARSER == null) {    synchronized (Location.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<Location>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Location DEFAULT_INSTANCE;
    static {
        Location defaultInstance = new Location();
        // Frozen before it is published, so the shared instance that every builder and parse
        // starts from cannot be changed.
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static Location getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Location> PARSER;

    public static Parser<Location> parser() {
        // Goes through the GET_PARSER case, so every caller shares the lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
