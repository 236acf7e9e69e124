/*
 * Read-only access to the ordered list of ticket entries, shared by the request message and its
 * builder so callers can read either one.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetPurchasesFromShareTixRequestOrBuilder extends
        MessageLiteOrBuilder {

    List<GetPurchasesFromShareTixRequest.TicketID>
    getTicketIdsList();

    GetPurchasesFromShareTixRequest.TicketID getTicketIds(int index);

    int getTicketIdsCount();
}
