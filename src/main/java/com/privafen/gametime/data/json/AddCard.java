package com.privafen.gametime.data.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the add-card call: the card's payment nonce, for the signed-in user.
 */
public class AddCard {
    @Expose
    @SerializedName("session_token")
    String sessionToken;

    @Expose
    @SerializedName("nonce")
    String nonce;

    @Expose
    @SerializedName("make_default")
    boolean makeDefault;

    AddCard() {
    }

    public AddCard(String sessionToken, String nonce, boolean makeDefault) {
        this.sessionToken = sessionToken;
        this.nonce = nonce;
        this.makeDefault = makeDefault;
    }
}
