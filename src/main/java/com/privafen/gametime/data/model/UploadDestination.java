/*
 * Holds an upload target: an integer method, which is 1 unless parsing replaces it, and a URL
 * string. Its JsonAdapter annotation routes method through HttpMethodConverter.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class UploadDestination
{
    @SerializedName("method")
    @Expose
    @JsonAdapter(HttpMethodConverter.class)
    Integer method = 1;

    @SerializedName("url")
    @Expose
    String url;

    public int getMethod()
    {
        return method;
    }

    public String getUrl() {return url;}
}
