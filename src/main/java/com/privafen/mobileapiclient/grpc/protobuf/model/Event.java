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
 * Protobuf type {@code Event}
 */
public  final class Event extends
    GeneratedMessageLite<Event, Event.Builder> implements
    // @@protoc_insertion_point(message_implements:Event)
    EventOrBuilder {
  /**
   * Every string starts as "" and the list as the shared empty list, so none of them is ever null.
   * writeTo and getSerializedSize call isEmpty and size without null checks and rely on this.
   * Sub-message fields stay null to mean absent.
   */
  private Event() {
    category_ = "";
    datetimeLocal_ = "";
    datetimeUtc_ = "";
    id_ = "";
    mapUrl_ = "";
    name_ = "";
    performers_ = emptyProtobufList();
    salesCutOff_ = "";
    sectionMapId_ = "";
    venueId_ = "";
    venueConfig_ = "";
  }
  private int bitField0_;
  /**
   * <pre>
   * An image for displaying the event (may be absent)
   * </pre>
   *
   * <code>optional .Banner banner = 1;</code>
   */
  public static final int BANNER_FIELD_NUMBER = 1;
  private Banner banner_;
  /**
   * <pre>
   * An image for displaying the event (may be absent)
   * </pre>
   *
   * <code>optional .Banner banner = 1;</code>
   */
  public boolean hasBanner() {
    // Presence of a sub-message is tracked by null, not by bitField0_. A default Banner that was
    // set explicitly still counts as present and is written as an empty message.
    return banner_ != null;
  }
  /**
   * <pre>
   * An image for displaying the event (may be absent)
   * </pre>
   *
   * <code>optional .Banner banner = 1;</code>
   */
  public Banner getBanner() {
    // Never returns null. An absent banner reads as the default instance, so use hasBanner to tell
    // absent apart from empty.
    return banner_ == null ? Banner.getDefaultInstance() : banner_;
  }
  /**
   * <pre>
   * An image for displaying the event (may be absent)
   * </pre>
   *
   * <code>optional .Banner banner = 1;</code>
   */
  private void setBanner(Banner value) {
    // Null is rejected so that null keeps meaning only "absent"; clearBanner is the way to unset
    // the field.
    if (value == null) {
      throw new NullPointerException();
    }
    banner_ = value;

  }
  /**
   * <pre>
   * An image for displaying the event (may be absent)
   * </pre>
   *
   * <code>optional .Banner banner = 1;</code>
   */
  private void setBanner(Banner.Builder builderForValue) {
    // The builder is built once here, so later changes to builderForValue do not reach this event.
    banner_ = builderForValue.build();

  }
  /**
   * <pre>
   * An image for displaying the event (may be absent)
   * </pre>
   *
   * <code>optional .Banner banner = 1;</code>
   */
  private void mergeBanner(Banner value) {
    // Compares by identity with the default instance. An absent banner, or one that is the default
    // instance itself, is replaced by value. Otherwise the set fields of value are merged over the
    // existing banner. buildPartial skips the initialization check.
    if (banner_ != null &&
        banner_ != Banner.getDefaultInstance()) {
      banner_ =
        Banner.newBuilder(banner_).mergeFrom(value).buildPartial();
    } else {
      banner_ = value;
    }

  }
  /**
   * <pre>
   * An image for displaying the event (may be absent)
   * </pre>
   *
   * <code>optional .Banner banner = 1;</code>
   */
  private void clearBanner() {
    banner_ = null;

  }

  /**
   * Field numbers are written into every encoded message. Changing one makes data already encoded
   * unreadable as this field.
   */
  public static final int CATEGORY_FIELD_NUMBER = 2;
  private String category_;
  /**
   * <pre>
   * Category associated with the event
   * </pre>
   *
   * <code>optional string category = 2;</code>
   */
  public String getCategory() {
    return category_;
  }
  /**
   * <pre>
   * Category associated with the event
   * </pre>
   *
   * <code>optional string category = 2;</code>
   */
  public ByteString
      getCategoryBytes() {
    // Encodes a new ByteString from the string on every call.
    return ByteString.copyFromUtf8(category_);
  }
  /**
   * <pre>
   * Category associated with the event
   * </pre>
   *
   * <code>optional string category = 2;</code>
   */
  private void setCategory(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    category_ = value;
  }
  /**
   * <pre>
   * Category associated with the event
   * </pre>
   *
   * <code>optional string category = 2;</code>
   */
  private void clearCategory() {

    // Resets to the default instance's value, "", which writeTo then leaves out.
    category_ = getDefaultInstance().getCategory();
  }
  /**
   * <pre>
   * Category associated with the event
   * </pre>
   *
   * <code>optional string category = 2;</code>
   */
  private void setCategoryBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws before the assignment when the bytes are not valid UTF-8, so the field keeps its old
  // value. Parsing enforces the same rule through readStringRequireUtf8.
  checkByteStringIsUtf8(value);

    category_ = value.toStringUtf8();
  }

  public static final int CENTER_COURT_FIELD_NUMBER = 3;
  private CenterCourt centerCourt_;
  /**
   * <code>optional .CenterCourt center_court = 3;</code>
   */
  public boolean hasCenterCourt() {
    return centerCourt_ != null;
  }
  /**
   * <code>optional .CenterCourt center_court = 3;</code>
   */
  public CenterCourt getCenterCourt() {
    return centerCourt_ == null ? CenterCourt.getDefaultInstance() : centerCourt_;
  }
  /**
   * <code>optional .CenterCourt center_court = 3;</code>
   */
  private void setCenterCourt(CenterCourt value) {
    if (value == null) {
      throw new NullPointerException();
    }
    centerCourt_ = value;

  }
  /**
   * <code>optional .CenterCourt center_court = 3;</code>
   */
  private void setCenterCourt(CenterCourt.Builder builderForValue) {
    centerCourt_ = builderForValue.build();

  }
  /**
   * <code>optional .CenterCourt center_court = 3;</code>
   */
  private void mergeCenterCourt(CenterCourt value) {
    if (centerCourt_ != null &&
        centerCourt_ != CenterCourt.getDefaultInstance()) {
      centerCourt_ =
        CenterCourt.newBuilder(centerCourt_).mergeFrom(value).buildPartial();
    } else {
      centerCourt_ = value;
    }

  }
  /**
   * <code>optional .CenterCourt center_court = 3;</code>
   */
  private void clearCenterCourt() {
    centerCourt_ = null;

  }

  public static final int DATETIME_LOCAL_FIELD_NUMBER = 4;
  private String datetimeLocal_;
  /**
   * <pre>
   * The event date and time in local time
   * </pre>
   *
   * <code>optional string datetime_local = 4;</code>
   */
  public String getDatetimeLocal() {
    return datetimeLocal_;
  }
  /**
   * <pre>
   * The event date and time in local time
   * </pre>
   *
   * <code>optional string datetime_local = 4;</code>
   */
  public ByteString
      getDatetimeLocalBytes() {
    return ByteString.copyFromUtf8(datetimeLocal_);
  }
  /**
   * <pre>
   * The event date and time in local time
   * </pre>
   *
   * <code>optional string datetime_local = 4;</code>
   */
  private void setDatetimeLocal(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    datetimeLocal_ = value;
  }
  /**
   * <pre>
   * The event date and time in local time
   * </pre>
   *
   * <code>optional string datetime_local = 4;</code>
   */
  private void clearDatetimeLocal() {

    datetimeLocal_ = getDefaultInstance().getDatetimeLocal();
  }
  /**
   * <pre>
   * The event date and time in local time
   * </pre>
   *
   * <code>optional string datetime_local = 4;</code>
   */
  private void setDatetimeLocalBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    datetimeLocal_ = value.toStringUtf8();
  }

  public static final int DATETIME_UTC_FIELD_NUMBER = 5;
  private String datetimeUtc_;
  /**
   * <pre>
   * The event date and time in UTC
   * </pre>
   *
   * <code>optional string datetime_utc = 5;</code>
   */
  public String getDatetimeUtc() {
    return datetimeUtc_;
  }
  /**
   * <pre>
   * The event date and time in UTC
   * </pre>
   *
   * <code>optional string datetime_utc = 5;</code>
   */
  public ByteString
      getDatetimeUtcBytes() {
    return ByteString.copyFromUtf8(datetimeUtc_);
  }
  /**
   * <pre>
   * The event date and time in UTC
   * </pre>
   *
   * <code>optional string datetime_utc = 5;</code>
   */
  private void setDatetimeUtc(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    datetimeUtc_ = value;
  }
  /**
   * <pre>
   * The event date and time in UTC
   * </pre>
   *
   * <code>optional string datetime_utc = 5;</code>
   */
  private void clearDatetimeUtc() {

    datetimeUtc_ = getDefaultInstance().getDatetimeUtc();
  }
  /**
   * <pre>
   * The event date and time in UTC
   * </pre>
   *
   * <code>optional string datetime_utc = 5;</code>
   */
  private void setDatetimeUtcBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    datetimeUtc_ = value.toStringUtf8();
  }

  public static final int ID_FIELD_NUMBER = 6;
  private String id_;
  /**
   * <pre>
   * The id of the event
   * </pre>
   *
   * <code>optional string id = 6;</code>
   */
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * The id of the event
   * </pre>
   *
   * <code>optional string id = 6;</code>
   */
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   * The id of the event
   * </pre>
   *
   * <code>optional string id = 6;</code>
   */
  private void setId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    id_ = value;
  }
  /**
   * <pre>
   * The id of the event
   * </pre>
   *
   * <code>optional string id = 6;</code>
   */
  private void clearId() {

    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * The id of the event
   * </pre>
   *
   * <code>optional string id = 6;</code>
   */
  private void setIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    id_ = value.toStringUtf8();
  }

  public static final int MAP_URL_FIELD_NUMBER = 7;
  private String mapUrl_;
  /**
   * <code>optional string map_url = 7;</code>
   */
  public String getMapUrl() {
    return mapUrl_;
  }
  /**
   * <code>optional string map_url = 7;</code>
   */
  public ByteString
      getMapUrlBytes() {
    return ByteString.copyFromUtf8(mapUrl_);
  }
  /**
   * <code>optional string map_url = 7;</code>
   */
  private void setMapUrl(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    mapUrl_ = value;
  }
  /**
   * <code>optional string map_url = 7;</code>
   */
  private void clearMapUrl() {

    mapUrl_ = getDefaultInstance().getMapUrl();
  }
  /**
   * <code>optional string map_url = 7;</code>
   */
  private void setMapUrlBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    mapUrl_ = value.toStringUtf8();
  }

  public static final int MIN_PRICE_FIELD_NUMBER = 8;
  private MinPrice minPrice_;
  /**
   * <pre>
   * The minimum price associated with the event
   * </pre>
   *
   * <code>optional .MinPrice min_price = 8;</code>
   */
  public boolean hasMinPrice() {
    return minPrice_ != null;
  }
  /**
   * <pre>
   * The minimum price associated with the event
   * </pre>
   *
   * <code>optional .MinPrice min_price = 8;</code>
   */
  public MinPrice getMinPrice() {
    return minPrice_ == null ? MinPrice.getDefaultInstance() : minPrice_;
  }
  /**
   * <pre>
   * The minimum price associated with the event
   * </pre>
   *
   * <code>optional .MinPrice min_price = 8;</code>
   */
  private void setMinPrice(MinPrice value) {
    if (value == null) {
      throw new NullPointerException();
    }
    minPrice_ = value;

  }
  /**
   * <pre>
   * The minimum price associated with the event
   * </pre>
   *
   * <code>optional .MinPrice min_price = 8;</code>
   */
  private void setMinPrice(MinPrice.Builder builderForValue) {
    minPrice_ = builderForValue.build();

  }
  /**
   * <pre>
   * The minimum price associated with the event
   * </pre>
   *
   * <code>optional .MinPrice min_price = 8;</code>
   */
  private void mergeMinPrice(MinPrice value) {
    if (minPrice_ != null &&
        minPrice_ != MinPrice.getDefaultInstance()) {
      minPrice_ =
        MinPrice.newBuilder(minPrice_).mergeFrom(value).buildPartial();
    } else {
      minPrice_ = value;
    }

  }
  /**
   * <pre>
   * The minimum price associated with the event
   * </pre>
   *
   * <code>optional .MinPrice min_price = 8;</code>
   */
  private void clearMinPrice() {
    minPrice_ = null;

  }

  public static final int NAME_FIELD_NUMBER = 9;
  private String name_;
  /**
   * <pre>
   * The name of the event
   * </pre>
   *
   * <code>optional string name = 9;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * The name of the event
   * </pre>
   *
   * <code>optional string name = 9;</code>
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * The name of the event
   * </pre>
   *
   * <code>optional string name = 9;</code>
   */
  private void setName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    name_ = value;
  }
  /**
   * <pre>
   * The name of the event
   * </pre>
   *
   * <code>optional string name = 9;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * The name of the event
   * </pre>
   *
   * <code>optional string name = 9;</code>
   */
  private void setNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    name_ = value.toStringUtf8();
  }

  public static final int PERFORMERS_FIELD_NUMBER = 10;
  private Internal.ProtobufList<PerformerRef> performers_;
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  public List<PerformerRef> getPerformersList() {
    return performers_;
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  public List<? extends PerformerRefOrBuilder>
      getPerformersOrBuilderList() {
    return performers_;
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  public int getPerformersCount() {
    return performers_.size();
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  public PerformerRef getPerformers(int index) {
    return performers_.get(index);
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  public PerformerRefOrBuilder getPerformersOrBuilder(
      int index) {
    return performers_.get(index);
  }
  /**
   * Lists from a built or parsed message were frozen by makeImmutable. Copying before the first
   * write leaves the frozen list, and every message sharing it, untouched.
   */
  private void ensurePerformersIsMutable() {
    if (!performers_.isModifiable()) {
      performers_ =
          GeneratedMessageLite.mutableCopy(performers_);
     }
  }

  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  private void setPerformers(
      int index, PerformerRef value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePerformersIsMutable();
    // index must be in 0..size-1. Otherwise List.set throws IndexOutOfBoundsException.
    performers_.set(index, value);
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  private void setPerformers(
      int index, PerformerRef.Builder builderForValue) {
    ensurePerformersIsMutable();
    performers_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  private void addPerformers(PerformerRef value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePerformersIsMutable();
    performers_.add(value);
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  private void addPerformers(
      int index, PerformerRef value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePerformersIsMutable();
    // index may equal size, which appends at the end. Anything larger throws.
    performers_.add(index, value);
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  private void addPerformers(
      PerformerRef.Builder builderForValue) {
    ensurePerformersIsMutable();
    performers_.add(builderForValue.build());
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  private void addPerformers(
      int index, PerformerRef.Builder builderForValue) {
    ensurePerformersIsMutable();
    performers_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  private void addAllPerformers(
      Iterable<? extends PerformerRef> values) {
    ensurePerformersIsMutable();
    // Appends in iteration order. The library helper rejects null elements.
    AbstractMessageLite.addAll(
        values, performers_);
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  private void clearPerformers() {
    // Replaces the list instead of emptying it, so a frozen list shared with another message is
    // never touched.
    performers_ = emptyProtobufList();
  }
  /**
   * <pre>
   * The performers in the event
   * </pre>
   *
   * <code>repeated .PerformerRef performers = 10;</code>
   */
  private void removePerformers(int index) {
    ensurePerformersIsMutable();
    // Later performers shift down by one, and an index outside 0..size-1 throws.
    performers_.remove(index);
  }

  public static final int SALES_CUT_OFF_FIELD_NUMBER = 11;
  private String salesCutOff_;
  /**
   * <pre>
   * The date/time when the event sales cuts off
   * </pre>
   *
   * <code>optional string sales_cut_off = 11;</code>
   */
  public String getSalesCutOff() {
    return salesCutOff_;
  }
  /**
   * <pre>
   * The date/time when the event sales cuts off
   * </pre>
   *
   * <code>optional string sales_cut_off = 11;</code>
   */
  public ByteString
      getSalesCutOffBytes() {
    return ByteString.copyFromUtf8(salesCutOff_);
  }
  /**
   * <pre>
   * The date/time when the event sales cuts off
   * </pre>
   *
   * <code>optional string sales_cut_off = 11;</code>
   */
  private void setSalesCutOff(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    salesCutOff_ = value;
  }
  /**
   * <pre>
   * The date/time when the event sales cuts off
   * </pre>
   *
   * <code>optional string sales_cut_off = 11;</code>
   */
  private void clearSalesCutOff() {

    salesCutOff_ = getDefaultInstance().getSalesCutOff();
  }
  /**
   * <pre>
   * The date/time when the event sales cuts off
   * </pre>
   *
   * <code>optional string sales_cut_off = 11;</code>
   */
  private void setSalesCutOffBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    salesCutOff_ = value.toStringUtf8();
  }

  public static final int SECTION_MAP_ID_FIELD_NUMBER = 12;
  private String sectionMapId_;
  /**
   * <code>optional string section_map_id = 12;</code>
   */
  public String getSectionMapId() {
    return sectionMapId_;
  }
  /**
   * <code>optional string section_map_id = 12;</code>
   */
  public ByteString
      getSectionMapIdBytes() {
    return ByteString.copyFromUtf8(sectionMapId_);
  }
  /**
   * <code>optional string section_map_id = 12;</code>
   */
  private void setSectionMapId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    sectionMapId_ = value;
  }
  /**
   * <code>optional string section_map_id = 12;</code>
   */
  private void clearSectionMapId() {

    sectionMapId_ = getDefaultInstance().getSectionMapId();
  }
  /**
   * <code>optional string section_map_id = 12;</code>
   */
  private void setSectionMapIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    sectionMapId_ = value.toStringUtf8();
  }

  public static final int TBD_FIELD_NUMBER = 13;
  private boolean tbd_;
  /**
   * <pre>
   * If true, the event date and time are to be determined.
   * </pre>
   *
   * <code>optional bool tbd = 13;</code>
   */
  public boolean getTbd() {
    return tbd_;
  }
  /**
   * <pre>
   * If true, the event date and time are to be determined.
   * </pre>
   *
   * <code>optional bool tbd = 13;</code>
   */
  private void setTbd(boolean value) {

    // false and unset are the same on the wire, since writeTo skips false.
    tbd_ = value;
  }
  /**
   * <pre>
   * If true, the event date and time are to be determined.
   * </pre>
   *
   * <code>optional bool tbd = 13;</code>
   */
  private void clearTbd() {

    // Same as setTbd(false): the field is no longer written.
    tbd_ = false;
  }

  public static final int VENUE_ID_FIELD_NUMBER = 14;
  private String venueId_;
  /**
   * <pre>
   * The id of the venue
   * </pre>
   *
   * <code>optional string venue_id = 14;</code>
   */
  public String getVenueId() {
    return venueId_;
  }
  /**
   * <pre>
   * The id of the venue
   * </pre>
   *
   * <code>optional string venue_id = 14;</code>
   */
  public ByteString
      getVenueIdBytes() {
    return ByteString.copyFromUtf8(venueId_);
  }
  /**
   * <pre>
   * The id of the venue
   * </pre>
   *
   * <code>optional string venue_id = 14;</code>
   */
  private void setVenueId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    venueId_ = value;
  }
  /**
   * <pre>
   * The id of the venue
   * </pre>
   *
   * <code>optional string venue_id = 14;</code>
   */
  private void clearVenueId() {

    venueId_ = getDefaultInstance().getVenueId();
  }
  /**
   * <pre>
   * The id of the venue
   * </pre>
   *
   * <code>optional string venue_id = 14;</code>
   */
  private void setVenueIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    venueId_ = value.toStringUtf8();
  }

  public static final int VENUE_CONFIG_FIELD_NUMBER = 15;
  private String venueConfig_;
  /**
   * <code>optional string venue_config = 15;</code>
   */
  public String getVenueConfig() {
    return venueConfig_;
  }
  /**
   * <code>optional string venue_config = 15;</code>
   */
  public ByteString
      getVenueConfigBytes() {
    return ByteString.copyFromUtf8(venueConfig_);
  }
  /**
   * <code>optional string venue_config = 15;</code>
   */
  private void setVenueConfig(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    venueConfig_ = value;
  }
  /**
   * <code>optional string venue_config = 15;</code>
   */
  private void clearVenueConfig() {

    venueConfig_ = getDefaultInstance().getVenueConfig();
  }
  /**
   * <code>optional string venue_config = 15;</code>
   */
  private void setVenueConfigBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    venueConfig_ = value.toStringUtf8();
  }

  public static final int NAME_OVERRIDE_FIELD_NUMBER = 16;
  private NameOverride nameOverride_;
  /**
   * <pre>
   * A label associated with the event, as an optional override for name
   * </pre>
   *
   * <code>optional .NameOverride name_override = 16;</code>
   */
  public boolean hasNameOverride() {
    return nameOverride_ != null;
  }
  /**
   * <pre>
   * A label associated with the event, as an optional override for name
   * </pre>
   *
   * <code>optional .NameOverride name_override = 16;</code>
   */
  public NameOverride getNameOverride() {
    return nameOverride_ == null ? NameOverride.getDefaultInstance() : nameOverride_;
  }
  /**
   * <pre>
   * A label associated with the event, as an optional override for name
   * </pre>
   *
   * <code>optional .NameOverride name_override = 16;</code>
   */
  private void setNameOverride(NameOverride value) {
    if (value == null) {
      throw new NullPointerException();
    }
    nameOverride_ = value;

  }
  /**
   * <pre>
   * A label associated with the event, as an optional override for name
   * </pre>
   *
   * <code>optional .NameOverride name_override = 16;</code>
   */
  private void setNameOverride(NameOverride.Builder builderForValue) {
    nameOverride_ = builderForValue.build();

  }
  /**
   * <pre>
   * A label associated with the event, as an optional override for name
   * </pre>
   *
   * <code>optional .NameOverride name_override = 16;</code>
   */
  private void mergeNameOverride(NameOverride value) {
    if (nameOverride_ != null &&
        nameOverride_ != NameOverride.getDefaultInstance()) {
      nameOverride_ =
        NameOverride.newBuilder(nameOverride_).mergeFrom(value).buildPartial();
    } else {
      nameOverride_ = value;
    }

  }
  /**
   * <pre>
   * A label associated with the event, as an optional override for name
   * </pre>
   *
   * <code>optional .NameOverride name_override = 16;</code>
   */
  private void clearNameOverride() {
    nameOverride_ = null;

  }

  /**
   * Writes fields in ascending field number. Empty strings, tbd when false and null sub-messages
   * are skipped, so an empty string on the wire cannot be told apart from one never set. The skip
   * conditions must match getSerializedSize exactly, or the length prefix written for an enclosing
   * message would not match the bytes that follow.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (banner_ != null) {
      output.writeMessage(1, getBanner());
    }
    // Empty means unset here, matching the "" default set by the constructor and the clear
    // methods.
    if (!category_.isEmpty()) {
      output.writeString(2, getCategory());
    }
    if (centerCourt_ != null) {
      output.writeMessage(3, getCenterCourt());
    }
    if (!datetimeLocal_.isEmpty()) {
      output.writeString(4, getDatetimeLocal());
    }
    if (!datetimeUtc_.isEmpty()) {
      output.writeString(5, getDatetimeUtc());
    }
    if (!id_.isEmpty()) {
      output.writeString(6, getId());
    }
    if (!mapUrl_.isEmpty()) {
      output.writeString(7, getMapUrl());
    }
    if (minPrice_ != null) {
      output.writeMessage(8, getMinPrice());
    }
    if (!name_.isEmpty()) {
      output.writeString(9, getName());
    }
    // Performers are written in list order, and parsing appends them back in that same order.
    for (int i = 0; i < performers_.size(); i++) {
      output.writeMessage(10, performers_.get(i));
    }
    if (!salesCutOff_.isEmpty()) {
      output.writeString(11, getSalesCutOff());
    }
    if (!sectionMapId_.isEmpty()) {
      output.writeString(12, getSectionMapId());
    }
    if (tbd_ != false) {
      output.writeBool(13, tbd_);
    }
    if (!venueId_.isEmpty()) {
      output.writeString(14, getVenueId());
    }
    if (!venueConfig_.isEmpty()) {
      output.writeString(15, getVenueConfig());
    }
    if (nameOverride_ != null) {
      output.writeMessage(16, getNameOverride());
    }
  }

  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize. The private setters never reset it, so the
    // size must be taken only once the fields stop changing. Builders meet this because
    // copyOnWrite hands them a separate instance.
    int size = memoizedSerializedSize;
    // -1 means the size has not been computed yet.
    if (size != -1) return size;

    size = 0;
    if (banner_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getBanner());
    }
    // Worked example: category "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in total.
    // tbd set to true costs 2.
    if (!category_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getCategory());
    }
    if (centerCourt_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getCenterCourt());
    }
    if (!datetimeLocal_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getDatetimeLocal());
    }
    if (!datetimeUtc_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getDatetimeUtc());
    }
    if (!id_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getId());
    }
    if (!mapUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getMapUrl());
    }
    if (minPrice_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getMinPrice());
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(9, getName());
    }
    // Each performer is written as its own field-10 entry. A list of 3 therefore adds three tags
    // and three length prefixes, not one packed block.
    for (int i = 0; i < performers_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(10, performers_.get(i));
    }
    if (!salesCutOff_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(11, getSalesCutOff());
    }
    if (!sectionMapId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(12, getSectionMapId());
    }
    if (tbd_ != false) {
      size += CodedOutputStream
        .computeBoolSize(13, tbd_);
    }
    if (!venueId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(14, getVenueId());
    }
    if (!venueConfig_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(15, getVenueConfig());
    }
    // Field 16 has a two-byte tag (130 as a varint), so it costs one byte more than any of fields
    // 1 to 15 would.
    if (nameOverride_ != null) {
      size += CodedOutputStream
        .computeMessageSize(16, getNameOverride());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parses the whole input as one Event and throws InvalidProtocolBufferException on malformed
   * data.
   */
  public static Event parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Event parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Event parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Event parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as a single message. For several messages on one stream use
   * parseDelimitedFrom.
   */
  public static Event parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Event parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix followed by that many bytes. Returns null when the stream is
   * already at its end.
   */
  public static Event parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Event parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Event parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Event parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the frozen DEFAULT_INSTANCE, and the first mutating call copies it
    // before changing anything.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Event prototype) {
    // Starts from defaults and merges prototype in, so the builder begins equal to prototype.
    // prototype itself is not modified.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code Event}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Event, Builder> implements
      // @@protoc_insertion_point(builder_implements:Event)
      EventOrBuilder {
    // Construct using Event.newBuilder()
    private Builder() {
      // The builder keeps its Event in instance. Every mutating method below calls copyOnWrite
      // first, so a message already returned by build() is never changed by later builder calls.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * An image for displaying the event (may be absent)
     * </pre>
     *
     * <code>optional .Banner banner = 1;</code>
     */
    public boolean hasBanner() {
      return instance.hasBanner();
    }
    /**
     * <pre>
     * An image for displaying the event (may be absent)
     * </pre>
     *
     * <code>optional .Banner banner = 1;</code>
     */
    public Banner getBanner() {
      return instance.getBanner();
    }
    /**
     * <pre>
     * An image for displaying the event (may be absent)
     * </pre>
     *
     * <code>optional .Banner banner = 1;</code>
     */
    public Builder setBanner(Banner value) {
      // copyOnWrite has to come before the private setter. Without it the setter would change an
      // instance that build() may already have handed out.
      copyOnWrite();
      instance.setBanner(value);
      return this;
    }
    /**
     * <pre>
     * An image for displaying the event (may be absent)
     * </pre>
     *
     * <code>optional .Banner banner = 1;</code>
     */
    public Builder setBanner(
        Banner.Builder builderForValue) {
      copyOnWrite();
      instance.setBanner(builderForValue);
      return this;
    }
    /**
     * <pre>
     * An image for displaying the event (may be absent)
     * </pre>
     *
     * <code>optional .Banner banner = 1;</code>
     */
    public Builder mergeBanner(Banner value) {
      copyOnWrite();
      instance.mergeBanner(value);
      return this;
    }
    /**
     * <pre>
     * An image for displaying the event (may be absent)
     * </pre>
     *
     * <code>optional .Banner banner = 1;</code>
     */
    public Builder clearBanner() {
      copyOnWrite();
      instance.clearBanner();
      return this;
    }

    /**
     * <pre>
     * Category associated with the event
     * </pre>
     *
     * <code>optional string category = 2;</code>
     */
    public String getCategory() {
      return instance.getCategory();
    }
    /**
     * <pre>
     * Category associated with the event
     * </pre>
     *
     * <code>optional string category = 2;</code>
     */
    public ByteString
        getCategoryBytes() {
      return instance.getCategoryBytes();
    }
    /**
     * <pre>
     * Category associated with the event
     * </pre>
     *
     * <code>optional string category = 2;</code>
     */
    public Builder setCategory(
        String value) {
      copyOnWrite();
      instance.setCategory(value);
      return this;
    }
    /**
     * <pre>
     * Category associated with the event
     * </pre>
     *
     * <code>optional string category = 2;</code>
     */
    public Builder clearCategory() {
      copyOnWrite();
      instance.clearCategory();
      return this;
    }
    /**
     * <pre>
     * Category associated with the event
     * </pre>
     *
     * <code>optional string category = 2;</code>
     */
    public Builder setCategoryBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCategoryBytes(value);
      return this;
    }

    /**
     * <code>optional .CenterCourt center_court = 3;</code>
     */
    public boolean hasCenterCourt() {
      return instance.hasCenterCourt();
    }
    /**
     * <code>optional .CenterCourt center_court = 3;</code>
     */
    public CenterCourt getCenterCourt() {
      return instance.getCenterCourt();
    }
    /**
     * <code>optional .CenterCourt center_court = 3;</code>
     */
    public Builder setCenterCourt(CenterCourt value) {
      copyOnWrite();
      instance.setCenterCourt(value);
      return this;
    }
    /**
     * <code>optional .CenterCourt center_court = 3;</code>
     */
    public Builder setCenterCourt(
        CenterCourt.Builder builderForValue) {
      copyOnWrite();
      instance.setCenterCourt(builderForValue);
      return this;
    }
    /**
     * <code>optional .CenterCourt center_court = 3;</code>
     */
    public Builder mergeCenterCourt(CenterCourt value) {
      copyOnWrite();
      instance.mergeCenterCourt(value);
      return this;
    }
    /**
     * <code>optional .CenterCourt center_court = 3;</code>
     */
    public Builder clearCenterCourt() {
      copyOnWrite();
      instance.clearCenterCourt();
      return this;
    }

    /**
     * <pre>
     * The event date and time in local time
     * </pre>
     *
     * <code>optional string datetime_local = 4;</code>
     */
    public String getDatetimeLocal() {
      return instance.getDatetimeLocal();
    }
    /**
     * <pre>
     * The event date and time in local time
     * </pre>
     *
     * <code>optional string datetime_local = 4;</code>
     */
    public ByteString
        getDatetimeLocalBytes() {
      return instance.getDatetimeLocalBytes();
    }
    /**
     * <pre>
     * The event date and time in local time
     * </pre>
     *
     * <code>optional string datetime_local = 4;</code>
     */
    public Builder setDatetimeLocal(
        String value) {
      copyOnWrite();
      instance.setDatetimeLocal(value);
      return this;
    }
    /**
     * <pre>
     * The event date and time in local time
     * </pre>
     *
     * <code>optional string datetime_local = 4;</code>
     */
    public Builder clearDatetimeLocal() {
      copyOnWrite();
      instance.clearDatetimeLocal();
      return this;
    }
    /**
     * <pre>
     * The event date and time in local time
     * </pre>
     *
     * <code>optional string datetime_local = 4;</code>
     */
    public Builder setDatetimeLocalBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDatetimeLocalBytes(value);
      return this;
    }

    /**
     * <pre>
     * The event date and time in UTC
     * </pre>
     *
     * <code>optional string datetime_utc = 5;</code>
     */
    public String getDatetimeUtc() {
      return instance.getDatetimeUtc();
    }
    /**
     * <pre>
     * The event date and time in UTC
     * </pre>
     *
     * <code>optional string datetime_utc = 5;</code>
     */
    public ByteString
        getDatetimeUtcBytes() {
      return instance.getDatetimeUtcBytes();
    }
    /**
     * <pre>
     * The event date and time in UTC
     * </pre>
     *
     * <code>optional string datetime_utc = 5;</code>
     */
    public Builder setDatetimeUtc(
        String value) {
      copyOnWrite();
      instance.setDatetimeUtc(value);
      return this;
    }
    /**
     * <pre>
     * The event date and time in UTC
     * </pre>
     *
     * <code>optional string datetime_utc = 5;</code>
     */
    public Builder clearDatetimeUtc() {
      copyOnWrite();
      instance.clearDatetimeUtc();
      return this;
    }
    /**
     * <pre>
     * The event date and time in UTC
     * </pre>
     *
     * <code>optional string datetime_utc = 5;</code>
     */
    public Builder setDatetimeUtcBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDatetimeUtcBytes(value);
      return this;
    }

    /**
     * <pre>
     * The id of the event
     * </pre>
     *
     * <code>optional string id = 6;</code>
     */
    public String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * The id of the event
     * </pre>
     *
     * <code>optional string id = 6;</code>
     */
    public ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * The id of the event
     * </pre>
     *
     * <code>optional string id = 6;</code>
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * The id of the event
     * </pre>
     *
     * <code>optional string id = 6;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * The id of the event
     * </pre>
     *
     * <code>optional string id = 6;</code>
     */
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>optional string map_url = 7;</code>
     */
    public String getMapUrl() {
      return instance.getMapUrl();
    }
    /**
     * <code>optional string map_url = 7;</code>
     */
    public ByteString
        getMapUrlBytes() {
      return instance.getMapUrlBytes();
    }
    /**
     * <code>optional string map_url = 7;</code>
     */
    public Builder setMapUrl(
        String value) {
      copyOnWrite();
      instance.setMapUrl(value);
      return this;
    }
    /**
     * <code>optional string map_url = 7;</code>
     */
    public Builder clearMapUrl() {
      copyOnWrite();
      instance.clearMapUrl();
      return this;
    }
    /**
     * <code>optional string map_url = 7;</code>
     */
    public Builder setMapUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMapUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * The minimum price associated with the event
     * </pre>
     *
     * <code>optional .MinPrice min_price = 8;</code>
     */
    public boolean hasMinPrice() {
      return instance.hasMinPrice();
    }
    /**
     * <pre>
     * The minimum price associated with the event
     * </pre>
     *
     * <code>optional .MinPrice min_price = 8;</code>
     */
    public MinPrice getMinPrice() {
      return instance.getMinPrice();
    }
    /**
     * <pre>
     * The minimum price associated with the event
     * </pre>
     *
     * <code>optional .MinPrice min_price = 8;</code>
     */
    public Builder setMinPrice(MinPrice value) {
      copyOnWrite();
      instance.setMinPrice(value);
      return this;
    }
    /**
     * <pre>
     * The minimum price associated with the event
     * </pre>
     *
     * <code>optional .MinPrice min_price = 8;</code>
     */
    public Builder setMinPrice(
        MinPrice.Builder builderForValue) {
      copyOnWrite();
      instance.setMinPrice(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The minimum price associated with the event
     * </pre>
     *
     * <code>optional .MinPrice min_price = 8;</code>
     */
    public Builder mergeMinPrice(MinPrice value) {
      copyOnWrite();
      instance.mergeMinPrice(value);
      return this;
    }
    /**
     * <pre>
     * The minimum price associated with the event
     * </pre>
     *
     * <code>optional .MinPrice min_price = 8;</code>
     */
    public Builder clearMinPrice() {
      copyOnWrite();
      instance.clearMinPrice();
      return this;
    }

    /**
     * <pre>
     * The name of the event
     * </pre>
     *
     * <code>optional string name = 9;</code>
     */
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * The name of the event
     * </pre>
     *
     * <code>optional string name = 9;</code>
     */
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * The name of the event
     * </pre>
     *
     * <code>optional string name = 9;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * The name of the event
     * </pre>
     *
     * <code>optional string name = 9;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * The name of the event
     * </pre>
     *
     * <code>optional string name = 9;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public List<PerformerRef> getPerformersList() {
      // Callers get a read-only view, so they cannot bypass copyOnWrite by editing the list
      // directly.
      return Collections.unmodifiableList(
          instance.getPerformersList());
    }
    /**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public int getPerformersCount() {
      return instance.getPerformersCount();
    }/**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public PerformerRef getPerformers(int index) {
      return instance.getPerformers(index);
    }
    /**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public Builder setPerformers(
        int index, PerformerRef value) {
      copyOnWrite();
      instance.setPerformers(index, value);
      return this;
    }
    /**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public Builder setPerformers(
        int index, PerformerRef.Builder builderForValue) {
      copyOnWrite();
      instance.setPerformers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public Builder addPerformers(PerformerRef value) {
      copyOnWrite();
      instance.addPerformers(value);
      return this;
    }
    /**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public Builder addPerformers(
        int index, PerformerRef value) {
      copyOnWrite();
      instance.addPerformers(index, value);
      return this;
    }
    /**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public Builder addPerformers(
        PerformerRef.Builder builderForValue) {
      copyOnWrite();
      instance.addPerformers(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public Builder addPerformers(
        int index, PerformerRef.Builder builderForValue) {
      copyOnWrite();
      instance.addPerformers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public Builder addAllPerformers(
        Iterable<? extends PerformerRef> values) {
      copyOnWrite();
      instance.addAllPerformers(values);
      return this;
    }
    /**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public Builder clearPerformers() {
      copyOnWrite();
      instance.clearPerformers();
      return this;
    }
    /**
     * <pre>
     * The performers in the event
     * </pre>
     *
     * <code>repeated .PerformerRef performers = 10;</code>
     */
    public Builder removePerformers(int index) {
      copyOnWrite();
      instance.removePerformers(index);
      return this;
    }

    /**
     * <pre>
     * The date/time when the event sales cuts off
     * </pre>
     *
     * <code>optional string sales_cut_off = 11;</code>
     */
    public String getSalesCutOff() {
      return instance.getSalesCutOff();
    }
    /**
     * <pre>
     * The date/time when the event sales cuts off
     * </pre>
     *
     * <code>optional string sales_cut_off = 11;</code>
     */
    public ByteString
        getSalesCutOffBytes() {
      return instance.getSalesCutOffBytes();
    }
    /**
     * <pre>
     * The date/time when the event sales cuts off
     * </pre>
     *
     * <code>optional string sales_cut_off = 11;</code>
     */
    public Builder setSalesCutOff(
        String value) {
      copyOnWrite();
      instance.setSalesCutOff(value);
      return this;
    }
    /**
     * <pre>
     * The date/time when the event sales cuts off
     * </pre>
     *
     * <code>optional string sales_cut_off = 11;</code>
     */
    public Builder clearSalesCutOff() {
      copyOnWrite();
      instance.clearSalesCutOff();
      return this;
    }
    /**
     * <pre>
     * The date/time when the event sales cuts off
     * </pre>
     *
     * <code>optional string sales_cut_off = 11;</code>
     */
    public Builder setSalesCutOffBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSalesCutOffBytes(value);
      return this;
    }

    /**
     * <code>optional string section_map_id = 12;</code>
     */
    public String getSectionMapId() {
      return instance.getSectionMapId();
    }
    /**
     * <code>optional string section_map_id = 12;</code>
     */
    public ByteString
        getSectionMapIdBytes() {
      return instance.getSectionMapIdBytes();
    }
    /**
     * <code>optional string section_map_id = 12;</code>
     */
    public Builder setSectionMapId(
        String value) {
      copyOnWrite();
      instance.setSectionMapId(value);
      return this;
    }
    /**
     * <code>optional string section_map_id = 12;</code>
     */
    public Builder clearSectionMapId() {
      copyOnWrite();
      instance.clearSectionMapId();
      return this;
    }
    /**
     * <code>optional string section_map_id = 12;</code>
     */
    public Builder setSectionMapIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSectionMapIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * If true, the event date and time are to be determined.
     * </pre>
     *
     * <code>optional bool tbd = 13;</code>
     */
    public boolean getTbd() {
      return instance.getTbd();
    }
    /**
     * <pre>
     * If true, the event date and time are to be determined.
     * </pre>
     *
     * <code>optional bool tbd = 13;</code>
     */
    public Builder setTbd(boolean value) {
      copyOnWrite();
      instance.setTbd(value);
      return this;
    }
    /**
     * <pre>
     * If true, the event date and time are to be determined.
     * </pre>
     *
     * <code>optional bool tbd = 13;</code>
     */
    public Builder clearTbd() {
      copyOnWrite();
      instance.clearTbd();
      return this;
    }

    /**
     * <pre>
     * The id of the venue
     * </pre>
     *
     * <code>optional string venue_id = 14;</code>
     */
    public String getVenueId() {
      return instance.getVenueId();
    }
    /**
     * <pre>
     * The id of the venue
     * </pre>
     *
     * <code>optional string venue_id = 14;</code>
     */
    public ByteString
        getVenueIdBytes() {
      return instance.getVenueIdBytes();
    }
    /**
     * <pre>
     * The id of the venue
     * </pre>
     *
     * <code>optional string venue_id = 14;</code>
     */
    public Builder setVenueId(
        String value) {
      copyOnWrite();
      instance.setVenueId(value);
      return this;
    }
    /**
     * <pre>
     * The id of the venue
     * </pre>
     *
     * <code>optional string venue_id = 14;</code>
     */
    public Builder clearVenueId() {
      copyOnWrite();
      instance.clearVenueId();
      return this;
    }
    /**
     * <pre>
     * The id of the venue
     * </pre>
     *
     * <code>optional string venue_id = 14;</code>
     */
    public Builder setVenueIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setVenueIdBytes(value);
      return this;
    }

    /**
     * <code>optional string venue_config = 15;</code>
     */
    public String getVenueConfig() {
      return instance.getVenueConfig();
    }
    /**
     * <code>optional string venue_config = 15;</code>
     */
    public ByteString
        getVenueConfigBytes() {
      return instance.getVenueConfigBytes();
    }
    /**
     * <code>optional string venue_config = 15;</code>
     */
    public Builder setVenueConfig(
        String value) {
      copyOnWrite();
      instance.setVenueConfig(value);
      return this;
    }
    /**
     * <code>optional string venue_config = 15;</code>
     */
    public Builder clearVenueConfig() {
      copyOnWrite();
      instance.clearVenueConfig();
      return this;
    }
    /**
     * <code>optional string venue_config = 15;</code>
     */
    public Builder setVenueConfigBytes(
        ByteString value) {
      copyOnWrite();
      instance.setVenueConfigBytes(value);
      return this;
    }

    /**
     * <pre>
     * A label associated with the event, as an optional override for name
     * </pre>
     *
     * <code>optional .NameOverride name_override = 16;</code>
     */
    public boolean hasNameOverride() {
      return instance.hasNameOverride();
    }
    /**
     * <pre>
     * A label associated with the event, as an optional override for name
     * </pre>
     *
     * <code>optional .NameOverride name_override = 16;</code>
     */
    public NameOverride getNameOverride() {
      return instance.getNameOverride();
    }
    /**
     * <pre>
     * A label associated with the event, as an optional override for name
     * </pre>
     *
     * <code>optional .NameOverride name_override = 16;</code>
     */
    public Builder setNameOverride(NameOverride value) {
      copyOnWrite();
      instance.setNameOverride(value);
      return this;
    }
    /**
     * <pre>
     * A label associated with the event, as an optional override for name
     * </pre>
     *
     * <code>optional .NameOverride name_override = 16;</code>
     */
    public Builder setNameOverride(
        NameOverride.Builder builderForValue) {
      copyOnWrite();
      instance.setNameOverride(builderForValue);
      return this;
    }
    /**
     * <pre>
     * A label associated with the event, as an optional override for name
     * </pre>
     *
     * <code>optional .NameOverride name_override = 16;</code>
     */
    public Builder mergeNameOverride(NameOverride value) {
      copyOnWrite();
      instance.mergeNameOverride(value);
      return this;
    }
    /**
     * <pre>
     * A label associated with the event, as an optional override for name
     * </pre>
     *
     * <code>optional .NameOverride name_override = 16;</code>
     */
    public Builder clearNameOverride() {
      copyOnWrite();
      instance.clearNameOverride();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Event)
  }
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // A fresh Event with every field at its default, used as the starting point for builders and
      // parsing.
      case NEW_MUTABLE_INSTANCE: {
        return new Event();
      }
      // A non-null answer reports the message as initialized. Every field here is optional or
      // repeated, so there is nothing to check.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes the performers list, so a built or parsed message cannot change through it. The
      // string fields need no freezing since Java strings are immutable.
      case MAKE_IMMUTABLE: {
        performers_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Field-by-field merge or comparison, driven by the visitor. For strings the "has" flags are
      // non-empty, and for tbd they are true. An empty string or false in other therefore counts
      // as unset. Sub-messages go through visitMessage and performers through visitList.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Event other = (Event) arg1;
        banner_ = visitor.visitMessage(banner_, other.banner_);
        category_ = visitor.visitString(!category_.isEmpty(), category_,
            !other.category_.isEmpty(), other.category_);
        centerCourt_ = visitor.visitMessage(centerCourt_, other.centerCourt_);
        datetimeLocal_ = visitor.visitString(!datetimeLocal_.isEmpty(), datetimeLocal_,
            !other.datetimeLocal_.isEmpty(), other.datetimeLocal_);
        datetimeUtc_ = visitor.visitString(!datetimeUtc_.isEmpty(), datetimeUtc_,
            !other.datetimeUtc_.isEmpty(), other.datetimeUtc_);
        id_ = visitor.visitString(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        mapUrl_ = visitor.visitString(!mapUrl_.isEmpty(), mapUrl_,
            !other.mapUrl_.isEmpty(), other.mapUrl_);
        minPrice_ = visitor.visitMessage(minPrice_, other.minPrice_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        performers_= visitor.visitList(performers_, other.performers_);
        salesCutOff_ = visitor.visitString(!salesCutOff_.isEmpty(), salesCutOff_,
            !other.salesCutOff_.isEmpty(), other.salesCutOff_);
        sectionMapId_ = visitor.visitString(!sectionMapId_.isEmpty(), sectionMapId_,
            !other.sectionMapId_.isEmpty(), other.sectionMapId_);
        tbd_ = visitor.visitBoolean(tbd_ != false, tbd_,
            other.tbd_ != false, other.tbd_);
        venueId_ = visitor.visitString(!venueId_.isEmpty(), venueId_,
            !other.venueId_.isEmpty(), other.venueId_);
        venueConfig_ = visitor.visitString(!venueConfig_.isEmpty(), venueConfig_,
            !other.venueConfig_.isEmpty(), other.venueConfig_);
        nameOverride_ = visitor.visitMessage(nameOverride_, other.nameOverride_);
        // bitField0_ is combined only when the visitor is the merge visitor, not for any other
        // visitor.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads fields until the input reports tag 0 or skipField refuses a tag. Each tag is (field
      // number << 3) | wire type. Field 1 as a length-delimited message is 1<<3|2 = 10, field 13
      // as a varint is 13<<3|0 = 104, and field 16 is 16<<3|2 = 130, which needs two bytes on the
      // wire. Fields may arrive in any order and any number of times.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of the input, or of the enclosing length-limited message.
              case 0:
                done = true;
                break;
              default: {
                // Unknown field numbers land here and are skipped, not kept. So do known numbers
                // sent with a different wire type, since their tag value differs. skipField
                // returns false on an end-group tag, which ends this message.
                if (!input.skipField(tag)) done = true;
                break;
              }
              case 10: {
                // If this field already appeared earlier in the same input, the new occurrence is
                // merged into the earlier value rather than replacing it.
                Banner.Builder subBuilder = null;
                if (banner_ != null) {
                  subBuilder = banner_.toBuilder();
                }
                // readMessage reads a length prefix and parses that many bytes as a Banner. The
                // earlier value waits in subBuilder and the newly read fields are merged over it.
                banner_ = input.readMessage(Banner.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(banner_);
                  banner_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are
                // not valid UTF-8. For string fields the last occurrence in the input wins.
                String s = input.readStringRequireUtf8();

                category_ = s;
                break;
              }
              case 26: {
                CenterCourt.Builder subBuilder = null;
                if (centerCourt_ != null) {
                  subBuilder = centerCourt_.toBuilder();
                }
                centerCourt_ = input.readMessage(CenterCourt.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(centerCourt_);
                  centerCourt_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                datetimeLocal_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                datetimeUtc_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                id_ = s;
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                mapUrl_ = s;
                break;
              }
              case 66: {
                MinPrice.Builder subBuilder = null;
                if (minPrice_ != null) {
                  subBuilder = minPrice_.toBuilder();
                }
                minPrice_ = input.readMessage(MinPrice.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(minPrice_);
                  minPrice_ = subBuilder.buildPartial();
                }

                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 82: {
                // After MAKE_IMMUTABLE the list is frozen, so merging into an existing message
                // first swaps in a mutable copy. Each occurrence of tag 82, which is 10<<3|2,
                // appends exactly one performer in wire order.
                if (!performers_.isModifiable()) {
                  performers_ =
                      GeneratedMessageLite.mutableCopy(performers_);
                }
                performers_.add(
                    input.readMessage(PerformerRef.parser(), extensionRegistry));
                break;
              }
              case 90: {
                String s = input.readStringRequireUtf8();

                salesCutOff_ = s;
                break;
              }
              case 98: {
                String s = input.readStringRequireUtf8();

                sectionMapId_ = s;
                break;
              }
              case 104: {

                // A bool arrives as a varint, and any nonzero value reads as true.
                tbd_ = input.readBool();
                break;
              }
              case 114: {
                String s = input.readStringRequireUtf8();

                venueId_ = s;
                break;
              }
              case 122: {
                String s = input.readStringRequireUtf8();

                venueConfig_ = s;
                break;
              }
              case 130: {
                NameOverride.Builder subBuilder = null;
                if (nameOverride_ != null) {
                  subBuilder = nameOverride_.toBuilder();
                }
                nameOverride_ = input.readMessage(NameOverride.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(nameOverride_);
                  nameOverride_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors leave wrapped in
            // RuntimeException. setUnfinishedMessage attaches this partly filled message, so
            // fields read before the error are still reachable.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures become InvalidProtocolBufferException with the same message, so a
            // parse error always carries that one type inside the wrapper.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // The MERGE_FROM_STREAM case above has no return after its loop. When parsing ends, control
      // falls into this case and returns DEFAULT_INSTANCE, so moving cases around changes what a
      // stream merge returns.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so the parser is created once even when
        // several threads ask at the same time, and calls after that skip the lock.
        if (PARSER == null) {    synchronized (Event.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method kind not handled in the switch ends up here.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:Event)
  private static final Event DEFAULT_INSTANCE;
  static {
    // The shared default instance is frozen at class load, so its empty performers list can never
    // change. Every clear method and every absent sub-message reads its value from here or from
    // the sub-message's own default.
    DEFAULT_INSTANCE = new Event();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Shared and frozen, and never null. Use it as the "no value" event rather than null.
   */
  public static Event getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Event> PARSER;

  /**
   * Resolves through GET_PARSER, so every call returns the same lazily created parser.
   */
  public static Parser<Event> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
