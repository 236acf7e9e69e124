/*
 * Describes a sharing state: a status string, the sender's info, and the phone and email it was
 * shared to, filled from JSON by Shared$TypeAdapter. Status can be set directly or from an integer
 * code that getTicketShareStatus maps to a word.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Shared implements Cloneable {

    private static final String TAG = Shared.class.getSimpleName();

    @SerializedName("status")
    @Expose
    String status;

    @SerializedName("sender_info")
    @Expose
    SenderInfo senderInfo;

    @SerializedName("phone_number")
    @Expose
    String phoneNumber;

    @SerializedName("email_address")
    @Expose
    String emailAddress;

    /**
     * Makes a shallow copy, so the clone shares the same SenderInfo object and edits through one
     * copy show in the other.
     */
    @Override
    public Shared clone() {
        try {
            return (Shared) super.clone();
        } catch (CloneNotSupportedException e) {
            Log.e(TAG, "Clone not supported", e);
            // Rethrown unchecked, so callers of clone need not handle a checked exception.
            throw new RuntimeException();
        }
    }

    public String getSharePhoneNumber() {
        return TextUtils.isBlank(phoneNumber) ? "":phoneNumber;
    }

    public String getShareEmail() {
        return TextUtils.isBlank(emailAddress) ? "": emailAddress;
    }



    public String getStatus() {
        return status;
    }

    /**
     * Stores the word for the code; for example, 2 stores "assigned".
     */
    public void setStatus(int status) {
        this.status = getTicketShareStatus(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SenderInfo getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

    public String getTicketShareStatus(int i) {
        // Codes 0, 2, 3 and 8 have names. Any other value, such as 1 or -5, maps to "unassigned",
        // so the starting empty string is never returned.
        String status = "";
        switch (i) {
            case 8:
                status = "failed";
                break;
            case 2:
                status = "assigned";
                break;
            case 3:
                status = "viewed";
                break;
            case 0:
                status = "self";
                break;
            default:
                status = "unassigned";
                break;
        }
        return status;
    }
}
