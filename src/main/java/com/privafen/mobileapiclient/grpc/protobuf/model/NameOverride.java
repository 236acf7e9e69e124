/*
 * Holds a protobuf-lite message of four UTF-8 string fields, name, abbrev, medium name and short
 * name, numbered 1 to 4, and converts it to and from the wire format. The message's setters are
 * private and reached only through Builder, which calls copyOnWrite first and returns itself for
 * chaining. No string is ever null: the constructor sets each to "", the setters reject null, and
 * clearing restores the default's empty value. writeTo and getSerializedSize leave out empty
 * strings, and the parse loop in dynamicMethod reads the fields back by tag while skipping unknown
 * ones.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public  final class NameOverride extends
    com.google.protobuf.GeneratedMessageLite<
        NameOverride, NameOverride.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  /**
   * Starting every string at "" lets getters and the isEmpty checks in writeTo work on a fresh
   * instance.
   */
  private NameOverride() {
    name_ = "";
    abbrev_ = "";
    mediumName_ = "";
    shortName_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Never null; an empty string is read as unset and is not written.
   */
  private String name_;
  /**
   * <code>optional string name = 1;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    // UTF-8 encodes into a fresh ByteString on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * Private, and only called from Builder.setName after copyOnWrite.
   */
  private void setName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    name_ = value;
  }
  private void clearName() {

    // The default's name is "", so after clearing, field 1 is left out of the output.
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on invalid UTF-8 before name_ changes, so a rejected value leaves the old name in
    // place.
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  /**
   * abbrev_, mediumName_ and shortName_ follow the same rules as name_: never null, "" means
   * unset, and their byte setters check UTF-8 first.
   */
  public static final int ABBREV_FIELD_NUMBER = 2;
  private String abbrev_;
  /**
   * <code>optional string abbrev = 2;</code>
   */
  public String getAbbrev() {
    return abbrev_;
  }
  /**
   * <code>optional string abbrev = 2;</code>
   */
  public com.google.protobuf.ByteString
      getAbbrevBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(abbrev_);
  }
  private void setAbbrev(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    abbrev_ = value;
  }
  private void clearAbbrev() {

    abbrev_ = getDefaultInstance().getAbbrev();
  }
  private void setAbbrevBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    abbrev_ = value.toStringUtf8();

  }

  public static final int MEDIUM_NAME_FIELD_NUMBER = 3;
  private String mediumName_;
  /**
   * <code>optional string medium_name = 3;</code>
   */
  public String getMediumName() {
    return mediumName_;
  }
  /**
   * <code>optional string medium_name = 3;</code>
   */
  public com.google.protobuf.ByteString
      getMediumNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mediumName_);
  }
  private void setMediumName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    mediumName_ = value;
  }
  private void clearMediumName() {

    mediumName_ = getDefaultInstance().getMediumName();
  }
  private void setMediumNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    mediumName_ = value.toStringUtf8();

  }

  public static final int SHORT_NAME_FIELD_NUMBER = 4;
  private String shortName_;
  /**
   * <code>optional string short_name = 4;</code>
   */
  public String getShortName() {
    return shortName_;
  }
  /**
   * <code>optional string short_name = 4;</code>
   */
  public com.google.protobuf.ByteString
      getShortNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(shortName_);
  }
  private void setShortName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    shortName_ = value;
  }
  private void clearShortName() {

    shortName_ = getDefaultInstance().getShortName();
  }
  private void setShortNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    shortName_ = value.toStringUtf8();

  }

  /**
   * Writes the four strings in field-number order and skips the empty ones; this must stay in step
   * with getSerializedSize.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (!abbrev_.isEmpty()) {
      output.writeString(2, getAbbrev());
    }
    if (!mediumName_.isEmpty()) {
      output.writeString(3, getMediumName());
    }
    if (!shortName_.isEmpty()) {
      output.writeString(4, getShortName());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. Each non-empty string costs one tag byte, a varint length
    // and its UTF-8 bytes: name "Abc" adds 1 + 1 + 3 = 5, while a 200-byte string needs a two-byte
    // length and adds 203.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (!abbrev_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getAbbrev());
    }
    if (!mediumName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getMediumName());
    }
    if (!shortName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getShortName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload hands DEFAULT_INSTANCE to the runtime as the prototype; reading happens in
   * dynamicMethod's MERGE_FROM_STREAM branch.
   */
  public static NameOverride parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NameOverride parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NameOverride parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NameOverride parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NameOverride parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NameOverride parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message.
   */
  public static NameOverride parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NameOverride parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NameOverride parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NameOverride parseFrom(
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
   * Copies each non-empty string of prototype into a fresh builder.
   */
  public static Builder newBuilder(NameOverride prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Implements only MessageLiteOrBuilder, so its getters are plain methods that read the held
   * instance rather than overrides of a field interface.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NameOverride, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.NameOverride.newBuilder()
    private Builder() {
      // Begins on DEFAULT_INSTANCE; copyOnWrite takes a mutable copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    public String getName() {
      return instance.getName();
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * Passing null throws NullPointerException from the private setter, after copyOnWrite has
     * already run.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * Invalid UTF-8 is rejected by the private setter, and the name keeps its previous value.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    public String getAbbrev() {
      return instance.getAbbrev();
    }
    public com.google.protobuf.ByteString
        getAbbrevBytes() {
      return instance.getAbbrevBytes();
    }
    public Builder setAbbrev(
        String value) {
      copyOnWrite();
      instance.setAbbrev(value);
      return this;
    }
    public Builder clearAbbrev() {
      copyOnWrite();
      instance.clearAbbrev();
      return this;
    }
    public Builder setAbbrevBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAbbrevBytes(value);
      return this;
    }

    public String getMediumName() {
      return instance.getMediumName();
    }
    public com.google.protobuf.ByteString
        getMediumNameBytes() {
      return instance.getMediumNameBytes();
    }
    public Builder setMediumName(
        String value) {
      copyOnWrite();
      instance.setMediumName(value);
      return this;
    }
    public Builder clearMediumName() {
      copyOnWrite();
      instance.clearMediumName();
      return this;
    }
    public Builder setMediumNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMediumNameBytes(value);
      return this;
    }

    public String getShortName() {
      return instance.getShortName();
    }
    public com.google.protobuf.ByteString
        getShortNameBytes() {
      return instance.getShortNameBytes();
    }
    public Builder setShortName(
        String value) {
      copyOnWrite();
      instance.setShortName(value);
      return this;
    }
    public Builder clearShortName() {
      copyOnWrite();
      instance.clearShortName();
      return this;
    }
    public Builder setShortNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setShortNameBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Hook through which the protobuf-lite runtime creates instances and builders, freezes,
    // merges, parses and looks up the parser, with the branch picked by method.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NameOverride();
      }
      // No required fields, so every call gives the same answer, the default instance.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Strings are immutable, so freezing needs no work.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Each string is passed with a flag for being non-empty on each side. With the merge
      // visitor, a non-empty string in other wins and an empty one keeps this side. For example,
      // merging an other with name "" and abbrev "X" into one with name "A" and abbrev "B" gives
      // name "A" and abbrev "X".
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        NameOverride other = (NameOverride) arg1;
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        abbrev_ = visitor.visitString(!abbrev_.isEmpty(), abbrev_,
            !other.abbrev_.isEmpty(), other.abbrev_);
        mediumName_ = visitor.visitString(!mediumName_.isEmpty(), mediumName_,
            !other.mediumName_.isEmpty(), other.mediumName_);
        shortName_ = visitor.visitString(!shortName_.isEmpty(), shortName_,
            !other.shortName_.isEmpty(), other.shortName_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      // Reads tags until readTag gives 0 at end of input; each tag is the field number shifted
      // left 3 bits OR'd with wire type 2 for these strings.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown tags are skipped without being kept; an end-group tag makes skipField
              // return false and ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 = (1 << 3) | 2. readStringRequireUtf8 rejects invalid UTF-8, and if the field
              // occurs again, the last value wins.
              case 10: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              // 18 = (2 << 3) | 2 for abbrev.
              case 18: {
                String s = input.readStringRequireUtf8();

                abbrev_ = s;
                break;
              }
              // 26 = (3 << 3) | 2 for medium_name.
              case 26: {
                String s = input.readStringRequireUtf8();

                mediumName_ = s;
                break;
              }
              // 34 = (4 << 3) | 2 for short_name.
              case 34: {
                String s = input.readStringRequireUtf8();

                shortName_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partial message and rethrows unchecked, since dynamicMethod declares no
          // checked exceptions; other IOExceptions are first turned into
          // InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A stream parse that ends without an exception falls through into this case and returns the
      // default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the single parser once, under the
        // class lock.
        if (PARSER == null) {    synchronized (NameOverride.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<NameOverride>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Frozen in the static block and shared as the starting point for every builder and parser.
   */
  private static final NameOverride DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NameOverride();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NameOverride getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NameOverride> PARSER;

  /**
   * getParserForType leads to the GET_PARSER branch, so every caller gets the same parser.
   */
  public static com.google.protobuf.Parser<NameOverride> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
