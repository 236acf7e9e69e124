/*
 * Exercises the mobile API client, plus the data store and search-history state it feeds, through
 * fields inherited from BackendTestBase. Each step is forced to finish with blockingFirst or
 * blockingAwait, so every assertion runs after the backend has answered. The tests check event and
 * listing lookups against fixed ids and prices. They also check that saved search history keeps
 * only the newest entries when read back, and that a metro's performers are still returned once
 * the backend has been stopped.
 */
package com.privafen.gametime.dataAccess;

import com.privafen.gametime.data.model.FullEventWrapper;
import com.privafen.gametime.data.model.ListingWrapper;
import com.privafen.gametime.data.model.ListingsResult;
import com.privafen.gametime.data.model.PerformerInContextWrapper;
import com.privafen.gametime.data.model.PerformerWrapper;
import com.privafen.gametime.data.model.SearchHistoryV2;
import com.privafen.gametime.data.model.SearchResponseWrapper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** gRPC calls through GTMobileApi against the stand-in's APIService. */
public class GTMobileApiTest extends BackendTestBase {

    @Test
    public void eventsForAMetroAndListingsForAnEvent() {
        List<String> ids = new ArrayList<>();
        // The nulls leave every filter but the metro unset; ids are collected in the order the
        // stream returns them, so the list comparison below also checks that order.
        for (FullEventWrapper event : mobileApi.getEvents("sf", null, null, null, null, null).blockingFirst()) {
            ids.add(event.getEvent().getId());
        }
        assertEquals(List.of("e-1", "e-2"), ids);

        // The listings result carries its event wrapped inside it, which is why the event id and
        // primary performer are read through getEvent() and getPrimaryPerformer().
        ListingsResult result = mobileApi.getListingsResult("e-1").blockingFirst();
        assertEquals("e-1", result.getEvent().getEvent().getId());
        assertEquals("sf-bears", result.getEvent().getPrimaryPerformer().getSlug());
        List<String> listings = new ArrayList<>();
        for (ListingWrapper listing : result.getListings()) {
            // Joining id and bid price into one string lets a single list comparison check both
            // values and their order, e.g. "l-1 $85".
            listings.add(listing.getId() + " $" + listing.getBidPrice());
        }
        assertEquals(List.of("l-1 $85", "l-2 $43"), listings);
        assertTrue(result.getGetInList().isEmpty());
    }

    /** A fourth search evicts the oldest from the saved history, so a reload keeps the three newest. */
    @Test
    public void searchHistoryKeepsTheThreeNewestAcrossReloads() {
        // Building through the generated factory with a prefs supplier named "SearchHistory" gives
        // a state object on stored preferences, so getSearchHistory below rereads what the
        // additions saved.
        SearchHistoryState history = SearchHistoryState_Factory.create(() -> prefs("SearchHistory")).get();
        // All searches run before any history is written, so only the four add calls below change
        // the saved history.
        PerformerWrapper owls = search("owls").getPerformers().get(0);
        FullEventWrapper game = search("owls at bears").getEvents().get(0);
        PerformerWrapper lanterns = search("lanterns").getPerformers().get(0);
        // Entries are added in the order bears, owls, game, lanterns; with room for three, bears
        // is the one expected to be gone.
        history.addPerformerToSearchHistory(search("bears").getPerformers().get(0)).blockingAwait();
        history.addPerformerToSearchHistory(owls).blockingAwait();
        history.addEventToSearchHistory(game).blockingAwait();
        history.addPerformerToSearchHistory(lanterns).blockingAwait();

        SearchHistoryV2 reloaded = history.getSearchHistory().blockingFirst();
        // A set is used because only which entries remain is checked, not the order the history
        // lists them in.
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < reloaded.size(); i++) {
            ids.add(reloaded.getInfo(i).getId());
        }
        assertEquals(Set.of(owls.getId(), game.getEvent().getId(), lanterns.getId()), ids);
    }

    private SearchResponseWrapper search(String q) {
        // Every search uses the same fixed coordinates, so the results depend only on the query
        // text.
        return mobileApi.getSearchResults(q, 37.77, -122.42).blockingFirst();
    }

    /** GTDataStore keeps the performers of one metro until cleared. */
    @Test
    public void performersAreCachedPerMetro() {
        List<PerformerInContextWrapper> first = mobileApi.getPerformers("sf-bay-area").blockingFirst();
        assertEquals(3, first.size()); // both teams of the SF game and the concert
        assertTrue(dataStore.hasCachedPerformers("sf-bay-area"));
        assertFalse(dataStore.hasCachedPerformers("new-york"));

        // Served from the cache: the backend is gone.
        backend.stop();
        backend = null;
        // With the backend stopped, this call can only return three performers if they come from
        // what the first call cached for sf-bay-area.
        assertEquals(3, mobileApi.getPerformers("sf-bay-area").blockingFirst().size());

        // After clearing, hasCachedPerformers reports false for the metro that was cached above.
        dataStore.clearPerformersCache();
        assertFalse(dataStore.hasCachedPerformers("sf-bay-area"));
    }
}
