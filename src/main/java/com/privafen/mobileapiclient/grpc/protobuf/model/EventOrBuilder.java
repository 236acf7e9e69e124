/*
 * Declares the read-only view of an event that a message and its builder can share, so code can
 * read either without knowing which it holds. Each string field has a ByteString twin, each nested
 * message field pairs a getter with a has method, and performers are offered as a whole list, by
 * index and by count.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface EventOrBuilder extends
        MessageLiteOrBuilder {


    String getId();
    ByteString
    getIdBytes();

    String getName();
    ByteString
    getNameBytes();

    boolean hasNameOverride();
    NameOverride getNameOverride();

    String getVenueConfig();
    ByteString
    getVenueConfigBytes();

    String getCategory();
    ByteString
    getCategoryBytes();

    boolean getTbd();

    String getDatetimeUtc();
    ByteString
    getDatetimeUtcBytes();

    String getDatetimeLocal();
    ByteString
    getDatetimeLocalBytes();

    List<PerformerRef> 
    getPerformersList();
    PerformerRef getPerformers(int index);
    int getPerformersCount();

    String getVenueId();
    ByteString
    getVenueIdBytes();

    String getSectionMapId();
    ByteString
    getSectionMapIdBytes();

    String getMapUrl();
    ByteString
    getMapUrlBytes();

    String getSalesCutOff();
    ByteString
    getSalesCutOffBytes();

    boolean hasCenterCourt();
    CenterCourt getCenterCourt();

    boolean hasMinPrice();
    MinPrice getMinPrice();

    boolean hasBanner();
    Banner getBanner();
}
