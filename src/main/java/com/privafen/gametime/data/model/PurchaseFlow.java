/*
 * Holds a read-only snapshot of one purchase attempt, built from a Purchase model by
 * createFromPurchase. That method turns the result-action string into an int code, the raw date
 * string into a UTC and a venue-local ZonedDateTime, and the purchase type into 0 or 1. Instances
 * move between Android components as Parcelables, and writeToParcel and the Parcel constructor
 * must keep the same field order. getParameters supplies analytics properties and also backs
 * toString. Every field is final and is set once, in one of the two constructors.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class PurchaseFlow implements Parcelable, Analyzable {
    private static final String TAG = PurchaseFlow.class.getSimpleName();
    /**
     * ISO_DATE_TIME prints the local date-time and the offset, plus the zone id in brackets when
     * the zone is a region rather than a bare offset; getParameters uses it for both dates.
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ISO_DATE_TIME;

    private final String id;
    private final String eventId;
    private final String listingId;

    private final String status;
    /**
     * createFromPurchase sets dateUtc in UTC and then derives dateVenue from it with the
     * purchase's timezone, so the two hold the same instant.
     */
    private final ZonedDateTime dateUtc;
    private final ZonedDateTime dateVenue;
    private final String awayTeamShort;
    private final String homeTeamShort;
    private final boolean done;
    private final boolean failure;

    /**
     * Holds one of the codes set in createFromPurchase: 0, 1, 2, 3 or 5 for a known action, and -1
     * for any other.
     */
    private final int resultAction;
    private final String alertTitle;
    private final String alertMessage;
    private final String contactNumber;

    private final String tmReferenceNumber;
    private final String tmExternalNotes;

    /**
     * Always 0 or 1 when built by createFromPurchase; the Parcel constructor restores whatever int
     * was written.
     */
    private final int purchaseType;

    public PurchaseFlow(String id,
                        String eventId,
                        String listingId,
                        String status,
                        ZonedDateTime dateUtc,
                        ZonedDateTime dateVenue,
                        String awayTeamShort,
                        String homeTeamShort,
                        boolean done,
                        boolean failure,
                        int resultAction,
                        String alertTitle,
                        String alertMessage,
                        String contactNumber,
                        String tmReferenceNumber,
                        String tmExternalNotes,
                        int purchaseType) {
        this.id = id;
        this.eventId = eventId;
        this.listingId = listingId;
        this.status = status;
        this.dateUtc = dateUtc;
        this.dateVenue = dateVenue;
        this.awayTeamShort = awayTeamShort;
        this.homeTeamShort = homeTeamShort;
        this.done = done;
        this.failure = failure;
        this.resultAction = resultAction;
        this.alertTitle = alertTitle;
        this.alertMessage = alertMessage;
        this.contactNumber = contactNumber;
        this.tmReferenceNumber = tmReferenceNumber;
        this.tmExternalNotes = tmExternalNotes;
        this.purchaseType = purchaseType;
    }


    @Override
    public String getPropertyBaseName() {
        return "PurchaseFlow";
    }

    public String getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getListingId() {
        return listingId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * True only for the exact, case-sensitive status "payment_settled". Status comes from the
     * purchase's result explanation and must be non-null here.
     */
    public boolean isSuccessful() {
        return status.equals("payment_settled");
    }

    public ZonedDateTime getDateUtc() {
        return dateUtc;
    }

    public ZonedDateTime getDateVenue() {
        return dateVenue;
    }

    public String getAwayTeamShort() {
        return awayTeamShort;
    }

    public String getHomeTeamShort() {
        return homeTeamShort;
    }

    public boolean done() {
        return done;
    }

    public boolean failed() {
        return failure;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public int getResultAction() {
        return resultAction;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getTMReferenceNumber() {
        return tmReferenceNumber;
    }

    public String getTMExternalNotes() {
        return tmExternalNotes;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    /**
     * Joins the two reference fields with a bullet separator, so "A12" and "Row 4" give "A12 • Row
     * 4". When either field is null, the result is left to TextUtils.valueOr.
     */
    public String getTMDataString() {
        if (tmReferenceNumber == null || tmExternalNotes == null) {
            return TextUtils.valueOr(tmReferenceNumber, tmExternalNotes);
        }
        return tmReferenceNumber + " \u2022 " + tmExternalNotes;
    }

    /**
     * Copies the identifiers, flags, team codes and modal texts as they are, and derives the rest.
     * The date string is parsed as UTC and then moved to the purchase's timezone, and the result
     * action becomes an int code. The result action must be non-null, because switching on a null
     * String throws.
     */
    public static PurchaseFlow createFromPurchase(Purchase purchase) {
        String id = purchase.getTransactionId();
        String eventId = purchase.getEventId();
        String listingId = purchase.getListingId();

        String status = purchase.getResultExplanation();
        boolean done = purchase.getDone();
        boolean failure = purchase.getFailure();

        ZonedDateTime dateUtc = Dates.parseUtc(purchase.getDateUtc());
        ZonedDateTime dateVenue = Dates.getVenueDateTime(dateUtc, purchase.getTimezone());

        String awayTeamShort = purchase.getAwayShort();
        String homeTeamShort = purchase.getHomeShort();

        String tmExternalNotes = purchase.getExternalNotes();
        String tmReferenceNumber = purchase.getReferenceNumber();

        String contactNumber = purchase.getResultContact();
        String alertTitle = purchase.getModalTitle();
        String alertMessage = purchase.getModalText();

        String resultAction = purchase.getResultAction();
        int resultActionType;
        // Map the server's result action onto the numeric step codes
        switch (resultAction) {
            case "collect_address":
                resultActionType = 5;
                break;
            case "enter_card":
                resultActionType = 0;
                break;
            case "call_support":
                resultActionType = 1;
                break;
            case "show_listing_detail":
                resultActionType = 2;
                break;
            case "show_team_listings":
                resultActionType = 3;
                break;
            // Any action not listed gets -1, which keeps it apart from the real codes 0 to 3 and
            // 5.
            default:
                resultActionType = -1;
                break;
        }

        // Only a source type of exactly 1 is kept; any other value, such as 2 or -1, becomes 0.
        int purchaseType = (purchase.getPurchaseType() == 1) ? 1 : 0;

        return new PurchaseFlow(id, eventId, listingId, status, dateUtc, dateVenue, awayTeamShort, homeTeamShort, done, failure,
                resultActionType, alertTitle, alertMessage, contactNumber, tmReferenceNumber,
                tmExternalNotes, purchaseType);
    }


    /**
     * Prints the analytics map, so the entry order follows HashMap and is not fixed. Both dates
     * are formatted, so dateUtc and dateVenue must be non-null.
     */
    @Override
    public String toString() {
        return getParameters().toString();
    }

    /**
     * Builds the analytics map under snake_case keys. The done and failure flags, result action,
     * alert texts and purchase type are left out, and null string fields are stored as null
     * values.
     */
    @Override
    public Map<String, String> getParameters() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getId());
        map.put("event_id", getEventId());
        map.put("listing_id", getListingId());
        map.put("status", getStatus());
        map.put("date_local", getDateVenue().format(DATE_FORMAT));
        map.put("date_utc", getDateUtc().format(DATE_FORMAT));
        map.put("away_team_short", getAwayTeamShort());
        map.put("home_team_short", getHomeTeamShort());
        map.put("contact_number", getContactNumber());
        map.put("reference_number", getTMReferenceNumber());
        map.put("external_notes", getTMExternalNotes());
        return map;
    }


    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read. Each boolean goes out as one byte, 1 or 0, and the two dates go out as Serializable
     * objects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(eventId);
        dest.writeString(listingId);
        dest.writeString(status);
        dest.writeSerializable(dateUtc);
        dest.writeSerializable(dateVenue);
        dest.writeString(awayTeamShort);
        dest.writeString(homeTeamShort);
        dest.writeByte(done ? (byte) 1 : (byte) 0);
        dest.writeByte(failure ? (byte) 1 : (byte) 0);
        dest.writeInt(resultAction);
        dest.writeString(alertTitle);
        dest.writeString(alertMessage);
        dest.writeString(contactNumber);
        dest.writeString(tmReferenceNumber);
        dest.writeString(tmExternalNotes);
        dest.writeInt(purchaseType);
    }

    /**
     * Restores the fields in exactly the order writeToParcel writes them; any nonzero byte reads
     * as true.
     */
    protected PurchaseFlow(Parcel in) {
        id = in.readString();
        eventId = in.readString();
        listingId = in.readString();
        status = in.readString();
        dateUtc = (ZonedDateTime) in.readSerializable();
        dateVenue = (ZonedDateTime) in.readSerializable();
        awayTeamShort = in.readString();
        homeTeamShort = in.readString();
        done = in.readByte() != 0;
        failure = in.readByte() != 0;
        resultAction = in.readInt();
        alertTitle = in.readString();
        alertMessage = in.readString();
        contactNumber = in.readString();
        tmReferenceNumber = in.readString();
        tmExternalNotes = in.readString();
        purchaseType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's required factory for rebuilding instances from a Parcel and for sizing typed
     * arrays.
     */
    public static final Creator<PurchaseFlow> CREATOR = new Creator<PurchaseFlow>() {
        @Override
        public PurchaseFlow createFromParcel(Parcel in) {
            return new PurchaseFlow(in);
        }

        @Override
        public PurchaseFlow[] newArray(int size) {
            return new PurchaseFlow[size];
        }
    };

}
