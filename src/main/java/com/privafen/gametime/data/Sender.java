/*
 * Describes who sent a shared ticket, read from JSON with every field defaulting when absent. A
 * contact override and a display name can be set afterwards through setters, and getContact picks
 * which contact to show.
 */
package com.privafen.gametime.data;

import com.privafen.gametime.utils.TextUtils;

import org.json.JSONObject;

public class Sender {

    private String parseId;
    private String email;
    private String phone;
    private String overrideContact;
    private String displayName;

    /**
     * optString yields an empty string for a missing key, so no parsed field is null; a JSON
     * object without any of the three keys still produces a Sender.
     */
    public static Sender fromJson(JSONObject json) {
        String parseId = json.optString("parse_id");
        String email = json.optString("email");
        String phone = json.optString("phone");

        return new Sender(parseId, email, phone);
    }

    private Sender(String parseId, String email, String phone) {
        this.parseId = parseId;
        this.email = email;
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setOverrideContact(String overrideContact) {
        this.overrideContact = overrideContact;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the override contact if one is set, else the email address, else the phone number.
     */
    public String getContact() {
        if (!TextUtils.isEmpty(overrideContact)) {
            return overrideContact;
        }

        if (!TextUtils.isEmpty(this.email)) {
            return email;
        }

        // Reached when both the override and the email are empty, e.g. a sender with only a phone
        // number; the phone itself may also be empty.
        return phone;
    }
}
