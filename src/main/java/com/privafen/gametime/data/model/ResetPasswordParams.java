/*
 * Request body carrying an email address and a fixed version number;
 * ResetPasswordParams$TypeAdapter writes both fields and reads into a no-arg instance.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordParams {
    public ResetPasswordParams() {
    }

    public ResetPasswordParams(String email) {
        this.email = email;
    }

    @Expose(serialize = true)
    @SerializedName("version")
    int version = 20181108;

    @Expose(serialize = true)
    @SerializedName("email")
    String email;
}
