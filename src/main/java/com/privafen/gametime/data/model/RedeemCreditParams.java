/*
 * Holds a credit-redemption request body: a fixed version plus parseId, code and issuer strings.
 * The no-argument constructor is the one its TypeAdapter calls when reading JSON.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemCreditParams {

    @SerializedName("version")
    @Expose
    int version = 20181108;

    @SerializedName("parse_id")
    @Expose
    String parseId;

    @SerializedName("code")
    @Expose
    String code;

    @SerializedName("issuer")
    @Expose
    String issuer;

    public RedeemCreditParams() {
    }

    public RedeemCreditParams(String parseId, String code, String issuer) {
        this.parseId = parseId;
        this.code = code;
        this.issuer = issuer;
    }
}
