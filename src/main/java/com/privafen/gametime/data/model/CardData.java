/*
 * Holder for the saved cards and the default card token. The getter and setter share the list
 * reference with callers, and cards stays null until set or read from JSON.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardData {

    @SerializedName("cards")
    @Expose
    List<CreditCard> cards = null;

    @SerializedName("default_card_token")
    @Expose
    String defaultCardToken;

    public List<CreditCard> getCards() {
        return cards;
    }

    public void setCards(List<CreditCard> cards) {
        this.cards = cards;
    }

    public void setDefaultCardToken(String defaultCardToken) {
        this.defaultCardToken = defaultCardToken;
    }
}
