/*
 * Holds one ticket-type record with three fields (a reference number, free-text notes and a
 * barcode symbology number) and converts it to and from protobuf wire format. Callers change
 * fields only through Builder, which calls copyOnWrite before each edit and then the matching
 * private setter. writeTo emits only fields that differ from their defaults, and getSerializedSize
 * caches the matching byte count. Parsing runs through dynamicMethod's MERGE_FROM_STREAM loop, and
 * each parse and each new builder starts from the static DEFAULT_INSTANCE.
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

public final class TicketTypeInfo
        extends GeneratedMessageLite<TicketTypeInfo, TicketTypeInfo.Builder>
        implements TicketTypeInfoOrBuilder
{
    public static final int REFERENCE_NUMBER_FIELD_NUMBER = 1;
    /**
     * The string fields start empty, and their setters reject null, so the isEmpty checks in
     * writeTo, getSerializedSize and VISIT cannot hit a null.
     */
    private String referenceNumber_ = "";
    public static final int EXTERNAL_NOTES_FIELD_NUMBER = 2;
    private String externalNotes_ = "";
    public static final int BARCODE_SYMBOLOGY_FIELD_NUMBER = 3;
    /**
     * Stored as a raw int so that numbers with no BarcodeSymbology constant survive a round trip;
     * clearBarcodeSymbology resets it to 0.
     */
    private int barcodeSymbology_;
    private static final TicketTypeInfo DEFAULT_INSTANCE;
    /**
     * Built lazily under a lock in GET_PARSER; volatile makes a parser published by one thread
     * fully visible to the unlocked first check in another.
     */
    private static volatile Parser<TicketTypeInfo> PARSER;

    private TicketTypeInfo()
    {
    }

    public String getReferenceNumber()
    {
        return this.referenceNumber_;
    }

    public ByteString getReferenceNumberBytes()
    {
        // Encodes the string on every call and returns a new ByteString; the bytes are not cached.
        return ByteString.copyFromUtf8(this.referenceNumber_);
    }

    private void setReferenceNumber(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        this.referenceNumber_ = value;
    }

    private void clearReferenceNumber()
    {
        // Takes the default instance's value, so a cleared field matches a freshly built message.
        this.referenceNumber_ = getDefaultInstance().getReferenceNumber();
    }

    private void setReferenceNumberBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, so malformed input never
        // becomes a silently altered string.
        checkByteStringIsUtf8(value);
        this.referenceNumber_ = value.toStringUtf8();
    }

    public String getExternalNotes()
    {
        return this.externalNotes_;
    }

    public ByteString getExternalNotesBytes()
    {
        return ByteString.copyFromUtf8(this.externalNotes_);
    }

    private void setExternalNotes(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        this.externalNotes_ = value;
    }

    private void clearExternalNotes()
    {
        this.externalNotes_ = getDefaultInstance().getExternalNotes();
    }

    private void setExternalNotesBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.externalNotes_ = value.toStringUtf8();
    }

    public int getBarcodeSymbologyValue()
    {
        return this.barcodeSymbology_;
    }

    public BarcodeSymbology getBarcodeSymbology()
    {
        BarcodeSymbology result = BarcodeSymbology.forNumber(this.barcodeSymbology_);

        // A number that forNumber does not know, for example one stored through
        // setBarcodeSymbologyValue or read from the wire, reads as UNRECOGNIZED here, while
        // getBarcodeSymbologyValue still returns the raw int.
        return result == null ? BarcodeSymbology.UNRECOGNIZED : result;
    }

    private void setBarcodeSymbologyValue(int value)
    {
        // There is no range check, so any int, negatives included, is stored and later written
        // unchanged.
        this.barcodeSymbology_ = value;
    }

    private void setBarcodeSymbology(BarcodeSymbology value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        this.barcodeSymbology_ = value.getNumber();
    }

    private void clearBarcodeSymbology()
    {
        this.barcodeSymbology_ = 0;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Fields are written in field-number order, and any field at its default is skipped, so a
        // message with every field at its default writes zero bytes.
        if (!this.referenceNumber_.isEmpty()) {
            output.writeString(1, getReferenceNumber());
        }
        if (!this.externalNotes_.isEmpty()) {
            output.writeString(2, getExternalNotes());
        }
        if (this.barcodeSymbology_ != BarcodeSymbology.UNKNOWN_SYM
                .getNumber()) {
            output.writeEnum(3, this.barcodeSymbology_);
        }
    }

    public int getSerializedSize()
    {
        // -1 means no size has been computed yet; any other value is returned straight from the
        // cache.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // These conditions must mirror writeTo exactly, or the cached size will disagree with the
        // bytes actually written.
        if (!this.referenceNumber_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getReferenceNumber());
        }
        if (!this.externalNotes_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getExternalNotes());
        }
        if (this.barcodeSymbology_ != BarcodeSymbology.UNKNOWN_SYM
                .getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, this.barcodeSymbology_);
        }
        // Caching holds because Builder calls copyOnWrite before every private setter, so the
        // message whose size was cached does not change afterwards.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static TicketTypeInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype for the runtime to
        // parse into a new message, and malformed input throws InvalidProtocolBufferException.
        return (TicketTypeInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TicketTypeInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (TicketTypeInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TicketTypeInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return (TicketTypeInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TicketTypeInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (TicketTypeInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TicketTypeInfo parseFrom(InputStream input)
            throws IOException
    {
        return (TicketTypeInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TicketTypeInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return (TicketTypeInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TicketTypeInfo parseDelimitedFrom(InputStream input)
            throws IOException
    {
        // Reads a varint length prefix before the message bytes, so several messages written back
        // to back on one stream can be read one at a time.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TicketTypeInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TicketTypeInfo parseFrom(CodedInputStream input)
            throws IOException
    {
        return (TicketTypeInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TicketTypeInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return (TicketTypeInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder()
    {
        return (Builder)DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TicketTypeInfo prototype)
    {
        // Starts from the defaults and then merges in the prototype, so the builder holds the
        // prototype's non-default field values.
        return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * The runtime drives creation, merging, parsing and parser lookup through this single
     * dispatcher, picking the operation with method and passing operands in arg0 and arg1.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
                return new TicketTypeInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing needs freezing, because the fields are only two strings and an int.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                TicketTypeInfo other = (TicketTypeInfo)arg1;
                // The boolean flags tell the visitor whether each side is set, meaning non-empty
                // here. With a merge visitor, this.referenceNumber_ "A" stays "A" when other's
                // field is empty and becomes "B" when other holds "B".
                this.referenceNumber_ = visitor.visitString(!this.referenceNumber_.isEmpty(), this.referenceNumber_, !other.referenceNumber_.isEmpty(), other.referenceNumber_);

                this.externalNotes_ = visitor.visitString(!this.externalNotes_.isEmpty(), this.externalNotes_, !other.externalNotes_.isEmpty(), other.externalNotes_);

                // The symbology counts as set whenever it is non-zero.
                this.barcodeSymbology_ = visitor.visitInt(this.barcodeSymbology_ != 0, this.barcodeSymbology_, other.barcodeSymbology_ != 0, other.barcodeSymbology_);

                GeneratedMessageLite.MergeFromVisitor localMergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;
                // The loop ends on tag 0, which readTag returns at end of input, or when skipField
                // returns false.
                while (!done) {
                    try
                    {
                        // Tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Worked example: 10 is field 1 with wire type 2 (length-delimited),
                            // 18 is field 2 with type 2, and 24 is field 3 with type 0 (varint).
                            // If a field repeats, the last value read wins.
                            if (tag == 10)
                            {
                                this.referenceNumber_ = input.readStringRequireUtf8();
                            }
                            else if (tag == 18)
                            {
                                this.externalNotes_ = input.readStringRequireUtf8();
                            }
                            else if (tag == 24)
                            {
                                // The enum is kept as a raw int with no check against
                                // BarcodeSymbology, so unknown numbers are preserved.
                                this.barcodeSymbology_ = input.readEnum();
                            }
                            else if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                        else
                        {
                            done = true;
                        }
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        // The exception is wrapped unchecked because dynamicMethod declares none,
                        // and the partly filled message is attached to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch (IOException e)
                    {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the synchronized block runs only until the first parser
                // is stored, and later calls return it without taking the lock.
                if (PARSER == null) {
                    synchronized (TicketTypeInfo.class)
                    {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both break out of the switch to reach this
        // return.
        return DEFAULT_INSTANCE;
    }

    static
    {
        // Must finish before any parse, newBuilder or getDefaultInstance call, because each of
        // them starts from this instance.
        DEFAULT_INSTANCE = new TicketTypeInfo();

        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Read methods forward to the working message, and each write calls copyOnWrite first so that
     * a message already returned by build is never changed.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<TicketTypeInfo, Builder>
            implements TicketTypeInfoOrBuilder
    {
        private Builder()
        {
            // The builder starts out pointing at the shared immutable default, which is why
            // copyOnWrite must run before the first edit.
            super(TicketTypeInfo.DEFAULT_INSTANCE);
        }

        public String getReferenceNumber()
        {
            return ((TicketTypeInfo)this.instance).getReferenceNumber();
        }

        public ByteString getReferenceNumberBytes()
        {
            return ((TicketTypeInfo)this.instance).getReferenceNumberBytes();
        }

        public Builder setReferenceNumber(String value)
        {
            // Swaps in a mutable copy if needed, so the private setter never touches
            // DEFAULT_INSTANCE or a message already handed out.
            copyOnWrite();
            ((TicketTypeInfo)this.instance).setReferenceNumber(value);
            return this;
        }

        public Builder clearReferenceNumber()
        {
            copyOnWrite();
            ((TicketTypeInfo)this.instance).clearReferenceNumber();
            return this;
        }

        public Builder setReferenceNumberBytes(ByteString value)
        {
            copyOnWrite();
            ((TicketTypeInfo)this.instance).setReferenceNumberBytes(value);
            return this;
        }

        public String getExternalNotes()
        {
            return ((TicketTypeInfo)this.instance).getExternalNotes();
        }

        public ByteString getExternalNotesBytes()
        {
            return ((TicketTypeInfo)this.instance).getExternalNotesBytes();
        }

        public Builder setExternalNotes(String value)
        {
            copyOnWrite();
            ((TicketTypeInfo)this.instance).setExternalNotes(value);
            return this;
        }

        public Builder clearExternalNotes()
        {
            copyOnWrite();
            ((TicketTypeInfo)this.instance).clearExternalNotes();
            return this;
        }

        public Builder setExternalNotesBytes(ByteString value)
        {
            copyOnWrite();
            ((TicketTypeInfo)this.instance).setExternalNotesBytes(value);
            return this;
        }

        public int getBarcodeSymbologyValue()
        {
            return ((TicketTypeInfo)this.instance).getBarcodeSymbologyValue();
        }

        public Builder setBarcodeSymbologyValue(int value)
        {
            copyOnWrite();
            ((TicketTypeInfo)this.instance).setBarcodeSymbologyValue(value);
            return this;
        }

        public BarcodeSymbology getBarcodeSymbology()
        {
            return ((TicketTypeInfo)this.instance).getBarcodeSymbology();
        }

        public Builder setBarcodeSymbology(BarcodeSymbology value)
        {
            copyOnWrite();
            ((TicketTypeInfo)this.instance).setBarcodeSymbology(value);
            return this;
        }

        public Builder clearBarcodeSymbology()
        {
            copyOnWrite();
            ((TicketTypeInfo)this.instance).clearBarcodeSymbology();
            return this;
        }
    }

    public static TicketTypeInfo getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TicketTypeInfo> parser()
    {
        // Asks the default instance for its parser, which goes through GET_PARSER and so shares
        // the single lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
