/*
 * Converts the REST Listing model into the protobuf Listing message in a single builder chain.
 * Prices are scaled to cents, nullable strings are replaced with empty strings, and optional
 * fields are set only when the REST value is non-null.
 */
package com.privafen.gametime.utils;

import com.privafen.gametime.data.model.Listing;
import com.privafen.mobileapiclient.grpc.protobuf.model.Price;

/**
 * Builds protobuf messages from the REST models, so both can share one wrapper.
 */
public final class ProtoWrapper {
    private ProtoWrapper() {
    }

    /** Prices go from whole dollars to the cents the protobuf carries. */
    public static com.privafen.mobileapiclient.grpc.protobuf.model.Listing getProtoFromListing(Listing listing) {
        // Each price is multiplied by 100, so a bid price of 45 becomes a total of 4500.
        com.privafen.mobileapiclient.grpc.protobuf.model.Listing.Builder builder =
                com.privafen.mobileapiclient.grpc.protobuf.model.Listing.newBuilder()
                        .setPrice(Price.newBuilder()
                                .setTotal(listing.getBidPrice() * 100L)
                                .setPrefee(listing.getPreFeePrice() * 100L))
                        .setPrimaryPrice(Price.newBuilder()
                                .setTotal(listing.getPrimaryPrice() * 100L)
                                .setPrefee(listing.getPreFeePrimaryPrice() * 100L))
                        .setRow(TextUtils.defaultString(listing.getRowDescription(), ""))
                        .setSection(TextUtils.defaultString(listing.getSection(), ""))
                        .setSectionGroup(TextUtils.defaultString(listing.getSectionGroupName(), ""))
                        .setSource(TextUtils.defaultString(listing.getSource(), ""))
                        .setDeliveryType(listing.getDeliveryType())
                        .addAllDisclosures(listing.getDisclosuresList());
        // The id, event id, seats and lots are set only when present; an unset field keeps the
        // protobuf default.
        if (listing.getId() != null) {
            builder.setId(listing.getId());
        }
        if (listing.getEventId() != null) {
            builder.setEventId(listing.getEventId());
        }
        if (listing.getSeats() != null) {
            builder.addAllSeats(listing.getSeats());
        }
        if (listing.getTicketQuantities() != null) {
            builder.addAllLots(listing.getTicketQuantities());
        }
        return builder.build();
    }
}
