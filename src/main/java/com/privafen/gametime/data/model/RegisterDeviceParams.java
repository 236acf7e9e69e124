/*
 * Request body for registering a device, pairing user, messaging, advertising and device
 * identifiers with a fixed version number.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterDeviceParams {
    /**
     * Defaults to a fixed version value, which both constructors keep because neither one assigns
     * it.
     */
    @SerializedName("version")
    @Expose
    int version = 20181108;
    @SerializedName("user_id")
    @Expose
    String userId;
    @SerializedName("gcm_id")
    @Expose
    String gcmId;
    @SerializedName("google_advertising_id")
    @Expose
    String googleAdvertisingId;
    @SerializedName("android_id")
    @Expose
    String androidId;
    @SerializedName("device_id")
    @Expose
    String deviceId;
    @SerializedName("mparticle_id")
    @Expose
    long mparticleId;

    public RegisterDeviceParams() {
        //Empty constructor for Gson
    }

    /**
     * A single secureId fills both androidId and deviceId, so the android_id and device_id keys
     * carry the same value for objects built here. userId goes through TextUtils.valueOr with a
     * null fallback.
     */
    public RegisterDeviceParams(String userId, String gcmId, String advertisingId, String secureId, long mparticleId) {
        this.userId = TextUtils.valueOr(userId, null);
        this.gcmId = gcmId;
        this.googleAdvertisingId = advertisingId;
        this.deviceId = this.androidId = secureId;
        this.mparticleId = mparticleId;
    }
}
