/*
 * Carries two performer values, a 64-bit event count and a multiple-venues flag, and converts them
 * to and from the protocol buffer wire format. It implements only the library's
 * MessageLiteOrBuilder, so its getters belong to no interface of its own. Changes go through
 * Builder, which copies the working instance before the first write and then calls the private
 * setters. dynamicMethod serves the base class for parsing, merging and parser creation, with the
 * frozen DEFAULT_INSTANCE as prototype; a zero count and a false flag are not written.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public  final class PerformerStats extends
    com.google.protobuf.GeneratedMessageLite<
        PerformerStats, PerformerStats.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  /**
   * Both fields keep their Java defaults, 0 and false, which are also the values writeTo leaves
   * out.
   */
  private PerformerStats() {
  }
  public static final int EVENT_COUNT_FIELD_NUMBER = 1;
  private long eventCount_;
  /**
   * <code>optional int64 event_count = 1;</code>
   */
  public long getEventCount() {
    return eventCount_;
  }
  private void setEventCount(long value) {

    eventCount_ = value;
  }
  private void clearEventCount() {

    eventCount_ = 0L;
  }

  public static final int MULTIPLE_VENUES_FIELD_NUMBER = 2;
  private boolean multipleVenues_;
  /**
   * <code>optional bool multiple_venues = 2;</code>
   */
  public boolean getMultipleVenues() {
    return multipleVenues_;
  }
  private void setMultipleVenues(boolean value) {

    multipleVenues_ = value;
  }
  private void clearMultipleVenues() {

    multipleVenues_ = false;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Only 0 is skipped; a negative count is still written, and int64 varints take 10 bytes for
    // negative numbers.
    if (eventCount_ != 0L) {
      output.writeInt64(1, eventCount_);
    }
    if (multipleVenues_ != false) {
      output.writeBool(2, multipleVenues_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; after the first call the cached total is
    // returned.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (eventCount_ != 0L) {
      // For example 300 needs 1 tag byte plus 2 varint bytes, 3 in all, and -1 needs 1 + 10 = 11.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, eventCount_);
    }
    if (multipleVenues_ != false) {
      // Adds 2 bytes when the flag is true: the tag and one varint byte.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(2, multipleVenues_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands the input and DEFAULT_INSTANCE to the base class, which reads
   * fields in MERGE_FROM_STREAM.
   */
  public static PerformerStats parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerformerStats parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerformerStats parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerformerStats parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerformerStats parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerformerStats parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, so messages can be stacked in one
   * stream.
   */
  public static PerformerStats parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerformerStats parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerformerStats parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerformerStats parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PerformerStats prototype) {
    // Merges prototype into the empty default; only non-zero or true fields of prototype are
    // copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * copyOnWrite runs before each change, so messages already built from this Builder stay as they
   * were; setters return this for chaining.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PerformerStats, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.PerformerStats.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public long getEventCount() {
      return instance.getEventCount();
    }
    public Builder setEventCount(long value) {
      copyOnWrite();
      instance.setEventCount(value);
      return this;
    }
    public Builder clearEventCount() {
      copyOnWrite();
      instance.clearEventCount();
      return this;
    }

    public boolean getMultipleVenues() {
      return instance.getMultipleVenues();
    }
    public Builder setMultipleVenues(boolean value) {
      copyOnWrite();
      instance.setMultipleVenues(value);
      return this;
    }
    public Builder clearMultipleVenues() {
      copyOnWrite();
      instance.clearMultipleVenues();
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
        return new PerformerStats();
      }
      case IS_INITIALIZED: {
        // With no required fields, a non-null value is returned unconditionally, meaning
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only scalar fields exist, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PerformerStats other = (PerformerStats) arg1;
        // A zero count in other counts as unset, so merging 0 over 5 keeps 5, while merging 7 over
        // 5 gives 7.
        eventCount_ = visitor.visitLong(eventCount_ != 0L, eventCount_,
            other.eventCount_ != 0L, other.eventCount_);
        multipleVenues_ = visitor.visitBoolean(multipleVenues_ != false, multipleVenues_,
            other.multipleVenues_ != false, other.multipleVenues_);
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
            // 8 is field 1 varint (1*8+0), 16 is field 2 varint (2*8+0), and 0 marks the end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; a false return from skipField on an
                // end-group tag stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A repeated tag overwrites, so the last count read wins.
                eventCount_ = input.readInt64();
                break;
              }
              case 16: {

                // Any non-zero varint is read as true.
                multipleVenues_ = input.readBool();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse failures leave as unchecked exceptions, since dynamicMethod declares none,
          // carrying the partly read message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM reaches this case by falling through after its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field lets later calls skip the lock, and the class lock ensures that
        // racing first callers build only one parser.
        if (PARSER == null) {    synchronized (PerformerStats.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<PerformerStats>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final PerformerStats DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PerformerStats();
    // Freezes the shared prototype used by the parsers and the builders.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PerformerStats getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PerformerStats> PARSER;

  public static com.google.protobuf.Parser<PerformerStats> parser() {
    // Returns the parser built lazily in the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
