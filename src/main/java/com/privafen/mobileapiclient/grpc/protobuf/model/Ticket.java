package com.privafen.mobileapiclient.grpc.protobuf.model;

/**
 * A Ticket cannot be changed through its own API, since every mutator is private. Changes go
 * through Builder, which copies the wrapped instance before mutating it. Only the three message
 * fields have presence, with null meaning absent. The string and enum fields are "unset" exactly
 * when they hold their default.
 */
public final class Ticket extends com.google.protobuf.GeneratedMessageLite<
    Ticket, Ticket.Builder> implements
    TicketOrBuilder {
  /**
   * String fields start as empty strings rather than null. writeTo, getSerializedSize and VISIT
   * rely on this when they call isEmpty on them.
   */
  private Ticket() {
    id_ = "";
    seat_ = "";
    url_ = "";
    barcode_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <pre>
   * Unique identifier of the ticket.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * Unique identifier of the ticket.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    // Encodes the string on every call, so each call returns a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   * Unique identifier of the ticket.
   * </pre>
   *
   * <code>string id = 1;</code>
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
   * Unique identifier of the ticket.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void clearId() {
    
    // Restores the default instance's value, which writeTo treats as unset and does not write.
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * Unique identifier of the ticket.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before anything is stored, so on failure id_
    // keeps its old value.
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;
  /**
   * <pre>
   * Type of the ticket.
   * </pre>
   *
   * <code>.model.TicketType type = 2;</code>
   */
  @Override
  public int getTypeValue() {
    return type_;
  }
  /**
   * <pre>
   * Type of the ticket.
   * </pre>
   *
   * <code>.model.TicketType type = 2;</code>
   */
  @Override
  public TicketType getType() {
    // Numbers with no TicketType constant, for example ones set with setTypeValue or read from the
    // wire, come back as UNRECOGNIZED. getTypeValue still gives the raw number.
    TicketType result = TicketType.forNumber(type_);
    return result == null ? TicketType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Type of the ticket.
   * </pre>
   *
   * <code>.model.TicketType type = 2;</code>
   */
  private void setTypeValue(int value) {
    // Any int is accepted without checking it against TicketType.
    type_ = value;
  }
  /**
   * <pre>
   * Type of the ticket.
   * </pre>
   *
   * <code>.model.TicketType type = 2;</code>
   */
  private void setType(TicketType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Only the number is stored, so getTypeValue afterwards returns value.getNumber().
    type_ = value.getNumber();
  }
  /**
   * <pre>
   * Type of the ticket.
   * </pre>
   *
   * <code>.model.TicketType type = 2;</code>
   */
  private void clearType() {
    
    // Zero is also the value VISIT treats as unset when merging.
    type_ = 0;
  }

  public static final int SEAT_FIELD_NUMBER = 3;
  private String seat_;
  /**
   * <pre>
   * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
   * </pre>
   *
   * <code>string seat = 3;</code>
   */
  @Override
  public String getSeat() {
    return seat_;
  }
  /**
   * <pre>
   * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
   * </pre>
   *
   * <code>string seat = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getSeatBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(seat_);
  }
  /**
   * <pre>
   * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
   * </pre>
   *
   * <code>string seat = 3;</code>
   */
  private void setSeat(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    seat_ = value;
  }
  /**
   * <pre>
   * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
   * </pre>
   *
   * <code>string seat = 3;</code>
   */
  private void clearSeat() {
    
    seat_ = getDefaultInstance().getSeat();
  }
  /**
   * <pre>
   * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
   * </pre>
   *
   * <code>string seat = 3;</code>
   */
  private void setSeatBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as setIdBytes; seat_ is unchanged if it fails.
    checkByteStringIsUtf8(value);
    seat_ = value.toStringUtf8();
    
  }

  public static final int URL_FIELD_NUMBER = 4;
  private String url_;
  /**
   * <pre>
   * URL pointing to the ticket media.
   * </pre>
   *
   * <code>string url = 4;</code>
   */
  @Override
  public String getUrl() {
    return url_;
  }
  /**
   * <pre>
   * URL pointing to the ticket media.
   * </pre>
   *
   * <code>string url = 4;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  /**
   * <pre>
   * URL pointing to the ticket media.
   * </pre>
   *
   * <code>string url = 4;</code>
   */
  private void setUrl(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    url_ = value;
  }
  /**
   * <pre>
   * URL pointing to the ticket media.
   * </pre>
   *
   * <code>string url = 4;</code>
   */
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <pre>
   * URL pointing to the ticket media.
   * </pre>
   *
   * <code>string url = 4;</code>
   */
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as setIdBytes; url_ is unchanged if it fails.
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
    
  }

  public static final int BARCODE_FIELD_NUMBER = 5;
  private String barcode_;
  /**
   * <pre>
   * Unique barcode string.
   * </pre>
   *
   * <code>string barcode = 5;</code>
   */
  @Override
  public String getBarcode() {
    return barcode_;
  }
  /**
   * <pre>
   * Unique barcode string.
   * </pre>
   *
   * <code>string barcode = 5;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getBarcodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(barcode_);
  }
  /**
   * <pre>
   * Unique barcode string.
   * </pre>
   *
   * <code>string barcode = 5;</code>
   */
  private void setBarcode(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    barcode_ = value;
  }
  /**
   * <pre>
   * Unique barcode string.
   * </pre>
   *
   * <code>string barcode = 5;</code>
   */
  private void clearBarcode() {
    
    barcode_ = getDefaultInstance().getBarcode();
  }
  /**
   * <pre>
   * Unique barcode string.
   * </pre>
   *
   * <code>string barcode = 5;</code>
   */
  private void setBarcodeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as setIdBytes; barcode_ is unchanged if it fails.
    checkByteStringIsUtf8(value);
    barcode_ = value.toStringUtf8();
    
  }

  public static final int RESALE_INFO_FIELD_NUMBER = 6;
  private ResaleInfo resaleInfo_;
  /**
   * <pre>
   * Information relating to the resale of the ticket.
   * </pre>
   *
   * <code>.model.ResaleInfo resale_info = 6;</code>
   */
  @Override
  public boolean hasResaleInfo() {
    // Presence is tracked by null. clearResaleInfo makes this false, and the getter then returns
    // the default instance.
    return resaleInfo_ != null;
  }
  /**
   * <pre>
   * Information relating to the resale of the ticket.
   * </pre>
   *
   * <code>.model.ResaleInfo resale_info = 6;</code>
   */
  @Override
  public ResaleInfo getResaleInfo() {
    // Never returns null; an absent value reads as the default instance.
    return resaleInfo_ == null ? ResaleInfo.getDefaultInstance() : resaleInfo_;
  }
  /**
   * <pre>
   * Information relating to the resale of the ticket.
   * </pre>
   *
   * <code>.model.ResaleInfo resale_info = 6;</code>
   */
  private void setResaleInfo(ResaleInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    resaleInfo_ = value;
    
    }
  /**
   * <pre>
   * Information relating to the resale of the ticket.
   * </pre>
   *
   * <code>.model.ResaleInfo resale_info = 6;</code>
   */
  private void setResaleInfo(
      ResaleInfo.Builder builderForValue) {
    // The builder is built at call time, so later changes to builderForValue do not reach this
    // ticket.
    resaleInfo_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * Information relating to the resale of the ticket.
   * </pre>
   *
   * <code>.model.ResaleInfo resale_info = 6;</code>
   */
  private void mergeResaleInfo(ResaleInfo value) {
    // If the current value is absent or is the shared default instance, it is replaced outright by
    // value. Otherwise value's set fields are merged over the current ones. The result is built
    // without an initialization check.
    if (resaleInfo_ != null &&
        resaleInfo_ != ResaleInfo.getDefaultInstance()) {
      resaleInfo_ =
          ResaleInfo.newBuilder(resaleInfo_).mergeFrom(value).buildPartial();
    } else {
      resaleInfo_ = value;
    }
    
  }
  /**
   * <pre>
   * Information relating to the resale of the ticket.
   * </pre>
   *
   * <code>.model.ResaleInfo resale_info = 6;</code>
   */
  private void clearResaleInfo() {  resaleInfo_ = null;
    
  }

  public static final int SHARE_INFO_FIELD_NUMBER = 7;
  private ShareInfo shareInfo_;
  /**
   * <pre>
   * Information relating to the share history of the ticket.
   * </pre>
   *
   * <code>.model.ShareInfo share_info = 7;</code>
   */
  @Override
  public boolean hasShareInfo() {
    return shareInfo_ != null;
  }
  /**
   * <pre>
   * Information relating to the share history of the ticket.
   * </pre>
   *
   * <code>.model.ShareInfo share_info = 7;</code>
   */
  @Override
  public ShareInfo getShareInfo() {
    // Never returns null; an absent value reads as the default instance.
    return shareInfo_ == null ? ShareInfo.getDefaultInstance() : shareInfo_;
  }
  /**
   * <pre>
   * Information relating to the share history of the ticket.
   * </pre>
   *
   * <code>.model.ShareInfo share_info = 7;</code>
   */
  private void setShareInfo(ShareInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    shareInfo_ = value;
    
    }
  /**
   * <pre>
   * Information relating to the share history of the ticket.
   * </pre>
   *
   * <code>.model.ShareInfo share_info = 7;</code>
   */
  private void setShareInfo(
      ShareInfo.Builder builderForValue) {
    shareInfo_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * Information relating to the share history of the ticket.
   * </pre>
   *
   * <code>.model.ShareInfo share_info = 7;</code>
   */
  private void mergeShareInfo(ShareInfo value) {
    // Same merge rule as mergeResaleInfo: an absent or default current value is replaced, and
    // anything else is merged field by field.
    if (shareInfo_ != null &&
        shareInfo_ != ShareInfo.getDefaultInstance()) {
      shareInfo_ =
          ShareInfo.newBuilder(shareInfo_).mergeFrom(value).buildPartial();
    } else {
      shareInfo_ = value;
    }
    
  }
  /**
   * <pre>
   * Information relating to the share history of the ticket.
   * </pre>
   *
   * <code>.model.ShareInfo share_info = 7;</code>
   */
  private void clearShareInfo() {  shareInfo_ = null;
    
  }

  public static final int TYPE_INFO_FIELD_NUMBER = 8;
  private TicketTypeInfo typeInfo_;
  /**
   * <pre>
   * Information relating to the type of the ticket.
   * </pre>
   *
   * <code>.model.TicketTypeInfo type_info = 8;</code>
   */
  @Override
  public boolean hasTypeInfo() {
    return typeInfo_ != null;
  }
  /**
   * <pre>
   * Information relating to the type of the ticket.
   * </pre>
   *
   * <code>.model.TicketTypeInfo type_info = 8;</code>
   */
  @Override
  public TicketTypeInfo getTypeInfo() {
    // Never returns null; an absent value reads as the default instance.
    return typeInfo_ == null ? TicketTypeInfo.getDefaultInstance() : typeInfo_;
  }
  /**
   * <pre>
   * Information relating to the type of the ticket.
   * </pre>
   *
   * <code>.model.TicketTypeInfo type_info = 8;</code>
   */
  private void setTypeInfo(TicketTypeInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    typeInfo_ = value;
    
    }
  /**
   * <pre>
   * Information relating to the type of the ticket.
   * </pre>
   *
   * <code>.model.TicketTypeInfo type_info = 8;</code>
   */
  private void setTypeInfo(
      TicketTypeInfo.Builder builderForValue) {
    typeInfo_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * Information relating to the type of the ticket.
   * </pre>
   *
   * <code>.model.TicketTypeInfo type_info = 8;</code>
   */
  private void mergeTypeInfo(TicketTypeInfo value) {
    // Same merge rule as mergeResaleInfo: an absent or default current value is replaced, and
    // anything else is merged field by field.
    if (typeInfo_ != null &&
        typeInfo_ != TicketTypeInfo.getDefaultInstance()) {
      typeInfo_ =
          TicketTypeInfo.newBuilder(typeInfo_).mergeFrom(value).buildPartial();
    } else {
      typeInfo_ = value;
    }
    
  }
  /**
   * <pre>
   * Information relating to the type of the ticket.
   * </pre>
   *
   * <code>.model.TicketTypeInfo type_info = 8;</code>
   */
  private void clearTypeInfo() {  typeInfo_ = null;
    
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields holding their default value are not written: an empty string, the UNKOWN_TYPE number
    // or an absent message. A default Ticket therefore serialises to zero bytes. Fields go out in
    // ascending number order.
    if (!id_.isEmpty()) {
      output.writeString(1, getId());
    }
    // Any type_ other than UNKOWN_TYPE's number is written, including raw numbers with no
    // TicketType constant.
    if (type_ != TicketType.UNKOWN_TYPE.getNumber()) {
      output.writeEnum(2, type_);
    }
    if (!seat_.isEmpty()) {
      output.writeString(3, getSeat());
    }
    if (!url_.isEmpty()) {
      output.writeString(4, getUrl());
    }
    if (!barcode_.isEmpty()) {
      output.writeString(5, getBarcode());
    }
    // A set message is written even when all of its own fields are default, because presence is
    // tracked by null rather than by content.
    if (resaleInfo_ != null) {
      output.writeMessage(6, getResaleInfo());
    }
    if (shareInfo_ != null) {
      output.writeMessage(7, getShareInfo());
    }
    if (typeInfo_ != null) {
      output.writeMessage(8, getTypeInfo());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Once computed, it is cached in
    // memoizedSerializedSize and returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Every condition below must match the one in writeTo, or the cached size will disagree with
    // the bytes actually written. For example, id "abc" adds 5: one tag byte, one length byte and
    // three UTF-8 bytes.
    size = 0;
    if (!id_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getId());
    }
    if (type_ != TicketType.UNKOWN_TYPE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, type_);
    }
    if (!seat_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getSeat());
    }
    if (!url_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getUrl());
    }
    if (!barcode_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getBarcode());
    }
    if (resaleInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getResaleInfo());
    }
    if (shareInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getShareInfo());
    }
    if (typeInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getTypeInfo());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parses one complete Ticket from all of the input. Malformed data or non-UTF-8 strings throw
   * InvalidProtocolBufferException.
   */
  public static Ticket parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ticket parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ticket parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Ticket parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Ticket parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ticket parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several tickets can follow
   * each other in one stream. Returns null when the stream is already at its end.
   */
  public static Ticket parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Ticket parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Ticket parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Ticket parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder's instance starts with every field unset.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Ticket prototype) {
    // Starts from the default and merges prototype in, so only prototype's set fields, by the
    // VISIT presence rules, are copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.privafen.mobileapiclient.grpc.protobuf.model.Ticket}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.
          Builder<Ticket, Builder> implements
      TicketOrBuilder {
    // Construct using Ticket.newBuilder()
    private Builder() {
      // The builder first wraps the shared default instance. The first copyOnWrite replaces it
      // with a private copy before any change.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * Unique identifier of the ticket.
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * Unique identifier of the ticket.
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * Unique identifier of the ticket.
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public Builder setId(
        String value) {
      // copyOnWrite runs before every change, so a Ticket already returned by build() keeps its
      // values. Every mutator below follows the same pattern.
      copyOnWrite();
      // A null value throws NullPointerException before id_ is touched.
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * Unique identifier of the ticket.
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * Unique identifier of the ticket.
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Type of the ticket.
     * </pre>
     *
     * <code>.model.TicketType type = 2;</code>
     */
    @Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <pre>
     * Type of the ticket.
     * </pre>
     *
     * <code>.model.TicketType type = 2;</code>
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * Type of the ticket.
     * </pre>
     *
     * <code>.model.TicketType type = 2;</code>
     */
    @Override
    public TicketType getType() {
      return instance.getType();
    }
    /**
     * <pre>
     * Type of the ticket.
     * </pre>
     *
     * <code>.model.TicketType type = 2;</code>
     */
    public Builder setType(TicketType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     * Type of the ticket.
     * </pre>
     *
     * <code>.model.TicketType type = 2;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <pre>
     * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
     * </pre>
     *
     * <code>string seat = 3;</code>
     */
    @Override
    public String getSeat() {
      return instance.getSeat();
    }
    /**
     * <pre>
     * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
     * </pre>
     *
     * <code>string seat = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSeatBytes() {
      return instance.getSeatBytes();
    }
    /**
     * <pre>
     * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
     * </pre>
     *
     * <code>string seat = 3;</code>
     */
    public Builder setSeat(
        String value) {
      copyOnWrite();
      instance.setSeat(value);
      return this;
    }
    /**
     * <pre>
     * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
     * </pre>
     *
     * <code>string seat = 3;</code>
     */
    public Builder clearSeat() {
      copyOnWrite();
      instance.clearSeat();
      return this;
    }
    /**
     * <pre>
     * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
     * </pre>
     *
     * <code>string seat = 3;</code>
     */
    public Builder setSeatBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSeatBytes(value);
      return this;
    }

    /**
     * <pre>
     * URL pointing to the ticket media.
     * </pre>
     *
     * <code>string url = 4;</code>
     */
    @Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <pre>
     * URL pointing to the ticket media.
     * </pre>
     *
     * <code>string url = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <pre>
     * URL pointing to the ticket media.
     * </pre>
     *
     * <code>string url = 4;</code>
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <pre>
     * URL pointing to the ticket media.
     * </pre>
     *
     * <code>string url = 4;</code>
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <pre>
     * URL pointing to the ticket media.
     * </pre>
     *
     * <code>string url = 4;</code>
     */
    public Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * Unique barcode string.
     * </pre>
     *
     * <code>string barcode = 5;</code>
     */
    @Override
    public String getBarcode() {
      return instance.getBarcode();
    }
    /**
     * <pre>
     * Unique barcode string.
     * </pre>
     *
     * <code>string barcode = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getBarcodeBytes() {
      return instance.getBarcodeBytes();
    }
    /**
     * <pre>
     * Unique barcode string.
     * </pre>
     *
     * <code>string barcode = 5;</code>
     */
    public Builder setBarcode(
        String value) {
      copyOnWrite();
      instance.setBarcode(value);
      return this;
    }
    /**
     * <pre>
     * Unique barcode string.
     * </pre>
     *
     * <code>string barcode = 5;</code>
     */
    public Builder clearBarcode() {
      copyOnWrite();
      instance.clearBarcode();
      return this;
    }
    /**
     * <pre>
     * Unique barcode string.
     * </pre>
     *
     * <code>string barcode = 5;</code>
     */
    public Builder setBarcodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBarcodeBytes(value);
      return this;
    }

    /**
     * <pre>
     * Information relating to the resale of the ticket.
     * </pre>
     *
     * <code>.model.ResaleInfo resale_info = 6;</code>
     */
    @Override
    public boolean hasResaleInfo() {
      return instance.hasResaleInfo();
    }
    /**
     * <pre>
     * Information relating to the resale of the ticket.
     * </pre>
     *
     * <code>.model.ResaleInfo resale_info = 6;</code>
     */
    @Override
    public ResaleInfo getResaleInfo() {
      return instance.getResaleInfo();
    }
    /**
     * <pre>
     * Information relating to the resale of the ticket.
     * </pre>
     *
     * <code>.model.ResaleInfo resale_info = 6;</code>
     */
    public Builder setResaleInfo(ResaleInfo value) {
      // A null value throws NullPointerException. Use clearResaleInfo to remove the value instead.
      copyOnWrite();
      instance.setResaleInfo(value);
      return this;
      }
    /**
     * <pre>
     * Information relating to the resale of the ticket.
     * </pre>
     *
     * <code>.model.ResaleInfo resale_info = 6;</code>
     */
    public Builder setResaleInfo(
        ResaleInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setResaleInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information relating to the resale of the ticket.
     * </pre>
     *
     * <code>.model.ResaleInfo resale_info = 6;</code>
     */
    public Builder mergeResaleInfo(ResaleInfo value) {
      // A current value that is absent or default is replaced by value; otherwise the set fields
      // of value are merged in.
      copyOnWrite();
      instance.mergeResaleInfo(value);
      return this;
    }
    /**
     * <pre>
     * Information relating to the resale of the ticket.
     * </pre>
     *
     * <code>.model.ResaleInfo resale_info = 6;</code>
     */
    public Builder clearResaleInfo() {  copyOnWrite();
      instance.clearResaleInfo();
      return this;
    }

    /**
     * <pre>
     * Information relating to the share history of the ticket.
     * </pre>
     *
     * <code>.model.ShareInfo share_info = 7;</code>
     */
    @Override
    public boolean hasShareInfo() {
      return instance.hasShareInfo();
    }
    /**
     * <pre>
     * Information relating to the share history of the ticket.
     * </pre>
     *
     * <code>.model.ShareInfo share_info = 7;</code>
     */
    @Override
    public ShareInfo getShareInfo() {
      return instance.getShareInfo();
    }
    /**
     * <pre>
     * Information relating to the share history of the ticket.
     * </pre>
     *
     * <code>.model.ShareInfo share_info = 7;</code>
     */
    public Builder setShareInfo(ShareInfo value) {
      copyOnWrite();
      instance.setShareInfo(value);
      return this;
      }
    /**
     * <pre>
     * Information relating to the share history of the ticket.
     * </pre>
     *
     * <code>.model.ShareInfo share_info = 7;</code>
     */
    public Builder setShareInfo(
        ShareInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setShareInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information relating to the share history of the ticket.
     * </pre>
     *
     * <code>.model.ShareInfo share_info = 7;</code>
     */
    public Builder mergeShareInfo(ShareInfo value) {
      copyOnWrite();
      instance.mergeShareInfo(value);
      return this;
    }
    /**
     * <pre>
     * Information relating to the share history of the ticket.
     * </pre>
     *
     * <code>.model.ShareInfo share_info = 7;</code>
     */
    public Builder clearShareInfo() {  copyOnWrite();
      instance.clearShareInfo();
      return this;
    }

    /**
     * <pre>
     * Information relating to the type of the ticket.
     * </pre>
     *
     * <code>.model.TicketTypeInfo type_info = 8;</code>
     */
    @Override
    public boolean hasTypeInfo() {
      return instance.hasTypeInfo();
    }
    /**
     * <pre>
     * Information relating to the type of the ticket.
     * </pre>
     *
     * <code>.model.TicketTypeInfo type_info = 8;</code>
     */
    @Override
    public TicketTypeInfo getTypeInfo() {
      return instance.getTypeInfo();
    }
    /**
     * <pre>
     * Information relating to the type of the ticket.
     * </pre>
     *
     * <code>.model.TicketTypeInfo type_info = 8;</code>
     */
    public Builder setTypeInfo(TicketTypeInfo value) {
      copyOnWrite();
      instance.setTypeInfo(value);
      return this;
      }
    /**
     * <pre>
     * Information relating to the type of the ticket.
     * </pre>
     *
     * <code>.model.TicketTypeInfo type_info = 8;</code>
     */
    public Builder setTypeInfo(
        TicketTypeInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTypeInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information relating to the type of the ticket.
     * </pre>
     *
     * <code>.model.TicketTypeInfo type_info = 8;</code>
     */
    public Builder mergeTypeInfo(TicketTypeInfo value) {
      copyOnWrite();
      instance.mergeTypeInfo(value);
      return this;
    }
    /**
     * <pre>
     * Information relating to the type of the ticket.
     * </pre>
     *
     * <code>.model.TicketTypeInfo type_info = 8;</code>
     */
    public Builder clearTypeInfo() {  copyOnWrite();
      instance.clearTypeInfo();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // This is the single dispatch point the library calls for construction, merging, parsing and
    // parser lookup. Any method not listed ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ticket();
      }
      // A non-null result reports the message as initialized. No field here is required, so there
      // is nothing to check.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There are no repeated or map fields to freeze, so making a Ticket immutable needs no work.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // For merging and comparison, presence is inferred from values. A non-empty string, a
      // non-zero type or a non-null message counts as set. Merging in other's empty string or type
      // 0 therefore leaves the value here unchanged.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Ticket other = (Ticket) arg1;
        id_ = visitor.visitString(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        seat_ = visitor.visitString(!seat_.isEmpty(), seat_,
            !other.seat_.isEmpty(), other.seat_);
        url_ = visitor.visitString(!url_.isEmpty(), url_,
            !other.url_.isEmpty(), other.url_);
        barcode_ = visitor.visitString(!barcode_.isEmpty(), barcode_,
            !other.barcode_.isEmpty(), other.barcode_);
        resaleInfo_ = (ResaleInfo) visitor.visitMessage(resaleInfo_, other.resaleInfo_);
        shareInfo_ = (ShareInfo) visitor.visitMessage(shareInfo_, other.shareInfo_);
        typeInfo_ = (TicketTypeInfo) visitor.visitMessage(typeInfo_, other.typeInfo_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 means the input has ended. The other cases follow the same arithmetic as
            // tag 10: 16 is (2 << 3) | 0, a varint, and 26, 34 and 42 are fields 3 to 5,
            // length-delimited.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields whose number or wire type this message does not know are skipped and not
                // kept. skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1, length-delimited. readTag returns (field number << 3) | wire
              // type, so here (1 << 3) | 2 = 10. If a string field occurs more than once, the last
              // occurrence wins. Bytes that are not valid UTF-8 fail the whole parse.
              case 10: {
                String s = input.readStringRequireUtf8();
                
                id_ = s;
                break;
              }
              case 16: {
                // The raw number is kept even when TicketType has no constant for it. getTypeValue
                // and re-serialisation then preserve it, while getType reports UNRECOGNIZED.
                int rawValue = input.readEnum();
                
                type_ = rawValue;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();
                
                seat_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();
                
                url_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();
                
                barcode_ = s;
                break;
              }
              // Tag 50 is field 6, from (6 << 3) | 2. A repeated occurrence of a message field
              // merges into the value already read rather than replacing it. That is why any
              // existing value is turned into a builder before the new one is read.
              case 50: {
                ResaleInfo.Builder subBuilder = null;
                if (resaleInfo_ != null) {
                  subBuilder = resaleInfo_.toBuilder();
                }
                resaleInfo_ = input.readMessage(ResaleInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(resaleInfo_);
                  resaleInfo_ = subBuilder.buildPartial();
                }
                
                break;
              }
              // Tag 58 is field 7, from (7 << 3) | 2. It merges with an earlier occurrence the
              // same way as field 6.
              case 58: {
                ShareInfo.Builder subBuilder = null;
                if (shareInfo_ != null) {
                  subBuilder = shareInfo_.toBuilder();
                }
                shareInfo_ = input.readMessage(ShareInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(shareInfo_);
                  shareInfo_ = subBuilder.buildPartial();
                }
                
                break;
              }
              // Tag 66 is field 8, from (8 << 3) | 2. It merges with an earlier occurrence the
              // same way as field 6.
              case 66: {
                TicketTypeInfo.Builder subBuilder = null;
                if (typeInfo_ != null) {
                  subBuilder = typeInfo_.toBuilder();
                }
                typeInfo_ = input.readMessage(TicketTypeInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(typeInfo_);
                  typeInfo_ = subBuilder.buildPartial();
                }
                
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception, which is then wrapped
          // unchecked because dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other I/O failure is also reported as InvalidProtocolBufferException carrying the
          // partial message, so callers see one failure type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A finished stream merge has no return of its own and falls through to here, returning
      // DEFAULT_INSTANCE. The parsed values live in this, not in the returned object.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once, even when
        // several threads ask at the same time.
        if (PARSER == null) {    synchronized (Ticket.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * This shared instance is never modified. The clear methods read defaults from it, parsing
   * starts from it and newBuilder copies it.
   */
  private static final Ticket DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Ticket();
    // Freezing it here, before any other use, keeps builders from writing into the shared default.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Ticket getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in the GET_PARSER case. It is volatile so that the unlocked check there sees a
   * fully built parser.
   */
  private static volatile com.google.protobuf.Parser<Ticket> PARSER;

  /**
   * Goes through the GET_PARSER case, so every caller shares the one parser.
   */
  public static com.google.protobuf.Parser<Ticket> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
