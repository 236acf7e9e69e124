/*
 * Holds the server's answer for one purchase attempt: the transaction, event and listing ids, a
 * status text, done and failure flags, the event time in UTC and local time, team short names,
 * dialog text and a coded next action. fromJson is the parser and returns null when a required key
 * is absent. Every field is final, so an instance does not change after construction.
 * getParameters formats both dates with one shared pattern and serves both the analytics interface
 * and toString.
 */
package com.privafen.gametime.data;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseFlow implements Analyzable {
    private static final String TAG = PurchaseFlow.class.getSimpleName();
    /**
     * Joda formatters are immutable and thread-safe, so one static instance serves every call; the
     * Z in the pattern writes the zone offset, such as +0000.
     */
    private static final DateTimeFormatter dateFormatter =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    public static PurchaseFlow fromJson(JSONObject json) {
        // The whole response is logged before parsing, including when parsing then fails.
        Log.d(TAG, "PurchaseFlow response: " + json);
        try {
            // transaction_id, event_id, listing_id, result_explanation, done, failure and date_utc
            // are required; getString and getBoolean throw JSONException when any of them is
            // absent, and the method then returns null.
            String transactionId = json.getString("transaction_id");
            String eventId = json.getString("event_id");
            String listingId = json.getString("listing_id");
            String status = json.getString("result_explanation");
            boolean done = json.getBoolean("done");
            boolean failure = json.getBoolean("failure");
            DateTime dateUtc = Dates.parse(json.getString("date_utc"));
            // optString yields an empty string when timezone is missing, and that string is passed
            // on to Dates.withTimeZone as it is.
            DateTime dateLocal = Dates.withTimeZone(dateUtc, json.optString("timezone"));
            // These optional texts become the empty string when their keys are absent.
            String awayTeamShort = json.optString("away_short");
            String homeTeamShort = json.optString("home_short");
            String modalTitle = json.optString("modal_title");
            String modalText = json.optString("modal_text");

            int resultAction;
            // Maps the action name to a code: enter_card 0, call_support 1, show_listing_detail 2,
            // show_team_listings 3; a missing or unknown name gives -1.
            switch (json.optString("result_action")) {
                case "enter_card":
                    resultAction = 0;
                    break;
                case "call_support":
                    resultAction = 1;
                    break;
                case "show_listing_detail":
                    resultAction = 2;
                    break;
                case "show_team_listings":
                    resultAction = 3;
                    break;
                default:
                    resultAction = -1;
            }
            String contactNumber = json.optString("result_contact");
            return new PurchaseFlow(transactionId, eventId, listingId, status, dateUtc, dateLocal, awayTeamShort, homeTeamShort, done, failure, resultAction, modalTitle, modalText, contactNumber);

        } catch (JSONException e) {
            Log.d(TAG, "Error parsing PurchaseFlow response: " + json, e);
        }
        return null;
    }

    private final String transactionId;
    private final String eventId;
    private final String listingId;
    private final String status;
    private final DateTime dateUtc;
    private final DateTime dateLocal;
    private final String awayTeamShort;
    private final String homeTeamShort;
    private final boolean done;
    private final boolean failure;
    private final int resultAction;
    private final String modalTitle;
    private final String modalText;
    private final String contactNumber;

    public PurchaseFlow(String transactionId, String eventId, String listingId, String status,
                        DateTime dateUtc, DateTime dateLocal, String awayTeamShort, String homeTeamShort,
                        boolean done, boolean failure, int resultAction, String modalTitle, String modalText, String contactNumber) {
        this.transactionId = transactionId;
        this.eventId = eventId;
        this.listingId = listingId;
        this.status = status;
        this.dateUtc = dateUtc;
        this.dateLocal = dateLocal;
        this.awayTeamShort = awayTeamShort;
        this.homeTeamShort = homeTeamShort;
        this.done = done;
        this.failure = failure;
        this.resultAction = resultAction;
        this.modalTitle = modalTitle;
        this.modalText = modalText;
        this.contactNumber = contactNumber;
    }

    public String getTransactionId() {
        return transactionId;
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

    public boolean isPaymentSettled() {
        // Compares the result_explanation text exactly, case included; status is non-null because
        // fromJson requires it.
        return status.equals("payment_settled");
    }

    public DateTime getDateUtc() {
        return dateUtc;
    }

    /** The event's start in UTC, as Transaction.getEvent's readers name it. */
    public DateTime getDateTime() {
        return dateUtc;
    }

    public boolean hasDateTime() {
        // False only when the parsed UTC date is null.
        return dateUtc != null;
    }

    public DateTime getDateLocal() {
        return dateLocal;
    }

    public String getAwayTeamShort() {
        return awayTeamShort;
    }

    public String getHomeTeamShort() {
        return homeTeamShort;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isFailure() {
        return failure;
    }

    public String getModalText() {
        return modalText;
    }

    public String getModalTitle() {
        return modalTitle;
    }

    public int getResultAction() {
        return resultAction;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    /**
     * Prints the analytics map, so the output shows the same keys and formatted dates.
     */
    @Override
    public String toString() {
        return getParameters().toString();
    }

    @Override
    public String getPropertyBaseName() {
        return "PurchaseFlow";
    }

    @Override
    public Map<String, String> getParameters() {
        // Builds a new map on each call; both dates go through the shared pattern, and the modal
        // texts, flags and result action are left out.
        Map<String, String> map = new HashMap<>();
        map.put("id", getTransactionId());
        map.put("event_id", getEventId());
        map.put("listing_id", getListingId());
        map.put("status", getStatus());
        map.put("date_local", getDateLocal().toString(dateFormatter));
        map.put("date_utc", getDateUtc().toString(dateFormatter));
        map.put("away_team_short", getAwayTeamShort());
        map.put("home_team_short", getHomeTeamShort());
        map.put("contact_number", getContactNumber());
        return map;
    }
}
