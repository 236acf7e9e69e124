/*
 * Carries the postal code that is sent to verify a card, as a single JSON field.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data model for verification of a creditcard.
 */
public class PaymentVerification {

    @Expose
    @SerializedName("postal_code")
    String postalCode;

    public PaymentVerification(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * The type adapter uses this constructor before it assigns postalCode.
     */
    public PaymentVerification() {
    }
}
