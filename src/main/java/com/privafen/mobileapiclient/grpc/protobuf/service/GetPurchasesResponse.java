/*
 * Holds an ordered list of Purchase messages as field 1 and converts it to and from the protocol
 * buffer wire format using the lite runtime. Built messages are not changed afterwards. All edits
 * go through Builder, which copies its working instance before each change and then calls the
 * private mutators here; most of those first make the list modifiable. Parsing fills a fresh
 * instance in dynamicMethod's MERGE_FROM_STREAM case, and serialization walks the same list in
 * order. The static DEFAULT_INSTANCE is the starting point for builders, parsers and the empty
 * message.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

public  final class GetPurchasesResponse extends
    com.google.protobuf.GeneratedMessageLite<
        GetPurchasesResponse, GetPurchasesResponse.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private GetPurchasesResponse() {
    purchases_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int PURCHASES_FIELD_NUMBER = 1;
  /**
   * Starts as the shared empty list and is frozen by MAKE_IMMUTABLE, so it must not be modified
   * without first passing an isModifiable check such as ensurePurchasesIsMutable.
   */
  private com.google.protobuf.Internal.ProtobufList<com.privafen.mobileapiclient.grpc.protobuf.model.Purchase> purchases_;
  /**
   * <code>repeated .Purchase purchases = 1;</code>
   */
  public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.Purchase> getPurchasesList() {
    // Returns the backing list itself, not a copy; on a built message that list is frozen, so
    // callers cannot change the message through it.
    return purchases_;
  }
  /**
   * <code>repeated .Purchase purchases = 1;</code>
   */
  public java.util.List<? extends com.privafen.mobileapiclient.grpc.protobuf.model.PurchaseOrBuilder> 
      getPurchasesOrBuilderList() {
    return purchases_;
  }
  /**
   * <code>repeated .Purchase purchases = 1;</code>
   */
  public int getPurchasesCount() {
    return purchases_.size();
  }
  /**
   * <code>repeated .Purchase purchases = 1;</code>
   */
  public com.privafen.mobileapiclient.grpc.protobuf.model.Purchase getPurchases(int index) {
    // An index outside 0 to getPurchasesCount() minus 1 fails in the list's own bounds check.
    return purchases_.get(index);
  }
  /**
   * <code>repeated .Purchase purchases = 1;</code>
   */
  public com.privafen.mobileapiclient.grpc.protobuf.model.PurchaseOrBuilder getPurchasesOrBuilder(
      int index) {
    return purchases_.get(index);
  }
  /**
   * Replaces a frozen or shared list with a modifiable copy, so edits never reach a list the
   * default instance or another message may still hold; each set, add and remove method below
   * calls it before touching purchases_.
   */
  private void ensurePurchasesIsMutable() {
    if (!purchases_.isModifiable()) {
      purchases_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(purchases_);
     }
  }

  private void setPurchases(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.Purchase value) {
    // A null element is rejected before the list is copied or touched, so a failed call leaves the
    // field as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePurchasesIsMutable();
    purchases_.set(index, value);
  }
  private void setPurchases(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.Purchase.Builder builderForValue) {
    ensurePurchasesIsMutable();
    // The builder is built at the time of the call, so later edits to builderForValue do not
    // change the stored element.
    purchases_.set(index, builderForValue.build());
  }
  private void addPurchases(com.privafen.mobileapiclient.grpc.protobuf.model.Purchase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePurchasesIsMutable();
    purchases_.add(value);
  }
  private void addPurchases(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.Purchase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePurchasesIsMutable();
    purchases_.add(index, value);
  }
  private void addPurchases(
      com.privafen.mobileapiclient.grpc.protobuf.model.Purchase.Builder builderForValue) {
    ensurePurchasesIsMutable();
    purchases_.add(builderForValue.build());
  }
  private void addPurchases(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.Purchase.Builder builderForValue) {
    ensurePurchasesIsMutable();
    purchases_.add(index, builderForValue.build());
  }
  private void addAllPurchases(
      java.lang.Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.Purchase> values) {
    ensurePurchasesIsMutable();
    // Appends the values in iteration order after the existing elements.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, purchases_);
  }
  private void clearPurchases() {
    // Points at the shared empty list instead of clearing in place, so a list that may be shared
    // is never emptied; the next add copies it through ensurePurchasesIsMutable.
    purchases_ = emptyProtobufList();
  }
  private void removePurchases(int index) {
    // Later elements shift down by one: with three purchases, removing index 0 moves the former
    // index 1 to index 0 and leaves a count of 2.
    ensurePurchasesIsMutable();
    purchases_.remove(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each element becomes its own length-delimited field 1 record in list order; an empty list
    // writes no bytes.
    for (int i = 0; i < purchases_.size(); i++) {
      output.writeMessage(1, purchases_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; caching is sound only because a
    // built message's list no longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < purchases_.size(); i++) {
      // Each element costs a tag byte, a length prefix and its own encoded size; two purchases of
      // 5 bytes each give (1 + 1 + 5) * 2 = 14 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, purchases_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload hands the input to the library with
   * DEFAULT_INSTANCE as prototype, which ends in MERGE_FROM_STREAM below; the delimited forms
   * first read a varint length prefix.
   */
  public static GetPurchasesResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPurchasesResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPurchasesResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPurchasesResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPurchasesResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPurchasesResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPurchasesResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPurchasesResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPurchasesResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPurchasesResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetPurchasesResponse prototype) {
    // Merges the prototype into a fresh builder, so the builder starts with the same purchases in
    // the same order.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite first, so messages already returned by build() never see later
   * edits, then forwards to the matching private method on the working instance.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetPurchasesResponse, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.service.GetPurchasesResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.Purchase> getPurchasesList() {
      // Wrapped as unmodifiable because the working instance's list may be modifiable and must
      // change only through the builder methods.
      return java.util.Collections.unmodifiableList(
          instance.getPurchasesList());
    }
    public int getPurchasesCount() {
      return instance.getPurchasesCount();
    }
    public com.privafen.mobileapiclient.grpc.protobuf.model.Purchase getPurchases(int index) {
      return instance.getPurchases(index);
    }
    public Builder setPurchases(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.Purchase value) {
      copyOnWrite();
      instance.setPurchases(index, value);
      return this;
    }
    public Builder setPurchases(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.Purchase.Builder builderForValue) {
      copyOnWrite();
      instance.setPurchases(index, builderForValue);
      return this;
    }
    public Builder addPurchases(com.privafen.mobileapiclient.grpc.protobuf.model.Purchase value) {
      copyOnWrite();
      instance.addPurchases(value);
      return this;
    }
    public Builder addPurchases(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.Purchase value) {
      copyOnWrite();
      instance.addPurchases(index, value);
      return this;
    }
    public Builder addPurchases(
        com.privafen.mobileapiclient.grpc.protobuf.model.Purchase.Builder builderForValue) {
      copyOnWrite();
      instance.addPurchases(builderForValue);
      return this;
    }
    public Builder addPurchases(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.Purchase.Builder builderForValue) {
      copyOnWrite();
      instance.addPurchases(index, builderForValue);
      return this;
    }
    public Builder addAllPurchases(
        java.lang.Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.Purchase> values) {
      copyOnWrite();
      instance.addAllPurchases(values);
      return this;
    }
    public Builder clearPurchases() {
      copyOnWrite();
      instance.clearPurchases();
      return this;
    }
    public Builder removePurchases(int index) {
      copyOnWrite();
      instance.removePurchases(index);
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
        return new GetPurchasesResponse();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized; with no required fields this holds for every
        // instance.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so later set, add or remove calls on it throw, which lets a built
        // message be shared without being changed.
        purchases_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetPurchasesResponse other = (GetPurchasesResponse) arg1;
        // With the merge visitor, the other message's purchases are appended after this one's, so
        // merging lists of 2 and 3 elements gives 5.
        purchases_= visitor.visitList(purchases_, other.purchases_);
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
                if (!purchases_.isModifiable()) {
                  purchases_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(purchases_);
                }
                // Each field 1 record is appended, so repeated records accumulate in the order
                // they appear in the input.
                purchases_.add(
                    input.readMessage(com.privafen.mobileapiclient.grpc.protobuf.model.Purchase.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Rethrown unchecked, with the partly filled message attached, because dynamicMethod
          // declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are turned into InvalidProtocolBufferException with the same text, so
          // callers see one exception type.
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
        if (PARSER == null) {    synchronized (GetPurchasesResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetPurchasesResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetPurchasesResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetPurchasesResponse();
    // The default instance's list is frozen, so any builder or parser that starts from it must
    // copy before adding.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetPurchasesResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetPurchasesResponse> PARSER;

  public static com.google.protobuf.Parser<GetPurchasesResponse> parser() {
    // Goes through dynamicMethod's GET_PARSER case, so every caller shares the single lazily
    // created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
