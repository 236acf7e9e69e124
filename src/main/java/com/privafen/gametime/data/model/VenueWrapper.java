/*
 * Read-only view over a protobuf Venue message. It can be built from a decoded message or from a
 * Base64 string, which is decoded with NO_WRAP and then parsed. Most accessors return the
 * message's fields directly. The time zone is turned into a ZoneId, and showCurrency picks the
 * price format.
 */
package com.privafen.gametime.data.model;

import android.content.Context;
import android.util.Base64;

import com.privafen.gametime.R;
import com.google.protobuf.InvalidProtocolBufferException;

import org.threeten.bp.ZoneId;

public class VenueWrapper {
    private com.privafen.mobileapiclient.grpc.protobuf.model.Venue data;

    public VenueWrapper(com.privafen.mobileapiclient.grpc.protobuf.model.Venue data) {
        this.data = data;
    }

   /**
    * Throws IllegalArgumentException if Base64.decode rejects the string, and
    * InvalidProtocolBufferException if the decoded bytes do not parse as a Venue.
    */
   public VenueWrapper(String encodedData) throws InvalidProtocolBufferException, IllegalArgumentException {
        this(com.privafen.mobileapiclient.grpc.protobuf.model.Venue.parseFrom(Base64.decode(encodedData, Base64.NO_WRAP)));
    }

    public String getId() {
        return data.getId();
    }

    public String getCity() {
        return data.getCity();
    }

    public String getName() {
        return data.getName();
    }

    public String getState() {
        return data.getState();
    }

    public String getMetro() {
        return data.getMetro();
    }

    /**
     * The ZoneId is built on every call, and ZoneId.of throws if the stored timezone id is
     * malformed or unknown.
     */
    public ZoneId getTimeZone() {
        return ZoneId.of(data.getTimezone());
    }

    public String getImageUrl() {
        return data.getImageUrl();
    }

    /**
     * The price is formatted into the currency string when the venue's showCurrency flag is set,
     * and into the plain integer string otherwise.
     */
    public String getLocalizedPrice(Context context, int price) {
        return context.getString(showCurrency() ? R.string.ticket_price_with_usd : R.string.ticket_price_int, price);
    }

    public boolean showCurrency() {
        return data.getShowCurrency();
    }

    /**
     * Package-private, so code outside this package sees only the wrapper's accessors.
     */
    com.privafen.mobileapiclient.grpc.protobuf.model.Venue getData() {
        return data;
    }
}
