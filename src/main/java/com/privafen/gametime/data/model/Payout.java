/*
 * Describes where a payout goes as a type string plus an email.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payout {

    @Expose
    @SerializedName("type")
    String type;
    @Expose
    @SerializedName("email")
    String email;

    public Payout() {
    }

    public Payout(int i, String email) {
        // An int of 0 selects "gt_credit". Any other value, negative numbers included, selects the
        // other type string.
        this.type = i==0 ? "gt_credit" : "paypal";
        this.email = email;
    }
}
