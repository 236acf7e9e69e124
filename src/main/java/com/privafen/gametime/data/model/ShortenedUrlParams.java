/*
 * Request body holding a url to shorten and a version that defaults to 20181108; the empty
 * constructor lets the JSON adapter fill in url.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortenedUrlParams {

    public ShortenedUrlParams() { }

    public ShortenedUrlParams(String url) {
        this.url = url;
    }

    @SerializedName("version")
    @Expose
    int version = 20181108;

    @SerializedName("url")
    @Expose
    String url;


}
