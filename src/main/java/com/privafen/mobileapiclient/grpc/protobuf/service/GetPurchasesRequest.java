/*
 * Holds a request with two string fields, a user id and a session token, and two int32 paging
 * fields, and converts it to and from the protobuf wire format. Callers set values through the
 * nested Builder, whose copy-on-write setters call the private setters on its working instance,
 * while built messages expose only getters. writeTo and getSerializedSize skip empty strings and
 * zero ints, so default values cost no bytes. Parsing goes through the MERGE_FROM_STREAM case of
 * dynamicMethod, which reads tags until input ends and fills a fresh mutable instance. One frozen
 * default instance backs clears, new builders, parsing and the lazily created parser.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public  final class GetPurchasesRequest extends
        GeneratedMessageLite<GetPurchasesRequest, GetPurchasesRequest.Builder> implements
        GetPurchasesRequestOrBuilder {
  /**
   * Strings start non-null so the isEmpty checks in writeTo, getSerializedSize and VISIT never see
   * null; the int fields start at 0.
   */
  private GetPurchasesRequest() {
    userId_ = "";
    sessionToken_ = "";
  }
  /**
   * Field numbers feed the wire tags: field 1 with length-delimited wire type 2 gives tag (1<<3)|2
   * = 10, which the parse loop matches.
   */
  public static final int USER_ID_FIELD_NUMBER = 1;
  private String userId_;
  /**
   * <code>optional string user_id = 1;</code>
   */
  @Override
  public String getUserId() {
    return userId_;
  }
  /**
   * <code>optional string user_id = 1;</code>
   */
  @Override
  public ByteString
      getUserIdBytes() {
    // Only the String form is stored, so each call encodes a new ByteString from it.
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>optional string user_id = 1;</code>
   */
  private void setUserId(
      String value) {
    // Rejecting null keeps userId_ non-null, which the serializing code relies on when it calls
    // isEmpty.
    if (value == null) {
      throw new NullPointerException();
    }

    userId_ = value;
  }
  /**
   * <code>optional string user_id = 1;</code>
   */
  private void clearUserId() {

    // Resets to the default instance's value, so writeTo omits field 1 again.
    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>optional string user_id = 1;</code>
   */
  private void setUserIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are refused before decoding, the same rule
    // readStringRequireUtf8 applies when parsing.
    checkByteStringIsUtf8(value);

    userId_ = value.toStringUtf8();
  }

  public static final int SESSION_TOKEN_FIELD_NUMBER = 2;
  private String sessionToken_;
  /**
   * <code>optional string session_token = 2;</code>
   */
  @Override
  public String getSessionToken() {
    return sessionToken_;
  }
  /**
   * <code>optional string session_token = 2;</code>
   */
  @Override
  public ByteString
      getSessionTokenBytes() {
    return ByteString.copyFromUtf8(sessionToken_);
  }
  /**
   * <code>optional string session_token = 2;</code>
   */
  private void setSessionToken(
      String value) {
    // Same null rule as setUserId, keeping sessionToken_ non-null for the isEmpty checks.
    if (value == null) {
      throw new NullPointerException();
    }

    sessionToken_ = value;
  }
  /**
   * <code>optional string session_token = 2;</code>
   */
  private void clearSessionToken() {

    sessionToken_ = getDefaultInstance().getSessionToken();
  }
  /**
   * <code>optional string session_token = 2;</code>
   */
  private void setSessionTokenBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

    sessionToken_ = value.toStringUtf8();
  }

  public static final int PAGE_FIELD_NUMBER = 3;
  /**
   * Any int32 is accepted, including negatives; nothing here checks a range.
   */
  private int page_;
  /**
   * <code>optional int32 page = 3;</code>
   */
  @Override
  public int getPage() {
    return page_;
  }
  /**
   * <code>optional int32 page = 3;</code>
   */
  private void setPage(int value) {

    // No validation: a negative page is kept and later encoded as a ten-byte varint.
    page_ = value;
  }
  /**
   * <code>optional int32 page = 3;</code>
   */
  private void clearPage() {

    // Zero is also the omitted-on-write value, so after a round trip a page of 0 cannot be told
    // apart from one never set.
    page_ = 0;
  }

  public static final int PER_PAGE_FIELD_NUMBER = 4;
  private int perPage_;
  /**
   * <code>optional int32 per_page = 4;</code>
   */
  @Override
  public int getPerPage() {
    return perPage_;
  }
  /**
   * <code>optional int32 per_page = 4;</code>
   */
  private void setPerPage(int value) {

    perPage_ = value;
  }
  /**
   * <code>optional int32 per_page = 4;</code>
   */
  private void clearPerPage() {

    perPage_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in ascending field-number order, and empty strings are not written at all.
    if (!userId_.isEmpty()) {
      output.writeString(1, getUserId());
    }
    if (!sessionToken_.isEmpty()) {
      output.writeString(2, getSessionToken());
    }
    // Zero ints are skipped, matching the default the reader falls back to when a tag is absent.
    if (page_ != 0) {
      output.writeInt32(3, page_);
    }
    if (perPage_ != 0) {
      output.writeInt32(4, perPage_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; after the first call the cached total is returned
    // directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!userId_.isEmpty()) {
      // Example: userId "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
      size += CodedOutputStream
        .computeStringSize(1, getUserId());
    }
    if (!sessionToken_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSessionToken());
    }
    if (page_ != 0) {
      // Example: page 5 takes 1 tag byte + 1 varint byte = 2, while page -1 is sign-extended and
      // takes 1 + 10 = 11.
      size += CodedOutputStream
        .computeInt32Size(3, page_);
    }
    if (perPage_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, perPage_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes the default instance as prototype to the base class, which
   * fills a new instance through dynamicMethod.
   */
  public static GetPurchasesRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPurchasesRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPurchasesRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPurchasesRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPurchasesRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPurchasesRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can be
   * read one after another from a single stream.
   */
  public static GetPurchasesRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPurchasesRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPurchasesRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPurchasesRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from a copy of the default instance, so every field begins empty or zero.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetPurchasesRequest prototype) {
    // Merging copies only the prototype's non-empty strings and non-zero ints over the builder's
    // defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a working instance and mutates it through the outer class's private setters.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetPurchasesRequest, Builder> implements
      GetPurchasesRequestOrBuilder {
    // Construct using GetPurchasesRequest.newBuilder()
    private Builder() {
      // The default instance is the prototype the base builder copies its working instance from.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string user_id = 1;</code>
     */
    @Override
    public String getUserId() {
      // Reads go straight to the working instance and never trigger a copy.
      return instance.getUserId();
    }
    /**
     * <code>optional string user_id = 1;</code>
     */
    @Override
    public ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    /**
     * <code>optional string user_id = 1;</code>
     */
    public Builder setUserId(
        String value) {
      // copyOnWrite runs before every mutation so a message already returned from this builder is
      // not changed by later calls.
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * <code>optional string user_id = 1;</code>
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    /**
     * <code>optional string user_id = 1;</code>
     */
    public Builder setUserIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    /**
     * <code>optional string session_token = 2;</code>
     */
    @Override
    public String getSessionToken() {
      return instance.getSessionToken();
    }
    /**
     * <code>optional string session_token = 2;</code>
     */
    @Override
    public ByteString
        getSessionTokenBytes() {
      return instance.getSessionTokenBytes();
    }
    /**
     * <code>optional string session_token = 2;</code>
     */
    public Builder setSessionToken(
        String value) {
      copyOnWrite();
      instance.setSessionToken(value);
      return this;
    }
    /**
     * <code>optional string session_token = 2;</code>
     */
    public Builder clearSessionToken() {
      copyOnWrite();
      instance.clearSessionToken();
      return this;
    }
    /**
     * <code>optional string session_token = 2;</code>
     */
    public Builder setSessionTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSessionTokenBytes(value);
      return this;
    }

    /**
     * <code>optional int32 page = 3;</code>
     */
    @Override
    public int getPage() {
      return instance.getPage();
    }
    /**
     * <code>optional int32 page = 3;</code>
     */
    public Builder setPage(int value) {
      copyOnWrite();
      instance.setPage(value);
      return this;
    }
    /**
     * <code>optional int32 page = 3;</code>
     */
    public Builder clearPage() {
      copyOnWrite();
      instance.clearPage();
      return this;
    }

    /**
     * <code>optional int32 per_page = 4;</code>
     */
    @Override
    public int getPerPage() {
      return instance.getPerPage();
    }
    /**
     * <code>optional int32 per_page = 4;</code>
     */
    public Builder setPerPage(int value) {
      copyOnWrite();
      instance.setPerPage(value);
      return this;
    }
    /**
     * <code>optional int32 per_page = 4;</code>
     */
    public Builder clearPerPage() {
      copyOnWrite();
      instance.clearPerPage();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches the lifecycle operations the base class requests; any operation not listed falls
    // to the exception at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPurchasesRequest();
      }
      case IS_INITIALIZED: {
        // A non-null result signals the message is initialized; with no required fields this case
        // always returns one.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Strings and ints need no freezing, so there is nothing to do here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetPurchasesRequest other = (GetPurchasesRequest) arg1;
        // Each field is marked present when non-empty or non-zero; during a merge, a present value
        // in other replaces this one, so this "u1" merged with other "" keeps "u1".
        userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
            !other.userId_.isEmpty(), other.userId_);
        sessionToken_ = visitor.visitString(!sessionToken_.isEmpty(), sessionToken_,
            !other.sessionToken_.isEmpty(), other.sessionToken_);
        page_ = visitor.visitInt(page_ != 0, page_,
            other.page_ != 0, other.page_);
        perPage_ = visitor.visitInt(perPage_ != 0, perPage_,
            other.perPage_ != 0, other.perPage_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 means the end of input was reached.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped; skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is (1<<3)|2, field 1 length-delimited; if the field appears twice, the last
              // value wins.
              case 10: {
                String s = input.readStringRequireUtf8();

                userId_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                sessionToken_ = s;
                break;
              }
              // Tag 24 is (3<<3)|0, field 3 as a varint; tag 32 is the same for field 4.
              case 24: {

                page_ = input.readInt32();
                break;
              }
              case 32: {

                perPage_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so the error is wrapped with the partly
          // filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O errors are turned into an InvalidProtocolBufferException carrying the same
          // message before wrapping.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After parsing, falls through to return the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking builds the parser once; the volatile field makes the finished
        // parser visible to other threads.
        if (PARSER == null) {
          synchronized (GetPurchasesRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
          return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetPurchasesRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetPurchasesRequest();
    // Frozen so the shared default cannot be changed through any reference to it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetPurchasesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetPurchasesRequest> PARSER;

  public static Parser<GetPurchasesRequest> parser() {
    // getParserForType reaches the GET_PARSER case, so this returns the same lazily created
    // parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
