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
 * A venue with text fields, a flag and an optional Location. Once built it is not changed. The
 * private setters are reached only through Builder, which calls copyOnWrite before every change.
 */
public final class Venue extends
    GeneratedMessageLite<Venue, Venue.Builder> implements
    VenueOrBuilder {
  /**
   * Strings start empty, never null. writeTo, getSerializedSize and VISIT call isEmpty on them
   * without a null check.
   */
  private Venue() {
    city_ = "";
    id_ = "";
    name_ = "";
    slug_ = "";
    state_ = "";
    timezone_ = "";
    metro_ = "";
    imageUrl_ = "";
  }
  public static final int CITY_FIELD_NUMBER = 1;
  private String city_;
  /**
   * <pre>
   * City is the city in which the venue is located.
   * </pre>
   *
   * <code>string city = 1;</code>
   */
  public String getCity() {
    return city_;
  }
  /**
   * <pre>
   * City is the city in which the venue is located.
   * </pre>
   *
   * <code>string city = 1;</code>
   */
  public ByteString
      getCityBytes() {
    // Encodes the string into a new ByteString on every call, so repeated calls each pay for a
    // copy.
    return ByteString.copyFromUtf8(city_);
  }
  /**
   * <pre>
   * City is the city in which the venue is located.
   * </pre>
   *
   * <code>string city = 1;</code>
   */
  private void setCity(
      String value) {
    // A null here would break the isEmpty checks used when writing and merging, so it is rejected
    // before assignment.
    if (value == null) {
      throw new NullPointerException();
    }
    
    city_ = value;
  }
  /**
   * <pre>
   * City is the city in which the venue is located.
   * </pre>
   *
   * <code>string city = 1;</code>
   */
  private void clearCity() {
    
    // The default instance holds the empty string, so this leaves field 1 unset and it is omitted
    // when written.
    city_ = getDefaultInstance().getCity();
  }
  /**
   * <pre>
   * City is the city in which the venue is located.
   * </pre>
   *
   * <code>string city = 1;</code>
   */
  private void setCityBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8, the same rule the parser applies to field 1.
    checkByteStringIsUtf8(value);
    
    city_ = value.toStringUtf8();
  }

  public static final int ID_FIELD_NUMBER = 2;
  private String id_;
  /**
   * <pre>
   * ID is the ID of the venue.
   * </pre>
   *
   * <code>string id = 2;</code>
   */
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * ID is the ID of the venue.
   * </pre>
   *
   * <code>string id = 2;</code>
   */
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   * ID is the ID of the venue.
   * </pre>
   *
   * <code>string id = 2;</code>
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
   * ID is the ID of the venue.
   * </pre>
   *
   * <code>string id = 2;</code>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * ID is the ID of the venue.
   * </pre>
   *
   * <code>string id = 2;</code>
   */
  private void setIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    id_ = value.toStringUtf8();
  }

  public static final int LOCATION_FIELD_NUMBER = 3;
  private Location location_;
  /**
   * <pre>
   * Location of the venue.
   * </pre>
   *
   * <code>Location location = 3;</code>
   */
  public boolean hasLocation() {
    // Location is the only field that tracks presence. The strings and the bool cannot tell unset
    // from empty or false.
    return location_ != null;
  }
  /**
   * <pre>
   * Location of the venue.
   * </pre>
   *
   * <code>Location location = 3;</code>
   */
  public Location getLocation() {
    // Never returns null. An absent Location reads as the default instance, so only hasLocation
    // tells absence apart.
    return location_ == null ? Location.getDefaultInstance() : location_;
  }
  /**
   * <pre>
   * Location of the venue.
   * </pre>
   *
   * <code>Location location = 3;</code>
   */
  private void setLocation(Location value) {
    if (value == null) {
      throw new NullPointerException();
    }
    location_ = value;
    
  }
  /**
   * <pre>
   * Location of the venue.
   * </pre>
   *
   * <code>Location location = 3;</code>
   */
  private void setLocation(
      Location.Builder builderForValue) {
    // Takes the builder's contents as they are at this call.
    location_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * Location of the venue.
   * </pre>
   *
   * <code>Location location = 3;</code>
   */
  private void mergeLocation(Location value) {
    // The stored value is replaced outright when nothing is set or it is the shared default
    // instance (compared by identity). Otherwise value's set fields are laid over the stored ones
    // in a new Location.
    if (location_ != null &&
        location_ != Location.getDefaultInstance()) {
      location_ =
        Location.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }
    
  }
  /**
   * <pre>
   * Location of the venue.
   * </pre>
   *
   * <code>Location location = 3;</code>
   */
  private void clearLocation() {  location_ = null;
    
  }

  public static final int NAME_FIELD_NUMBER = 4;
  private String name_;
  /**
   * <pre>
   * Name is the name of the venue.
   * </pre>
   *
   * <code>string name = 4;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * Name is the name of the venue.
   * </pre>
   *
   * <code>string name = 4;</code>
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * Name is the name of the venue.
   * </pre>
   *
   * <code>string name = 4;</code>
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
   * Name is the name of the venue.
   * </pre>
   *
   * <code>string name = 4;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * Name is the name of the venue.
   * </pre>
   *
   * <code>string name = 4;</code>
   */
  private void setNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    name_ = value.toStringUtf8();
  }

  public static final int SHOW_CURRENCY_FIELD_NUMBER = 5;
  private boolean showCurrency_;
  /**
   * <pre>
   * ShowCurrency determines whether the currency should be shown.
   * </pre>
   *
   * <code>bool show_currency = 5;</code>
   */
  public boolean getShowCurrency() {
    return showCurrency_;
  }
  /**
   * <pre>
   * ShowCurrency determines whether the currency should be shown.
   * </pre>
   *
   * <code>bool show_currency = 5;</code>
   */
  private void setShowCurrency(boolean value) {
    
    showCurrency_ = value;
  }
  /**
   * <pre>
   * ShowCurrency determines whether the currency should be shown.
   * </pre>
   *
   * <code>bool show_currency = 5;</code>
   */
  private void clearShowCurrency() {
    
    // false is the default, so field 5 is then omitted from the output.
    showCurrency_ = false;
  }

  public static final int SLUG_FIELD_NUMBER = 6;
  private String slug_;
  /**
   * <pre>
   * Slug is the URL-friendly identifier for the venue.
   * </pre>
   *
   * <code>string slug = 6;</code>
   */
  public String getSlug() {
    return slug_;
  }
  /**
   * <pre>
   * Slug is the URL-friendly identifier for the venue.
   * </pre>
   *
   * <code>string slug = 6;</code>
   */
  public ByteString
      getSlugBytes() {
    return ByteString.copyFromUtf8(slug_);
  }
  /**
   * <pre>
   * Slug is the URL-friendly identifier for the venue.
   * </pre>
   *
   * <code>string slug = 6;</code>
   */
  private void setSlug(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    slug_ = value;
  }
  /**
   * <pre>
   * Slug is the URL-friendly identifier for the venue.
   * </pre>
   *
   * <code>string slug = 6;</code>
   */
  private void clearSlug() {
    
    slug_ = getDefaultInstance().getSlug();
  }
  /**
   * <pre>
   * Slug is the URL-friendly identifier for the venue.
   * </pre>
   *
   * <code>string slug = 6;</code>
   */
  private void setSlugBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    slug_ = value.toStringUtf8();
  }

  public static final int STATE_FIELD_NUMBER = 7;
  private String state_;
  /**
   * <pre>
   * State is the state in which the venue is located.
   * </pre>
   *
   * <code>string state = 7;</code>
   */
  public String getState() {
    return state_;
  }
  /**
   * <pre>
   * State is the state in which the venue is located.
   * </pre>
   *
   * <code>string state = 7;</code>
   */
  public ByteString
      getStateBytes() {
    return ByteString.copyFromUtf8(state_);
  }
  /**
   * <pre>
   * State is the state in which the venue is located.
   * </pre>
   *
   * <code>string state = 7;</code>
   */
  private void setState(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    state_ = value;
  }
  /**
   * <pre>
   * State is the state in which the venue is located.
   * </pre>
   *
   * <code>string state = 7;</code>
   */
  private void clearState() {
    
    state_ = getDefaultInstance().getState();
  }
  /**
   * <pre>
   * State is the state in which the venue is located.
   * </pre>
   *
   * <code>string state = 7;</code>
   */
  private void setStateBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    state_ = value.toStringUtf8();
  }

  public static final int TIMEZONE_FIELD_NUMBER = 8;
  private String timezone_;
  /**
   * <pre>
   * Timezone is the timezone of the venue's location.
   * </pre>
   *
   * <code>string timezone = 8;</code>
   */
  public String getTimezone() {
    return timezone_;
  }
  /**
   * <pre>
   * Timezone is the timezone of the venue's location.
   * </pre>
   *
   * <code>string timezone = 8;</code>
   */
  public ByteString
      getTimezoneBytes() {
    return ByteString.copyFromUtf8(timezone_);
  }
  /**
   * <pre>
   * Timezone is the timezone of the venue's location.
   * </pre>
   *
   * <code>string timezone = 8;</code>
   */
  private void setTimezone(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    timezone_ = value;
  }
  /**
   * <pre>
   * Timezone is the timezone of the venue's location.
   * </pre>
   *
   * <code>string timezone = 8;</code>
   */
  private void clearTimezone() {
    
    timezone_ = getDefaultInstance().getTimezone();
  }
  /**
   * <pre>
   * Timezone is the timezone of the venue's location.
   * </pre>
   *
   * <code>string timezone = 8;</code>
   */
  private void setTimezoneBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    timezone_ = value.toStringUtf8();
  }

  public static final int METRO_FIELD_NUMBER = 9;
  private String metro_;
  /**
   * <pre>
   * Metro is the metropolitan area where the venue is located.
   * </pre>
   *
   * <code>string metro = 9;</code>
   */
  public String getMetro() {
    return metro_;
  }
  /**
   * <pre>
   * Metro is the metropolitan area where the venue is located.
   * </pre>
   *
   * <code>string metro = 9;</code>
   */
  public ByteString
      getMetroBytes() {
    return ByteString.copyFromUtf8(metro_);
  }
  /**
   * <pre>
   * Metro is the metropolitan area where the venue is located.
   * </pre>
   *
   * <code>string metro = 9;</code>
   */
  private void setMetro(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    metro_ = value;
  }
  /**
   * <pre>
   * Metro is the metropolitan area where the venue is located.
   * </pre>
   *
   * <code>string metro = 9;</code>
   */
  private void clearMetro() {
    
    metro_ = getDefaultInstance().getMetro();
  }
  /**
   * <pre>
   * Metro is the metropolitan area where the venue is located.
   * </pre>
   *
   * <code>string metro = 9;</code>
   */
  private void setMetroBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    metro_ = value.toStringUtf8();
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 10;
  private String imageUrl_;
  /**
   * <pre>
   * ImageURL is the URL to an image of the venue.
   * </pre>
   *
   * <code>string image_url = 10;</code>
   */
  public String getImageUrl() {
    return imageUrl_;
  }
  /**
   * <pre>
   * ImageURL is the URL to an image of the venue.
   * </pre>
   *
   * <code>string image_url = 10;</code>
   */
  public ByteString
      getImageUrlBytes() {
    return ByteString.copyFromUtf8(imageUrl_);
  }
  /**
   * <pre>
   * ImageURL is the URL to an image of the venue.
   * </pre>
   *
   * <code>string image_url = 10;</code>
   */
  private void setImageUrl(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    imageUrl_ = value;
  }
  /**
   * <pre>
   * ImageURL is the URL to an image of the venue.
   * </pre>
   *
   * <code>string image_url = 10;</code>
   */
  private void clearImageUrl() {
    
    imageUrl_ = getDefaultInstance().getImageUrl();
  }
  /**
   * <pre>
   * ImageURL is the URL to an image of the venue.
   * </pre>
   *
   * <code>string image_url = 10;</code>
   */
  private void setImageUrlBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    imageUrl_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields at their default (empty string, false, absent Location) are not written, and reading
    // them back gives the same defaults. Only Location can tell "unset" from "set to its default".
    if (!city_.isEmpty()) {
      output.writeString(1, getCity());
    }
    if (!id_.isEmpty()) {
      output.writeString(2, getId());
    }
    // A present but empty Location is still written, as two bytes (tag 26 and length 0), so
    // hasLocation survives a round trip.
    if (location_ != null) {
      output.writeMessage(3, getLocation());
    }
    if (!name_.isEmpty()) {
      output.writeString(4, getName());
    }
    if (showCurrency_ != false) {
      output.writeBool(5, showCurrency_);
    }
    if (!slug_.isEmpty()) {
      output.writeString(6, getSlug());
    }
    if (!state_.isEmpty()) {
      output.writeString(7, getState());
    }
    if (!timezone_.isEmpty()) {
      output.writeString(8, getTimezone());
    }
    if (!metro_.isEmpty()) {
      output.writeString(9, getMetro());
    }
    if (!imageUrl_.isEmpty()) {
      output.writeString(10, getImageUrl());
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed. Every
    // condition below must mirror writeTo. Otherwise the length recorded for this message inside
    // an enclosing one would not match the bytes written.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!city_.isEmpty()) {
      // A six-byte city adds 8 bytes: one tag byte, one length byte and the six UTF-8 bytes.
      size += CodedOutputStream
        .computeStringSize(1, getCity());
    }
    if (!id_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getId());
    }
    if (location_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getLocation());
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getName());
    }
    if (showCurrency_ != false) {
      // A true flag adds 2 bytes: tag 40 and the value 1.
      size += CodedOutputStream
        .computeBoolSize(5, showCurrency_);
    }
    if (!slug_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getSlug());
    }
    if (!state_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getState());
    }
    if (!timezone_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, getTimezone());
    }
    if (!metro_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(9, getMetro());
    }
    if (!imageUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(10, getImageUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse starts from DEFAULT_INSTANCE, so fields missing from the input keep their
   * defaults.
   */
  public static Venue parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Venue parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Venue parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Venue parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Venue parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Venue parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one Venue, so several
   * messages can share one stream.
   */
  public static Venue parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Venue parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Venue parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Venue parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default: every string empty, showCurrency false and no Location.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Venue prototype) {
    // A builder preloaded with prototype's fields, using the same merge rules as VISIT.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Holds a Venue and edits it through the private setters. Each mutator calls copyOnWrite first,
   * so a Venue already returned from build(), or the default instance, is not altered.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Venue, Builder> implements
      VenueOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.Venue.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * City is the city in which the venue is located.
     * </pre>
     *
     * <code>string city = 1;</code>
     */
    @Override
    public String getCity() {
      return instance.getCity();
    }
    /**
     * <pre>
     * City is the city in which the venue is located.
     * </pre>
     *
     * <code>string city = 1;</code>
     */
    @Override
    public ByteString
        getCityBytes() {
      return instance.getCityBytes();
    }
    /**
     * <pre>
     * City is the city in which the venue is located.
     * </pre>
     *
     * <code>string city = 1;</code>
     */
    public Builder setCity(
        String value) {
      // copyOnWrite must come before the change. Otherwise an instance shared with an earlier
      // build() result would change with it.
      copyOnWrite();
      instance.setCity(value);
      return this;
    }
    /**
     * <pre>
     * City is the city in which the venue is located.
     * </pre>
     *
     * <code>string city = 1;</code>
     */
    public Builder clearCity() {
      copyOnWrite();
      instance.clearCity();
      return this;
    }
    /**
     * <pre>
     * City is the city in which the venue is located.
     * </pre>
     *
     * <code>string city = 1;</code>
     */
    public Builder setCityBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCityBytes(value);
      return this;
    }

    /**
     * <pre>
     * ID is the ID of the venue.
     * </pre>
     *
     * <code>string id = 2;</code>
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * ID is the ID of the venue.
     * </pre>
     *
     * <code>string id = 2;</code>
     */
    @Override
    public ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * ID is the ID of the venue.
     * </pre>
     *
     * <code>string id = 2;</code>
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * ID is the ID of the venue.
     * </pre>
     *
     * <code>string id = 2;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * ID is the ID of the venue.
     * </pre>
     *
     * <code>string id = 2;</code>
     */
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Location of the venue.
     * </pre>
     *
     * <code>Location location = 3;</code>
     */
    @Override
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    /**
     * <pre>
     * Location of the venue.
     * </pre>
     *
     * <code>Location location = 3;</code>
     */
    @Override
    public Location getLocation() {
      return instance.getLocation();
    }
    /**
     * <pre>
     * Location of the venue.
     * </pre>
     *
     * <code>Location location = 3;</code>
     */
    public Builder setLocation(Location value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    /**
     * <pre>
     * Location of the venue.
     * </pre>
     *
     * <code>Location location = 3;</code>
     */
    public Builder setLocation(
        Location.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Location of the venue.
     * </pre>
     *
     * <code>Location location = 3;</code>
     */
    public Builder mergeLocation(Location value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    /**
     * <pre>
     * Location of the venue.
     * </pre>
     *
     * <code>Location location = 3;</code>
     */
    public Builder clearLocation() {  copyOnWrite();
      instance.clearLocation();
      return this;
    }

    /**
     * <pre>
     * Name is the name of the venue.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * Name is the name of the venue.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * Name is the name of the venue.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * Name is the name of the venue.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * Name is the name of the venue.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * ShowCurrency determines whether the currency should be shown.
     * </pre>
     *
     * <code>bool show_currency = 5;</code>
     */
    @Override
    public boolean getShowCurrency() {
      return instance.getShowCurrency();
    }
    /**
     * <pre>
     * ShowCurrency determines whether the currency should be shown.
     * </pre>
     *
     * <code>bool show_currency = 5;</code>
     */
    public Builder setShowCurrency(boolean value) {
      copyOnWrite();
      instance.setShowCurrency(value);
      return this;
    }
    /**
     * <pre>
     * ShowCurrency determines whether the currency should be shown.
     * </pre>
     *
     * <code>bool show_currency = 5;</code>
     */
    public Builder clearShowCurrency() {
      copyOnWrite();
      instance.clearShowCurrency();
      return this;
    }

    /**
     * <pre>
     * Slug is the URL-friendly identifier for the venue.
     * </pre>
     *
     * <code>string slug = 6;</code>
     */
    @Override
    public String getSlug() {
      return instance.getSlug();
    }
    /**
     * <pre>
     * Slug is the URL-friendly identifier for the venue.
     * </pre>
     *
     * <code>string slug = 6;</code>
     */
    @Override
    public ByteString
        getSlugBytes() {
      return instance.getSlugBytes();
    }
    /**
     * <pre>
     * Slug is the URL-friendly identifier for the venue.
     * </pre>
     *
     * <code>string slug = 6;</code>
     */
    public Builder setSlug(
        String value) {
      copyOnWrite();
      instance.setSlug(value);
      return this;
    }
    /**
     * <pre>
     * Slug is the URL-friendly identifier for the venue.
     * </pre>
     *
     * <code>string slug = 6;</code>
     */
    public Builder clearSlug() {
      copyOnWrite();
      instance.clearSlug();
      return this;
    }
    /**
     * <pre>
     * Slug is the URL-friendly identifier for the venue.
     * </pre>
     *
     * <code>string slug = 6;</code>
     */
    public Builder setSlugBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSlugBytes(value);
      return this;
    }

    /**
     * <pre>
     * State is the state in which the venue is located.
     * </pre>
     *
     * <code>string state = 7;</code>
     */
    @Override
    public String getState() {
      return instance.getState();
    }
    /**
     * <pre>
     * State is the state in which the venue is located.
     * </pre>
     *
     * <code>string state = 7;</code>
     */
    @Override
    public ByteString
        getStateBytes() {
      return instance.getStateBytes();
    }
    /**
     * <pre>
     * State is the state in which the venue is located.
     * </pre>
     *
     * <code>string state = 7;</code>
     */
    public Builder setState(
        String value) {
      copyOnWrite();
      instance.setState(value);
      return this;
    }
    /**
     * <pre>
     * State is the state in which the venue is located.
     * </pre>
     *
     * <code>string state = 7;</code>
     */
    public Builder clearState() {
      copyOnWrite();
      instance.clearState();
      return this;
    }
    /**
     * <pre>
     * State is the state in which the venue is located.
     * </pre>
     *
     * <code>string state = 7;</code>
     */
    public Builder setStateBytes(
        ByteString value) {
      copyOnWrite();
      instance.setStateBytes(value);
      return this;
    }

    /**
     * <pre>
     * Timezone is the timezone of the venue's location.
     * </pre>
     *
     * <code>string timezone = 8;</code>
     */
    @Override
    public String getTimezone() {
      return instance.getTimezone();
    }
    /**
     * <pre>
     * Timezone is the timezone of the venue's location.
     * </pre>
     *
     * <code>string timezone = 8;</code>
     */
    @Override
    public ByteString
        getTimezoneBytes() {
      return instance.getTimezoneBytes();
    }
    /**
     * <pre>
     * Timezone is the timezone of the venue's location.
     * </pre>
     *
     * <code>string timezone = 8;</code>
     */
    public Builder setTimezone(
        String value) {
      copyOnWrite();
      instance.setTimezone(value);
      return this;
    }
    /**
     * <pre>
     * Timezone is the timezone of the venue's location.
     * </pre>
     *
     * <code>string timezone = 8;</code>
     */
    public Builder clearTimezone() {
      copyOnWrite();
      instance.clearTimezone();
      return this;
    }
    /**
     * <pre>
     * Timezone is the timezone of the venue's location.
     * </pre>
     *
     * <code>string timezone = 8;</code>
     */
    public Builder setTimezoneBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTimezoneBytes(value);
      return this;
    }

    /**
     * <pre>
     * Metro is the metropolitan area where the venue is located.
     * </pre>
     *
     * <code>string metro = 9;</code>
     */
    @Override
    public String getMetro() {
      return instance.getMetro();
    }
    /**
     * <pre>
     * Metro is the metropolitan area where the venue is located.
     * </pre>
     *
     * <code>string metro = 9;</code>
     */
    @Override
    public ByteString
        getMetroBytes() {
      return instance.getMetroBytes();
    }
    /**
     * <pre>
     * Metro is the metropolitan area where the venue is located.
     * </pre>
     *
     * <code>string metro = 9;</code>
     */
    public Builder setMetro(
        String value) {
      copyOnWrite();
      instance.setMetro(value);
      return this;
    }
    /**
     * <pre>
     * Metro is the metropolitan area where the venue is located.
     * </pre>
     *
     * <code>string metro = 9;</code>
     */
    public Builder clearMetro() {
      copyOnWrite();
      instance.clearMetro();
      return this;
    }
    /**
     * <pre>
     * Metro is the metropolitan area where the venue is located.
     * </pre>
     *
     * <code>string metro = 9;</code>
     */
    public Builder setMetroBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMetroBytes(value);
      return this;
    }

    /**
     * <pre>
     * ImageURL is the URL to an image of the venue.
     * </pre>
     *
     * <code>string image_url = 10;</code>
     */
    @Override
    public String getImageUrl() {
      return instance.getImageUrl();
    }
    /**
     * <pre>
     * ImageURL is the URL to an image of the venue.
     * </pre>
     *
     * <code>string image_url = 10;</code>
     */
    @Override
    public ByteString
        getImageUrlBytes() {
      return instance.getImageUrlBytes();
    }
    /**
     * <pre>
     * ImageURL is the URL to an image of the venue.
     * </pre>
     *
     * <code>string image_url = 10;</code>
     */
    public Builder setImageUrl(
        String value) {
      copyOnWrite();
      instance.setImageUrl(value);
      return this;
    }
    /**
     * <pre>
     * ImageURL is the URL to an image of the venue.
     * </pre>
     *
     * <code>string image_url = 10;</code>
     */
    public Builder clearImageUrl() {
      copyOnWrite();
      instance.clearImageUrl();
      return this;
    }
    /**
     * <pre>
     * ImageURL is the URL to an image of the venue.
     * </pre>
     *
     * <code>string image_url = 10;</code>
     */
    public Builder setImageUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImageUrlBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Parsing, merging, builders and the parser all route through these cases. A new field has to
    // be added here in VISIT and MERGE_FROM_STREAM, as well as in writeTo and getSerializedSize.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Venue();
      }
      // A non-null answer reports the message as initialized. There are no required fields, so it
      // always is.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There are no repeated or map fields, so there is nothing to lock down.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Under a merge, each string and the bool count as present only when non-empty or true.
        // Other's value is copied only if it is present there, so an empty string or false in
        // other never clears a value here.
        Visitor visitor = (Visitor) arg0;
        Venue other = (Venue) arg1;
        city_ = visitor.visitString(!city_.isEmpty(), city_,
            !other.city_.isEmpty(), other.city_);
        id_ = visitor.visitString(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        // When both sides hold a Location they are combined, not replaced; a missing side yields
        // the other.
        location_ = (Location) visitor.visitMessage(location_, other.location_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        showCurrency_ = visitor.visitBoolean(showCurrency_ != false, showCurrency_,
            other.showCurrency_ != false, other.showCurrency_);
        slug_ = visitor.visitString(!slug_.isEmpty(), slug_,
            !other.slug_.isEmpty(), other.slug_);
        state_ = visitor.visitString(!state_.isEmpty(), state_,
            !other.state_.isEmpty(), other.state_);
        timezone_ = visitor.visitString(!timezone_.isEmpty(), timezone_,
            !other.timezone_.isEmpty(), other.timezone_);
        metro_ = visitor.visitString(!metro_.isEmpty(), metro_,
            !other.metro_.isEmpty(), other.metro_);
        imageUrl_ = visitor.visitString(!imageUrl_.isEmpty(), imageUrl_,
            !other.imageUrl_.isEmpty(), other.imageUrl_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      // No return ends this case: when the loop finishes, control falls into GET_DEFAULT_INSTANCE
      // and returns the default instance, which is why "fallthrough" is suppressed. Parsed fields
      // are written into this instance in place.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is the field number shifted left three bits plus the wire type. So 10 is
            // field 1 with type 2 (length-delimited), 26 is field 3 (3 * 8 + 2) and 82 is field 10
            // (10 * 8 + 2).
            int tag = input.readTag();
            switch (tag) {
              // A zero tag means the input is exhausted, which ends this message.
              case 0:
                done = true;
                break;
              default: {
                // Unknown field numbers are skipped, so input carrying extra fields still parses.
                // skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Cases match the full tag, so a known field arriving with an unexpected wire type
              // goes to the default branch and is skipped. For example, field 1 sent as a varint
              // arrives as tag 8.
              case 10: {
                // Bytes that are not valid UTF-8 fail the whole parse instead of being stored as a
                // damaged string.
                String s = input.readStringRequireUtf8();

                city_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                id_ = s;
                break;
              }
              case 26: {
                // A second occurrence of field 3 is merged into the Location already read rather
                // than replacing it. Fields set only in the earlier copy survive.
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
              case 34: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              // 40 is field 5 with wire type 0 (varint). Any nonzero varint reads as true.
              case 40: {
                showCurrency_ = input.readBool();
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                slug_ = s;
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                state_ = s;
                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                timezone_ = s;
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                metro_ = s;
                break;
              }
              case 82: {
                String s = input.readStringRequireUtf8();

                imageUrl_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception. It is wrapped in
          // RuntimeException because this method cannot throw checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures become InvalidProtocolBufferException first, so every parse failure
          // carries the same type and the unfinished message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile so a parser published by one thread is fully
        // visible to the others, and the lock keeps two threads from each creating one.
        if (PARSER == null) {    synchronized (Venue.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Venue>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Venue DEFAULT_INSTANCE;
  static {
    // The default is made immutable before any parse or builder uses it as a prototype.
    DEFAULT_INSTANCE = new Venue();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Venue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Venue> PARSER;

  public static Parser<Venue> parser() {
    // The parser is created lazily on first request, in GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
