/*
 * Holds the headline, subtitle and integer emoji code of an in-app message. An instance can be
 * built from a gRPC Banner, from explicit values, by Gson from JSON, or from an Android Parcel.
 * The Parcel constructor reads headline, subtitle and emoji in exactly the order writeToParcel
 * writes them, so the two methods must change together.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.mobileapiclient.grpc.protobuf.model.Banner;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class InAppMessage implements Parcelable {
    /**
     * This shared instance keeps every field default: headline and subtitle are null, and emoji is
     * DEFAULT_PARTY_EMOJI.
     */
    public static final InAppMessage DEFAULT = new InAppMessage();
    public static final int DEFAULT_PARTY_EMOJI = 0x1F389;
    /**
     * Android finds this public static CREATOR when it rebuilds InAppMessage objects, or arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<InAppMessage> CREATOR = new Parcelable.Creator<InAppMessage>() {
        @Override
        public InAppMessage createFromParcel(Parcel source) {
            return new InAppMessage(source);
        }

        @Override
        public InAppMessage[] newArray(int size) {
            return new InAppMessage[size];
        }
    };

    @Expose @SerializedName("headline") String headline;
    @Expose @SerializedName("subtitle") String subtitle;
    /**
     * Emoji starts at DEFAULT_PARTY_EMOJI, so the no-argument constructor keeps that value, and so
     * does JSON that has no emoji key.
     */
    @Expose
    @SerializedName("emoji")
    @JsonAdapter(EmojiConverter.class) Integer emoji = DEFAULT_PARTY_EMOJI;

    public InAppMessage() {
    }

    protected InAppMessage(Parcel in) {
        this.headline = in.readString();
        this.subtitle = in.readString();
        this.emoji = in.readInt();
    }

    public InAppMessage(Banner banner) {
        this.headline = banner.getHeadline();
        this.subtitle = banner.getSubtitle();
        // The banner's emoji string is turned into the integer form this class stores by
        // EmojiConverter.getEmojiForString.
        this.emoji = EmojiConverter.getEmojiForString(banner.getEmoji());
    }

    public InAppMessage(String headline, String subtitle, int emoji) {
        this.headline = headline;
        this.subtitle = subtitle;
        this.emoji = emoji;
    }

    public String getHeadline() {
        return headline;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getEmoji() {
        return emoji;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headline);
        dest.writeString(this.subtitle);
        dest.writeInt(this.emoji);
    }

}
