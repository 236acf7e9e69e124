package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.Location;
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
 * Query message with string filters in fields 1 to 9, an optional Location in field 4, and paging
 * in fields 100 and 101. It is immutable once built, and every change goes through Builder.
 */
public final class GetEventsRequest extends
        GeneratedMessageLite<GetEventsRequest,
                GetEventsRequest.Builder> implements
        GetEventsRequestOrBuilder {
    private static final GetEventsRequest DEFAULT_INSTANCE;
    /**
     * Field numbers are part of the wire format, and the same numbers are hardcoded in writeTo,
     * getSerializedSize and the parse tags. All of them must agree, and renumbering makes existing
     * encoded data decode into a different field.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PERFORMER_ID_FIELD_NUMBER = 2;
    public static final int VENUE_ID_FIELD_NUMBER = 3;
    public static final int LOCATION_FIELD_NUMBER = 4;
    public static final int METRO_FIELD_NUMBER = 5;
    public static final int PERFORMER_SLUG_FIELD_NUMBER = 6;
    public static final int COLLECTION_ID_FIELD_NUMBER = 7;
    public static final int PRIMARY_PERFORMER_ID_FIELD_NUMBER = 8;
    public static final int SALES_CUTOFF_AFTER_FIELD_NUMBER = 9;
    public static final int PAGE_FIELD_NUMBER = 100;
    public static final int PER_PAGE_FIELD_NUMBER = 101;
    /**
     * Created lazily on the first GET_PARSER request.
     */
    private static volatile Parser<GetEventsRequest> PARSER;

    static {
        // Created and frozen at class load. Every parse entry point and every builder starts from
        // it, and it is never mutated because builders copy it before their first write.
        DEFAULT_INSTANCE = new GetEventsRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * String fields never hold null: they start at "" and the setters reject null, which writeTo,
     * getSerializedSize and the visitor rely on when calling isEmpty.
     */
    private String id_ = "";
    private String performerId_ = "";
    private String venueId_ = "";
    /**
     * Null means field 4 is absent.
     */
    private Location location_;
    private String metro_ = "";
    private String performerSlug_ = "";
    private String collectionId_ = "";
    private String primaryPerformerId_ = "";
    private String salesCutoffAfter_ = "";
    private int page_;
    private int perPage_;

    private GetEventsRequest() {
    }

    public static GetEventsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * All parseFrom variants fill a fresh copy of DEFAULT_INSTANCE and throw
     * InvalidProtocolBufferException on malformed input or invalid UTF-8 in a string field.
     */
    public static GetEventsRequest parseFrom(ByteString data
    ) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetEventsRequest parseFrom(ByteString data,
                                             ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetEventsRequest parseFrom(byte[] data
    ) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetEventsRequest parseFrom(byte[] data,
                                             ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetEventsRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetEventsRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream.
     */
    public static GetEventsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetEventsRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetEventsRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetEventsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GetEventsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }

    /**
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    @Override
    public ByteString getIdBytes() {
        // Encodes anew on every call; the result is not cached.
        return ByteString.copyFromUtf8(id_);
    }

    /**
     * <code>string id = 1;</code>
     *
     * @param value The id to set.
     */
    private void setId(
            String value) {
        // Null is rejected. To unset the field use clearId or "", which mean the same on the wire.
        if (value == null) {
            throw new NullPointerException();
        }

        id_ = value;
    }

    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        // Resets to "", the default instance's value, which writeTo then omits.
        id_ = getDefaultInstance().getId();
    }

    /**
     * <code>string id = 1;</code>
     *
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the stored String
        // survives a round trip byte for byte.
        checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    /**
     * <code>string performer_id = 2;</code>
     *
     * @return The performerId.
     */
    @Override
    public String getPerformerId() {
        return performerId_;
    }

    /**
     * <code>string performer_id = 2;</code>
     *
     * @return The bytes for performerId.
     */
    @Override
    public ByteString getPerformerIdBytes() {
        return ByteString.copyFromUtf8(performerId_);
    }

    /**
     * <code>string performer_id = 2;</code>
     *
     * @param value The performerId to set.
     */
    private void setPerformerId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        performerId_ = value;
    }

    /**
     * <code>string performer_id = 2;</code>
     */
    private void clearPerformerId() {

        performerId_ = getDefaultInstance().getPerformerId();
    }

    /**
     * <code>string performer_id = 2;</code>
     *
     * @param value The bytes for performerId to set.
     */
    private void setPerformerIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        performerId_ = value.toStringUtf8();
    }

    /**
     * <code>string venue_id = 3;</code>
     *
     * @return The venueId.
     */
    @Override
    public String getVenueId() {
        return venueId_;
    }

    /**
     * <code>string venue_id = 3;</code>
     *
     * @return The bytes for venueId.
     */
    @Override
    public ByteString getVenueIdBytes() {
        return ByteString.copyFromUtf8(venueId_);
    }

    /**
     * <code>string venue_id = 3;</code>
     *
     * @param value The venueId to set.
     */
    private void setVenueId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        venueId_ = value;
    }

    /**
     * <code>string venue_id = 3;</code>
     */
    private void clearVenueId() {

        venueId_ = getDefaultInstance().getVenueId();
    }

    /**
     * <code>string venue_id = 3;</code>
     *
     * @param value The bytes for venueId to set.
     */
    private void setVenueIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        venueId_ = value.toStringUtf8();
    }

    @Override
    public boolean hasLocation() {
        // Presence of field 4 is tracked by null, unlike the string fields, where "" stands for
        // unset.
        return location_ != null;
    }

    @Override
    public Location getLocation() {
        // Never returns null: an absent location reads as Location's default instance. Use
        // hasLocation to tell absent from empty.
        return location_ == null ? Location.getDefaultInstance() : location_;
    }

    /**
     * Null is rejected; clearLocation removes the field.
     */
    private void setLocation(Location value) {
        if (value == null) {
            throw new NullPointerException();
        }
        location_ = value;

    }

    private void setLocation(
            Location.Builder builderForValue) {
        location_ = builderForValue.build();
    }

    private void mergeLocation(Location value) {
        // Merges into the current value only when one is set and is not the shared default;
        // otherwise value is taken as it is. buildPartial skips the initialization check.
        if (location_ != null &&
                location_ != Location.getDefaultInstance()) {
            location_ =
                    Location.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }

    }

    private void clearLocation() {
        // Null makes hasLocation false and writeTo omit field 4, unlike assigning an empty
        // Location.
        location_ = null;
    }

    /**
     * <code>string metro = 5;</code>
     *
     * @return The metro.
     */
    @Override
    public String getMetro() {
        return metro_;
    }

    /**
     * <code>string metro = 5;</code>
     *
     * @return The bytes for metro.
     */
    @Override
    public ByteString getMetroBytes() {
        return ByteString.copyFromUtf8(metro_);
    }

    /**
     * <code>string metro = 5;</code>
     *
     * @param value The metro to set.
     */
    private void setMetro(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        metro_ = value;
    }

    /**
     * <code>string metro = 5;</code>
     */
    private void clearMetro() {

        metro_ = getDefaultInstance().getMetro();
    }

    /**
     * <code>string metro = 5;</code>
     *
     * @param value The bytes for metro to set.
     */
    private void setMetroBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        metro_ = value.toStringUtf8();
    }

    /**
     * <code>string performer_slug = 6;</code>
     *
     * @return The performerSlug.
     */
    @Override
    public String getPerformerSlug() {
        return performerSlug_;
    }

    /**
     * <code>string performer_slug = 6;</code>
     *
     * @return The bytes for performerSlug.
     */
    @Override
    public ByteString getPerformerSlugBytes() {
        return ByteString.copyFromUtf8(performerSlug_);
    }

    /**
     * <code>string performer_slug = 6;</code>
     *
     * @param value The performerSlug to set.
     */
    private void setPerformerSlug(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        performerSlug_ = value;
    }

    /**
     * <code>string performer_slug = 6;</code>
     */
    private void clearPerformerSlug() {

        performerSlug_ = getDefaultInstance().getPerformerSlug();
    }

    /**
     * <code>string performer_slug = 6;</code>
     *
     * @param value The bytes for performerSlug to set.
     */
    private void setPerformerSlugBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        performerSlug_ = value.toStringUtf8();
    }

    /**
     * <code>string collection_id = 7;</code>
     *
     * @return The collectionId.
     */
    @Override
    public String getCollectionId() {
        return collectionId_;
    }

    /**
     * <code>string collection_id = 7;</code>
     *
     * @return The bytes for collectionId.
     */
    @Override
    public ByteString getCollectionIdBytes() {
        return ByteString.copyFromUtf8(collectionId_);
    }

    /**
     * <code>string collection_id = 7;</code>
     *
     * @param value The collectionId to set.
     */
    private void setCollectionId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        collectionId_ = value;
    }

    /**
     * <code>string collection_id = 7;</code>
     */
    private void clearCollectionId() {

        collectionId_ = getDefaultInstance().getCollectionId();
    }

    /**
     * <code>string collection_id = 7;</code>
     *
     * @param value The bytes for collectionId to set.
     */
    private void setCollectionIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        collectionId_ = value.toStringUtf8();
    }

    /**
     * <code>string primary_performer_id = 8;</code>
     *
     * @return The primaryPerformerId.
     */
    @Override
    public String getPrimaryPerformerId() {
        return primaryPerformerId_;
    }

    /**
     * <code>string primary_performer_id = 8;</code>
     *
     * @return The bytes for primaryPerformerId.
     */
    @Override
    public ByteString getPrimaryPerformerIdBytes() {
        return ByteString.copyFromUtf8(primaryPerformerId_);
    }

    /**
     * <code>string primary_performer_id = 8;</code>
     *
     * @param value The primaryPerformerId to set.
     */
    private void setPrimaryPerformerId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        primaryPerformerId_ = value;
    }

    /**
     * <code>string primary_performer_id = 8;</code>
     */
    private void clearPrimaryPerformerId() {

        primaryPerformerId_ = getDefaultInstance().getPrimaryPerformerId();
    }

    /**
     * <code>string primary_performer_id = 8;</code>
     *
     * @param value The bytes for primaryPerformerId to set.
     */
    private void setPrimaryPerformerIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        primaryPerformerId_ = value.toStringUtf8();
    }

    /**
     * <code>string sales_cutoff_after = 9;</code>
     *
     * @return The salesCutoffAfter.
     */
    @Override
    public String getSalesCutoffAfter() {
        return salesCutoffAfter_;
    }

    /**
     * <code>string sales_cutoff_after = 9;</code>
     *
     * @return The bytes for salesCutoffAfter.
     */
    @Override
    public ByteString getSalesCutoffAfterBytes() {
        return ByteString.copyFromUtf8(salesCutoffAfter_);
    }

    /**
     * <code>string sales_cutoff_after = 9;</code>
     *
     * @param value The salesCutoffAfter to set.
     */
    private void setSalesCutoffAfter(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        salesCutoffAfter_ = value;
    }

    /**
     * <code>string sales_cutoff_after = 9;</code>
     */
    private void clearSalesCutoffAfter() {

        salesCutoffAfter_ = getDefaultInstance().getSalesCutoffAfter();
    }

    /**
     * <code>string sales_cutoff_after = 9;</code>
     *
     * @param value The bytes for salesCutoffAfter to set.
     */
    private void setSalesCutoffAfterBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        salesCutoffAfter_ = value.toStringUtf8();
    }

    /**
     * <code>int32 page = 100;</code>
     *
     * @return The page.
     */
    @Override
    public int getPage() {
        return page_;
    }

    /**
     * <code>int32 page = 100;</code>
     *
     * @param value The page to set.
     */
    private void setPage(int value) {

        page_ = value;
    }

    /**
     * <code>int32 page = 100;</code>
     */
    private void clearPage() {

        // Zero is the default and is not written, so page 0 cannot be told apart from no page.
        page_ = 0;
    }

    /**
     * <code>int32 per_page = 101;</code>
     *
     * @return The perPage.
     */
    @Override
    public int getPerPage() {
        return perPage_;
    }

    /**
     * <code>int32 per_page = 101;</code>
     *
     * @param value The perPage to set.
     */
    private void setPerPage(int value) {

        perPage_ = value;
    }

    /**
     * <code>int32 per_page = 101;</code>
     */
    private void clearPerPage() {

        perPage_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Scalars are written only when they differ from the default, so "" and 0 produce no bytes
        // and read back the same as never having been set. Fields go out in ascending field-number
        // order.
        if (!id_.isEmpty()) {
            output.writeString(1, getId());
        }
        if (!performerId_.isEmpty()) {
            output.writeString(2, getPerformerId());
        }
        if (!venueId_.isEmpty()) {
            output.writeString(3, getVenueId());
        }
        // Location is written whenever it is present, even if every field inside it is default,
        // which keeps hasLocation true after a round trip.
        if (location_ != null) {
            output.writeMessage(4, getLocation());
        }
        if (!metro_.isEmpty()) {
            output.writeString(5, getMetro());
        }
        if (!performerSlug_.isEmpty()) {
            output.writeString(6, getPerformerSlug());
        }
        if (!collectionId_.isEmpty()) {
            output.writeString(7, getCollectionId());
        }
        if (!primaryPerformerId_.isEmpty()) {
            output.writeString(8, getPrimaryPerformerId());
        }
        if (!salesCutoffAfter_.isEmpty()) {
            output.writeString(9, getSalesCutoffAfter());
        }
        if (page_ != 0) {
            // Field numbers above 15 need a two-byte tag: field 100 gives tag 800, written as the
            // varint bytes 0xA0 0x06. A negative value is sign-extended and takes ten bytes.
            output.writeInt32(100, page_);
        }
        if (perPage_ != 0) {
            output.writeInt32(101, perPage_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cached value stays correct only because built
        // messages are not mutated afterward, since the builder copies before any setter runs.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Must use the same conditions as writeTo, field for field. A mismatch makes the length
        // prefixes written for enclosing or delimited output disagree with the bytes that follow.
        // For example, page = 5 adds a 2-byte tag plus a 1-byte value, 3 in all, and id = "ab"
        // adds 1 + 1 + 2 = 4.
        size = 0;
        if (!id_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getId());
        }
        if (!performerId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getPerformerId());
        }
        if (!venueId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getVenueId());
        }
        if (location_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getLocation());
        }
        if (!metro_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getMetro());
        }
        if (!performerSlug_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getPerformerSlug());
        }
        if (!collectionId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getCollectionId());
        }
        if (!primaryPerformerId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getPrimaryPerformerId());
        }
        if (!salesCutoffAfter_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getSalesCutoffAfter());
        }
        if (page_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(100, page_);
        }
        if (perPage_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(101, perPage_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Empty mutable instance that builders and the parser fill.
                return new GetEventsRequest();
            }
            case IS_INITIALIZED: {
                // Any non-null result reports the message as initialized. This message has no
                // required fields, so it always is.
                return DEFAULT_INSTANCE;
            }
            // Nothing to freeze: every field is a String, an int or an immutable Location.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetEventsRequest other = (GetEventsRequest) arg1;
                // In a merge, the visitor takes the other message's value only when its flag is
                // true, that is, when the string is non-empty or the int is non-zero. Empty and
                // zero count as unset, so merging never clears a field.
                id_ = visitor.visitString(
                        !id_.isEmpty(), id_,
                        !other.id_.isEmpty(), other.id_);
                performerId_ = visitor.visitString(
                        !performerId_.isEmpty(), performerId_,
                        !other.performerId_.isEmpty(), other.performerId_);
                venueId_ = visitor.visitString(
                        !venueId_.isEmpty(), venueId_,
                        !other.venueId_.isEmpty(), other.venueId_);
                // Message presence is by null, not emptiness; the visitor decides how two
                // locations combine.
                location_ = (Location) visitor.visitMessage(location_, other.location_);
                metro_ = visitor.visitString(
                        !metro_.isEmpty(), metro_,
                        !other.metro_.isEmpty(), other.metro_);
                performerSlug_ = visitor.visitString(
                        !performerSlug_.isEmpty(), performerSlug_,
                        !other.performerSlug_.isEmpty(), other.performerSlug_);
                collectionId_ = visitor.visitString(
                        !collectionId_.isEmpty(), collectionId_,
                        !other.collectionId_.isEmpty(), other.collectionId_);
                primaryPerformerId_ = visitor.visitString(
                        !primaryPerformerId_.isEmpty(), primaryPerformerId_,
                        !other.primaryPerformerId_.isEmpty(), other.primaryPerformerId_);
                salesCutoffAfter_ = visitor.visitString(
                        !salesCutoffAfter_.isEmpty(), salesCutoffAfter_,
                        !other.salesCutoffAfter_.isEmpty(), other.salesCutoffAfter_);
                page_ = visitor.visitInt(page_ != 0, page_,
                        other.page_ != 0, other.page_);
                perPage_ = visitor.visitInt(perPage_ != 0, perPage_,
                        other.perPage_ != 0, other.perPage_);
                // Returns this instance as the merged result.
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until the end of input (tag 0) or an end-group tag, which
                // skipField reports by returning false. Each tag is (field number << 3) | wire
                // type: field 1 as a length-delimited string gives 10, field 4 gives 34, and page
                // (100, varint) gives 800. A later occurrence of a scalar field overwrites an
                // earlier one.
                while (!done) {
                    try {
                        // Returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, not kept, so fields this class does
                                // not know are lost if the message is serialized again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 fails the parse with
                                // InvalidProtocolBufferException instead of being replaced with
                                // substitute characters.
                                String s = input.readStringRequireUtf8();

                                id_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                performerId_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                venueId_ = s;
                                break;
                            }
                            // If location is already set, the newly parsed message is merged into
                            // it rather than replacing it, so two field-4 entries in one input
                            // combine field by field. subBuilder must be taken before location_ is
                            // overwritten by the read.
                            case 34: {
                                Location.Builder subBuilder = null;
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(Location.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                metro_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                performerSlug_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                collectionId_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                primaryPerformerId_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                salesCutoffAfter_ = s;
                                break;
                            }
                            case 800: {
                                // Read as a varint. A negative value arrives as ten bytes and is
                                // cut back to 32 bits.
                                page_ = input.readInt32();
                                break;
                            }
                            case 808: {
                                perPage_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are wrapped in RuntimeException because dynamicMethod declares no
                        // checked exceptions. The partly filled message is attached so the caller
                        // can see what was read before the failure. Plain I/O errors are first
                        // turned into InvalidProtocolBufferException, so both paths carry the same
                        // type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The stream-merge case has no return of its own. Once its loop ends, control falls
            // into this case and returns DEFAULT_INSTANCE, so a case inserted between them would
            // change that result.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                // non-null also sees a fully built parser, and one parser serves all threads.
                if (PARSER == null) {
                    synchronized (GetEventsRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any other method kind is unsupported by this message.
        throw new UnsupportedOperationException();
    }

    /**
     * Equivalent to an empty builder; all fields start at their defaults.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetEventsRequest prototype) {
        // Field-by-field merge onto defaults: only non-empty strings, non-zero ints and a present
        // location are taken from prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite first, so an instance already returned by build is never
     * changed by later calls on the builder.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            GetEventsRequest, Builder>
            implements
            GetEventsRequestOrBuilder {
        private Builder() {
            // Holds DEFAULT_INSTANCE until the first write, when copyOnWrite swaps in a fresh
            // mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string id = 1;</code>
         *
         * @return The id.
         */
        @Override
        public String getId() {
            return instance.getId();
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return The bytes for id.
         */
        @Override
        public ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }

        /**
         * <code>string id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            // Copies the instance, if it is already built or is the shared default, before the
            // private setter mutates it in place.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>string performer_id = 2;</code>
         *
         * @return The performerId.
         */
        @Override
        public String getPerformerId() {
            return instance.getPerformerId();
        }

        /**
         * <code>string performer_id = 2;</code>
         *
         * @return The bytes for performerId.
         */
        @Override
        public ByteString
        getPerformerIdBytes() {
            return instance.getPerformerIdBytes();
        }

        /**
         * <code>string performer_id = 2;</code>
         *
         * @param value The performerId to set.
         * @return This builder for chaining.
         */
        public Builder setPerformerId(
                String value) {
            copyOnWrite();
            instance.setPerformerId(value);
            return this;
        }

        /**
         * <code>string performer_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPerformerId() {
            copyOnWrite();
            instance.clearPerformerId();
            return this;
        }

        /**
         * <code>string performer_id = 2;</code>
         *
         * @param value The bytes for performerId to set.
         * @return This builder for chaining.
         */
        public Builder setPerformerIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPerformerIdBytes(value);
            return this;
        }

        /**
         * <code>string venue_id = 3;</code>
         *
         * @return The venueId.
         */
        @Override
        public String getVenueId() {
            return instance.getVenueId();
        }

        /**
         * <code>string venue_id = 3;</code>
         *
         * @return The bytes for venueId.
         */
        @Override
        public ByteString
        getVenueIdBytes() {
            return instance.getVenueIdBytes();
        }

        /**
         * <code>string venue_id = 3;</code>
         *
         * @param value The venueId to set.
         * @return This builder for chaining.
         */
        public Builder setVenueId(
                String value) {
            copyOnWrite();
            instance.setVenueId(value);
            return this;
        }

        /**
         * <code>string venue_id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVenueId() {
            copyOnWrite();
            instance.clearVenueId();
            return this;
        }

        /**
         * <code>string venue_id = 3;</code>
         *
         * @param value The bytes for venueId to set.
         * @return This builder for chaining.
         */
        public Builder setVenueIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVenueIdBytes(value);
            return this;
        }

        @Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }

        @Override
        public Location getLocation() {
            return instance.getLocation();
        }

        public Builder setLocation(Location value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        public Builder setLocation(
                Location.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue);
            return this;
        }

        public Builder mergeLocation(Location value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }

        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }

        /**
         * <code>string metro = 5;</code>
         *
         * @return The metro.
         */
        @Override
        public String getMetro() {
            return instance.getMetro();
        }

        /**
         * <code>string metro = 5;</code>
         *
         * @return The bytes for metro.
         */
        @Override
        public ByteString
        getMetroBytes() {
            return instance.getMetroBytes();
        }

        /**
         * <code>string metro = 5;</code>
         *
         * @param value The metro to set.
         * @return This builder for chaining.
         */
        public Builder setMetro(
                String value) {
            copyOnWrite();
            instance.setMetro(value);
            return this;
        }

        /**
         * <code>string metro = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMetro() {
            copyOnWrite();
            instance.clearMetro();
            return this;
        }

        /**
         * <code>string metro = 5;</code>
         *
         * @param value The bytes for metro to set.
         * @return This builder for chaining.
         */
        public Builder setMetroBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMetroBytes(value);
            return this;
        }

        /**
         * <code>string performer_slug = 6;</code>
         *
         * @return The performerSlug.
         */
        @Override
        public String getPerformerSlug() {
            return instance.getPerformerSlug();
        }

        /**
         * <code>string performer_slug = 6;</code>
         *
         * @return The bytes for performerSlug.
         */
        @Override
        public ByteString
        getPerformerSlugBytes() {
            return instance.getPerformerSlugBytes();
        }

        /**
         * <code>string performer_slug = 6;</code>
         *
         * @param value The performerSlug to set.
         * @return This builder for chaining.
         */
        public Builder setPerformerSlug(
                String value) {
            copyOnWrite();
            instance.setPerformerSlug(value);
            return this;
        }

        /**
         * <code>string performer_slug = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPerformerSlug() {
            copyOnWrite();
            instance.clearPerformerSlug();
            return this;
        }

        /**
         * <code>string performer_slug = 6;</code>
         *
         * @param value The bytes for performerSlug to set.
         * @return This builder for chaining.
         */
        public Builder setPerformerSlugBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPerformerSlugBytes(value);
            return this;
        }

        /**
         * <code>string collection_id = 7;</code>
         *
         * @return The collectionId.
         */
        @Override
        public String getCollectionId() {
            return instance.getCollectionId();
        }

        /**
         * <code>string collection_id = 7;</code>
         *
         * @return The bytes for collectionId.
         */
        @Override
        public ByteString
        getCollectionIdBytes() {
            return instance.getCollectionIdBytes();
        }

        /**
         * <code>string collection_id = 7;</code>
         *
         * @param value The collectionId to set.
         * @return This builder for chaining.
         */
        public Builder setCollectionId(
                String value) {
            copyOnWrite();
            instance.setCollectionId(value);
            return this;
        }

        /**
         * <code>string collection_id = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCollectionId() {
            copyOnWrite();
            instance.clearCollectionId();
            return this;
        }

        /**
         * <code>string collection_id = 7;</code>
         *
         * @param value The bytes for collectionId to set.
         * @return This builder for chaining.
         */
        public Builder setCollectionIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCollectionIdBytes(value);
            return this;
        }

        /**
         * <code>string primary_performer_id = 8;</code>
         *
         * @return The primaryPerformerId.
         */
        @Override
        public String getPrimaryPerformerId() {
            return instance.getPrimaryPerformerId();
        }

        /**
         * <code>string primary_performer_id = 8;</code>
         *
         * @return The bytes for primaryPerformerId.
         */
        @Override
        public ByteString
        getPrimaryPerformerIdBytes() {
            return instance.getPrimaryPerformerIdBytes();
        }

        /**
         * <code>string primary_performer_id = 8;</code>
         *
         * @param value The primaryPerformerId to set.
         * @return This builder for chaining.
         */
        public Builder setPrimaryPerformerId(
                String value) {
            copyOnWrite();
            instance.setPrimaryPerformerId(value);
            return this;
        }

        /**
         * <code>string primary_performer_id = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPrimaryPerformerId() {
            copyOnWrite();
            instance.clearPrimaryPerformerId();
            return this;
        }

        /**
         * <code>string primary_performer_id = 8;</code>
         *
         * @param value The bytes for primaryPerformerId to set.
         * @return This builder for chaining.
         */
        public Builder setPrimaryPerformerIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPrimaryPerformerIdBytes(value);
            return this;
        }

        /**
         * <code>string sales_cutoff_after = 9;</code>
         *
         * @return The salesCutoffAfter.
         */
        @Override
        public String getSalesCutoffAfter() {
            return instance.getSalesCutoffAfter();
        }

        /**
         * <code>string sales_cutoff_after = 9;</code>
         *
         * @return The bytes for salesCutoffAfter.
         */
        @Override
        public ByteString
        getSalesCutoffAfterBytes() {
            return instance.getSalesCutoffAfterBytes();
        }

        /**
         * <code>string sales_cutoff_after = 9;</code>
         *
         * @param value The salesCutoffAfter to set.
         * @return This builder for chaining.
         */
        public Builder setSalesCutoffAfter(
                String value) {
            copyOnWrite();
            instance.setSalesCutoffAfter(value);
            return this;
        }

        /**
         * <code>string sales_cutoff_after = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSalesCutoffAfter() {
            copyOnWrite();
            instance.clearSalesCutoffAfter();
            return this;
        }

        /**
         * <code>string sales_cutoff_after = 9;</code>
         *
         * @param value The bytes for salesCutoffAfter to set.
         * @return This builder for chaining.
         */
        public Builder setSalesCutoffAfterBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSalesCutoffAfterBytes(value);
            return this;
        }

        /**
         * <code>int32 page = 100;</code>
         *
         * @return The page.
         */
        @Override
        public int getPage() {
            return instance.getPage();
        }

        /**
         * <code>int32 page = 100;</code>
         *
         * @param value The page to set.
         * @return This builder for chaining.
         */
        public Builder setPage(int value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }

        /**
         * <code>int32 page = 100;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPage() {
            copyOnWrite();
            instance.clearPage();
            return this;
        }

        /**
         * <code>int32 per_page = 101;</code>
         *
         * @return The perPage.
         */
        @Override
        public int getPerPage() {
            return instance.getPerPage();
        }

        /**
         * <code>int32 per_page = 101;</code>
         *
         * @param value The perPage to set.
         * @return This builder for chaining.
         */
        public Builder setPerPage(int value) {
            copyOnWrite();
            instance.setPerPage(value);
            return this;
        }

        /**
         * <code>int32 per_page = 101;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPerPage() {
            copyOnWrite();
            instance.clearPerPage();
            return this;
        }
    }
}
