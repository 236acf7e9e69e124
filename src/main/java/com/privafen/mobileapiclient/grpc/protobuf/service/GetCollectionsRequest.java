/*
 * Holds a request message with a metro string, a withResults flag, an abTestParams
 * string-to-string map, optional Location and RecentlyViewed sub-messages, and page and perPage
 * integers, and converts it to and from the protobuf wire format. Callers change values through
 * the nested Builder, which calls copyOnWrite before each private setter on the wrapped instance.
 * writeTo and getSerializedSize walk the fields in the same order and skip default values. Parsing
 * runs in dynamicMethod's MERGE_FROM_STREAM branch. One immutable DEFAULT_INSTANCE serves as the
 * prototype for builders and parsers, and as the value of unset sub-message getters.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.Location;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class GetCollectionsRequest extends
    GeneratedMessageLite<GetCollectionsRequest, GetCollectionsRequest.Builder> implements
    GetCollectionsRequestOrBuilder {


  /**
   * Shared prototype whose fields all hold defaults; it is frozen in the static block and must
   * never be mutated, since builders, parsers and unset getters all hand it out.
   */
  private static final GetCollectionsRequest DEFAULT_INSTANCE;

  static {
    GetCollectionsRequest defaultInstance = new GetCollectionsRequest();
    DEFAULT_INSTANCE = defaultInstance;
    // Reaches the MAKE_IMMUTABLE branch of dynamicMethod, which freezes abTestParams_; after this
    // any write to the map needs a mutable copy first.
    defaultInstance.makeImmutable();
  }

  private int bitField0_;

  public static final int METRO_FIELD_NUMBER = 1;
  /**
   * Empty string stands for unset: writeTo and getSerializedSize omit field 1 while this is empty,
   * so it must never be null.
   */
  private String metro_ = "";

  public String getMetro() {
    return metro_;
  }

  public ByteString getMetroBytes() {
    // Encodes metro_ to UTF-8 on every call rather than caching bytes.
    return ByteString.copyFromUtf8(metro_);
  }

  private void setMetro(String s) {
    // Null is rejected so metro_ stays non-null for the isEmpty checks in writeTo,
    // getSerializedSize and VISIT.
    if (s == null) {
      throw new NullPointerException();
    }
    
    metro_ = s;
  }

  private void clearMetro() {
    
    // The default instance's metro is the empty string, so this resets the field to unset.
    metro_ = getDefaultInstance().getMetro();
  }

  private void setMetroBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects byte strings that are not valid UTF-8 before metro_ changes, matching
    // readStringRequireUtf8 used when parsing.
    checkByteStringIsUtf8(value);
    
    metro_ = value.toStringUtf8();
  }

  public static final int WITH_RESULTS_FIELD_NUMBER = 2;
  /**
   * False counts as unset, so field 2 is written only when this is true.
   */
  private boolean withResults_;

  public boolean getWithResults() {
    return withResults_;
  }

  private void setWithResults(boolean value) {
    
    withResults_ = value;
  }

  private void clearWithResults() {

    withResults_ = false;
  }

  public static final int AB_TEST_PARAMS_FIELD_NUMBER = 3;
  /**
   * The entry describes one map pair with a string key and a string value, both defaulting to
   * empty. It is used to size, write and parse each pair as its own field 3 record. As a nested
   * holder class, it is initialized only when first touched.
   */
  private static final class AbTestParamsDefaultEntryHolder {
    static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite
            .newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  /**
   * Starts as the shared empty map field; every write path must go through
   * internalGetMutableAbTestParams or the mutable check in parsing, which swap in a private copy.
   */
  private MapFieldLite<
      String, String> abTestParams_ = MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
  internalGetAbTestParams() {
    return abTestParams_;
  }
  private MapFieldLite<String, String>
  internalGetMutableAbTestParams() {
    // Copies on the first write only. For example, a new instance still holding the shared empty
    // map gets its own mutable copy here, and later calls reuse that copy.
    if (!abTestParams_.isMutable()) {
      abTestParams_ = abTestParams_.mutableCopy();
    }
    return abTestParams_;
  }

  public int getAbTestParamsCount() {
    return internalGetAbTestParams().size();
  }
  public boolean containsAbTestParams(
      String key) {
    // Null keys are rejected up front instead of being passed to the map lookup.
    if (key == null) { throw new NullPointerException(); }
    return internalGetAbTestParams().containsKey(key);
  }
  @Deprecated
  public Map<String, String> getAbTestParams() {
    return getAbTestParamsMap();
  }
  public Map<String, String> getAbTestParamsMap() {
    // Read-only view, so callers cannot change the map behind the builder's copy-on-write.
    return Collections.unmodifiableMap(
        internalGetAbTestParams());
  }
  public String getAbTestParamsOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map =
        internalGetAbTestParams();
    // Falls back only when the key is absent. With entries {"a":"x"}, ("a","d") returns "x" and
    // ("b","d") returns "d".
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  public String getAbTestParamsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map =
        internalGetAbTestParams();
    if (!map.containsKey(key)) {
      // An absent key is reported as IllegalArgumentException rather than a null return.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Reached only from Builder's put, putAll, remove and clear, each after copyOnWrite.
   */
  private Map<String, String>
  getMutableAbTestParamsMap() {
    return internalGetMutableAbTestParams();
  }

  public static final int LOCATION_FIELD_NUMBER = 4;
  /**
   * Null means absent: hasLocation reports presence, and getLocation substitutes the default
   * instance so callers never see null.
   */
  private Location location_;

  public boolean hasLocation() {
    return location_ != null;
  }

  public Location getLocation() {
    return location_ == null ? Location.getDefaultInstance() : location_;
  }

  private void setLocation(Location value) {
    if (value == null) {
      throw new NullPointerException();
    }
    location_ = value;
    
  }

  private void setLocation(
      Location.Builder builderForValue) {
    // Builds the sub-builder at this moment; later changes to that builder do not reach this
    // field.
    location_ = builderForValue.build();
    
  }

  private void mergeLocation(Location value) {
    // A present, non-default value is merged field by field with the incoming one, with incoming
    // set fields winning; otherwise the incoming message is taken as is. buildPartial skips the
    // initialization check.
    if (location_ != null &&
        location_ != Location.getDefaultInstance()) {
      location_ =
          Location.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }
    
  }

  private void clearLocation() {
    location_ = null;
    
  }

  public static final int RECENTLY_VIEWED_FIELD_NUMBER = 5;
  /**
   * Same presence rule as location_: null means absent, and the getter returns the default
   * instance instead.
   */
  private RecentlyViewed recentlyViewed_;

  public boolean hasRecentlyViewed() {
    return recentlyViewed_ != null;
  }

  public RecentlyViewed getRecentlyViewed() {
    return recentlyViewed_ == null ? RecentlyViewed.getDefaultInstance() : recentlyViewed_;
  }

  private void setRecentlyViewed(RecentlyViewed value) {
    if (value == null) {
      throw new NullPointerException();
    }
    recentlyViewed_ = value;
    
  }

  private void setRecentlyViewed(
      RecentlyViewed.Builder builderForValue) {
    recentlyViewed_ = builderForValue.build();
    
  }

  private void mergeRecentlyViewed(RecentlyViewed value) {
    // Same merge rule as mergeLocation: merge into an existing non-default value, else replace.
    if (recentlyViewed_ != null &&
        recentlyViewed_ != RecentlyViewed.getDefaultInstance()) {
      recentlyViewed_ =
          RecentlyViewed.newBuilder(recentlyViewed_).mergeFrom(value).buildPartial();
    } else {
      recentlyViewed_ = value;
    }
    
  }

  private void clearRecentlyViewed() {
    recentlyViewed_ = null;
    
  }

  public static final int PAGE_FIELD_NUMBER = 100;
  /**
   * Zero counts as unset, so field 100 is written only when non-zero; perPage_ follows the same
   * rule for field 101.
   */
  private int page_;

  public int getPage() {
    return page_;
  }

  private void setPage(int value) {
    
    page_ = value;
  }

  private void clearPage() {

    page_ = 0;
  }

  public static final int PER_PAGE_FIELD_NUMBER = 101;
  private int perPage_;

  public int getPerPage() {
    return perPage_;
  }

  private void setPerPage(int value) {
    
    perPage_ = value;
  }

  private void clearPerPage() {

    perPage_ = 0;
  }

  /**
   * Writes fields in ascending field number and skips scalars at their default value. Sub-messages
   * are written whenever they are present, even if they are empty.
   */
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (!metro_.isEmpty()) {
      output.writeString(1, getMetro());
    }
    if (withResults_ != false) {
      output.writeBool(2, withResults_);
    }
    // Each map pair becomes a separate field 3 record in map iteration order; an empty map writes
    // nothing.
    for (Map.Entry<String, String> entry
        : internalGetAbTestParams().entrySet()) {
      AbTestParamsDefaultEntryHolder.defaultEntry.serializeTo(output,
          3,
          entry.getKey(),
          entry.getValue());
    }
    if (location_ != null) {
      output.writeMessage(4, getLocation());
    }
    if (recentlyViewed_ != null) {
      output.writeMessage(5, getRecentlyViewed());
    }
    if (page_ != 0) {
      output.writeInt32(100, page_);
    }
    if (perPage_ != 0) {
      output.writeInt32(101, perPage_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. The cached size is reused
    // afterwards, so this message must not change once the size is computed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!metro_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getMetro());
    }
    if (withResults_ != false) {
      size += CodedOutputStream
        .computeBoolSize(2, withResults_);
    }
    for (Map.Entry<String, String> entry
         : internalGetAbTestParams().entrySet()) {
      // Each pair's size includes its own tag and length prefix, mirroring the serializeTo call in
      // writeTo.
      size += AbTestParamsDefaultEntryHolder.defaultEntry.computeMessageSize(3,
          entry.getKey(),
          entry.getValue());
    }
    if (location_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getLocation());
    }
    if (recentlyViewed_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getRecentlyViewed());
    }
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

  public static GetCollectionsRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The parse overloads hand DEFAULT_INSTANCE to the library as the prototype; malformed input
    // surfaces as InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetCollectionsRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCollectionsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetCollectionsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCollectionsRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetCollectionsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetCollectionsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited variants first read a varint length prefix, then parse exactly that many
    // bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCollectionsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetCollectionsRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetCollectionsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetCollectionsRequest prototype) {
    // Starts from defaults and merges the prototype in, so only the prototype's set fields are
    // copied.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before touching instance, so a message already returned by
   * build() is not altered by later builder calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetCollectionsRequest, Builder> implements
      GetCollectionsRequestOrBuilder {
    // Construct using GetCollectionsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getMetro() {
      return instance.getMetro();
    }
    public ByteString
        getMetroBytes() {
      return instance.getMetroBytes();
    }
    public Builder setMetro(String value) {
      copyOnWrite();
      instance.setMetro(value);
      return this;
    }
    
    public Builder clearMetro() {
      copyOnWrite();
      instance.clearMetro();
      return this;
    }
    
    public Builder setMetroBytes(ByteString value) {
      copyOnWrite();
      instance.setMetroBytes(value);
      return this;
    }

    public boolean getWithResults() {
      return instance.getWithResults();
    }
    public Builder setWithResults(boolean value) {
      copyOnWrite();
      instance.setWithResults(value);
      return this;
    }
    public Builder clearWithResults() {
      copyOnWrite();
      instance.clearWithResults();
      return this;
    }

    public int getAbTestParamsCount() {
      return instance.getAbTestParamsMap().size();
    }
    public boolean containsAbTestParams(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getAbTestParamsMap().containsKey(key);
    }
    public Builder clearAbTestParams() {
      copyOnWrite();
      // Clears only the builder's own copy, because copyOnWrite ran first.
      instance.getMutableAbTestParamsMap().clear();
      return this;
    }
    public Builder removeAbTestParams(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableAbTestParamsMap().remove(key);
      return this;
    }
    @Deprecated
    public Map<String, String> getAbTestParams() {
      return getAbTestParamsMap();
    }
    public Map<String, String> getAbTestParamsMap() {
      return Collections.unmodifiableMap(
          instance.getAbTestParamsMap());
    }
    public String getAbTestParamsOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map =
          instance.getAbTestParamsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    public String getAbTestParamsOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map =
          instance.getAbTestParamsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putAbTestParams(
        String key,
        String value) {
      if (key == null) { throw new NullPointerException(); }
      // Values are checked as well as keys, so the map never gains a null value through this
      // method.
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableAbTestParamsMap().put(key, value);
      return this;
    }
    public Builder putAllAbTestParams(
        Map<String, String> values) {
      copyOnWrite();
      // Existing keys are overwritten by the values from the given map.
      instance.getMutableAbTestParamsMap().putAll(values);
      return this;
    }

    public boolean hasLocation() {
      return instance.hasLocation();
    }

    public Location getLocation() {
      return instance.getLocation();
    }

    public Builder setLocation(Location value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;

    }

    public Builder setLocation(
        Location.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue);
      return this;
    }

    public Builder mergeLocation(Location value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }

    public Builder clearLocation() {
      copyOnWrite();
      instance.clearLocation();
      return this;
    }

    public boolean hasRecentlyViewed() {
      return instance.hasRecentlyViewed();
    }

    public RecentlyViewed getRecentlyViewed() {
      return instance.getRecentlyViewed();
    }

    public Builder setRecentlyViewed(RecentlyViewed value) {
      copyOnWrite();
      instance.setRecentlyViewed(value);
      return this;

    }

    public Builder setRecentlyViewed(
        RecentlyViewed.Builder builderForValue) {
      copyOnWrite();
      instance.setRecentlyViewed(builderForValue);
      return this;
    }

    public Builder mergeRecentlyViewed(RecentlyViewed value) {
      copyOnWrite();
      instance.mergeRecentlyViewed(value);
      return this;
    }

    public Builder clearRecentlyViewed() {
      copyOnWrite();
      instance.clearRecentlyViewed();
      return this;
    }

    public int getPage() {
      return instance.getPage();
    }
    public Builder setPage(int value) {
      copyOnWrite();
      instance.setPage(value);
      return this;
    }
    public Builder clearPage() {
      copyOnWrite();
      instance.clearPage();
      return this;
    }

    public int getPerPage() {
      return instance.getPerPage();
    }
    public Builder setPerPage(int value) {
      copyOnWrite();
      instance.setPerPage(value);
      return this;
    }
    public Builder clearPerPage() {
      copyOnWrite();
      instance.clearPerPage();
      return this;
    }
  }

  /**
   * Dispatches the library's per-message operations: instance and builder creation, freezing,
   * field visiting for merges, stream parsing, and parser lookup.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetCollectionsRequest();
      }
      case IS_INITIALIZED: {
        // A non-null return means initialized; with no required fields, this always succeeds.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the map needs freezing; the other fields hold immutable strings, scalars or
        // messages.
        abTestParams_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetCollectionsRequest other = (GetCollectionsRequest) arg1;
        metro_ = visitor.visitString(!metro_.isEmpty(), metro_, !other.metro_.isEmpty(), other.metro_);
        withResults_ = visitor.visitBoolean(withResults_ != false, withResults_, other.withResults_ != false, other.withResults_);
        abTestParams_= visitor.visitMap(
            abTestParams_, other.internalGetAbTestParams());
        location_ = visitor.visitMessage(location_, other.location_);
        recentlyViewed_ = visitor.visitMessage(recentlyViewed_, other.recentlyViewed_);
        // For scalars the flags mark which side holds a non-default value. When merging, a present
        // value from the other side wins: page 0 merged with 3 gives 3, while 2 merged with 0
        // stays 2.
        page_ = visitor.visitInt(page_ != 0, page_, other.page_ != 0, other.page_);
        perPage_ = visitor.visitInt(perPage_ != 0, perPage_, other.perPage_ != 0, other.perPage_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          // Presence bits are combined only for a merge, not for other visitor kinds.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left three bits, OR'd with the wire type. So 10,
            // 26, 34 and 42 are fields 1, 3, 4 and 5 length-delimited; 16 is field 2 varint; 800
            // and 808 are fields 100 and 101 varint.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // Tag 0 marks the end of input.
                done = true;
                break;
              case 10: {
                String s = input.readStringRequireUtf8();

                metro_ = s;
                break;
              }
              case 16: {

                withResults_ = input.readBool();
                break;
              }
              case 26: {
                // Pairs accumulate across records, and for a duplicate key the later record
                // overwrites the earlier value.
                if (!abTestParams_.isMutable()) {
                  abTestParams_= abTestParams_.mutableCopy();
                }
                AbTestParamsDefaultEntryHolder.defaultEntry.parseInto(
                    abTestParams_, input, extensionRegistry);
                break;
              }
              case 34: {
                Location.Builder subBuilder = null;
                // A repeated field 4 is merged into the earlier value rather than replacing it;
                // field 5 below does the same.
                if (location_ != null) {
                  subBuilder = location_.toBuilder();
                }
                location_ = input.readMessage(Location.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(location_);
                  location_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                RecentlyViewed.Builder subBuilder = null;
                if (recentlyViewed_ != null) {
                  subBuilder = recentlyViewed_.toBuilder();
                }
                recentlyViewed_ = input.readMessage(RecentlyViewed.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(recentlyViewed_);
                  recentlyViewed_ = subBuilder.buildPartial();
                }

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
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors escape as RuntimeException carrying the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // After the parse loop ends, control falls through into this branch, so parsing returns
      // DEFAULT_INSTANCE; this is why fallthrough warnings are suppressed.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once, even with
        // concurrent callers.
        if (PARSER == null) {
          synchronized (GetCollectionsRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetCollectionsRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any method kind that no branch handles.
    throw new UnsupportedOperationException();
  }

  private static volatile Parser<GetCollectionsRequest> PARSER;

  public static GetCollectionsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<GetCollectionsRequest> parser() {
    // Goes through getParserForType, which ends in the GET_PARSER branch above.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
