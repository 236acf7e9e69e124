/*
 * Holds three UTF-8 text values as an immutable protobuf-lite message with field numbers 1, 2 and
 * 3, and converts it to and from the protobuf wire format. Values change only through the nested
 * Builder, whose public setters call copyOnWrite() and then the private setters on the message it
 * wraps. writeTo and getSerializedSize emit only non-empty fields, in field-number order, and
 * getSerializedSize caches its total. Parsing enters through the static parseFrom overloads, which
 * hand DEFAULT_INSTANCE to the library. The library then drives the per-type work through
 * dynamicMethod, whose MERGE_FROM_STREAM case decodes each tag into the matching field.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Banner extends
        GeneratedMessageLite<Banner, Banner.Builder> implements
        BannerOrBuilder {
    private Banner() {
    }

    public static final int HEADLINE_FIELD_NUMBER = 1;
    /**
     * An empty value counts as unset: writeTo and getSerializedSize skip it, and VISIT treats it
     * as absent.
     */
    private String headline_ = "";

    /**
     * <code>string headline = 1;</code>
     *
     * @return The headline.
     */
    @Override
    public String getHeadline() {
        return headline_;
    }

    /**
     * <code>string headline = 1;</code>
     *
     * @return The bytes for headline.
     */
    @Override
    public ByteString getHeadlineBytes() {
        // Encodes the stored String afresh on every call, so each call allocates a new ByteString;
        // no encoded copy is kept.
        return ByteString.copyFromUtf8(headline_);
    }

    /**
     * <code>string headline = 1;</code>
     *
     * @param value The headline to set.
     */
    private void setHeadline(
            String value) {
        // Null is refused here rather than stored, because writeTo, getSerializedSize and VISIT
        // call isEmpty() on the field and would fail later on a null.
        if (value == null) {
            throw new NullPointerException();
        }

        headline_ = value;
    }

    /**
     * <code>string headline = 1;</code>
     */
    private void clearHeadline() {

        // Restores the immutable default instance's value, which is the field initializer, so a
        // cleared field is again skipped on output.
        headline_ = getDefaultInstance().getHeadline();
    }

    /**
     * <code>string headline = 1;</code>
     *
     * @param value The bytes for headline to set.
     */
    private void setHeadlineBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused before decoding, so the field never holds a lossy replacement
        // of the given bytes.
        checkByteStringIsUtf8(value);
        headline_ = value.toStringUtf8();

    }

    public static final int SUBTITLE_FIELD_NUMBER = 2;
    /**
     * Follows the same rules as headline_: empty means unset, the setters refuse null, and each
     * set or parse replaces the whole value.
     */
    private String subtitle_ = "";

    /**
     * <code>string subtitle = 2;</code>
     *
     * @return The subtitle.
     */
    @Override
    public String getSubtitle() {
        return subtitle_;
    }

    /**
     * <code>string subtitle = 2;</code>
     *
     * @return The bytes for subtitle.
     */
    @Override
    public ByteString getSubtitleBytes() {
        return ByteString.copyFromUtf8(subtitle_);
    }

    /**
     * <code>string subtitle = 2;</code>
     *
     * @param value The subtitle to set.
     */
    private void setSubtitle(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        subtitle_ = value;
    }

    /**
     * <code>string subtitle = 2;</code>
     */
    private void clearSubtitle() {

        subtitle_ = getDefaultInstance().getSubtitle();
    }

    /**
     * <code>string subtitle = 2;</code>
     *
     * @param value The bytes for subtitle to set.
     */
    private void setSubtitleBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        subtitle_ = value.toStringUtf8();

    }

    public static final int EMOJI_FIELD_NUMBER = 3;
    private String emoji_ = "";

    /**
     * <code>string emoji = 3;</code>
     *
     * @return The emoji.
     */
    @Override
    public String getEmoji() {
        return emoji_;
    }

    /**
     * <code>string emoji = 3;</code>
     *
     * @return The bytes for emoji.
     */
    @Override
    public ByteString getEmojiBytes() {
        return ByteString.copyFromUtf8(emoji_);
    }

    /**
     * <code>string emoji = 3;</code>
     *
     * @param value The emoji to set.
     */
    private void setEmoji(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        emoji_ = value;
    }

    /**
     * <code>string emoji = 3;</code>
     */
    private void clearEmoji() {

        emoji_ = getDefaultInstance().getEmoji();
    }

    /**
     * <code>string emoji = 3;</code>
     *
     * @param value The bytes for emoji to set.
     */
    private void setEmojiBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        emoji_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes only non-empty fields, in ascending field-number order; a message with all three
        // fields empty writes zero bytes. For example, headline "Hi" alone produces tag byte 10,
        // length byte 2, then the two UTF-8 bytes.
        if (!headline_.isEmpty()) {
            output.writeString(1, getHeadline());
        }
        if (!subtitle_.isEmpty()) {
            output.writeString(2, getSubtitle());
        }
        if (!emoji_.isEmpty()) {
            output.writeString(3, getEmoji());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed; afterwards the cached total is returned without
        // looking at the fields again. The cache stays valid because Builder calls copyOnWrite()
        // before each write, so a message returned by build() is not changed afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each field costs its tag byte, a length varint and its UTF-8 byte count. Headline "Hi"
        // adds 1 + 1 + 2 = 4, and a 200-byte subtitle adds 1 + 2 + 200 = 203, because 200 needs a
        // two-byte varint.
        if (!headline_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getHeadline());
        }
        if (!subtitle_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSubtitle());
        }
        if (!emoji_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getEmoji());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The parseFrom overloads differ only in input type and optional extension registry. Each
     * passes DEFAULT_INSTANCE so the library knows which type to build, and malformed input ends
     * in InvalidProtocolBufferException or IOException.
     */
    public static Banner parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Banner parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Banner parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Banner parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Banner parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Banner parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint byte-count prefix and then that many bytes, so one stream can carry several
     * messages in sequence.
     */
    public static Banner parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Banner parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Banner parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Banner parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder() on the default instance gets a Builder through dynamicMethod's NEW_BUILDER
        // case, so it starts with all three fields empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Banner prototype) {
        // The VISIT merge copies each non-empty field of prototype onto the empty builder, so the
        // result matches prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the wrapped instance. Each set or clear calls copyOnWrite() first, so a message
     * already returned by build() keeps its values when the builder changes later.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Banner, Builder> implements
            BannerOrBuilder {
        // Construct using com.privafen.mobileapiclient.grpc.protobuf.model.Banner.newBuilder()
        private Builder() {
            // Begins by wrapping the shared immutable DEFAULT_INSTANCE; copyOnWrite() swaps in a
            // private copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string headline = 1;</code>
         *
         * @return The headline.
         */
        @Override
        public String getHeadline() {
            return instance.getHeadline();
        }

        /**
         * <code>string headline = 1;</code>
         *
         * @return The bytes for headline.
         */
        @Override
        public ByteString getHeadlineBytes() {
            return instance.getHeadlineBytes();
        }

        /**
         * <code>string headline = 1;</code>
         *
         * @param value The headline to set.
         * @return This builder for chaining.
         */
        public Builder setHeadline(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException in the message setter after the copy is
            // made, so the builder keeps its previous headline.
            instance.setHeadline(value);
            return this;
        }

        /**
         * <code>string headline = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHeadline() {
            copyOnWrite();
            instance.clearHeadline();
            return this;
        }

        /**
         * <code>string headline = 1;</code>
         *
         * @param value The bytes for headline to set.
         * @return This builder for chaining.
         */
        public Builder setHeadlineBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 makes the message setter throw before it assigns anything, so the
            // builder's headline stays unchanged.
            instance.setHeadlineBytes(value);
            return this;
        }

        /**
         * <code>string subtitle = 2;</code>
         *
         * @return The subtitle.
         */
        @Override
        public String getSubtitle() {
            return instance.getSubtitle();
        }

        /**
         * <code>string subtitle = 2;</code>
         *
         * @return The bytes for subtitle.
         */
        @Override
        public ByteString getSubtitleBytes() {
            return instance.getSubtitleBytes();
        }

        /**
         * <code>string subtitle = 2;</code>
         *
         * @param value The subtitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubtitle(
                String value) {
            copyOnWrite();
            instance.setSubtitle(value);
            return this;
        }

        /**
         * <code>string subtitle = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSubtitle() {
            copyOnWrite();
            instance.clearSubtitle();
            return this;
        }

        /**
         * <code>string subtitle = 2;</code>
         *
         * @param value The bytes for subtitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubtitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSubtitleBytes(value);
            return this;
        }

        /**
         * <code>string emoji = 3;</code>
         *
         * @return The emoji.
         */
        @Override
        public String getEmoji() {
            return instance.getEmoji();
        }

        /**
         * <code>string emoji = 3;</code>
         *
         * @return The bytes for emoji.
         */
        @Override
        public ByteString getEmojiBytes() {
            return instance.getEmojiBytes();
        }

        /**
         * <code>string emoji = 3;</code>
         *
         * @param value The emoji to set.
         * @return This builder for chaining.
         */
        public Builder setEmoji(
                String value) {
            copyOnWrite();
            instance.setEmoji(value);
            return this;
        }

        /**
         * <code>string emoji = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEmoji() {
            copyOnWrite();
            instance.clearEmoji();
            return this;
        }

        /**
         * <code>string emoji = 3;</code>
         *
         * @param value The bytes for emoji to set.
         * @return This builder for chaining.
         */
        public Builder setEmojiBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEmojiBytes(value);
            return this;
        }
    }

    /**
     * The library calls this with a MethodToInvoke value to get per-type behavior; any value
     * without a case ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Banner();
            }
            case IS_INITIALIZED: {
                // Returns a non-null object; none of the three fields is required, so there is
                // nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing here, because the only fields are immutable Strings.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this one field at a time: a field's presence flag is its
            // non-emptiness, and the visitor picks which value is kept. Under a merge visitor,
            // headline "" here and "Hi" in other gives "Hi", and when both are non-empty, other's
            // value wins.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Banner other = (Banner) arg1;
                headline_ = visitor.visitString(
                        !headline_.isEmpty(), headline_,
                        !other.headline_.isEmpty(), other.headline_);
                subtitle_ = visitor.visitString(
                        !subtitle_.isEmpty(), subtitle_,
                        !other.subtitle_.isEmpty(), other.subtitle_);
                emoji_ = visitor.visitString(
                        !emoji_.isEmpty(), emoji_,
                        !other.emoji_.isEmpty(), other.emoji_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag after tag until readTag() returns 0 at end of input or skipField meets
                // an end-group tag. A field that appears twice keeps its last value.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Skips unknown field numbers and wrongly typed tags without
                                // keeping their bytes. skipField returns false only on an
                                // end-group tag, and that also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10. The same rule gives 18 for field 2 and 26 for field 3.
                            case 10: {
                                // Rejects invalid UTF-8 with InvalidProtocolBufferException
                                // instead of decoding it lossily.
                                String s = input.readStringRequireUtf8();

                                headline_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                subtitle_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                emoji_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException, with this partly filled message attached as
                        // the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other IOExceptions first become InvalidProtocolBufferException with the
                        // same message text, so every failure leaves in the same wrapped form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own: when its loop ends, control falls
            // through to this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: once the volatile PARSER is set, no lock is taken, and
                // the inner null check means concurrent first callers share one parser.
                if (PARSER == null) {
                    synchronized (Banner.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Banner>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Banner DEFAULT_INSTANCE;

    static {
        // Makes the instance immutable before assigning it to the static final field, so every
        // reader sees it already frozen.
        Banner defaultInstance = new Banner();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static Banner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Banner> PARSER;

    public static Parser<Banner> parser() {
        // Resolves through dynamicMethod's GET_PARSER case to the shared, lazily built PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
