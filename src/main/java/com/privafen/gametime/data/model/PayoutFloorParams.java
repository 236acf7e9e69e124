/*
 * Carries one integer payout floor under the JSON key payout_floor.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data model for the payout floor.
 */
public class PayoutFloorParams {
    @Expose
    @SerializedName("payout_floor")
    int payoutFloor;

    /**
     * The getter and setter both act on payoutFloor, even though their names use a different
     * spelling from the field.
     */
    public int getPayout_floor() {
        return payoutFloor;
    }

    public void setPayout_floor(int payoutFloor) {
        this.payoutFloor = payoutFloor;
    }

    public PayoutFloorParams(int payoutFloor) {
        this.payoutFloor = payoutFloor;
    }

    /**
     * The type adapter uses this constructor, which leaves payoutFloor at 0 until the key is read.
     */
    public PayoutFloorParams() {
    }
}
