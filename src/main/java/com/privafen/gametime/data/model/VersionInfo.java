/*
 * Gson-mapped version payload holding a version string and a Message. @Expose marks both fields
 * for exposure-filtered Gson instances.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionInfo {

    @Expose
    @SerializedName("version")
    String version;

    @Expose
    @SerializedName("message")
    Message message;

    public String getVersion() {
        return version;
    }

    public Message getMessage() {
        return message;
    }
}
