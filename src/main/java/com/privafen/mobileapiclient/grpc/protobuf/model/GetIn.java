/*
 * Holds one protobuf-lite message of six fields and converts it to and from the wire format. The
 * fields are an image URL, reveal hours, a repeated int list of lots, an optional nested Price, a
 * percent discount and a delivery type. The message's own setters are private, so values change
 * only through Builder, which calls copyOnWrite and then the matching private setter on its held
 * instance. writeTo and getSerializedSize leave out fields at their default. Parsing enters
 * through the static parseFrom methods and runs in the MERGE_FROM_STREAM branch of dynamicMethod.
 * A frozen DEFAULT_INSTANCE, built in the static block, is the prototype every builder and parser
 * starts from.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public  final class GetIn extends
    com.google.protobuf.GeneratedMessageLite<
        GetIn, GetIn.Builder> implements
    GetInOrBuilder {
  /**
   * Strings start as "" and lots as the empty list, so getters never return null and writeTo can
   * call isEmpty on a fresh instance.
   */
  private GetIn() {
    imageUrl_ = "";
    lots_ = emptyIntList();
  }
  private int bitField0_;
  public static final int IMAGE_URL_FIELD_NUMBER = 1;
  /**
   * Never null: the constructor sets "", both setters reject null, clearImageUrl restores the
   * default's "", and the parser stores only strings it has read.
   */
  private String imageUrl_;
  /**
   * <code>optional string image_url = 1;</code>
   */
  @Override
  public String getImageUrl() {
    return imageUrl_;
  }
  /**
   * <code>optional string image_url = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getImageUrlBytes() {
    // UTF-8 encodes into a fresh ByteString on every call; nothing is cached, so repeated calls
    // repeat the encoding.
    return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
  }
  /**
   * Private, and reached only through Builder.setImageUrl, which has already called copyOnWrite.
   */
  private void setImageUrl(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    imageUrl_ = value;
  }
  private void clearImageUrl() {

    // Reads the frozen default's value, which its constructor set to "", so a cleared URL is left
    // out by writeTo.
    imageUrl_ = getDefaultInstance().getImageUrl();
  }
  private void setImageUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on bytes that aren't valid UTF-8 before imageUrl_ is touched, so a rejected value
    // leaves the old URL in place.
    checkByteStringIsUtf8(value);
    imageUrl_ = value.toStringUtf8();

  }

  public static final int REVEAL_HOURS_FIELD_NUMBER = 2;
  /**
   * Zero doubles as unset: writeTo and getSerializedSize skip it, so setting 0 and clearing
   * produce the same bytes.
   */
  private int revealHours_;
  /**
   * <code>optional int32 reveal_hours = 2;</code>
   */
  @Override
  public int getRevealHours() {
    return revealHours_;
  }
  private void setRevealHours(int value) {

    revealHours_ = value;
  }
  private void clearRevealHours() {

    revealHours_ = 0;
  }

  public static final int LOTS_FIELD_NUMBER = 3;
  /**
   * Either frozen (the list from emptyIntList or one frozen by MAKE_IMMUTABLE) or a private
   * mutable copy; the setters and the parser check isModifiable and swap in a mutableCopy before
   * writing.
   */
  private com.google.protobuf.Internal.IntList lots_;
  /**
   * <code>repeated int32 lots = 3;</code>
   */
  @Override
  public java.util.List<java.lang.Integer>
      getLotsList() {
    // Returns the live list, not a copy; once MAKE_IMMUTABLE has run it rejects changes, and
    // Builder wraps it in an unmodifiable view.
    return lots_;
  }
  /**
   * <code>repeated int32 lots = 3;</code>
   */
  @Override
  public int getLotsCount() {
    return lots_.size();
  }
  /**
   * <code>repeated int32 lots = 3;</code>
   */
  @Override
  public int getLots(int index) {
    // index must lie in 0..getLotsCount()-1.
    return lots_.getInt(index);
  }
  /**
   * Replaces a frozen list with a mutable copy before the first write, so a frozen list itself is
   * never written to.
   */
  private void ensureLotsIsMutable() {
    if (!lots_.isModifiable()) {
      lots_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(lots_);
     }
  }
  private void setLots(
      int index, int value) {
    ensureLotsIsMutable();
    // setInt replaces an existing position only; index must already be below getLotsCount().
    lots_.setInt(index, value);
  }
  private void addLots(int value) {
    ensureLotsIsMutable();
    lots_.addInt(value);
  }
  private void addAllLots(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureLotsIsMutable();
    // Appends each value in order after the current elements.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, lots_);
  }
  private void clearLots() {
    // Assigns a new empty list rather than clearing in place, which also works when lots_ is
    // frozen.
    lots_ = emptyIntList();
  }

  public static final int PRICE_FIELD_NUMBER = 4;
  /**
   * Null means absent: hasPrice tests for null, getPrice substitutes Price's default, and writeTo
   * emits field 4 only when it is non-null.
   */
  private Price price_;
  /**
   * <code>optional .Price price = 4;</code>
   */
  @Override
  public boolean hasPrice() {
    return price_ != null;
  }
  /**
   * <code>optional .Price price = 4;</code>
   */
  @Override
  public Price getPrice() {
    // Never returns null; an absent price reads as Price.getDefaultInstance(), so only hasPrice
    // tells absent from an empty Price.
    return price_ == null ? Price.getDefaultInstance() : price_;
  }
  private void setPrice(Price value) {
    if (value == null) {
      throw new NullPointerException();
    }
    price_ = value;

    }
  private void setPrice(
      Price.Builder builderForValue) {
    price_ = builderForValue.build();

  }
  /**
   * When a non-default price is already set, value's set fields are laid over a copy of it and
   * built with buildPartial, so fields value leaves unset keep the existing price's values.
   * Otherwise value replaces it outright.
   */
  private void mergePrice(Price value) {
    if (price_ != null &&
        price_ != Price.getDefaultInstance()) {
      price_ =
        Price.newBuilder(price_).mergeFrom(value).buildPartial();
    } else {
      price_ = value;
    }

  }
  /**
   * Back to null, so hasPrice becomes false and field 4 is no longer written.
   */
  private void clearPrice() {  price_ = null;

  }

  public static final int PERCENT_DISCOUNT_FIELD_NUMBER = 5;
  /**
   * Stored as given with no range check; 0 is left out of the output just like revealHours_.
   */
  private int percentDiscount_;
  /**
   * <code>optional int32 percent_discount = 5;</code>
   */
  @Override
  public int getPercentDiscount() {
    return percentDiscount_;
  }
  private void setPercentDiscount(int value) {

    percentDiscount_ = value;
  }
  private void clearPercentDiscount() {

    percentDiscount_ = 0;
  }

  public static final int DELIVERY_TYPE_FIELD_NUMBER = 6;
  /**
   * Raw enum number, kept even when DeliveryType has no constant for it, so such a value read by
   * the parser is written back unchanged.
   */
  private int deliveryType_;
  /**
   * <code>optional .DeliveryType delivery_type = 6;</code>
   */
  @Override
  public int getDeliveryTypeValue() {
    return deliveryType_;
  }
  /**
   * <code>optional .DeliveryType delivery_type = 6;</code>
   */
  @Override
  public DeliveryType getDeliveryType() {
    // A number with no constant makes forNumber yield null; that case is reported as UNRECOGNIZED,
    // while getDeliveryTypeValue still returns the raw number.
    DeliveryType result = DeliveryType.forNumber(deliveryType_);
    return result == null ? DeliveryType.UNRECOGNIZED : result;
  }
  /**
   * No check: any int is accepted, including numbers with no DeliveryType constant.
   */
  private void setDeliveryTypeValue(int value) {
    deliveryType_ = value;
  }
  private void setDeliveryType(DeliveryType value) {
    if (value == null) {
      throw new NullPointerException();
    }

    deliveryType_ = value.getNumber();
  }
  private void clearDeliveryType() {

    deliveryType_ = 0;
  }

  /**
   * Writes fields in field-number order and must emit exactly what getSerializedSize counts, so a
   * change to either method needs the same change in the other.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!imageUrl_.isEmpty()) {
      output.writeString(1, getImageUrl());
    }
    if (revealHours_ != 0) {
      output.writeInt32(2, revealHours_);
    }
    // Lots go out unpacked, as one tag 24 plus a varint per element, even though the parser also
    // accepts the packed form.
    for (int i = 0; i < lots_.size(); i++) {
      output.writeInt32(3, lots_.getInt(i));
    }
    if (price_ != null) {
      output.writeMessage(4, getPrice());
    }
    if (percentDiscount_ != 0) {
      output.writeInt32(5, percentDiscount_);
    }
    if (deliveryType_ != DeliveryType.UNKNOWN_DELIVERY_TYPE.getNumber()) {
      output.writeEnum(6, deliveryType_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; after the first computation the cached value is returned.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!imageUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getImageUrl());
    }
    if (revealHours_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, revealHours_);
    }
    {
      // Each element costs its varint length plus one tag byte, since tag 24 fits in a single
      // byte. For lots [1, 300], 1 takes one byte and 300 takes two, so dataSize is 3 and the
      // block adds 3 + 2 = 5 bytes. A negative int32 takes 10 varint bytes.
      int dataSize = 0;
      for (int i = 0; i < lots_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt32SizeNoTag(lots_.getInt(i));
      }
      size += dataSize;
      size += 1 * getLotsList().size();
    }
    if (price_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getPrice());
    }
    if (percentDiscount_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, percentDiscount_);
    }
    if (deliveryType_ != DeliveryType.UNKNOWN_DELIVERY_TYPE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(6, deliveryType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload hands DEFAULT_INSTANCE to the runtime as the prototype; the reading itself
   * happens in dynamicMethod's MERGE_FROM_STREAM branch.
   */
  public static GetIn parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetIn parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetIn parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetIn parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetIn parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetIn parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can follow each other in one stream.
   */
  public static GetIn parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetIn parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetIn parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetIn parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the frozen default; the builder copies it on its first write.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges prototype into a fresh builder, taking each of its non-default fields and appending its
   * lots.
   */
  public static Builder newBuilder(GetIn prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each setter calls copyOnWrite, delegates to the message's private setter and returns this for
   * chaining; getters read the held instance directly.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetIn, Builder> implements
      GetInOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.GetIn.newBuilder()
    private Builder() {
      // Begins on DEFAULT_INSTANCE; copyOnWrite swaps in a mutable copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getImageUrl() {
      return instance.getImageUrl();
    }
    @Override
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      return instance.getImageUrlBytes();
    }
    public Builder setImageUrl(
        String value) {
      copyOnWrite();
      instance.setImageUrl(value);
      return this;
    }
    public Builder clearImageUrl() {
      copyOnWrite();
      instance.clearImageUrl();
      return this;
    }
    public Builder setImageUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageUrlBytes(value);
      return this;
    }

    @Override
    public int getRevealHours() {
      return instance.getRevealHours();
    }
    public Builder setRevealHours(int value) {
      copyOnWrite();
      instance.setRevealHours(value);
      return this;
    }
    public Builder clearRevealHours() {
      copyOnWrite();
      instance.clearRevealHours();
      return this;
    }

    @Override
    public java.util.List<java.lang.Integer>
        getLotsList() {
      // Wrapped unmodifiable so callers can't change the list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getLotsList());
    }
    @Override
    public int getLotsCount() {
      return instance.getLotsCount();
    }
    @Override
    public int getLots(int index) {
      return instance.getLots(index);
    }
    public Builder setLots(
        int index, int value) {
      copyOnWrite();
      instance.setLots(index, value);
      return this;
    }
    public Builder addLots(int value) {
      copyOnWrite();
      instance.addLots(value);
      return this;
    }
    public Builder addAllLots(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllLots(values);
      return this;
    }
    public Builder clearLots() {
      copyOnWrite();
      instance.clearLots();
      return this;
    }

    @Override
    public boolean hasPrice() {
      return instance.hasPrice();
    }
    @Override
    public Price getPrice() {
      return instance.getPrice();
    }
    public Builder setPrice(Price value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }
    public Builder setPrice(
        Price.Builder builderForValue) {
      copyOnWrite();
      instance.setPrice(builderForValue);
      return this;
    }
    /**
     * Follows GetIn.mergePrice: value is laid over a non-default existing price and otherwise
     * replaces it.
     */
    public Builder mergePrice(Price value) {
      copyOnWrite();
      instance.mergePrice(value);
      return this;
    }
    public Builder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
      return this;
    }

    @Override
    public int getPercentDiscount() {
      return instance.getPercentDiscount();
    }
    public Builder setPercentDiscount(int value) {
      copyOnWrite();
      instance.setPercentDiscount(value);
      return this;
    }
    public Builder clearPercentDiscount() {
      copyOnWrite();
      instance.clearPercentDiscount();
      return this;
    }

    @Override
    public int getDeliveryTypeValue() {
      return instance.getDeliveryTypeValue();
    }
    public Builder setDeliveryTypeValue(int value) {
      copyOnWrite();
      instance.setDeliveryTypeValue(value);
      return this;
    }
    @Override
    public DeliveryType getDeliveryType() {
      return instance.getDeliveryType();
    }
    public Builder setDeliveryType(DeliveryType value) {
      copyOnWrite();
      instance.setDeliveryType(value);
      return this;
    }
    public Builder clearDeliveryType() {
      copyOnWrite();
      instance.clearDeliveryType();
      return this;
    }
  }
  /**
   * Single hook through which the protobuf-lite runtime creates instances and builders, freezes,
   * merges, parses and looks up the parser, with the branch picked by method.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetIn();
      }
      // No required fields to check, so every call gives the same answer, the default instance.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only lots_ is frozen here; the remaining fields are strings, ints and a Price reference.
      case MAKE_IMMUTABLE: {
        lots_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Each scalar is passed with a flag that says whether it is non-default on each side. With
      // the merge visitor, a non-default value in other wins and a default one leaves this side
      // alone. For example, merging an other with revealHours 0 into a message holding 5 keeps 5.
      // Lists are combined by visitIntList and price by visitMessage.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetIn other = (GetIn) arg1;
        imageUrl_ = visitor.visitString(!imageUrl_.isEmpty(), imageUrl_,
            !other.imageUrl_.isEmpty(), other.imageUrl_);
        revealHours_ = visitor.visitInt(revealHours_ != 0, revealHours_,
            other.revealHours_ != 0, other.revealHours_);
        lots_= visitor.visitIntList(lots_, other.lots_);
        price_ = visitor.visitMessage(price_, other.price_);
        percentDiscount_ = visitor.visitInt(percentDiscount_ != 0, percentDiscount_,
            other.percentDiscount_ != 0, other.percentDiscount_);
        deliveryType_ = visitor.visitInt(deliveryType_ != 0, deliveryType_,
            other.deliveryType_ != 0, other.deliveryType_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tag after tag, where each tag is the field number shifted left 3 bits OR'd with the
      // wire type. For example, 10 = (1 << 3) | 2 marks the length-delimited image_url.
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
              // readTag returns 0 when the input is exhausted.
              case 0:
                done = true;
                break;
              // Unknown tags are skipped and not kept, so they are lost on re-serialization;
              // skipField returns false at an end-group tag, which also ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException.
                String s = input.readStringRequireUtf8();

                imageUrl_ = s;
                break;
              }
              // 16 = (2 << 3) | 0, a varint; if the field occurs again, the later value
              // overwrites, so the last one wins.
              case 16: {

                revealHours_ = input.readInt32();
                break;
              }
              // 24 = (3 << 3) | 0: one unpacked lot, appended after any frozen list has been
              // copied.
              case 24: {
                if (!lots_.isModifiable()) {
                  lots_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(lots_);
                }
                lots_.addInt(input.readInt32());
                break;
              }
              // 26 = (3 << 3) | 2: a packed block of lots. pushLimit confines reads to the
              // declared length and popLimit restores the outer limit. The copy happens only for a
              // non-empty block, so an empty block leaves a frozen list in place. For example,
              // length 3 with bytes 01 AC 02 yields 1 and 300.
              case 26: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if (!lots_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  lots_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(lots_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  lots_.addInt(input.readInt32());
                }
                input.popLimit(limit);
                break;
              }
              // 34 = (4 << 3) | 2. A second price occurrence is merged onto the first instead of
              // replacing it, following protobuf's rule for repeated message fields.
              case 34: {
                Price.Builder subBuilder = null;
                if (price_ != null) {
                  subBuilder = price_.toBuilder();
                }
                price_ = input.readMessage(Price.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(price_);
                  price_ = subBuilder.buildPartial();
                }

                break;
              }
              // 40 = (5 << 3) | 0.
              case 40: {

                percentDiscount_ = input.readInt32();
                break;
              }
              // 48 = (6 << 3) | 0; the raw number is stored as read, even when no DeliveryType
              // constant has it.
              case 48: {
                int rawValue = input.readEnum();

                deliveryType_ = rawValue;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partly filled message to the exception and rethrows it unchecked, because
          // dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other IOException is first turned into an InvalidProtocolBufferException carrying
          // the same message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A stream parse that finishes without throwing falls through from the case above into this
      // one and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked locking on the volatile PARSER creates a single parser lazily; once it is
      // set, later calls skip the lock.
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (GetIn.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetIn>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke that has no case above.
    throw new UnsupportedOperationException();
  }


  /**
   * Frozen by makeImmutable in the static block, then shared as the starting point for builders
   * and parsers and as the value of getDefaultInstance.
   */
  private static final GetIn DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetIn();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetIn getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetIn> PARSER;

  /**
   * getParserForType leads to the GET_PARSER branch, so every caller gets the same lazily created
   * parser.
   */
  public static com.google.protobuf.Parser<GetIn> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
