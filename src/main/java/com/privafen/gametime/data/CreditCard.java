package com.privafen.gametime.data;

import org.json.JSONObject;

/**
 * The older screens' card: the same stored card as {@link com.privafen.gametime.data.model.CreditCard},
 * read from the same JSON keys, under the names those screens use.
 */
public class CreditCard extends com.privafen.gametime.data.model.CreditCard {

    public CreditCard(String cardType, String expirationMonth, String expirationYear, String lastFour, String objectId, String token) {
        super(cardType, expirationMonth, expirationYear, lastFour, objectId, token);
    }

    public static CreditCard fromJson(JSONObject json) {
        CreditCard card = new CreditCard(json.optString("card_type", null), json.optString("expiration_month", null),
                json.optString("expiration_year", null), json.optString("last_four", null),
                json.optString("objectId", null), json.optString("token", null));
        card.setExpired(json.optBoolean("expired"));
        card.setPaymentInstrumentType(json.optString("payment_instrument_type", null));
        return card;
    }

    public String getBrand() {
        return getCardType();
    }

    public String getIssuer() {
        return getCardType();
    }

    public String getCardId() {
        return getObjectId();
    }

    /** A stored card keeps only its last four digits; they are the number shown. */
    public String getNumber() {
        return getLastFour();
    }
}
