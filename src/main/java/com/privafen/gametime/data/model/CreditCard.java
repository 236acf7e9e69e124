/*
 * Card on file as described to and from JSON through Gson names. The server-sent expired flag is
 * stored as is. hasExpired works out expiry separately from the stored month and year strings, so
 * the two can disagree.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.Dates;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditCard{
    /**
     * Stored as received; hasExpired does not read it.
     */
    @SerializedName("expired")
    @Expose
    private boolean expired;

    @SerializedName("payment_instrument_type")
    @Expose
    private String paymentInstrumentType;

    @SerializedName("card_type")
    @Expose
    private String cardType;

    @SerializedName("expiration_month")
    @Expose
    private String expirationMonth;

    @SerializedName("expiration_year")
    @Expose
    private String expirationYear;

    @SerializedName("last_four")
    @Expose
    private String lastFour;

    /**
     * The Java field keeps the JSON key objectId unchanged, unlike the snake_case keys above.
     */
    @SerializedName("objectId")
    @Expose
    private String objectId;

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {this.token = token;}

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {this.expirationMonth = expirationMonth;}

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getPaymentInstrumentType() {
        return paymentInstrumentType;
    }

    public void setPaymentInstrumentType(String paymentInstrumentType) {
        this.paymentInstrumentType = paymentInstrumentType;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean hasExpired() {
        // Both strings must hold decimal integers. Null or non-numeric text makes Integer.parseInt
        // throw NumberFormatException. The year is passed first, then the month, for example
        // "2025" and "03" become 2025 and 3.
        return Dates.hasMonthPassed(Integer.parseInt(expirationYear), Integer.parseInt(expirationMonth));
    }

    /**
     * Sets neither expired nor paymentInstrumentType, so those keep false and null until a setter
     * or Gson assigns them.
     */
    public CreditCard(String cardType, String expirationMonth, String expirationYear, String lastFour, String objectId, String token) {
        this.cardType = cardType;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.lastFour = lastFour;
        this.objectId = objectId;
        this.token = token;
    }
}
