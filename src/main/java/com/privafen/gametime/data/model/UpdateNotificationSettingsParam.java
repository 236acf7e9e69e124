/*
 * Carries a device id, an optional promotional-notification flag and a fixed version number as
 * request parameters.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateNotificationSettingsParam {
    /**
     * No accessor sets version, so outgoing requests carry this default unless a read fills it
     * from JSON.
     */
    @Expose
    @SerializedName("version")
    int version = 20181108;

    @Expose
    @SerializedName("device_id")
    String deviceId;

    @Expose
    @SerializedName("promotional")
    Boolean promotional;

    public String getDevice_id() {
        return deviceId;
    }

    public void setDevice_id(String device_id) {
        this.deviceId = device_id;
    }

    public Boolean getPromotional() {
        return promotional;
    }

    public void setPromotional(Boolean promotional) {
        this.promotional = promotional;
    }

}
