/*
 * Request body carrying feedback text and a type label, plus a version set only by the field
 * initializer. The no-arg constructor is the one the JSON adapter reads into.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppRaterFeedbackParams {

    @SerializedName("version")
    @Expose
    int version = 20181108;

    @SerializedName("feedback")
    @Expose
    String feedback;

    @SerializedName("type")
    @Expose
    String type;

    public AppRaterFeedbackParams() {
    }

    public AppRaterFeedbackParams(String feedback, String type) {
        this.feedback = feedback;
        this.type = type;
    }
}
