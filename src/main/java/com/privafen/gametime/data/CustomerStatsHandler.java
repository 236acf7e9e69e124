/*
 * Collects per-device usage statistics in one CustomerStat object and stores it as JSON in
 * SharedPreferences. The constructor enables tracking only when a device id is available,
 * restoring the saved stat or starting a new one for the current user. When tracking is disabled,
 * each public method except isEnabled and nowTimestamp does nothing or returns false or an empty
 * string. Record calls change the stat in memory only, and save must be called to persist it.
 */
package com.privafen.gametime.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.privafen.gametime.data.customerStats.CustomerStat;
import com.privafen.gametime.data.customerStats.CustomerStatEvent;
import com.privafen.gametime.data.customerStats.CustomerStatLinkedHashMap;
import com.privafen.gametime.data.customerStats.CustomerStatListingEvent;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayDeque;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@Singleton
public class CustomerStatsHandler {

  private SharedPreferences preferences;
  private CustomerStat stat;
  private boolean enabled = false;
  private Gson gson;

  @Inject User user;
  @Inject Context context;

  @Inject
  public CustomerStatsHandler(@Named("Customer_Stat") SharedPreferences customerStatPreferences) {
    // context and user are used just below, and the Dagger adapter injects them only after the
    // constructor returns, so they have to be in place from this call.
    Injector.getInstance().inject(this);
    String deviceId = Utils.getDeviceId(context);
    // Without a device id, preferences, gson and stat stay null, which is why every method checks
    // enabled before touching them.
    if (!TextUtils.isEmpty((CharSequence) deviceId)) {
      enabled = true;
      preferences = customerStatPreferences;
      gson = new Gson();
      // A saved stat under customer_stat takes precedence, so the user id given to a new
      // CustomerStat is used only when nothing was saved.
      String statJson = preferences.getString("customer_stat", null);
      if (statJson != null) {
        stat = gson.fromJson(statJson, CustomerStat.class);
      } else {
        stat = new CustomerStat(user.getObjectId(), deviceId);
      }
    }
  }

  public void clearSearch() {
    if (!enabled) return;
    stat.setUserId("");
  }

  public boolean hasSearch() {
    if (!enabled) return false;
    return !TextUtils.isEmpty((CharSequence) stat.getUserId());
  }

  public void setSearch(String userId) {
    if (!enabled) return;
    stat.setUserId(userId);
  }

  public void save() {
    if (!enabled) return;
    String statJson = gson.toJson(stat);
    // apply updates the preferences in memory at once, writes to disk in the background and
    // reports no failure.
    preferences.edit().putString("customer_stat", statJson).apply();
  }

  public String toJson() {
    if (!enabled) return "";
    return gson.toJson(stat);
  }

  public void addTimestamp() {
    if (!enabled) return;
    ArrayDeque<String> appOpens = stat.getLastAppOpens();
    // Keeps the last 15 app opens: at 15 entries the oldest is dropped before the new one is
    // added, so the deque stays at 15.
    if (appOpens.size() == 15) {
      appOpens.removeFirst();
    }
    appOpens.add(nowTimestamp());
  }

  public void putEvent(String eventId, CustomerStatEvent customerStatEvent) {
    if (!enabled) return;
    stat.getEvents().put(eventId, customerStatEvent);
  }

  public void recordEvent(String id) {
    if (!enabled) return;
    CustomerStatLinkedHashMap<CustomerStatEvent> lastViewedEvents = stat.getLastViewedEvents();
    if (lastViewedEvents.containsKey(id)) {
      CustomerStatEvent customerStatEvent = lastViewedEvents.get(id);
      // A repeat view refreshes the time and bumps the count; a first view adds an entry through
      // putNewEvent.
      customerStatEvent.setTime(nowTimestamp());
      customerStatEvent.incrementCount();
    } else {
      putNewEvent(id, lastViewedEvents);
    }
  }

  public void recordListing(String id, String eventId, int price) {
    if (!enabled) return;
    CustomerStatLinkedHashMap<CustomerStatListingEvent> lastViewedListings = stat.getLastViewedListings();
    if (lastViewedListings.containsKey(id)) {
      CustomerStatListingEvent customerStatListingEvent = lastViewedListings.get(id);
      // Unlike events, a repeat listing view keeps its first timestamp and updates only the count
      // and the last price.
      customerStatListingEvent.incrementCount();
      customerStatListingEvent.setLastPrice(price);
    } else {
      putListingEvent(id, new CustomerStatListingEvent(eventId, price, nowTimestamp()), lastViewedListings);
    }
  }

  public void recordAction(String id) {
    if (!enabled) return;
    CustomerStatLinkedHashMap<CustomerStatEvent> performers = stat.getLastViewedPerformers();
    if (performers.containsKey(id)) {
      CustomerStatEvent customerStatEvent = performers.get(id);
      customerStatEvent.setTime(nowTimestamp());
      customerStatEvent.incrementCount();
    } else {
      putNewEvent(id, performers);
    }
  }

  public boolean isEnabled() {
    return enabled;
  }

  private void putNewEvent(String id, CustomerStatLinkedHashMap<CustomerStatEvent> map) {
    if (!enabled) return;
    CustomerStatEvent customerStatEvent = new CustomerStatEvent(id, nowTimestamp());
    map.put(id, customerStatEvent);
  }

  private void putListingEvent(String id, CustomerStatListingEvent customerStatEvent,
      CustomerStatLinkedHashMap<CustomerStatListingEvent> map) {
    if (!enabled) return;
    map.put(id, customerStatEvent);
  }

  public String nowTimestamp() {
    // Joda's toString gives ISO-8601 text in UTC, the form every timestamp in the stat uses.
    return DateTime.now(DateTimeZone.UTC).toString();
  }
}
