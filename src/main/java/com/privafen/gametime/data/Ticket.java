/*
 * Models one owned event ticket, parsed from a backend JSON object by fromJson into a mostly
 * immutable value. fromJson reads required fields with getString, gives optional ones defaults,
 * turns the share status text into a numeric code and builds the image URLs, then hands everything
 * to the long positional constructor; a missing required field makes it return null. The getters
 * feed display logic such as barcode text, image density and printability, and getParameters
 * flattens the ticket into string properties for Analyzable. Only the share code, notes and share
 * type have setters, and equality rests on objectId alone.
 */
package com.privafen.gametime.data;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ticket implements Analyzable, Cloneable {
    private static final String TAG = Ticket.class.getSimpleName();

    /**
     * Barcode values meaning there is no barcode yet.
     */
    private static List<String> pendingStatuses = Arrays.asList("", "pending");

    /**
     * Fractional rectangle read from the ticket's barcode_coordinates: origin x and y plus width
     * and height, each a fraction of the whole.
     */
    public static final class ZoomRatios {
        /**
         * Shared fallback returned for absent or invalid input; its zero width is a value
         * fromJsonArray never accepts from real data.
         */
        private static final ZoomRatios EMPTY = new ZoomRatios(0, 0, 0, 0);

        /**
         * Accepts only a four-element array whose x and y lie in [0, 1) and whose width and height
         * lie in (0, 1]; anything else yields EMPTY. Example: [0.1, 0.2, 0.5, 0.3] is kept, while
         * [0.1, 0.2, 0, 0.3] fails on its zero width.
         */
        public static ZoomRatios fromJsonArray(JSONArray bitmapRatios) {
            ZoomRatios ratios = EMPTY;
            if (bitmapRatios == null || bitmapRatios.length() != 4) {
                return ratios;
            }

            try {
                double zoomX = bitmapRatios.getDouble(0);
                double zoomY = bitmapRatios.getDouble(1);
                double zoomWidth = bitmapRatios.getDouble(2);
                double zoomHeight = bitmapRatios.getDouble(3);
                if (zoomX < 0 || zoomX >= 1 || zoomY < 0 || zoomY >= 1 || zoomWidth <= 0 || zoomWidth > 1 || zoomHeight <= 0 || zoomHeight > 1) {
                    ratios = EMPTY;
                } else {
                    ratios = new ZoomRatios(zoomX, zoomY, zoomWidth, zoomHeight);
                }
            } catch (JSONException e) {
                ratios = EMPTY;
            }

            return ratios;
        }

        public final double zoomX;
        public final double zoomY;
        public final double zoomWidth;
        public final double zoomHeight;

        public ZoomRatios(double zoomX, double zoomY, double zoomWidth, double zoomHeight) {
            this.zoomX = zoomX;
            this.zoomY = zoomY;
            this.zoomWidth = zoomWidth;
            this.zoomHeight = zoomHeight;
        }
    }

    private final String objectId;
    private final DateTime dateLocal;
    private final DateTime dateUtc;
    private final boolean dateTbd;
    private final double bidPrice;
    private final String bannerColor;
    private final String barcode;
    private final String barcodeDescription;
    private final Symbology symbology;
    private final String eventId;
    private final String homeTeamShortName;
    private final String imageUrl2x;
    private final String imageUrl1x;
    private final String listingDescription;
    private final String listingHeadline;
    private final String listingId;
    private final String locationAlias;
    private final String logoTagline;
    private final String primaryColor;
    private final String contrastColor;
    private final String transactionId;
    private final String row;
    private final String seat;
    private final String section;
    /**
     * Not final because setShareStatusCode replaces it; fromJson sets a value from 0 to 8, which
     * getShareStatusName turns back into text.
     */
    private int shareStatusCode;
    private final String shareUrl;
    private final String teamId;
    private final String headline;
    private final String ticketType;
    private final boolean pdfEnabled;
    private final String remoteTicketUrl;
    private final String userId;
    private final String venue;
    /**
     * Never null when built by fromJson, which falls back to ZoomRatios.EMPTY.
     */
    private final ZoomRatios zoomRatios;
    private final boolean displayPdfFirst;
    /**
     * Null when the shared object has no sender_info.
     */
    private final Sender sender;
    private final boolean showRow;
    private final boolean mustPrint;
    private final boolean deliveryOnly;
    /**
     * Already holds the substituted 5 when the ticket was never sold on resale, and -1 when
     * fromJson found no resale_status.
     */
    private int resaleStatus;
    private String resaleListingId;

    /**
     * Notes start empty rather than null; the constructor overwrites ownerNote with the phone or
     * email from the share data.
     */
    private String userNote = "";
    private String ownerNote = "";
    private String recipientNote = "";

    /**
     * The constructor sets "unknown" until setShareType supplies a value.
     */
    private String shareType;

    @Override
    public Object clone() {
        // Delegates to copy, so clone and copy return the same kind of shallow copy.
        return copy();
    }

    /**
     * Object.clone copies field by field, so the copy shares the Sender, ZoomRatios and DateTime
     * objects with the original; the Sender's setters therefore affect both tickets, while setting
     * notes, share type or share code on the copy leaves the original unchanged.
     */
    public Ticket copy() {
        try {
            return (Ticket) super.clone();
        } catch (CloneNotSupportedException e) {
            Log.error(TAG, "Clone not supported", e);
            throw new RuntimeException(/** doesn't happen */);
        }
    }

    /**
     * Barcode formats, each carrying the text the backend sends in barcode_symbology; toString
     * returns that text, and getParameters reports it.
     */
    public enum Symbology {
        QR ("QR"),
        ITF ("ITF"),
        CODE_128 ("128"),
        DATA_MATRIX ("datamatrix"),
        PDF_417 ("PDF417");

        private final String value;

        private Symbology(String value) {
            this.value = value;
        }

        /**
         * Matches the backend text exactly and case-sensitively; "QR" and any unrecognised text,
         * such as "qr", fall back to QR. A null value would throw NullPointerException from the
         * string switch.
         */
        public static Symbology fromValue(String value) {
            switch (value) {
                case "ITF":
                    return ITF;
                case "128":
                    return CODE_128;
                case "datamatrix":
                    return DATA_MATRIX;
                case "PDF417":
                    return PDF_417;
                case "QR":
                default:
                    return QR;
            }
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Arguments are positional and many share the String type, so a swapped pair still compiles;
     * listingHeadline comes before listingDescription, and ownerNote, sender and the resale values
     * come last, unlike the field order.
     */
    public Ticket(String objectId, DateTime dateLocal, DateTime dateUtc, boolean dateTbd, double bidPrice, String bannerColor,
                  String barcode, String barcodeDescription, Symbology symbology, String eventId, String headline,
                  String homeTeamShortName, String imageUrl2x, String imageUrl1x, String listingHeadline,
                  String listingDescription, String listingId, String locationAlias,
                  String logoTagline, String primaryColor, String contrastColor, String transactionId, String row, String seat,
                  String section, String shareUrl, String teamId, String ticketType, String remoteTicketUrl, String userId, String venue,
                  ZoomRatios zoomRatios, boolean displayPdfFirst, boolean pdfEnabled, boolean showRow, boolean mustPrint, boolean deliveryOnly,
                  int shareStatusCode, String ownerNote, Sender sender, int resaleStatus, boolean resaleNeverSold, String resaleListingId) {
        this.objectId = objectId;
        this.listingDescription = listingDescription;
        this.dateLocal = dateLocal;
        this.dateUtc = dateUtc;
        this.dateTbd = dateTbd;
        this.bidPrice = bidPrice;
        this.bannerColor = bannerColor;
        this.barcode = barcode;
        this.barcodeDescription = barcodeDescription;
        this.symbology = symbology;
        this.eventId = eventId;
        this.homeTeamShortName = homeTeamShortName;
        this.imageUrl2x = imageUrl2x;
        this.imageUrl1x = imageUrl1x;
        this.listingId = listingId;
        this.locationAlias = locationAlias;
        this.logoTagline = logoTagline;
        this.ownerNote = ownerNote;
        this.primaryColor = primaryColor;
        this.contrastColor = contrastColor;
        this.transactionId = transactionId;
        this.listingHeadline = listingHeadline;
        this.row = row;
        this.seat = seat;
        this.section = section;
        this.shareStatusCode = shareStatusCode;
        this.shareUrl = shareUrl;
        this.showRow = showRow;
        this.teamId = teamId;
        this.headline = headline;
        this.ticketType = ticketType;
        this.remoteTicketUrl = remoteTicketUrl;
        this.userId = userId;
        this.venue = venue;
        this.zoomRatios  = zoomRatios;
        this.displayPdfFirst = displayPdfFirst;
        this.pdfEnabled = pdfEnabled;
        this.sender = sender;
        this.shareType = "unknown";
        this.mustPrint = mustPrint;
        this.deliveryOnly = deliveryOnly;
        // a ticket never sold on resale gets resale status 5
        this.resaleStatus = resaleNeverSold ? 5 : resaleStatus;
        this.resaleListingId = resaleListingId;
    }

    /**
     * Returns null after logging when any getString, getDouble or getJSONObject finds its key
     * absent or unreadable, so callers must check the result. Fields read with opt methods never
     * fail and take the defaults shown. The full response is also logged at info level first.
     */
    public static Ticket fromJson(JSONObject json) {
        Log.info(TAG, "Ticket response: " + json);

        try {
            // A missing barcode becomes "pending", the second entry of pendingStatuses, so
            // isBarcodePending reports true for it.
            final String barcode = json.optString("barcode", Ticket.pendingStatuses.get(1));
            final String barcodeDescription = json.optString("barcode_desc", "");
            // Contrast and banner colors default to the normalized primary color, so a ticket that
            // sends only primary_color uses it for all three.
            final String primaryColor = Conversions.normalizeColor(json.optString("primary_color", "#000000"));
            String contrastColor = Conversions.normalizeColor(json.optString("contrast_color", primaryColor));
            // The optString default only covers an absent key; this also falls back when
            // normalizeColor gives an empty result for a present value.
            if (TextUtils.isEmpty(contrastColor)) {
                contrastColor = primaryColor;
            }
            final String bannerColor = Conversions.normalizeColor(json.optString("banner_color", primaryColor));
            // Seat defaults to "*" and is trimmed, so " 12 " becomes "12".
            final String seat = json.optString("seat", "*").trim();
            final String remoteTicketUrl = json.optString("ticket_url", "");
            // A PDF is offered only when ticket_url is non-empty and disable_pdf is not true;
            // optBoolean treats a missing disable_pdf as false.
            final boolean pdfEnabled = !TextUtils.isEmpty(remoteTicketUrl) && !json.optBoolean("disable_pdf");

            String objectId               = json.getString("objectId");
            String section                = json.getString("section");
            final String baseImageUrl     = json.getString("base_image_path");
            String imageUrl1x             = String.format("%s/%s%s.jpg", AppConfiguration.getImageBaseUrl(), baseImageUrl, section);
            String imageUrl2x             = String.format("%s/%s%s@2x.jpg", AppConfiguration.getImageBaseUrl(), baseImageUrl, section);
            String eventId                = json.getString("event_id");
            final String transactionId    = json.optString("transaction_id", "");
            // A missing transaction_id is logged with a stack trace but does not stop parsing; the
            // ticket keeps an empty transaction id.
            if (TextUtils.isEmpty(transactionId)) {
                Log.error(TAG, "No transaction ID from backend. Fix this ticket - " + objectId, new RuntimeException());
            }

            // Date
            DateTime dateUtc              = Dates.parse(json.getString("date_utc"));
            // dateLocal is derived from the parsed UTC time and the "timezone" field; both keys
            // are required, so a ticket lacking either is rejected.
            DateTime dateLocal            = Dates.withTimeZone(dateUtc, json.getString("timezone"));

            // The "shared" object and its "status" are required; without them the whole ticket is
            // rejected.
            JSONObject sharedJson = json.getJSONObject("shared");
            final String shareStatus = sharedJson.getString("status");
            int shareStatusCode;
            // Maps status text to the codes that getShareStatusName turns back into text. Any text
            // not listed, including "unassigned", gets code 1, so all nine known names round-trip.
            switch (shareStatus) {
                case "self":
                    shareStatusCode = 0;
                    break;
                case "assigned":
                    shareStatusCode = 2;
                    break;
                case "viewed":
                    shareStatusCode = 3;
                    break;
                case "payment_received":
                    shareStatusCode = 4;
                    break;
                case "payment_requested":
                    shareStatusCode = 5;
                    break;
                case "payment_owes":
                    shareStatusCode = 6;
                    break;
                case "payment_sent":
                    shareStatusCode = 7;
                    break;
                case "failed":
                    shareStatusCode = 8;
                    break;
                default:
                    // unassigned
                    shareStatusCode = 1;
            }

            String phone = sharedJson.optString("phone_number", "");
            String email = sharedJson.optString("email_address", "");
            // The phone number wins over the email; an empty phone falls back to the email, and
            // both empty give an empty note.
            String ownerNote = !TextUtils.isEmpty(phone) ? phone : email;

            Sender sender = null;
            if (sharedJson.has("sender_info")) {
                sender = Sender.fromJson(sharedJson.getJSONObject("sender_info"));
            }

            // Usage is recorded only when a contact exists, and never for a failed share (code 8).
            if (shareStatusCode != 8 && !TextUtils.isEmpty(ownerNote)) {
                Contact.recordUsage(ownerNote);
            }

            // show_row defaults to true, while must_print, delivery_only, datetime_tbd and
            // display_pdf_first default to false. A missing resale_status becomes -1 and a missing
            // resale_listing_id becomes empty; bid_price, barcode_symbology and the other
            // getString keys are required.
            return new Ticket(objectId, dateLocal, dateUtc, json.optBoolean("datetime_tbd"), json.getDouble("bid_price"),
                    bannerColor, barcode, barcodeDescription, Symbology.fromValue(json.getString("barcode_symbology")), eventId,
                    json.getString("headline"), json.getString("home_short"), imageUrl2x, imageUrl1x, json.getString("listing_headline"),
                    json.getString("listing_desc"), json.getString("listing_id"),
                    json.getString("location_alias"), json.optString("logo_tagline", ""), primaryColor, contrastColor, transactionId,
                    json.getString("row"), seat, section, json.getString("share_url"), json.getString("team_id"), json.getString("ticket_type"),
                    remoteTicketUrl, json.getString("user_id"), json.getString("venue"),
                    ZoomRatios.fromJsonArray(json.optJSONArray("barcode_coordinates")), json.optBoolean("display_pdf_first"),
                    pdfEnabled, json.optBoolean("show_row", true), json.optBoolean("must_print", false), json.optBoolean("delivery_only", false),
                    shareStatusCode, ownerNote, sender, json.optInt("resale_status", -1), json.optBoolean("resale_never_sold"),
                    json.optString("resale_listing_id"));
        } catch (JSONException e) {
            Log.error(TAG, "Error parsing ticket response: " + json, e);
        }
        // Reached only after the catch has logged a parse failure.
        return null;

    }

    public String getObjectId() {
        return objectId;
    }

    public DateTime getDateLocal() {
        return dateLocal;
    }

    public DateTime getDateUtc() {
        return dateUtc;
    }

    public boolean isDateTbd() {
        return dateTbd;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public String getBannerColor() {
        return bannerColor;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getDisplayBarcode() {
        // Prefers the human-readable barcode_desc when present, and wraps data-matrix values in
        // angle brackets: barcode "ABC" with no description and DATA_MATRIX gives "<ABC>".
        String barcode = barcodeDescription.isEmpty() ? this.barcode : barcodeDescription;
        return getSymbology() == Symbology.DATA_MATRIX ? "<" + barcode + ">" : barcode;
    }

    public Symbology getSymbology() {
        return symbology;
    }

    public String getEventId() {
        return eventId;
    }

    public String getHomeTeamShortName() {
        return homeTeamShortName;
    }

    public String getImageUrl2x() {
        return imageUrl2x;
    }

    public String getImageUrl1x() {
        return imageUrl1x;
    }

    /**
     * Uses the 2x image for pixel densities above 1.5 when one is available.
     */
    public String getImageUrl(float pixelDensity) {
        // Exactly 1.5 still picks the 1x image, while 2.0 picks the 2x image unless its URL is
        // empty. fromJson always builds both URLs, so the fallback matters only for tickets built
        // directly through the constructor.
        return pixelDensity > 1.5 && !TextUtils.isEmpty(getImageUrl2x()) ? getImageUrl2x() : getImageUrl1x();
    }

    public String getListingId() {
        return listingId;
    }

    public String getLocationAlias() {
        return locationAlias;
    }

    public String getLogoTagline() {
        return logoTagline;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getContrastColor() {
        return contrastColor;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getResaleStatus() {
        return resaleStatus;
    }

    public String getResaleListingId() {
        return resaleListingId;
    }

    public String getRow() {
        return row;
    }

    public String getSeat() {
        return seat;
    }

    public String getSection() {
        return section;
    }

    public int getShareStatusCode() {
        return shareStatusCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTicketType() {
        return ticketType;
    }

    public boolean isPdfEnabled() {
        return pdfEnabled;
    }

    public String getRemoteTicketUrl() {
        return remoteTicketUrl;
    }

    public String getVenue() {
        return venue;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDisplayPdfFirst() {
        return displayPdfFirst;
    }

    public boolean isMustPrint() {
        return mustPrint;
    }

    public boolean isPrintableTicket() {
        // Printable means a PDF is available and the ticket type is neither "url" nor "pdf".
        return !isUrlOrPdfType() && isPdfEnabled();
    }

    public boolean isUrlOrPdfType() {
        // The comparison is exact and case-sensitive. getTicketType must not be null, and fromJson
        // ensures this by requiring ticket_type.
        return getTicketType().equals("url") || getTicketType().equals("pdf");
    }

    public boolean isBarcodePending() {
        // True for an empty barcode or the exact text "pending".
        return pendingStatuses.contains(getBarcode());
    }

    public String getShareUrlFileName() {
        // Returns the text after the last slash, so "a/b/ticket.pdf" gives "ticket.pdf". A URL
        // with no slash is returned whole, because lastIndexOf gives -1 and the start becomes 0.
        return shareUrl.substring(shareUrl.lastIndexOf('/') + 1, shareUrl.length());
    }

    public String getListingDescription() {
        return listingDescription;
    }

    public String getListingHeadline() {
        return listingHeadline;
    }

    public String getHeadline() {
        return headline;
    }

    public boolean isShowRow() {
        return showRow;
    }

    public boolean isDeliveryOnly() {
        return deliveryOnly;
    }

    public String getUserNote() {
        return userNote;
    }

    public String getOwnerNote() {
        return ownerNote;
    }

    public String getRecipientNote() {
        return recipientNote;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareStatusCode(int shareStatusCode) {
        this.shareStatusCode = shareStatusCode;
    }

    public void setUserNote(String userNote) {
        this.userNote = userNote;
    }

    public void setRecipientNote(String recipientNote) {
        this.recipientNote = recipientNote;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setOwnerNote(String ownerNote) {
        this.ownerNote = ownerNote;
    }

    public Sender getSender() {
        return sender;
    }

    public boolean isExpired() {
        // A ticket counts as expired six hours after its UTC start: a 19:00 UTC start expires from
        // 01:00 UTC the next day. isBeforeNow compares against the current system clock.
        return getDateUtc().plusHours(6).isBeforeNow();
    }

    @Override
    public String getPropertyBaseName() {
        return "Ticket";
    }

    @Override
    public Map<String, String> getParameters() {
        // A new map is built on every call, so callers may change it. The share status goes in as
        // its name, barcodeDescription holds the display form (bracketed for data matrix), and
        // bidPrice uses Java's double text such as "25.0".
        Map<String, String> p = new HashMap<String, String>();
        p.put("objectId", getObjectId());
        p.put("barcode", getBarcode());
        p.put("barcodeDescription", getDisplayBarcode());
        p.put("barcodeSymbologyStr", getSymbology().toString());
        p.put("bidPrice", getBidPrice() + "");
        p.put("dateLocal", getDateLocal().toString());
        p.put("dateUTC", getDateUtc().toString());
        p.put("deliveryOnly", String.valueOf(isDeliveryOnly()));
        p.put("eventID", getEventId());
        p.put("headline", getHeadline());
        p.put("homeTeamShortName", getHomeTeamShortName());
        p.put("listingHeadline", getListingHeadline());
        p.put("listingID", getListingId());
        p.put("locationAlias", getLocationAlias());
        p.put("logoTagline", getLogoTagline());
        p.put("mustPrint", String.valueOf(isMustPrint()));
        p.put("primary_color", getPrimaryColor());
        p.put("contrast_color", getContrastColor());
        p.put("remoteTicketURLString", getRemoteTicketUrl());
        p.put("row", getRow());
        p.put("seat", getSeat());
        p.put("section", getSection());
        p.put("shareURLString", getShareUrl());
        p.put("shareStatus", getShareStatusName());
        p.put("shareType", getShareType());
        p.put("showRow", String.valueOf(isShowRow()));
        p.put("teamID", getTeamId());
        p.put("ticketType", getTicketType());
        p.put("venue", getVenue());
        return p;
    }

    private String getShareStatusName() {
        // Inverse of the mapping in fromJson; any code outside 0 to 8, which setShareStatusCode
        // allows, reports "unknown".
        switch (getShareStatusCode()) {
            case 0:
                return "self";
            case 1:
                return "unassigned";
            case 2:
                return "assigned";
            case 3:
                return "viewed";
            case 4:
                return "payment_received";
            case 5:
                return "payment_requested";
            case 6:
                return "payment_owes";
            case 7:
                return "payment_sent";
            case 8:
                return "failed";
            default:
                return "unknown";
        }
    }

    @Override
    public int hashCode() {
        // Hash and equality use objectId alone, so two parses of the same ticket with different
        // share states are equal and collapse in a HashSet, such as the ticket set Transaction
        // holds.
        return new HashCodeBuilder(23, 71).append(objectId).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a lookup.
        return o instanceof Ticket && new EqualsBuilder().append(objectId, ((Ticket)o).getObjectId()).isEquals();
    }
}
