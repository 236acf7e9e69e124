/*
 * Carries the version, upload type and session token as Gson-annotated fields, which
 * PhotoUploadUrlParams$TypeAdapter reads and writes directly within this package.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoUploadUrlParams {

    /**
     * Starts at a fixed default that the two-argument constructor leaves unchanged.
     */
    @Expose
    @SerializedName("version")
    int version = 20181108;

    @Expose
    @SerializedName("type")
    String uploadType;

    @Expose
    @SerializedName("session_token")
    String sessionToken;

    public PhotoUploadUrlParams() {

    }

    public PhotoUploadUrlParams(String sessionToken, String uploadType) {
        this.sessionToken = sessionToken;
        this.uploadType = uploadType;
    }
}
