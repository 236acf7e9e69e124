/*
 * Wraps a protobuf event and exposes its fields in app types. String date-times are parsed on
 * first access and cached in fields, as are the banner and name-override wrappers, so repeated
 * calls reuse the same objects. Performer ids are found by the primary flag on the event's
 * performer references.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.data.json.LocalDateTimeTypeConverter;
import com.privafen.gametime.data.json.ZonedDateTimeTypeConverter;
import com.privafen.gametime.utils.Dates;
import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerRef;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

public class EventWrapper {

    private com.privafen.mobileapiclient.grpc.protobuf.model.Event data;

    private BannerWrapper banner;
    private LocalDateTime timeLocal;
    private ZonedDateTime timeUtc;
    private ZonedDateTime salesCutoff;
    private NameOverrideWrapper nameOverride;

    public EventWrapper(com.privafen.mobileapiclient.grpc.protobuf.model.Event data) {
        this.data = data;
    }

    public String getId() {
        return data.getId();
    }

    public BannerWrapper getBanner() {
        if (banner == null) {
            banner = new BannerWrapper(data.getBanner());
        }
        return banner;
    }

    public String getCategory() {
        return data.getCategory();
    }

    public boolean isTimeTbd() {
        return data.getTbd();
    }

    /**
     * A null parse result is not cached, so a later call parses again.
     */
    public ZonedDateTime getTimeUtc() {
        if (timeUtc == null) {
            timeUtc = Dates.parseUtc(data.getDatetimeUtc());
        }
        return timeUtc;
    }

    public LocalDateTime getTimeLocal() {
        if (timeLocal == null) {
            timeLocal = LocalDateTimeTypeConverter.parseString(data.getDatetimeLocal());
        }
        return timeLocal;
    }

    public ZonedDateTime getSalesCutoff() {
        if (salesCutoff == null) {
            salesCutoff = ZonedDateTimeTypeConverter.parseString(data.getSalesCutOff());
        }
        return salesCutoff;
    }

    public boolean isAfterSalesCutoffTime() {
        ZonedDateTime now = ZonedDateTime.now();
        // Compares against the live clock, with no mock override as EventStats has.
        return now.isAfter(getSalesCutoff());
    }

    public boolean isAfterGameStartTime() {
        ZonedDateTime now = ZonedDateTime.now();
        return now.isAfter(ZonedDateTime.from(getTimeUtc()));
    }

    public int getMinPrice(boolean total) {
        if (data.getMinPrice() == null) {
            return 0;
        }

        // The cast happens before the division, so the price is truncated to whole units of 100: a
        // total of 2599 yields 25, and 99 yields 0.
        return (int) (total ? data.getMinPrice().getTotal() : data.getMinPrice().getPrefee()) / 100;
    }

    public String getPrimaryPerformerId() {
        // Returns the first reference flagged primary, or an empty string when none is.
        for (PerformerRef ref : data.getPerformersList()) {
            if (ref.getPrimary()) {
                return ref.getId();
            }
        }
        return "";
    }

    public String getSecondaryPerformerId() {
        // Returns the first reference not flagged primary, so with several only the earliest is
        // used; returns an empty string when every reference is primary or the list is empty.
        for (PerformerRef ref : data.getPerformersList()) {
            if (!ref.getPrimary()) {
                return ref.getId();
            }
        }
        return "";
    }

    public String getMapUrl() {
        return data.getMapUrl();
    }

    public NameOverrideWrapper getNameOverride() {
        if (nameOverride == null) {
            nameOverride = new NameOverrideWrapper(data.getNameOverride());
        }
        return nameOverride;
    }
}
