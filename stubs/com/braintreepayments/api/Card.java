// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): card tokenizing needs the Braintree gateway, which isn't here, so every attempt reports an error.
// The same class stands in for Braintree v4's card (com.braintreepayments.api:card 4.x, see BraintreeV4.kt): v2's
// static tokenize and v4's card fields share this one name, so the two can't stand side by side.
package com.braintreepayments.api;

import com.braintreepayments.api.models.CardBuilder;

import java.io.IOException;

public class Card {
    private String number;
    private String expirationDate;
    private String cvv;
    private String streetAddress;
    private String extendedAddress;
    private String locality;
    private String region;
    private String postalCode;
    private String countryCode;
    private String cardholderName;

    public Card() {
    }

    public static void tokenize(BraintreeFragment fragment, CardBuilder cardBuilder) {
        fragment.postCallback(new IOException("The Braintree gateway can't be reached"));
    }

    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getExpirationDate() { return expirationDate; }
    public void setExpirationDate(String expirationDate) { this.expirationDate = expirationDate; }
    public String getCvv() { return cvv; }
    public void setCvv(String cvv) { this.cvv = cvv; }
    public String getStreetAddress() { return streetAddress; }
    public void setStreetAddress(String streetAddress) { this.streetAddress = streetAddress; }
    public String getExtendedAddress() { return extendedAddress; }
    public void setExtendedAddress(String extendedAddress) { this.extendedAddress = extendedAddress; }
    public String getLocality() { return locality; }
    public void setLocality(String locality) { this.locality = locality; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getCardholderName() { return cardholderName; }
    public void setCardholderName(String cardholderName) { this.cardholderName = cardholderName; }
}
