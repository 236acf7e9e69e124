/*
 * Holds a request made of an ordered list of entries, each pairing a ticket id string with a share
 * id string, and converts it to and from the protobuf wire format. The outer message and the
 * nested TicketID are both read-only to callers. Changes go through their Builder, whose public
 * methods call copyOnWrite and then the message's private mutators. Serializing walks the list and
 * writes each entry as field 1, while parsing runs the MERGE_FROM_STREAM loop in dynamicMethod,
 * which reads tags until the input ends. Each type keeps a frozen DEFAULT_INSTANCE that seeds
 * builders, parsers and cleared fields.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public  final class GetPurchasesFromShareTixRequest extends
        GeneratedMessageLite<
                GetPurchasesFromShareTixRequest, GetPurchasesFromShareTixRequest.Builder> implements
        GetPurchasesFromShareTixRequestOrBuilder {
    /**
     * Starts with the shared empty, unmodifiable list rather than null, so the getters always have
     * a list; the first add or parsed entry replaces it with a modifiable copy.
     */
    private GetPurchasesFromShareTixRequest() {
        ticketIds_ = emptyProtobufList();
    }

    /**
     * Read side of one entry, implemented by both TicketID and its Builder so code can read either
     * one the same way.
     */
    public interface TicketIDOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string ticket_id = 1;</code>
         */
        String getTicketId();
        /**
         * <code>string ticket_id = 1;</code>
         */
        ByteString
        getTicketIdBytes();

        /**
         * <code>string share_id = 2;</code>
         */
        String getShareId();
        /**
         * <code>string share_id = 2;</code>
         */
        ByteString
        getShareIdBytes();
    }
    /**
     * One entry with two UTF-8 string fields, numbered 1 and 2 on the wire; an empty string stands
     * for an unset field in both.
     */
    public static final class TicketID extends
            GeneratedMessageLite<
                    TicketID, TicketID.Builder> implements
            TicketIDOrBuilder {
        /**
         * Both fields start as empty strings, so the getters never return null and writeTo can
         * call isEmpty without a null check.
         */
        private TicketID() {
            ticketId_ = "";
            shareId_ = "";
        }
        public static final int TICKET_ID_FIELD_NUMBER = 1;
        private String ticketId_;
        /**
         * <code>string ticket_id = 1;</code>
         */
        @Override
        public String getTicketId() {
            return ticketId_;
        }
        /**
         * <code>string ticket_id = 1;</code>
         */
        @Override
        public ByteString
        getTicketIdBytes() {
            // Encodes a fresh UTF-8 ByteString on every call; nothing is cached, so repeated reads
            // pay for the copy each time.
            return ByteString.copyFromUtf8(ticketId_);
        }
        /**
         * <code>string ticket_id = 1;</code>
         */
        private void setTicketId(
                String value) {
            // Reached only through Builder.setTicketId after copyOnWrite; null is refused here so
            // writeTo and getSerializedSize can rely on a non-null string.
            if (value == null) {
                throw new NullPointerException();
            }

            ticketId_ = value;
        }
        /**
         * <code>string ticket_id = 1;</code>
         */
        private void clearTicketId() {

            // The default instance's value is "" from the constructor, so clearing empties the
            // field and writeTo then skips it.
            ticketId_ = getDefaultInstance().getTicketId();
        }
        /**
         * <code>string ticket_id = 1;</code>
         */
        private void setTicketIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before anything is stored, so on failure the
            // field keeps its old value.
            checkByteStringIsUtf8(value);

            ticketId_ = value.toStringUtf8();
        }

        public static final int SHARE_ID_FIELD_NUMBER = 2;
        private String shareId_;
        /**
         * <code>string share_id = 2;</code>
         */
        @Override
        public String getShareId() {
            return shareId_;
        }
        /**
         * <code>string share_id = 2;</code>
         */
        @Override
        public ByteString
        getShareIdBytes() {
            // Like getTicketIdBytes, this builds a new ByteString from the stored string on each
            // call.
            return ByteString.copyFromUtf8(shareId_);
        }
        /**
         * <code>string share_id = 2;</code>
         */
        private void setShareId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            shareId_ = value;
        }
        /**
         * <code>string share_id = 2;</code>
         */
        private void clearShareId() {

            // Resets to the default's empty string, which makes the field drop out of writeTo and
            // getSerializedSize.
            shareId_ = getDefaultInstance().getShareId();
        }
        /**
         * <code>string share_id = 2;</code>
         */
        private void setShareIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the ticket id path; the assignment below runs only if it passes.
            checkByteStringIsUtf8(value);

            shareId_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Empty strings are not written at all, so a cleared field and one never set give
            // identical bytes; field 1 is always written before field 2.
            if (!ticketId_.isEmpty()) {
                output.writeString(1, getTicketId());
            }
            if (!shareId_.isEmpty()) {
                output.writeString(2, getShareId());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet; after the first call the stored total
            // is returned without walking the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!ticketId_.isEmpty()) {
                // Each non-empty string costs one tag byte, a length varint and its UTF-8 bytes;
                // e.g. ticket id "abc" adds 1 + 1 + 3 = 5 and share id "xy" adds 1 + 1 + 2 = 4,
                // for a total of 9.
                size += CodedOutputStream
                        .computeStringSize(1, getTicketId());
            }
            if (!shareId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getShareId());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static TicketID parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parseFrom overload passes the input to the library helper with
            // DEFAULT_INSTANCE as the prototype, which leads to the MERGE_FROM_STREAM case below;
            // malformed input surfaces as InvalidProtocolBufferException.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TicketID parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TicketID parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TicketID parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TicketID parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TicketID parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TicketID parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then that many bytes, so several entries can be
            // read one after another from a single stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TicketID parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TicketID parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TicketID parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance runs the NEW_BUILDER case, giving a builder whose
            // two fields are empty.
            return (TicketID.Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(TicketID prototype) {
            // Starts from empty fields and merges the prototype in, so the builder begins with
            // every non-empty field of prototype.
            return (TicketID.Builder) ((TicketID.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Mutable front for a TicketID: each setter first calls copyOnWrite so that messages
         * already built are not touched, then calls the matching private mutator and returns this
         * for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TicketID, Builder> implements
                TicketIDOrBuilder {
            private Builder() {
                // Private; builders come only from newBuilder or toBuilder, and both start from
                // DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string ticket_id = 1;</code>
             */
            @Override
            public String getTicketId() {
                // Reads the builder's current instance, so the result reflects every setter called
                // so far.
                return instance.getTicketId();
            }
            /**
             * <code>string ticket_id = 1;</code>
             */
            @Override
            public ByteString
            getTicketIdBytes() {
                return instance.getTicketIdBytes();
            }
            /**
             * <code>string ticket_id = 1;</code>
             */
            public Builder setTicketId(
                    String value) {
                // Has to run before the mutation; it gives the builder its own copy when needed,
                // leaving earlier build() results unchanged.
                copyOnWrite();
                instance.setTicketId(value);
                return this;
            }
            /**
             * <code>string ticket_id = 1;</code>
             */
            public Builder clearTicketId() {
                copyOnWrite();
                instance.clearTicketId();
                return this;
            }
            /**
             * <code>string ticket_id = 1;</code>
             */
            public Builder setTicketIdBytes(
                    ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 throws from the message's check, and the field keeps its prior
                // value because the assignment comes after the check.
                instance.setTicketIdBytes(value);
                return this;
            }

            /**
             * <code>string share_id = 2;</code>
             */
            @Override
            public String getShareId() {
                return instance.getShareId();
            }
            /**
             * <code>string share_id = 2;</code>
             */
            @Override
            public ByteString
            getShareIdBytes() {
                return instance.getShareIdBytes();
            }
            /**
             * <code>string share_id = 2;</code>
             */
            public Builder setShareId(
                    String value) {
                copyOnWrite();
                instance.setShareId(value);
                return this;
            }
            /**
             * <code>string share_id = 2;</code>
             */
            public Builder clearShareId() {
                copyOnWrite();
                instance.clearShareId();
                return this;
            }
            /**
             * <code>string share_id = 2;</code>
             */
            public Builder setShareIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setShareIdBytes(value);
                return this;
            }

        }

        /**
         * Single dispatch point the library calls for lifecycle steps, chosen by the
         * MethodToInvoke value: creating instances and builders, freezing, merging, parsing, and
         * fetching the default instance and parser.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(MethodToInvoke method,
                                             Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TicketID();
                }
                case IS_INITIALIZED: {
                    // A non-null result marks the message as initialized; neither field is
                    // required, so there is nothing to check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Strings cannot be changed in place, so this type has nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TicketID other = (TicketID) arg1;
                    // During a merge, a non-empty value in other replaces this one and an empty
                    // value leaves it in place; e.g. merging share "" into share "s1" keeps "s1".
                    ticketId_ = visitor.visitString(
                            !ticketId_.isEmpty(), ticketId_,
                            !other.ticketId_.isEmpty(), other.ticketId_);
                    shareId_ = visitor.visitString(
                            !shareId_.isEmpty(), shareId_,
                            !other.shareId_.isEmpty(), other.shareId_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // readTag returns 0 at the end of input, which ends the loop; an end-group tag
                    // makes skipField return false and ends it as well.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown field numbers are skipped rather than rejected, so
                                    // input with extra fields still parses.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 |
                                // 2); if the field appears twice, the later value wins because it
                                // is simply reassigned.
                                case 10: {
                                    // Throws on invalid UTF-8, which matches the check that the
                                    // byte setters apply.
                                    String s = input.readStringRequireUtf8();

                                    ticketId_ = s;
                                    break;
                                }
                                // Tag 18 is field 2 with the same wire type (2 << 3 | 2 = 18).
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    shareId_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception before it is
                            // wrapped in an unchecked one.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException, so the wrapper always holds that one
                            // exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no break, so once its loop ends control continues into
                // this case and returns the default instance; the fallthrough warning is
                // suppressed above.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation: the volatile field lets threads see a finished
                    // parser without locking, and the second check inside the lock stops two
                    // threads from each creating one.
                    if (PARSER == null) {    synchronized (TicketID.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke value not handled above ends here.
            throw new UnsupportedOperationException();
        }


        private static final TicketID DEFAULT_INSTANCE;
        static {
            // Built once at class load and then frozen; it serves as the prototype for parsing,
            // for builders and for cleared fields, so it must not be modified.
            DEFAULT_INSTANCE = new TicketID();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TicketID getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER request.
         */
        private static volatile Parser<TicketID> PARSER;

        public static Parser<TicketID> parser() {
            // Goes through GET_PARSER, so the first call creates the parser and later calls share
            // it.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public static final int TICKET_IDS_FIELD_NUMBER = 1;
    /**
     * Repeated field 1; entry order is kept on the wire and when parsing, and nothing prevents
     * duplicate entries.
     */
    private Internal.ProtobufList<TicketID> ticketIds_;
    @Override
    public List<TicketID> getTicketIdsList() {
        // Returns the backing list itself, while the Builder wraps it in an unmodifiable view.
        return ticketIds_;
    }
    public List<? extends TicketIDOrBuilder>
    getTicketIdsOrBuilderList() {
        return ticketIds_;
    }
    @Override
    public int getTicketIdsCount() {
        return ticketIds_.size();
    }
    @Override
    public TicketID getTicketIds(int index) {
        // Throws IndexOutOfBoundsException when index is outside 0 to count - 1.
        return ticketIds_.get(index);
    }
    public TicketIDOrBuilder getTicketIdsOrBuilder(
            int index) {
        return ticketIds_.get(index);
    }
    private void ensureTicketIdsIsMutable() {
        // The shared empty list and any list frozen by makeImmutable are not modifiable, so the
        // first change copies it and later changes reuse that copy.
        if (!ticketIds_.isModifiable()) {
            ticketIds_ =
                    GeneratedMessageLite.mutableCopy(ticketIds_);
        }
    }

    private void setTicketIds(
            int index, TicketID value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTicketIdsIsMutable();
        ticketIds_.set(index, value);
    }
    private void setTicketIds(
            int index, TicketID.Builder builderForValue) {
        ensureTicketIdsIsMutable();
        // The builder is built at this moment, so later edits to builderForValue do not reach the
        // stored entry.
        ticketIds_.set(index, builderForValue.build());
    }
    private void addTicketIds(TicketID value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTicketIdsIsMutable();
        ticketIds_.add(value);
    }
    private void addTicketIds(
            int index, TicketID value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTicketIdsIsMutable();
        // Inserts at index and shifts later entries right; an index equal to the count appends.
        ticketIds_.add(index, value);
    }
    private void addTicketIds(
            TicketID.Builder builderForValue) {
        ensureTicketIdsIsMutable();
        ticketIds_.add(builderForValue.build());
    }
    private void addTicketIds(
            int index, TicketID.Builder builderForValue) {
        ensureTicketIdsIsMutable();
        ticketIds_.add(index, builderForValue.build());
    }
    private void addAllTicketIds(
            Iterable<? extends TicketID> values) {
        ensureTicketIdsIsMutable();
        // Appends the elements in iteration order after the existing entries.
        AbstractMessageLite.addAll(
                values, ticketIds_);
    }
    private void clearTicketIds() {
        // Swaps in the shared empty list instead of emptying the current one; the next add copies
        // again.
        ticketIds_ = emptyProtobufList();
    }
    private void removeTicketIds(
            int index) {
        ensureTicketIdsIsMutable();
        // Removes the entry and shifts later ones left; an index out of range throws.
        ticketIds_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)

            throws IOException {
        // Each entry is written as its own length-delimited field 1 record in list order; an empty
        // list writes nothing.
        for (int i = 0; i < ticketIds_.size(); i++) {
            output.writeMessage(1, ticketIds_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < ticketIds_.size(); i++) {
            // Each entry costs a tag byte, a length varint and its own size; e.g. an entry of size
            // 9 adds 1 + 1 + 9 = 11, so two such entries give 22.
            size += CodedOutputStream
                    .computeMessageSize(1, ticketIds_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetPurchasesFromShareTixRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Parsed entries land in the list in the order they appear in the input.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPurchasesFromShareTixRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPurchasesFromShareTixRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPurchasesFromShareTixRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPurchasesFromShareTixRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetPurchasesFromShareTixRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPurchasesFromShareTixRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPurchasesFromShareTixRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPurchasesFromShareTixRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPurchasesFromShareTixRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Runs NEW_BUILDER on the default instance, so the builder starts with no entries.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetPurchasesFromShareTixRequest prototype) {
        // Merging into an empty builder copies the prototype's entries in order.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Mutable front for the request: every mutating method calls copyOnWrite, then calls the
     * matching private method on its instance and returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetPurchasesFromShareTixRequest, Builder> implements
            GetPurchasesFromShareTixRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<TicketID> getTicketIdsList() {
            // Wrapped so callers cannot change the list directly and bypass copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getTicketIdsList());
        }
        @Override
        public int getTicketIdsCount() {
            return instance.getTicketIdsCount();
        }
        @Override
        public TicketID getTicketIds(int index) {
            return instance.getTicketIds(index);
        }

        public Builder setTicketIds(
                int index, TicketID value) {
            // Runs before the change, so messages already built from this builder keep their own
            // entries.
            copyOnWrite();
            instance.setTicketIds(index, value);
            return this;
        }

        public Builder setTicketIds(
                int index, TicketID.Builder builderForValue) {
            copyOnWrite();
            instance.setTicketIds(index, builderForValue);
            return this;
        }

        public Builder addTicketIds(TicketID value) {
            copyOnWrite();
            instance.addTicketIds(value);
            return this;
        }

        public Builder addTicketIds(
                int index, TicketID value) {
            copyOnWrite();
            instance.addTicketIds(index, value);
            return this;
        }

        public Builder addTicketIds(
                TicketID.Builder builderForValue) {
            copyOnWrite();
            instance.addTicketIds(builderForValue);
            return this;
        }

        public Builder addTicketIds(
                int index, TicketID.Builder builderForValue) {
            copyOnWrite();
            instance.addTicketIds(index, builderForValue);
            return this;
        }

        public Builder addAllTicketIds(
                Iterable<? extends TicketID> values) {
            copyOnWrite();
            instance.addAllTicketIds(values);
            return this;
        }

        public Builder clearTicketIds() {
            copyOnWrite();
            instance.clearTicketIds();
            return this;
        }

        public Builder removeTicketIds(
                int index) {
            copyOnWrite();
            instance.removeTicketIds(index);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPurchasesFromShareTixRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list, so any later change has to copy it first through
                // ensureTicketIdsIsMutable.
                ticketIds_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetPurchasesFromShareTixRequest other = (GetPurchasesFromShareTixRequest) arg1;
                // During a merge, other's entries are appended after this one's; e.g. [a, b]
                // merged with [c] gives [a, b, c].
                ticketIds_= visitor.visitList(ticketIds_, other.ticketIds_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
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
                            case 10: {
                                // Same copy-before-write rule as ensureTicketIdsIsMutable, needed
                                // because the list starts as the shared empty one.
                                if (!ticketIds_.isModifiable()) {
                                    ticketIds_ =
                                            GeneratedMessageLite.mutableCopy(ticketIds_);
                                }
                                // Tag 10 is field 1 as a length-delimited nested message;
                                // readMessage limits the read to that length and runs TicketID's
                                // own loop, and each occurrence appends one entry.
                                ticketIds_.add(
                                        input.readMessage(TicketID.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Reached by falling through from MERGE_FROM_STREAM once its loop ends, as well as by
            // a direct request.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Same double-checked lazy creation as in TicketID, locking on this class instead.
                if (PARSER == null) {    synchronized (GetPurchasesFromShareTixRequest.class) {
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




    private static final GetPurchasesFromShareTixRequest DEFAULT_INSTANCE;
    static {
        // Frozen at class load; MAKE_IMMUTABLE then freezes its empty list too, so builders and
        // parsers that start from it copy before adding.
        DEFAULT_INSTANCE = new GetPurchasesFromShareTixRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetPurchasesFromShareTixRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetPurchasesFromShareTixRequest> PARSER;

    public static Parser<GetPurchasesFromShareTixRequest> parser() {
        // The parser is created on the first call through GET_PARSER and shared after that.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
