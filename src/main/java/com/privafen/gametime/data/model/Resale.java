/*
 * Holds a resale lookup response: a status flag, an error text, and active and historic lists of
 * both resale and pending listings. getResale turns the flag into an Rx Single that either emits
 * this object or fails with a GTError. equals, hashCode and getSize all treat a null list as empty
 * through orEmpty.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

public class Resale {
    /**
     * Declared as Boolean rather than boolean, so a missing status stays null, which getResale
     * counts as success.
     */
    @SerializedName("status")
    @Expose
    @JsonAdapter(NetworkStatusConverter.class)
    Boolean status;
    @SerializedName("error")
    @Expose
    String error;
    @SerializedName("active_listings")
    @Expose
    public List<ResaleListing> activeListings;
    @SerializedName("historic_listings")
    @Expose
    public List<ResaleListing> historicListings;
    @SerializedName("active_pending_listings")
    @Expose
    public List<PendingListing> activePendingListings;
    @SerializedName("historic_pending_listings")
    @Expose
    public List<PendingListing> historicPendingListings;

    public Resale() {
        //lists default to empty for Gson
        activeListings = Collections.emptyList();
        historicListings = Collections.emptyList();
        activePendingListings = Collections.emptyList();
        historicPendingListings = Collections.emptyList();
    }

    public List<ResaleListing> getActiveListings() {
        return activeListings;
    }

    public List<ResaleListing> getHistoricListings() {
        return historicListings;
    }

    public List<PendingListing> getActivePendingListings() {
        return activePendingListings;
    }

    public List<PendingListing> getHistoricPendingListings() {
        return historicPendingListings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Resale)) return false;

        Resale resale = (Resale) o;

        if (!orEmpty(activeListings).equals(orEmpty(resale.activeListings))) return false;
        if (!orEmpty(historicListings).equals(orEmpty(resale.historicListings))) return false;
        if (!orEmpty(activePendingListings).equals(orEmpty(resale.activePendingListings))) return false;
        return orEmpty(historicPendingListings).equals(orEmpty(resale.historicPendingListings));

    }

    @Override
    public int hashCode() {
        // Combines the four list hashes with the usual 31 multiplier and the same null-as-empty
        // rule as equals, so equal objects hash alike. With all four lists empty, each contributes
        // 1, and result runs 1, 32, 993, 30784.
        int result = orEmpty(activeListings).hashCode();
        result = 31 * result + orEmpty(historicListings).hashCode();
        result = 31 * result + orEmpty(activePendingListings).hashCode();
        result = 31 * result + orEmpty(historicPendingListings).hashCode();
        return result;
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    public int getSize() {
        // Sums the four lists, counting a null list as zero. For example, 2 active, 1 active
        // pending, 0 historic and a null historic pending list give 3.
        return orEmpty(activeListings).size() + orEmpty(activePendingListings).size() + orEmpty(historicListings).size() + orEmpty(historicPendingListings).size();
    }

    public Single<Resale> getResale() {
        // Only an explicit false status fails; null or true emits this object. A blank error text
        // selects GTError.FALLBACK_ERROR, otherwise GTError.fromAPIResponse builds the error from
        // that text.
        return (Boolean.FALSE.equals(status)) ? Single.error(TextUtils.isBlank(error) ? GTError.FALLBACK_ERROR : GTError.fromAPIResponse(error)) : Single.just(this);
    }
}
