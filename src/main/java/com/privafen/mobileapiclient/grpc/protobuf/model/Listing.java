/*
 * Holds a listing record as an immutable protobuf lite message with sixteen fields: an enum
 * delivery type, four nested messages (position, price, primary price, spot), a double score, a
 * repeated enum list, a repeated int list, a repeated string list and seven strings. The message's
 * private mutators are reached only through the nested Builder, which copies its instance on write
 * before each change and forwards every call. Serialization runs getSerializedSize, which
 * memoizes, and then writeTo. Parsing runs from the static parseFrom overloads into the
 * MERGE_FROM_STREAM loop of dynamicMethod, which reads tags until the input ends. Zero scalars,
 * empty strings and null sub-messages count as absent and are not written.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * An immutable value once built. Singular scalars and strings always hold a value, never null,
 * while the four sub-message fields use null for absence. Repeated fields begin as shared empty
 * lists and are copied on their first write.
 */
public final class Listing extends GeneratedMessageLite<Listing, Listing.Builder> implements ListingOrBuilder {
    /**
     * Wire field numbers. They must match the tags used in writeTo, getSerializedSize and the
     * parse switch, and changing one breaks reading of data already encoded with the old number.
     */
    public static final int DELIVERY_TYPE_FIELD_NUMBER = 1;
    public static final int DISCLOSURES_FIELD_NUMBER = 6;
    public static final int EVENT_ID_FIELD_NUMBER = 9;
    public static final int ID_FIELD_NUMBER = 10;
    public static final int LOTS_FIELD_NUMBER = 7;
    /**
     * Created lazily under GET_PARSER. It is volatile so that the double-checked lock there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<Listing> PARSER;
    public static final int POSITION_FIELD_NUMBER = 2;
    public static final int PRICE_FIELD_NUMBER = 3;
    public static final int PRIMARY_PRICE_FIELD_NUMBER = 4;
    public static final int ROW_FIELD_NUMBER = 11;
    public static final int SCORE_FIELD_NUMBER = 5;
    public static final int SEATS_FIELD_NUMBER = 8;
    public static final int SECTION_FIELD_NUMBER = 12;
    public static final int SECTION_GROUP_FIELD_NUMBER = 13;
    public static final int SOURCE_FIELD_NUMBER = 14;
    public static final int SPOT_FIELD_NUMBER = 16;
    public static final int VIEW_URL_FIELD_NUMBER = 15;
    // Unknown enum numbers are mapped to UNRECOGNIZED.
    private static final Internal.ListAdapter.Converter<Integer, Disclosure> disclosures_converter_ = new Internal.ListAdapter.Converter<Integer, Disclosure>() {
        // Shared by the adapter view in getDisclosuresList and by getDisclosures, so both show a
        // raw number outside the enum the same way.
        public Disclosure convert(Integer from) {
            // forNumber gives null for a number that has no constant, which the next line
            // replaces.
            Disclosure result = Disclosure.forNumber(from.intValue());
            return result == null ? Disclosure.UNRECOGNIZED : result;
        }
    };
    /**
     * The single shared empty message. It is the prototype for parsing and for new builders and is
     * frozen in the static block below. Static fields initialize in textual order, so this must
     * come after disclosures_converter_ and before that block.
     */
    private static final Listing DEFAULT_INSTANCE = new Listing();
    private int bitField0_;
    /**
     * Keeps the raw wire number rather than the enum constant, so a number without a constant
     * still survives a parse and re-serialize round trip.
     */
    private int deliveryType_;
    private String eventId_ = "";
    private String id_ = "";
    /**
     * Begins as the shared empty immutable list. ensureLotsIsMutable and the parse cases swap in a
     * private copy before the first element is added.
     */
    private Internal.IntList lots_ = emptyIntList();
    private double score_;
    /**
     * Holds raw enum numbers. The enum view is built on demand through disclosures_converter_.
     */
    private Internal.IntList disclosures_ = emptyIntList();
    /**
     * A null reference means the field was never set. The getters then return the type's default
     * instance instead of null.
     */
    private Position position_;
    private Spot spot_;
    private Price price_;
    private Price primaryPrice_;
    /**
     * Elements are kept as decoded Strings. The Bytes accessors re-encode them on each call.
     */
    private Internal.ProtobufList<String> seats_ = emptyProtobufList();
    private String row_ = "";
    private String section_ = "";
    private String sectionGroup_ = "";
    private String source_ = "";
    private String viewUrl_ = "";

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE and the parse
     * paths.
     */
    private Listing() {
    }

    /**
     * Returns the stored number unchanged, which may be a number the DeliveryType enum has no
     * constant for.
     */
    public int getDeliveryTypeValue() {
        return this.deliveryType_;
    }

    public DeliveryType getDeliveryType() {
        // For example, a value of 99 read from the wire with no matching constant yields
        // UNRECOGNIZED here, while getDeliveryTypeValue still returns 99.
        DeliveryType result = DeliveryType.forNumber(this.deliveryType_);
        return result == null ? DeliveryType.UNRECOGNIZED : result;
    }

    /**
     * Accepts any int without checking it against the enum. writeTo emits it unless it equals
     * UNKNOWN_DELIVERY_TYPE's number.
     */
    private void setDeliveryTypeValue(int value) {
        this.deliveryType_ = value;
    }

