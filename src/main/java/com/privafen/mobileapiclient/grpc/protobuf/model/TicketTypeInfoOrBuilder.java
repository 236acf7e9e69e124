/*
 * Read-only accessors shared by TicketTypeInfo and its Builder, so code can read the reference
 * number, notes and symbology from either one.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface TicketTypeInfoOrBuilder
        extends MessageLiteOrBuilder
{
    public abstract String getReferenceNumber();

    public abstract ByteString getReferenceNumberBytes();

    public abstract String getExternalNotes();

    public abstract ByteString getExternalNotesBytes();

    public abstract int getBarcodeSymbologyValue();

    public abstract BarcodeSymbology getBarcodeSymbology();
}
