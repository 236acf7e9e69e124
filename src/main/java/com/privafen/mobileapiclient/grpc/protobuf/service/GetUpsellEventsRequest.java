/*
 * Carries one UTF-8 string, event_id as field 1, and moves it between Java and the protocol buffer
 * wire format with the lite runtime. The empty string counts as unset: it is not written, adds
 * nothing to the size and does not override a value during a merge. Builder copies its working
 * instance before each change and forwards to the private setters, which reject null and, for raw
 * bytes, invalid UTF-8. Parsing runs through dynamicMethod's MERGE_FROM_STREAM case, and
 * DEFAULT_INSTANCE is the shared empty starting point.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

public  final class GetUpsellEventsRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GetUpsellEventsRequest, GetUpsellEventsRequest.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private GetUpsellEventsRequest() {
    eventId_ = "";
  }
  public static final int EVENT_ID_FIELD_NUMBER = 1;
  /**
   * Never null: the constructor sets it to the empty string, and both setters reject null.
   */
  private String eventId_;
  /**
   * <code>optional string event_id = 1;</code>
   */
  public String getEventId() {
    return eventId_;
  }
  /**
   * <code>optional string event_id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getEventIdBytes() {
    // Encodes the string to UTF-8 on each call; "héllo" gives 6 bytes because é takes two.
    return com.google.protobuf.ByteString.copyFromUtf8(eventId_);
  }
  private void setEventId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    eventId_ = value;
  }
  private void clearEventId() {

    // Resets to the default instance's value, the empty string, so the field counts as unset and
    // is no longer written.
    eventId_ = getDefaultInstance().getEventId();
  }
  private void setEventIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before the field changes, so the string never
    // holds a lossy decoding.
    checkByteStringIsUtf8(value);
    eventId_ = value.toStringUtf8();

  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty event id is skipped, so a request without one serializes to zero bytes.
    if (!eventId_.isEmpty()) {
      output.writeString(1, getEventId());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!eventId_.isEmpty()) {
      // For event id "abc" this adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getEventId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload passes the input to the library with DEFAULT_INSTANCE as prototype, which
   * ends in MERGE_FROM_STREAM below.
   */
  public static GetUpsellEventsRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetUpsellEventsRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetUpsellEventsRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetUpsellEventsRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetUpsellEventsRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetUpsellEventsRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetUpsellEventsRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetUpsellEventsRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetUpsellEventsRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetUpsellEventsRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetUpsellEventsRequest prototype) {
    // Merges the prototype into a fresh builder, so a non-empty event id is copied and an empty
    // one leaves the default.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each setter calls copyOnWrite first, so messages already built never change, then forwards to
   * the instance's private method, whose null and UTF-8 checks apply.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetUpsellEventsRequest, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.service.GetUpsellEventsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getEventId() {
      return instance.getEventId();
    }
    public com.google.protobuf.ByteString
        getEventIdBytes() {
      return instance.getEventIdBytes();
    }
    public Builder setEventId(
        String value) {
      copyOnWrite();
      instance.setEventId(value);
      return this;
    }
    public Builder clearEventId() {
      copyOnWrite();
      instance.clearEventId();
      return this;
    }
    public Builder setEventIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEventIdBytes(value);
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
        return new GetUpsellEventsRequest();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized; with no required fields this holds for every
        // instance.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze, since the only field is a String, which cannot be changed.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetUpsellEventsRequest other = (GetUpsellEventsRequest) arg1;
        // With the merge visitor, the other event id replaces this one only when it is non-empty:
        // merging "a" with "" keeps "a", and merging "a" with "b" gives "b".
        eventId_ = visitor.visitString(!eventId_.isEmpty(), eventId_,
            !other.eventId_.isEmpty(), other.eventId_);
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
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields with other tags are skipped; skipField returns false for an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
              case 10: {
                // Invalid UTF-8 makes this read throw, which the catch below handles; a later
                // field 1 record overwrites an earlier one, so the last value in the stream wins.
                String s = input.readStringRequireUtf8();

                eventId_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Rethrown unchecked, with the partly filled message attached, because dynamicMethod
          // declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After a normal parse, control falls through from MERGE_FROM_STREAM into this case and
      // returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class with a volatile field creates at most one parser,
        // even when several threads ask at once.
        if (PARSER == null) {    synchronized (GetUpsellEventsRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetUpsellEventsRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetUpsellEventsRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load; getDefaultInstance, newBuilder and the parsers all start from this
    // one instance.
    DEFAULT_INSTANCE = new GetUpsellEventsRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetUpsellEventsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetUpsellEventsRequest> PARSER;

  public static com.google.protobuf.Parser<GetUpsellEventsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
