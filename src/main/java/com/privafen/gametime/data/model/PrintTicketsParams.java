/*
 * Holds the email for a print request along with a version number that starts at a fixed default;
 * the version has no accessor and is read and set only by the JSON adapter.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrintTicketsParams {

    @Expose
    @SerializedName("version")
    int version = 20181108;

    @Expose
    @SerializedName("email")
    String email;

    public PrintTicketsParams() {

    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
