/*
 * Holds a small protobuf-lite message with two fields: a status enum kept as its raw wire number
 * (field 1) and a UTF-8 listing id (field 3). The message's own setters are private, so values
 * change only through Builder, which copies its held instance before delegating to the matching
 * private setter. writeTo and getSerializedSize skip any field at its default (status 0, empty
 * id), and the size is cached after the first computation. Every parseFrom overload hands
 * DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create an instance and
 * read tags into its fields.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public  final class ResaleInfo extends
    com.google.protobuf.GeneratedMessageLite<ResaleInfo, ResaleInfo.Builder> implements
    ResaleInfoOrBuilder {
  /**
   * The listing id starts as the empty string, not null, because writeTo, getSerializedSize and
   * VISIT all call isEmpty on it; status_ keeps the int default 0.
   */
  private ResaleInfo() {
    listingId_ = "";
  }
  public static final int STATUS_FIELD_NUMBER = 1;
  /**
   * Kept as a raw int so that a number ResaleStatus does not name survives a parse and a
   * re-serialize unchanged.
   */
  private int status_;
  /**
   * @return The enum numeric value on the wire for status.
   */
  @java.lang.Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * @return The status.
   */
  @java.lang.Override
  public com.privafen.mobileapiclient.grpc.protobuf.model.ResaleStatus getStatus() {
    // forNumber returns null for any number outside 0..6, so a stored 9 is reported here as
    // UNRECOGNIZED while getStatusValue still returns 9.
    com.privafen.mobileapiclient.grpc.protobuf.model.ResaleStatus result = com.privafen.mobileapiclient.grpc.protobuf.model.ResaleStatus.forNumber(status_);
    return result == null ? com.privafen.mobileapiclient.grpc.protobuf.model.ResaleStatus.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      // No range check is made, so any int is stored, including numbers ResaleStatus does not
      // name.
      status_ = value;
  }
  /**
   * @param value The status to set.
   */
  private void setStatus(com.privafen.mobileapiclient.grpc.protobuf.model.ResaleStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Passing UNRECOGNIZED stores -1, since its getNumber returns -1; that value is nonzero and so
    // is written by writeTo.
    status_ = value.getNumber();
    
  }
  private void clearStatus() {
    
    // 0 is the number of UNKNOWN_RESALE_STATUS, which writeTo treats as unset and omits.
    status_ = 0;
  }

  public static final int LISTING_ID_FIELD_NUMBER = 3;
  private java.lang.String listingId_;
  /**
   * @return The listingId.
   */
  @java.lang.Override
  public java.lang.String getListingId() {
    return listingId_;
  }
  /**
   * @return The bytes for listingId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getListingIdBytes() {
    // The string is encoded into a new ByteString on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(listingId_);
  }
  /**
   * @param value The listingId to set.
   */
  private void setListingId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // The empty string is accepted here, but it is then treated as unset and not serialized.
    listingId_ = value;
  }
  private void clearListingId() {
    
    // The default instance's id is the empty string set in the constructor, so this resets the
    // field to the value writeTo omits.
    listingId_ = getDefaultInstance().getListingId();
  }
  /**
   * @param value The bytes for listingId to set.
   */
  private void setListingIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are refused with an exception before listingId_ is touched.
    checkByteStringIsUtf8(value);
    listingId_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Field 1 is written only when nonzero, so a message holding only defaults serializes to zero
    // bytes.
    if (this.status_ != com.privafen.mobileapiclient.grpc.protobuf.model.ResaleStatus.UNKNOWN_RESALE_STATUS.getNumber()) {
      output.writeEnum(1, this.status_);
    }
    if (!listingId_.isEmpty()) {
      output.writeString(3, getListingId());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; any other value is returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo exactly, or the computed size and the bytes written
    // disagree. For example, status ELIGIBLE (2) costs one tag byte plus one value byte, so 2, and
    // listing id "ab" costs tag 1 plus length 1 plus 2 data bytes, so 4, giving 6 in total.
    if (this.status_ != com.privafen.mobileapiclient.grpc.protobuf.model.ResaleStatus.UNKNOWN_RESALE_STATUS.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, this.status_);
    }
    if (!listingId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getListingId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Malformed input surfaces as InvalidProtocolBufferException from the library.
   */
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can follow each other in one stream.
   */
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The prototype's set fields are merged onto a builder started from the default instance.
   */
  public static Builder newBuilder(com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Holds a ResaleInfo in instance; reads go straight to it, while every setter and clear calls
   * copyOnWrite first so that a message already built or DEFAULT_INSTANCE is never changed in
   * place.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo, Builder> implements
      com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfoOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The enum numeric value on the wire for status.
     */
    @java.lang.Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * @param value The enum numeric value on the wire for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusValue(int value) {
      // copyOnWrite must come before the delegated write; without it the write could land on an
      // instance that is already shared.
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * @return The status.
     */
    @java.lang.Override
    public com.privafen.mobileapiclient.grpc.protobuf.model.ResaleStatus getStatus() {
      return instance.getStatus();
    }
    /**
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(com.privafen.mobileapiclient.grpc.protobuf.model.ResaleStatus value) {
      copyOnWrite();
      // A null value throws from the instance's setter after the copy, leaving the builder's field
      // values as they were.
      instance.setStatus(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * @return The listingId.
     */
    @java.lang.Override
    public java.lang.String getListingId() {
      return instance.getListingId();
    }
    /**
     * @return The bytes for listingId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getListingIdBytes() {
      return instance.getListingIdBytes();
    }
    /**
     * @param value The listingId to set.
     * @return This builder for chaining.
     */
    public Builder setListingId(
        java.lang.String value) {
      copyOnWrite();
      instance.setListingId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearListingId() {
      copyOnWrite();
      instance.clearListingId();
      return this;
    }
    /**
     * @param value The bytes for listingId to set.
     * @return This builder for chaining.
     */
    public Builder setListingIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws from checkByteStringIsUtf8 inside the instance's setter before the
      // field changes.
      instance.setListingIdBytes(value);
      return this;
    }
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance holding defaults, used by the library as the target for parsing and
        // merging.
        return new com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo();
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
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo other =
            (com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo) arg1;
        // Each side is passed with a flag saying whether it holds a non-default value, so a
        // visitor can, for example, take other's value only when other has one set.
        status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
        listingId_ = visitor.visitString(!listingId_.isEmpty(), listingId_,
            !other.listingId_.isEmpty(), other.listingId_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        boolean done = false;
        while (!done) {
          try {
            // A tag packs the field number and wire type as (number << 3) | type: 8 is field 1 as
            // a varint (1 << 3 | 0), 26 is field 3 length-delimited (3 << 3 | 2), and 0 marks the
            // end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                // readEnum accepts any int, so status numbers unknown to ResaleStatus are kept as
                // read.
                status_ = input.readEnum();
                break;
              case 26:
                // Invalid UTF-8 raises InvalidProtocolBufferException here, which the catch below
                // wraps.
                listingId_ = input.readStringRequireUtf8();
                break;
              default:
                // Unknown fields are skipped; stop when the field cannot be skipped.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the parse error is wrapped, with
            // this partly filled instance attached as the unfinished message.
            throw new java.lang.RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException so that both
            // failure paths carry the same exception type inside the wrapper.
            throw new java.lang.RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, so a thread that sees it non-null sees a fully built parser; the
        // second read inside the lock stops two threads from each creating one.
        com.google.protobuf.Parser<com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo DEFAULT_INSTANCE;
  static {
    // The default instance holds status 0 and an empty id and is made immutable before any builder
    // or parser can use it.
    DEFAULT_INSTANCE = new ResaleInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.privafen.mobileapiclient.grpc.protobuf.model.ResaleInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request creates it.
   */
  private static volatile com.google.protobuf.Parser<ResaleInfo> PARSER;

  public static com.google.protobuf.Parser<ResaleInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
