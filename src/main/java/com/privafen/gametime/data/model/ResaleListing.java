/*
 * Models one ticket resale listing, filled from JSON by the generated adapter or restored from a
 * Parcel, and exposes raw fields along with values derived from them. getPayoutType turns the
 * payout_type string into 0 or 1, and that code then chooses between the credit and PayPal price,
 * the payout amount and the SellItNow prices. getResaleStatus re-derives a listed status from the
 * tickets and the cutoff time and stores the result back into resaleStatus, so later reads,
 * parceling, equals and hashCode all see the updated code. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Analyzable is met through getParameters and getPropertyBaseName; Parcelable through CREATOR, the
 * Parcel constructor, describeContents and writeToParcel.
 */
public class ResaleListing implements Parcelable, Analyzable {

    /**
     * Has no Gson annotations and is not written to the Parcel, so a listing restored from a
     * Parcel holds 0 here; the generated adapter still maps it to the key payoutTypeWrapper, and
     * equals and hashCode ignore it.
     */
    int payoutTypeWrapper;
    /**
     * Compared with the current UTC time by isPastResaleCutoffTime, which getResaleStatus uses to
     * choose between codes 5, 6 and 7.
     */
    @Expose
    @SerializedName("resale_cutoff_time")
    ZonedDateTime resaleCutoffTime;
    /**
     * Kept in its parsed zone; getCreditPayoutTime shifts it to the device zone on read, and
     * isPaid compares it as an instant.
     */
    @Expose
    @SerializedName("credit_payout_time")
    ZonedDateTime creditPayoutTime;
    @Expose
    @SerializedName("id")
    String listingId;
    @Expose
    @SerializedName("section")
    String section;
    @Expose
    @SerializedName("row")
    String row;
    @Expose
    @SerializedName("quantity")
    int quantity;
    /**
     * Codes used in this class: 3 listed, 4 sold (on tickets), 5 past cutoff without a partial
     * sale, 6 past cutoff with a partial sale, 7 partial sale before cutoff; getResaleStatus may
     * overwrite a 3 with 5, 6 or 7.
     */
    @Expose
    @SerializedName("resale_status")
    int resaleStatus;
    @Expose
    @SerializedName("sale_date")
    ZonedDateTime saleDate;
    /**
     * Starts as an immutable empty list so the loop and the streams over tickets work when the
     * JSON has no tickets key; the Parcel constructor replaces it with a new list.
     */
    @Expose
    @SerializedName("tickets")
    List<ResaleTicket> tickets = Collections.emptyList();
    @Expose
    @SerializedName("event_id")
    String eventId;
    @Expose
    @SerializedName("city")
    String city;
    @Expose
    @SerializedName("state")
    String state;
    @Expose
    @SerializedName("team_id")
    String teamId;
    @Expose
    @SerializedName("venue")
    String venue;
    @Expose
    @SerializedName("date_utc")
    ZonedDateTime dateUtc;
    @Expose
    @SerializedName("datetime_tbd")
    boolean datetimeTbd;
    @Expose
    @SerializedName("timezone")
    String timezone;
    @Expose
    @SerializedName("location_alias")
    String locationAlias;
    @Expose
    @SerializedName("show_row")
    boolean showRow;
    @Expose
    @SerializedName("listing_desc")
    String listingDesc;
    @Expose
    @SerializedName("base_image_path")
    String baseImagePath;
    @Expose
    @SerializedName("primary_color")
    String primaryColor;
    @Expose
    @SerializedName("contrast_color")
    String contrastColor;
    /**
     * Only the exact string "paypal" counts as PayPal in getPayoutType; any other value, null
     * included, is treated as credit, code 0.
     */
    @Expose
    @SerializedName("payout_type")
    String payoutType;
    @Expose
    @SerializedName("payout_email")
    String payoutEmail;
    /**
     * dollarValue and creditValue are chosen between by getFinalPayout and subtracted in
     * getBonusAmountForSoldTickets.
     */
    @Expose
    @SerializedName("dollar_value")
    int dollarValue;
    @Expose
    @SerializedName("credit_value")
    int creditValue;
    @Expose
    @SerializedName("sell_it_now")
    SellItNow sellItNow;
    /**
     * Credit-side price: getDynamicPrice returns it for payout code 0, and getParameters reads its
     * three estimates.
     */
    @Expose
    @SerializedName("dynamic_price")
    DynamicPrice dynamicPrice;
    @Expose
    @SerializedName("dynamic_paypal_price")
    DynamicPrice dynamicPaypalPrice;
    @Expose
    @SerializedName("currency")
    Currency currency;
    @Expose
    @SerializedName("event_metro")
    String eventMetro;
    @Expose
    @SerializedName("event_city_long_id")
    String eventCityLongId;
    @Expose
    @SerializedName("payout_floor")
    int payoutFloor;

