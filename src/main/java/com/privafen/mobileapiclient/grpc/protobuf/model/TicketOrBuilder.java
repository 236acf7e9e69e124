package com.privafen.mobileapiclient.grpc.protobuf.model;

/**
 * This is the read side shared by Ticket and Ticket.Builder, so code that only reads can accept
 * either. String getters return an empty string when unset, and the Bytes variants give its UTF-8
 * encoding. For the three message fields, has reports presence and the getter returns the default
 * instance when absent. getType maps unknown numbers to UNRECOGNIZED.
 */
public interface TicketOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Unique identifier of the ticket.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  String getId();
  /**
   * <pre>
   * Unique identifier of the ticket.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  com.google.protobuf.ByteString
      getIdBytes();

  /**
   * <pre>
   * Type of the ticket.
   * </pre>
   *
   * <code>.model.TicketType type = 2;</code>
   */
  int getTypeValue();
  /**
   * <pre>
   * Type of the ticket.
   * </pre>
   *
   * <code>.model.TicketType type = 2;</code>
   */
  TicketType getType();

  /**
   * <pre>
   * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
   * </pre>
   *
   * <code>string seat = 3;</code>
   */
  String getSeat();
  /**
   * <pre>
   * Seat associated with the ticket, e.g. Section 103, Row 11, Seat 4.
   * </pre>
   *
   * <code>string seat = 3;</code>
   */
  com.google.protobuf.ByteString
      getSeatBytes();

  /**
   * <pre>
   * URL pointing to the ticket media.
   * </pre>
   *
   * <code>string url = 4;</code>
   */
  String getUrl();
  /**
   * <pre>
   * URL pointing to the ticket media.
   * </pre>
   *
   * <code>string url = 4;</code>
   */
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * <pre>
   * Unique barcode string.
   * </pre>
   *
   * <code>string barcode = 5;</code>
   */
  String getBarcode();
  /**
   * <pre>
   * Unique barcode string.
   * </pre>
   *
   * <code>string barcode = 5;</code>
   */
  com.google.protobuf.ByteString
      getBarcodeBytes();

  /**
   * <pre>
   * Information relating to the resale of the ticket.
   * </pre>
   *
   * <code>.model.ResaleInfo resale_info = 6;</code>
   */
  boolean hasResaleInfo();
  /**
   * <pre>
   * Information relating to the resale of the ticket.
   * </pre>
   *
   * <code>.model.ResaleInfo resale_info = 6;</code>
   */
  ResaleInfo getResaleInfo();

  /**
   * <pre>
   * Information relating to the share history of the ticket.
   * </pre>
   *
   * <code>.model.ShareInfo share_info = 7;</code>
   */
  boolean hasShareInfo();
  /**
   * <pre>
   * Information relating to the share history of the ticket.
   * </pre>
   *
   * <code>.model.ShareInfo share_info = 7;</code>
   */
  ShareInfo getShareInfo();

  /**
   * <pre>
   * Information relating to the type of the ticket.
   * </pre>
   *
   * <code>.model.TicketTypeInfo type_info = 8;</code>
   */
  boolean hasTypeInfo();
  /**
   * <pre>
   * Information relating to the type of the ticket.
   * </pre>
   *
   * <code>.model.TicketTypeInfo type_info = 8;</code>
   */
  TicketTypeInfo getTypeInfo();
}
