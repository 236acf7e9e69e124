package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by a Collection message and its builder. Each string field also has a
 * ByteString getter that returns the raw encoded bytes.
 */
public interface CollectionOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The slug.
     */
    String getSlug();
    /**
     * @return The bytes for slug.
     */
    ByteString
    getSlugBytes();

    /**
     * @return The id.
     */
    String getId();
    /**
     * @return The bytes for id.
     */
    ByteString
    getIdBytes();

    /**
     * @return A list containing the displayTypes.
     */
    List<DisplayType> getDisplayTypesList();
    /**
     * @return The count of displayTypes.
     */
    int getDisplayTypesCount();
    /**
     * @param index The index of the element to return.
     * @return The displayTypes at the given index.
     */
    DisplayType getDisplayTypes(int index);
    /**
     * @return A list containing the enum numeric values on the wire for displayTypes.
     */
    List<Integer>
    getDisplayTypesValueList();
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of displayTypes at the given index.
     */
    int getDisplayTypesValue(int index);

    /**
     * @return The enum numeric value on the wire for displayType.
     */
    @Deprecated int getDisplayTypeValue();
    /**
     * @return The displayType.
     */
    @Deprecated DisplayType getDisplayType();

    /**
     * @return The enum numeric value on the wire for resource.
     */
    int getResourceValue();
    /**
     * @return The resource.
     */
    Resource getResource();

    /**
     * @return The enum numeric value on the wire for kind.
     */
    @Deprecated int getKindValue();
    /**
     * @return The kind.
     */
    @Deprecated Kind getKind();

    /**
     * @return The title.
     */
    String getTitle();
    /**
     * @return The bytes for title.
     */
    ByteString
    getTitleBytes();

    /**
     * @return The subtitle.
     */
    String getSubtitle();
    /**
     * @return The bytes for subtitle.
     */
    ByteString
    getSubtitleBytes();

    /**
     * @return The imageUrl.
     */
    String getImageUrl();
    /**
     * @return The bytes for imageUrl.
     */
    ByteString
    getImageUrlBytes();

    /**
     * @return The emoji.
     */
    String getEmoji();
    /**
     * @return The bytes for emoji.
     */
    ByteString
    getEmojiBytes();

    /**
     * @return Whether the results field is set.
     */
    boolean hasResults();
    /**
     * @return The results.
     */
    Results getResults();
}
