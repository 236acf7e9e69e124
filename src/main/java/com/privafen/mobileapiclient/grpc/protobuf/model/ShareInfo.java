/*
 * Holds one share record, a status enum plus share id, phone and email strings, and converts it to
 * and from the protobuf binary format using the lite runtime. Once built, a message does not
 * change: its setters are private and are reached only through the nested Builder, which copies
 * the instance before each write. Parsing goes through the MERGE_FROM_STREAM case of
 * dynamicMethod, which reads tagged fields into a fresh instance. writeTo and getSerializedSize
 * emit only the fields that differ from their defaults. A single frozen DEFAULT_INSTANCE is the
 * starting point for builders, parsers and field resets.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * ShareInfo gives information about share.
 * </pre>
 */
public  final class ShareInfo extends
    GeneratedMessageLite<ShareInfo, ShareInfo.Builder> implements
    ShareInfoOrBuilder {
  /**
   * Strings start empty, not null, because writeTo, getSerializedSize and the merge logic call
   * isEmpty on them. status_ starts at 0, the UNKNOWN_SHARE_STATUS number.
   */
  private ShareInfo() {
    shareId_ = "";
    phone_ = "";
    email_ = "";
  }
  public static final int STATUS_FIELD_NUMBER = 1;
  /**
   * Raw wire number of the status. It may hold a number ShareStatus does not define, and that
   * number is kept so writeTo writes it back unchanged.
   */
  private int status_;
  public int getStatusValue() {
    return status_;
  }
  public com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus getStatus() {
    // Example: with status_ 9, forNumber returns null and this returns UNRECOGNIZED, while
    // getStatusValue still returns 9.
    com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus result = com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus.forNumber(status_);
    return result == null ? com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus.UNRECOGNIZED : result;
  }
  /**
   * Unlike setStatus, this accepts any int, including numbers that have no ShareStatus constant.
   */
  private void setStatusValue(int value) {
    status_ = value;
  }
  private void setStatus(com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }

    status_ = value.getNumber();
  }
  private void clearStatus() {

    status_ = 0;
  }

  public static final int SHARE_ID_FIELD_NUMBER = 2;
  private java.lang.String shareId_;
  public java.lang.String getShareId() {
    return shareId_;
  }
  public com.google.protobuf.ByteString
      getShareIdBytes() {
    // Encodes the string anew on each call, so every call costs a fresh copy.
    return com.google.protobuf.ByteString.copyFromUtf8(shareId_);
  }
  private void setShareId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    shareId_ = value;
  }
  private void clearShareId() {

    // Resets to the default instance's value, the empty string, which writeTo then omits.
    shareId_ = getDefaultInstance().getShareId();
  }
  private void setShareIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8, so
    // the field is only set from decodable input.
    checkByteStringIsUtf8(value);
    shareId_ = value.toStringUtf8();


  }

  public static final int PHONE_FIELD_NUMBER = 3;
  private java.lang.String phone_;
  public java.lang.String getPhone() {
    return phone_;
  }
  public com.google.protobuf.ByteString
      getPhoneBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phone_);
  }
  private void setPhone(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    phone_ = value;
  }
  private void clearPhone() {

    phone_ = getDefaultInstance().getPhone();
  }
  private void setPhoneBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    phone_ = value.toStringUtf8();


  }

  public static final int EMAIL_FIELD_NUMBER = 4;
  private java.lang.String email_;
  public java.lang.String getEmail() {
    return email_;
  }
  public com.google.protobuf.ByteString
      getEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(email_);
  }
  private void setEmail(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    email_ = value;
  }
  private void clearEmail() {

    email_ = getDefaultInstance().getEmail();
  }
  private void setEmailBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();


  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields equal to their defaults (status 0, empty strings) are not written at all, so a
    // default message serializes to zero bytes. A status outside the enum is still written as its
    // raw number.
    if (status_ != com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus.UNKNOWN_SHARE_STATUS.getNumber()) {
      output.writeEnum(1, status_);
    }
    if (!shareId_.isEmpty()) {
      output.writeString(2, getShareId());
    }
    if (!phone_.isEmpty()) {
      output.writeString(3, getPhone());
    }
    if (!email_.isEmpty()) {
      output.writeString(4, getEmail());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means the size has not been computed yet. The cached size stays correct
    // because a built message is not changed afterwards, and builder writes go to a copy.
    if (size != -1) return size;

    size = 0;
    // This must skip the same fields as writeTo, or the cached size would not match the bytes
    // written. Example: status SENT and shareId "ab" give 2 bytes for the enum (tag plus value)
    // and 4 for the string (tag, length, two bytes), a total of 6.
    if (status_ != com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus.UNKNOWN_SHARE_STATUS.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, status_);
    }
    if (!shareId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getShareId());
    }
    if (!phone_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getPhone());
    }
    if (!email_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getEmail());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype for the new
    // message, and parsing ends in the MERGE_FROM_STREAM case below. Malformed input raises
    // InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, so several
    // messages can follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared default, so every field begins at 0 or empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo prototype) {
    // Copies the prototype's set fields onto a fresh builder through the VISIT case with the merge
    // visitor.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * ShareInfo gives information about share.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo, Builder> implements
      com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfoOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo.newBuilder()
    private Builder() {
      // The builder starts out holding the shared default instance and reads go straight to it;
      // the instance is only replaced by a mutable copy when a setter runs.
      super(DEFAULT_INSTANCE);
    }


    public int getStatusValue() {
      return instance.getStatusValue();
    }
    public Builder setStatusValue(int value) {
      // copyOnWrite must come before the write, or the setter could change the shared default or a
      // message already returned by build.
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    public com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus getStatus() {
      return instance.getStatus();
    }
    /**
     * A null status throws NullPointerException from the message setter; clearStatus is the way to
     * reset the field.
     */
    public Builder setStatus(com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    public java.lang.String getShareId() {
      return instance.getShareId();
    }
    public com.google.protobuf.ByteString
        getShareIdBytes() {
      return instance.getShareIdBytes();
    }
    public Builder setShareId(
        java.lang.String value) {
      copyOnWrite();
      instance.setShareId(value);
      return this;
    }
    public Builder clearShareId() {
      copyOnWrite();
      instance.clearShareId();
      return this;
    }
    public Builder setShareIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setShareIdBytes(value);
      return this;
    }

    public java.lang.String getPhone() {
      return instance.getPhone();
    }
    public com.google.protobuf.ByteString
        getPhoneBytes() {
      return instance.getPhoneBytes();
    }
    public Builder setPhone(
        java.lang.String value) {
      copyOnWrite();
      instance.setPhone(value);
      return this;
    }
    public Builder clearPhone() {
      copyOnWrite();
      instance.clearPhone();
      return this;
    }
    public Builder setPhoneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneBytes(value);
      return this;
    }

    public java.lang.String getEmail() {
      return instance.getEmail();
    }
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    public Builder setEmail(
        java.lang.String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    public Builder setEmailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

  }

  /**
   * Single entry point the lite runtime calls for per-type behaviour, chosen by MethodToInvoke.
   * Any case not handled here falls through to UnsupportedOperationException.
   */
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo();
      }
      case IS_INITIALIZED: {
        // A non-null answer reports the message as initialized; there are no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing: the message holds only an int and immutable strings, with no
        // repeated or map fields.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo other = (com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo) arg1;
        // Each field is passed with a flag telling whether it is set, meaning non-zero or
        // non-empty. With the merge visitor, the other message's value wins only when it is set.
        // Example: this phone "1" and other phone "" keep "1".
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        shareId_ = visitor.visitString(!shareId_.isEmpty(), shareId_,
            !other.shareId_.isEmpty(), other.shareId_);
        phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
            !other.phone_.isEmpty(), other.phone_);
        email_ = visitor.visitString(!email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags combine field number and wire type as number*8+type: 8 is field 1 as a varint,
            // and 18, 26 and 34 are fields 2, 3 and 4 as length-delimited. Tag 0 marks the end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                int rawValue = input.readEnum();

                // The enum number is stored without being checked against ShareStatus.
                status_ = rawValue;
                break;
              }
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                // If a field appears twice, the last value read is kept. readStringRequireUtf8
                // fails on invalid UTF-8.
                shareId_ = s;
                break;
              }
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                phone_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                email_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are wrapped in a RuntimeException that carries the partly filled
            // message. Other IO errors are first converted to InvalidProtocolBufferException in
            // the same way.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class creates the parser once. PARSER is volatile so that
        // other threads see it fully built.
        if (PARSER == null) {    synchronized (com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ShareInfo>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen. Builders, parsers and the clear methods all read from
    // it, so it must not be mutated.
    DEFAULT_INSTANCE = new ShareInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ShareInfo> PARSER;

  public static com.google.protobuf.Parser<ShareInfo> parser() {
    // Returns the same parser that the GET_PARSER case creates.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
