/*
 * Holds a response message with two repeated lists of PerformerInContext messages: performers
 * (field 1) and trending (field 2), on the protobuf lite runtime. The two lists are independent,
 * each with its own mutability check, mutators and wire tag; no code here moves an element from
 * one to the other. The nested Builder changes a private instance only after copyOnWrite, and the
 * runtime calls dynamicMethod to parse, merge and freeze messages. writeTo and getSerializedSize
 * walk performers and then trending, so the encoded form puts all field 1 entries before any field
 * 2 entries.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

public  final class GetPerformersInContextResponse extends
    com.google.protobuf.GeneratedMessageLite<
        GetPerformersInContextResponse, GetPerformersInContextResponse.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  /**
   * Both lists start as the shared empty list, which rejects changes until a mutator swaps in a
   * modifiable copy.
   */
  private GetPerformersInContextResponse() {
    performers_ = emptyProtobufList();
    trending_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int PERFORMERS_FIELD_NUMBER = 1;
  /**
   * Never null once constructed; clearing assigns the empty list again.
   */
  private com.google.protobuf.Internal.ProtobufList<com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext> performers_;
  /**
   * <code>repeated .PerformerInContext performers = 1;</code>
   */
  public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext> getPerformersList() {
    // Exposes the backing list directly; once MAKE_IMMUTABLE has run, it refuses changes.
    return performers_;
  }
  /**
   * <code>repeated .PerformerInContext performers = 1;</code>
   */
  public java.util.List<? extends com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContextOrBuilder> 
      getPerformersOrBuilderList() {
    return performers_;
  }
  /**
   * <code>repeated .PerformerInContext performers = 1;</code>
   */
  public int getPerformersCount() {
    // Zero for a new or cleared message.
    return performers_.size();
  }
  /**
   * <code>repeated .PerformerInContext performers = 1;</code>
   */
  public com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext getPerformers(int index) {
    // Throws for an index outside 0..count-1, as a List does.
    return performers_.get(index);
  }
  /**
   * <code>repeated .PerformerInContext performers = 1;</code>
   */
  public com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContextOrBuilder getPerformersOrBuilder(
      int index) {
    return performers_.get(index);
  }
  /**
   * Guards every performers mutator. The empty list from construction or clear, and the list
   * frozen by MAKE_IMMUTABLE, are replaced by a modifiable copy, so a frozen message's list is
   * never altered in place.
   */
  private void ensurePerformersIsMutable() {
    if (!performers_.isModifiable()) {
      performers_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(performers_);
     }
  }

  private void setPerformers(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
    // Rejects null so the list holds no null entries; the builder-based overloads take their value
    // from build() instead.
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePerformersIsMutable();
    performers_.set(index, value);
  }
  private void setPerformers(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
    ensurePerformersIsMutable();
    // Stores the message built at the moment of the call, not the builder itself.
    performers_.set(index, builderForValue.build());
  }
  private void addPerformers(com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePerformersIsMutable();
    performers_.add(value);
  }
  private void addPerformers(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePerformersIsMutable();
    // Inserts before the element now at index; index may equal the count, which appends. For
    // example, index 2 on a two-element list adds at the end.
    performers_.add(index, value);
  }
  private void addPerformers(
      com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
    ensurePerformersIsMutable();
    performers_.add(builderForValue.build());
  }
  private void addPerformers(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
    ensurePerformersIsMutable();
    performers_.add(index, builderForValue.build());
  }
  private void addAllPerformers(
      java.lang.Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext> values) {
    ensurePerformersIsMutable();
    // Appends the elements of values to the end, in iteration order.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, performers_);
  }
  private void clearPerformers() {
    // Assigns a fresh empty list instead of clearing in place, so a list obtained earlier from
    // getPerformersList keeps its elements.
    performers_ = emptyProtobufList();
  }
  private void removePerformers(int index) {
    ensurePerformersIsMutable();
    // Shifts later elements down by one; for example, removing index 0 from [a, b, c] leaves [b,
    // c].
    performers_.remove(index);
  }

  public static final int TRENDING_FIELD_NUMBER = 2;
  /**
   * Separate from performers_ even though it holds the same element type; nothing here copies
   * between the two.
   */
  private com.google.protobuf.Internal.ProtobufList<com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext> trending_;
  /**
   * <code>repeated .PerformerInContext trending = 2;</code>
   */
  public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext> getTrendingList() {
    // Same backing-list exposure as getPerformersList, and frozen after MAKE_IMMUTABLE in the same
    // way.
    return trending_;
  }
  /**
   * <code>repeated .PerformerInContext trending = 2;</code>
   */
  public java.util.List<? extends com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContextOrBuilder> 
      getTrendingOrBuilderList() {
    return trending_;
  }
  /**
   * <code>repeated .PerformerInContext trending = 2;</code>
   */
  public int getTrendingCount() {
    return trending_.size();
  }
  /**
   * <code>repeated .PerformerInContext trending = 2;</code>
   */
  public com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext getTrending(int index) {
    return trending_.get(index);
  }
  /**
   * <code>repeated .PerformerInContext trending = 2;</code>
   */
  public com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContextOrBuilder getTrendingOrBuilder(
      int index) {
    return trending_.get(index);
  }
  /**
   * Applies the same copy-before-write rule as for performers, checked on its own, so freezing or
   * clearing one list never affects the other.
   */
  private void ensureTrendingIsMutable() {
    if (!trending_.isModifiable()) {
      trending_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(trending_);
     }
  }

  private void setTrending(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
    // Null is rejected before the copy is made, so a failed call leaves the list unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTrendingIsMutable();
    trending_.set(index, value);
  }
  private void setTrending(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
    ensureTrendingIsMutable();
    trending_.set(index, builderForValue.build());
  }
  private void addTrending(com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTrendingIsMutable();
    trending_.add(value);
  }
  private void addTrending(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTrendingIsMutable();
    // The index may range from 0 to the current count; larger values throw.
    trending_.add(index, value);
  }
  private void addTrending(
      com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
    ensureTrendingIsMutable();
    trending_.add(builderForValue.build());
  }
  private void addTrending(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
    ensureTrendingIsMutable();
    trending_.add(index, builderForValue.build());
  }
  private void addAllTrending(
      java.lang.Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext> values) {
    ensureTrendingIsMutable();
    // Each element of values is appended after the existing trending entries.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, trending_);
  }
  private void clearTrending() {
    // Resetting to the shared empty list means the next add must copy again.
    trending_ = emptyProtobufList();
  }
  private void removeTrending(int index) {
    ensureTrendingIsMutable();
    trending_.remove(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Every performer is written under field 1 in list order, then every trending entry under
    // field 2. Empty lists contribute no bytes, so a message with both lists empty serializes to
    // zero bytes.
    for (int i = 0; i < performers_.size(); i++) {
      output.writeMessage(1, performers_.get(i));
    }
    for (int i = 0; i < trending_.size(); i++) {
      output.writeMessage(2, trending_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed; later calls reuse the cached sum because a built
    // message is not changed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < performers_.size(); i++) {
      // Each entry counts its tag, length prefix and body; for example, two performers and one
      // trending entry add three computeMessageSize terms.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, performers_.get(i));
    }
    for (int i = 0; i < trending_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, trending_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template for this
   * message type; bad bytes raise InvalidProtocolBufferException.
   */
  public static GetPerformersInContextResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPerformersInContextResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPerformersInContextResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPerformersInContextResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPerformersInContextResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPerformersInContextResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message bytes, so successive messages can be read from one
   * stream.
   */
  public static GetPerformersInContextResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPerformersInContextResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPerformersInContextResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPerformersInContextResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the frozen default; the builder's first change turns it into a private copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetPerformersInContextResponse prototype) {
    // Merging prototype onto the empty default appends its performers and trending lists, so the
    // builder starts as a copy of prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads go straight to instance. Every change first calls copyOnWrite, so messages built earlier
   * keep their contents, then delegates to the matching private mutator.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetPerformersInContextResponse, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.service.GetPerformersInContextResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext> getPerformersList() {
      // Returned read-only so the builder's list can change only through its own methods, which
      // call copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getPerformersList());
    }
    public int getPerformersCount() {
      return instance.getPerformersCount();
    }
    public com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext getPerformers(int index) {
      return instance.getPerformers(index);
    }
    public Builder setPerformers(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
      copyOnWrite();
      instance.setPerformers(index, value);
      return this;
    }
    public Builder setPerformers(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
      copyOnWrite();
      instance.setPerformers(index, builderForValue);
      return this;
    }
    public Builder addPerformers(com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
      copyOnWrite();
      instance.addPerformers(value);
      return this;
    }
    public Builder addPerformers(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
      copyOnWrite();
      instance.addPerformers(index, value);
      return this;
    }
    public Builder addPerformers(
        com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
      copyOnWrite();
      instance.addPerformers(builderForValue);
      return this;
    }
    public Builder addPerformers(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
      copyOnWrite();
      instance.addPerformers(index, builderForValue);
      return this;
    }
    public Builder addAllPerformers(
        java.lang.Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext> values) {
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

    public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext> getTrendingList() {
      // Read-only for the same reason as getPerformersList.
      return java.util.Collections.unmodifiableList(
          instance.getTrendingList());
    }
    public int getTrendingCount() {
      return instance.getTrendingCount();
    }
    public com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext getTrending(int index) {
      return instance.getTrending(index);
    }
    public Builder setTrending(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
      copyOnWrite();
      instance.setTrending(index, value);
      return this;
    }
    public Builder setTrending(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
      copyOnWrite();
      instance.setTrending(index, builderForValue);
      return this;
    }
    public Builder addTrending(com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
      copyOnWrite();
      instance.addTrending(value);
      return this;
    }
    public Builder addTrending(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext value) {
      copyOnWrite();
      instance.addTrending(index, value);
      return this;
    }
    public Builder addTrending(
        com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
      copyOnWrite();
      instance.addTrending(builderForValue);
      return this;
    }
    public Builder addTrending(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.Builder builderForValue) {
      copyOnWrite();
      instance.addTrending(index, builderForValue);
      return this;
    }
    public Builder addAllTrending(
        java.lang.Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext> values) {
      copyOnWrite();
      instance.addAllTrending(values);
      return this;
    }
    public Builder clearTrending() {
      copyOnWrite();
      instance.clearTrending();
      return this;
    }
    public Builder removeTrending(int index) {
      copyOnWrite();
      instance.removeTrending(index);
      return this;
    }
  }
  /**
   * The lite runtime calls this for construction, freezing, merging, parsing and parser lookup,
   * picked by method; arg0 and arg1 mean different things in each case.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPerformersInContextResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Both lists are frozen here, so neither can be changed through a built message.
        performers_.makeImmutable();
        trending_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetPerformersInContextResponse other = (GetPerformersInContextResponse) arg1;
        // Under the merge visitor, each list gets the other message's entries appended; for
        // example, performers [a] merged with [b] become [a, b].
        performers_= visitor.visitList(performers_, other.performers_);
        trending_= visitor.visitList(trending_, other.trending_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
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
          while (!done) {
            // Tags here are (field << 3) | wire type 2, so 10 is performers and 18 is trending;
            // tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized fields are skipped and dropped; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Copy first, since the list may be the shared empty list or a frozen one.
                if (!performers_.isModifiable()) {
                  performers_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(performers_);
                }
                performers_.add(
                    input.readMessage(com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.parser(), extensionRegistry));
                break;
              }
              case 18: {
                // Entries arrive one per tag and are appended in wire order, so interleaved
                // performers and trending entries still land in their own lists, in order.
                if (!trending_.isModifiable()) {
                  trending_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(trending_);
                }
                trending_.add(
                    input.readMessage(com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception before it is wrapped in a
          // RuntimeException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures become an InvalidProtocolBufferException with the same message text
          // and the partial message attached.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The parse case has no return, so once its loop ends, control falls through here and yields
      // the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates one shared parser; the volatile PARSER and the second null check under
        // the class lock mean only one thread builds it.
        if (PARSER == null) {    synchronized (GetPerformersInContextResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetPerformersInContextResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method value without a case ends here.
    throw new UnsupportedOperationException();
  }


  private static final GetPerformersInContextResponse DEFAULT_INSTANCE;
  static {
    // Created and frozen once when the class loads; parsing, newBuilder and getDefaultInstance all
    // start from it.
    DEFAULT_INSTANCE = new GetPerformersInContextResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetPerformersInContextResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetPerformersInContextResponse> PARSER;

  public static com.google.protobuf.Parser<GetPerformersInContextResponse> parser() {
    // Goes through getParserForType, and so through the GET_PARSER case, returning the same lazily
    // built parser each time.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
