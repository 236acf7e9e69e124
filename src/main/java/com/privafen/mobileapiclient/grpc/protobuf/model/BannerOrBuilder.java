package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view that both Banner and Banner.Builder implement. Code can read the headline,
 * subtitle and emoji from either one without knowing which it holds.
 */
public interface BannerOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string headline = 1;</code>
     *
     * @return The headline.
     */
    String getHeadline();

    /**
     * <code>string headline = 1;</code>
     *
     * @return The bytes for headline.
     */
    ByteString getHeadlineBytes();

    /**
     * <code>string subtitle = 2;</code>
     *
     * @return The subtitle.
     */
    String getSubtitle();

    /**
     * <code>string subtitle = 2;</code>
     *
     * @return The bytes for subtitle.
     */
    ByteString getSubtitleBytes();

    /**
     * <code>string emoji = 3;</code>
     *
     * @return The emoji.
     */
    String getEmoji();

    /**
     * <code>string emoji = 3;</code>
     *
     * @return The bytes for emoji.
     */
    ByteString getEmojiBytes();
}
