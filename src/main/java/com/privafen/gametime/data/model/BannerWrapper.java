/*
 * Wraps a protobuf Banner, forwarding headline and subtitle unchanged and turning the emoji text
 * into an int through EmojiConverter.
 */
package com.privafen.gametime.data.model;

import com.privafen.mobileapiclient.grpc.protobuf.model.Banner;

public class BannerWrapper {

    private Banner data;

    public BannerWrapper(Banner data) {
        this.data = data;
    }

    public String getHeadline() {
        return data.getHeadline();
    }

    public String getSubtitle() {
        return data.getSubtitle();
    }

    public int getEmoji() {
        return EmojiConverter.getEmojiForString(data.getEmoji());
    }
}
