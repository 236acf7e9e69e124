/*
 * Builds a GetListingsResponse with one listing and one GetIn deal, turns it into bytes and parses
 * them back. It checks that the parsed message equals the sent one and that chosen nested fields
 * kept their values. Using two different DeliveryType values, HARD on the listing and INSTANT on
 * the deal, makes a swap between the two places show up as a failure.
 */
package com.privafen.mobileapiclient.grpc.protobuf;

import static org.junit.Assert.assertEquals;

import com.privafen.mobileapiclient.grpc.protobuf.model.DeliveryType;
import com.privafen.mobileapiclient.grpc.protobuf.model.GetIn;
import com.privafen.mobileapiclient.grpc.protobuf.model.Listing;
import com.privafen.mobileapiclient.grpc.protobuf.model.Price;
import com.privafen.mobileapiclient.grpc.protobuf.service.Deals;
import com.privafen.mobileapiclient.grpc.protobuf.service.GetListingsResponse;
import java.util.Arrays;
import org.junit.Test;

public class GetListingsResponseTest {

  @Test
  public void listingsWithGetInDealsSurviveTheWire() throws Exception {
    // The deal mixes a repeated scalar (two lots), a nested Price message and an enum, so one
    // round trip covers each of these kinds of field.
    GetIn getIn = GetIn.newBuilder()
        .setImageUrl("https://img/getin.png")
        .setRevealHours(48)
        .addLots(2).addLots(4)
        .setPrice(Price.newBuilder().setPrefee(4500).setTotal(5200))
        .setPercentDiscount(15)
        .setDeliveryType(DeliveryType.INSTANT)
        .build();
    GetListingsResponse sent = GetListingsResponse.newBuilder()
        .addListings(Listing.newBuilder().setDeliveryType(DeliveryType.HARD))
        .setDeals(Deals.newBuilder().addGetIns(getIn))
        .build();

    // Parsing the serialised bytes is what the test is about; equality alone would hold for any
    // builder output without it.
    GetListingsResponse got = GetListingsResponse.parseFrom(sent.toByteArray());

    assertEquals(sent, got);
    assertEquals(DeliveryType.HARD, got.getListings(0).getDeliveryType());
    GetIn deal = got.getDeals().getGetIns(0);
    // The repeated field must come back as the same values in the order they were added, 2 then 4.
    assertEquals(Arrays.asList(2, 4), deal.getLotsList());
    assertEquals(5200, deal.getPrice().getTotal());
    assertEquals(DeliveryType.INSTANT, deal.getDeliveryType());
    // The size the message reports ahead of encoding must match the byte count toByteArray
    // actually wrote.
    assertEquals(sent.getSerializedSize(), sent.toByteArray().length);
  }
}
