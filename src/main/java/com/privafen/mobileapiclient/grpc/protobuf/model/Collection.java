/*
 * Holds one collection record as an immutable protocol buffer message: an enum display type, kind
 * and resource, several UTF-8 string fields, an optional nested Results message and a repeated
 * list of display types. Callers change values only through Builder, whose mutators first copy the
 * shared instance and then call the private setters here. writeTo and getSerializedSize walk the
 * fields in field-number order and skip values equal to their defaults. Parsing runs through
 * dynamicMethod's MERGE_FROM_STREAM branch, which reads tags and fills the fields of a fresh
 * mutable instance. DEFAULT_INSTANCE and the lazily built PARSER are shared across the whole
 * process.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

/**
 * Instances are read-only to outside callers because every setter is private; the public mutators
 * live on Builder, which works on its own copy.
 */
public  final class Collection extends
    GeneratedMessageLite<
            Collection, Collection.Builder> implements
        CollectionOrBuilder {
  /**
   * Bit set whose only shown use is being OR-ed with the other message's bits when VISIT runs with
   * the merge visitor.
   */
  private int bitField0_;
  /**
   * Every string starts as "" and the list as an empty list, so no getter returns null; an empty
   * string means the field is absent and is not written.
   */
  private Collection() {
    emoji_ = "";
    id_ = "";
    imageUrl_ = "";
    subtitle_ = "";
    title_ = "";
    slug_ = "";
    displayTypes_ = emptyIntList();
  }

  /**
   * The field number, combined with the wire type, forms the tag that writeTo emits and
   * MERGE_FROM_STREAM switches on.
   */
  public static final int DISPLAY_TYPE_FIELD_NUMBER = 1;
  private int displayType_;
  @java.lang.Override    @java.lang.Deprecated
  @SuppressWarnings("deprecation")
  public int getDisplayTypeValue() {
    // Returns the raw stored number, which may be a value that the DisplayType enum does not
    // define.
    return displayType_;
  }
  @java.lang.Override  @java.lang.Deprecated
  @SuppressWarnings("deprecation")
  public DisplayType getDisplayType() {
    // Unknown numbers map to UNRECOGNIZED, while displayType_ keeps the raw number so it is
    // written back out unchanged.
    DisplayType result = DisplayType.forNumber(displayType_);
    return result == null ? DisplayType.UNRECOGNIZED : result;
  }
  @SuppressWarnings("deprecation")
  private void setDisplayTypeValue(int value) {
    
    displayType_ = value;
  }
  @SuppressWarnings("deprecation")
  private void setDisplayType(DisplayType value) {
    // A null enum is rejected before any change; a valid one is stored as its wire number.
    if (value == null) {
      throw new NullPointerException();
    }
    
    displayType_ = value.getNumber();
  }
  @SuppressWarnings({"ConstantConditions", "deprecation"})
  private void clearDisplayType() {
    
    // Zero is the proto3 default, so VISIT treats this field as unset afterwards.
    displayType_ = 0;
  }

  public static final int EMOJI_FIELD_NUMBER = 2;
  private String emoji_;
  @java.lang.Override
  public String getEmoji() {
    return emoji_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEmojiBytes() {
    // Encodes the string on every call and does not cache the bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(emoji_);
  }
  private void setEmoji(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    emoji_ = value;
  }
  @SuppressWarnings("ConstantConditions")
  private void clearEmoji() {
    
    // Resets to the default instance's value, which the constructor sets to "", so the field is
    // dropped from output.
    emoji_ = getDefaultInstance().getEmoji();
  }
  private void setEmojiBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on invalid UTF-8 before the assignment, so emoji_ keeps its old value when the check
    // fails.
    checkByteStringIsUtf8(value);
    
    emoji_ = value.toStringUtf8();
  }

  public static final int ID_FIELD_NUMBER = 3;
  private String id_;
  @java.lang.Override
  public String getId() {
    return id_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    // Same pattern as the emoji field: the String is the stored form and bytes are made on demand.
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  private void setId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    id_ = value;
  }
  @SuppressWarnings("ConstantConditions")
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects malformed UTF-8 so that id_ only ever holds text that encodes back to the same
    // bytes.
    checkByteStringIsUtf8(value);
    
    id_ = value.toStringUtf8();
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 4;
  private String imageUrl_;
  @java.lang.Override
  public String getImageUrl() {
    return imageUrl_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImageUrlBytes() {
    // Encodes imageUrl_ as UTF-8 each time it is called.
    return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
  }
  private void setImageUrl(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    imageUrl_ = value;
  }
  @SuppressWarnings("ConstantConditions")
  private void clearImageUrl() {
    
    imageUrl_ = getDefaultInstance().getImageUrl();
  }
  private void setImageUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the assignment, so a failing call leaves imageUrl_ unchanged.
    checkByteStringIsUtf8(value);
    
    imageUrl_ = value.toStringUtf8();
  }

  public static final int SUBTITLE_FIELD_NUMBER = 5;
  private String subtitle_;
  @java.lang.Override
  public String getSubtitle() {
    return subtitle_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSubtitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subtitle_);
  }
  private void setSubtitle(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    subtitle_ = value;
  }
  @SuppressWarnings("ConstantConditions")
  private void clearSubtitle() {
    
    // Resets to "", which writeTo treats as absent.
    subtitle_ = getDefaultInstance().getSubtitle();
  }
  private void setSubtitleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    subtitle_ = value.toStringUtf8();
  }

  public static final int TITLE_FIELD_NUMBER = 6;
  private String title_;
  @java.lang.Override
  public String getTitle() {
    return title_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  private void setTitle(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    title_ = value;
  }
  @SuppressWarnings("ConstantConditions")
  private void clearTitle() {
    
    // Resets to "", so field 6 is no longer written.
    title_ = getDefaultInstance().getTitle();
  }
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    title_ = value.toStringUtf8();
  }

  public static final int RESOURCE_FIELD_NUMBER = 7;
  private int resource_;
  @java.lang.Override
  public int getResourceValue() {
    // Raw number; the enum form comes from getResource.
    return resource_;
  }
  @java.lang.Override
  public Resource getResource() {
    // Unknown numbers come back as UNRECOGNIZED, but resource_ keeps the raw number.
    Resource result = Resource.forNumber(resource_);
    return result == null ? Resource.UNRECOGNIZED : result;
  }
  private void setResourceValue(int value) {
    
    // No range check, so any int round-trips through serialization.
    resource_ = value;
  }
  private void setResource(Resource value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    resource_ = value.getNumber();
  }
  @SuppressWarnings({"ConstantConditions", "deprecation"})
  private void clearResource() {
    
    resource_ = 0;
  }

  public static final int KIND_FIELD_NUMBER = 8;
  private int kind_;
  @java.lang.Override    @java.lang.Deprecated
  @SuppressWarnings("deprecation")
  public int getKindValue() {
    return kind_;
  }
  @java.lang.Override  @java.lang.Deprecated
  @SuppressWarnings("deprecation")
  public Kind getKind() {
    Kind result = Kind.forNumber(kind_);
    return result == null ? Kind.UNRECOGNIZED : result;
  }
  @SuppressWarnings("deprecation")
  private void setKindValue(int value) {
    
    // Accepts any int, including numbers that Kind does not define.
    kind_ = value;
  }
  @SuppressWarnings("deprecation")
  private void setKind(Kind value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    kind_ = value.getNumber();
  }
  @SuppressWarnings({"ConstantConditions", "deprecation"})
  private void clearKind() {
    
    kind_ = 0;
  }

  public static final int RESULTS_FIELD_NUMBER = 9;
  /**
   * Null means the sub-message is absent; this is the only field here whose presence is tracked
   * apart from its value.
   */
  private Results results_;
  @java.lang.Override
  public boolean hasResults() {
    // Tells "never set" apart from "set to an empty Results", which getResults alone cannot do.
    return results_ != null;
  }
  @java.lang.Override
  public Results getResults() {
    // Never returns null: an absent sub-message reads as Results' default instance.
    return results_ == null ? Results.getDefaultInstance() : results_;
  }
  private void setResults(Results value) {
    if (value == null) {
      throw new NullPointerException();
    }
    results_ = value;
    
  }
  private void setResults(
      Results.Builder builderForValue) {
    // The builder is built at the time of the call, and results_ holds the message that build
    // returns.
    results_ = builderForValue.build();
    
  }
  @SuppressWarnings("ConstantConditions")
  private void mergeResults(Results value) {
    // When a real value is already present, the incoming value is merged field by field onto it;
    // for example, an existing Results with one field set, merged with a value that sets another
    // field, keeps both fields.
    if (results_ != null &&
        results_ != Results.getDefaultInstance()) {
      results_ =
        Results.newBuilder(results_).mergeFrom(value).buildPartial();
    } else {
      // With nothing present, or only the shared default, the incoming message is stored as it is.
      results_ = value;
    }
    
  }
  /**
   * Setting null makes hasResults false and keeps field 9 out of the output.
   */
  private void clearResults() {  results_ = null;
    
  }

  public static final int SLUG_FIELD_NUMBER = 10;
  private String slug_;
  @java.lang.Override
  public String getSlug() {
    return slug_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSlugBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(slug_);
  }
  private void setSlug(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    slug_ = value;
  }
  @SuppressWarnings("ConstantConditions")
  private void clearSlug() {
    
    // Resets to "", so field 10 is skipped by writeTo.
    slug_ = getDefaultInstance().getSlug();
  }
  private void setSlugBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    slug_ = value.toStringUtf8();
  }

  public static final int DISPLAY_TYPES_FIELD_NUMBER = 11;
  /**
   * Holds raw enum numbers instead of enum objects, so unknown values survive parsing and
   * serialization.
   */
  private com.google.protobuf.Internal.IntList displayTypes_;
  /**
   * Converts each raw number on read; a number that DisplayType does not know becomes
   * UNRECOGNIZED.
   */
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      Integer, DisplayType> displayTypes_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              Integer, DisplayType>() {
            @Override
            public DisplayType convert(Integer from) {
              DisplayType result = DisplayType.forNumber(from);
              return result == null ? DisplayType.UNRECOGNIZED : result;
            }
          };
  @java.lang.Override
  public List<DisplayType> getDisplayTypesList() {
    // Returns a live view over displayTypes_ that converts elements as they are read; nothing is
    // copied.
    return new com.google.protobuf.Internal.ListAdapter<Integer, DisplayType>(displayTypes_, displayTypes_converter_);
  }
  @java.lang.Override
  public int getDisplayTypesCount() {
    return displayTypes_.size();
  }
  @java.lang.Override
  public DisplayType getDisplayTypes(int index) {
    // Throws IndexOutOfBounds for an index outside 0..count-1, the same as the underlying list.
    return displayTypes_converter_.convert(displayTypes_.getInt(index));
  }
  @java.lang.Override
  public List<Integer>
  getDisplayTypesValueList() {
    // Returns the internal list itself, with raw numbers, without wrapping it.
    return displayTypes_;
  }
  @java.lang.Override
  public int getDisplayTypesValue(int index) {
    return displayTypes_.getInt(index);
  }
  /**
   * The list may be unmodifiable (the empty list set at construction, or one frozen by
   * MAKE_IMMUTABLE), so every mutator swaps in a mutable copy first.
   */
  private void ensureDisplayTypesIsMutable() {
    if (!displayTypes_.isModifiable()) {
      displayTypes_ =
          GeneratedMessageLite.mutableCopy(displayTypes_);
     }
  }
  @SuppressWarnings("ConstantConditions")
  private void setDisplayTypes(
      int index, DisplayType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The null check comes before the copy, so a rejected call leaves the list unchanged.
    ensureDisplayTypesIsMutable();
    displayTypes_.setInt(index, value.getNumber());
  }
  @SuppressWarnings("ConstantConditions")
  private void addDisplayTypes(DisplayType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureDisplayTypesIsMutable();
    displayTypes_.addInt(value.getNumber());
  }
  /**
   * A null element throws when getNumber is called, after the earlier elements have already been
   * appended.
   */
  private void addAllDisplayTypes(
      Iterable<? extends DisplayType> values) {
    ensureDisplayTypesIsMutable();
    for (DisplayType value : values) {
      displayTypes_.addInt(value.getNumber());
    }
  }
  private void clearDisplayTypes() {
    // Replaces the list rather than emptying it in place, so a list shared with another instance
    // is left alone.
    displayTypes_ = emptyIntList();
  }
  private void setDisplayTypesValue(
      int index, int value) {
    ensureDisplayTypesIsMutable();
    // Stores the raw number without checking it against DisplayType.
    displayTypes_.setInt(index, value);
  }
  private void addDisplayTypesValue(int value) {
    ensureDisplayTypesIsMutable();
    displayTypes_.addInt(value);
  }
  private void addAllDisplayTypesValue(
      Iterable<Integer> values) {
    ensureDisplayTypesIsMutable();
    for (int value : values) {
      displayTypes_.addInt(value);
    }
  }

  /**
   * Emits fields in ascending field-number order and leaves out any value equal to its default, so
   * an all-default message writes zero bytes.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Memoizes the serialized size before writing.
    getSerializedSize();
    // The enum is written only when it differs from DEFAULT's number.
    if (displayType_ != DisplayType.DEFAULT.getNumber()) {
      output.writeEnum(1, displayType_);
    }
    if (!emoji_.isEmpty()) {
      output.writeString(2, getEmoji());
    }
    if (!id_.isEmpty()) {
      output.writeString(3, getId());
    }
    if (!imageUrl_.isEmpty()) {
      output.writeString(4, getImageUrl());
    }
    if (!subtitle_.isEmpty()) {
      output.writeString(5, getSubtitle());
    }
    if (!title_.isEmpty()) {
      output.writeString(6, getTitle());
    }
    if (resource_ != Resource.UNKNOWN_RESOURCE.getNumber()) {
      output.writeEnum(7, resource_);
    }
    // For this field the skipped value is Kind.BACKEND's number.
    if (kind_ != Kind.BACKEND.getNumber()) {
      output.writeEnum(8, kind_);
    }
    // Presence, not content, decides: a set but empty Results is still written as tag 9 with
    // length 0.
    if (results_ != null) {
      output.writeMessage(9, getResults());
    }
    if (!slug_.isEmpty()) {
      output.writeString(10, getSlug());
    }
    // Unpacked form: each element gets its own tag, so three display types produce three
    // tag-and-varint pairs.
    for (int i = 0; i < displayTypes_.size(); i++) {
      output.writeEnum(11, displayTypes_.getInt(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks "not computed yet"; after the first run the stored size is reused, which holds
    // because the instance no longer changes once shared.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here must match writeTo exactly, or the memoized size would disagree with the
    // bytes actually written.
    if (displayType_ != DisplayType.DEFAULT.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, displayType_);
    }
    if (!emoji_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getEmoji());
    }
    if (!id_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getId());
    }
    if (!imageUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getImageUrl());
    }
    if (!subtitle_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getSubtitle());
    }
    if (!title_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getTitle());
    }
    if (resource_ != Resource.UNKNOWN_RESOURCE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(7, resource_);
    }
    if (kind_ != Kind.BACKEND.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(8, kind_);
    }
    if (results_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getResults());
    }
    if (!slug_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(10, getSlug());
    }
    {
      // Sums the varint size of each value; for example, values 1, 2 and 300 take 1+1+2 = 4 bytes,
      // and a negative value takes 10.
      int dataSize = 0;
      for (int i = 0; i < displayTypes_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeEnumSizeNoTag(displayTypes_.getInt(i));
      }
      // With the per-element tags added below, the three-value example comes to 4 + 3 = 7 bytes
      // for field 11.
      size += dataSize;
      // One tag byte per unpacked display type entry.
      size += 1 * displayTypes_.size();
    }
    // Cached so that writeTo's call to getSerializedSize and later size queries do no extra work.
    memoizedSerializedSize = size;
    return size;
  }

  public static Collection parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands off to the library using DEFAULT_INSTANCE as the template;
    // malformed input raises InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Collection parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Collection parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Collection parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Collection parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Collection parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Collection parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Collection parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Collection parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Collection parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so every field begins at its default value.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Collection prototype) {
    // Copies the prototype's non-default fields onto a fresh builder; the prototype itself is not
    // changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite and then the message's private setter on instance, returning
   * this so calls can be chained; getters read instance directly.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Collection, Builder> implements
      CollectionOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.Collection.newBuilder()
    private Builder() {
      // Starts out pointing at DEFAULT_INSTANCE; the first mutation copies it before any change is
      // made.
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override    @java.lang.Deprecated
    @SuppressWarnings("deprecation")
    public int getDisplayTypeValue() {
      return instance.getDisplayTypeValue();
    }
    @Deprecated
    public Builder setDisplayTypeValue(int value) {
      // copyOnWrite must come first, so the shared default instance or an already built message is
      // never changed.
      copyOnWrite();
      instance.setDisplayTypeValue(value);
      return this;
    }
    @java.lang.Override    @java.lang.Deprecated
    @SuppressWarnings("deprecation")
    public DisplayType getDisplayType() {
      return instance.getDisplayType();
    }
    @Deprecated
    public Builder setDisplayType(DisplayType value) {
      copyOnWrite();
      instance.setDisplayType(value);
      return this;
    }
    @Deprecated
    public Builder clearDisplayType() {
      copyOnWrite();
      instance.clearDisplayType();
      return this;
    }

    @java.lang.Override
    public String getEmoji() {
      return instance.getEmoji();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEmojiBytes() {
      return instance.getEmojiBytes();
    }
    public Builder setEmoji(
        String value) {
      copyOnWrite();
      instance.setEmoji(value);
      return this;
    }
    public Builder clearEmoji() {
      copyOnWrite();
      instance.clearEmoji();
      return this;
    }
    public Builder setEmojiBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEmojiBytes(value);
      return this;
    }

    @java.lang.Override
    public String getId() {
      return instance.getId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    @java.lang.Override
    public String getImageUrl() {
      return instance.getImageUrl();
    }
    @java.lang.Override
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

    @java.lang.Override
    public String getSubtitle() {
      return instance.getSubtitle();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubtitleBytes() {
      return instance.getSubtitleBytes();
    }
    public Builder setSubtitle(
        String value) {
      copyOnWrite();
      instance.setSubtitle(value);
      return this;
    }
    public Builder clearSubtitle() {
      copyOnWrite();
      instance.clearSubtitle();
      return this;
    }
    public Builder setSubtitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubtitleBytes(value);
      return this;
    }

    @java.lang.Override
    public String getTitle() {
      return instance.getTitle();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    @java.lang.Override
    public int getResourceValue() {
      return instance.getResourceValue();
    }
    public Builder setResourceValue(int value) {
      copyOnWrite();
      instance.setResourceValue(value);
      return this;
    }
    @java.lang.Override
    public Resource getResource() {
      return instance.getResource();
    }
    public Builder setResource(Resource value) {
      copyOnWrite();
      instance.setResource(value);
      return this;
    }
    public Builder clearResource() {
      copyOnWrite();
      instance.clearResource();
      return this;
    }

    @java.lang.Override    @java.lang.Deprecated
    @SuppressWarnings("deprecation")
    public int getKindValue() {
      return instance.getKindValue();
    }
    @Deprecated
    public Builder setKindValue(int value) {
      copyOnWrite();
      instance.setKindValue(value);
      return this;
    }
    @java.lang.Override    @java.lang.Deprecated
    @SuppressWarnings("deprecation")
    public Kind getKind() {
      return instance.getKind();
    }
    @Deprecated
    public Builder setKind(Kind value) {
      copyOnWrite();
      instance.setKind(value);
      return this;
    }
    @Deprecated
    public Builder clearKind() {
      copyOnWrite();
      instance.clearKind();
      return this;
    }

    @java.lang.Override
    public boolean hasResults() {
      return instance.hasResults();
    }
    @java.lang.Override
    public Results getResults() {
      return instance.getResults();
    }
    public Builder setResults(Results value) {
      copyOnWrite();
      // A null value reaches the message's setter and throws NullPointerException there.
      instance.setResults(value);
      return this;
      }
    public Builder setResults(
        Results.Builder builderForValue) {
      copyOnWrite();
      instance.setResults(builderForValue);
      return this;
    }
    public Builder mergeResults(Results value) {
      copyOnWrite();
      // Merges into the builder's own copy, following the message's merge rules: merge when a real
      // value is present, otherwise store the value.
      instance.mergeResults(value);
      return this;
    }
    public Builder clearResults() {  copyOnWrite();
      instance.clearResults();
      return this;
    }

    @java.lang.Override
    public String getSlug() {
      return instance.getSlug();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSlugBytes() {
      return instance.getSlugBytes();
    }
    public Builder setSlug(
        String value) {
      copyOnWrite();
      instance.setSlug(value);
      return this;
    }
    public Builder clearSlug() {
      copyOnWrite();
      instance.clearSlug();
      return this;
    }
    public Builder setSlugBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSlugBytes(value);
      return this;
    }

    @java.lang.Override
    public List<DisplayType> getDisplayTypesList() {
      return instance.getDisplayTypesList();
    }
    @java.lang.Override
    public int getDisplayTypesCount() {
      return instance.getDisplayTypesCount();
    }
    @java.lang.Override
    public DisplayType getDisplayTypes(int index) {
      return instance.getDisplayTypes(index);
    }
    public Builder setDisplayTypes(
        int index, DisplayType value) {
      copyOnWrite();
      instance.setDisplayTypes(index, value);
      return this;
    }
    public Builder addDisplayTypes(DisplayType value) {
      copyOnWrite();
      instance.addDisplayTypes(value);
      return this;
    }
    public Builder addAllDisplayTypes(
        Iterable<? extends DisplayType> values) {
      copyOnWrite();
      instance.addAllDisplayTypes(values);
      return this;
    }
    public Builder clearDisplayTypes() {
      copyOnWrite();
      instance.clearDisplayTypes();
      return this;
    }
    @java.lang.Override
    public List<Integer>
    getDisplayTypesValueList() {
      // Wraps the internal list as read-only, so callers cannot change the builder's state without
      // going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getDisplayTypesValueList());
    }
    @java.lang.Override
    public int getDisplayTypesValue(int index) {
      return instance.getDisplayTypesValue(index);
    }
    public Builder setDisplayTypesValue(
        int index, int value) {
      copyOnWrite();
      instance.setDisplayTypesValue(index, value);
      return this;
    }
    public Builder addDisplayTypesValue(int value) {
      copyOnWrite();
      instance.addDisplayTypesValue(value);
      return this;
    }
    public Builder addAllDisplayTypesValue(
        Iterable<Integer> values) {
      copyOnWrite();
      instance.addAllDisplayTypesValue(values);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single hook that the protobuf lite runtime calls for construction, freezing, merging,
    // parsing and parser access.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance, used as the target for parsing and for copyOnWrite.
        return new Collection();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; strings are immutable and the enums are plain ints.
        displayTypes_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        // The builder starts from DEFAULT_INSTANCE and copies it on first write.
        return new Builder();
      }
      case VISIT: {
        // Applies a visitor to each field, passing "is set" flags so that merge and equality
        // visitors can treat defaults as unset.
        Visitor visitor = (Visitor) arg0;
        Collection other = (Collection) arg1;
        // A number counts as set when it is non-zero, and a string when it is non-empty.
        displayType_ = visitor.visitInt(displayType_ != 0, displayType_,
            other.displayType_ != 0, other.displayType_);
        emoji_ = visitor.visitString(!emoji_.isEmpty(), emoji_,
            !other.emoji_.isEmpty(), other.emoji_);
        id_ = visitor.visitString(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        imageUrl_ = visitor.visitString(!imageUrl_.isEmpty(), imageUrl_,
            !other.imageUrl_.isEmpty(), other.imageUrl_);
        subtitle_ = visitor.visitString(!subtitle_.isEmpty(), subtitle_,
            !other.subtitle_.isEmpty(), other.subtitle_);
        title_ = visitor.visitString(!title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        resource_ = visitor.visitInt(resource_ != 0, resource_,
            other.resource_ != 0, other.resource_);
        kind_ = visitor.visitInt(kind_ != 0, kind_,
            other.kind_ != 0, other.kind_);
        // The nested message is handed over by reference and is not compared through any flag.
        results_ = visitor.visitMessage(results_, other.results_);
        slug_ = visitor.visitString(!slug_.isEmpty(), slug_,
            !other.slug_.isEmpty(), other.slug_);
        displayTypes_ = visitor.visitIntList(displayTypes_, other.displayTypes_);
        // The presence bits are combined only for the merge visitor, not for other visitors.
        if (visitor == MergeFromVisitor.INSTANCE) {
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
              // A tag is the field number shifted left by 3, OR-ed with the wire type: 8 = 1<<3 |
              // 0 is field 1 as a varint.
              case 8: {
                displayType_ = input.readEnum();
                break;
              }
              // 18 = 2<<3 | 2 is field 2, length-delimited; readStringRequireUtf8 fails on invalid
              // UTF-8.
              case 18: {
                emoji_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                id_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                imageUrl_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                subtitle_ = input.readStringRequireUtf8();
                break;
              }
              case 50: {
                title_ = input.readStringRequireUtf8();
                break;
              }
              case 56: {
                // 56 = 7<<3 | 0; the raw number is stored even when Resource does not define it.
                resource_ = input.readEnum();
                break;
              }
              case 64: {
                kind_ = input.readEnum();
                break;
              }
              // 74 = 9<<3 | 2; when Results appears more than once, later copies are merged onto
              // earlier ones instead of replacing them.
              case 74: {
                Results.Builder subBuilder = null;
                if (results_ != null) {
                  subBuilder = results_.toBuilder();
                }
                results_ = input.readMessage(Results.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(results_);
                  results_ = subBuilder.buildPartial();
                }
                break;
              }
              case 82: {
                slug_ = input.readStringRequireUtf8();
                break;
              }
              // 88 = 11<<3 | 0 is one unpacked element; the list is made mutable before the first
              // append.
              case 88: {
                if (!displayTypes_.isModifiable()) {
                  displayTypes_ = GeneratedMessageLite.mutableCopy(displayTypes_);
                }
                displayTypes_.addInt(input.readEnum());
                break;
              }
              case 90: {
                // Packed encoding of the display types.
                if (!displayTypes_.isModifiable()) {
                  displayTypes_ = GeneratedMessageLite.mutableCopy(displayTypes_);
                }
                // For 90 = 11<<3 | 2, a byte length follows; pushLimit confines the reads to those
                // bytes so the loop stops at the packed block's end.
                int oldLimit = input.pushLimit(input.readRawVarint32());
                while (input.getBytesUntilLimit() > 0) {
                  displayTypes_.addInt(input.readEnum());
                }
                // Restores the outer limit so that parsing of the rest of the message continues
                // normally.
                input.popLimit(oldLimit);
                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The checked exception is wrapped in an unchecked one with the partly filled message
          // attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException first, so callers
          // see one failure type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // The parsed values live in this instance; the return value serves only as a non-null
        // marker.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: a quick unlocked read, then a second check under the class lock
        // so that only one parser is ever stored.
        com.google.protobuf.Parser<Collection> parser = PARSER;
        if (parser == null) {
          synchronized (Collection.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Collection>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any method not handled by the switch is rejected.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared, frozen template that backs defaults, builders and parsing.
   */
  private static final Collection DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Collection();
    // Freezing the list makes any later mutator on a copy of this instance make its own mutable
    // list.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Collection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a parser stored by one thread fully visible to others in the double-checked
   * read.
   */
  private static volatile com.google.protobuf.Parser<Collection> PARSER;

  public static com.google.protobuf.Parser<Collection> parser() {
    // Goes through the default instance, so the same lazily built PARSER is reused.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
