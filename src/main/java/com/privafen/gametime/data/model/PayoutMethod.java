/*
 * Wraps a Payout together with a version number that every instance is given by its field
 * initializer.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data model for a payout method.
 */
public class PayoutMethod {

    @Expose
    @SerializedName("version")
    int version = 20181108;
    @Expose
    @SerializedName("payout")
    Payout payout;

    /**
     * Leaves payout null while keeping the default version.
     */
    public PayoutMethod() {
    }

    /**
     * Builds the nested Payout from the same two arguments; for the int, 0 selects one payout type
     * and any other value selects the other.
     */
    public PayoutMethod(int i, String email) {
        this.payout = new Payout(i, email);
    }
}