    public ResaleListing() {
    }

    public int getPayoutTypeWrapper() {
        return payoutTypeWrapper;
    }

    public void setPayoutTypeWrapper(int payoutTypeWrapper) {
        this.payoutTypeWrapper = payoutTypeWrapper;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change on one side must be
     * mirrored on the other, or every later value is read from the wrong position.
     */
    protected ResaleListing(Parcel in) {
        dynamicPrice = in.readParcelable(DynamicPrice.class.getClassLoader());
        resaleCutoffTime = (ZonedDateTime) in.readSerializable();
        creditPayoutTime = (ZonedDateTime) in.readSerializable();
        listingId = in.readString();
        section = in.readString();
        row = in.readString();
        quantity = in.readInt();
        resaleStatus = in.readInt();
        saleDate = (ZonedDateTime) in.readSerializable();
        // createTypedArrayList builds a new ArrayList, or returns null if writeToParcel was given
        // a null list.
        tickets = in.createTypedArrayList(ResaleTicket.CREATOR);
        eventId = in.readString();
        city = in.readString();
        state = in.readString();
        teamId = in.readString();
        venue = in.readString();
        dateUtc = (ZonedDateTime) in.readSerializable();
        // Booleans travel as one byte: 1 for true, 0 for false.
        datetimeTbd = in.readByte() != 0;
        timezone = in.readString();
        locationAlias = in.readString();
        showRow = in.readByte() != 0;
        listingDesc = in.readString();
        baseImagePath = in.readString();
        primaryColor = in.readString();
        contrastColor = in.readString();
        payoutType = in.readString();
        payoutEmail = in.readString();
        dollarValue = in.readInt();
        creditValue = in.readInt();
        sellItNow = in.readParcelable(SellItNow.class.getClassLoader());
        dynamicPaypalPrice = in.readParcelable(DynamicPrice.class.getClassLoader());
        currency = in.readParcelable(Currency.class.getClassLoader());
        eventMetro = in.readString();
        eventCityLongId = in.readString();
        payoutFloor = in.readInt();
    }

    public DynamicPrice getDynamicPrice() {
        // Example: payout_type "paypal" gives code 1 and returns dynamicPaypalPrice; "credit" or
        // null gives 0 and returns dynamicPrice.
        if (getPayoutType() == 0) return dynamicPrice;
        else return dynamicPaypalPrice;
    }

    public DynamicPrice getDynamicCreditPrice() {
        return dynamicPrice;
    }

    public DynamicPrice getDynamicPayPalPrice() {
        return dynamicPaypalPrice;
    }

    public int getBonusCreditPreSale() {
        // Both prices must be set. Example: a credit estimate of 120 and a PayPal estimate of 100
        // give a bonus of 20; a negative result means the PayPal estimate is higher.
        return dynamicPrice.getPriceEstimate() - dynamicPaypalPrice.getPriceEstimate();
    }

    public ZonedDateTime getResaleCutoffTime() {
        return resaleCutoffTime;
    }

    public ZonedDateTime getCreditPayoutTime() {
        // Returns the same instant shifted to the device's default zone, so the wall-clock time
        // follows the device; creditPayoutTime must be set.
        return creditPayoutTime.withZoneSameInstant(ZoneId.systemDefault());
    }

    public String getId() {
        return listingId;
    }

    public String getSection() {
        return section;
    }

    public String getRow() {
        return row;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * The derived code is cached: because it is written back to resaleStatus, a later call returns
     * 5, 6 or 7 at once without looking at the tickets or the clock again, so a 7 set before the
     * cutoff stays 7 afterwards.
     */
    public int getResaleStatus() {
        // only a listed status is re-evaluated
        if (resaleStatus != 3) {
            return resaleStatus;
        }
        // Stops at the first ticket with status 4 (sold), since a single sold ticket is enough to
        // make the listing a partial sale.
        for (ResaleTicket ticket : tickets) {
            if (ticket.getResaleStatus() == 4) {
                if (isPastResaleCutoffTime()) {
                    resaleStatus = 6; //Past Cut Off Partial Sale
                } else {
                    resaleStatus = 7; //changes the resale status to partially sold in progress
                }
                break;
            }
        }

        //cut off time is past && listing was not partially sold
        if (resaleStatus != 7 && resaleStatus != 6 && isPastResaleCutoffTime()) {
            resaleStatus = 5;
        }
        return resaleStatus;
    }

    public boolean isPastResaleCutoffTime() {
        // isAfter compares instants, so the zones of the two times do not matter; resaleCutoffTime
        // must be set.
        return Dates.currentUtcDateTime().isAfter(resaleCutoffTime);
    }

    public ZonedDateTime getSaleDate() {
        return saleDate;
    }

    public List<ResaleTicket> getTickets() {
        return tickets;
    }

    public String getEventId() {
        return eventId;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getVenue() {
        return venue;
    }

    public ZonedDateTime getDateUtc() {
        return dateUtc;
    }

    public boolean isDatetimeTbd() {
        return datetimeTbd;
    }

    public String getLocationAlias() {
        return locationAlias;
    }

    public boolean isShowRow() {
        return showRow;
    }

    public String getListingDesc() {
        return listingDesc;
    }

    public String getPrimaryColor() {
        // Returns primary_color after Conversions.convertStringRgbaToRgb, not the raw string.
        return Conversions.convertStringRgbaToRgb(primaryColor);
    }

    public int getPayout_floor(){
        return payoutFloor;
    }

    public void setPayout_floor(int payoutFloor){
        this.payoutFloor = payoutFloor;
    }

    public String getContrastColor() {
        // Uses the converted contrast color, with the converted primary color passed to
        // TextUtils.valueOr as the alternative.
        return TextUtils.valueOr(Conversions.convertStringRgbaToRgb(contrastColor), getPrimaryColor());
    }

    /**
     * Returns an image url based on density and availability.
     *
     * @param density the devices density
     * @return the image url
     */
    public String getImageUrlForDensity(float density) {
        String url = String.format("%s/%s%s@2x.jpg", AppConfiguration.getImageServerUrl(), baseImagePath, section);

        // Density must be strictly above 1.5 for the @2x image: 2.0 picks it, while 1.5 gets
        // S/img/101.jpg.
        return density > 1.5 && !TextUtils.isBlank(url)
                ? url
                : String.format("%s/%s%s.jpg", AppConfiguration.getImageServerUrl(), baseImagePath, section);
    }

    public boolean isPartialSale() {
        // Goes through getResaleStatus, so calling it can also rewrite the stored status.
        int status = getResaleStatus();
        return status == 6 || status == 7;
    }

    public String getVenueDetails() {
        return String.format("%s, %s, %s", venue, city, state);
    }

    public List<ResaleTicket> getListedResaleTickets() {
        // Runs synchronously on the calling thread through blockingGet, since no scheduler is set
        // here; the returned list cannot be modified.
        return Flowable.fromIterable(tickets)
                .filter(ticket -> ticket.getResaleStatus() == 3)
                .toList()
                .map(Collections::unmodifiableList)
                .blockingGet();
    }

    public List<ResaleTicket> getSoldResaleTickets() {
        // Same pipeline as getListedResaleTickets, keeping status 4 instead of 3.
        return Flowable.fromIterable(tickets)
                .filter(ticket -> ticket.getResaleStatus() == 4)
                .toList()
                .map(Collections::unmodifiableList)
                .blockingGet();
    }

    public List<String> getSeats() {
        // Keeps the ticket order and includes every ticket whatever its status; each seat must be
        // non-null, since RxJava map rejects null results.
        return Flowable.fromIterable(tickets)
                .map(ResaleTicket::getSeat)
                .toList()
                .blockingGet();
    }

    /**
     * Returns a lazy Single: the tickets list captured now is only iterated when a caller
     * subscribes, and ticketType is compared with each ticket's status, for example 3 for listed
     * or 4 for sold seats.
     */
    public Single<List<String>> getSeatsForResaleTicketsType(int ticketType) {
        return Flowable.fromIterable(tickets)
                .filter(ticket -> ticket.getResaleStatus() == ticketType)
                .map(ResaleTicket::getSeat)
                .toList();
    }

    public int getDollarPayout() {
        return dollarValue;
    }

    public int getFinalPayout() {
        // Example: with dollarValue 50 and creditValue 55, payout_type "paypal" returns 50, and
        // any other value returns 55.
        return getPayoutType() == 1 ? dollarValue : creditValue;
    }

    public int getBonusAmountForSoldTickets() {
        // With the same numbers, 55 - 50 gives 5; the result is negative when dollarValue exceeds
        // creditValue.
        return creditValue - dollarValue;
    }

    public ZonedDateTime getDateVenue() {
        // Delegates to Dates.getVenueDateTime with the stored UTC date and the listing's timezone
        // string.
        return Dates.getVenueDateTime(dateUtc, timezone);
    }

    public int getPayoutType() {
        return "paypal".equals(payoutType) ? 1 : 0;
    }

    public String getPayoutEmail() {
        return payoutEmail;
    }

    public SellItNow getSellItNow() {
        return sellItNow;
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getCurrencyShortName() {
        // Returns an empty string rather than null when no currency was supplied.
        return currency == null ? "" : currency.getShortName();
    }

    public boolean isPaid() {
        // Compares the current instant with creditPayoutTime, which must be set.
        return Dates.currentUtcDateTime().isAfter(creditPayoutTime);
    }

    @Override
    public Map<String, String> getParameters() {
        // Builds the analytics properties; dateUtc, dynamicPrice and sellItNow must be non-null,
        // while string fields may be stored as null values, which HashMap accepts.
        Map<String, String> properties = new HashMap<>();
        properties.put("id", listingId);
        // dateLocal is the venue-local time from getDateVenue and dateUTC the stored time, both in
        // ZonedDateTime.toString form.
        properties.put("dateLocal", getDateVenue().toString());
        properties.put("dateUTC", dateUtc.toString());
        properties.put("payoutType", payoutType);
        properties.put("dollarValue", String.valueOf(dollarValue));
        properties.put("creditValue", String.valueOf(creditValue));
        properties.put("quantity", String.valueOf(quantity));
        properties.put("priceEstimateLow", String.valueOf(dynamicPrice.getPriceEstimateLow()));
        properties.put("priceEstimateHigh", String.valueOf(dynamicPrice.getPriceEstimateHigh()));
        properties.put("priceEstimate", String.valueOf(dynamicPrice.getPriceEstimate()));
        properties.put("eventID", eventId);
        properties.put("locationAlias", locationAlias);
        properties.put("row", row);
        properties.put("section", section);
        properties.put("teamID", teamId);
        properties.put("venue", venue);
        properties.put("sellItNowEligible", String.valueOf(sellItNow.isEligible()));
        // Arguments 0 and 1 follow the same payout codes as getPayoutType: 0 for credit, 1 for
        // PayPal.
        properties.put("sellItNowCreditPrice", String.valueOf(sellItNow.getPriceForPayoutType(0)));
        properties.put("sellItNowPayPalPrice", String.valueOf(sellItNow.getPriceForPayoutType(1)));
        return properties;
    }

    /**
     * Used by Android to rebuild listings from a Parcel through the protected constructor.
     */
    public static final Creator<ResaleListing> CREATOR = new Creator<ResaleListing>() {
        @Override
        public ResaleListing createFromParcel(Parcel in) {
            return new ResaleListing(in);
        }

        @Override
        public ResaleListing[] newArray(int size) {
            return new ResaleListing[size];
        }
    };

    @Override
    public String getPropertyBaseName() {
        return "ResaleListing";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field by field; payoutTypeWrapper is
        // not written.
        dest.writeParcelable(dynamicPrice, flags);
        dest.writeSerializable(resaleCutoffTime);
        dest.writeSerializable(creditPayoutTime);
        dest.writeString(listingId);
        dest.writeString(section);
        dest.writeString(row);
        dest.writeInt(quantity);
        // Writes the stored field, which may already hold a status rewritten by getResaleStatus.
        dest.writeInt(resaleStatus);
        dest.writeSerializable(saleDate);
        dest.writeTypedList(tickets);
        dest.writeString(eventId);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(teamId);
        dest.writeString(venue);
        dest.writeSerializable(dateUtc);
        dest.writeByte((byte) (datetimeTbd ? 1 : 0));
        dest.writeString(timezone);
        dest.writeString(locationAlias);
        dest.writeByte((byte) (showRow ? 1 : 0));
        dest.writeString(listingDesc);
        dest.writeString(baseImagePath);
        dest.writeString(primaryColor);
        dest.writeString(contrastColor);
        dest.writeString(payoutType);
        dest.writeString(payoutEmail);
        dest.writeInt(dollarValue);
        dest.writeInt(creditValue);
        dest.writeParcelable(sellItNow, flags);
        dest.writeParcelable(dynamicPaypalPrice, flags);
        dest.writeParcelable(currency, flags);
        dest.writeString(eventMetro);
        dest.writeString(eventCityLongId);
        dest.writeInt(getPayout_floor());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares every field except currency, eventMetro, eventCityLongId and payoutTypeWrapper,
        // so listings that differ only in those are equal; ZonedDateTime equality also needs the
        // same zone, so the same instant in two zones counts as different.
        if (!(o instanceof ResaleListing)) return false;

        ResaleListing that = (ResaleListing) o;

        // Primitives are checked first as a cheap early exit before the object comparisons.
        if (quantity != that.quantity) return false;
        if (payoutFloor != that.payoutFloor) return false;
        if (resaleStatus != that.resaleStatus) return false;
        if (datetimeTbd != that.datetimeTbd) return false;
        if (showRow != that.showRow) return false;
        if (dollarValue != that.dollarValue) return false;
        if (creditValue != that.creditValue) return false;
        if (dynamicPrice != null ? !dynamicPrice.equals(that.dynamicPrice) : that.dynamicPrice != null)
            return false;
        if (resaleCutoffTime != null ? !resaleCutoffTime.equals(that.resaleCutoffTime) : that.resaleCutoffTime != null)
            return false;
        if (creditPayoutTime != null ? !creditPayoutTime.equals(that.creditPayoutTime) : that.creditPayoutTime != null)
            return false;
        if (listingId != null ? !listingId.equals(that.listingId) : that.listingId != null)
            return false;
        if (section != null ? !section.equals(that.section) : that.section != null) return false;
        if (row != null ? !row.equals(that.row) : that.row != null) return false;
        if (saleDate != null ? !saleDate.equals(that.saleDate) : that.saleDate != null)
            return false;
        if (tickets != null ? !tickets.equals(that.tickets) : that.tickets != null) return false;
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) return false;
        if (city != null ? !city.equals(that.city) : that.city != null) return false;
        if (state != null ? !state.equals(that.state) : that.state != null) return false;
        if (teamId != null ? !teamId.equals(that.teamId) : that.teamId != null) return false;
        if (venue != null ? !venue.equals(that.venue) : that.venue != null) return false;
        if (dateUtc != null ? !dateUtc.equals(that.dateUtc) : that.dateUtc != null) return false;
        if (timezone != null ? !timezone.equals(that.timezone) : that.timezone != null)
            return false;
        if (locationAlias != null ? !locationAlias.equals(that.locationAlias) : that.locationAlias != null)
            return false;
        if (listingDesc != null ? !listingDesc.equals(that.listingDesc) : that.listingDesc != null)
            return false;
        if (baseImagePath != null ? !baseImagePath.equals(that.baseImagePath) : that.baseImagePath != null)
            return false;
        if (primaryColor != null ? !primaryColor.equals(that.primaryColor) : that.primaryColor != null)
            return false;
        if (contrastColor != null ? !contrastColor.equals(that.contrastColor) : that.contrastColor != null)
            return false;
        if (payoutType != null ? !payoutType.equals(that.payoutType) : that.payoutType != null)
            return false;
        if (payoutEmail != null ? !payoutEmail.equals(that.payoutEmail) : that.payoutEmail != null)
            return false;
        if (sellItNow != null ? !sellItNow.equals(that.sellItNow) : that.sellItNow != null)
            return false;
        return dynamicPaypalPrice != null ? dynamicPaypalPrice.equals(that.dynamicPaypalPrice) : that.dynamicPaypalPrice == null;

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal listings hash alike; because resaleStatus is
        // included and getResaleStatus may rewrite it, the hash can change after that call, which
        // matters for listings held in hash-based sets or used as map keys.
        int result = dynamicPrice != null ? dynamicPrice.hashCode() : 0;
        // Standard multiply-by-31 fold: null fields add 0, and booleans add 1 or 0.
        result = 31 * result + (resaleCutoffTime != null ? resaleCutoffTime.hashCode() : 0);
        result = 31 * result + (creditPayoutTime != null ? creditPayoutTime.hashCode() : 0);
        result = 31 * result + (listingId != null ? listingId.hashCode() : 0);
        result = 31 * result + (section != null ? section.hashCode() : 0);
        result = 31 * result + (row != null ? row.hashCode() : 0);
        result = 31 * result + quantity;
        result = 31 * result + resaleStatus;
        result = 31 * result + (saleDate != null ? saleDate.hashCode() : 0);
        result = 31 * result + (tickets != null ? tickets.hashCode() : 0);
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (teamId != null ? teamId.hashCode() : 0);
        result = 31 * result + (venue != null ? venue.hashCode() : 0);
        result = 31 * result + (dateUtc != null ? dateUtc.hashCode() : 0);
        result = 31 * result + (datetimeTbd ? 1 : 0);
        result = 31 * result + (timezone != null ? timezone.hashCode() : 0);
        result = 31 * result + (locationAlias != null ? locationAlias.hashCode() : 0);
        result = 31 * result + (showRow ? 1 : 0);
        result = 31 * result + (listingDesc != null ? listingDesc.hashCode() : 0);
        result = 31 * result + (baseImagePath != null ? baseImagePath.hashCode() : 0);
        result = 31 * result + (primaryColor != null ? primaryColor.hashCode() : 0);
        result = 31 * result + (contrastColor != null ? contrastColor.hashCode() : 0);
        result = 31 * result + (payoutType != null ? payoutType.hashCode() : 0);
        result = 31 * result + (payoutEmail != null ? payoutEmail.hashCode() : 0);
        result = 31 * result + dollarValue;
        result = 31 * result + creditValue;
        result = 31 * result + (sellItNow != null ? sellItNow.hashCode() : 0);
        result = 31 * result + (dynamicPaypalPrice != null ? dynamicPaypalPrice.hashCode() : 0);
        result = 31 * result + payoutFloor;
        return result;
    }
}
