/*
 * Describes a sender. The parse id, email and phone come from JSON, while name and thumbnail URI
 * are set locally and are carried only through the Parcelable form. getContactInfo picks a display
 * string from name, then email, then phone.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SenderInfo implements Parcelable {

    @SerializedName("parse_id")
    @Expose
    String parseId;

    @SerializedName("email")
    @Expose
    String email;

    @SerializedName("phone")
    @Expose
    String phone;

    /**
     * Has no Gson annotations and is not handled by SenderInfo$TypeAdapter. It is set through
     * setName and survives only in parcels.
     */
    private String name;
    private String thumbnailUri;

    public String getEmail() {
        return TextUtils.valueOr(email, "");
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return TextUtils.valueOr(phone, "");
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;

    }

    public void setThumbnailUri(String thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    public SenderInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all five strings in a fixed order that the Parcel constructor reads back.
        // Parcel.writeString accepts null, so unset fields round-trip as null.
        dest.writeString(this.parseId);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.thumbnailUri);
    }

    protected SenderInfo(Parcel in) {
        this.parseId = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.name = in.readString();
        this.thumbnailUri = in.readString();
    }

    public static final Parcelable.Creator<SenderInfo> CREATOR = new Parcelable.Creator<SenderInfo>() {
        @Override
        public SenderInfo createFromParcel(Parcel source) {
            return new SenderInfo(source);
        }

        @Override
        public SenderInfo[] newArray(int size) {
            return new SenderInfo[size];
        }
    };

    public String getContactInfo() {
        // Checks name first, then email, and otherwise returns the raw phone field. Phone is read
        // directly, not through getPhone. For example, a blank name and a blank email return the
        // phone field as stored, even when it is null.
        return !TextUtils.isBlank(name) ? name : TextUtils.isBlank(email) ? phone : email;
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
