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

/**
 * 
 * Get Venues
 * Allows querying venues based on different parameters.
 */
public  final class GetVenuesRequest extends
    GeneratedMessageLite<
        GetVenuesRequest, GetVenuesRequest.Builder> implements
    GetVenuesRequestOrBuilder {
  /**
   * Strings start as "" and the setters reject null, so name_ and id_ are never null. writeTo,
   * getSerializedSize and VISIT call isEmpty() on them without a check.
   */
  private GetVenuesRequest() {
    name_ = "";
    id_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <pre>
   * Name of the venue.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * Name of the venue.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  public ByteString
      getNameBytes() {
    // Builds a new ByteString on every call, so callers that need it repeatedly should keep the
    // result.
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * Name of the venue.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <pre>
   * Name of the venue.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void clearName() {
    
    // The default instance's name is "", so this restores the unset state that writeTo omits.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * Name of the venue.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the assignment, so the field keeps its previous value.
  checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int LAT_FIELD_NUMBER = 2;
  private float lat_;
  /**
   * <pre>
   * Latitude of the venue
   * </pre>
   *
   * <code>float lat = 2;</code>
   */
  public float getLat() {
    return lat_;
  }
  /**
   * <pre>
   * Latitude of the venue
   * </pre>
   *
   * <code>float lat = 2;</code>
   */
  private void setLat(float value) {
    
    lat_ = value;
  }
  /**
   * <pre>
   * Latitude of the venue
   * </pre>
   *
   * <code>float lat = 2;</code>
   */
  private void clearLat() {
    
    lat_ = 0F;
  }

  public static final int LON_FIELD_NUMBER = 3;
  private float lon_;
  /**
   * <pre>
   * Longitude of the venue
   * </pre>
   *
   * <code>float lon = 3;</code>
   */
  public float getLon() {
    return lon_;
  }
  /**
   * <pre>
   * Longitude of the venue
   * </pre>
   *
   * <code>float lon = 3;</code>
   */
  private void setLon(float value) {
    
    lon_ = value;
  }
  /**
   * <pre>
   * Longitude of the venue
   * </pre>
   *
   * <code>float lon = 3;</code>
   */
  private void clearLon() {
    
    lon_ = 0F;
  }

  public static final int ID_FIELD_NUMBER = 4;
  private String id_;
  /**
   * <pre>
   * ID of the venue
   * </pre>
   *
   * <code>string id = 4;</code>
   */
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * ID of the venue
   * </pre>
   *
   * <code>string id = 4;</code>
   */
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   * ID of the venue
   * </pre>
   *
   * <code>string id = 4;</code>
   */
  private void setId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    id_ = value;
  }
  /**
   * <pre>
   * ID of the venue
   * </pre>
   *
   * <code>string id = 4;</code>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * ID of the venue
   * </pre>
   *
   * <code>string id = 4;</code>
   */
  private void setIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the assignment, so the field keeps its previous value.
  checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int PAGE_FIELD_NUMBER = 100;
  private int page_;
  /**
   * <pre>
   * Page number.
   * </pre>
   *
   * <code>int32 page = 100;</code>
   */
  public int getPage() {
    return page_;
  }
  /**
   * <pre>
   * Page number.
   * </pre>
   *
   * <code>int32 page = 100;</code>
   */
  private void setPage(int value) {
    
    page_ = value;
  }
  /**
   * <pre>
   * Page number.
   * </pre>
   *
   * <code>int32 page = 100;</code>
   */
  private void clearPage() {
    
    page_ = 0;
  }

  public static final int PER_PAGE_FIELD_NUMBER = 101;
  private int perPage_;
  /**
   * <pre>
   * Number of results to return per page
   * </pre>
   *
   * <code>int32 per_page = 101;</code>
   */
  public int getPerPage() {
    return perPage_;
  }
  /**
   * <pre>
   * Number of results to return per page
   * </pre>
   *
   * <code>int32 per_page = 101;</code>
   */
  private void setPerPage(int value) {
    
    perPage_ = value;
  }
  /**
   * <pre>
   * Number of results to return per page
   * </pre>
   *
   * <code>int32 per_page = 101;</code>
   */
  private void clearPerPage() {
    
    perPage_ = 0;
  }

  /**
   * Fields are written in ascending field-number order. A field holding its default ("" or 0) is
   * never written, so a peer cannot tell "set to 0" from "not set". -0.0F compares equal to 0F and
   * is dropped, so it reads back as 0.0. NaN is not equal to 0F and is written.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (lat_ != 0F) {
      output.writeFloat(2, lat_);
    }
    if (lon_ != 0F) {
      output.writeFloat(3, lon_);
    }
    if (!id_.isEmpty()) {
      output.writeString(4, getId());
    }
    if (page_ != 0) {
      output.writeInt32(100, page_);
    }
    if (perPage_ != 0) {
      output.writeInt32(101, perPage_);
    }
  }

  public int getSerializedSize() {
    // -1 marks "not yet computed". The cached size stays correct only because this instance is not
    // changed after it is shared, since every change goes through the Builder's copyOnWrite.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      // Tag byte plus length plus UTF-8 bytes. name "Arena" gives 1 + 1 + 5 = 7.
      size += CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (lat_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(2, lat_);
    }
    if (lon_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(3, lon_);
    }
    if (!id_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getId());
    }
    // Field 100's tag 800 is at least 128, so it takes two varint bytes. page = 5 gives 2 + 1 = 3
    // bytes. A negative int32 is sign-extended to 10 bytes, so page = -1 gives 2 + 10 = 12.
    if (page_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(100, page_);
    }
    if (perPage_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(101, perPage_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetVenuesRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetVenuesRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVenuesRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetVenuesRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVenuesRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVenuesRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetVenuesRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVenuesRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetVenuesRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVenuesRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetVenuesRequest prototype) {
    // Merge semantics apply. Fields left at their default in prototype stay at the default in the
    // new builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * 
   * Get Venues
   * Allows querying venues based on different parameters.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetVenuesRequest, Builder> implements
      GetVenuesRequestOrBuilder {
    // Construct using com.privafen.mobileapiclient.grpc.protobuf.service.GetVenuesRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Name of the venue.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * Name of the venue.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * Name of the venue.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder setName(
        String value) {
      // copyOnWrite gives the builder its own instance before any change. Messages already
      // returned from build() keep their values and cached size.
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * Name of the venue.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * Name of the venue.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Latitude of the venue
     * </pre>
     *
     * <code>float lat = 2;</code>
     */
    public float getLat() {
      return instance.getLat();
    }
    /**
     * <pre>
     * Latitude of the venue
     * </pre>
     *
     * <code>float lat = 2;</code>
     */
    public Builder setLat(float value) {
      copyOnWrite();
      instance.setLat(value);
      return this;
    }
    /**
     * <pre>
     * Latitude of the venue
     * </pre>
     *
     * <code>float lat = 2;</code>
     */
    public Builder clearLat() {
      copyOnWrite();
      instance.clearLat();
      return this;
    }

    /**
     * <pre>
     * Longitude of the venue
     * </pre>
     *
     * <code>float lon = 3;</code>
     */
    public float getLon() {
      return instance.getLon();
    }
    /**
     * <pre>
     * Longitude of the venue
     * </pre>
     *
     * <code>float lon = 3;</code>
     */
    public Builder setLon(float value) {
      copyOnWrite();
      instance.setLon(value);
      return this;
    }
    /**
     * <pre>
     * Longitude of the venue
     * </pre>
     *
     * <code>float lon = 3;</code>
     */
    public Builder clearLon() {
      copyOnWrite();
      instance.clearLon();
      return this;
    }

    /**
     * <pre>
     * ID of the venue
     * </pre>
     *
     * <code>string id = 4;</code>
     */
    public String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * ID of the venue
     * </pre>
     *
     * <code>string id = 4;</code>
     */
    public ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * ID of the venue
     * </pre>
     *
     * <code>string id = 4;</code>
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * ID of the venue
     * </pre>
     *
     * <code>string id = 4;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * ID of the venue
     * </pre>
     *
     * <code>string id = 4;</code>
     */
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Page number.
     * </pre>
     *
     * <code>int32 page = 100;</code>
     */
    public int getPage() {
      return instance.getPage();
    }
    /**
     * <pre>
     * Page number.
     * </pre>
     *
     * <code>int32 page = 100;</code>
     */
    public Builder setPage(int value) {
      copyOnWrite();
      instance.setPage(value);
      return this;
    }
    /**
     * <pre>
     * Page number.
     * </pre>
     *
     * <code>int32 page = 100;</code>
     */
    public Builder clearPage() {
      copyOnWrite();
      instance.clearPage();
      return this;
    }

    /**
     * <pre>
     * Number of results to return per page
     * </pre>
     *
     * <code>int32 per_page = 101;</code>
     */
    public int getPerPage() {
      return instance.getPerPage();
    }
    /**
     * <pre>
     * Number of results to return per page
     * </pre>
     *
     * <code>int32 per_page = 101;</code>
     */
    public Builder setPerPage(int value) {
      copyOnWrite();
      instance.setPerPage(value);
      return this;
    }
    /**
     * <pre>
     * Number of results to return per page
     * </pre>
     *
     * <code>int32 per_page = 101;</code>
     */
    public Builder clearPerPage() {
      copyOnWrite();
      instance.clearPerPage();
      return this;
    }
  }
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetVenuesRequest();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized. This type has no required fields,
        // so it is always initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No repeated or nested fields exist, so there is nothing further to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetVenuesRequest other = (GetVenuesRequest) arg1;
        // The visitor gets a (non-default?, value) pair for each side. When merging, only
        // non-default values in other replace ours. A merge can therefore never reset a field to
        // "" or 0; use the clear methods for that.
        name_ = visitor.visitString(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        lat_ = visitor.visitFloat(lat_ != 0F,
            lat_, other.lat_ != 0F, other.lat_);
        lon_ = visitor.visitFloat(lon_ != 0F,
            lon_, other.lon_ != 0F, other.lon_);
        id_ = visitor.visitString(
            !id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        page_ = visitor.visitInt(page_ != 0,
            page_, other.page_ != 0, other.page_);
        perPage_ = visitor.visitInt(perPage_ != 0,
            perPage_, other.perPage_ != 0, other.perPage_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag packs (field number << 3) | wire type. name is 1<<3|2 = 10, lat is 2<<3|5 =
            // 21, lon is 3<<3|5 = 29, id is 4<<3|2 = 34, page is 100<<3|0 = 800 and per_page is
            // 101<<3|0 = 808. A repeated occurrence of a field overwrites the earlier one, so the
            // last value wins.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means end of input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept, so re-serializing this message drops
                // them. A false return means an end-group tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Invalid UTF-8 throws here, and name_ is left unchanged.
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 21: {

                lat_ = input.readFloat();
                break;
              }
              case 29: {

                lon_ = input.readFloat();
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                id_ = s;
                break;
              }
              case 800: {

                page_ = input.readInt32();
                break;
              }
              case 808: {

                perPage_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached, so the fields read before the error go out with
          // the exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are rewrapped as InvalidProtocolBufferException so callers see one
          // failure type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also sees
        // a fully built parser.
        if (PARSER == null) {    synchronized (GetVenuesRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetVenuesRequest DEFAULT_INSTANCE;
  static {
    // Built and frozen once at class load. clearName/clearId read their defaults from it, and
    // every parseFrom and newBuilder starts from it.
    DEFAULT_INSTANCE = new GetVenuesRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetVenuesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetVenuesRequest> PARSER;

  public static Parser<GetVenuesRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
