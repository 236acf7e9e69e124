/*
 * Holds one immutable protobuf-lite message with three fields: an optional Performer message
 * (field 1), a repeated list of FullEvent (field 2) and an optional PerformerStats message (field
 * 3). Readers use the public getters, which stand in the type's default instance for an absent
 * message field. All changes go through Builder, which copies the held instance on write and then
 * calls the private setters. Parsing runs through the MERGE_FROM_STREAM case of dynamicMethod, and
 * output runs through writeTo and getSerializedSize, which must cover the same fields. A frozen,
 * empty DEFAULT_INSTANCE is the starting point for builders and parsers.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public  final class PerformerInContext extends
    GeneratedMessageLite<
        PerformerInContext, PerformerInContext.Builder> implements
    PerformerInContextOrBuilder {
  /**
   * The list starts as the unmodifiable empty protobuf list, so the first add has to make a
   * modifiable copy. The singular fields start null, which means absent.
   */
  private PerformerInContext() {
    nextEvents_ = emptyProtobufList();
  }
  /**
   * In the code shown, this is only combined by OR during a merge visit. Presence of the message
   * fields is tracked by null instead.
   */
  private int bitField0_;
  public static final int PERFORMER_FIELD_NUMBER = 1;
  private Performer performer_;
  @java.lang.Override
  public boolean hasPerformer() {
    // Presence is based on null, so a field set to its default instance still counts as present
    // and is still written by writeTo.
    return performer_ != null;
  }
  @java.lang.Override
  public Performer getPerformer() {
    // Never returns null: an absent field reads as the default instance, so only hasPerformer can
    // tell absent from empty.
    return performer_ == null ? Performer.getDefaultInstance() : performer_;
  }
  /**
   * Private so that only Builder can change a message. Null is rejected here; clearing a field is
   * done by clearPerformer.
   */
  private void setPerformer(Performer value) {
    if (value == null) {
      throw new NullPointerException();
    }
    performer_ = value;
    
    }
  private void setPerformer(
      Performer.Builder builderForValue) {
    performer_ = builderForValue.build();
    
  }
  /**
   * Merges rather than replaces. When a non-default value is already held, the two are combined
   * field by field through a Performer builder, and buildPartial skips initialization checks. When
   * nothing or only the default instance is held, value is taken as it is.
   */
  private void mergePerformer(Performer value) {
    if (performer_ != null &&
        performer_ != Performer.getDefaultInstance()) {
      performer_ =
        Performer.newBuilder(performer_).mergeFrom(value).buildPartial();
    } else {
      performer_ = value;
    }
    
  }
  /**
   * Going back to null makes hasPerformer false and leaves field 1 out of writeTo and
   * getSerializedSize.
   */
  private void clearPerformer() {  performer_ = null;
    
  }

  public static final int NEXT_EVENTS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<FullEvent> nextEvents_;
  @java.lang.Override
  public List<FullEvent> getNextEventsList() {
    // Returns the backing list itself, not a copy; the Builder version wraps it in an unmodifiable
    // view first.
    return nextEvents_;
  }
  public List<? extends FullEventOrBuilder>
      getNextEventsOrBuilderList() {
    return nextEvents_;
  }
  @java.lang.Override
  public int getNextEventsCount() {
    return nextEvents_.size();
  }
  @java.lang.Override
  public FullEvent getNextEvents(int index) {
    return nextEvents_.get(index);
  }
  public FullEventOrBuilder getNextEventsOrBuilder(
      int index) {
    return nextEvents_.get(index);
  }
  /**
   * Each list mutator calls this first. A list that can't be modified, such as the initial empty
   * list or one frozen by MAKE_IMMUTABLE, is replaced by a modifiable copy before any change.
   */
  private void ensureNextEventsIsMutable() {
    if (!nextEvents_.isModifiable()) {
      nextEvents_ =
          GeneratedMessageLite.mutableCopy(nextEvents_);
     }
  }

  private void setNextEvents(
      int index, FullEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureNextEventsIsMutable();
    nextEvents_.set(index, value);
  }
  private void setNextEvents(
      int index, FullEvent.Builder builderForValue) {
    ensureNextEventsIsMutable();
    nextEvents_.set(index, builderForValue.build());
  }
  /**
   * Rejecting null up front keeps null elements out of the list, so writeTo and getSerializedSize
   * never meet one.
   */
  private void addNextEvents(FullEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureNextEventsIsMutable();
    nextEvents_.add(value);
  }
  private void addNextEvents(
      int index, FullEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureNextEventsIsMutable();
    nextEvents_.add(index, value);
  }
  private void addNextEvents(
      FullEvent.Builder builderForValue) {
    ensureNextEventsIsMutable();
    nextEvents_.add(builderForValue.build());
  }
  private void addNextEvents(
      int index, FullEvent.Builder builderForValue) {
    ensureNextEventsIsMutable();
    nextEvents_.add(index, builderForValue.build());
  }
  /**
   * After the list is made modifiable, each element of values is appended to its end.
   */
  private void addAllNextEvents(
      Iterable<? extends FullEvent> values) {
    ensureNextEventsIsMutable();
    AbstractMessageLite.addAll(
        values, nextEvents_);
  }
  /**
   * Swaps in the empty list instead of emptying the current one, so no copy is needed even when
   * the current list is frozen.
   */
  private void clearNextEvents() {
    nextEvents_ = emptyProtobufList();
  }
  private void removeNextEvents(int index) {
    ensureNextEventsIsMutable();
    nextEvents_.remove(index);
  }

  public static final int STATS_FIELD_NUMBER = 3;
  private PerformerStats stats_;
  @java.lang.Override
  public boolean hasStats() {
    return stats_ != null;
  }
  @java.lang.Override
  public PerformerStats getStats() {
    return stats_ == null ? PerformerStats.getDefaultInstance() : stats_;
  }
  private void setStats(PerformerStats value) {
    if (value == null) {
      throw new NullPointerException();
    }
    stats_ = value;
    
    }
  private void setStats(
      PerformerStats.Builder builderForValue) {
    stats_ = builderForValue.build();
    
  }
  /**
   * Uses the same merge rule as mergePerformer: a non-default stats value already held is merged
   * field by field, and otherwise value replaces it.
   */
  private void mergeStats(PerformerStats value) {
    if (stats_ != null &&
        stats_ != PerformerStats.getDefaultInstance()) {
      stats_ =
        PerformerStats.newBuilder(stats_).mergeFrom(value).buildPartial();
    } else {
      stats_ = value;
    }
    
  }
  private void clearStats() {  stats_ = null;
    
  }

  /**
   * Fields are written in ascending field-number order, and absent singular fields are skipped.
   * Each list element becomes its own field-2 record, so an empty list writes nothing.
   * getSerializedSize must count exactly what is written here.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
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

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. For example, a message holding only a performer
    // whose body is 5 bytes sums to 1 tag byte + 1 length byte + 5 = 7, which is stored and
    // returned on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (performer_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getPerformer());
    }
    for (int i = 0; i < nextEvents_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, nextEvents_.get(i));
    }
    if (stats_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getStats());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE as the prototype to the
   * matching GeneratedMessageLite helper, with or without an extension registry.
   */
  public static PerformerInContext parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PerformerInContext parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerformerInContext parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PerformerInContext parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerformerInContext parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PerformerInContext parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, so several messages can be read one
   * after another from the same stream.
   */
  public static PerformerInContext parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerformerInContext parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerformerInContext parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PerformerInContext parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from the frozen DEFAULT_INSTANCE. The prototype overload then merges in the
   * prototype's fields: its message fields merge and its events are added to the empty list.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PerformerInContext prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before touching instance, so a message already returned by
   * build stays unchanged. Each mutator returns this, so calls can be chained.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PerformerInContext, Builder> implements
      PerformerInContextOrBuilder {
    // Construct using PerformerInContext.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasPerformer() {
      return instance.hasPerformer();
    }
    @java.lang.Override
    public Performer getPerformer() {
      return instance.getPerformer();
    }
    public Builder setPerformer(Performer value) {
      copyOnWrite();
      instance.setPerformer(value);
      return this;
    }
    public Builder setPerformer(
        Performer.Builder builderForValue) {
      copyOnWrite();
      instance.setPerformer(builderForValue);
      return this;
    }
    public Builder mergePerformer(Performer value) {
      copyOnWrite();
      instance.mergePerformer(value);
      return this;
    }
    public Builder clearPerformer() {  copyOnWrite();
      instance.clearPerformer();
      return this;
    }

    @java.lang.Override
    public List<FullEvent> getNextEventsList() {
      // The view is unmodifiable so callers can't change the list without going through
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getNextEventsList());
    }
    @java.lang.Override
    public int getNextEventsCount() {
      return instance.getNextEventsCount();
    }
    @java.lang.Override
    public FullEvent getNextEvents(int index) {
      return instance.getNextEvents(index);
    }
    public Builder setNextEvents(
        int index, FullEvent value) {
      copyOnWrite();
      instance.setNextEvents(index, value);
      return this;
    }
    public Builder setNextEvents(
        int index, FullEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setNextEvents(index, builderForValue);
      return this;
    }
    public Builder addNextEvents(FullEvent value) {
      copyOnWrite();
      instance.addNextEvents(value);
      return this;
    }
    public Builder addNextEvents(
        int index, FullEvent value) {
      copyOnWrite();
      instance.addNextEvents(index, value);
      return this;
    }
    public Builder addNextEvents(
        FullEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addNextEvents(builderForValue);
      return this;
    }
    public Builder addNextEvents(
        int index, FullEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addNextEvents(index, builderForValue);
      return this;
    }
    public Builder addAllNextEvents(
        Iterable<? extends FullEvent> values) {
      copyOnWrite();
      instance.addAllNextEvents(values);
      return this;
    }
    public Builder clearNextEvents() {
      copyOnWrite();
      instance.clearNextEvents();
      return this;
    }
    public Builder removeNextEvents(int index) {
      copyOnWrite();
      instance.removeNextEvents(index);
      return this;
    }

    @java.lang.Override
    public boolean hasStats() {
      return instance.hasStats();
    }
    @java.lang.Override
    public PerformerStats getStats() {
      return instance.getStats();
    }
    public Builder setStats(PerformerStats value) {
      copyOnWrite();
      instance.setStats(value);
      return this;
    }
    public Builder setStats(
        PerformerStats.Builder builderForValue) {
      copyOnWrite();
      instance.setStats(builderForValue);
      return this;
    }
    public Builder mergeStats(PerformerStats value) {
      copyOnWrite();
      instance.mergeStats(value);
      return this;
    }
    public Builder clearStats() {  copyOnWrite();
      instance.clearStats();
      return this;
    }
  }
  /**
   * A single entry point that the protobuf-lite runtime switches on for creating instances,
   * freezing, creating builders, merging, parsing and looking up the default instance and the
   * parser. Any other operation ends in UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerformerInContext();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, because this class replaces the singular message fields
        // instead of changing them in place.
        nextEvents_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PerformerInContext other = (PerformerInContext) arg1;
        // The visitor decides how each field of this combines with the same field of other; only a
        // merge visit also ORs in the other message's bits.
        performer_ = visitor.visitMessage(performer_, other.performer_);
        nextEvents_= visitor.visitList(nextEvents_, other.nextEvents_);
        stats_ = visitor.visitMessage(stats_, other.stats_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // tag = field number << 3 | length-delimited wire type
            switch (tag) {
              // Tag 0 means the input has ended.
              case 0:
                done = true;
                break;
              // Field 1 gives the tag 1<<3|2 = 10. A repeated occurrence is merged into the
              // performer already read instead of replacing it.
              case 10: {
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
              // Field 2 gives the tag 2<<3|2 = 18. Each occurrence appends one event, after
              // copying the list if it is frozen.
              case 18: {
                if (!nextEvents_.isModifiable()) {
                  nextEvents_ =
                      GeneratedMessageLite.mutableCopy(nextEvents_);
                }
                nextEvents_.add(
                    input.readMessage(FullEvent.parser(), extensionRegistry));
                break;
              }
              // Field 3 gives the tag 3<<3|2 = 26, and it is merged the same way as field 1.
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
                // Unknown fields are skipped and not kept, so they are lost when the message is
                // written again. skipField returns false on an end-group tag, which also stops the
                // loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception, so a caller can see what was
          // read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain IOException is turned into an InvalidProtocolBufferException with the same
          // message, so both failures reach the caller the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Control reaches this line directly, and also by falling through after a stream merge
        // ends; the merged data stays in this, not in the returned value.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the lock is taken only until the first
        // parser exists, and every thread then sees that same parser.
        if (PARSER == null) {    synchronized (PerformerInContext.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<PerformerInContext>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final PerformerInContext DEFAULT_INSTANCE;
  static {
    // Created once when the class loads and frozen, so its empty list can't be changed.
    // getDefaultInstance, newBuilder and parser all use it.
    DEFAULT_INSTANCE = new PerformerInContext();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PerformerInContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PerformerInContext> PARSER;

  public static Parser<PerformerInContext> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
