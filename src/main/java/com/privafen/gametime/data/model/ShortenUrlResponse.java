/*
 * Holds the shortened link read from short_url; shortUrl stays null when that key is absent.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortenUrlResponse {

    @SerializedName("short_url")
    @Expose
    String shortUrl;

    public String getShortUrl() {
        return shortUrl;
    }
}
