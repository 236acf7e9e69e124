/*
 * Holds a community member's identity fields, filled from JSON and passed between Android
 * components as a Parcelable. getDisplayNameShort derives a short label from those fields on its
 * first call and caches it in a field that is neither parcelled nor serialized. Each new or
 * unparcelled instance therefore computes the label again.
 */
package com.privafen.gametime.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.R;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunityUser implements Parcelable {

    @Expose
    @SerializedName(value = "id")
    String id;

    @Expose
    @SerializedName(value = "photo_url")
    String photoUrl;

    @Expose
    @SerializedName(value = "first_name")
    String firstName;

    @Expose
    @SerializedName(value = "name")
    String name;

    @Expose
    @SerializedName(value = "last_name")
    String lastName;

    @Expose
    @SerializedName(value = "phone")
    String phone;

    /**
     * Computed lazily by getDisplayNameShort; null means it has not been computed yet.
     */
    private String displayNameShort;
    private String fullDisplayName;

    public CommunityUser() {
    }

    public String getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Prefers the first word of name with its first letter upper-cased, then firstName through
     * TextUtils.toTitleCase, then the anonymous string resource. For example, name "  jane doe "
     * trims and splits to "jane", giving "Jane". Once set, the result is returned on later calls
     * whatever context is passed.
     */
    public String getDisplayNameShort(Context context) {
        if (displayNameShort == null) {
            if (!TextUtils.isBlank(name)) {
                // Trimming first keeps leading spaces from producing an empty first part, which
                // would leave no character at index 0.
                String[] nameParts = name.trim().split(" ");
                char[] firstInitial = nameParts[0].toCharArray();
                firstInitial[0] = Character.toUpperCase(firstInitial[0]);
                displayNameShort = String.valueOf(firstInitial);
            } else if (!TextUtils.isBlank(firstName)) {
                displayNameShort = TextUtils.toTitleCase(firstName);
            } else {
                displayNameShort = context.getString(R.string.anonymous);
            }
        }

        return displayNameShort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CommunityUser(Parcel) reads these six strings in the same order. Keep both sides in
        // step.
        dest.writeString(this.id);
        dest.writeString(this.photoUrl);
        dest.writeString(this.firstName);
        dest.writeString(this.name);
        dest.writeString(this.lastName);
        dest.writeString(this.phone);
    }

    /**
     * The cached display names are not parcelled, so they start null here and are recomputed on
     * demand.
     */
    protected CommunityUser(Parcel in) {
        this.id = in.readString();
        this.photoUrl = in.readString();
        this.firstName = in.readString();
        this.name = in.readString();
        this.lastName = in.readString();
        this.phone = in.readString();
    }

    public static final Creator<CommunityUser> CREATOR = new Creator<CommunityUser>() {
        @Override
        public CommunityUser createFromParcel(Parcel source) {
            return new CommunityUser(source);
        }

        @Override
        public CommunityUser[] newArray(int size) {
            return new CommunityUser[size];
        }
    };

}
