/*
 * Wraps a protobuf full event that holds the event, its performers and its venue, and builds
 * display text, analytics parameters and equality from them. Sub-wrappers and the venue-local
 * start time are built on first access and cached, and the primary and away performers are found
 * by ids taken from the event's performer references. The wrapper travels as the serialized
 * protobuf bytes, either as Base64 text or as a parcel byte array, so cached wrappers are rebuilt
 * after a round trip. It also reports whether the event is today, in the evening, or fit to be
 * listed.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.mobileapiclient.grpc.protobuf.model.FullEvent;
import com.privafen.mobileapiclient.grpc.protobuf.model.Performer;
import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerInContext;
import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerStats;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class FullEventWrapper implements Parcelable, Analyzable {
    private FullEvent data;

    private ZonedDateTime timeVenue;

    private EventWrapper event;
    private PerformerWrapper primaryPerformer;
    private PerformerWrapper awayPerformer;
    private VenueWrapper venue;

    /**
     * Throws IllegalArgumentException when the text is not valid Base64 and
     * InvalidProtocolBufferException when the decoded bytes do not parse; NO_WRAP matches
     * getDataByteString, so the two round-trip.
     */
    public FullEventWrapper(String data) throws InvalidProtocolBufferException, IllegalArgumentException {
        this(FullEvent.parseFrom(Base64.decode(data, Base64.NO_WRAP)));
    }

    public FullEventWrapper(FullEvent data) {
        // A null event fails here rather than on first access.
        this.data = Preconditions.checkNotNull(data);
    }

    public String getDataByteString() {
        return Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP);
    }

    public EventWrapper getEvent() {
        if (event == null) {
            event = new EventWrapper(data.getEvent());
        }
        return event;
    }

    public PerformerWrapper getPrimaryPerformer() {
        if (primaryPerformer == null) {
            // If no performer carries the primary id, the wrapper is built around null.
            primaryPerformer = new PerformerWrapper(getPerformer(getEvent().getPrimaryPerformerId()));
        }
        return primaryPerformer;
    }

    public PerformerWrapper getAwayPerformer() {
        // Stays null when the event has one performer or none; a null result is not cached, so the
        // count is checked again on each call.
        if (awayPerformer == null && data.getPerformersCount() > 1) {
            awayPerformer = new PerformerWrapper(getPerformer(getEvent().getSecondaryPerformerId()));
        }
        return awayPerformer;
    }

    /**
     * Linear search that returns the first performer with a matching id, or null when none
     * matches.
     */
    private Performer getPerformer(String id) {
        for (Performer performer : data.getPerformersList()) {
            if (id.equals(performer.getId())) {
                return performer;
            }
        }
        return null;
    }

    public VenueWrapper getVenue() {
        if (venue == null) {
            venue = new VenueWrapper(data.getVenue());
        }
        return venue;
    }

    public ZonedDateTime getTimeVenue() {
        if (timeVenue == null) {
            // Pairs the event's local wall-clock time with the venue's zone; with a null preferred
            // offset, ThreeTen picks the earlier offset in an overlap and shifts forward across a
            // gap.
            timeVenue = ZonedDateTime.ofLocal(getEvent().getTimeLocal(), getVenue().getTimeZone(), null);
        }
        return timeVenue;
    }

    public String getFullDescription() {
        String nameOverride = getEvent().getNameOverride().getName();
        if (!TextUtils.isBlank(nameOverride)) {
            return nameOverride;
        }
        PerformerWrapper primary = getPrimaryPerformer();
        int displayType = primary.getDisplayType();
        // The "vs" text needs an away performer and a display type other than 1; medium names
        // Hawks and Owls give "HAWKS vs OWLS", and otherwise the primary is paired with the venue,
        // as in "HAWKS at CENTER ARENA".
        if (getAwayPerformer() != null && displayType != 1) {
            return String.format("%s vs %s",
                    primary.getMediumName().toUpperCase(),
                    getAwayPerformer().getMediumName().toUpperCase());
        } else {
            return String.format("%s at %s",
                    primary.getMediumName().toUpperCase(),
                    getVenue().getName().toUpperCase());
        }
    }

    public String getDescription() {
        // Uses the short override name, while getFullDescription and getHeadline use the full one.
        String nameOverride = getEvent().getNameOverride().getShortName();
        if (!TextUtils.isBlank(nameOverride)) {
            return nameOverride;
        }
        PerformerWrapper primary = getPrimaryPerformer();
        int displayType = primary.getDisplayType();
        if (getAwayPerformer() != null && displayType != 1) {
            return String.format("%s vs %s",
                    primary.getShortName().toUpperCase(),
                    getAwayPerformer().getShortName().toUpperCase());
        } else {
            // Unlike getFullDescription, the one-sided case leaves out the venue and uses the
            // medium name, not the short name.
            return primary.getMediumName().toUpperCase();
        }
    }

    public String getHeadline() {
        String nameOverride = getEvent().getNameOverride().getName();
        if (!TextUtils.isBlank(nameOverride)) {
            return nameOverride;
        }
        PerformerWrapper primary = getPrimaryPerformer();
        int displayType = primary.getDisplayType();
        if (getAwayPerformer() != null && displayType != 1) {
            // The category is upper-cased before the college-league check, and the away side comes
            // first: abbreviations OWL and HAW with category x give "OWL @ HAW · X", and otherwise
            // the result reads like "Owls @ Hawks".
            String category = primary.getCategory().toUpperCase();
            return AppConfiguration.isCollegeLeague(category) ?
                    String.format("%s @ %s \u00b7 %s", getAwayPerformer().getAbbreviation(), primary.getAbbreviation(), category) :
                    String.format("%s @ %s", getAwayPerformer().getMediumName(), primary.getMediumName());
        } else {
            return primary.getMediumName();
        }
    }

    public boolean isToday() {
        // Both dates are taken in UTC, so an event at 01:00 UTC counts as that UTC day even when
        // it falls on the previous evening at the venue.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate eventDate = getEvent().getTimeUtc().toLocalDate();
        return today.equals(eventDate);
    }

    public boolean isEveningGame() {
        // Uses the event's local hour, so 17:00 counts as evening and 16:59 does not.
        return getEvent().getTimeLocal().getHour() >= 17;
    }

    @Override
    public Map<String, String> getParameters() {
        // Builds a new map on each call; every time getter used here must return non-null, since
        // toString is called on each result.
        Map<String, String> analytics = new HashMap<>();
        analytics.put("datetimeLocal", getTimeVenue().toString());
        analytics.put("datetimeTBD", getEvent().isTimeTbd() + "");
        analytics.put("datetimeUTC", getEvent().getTimeUtc().toString());
        analytics.put("salesCutoffTimeLocal", getEvent().getSalesCutoff().toString());
        analytics.put("eventDescription", getDescription());
        analytics.put("eventFullDescription", getFullDescription());
        analytics.put("eventID", getEvent().getId());
        analytics.put("detailHeadline", getHeadline());
        analytics.put("venueImagePath", getVenue().getImageUrl());
        analytics.put("listingImagePath", getPrimaryPerformer().getHeroImageUrl());
        return analytics;
    }

    @Override
    public String getPropertyBaseName() {
        return "Event";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the protobuf bytes are written; cached wrappers and timeVenue are rebuilt lazily on
        // the receiving side.
        dest.writeByteArray(data.toByteArray());
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FullEventWrapper> CREATOR = new Parcelable.Creator<FullEventWrapper>() {
        @Override
        public FullEventWrapper createFromParcel(Parcel in) {
            try {
                return new FullEventWrapper(in);
            } catch (InvalidProtocolBufferException e) {
                // A corrupt parcel yields a null element rather than an exception.
                return null;
            }
        }

        @Override
        public FullEventWrapper[] newArray(int size) {
            return new FullEventWrapper[size];
        }
    };

    protected FullEventWrapper(Parcel in) throws InvalidProtocolBufferException {
        this(FullEvent.parseFrom(in.createByteArray()));
    }

    /**
     * Builds a context for the primary performer with this event as its only upcoming event, and
     * with stats fixed at one event at a single venue.
     */
    PerformerInContext toPerformerInContext() {
        return PerformerInContext.newBuilder()
                .setPerformer(getPerformer(getEvent().getPrimaryPerformerId()))
                .addNextEvents(this.data)
                .setStats(PerformerStats.newBuilder()
                        .setEventCount(1L)
                        .setMultipleVenues(false))
                .build();
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode use the same three values, the event id, the venue name and the
        // headline, and both may build cached wrappers as a side effect.
        if (this == o) return true;
        if (!(o instanceof FullEventWrapper)) return false;
        FullEventWrapper that = (FullEventWrapper) o;
        //noinspection SimplifiableIfStatement
        if (!getEvent().getId().equals(that.getEvent().getId())) return false;
        if (!getVenue().getName().equals(that.getVenue().getName())) return false;
        return getHeadline().equals(that.getHeadline());
    }

    @Override
    public int hashCode() {
        int result = getEvent().getId().hashCode();
        result = 31 * result + getVenue().getName().hashCode();
        result = 31 * result + getHeadline().hashCode();
        return result;
    }

    public FullEvent getData() {
        return data;
    }

    public boolean isValid(boolean includeSalesCutoffEvents) {
        // With includeSalesCutoffEvents false and the cutoff already passed, the result is false;
        // a primary performer in category group 3 is rejected whatever the flag.
        return (includeSalesCutoffEvents || !getEvent().isAfterSalesCutoffTime()) && getPrimaryPerformer().getCategoryGroup() != 3;
    }
}
