/*
 * Keeps a most-recent-first list of at most MAX_SIZE viewed events, cached in memory and stored as
 * a JSON array of serialized events under one SharedPreferences key. The constructor loads and
 * validates the stored list once, and later reads reuse the cached list but drop events that have
 * become invalid. Adding an event moves it to the front, evicts the oldest when the list is full
 * and rewrites the stored array, and the per-metro performer query is built from the same list.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;
import android.util.Log;

import com.privafen.gametime.data.model.FullEventWrapper;
import com.privafen.gametime.data.model.PerformerInContextWrapper;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.utils.TextUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;

@Singleton
public class RecentlyViewedEventsState {

    private static final String TAG = RecentlyViewedEventsState.class.getSimpleName();

    private static final String KEY_RECENTLY_VIEWED_EVENTS_V4 = "recently_viewed_events_V4";
    private static final String KEY_RECENTLY_VIEWED_EVENTS_V2 = "recently_viewed_events_V2";
    public static final int MAX_SIZE = 10;

    private final SharedPreferences prefs;
    private List<FullEventWrapper> recentlyViewedEvents;

    @Inject
    public RecentlyViewedEventsState(@Named("RecentlyViewedEvents") final SharedPreferences prefs) {
        GametimeAndroidApplication.getInstance().getInject().inject(this);
        this.prefs = prefs;
        // On this first call the field is still null, so the list is loaded from prefs. Every exit
        // of that path returns a non-null list, which leaves the field non-null for
        // addToRecentlyViewedEvent.
        recentlyViewedEvents = getRecentlyViewedEvents();
    }

    public List<FullEventWrapper> getRecentlyViewedEvents() {
        if (recentlyViewedEvents != null) {
            // Drop saved events that are no longer valid
            recentlyViewedEvents = Flowable.fromIterable(recentlyViewedEvents).filter(eventWrapper -> eventWrapper.isValid(false)).toList().blockingGet();
            // This filtering is not written back, so dropped entries stay in storage until the
            // next saveState.
            return recentlyViewedEvents;
        }

        final String savedEvents = prefs.getString(KEY_RECENTLY_VIEWED_EVENTS_V4, null);

        if (TextUtils.isBlank(savedEvents)) {
            return new ArrayList<>();
        }

        final List<FullEventWrapper> result = new ArrayList<>();
        final boolean requiresSaving;
        try {
            final JSONArray jsonArray = new JSONArray(savedEvents);
            // Set when any stored entry is dropped, so the cleaned list is rewritten and the bad
            // entries are not parsed again on the next load.
            boolean needsToBeSaved = false;
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // Each element is a string produced by getDataByteString in saveState, so the
                    // two formats must stay in step.
                    final FullEventWrapper fullEvent = new FullEventWrapper(jsonArray.getString(i));
                    if (fullEvent.isValid(false)) {
                        result.add(fullEvent);
                    } else {
                        needsToBeSaved = true;
                    }
                } catch (final InvalidProtocolBufferException | JSONException | IllegalArgumentException e) {
                    Log.wtf(TAG, "An error occurred while parsing one of the recently viewed events", e);
                    needsToBeSaved = true;
                }
            }
            requiresSaving = needsToBeSaved;
        } catch (final JSONException e) {
            Log.wtf(TAG, "An error occurred while retrieving the recently viewed events", e);
            // When the outer array itself cannot be parsed, the whole key is removed and an empty
            // list is returned.
            prefs.edit().remove(KEY_RECENTLY_VIEWED_EVENTS_V4).apply();
            return result;
        }

        recentlyViewedEvents = result;

        if (requiresSaving) {
            saveState();
        }

        return recentlyViewedEvents;
    }

    public Single<List<PerformerInContextWrapper>> getRecentlyViewedPerformersForMetro(final String requestedMetro) {
        // Filtering and mapping run on the computation scheduler, and only events whose venue
        // metro equals requestedMetro become performer entries. The list passed to the sort is the
        // one emitted, so any ordering has to happen on that same list.
        return Flowable.fromIterable(getRecentlyViewedEvents())
            .observeOn(Schedulers.computation())
            .filter(eventWrapper -> eventWrapper.getVenue().getMetro().equals(requestedMetro))
            .map(eventWrapper -> new PerformerInContextWrapper(eventWrapper))
            .toList()
            .map(performerInContext -> {
                GTDataStore.sortPerformersByUpcomingDate(performerInContext);
                return performerInContext;
            });
    }

    public void addToRecentlyViewedEvent(final FullEventWrapper fullEvent) {

        if (fullEvent == null) {
            Log.e(TAG, "trying to add null event to recently viewed list", new Throwable());
            return;
        }

        // indexOf relies on FullEventWrapper.equals to find an earlier entry for the same event.
        final int indexOfItem = recentlyViewedEvents.indexOf(fullEvent);

        if (indexOfItem == 0) {
            return;
        }

        // if the item is already in the list
        if (indexOfItem > 0) {
            recentlyViewedEvents.remove(indexOfItem);
        }
        // if the item is not in the list and the max size has been reached
        else if (recentlyViewedEvents.size() >= MAX_SIZE) {
            // Removes the oldest entry: with ten entries e0..e9 and a new event x, e9 is dropped
            // and the list becomes x, e0..e8.
            recentlyViewedEvents.remove(MAX_SIZE - 1);
        }

        recentlyViewedEvents.add(0, fullEvent);
        saveState();
    }

    private void saveState() {
        final JSONArray jsonArray = new JSONArray();
        for (FullEventWrapper fullEvent : recentlyViewedEvents) {
            jsonArray.put(fullEvent.getDataByteString());
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString(KEY_RECENTLY_VIEWED_EVENTS_V4, jsonArray.toString()).apply();
    }

    public void clearOldState() {
        // Only the V2 key is cleared, and the V4 list read and written here is left as it is.
        prefs.edit().remove(KEY_RECENTLY_VIEWED_EVENTS_V2).apply();
    }
}
