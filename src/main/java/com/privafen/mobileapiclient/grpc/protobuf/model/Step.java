/*
 * Holds one step record for protobuf lite wire exchange: a status number, a done flag and four
 * UTF-8 text fields (date, email, message and title). Outside code cannot change a Step directly;
 * changes go through Builder, which copies the wrapped instance on write and then calls the
 * private setters. writeTo and getSerializedSize emit only the fields that differ from their
 * defaults. dynamicMethod supplies the runtime with new instances, merging, stream parsing and a
 * lazily built parser. A single frozen DEFAULT_INSTANCE seeds builders and parsers and supplies
 * the cleared values.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public  final class Step extends
    com.google.protobuf.GeneratedMessageLite<
        Step, Step.Builder> implements
    StepOrBuilder {
  /**
   * Starts every text field at the empty string so the isEmpty checks in writeTo,
   * getSerializedSize and VISIT never meet null; status_ and done_ keep the Java defaults 0 and
   * false.
   */
  private Step() {
    date_ = "";
    email_ = "";
    message_ = "";
    title_ = "";
  }
  public static final int STATUS_FIELD_NUMBER = 1;
  /**
   * Raw wire number of the status; it may hold a number StepStatus has no constant for, because
   * parsing stores it unchecked.
   */
  private int status_;
  @SuppressWarnings("WeakerAccess")
  @Override
  public int getStatusValue() {
    return status_;
  }
  @SuppressWarnings("WeakerAccess")
  @Override
  public StepStatus getStatus() {
    // An unknown number such as 9 makes forNumber return null, so this reports UNRECOGNIZED while
    // getStatusValue still gives 9.
    StepStatus result = StepStatus.forNumber(status_);
    return result == null ? StepStatus.UNRECOGNIZED : result;
  }
  @SuppressWarnings("WeakerAccess")
  private void setStatusValue(int value) {
    // Takes any int without checking, so a number that StepStatus does not name is kept as is.
    status_ = value;
  }
  private void setStatus(StepStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the constant's wire number; for example, CONFIRMED stores 2.
    status_ = value.getNumber();

  }
  private void clearStatus() {

    // 0 is the UNKOWN_STEP_STATUS number, which writeTo treats as unset and leaves off the wire.
    status_ = 0;
  }

  public static final int DONE_FIELD_NUMBER = 2;
  private boolean done_;
  @SuppressWarnings("WeakerAccess")
  @Override
  public boolean getDone() {
    return done_;
  }
  private void setDone(boolean value) {

    done_ = value;
  }
  private void clearDone() {

    done_ = false;
  }

  public static final int DATE_FIELD_NUMBER = 3;
  private String date_;
  @SuppressWarnings("WeakerAccess")
  @Override
  public String getDate() {
    return date_;
  }
  @SuppressWarnings("WeakerAccess")
  @Override
  public com.google.protobuf.ByteString
      getDateBytes() {
    // Encodes a fresh UTF-8 copy on each call, so every call pays for the encoding again.
    return com.google.protobuf.ByteString.copyFromUtf8(date_);
  }
  private void setDate(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    date_ = value;
  }
  private void clearDate() {

    // The default instance holds the empty string, so after clearing, the field counts as unset
    // for writing and merging.
    date_ = getDefaultInstance().getDate();
  }
  private void setDateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on bytes that are not valid UTF-8, so date_ always holds text that the string wire
    // type can carry.
    checkByteStringIsUtf8(value);
    date_ = value.toStringUtf8();

  }

  /**
   * Email, message and title below follow the same get, set, clear and byte-form pattern as date,
   * including the UTF-8 check on the byte setter.
   */
  public static final int EMAIL_FIELD_NUMBER = 4;
  private String email_;
  @SuppressWarnings("WeakerAccess")
  @Override
  public String getEmail() {
    return email_;
  }
  @SuppressWarnings("WeakerAccess")
  @Override
  public com.google.protobuf.ByteString
      getEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(email_);
  }
  private void setEmail(
      String value) {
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

  public static final int MESSAGE_FIELD_NUMBER = 5;
  private String message_;
  @SuppressWarnings("WeakerAccess")
  @Override
  public String getMessage() {
    return message_;
  }
  @SuppressWarnings("WeakerAccess")
  @Override
  public com.google.protobuf.ByteString
      getMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  private void setMessage(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    message_ = value;
  }
  private void clearMessage() {

    message_ = getDefaultInstance().getMessage();
  }
  private void setMessageBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();

  }

  public static final int TITLE_FIELD_NUMBER = 6;
  private String title_;
  @SuppressWarnings("WeakerAccess")
  @Override
  public String getTitle() {
    return title_;
  }
  @SuppressWarnings("WeakerAccess")
  @Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  private void setTitle(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    title_ = value;
  }
  private void clearTitle() {

    title_ = getDefaultInstance().getTitle();
  }
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();

  }

  /**
   * Writes fields in ascending number order and skips any field still at its default (0, false or
   * empty), so an all-default Step serializes to zero bytes. For example, status CONFIRMED with
   * title "ab" gives tag 8 and varint 2, then tag 50, length 2 and two bytes, six bytes in all.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (status_ != StepStatus.UNKOWN_STEP_STATUS.getNumber()) {
      output.writeEnum(1, status_);
    }
    if (done_ != false) {
      output.writeBool(2, done_);
    }
    if (!date_.isEmpty()) {
      output.writeString(3, getDate());
    }
    if (!email_.isEmpty()) {
      output.writeString(4, getEmail());
    }
    if (!message_.isEmpty()) {
      output.writeString(5, getMessage());
    }
    if (!title_.isEmpty()) {
      output.writeString(6, getTitle());
    }
  }

  /**
   * Must add up exactly what writeTo emits under the same skip rules, so the two methods have to
   * change together when a field is added.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks the size as not yet computed; the cached value stays correct only because a built
    // Step's fields do not change, since Builder copies before each edit.
    if (size != -1) return size;

    size = 0;
    if (status_ != StepStatus.UNKOWN_STEP_STATUS.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, status_);
    }
    if (done_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(2, done_);
    }
    if (!date_.isEmpty()) {
      // computeStringSize counts the tag byte, the varint length and the UTF-8 bytes; for example,
      // "abc" in field 3 gives 1 + 1 + 3 = 5.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getDate());
    }
    if (!email_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getEmail());
    }
    if (!message_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getMessage());
    }
    if (!title_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getTitle());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to the runtime, which creates a new instance
   * from it and fills it through the MERGE_FROM_STREAM case of dynamicMethod.
   */
  public static Step parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Step parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Step parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Step parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Step parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Step parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * follow one another in one stream.
   */
  public static Step parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Step parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Step parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Step parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance, so every field begins as empty, false or 0.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Step prototype) {
    // mergeFrom copies only the prototype's fields that differ from their defaults, following the
    // VISIT merge rules.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a private Step; each setter and clear calls copyOnWrite before touching it, so a Step
   * already returned from build keeps its values, while getters read the wrapped instance
   * directly.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Step, Builder> implements
      StepOrBuilder {
    private Builder() {
      // The runtime creates the wrapped instance from this default through NEW_MUTABLE_INSTANCE,
      // so the builder never edits DEFAULT_INSTANCE itself.
      super(DEFAULT_INSTANCE);
    }


    @SuppressWarnings("WeakerAccess")
    @Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    @SuppressWarnings("WeakerAccess")
    public Builder setStatusValue(int value) {
      // Needed before every edit; without it the change would also reach a message already handed
      // out by build.
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    @Override
    public StepStatus getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(StepStatus value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public boolean getDone() {
      return instance.getDone();
    }
    public Builder setDone(boolean value) {
      copyOnWrite();
      instance.setDone(value);
      return this;
    }
    public Builder clearDone() {
      copyOnWrite();
      instance.clearDone();
      return this;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public String getDate() {
      return instance.getDate();
    }
    @SuppressWarnings("WeakerAccess")
    @Override
    public com.google.protobuf.ByteString
        getDateBytes() {
      return instance.getDateBytes();
    }
    public Builder setDate(
        String value) {
      copyOnWrite();
      instance.setDate(value);
      return this;
    }
    public Builder clearDate() {
      copyOnWrite();
      instance.clearDate();
      return this;
    }
    public Builder setDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDateBytes(value);
      return this;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public String getEmail() {
      return instance.getEmail();
    }
    @SuppressWarnings("WeakerAccess")
    @Override
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    public Builder setEmail(
        String value) {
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

    @SuppressWarnings("WeakerAccess")
    @Override
    public String getMessage() {
      return instance.getMessage();
    }
    @SuppressWarnings("WeakerAccess")
    @Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    public Builder setMessage(
        String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    public Builder setMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public String getTitle() {
      return instance.getTitle();
    }
    @SuppressWarnings("WeakerAccess")
    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single entry point the protobuf lite runtime calls for per-type work; a MethodToInvoke value
    // with no case here ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Step();
      }
      case IS_INITIALIZED: {
        // A non-null result tells the runtime the message is initialized; Step has no required
        // fields, so this case returns the same non-null answer every time.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, because every field is a scalar or an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Merging goes through this visitor. A field counts as present only when it differs from
        // its default, and the visitor picks each result from those flags, so with the merge
        // visitor a non-empty value from other replaces this one, while an empty one leaves this
        // one in place.
        Visitor visitor = (Visitor) arg0;
        Step other = (Step) arg1;
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        done_ = visitor.visitBoolean(done_ != false, done_,
            other.done_ != false, other.done_);
        date_ = visitor.visitString(!date_.isEmpty(), date_,
            !other.date_.isEmpty(), other.date_);
        email_ = visitor.visitString(!email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        message_ = visitor.visitString(!message_.isEmpty(), message_,
            !other.message_.isEmpty(), other.message_);
        title_ = visitor.visitString(!title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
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
            // A tag packs the field number and wire type as number*8+type: 8 is field 1 as a
            // varint, 16 is field 2 as a varint, and 26, 34, 42 and 50 are fields 3 to 6 with
            // length-delimited type 2.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                int rawValue = input.readEnum();

                // Stored without mapping through StepStatus, so a number it lacks survives a round
                // trip and stays readable through getStatusValue.
                status_ = rawValue;
                break;
              }
              case 16: {

                done_ = input.readBool();
                break;
              }
              case 26: {
                // Throws InvalidProtocolBufferException on invalid UTF-8, which the catch below
                // handles.
                String s = input.readStringRequireUtf8();

                date_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                email_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                message_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                title_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped in RuntimeException because dynamicMethod declares no checked exceptions; the
          // partly filled message goes along with it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are first turned into InvalidProtocolBufferException, so both paths
          // carry the same inner exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached when MERGE_FROM_STREAM finishes, since that case has no return of its own;
      // the parsed values stay in this instance, and the value returned is DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds one shared parser on the first
        // request.
        if (PARSER == null) {    synchronized (Step.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Step>(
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
   * Created once at class load and frozen by makeImmutable; it backs newBuilder, the parseFrom
   * overloads, the clear methods and getDefaultInstance.
   */
  private static final Step DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Step();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Step getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Step> PARSER;

  public static com.google.protobuf.Parser<Step> parser() {
    // Reaches the lazily built PARSER through the GET_PARSER case of dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
