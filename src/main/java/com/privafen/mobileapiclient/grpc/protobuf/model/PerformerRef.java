/*
 * Holds a performer reference as an id string and a primary flag, and converts it to and from the
 * protocol buffer wire format. Outside code cannot change an instance; changes go through Builder,
 * whose setters copy the working instance before the first write and then call the private
 * setters. The base class drives parsing, merging and parser creation through dynamicMethod, with
 * the frozen DEFAULT_INSTANCE from the static block as prototype. An empty id and a false flag are
 * left off the wire.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public  final class PerformerRef extends
    com.google.protobuf.GeneratedMessageLite<
        PerformerRef, PerformerRef.Builder> implements
    PerformerRefOrBuilder {
  /**
   * id_ starts as the empty string rather than null; primary_ starts false.
   */
  private PerformerRef() {
    id_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>optional string id = 1;</code>
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <code>optional string id = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    // Builds a new ByteString on every call; for example the id "p1" gives 2 bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * Rejects null so that id_ stays non-null for the isEmpty calls in writeTo, getSerializedSize
   * and VISIT.
   */
  private void setId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    id_ = value;
  }
  private void clearId() {

    // Resets to the default instance's empty id, which writeTo omits.
    id_ = getDefaultInstance().getId();
  }
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8, so the stored id re-encodes to the same bytes.
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();

  }

  public static final int PRIMARY_FIELD_NUMBER = 2;
  private boolean primary_;
  /**
   * <code>optional bool primary = 2;</code>
   */
  @Override
  public boolean getPrimary() {
    return primary_;
  }
  private void setPrimary(boolean value) {

    primary_ = value;
  }
  private void clearPrimary() {

    primary_ = false;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty id or a false flag writes nothing, so a default PerformerRef is zero bytes long.
    if (!id_.isEmpty()) {
      output.writeString(1, getId());
    }
    if (primary_ != false) {
      output.writeBool(2, primary_);
    }
  }

  @Override
  public int getSerializedSize() {
    // Cached after the first computation; -1 means not yet computed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!id_.isEmpty()) {
      // For example the id "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getId());
    }
    if (primary_ != false) {
      // A true flag costs 2 bytes, the tag and one varint byte.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(2, primary_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes the input and DEFAULT_INSTANCE to the base class, which fills
   * the fields in the MERGE_FROM_STREAM case.
   */
  public static PerformerRef parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerformerRef parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerformerRef parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerformerRef parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerformerRef parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerformerRef parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then that many bytes as one message.
   */
  public static PerformerRef parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerformerRef parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerformerRef parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerformerRef parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PerformerRef prototype) {
    // Merges prototype into the empty default, copying only the fields that are non-default in
    // prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter calls copyOnWrite before changing instance, so a PerformerRef already built is
   * left untouched, and returns this for chaining.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PerformerRef, Builder> implements
      PerformerRefOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.PerformerRef.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getId() {
      return instance.getId();
    }
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    @Override
    public boolean getPrimary() {
      return instance.getPrimary();
    }
    public Builder setPrimary(boolean value) {
      copyOnWrite();
      instance.setPrimary(value);
      return this;
    }
    public Builder clearPrimary() {
      copyOnWrite();
      instance.clearPrimary();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerformerRef();
      }
      case IS_INITIALIZED: {
        // There are no required fields, so this returns a non-null value unconditionally, meaning
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or message fields, so nothing needs freezing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PerformerRef other = (PerformerRef) arg1;
        // During a merge a set value in other wins, and false counts as unset. So merging true
        // over false gives true, but merging false over true keeps true.
        id_ = visitor.visitString(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        primary_ = visitor.visitBoolean(primary_ != false, primary_,
            other.primary_ != false, other.primary_);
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
            // 10 is field 1 length-delimited (1*8+2), 16 is field 2 varint (2*8+0), and 0 marks
            // the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are dropped; skipField returns false on an end-group tag, which
                // ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Invalid UTF-8 fails the parse; a repeated tag overwrites, so the last id read
                // wins.
                String s = input.readStringRequireUtf8();

                id_ = s;
                break;
              }
              case 16: {

                // Any non-zero varint reads as true.
                primary_ = input.readBool();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped unchecked because dynamicMethod declares no checked exceptions; the partly
          // read message travels with the error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to here after its loop, since it has no return of its own.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile check avoids the lock once the parser is set, and the lock lets racing
        // first callers create only one.
        if (PARSER == null) {    synchronized (PerformerRef.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<PerformerRef>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final PerformerRef DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PerformerRef();
    // Freezes the prototype shared by the parsers, the builders and clearId.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PerformerRef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PerformerRef> PARSER;

  public static com.google.protobuf.Parser<PerformerRef> parser() {
    // Resolves through GET_PARSER to the shared lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
