/*
 * Model of one event, filled either from JSON (see Event$TypeAdapter) or from a Parcel. Most
 * getters delegate to the nested stats, displayData or venue objects without null checks, so those
 * three must be present for most calls, and for equals and hashCode. Venue-local times come from
 * stats together with the venue's time zone. These feed the time checks and the analytics map
 * built by getParameters.
 */
package com.privafen.gametime.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public final class Event implements Parcelable, Analyzable {

    @Expose
    @SerializedName("stats")
    EventStats stats;

    @Expose
    @SerializedName("display_data")
    EventDisplayData displayData;

    @Expose
    @SerializedName("id")
    String eventId;

    @Expose
    @SerializedName("must_print_tickets")
    boolean mustPrintTickets;

    /**
     * Default used when the JSON has no currency key. Both the all-args constructor and the Parcel
     * constructor overwrite it, and the value they store may be null.
     */
    @Expose
    @SerializedName("currency")
    Currency currency = Currency.DEFAULT;

    @Expose
    @SerializedName("venue")
    Venue venue;

    @Expose
    @SerializedName("in_app_message")
    InAppMessage inAppMessage = InAppMessage.DEFAULT;

    @Expose
    @SerializedName("min_prices")
    MinPrices minPrices = MinPrices.DEFAULT;

    public Event() {
    }

    /**
     * Stores each argument as given, nulls included, so none of the field defaults survive this
     * constructor.
     */
    public Event(EventStats stats, EventDisplayData displayData, String eventId,
                 boolean mustPrintTickets, Currency currency, Venue venue, InAppMessage inAppMessage, MinPrices minPrices) {
        this.stats = stats;
        this.displayData = displayData;
        this.eventId = eventId;
        this.mustPrintTickets = mustPrintTickets;
        this.currency = currency;
        this.venue = venue;
        this.inAppMessage = inAppMessage;
        this.minPrices = minPrices;
    }

    /**
     * Reads in exactly the order writeToParcel writes: stats, display data, id, flag byte,
     * currency, venue, message, prices. Reordering either side corrupts every value after the
     * change.
     */
    protected Event(Parcel in) {
        stats = in.readParcelable(EventStats.class.getClassLoader());
        displayData = in.readParcelable(EventDisplayData.class.getClassLoader());
        eventId = in.readString();
        // The flag travels as one byte, and any nonzero value reads as true.
        mustPrintTickets = in.readByte() != 0;
        currency = in.readParcelable(Currency.class.getClassLoader());
        venue = in.readParcelable(Venue.class.getClassLoader());
        inAppMessage = in.readParcelable(InAppMessage.class.getClassLoader());
        minPrices = in.readParcelable(MinPrices.class.getClassLoader());
    }

    /**
     * Throws NullPointerException when venue is null; the venue-based getters below share this
     * requirement.
     */
    public String getCity() {
        return venue.getCity();
    }

    public String getDescription() {
        return displayData.getDescription();
    }

    public String getFullDescription() {
        return displayData.getFullDescription();
    }

    public String getId() {
        return eventId;
    }

    public String getVenueName() {
        return venue.getName();
    }

    public String getHeadline() {
        return displayData.getHeadline();
    }

    public String getDetailHeadline() {
        return displayData.getDetailHeadline();
    }

    public String getListingImagePath() {
        return displayData.getListingBaseImagePath();
    }

    /**
     * Whether the section row should be shown to the user.
     */
    public boolean shouldShowRow() {
        return displayData.shouldShowRow();
    }

    public String getState() {
        return venue.getState();
    }

    public boolean mustPrintTickets() {
        return mustPrintTickets;
    }

    /**
     * If the currency short name is blank, the price-only string is used. Otherwise the short name
     * is passed as the second format argument after priceCentavos, which is passed through
     * unchanged as an int. A null currency field throws here.
     */
    public String getLocalizedPrice(Context context, int priceCentavos) {
        return TextUtils.isBlank(currency.getShortName())
                ? context.getString(R.string.ticket_price_int, priceCentavos)
                : context.getString(R.string.ticket_price_with_currency_int, priceCentavos, currency.getShortName());
    }

    public int getEventCategory() {
        return displayData.getEventCategory();
    }

    public Venue getVenue() {
        return venue;
    }

    @Override
    public Map<String, String> getParameters() {
        // Analytics values are built by calling toString on the stats times, so stats and its
        // times must be non-null. Plain string getters may put null values into the HashMap.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("datetimeLocal", getTimeVenue().toString());
        // Concatenating a boolean with an empty string gives "true" or "false".
        parameters.put("datetimeTBD", stats.isTimeTbd() + "");
        parameters.put("datetimeUTC", stats.getTimeUtc().toString());
        parameters.put("salesCutoffTimeLocal", stats.getSalesCutoffTimeVenue().toString());
        parameters.put("mustPrintTickets", String.valueOf(mustPrintTickets()));
        parameters.put("eventDescription", getDescription());
        parameters.put("eventFullDescription", displayData.getFullDescription());
        parameters.put("eventID", getId());
        parameters.put("shortName", getHeadline());
        parameters.put("detailHeadline", getDetailHeadline());
        // The venueImagePath key receives the map image URL. That URL may have been derived from
        // the deprecated venue image path in EventDisplayData.
        parameters.put("venueImagePath", getMapImageUrl());
        parameters.put("listingImagePath", getListingImagePath());
        parameters.put("showRow", String.valueOf(shouldShowRow()));
        return parameters;
    }

    public boolean isAfterSalesCutoffTime() {
        return stats.isAfterSalesCutoffTime();
    }

    public boolean isAfterGameStartTime() {
        // ZonedDateTime.isAfter compares instants, so the venue's time zone does not change the
        // result. Only the moment of game start matters.
        return ZonedDateTime.now().isAfter(ZonedDateTime.from(getTimeVenue()));
    }

    public boolean isEveningGame() {
        // Uses the hour in venue-local time. Example: a 19:30 start gives hour 19, which is 17 or
        // more, so true; a 16:59 start gives 16, so false.
        return getTimeVenue().getHour() >= 17;
    }

    public EventStats getStats() {
        return stats;
    }

    public EventDisplayData getDisplayData() {
        return displayData;
    }

    public InAppMessage getInAppMessage() {
        return inAppMessage;
    }

    public MinPrices getMinPrices() {
        return minPrices;
    }

    public int getMinPrice(boolean bidPrice) {
        // True selects the bid price, false the pre-fee price; both come from minPrices, which
        // must be non-null.
        return (bidPrice) ? getMinPrices().getBidPrice() : getMinPrices().getPrefeePrice();
    }

    public boolean isToday() {
        // Compares calendar dates in UTC, not in the venue's zone. A 21:00 game in a zone behind
        // UTC can therefore fall on the next UTC date and not count as today.
        return LocalDate.now(ZoneOffset.UTC).equals(stats.getTimeUtc().toLocalDate());
    }

    public ZonedDateTime getTimeVenue() {
        // Venue-local start time, taken from stats converted with the venue's time zone; the
        // local-time checks above depend on it.
        return stats.getTimeVenue(venue.getTimeZone());
    }

    public String getMetroCodeLong() {
        return venue.getMetro();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor. Nested parcelables are written with flag
        // 0.
        dest.writeParcelable(stats, 0);
        dest.writeParcelable(displayData, 0);
        dest.writeString(eventId);
        dest.writeByte((byte) (mustPrintTickets ? 1 : 0));
        dest.writeParcelable(currency, 0);
        dest.writeParcelable(venue, 0);
        dest.writeParcelable(inAppMessage, 0);
        dest.writeParcelable(minPrices, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    @Override
    public String getPropertyBaseName() {
        return "Event";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Event)) return false;
        Event event = (Event) other;
        // Identity is the id, the venue name and the headline, so both events need all three
        // non-null. Other fields, such as prices, do not affect equality.
        if (!this.eventId.equals(event.eventId)) return false;
        if (!this.venue.getName().equals(event.venue.getName())) return false;
        return this.displayData.getHeadline().equals(event.displayData.getHeadline());
    }

    @Override
    public int hashCode() {
        // Combines the same three values equals compares, using the usual multiply-by-31 chaining,
        // so events that are equal have equal hashes.
        int result = eventId.hashCode();
        result = 31 * result + venue.getName().hashCode();
        result = 31 * result + displayData.getHeadline().hashCode();
        return result;
    }

    /**
     * Only use for mocking purposes.
     */
    public void setMockDate(ZonedDateTime zonedDateTime) {
        // Passes the date to stats. The time-based checks above read their times from stats.
        stats.setMockDate(zonedDateTime);
    }

    public String getMapImageUrl() {
        return displayData.getMapImageUrl();
    }

}
