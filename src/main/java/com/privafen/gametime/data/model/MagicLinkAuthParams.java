/*
 * JSON payload that carries a default API version and a server token under the keys version and
 * server_token.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MagicLinkAuthParams {

    @SerializedName("version")
    @Expose
    int apiVersion = 20181108;

    @SerializedName("server_token")
    @Expose
    String serverToken;

    public MagicLinkAuthParams() {
    }

    public MagicLinkAuthParams(String serverToken) {
        this.serverToken = serverToken;
    }
}
