package com.privafen.mobileapiclient.grpc.protobuf.model;

public  final class Performer extends
    com.google.protobuf.GeneratedMessageLite<
        Performer, Performer.Builder> implements
    PerformerOrBuilder {
  /**
   * Every field starts as "". This is why the isEmpty checks in writeTo, getSerializedSize and
   * VISIT never meet null, and the clear methods get "" back from DEFAULT_INSTANCE.
   */
  private Performer() {
    abbrev_ = "";
    category_ = "";
    categoryGroup_ = "";
    contrastColor_ = "";
    displayType_ = "";
    id_ = "";
    heroImageUrl_ = "";
    mediumName_ = "";
    name_ = "";
    primaryColor_ = "";
    shortName_ = "";
    slug_ = "";
  }
  /**
   * The wire tag is 1 << 3 | 2 = 10. Renumbering breaks existing encoded data and must match the
   * MERGE_FROM_STREAM cases and writeTo.
   */
  public static final int ABBREV_FIELD_NUMBER = 1;
  private java.lang.String abbrev_;
  /**
   * <pre>
   * Abbreviation name of a performer (i.e. DAL).
   * </pre>
   *
   * <code>optional string abbrev = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getAbbrev() {
    return abbrev_;
  }
  /**
   * <pre>
   * Abbreviation name of a performer (i.e. DAL).
   * </pre>
   *
   * <code>optional string abbrev = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getAbbrevBytes() {
    // Encodes a new ByteString from the String on every call. Keep the result rather than calling
    // this repeatedly.
    return com.google.protobuf.ByteString.copyFromUtf8(abbrev_);
  }
  /**
   * <pre>
   * Abbreviation name of a performer (i.e. DAL).
   * </pre>
   *
   * <code>optional string abbrev = 1;</code>
   */
  private void setAbbrev(
      java.lang.String value) {
    // Null is rejected. Pass "" or call clearAbbrev to leave the field unset on the wire.
    if (value == null) {
      throw new NullPointerException();
    }
    
    abbrev_ = value;
  }
  /**
   * <pre>
   * Abbreviation name of a performer (i.e. DAL).
   * </pre>
   *
   * <code>optional string abbrev = 1;</code>
   */
  private void clearAbbrev() {
    
    // Resolves to "", the value the default instance was constructed with.
    abbrev_ = getDefaultInstance().getAbbrev();
  }
  /**
   * <pre>
   * Abbreviation name of a performer (i.e. DAL).
   * </pre>
   *
   * <code>optional string abbrev = 1;</code>
   */
  private void setAbbrevBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws before abbrev_ is assigned, so the field keeps its old value on
    // failure.
    checkByteStringIsUtf8(value);
    abbrev_ = value.toStringUtf8();
  }

  /**
   * The wire tag is 2 << 3 | 2 = 18.
   */
  public static final int CATEGORY_FIELD_NUMBER = 2;
  private java.lang.String category_;
  /**
   * <pre>
   * Performer Category
   * </pre>
   *
   * <code>optional string category = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getCategory() {
    return category_;
  }
  /**
   * <pre>
   * Performer Category
   * </pre>
   *
   * <code>optional string category = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCategoryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(category_);
  }
  /**
   * <pre>
   * Performer Category
   * </pre>
   *
   * <code>optional string category = 2;</code>
   */
  private void setCategory(
      java.lang.String value) {
    // Null is rejected. Use "" or clearCategory to leave the field off the wire.
    if (value == null) {
      throw new NullPointerException();
    }
    
    category_ = value;
  }
  /**
   * <pre>
   * Performer Category
   * </pre>
   *
   * <code>optional string category = 2;</code>
   */
  private void clearCategory() {
    
    category_ = getDefaultInstance().getCategory();
  }
  /**
   * <pre>
   * Performer Category
   * </pre>
   *
   * <code>optional string category = 2;</code>
   */
  private void setCategoryBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, leaving category_ unchanged.
    checkByteStringIsUtf8(value);
    category_ = value.toStringUtf8();
  }

  /**
   * The wire tag is 3 << 3 | 2 = 26.
   */
  public static final int CATEGORY_GROUP_FIELD_NUMBER = 3;
  private java.lang.String categoryGroup_;
  /**
   * <pre>
   * Performer Category Group
   * </pre>
   *
   * <code>optional string category_group = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getCategoryGroup() {
    return categoryGroup_;
  }
  /**
   * <pre>
   * Performer Category Group
   * </pre>
   *
   * <code>optional string category_group = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCategoryGroupBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(categoryGroup_);
  }
  /**
   * <pre>
   * Performer Category Group
   * </pre>
   *
   * <code>optional string category_group = 3;</code>
   */
  private void setCategoryGroup(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    categoryGroup_ = value;
  }
  /**
   * <pre>
   * Performer Category Group
   * </pre>
   *
   * <code>optional string category_group = 3;</code>
   */
  private void clearCategoryGroup() {
    
    categoryGroup_ = getDefaultInstance().getCategoryGroup();
  }
  /**
   * <pre>
   * Performer Category Group
   * </pre>
   *
   * <code>optional string category_group = 3;</code>
   */
  private void setCategoryGroupBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, leaving categoryGroup_ unchanged.
    checkByteStringIsUtf8(value);
    categoryGroup_ = value.toStringUtf8();
  }

  /**
   * The wire tag is 4 << 3 | 2 = 34.
   */
  public static final int CONTRAST_COLOR_FIELD_NUMBER = 4;
  private java.lang.String contrastColor_;
  /**
   * <pre>
   * Contrast color for a performer.
   * </pre>
   *
   * <code>optional string contrast_color = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getContrastColor() {
    return contrastColor_;
  }
  /**
   * <pre>
   * Contrast color for a performer.
   * </pre>
   *
   * <code>optional string contrast_color = 4;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getContrastColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(contrastColor_);
  }
  /**
   * <pre>
   * Contrast color for a performer.
   * </pre>
   *
   * <code>optional string contrast_color = 4;</code>
   */
  private void setContrastColor(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    contrastColor_ = value;
  }
  /**
   * <pre>
   * Contrast color for a performer.
   * </pre>
   *
   * <code>optional string contrast_color = 4;</code>
   */
  private void clearContrastColor() {
    
    contrastColor_ = getDefaultInstance().getContrastColor();
  }
  /**
   * <pre>
   * Contrast color for a performer.
   * </pre>
   *
   * <code>optional string contrast_color = 4;</code>
   */
  private void setContrastColorBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, leaving contrastColor_ unchanged.
    checkByteStringIsUtf8(value);
    contrastColor_ = value.toStringUtf8();
  }

  /**
   * The wire tag is 5 << 3 | 2 = 42.
   */
  public static final int DISPLAY_TYPE_FIELD_NUMBER = 5;
  private java.lang.String displayType_;
  /**
   * <pre>
   * Performer display type.
   * </pre>
   *
   * <code>optional string display_type = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getDisplayType() {
    return displayType_;
  }
  /**
   * <pre>
   * Performer display type.
   * </pre>
   *
   * <code>optional string display_type = 5;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getDisplayTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(displayType_);
  }
  /**
   * <pre>
   * Performer display type.
   * </pre>
   *
   * <code>optional string display_type = 5;</code>
   */
  private void setDisplayType(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    displayType_ = value;
  }
  /**
   * <pre>
   * Performer display type.
   * </pre>
   *
   * <code>optional string display_type = 5;</code>
   */
  private void clearDisplayType() {
    
    displayType_ = getDefaultInstance().getDisplayType();
  }
  /**
   * <pre>
   * Performer display type.
   * </pre>
   *
   * <code>optional string display_type = 5;</code>
   */
  private void setDisplayTypeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, leaving displayType_ unchanged.
    checkByteStringIsUtf8(value);
    displayType_ = value.toStringUtf8();
  }

  /**
   * The wire tag is 6 << 3 | 2 = 50.
   */
  public static final int ID_FIELD_NUMBER = 6;
  private java.lang.String id_;
  /**
   * <pre>
   * Id of the performer.
   * </pre>
   *
   * <code>optional string id = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <pre>
   * Id of the performer.
   * </pre>
   *
   * <code>optional string id = 6;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   * Id of the performer.
   * </pre>
   *
   * <code>optional string id = 6;</code>
   */
  private void setId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    id_ = value;
  }
  /**
   * <pre>
   * Id of the performer.
   * </pre>
   *
   * <code>optional string id = 6;</code>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * Id of the performer.
   * </pre>
   *
   * <code>optional string id = 6;</code>
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, leaving id_ unchanged.
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  /**
   * The wire tag is 7 << 3 | 2 = 58.
   */
  public static final int HERO_IMAGE_URL_FIELD_NUMBER = 7;
  private java.lang.String heroImageUrl_;
  /**
   * <pre>
   * Performer hero image URL.
   * </pre>
   *
   * <code>optional string hero_image_url = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getHeroImageUrl() {
    return heroImageUrl_;
  }
  /**
   * <pre>
   * Performer hero image URL.
   * </pre>
   *
   * <code>optional string hero_image_url = 7;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getHeroImageUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(heroImageUrl_);
  }
  /**
   * <pre>
   * Performer hero image URL.
   * </pre>
   *
   * <code>optional string hero_image_url = 7;</code>
   */
  private void setHeroImageUrl(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    heroImageUrl_ = value;
  }
  /**
   * <pre>
   * Performer hero image URL.
   * </pre>
   *
   * <code>optional string hero_image_url = 7;</code>
   */
  private void clearHeroImageUrl() {
    
    heroImageUrl_ = getDefaultInstance().getHeroImageUrl();
  }
  /**
   * <pre>
   * Performer hero image URL.
   * </pre>
   *
   * <code>optional string hero_image_url = 7;</code>
   */
  private void setHeroImageUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, leaving heroImageUrl_ unchanged.
    checkByteStringIsUtf8(value);
    heroImageUrl_ = value.toStringUtf8();
  }

  /**
   * The wire tag is 8 << 3 | 2 = 66.
   */
  public static final int MEDIUM_NAME_FIELD_NUMBER = 8;
  private java.lang.String mediumName_;
  /**
   * <pre>
   * Performer medium name.
   * </pre>
   *
   * <code>optional string medium_name = 8;</code>
   */
  @java.lang.Override
  public java.lang.String getMediumName() {
    return mediumName_;
  }
  /**
   * <pre>
   * Performer medium name.
   * </pre>
   *
   * <code>optional string medium_name = 8;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getMediumNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mediumName_);
  }
  /**
   * <pre>
   * Performer medium name.
   * </pre>
   *
   * <code>optional string medium_name = 8;</code>
   */
  private void setMediumName(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    mediumName_ = value;
  }
  /**
   * <pre>
   * Performer medium name.
   * </pre>
   *
   * <code>optional string medium_name = 8;</code>
   */
  private void clearMediumName() {
    
    mediumName_ = getDefaultInstance().getMediumName();
  }
  /**
   * <pre>
   * Performer medium name.
   * </pre>
   *
   * <code>optional string medium_name = 8;</code>
   */
  private void setMediumNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, leaving mediumName_ unchanged.
    checkByteStringIsUtf8(value);
    mediumName_ = value.toStringUtf8();
  }

  /**
   * The wire tag is 9 << 3 | 2 = 74.
   */
  public static final int NAME_FIELD_NUMBER = 9;
  private java.lang.String name_;
  /**
   * <pre>
   * Performer name.
   * </pre>
   *
   * <code>optional string name = 9;</code>
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <pre>
   * Performer name.
   * </pre>
   *
   * <code>optional string name = 9;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * Performer name.
   * </pre>
   *
   * <code>optional string name = 9;</code>
   */
  private void setName(
      java.lang.String value) {
    if (value == null) {
      // Null is rejected. An empty name is allowed, but it is not written.
      throw new NullPointerException();
    }
    
    name_ = value;
  }
  /**
   * <pre>
   * Performer name.
   * </pre>
   *
   * <code>optional string name = 9;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * Performer name.
   * </pre>
   *
   * <code>optional string name = 9;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, leaving name_ unchanged.
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  /**
   * The wire tag is 10 << 3 | 2 = 82.
   */
  public static final int PRIMARY_COLOR_FIELD_NUMBER = 10;
  private java.lang.String primaryColor_;
  /**
   * <pre>
   * Primary color for a performer.
   * </pre>
   *
   * <code>optional string primary_color = 10;</code>
   */
  @java.lang.Override
  public java.lang.String getPrimaryColor() {
    return primaryColor_;
  }
  /**
   * <pre>
   * Primary color for a performer.
   * </pre>
   *
   * <code>optional string primary_color = 10;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getPrimaryColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(primaryColor_);
  }
  /**
   * <pre>
   * Primary color for a performer.
   * </pre>
   *
   * <code>optional string primary_color = 10;</code>
   */
  private void setPrimaryColor(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    primaryColor_ = value;
  }
  /**
   * <pre>
   * Primary color for a performer.
   * </pre>
   *
   * <code>optional string primary_color = 10;</code>
   */
  private void clearPrimaryColor() {
    
    primaryColor_ = getDefaultInstance().getPrimaryColor();
  }
  /**
   * <pre>
   * Primary color for a performer.
   * </pre>
   *
   * <code>optional string primary_color = 10;</code>
   */
  private void setPrimaryColorBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, leaving primaryColor_ unchanged.
    checkByteStringIsUtf8(value);
    primaryColor_ = value.toStringUtf8();
  }

  /**
   * The wire tag is 11 << 3 | 2 = 90.
   */
  public static final int SHORT_NAME_FIELD_NUMBER = 11;
  private java.lang.String shortName_;
  /**
   * <pre>
   * Short name of a performer (i.e. Cowboys).
   * </pre>
   *
   * <code>optional string short_name = 11;</code>
   */
  @java.lang.Override
  public java.lang.String getShortName() {
    return shortName_;
  }
  /**
   * <pre>
   * Short name of a performer (i.e. Cowboys).
   * </pre>
   *
   * <code>optional string short_name = 11;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getShortNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(shortName_);
  }
  /**
   * <pre>
   * Short name of a performer (i.e. Cowboys).
   * </pre>
   *
   * <code>optional string short_name = 11;</code>
   */
  private void setShortName(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    shortName_ = value;
  }
  /**
   * <pre>
   * Short name of a performer (i.e. Cowboys).
   * </pre>
   *
   * <code>optional string short_name = 11;</code>
   */
  private void clearShortName() {
    
    shortName_ = getDefaultInstance().getShortName();
  }
  /**
   * <pre>
   * Short name of a performer (i.e. Cowboys).
   * </pre>
   *
   * <code>optional string short_name = 11;</code>
   */
  private void setShortNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, leaving shortName_ unchanged.
    checkByteStringIsUtf8(value);
    shortName_ = value.toStringUtf8();
  }

  /**
   * The wire tag is 12 << 3 | 2 = 98.
   */
  public static final int SLUG_FIELD_NUMBER = 12;
  private java.lang.String slug_;
  /**
   * <pre>
   * Slug/url name for a performer.
   * </pre>
   *
   * <code>optional string slug = 12;</code>
   */
  @java.lang.Override
  public java.lang.String getSlug() {
    return slug_;
  }
  /**
   * <pre>
   * Slug/url name for a performer.
   * </pre>
   *
   * <code>optional string slug = 12;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getSlugBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(slug_);
  }
  /**
   * <pre>
   * Slug/url name for a performer.
   * </pre>
   *
   * <code>optional string slug = 12;</code>
   */
  private void setSlug(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    slug_ = value;
  }
  /**
   * <pre>
   * Slug/url name for a performer.
   * </pre>
   *
   * <code>optional string slug = 12;</code>
   */
  private void clearSlug() {
    
    slug_ = getDefaultInstance().getSlug();
  }
  /**
   * <pre>
   * Slug/url name for a performer.
   * </pre>
   *
   * <code>optional string slug = 12;</code>
   */
  private void setSlugBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws here, leaving slug_ unchanged.
    checkByteStringIsUtf8(value);
    slug_ = value.toStringUtf8();
  }

  /**
   * Writes fields in ascending field-number order. There are no null checks because the
   * constructor and every setter keep each field non-null.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Empty strings are skipped. A field set to "" and a field never set produce the same bytes
    // and read back the same, so an explicit empty value cannot be sent.
    if (!abbrev_.isEmpty()) {
      output.writeString(1, getAbbrev());
    }
    if (!category_.isEmpty()) {
      output.writeString(2, getCategory());
    }
    if (!categoryGroup_.isEmpty()) {
      output.writeString(3, getCategoryGroup());
    }
    if (!contrastColor_.isEmpty()) {
      output.writeString(4, getContrastColor());
    }
    if (!displayType_.isEmpty()) {
      output.writeString(5, getDisplayType());
    }
    // An empty id is not written, so a reader cannot tell it from a missing id.
    if (!id_.isEmpty()) {
      output.writeString(6, getId());
    }
    if (!heroImageUrl_.isEmpty()) {
      output.writeString(7, getHeroImageUrl());
    }
    if (!mediumName_.isEmpty()) {
      output.writeString(8, getMediumName());
    }
    if (!name_.isEmpty()) {
      output.writeString(9, getName());
    }
    if (!primaryColor_.isEmpty()) {
      output.writeString(10, getPrimaryColor());
    }
    if (!shortName_.isEmpty()) {
      output.writeString(11, getShortName());
    }
    if (!slug_.isEmpty()) {
      output.writeString(12, getSlug());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The cached value stays correct only because
    // every field write goes through a Builder that calls copyOnWrite first, so a message whose
    // size was cached is not changed afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Must count exactly the fields writeTo writes, under the same isEmpty tests. Otherwise a
    // length prefix computed from this size will not match the bytes actually written.
    size = 0;
    // computeStringSize counts the tag, the length varint and the UTF-8 bytes. For example, "DAL"
    // in field 1 takes 1 + 1 + 3 = 5 bytes.
    if (!abbrev_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getAbbrev());
    }
    if (!category_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getCategory());
    }
    if (!categoryGroup_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getCategoryGroup());
    }
    if (!contrastColor_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getContrastColor());
    }
    if (!displayType_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getDisplayType());
    }
    if (!id_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getId());
    }
    if (!heroImageUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getHeroImageUrl());
    }
    if (!mediumName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getMediumName());
    }
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getName());
    }
    if (!primaryColor_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(10, getPrimaryColor());
    }
    if (!shortName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(11, getShortName());
    }
    if (!slug_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(12, getSlug());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.privafen.mobileapiclient.grpc.protobuf.model.Performer parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Malformed bytes or a string field that is not valid UTF-8 throw
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.Performer parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.Performer parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.Performer parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.Performer parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.Performer parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.Performer parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length first, then exactly that many bytes as one Performer. Returns null if
    // the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.Performer parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.Performer parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.privafen.mobileapiclient.grpc.protobuf.model.Performer parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts with every field empty.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merging into an empty builder copies every non-empty field of prototype, so the builder starts
   * equal to prototype.
   */
  public static Builder newBuilder(com.privafen.mobileapiclient.grpc.protobuf.model.Performer prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter and clear method on this builder copies the instance before writing, which keeps
   * built messages and their cached sizes unchanged.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.privafen.mobileapiclient.grpc.protobuf.model.Performer, Builder> implements
      com.privafen.mobileapiclient.grpc.protobuf.model.PerformerOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.Performer.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Abbreviation name of a performer (i.e. DAL).
     * </pre>
     *
     * <code>optional string abbrev = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getAbbrev() {
      // Reads the builder's current instance directly, without copying.
      return instance.getAbbrev();
    }
    /**
     * <pre>
     * Abbreviation name of a performer (i.e. DAL).
     * </pre>
     *
     * <code>optional string abbrev = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAbbrevBytes() {
      return instance.getAbbrevBytes();
    }
    /**
     * <pre>
     * Abbreviation name of a performer (i.e. DAL).
     * </pre>
     *
     * <code>optional string abbrev = 1;</code>
     */
    public Builder setAbbrev(
        java.lang.String value) {
      // Copies the instance before writing, so messages already built from this builder do not
      // change.
      copyOnWrite();
      // A null value throws here, after the copy. The builder's other fields stay as they were.
      instance.setAbbrev(value);
      return this;
    }
    /**
     * <pre>
     * Abbreviation name of a performer (i.e. DAL).
     * </pre>
     *
     * <code>optional string abbrev = 1;</code>
     */
    public Builder clearAbbrev() {
      // Copies first so that messages already built are not affected by the reset.
      copyOnWrite();
      instance.clearAbbrev();
      return this;
    }
    /**
     * <pre>
     * Abbreviation name of a performer (i.e. DAL).
     * </pre>
     *
     * <code>optional string abbrev = 1;</code>
     */
    public Builder setAbbrevBytes(
        com.google.protobuf.ByteString value) {
      // Copies first. If the bytes are not valid UTF-8, the copy keeps its old abbrev value.
      copyOnWrite();
      instance.setAbbrevBytes(value);
      return this;
    }

    /**
     * <pre>
     * Performer Category
     * </pre>
     *
     * <code>optional string category = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getCategory() {
      return instance.getCategory();
    }
    /**
     * <pre>
     * Performer Category
     * </pre>
     *
     * <code>optional string category = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getCategoryBytes() {
      return instance.getCategoryBytes();
    }
    /**
     * <pre>
     * Performer Category
     * </pre>
     *
     * <code>optional string category = 2;</code>
     */
    public Builder setCategory(
        java.lang.String value) {
      copyOnWrite();
      instance.setCategory(value);
      return this;
    }
    /**
     * <pre>
     * Performer Category
     * </pre>
     *
     * <code>optional string category = 2;</code>
     */
    public Builder clearCategory() {
      copyOnWrite();
      instance.clearCategory();
      return this;
    }
    /**
     * <pre>
     * Performer Category
     * </pre>
     *
     * <code>optional string category = 2;</code>
     */
    public Builder setCategoryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCategoryBytes(value);
      return this;
    }

    /**
     * <pre>
     * Performer Category Group
     * </pre>
     *
     * <code>optional string category_group = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getCategoryGroup() {
      return instance.getCategoryGroup();
    }
    /**
     * <pre>
     * Performer Category Group
     * </pre>
     *
     * <code>optional string category_group = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getCategoryGroupBytes() {
      return instance.getCategoryGroupBytes();
    }
    /**
     * <pre>
     * Performer Category Group
     * </pre>
     *
     * <code>optional string category_group = 3;</code>
     */
    public Builder setCategoryGroup(
        java.lang.String value) {
      copyOnWrite();
      instance.setCategoryGroup(value);
      return this;
    }
    /**
     * <pre>
     * Performer Category Group
     * </pre>
     *
     * <code>optional string category_group = 3;</code>
     */
    public Builder clearCategoryGroup() {
      copyOnWrite();
      instance.clearCategoryGroup();
      return this;
    }
    /**
     * <pre>
     * Performer Category Group
     * </pre>
     *
     * <code>optional string category_group = 3;</code>
     */
    public Builder setCategoryGroupBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCategoryGroupBytes(value);
      return this;
    }

    /**
     * <pre>
     * Contrast color for a performer.
     * </pre>
     *
     * <code>optional string contrast_color = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getContrastColor() {
      return instance.getContrastColor();
    }
    /**
     * <pre>
     * Contrast color for a performer.
     * </pre>
     *
     * <code>optional string contrast_color = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getContrastColorBytes() {
      return instance.getContrastColorBytes();
    }
    /**
     * <pre>
     * Contrast color for a performer.
     * </pre>
     *
     * <code>optional string contrast_color = 4;</code>
     */
    public Builder setContrastColor(
        java.lang.String value) {
      copyOnWrite();
      instance.setContrastColor(value);
      return this;
    }
    /**
     * <pre>
     * Contrast color for a performer.
     * </pre>
     *
     * <code>optional string contrast_color = 4;</code>
     */
    public Builder clearContrastColor() {
      copyOnWrite();
      instance.clearContrastColor();
      return this;
    }
    /**
     * <pre>
     * Contrast color for a performer.
     * </pre>
     *
     * <code>optional string contrast_color = 4;</code>
     */
    public Builder setContrastColorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContrastColorBytes(value);
      return this;
    }

    /**
     * <pre>
     * Performer display type.
     * </pre>
     *
     * <code>optional string display_type = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getDisplayType() {
      return instance.getDisplayType();
    }
    /**
     * <pre>
     * Performer display type.
     * </pre>
     *
     * <code>optional string display_type = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDisplayTypeBytes() {
      return instance.getDisplayTypeBytes();
    }
    /**
     * <pre>
     * Performer display type.
     * </pre>
     *
     * <code>optional string display_type = 5;</code>
     */
    public Builder setDisplayType(
        java.lang.String value) {
      copyOnWrite();
      instance.setDisplayType(value);
      return this;
    }
    /**
     * <pre>
     * Performer display type.
     * </pre>
     *
     * <code>optional string display_type = 5;</code>
     */
    public Builder clearDisplayType() {
      copyOnWrite();
      instance.clearDisplayType();
      return this;
    }
    /**
     * <pre>
     * Performer display type.
     * </pre>
     *
     * <code>optional string display_type = 5;</code>
     */
    public Builder setDisplayTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDisplayTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     * Id of the performer.
     * </pre>
     *
     * <code>optional string id = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * Id of the performer.
     * </pre>
     *
     * <code>optional string id = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * Id of the performer.
     * </pre>
     *
     * <code>optional string id = 6;</code>
     */
    public Builder setId(
        java.lang.String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * Id of the performer.
     * </pre>
     *
     * <code>optional string id = 6;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * Id of the performer.
     * </pre>
     *
     * <code>optional string id = 6;</code>
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Performer hero image URL.
     * </pre>
     *
     * <code>optional string hero_image_url = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getHeroImageUrl() {
      return instance.getHeroImageUrl();
    }
    /**
     * <pre>
     * Performer hero image URL.
     * </pre>
     *
     * <code>optional string hero_image_url = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getHeroImageUrlBytes() {
      return instance.getHeroImageUrlBytes();
    }
    /**
     * <pre>
     * Performer hero image URL.
     * </pre>
     *
     * <code>optional string hero_image_url = 7;</code>
     */
    public Builder setHeroImageUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setHeroImageUrl(value);
      return this;
    }
    /**
     * <pre>
     * Performer hero image URL.
     * </pre>
     *
     * <code>optional string hero_image_url = 7;</code>
     */
    public Builder clearHeroImageUrl() {
      copyOnWrite();
      instance.clearHeroImageUrl();
      return this;
    }
    /**
     * <pre>
     * Performer hero image URL.
     * </pre>
     *
     * <code>optional string hero_image_url = 7;</code>
     */
    public Builder setHeroImageUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setHeroImageUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * Performer medium name.
     * </pre>
     *
     * <code>optional string medium_name = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getMediumName() {
      return instance.getMediumName();
    }
    /**
     * <pre>
     * Performer medium name.
     * </pre>
     *
     * <code>optional string medium_name = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getMediumNameBytes() {
      return instance.getMediumNameBytes();
    }
    /**
     * <pre>
     * Performer medium name.
     * </pre>
     *
     * <code>optional string medium_name = 8;</code>
     */
    public Builder setMediumName(
        java.lang.String value) {
      copyOnWrite();
      instance.setMediumName(value);
      return this;
    }
    /**
     * <pre>
     * Performer medium name.
     * </pre>
     *
     * <code>optional string medium_name = 8;</code>
     */
    public Builder clearMediumName() {
      copyOnWrite();
      instance.clearMediumName();
      return this;
    }
    /**
     * <pre>
     * Performer medium name.
     * </pre>
     *
     * <code>optional string medium_name = 8;</code>
     */
    public Builder setMediumNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMediumNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Performer name.
     * </pre>
     *
     * <code>optional string name = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * Performer name.
     * </pre>
     *
     * <code>optional string name = 9;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * Performer name.
     * </pre>
     *
     * <code>optional string name = 9;</code>
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * Performer name.
     * </pre>
     *
     * <code>optional string name = 9;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * Performer name.
     * </pre>
     *
     * <code>optional string name = 9;</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Primary color for a performer.
     * </pre>
     *
     * <code>optional string primary_color = 10;</code>
     */
    @java.lang.Override
    public java.lang.String getPrimaryColor() {
      return instance.getPrimaryColor();
    }
    /**
     * <pre>
     * Primary color for a performer.
     * </pre>
     *
     * <code>optional string primary_color = 10;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getPrimaryColorBytes() {
      return instance.getPrimaryColorBytes();
    }
    /**
     * <pre>
     * Primary color for a performer.
     * </pre>
     *
     * <code>optional string primary_color = 10;</code>
     */
    public Builder setPrimaryColor(
        java.lang.String value) {
      copyOnWrite();
      instance.setPrimaryColor(value);
      return this;
    }
    /**
     * <pre>
     * Primary color for a performer.
     * </pre>
     *
     * <code>optional string primary_color = 10;</code>
     */
    public Builder clearPrimaryColor() {
      copyOnWrite();
      instance.clearPrimaryColor();
      return this;
    }
    /**
     * <pre>
     * Primary color for a performer.
     * </pre>
     *
     * <code>optional string primary_color = 10;</code>
     */
    public Builder setPrimaryColorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPrimaryColorBytes(value);
      return this;
    }

    /**
     * <pre>
     * Short name of a performer (i.e. Cowboys).
     * </pre>
     *
     * <code>optional string short_name = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getShortName() {
      return instance.getShortName();
    }
    /**
     * <pre>
     * Short name of a performer (i.e. Cowboys).
     * </pre>
     *
     * <code>optional string short_name = 11;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getShortNameBytes() {
      return instance.getShortNameBytes();
    }
    /**
     * <pre>
     * Short name of a performer (i.e. Cowboys).
     * </pre>
     *
     * <code>optional string short_name = 11;</code>
     */
    public Builder setShortName(
        java.lang.String value) {
      copyOnWrite();
      instance.setShortName(value);
      return this;
    }
    /**
     * <pre>
     * Short name of a performer (i.e. Cowboys).
     * </pre>
     *
     * <code>optional string short_name = 11;</code>
     */
    public Builder clearShortName() {
      copyOnWrite();
      instance.clearShortName();
      return this;
    }
    /**
     * <pre>
     * Short name of a performer (i.e. Cowboys).
     * </pre>
     *
     * <code>optional string short_name = 11;</code>
     */
    public Builder setShortNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setShortNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Slug/url name for a performer.
     * </pre>
     *
     * <code>optional string slug = 12;</code>
     */
    @java.lang.Override
    public java.lang.String getSlug() {
      return instance.getSlug();
    }
    /**
     * <pre>
     * Slug/url name for a performer.
     * </pre>
     *
     * <code>optional string slug = 12;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSlugBytes() {
      return instance.getSlugBytes();
    }
    /**
     * <pre>
     * Slug/url name for a performer.
     * </pre>
     *
     * <code>optional string slug = 12;</code>
     */
    public Builder setSlug(
        java.lang.String value) {
      copyOnWrite();
      instance.setSlug(value);
      return this;
    }
    /**
     * <pre>
     * Slug/url name for a performer.
     * </pre>
     *
     * <code>optional string slug = 12;</code>
     */
    public Builder clearSlug() {
      copyOnWrite();
      instance.clearSlug();
      return this;
    }
    /**
     * <pre>
     * Slug/url name for a performer.
     * </pre>
     *
     * <code>optional string slug = 12;</code>
     */
    public Builder setSlugBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSlugBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      // A fresh instance with every field "". It serves as the object that builders and parsing
      // fill in.
      case NEW_MUTABLE_INSTANCE: {
        return new com.privafen.mobileapiclient.grpc.protobuf.model.Performer();
      }
      // There are no required fields, so every Performer counts as initialized. A non-null return
      // reports that.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // All fields are Strings, which are already immutable, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The has-flags passed to visitString are simply "non-empty". A merge therefore copies only
      // the other message's non-empty strings, and an empty string in other never clears a value
      // here.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.privafen.mobileapiclient.grpc.protobuf.model.Performer other = (com.privafen.mobileapiclient.grpc.protobuf.model.Performer) arg1;
        abbrev_ = visitor.visitString(!abbrev_.isEmpty(), abbrev_,
            !other.abbrev_.isEmpty(), other.abbrev_);
        category_ = visitor.visitString(!category_.isEmpty(), category_,
            !other.category_.isEmpty(), other.category_);
        categoryGroup_ = visitor.visitString(!categoryGroup_.isEmpty(), categoryGroup_,
            !other.categoryGroup_.isEmpty(), other.categoryGroup_);
        contrastColor_ = visitor.visitString(!contrastColor_.isEmpty(), contrastColor_,
            !other.contrastColor_.isEmpty(), other.contrastColor_);
        displayType_ = visitor.visitString(!displayType_.isEmpty(), displayType_,
            !other.displayType_.isEmpty(), other.displayType_);
        id_ = visitor.visitString(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        heroImageUrl_ = visitor.visitString(!heroImageUrl_.isEmpty(), heroImageUrl_,
            !other.heroImageUrl_.isEmpty(), other.heroImageUrl_);
        mediumName_ = visitor.visitString(!mediumName_.isEmpty(), mediumName_,
            !other.mediumName_.isEmpty(), other.mediumName_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        primaryColor_ = visitor.visitString(!primaryColor_.isEmpty(), primaryColor_,
            !other.primaryColor_.isEmpty(), other.primaryColor_);
        shortName_ = visitor.visitString(!shortName_.isEmpty(), shortName_,
            !other.shortName_.isEmpty(), other.shortName_);
        slug_ = visitor.visitString(!slug_.isEmpty(), slug_,
            !other.slug_.isEmpty(), other.slug_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      // Reads tags until end of input (tag 0) or until skipField reports an end-group tag. If a
      // field appears more than once, its last value wins. Tags of unknown fields are skipped, and
      // their data is not kept.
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
              // This case sits before the known ones, but a switch matches by value, so known tags
              // still reach their own cases. skipField returns false for an end-group tag, and
              // that ends this message.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Each tag is the field number shifted left by three, ORed with wire type 2
              // (length-delimited). For abbrev that is 1 << 3 | 2 = 10. These literals must change
              // together with the *_FIELD_NUMBER constants and the numbers passed in writeTo.
              case 10: {
                // Throws InvalidProtocolBufferException on bytes that are not valid UTF-8, before
                // abbrev_ is assigned.
                java.lang.String s = input.readStringRequireUtf8();

                abbrev_ = s;
                break;
              }
              // Tag 18 is category.
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                category_ = s;
                break;
              }
              // Tag 26 is category_group.
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                categoryGroup_ = s;
                break;
              }
              // Tag 34 is contrast_color.
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                contrastColor_ = s;
                break;
              }
              // Tag 42 is display_type.
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();

                displayType_ = s;
                break;
              }
              // Tag 50 is id.
              case 50: {
                java.lang.String s = input.readStringRequireUtf8();

                id_ = s;
                break;
              }
              // Tag 58 is hero_image_url.
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();

                heroImageUrl_ = s;
                break;
              }
              // Tag 66 is medium_name.
              case 66: {
                java.lang.String s = input.readStringRequireUtf8();

                mediumName_ = s;
                break;
              }
              // Tag 74 is name.
              case 74: {
                java.lang.String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              // Tag 82 is primary_color.
              case 82: {
                java.lang.String s = input.readStringRequireUtf8();

                primaryColor_ = s;
                break;
              }
              // Tag 90 is short_name.
              case 90: {
                java.lang.String s = input.readStringRequireUtf8();

                shortName_ = s;
                break;
              }
              // Tag 98 is slug.
              case 98: {
                java.lang.String s = input.readStringRequireUtf8();

                slug_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped in an unchecked exception so it can leave dynamicMethod. setUnfinishedMessage
          // attaches the fields parsed so far.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other I/O failure is turned into an InvalidProtocolBufferException with the same
          // message, so callers see one exception type that carries the partial message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A finished MERGE_FROM_STREAM falls through into this case and returns DEFAULT_INSTANCE.
      // The parsed values are in this, not in the returned object.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation of the shared parser. Concurrent callers get the same
        // object because PARSER is volatile, so a thread that sees a non-null value sees a fully
        // built parser.
        if (PARSER == null) {    synchronized (Performer.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Performer>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.privafen.mobileapiclient.grpc.protobuf.model.Performer DEFAULT_INSTANCE;
  static {
    // Created once when the class loads. Parsing, newBuilder and every clear method read from it.
    DEFAULT_INSTANCE = new Performer();
    // Frozen before any other code can reach it through getDefaultInstance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.privafen.mobileapiclient.grpc.protobuf.model.Performer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile is what makes the double-checked locking in GET_PARSER work.
   */
  private static volatile com.google.protobuf.Parser<Performer> PARSER;

  /**
   * Returns the same parser that GET_PARSER creates lazily.
   */
  public static com.google.protobuf.Parser<Performer> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
