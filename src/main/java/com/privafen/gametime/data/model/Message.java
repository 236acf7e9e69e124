package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The text shown with a version requirement (see {@link VersionInfo}).
 */
public class Message {
    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("body")
    String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
