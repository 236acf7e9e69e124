/*
 * Stores the search history as one JSON string in SharedPreferences and offers read and add
 * operations as RxJava streams. Each add loads the history through getSearchHistory, has
 * SearchHistoryV2 record the venue, performer or event, and writes the whole serialized history
 * back under the same key.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import com.privafen.gametime.data.model.FullEventWrapper;
import com.privafen.gametime.data.model.PerformerWrapper;
import com.privafen.gametime.data.model.SearchHistoryV2;
import com.privafen.gametime.data.model.VenueWrapper;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class SearchHistoryState {

	private static final String TAG = SearchHistoryState.class.getSimpleName();

	private static final String SEARCH_HISTORY_V3_KEY = "SearchHistoryState.SEARCH_HISTORY_V3_KEY";

	private final SharedPreferences prefs;
	private final Gson gson = Utils.getGson();

	@Inject
	public SearchHistoryState(@Named("SearchHistory") final SharedPreferences prefs) {
		GametimeAndroidApplication.getInstance().getInject().inject(this);
		this.prefs = prefs;
	}

	public Flowable<SearchHistoryV2> getSearchHistory() {
		// A missing key passes null to SearchHistoryV2.create, and the string is read when this
		// method is called, not when the Flowable is subscribed.
		return SearchHistoryV2.create(prefs.getString(SEARCH_HISTORY_V3_KEY, null), gson);
	}

	public Completable addVenueToSearchHistory(VenueWrapper venueWrapper) {
		return getSearchHistory()
				.flatMapCompletable(searchHistoryV2 -> {
					searchHistoryV2.addVenue(venueWrapper);
					// The write happens only once the returned Completable is subscribed, and that
					// Completable finishes when the loaded history stream completes.
					saveSearchHistory(searchHistoryV2);
					return Completable.complete();
				});
	}

	public Completable addPerformerToSearchHistory(PerformerWrapper performerWrapper) {
		return getSearchHistory()
				.flatMapCompletable(searchHistoryV2 -> {
					searchHistoryV2.addPerformer(performerWrapper);
					saveSearchHistory(searchHistoryV2);
					return Completable.complete();
				});
	}

	public Completable addEventToSearchHistory(FullEventWrapper eventWrapper) {
		return getSearchHistory()
				.flatMapCompletable(searchHistoryV2 -> {
					searchHistoryV2.addEvent(eventWrapper);
					saveSearchHistory(searchHistoryV2);
					return Completable.complete();
				});
	}

	private void saveSearchHistory(SearchHistoryV2 searchHistoryV2) {
		// The same Gson instance serializes here and is passed to create for reading, so the
		// stored and loaded formats match.
		prefs.edit().putString(SEARCH_HISTORY_V3_KEY, searchHistoryV2.getDataString(gson)).apply();
	}
}
