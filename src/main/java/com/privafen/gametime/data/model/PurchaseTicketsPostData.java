/*
 * Holds a purchase request body: listing, session, price, quantity, credit and payment fields,
 * plus an optional nested payment verification. Code fills it through setters, and its generated
 * TypeAdapter serializes it by reading the package-private fields directly.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseTicketsPostData {

    @SerializedName("version")
    @Expose
    int version = 20181108;

    @SerializedName("listing_id")
    @Expose
    String listingId;

    @SerializedName("session_token")
    @Expose
    String sessionToken;

    @SerializedName("unit_price")
    @Expose
    int unitPrice;

    @SerializedName("quantity")
    @Expose
    int quantity;

    @SerializedName("apply_credit")
    @Expose
    boolean applyCredit;

    @SerializedName("braintree_device_data")
    @Expose
    String braintreeDeviceData = null; //serialize as null

    @SerializedName("payment_token")
    @Expose
    String paymentToken = null; //serialize as null

    @SerializedName("payment_nonce")
    @Expose
    String paymentNonce = null; //serialize as null

    @SerializedName("type")
    @Expose
    Integer type;

    @SerializedName("event_id")
    @Expose
    String eventId;

    /**
     * Written and read through the PaymentVerification adapter; stays null until
     * setPaymentVerification is called.
     */
    @SerializedName("payment_verification")
    @Expose
    PaymentVerification paymentVerification;


    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * Takes a boxed Integer but stores a primitive int, so passing null throws
     * NullPointerException on unboxing; the same holds for setQuantity and setApplyCredit.
     */
    public void setUnitPrice(Integer unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setApplyCredit(Boolean applyCredit) {
        this.applyCredit = applyCredit;
    }

    public void setBraintreeDeviceData(String braintreeDeviceData) {
        this.braintreeDeviceData = braintreeDeviceData;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setPaymentNonce(String paymentNonce) {
        this.paymentNonce = paymentNonce;
    }

    public void setType(int type) { this.type = type; }

    public void setEventId(String eventId) { this.eventId = eventId; }

    public void setPaymentVerification(PaymentVerification paymentVerification) {
        this.paymentVerification = paymentVerification;
    }
}
