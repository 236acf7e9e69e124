/*
 * Request body for creating a user. Every field is preset when the object is constructed.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class NewUserParams {

    @Expose
    @SerializedName("version")
    int version = 20181108;

    @Expose
    @SerializedName("signup_type")
    String signupType = "icloud";

    /**
     * Each instance generates its own random UUID string at construction time.
     */
    @Expose
    @SerializedName("icloud_id")
    String icloudId = UUID.randomUUID().toString();
}
