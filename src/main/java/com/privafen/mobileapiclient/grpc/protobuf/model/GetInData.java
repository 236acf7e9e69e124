/*
 * Defines a protobuf-lite message with no fields: it always serializes to zero bytes, and parsing
 * reads and discards every field it meets. The static parseFrom overloads pass the frozen
 * DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to create instances and to run the
 * MERGE_FROM_STREAM loop. Builder adds no setters, so any built or parsed GetInData carries the
 * same content as the default instance.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public  final class GetInData extends
    com.google.protobuf.GeneratedMessageLite<
        GetInData, GetInData.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private GetInData() {
  }

  /**
   * No fields, so nothing is written and the encoded form is empty.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
  }

  @Override
  public int getSerializedSize() {
    // Works out to 0 every time, yet is still cached through memoizedSerializedSize just as in
    // messages that have fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Any well-formed input parses, because every field is skipped; broken framing still raises
   * InvalidProtocolBufferException.
   */
  public static GetInData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetInData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetInData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetInData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetInData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetInData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Consumes the varint length prefix and that many bytes, leaving the stream just past this
   * message even though its content is dropped.
   */
  public static GetInData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetInData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetInData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetInData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * prototype carries no field values, so the builder matches the default.
   */
  public static Builder newBuilder(GetInData prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Keeps build and merge from the runtime builder and adds no setters.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetInData, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.GetInData.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetInData();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // No lists or nested messages to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // No fields to visit; the merge-visitor check has an empty body and this is returned
      // unchanged.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetInData other = (GetInData) arg1;
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      // Loops until readTag gives 0 at end of input or skipField meets an end-group tag, dropping
      // each field it skips.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partial message and rethrows unchecked; other IOExceptions are wrapped
          // the same way below.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by falling through from a stream parse that ends without an exception.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates the single parser once, under the class lock.
        if (PARSER == null) {    synchronized (GetInData.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetInData>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Frozen in the static block; every parse and builder starts from this instance.
   */
  private static final GetInData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetInData();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetInData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetInData> PARSER;

  /**
   * Goes through getParserForType to the GET_PARSER branch above.
   */
  public static com.google.protobuf.Parser<GetInData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
