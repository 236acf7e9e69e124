/*
 * Read-only view shared by a purchase message and its builder. Text fields come both as String and
 * as raw ByteString bytes, nested messages have has checks for presence, the steps and tickets
 * lists can be read whole or by index and count, and the purchase type is available as an enum or
 * as its raw number.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PurchaseOrBuilder extends MessageLiteOrBuilder {
    String getConfirmationNumber();

    ByteString getConfirmationNumberBytes();

    DeliveryInfo getDeliveryInfo();

    String getEventId();

    ByteString getEventIdBytes();

    GetInData getGetInData();

    String getId();

    ByteString getIdBytes();

    PaymentInfo getPaymentInfo();

    Spot getSpot();

    Step getSteps(int index);

    int getStepsCount();

    List<Step> getStepsList();

    Ticket getTickets(int index);

    int getTicketsCount();

    List<Ticket> getTicketsList();

    PurchaseType getType();

    /**
     * Gives the raw wire number, which still carries a value when it matches no PurchaseType
     * constant.
     */
    int getTypeValue();

    boolean hasDeliveryInfo();

    boolean hasGetInData();

    boolean hasPaymentInfo();

    boolean hasSpot();

    boolean hasCharge();

    Charge getCharge();
}