    /**
     * A null constant is rejected with NullPointerException, and the stored number is left
     * unchanged.
     */
    private void setDeliveryType(DeliveryType value) {
        if (value != null) {
            this.deliveryType_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeliveryType() {
        // Resets to 0. The VISIT merge treats 0 as unset, so a later merge from another message
        // can overwrite it.
        this.deliveryType_ = 0;
    }

    @Deprecated
    public boolean hasPosition() {
        // Presence means a non-null reference. A Position that was explicitly set, even to its
        // default, counts as present and is written as an empty length-delimited field.
        return this.position_ != null;
    }

    @Deprecated
    public Position getPosition() {
        Position position = this.position_;
        // Never returns null, so callers can chain reads without a presence check. Use hasPosition
        // to tell absent from default.
        return position == null ? Position.getDefaultInstance() : position;
    }

    private void setPosition(Position value) {
        if (value != null) {
            this.position_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPosition(Position.Builder builderForValue) {
        // Stores the message the builder produces at call time. The builder itself is not kept.
        this.position_ = (Position) builderForValue.build();
    }

    private void mergePosition(Position value) {
        Position position = this.position_;
        // This is an identity check. With nothing set, or only the shared default set, there is
        // nothing to combine, so the incoming message simply replaces the field.
        if (position == null || position == Position.getDefaultInstance()) {
            this.position_ = value;
        } else {
            // Otherwise the incoming fields are merged over the current ones. buildPartial skips
            // the initialization check that build would apply.
            this.position_ = (Position) Position.newBuilder(this.position_).mergeFrom(value).buildPartial();
        }
    }

    private void clearPosition() {
        // Back to null, so hasPosition turns false and writeTo omits field 2.
        this.position_ = null;
    }

    public boolean hasPrice() {
        // Same presence rule as position. A non-null Price is written even when all of its own
        // fields are default.
        return this.price_ != null;
    }

    public Price getPrice() {
        Price price = this.price_;
        return price == null ? Price.getDefaultInstance() : price;
    }

    private void setPrice(Price value) {
        if (value != null) {
            this.price_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPrice(Price.Builder builderForValue) {
        this.price_ = (Price) builderForValue.build();
    }

    /**
     * Merges the same way as mergePosition. When the current price is null or the shared default
     * it is replaced, and otherwise the fields are combined through a Price builder.
     */
    private void mergePrice(Price value) {
        Price price = this.price_;
        if (price == null || price == Price.getDefaultInstance()) {
            this.price_ = value;
        } else {
            this.price_ = (Price) Price.newBuilder(this.price_).mergeFrom(value).buildPartial();
        }
    }

    private void clearPrice() {
        this.price_ = null;
    }

    /**
     * primaryPrice_ is a separate Price reference from price_, so setting one never affects the
     * other or its presence.
     */
    public boolean hasPrimaryPrice() {
        return this.primaryPrice_ != null;
    }

    public Price getPrimaryPrice() {
        Price price = this.primaryPrice_;
        return price == null ? Price.getDefaultInstance() : price;
    }

    private void setPrimaryPrice(Price value) {
        if (value != null) {
            this.primaryPrice_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPrimaryPrice(Price.Builder builderForValue) {
        this.primaryPrice_ = (Price) builderForValue.build();
    }

    /**
     * Same replace-or-combine rule as mergePrice, applied to field 4.
     */
    private void mergePrimaryPrice(Price value) {
        Price price = this.primaryPrice_;
        if (price == null || price == Price.getDefaultInstance()) {
            this.primaryPrice_ = value;
        } else {
            this.primaryPrice_ = (Price) Price.newBuilder(this.primaryPrice_).mergeFrom(value).buildPartial();
        }
    }

    private void clearPrimaryPrice() {
        this.primaryPrice_ = null;
    }

    public double getScore() {
        // Returns 0.0 when unset. There is no separate presence flag, so an explicit 0.0 and an
        // absent score cannot be told apart.
        return this.score_;
    }

    private void setScore(double value) {
        // Any double is accepted. Because writeTo tests d != 0.0, a stored -0.0 compares equal to
        // zero and is not written, so it reads back as 0.0. NaN is written.
        this.score_ = value;
    }

    private void clearScore() {
        this.score_ = 0.0d;
    }

    @Deprecated
    public List<Disclosure> getDisclosuresList() {
        // Makes a new live view on every call. Reads go through disclosures_converter_, so raw
        // numbers without a constant appear as UNRECOGNIZED.
        return new Internal.ListAdapter<>(this.disclosures_, disclosures_converter_);
    }

    @Deprecated
    public int getDisclosuresCount() {
        return this.disclosures_.size();
    }

    @Deprecated
    public Disclosure getDisclosures(int index) {
        // Boxes the raw int so it can go through the shared converter. An index outside 0..size-1
        // fails in getInt.
        return (Disclosure) disclosures_converter_.convert(Integer.valueOf(this.disclosures_.getInt(index)));
    }

    @Deprecated
    public List<Integer> getDisclosuresValueList() {
        // Hands back the internal list itself, without wrapping. The Builder's version wraps it as
        // unmodifiable before returning it.
        return this.disclosures_;
    }

    @Deprecated
    public int getDisclosuresValue(int index) {
        return this.disclosures_.getInt(index);
    }

    private void ensureDisclosuresIsMutable() {
        // The list starts shared and frozen, either the empty list or one made immutable by
        // MAKE_IMMUTABLE. A private copy is made once, and later writes reuse it.
        if (!this.disclosures_.isModifiable()) {
            this.disclosures_ = GeneratedMessageLite.mutableCopy(this.disclosures_);
        }
    }

    private void setDisclosures(int index, Disclosure value) {
        if (value != null) {
            ensureDisclosuresIsMutable();
            // Replaces an existing slot only. The index must already exist in the list.
            this.disclosures_.setInt(index, value.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void addDisclosures(Disclosure value) {
        if (value != null) {
            ensureDisclosuresIsMutable();
            // The null check comes first, so a rejected value leaves the list untouched and
            // uncopied.
            this.disclosures_.addInt(value.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Appends in iteration order. A null element throws NullPointerException from getNumber
     * partway through, and the elements before it stay added.
     */
    private void addAllDisclosures(Iterable<? extends Disclosure> values) {
        ensureDisclosuresIsMutable();
        for (Disclosure value : values) {
            this.disclosures_.addInt(value.getNumber());
        }
    }

    private void clearDisclosures() {
        // Swaps in the shared empty list instead of clearing in place. The next add copies it
        // again through ensureDisclosuresIsMutable.
        this.disclosures_ = emptyIntList();
    }

    /**
     * Stores the raw number without validation. A number with no constant is kept, written as is
     * and read back as UNRECOGNIZED through getDisclosures.
     */
    private void setDisclosuresValue(int index, int value) {
        ensureDisclosuresIsMutable();
        this.disclosures_.setInt(index, value);
    }

    private void addDisclosuresValue(int value) {
        ensureDisclosuresIsMutable();
        this.disclosures_.addInt(value);
    }

    /**
     * A null Integer throws on intValue after the earlier values have already been appended.
     */
    private void addAllDisclosuresValue(Iterable<Integer> values) {
        ensureDisclosuresIsMutable();
        for (Integer value : values) {
            this.disclosures_.addInt(value.intValue());
        }
    }

    public List<Integer> getLotsList() {
        // Returns the internal list directly. On a built message that list has been frozen by
        // MAKE_IMMUTABLE.
        return this.lots_;
    }

    public int getLotsCount() {
        return this.lots_.size();
    }

    public int getLots(int index) {
        // Reads the primitive int without boxing. The index must be within 0..getLotsCount()-1.
        return this.lots_.getInt(index);
    }

    private void ensureLotsIsMutable() {
        if (!this.lots_.isModifiable()) {
            // Copy-on-first-write, the same pattern as ensureDisclosuresIsMutable.
            this.lots_ = GeneratedMessageLite.mutableCopy(this.lots_);
        }
    }

    private void setLots(int index, int value) {
        ensureLotsIsMutable();
        this.lots_.setInt(index, value);
    }

    private void addLots(int value) {
        ensureLotsIsMutable();
        this.lots_.addInt(value);
    }

    private void addAllLots(Iterable<? extends Integer> values) {
        ensureLotsIsMutable();
        // Copies the elements through the library helper after making sure the list is private to
        // this instance.
        AbstractMessageLite.addAll(values, this.lots_);
    }

    private void clearLots() {
        // Resets to the shared empty list, so the next write copies it again.
        this.lots_ = emptyIntList();
    }

    public List<String> getSeatsList() {
        return this.seats_;
    }

    public int getSeatsCount() {
        return this.seats_.size();
    }

    public String getSeats(int index) {
        // The list holds only Strings, because both addSeats and addSeatsBytes store decoded text.
        return (String) this.seats_.get(index);
    }

    public ByteString getSeatsBytes(int index) {
        // Encodes to UTF-8 on every call, so repeated calls allocate a new ByteString each time.
        return ByteString.copyFromUtf8((String) this.seats_.get(index));
    }

    private void ensureSeatsIsMutable() {
        if (!this.seats_.isModifiable()) {
            this.seats_ = GeneratedMessageLite.mutableCopy(this.seats_);
        }
    }

    private void setSeats(int index, String value) {
        if (value != null) {
            ensureSeatsIsMutable();
            // Overwrites an existing position only. Null is rejected before the list is copied.
            this.seats_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addSeats(String value) {
        if (value != null) {
            ensureSeatsIsMutable();
            this.seats_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllSeats(Iterable<String> values) {
        ensureSeatsIsMutable();
        // Adds the whole Iterable into the private copy made just before.
        AbstractMessageLite.addAll(values, this.seats_);
    }

    private void clearSeats() {
        this.seats_ = emptyProtobufList();
    }

    private void addSeatsBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 are rejected here, before the list is copied or
            // changed, so the list stays as it was.
            checkByteStringIsUtf8(value);
            ensureSeatsIsMutable();
            // Stored as a decoded String, so getSeats and getSeatsBytes behave the same whichever
            // add method was used.
            this.seats_.add(value.toStringUtf8());
            return;
        }
        throw new NullPointerException();
    }

    public String getEventId() {
        // Never null. An unset id reads as the initial value the field was declared with.
        return this.eventId_;
    }

    public ByteString getEventIdBytes() {
        // The String is re-encoded to UTF-8 on every call rather than cached.
        return ByteString.copyFromUtf8(this.eventId_);
    }

    private void setEventId(String value) {
        if (value != null) {
            this.eventId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearEventId() {
        // Takes the value from the shared default instance, which is the field's declared initial
        // value, so writeTo skips the field afterward.
        this.eventId_ = getDefaultInstance().getEventId();
    }

    private void setEventIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            // UTF-8 is checked before the value is replaced, so rejected bytes leave the old value
            // in place.
            this.eventId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getId() {
        // Field 10. It is written only when non-empty.
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        if (value != null) {
            this.id_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearId() {
        // Resets from the default instance, the same way as clearEventId.
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            // The decoded text replaces id_ only after the UTF-8 check has passed.
            this.id_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Deprecated
    public String getRow() {
        // Field 11. An empty row is treated as absent by writeTo, getSerializedSize and the VISIT
        // merge.
        return this.row_;
    }

    @Deprecated
    public ByteString getRowBytes() {
        return ByteString.copyFromUtf8(this.row_);
    }

    private void setRow(String value) {
        if (value != null) {
            this.row_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearRow() {
        // Restores the default instance's row value, after which the field is no longer written.
        this.row_ = getDefaultInstance().getRow();
    }

    private void setRowBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.row_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Deprecated
    public String getSection() {
        // Field 12. It follows the same empty-means-absent rule as the other strings.
        return this.section_;
    }

    @Deprecated
    public ByteString getSectionBytes() {
        return ByteString.copyFromUtf8(this.section_);
    }

    private void setSection(String value) {
        if (value != null) {
            this.section_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSection() {
        this.section_ = getDefaultInstance().getSection();
    }

    private void setSectionBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            // Decoded only after checkByteStringIsUtf8 accepts the bytes.
            this.section_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Deprecated
    public String getSectionGroup() {
        // Field 13. It has its own storage, apart from section_.
        return this.sectionGroup_;
    }

    @Deprecated
    public ByteString getSectionGroupBytes() {
        return ByteString.copyFromUtf8(this.sectionGroup_);
    }

    private void setSectionGroup(String value) {
        if (value != null) {
            this.sectionGroup_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSectionGroup() {
        // Restores the default instance's value, so the field drops out of serialization.
        this.sectionGroup_ = getDefaultInstance().getSectionGroup();
    }

    private void setSectionGroupBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.sectionGroup_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getSource() {
        // Field 14. It is never null, and an empty value is not serialized.
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSource(String value) {
        if (value != null) {
            this.source_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSource() {
        // Reads the default instance's value, which is never changed because that instance is
        // frozen at class load.
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.source_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Deprecated
    public String getViewUrl() {
        // Field 15. It is returned as stored text, without any parsing or checks.
        return this.viewUrl_;
    }

    @Deprecated
    public ByteString getViewUrlBytes() {
        return ByteString.copyFromUtf8(this.viewUrl_);
    }

    private void setViewUrl(String value) {
        if (value != null) {
            this.viewUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearViewUrl() {
        this.viewUrl_ = getDefaultInstance().getViewUrl();
    }

    private void setViewUrlBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            // Replaces viewUrl_ with the decoded text once the UTF-8 check has passed.
            this.viewUrl_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public boolean hasSpot() {
        // Field 16. Its presence is the non-null reference, the same rule as the other
        // sub-messages.
        return this.spot_ != null;
    }

    public Spot getSpot() {
        Spot spot = this.spot_;
        // Falls back to Spot's default instance, so the result is never null.
        return spot == null ? Spot.getDefaultInstance() : spot;
    }

    private void setSpot(Spot value) {
        if (value != null) {
            this.spot_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSpot(Spot.Builder builderForValue) {
        // Builds the Spot from the builder at the moment of the call and stores that message.
        this.spot_ = (Spot) builderForValue.build();
    }

    private void mergeSpot(Spot value) {
        Spot spot = this.spot_;
        // Replaces when nothing or only the shared default is set, and otherwise merges the new
        // fields over the current Spot.
        if (spot == null || spot == Spot.getDefaultInstance()) {
            this.spot_ = value;
        } else {
            this.spot_ = (Spot) Spot.newBuilder(this.spot_).mergeFrom(value).buildPartial();
        }
    }

    private void clearSpot() {
        // Clears to null, so field 16 is left out of both the size and the output.
        this.spot_ = null;
    }

    /**
     * Writes fields in ascending field-number order, from 1 through 16. Each condition here must
     * match the one in getSerializedSize, or the memoized size would disagree with the bytes
     * actually written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches this message's size, which also asks each nested message for its
        // size. The length prefixes written below for nested messages then come from cached
        // values.
        getSerializedSize();
        // Compared with UNKNOWN_DELIVERY_TYPE's number rather than a constant 0, so only that
        // value is skipped.
        if (this.deliveryType_ != DeliveryType.UNKNOWN_DELIVERY_TYPE.getNumber()) {
            output.writeEnum(1, this.deliveryType_);
        }
        if (this.position_ != null) {
            // The null check reads the field, but the write goes through the getter, which returns
            // the same non-null object here.
            output.writeMessage(2, getPosition());
        }
        if (this.price_ != null) {
            output.writeMessage(3, getPrice());
        }
        if (this.primaryPrice_ != null) {
            output.writeMessage(4, getPrimaryPrice());
        }
        double d = this.score_;
        // An explicit 0.0 or -0.0 score is dropped, since both compare equal to zero.
        if (d != 0.0d) {
            output.writeDouble(5, d);
        }
        // Each disclosure is written with its own tag, unpacked. The parser accepts both this form
        // (tag 48) and the packed form (tag 50).
        for (int i = 0; i < this.disclosures_.size(); i++) {
            output.writeEnum(6, this.disclosures_.getInt(i));
        }
        // Lots are also written one tag per element, with wire type varint, which the parser reads
        // as tag 56.
        for (int i2 = 0; i2 < this.lots_.size(); i2++) {
            output.writeInt32(7, this.lots_.getInt(i2));
        }
        for (int i3 = 0; i3 < this.seats_.size(); i3++) {
            // Each seat becomes a separate length-delimited entry under field 8, in list order.
            output.writeString(8, (String) this.seats_.get(i3));
        }
        // Empty strings are skipped, so an empty value and an unset value encode identically, as
        // nothing at all.
        if (!this.eventId_.isEmpty()) {
            output.writeString(9, getEventId());
        }
        if (!this.id_.isEmpty()) {
            output.writeString(10, getId());
        }
        if (!this.row_.isEmpty()) {
            output.writeString(11, getRow());
        }
        if (!this.section_.isEmpty()) {
            output.writeString(12, getSection());
        }
        if (!this.sectionGroup_.isEmpty()) {
            output.writeString(13, getSectionGroup());
        }
        if (!this.source_.isEmpty()) {
            output.writeString(14, getSource());
        }
        if (!this.viewUrl_.isEmpty()) {
            output.writeString(15, getViewUrl());
        }
        if (this.spot_ != null) {
            // Field 16 is the first field number too large for a one-byte tag, so its tag takes
            // two bytes.
            output.writeMessage(16, getSpot());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. Any other value is reused without walking the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.deliveryType_ != DeliveryType.UNKNOWN_DELIVERY_TYPE.getNumber()) {
            // computeEnumSize counts the tag byte plus the varint of the value.
            size2 = 0 + CodedOutputStream.computeEnumSize(1, this.deliveryType_);
        }
        if (this.position_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // memoized size.
            size2 += CodedOutputStream.computeMessageSize(2, getPosition());
        }
        if (this.price_ != null) {
            size2 += CodedOutputStream.computeMessageSize(3, getPrice());
        }
        if (this.primaryPrice_ != null) {
            size2 += CodedOutputStream.computeMessageSize(4, getPrimaryPrice());
        }
        double d = this.score_;
        if (d != 0.0d) {
            // A written double always costs 9 bytes, one tag byte plus eight fixed bytes.
            size2 += CodedOutputStream.computeDoubleSize(5, d);
        }
        int dataSize = 0;
        for (int i = 0; i < this.disclosures_.size(); i++) {
            // Adds up only the varint bytes of each value. The tag bytes are added afterward in
            // one step.
            dataSize += CodedOutputStream.computeEnumSizeNoTag(this.disclosures_.getInt(i));
        }
        // Field 6 has a one-byte tag repeated for every element. For example, disclosures [1, 2]
        // give dataSize 2 plus 2 tag bytes, which is 4.
        int size3 = size2 + dataSize + (this.disclosures_.size() * 1);
        int dataSize2 = 0;
        for (int i2 = 0; i2 < this.lots_.size(); i2++) {
            // computeInt32SizeNoTag sign-extends negative values. For example, 300 takes 2 bytes
            // but -1 takes 10.
            dataSize2 += CodedOutputStream.computeInt32SizeNoTag(this.lots_.getInt(i2));
        }
        // Adds one tag byte per lot. For lots [300] that is 2 + 1 = 3 bytes.
        int size4 = size3 + dataSize2 + (getLotsList().size() * 1);
        int dataSize3 = 0;
        for (int i3 = 0; i3 < this.seats_.size(); i3++) {
            // computeStringSizeNoTag includes the length prefix. For example, "A1" takes 1 length
            // byte plus 2 UTF-8 bytes.
            dataSize3 += CodedOutputStream.computeStringSizeNoTag((String) this.seats_.get(i3));
        }
        // Adds one tag byte per seat, so seats ["A1"] contribute 3 + 1 = 4 bytes.
        int size5 = size4 + dataSize3 + (getSeatsList().size() * 1);
        if (!this.eventId_.isEmpty()) {
            // Each check here mirrors the matching check in writeTo, which keeps the cached size
            // equal to the bytes that are emitted.
            size5 += CodedOutputStream.computeStringSize(9, getEventId());
        }
        if (!this.id_.isEmpty()) {
            size5 += CodedOutputStream.computeStringSize(10, getId());
        }
        if (!this.row_.isEmpty()) {
            size5 += CodedOutputStream.computeStringSize(11, getRow());
        }
        if (!this.section_.isEmpty()) {
            size5 += CodedOutputStream.computeStringSize(12, getSection());
        }
        if (!this.sectionGroup_.isEmpty()) {
            size5 += CodedOutputStream.computeStringSize(13, getSectionGroup());
        }
        if (!this.source_.isEmpty()) {
            size5 += CodedOutputStream.computeStringSize(14, getSource());
        }
        if (!this.viewUrl_.isEmpty()) {
            size5 += CodedOutputStream.computeStringSize(15, getViewUrl());
        }
        if (this.spot_ != null) {
            // computeMessageSize(16, …) accounts for the two-byte tag of field 16.
            size5 += CodedOutputStream.computeMessageSize(16, getSpot());
        }
        // Cached for later calls, including the one at the start of writeTo.
        this.memoizedSerializedSize = size5;
        return size5;
    }

    public static Listing parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Parses into a new instance based on DEFAULT_INSTANCE. Malformed data throws
        // InvalidProtocolBufferException.
        return (Listing) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Listing parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Listing) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Expects the whole array to hold exactly one encoded Listing with no length prefix.
     */
    public static Listing parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Listing) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Listing parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Listing) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream until it ends, so the stream must contain only this message.
     */
    public static Listing parseFrom(InputStream input) throws IOException {
        return (Listing) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Listing parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Listing) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Listing parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then that many bytes. If the stream is already at its
        // end, null is returned instead of a message.
        return (Listing) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Listing parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Listing) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Listing parseFrom(CodedInputStream input) throws IOException {
        // Parses from the current position of an existing CodedInputStream, which suits messages
        // embedded in a larger read.
        return (Listing) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Listing parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Listing) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts as a view of the frozen default and copies it on its first write.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Listing prototype) {
        // Merges the prototype over the empty default. Scalars that are zero or empty in the
        // prototype are treated as unset and so stay at their defaults.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Dispatches the operations that GeneratedMessageLite asks of this type, such as building,
     * freezing, merging, parsing and supplying the parser. Cases that break out of the switch fall
     * through to the final return of DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh mutable instance with all fields at their initial values, used as the
                // target that builders and parsers fill.
                return new Listing();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes only the three repeated lists. Strings are already immutable and
                // sub-messages are their own immutable objects.
                this.disclosures_.makeImmutable();
                this.lots_.makeImmutable();
                this.seats_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                Listing other = (Listing) arg2;
                // For scalars, presence means non-zero. The visitor gets a has-flag and a value
                // from each side and picks the result.
                this.deliveryType_ = visitor.visitInt(this.deliveryType_ != 0, this.deliveryType_, other.deliveryType_ != 0, other.deliveryType_);
                this.position_ = (Position) visitor.visitMessage(this.position_, other.position_);
                this.price_ = (Price) visitor.visitMessage(this.price_, other.price_);
                this.primaryPrice_ = (Price) visitor.visitMessage(this.primaryPrice_, other.primaryPrice_);
                this.score_ = visitor.visitDouble(this.score_ != 0.0d, this.score_, other.score_ != 0.0d, other.score_);
                // List visits let the visitor decide how the two lists are combined, for example
                // by appending other's elements during a merge.
                this.disclosures_ = visitor.visitIntList(this.disclosures_, other.disclosures_);
                this.lots_ = visitor.visitIntList(this.lots_, other.lots_);
                this.seats_ = visitor.visitList(this.seats_, other.seats_);
                // For strings, a non-empty value counts as present, the same rule that writeTo
                // uses.
                this.eventId_ = visitor.visitString(!this.eventId_.isEmpty(), this.eventId_, !other.eventId_.isEmpty(), other.eventId_);
                this.id_ = visitor.visitString(!this.id_.isEmpty(), this.id_, !other.id_.isEmpty(), other.id_);
                this.row_ = visitor.visitString(!this.row_.isEmpty(), this.row_, !other.row_.isEmpty(), other.row_);
                this.section_ = visitor.visitString(!this.section_.isEmpty(), this.section_, !other.section_.isEmpty(), other.section_);
                this.sectionGroup_ = visitor.visitString(!this.sectionGroup_.isEmpty(), this.sectionGroup_, !other.sectionGroup_.isEmpty(), other.sectionGroup_);
                this.source_ = visitor.visitString(!this.source_.isEmpty(), this.source_, !other.source_.isEmpty(), other.source_);
                this.viewUrl_ = visitor.visitString(!this.viewUrl_.isEmpty(), this.viewUrl_, true ^ other.viewUrl_.isEmpty(), other.viewUrl_);
                this.spot_ = (Spot) visitor.visitMessage(this.spot_, other.spot_);
                // The presence bits are combined only when this visit is a merge from another
                // message.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                // Keeps reading fields until readTag reports the end of input or skipField reports
                // an end-group tag.
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3 bits, with the wire type in
                        // the low 3 bits. A tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 (1<<3) with wire type 0, a varint.
                            case 8:
                                this.deliveryType_ = input.readEnum();
                                break;
                            case 18:
                                // Keeps the old value in a builder, so a second occurrence of
                                // field 2 merges into the first instead of replacing it.
                                Position.Builder subBuilder = this.position_ != null ? (Position.Builder) this.position_.toBuilder() : null;
                                this.position_ = (Position) input.readMessage(Position.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.position_);
                                    this.position_ = (Position) subBuilder.buildPartial();
                                    break;
                                } else {
                                    // Both continue and break return to the loop head here. Only
                                    // the merge branch needs buildPartial.
                                    continue;
                                }
                            // Tag 26 is field 3 with wire type 2, length-delimited. It uses the
                            // same merge-on-repeat handling as position.
                            case 26:
                                Price.Builder subBuilder2 = this.price_ != null ? (Price.Builder) this.price_.toBuilder() : null;
                                this.price_ = (Price) input.readMessage(Price.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.price_);
                                    this.price_ = (Price) subBuilder2.buildPartial();
                                    break;
                                } else {
                                    continue;
                                }
                            // Tag 34 is field 4, parsed as a Price into primaryPrice_, separate
                            // from price_.
                            case 34:
                                Price.Builder subBuilder3 = this.primaryPrice_ != null ? (Price.Builder) this.primaryPrice_.toBuilder() : null;
                                this.primaryPrice_ = (Price) input.readMessage(Price.parser(), extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(this.primaryPrice_);
                                    this.primaryPrice_ = (Price) subBuilder3.buildPartial();
                                    break;
                                } else {
                                    continue;
                                }
                            // Tag 41 is field 5 with wire type 1, 64-bit fixed. The last
                            // occurrence wins.
                            case 41:
                                this.score_ = input.readDouble();
                                break;
                            // Tag 48 is field 6 in its unpacked varint form, one value per tag.
                            case 48:
                                if (!this.disclosures_.isModifiable()) {
                                    this.disclosures_ = GeneratedMessageLite.mutableCopy(this.disclosures_);
                                }
                                this.disclosures_.addInt(input.readEnum());
                                break;
                            case 50:
                                // Packed encoding of the disclosures list.
                                if (!this.disclosures_.isModifiable()) {
                                    this.disclosures_ = GeneratedMessageLite.mutableCopy(this.disclosures_);
                                }
                                // The varint gives the byte length of the packed run. pushLimit
                                // returns the previous limit so it can be restored afterward.
                                int length = input.pushLimit(input.readRawVarint32());
                                // Reads values until the run's bytes are used up. For example, a
                                // 2-byte run holding 1 and 2 appends both.
                                while (input.getBytesUntilLimit() > 0) {
                                    this.disclosures_.addInt(input.readEnum());
                                }
                                // Restores the outer limit so that later fields are read from the
                                // rest of the message.
                                input.popLimit(length);
                                break;
                            // Tag 56 is field 7 in its unpacked form, matching what writeTo
                            // produces.
                            case 56:
                                if (!this.lots_.isModifiable()) {
                                    this.lots_ = GeneratedMessageLite.mutableCopy(this.lots_);
                                }
                                this.lots_.addInt(input.readInt32());
                                break;
                            case 58:
                                // Packed encoding of the lots list.
                                int length2 = input.pushLimit(input.readRawVarint32());
                                // Copies the list only when the run holds at least one byte, so an
                                // empty packed run leaves the shared empty list untouched.
                                if (!this.lots_.isModifiable()) {
                                    if (input.getBytesUntilLimit() > 0) {
                                        this.lots_ = GeneratedMessageLite.mutableCopy(this.lots_);
                                    }
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.lots_.addInt(input.readInt32());
                                }
                                input.popLimit(length2);
                                break;
                            case 66:
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException, which the catch below wraps.
                                String s = input.readStringRequireUtf8();
                                if (!this.seats_.isModifiable()) {
                                    this.seats_ = GeneratedMessageLite.mutableCopy(this.seats_);
                                }
                                this.seats_.add(s);
                                break;
                            // For singular strings the last occurrence in the input replaces any
                            // earlier one.
                            case 74:
                                this.eventId_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                this.id_ = input.readStringRequireUtf8();
                                break;
                            case 90:
                                this.row_ = input.readStringRequireUtf8();
                                break;
                            case 98:
                                this.section_ = input.readStringRequireUtf8();
                                break;
                            case 106:
                                this.sectionGroup_ = input.readStringRequireUtf8();
                                break;
                            case 114:
                                this.source_ = input.readStringRequireUtf8();
                                break;
                            case 122:
                                this.viewUrl_ = input.readStringRequireUtf8();
                                break;
                            // Tag 130 is field 16 with wire type 2. Because 130 is greater than
                            // 127, it arrives as a two-byte varint.
                            case 130:
                                Spot.Builder subBuilder4 = this.spot_ != null ? (Spot.Builder) this.spot_.toBuilder() : null;
                                this.spot_ = (Spot) input.readMessage(Spot.parser(), extensionRegistry);
                                if (subBuilder4 != null) {
                                    subBuilder4.mergeFrom(this.spot_);
                                    this.spot_ = (Spot) subBuilder4.buildPartial();
                                    break;
                                } else {
                                    continue;
                                }
                            default:
                                // Unknown fields are skipped and not stored, so they are lost when
                                // this message is written again.
                                if (input.skipField(tag)) {
                                    continue;
                                } else {
                                    // skipField returns false on an end-group tag, which ends this
                                    // message's loop.
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e2) {
                        // The checked exception is wrapped unchecked and carries the partly filled
                        // message.
                        throw new RuntimeException(e2.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same text before being wrapped.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking. The outer test avoids the lock after the first call, and
                // the inner test prevents two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (Listing.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation not listed above is refused.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezes the shared default's lists, so any mutation path must copy them first instead of
        // changing the prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Listing getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Listing> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case and its lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable front for building a Listing. Reads forward directly to the wrapped instance, and
     * every write calls copyOnWrite first and then the message's private mutator.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Listing, Builder> implements ListingOrBuilder {
        private Builder() {
            // Starts by wrapping the frozen default, so nothing is copied until the first write.
            super(Listing.DEFAULT_INSTANCE);
        }

        public int getDeliveryTypeValue() {
            return ((Listing) this.instance).getDeliveryTypeValue();
        }

        public Builder setDeliveryTypeValue(int value) {
            // copyOnWrite detaches the builder from any shared or already-built instance before
            // the change. Without it, a write would alter the default or a message that was handed
            // out earlier.
            copyOnWrite();
            ((Listing) this.instance).setDeliveryTypeValue(value);
            return this;
        }

        public DeliveryType getDeliveryType() {
            return ((Listing) this.instance).getDeliveryType();
        }

        public Builder setDeliveryType(DeliveryType value) {
            // A null value reaches the message's setter and throws there, after the copy has
            // already been made.
            copyOnWrite();
            ((Listing) this.instance).setDeliveryType(value);
            return this;
        }

        public Builder clearDeliveryType() {
            copyOnWrite();
            ((Listing) this.instance).clearDeliveryType();
            return this;
        }

        @Deprecated
        public boolean hasPosition() {
            return ((Listing) this.instance).hasPosition();
        }

        @Deprecated
        public Position getPosition() {
            return ((Listing) this.instance).getPosition();
        }

        @Deprecated
        public Builder setPosition(Position value) {
            copyOnWrite();
            ((Listing) this.instance).setPosition(value);
            return this;
        }

        @Deprecated
        public Builder setPosition(Position.Builder builderForValue) {
            copyOnWrite();
            ((Listing) this.instance).setPosition(builderForValue);
            return this;
        }

        @Deprecated
        public Builder mergePosition(Position value) {
            copyOnWrite();
            ((Listing) this.instance).mergePosition(value);
            return this;
        }

        @Deprecated
        public Builder clearPosition() {
            copyOnWrite();
            ((Listing) this.instance).clearPosition();
            return this;
        }

        public boolean hasPrice() {
            return ((Listing) this.instance).hasPrice();
        }

        public Price getPrice() {
            return ((Listing) this.instance).getPrice();
        }

        public Builder setPrice(Price value) {
            copyOnWrite();
            ((Listing) this.instance).setPrice(value);
            return this;
        }

        public Builder setPrice(Price.Builder builderForValue) {
            copyOnWrite();
            ((Listing) this.instance).setPrice(builderForValue);
            return this;
        }

        public Builder mergePrice(Price value) {
            // Combines with any Price already set, unlike setPrice, which replaces it outright.
            copyOnWrite();
            ((Listing) this.instance).mergePrice(value);
            return this;
        }

        public Builder clearPrice() {
            copyOnWrite();
            ((Listing) this.instance).clearPrice();
            return this;
        }

        public boolean hasPrimaryPrice() {
            return ((Listing) this.instance).hasPrimaryPrice();
        }

        public Price getPrimaryPrice() {
            return ((Listing) this.instance).getPrimaryPrice();
        }

        public Builder setPrimaryPrice(Price value) {
            copyOnWrite();
            ((Listing) this.instance).setPrimaryPrice(value);
            return this;
        }

        public Builder setPrimaryPrice(Price.Builder builderForValue) {
            copyOnWrite();
            ((Listing) this.instance).setPrimaryPrice(builderForValue);
            return this;
        }

        public Builder mergePrimaryPrice(Price value) {
            copyOnWrite();
            ((Listing) this.instance).mergePrimaryPrice(value);
            return this;
        }

        public Builder clearPrimaryPrice() {
            copyOnWrite();
            ((Listing) this.instance).clearPrimaryPrice();
            return this;
        }

        public double getScore() {
            return ((Listing) this.instance).getScore();
        }

        public Builder setScore(double value) {
            // Stores the double unchanged. Whether it is written is decided later in writeTo by
            // the non-zero test.
            copyOnWrite();
            ((Listing) this.instance).setScore(value);
            return this;
        }

        public Builder clearScore() {
            copyOnWrite();
            ((Listing) this.instance).clearScore();
            return this;
        }

        @Deprecated
        public List<Disclosure> getDisclosuresList() {
            // Returns a live view of the current instance, so a later write that triggers
            // copyOnWrite leaves this view pointing at the old instance.
            return ((Listing) this.instance).getDisclosuresList();
        }

        @Deprecated
        public int getDisclosuresCount() {
            return ((Listing) this.instance).getDisclosuresCount();
        }

        @Deprecated
        public Disclosure getDisclosures(int index) {
            return ((Listing) this.instance).getDisclosures(index);
        }

        @Deprecated
        public Builder setDisclosures(int index, Disclosure value) {
            copyOnWrite();
            ((Listing) this.instance).setDisclosures(index, value);
            return this;
        }

        @Deprecated
        public Builder addDisclosures(Disclosure value) {
            copyOnWrite();
            ((Listing) this.instance).addDisclosures(value);
            return this;
        }

        @Deprecated
        public Builder addAllDisclosures(Iterable<? extends Disclosure> values) {
            copyOnWrite();
            ((Listing) this.instance).addAllDisclosures(values);
            return this;
        }

        @Deprecated
        public Builder clearDisclosures() {
            copyOnWrite();
            ((Listing) this.instance).clearDisclosures();
            return this;
        }

        @Deprecated
        public List<Integer> getDisclosuresValueList() {
            // Wrapped as unmodifiable so that callers cannot change the builder's list without
            // going through copyOnWrite.
            return Collections.unmodifiableList(((Listing) this.instance).getDisclosuresValueList());
        }

        @Deprecated
        public int getDisclosuresValue(int index) {
            return ((Listing) this.instance).getDisclosuresValue(index);
        }

        @Deprecated
        public Builder setDisclosuresValue(int index, int value) {
            // Raw numbers are not checked against the enum. Numbers outside it are kept and read
            // back as UNRECOGNIZED.
            copyOnWrite();
            ((Listing) this.instance).setDisclosuresValue(index, value);
            return this;
        }

        @Deprecated
        public Builder addDisclosuresValue(int value) {
            copyOnWrite();
            ((Listing) this.instance).addDisclosuresValue(value);
            return this;
        }

        @Deprecated
        public Builder addAllDisclosuresValue(Iterable<Integer> values) {
            copyOnWrite();
            ((Listing) this.instance).addAllDisclosuresValue(values);
            return this;
        }

        public List<Integer> getLotsList() {
            // Unmodifiable wrapper, for the same reason as getDisclosuresValueList.
            return Collections.unmodifiableList(((Listing) this.instance).getLotsList());
        }

        public int getLotsCount() {
            return ((Listing) this.instance).getLotsCount();
        }

        public int getLots(int index) {
            return ((Listing) this.instance).getLots(index);
        }

        public Builder setLots(int index, int value) {
            copyOnWrite();
            ((Listing) this.instance).setLots(index, value);
            return this;
        }

        public Builder addLots(int value) {
            copyOnWrite();
            ((Listing) this.instance).addLots(value);
            return this;
        }

        public Builder addAllLots(Iterable<? extends Integer> values) {
            // The copy happens before the add, so the elements go into this builder's private
            // instance.
            copyOnWrite();
            ((Listing) this.instance).addAllLots(values);
            return this;
        }

        public Builder clearLots() {
            copyOnWrite();
            ((Listing) this.instance).clearLots();
            return this;
        }

        public List<String> getSeatsList() {
            // Read-only view. Add or set seats through the builder methods so the copy-on-write
            // step runs.
            return Collections.unmodifiableList(((Listing) this.instance).getSeatsList());
        }

        public int getSeatsCount() {
            return ((Listing) this.instance).getSeatsCount();
        }

        public String getSeats(int index) {
            return ((Listing) this.instance).getSeats(index);
        }

        public ByteString getSeatsBytes(int index) {
            return ((Listing) this.instance).getSeatsBytes(index);
        }

        public Builder setSeats(int index, String value) {
            copyOnWrite();
            ((Listing) this.instance).setSeats(index, value);
            return this;
        }

        public Builder addSeats(String value) {
            copyOnWrite();
            ((Listing) this.instance).addSeats(value);
            return this;
        }

        public Builder addAllSeats(Iterable<String> values) {
            copyOnWrite();
            ((Listing) this.instance).addAllSeats(values);
            return this;
        }

        public Builder clearSeats() {
            copyOnWrite();
            ((Listing) this.instance).clearSeats();
            return this;
        }

        public Builder addSeatsBytes(ByteString value) {
            // Invalid UTF-8 is rejected inside the message's addSeatsBytes after the copy but
            // before any element is added.
            copyOnWrite();
            ((Listing) this.instance).addSeatsBytes(value);
            return this;
        }

        public String getEventId() {
            return ((Listing) this.instance).getEventId();
        }

        public ByteString getEventIdBytes() {
            return ((Listing) this.instance).getEventIdBytes();
        }

        public Builder setEventId(String value) {
            // The message's setter rejects null with NullPointerException.
            copyOnWrite();
            ((Listing) this.instance).setEventId(value);
            return this;
        }

        public Builder clearEventId() {
            copyOnWrite();
            ((Listing) this.instance).clearEventId();
            return this;
        }

        public Builder setEventIdBytes(ByteString value) {
            // Checked for UTF-8 and decoded inside the message's setEventIdBytes.
            copyOnWrite();
            ((Listing) this.instance).setEventIdBytes(value);
            return this;
        }

        public String getId() {
            return ((Listing) this.instance).getId();
        }

        public ByteString getIdBytes() {
            return ((Listing) this.instance).getIdBytes();
        }

        public Builder setId(String value) {
            // Replaces the id. Setting it to empty makes the field absent on the wire.
            copyOnWrite();
            ((Listing) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Listing) this.instance).clearId();
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((Listing) this.instance).setIdBytes(value);
            return this;
        }

        @Deprecated
        public String getRow() {
            return ((Listing) this.instance).getRow();
        }

        @Deprecated
        public ByteString getRowBytes() {
            return ((Listing) this.instance).getRowBytes();
        }

        @Deprecated
        public Builder setRow(String value) {
            copyOnWrite();
            ((Listing) this.instance).setRow(value);
            return this;
        }

        @Deprecated
        public Builder clearRow() {
            copyOnWrite();
            ((Listing) this.instance).clearRow();
            return this;
        }

        @Deprecated
        public Builder setRowBytes(ByteString value) {
            copyOnWrite();
            ((Listing) this.instance).setRowBytes(value);
            return this;
        }

        @Deprecated
        public String getSection() {
            return ((Listing) this.instance).getSection();
        }

        @Deprecated
        public ByteString getSectionBytes() {
            return ((Listing) this.instance).getSectionBytes();
        }

        @Deprecated
        public Builder setSection(String value) {
            copyOnWrite();
            ((Listing) this.instance).setSection(value);
            return this;
        }

        @Deprecated
        public Builder clearSection() {
            copyOnWrite();
            ((Listing) this.instance).clearSection();
            return this;
        }

        @Deprecated
        public Builder setSectionBytes(ByteString value) {
            copyOnWrite();
            ((Listing) this.instance).setSectionBytes(value);
            return this;
        }

        @Deprecated
        public String getSectionGroup() {
            return ((Listing) this.instance).getSectionGroup();
        }

        @Deprecated
        public ByteString getSectionGroupBytes() {
            return ((Listing) this.instance).getSectionGroupBytes();
        }

        @Deprecated
        public Builder setSectionGroup(String value) {
            copyOnWrite();
            ((Listing) this.instance).setSectionGroup(value);
            return this;
        }

        @Deprecated
        public Builder clearSectionGroup() {
            copyOnWrite();
            ((Listing) this.instance).clearSectionGroup();
            return this;
        }

        @Deprecated
        public Builder setSectionGroupBytes(ByteString value) {
            copyOnWrite();
            ((Listing) this.instance).setSectionGroupBytes(value);
            return this;
        }

        public String getSource() {
            return ((Listing) this.instance).getSource();
        }

        public ByteString getSourceBytes() {
            return ((Listing) this.instance).getSourceBytes();
        }

        public Builder setSource(String value) {
            // Stores the text unchanged. writeTo omits it when it is empty.
            copyOnWrite();
            ((Listing) this.instance).setSource(value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            ((Listing) this.instance).clearSource();
            return this;
        }

        public Builder setSourceBytes(ByteString value) {
            copyOnWrite();
            ((Listing) this.instance).setSourceBytes(value);
            return this;
        }

        @Deprecated
        public String getViewUrl() {
            return ((Listing) this.instance).getViewUrl();
        }

        @Deprecated
        public ByteString getViewUrlBytes() {
            return ((Listing) this.instance).getViewUrlBytes();
        }

        @Deprecated
        public Builder setViewUrl(String value) {
            copyOnWrite();
            ((Listing) this.instance).setViewUrl(value);
            return this;
        }

        @Deprecated
        public Builder clearViewUrl() {
            copyOnWrite();
            ((Listing) this.instance).clearViewUrl();
            return this;
        }

        @Deprecated
        public Builder setViewUrlBytes(ByteString value) {
            copyOnWrite();
            ((Listing) this.instance).setViewUrlBytes(value);
            return this;
        }

        public boolean hasSpot() {
            return ((Listing) this.instance).hasSpot();
        }

        public Spot getSpot() {
            return ((Listing) this.instance).getSpot();
        }

        public Builder setSpot(Spot value) {
            // Replaces any existing Spot. Use mergeSpot instead to combine fields with the current
            // value.
            copyOnWrite();
            ((Listing) this.instance).setSpot(value);
            return this;
        }

        public Builder setSpot(Spot.Builder builderForValue) {
            copyOnWrite();
            ((Listing) this.instance).setSpot(builderForValue);
            return this;
        }

        public Builder mergeSpot(Spot value) {
            // Delegates to Listing.mergeSpot, which replaces a null or default Spot and otherwise
            // merges into it.
            copyOnWrite();
            ((Listing) this.instance).mergeSpot(value);
            return this;
        }

        public Builder clearSpot() {
            // Back to null, so hasSpot reports false and field 16 is omitted.
            copyOnWrite();
            ((Listing) this.instance).clearSpot();
            return this;
        }
    }
}
