/*
 * Models a ticketed event parsed from a server JSON response and passed between Android components
 * as a Parcelable. fromJson pulls the venue, display data, performers and stats into the
 * constructor, and returns null when a required key is missing. The getters expose the fields,
 * getParameters flattens them for analytics, and the time checks compare the current clock with
 * the start and sales-cutoff times. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.privafen.gametime.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Event implements Parcelable, Analyzable {

  private static final String logTag = Event.class.getSimpleName();

  /**
   * teamObject is handed to HomeTeam.fromJson. response must hold venue, display_data, stats and a
   * performers array with at least two entries, or a JSONException is logged and null is returned.
   */
  public static Event fromJson(JSONObject teamObject, JSONObject response) {
    try {
      JSONObject venue = response.getJSONObject("venue");
      JSONObject displayData = response.getJSONObject("display_data");
      JSONArray performers = response.getJSONArray("performers");

      JSONObject performerObject = performers.getJSONObject(0);

      JSONObject stats = response.getJSONObject("stats");
      DateTime datetimeUtc = Dates.parse(stats.getString("datetime_utc"));
      // Dates.withTimeZone combines the UTC start with the venue's timezone name to give
      // datetimeLocal.
      DateTime datetimeLocal = Dates.withTimeZone(datetimeUtc, venue.getString("timezone"));

      JSONObject currencyObject = response.optJSONObject("currency");
      // A missing currency object or short_name leaves an empty currency name rather than failing
      // the parse.
      String currencyShortName = "";
      if (currencyObject != null) {
        currencyShortName = currencyObject.optString("short_name", "");
      }

      DateTime salesCutoffTime;

      try {
        // Any of the three exceptions, from a missing key or from text DateTime cannot read, falls
        // back to the start time. A bad cutoff therefore never fails the whole event, and sales
        // then close at the start.
        salesCutoffTime = new DateTime(stats.getString("sales_cutoff_time_utc"));
      } catch (JSONException | UnsupportedOperationException | IllegalArgumentException iaex) {
        // fall back to datetime_utc
        Log.d(logTag, "sales_cutoff_time_utc exception", iaex);
        salesCutoffTime = datetimeUtc;
      }

      // Category is 0 when event_category is exactly "sport" and 1 for any other value; the same
      // number is passed to HomeTeam.fromJson.
      int category = 0;

      if (!displayData.getString("event_category").equals("sport")) {
        category = 1;
      }

      // The first performer supplies the team id and the second supplies the performer name.
      String performerName = performers.getJSONObject(1).getString("name");
      return new Event(stats.optBoolean("datetime_tbd"),
          datetimeLocal,
          datetimeUtc,
          venue.getString("city"),
          displayData.getString("desc"),
          response.getString("event_id"),
          venue.getString("name"),
          displayData.getString("headline"),
          displayData.getString("detail_headline"),
          displayData.getString("map_base_image_path"),
          displayData.getString("listing_base_image_path"),
          displayData.optBoolean("show_row"),
          category,
          venue.getString("state"),
          performerObject.getString("team_id"),
          salesCutoffTime,
          response.optBoolean("must_print_tickets"),
          response.optBoolean("delivery_only_tickets"),
          HomeTeam.fromJson(teamObject, category),
          performerName,
          currencyShortName
      );
    } catch (JSONException e) {
      Log.d(logTag, "Error parsing event response: " + response, e);
    }

    return null;
  }

  /**
   * Returns whichever event starts first in UTC, skipping nulls. One null gives the other event,
   * two nulls give null, and equal times give e1.
   */
  public static Event earlier(Event e1, Event e2) {
    final Event result;
    if (e1 == null) {
      result = e2;
    } else {
      result = (e2 == null || e1.getDatetimeUtc().compareTo(e2.getDatetimeUtc()) <= 0) ? e1 : e2;
    }
    return result;
  }

  /**
   * Android looks up this static field by the name CREATOR to rebuild events from a Parcel.
   */
  public static final Creator<Event> CREATOR = new Event$1();

  private boolean datetimeTbd;
  private DateTime datetimeLocal;
  private DateTime datetimeUtc;
  private String city;
  private String description;
  private String eventId;
  private String name;
  private String headline;
  private String detailHeadline;
  private String mapImagePath;
  private String listingImagePath;
  private boolean showRow;
  private String state;
  private String teamId;
  private DateTime salesCutoffTime;
  private boolean mustPrintTickets;
  private boolean deliveryOnlyTickets;
  private HomeTeam homeTeam;
  private String performerName;
  private String currencyShortName;
  private int category;

  /**
   * Leaves every object field null, so getParameters and the time checks throw
   * NullPointerException on an event built this way.
   */
  public Event() {
  }

  /**
   * datetimeTbd is a boxed Boolean that is unboxed into the field, so passing null throws
   * NullPointerException.
   */
  public Event(Boolean datetimeTbd,
      DateTime datetimeLocal,
      DateTime datetimeUtc,
      String city,
      String description,
      String eventId,
      String name,
      String headline,
      String detailHeadline,
      String mapImagePath,
      String listingImagePath,
      boolean showRow,
      int category,
      String state,
      String teamId,
      DateTime salesCutoffTime,
      boolean mustPrintTickets,
      boolean deliveryOnlyTickets,
      HomeTeam homeTeam,
      String performerName,
      String currencyShortName) {
    this.datetimeTbd = datetimeTbd;
    this.datetimeLocal = datetimeLocal;
    this.datetimeUtc = datetimeUtc;
    this.city = city;
    this.description = description;
    this.eventId = eventId;
    this.name = name;
    this.headline = headline;
    this.detailHeadline = detailHeadline;
    this.mapImagePath = mapImagePath;
    this.listingImagePath = listingImagePath;
    this.showRow = showRow;
    this.category = category;
    this.state = state;
    this.teamId = teamId;
    this.salesCutoffTime = salesCutoffTime;
    this.mustPrintTickets = mustPrintTickets;
    this.deliveryOnlyTickets = deliveryOnlyTickets;
    this.homeTeam = homeTeam;
    this.performerName = performerName;
    this.currencyShortName = currencyShortName;
  }

  public boolean isDatetimeTbd() {
    return datetimeTbd;
  }

  public DateTime getDatetimeLocal() {
    return datetimeLocal;
  }

  public DateTime getDatetimeUtc() {
    return datetimeUtc;
  }

  public String getCity() {
    return city;
  }

  public String getDescription() {
    return description;
  }

  public String getEventId() {
    return eventId;
  }

  public String getName() {
    return name;
  }

  public String getHeadline() {
    return headline;
  }

  public String getDetailHeadline() {
    return detailHeadline;
  }

  public String getMapImagePath() {
    return mapImagePath;
  }

  public String getListingImagePath() {
    return listingImagePath;
  }

  public boolean isShowRow() {
    return showRow;
  }

  public String getState() {
    return state;
  }

  public String getTeamId() {
    return teamId;
  }

  public DateTime getSalesCutoffTime() {
    return salesCutoffTime;
  }

  public boolean isMustPrintTickets() {
    return mustPrintTickets;
  }

  public boolean isDeliveryOnlyTickets() {
    return deliveryOnlyTickets;
  }

  /**
   * The event's picture for a screen density (the older screens): its home team's hero
   * image.
   */
  public String getImageUrl(float density) {
    return homeTeam == null ? null : homeTeam.getHeroImage(density);
  }

  public HomeTeam getHomeTeam() {
    return homeTeam;
  }

  public String getPerformerName() {
    return performerName;
  }

  public String getCurrencyShortName() {
    return currencyShortName;
  }

  public int getCategory() {
    return category;
  }

  @Override
  public String getPropertyBaseName() {
    return "Event";
  }

  /**
   * The keys are analytics names rather than field names: for example, the headline goes out as
   * shortName and the map path as venueImagePath. Every DateTime must be non-null, because
   * toString is called on each.
   */
  @Override public Map<String, String> getParameters() {
    Map<String, String> properties = new HashMap<>();

    properties.put("datetimeLocal", getDatetimeLocal().toString());
    properties.put("datetimeTBD", "" + isDatetimeTbd());
    properties.put("datetimeUTC", getDatetimeUtc().toString());
    properties.put("salesCutoffTimeLocal", getSalesCutoffTime().toString());
    properties.put("mustPrintTickets", String.valueOf(isMustPrintTickets()));
    properties.put("deliveryOnlyTickets", String.valueOf(isDeliveryOnlyTickets()));
    properties.put("eventDescription", getDescription());
    properties.put("eventID", getEventId());
    properties.put("shortName", getHeadline());
    properties.put("detailHeadline", getDetailHeadline());
    properties.put("venueImagePath", getMapImagePath());
    properties.put("listingImagePath", getListingImagePath());
    properties.put("showRow", String.valueOf(isShowRow()));

    return properties;
  }

  public boolean isSalesClosed() {
    // True only strictly after the cutoff, so at the exact cutoff instant sales still count as
    // open.
    return DateTime.now().isAfter(new DateTime(getSalesCutoffTime()));
  }

  public boolean hasStarted() {
    // True once the clock passes the start time, and it stays true from then on.
    return DateTime.now().isAfter(new DateTime(getDatetimeLocal()));
  }

  public boolean isWithinMinutesOfStart(int minutes) {
    // Example: for a 19:00 start and 30 minutes, this turns true just after 18:30 and stays true
    // through and after the start.
    return DateTime.now().isAfter(new DateTime(getDatetimeLocal()).minusMinutes(minutes));
  }

  /** The venue map's image name, as MapFragment.newInstance takes it. */
  public String getMapId() {
    return getMapImagePath();
  }

  public boolean startsWithin(int minutes) {
    // Gives the same result as isWithinMinutesOfStart.
    return isWithinMinutesOfStart(minutes);
  }

  public boolean isEveningStart() {
    // Uses the hour stored in datetimeLocal, so a 17:00 start counts as evening and 16:59 does
    // not.
    return getDatetimeLocal().getHourOfDay() >= 17;
  }

  public boolean isToday() {
    // Compares only the day-of-year numbers, both in the device's default time zone, after
    // converting the start from UTC.
    return DateTime.now().getDayOfYear() == getDatetimeUtc().withZone(DateTimeZone.getDefault()).getDayOfYear();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each boolean goes out as one byte, 1 or 0, and reads back as true for any non-zero byte.
    dest.writeByte(datetimeTbd ? (byte) 1 : (byte) 0);
    // DateTime values are written as Serializable, and homeTeam is written as a Parcelable with
    // the same flags.
    dest.writeSerializable(datetimeLocal);
    dest.writeSerializable(datetimeUtc);
    dest.writeString(city);
    dest.writeString(description);
    dest.writeString(eventId);
    dest.writeString(name);
    dest.writeString(headline);
    dest.writeString(detailHeadline);
    dest.writeString(mapImagePath);
    dest.writeString(listingImagePath);
    dest.writeByte(showRow ? (byte) 1 : (byte) 0);
    dest.writeString(state);
    dest.writeString(teamId);
    dest.writeSerializable(salesCutoffTime);
    dest.writeByte(mustPrintTickets ? (byte) 1 : (byte) 0);
    dest.writeByte(deliveryOnlyTickets ? (byte) 1 : (byte) 0);
    dest.writeParcelable(homeTeam, flags);
    dest.writeString(performerName);
    dest.writeString(currencyShortName);
    dest.writeInt(category);
  }

  /**
   * Reads the fields in exactly the order writeToParcel wrote them. Moving, adding or removing a
   * field on only one side shifts every later read.
   */
  protected Event(Parcel in) {
    datetimeTbd = in.readByte() != 0;
    datetimeLocal = (DateTime) in.readSerializable();
    datetimeUtc = (DateTime) in.readSerializable();
    city = in.readString();
    description = in.readString();
    eventId = in.readString();
    name = in.readString();
    headline = in.readString();
    detailHeadline = in.readString();
    mapImagePath = in.readString();
    listingImagePath = in.readString();
    showRow = in.readByte() != 0;
    state = in.readString();
    teamId = in.readString();
    salesCutoffTime = (DateTime) in.readSerializable();
    mustPrintTickets = in.readByte() != 0;
    deliveryOnlyTickets = in.readByte() != 0;
    // HomeTeam's class loader is passed so that its Parcelable can be unmarshalled.
    homeTeam = in.readParcelable(HomeTeam.class.getClassLoader());
    performerName = in.readString();
    currencyShortName = in.readString();
    category = in.readInt();
  }
}
