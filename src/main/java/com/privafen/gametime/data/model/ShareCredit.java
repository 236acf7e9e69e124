/*
 * Holds a share credit: a code, an integer amount and an active flag, read from JSON by
 * ShareCredit$TypeAdapter.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareCredit {

    @SerializedName("code")
    @Expose
    String code;

    @SerializedName("value")
    @Expose
    int value;

    @SerializedName("active")
    @Expose
    boolean active;

    public ShareCredit() {
    }

    public ShareCredit(String code, int value, boolean active) {
        this.code = code;
        this.value = value;
        this.active = active;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the integer as decimal text, for example 25 becomes "25", so callers get a string
     * even though the stored field is an int.
     */
    public String getValue() {
        return value + "";
    }

    public boolean isActive() {
        return active;
    }
}
