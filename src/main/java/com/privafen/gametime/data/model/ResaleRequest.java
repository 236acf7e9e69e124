/*
 * Request body for putting seats up for resale. It extends PayoutFloorParams with a version, lot
 * count, transaction id, seat ids, sell-it-now settings and a payout fee rate.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResaleRequest extends PayoutFloorParams {
    /**
     * Default for lots, so a request from either constructor carries lots of 1 unless it is
     * changed afterwards.
     */
    private static final int ANY_QUANTITY = 1;

    @SerializedName("version")
    @Expose
    int version = 20181108;
    @SerializedName("lots")
    @Expose
    int lots = ANY_QUANTITY;
    @SerializedName("transaction_id")
    @Expose
    String transactionId;
    @SerializedName("seats")
    @Expose
    List<String> seats;
    @SerializedName("sell_it_now")
    @Expose
    boolean sellItNow;
    @SerializedName("sell_it_now_offer")
    @Expose
    int sellItNowOffer;
    @SerializedName("payout_fee_rate")
    @Expose
    double payoutFeeRate;

    public ResaleRequest() {
        //Empty constructor of Gson
    }

    /**
     * Sets only the transaction id, seats, sell-it-now flag, offer and fee rate: isNonTimedBuyout
     * becomes sellItNow and buyoutPrice becomes sellItNowOffer. version, lots and the inherited
     * payout floor are not set here.
     */
    public ResaleRequest(String transactionId, List<String> seats, boolean isNonTimedBuyout, int buyoutPrice,
                         double payoutFeeRate) {
        this.transactionId = transactionId;
        this.seats = seats;
        this.sellItNow = isNonTimedBuyout;
        this.sellItNowOffer = buyoutPrice;
        this.payoutFeeRate = payoutFeeRate;
    }
}
