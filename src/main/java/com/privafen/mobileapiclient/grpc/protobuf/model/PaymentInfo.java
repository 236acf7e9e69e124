/*
 * Holds a payment choice as two wire fields, a card id string and a payment method enum number,
 * and converts it to and from the protocol buffer wire format. Outside code cannot change an
 * instance, because the setters are private and run only through Builder. Builder copies its
 * working instance before the first change. The base class drives parsing, merging and parser
 * lookup through dynamicMethod, with the frozen DEFAULT_INSTANCE from the static block as
 * prototype. Fields equal to their defaults are left off the wire, so an empty message serializes
 * to zero bytes.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public  final class PaymentInfo extends
    com.google.protobuf.GeneratedMessageLite<
        PaymentInfo, PaymentInfo.Builder> implements
    PaymentInfoOrBuilder {
  /**
   * Starts cardId_ at the empty string rather than null; paymentMethod_ starts at 0 by Java
   * default.
   */
  private PaymentInfo() {
    cardId_ = "";
  }
  public static final int CARD_ID_FIELD_NUMBER = 1;
  private String cardId_;
  /**
   * <code>optional string card_id = 1;</code>
   */
  @Override
  public String getCardId() {
    return cardId_;
  }
  /**
   * <code>optional string card_id = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCardIdBytes() {
    // Encodes the string again on every call instead of caching bytes; for example "ab" yields a
    // 2-byte ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(cardId_);
  }
  /**
   * Rejects null so that cardId_ stays non-null for the isEmpty calls in writeTo,
   * getSerializedSize and VISIT.
   */
  private void setCardId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    cardId_ = value;
  }
  private void clearCardId() {

    // Resets to the default instance's value, the empty string, which writeTo then omits.
    cardId_ = getDefaultInstance().getCardId();
  }
  private void setCardIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Refuses bytes that are not valid UTF-8 before decoding, so the stored string re-encodes to
    // the same bytes.
    checkByteStringIsUtf8(value);
    cardId_ = value.toStringUtf8();

  }

  public static final int PAYMENT_METHOD_FIELD_NUMBER = 2;
  private int paymentMethod_;
  /**
   * <code>optional .PaymentMethod payment_method = 2;</code>
   */
  @Override
  public int getPaymentMethodValue() {
    return paymentMethod_;
  }
  /**
   * <code>optional .PaymentMethod payment_method = 2;</code>
   */
  @Override
  public PaymentMethod getPaymentMethod() {
    // forNumber returns null for an undefined number, and that null is mapped to UNRECOGNIZED. For
    // example, a parsed 99 with no matching constant reads as UNRECOGNIZED here, while
    // getPaymentMethodValue still returns 99 and writeTo writes 99 back out.
    PaymentMethod result = PaymentMethod.forNumber(paymentMethod_);
    return result == null ? PaymentMethod.UNRECOGNIZED : result;
  }
  /**
   * Stores any int unchecked, so enum numbers unknown to PaymentMethod can be set and kept.
   */
  private void setPaymentMethodValue(int value) {
    paymentMethod_ = value;
  }
  private void setPaymentMethod(PaymentMethod value) {
    if (value == null) {
      throw new NullPointerException();
    }

    paymentMethod_ = value.getNumber();
  }
  private void clearPaymentMethod() {

    // 0 is the raw default that VISIT also treats as not set.
    paymentMethod_ = 0;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty card id, or a method equal to UNKNOWN_PAYMENT_METHOD's number, adds no bytes.
    if (!cardId_.isEmpty()) {
      output.writeString(1, getCardId());
    }
    if (paymentMethod_ != PaymentMethod.UNKNOWN_PAYMENT_METHOD.getNumber()) {
      output.writeEnum(2, paymentMethod_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; later calls return the cached
    // total.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!cardId_.isEmpty()) {
      // Counts one tag byte, a length varint and the UTF-8 bytes; for example "abc" costs 1 + 1 +
      // 3 = 5 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getCardId());
    }
    if (paymentMethod_ != PaymentMethod.UNKNOWN_PAYMENT_METHOD.getNumber()) {
      // Counts one tag byte plus the enum number as a varint; for example number 2 costs 2 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, paymentMethod_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes the input and DEFAULT_INSTANCE to the base class, which reads
   * the fields in the MERGE_FROM_STREAM case below.
   */
  public static PaymentInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PaymentInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PaymentInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PaymentInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes as one message, so several messages
   * can follow each other in one stream.
   */
  public static PaymentInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PaymentInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PaymentInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PaymentInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PaymentInfo prototype) {
    // Starts from the empty default and merges prototype in through VISIT, so only the fields that
    // are non-default in prototype are copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each setter calls copyOnWrite before changing instance, so a message already returned by build
   * is not altered afterwards. Each setter returns this for chaining.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PaymentInfo, Builder> implements
      PaymentInfoOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.PaymentInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getCardId() {
      return instance.getCardId();
    }
    @Override
    public com.google.protobuf.ByteString
        getCardIdBytes() {
      return instance.getCardIdBytes();
    }
    public Builder setCardId(
        String value) {
      copyOnWrite();
      instance.setCardId(value);
      return this;
    }
    public Builder clearCardId() {
      copyOnWrite();
      instance.clearCardId();
      return this;
    }
    public Builder setCardIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCardIdBytes(value);
      return this;
    }

    @Override
    public int getPaymentMethodValue() {
      return instance.getPaymentMethodValue();
    }
    public Builder setPaymentMethodValue(int value) {
      copyOnWrite();
      instance.setPaymentMethodValue(value);
      return this;
    }
    @Override
    public PaymentMethod getPaymentMethod() {
      return instance.getPaymentMethod();
    }
    public Builder setPaymentMethod(PaymentMethod value) {
      copyOnWrite();
      instance.setPaymentMethod(value);
      return this;
    }
    public Builder clearPaymentMethod() {
      copyOnWrite();
      instance.clearPaymentMethod();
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
        return new PaymentInfo();
      }
      case IS_INITIALIZED: {
        // With no required fields to check, this case returns a non-null value unconditionally,
        // which the base class reads as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or message fields, so nothing needs freezing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PaymentInfo other = (PaymentInfo) arg1;
        // The visitor chooses each result from both values and their is-set flags. During a merge,
        // a non-empty or non-zero field in other replaces this one: merging method 2 over 1 gives
        // 2, while merging 0 over 1 keeps 1.
        cardId_ = visitor.visitString(!cardId_.isEmpty(), cardId_,
            !other.cardId_.isEmpty(), other.cardId_);
        paymentMethod_ = visitor.visitInt(paymentMethod_ != 0, paymentMethod_,
            other.paymentMethod_ != 0, other.paymentMethod_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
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
            // A tag is the field number times 8 plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, and 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are discarded; skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Fails on invalid UTF-8 instead of storing a damaged string; when the tag
                // repeats, the later value overwrites the earlier one.
                String s = input.readStringRequireUtf8();

                cardId_ = s;
                break;
              }
              case 16: {
                int rawValue = input.readEnum();

                // Kept as the raw number, without checking it against PaymentMethod.
                paymentMethod_ = rawValue;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so a parse error leaves wrapped in a
          // RuntimeException, with this partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return statement, so after its loop it falls through to this case
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile read skips locking once the parser exists, and the class lock makes
        // concurrent first callers share one parser.
        if (PARSER == null) {    synchronized (PaymentInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<PaymentInfo>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke value that the cases above do not handle.
    throw new UnsupportedOperationException();
  }


  private static final PaymentInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PaymentInfo();
    // Freezes the shared prototype that the parsers, newBuilder and clearCardId read from.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PaymentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PaymentInfo> PARSER;

  public static com.google.protobuf.Parser<PaymentInfo> parser() {
    // Goes through the GET_PARSER case, so it returns the one lazily built parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
