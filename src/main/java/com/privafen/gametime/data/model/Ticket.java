/*
 * Holds one event ticket as read from JSON through its @SerializedName keys, and adds the derived
 * views that callers read. These include getters that replace blank values with defaults,
 * venue-local times built from the UTC date plus the timezone, pending and past checks, and share
 * or resale eligibility computed from resaleStatus and the nested Shared record. Some values are
 * computed lazily and cached in fields: canShowPdf, shareContactNumberOrEmail and the Shared
 * instance. The object also travels as an Android Parcelable, where writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and it exposes a string map through
 * Analyzable.getParameters.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.ZonedDateTime;

public class Ticket implements Parcelable, Analyzable, Cloneable {

    /**
     * Log tag used by the error paths in getTransactionId and clone.
     */
    private static final String TAG = Ticket.class.getSimpleName();
    /**
     * Values that isPending treats as a pending barcode. getBarcode already maps a blank barcode
     * to "pending" before this list is checked.
     */
    private static List<String> PENDING_BARCODE_VALUES = Arrays.asList("", "pending");

    @SerializedName("date_utc")
    @Expose
    String dateUtc;
    @SerializedName("primary_color")
    @Expose
    String primaryColor;
    @SerializedName("barcode_desc")
    @Expose
    String barcodeDesc;
    @SerializedName("listing_id")
    @Expose
    String listingId;
    @SerializedName("home_short")
    @Expose
    String homeShort;
    @SerializedName("bid_price")
    @Expose
    double bidPrice;
    @SerializedName("barcode_symbology")
    @Expose
    String barcodeSymbology;
    @SerializedName("event_id")
    @Expose
    String eventId;
    @SerializedName("barcode")
    @Expose
    String barcode;
    @SerializedName("display_pdf_first")
    @Expose
    boolean displayPdfFirst;
    @SerializedName("home")
    @Expose
    String home;
    @SerializedName("seat")
    @Expose
    String seat;
    @SerializedName("row")
    @Expose
    String row;
    @SerializedName("section")
    @Expose
    String section;
    @SerializedName("city")
    @Expose
    String city;
    @SerializedName("user_id")
    @Expose
    String userId;
    @SerializedName("date_local")
    @Expose
    String dateLocal;
    @SerializedName("team_id")
    @Expose
    String teamId;
    @SerializedName("datetime_tbd")
    @Expose
    boolean datetimeTbd;
    private String dateVenue;
    @SerializedName("location_alias")
    @Expose
    String locationAlias;
    @SerializedName("contrast_color")
    @Expose
    String contrastColor;
    @SerializedName("view_url")
    @Expose
    String viewUrl;
    @SerializedName("share_url")
    @Expose
    String shareUrl;
    @SerializedName("ticket_type")
    @Expose
    String ticketType;
    @SerializedName("ticket_url")
    @Expose
    String ticketUrl;
    @SerializedName("metro")
    @Expose
    String metro;
    @SerializedName("state")
    @Expose
    String state;
    @SerializedName("timezone")
    @Expose
    String timezone;
    @SerializedName("delivery_type")
    @Expose
    String deliveryType;
    @SerializedName("in_hand")
    @Expose
    String inHand;
    @SerializedName("transaction_id")
    @Expose
    String transactionId;
    @Expose
    @SerializedName("event_category")
    @JsonAdapter(EventCategoryConverter.class)
    Integer eventCategory = 3;
    @SerializedName("show_row")
    @Expose
    boolean showRow;
    @SerializedName("listing_desc")
    @Expose
    String listingDesc;
    @SerializedName("headline")
    @Expose
    String headline;
    @SerializedName("listing_headline")
    @Expose
    String listingHeadline;
    @SerializedName("must_print")
    @Expose
    boolean mustPrint;
    @SerializedName("resale_status")
    @Expose
    int resaleStatus;
    @SerializedName("objectId")
    @Expose
    String objectId;
    @SerializedName("away")
    @Expose
    String away;
    @SerializedName("shared")
    @Expose
    Shared shared;
    @SerializedName("share_reclaimed")
    @Expose
    boolean shareReclaimed;
    @SerializedName("disable_pdf")
    @Expose
    boolean disablePdf;

    /**
     * Cache for getCanShowPdf: null means the value has not been computed yet, and setCanShowPdf
     * can set it directly.
     */
    Boolean canShowPdf;
    /**
     * The share contact name, detail and thumbnail start as empty strings rather than null, and
     * they are filled from the Parcel or through setters.
     */
    private String shareContactThumbnailUri = "";
    @Expose
    @SerializedName("venue")
    String venue;
    private String shareContactName = "";
    /**
     * Starts empty; getShareContactNumberOrEmail fills it lazily from Shared while it is still
     * blank.
     */
    private String shareContactNumberOrEmail = "";
    private String shareContactType;

    /**
     * Read and written only by the Parcel constructor and writeToParcel within this class.
     */
    private ZoomRatios pdfZoomRatios;

    /**
     * On the first call, computes true only when ticketUrl is non-blank and disablePdf is false,
     * then caches the result. For example, a non-blank ticketUrl with disablePdf true gives false.
     * Later changes to either field leave the cached answer unchanged until setCanShowPdf replaces
     * it.
     */
    public boolean getCanShowPdf() {
        if (canShowPdf == null) {
            canShowPdf = !TextUtils.isBlank(ticketUrl) && !disablePdf;
        }
        return canShowPdf;
    }

    public void setCanShowPdf(boolean canShowPdf) {
        this.canShowPdf = canShowPdf;
    }

    /**
     * Reads mirror writeToParcel one for one. dateLocal, home and disablePdf are not
     * carried, so on the restored copy they keep their field defaults.
     */
    protected Ticket(Parcel in) {

        objectId = in.readString();
        setListingHeadline(in.readString());
        setDateVenue(in.readString());
        setDateUtc(in.readString());
        // Booleans travel as single bytes, where 1 means true and any other byte means false.
        setDatetimeTbd(in.readByte() == (byte) 1);
        setBidPrice(in.readDouble());
        setBarcode(in.readString());
        setBarcodeDesc(in.readString());
        setBarcodeSymbology(in.readString());
        setContrastColor(in.readString());
        setShareContactName(in.readString());
        setShareContactNumberOrEmail(in.readString());
        setShareContactThumbnailUri(in.readString());
        setEventId(in.readString());
        setHomeShort(in.readString());
        setViewUrl(in.readString());
        setListingId(in.readString());
        setLocationAlias(in.readString());
        setPrimaryColor(in.readString());
        setTransactionId(in.readString());
        setListingDesc(in.readString());
        setRow(in.readString());
        setSeat(in.readString());
        setSection(in.readString());
        // getShared creates an empty Shared if none exists yet, so the status can be set on a
        // freshly built Ticket.
        getShared().setStatus(in.readString());
        setShareUrl(in.readString());
        setTeamId(in.readString());
        setHeadline(in.readString());
        setTicketType(in.readString());
        setTicketUrl(in.readString());
        setUserId(in.readString());
        setVenue(in.readString());
        // The class loader lets the Parcel instantiate ZoomRatios; a null written by
        // writeParcelable comes back as null.
        pdfZoomRatios = in.readParcelable(ZoomRatios.class.getClassLoader());
        setShowRow(in.readByte() == 1);
        setDisplayPdfFirst(in.readByte() == 1);
        setCanShowPdf(in.readByte() == 1);
        setShareContactType(in.readString());
        setMustPrint(in.readByte() == 1);
        // Sender info is restored into the lazily created Shared, and it comes back as null if
        // null was written.
        getShared().setSenderInfo(in.readParcelable(SenderInfo.class.getClassLoader()));
        setResaleStatus(in.readInt());
        setMetro(in.readString());
        setCity(in.readString());
        setState(in.readString());
        setAway(in.readString());
        // Assigned directly from the int written by getEventCategory, so a ticket whose category
        // was null comes back as 3.
        eventCategory = in.readInt();
        setShareReclaimed(in.readByte() == 1);
        // The delivery type travels as the int from getType, and setDeliveryType turns it back
        // into a string through Utils.deliveryTypeToString.
        setDeliveryType(in.readInt());
        // Receives either the venue-zoned ZonedDateTime text or an empty string, as written by
        // writeToParcel.
        setInHand(in.readString());
        timezone = in.readString();
    }

    /**
     * Maps the stored deliveryType string to its int code through Utils; isSpecialDelivery and
     * writeToParcel both use this code.
     */
    public int getType() {
        return Utils.getDeliveryType(getDeliveryType());
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    /**
     * A blank barcode is reported as "pending", which isPending then matches.
     */
    public String getBarcode() {
        return TextUtils.isBlank(barcode) ? "pending" : barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBarcodeDesc() {
        return TextUtils.isBlank(barcodeDesc) ? "" : barcodeDesc;
    }

    public void setBarcodeDesc(String barcodeDesc) {
        this.barcodeDesc = barcodeDesc;
    }

    /**
     * Normalises the value through parseSymbology, so any unrecognised value reads as QR. The
     * field must be non-null here.
     */
    public String getBarcodeSymbology() {
        return Ticket.parseSymbology(barcodeSymbology);
    }

    public void setBarcodeSymbology(String barcodeSymbology) {
        this.barcodeSymbology = barcodeSymbology;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * When contrastColor is blank, falls back to the raw primaryColor field rather than the black
     * default that getPrimaryColor uses, then converts the RGBA string to RGB.
     */
    public String getContrastColor() {
        return Conversions.convertStringRgbaToRgb(TextUtils.isBlank(contrastColor) ? primaryColor : contrastColor);
    }

    public void setContrastColor(String contrastColor) {
        this.contrastColor = contrastColor;
    }

    public String getDateLocal() {
        return dateLocal;
    }

    /**
     * Parses the stored string on every call. isPast, the hour and week checks, getDateVenue,
     * getParameters and writeToParcel all go through here.
     */
    public ZonedDateTime getDateUtc() {
        return Dates.parseUtc(dateUtc);
    }

    public void setDateUtc(String dateUtc) {
        this.dateUtc = dateUtc;
    }

    public boolean getDisplayPdfFirst() {
        return displayPdfFirst;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getHomeShort() {
        return homeShort;
    }

    public void setHomeShort(String homeShort) {
        this.homeShort = homeShort;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public String getLocationAlias() {
        return locationAlias;
    }

    public void setLocationAlias(String locationAlias) {
        this.locationAlias = locationAlias;
    }

    public String getObjectId() {
        return objectId;
    }

    /**
     * A blank primary colour becomes "#000000" before the RGBA-to-RGB conversion.
     */
    public String getPrimaryColor() {
        return Conversions.convertStringRgbaToRgb(TextUtils.isBlank(primaryColor) ? "#000000" : primaryColor);
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    /**
     * A blank seat reads as "*"; other values are trimmed, so " 12 " becomes "12".
     */
    public String getSeat() {
        return (TextUtils.isBlank(seat) ? "*" : seat).trim();
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    @Override
    public String getPropertyBaseName() {
        return "Ticket";
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    /**
     * Never returns null, because a blank URL becomes an empty string.
     */
    public String getTicketUrl() {
        return TextUtils.isBlank(ticketUrl) ? "" : ticketUrl;
    }

    public void setTicketUrl(String ticketUrl) {
        this.ticketUrl = ticketUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getMetro() {
        return metro;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean getDatetimeTbd() {
        return datetimeTbd;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    /**
     * True when getBarcode yields an entry of PENDING_BARCODE_VALUES; for example, a null barcode
     * becomes "pending" and matches.
     */
    public boolean isPending() {
        return PENDING_BARCODE_VALUES.contains(getBarcode());
    }

    /**
     * Takes the int code and stores its string form from Utils.deliveryTypeToString; getType
     * converts it back.
     */
    public void setDeliveryType(int whereTicket) {
        this.deliveryType = Utils.deliveryTypeToString(whereTicket);
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    /**
     * Returns null for a blank value. Otherwise it parses inHand as UTC and moves it into the
     * ticket's timezone.
     */
    public ZonedDateTime getInHand() {
        return (TextUtils.isBlank(inHand)) ? null : Dates.getVenueDateTime(Dates.parseUtc(inHand), getTimezone());
    }

    /**
     * True once six hours have passed since the UTC start. For example, a 19:00 UTC event reads as
     * past only after 01:00 UTC the next day.
     */
    public boolean isPast() {
        return getDateUtc().plusHours(6).isBefore(Dates.currentUtcDateTime());
    }

    public void setInHand(String inHand) {
        this.inHand = inHand;
    }

    /**
     * A blank ID is logged with a new RuntimeException, which supplies a stack trace to the log
     * without being thrown. An empty string is then returned, so callers, including writeToParcel,
     * never get null.
     */
    public String getTransactionId() {
        if (TextUtils.isBlank(transactionId)) {
            Log.e(TAG, "No transaction ID from backend. Fix this ticket - " + objectId, new RuntimeException());
            return "";
        } else {
            return transactionId;
        }
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Unboxes the field, using the same default of 3 as the field initialiser.
     */
    public int getEventCategory() {
        return eventCategory != null ? eventCategory : 3;
    }

    public boolean getShowRow() {
        return showRow;
    }

    public String getListingDesc() {
        return listingDesc;
    }

    public void setListingDesc(String listingDesc) {
        this.listingDesc = listingDesc;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getListingHeadline() {
        return listingHeadline;
    }

    public void setListingHeadline(String listingHeadline) {
        this.listingHeadline = listingHeadline;
    }

    public int getResaleStatus() {
        return resaleStatus;
    }

    public void setResaleStatus(int resaleStatus) {
        this.resaleStatus = resaleStatus;
    }

    /**
     * True for the delivery codes 2, 3 and 5 as returned by getType.
     */
    public boolean isSpecialDelivery() {
        int type = getType();
        return type == 2 || type == 3 || type == 5;
    }

    /**
     * Creates and keeps an empty Shared on first access, so this never returns null. As a result,
     * read-only callers such as canBeShared, equals and writeToParcel also attach a Shared to the
     * ticket.
     */
    public Shared getShared() {
        if (shared == null) {
            shared = new Shared();
        }
        return shared;
    }

    public void setShared(Shared shared) {
        this.shared = shared;
    }

    public boolean getShareReclaimed() {
        return shareReclaimed;
    }

    /**
     * Sharing is blocked when the share was reclaimed, when the share status maps to 0 (self) and
     * sender info is present, or when resaleStatus is 2, 3, 4 or 7. For example, a ticket with
     * resaleStatus 1 that is not reclaimed and has status "unassigned" (code 1) can be shared.
     */
    public boolean canBeShared() {
        final int ticketShareStatus = getTicketShareStatus(getShared().getStatus());

        return !(getShareReclaimed()
                || (ticketShareStatus == 0 && getShared().getSenderInfo() != null)
                || resaleStatus == 3
                || resaleStatus == 7
                || resaleStatus == 4
                || resaleStatus == 2
        );
    }

    /**
     * Maps a ShareStatus string to its int code: self is 0, assigned 2, viewed 3 and failed 8, and
     * every other string, including "unknown" and "unassigned", is 1. Switching on a String
     * requires a non-null status; a null status throws NullPointerException.
     */
    public int getTicketShareStatus(String status) {
        switch (status) {
            case ShareStatus.SELF:
                return 0;
            case ShareStatus.ASSIGNED:
                return 2;
            case ShareStatus.VIEWED:
                return 3;
            case ShareStatus.FAILED:
                return 8;
            default:
                return 1;
        }
    }

    /**
     * Applies the same mapping to the status held by Shared, which is created on demand.
     */
    public int getTicketShareStatus() {
        return getTicketShareStatus(getShared().getStatus());
    }

    /**
     * Only resaleStatus 1 with no sender info counts as sellable, so a ticket whose Shared carries
     * sender info is never sellable, whatever its resale status.
     */
    public boolean canBeSold() {
        return resaleStatus == 1 && getShared().getSenderInfo() == null;
    }

    public boolean mustPrint() {
        return mustPrint;
    }

    /**
     * Passes the raw status string through; it is used for the shareStatus analytics entry.
     */
    private String convertStatusToString() {
        return getShared().getStatus();
    }

    public void setShareContactType(@ShareContactType String shareContactType) {
        this.shareContactType = shareContactType;
    }

    public void setShareContactName(String shareContactName) {
        this.shareContactName = shareContactName;
    }

    public String getShareContactName() {
        return shareContactName;
    }

    public String getShareContactType() {
        return shareContactType;
    }

    /**
     * While the cached value is blank, refills it from Shared, using the phone number when that is
     * non-blank and the email otherwise. Once a non-blank value is stored it is kept, even if
     * Shared changes later.
     */
    public String getShareContactNumberOrEmail() {
        if (TextUtils.isBlank(shareContactNumberOrEmail)) {
            shareContactNumberOrEmail = TextUtils.isBlank(getShared().getSharePhoneNumber())
                                        ? getShared().getShareEmail()
                                        : getShared().getSharePhoneNumber();
        }
        return shareContactNumberOrEmail;
    }

    public void setShareContactNumberOrEmail(String shareContactNumberOrEmail) {
        this.shareContactNumberOrEmail = shareContactNumberOrEmail;
    }

    public String getShareContactThumbnailUri() {
        return shareContactThumbnailUri;
    }

    public void setShareContactThumbnailUri(String shareContactThumbnailUri) {
        this.shareContactThumbnailUri = shareContactThumbnailUri;
    }

    /**
     * Return this event's {@link ZonedDateTime} in the venue timezone.
     *
     * @return the time of this venue
     */
    public ZonedDateTime getDateVenue() {
        return Dates.getVenueDateTime(getDateUtc(), getTimezone());
    }

    public void setDateVenue(String dateVenue) {
        this.dateVenue = dateVenue;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setDisplayPdfFirst(boolean displayPdfFirst) {
        this.displayPdfFirst = displayPdfFirst;
    }

    public void setDatetimeTbd(boolean datetimeTbd) {
        this.datetimeTbd = datetimeTbd;
    }

    public void setShowRow(boolean showRow) {
        this.showRow = showRow;
    }

    public void setMustPrint(boolean mustPrint) {
        this.mustPrint = mustPrint;
    }


    public void setShareReclaimed(boolean shareReclaimed) {
        this.shareReclaimed = shareReclaimed;
    }

    /**
     * Builds the Analyzable parameter map through the getters, so their defaults apply: a blank
     * barcode appears as "pending", a blank seat as "*" and a null symbology as "". bidPrice is
     * concatenated into text, so 45 becomes "45.0". The dateUTC entry calls toString on
     * getDateUtc, which needs dateUtc to parse. Entries can hold null values, which HashMap
     * permits.
     */
    @Override
    public Map<String, String> getParameters() {
        Map<String, String> map = new HashMap<>();
        map.put("objectId", getObjectId());
        map.put("barcode", getBarcode());
        map.put("barcodeDescription", getBarcodeDesc());
        map.put("barcodeSymbologyStr", normalisedSymbology(barcodeSymbology));
        map.put("bidPrice", "" + getBidPrice());
        map.put("dateLocal", getDateLocal());
        map.put("dateUTC", getDateUtc().toString());
        map.put("eventID", getEventId());
        map.put("headline", getHeadline());
        map.put("homeTeamShortName", getHomeShort());
        map.put("listingHeadline", getListingHeadline());
        map.put("listingID", getListingId());
        map.put("locationAlias", getLocationAlias());
        map.put("mustPrint", String.valueOf(mustPrint()));
        map.put("primary_color", getPrimaryColor());
        map.put("contrast_color", getContrastColor());
        map.put("remoteTicketURLString", getTicketUrl());
        map.put("row", getRow());
        map.put("seat", getSeat());
        map.put("section", getSection());
        map.put("shareURLString", getShareUrl());
        map.put("shareStatus", convertStatusToString());
        map.put("shareType", getShareContactType());
        map.put("showRow", String.valueOf(getShowRow()));
        map.put("teamID", getTeamId());
        map.put("ticketType", getTicketType());
        map.put("venue", getVenue());
        return map;
    }

    /**
     * Adds both offsets to the UTC start. With hours 2 and minutes 30, a 19:00 UTC event counts as
     * past after 21:30 UTC.
     */
    public boolean isPastTimeHoursMinutes(int hours, int minutes) {
        return getDateUtc().plusHours(hours).plusMinutes(minutes).isBefore(Dates.currentUtcDateTime());
    }

    /**
     * True while the current time is before the start plus the given number of weeks, so future
     * events are always included. With weeks set to 1, an event at noon UTC on a Saturday stays in
     * range until noon the following Saturday.
     */
    public boolean isWithinWeeksPrevious(long weeks) {
        return Dates.currentUtcDateTime().isBefore(getDateUtc().plusWeeks(weeks));
    }

    /**
     * Parcelable factory; createFromParcel delegates to the Parcel constructor, which reads fields
     * in writeToParcel's order.
     */
    public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
        @Override
        public Ticket createFromParcel(Parcel in) {
            return new Ticket(in);
        }

        @Override
        public Ticket[] newArray(int size) {
            return new Ticket[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them, so any field added here
     * needs a matching read at the same position. Several entries are derived rather than raw.
     * dateVenue is recomputed from dateUtc and the timezone, the symbology is normalised, the
     * transaction ID passes through getTransactionId, and the delivery type is written as its int
     * code.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(objectId);
        dest.writeString(getListingHeadline());
        dest.writeString(getDateVenue().toString());
        dest.writeString(getDateUtc().toString());
        dest.writeByte(getDatetimeTbd() ? (byte) 1 : (byte) 0);
        dest.writeDouble(bidPrice);
        dest.writeString(barcode);
        dest.writeString(barcodeDesc);
        // A null symbology is written as "", and any other value is normalised, so unknown values
        // travel as QR.
        dest.writeString(barcodeSymbology == null ? "" : Ticket.parseSymbology(barcodeSymbology));
        dest.writeString(contrastColor);
        dest.writeString(shareContactName);
        dest.writeString(shareContactNumberOrEmail);
        dest.writeString(shareContactThumbnailUri);
        dest.writeString(eventId);
        dest.writeString(getHomeShort());
        dest.writeString(viewUrl);
        dest.writeString(listingId);
        dest.writeString(locationAlias);
        dest.writeString(primaryColor);
        // Going through the getter logs a blank ID and writes "" instead of null.
        dest.writeString(getTransactionId());
        dest.writeString(getListingDesc());
        dest.writeString(row);
        dest.writeString(seat);
        dest.writeString(section);
        dest.writeString(getShared().getStatus());
        dest.writeString(shareUrl);
        dest.writeString(teamId);
        dest.writeString(getHeadline());
        dest.writeString(ticketType);
        dest.writeString(ticketUrl);
        dest.writeString(userId);
        dest.writeString(getVenue());
        dest.writeParcelable(pdfZoomRatios, flags);
        dest.writeByte((byte) (showRow ? 1 : 0));
        dest.writeByte((byte) (getDisplayPdfFirst() ? 1 : 0));
        // Recomputes the PDF flag from ticketUrl and disablePdf instead of reading the cached
        // canShowPdf, so a value set through setCanShowPdf is not what gets written.
        dest.writeByte(!TextUtils.isBlank(ticketUrl) && !disablePdf ? (byte) 1 : (byte) 0);
        dest.writeString(shareContactType);
        dest.writeByte((byte) (mustPrint ? 1 : 0));
        dest.writeParcelable(getShared().getSenderInfo(), flags);
        dest.writeInt(resaleStatus);
        dest.writeString(metro);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(getAway());
        // A null category is written as 3.
        dest.writeInt(getEventCategory());
        dest.writeByte((getShareReclaimed() ? (byte) 1 : (byte) 0));
        dest.writeInt(getType());
        // Calls getInHand twice, so the value is parsed twice. A blank inHand is written as "",
        // and the reader receives an empty string.
        dest.writeString(getInHand() != null ? getInHand().toString() : "");
        dest.writeString(timezone);
    }

    /**
     * Leaves every field at its initialiser or Java default; the JSON type adapter starts each
     * read from a ticket built this way.
     */
    public Ticket() {
        // no-args constructor
    }

    /**
     * Returns the matching Symbology constant for QR, ITF, 128 or PDF417, and QR for anything
     * else, so "abc" yields "QR". The argument must be non-null, because switching on a null
     * String throws NullPointerException.
     */
    public static String parseSymbology(String symbology) {
        switch (symbology) {
            case Symbology.QR:
                return Symbology.QR;
            case Symbology.ITF:
                return Symbology.ITF;
            case Symbology.CODE_128:
                return Symbology.CODE_128;
            case Symbology.PDF_417:
                return Symbology.PDF_417;
            default:
                return Symbology.QR;
        }
    }

    /**
     * Null-tolerant wrapper used by equals and getParameters; it turns null into "" instead of
     * passing it to the switch.
     */
    private static String normalisedSymbology(String symbology) {
        return symbology == null ? "" : parseSymbology(symbology);
    }

    /**
     * Object.clone copies fields shallowly, and then the Shared record is replaced with its own
     * clone, so share changes on the copy do not reach the original. getShared runs first, so an
     * original without a Shared gains an empty one. Because Ticket implements Cloneable, the catch
     * branch runs only if super.clone refuses, and it logs and rethrows an unchecked exception.
     */
    @Override
    public Ticket clone() {
        try {
            Ticket ticket = (Ticket) super.clone();
            ticket.setShared(getShared().clone());
            return ticket;
        } catch (CloneNotSupportedException e) {
            Log.e(TAG, "Clone not supported", e);
            throw new RuntimeException();
        }
    }

    /**
     * Compares a chosen subset of fields. objectId, listingId, row, barcodeDesc and seat are
     * dereferenced on this side, so they must be non-null for the call to return. The barcode is
     * compared through getBarcode, so null and blank both match "pending". The symbology is
     * compared through normalisedSymbology, so null matches "" and unknown values match QR.
     * shareContactNumberOrEmail is compared in a null-aware way.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof Ticket)) return false;
        Ticket ticket = (Ticket) that;
        if (!objectId.equals(ticket.objectId)) return false;
        if (!listingId.equals(ticket.listingId)) return false;
        if (!row.equals(ticket.row)) return false;
        if (!getBarcode().equals(ticket.getBarcode())) return false;
        if (!barcodeDesc.equals(ticket.barcodeDesc)) return false;
        if (!normalisedSymbology(barcodeSymbology).equals(normalisedSymbology(ticket.barcodeSymbology))) return false;
        if (getShareReclaimed() != ticket.getShareReclaimed()) return false;
        if (resaleStatus != ticket.resaleStatus) return false;
        if (getTicketShareStatus() != ticket.getTicketShareStatus()) return false;

        if (shareContactNumberOrEmail == null) {
            if (ticket.shareContactNumberOrEmail != null) {
                return false;
            }
        } else {
            if (!shareContactNumberOrEmail.equals(ticket.shareContactNumberOrEmail)) {
                return false;
            }
        }

        return seat.equals(ticket.seat);
    }

    /**
     * Uses objectId alone, which stays consistent with equals because equal tickets always have
     * equal objectIds.
     */
    @Override
    public int hashCode() {
        return objectId != null ? objectId.hashCode() : 0;
    }

    /**
     * Source-retention annotation that holds the symbology constants. Its values are compile-time
     * constants, which parseSymbology's case labels require.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Symbology {
        String QR = KEY_QR;
        String ITF = KEY_ITF;
        String CODE_128 = KEY_CODE_128;
        String PDF_417 = KEY_PDF_417;
    }

    private static final String KEY_QR = "QR";
    private static final String KEY_ITF = "ITF";
    private static final String KEY_CODE_128 = "128";
    private static final String KEY_PDF_417 = "PDF417";

    /**
     * Allowed values for setShareContactType's parameter; with source retention, nothing checks
     * them at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareContactType {
        String EMAIL = "email";
        String PHONE = "phone";
        String CONTACT = "contact";
        String KEEP_TICKET = "keep_ticket";
        String UNKNOWN = "unknown";
    }

    /**
     * Share status strings read from Shared. getTicketShareStatus maps SELF, ASSIGNED, VIEWED and
     * FAILED to their own codes and every other value to 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareStatus {
        String UNKNOWN = "unknown";
        String UNASSIGNED = "unassigned";
        String ASSIGNED = "assigned";
        String SELF = "self";
        String VIEWED = "viewed";
        String FAILED = "failed";
    }
}
