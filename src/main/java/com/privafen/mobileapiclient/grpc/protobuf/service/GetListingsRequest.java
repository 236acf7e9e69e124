/*
 * Defines a protobuf-lite message with a string event id (field 1) and a string-to-string map
 * (field 2), plus its Builder. Each Builder mutator first calls copyOnWrite and then calls a
 * private setter on the wrapped instance, while Builder getters read that instance directly.
 * writeTo and getSerializedSize encode only the fields that hold data. dynamicMethod answers the
 * lite runtime's requests for new instances, merging, stream parsing, freezing and the parser.
 * DEFAULT_INSTANCE is frozen when the class loads and is the starting point for both building and
 * parsing.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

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

public final class GetListingsRequest extends GeneratedMessageLite<GetListingsRequest, GetListingsRequest.Builder> implements GetListingsRequestOrBuilder {
    public static final int AB_TEST_PARAMS_FIELD_NUMBER = 2;
    /**
     * Shared empty prototype; the static block at the end freezes it, and newBuilder and every
     * parseFrom start from it.
     */
    private static final GetListingsRequest DEFAULT_INSTANCE = new GetListingsRequest();
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    /**
     * Created lazily in the GET_PARSER case; volatile so a thread that sees it non-null also sees
     * a fully built parser.
     */
    private static volatile Parser<GetListingsRequest> PARSER;
    /**
     * No field in this message sets bits here; it is only OR-ed together when messages are merged
     * in the VISIT case.
     */
    private int bitField0_;
    /**
     * Starts as the shared immutable empty map field and is swapped for a mutable copy before the
     * first write.
     */
    private MapFieldLite<String, String> abTestParams_ = MapFieldLite.emptyMapField();
    /**
     * Empty string is the default value, and an empty event id is left out of the encoding.
     */
    private String eventId_ = "";

    /**
     * Because copyOnWrite runs before every change, a message already returned from this builder
     * is not altered by later calls on it.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetListingsRequest, Builder> implements GetListingsRequestOrBuilder {
        private Builder() {
            super(GetListingsRequest.DEFAULT_INSTANCE);
        }

        public String getEventId() {
            return ((GetListingsRequest) this.instance).getEventId();
        }

        public ByteString getEventIdBytes() {
            return ((GetListingsRequest) this.instance).getEventIdBytes();
        }

        public Builder setEventId(String value) {
            copyOnWrite();
            ((GetListingsRequest) this.instance).setEventId(value);
            return this;
        }

        public Builder clearEventId() {
            copyOnWrite();
            ((GetListingsRequest) this.instance).clearEventId();
            return this;
        }

        public Builder setEventIdBytes(ByteString value) {
            copyOnWrite();
            ((GetListingsRequest) this.instance).setEventIdBytes(value);
            return this;
        }

        public int getAbTestParamsCount() {
            return ((GetListingsRequest) this.instance).getAbTestParamsMap().size();
        }

        /**
         * Null keys are rejected with NullPointerException, as in every key-taking method here.
         */
        public boolean containsAbTestParams(String key) {
            if (key != null) {
                return ((GetListingsRequest) this.instance).getAbTestParamsMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        public Builder clearAbTestParams() {
            copyOnWrite();
            ((GetListingsRequest) this.instance).getMutableAbTestParamsMap().clear();
            return this;
        }

        /**
         * Removing a key that is not present leaves the map unchanged but still runs copyOnWrite.
         */
        public Builder removeAbTestParams(String key) {
            if (key != null) {
                copyOnWrite();
                ((GetListingsRequest) this.instance).getMutableAbTestParamsMap().remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        @Deprecated
        public Map<String, String> getAbTestParams() {
            return getAbTestParamsMap();
        }

        public Map<String, String> getAbTestParamsMap() {
            // Any attempt to write through the returned view throws UnsupportedOperationException;
            // changes must go through the put, remove and clear methods.
            return Collections.unmodifiableMap(((GetListingsRequest) this.instance).getAbTestParamsMap());
        }

        public String getAbTestParamsOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = ((GetListingsRequest) this.instance).getAbTestParamsMap();
                // Example: with map {"a":"1"}, key "a" returns "1" and key "b" returns
                // defaultValue; put rejects nulls, so containsKey alone tells an absent key apart.
                return map.containsKey(key) ? (String) map.get(key) : defaultValue;
            } else {
                throw new NullPointerException();
            }
        }

        public String getAbTestParamsOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = ((GetListingsRequest) this.instance).getAbTestParamsMap();
                if (map.containsKey(key)) {
                    return (String) map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        /**
         * Both key and value must be non-null; an existing key has its value replaced.
         */
        public Builder putAbTestParams(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                ((GetListingsRequest) this.instance).getMutableAbTestParamsMap().put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        /**
         * Existing keys that also appear in values take the new values.
         */
        public Builder putAllAbTestParams(Map<String, String> values) {
            copyOnWrite();
            ((GetListingsRequest) this.instance).getMutableAbTestParamsMap().putAll(values);
            return this;
        }
    }

    private static final class AbTestParamsDefaultEntryHolder {
        /**
         * Describes one map entry as a nested message with a string key and a string value, both
         * defaulting to ""; writeTo, getSerializedSize and stream parsing all go through it.
         */
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    private GetListingsRequest() {
    }

    public String getEventId() {
        return this.eventId_;
    }

    public ByteString getEventIdBytes() {
        // Encodes the string on every call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(this.eventId_);
    }

    private void setEventId(String value) {
        if (value != null) {
            this.eventId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearEventId() {
        // Resets to the default instance's value, which is "".
        this.eventId_ = getDefaultInstance().getEventId();
    }

    private void setEventIdBytes(ByteString value) {
        if (value != null) {
            // Throws on invalid UTF-8, so eventId_ only ever holds a properly decoded string.
            checkByteStringIsUtf8(value);
            this.eventId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private MapFieldLite<String, String> internalGetAbTestParams() {
        return this.abTestParams_;
    }

    /**
     * After parsing or MAKE_IMMUTABLE the map is frozen, so the first write replaces it with a
     * mutable copy; later writes reuse that copy.
     */
    private MapFieldLite<String, String> internalGetMutableAbTestParams() {
        if (!this.abTestParams_.isMutable()) {
            this.abTestParams_ = this.abTestParams_.mutableCopy();
        }
        return this.abTestParams_;
    }

    public int getAbTestParamsCount() {
        return internalGetAbTestParams().size();
    }

    public boolean containsAbTestParams(String key) {
        if (key != null) {
            return internalGetAbTestParams().containsKey(key);
        }
        throw new NullPointerException();
    }

    @Deprecated
    public Map<String, String> getAbTestParams() {
        return getAbTestParamsMap();
    }

    public Map<String, String> getAbTestParamsMap() {
        return Collections.unmodifiableMap(internalGetAbTestParams());
    }

    public String getAbTestParamsOrDefault(String key, String defaultValue) {
        if (key != null) {
            MapFieldLite<String, String> map = internalGetAbTestParams();
            return map.containsKey(key) ? (String) map.get(key) : defaultValue;
        } else {
            throw new NullPointerException();
        }
    }

    public String getAbTestParamsOrThrow(String key) {
        if (key != null) {
            MapFieldLite<String, String> map = internalGetAbTestParams();
            if (map.containsKey(key)) {
                return (String) map.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    private Map<String, String> getMutableAbTestParamsMap() {
        return internalGetMutableAbTestParams();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Skipping the empty string keeps the default off the wire, matching the decoder, which
        // leaves eventId_ as "" when field 1 is absent.
        if (!this.eventId_.isEmpty()) {
            output.writeString(1, getEventId());
        }
        // Each entry is written as its own field-2 record, so an empty map writes nothing.
        for (Map.Entry<String, String> entry : internalGetAbTestParams().entrySet()) {
            AbTestParamsDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry.getKey(), entry.getValue());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed; the cached value is reused afterwards, which relies on the
        // message not changing once built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.eventId_.isEmpty()) {
            // Example: eventId "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
            size = 0 + CodedOutputStream.computeStringSize(1, getEventId());
        }
        for (Map.Entry<String, String> entry : internalGetAbTestParams().entrySet()) {
            // Each entry adds its tag, its length prefix and the encoded key and value.
            size += AbTestParamsDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetListingsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetListingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetListingsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetListingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetListingsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetListingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetListingsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetListingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetListingsRequest parseFrom(InputStream input) throws IOException {
        return (GetListingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetListingsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetListingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetListingsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetListingsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetListingsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetListingsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetListingsRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetListingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetListingsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetListingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.privafen.mobileapiclient.grpc.protobuf.service.GetListingsRequest.Builder newBuilder() {
        // The builder initially wraps the frozen default instance; its first mutator copies it
        // before writing.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetListingsRequest prototype) {
        // Merging the prototype into an empty start yields its non-empty event id and all its map
        // entries.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetListingsRequest();
            case IS_INITIALIZED:
                // The message has no required fields; this case returns a non-null value.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing the map makes any later write go through mutableCopy first.
                this.abTestParams_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetListingsRequest other = (GetListingsRequest) arg1;
                // The presence flags are the non-empty checks, so when merging, a non-empty event
                // id from other replaces this one, and an empty one leaves it unchanged.
                this.eventId_ = visitor.visitString(!this.eventId_.isEmpty(), this.eventId_, !other.eventId_.isEmpty(), other.eventId_);
                // Entries from other are combined into this map; for a key present in both,
                // other's value is the one kept.
                this.abTestParams_ = visitor.visitMap(this.abTestParams_, other.internalGetAbTestParams());
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field number shifted left 3 bits OR wire type: 10 is field 1
                        // and 18 is field 2, both length-delimited (type 2); 0 means end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Fails with InvalidProtocolBufferException if the bytes are not valid
                            // UTF-8.
                            this.eventId_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            // The map may still be the frozen shared empty map, so it is copied
                            // before entries are parsed into it.
                            if (!this.abTestParams_.isMutable()) {
                                this.abTestParams_ = this.abTestParams_.mutableCopy();
                            }
                            // Reads one entry and puts it into the map, so a key repeated later in
                            // the stream overwrites the earlier value.
                            AbTestParamsDefaultEntryHolder.defaultEntry.parseInto(this.abTestParams_, input, extensionRegistryLite);
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries this partially filled message, so the data read
                        // before the error stays reachable.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetListingsRequest.class) {
                        if (PARSER == null) {
                            // A single parser tied to DEFAULT_INSTANCE is shared by all callers
                            // once it is created.
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GetListingsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetListingsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezing the shared prototype keeps builders and parses from changing it, since they
        // must copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
