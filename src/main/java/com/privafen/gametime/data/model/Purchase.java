/*
 * Holds one purchase as read from JSON: event and venue details, seat location, result state,
 * tickets and quantity. Purchase$TypeAdapter assigns the package-private fields directly, so
 * parsing does not go through the setters. Several string getters pass their field through
 * TextUtils.valueOr with "" as the alternative. The rest, including the boxed Boolean and Integer
 * fields, return raw values that may be null.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Purchase {

	@Expose
	@SerializedName("event_id")
	String eventId;

	@Expose
	@SerializedName("metro")
	String metro;

	@Expose
	@SerializedName("city")
	String city;

	@Expose
	@SerializedName("state")
	String state;

	@Expose
	@SerializedName("home_short")
	String homeShort;

	@Expose
	@SerializedName("away_short")
	String awayShort;

	@Expose
	@SerializedName("team_id")
	String teamId;

	@Expose
	@SerializedName("home")
	String home;

	@Expose
	@SerializedName("venue")
	String venue;

	@Expose
	@SerializedName("date_utc")
	String dateUtc;

	/**
	 * Boxed so that a missing or null value can be told apart from false; callers of
	 * getDatetimeTbd must handle null.
	 */
	@Expose
	@SerializedName("datetime_tbd")
	Boolean datetimeTbd;

	@Expose
	@SerializedName("timezone")
	String timezone;

	@Expose
	@SerializedName("listing_id")
	String listingId;

	@Expose
	@SerializedName("row")
	String row;

	@Expose
	@SerializedName("section")
	String section;

	@Expose
	@SerializedName("transaction_id")
	String transactionId;

	/**
	 * Boxed like datetimeTbd; unboxing getFailure or getDone straight into a boolean throws
	 * NullPointerException when the key was absent.
	 */
	@Expose
	@SerializedName("failure")
	Boolean failure;

	@Expose
	@SerializedName("done")
	Boolean done;

	@Expose
	@SerializedName("result_explanation")
	String resultExplanation;

	/**
	 * Stays null when the JSON has no tickets key, and stays null when the JSON value is null.
	 */
	@Expose
    @SerializedName("tickets")
	List<Ticket> tickets = null;

	/**
	 * Boxed so that an absent quantity reads as null rather than 0.
	 */
	@Expose
    @SerializedName("quantity")
	Integer quantity;

	@Expose
	@SerializedName("external_notes")
	String externalNotes;

	@Expose
	@SerializedName("reference_number")
	String referenceNumber;

	@Expose
	@SerializedName("result_action")
	String resultAction;

	@Expose
	@SerializedName("result_contact")
	String resultContact;

	@Expose
	@SerializedName("modal_title")
	String modalTitle;

	@Expose
	@SerializedName("modal_text")
	String modalText;

	/**
	 * The only camel-case key; the adapter matches the literal createdAt itself, so changing the
	 * annotation alone would not change parsing.
	 */
	@Expose
	@SerializedName("createdAt")
	String createdAt;

	/**
	 * Primitive, so it is 0 when the key is absent, and the adapter always writes it.
	 */
	@Expose
	@SerializedName("purchase_type")
	int purchaseType;

	/**
	 * Passes the field through TextUtils.valueOr with "" as the alternative; getHomeShort,
	 * getAwayShort, getTimezone and the note, reference, contact and modal getters use the same
	 * pattern.
	 */
	public String getResultAction() {
		return TextUtils.valueOr(resultAction, "");
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getMetro() {
		return metro;
	}

	public void setMetro(String metro) {
		this.metro = metro;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getHomeShort() {
		return TextUtils.valueOr(homeShort, "");
	}

	public String getAwayShort() {
		return TextUtils.valueOr(awayShort, "");
	}

	public String getHome() {
		return home;
	}

	public void setHome(String home) {
		this.home = home;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public String getDateUtc() {
		return dateUtc;
	}

	public Boolean getDatetimeTbd() {
		return datetimeTbd;
	}

	public String getTimezone() {
		return TextUtils.valueOr(timezone, "");
	}

	public String getListingId() {
		return listingId;
	}

	public void setListingId(String listingId) {
		this.listingId = listingId;
	}

	public String getRow() {
		return row;
	}

	public void setRow(String row) {
		this.row = row;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public Boolean getFailure() {
		return failure;
	}

	public void setFailure(Boolean failure) {
		this.failure = failure;
	}

	public Boolean getDone() {
		return done;
	}

	public void setDone(Boolean done) {
		this.done = done;
	}

	public String getResultExplanation() {
		return resultExplanation;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this Purchase.
	 */
	public List<Ticket> getTickets() {
		return tickets;
	}

	public void setTickets(List<Ticket> tickets) {
		this.tickets = tickets;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public String getExternalNotes() {
		return TextUtils.valueOr(externalNotes, "");
	}

	public String getReferenceNumber() {
		return TextUtils.valueOr(referenceNumber, "");
	}

	public String getResultContact() {
		return TextUtils.valueOr(resultContact, "");
	}

	public String getModalTitle() {
		return TextUtils.valueOr(modalTitle, "");
	}

	public String getModalText() {
		return TextUtils.valueOr(modalText, "");
	}

	public int getPurchaseType() {
		return purchaseType;
	}
}
