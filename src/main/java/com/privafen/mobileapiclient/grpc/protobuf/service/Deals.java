/*
 * Defines a protobuf-lite message whose only content is a repeated list of GetIn messages stored
 * as field 1. Its mutators are private, so callers change it through Builder, which copies on
 * write and then calls those mutators on its wrapped instance. The static parse methods hand
 * DEFAULT_INSTANCE to GeneratedMessageLite, which calls back into dynamicMethod to create
 * instances, merge stream data and freeze the result. Serialization writes each list element in
 * order, and the computed size is cached in memoizedSerializedSize.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

public final class Deals extends
    com.google.protobuf.GeneratedMessageLite<
        Deals, com.privafen.mobileapiclient.grpc.protobuf.service.Deals.Builder> implements
    com.privafen.mobileapiclient.grpc.protobuf.service.DealsOrBuilder {
  private Deals() {
    // Starts from the shared empty list; ensureGetInsIsMutable swaps in a mutable copy on the
    // first write, so an untouched instance allocates no list of its own.
    getIns_ = emptyProtobufList();
  }
  public static final int GET_INS_FIELD_NUMBER = 1;
  /**
   * Holds elements in wire order; it may be immutable after MAKE_IMMUTABLE or clearGetIns, so
   * every in-place change must first go through ensureGetInsIsMutable.
   */
  private com.google.protobuf.Internal.ProtobufList<com.privafen.mobileapiclient.grpc.protobuf.model.GetIn> getIns_;

  @java.lang.Override
  public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.GetIn> getGetInsList() {
    // Returns the backing list itself; Builder wraps this in an unmodifiable view before exposing
    // it.
    return getIns_;
  }

  public java.util.List<? extends com.privafen.mobileapiclient.grpc.protobuf.model.GetInOrBuilder>
      getGetInsOrBuilderList() {
    // The same list is returned under a wider element type, which compiles only because GetIn is a
    // GetInOrBuilder.
    return getIns_;
  }

  @java.lang.Override
  public int getGetInsCount() {
    return getIns_.size();
  }

  @java.lang.Override
  public com.privafen.mobileapiclient.grpc.protobuf.model.GetIn getGetIns(int index) {
    // The index must be in the range 0 to getGetInsCount() - 1, as in List.get.
    return getIns_.get(index);
  }

  public com.privafen.mobileapiclient.grpc.protobuf.model.GetInOrBuilder getGetInsOrBuilder(
      int index) {
    return getIns_.get(index);
  }
  /**
   * Called first by each in-place mutator; if the list is frozen or is the shared empty one, it is
   * replaced by a modifiable copy so other instances never see the change.
   */
  private void ensureGetInsIsMutable() {
    if (!getIns_.isModifiable()) {
      getIns_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(getIns_);
     }
  }

  private void setGetIns(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.GetIn value) {
    // The null check runs before the copy, so a rejected value leaves the list untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureGetInsIsMutable();
    getIns_.set(index, value);
  }

  private void setGetIns(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.GetIn.Builder builderForValue) {
    ensureGetInsIsMutable();
    // The builder is built here, and the built GetIn is stored rather than the builder.
    getIns_.set(index, builderForValue.build());
  }

  private void addGetIns(com.privafen.mobileapiclient.grpc.protobuf.model.GetIn value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureGetInsIsMutable();
    getIns_.add(value);
  }

  private void addGetIns(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.GetIn value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureGetInsIsMutable();
    getIns_.add(index, value);
  }

  private void addGetIns(
      com.privafen.mobileapiclient.grpc.protobuf.model.GetIn.Builder builderForValue) {
    ensureGetInsIsMutable();
    getIns_.add(builderForValue.build());
  }

  private void addGetIns(
      int index, com.privafen.mobileapiclient.grpc.protobuf.model.GetIn.Builder builderForValue) {
    ensureGetInsIsMutable();
    getIns_.add(index, builderForValue.build());
  }

  private void addAllGetIns(
      java.lang.Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.GetIn> values) {
    ensureGetInsIsMutable();
    // Appends the values in iteration order after the existing elements.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, getIns_);
  }

  private void clearGetIns() {
    // Reassigns the shared empty list instead of clearing in place, so the next mutator makes a
    // fresh copy.
    getIns_ = emptyProtobufList();
  }

  private void removeGetIns(int index) {
    ensureGetInsIsMutable();
    // Later elements shift down by one, so for example removing index 0 from three items leaves
    // indexes 0 and 1.
    getIns_.remove(index);
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Writes every element as its own field-1 record, which keeps list order; an empty list writes
    // zero bytes.
    for (int i = 0; i < getIns_.size(); i++) {
      output.writeMessage(1, getIns_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed; once computed, the cached size is returned on every
    // later call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < getIns_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the element's encoded bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getIns_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.privafen.mobileapiclient.grpc.protobuf.service.Deals parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Malformed input throws InvalidProtocolBufferException; GeneratedMessageLite uses
    // DEFAULT_INSTANCE to obtain a new instance and fill it.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.service.Deals parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.service.Deals parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.service.Deals parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.service.Deals parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.service.Deals parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.service.Deals parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Delimited parsing first reads a varint length and then parses exactly that many bytes as one
    // message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.service.Deals parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.service.Deals parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.service.Deals parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the immutable default; the prototype form then merges the prototype's
    // list into that empty state.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.privafen.mobileapiclient.grpc.protobuf.service.Deals prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before delegating to the private method on instance, so a
   * message that was already built is never altered, and returns this for chaining.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.privafen.mobileapiclient.grpc.protobuf.service.Deals, Builder> implements
      com.privafen.mobileapiclient.grpc.protobuf.service.DealsOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.service.Deals.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.GetIn> getGetInsList() {
      // The read-only wrapper stops callers from changing the list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).getGetInsList());
    }

    @java.lang.Override
    public int getGetInsCount() {
      return ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).getGetInsCount();
    }

    @java.lang.Override
    public com.privafen.mobileapiclient.grpc.protobuf.model.GetIn getGetIns(int index) {
      return ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).getGetIns(index);
    }

    public Builder setGetIns(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.GetIn value) {
      copyOnWrite();
      ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).setGetIns(index, value);
      return this;
    }

    public Builder setGetIns(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.GetIn.Builder builderForValue) {
      copyOnWrite();
      ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).setGetIns(
          index, builderForValue);
      return this;
    }

    public Builder addGetIns(com.privafen.mobileapiclient.grpc.protobuf.model.GetIn value) {
      copyOnWrite();
      ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).addGetIns(value);
      return this;
    }

    public Builder addGetIns(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.GetIn value) {
      copyOnWrite();
      ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).addGetIns(index, value);
      return this;
    }

    public Builder addGetIns(
        com.privafen.mobileapiclient.grpc.protobuf.model.GetIn.Builder builderForValue) {
      copyOnWrite();
      ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).addGetIns(
          builderForValue);
      return this;
    }

    public Builder addGetIns(
        int index, com.privafen.mobileapiclient.grpc.protobuf.model.GetIn.Builder builderForValue) {
      copyOnWrite();
      ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).addGetIns(
          index, builderForValue);
      return this;
    }

    public Builder addAllGetIns(
        java.lang.Iterable<? extends com.privafen.mobileapiclient.grpc.protobuf.model.GetIn> values) {
      copyOnWrite();
      ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).addAllGetIns(
          values);
      return this;
    }

    public Builder clearGetIns() {
      copyOnWrite();
      ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).clearGetIns();
      return this;
    }

    public Builder removeGetIns(int index) {
      copyOnWrite();
      ((com.privafen.mobileapiclient.grpc.protobuf.service.Deals) instance).removeGetIns(index);
      return this;
    }
  }
  /**
   * GeneratedMessageLite routes its generic operations through this switch, passing extra inputs
   * in arg0 and arg1 as each case expects.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.privafen.mobileapiclient.grpc.protobuf.service.Deals();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value with no per-field check, so every instance reports itself as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list; later writes made through a Builder get a copy from
        // ensureGetInsIsMutable.
        getIns_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.privafen.mobileapiclient.grpc.protobuf.service.Deals other = (com.privafen.mobileapiclient.grpc.protobuf.service.Deals) arg1;
        // Lets the visitor combine this list with the other message's list and stores the result.
        getIns_= visitor.visitList(getIns_, other.getIns_);
        MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
       // Reading stops on tag 0, which marks the end of input, or when skipField returns false.
       boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field number 1 shifted left by three bits, combined with wire type 2
              // (length-delimited), that is 1*8+2.
              case 10: {
                 if (!getIns_.isModifiable()) {
                    getIns_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(getIns_);
                 }
                // Each occurrence appends one GetIn, so repeated records accumulate in the order
                // they were read.
                getIns_.add(
                    input.readMessage(com.privafen.mobileapiclient.grpc.protobuf.model.GetIn.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unrecognized fields are consumed and dropped, so they are not written out again
                // by writeTo.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so the parse error is wrapped, carrying
          // the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // Falls through to the final return after the switch.
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, together with the volatile field, creates the
        // parser only once even when threads race.
        if (PARSER == null) {    synchronized (com.privafen.mobileapiclient.grpc.protobuf.service.Deals.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        // Any operation kind not listed here is rejected.
        throw new UnsupportedOperationException();
    }
    // Reached only after MERGE_FROM_STREAM, because every other case returns or throws.
    return DEFAULT_INSTANCE;
  }


  private static final com.privafen.mobileapiclient.grpc.protobuf.service.Deals DEFAULT_INSTANCE;
  static {
    // The default instance is frozen at class load and shared as the starting point for parsing
    // and for builders.
    Deals defaultInstance = new Deals();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static com.privafen.mobileapiclient.grpc.protobuf.service.Deals getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Declared volatile so the lazy initialization in GET_PARSER publishes a fully built parser to
   * other threads.
   */
  private static volatile com.google.protobuf.Parser<Deals> PARSER;

  public static com.google.protobuf.Parser<Deals> parser() {
    // Obtains the parser through the GET_PARSER case of dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
