/*
 * Holds one protobuf-lite record made of an optional performer (field 1), an ordered list of full
 * events (field 2) and optional stats (field 3). Built messages are never changed in place: the
 * private mutators are reached only through Builder, which calls copyOnWrite first, so a message
 * returned by build() keeps its values. writeTo and getSerializedSize walk the three fields in
 * field-number order. dynamicMethod supplies the per-type steps the protobuf runtime asks for: new
 * instances, freezing, merging, stream parsing and the lazily created parser. The immutable
 * DEFAULT_INSTANCE is the starting point for builders and parsing.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;

/**
 * Protobuf type {@code PerformerInLocation}
 */
public final class PerformerInLocation extends
    com.google.protobuf.GeneratedMessageLite<
        PerformerInLocation, PerformerInLocation.Builder> implements
    PerformerInLocationOrBuilder {
  /**
   * Starts next_events as the shared empty protobuf list; every mutator except clear swaps it for
   * a mutable copy before its first write.
   */
  private PerformerInLocation() {
    nextEvents_ = emptyProtobufList();
  }
  /**
   * Read or written only in the VISIT merge step, where the other message's bits are OR-ed in; no
   * accessor here reads it.
   */
  private int bitField0_;
  public static final int PERFORMER_FIELD_NUMBER = 1;
  /**
   * Null means unset: hasPerformer tests for null, and getPerformer returns the default instance
   * instead, so readers never see null.
   */
  private Performer performer_;
  /**
   * <code>.Performer performer = 1;</code>
   */
  @Override
  public boolean hasPerformer() {
    return performer_ != null;
  }
  /**
   * <code>.Performer performer = 1;</code>
   */
  @Override
  public Performer getPerformer() {
    return performer_ == null ? Performer.getDefaultInstance() : performer_;
  }
  /**
   * <code>.Performer performer = 1;</code>
   */
  private void setPerformer(Performer value) {
    // Null is rejected here; clearPerformer is how the field is unset.
    if (value == null) {
      throw new NullPointerException();
    }
    performer_ = value;
    
    }
  /**
   * <code>.Performer performer = 1;</code>
   */
  private void setPerformer(
      Performer.Builder builderForValue) {
    // Stores the message built from the builder at the time of the call.
    performer_ = builderForValue.build();
    
  }
  /**
   * <code>.Performer performer = 1;</code>
   */
  private void mergePerformer(Performer value) {
    // Merge rule: if a non-default performer is already set, value is merged into it field by
    // field through a builder, with value's set fields winning; otherwise value replaces it
    // outright. For example, with performer_ null the result is value itself. buildPartial skips
    // the initialization check.
    if (performer_ != null &&
        performer_ != Performer.getDefaultInstance()) {
      performer_ =
        Performer.newBuilder(performer_).mergeFrom(value).buildPartial();
    } else {
      performer_ = value;
    }
    
  }
  /**
   * <code>.Performer performer = 1;</code>
   */
  private void clearPerformer() {  performer_ = null;
    
  }

  /**
   * Field numbers also form the wire tags: (number << 3) | 2 for length-delimited messages, so
   * field 2 becomes tag 18 in the stream parser below.
   */
  public static final int NEXT_EVENTS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<FullEvent> nextEvents_;
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  @Override
  public List<FullEvent> getNextEventsList() {
    // Returns the backing list itself; once the message is built, MAKE_IMMUTABLE has frozen it.
    // Builder wraps it in an unmodifiable view.
    return nextEvents_;
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  public List<? extends FullEventOrBuilder> 
      getNextEventsOrBuilderList() {
    return nextEvents_;
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  @Override
  public int getNextEventsCount() {
    return nextEvents_.size();
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  @Override
  public FullEvent getNextEvents(int index) {
    return nextEvents_.get(index);
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  public FullEventOrBuilder getNextEventsOrBuilder(
      int index) {
    return nextEvents_.get(index);
  }
  /**
   * The list may be the shared empty list or one frozen by a build; writing to it would change
   * other messages or fail. The first write therefore copies it, and later writes reuse the copy.
   */
  private void ensureNextEventsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<FullEvent> tmp = nextEvents_;
    if (!tmp.isModifiable()) {
      nextEvents_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  private void setNextEvents(
      int index, FullEvent value) {
    // Only the value forms check for null; the builder forms store the result of build().
    if (value == null) {
      throw new NullPointerException();
    }
    ensureNextEventsIsMutable();
    // The index follows java.util.List rules, so it must lie inside the current list.
    nextEvents_.set(index, value);
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  private void setNextEvents(
      int index, FullEvent.Builder builderForValue) {
    ensureNextEventsIsMutable();
    nextEvents_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  private void addNextEvents(FullEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureNextEventsIsMutable();
    nextEvents_.add(value);
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  private void addNextEvents(
      int index, FullEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureNextEventsIsMutable();
    nextEvents_.add(index, value);
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  private void addNextEvents(
      FullEvent.Builder builderForValue) {
    ensureNextEventsIsMutable();
    nextEvents_.add(builderForValue.build());
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  private void addNextEvents(
      int index, FullEvent.Builder builderForValue) {
    ensureNextEventsIsMutable();
    nextEvents_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  private void addAllNextEvents(
      Iterable<? extends FullEvent> values) {
    ensureNextEventsIsMutable();
    // Appends the elements of values in iteration order after the existing events.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, nextEvents_);
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  private void clearNextEvents() {
    // Installs the shared empty list instead of clearing in place, so a list still shared with
    // another message is not touched.
    nextEvents_ = emptyProtobufList();
  }
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  private void removeNextEvents(int index) {
    ensureNextEventsIsMutable();
    nextEvents_.remove(index);
  }

  public static final int STATS_FIELD_NUMBER = 3;
  /**
   * Same null-means-unset rule as performer_: hasStats tests for null and getStats returns the
   * default instance.
   */
  private PerformerStats stats_;
  /**
   * <code>.PerformerStats stats = 3;</code>
   */
  @Override
  public boolean hasStats() {
    return stats_ != null;
  }
  /**
   * <code>.PerformerStats stats = 3;</code>
   */
  @Override
  public PerformerStats getStats() {
    return stats_ == null ? PerformerStats.getDefaultInstance() : stats_;
  }
  /**
   * <code>.PerformerStats stats = 3;</code>
   */
  private void setStats(PerformerStats value) {
    if (value == null) {
      throw new NullPointerException();
    }
    stats_ = value;
    
    }
  /**
   * <code>.PerformerStats stats = 3;</code>
   */
  private void setStats(
      PerformerStats.Builder builderForValue) {
    stats_ = builderForValue.build();
    
  }
  /**
   * <code>.PerformerStats stats = 3;</code>
   */
  private void mergeStats(PerformerStats value) {
    // Same rule as mergePerformer: merge into a non-default existing value, otherwise replace.
    if (stats_ != null &&
        stats_ != PerformerStats.getDefaultInstance()) {
      stats_ =
        PerformerStats.newBuilder(stats_).mergeFrom(value).buildPartial();
    } else {
      stats_ = value;
    }
    
  }
  /**
   * <code>.PerformerStats stats = 3;</code>
   */
  private void clearStats() {  stats_ = null;
    
  }

  /**
   * Writes performer if set, then each event in list order, then stats if set; unset fields and an
   * empty list add no bytes.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (performer_ != null) {
      output.writeMessage(1, getPerformer());
    }
    for (int i = 0; i < nextEvents_.size(); i++) {
      output.writeMessage(2, nextEvents_.get(i));
    }
    if (stats_ != null) {
      output.writeMessage(3, getStats());
    }
  }

  /**
   * The size is cached in memoizedSerializedSize, where -1 means not yet computed, so it is
   * correct only while the message stays unchanged after the first call. Example: with only a
   * performer set whose body is 5 bytes, computeMessageSize(1, ...) is 1 tag byte + 1 length byte
   * + 5 = 7.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (performer_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPerformer());
    }
    for (int i = 0; i < nextEvents_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, nextEvents_.get(i));
    }
    if (stats_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getStats());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype; malformed
   * input ends in InvalidProtocolBufferException.
   */
  public static PerformerInLocation parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerformerInLocation parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerformerInLocation parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerformerInLocation parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerformerInLocation parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerformerInLocation parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * in a row from one stream.
   */
  public static PerformerInLocation parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerformerInLocation parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerformerInLocation parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerformerInLocation parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance's builder; the prototype form then merges in the prototype,
   * copying its set fields and appending its events to the empty list.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PerformerInLocation prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code PerformerInLocation}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PerformerInLocation, Builder> implements
      PerformerInLocationOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInLocation.newBuilder()
    private Builder() {
      // The builder begins over the shared default instance; copyOnWrite makes a private copy
      // before the first change, so the default itself is never altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.Performer performer = 1;</code>
     */
    @Override
    public boolean hasPerformer() {
      return instance.hasPerformer();
    }
    /**
     * <code>.Performer performer = 1;</code>
     */
    @Override
    public Performer getPerformer() {
      return instance.getPerformer();
    }
    /**
     * <code>.Performer performer = 1;</code>
     */
    public Builder setPerformer(Performer value) {
      // Every Builder mutator calls copyOnWrite before touching instance, because instance may
      // already have been returned by build() and must keep its values.
      copyOnWrite();
      instance.setPerformer(value);
      return this;
      }
    /**
     * <code>.Performer performer = 1;</code>
     */
    public Builder setPerformer(
        Performer.Builder builderForValue) {
      copyOnWrite();
      instance.setPerformer(builderForValue);
      return this;
    }
    /**
     * <code>.Performer performer = 1;</code>
     */
    public Builder mergePerformer(Performer value) {
      copyOnWrite();
      instance.mergePerformer(value);
      return this;
    }
    /**
     * <code>.Performer performer = 1;</code>
     */
    public Builder clearPerformer() {
      copyOnWrite();
      instance.clearPerformer();
      return this;
    }

    /**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    @Override
    public List<FullEvent> getNextEventsList() {
      // The view stops callers from changing the list directly and so going around copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getNextEventsList());
    }
    /**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    @Override
    public int getNextEventsCount() {
      return instance.getNextEventsCount();
    }/**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    @Override
    public FullEvent getNextEvents(int index) {
      return instance.getNextEvents(index);
    }
    /**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    public Builder setNextEvents(
        int index, FullEvent value) {
      copyOnWrite();
      instance.setNextEvents(index, value);
      return this;
    }
    /**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    public Builder setNextEvents(
        int index, FullEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setNextEvents(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    public Builder addNextEvents(FullEvent value) {
      copyOnWrite();
      instance.addNextEvents(value);
      return this;
    }
    /**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    public Builder addNextEvents(
        int index, FullEvent value) {
      copyOnWrite();
      instance.addNextEvents(index, value);
      return this;
    }
    /**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    public Builder addNextEvents(
        FullEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addNextEvents(builderForValue);
      return this;
    }
    /**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    public Builder addNextEvents(
        int index, FullEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addNextEvents(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    public Builder addAllNextEvents(
        Iterable<? extends FullEvent> values) {
      copyOnWrite();
      instance.addAllNextEvents(values);
      return this;
    }
    /**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    public Builder clearNextEvents() {
      copyOnWrite();
      instance.clearNextEvents();
      return this;
    }
    /**
     * <code>repeated .FullEvent next_events = 2;</code>
     */
    public Builder removeNextEvents(int index) {
      copyOnWrite();
      instance.removeNextEvents(index);
      return this;
    }

    /**
     * <code>.PerformerStats stats = 3;</code>
     */
    @Override
    public boolean hasStats() {
      return instance.hasStats();
    }
    /**
     * <code>.PerformerStats stats = 3;</code>
     */
    @Override
    public PerformerStats getStats() {
      return instance.getStats();
    }
    /**
     * <code>.PerformerStats stats = 3;</code>
     */
    public Builder setStats(PerformerStats value) {
      copyOnWrite();
      instance.setStats(value);
      return this;
      }
    /**
     * <code>.PerformerStats stats = 3;</code>
     */
    public Builder setStats(
        PerformerStats.Builder builderForValue) {
      copyOnWrite();
      instance.setStats(builderForValue);
      return this;
    }
    /**
     * <code>.PerformerStats stats = 3;</code>
     */
    public Builder mergeStats(PerformerStats value) {
      copyOnWrite();
      instance.mergeStats(value);
      return this;
    }
    /**
     * <code>.PerformerStats stats = 3;</code>
     */
    public Builder clearStats() {
      copyOnWrite();
      instance.clearStats();
      return this;
    }

  }
  /**
   * The runtime calls this with a MethodToInvoke to obtain each type-specific step; the cases
   * below share this object's fields.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerformerInLocation();
      }
      // A non-null result means initialized; with no required fields this holds for every
      // instance.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the events list; the message fields need nothing, since they are only ever
        // replaced.
        nextEvents_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PerformerInLocation other = (PerformerInLocation) arg1;
        // The visitor chooses the result per field. When merging, set message fields merge into
        // existing ones and the events lists are joined with this message's events first.
        performer_ = visitor.visitMessage(performer_, other.performer_);
        nextEvents_= visitor.visitList(nextEvents_, other.nextEvents_);
        stats_ = visitor.visitMessage(stats_, other.stats_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads fields from the stream into this instance until the end, then falls through and
      // returns DEFAULT_INSTANCE.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tag 0 marks the end of input; 10, 18 and 26 are fields 1, 2 and 3 with wire type 2
            // (length-delimited).
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // If performer occurs more than once in the stream, each later occurrence is
                // merged into the earlier one rather than replacing it.
                Performer.Builder subBuilder = null;
                if (performer_ != null) {
                  subBuilder = performer_.toBuilder();
                }
                performer_ = input.readMessage(Performer.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(performer_);
                  performer_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // The list may still be the shared or frozen one, so it is copied before the first
                // event is added.
                if (!nextEvents_.isModifiable()) {
                  nextEvents_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(nextEvents_);
                  }
                nextEvents_.add(
                    input.readMessage(FullEvent.parser(), extensionRegistry));
                break;
              }
              case 26: {
                PerformerStats.Builder subBuilder = null;
                if (stats_ != null) {
                  subBuilder = stats_.toBuilder();
                }
                stats_ = input.readMessage(PerformerStats.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(stats_);
                  stats_ = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Errors leave as RuntimeException carrying the partly filled message; the library's
          // parse entry points unwrap them into InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the lock ensures only one parser is built, and the
        // volatile PARSER makes it visible to other threads once assigned.
        if (PARSER == null) {    synchronized (PerformerInLocation.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method kind without a case above is rejected.
    throw new UnsupportedOperationException();
  }


  /**
   * Made immutable in the static initializer before any use; it serves as the builder start, the
   * parse prototype and the value of empty message fields.
   */
  private static final PerformerInLocation DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PerformerInLocation();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PerformerInLocation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PerformerInLocation> PARSER;

  public static com.google.protobuf.Parser<PerformerInLocation> parser() {
    // getParserForType goes through dynamicMethod's GET_PARSER case, so this returns the same
    // lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
