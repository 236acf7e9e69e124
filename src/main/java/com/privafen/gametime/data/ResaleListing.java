/*
 * Parses one resale listing from a server JSON object into a model holding its event time,
 * location, price estimate, image URLs, team colour and tickets sorted by seat. fromJson reads the
 * listing fields, parses every ticket, and derives the listing status and total sale price from
 * the ticket states and from the current time compared with the resale cutoff. The tickets are
 * sorted by seat before construction, so getTicketIds and the available and sold filters return
 * them in seat order. The numeric status codes are plain integers used by both the parser and the
 * query methods.
 */
package com.privafen.gametime.data;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/*
 * A resale listing groups {@link ResaleTicket} tickets.
 */
public class ResaleListing {
    private static final String TAG = ResaleListing.class.getSimpleName();

    /**
     * Returns null after logging when any required key is missing; only JSONException is caught,
     * so a date string that Joda cannot parse propagates to the caller.
     */
    public static ResaleListing fromJson(JSONObject json) {
        try {
            String id = json.getString("id");

            JSONObject dynamicPrice = json.getJSONObject("dynamic_price");
            int priceLow = dynamicPrice.getInt("price_estimate_low");
            int priceHigh = dynamicPrice.getInt("price_estimate_high");

            String section = json.optString("section");
            String row = json.optString("row");
            String baseImagePath = json.getString("base_image_path");
            // Same layout as Listing's image URLs: the base, then the image path directly followed
            // by the section, then .jpg or @2x.jpg.
            String imageUrl = String.format("%s/%s%s.jpg", AppConfiguration.getImageBaseUrl(), baseImagePath, section);
            String imageUrl2x = String.format("%s/%s%s@2x.jpg", AppConfiguration.getImageBaseUrl(), baseImagePath, section);
            DateTime cutoffDateTime = new DateTime(json.getString("resale_cutoff_time"));

            String saleDateKey = "sale_date";
            DateTime saleDate = null;
            String saleDateString = json.optString(saleDateKey);
            // optString reads a JSON null back as the text "null", so both that and an absent key
            // leave saleDate null.
            if (!TextUtils.isEmpty(saleDateString) && !saleDateString.equals("null")) {
                saleDate = new DateTime(saleDateString);
            }

            DateTime creditPayoutTime = new DateTime(json.getString("credit_payout_time"));

            // Rows are shown unless show_row is explicitly false; datetime_tbd below defaults to
            // false.
            boolean showRow = json.optBoolean("show_row", true);

            String locationAlias = json.getString("location_alias");
            String description = json.getString("listing_desc");

            DateTime eventDateTime = new DateTime(json.getString("date_utc"));
            // The timezone key is required here, whereas PurchaseFlow treats it as optional.
            eventDateTime = Dates.withTimeZone(eventDateTime, json.getString("timezone"));

            boolean dateTbd = json.optBoolean("datetime_tbd");

            DateTime now = DateTime.now(DateTimeZone.UTC);
            // The cutoff is checked against the device clock at parse time, so the derived status
            // is fixed at that moment; parsing the same JSON after the cutoff can give a different
            // status.
            boolean pastCutoff = now.isAfter(cutoffDateTime);

            String venue = json.getString("venue");
            String city = json.getString("city");
            String state = json.getString("state");

            // A missing colour defaults to the black text before normalizeColor runs.
            String color = json.optString("primary_color", "#000000");
            color = Conversions.normalizeColor(color);

            JSONArray ticketData = json.getJSONArray("tickets");
            int ticketCount = ticketData.length();
            List<ResaleTicket> tickets = new ArrayList<>(ticketCount);

            // Listing-level status, refined below from the ticket states and the cutoff time
            int status = json.optInt("resale_status", -1);
            // Sums sale_price over tickets in state 4 only; each such ticket must carry sale_data
            // with sale_price, or the whole parse fails.
            int totalSalePrice = 0;
            boolean hasAvailable = false;
            boolean hasSold = false;

            for (int i = 0; i < ticketCount; i++) {
                JSONObject ticketJson = ticketData.getJSONObject(i);
                ResaleTicket ticket = ResaleTicket.fromJson(ticketJson);
                tickets.add(ticket);

                // Each ticket's resale_status is required; states other than 3 and 4 neither set a
                // flag nor add to the total.
                switch (ticketJson.getInt("resale_status")) {
                    case 3:
                        hasAvailable = true;
                        break;
                    case 4:
                        JSONObject saleData = ticketJson.getJSONObject("sale_data");
                        totalSalePrice += saleData.getInt("sale_price");
                        hasSold = true;
                        break;
                }
            }

            // Tickets in states 3 and 4 together give 6 past the cutoff and 7 before it, and state
            // 3 tickets with no sold ones give 5 past the cutoff. All-sold tickets, such as two
            // with sale prices 50 and 70, keep the server status and give a total of 120.
            if (hasSold && hasAvailable) {
                status = pastCutoff ? 6 : 7;
            } else if (hasAvailable && pastCutoff) {
                status = 5;
            }

            // Sorting before construction puts every list the getters build in seat order.
            Collections.sort(tickets, ResaleListing::compareTickets);

            return new ResaleListing(id, description, imageUrl, imageUrl2x, eventDateTime, dateTbd,
                    showRow, venue, city, state, priceLow, priceHigh, locationAlias, section, row,
                    json.getInt("quantity"), saleDate, creditPayoutTime, status, totalSalePrice, color, tickets);

        } catch (JSONException e) {
            Log.d(TAG, "Missing fields: " + json, e);
        }

        return null;
    }

