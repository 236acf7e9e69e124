/*
 * Holds a parsed community feed response and exposes only its valid items.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommunityFeedResponse {

    @Expose
    @SerializedName(value = "data")
    List<CommunityFeedItem> data;

    @Expose
    @SerializedName(value = "status")
    @JsonAdapter(NetworkStatusConverter.class)
    Boolean status;

    public Single<List<CommunityFeedItem>> getData() {
        // Works on a copy, so data itself is unchanged. Null data gives an empty list, null
        // entries are removed, invalid items are filtered out and the result is unmodifiable; for
        // example, [null, valid A, invalid B] yields [A].
        List<CommunityFeedItem> items = data == null ? new ArrayList<>() : new ArrayList<>(data);
        items.removeAll(Collections.singleton(null));
        return Flowable.fromIterable(items)
                .filter(CommunityFeedItem::isValid)
                .toList()
                .map(Collections::unmodifiableList);
    }
}
