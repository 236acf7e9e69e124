/*
 * JSON payload that carries a default API version and a username under the keys version and
 * username.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MagicLinkParams {

    @SerializedName("version")
    @Expose
    int apiVersion = 20181108;

    @SerializedName("username")
    @Expose
    String username;

    public MagicLinkParams() {
    }

    public MagicLinkParams(String username) {
        this.username = username;
    }
}
