/*
 * Keeps a short list of recent search picks (events, performers, venues): the info list records
 * type, id and time added, newest first, and data holds the matching search results. The two are
 * kept in step: the constructor drops info entries whose item is not in data, each add method
 * prepends to info and adds to data, and removeOldest drops the last info entry together with its
 * item. getDataString packs both into one JSON string, and create reads that string back
 * asynchronously, falling back to empty() on blank or unreadable input.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.data.SearchHistoryInfo;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.mobileapiclient.grpc.protobuf.service.SearchResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchHistoryV2 {
    private static String TAG = SearchHistoryV2.class.getSimpleName();

    /**
     * Adding a new item when size() is at or above this first evicts the last entry.
     */
    private static final int MAX_SEARCH_HISTORY = 3;

    private static String SEARCH_RESPONSE_KEY = "search_response";
    private static String SEARCH_INFO_KEY = "search_info";

    private SearchResponseWrapper data;
    private List<SearchHistoryInfo> info;

    /**
     * The search results go in as a Base64 string taken from data and the info list as a Gson JSON
     * string, each under its own key; returns null if the JSONObject cannot be built.
     */
    public String getDataString(Gson gson) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put(SEARCH_RESPONSE_KEY, data.getDataByteString());
            dataJson.put(SEARCH_INFO_KEY, gson.toJson(info));
            return dataJson.toString();
        } catch (JSONException e) {
            Log.wtf(TAG, "Failed to turn history into a data string", e);
            return null;
        }
    }

    /**
     * Reverses getDataString. Any failure while parsing the JSON, the info list or the Base64
     * protobuf is logged and turned into an empty history instead of being thrown; an error the
     * returned Flowable emits later is not caught here.
     */
    public static Flowable<SearchHistoryV2> create(String dataString, Gson gson) {
        if (TextUtils.isBlank(dataString)) {
            return SearchHistoryV2.empty();
        }

        try {
            JSONObject dataJson = new JSONObject(dataString);
            List<SearchHistoryInfo> info = gson.fromJson(
                    dataJson.getString(SEARCH_INFO_KEY),
                    new TypeToken<List<SearchHistoryInfo>>() {}.getType());
            return SearchResponseWrapper.create(dataJson.getString(SEARCH_RESPONSE_KEY))
                    .map(searchResponseWrapper -> new SearchHistoryV2(searchResponseWrapper, info));
        } catch (Exception e) {
            Log.wtf(TAG, "Failed to read history from data string", e);
            return SearchHistoryV2.empty();
        }
    }

    public static Flowable<SearchHistoryV2> empty() {
        return SearchResponseWrapper.create(SearchResponse.newBuilder().build())
                .map(searchResponseWrapper -> new SearchHistoryV2(searchResponseWrapper, new ArrayList<>()));
    }

    private SearchHistoryV2(SearchResponseWrapper data, List<SearchHistoryInfo> info) {
        this.data = Preconditions.checkNotNull(data);
        Preconditions.checkNotNull(info);
        // Walks backwards so that removing index i leaves the indices still to be visited
        // unchanged. An entry whose type matches none of the three cases keeps isInData false and
        // is dropped.
        for (int i = info.size() - 1; i >= 0; i--) {
            SearchHistoryInfo historyInfo = info.get(i);
            boolean isInData = false;
            switch (historyInfo.getType()) {
                case "event":
                    isInData = getEventForId(historyInfo.getId()) != null;
                    break;
                case "performer":
                    isInData = getPerformerForId(historyInfo.getId()) != null;
                    break;
                case "venue":
                    isInData = getVenueForId(historyInfo.getId()) != null;
            }
            if (!isInData) {
                info.remove(i);
            }
        }

        // Orders by dateAdded, largest first, so the newest entry sits at index 0 and removeOldest
        // can take the last one.
        Collections.sort(info, (info1, info2) -> {
            return info1.getDateAdded() < info2.getDateAdded() ? 1 : -1;
        });
        this.info = info;
    }

    /**
     * Row 0 is the most recent entry; rowNum must lie within 0 to size() - 1.
     */
    public SearchHistoryInfo getInfo(int rowNum) {
        return info.get(rowNum);
    }

    public int size() {
        return info.size();
    }

    /**
     * Linear scan over data's wrapped events; returns null when no event has the id, which the
     * constructor uses as its membership test.
     */
    public FullEventWrapper getEventForId(String eventId) {
        for (FullEventWrapper eventWrapper : data.getEvents()) {
            if (eventWrapper.getEvent().getId().equals(eventId)) {
                return eventWrapper;
            }
        }
        return null;
    }

    public PerformerWrapper getPerformerForId(String performerId) {
        for (PerformerWrapper performerWrapper : data.getPerformers()) {
            if (performerWrapper.getId().equals(performerId)) {
                return performerWrapper;
            }
        }
        return null;
    }

    public VenueWrapper getVenueForId(String venueId) {
        for (VenueWrapper venueWrapper : data.getVenues()) {
            if (venueWrapper.getId().equals(venueId)) {
                return venueWrapper;
            }
        }
        return null;
    }

    /**
     * A repeat search refreshes the existing entry's timestamp instead of adding a duplicate. The
     * entry moves to the front of the list.
     */
    private boolean updateIfPresent(String type, String id) {
        for (SearchHistoryInfo historyInfo : info) {
            if (historyInfo.getType().equals(type) && historyInfo.getId().equals(id)) {
                historyInfo.updateTimestamp();
                info.remove(historyInfo);
                info.add(0, historyInfo);
                return true;
            }
        }
        return false;
    }

    /**
     * A repeat event only refreshes its existing entry. Otherwise, at the cap, the oldest entry
     * and its item are evicted before the new info entry goes to the front and the event is added
     * to data; for example, with three entries, adding a fourth event removes the last one and
     * leaves three.
     */
    public void addEvent(FullEventWrapper item) {
        boolean updated = updateIfPresent("event", item.getEvent().getId());
        if (updated) {
            return;
        }

        if (size() >= MAX_SEARCH_HISTORY) {
            removeOldest();
        }
        info.add(0, new SearchHistoryInfo(System.currentTimeMillis(), "event", item.getEvent().getId()));
        data.add(item);
    }

    /**
     * Same steps as addEvent, keyed on the performer id.
     */
    public void addPerformer(PerformerWrapper item) {
        boolean updated = updateIfPresent("performer", item.getId());
        if (updated) {
            return;
        }

        if (size() >= MAX_SEARCH_HISTORY) {
            removeOldest();
        }
        info.add(0, new SearchHistoryInfo(System.currentTimeMillis(), "performer", item.getId()));
        data.add(item);
    }

    /**
     * Same steps as addEvent, keyed on the venue id.
     */
    public void addVenue(VenueWrapper item) {
        boolean updated = updateIfPresent("venue", item.getId());
        if (updated) {
            return;
        }

        if (size() >= MAX_SEARCH_HISTORY) {
            removeOldest();
        }
        info.add(0, new SearchHistoryInfo(System.currentTimeMillis(), "venue", item.getId()));
        data.add(item);
    }

    /**
     * Expects info to be non-empty; the add methods call it only when size() is at least
     * MAX_SEARCH_HISTORY. The info entry is dropped first, then its item is removed from data by
     * type; an unrecognised type leaves data untouched.
     */
    private void removeOldest() {
        int lastIndex = info.size() - 1;
        SearchHistoryInfo historyInfo = info.get(lastIndex);

        info.remove(lastIndex);
        switch (historyInfo.getType()) {
            case "event":
                removeEventForId(historyInfo.getId());
                break;
            case "venue":
                removeVenueForId(historyInfo.getId());
                break;
            case "performer":
                removePerformerForId(historyInfo.getId());
        }
    }

    /**
     * Removes through data, so the list returned by data.getEvents() and the SearchResponse held
     * inside data both lose the item.
     */
    private void removeEventForId(String eventId) {
        List<FullEventWrapper> eventWrappers = data.getEvents();
        for (int i = 0; i < eventWrappers.size(); i++) {
            FullEventWrapper eventWrapper = eventWrappers.get(i);
            if (eventId.equals(eventWrapper.getEvent().getId())) {
                data.remove(eventWrapper);
                return;
            }
        }
    }

    /**
     * Removes only the first performer whose id matches, then stops.
     */
    private void removePerformerForId(String performerId) {
        List<PerformerWrapper> performerWrappers = data.getPerformers();
        for (int i = 0; i < performerWrappers.size(); i++) {
            PerformerWrapper performerWrapper = performerWrappers.get(i);
            if (performerId.equals(performerWrapper.getId())) {
                data.remove(performerWrapper);
                return;
            }
        }
    }

    private void removeVenueForId(String venueId) {
        List<VenueWrapper> venueWrappers = data.getVenues();
        for (int i = 0; i < venueWrappers.size(); i++) {
            VenueWrapper venueWrapper = venueWrappers.get(i);
            if (venueId.equals(venueWrapper.getId())) {
                data.remove(venueWrapper);
                return;
            }
        }
    }
}