    // Compares seats numerically, falling back to a case-insensitive text comparison
    static int compareTickets(ResaleTicket lhs, ResaleTicket rhs) {
        // When both seats are integers they compare as numbers, so 9 sorts before 10; if either
        // seat is not an integer, both compare as text ignoring case, so 10 sorts before A, and a
        // and A compare equal.
        try {
            Integer lhsSeat = Integer.valueOf(lhs.getSeat());
            Integer rhsSeat = Integer.valueOf(rhs.getSeat());
            return lhsSeat.compareTo(rhsSeat);
        } catch (NumberFormatException e) {
            return lhs.getSeat().compareToIgnoreCase(rhs.getSeat());
        }
    }

    private String listingId;
    private String description;
    private List<ResaleTicket> tickets;
    private DateTime eventDateTime;
    private boolean dateTbd;
    private boolean showRow;
    private int priceEstimateLow;
    private int priceEstimateHigh;
    private String locationAlias;
    private String section;
    private String row;
    private int quantity;
    private DateTime saleDate;
    private DateTime creditPayoutTime;
    /**
     * Holds the status chosen in fromJson: the server value, -1 if absent, or 5, 6 or 7 as derived
     * from the tickets and the cutoff.
     */
    private int resaleStatus;
    private int totalSalePrice;
    private String city;
    private String venue;
    private String state;
    private String imageUrl;
    private String imageUrl2x;
    private String primaryColor;

    public ResaleListing(String listingId, String description, String imageUrl, String imageUrl2X, DateTime eventDateTime,
                         boolean dateTbd, boolean showRow, String venue, String city, String state, int priceEstimateLow, int priceEstimateHigh,
                         String locationAlias, String section, String row, int quantity, DateTime saleDate,
                         DateTime creditPayoutTime, int resaleStatus, int totalSalePrice, String primaryColor, List<ResaleTicket> tickets) {

        this.listingId = listingId;
        this.description = description;
        this.eventDateTime = eventDateTime;
        this.dateTbd = dateTbd;
        this.showRow = showRow;
        this.priceEstimateLow = priceEstimateLow;
        this.priceEstimateHigh = priceEstimateHigh;
        this.locationAlias = locationAlias;
        this.section = section;
        this.row = row;
        this.quantity = quantity;
        this.saleDate = saleDate;
        this.creditPayoutTime = creditPayoutTime;
        this.resaleStatus = resaleStatus;
        this.totalSalePrice = totalSalePrice;
        this.venue = venue;
        this.city = city;
        this.state = state;
        this.imageUrl = imageUrl;
        this.imageUrl2x = imageUrl2X;
        this.primaryColor = primaryColor;
        this.tickets = tickets;
    }

    public int getPriceEstimateLow() {
        return priceEstimateLow;
    }

    public int getPriceEstimateHigh() {
        return priceEstimateHigh;
    }

    public String getRow() {
        return row;
    }

    /**
     * Collects each ticket's seat string in the sorted seat order; with no tickets it returns an
     * empty list.
     */
    public List<String> getTicketIds() {
        return Observable.from(tickets)
                .map(ResaleTicket::getSeat)
                .toList()
                .toBlocking()
                .single();
    }

    public int getQuantity() {
        return quantity;
    }

    public DateTime getSaleDate() {
        return saleDate;
    }

    public DateTime getCreditPayoutTime() {
        return creditPayoutTime;
    }

    public int getResaleStatus() {
        return resaleStatus;
    }

    public String getDescription() {
        return description;
    }

    public DateTime getEventDateTime() {
        return eventDateTime;
    }

    public boolean isDateTbd() {
        return dateTbd;
    }

    public boolean isShowRow() {
        return showRow;
    }

    public boolean isSettlementPending() {
        // True for the two mixed sold-and-available states, whether before or past the cutoff.
        return resaleStatus == 6
                || resaleStatus == 7;
    }

    public String getImageUrlForDensity(float scale) {
        // Only a scale above 1.5 with a non-empty @2x URL picks the @2x image; otherwise the plain
        // URL is returned.
        if (scale > 1.5 && !TextUtils.isEmpty(imageUrl2x)) {
            return imageUrl2x;
        }
        return imageUrl;
    }

    public int getTotalSalePrice() {
        return totalSalePrice;
    }

    public int getTeamColor() {
        // Passes the normalized colour string, with R.color.gametime_green as the second argument,
        // to TeamColors.parseColor.
        return TeamColors.parseColor(primaryColor, R.color.gametime_green);
    }

    public String getListingId() {
        return listingId;
    }

    public String getLocationAlias() {
        return locationAlias;
    }

    public String getLocationLabel() {
        // Joins the parts with commas, so venue Hall, city Town and state ST give "Hall, Town,
        // ST".
        return String.format("%s, %s, %s", venue, city, state);
    }

    // The tickets with resale status 3
    public List<ResaleTicket> getAvailableTickets() {
        // Keeps the sorted seat order, returns a read-only list, and gives an empty list when no
        // ticket matches.
        return Observable.from(tickets)
                .filter(ResaleListing::isAvailableTicket)
                .toList()
                .map(Collections::unmodifiableList)
                .toBlocking()
                .single();
    }

    static Boolean isAvailableTicket(ResaleTicket ticket) {
        return ticket.getResaleStatus() == 3;
    }

    // The tickets with resale status 4
    public List<ResaleTicket> getSoldTickets() {
        // Same pipeline as getAvailableTickets, filtering on state 4 instead.
        return Observable.from(tickets)
                .filter(ResaleListing::isSoldTicket)
                .toList()
                .map(Collections::unmodifiableList)
                .toBlocking()
                .single();
    }

    static Boolean isSoldTicket(ResaleTicket ticket) {
        return ticket.getResaleStatus() == 4;
    }
}
