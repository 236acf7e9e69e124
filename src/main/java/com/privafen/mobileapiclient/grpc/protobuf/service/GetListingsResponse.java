/*
 * Holds a response message with a repeated list of Listing messages (field 1) and an optional
 * Deals message (field 2), built on the protobuf lite runtime. A built instance is not changed
 * afterwards; every change goes through the nested Builder, which calls copyOnWrite and then one
 * of the private mutators on its own instance. Parsing enters through the static parseFrom
 * overloads, which hand the shared frozen DEFAULT_INSTANCE to the runtime. The runtime then drives
 * dynamicMethod to create a mutable instance, read tags into it and freeze it. writeTo and
 * getSerializedSize emit and measure the same fields in the same order.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

public  final class GetListingsResponse extends
    com.google.protobuf.GeneratedMessageLite<
        GetListingsResponse, GetListingsResponse.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  /**
   * Starts the list as the shared empty list, which rejects changes, so the first mutator call
   * must copy it.
   */
  private GetListingsResponse() {
    listings_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int LISTINGS_FIELD_NUMBER = 1;
  /**
   * Never null once constructed: clearListings resets it to the empty list rather than to null.
   */
  private com.google.protobuf.Internal.ProtobufList<com.privafen.mobileapiclient.grpc.protobuf.model.Listing> listings_;
  /**
   * <code>repeated .Listing listings = 1;</code>
   */
  public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.Listing> getListingsList() {
    // Returns the backing list itself; once MAKE_IMMUTABLE has frozen the message, this list
    // rejects changes.
    return listings_;
  }
  /**
   * <code>repeated .Listing listings = 1;</code>
   */
  public java.util.List<? extends com.privafen.mobileapiclient.grpc.protobuf.model.ListingOrBuilder> 
      getListingsOrBuilderList() {
    return listings_;
  }
  /**
   * <code>repeated .Listing listings = 1;</code>
   */
  public int getListingsCount() {
    return listings_.size();
  }
  /**
   * <code>repeated .Listing listings = 1;</code>
   */
  public com.privafen.mobileapiclient.grpc.protobuf.model.Listing getListings(int index) {
    return listings_.get(index);
  }
  /**
   * <code>repeated .Listing listings = 1;</code>
   */
  public com.privafen.mobileapiclient.grpc.protobuf.model.ListingOrBuilder getListingsOrBuilder(
      int index) {
    return listings_.get(index);
  }
  /**
   * Every list mutator calls this first. The empty list from the constructor or from clear, and a
   * list frozen by MAKE_IMMUTABLE, are not modifiable, so they are swapped for a modifiable copy
   * before any set, add or remove.
   */
  private void ensureListingsIsMutable() {
    if (!listings_.isModifiable()) {
      listings_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(listings_);
     }
  }

  private void setListings(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.Listing value) {
    // Null elements are rejected up front so the list never holds null; the builder-taking
    // overloads take their value from build() instead.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListingsIsMutable();
    // The index must lie in 0..size-1, as for List.set.
    listings_.set(index, value);
  }
  private void setListings(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.Listing.Builder builderForValue) {
    ensureListingsIsMutable();
    listings_.set(index, builderForValue.build());
  }
  private void addListings(com.privafen.mobileapiclient.grpc.protobuf.model.Listing value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListingsIsMutable();
    listings_.add(value);
  }
  private void addListings(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.Listing value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListingsIsMutable();
    // Inserts at index (0..size) and shifts later elements up; for example, adding at 1 to [a, b]
    // gives [a, value, b].
    listings_.add(index, value);
  }
  private void addListings(
      com.privafen.mobileapiclient.grpc.protobuf.model.Listing.Builder builderForValue) {
    ensureListingsIsMutable();
    listings_.add(builderForValue.build());
  }
  private void addListings(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.Listing.Builder builderForValue) {
    ensureListingsIsMutable();
    listings_.add(index, builderForValue.build());
  }
  private void addAllListings(
      java.lang.Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.Listing> values) {
    ensureListingsIsMutable();
    // Appends each element of values to the end of the list, in iteration order.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, listings_);
  }
  private void clearListings() {
    // Replaces the list instead of emptying it in place, so a list obtained earlier keeps its
    // contents.
    listings_ = emptyProtobufList();
  }
  private void removeListings(int index) {
    ensureListingsIsMutable();
    listings_.remove(index);
  }

  public static final int DEALS_FIELD_NUMBER = 2;
  private Deals deals_;
  /**
   * <code>optional .Deals deals = 2;</code>
   */
  public boolean hasDeals() {
    // Presence is tracked by null, not by a bit, so an explicitly set default Deals still counts
    // as present.
    return deals_ != null;
  }
  /**
   * <code>optional .Deals deals = 2;</code>
   */
  public Deals getDeals() {
    // Never returns null: an unset field reads as the shared default Deals.
    return deals_ == null ? Deals.getDefaultInstance() : deals_;
  }
  private void setDeals(Deals value) {
    if (value == null) {
      throw new NullPointerException();
    }
    deals_ = value;

    }
  private void setDeals(
      Deals.Builder builderForValue) {
    deals_ = builderForValue.build();

  }
  /**
   * When a non-default Deals is already present, the two are merged field by field; otherwise
   * value simply replaces it. For example, with nothing set, mergeDeals(d) stores d itself; with
   * d1 set, the result is d1 with d's set fields layered on via Deals.newBuilder(d1).mergeFrom(d).
   */
  private void mergeDeals(Deals value) {
    if (deals_ != null &&
        deals_ != Deals.getDefaultInstance()) {
      deals_ =
        Deals.newBuilder(deals_).mergeFrom(value).buildPartial();
    } else {
      deals_ = value;
    }

  }
  /**
   * Setting null makes hasDeals false and makes getDeals fall back to the default.
   */
  private void clearDeals() {  deals_ = null;

  }

  /**
   * Writes every listing under field 1 in list order, then writes deals under field 2 only when it
   * is present; an empty list writes nothing for field 1.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    for (int i = 0; i < listings_.size(); i++) {
      output.writeMessage(1, listings_.get(i));
    }
    if (deals_ != null) {
      output.writeMessage(2, getDeals());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the size is first computed; caching works because a
    // built message does not change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < listings_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the nested message bytes, so the
      // total matches what writeTo emits.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, listings_.get(i));
    }
    if (deals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getDeals());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as the template;
   * malformed input raises InvalidProtocolBufferException.
   */
  public static GetListingsResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetListingsResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetListingsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetListingsResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetListingsResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetListingsResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can share one stream.
   */
  public static GetListingsResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetListingsResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetListingsResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetListingsResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from a builder over the frozen default instance; copyOnWrite gives it a private copy
    // on the first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetListingsResponse prototype) {
    // Merges the prototype's fields onto the empty default, so the builder starts as a copy of
    // prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before touching instance, so a message already returned by
   * build() is not changed by later builder calls.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetListingsResponse, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.service.GetListingsResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.Listing> getListingsList() {
      // Wrapped as read-only so callers cannot change the instance list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getListingsList());
    }
    public int getListingsCount() {
      return instance.getListingsCount();
    }
    public com.privafen.mobileapiclient.grpc.protobuf.model.Listing getListings(int index) {
      return instance.getListings(index);
    }
    public Builder setListings(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.Listing value) {
      copyOnWrite();
      instance.setListings(index, value);
      return this;
    }
    public Builder setListings(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.Listing.Builder builderForValue) {
      copyOnWrite();
      instance.setListings(index, builderForValue);
      return this;
    }
    public Builder addListings(com.privafen.mobileapiclient.grpc.protobuf.model.Listing value) {
      copyOnWrite();
      instance.addListings(value);
      return this;
    }
    public Builder addListings(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.Listing value) {
      copyOnWrite();
      instance.addListings(index, value);
      return this;
    }
    public Builder addListings(
        com.privafen.mobileapiclient.grpc.protobuf.model.Listing.Builder builderForValue) {
      copyOnWrite();
      instance.addListings(builderForValue);
      return this;
    }
    public Builder addListings(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.Listing.Builder builderForValue) {
      copyOnWrite();
      instance.addListings(index, builderForValue);
      return this;
    }
    public Builder addAllListings(
        java.lang.Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.Listing> values) {
      copyOnWrite();
      instance.addAllListings(values);
      return this;
    }
    public Builder clearListings() {
      copyOnWrite();
      instance.clearListings();
      return this;
    }
    public Builder removeListings(int index) {
      copyOnWrite();
      instance.removeListings(index);
      return this;
    }

    public boolean hasDeals() {
      return instance.hasDeals();
    }
    public Deals getDeals() {
      return instance.getDeals();
    }
    public Builder setDeals(Deals value) {
      copyOnWrite();
      instance.setDeals(value);
      return this;
    }
    public Builder setDeals(
        Deals.Builder builderForValue) {
      copyOnWrite();
      instance.setDeals(builderForValue);
      return this;
    }
    public Builder mergeDeals(Deals value) {
      copyOnWrite();
      instance.mergeDeals(value);
      return this;
    }
    public Builder clearDeals() {
      copyOnWrite();
      instance.clearDeals();
      return this;
    }
  }
  /**
   * The lite runtime uses this single entry point for per-message work, chosen by method. arg0 and
   * arg1 carry either the visitor and the other message, or the input stream and the extension
   * registry.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetListingsResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so the built message rejects changes through its getters; deals_ is a
        // separate message and is not touched here.
        listings_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetListingsResponse other = (GetListingsResponse) arg1;
        // Under the merge visitor, visitList appends the other message's listings and visitMessage
        // merges its deals; the bit-field OR applies only when merging.
        listings_= visitor.visitList(listings_, other.listings_);
        deals_ = visitor.visitMessage(deals_, other.deals_);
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
            // A tag is (field number << 3) | wire type. So 10 is field 1 and 18 is field 2, both
            // length-delimited, and 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and discarded; skipField returns false on an
                // end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // The list may still be the shared empty list, so it is copied before the first
                // add.
                if (!listings_.isModifiable()) {
                  listings_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(listings_);
                }
                listings_.add(
                    input.readMessage(com.privafen.mobileapiclient.grpc.protobuf.model.Listing.parser(), extensionRegistry));
                break;
              }
              case 18: {
                // If deals arrives more than once, the new copy is merged onto the earlier one
                // instead of replacing it; for example, two occurrences that set different fields
                // yield one Deals with both set.
                Deals.Builder subBuilder = null;
                if (deals_ != null) {
                  subBuilder = deals_.toBuilder();
                }
                deals_ = input.readMessage(Deals.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(deals_);
                  deals_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached as the unfinished message, and the error is
          // wrapped in a RuntimeException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The parse case has no return, so once its read loop ends, control falls through here and
      // returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the volatile PARSER makes the parser built inside the lock
        // visible to threads that skip the lock.
        if (PARSER == null) {    synchronized (GetListingsResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetListingsResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method value this class does not handle.
    throw new UnsupportedOperationException();
  }


  private static final GetListingsResponse DEFAULT_INSTANCE;
  static {
    // Built and frozen once at class load; it backs getDefaultInstance, every newBuilder call and
    // every parse.
    DEFAULT_INSTANCE = new GetListingsResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetListingsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetListingsResponse> PARSER;

  public static com.google.protobuf.Parser<GetListingsResponse> parser() {
    // getParserForType reaches the GET_PARSER case, so this returns the lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
