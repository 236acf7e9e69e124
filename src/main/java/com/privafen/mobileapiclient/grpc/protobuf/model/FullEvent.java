/*
 * Holds one event record for the API client as a lite protocol buffer: an optional Event (field
 * 1), an optional Venue (field 2) and a repeated list of Performer (field 3). The message's own
 * mutators are private and are reached through the nested Builder, which copies its working
 * instance before each change so that messages built earlier stay as they were. Output goes
 * through writeTo and the cached getSerializedSize. The protobuf runtime routes parsing, merging,
 * builder creation and parser access into dynamicMethod, and a single frozen DEFAULT_INSTANCE
 * serves as the prototype for all of them.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public  final class FullEvent extends
    com.google.protobuf.GeneratedMessageLite<
        FullEvent, FullEvent.Builder> implements
    FullEventOrBuilder {
  /**
   * New instances start with the shared frozen empty list, so the first change to the performers
   * has to copy it through ensurePerformersIsMutable.
   */
  private FullEvent() {
    performers_ = emptyProtobufList();
  }
  /**
   * Presence bits; in this class they change only when the merge visitor ORs in another message's
   * bits.
   */
  private int bitField0_;
  public static final int EVENT_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent: readers get the default Event instead, and writeTo skips the
   * field.
   */
  private Event event_;
  /**
   * <code>optional .Event event = 1;</code>
   */
  @Override
  public boolean hasEvent() {
    // getEvent can't tell an absent field from an empty one, since both give a default Event, so
    // this null check is the only presence test.
    return event_ != null;
  }
  /**
   * <code>optional .Event event = 1;</code>
   */
  @Override
  public Event getEvent() {
    return event_ == null ? Event.getDefaultInstance() : event_;
  }
  private void setEvent(Event value) {
    // Null is rejected; the field is made absent only through clearEvent.
    if (value == null) {
      throw new NullPointerException();
    }
    event_ = value;

    }
  private void setEvent(
      Event.Builder builderForValue) {
    // Stores what the builder holds at this moment; later changes to that builder don't reach this
    // field.
    event_ = builderForValue.build();

  }
  private void mergeEvent(Event value) {
    // Merges field by field only onto a real stored Event, where set fields in value win and
    // repeated fields append; when the field is absent or holds the shared default, value is
    // stored as it is.
    if (event_ != null &&
        event_ != Event.getDefaultInstance()) {
      event_ =
        Event.newBuilder(event_).mergeFrom(value).buildPartial();
    } else {
      event_ = value;
    }

  }
  /**
   * Back to absent, so hasEvent reports false and writeTo skips field 1.
   */
  private void clearEvent() {  event_ = null;

  }

  public static final int VENUE_FIELD_NUMBER = 2;
  /**
   * Same presence rule as event_: null means field 2 is absent.
   */
  private Venue venue_;
  /**
   * <code>optional .Venue venue = 2;</code>
   */
  @Override
  public boolean hasVenue() {
    return venue_ != null;
  }
  /**
   * <code>optional .Venue venue = 2;</code>
   */
  @Override
  public Venue getVenue() {
    // Never returns null; an absent venue reads as the default Venue.
    return venue_ == null ? Venue.getDefaultInstance() : venue_;
  }
  private void setVenue(Venue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    venue_ = value;

    }
  private void setVenue(
      Venue.Builder builderForValue) {
    venue_ = builderForValue.build();

  }
  private void mergeVenue(Venue value) {
    // Same rule as mergeEvent: value is merged onto a real stored Venue and otherwise stored as
    // given.
    if (venue_ != null &&
        venue_ != Venue.getDefaultInstance()) {
      venue_ =
        Venue.newBuilder(venue_).mergeFrom(value).buildPartial();
    } else {
      venue_ = value;
    }

  }
  private void clearVenue() {  venue_ = null;

  }

  public static final int PERFORMERS_FIELD_NUMBER = 3;
  /**
   * Starts as the shared immutable empty list and is reset to it; each mutator calls
   * ensurePerformersIsMutable first.
   */
  private com.google.protobuf.Internal.ProtobufList<Performer> performers_;
  /**
   * <code>repeated .Performer performers = 3;</code>
   */
  @Override
  public java.util.List<Performer> getPerformersList() {
    // Returns the backing list itself, not a copy; once MAKE_IMMUTABLE has run, the list rejects
    // changes.
    return performers_;
  }
  /**
   * <code>repeated .Performer performers = 3;</code>
   */
  public java.util.List<? extends PerformerOrBuilder> 
      getPerformersOrBuilderList() {
    // The same backing list, typed for callers that accept either a message or its read interface.
    return performers_;
  }
  /**
   * <code>repeated .Performer performers = 3;</code>
   */
  @Override
  public int getPerformersCount() {
    return performers_.size();
  }
  /**
   * <code>repeated .Performer performers = 3;</code>
   */
  @Override
  public Performer getPerformers(int index) {
    // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
    return performers_.get(index);
  }
  /**
   * <code>repeated .Performer performers = 3;</code>
   */
  public PerformerOrBuilder getPerformersOrBuilder(
      int index) {
    return performers_.get(index);
  }
  private void ensurePerformersIsMutable() {
    // Copies only when the list is frozen, so a run of adds on one working instance copies once,
    // not on every call.
    if (!performers_.isModifiable()) {
      performers_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(performers_);
     }
  }

  private void setPerformers(
      int index, Performer value) {
    // A null is rejected before the list is touched, so the list stays unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePerformersIsMutable();
    // Replaces in place; index must be below getPerformersCount.
    performers_.set(index, value);
  }
  private void setPerformers(
      int index, Performer.Builder builderForValue) {
    ensurePerformersIsMutable();
    performers_.set(index, builderForValue.build());
  }
  private void addPerformers(Performer value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePerformersIsMutable();
    performers_.add(value);
  }
  private void addPerformers(
      int index, Performer value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePerformersIsMutable();
    // Inserts and shifts later performers up; an index equal to the count appends.
    performers_.add(index, value);
  }
  private void addPerformers(
      Performer.Builder builderForValue) {
    ensurePerformersIsMutable();
    performers_.add(builderForValue.build());
  }
  private void addPerformers(
      int index, Performer.Builder builderForValue) {
    ensurePerformersIsMutable();
    performers_.add(index, builderForValue.build());
  }
  private void addAllPerformers(
      java.lang.Iterable<? extends Performer> values) {
    ensurePerformersIsMutable();
    // Appends each element of values in iteration order.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, performers_);
  }
  private void clearPerformers() {
    // Swaps in the empty list rather than emptying the current one, so a list still shared with an
    // earlier message is left alone.
    performers_ = emptyProtobufList();
  }
  private void removePerformers(int index) {
    ensurePerformersIsMutable();
    // Removes the entry and shifts later performers down; an index out of range throws.
    performers_.remove(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields go out in number order and absent messages write nothing; each performer is its own
    // field-3 record, so two performers give two tag-3 entries.
    if (event_ != null) {
      output.writeMessage(1, getEvent());
    }
    if (venue_ != null) {
      output.writeMessage(2, getVenue());
    }
    for (int i = 0; i < performers_.size(); i++) {
      output.writeMessage(3, performers_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; the cached value is reused because a built message no
    // longer changes.
    if (size != -1) return size;

    size = 0;
    // Each present message adds its tag, its length prefix and its body size.
    if (event_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getEvent());
    }
    if (venue_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getVenue());
    }
    for (int i = 0; i < performers_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, performers_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static FullEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom reads into a new message shaped like DEFAULT_INSTANCE; malformed input throws
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FullEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FullEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FullEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FullEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FullEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FullEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Expects a varint byte length before the message, so several messages can follow one another
    // in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FullEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FullEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FullEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FullEvent prototype) {
    // Begins with an empty message and merges prototype's set fields into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutable front for FullEvent: reads go straight to the working instance, and each mutator calls
   * copyOnWrite before it delegates to the matching private method, then returns this so calls can
   * chain.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        FullEvent, Builder> implements
      FullEventOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.FullEvent.newBuilder()
    private Builder() {
      // DEFAULT_INSTANCE is the starting point; copyOnWrite replaces it before the first change,
      // so the shared default is never altered.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasEvent() {
      return instance.hasEvent();
    }
    @Override
    public Event getEvent() {
      return instance.getEvent();
    }
    public Builder setEvent(Event value) {
      copyOnWrite();
      instance.setEvent(value);
      return this;
    }
    public Builder setEvent(
        Event.Builder builderForValue) {
      copyOnWrite();
      instance.setEvent(builderForValue);
      return this;
    }
    public Builder mergeEvent(Event value) {
      copyOnWrite();
      instance.mergeEvent(value);
      return this;
    }
    public Builder clearEvent() {
      copyOnWrite();
      instance.clearEvent();
      return this;
    }

    @Override
    public boolean hasVenue() {
      return instance.hasVenue();
    }
    @Override
    public Venue getVenue() {
      return instance.getVenue();
    }
    public Builder setVenue(Venue value) {
      copyOnWrite();
      instance.setVenue(value);
      return this;
    }
    public Builder setVenue(
        Venue.Builder builderForValue) {
      copyOnWrite();
      instance.setVenue(builderForValue);
      return this;
    }
    public Builder mergeVenue(Venue value) {
      copyOnWrite();
      instance.mergeVenue(value);
      return this;
    }
    public Builder clearVenue() {
      copyOnWrite();
      instance.clearVenue();
      return this;
    }

    @Override
    public java.util.List<Performer> getPerformersList() {
      // Wrapped so callers can't change the working list outside copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getPerformersList());
    }
    @Override
    public int getPerformersCount() {
      return instance.getPerformersCount();
    }
    @Override
    public Performer getPerformers(int index) {
      return instance.getPerformers(index);
    }
    public Builder setPerformers(
        int index, Performer value) {
      copyOnWrite();
      instance.setPerformers(index, value);
      return this;
    }
    public Builder setPerformers(
        int index, Performer.Builder builderForValue) {
      copyOnWrite();
      instance.setPerformers(index, builderForValue);
      return this;
    }
    public Builder addPerformers(Performer value) {
      copyOnWrite();
      instance.addPerformers(value);
      return this;
    }
    public Builder addPerformers(
        int index, Performer value) {
      copyOnWrite();
      instance.addPerformers(index, value);
      return this;
    }
    public Builder addPerformers(
        Performer.Builder builderForValue) {
      copyOnWrite();
      instance.addPerformers(builderForValue);
      return this;
    }
    public Builder addPerformers(
        int index, Performer.Builder builderForValue) {
      copyOnWrite();
      instance.addPerformers(index, builderForValue);
      return this;
    }
    public Builder addAllPerformers(
        java.lang.Iterable<? extends Performer> values) {
      copyOnWrite();
      instance.addAllPerformers(values);
      return this;
    }
    public Builder clearPerformers() {
      copyOnWrite();
      instance.clearPerformers();
      return this;
    }
    public Builder removePerformers(int index) {
      copyOnWrite();
      instance.removePerformers(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The protobuf runtime calls this for instance creation, merging, parsing and parser access;
    // any other method value ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FullEvent();
      }
      case IS_INITIALIZED: {
        // Answers with the default instance whatever this message holds; no field is checked here.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; event_ and venue_ hold messages that are already
        // immutable.
        performers_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        FullEvent other = (FullEvent) arg1;
        event_ = visitor.visitMessage(event_, other.event_);
        venue_ = visitor.visitMessage(venue_, other.venue_);
        // The visitor decides how each field combines; with the merge visitor, messages merge
        // field by field and the other message's performers are appended.
        performers_= visitor.visitList(performers_, other.performers_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // Presence bits from both sides are kept only when merging.
          bitField0_ |= other.bitField0_;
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
          // Reads tag by tag until the end of input (tag 0), or until skipField refuses a tag
          // because it ends a group.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown fields are skipped and not kept; this default label can sit before the
              // other cases because switch matching ignores their order.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 × 8 + 2), a message with a length prefix.
              case 10: {
                Event.Builder subBuilder = null;
                if (event_ != null) {
                  subBuilder = event_.toBuilder();
                }
                event_ = input.readMessage(Event.parser(), extensionRegistry);
                // A second field-1 entry in the stream is merged onto the one already read rather
                // than replacing it.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(event_);
                  event_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 18 is field 2 with a length prefix (2 × 8 + 2) and is handled like field 1.
              case 18: {
                Venue.Builder subBuilder = null;
                if (venue_ != null) {
                  subBuilder = venue_.toBuilder();
                }
                venue_ = input.readMessage(Venue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(venue_);
                  venue_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 26 is field 3 (3 × 8 + 2); each occurrence appends one performer, and the list
              // is copied first if it is frozen.
              case 26: {
                if (!performers_.isModifiable()) {
                  performers_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(performers_);
                }
                performers_.add(
                    input.readMessage(Performer.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors leave as unchecked exceptions that carry this partly read message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are turned into InvalidProtocolBufferException the same way,
          // keeping only the original message text.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return, so once the stream is read, control falls into this case
      // and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser only once, even when
        // several threads make their first call together.
        if (PARSER == null) {    synchronized (FullEvent.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<FullEvent>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final FullEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FullEvent();
    // Frozen when the class loads, so the shared prototype and its empty performer list can't be
    // changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static FullEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FullEvent> PARSER;

  public static com.google.protobuf.Parser<FullEvent> parser() {
    // Goes through dynamicMethod's GET_PARSER case, so it returns the same lazily built PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
