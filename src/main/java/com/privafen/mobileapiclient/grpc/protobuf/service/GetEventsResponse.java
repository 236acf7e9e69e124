/*
 * Holds one page of event results as an immutable protocol buffer lite message: a repeated list of
 * FullEvent messages plus a page number, a page size and a flag for further pages. Instances come
 * from the static parse methods, which read the wire format through the MERGE_FROM_STREAM branch
 * of dynamicMethod into a fresh mutable instance, or from Builder. Each Builder setter first
 * copies its wrapped instance and then calls the matching private mutator here. Once a message is
 * built or parsed, its events list is frozen by MAKE_IMMUTABLE. writeTo and getSerializedSize walk
 * the same fields in the same order and skip zero or false scalars, so the two must be changed
 * together.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.FullEvent;
import com.privafen.mobileapiclient.grpc.protobuf.model.FullEventOrBuilder;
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

/**
 * Implements the read-only accessors of GetEventsResponseOrBuilder, which Builder also implements
 * by delegating to its wrapped instance.
 */
public final class GetEventsResponse extends
        GeneratedMessageLite<GetEventsResponse,
        GetEventsResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:GetEventsResponse)
        GetEventsResponseOrBuilder {
  /**
   * Private, so instances come only from the static default, parsing or NEW_MUTABLE_INSTANCE;
   * every field starts at its zero default.
   */
  private GetEventsResponse() {
  }
  private int bitField0_;
  /**
   * Field numbers feed the wire tags, tag = number << 3 | wire type, so field 1 as a
   * length-delimited message gives tag 10.
   */
  public static final int EVENTS_FIELD_NUMBER = 1;
  /**
   * Starts as the shared empty list, which cannot be modified; every write goes through
   * ensureEventsIsMutable first.
   */
  private Internal.ProtobufList<FullEvent> events_ =
      emptyProtobufList();
  @Override
  public List<FullEvent> getEventsList() {
    // Returns the backing list itself rather than a copy; on a built or parsed message that list
    // has been frozen, so callers cannot change it.
    return events_;
  }
  /**
   * The same list viewed through the OrBuilder type, which compiles because FullEvent is a
   * FullEventOrBuilder.
   */
  public List<? extends FullEventOrBuilder>
      getEventsOrBuilderList() {
    return events_;
  }
  @Override
  public int getEventsCount() {
    return events_.size();
  }
  @Override
  public FullEvent getEvents(int index) {
    // An index outside 0 to count minus 1 throws IndexOutOfBoundsException, as List.get does.
    return events_.get(index);
  }
  public FullEventOrBuilder getEventsOrBuilder(
      int index) {
    return events_.get(index);
  }
  /**
   * Swaps a frozen list, either the shared empty default or one frozen by MAKE_IMMUTABLE, for a
   * modifiable copy, so a write never lands on a list that another message may share.
   */
  private void ensureEventsIsMutable() {
    if (!events_.isModifiable()) {
      events_ =
          GeneratedMessageLite.mutableCopy(events_);
     }
  }

  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  private void setEvents(
      int index, FullEvent value) {
    // Rejected before the list is copied, so a null value leaves the message unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEventsIsMutable();
    events_.set(index, value);
  }
  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  private void setEvents(
      int index, FullEvent.Builder builderForValue) {
    ensureEventsIsMutable();
    // The builder is built at call time, so later changes to builderForValue do not reach this
    // list.
    events_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  private void addEvents(FullEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEventsIsMutable();
    events_.add(value);
  }
  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  private void addEvents(
      int index, FullEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEventsIsMutable();
    // The index may equal the current size, which appends; any larger index makes List.add throw.
    events_.add(index, value);
  }
  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  private void addEvents(
      FullEvent.Builder builderForValue) {
    ensureEventsIsMutable();
    events_.add(builderForValue.build());
  }
  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  private void addEvents(
      int index, FullEvent.Builder builderForValue) {
    ensureEventsIsMutable();
    events_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  private void addAllEvents(
      Iterable<? extends FullEvent> values) {
    ensureEventsIsMutable();
    // Appends each element of values in iteration order after the existing events.
    AbstractMessageLite.addAll(
        values, events_);
  }
  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  private void clearEvents() {
    // Assigns the shared empty list instead of clearing in place, so no copy is made and a frozen
    // list is never touched.
    events_ = emptyProtobufList();
  }
  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  private void removeEvents(int index) {
    ensureEventsIsMutable();
    events_.remove(index);
  }

  public static final int PAGE_FIELD_NUMBER = 100;
  private int page_;
  /**
   * <code>int32 page = 100;</code>
   */
  @Override
  public int getPage() {
    return page_;
  }
  /**
   * <code>int32 page = 100;</code>
   */
  private void setPage(int value) {
    
    // A proto3 scalar with no presence tracking: setting 0 is the same as clearing, and writeTo
    // will then omit the field.
    page_ = value;
  }
  /**
   * <code>int32 page = 100;</code>
   */
  private void clearPage() {
    
    page_ = 0;
  }

  public static final int PER_PAGE_FIELD_NUMBER = 101;
  private int perPage_;
  /**
   * <code>int32 per_page = 101;</code>
   */
  @Override
  public int getPerPage() {
    return perPage_;
  }
  /**
   * <code>int32 per_page = 101;</code>
   */
  private void setPerPage(int value) {
    
    // As with page, a value of 0 is indistinguishable from never having been set.
    perPage_ = value;
  }
  /**
   * <code>int32 per_page = 101;</code>
   */
  private void clearPerPage() {
    
    perPage_ = 0;
  }

  public static final int MORE_FIELD_NUMBER = 102;
  private boolean more_;
  /**
   * <code>bool more = 102;</code>
   */
  @Override
  public boolean getMore() {
    return more_;
  }
  /**
   * <code>bool more = 102;</code>
   */
  private void setMore(boolean value) {
    
    more_ = value;
  }
  /**
   * <code>bool more = 102;</code>
   */
  private void clearMore() {
    
    more_ = false;
  }

  /**
   * Writes fields in field-number order. Each event goes out as its own length-delimited record
   * with tag 10, and zero or false scalars are skipped, so a reader sees an unset page and page 0
   * alike.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    for (int i = 0; i < events_.size(); i++) {
      output.writeMessage(1, events_.get(i));
    }
    if (page_ != 0) {
      output.writeInt32(100, page_);
    }
    if (perPage_ != 0) {
      output.writeInt32(101, perPage_);
    }
    if (more_ != false) {
      output.writeBool(102, more_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation, after which the stored total is
    // returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < events_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, events_.get(i));
    }
    if (page_ != 0) {
      // Example: page_ = 3 costs 3 bytes, two for the varint tag 800 (above 127) and one for the
      // value 3.
      size += CodedOutputStream
        .computeInt32Size(100, page_);
    }
    if (perPage_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(101, perPage_);
    }
    if (more_ != false) {
      // Example: more_ = true costs 3 bytes, two for tag 816 and one for the value; false adds
      // nothing.
      size += CodedOutputStream
        .computeBoolSize(102, more_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetEventsResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload parses into a new instance via MERGE_FROM_STREAM and throws
    // InvalidProtocolBufferException on malformed input.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetEventsResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetEventsResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetEventsResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetEventsResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetEventsResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetEventsResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetEventsResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetEventsResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetEventsResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default; the first setter call copies it before writing, so the
    // default itself never changes.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetEventsResponse prototype) {
    // Starting from the empty default, mergeFrom appends prototype's events and takes each of its
    // non-zero scalars.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetEventsResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetEventsResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetEventsResponse)
      GetEventsResponseOrBuilder {
    // Construct using GetEventsResponse.newBuilder()
    private Builder() {
      // The wrapped instance begins as the default; copyOnWrite in each setter replaces it with a
      // private copy while it is still shared.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>repeated .FullEvent events = 1;</code>
     */
    @Override
    public List<FullEvent> getEventsList() {
      // Wrapped read-only, so every change must go through the builder setters, which call
      // copyOnWrite first.
      return Collections.unmodifiableList(
          instance.getEventsList());
    }
    /**
     * <code>repeated .FullEvent events = 1;</code>
     */
    @Override
    public int getEventsCount() {
      return instance.getEventsCount();
    }/**
     * <code>repeated .FullEvent events = 1;</code>
     */
    @Override
    public FullEvent getEvents(int index) {
      return instance.getEvents(index);
    }
    /**
     * <code>repeated .FullEvent events = 1;</code>
     */
    public Builder setEvents(
        int index, FullEvent value) {
      // copyOnWrite must run before the instance call, or the write would land on DEFAULT_INSTANCE
      // or on a message already returned by build().
      copyOnWrite();
      instance.setEvents(index, value);
      return this;
    }
    /**
     * <code>repeated .FullEvent events = 1;</code>
     */
    public Builder setEvents(
        int index, FullEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setEvents(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .FullEvent events = 1;</code>
     */
    public Builder addEvents(FullEvent value) {
      copyOnWrite();
      instance.addEvents(value);
      return this;
    }
    /**
     * <code>repeated .FullEvent events = 1;</code>
     */
    public Builder addEvents(
        int index, FullEvent value) {
      copyOnWrite();
      instance.addEvents(index, value);
      return this;
    }
    /**
     * <code>repeated .FullEvent events = 1;</code>
     */
    public Builder addEvents(
        FullEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addEvents(builderForValue);
      return this;
    }
    /**
     * <code>repeated .FullEvent events = 1;</code>
     */
    public Builder addEvents(
        int index, FullEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addEvents(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .FullEvent events = 1;</code>
     */
    public Builder addAllEvents(
        Iterable<? extends FullEvent> values) {
      copyOnWrite();
      instance.addAllEvents(values);
      return this;
    }
    /**
     * <code>repeated .FullEvent events = 1;</code>
     */
    public Builder clearEvents() {
      copyOnWrite();
      instance.clearEvents();
      return this;
    }
    /**
     * <code>repeated .FullEvent events = 1;</code>
     */
    public Builder removeEvents(int index) {
      copyOnWrite();
      instance.removeEvents(index);
      return this;
    }

    /**
     * <code>int32 page = 100;</code>
     */
    @Override
    public int getPage() {
      return instance.getPage();
    }
    /**
     * <code>int32 page = 100;</code>
     */
    public Builder setPage(int value) {
      copyOnWrite();
      instance.setPage(value);
      return this;
    }
    /**
     * <code>int32 page = 100;</code>
     */
    public Builder clearPage() {
      copyOnWrite();
      instance.clearPage();
      return this;
    }

    /**
     * <code>int32 per_page = 101;</code>
     */
    @Override
    public int getPerPage() {
      return instance.getPerPage();
    }
    /**
     * <code>int32 per_page = 101;</code>
     */
    public Builder setPerPage(int value) {
      copyOnWrite();
      instance.setPerPage(value);
      return this;
    }
    /**
     * <code>int32 per_page = 101;</code>
     */
    public Builder clearPerPage() {
      copyOnWrite();
      instance.clearPerPage();
      return this;
    }

    /**
     * <code>bool more = 102;</code>
     */
    @Override
    public boolean getMore() {
      return instance.getMore();
    }
    /**
     * <code>bool more = 102;</code>
     */
    public Builder setMore(boolean value) {
      copyOnWrite();
      instance.setMore(value);
      return this;
    }
    /**
     * <code>bool more = 102;</code>
     */
    public Builder clearMore() {
      copyOnWrite();
      instance.clearMore();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetEventsResponse)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The single entry point that the GeneratedMessageLite base calls to create, freeze, merge,
    // parse and look up the parser for this type.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetEventsResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, since the scalar fields change only through the private
        // setters.
        events_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetEventsResponse other = (GetEventsResponse) arg1;
        // With the merge visitor, lists are concatenated and a scalar takes other's value only
        // when that value is non-zero: merging page 2 into page 5 gives 2, while merging page 0
        // keeps 5.
        events_ = visitor.visitList(events_, other.events_);
        page_ = visitor.visitInt(page_ != 0, page_,
            other.page_ != 0, other.page_);
        perPage_ = visitor.visitInt(perPage_ != 0, perPage_,
            other.perPage_ != 0, other.perPage_);
        more_ = visitor.visitBoolean(more_, more_,
            other.more_ != false, other.more_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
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
                // Unknown tags are skipped; skipField returns false on an end-group tag, which
                // also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); each occurrence appends one
              // FullEvent, so repeated entries build up in stream order.
              case 10: {
                if (!events_.isModifiable()) {
                  events_ =
                      GeneratedMessageLite.mutableCopy(events_);
                }
                events_.add(
                    input.readMessage(FullEvent.parser(), extensionRegistry));
                break;
              }
              // 800 = 100 << 3 with wire type 0 (varint); a later occurrence of the field
              // overwrites an earlier one.
              case 800: {

                page_ = input.readInt32();
                break;
              }
              // 808 = 101 << 3 with wire type 0, for per_page.
              case 808: {

                perPage_ = input.readInt32();
                break;
              }
              // 816 = 102 << 3 with wire type 0, for more.
              case 816: {

                more_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as RuntimeException, carrying the partly filled instance through
          // setUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are first turned into InvalidProtocolBufferException, so callers
          // see one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A successful MERGE_FROM_STREAM falls through to here; the parsed data stays in this
        // instance, and the returned default is ignored.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class; PARSER is volatile, so a thread that skips the lock
        // still sees a fully built parser.
        if (PARSER == null) {    synchronized (GetEventsResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetEventsResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetEventsResponse)
  private static final GetEventsResponse DEFAULT_INSTANCE;
  static {
    // Frozen at class load so its empty list can be the shared starting point for every builder
    // and parse.
    DEFAULT_INSTANCE = new GetEventsResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetEventsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetEventsResponse> PARSER;

  public static Parser<GetEventsResponse> parser() {
    // Goes through GET_PARSER, so every caller shares the one lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
