package com.privafen.mobileapiclient.grpc.protobuf.model;

/**
 * <pre>
 * Provides specific details for where a User's ticket is located.
 * </pre>
 *
 * Protobuf type {@code com.privafen.mobileapiclient.grpc.protobuf.model.Spot}
 */
public final class Spot extends
    com.google.protobuf.GeneratedMessageLite<
        Spot, Spot.Builder> implements
    SpotOrBuilder {
  /**
   * Every field starts at its proto3 default. The setters reject null, so the isEmpty checks in
   * writeTo and getSerializedSize never meet null.
   */
  private Spot() {
    disclosures_ = emptyIntList();
    row_ = "";
    section_ = "";
    sectionGroup_ = "";
    viewUrl_ = "";
  }
  private int bitField0_;
  public static final int POSITION_FIELD_NUMBER = 1;
  private Position position_;
  /**
   * <pre>
   * The position of the ticket.
   * </pre>
   *
   * <code>.gametime.Position position = 1;</code>
   */
  @java.lang.Override
  public boolean hasPosition() {
    return position_ != null;
  }
  /**
   * <pre>
   * The position of the ticket.
   * </pre>
   *
   * <code>.gametime.Position position = 1;</code>
   */
  @java.lang.Override
  public Position getPosition() {
    // This never returns null. Use hasPosition to tell an unset position from an empty one.
    return position_ == null ? Position.getDefaultInstance() : position_;
  }
  /**
   * <pre>
   * The position of the ticket.
   * </pre>
   *
   * <code>.gametime.Position position = 1;</code>
   */
  private void setPosition(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    position_ = value;
    
    }
  /**
   * <pre>
   * The position of the ticket.
   * </pre>
   *
   * <code>.gametime.Position position = 1;</code>
   */
  private void setPosition(
      Position.Builder builderForValue) {
    position_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * The position of the ticket.
   * </pre>
   *
   * <code>.gametime.Position position = 1;</code>
   */
  private void mergePosition(Position value) {
    // If nothing or the default instance is held, value is stored as is. Otherwise the two are
    // merged field by field, with fields set in value taking precedence.
    if (position_ != null &&
        position_ != Position.getDefaultInstance()) {
      position_ =
        Position.newBuilder(position_).mergeFrom(value).buildPartial();
    } else {
      position_ = value;
    }
    
  }
  /**
   * <pre>
   * The position of the ticket.
   * </pre>
   *
   * <code>.gametime.Position position = 1;</code>
   */
  private void clearPosition() {  position_ = null;
    
  }

  public static final int DISCLOSURES_FIELD_NUMBER = 2;
  /**
   * Values are kept as plain ints, not enum constants, so numbers this client does not know
   * survive a parse and re-serialise unchanged.
   */
  private com.google.protobuf.Internal.IntList disclosures_;
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, Disclosure> disclosures_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              java.lang.Integer, Disclosure>() {
            public Disclosure convert(java.lang.Integer from) {
              Disclosure result = Disclosure.forNumber(from);
              // Numbers with no matching Disclosure map to UNRECOGNIZED instead of null, so the
              // enum list never yields null. The raw number stays readable through
              // getDisclosuresValue.
              return result == null ? Disclosure.UNRECOGNIZED : result;
            }
          };
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  @java.lang.Override
  public java.util.List<Disclosure> getDisclosuresList() {
    // A new adapter is built on each call. It converts elements on access, so it reflects the list
    // at read time and does no up-front copying.
    return new com.google.protobuf.Internal.ListAdapter<
        java.lang.Integer, Disclosure>(disclosures_, disclosures_converter_);
  }
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  @java.lang.Override
  public int getDisclosuresCount() {
    return disclosures_.size();
  }
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  @java.lang.Override
  public Disclosure getDisclosures(int index) {
    return disclosures_converter_.convert(disclosures_.getInt(index));
  }
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
  getDisclosuresValueList() {
    // This returns the backing list itself, not a copy. It is only unmodifiable once
    // MAKE_IMMUTABLE has run.
    return disclosures_;
  }
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  @java.lang.Override
  public int getDisclosuresValue(int index) {
    return disclosures_.getInt(index);
  }
  /**
   * The shared empty list and frozen lists cannot be modified. They are replaced with a modifiable
   * copy before any write.
   */
  private void ensureDisclosuresIsMutable() {
    if (!disclosures_.isModifiable()) {
      disclosures_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(disclosures_);
     }
  }
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  private void setDisclosures(
      int index, Disclosure value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureDisclosuresIsMutable();
    // The enum's number is stored, not the constant.
    disclosures_.setInt(index, value.getNumber());
  }
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  private void addDisclosures(Disclosure value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureDisclosuresIsMutable();
    disclosures_.addInt(value.getNumber());
  }
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  private void addAllDisclosures(
      java.lang.Iterable<? extends Disclosure> values) {
    ensureDisclosuresIsMutable();
    // A null element throws partway through, after the earlier elements have already been added.
    for (Disclosure value : values) {
      disclosures_.addInt(value.getNumber());
    }
  }
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  private void clearDisclosures() {
    // A fresh reference is assigned instead of clearing in place, so a list already handed out is
    // left untouched.
    disclosures_ = emptyIntList();
  }
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  private void setDisclosuresValue(
      int index, int value) {
      ensureDisclosuresIsMutable();
    // Any int is accepted, including numbers with no Disclosure. Those read back as UNRECOGNIZED.
    // The index must lie within the current size.
    disclosures_.setInt(index, value);
  }
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  private void addDisclosuresValue(int value) {
    ensureDisclosuresIsMutable();
    disclosures_.addInt(value);
  }
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  private void addAllDisclosuresValue(
      java.lang.Iterable<java.lang.Integer> values) {
    ensureDisclosuresIsMutable();
    // A null Integer fails on unboxing partway through, after the earlier values have been added.
    for (int value : values) {
      disclosures_.addInt(value);
    }
  }

  public static final int ROW_FIELD_NUMBER = 3;
  private java.lang.String row_;
  /**
   * <pre>
   * The row that your ticket is located.
   * </pre>
   *
   * <code>string row = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getRow() {
    return row_;
  }
  /**
   * <pre>
   * The row that your ticket is located.
   * </pre>
   *
   * <code>string row = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRowBytes() {
    // The string is encoded afresh on every call, so repeated calls each pay for a copy.
    return com.google.protobuf.ByteString.copyFromUtf8(row_);
  }
  /**
   * <pre>
   * The row that your ticket is located.
   * </pre>
   *
   * <code>string row = 3;</code>
   */
  private void setRow(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    row_ = value;
  }
  /**
   * <pre>
   * The row that your ticket is located.
   * </pre>
   *
   * <code>string row = 3;</code>
   */
  private void clearRow() {
    
    // Clearing resets the field to the default instance's value, the empty string.
    row_ = getDefaultInstance().getRow();
  }
  /**
   * <pre>
   * The row that your ticket is located.
   * </pre>
   *
   * <code>string row = 3;</code>
   */
  private void setRowBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, before row_ is assigned, so a rejected value leaves the old one
    // in place.
    checkByteStringIsUtf8(value);
    row_ = value.toStringUtf8();
    
  }

  public static final int SECTION_FIELD_NUMBER = 4;
  private java.lang.String section_;
  /**
   * <pre>
   * The section that your ticket is located.
   * </pre>
   *
   * <code>string section = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getSection() {
    return section_;
  }
  /**
   * <pre>
   * The section that your ticket is located.
   * </pre>
   *
   * <code>string section = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSectionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(section_);
  }
  /**
   * <pre>
   * The section that your ticket is located.
   * </pre>
   *
   * <code>string section = 4;</code>
   */
  private void setSection(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    section_ = value;
  }
  /**
   * <pre>
   * The section that your ticket is located.
   * </pre>
   *
   * <code>string section = 4;</code>
   */
  private void clearSection() {
    
    section_ = getDefaultInstance().getSection();
  }
  /**
   * <pre>
   * The section that your ticket is located.
   * </pre>
   *
   * <code>string section = 4;</code>
   */
  private void setSectionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    section_ = value.toStringUtf8();
    
  }

  public static final int SECTION_GROUP_FIELD_NUMBER = 5;
  private java.lang.String sectionGroup_;
  /**
   * <pre>
   * The section group that your ticket is located.
   * </pre>
   *
   * <code>string section_group = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getSectionGroup() {
    return sectionGroup_;
  }
  /**
   * <pre>
   * The section group that your ticket is located.
   * </pre>
   *
   * <code>string section_group = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSectionGroupBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sectionGroup_);
  }
  /**
   * <pre>
   * The section group that your ticket is located.
   * </pre>
   *
   * <code>string section_group = 5;</code>
   */
  private void setSectionGroup(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    sectionGroup_ = value;
  }
  /**
   * <pre>
   * The section group that your ticket is located.
   * </pre>
   *
   * <code>string section_group = 5;</code>
   */
  private void clearSectionGroup() {
    
    sectionGroup_ = getDefaultInstance().getSectionGroup();
  }
  /**
   * <pre>
   * The section group that your ticket is located.
   * </pre>
   *
   * <code>string section_group = 5;</code>
   */
  private void setSectionGroupBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    sectionGroup_ = value.toStringUtf8();
    
  }

  public static final int VIEW_URL_FIELD_NUMBER = 6;
  private java.lang.String viewUrl_;
  /**
   * <pre>
   * A URL linking to the place the ticket is located.
   * </pre>
   *
   * <code>string view_url = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getViewUrl() {
    return viewUrl_;
  }
  /**
   * <pre>
   * A URL linking to the place the ticket is located.
   * </pre>
   *
   * <code>string view_url = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getViewUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(viewUrl_);
  }
  /**
   * <pre>
   * A URL linking to the place the ticket is located.
   * </pre>
   *
   * <code>string view_url = 6;</code>
   */
  private void setViewUrl(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    viewUrl_ = value;
  }
  /**
   * <pre>
   * A URL linking to the place the ticket is located.
   * </pre>
   *
   * <code>string view_url = 6;</code>
   */
  private void clearViewUrl() {
    
    viewUrl_ = getDefaultInstance().getViewUrl();
  }
  /**
   * <pre>
   * A URL linking to the place the ticket is located.
   * </pre>
   *
   * <code>string view_url = 6;</code>
   */
  private void setViewUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    viewUrl_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Computes and caches the size before writing.
    getSerializedSize();
    // Presence is tracked by null, so an explicitly set empty Position is still written: tag 10
    // plus a zero length, 2 bytes.
    if (position_ != null) {
      output.writeMessage(1, getPosition());
    }
    // Disclosures are always written unpacked, one tag per element, matching the
    // one-byte-per-element count in getSerializedSize.
    for (int i = 0; i < disclosures_.size(); i++) {
      output.writeEnum(2, disclosures_.getInt(i));
    }
    // An empty string is the default and is not written. A reader gets "" back either way.
    if (!row_.isEmpty()) {
      output.writeString(3, getRow());
    }
    if (!section_.isEmpty()) {
      output.writeString(4, getSection());
    }
    if (!sectionGroup_.isEmpty()) {
      output.writeString(5, getSectionGroup());
    }
    if (!viewUrl_.isEmpty()) {
      output.writeString(6, getViewUrl());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means the size has not been computed yet. Any other value is returned as is,
    // so the fields must not change once a size has been cached.
    if (size != -1) {
      return size;
    }

    size = 0;
    if (position_ != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getPosition());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < disclosures_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(disclosures_.getInt(i));
      }
      size += dataSize;
      // One tag byte per unpacked element.
      size += 1 * disclosures_.size();
    }
    if (!row_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getRow());
    }
    if (!section_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getSection());
    }
    if (!sectionGroup_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getSectionGroup());
    }
    if (!viewUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getViewUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Malformed input or invalid UTF-8 in a string field throws InvalidProtocolBufferException.
   */
  public static Spot parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Spot parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Spot parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Spot parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Spot parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Spot parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Spot parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The input is read as a varint length followed by that many message bytes. The library
    // returns null if the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Spot parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Spot parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Spot parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Spot prototype) {
    // The new builder starts from defaults and merges prototype into them.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Provides specific details for where a User's ticket is located.
   * </pre>
   *
   * Protobuf type {@code com.privafen.mobileapiclient.grpc.protobuf.model.Spot}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Spot, Builder> implements
      SpotOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.Spot.newBuilder()
    private Builder() {
      // Every builder starts from the shared default instance and copies it on the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The position of the ticket.
     * </pre>
     *
     * <code>.gametime.Position position = 1;</code>
     */
    @java.lang.Override
    public boolean hasPosition() {
      return instance.hasPosition();
    }
    /**
     * <pre>
     * The position of the ticket.
     * </pre>
     *
     * <code>.gametime.Position position = 1;</code>
     */
    @java.lang.Override
    public Position getPosition() {
      return instance.getPosition();
    }
    /**
     * <pre>
     * The position of the ticket.
     * </pre>
     *
     * <code>.gametime.Position position = 1;</code>
     */
    public Builder setPosition(Position value) {
      // copyOnWrite runs before every change, so a Spot already returned from build() is not
      // altered through this builder. The same rule holds for every setter below.
      copyOnWrite();
      instance.setPosition(value);
      return this;
      }
    /**
     * <pre>
     * The position of the ticket.
     * </pre>
     *
     * <code>.gametime.Position position = 1;</code>
     */
    public Builder setPosition(
        Position.Builder builderForValue) {
      copyOnWrite();
      instance.setPosition(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The position of the ticket.
     * </pre>
     *
     * <code>.gametime.Position position = 1;</code>
     */
    public Builder mergePosition(Position value) {
      copyOnWrite();
      instance.mergePosition(value);
      return this;
    }
    /**
     * <pre>
     * The position of the ticket.
     * </pre>
     *
     * <code>.gametime.Position position = 1;</code>
     */
    public Builder clearPosition() {  copyOnWrite();
      instance.clearPosition();
      return this;
    }

    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    @java.lang.Override
    public java.util.List<Disclosure> getDisclosuresList() {
      return instance.getDisclosuresList();
    }
    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    @java.lang.Override
    public int getDisclosuresCount() {
      return instance.getDisclosuresCount();
    }
    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    @java.lang.Override
    public Disclosure getDisclosures(int index) {
      return instance.getDisclosures(index);
    }
    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    public Builder setDisclosures(
        int index, Disclosure value) {
      copyOnWrite();
      instance.setDisclosures(index, value);
      return this;
    }
    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    public Builder addDisclosures(Disclosure value) {
      copyOnWrite();
      instance.addDisclosures(value);
      return this;
    }
    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    public Builder addAllDisclosures(
        java.lang.Iterable<? extends Disclosure> values) {
      copyOnWrite();
      instance.addAllDisclosures(values);
      return this;
    }
    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    public Builder clearDisclosures() {
      copyOnWrite();
      instance.clearDisclosures();
      return this;
    }
    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getDisclosuresValueList() {
      // The message getter hands out its internal list, which may still be modifiable while
      // building. Wrapping it keeps callers from changing the list without copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getDisclosuresValueList());
    }
    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    @java.lang.Override
    public int getDisclosuresValue(int index) {
      return instance.getDisclosuresValue(index);
    }
    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    public Builder setDisclosuresValue(
        int index, int value) {
      copyOnWrite();
      instance.setDisclosuresValue(index, value);
      return this;
    }
    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    public Builder addDisclosuresValue(int value) {
      copyOnWrite();
      instance.addDisclosuresValue(value);
      return this;
    }
    /**
     * <pre>
     * Any disclosures for the ticket.
     * </pre>
     *
     * <code>repeated .gametime.Disclosure disclosures = 2;</code>
     */
    public Builder addAllDisclosuresValue(
        java.lang.Iterable<java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllDisclosuresValue(values);
      return this;
    }

    /**
     * <pre>
     * The row that your ticket is located.
     * </pre>
     *
     * <code>string row = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getRow() {
      return instance.getRow();
    }
    /**
     * <pre>
     * The row that your ticket is located.
     * </pre>
     *
     * <code>string row = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRowBytes() {
      return instance.getRowBytes();
    }
    /**
     * <pre>
     * The row that your ticket is located.
     * </pre>
     *
     * <code>string row = 3;</code>
     */
    public Builder setRow(
        java.lang.String value) {
      copyOnWrite();
      instance.setRow(value);
      return this;
    }
    /**
     * <pre>
     * The row that your ticket is located.
     * </pre>
     *
     * <code>string row = 3;</code>
     */
    public Builder clearRow() {
      copyOnWrite();
      instance.clearRow();
      return this;
    }
    /**
     * <pre>
     * The row that your ticket is located.
     * </pre>
     *
     * <code>string row = 3;</code>
     */
    public Builder setRowBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRowBytes(value);
      return this;
    }

    /**
     * <pre>
     * The section that your ticket is located.
     * </pre>
     *
     * <code>string section = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getSection() {
      return instance.getSection();
    }
    /**
     * <pre>
     * The section that your ticket is located.
     * </pre>
     *
     * <code>string section = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSectionBytes() {
      return instance.getSectionBytes();
    }
    /**
     * <pre>
     * The section that your ticket is located.
     * </pre>
     *
     * <code>string section = 4;</code>
     */
    public Builder setSection(
        java.lang.String value) {
      copyOnWrite();
      instance.setSection(value);
      return this;
    }
    /**
     * <pre>
     * The section that your ticket is located.
     * </pre>
     *
     * <code>string section = 4;</code>
     */
    public Builder clearSection() {
      copyOnWrite();
      instance.clearSection();
      return this;
    }
    /**
     * <pre>
     * The section that your ticket is located.
     * </pre>
     *
     * <code>string section = 4;</code>
     */
    public Builder setSectionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSectionBytes(value);
      return this;
    }

    /**
     * <pre>
     * The section group that your ticket is located.
     * </pre>
     *
     * <code>string section_group = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getSectionGroup() {
      return instance.getSectionGroup();
    }
    /**
     * <pre>
     * The section group that your ticket is located.
     * </pre>
     *
     * <code>string section_group = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSectionGroupBytes() {
      return instance.getSectionGroupBytes();
    }
    /**
     * <pre>
     * The section group that your ticket is located.
     * </pre>
     *
     * <code>string section_group = 5;</code>
     */
    public Builder setSectionGroup(
        java.lang.String value) {
      copyOnWrite();
      instance.setSectionGroup(value);
      return this;
    }
    /**
     * <pre>
     * The section group that your ticket is located.
     * </pre>
     *
     * <code>string section_group = 5;</code>
     */
    public Builder clearSectionGroup() {
      copyOnWrite();
      instance.clearSectionGroup();
      return this;
    }
    /**
     * <pre>
     * The section group that your ticket is located.
     * </pre>
     *
     * <code>string section_group = 5;</code>
     */
    public Builder setSectionGroupBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSectionGroupBytes(value);
      return this;
    }

    /**
     * <pre>
     * A URL linking to the place the ticket is located.
     * </pre>
     *
     * <code>string view_url = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getViewUrl() {
      return instance.getViewUrl();
    }
    /**
     * <pre>
     * A URL linking to the place the ticket is located.
     * </pre>
     *
     * <code>string view_url = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getViewUrlBytes() {
      return instance.getViewUrlBytes();
    }
    /**
     * <pre>
     * A URL linking to the place the ticket is located.
     * </pre>
     *
     * <code>string view_url = 6;</code>
     */
    public Builder setViewUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setViewUrl(value);
      return this;
    }
    /**
     * <pre>
     * A URL linking to the place the ticket is located.
     * </pre>
     *
     * <code>string view_url = 6;</code>
     */
    public Builder clearViewUrl() {
      copyOnWrite();
      instance.clearViewUrl();
      return this;
    }
    /**
     * <pre>
     * A URL linking to the place the ticket is located.
     * </pre>
     *
     * <code>string view_url = 6;</code>
     */
    public Builder setViewUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setViewUrlBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Spot();
      }
      case IS_INITIALIZED: {
        // This always returns the same non-null object, since none of this message's fields are
        // checked for initialisation.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Strings are immutable, and position_ is only ever replaced, never changed in place. That
        // makes the list the only field that needs freezing.
        disclosures_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Spot other = (Spot) arg1;
        // Non-empty strings count as present. When merging, an empty string in other does not
        // overwrite a value here.
        position_ = visitor.visitMessage(position_, other.position_);
        disclosures_= visitor.visitIntList(disclosures_, other.disclosures_);
        row_ = visitor.visitString(!row_.isEmpty(), row_,
            !other.row_.isEmpty(), other.row_);
        section_ = visitor.visitString(!section_.isEmpty(), section_,
            !other.section_.isEmpty(), other.section_);
        sectionGroup_ = visitor.visitString(!sectionGroup_.isEmpty(), sectionGroup_,
            !other.sectionGroup_.isEmpty(), other.sectionGroup_);
        viewUrl_ = visitor.visitString(!viewUrl_.isEmpty(), viewUrl_,
            !other.viewUrl_.isEmpty(), other.viewUrl_);
        // Presence bits are combined only when merging. Other visitors leave bitField0_ as it is.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // After the stream is read, this case has no return and falls through into
      // GET_DEFAULT_INSTANCE, so the call returns DEFAULT_INSTANCE. The parsed values live in this
      // instance's fields, not in the return value.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised tags are skipped and discarded, so they are not written back by
                // writeTo. skipField returns false on an end-group tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If position appears more than
              // once in the stream, the new value is merged over the earlier one rather than
              // replacing it.
              case 10: {
                Position.Builder subBuilder = null;
                if (position_ != null) {
                  subBuilder = position_.toBuilder();
                }
                position_ = input.readMessage(Position.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(position_);
                  position_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 16 is field 2 as a single varint (2 << 3 | 0). Each occurrence appends, so
              // order in the stream is kept.
              case 16: {
                // The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so it is
                // copied before the first append.
                if (!disclosures_.isModifiable()) {
                  disclosures_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(disclosures_);
                }
                disclosures_.addInt(input.readEnum());
                break;
              }
              // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Both this packed form and the
              // unpacked tag 16 must be accepted, because writeTo emits unpacked but other writers
              // may pack.
              case 18: {
                // Packed encoding: a length followed by the enum values.
                if (!disclosures_.isModifiable()) {
                  disclosures_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(disclosures_);
                }
                // pushLimit confines readEnum to this run and popLimit restores the outer limit.
                // For example, the bytes 18, 2, 1, 3 append the values 1 and 3.
                int length = input.readRawVarint32();
                int oldLimit = input.pushLimit(length);
                while(input.getBytesUntilLimit() > 0) {
                  disclosures_.addInt(input.readEnum());
                }
                input.popLimit(oldLimit);
                break;
              }
              case 26: {
                // Invalid UTF-8 fails the parse here. A later occurrence of the same field
                // replaces the earlier string.
                java.lang.String s = input.readStringRequireUtf8();

                row_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                section_ = s;
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();

                sectionGroup_ = s;
                break;
              }
              case 50: {
                java.lang.String s = input.readStringRequireUtf8();

                viewUrl_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse failures leave wrapped in a
          // RuntimeException that carries the partly parsed message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // A plain IOException is first turned into an InvalidProtocolBufferException, so both
          // failure paths carry the unfinished message the same way.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking. Because PARSER is volatile, a thread that sees it
        // non-null also sees it fully built.
        if (PARSER == null) {    synchronized (Spot.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke not handled above is rejected.
    throw new UnsupportedOperationException();
  }


  private static final Spot DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Spot();
    // The default instance is shared by every builder and every unset read, so it is frozen once
    // at class load.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Spot getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Spot> PARSER;

  public static com.google.protobuf.Parser<Spot> parser() {
    // This goes through getParserForType, which resolves to the lazily built PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
