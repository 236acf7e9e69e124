package com.privafen.gametime.availableTickets;


import com.privafen.gametime.R;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.HomeHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;

/**
 * The listings screen hosted by HomeActivity, for event e-1 of the stand-in backend: l-1 (section
 * 101, Lower Level, $85) and l-2 (section 220, Upper Level, $43) both sell in pairs.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {HomeHost.RealTabHost.class, HomeHost.RealTabSpec.class})
public class AvailableTicketsFragmentTest {
    private StandInBackend backend;
    private AvailableTicketsFragment listings;

    @Before
    public void showTheListingsOfAnEvent() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The metro and event as the location and event selectors leave them; two tickets and
        // price order are the screen's defaults.
        GTCloudStore cloudStore = new GTCloudStore();
        Injector.getInstance().inject(cloudStore);
        List<Object> fetched = new ArrayList<>();
        cloudStore.fetchMetros().subscribe(fetched::add);
        cloudStore.fetchPerformers("sf").subscribe(fetched::add);
        HomeHost.waitFor(() -> fetched.size() == 2);
        UserState userState = GametimeAndroidApplication.getInstance().getInject().userState();
        userState.setMetroId("sf-bay-area");
        userState.setEventId("e-1");

        listings = new AvailableTicketsFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, listings).commitNow();
        waitForRows();
    }

    @After
    public void stopBackend() {
        HomeHost.stop(backend);
    }

    /** Cheapest first; sorting by section puts the better-ranked section group first. */
    @Test
    public void anEventsListingsShownCheapestFirstThenBySection() {
        assertEquals(Arrays.asList(Arrays.asList("l-2", "l-1")), shown());

        listings.filterSpinner.setSelection(2);
        HomeHost.idle();
        assertEquals(Arrays.asList(Arrays.asList("l-1"), Arrays.asList("l-2")), shown());
    }

    /** The quantity picked in the action bar keeps the listings sold in it; "all tickets" keeps every one. */
    @Test
    public void theQuantityPickedKeepsItsListingsAndAllTicketsKeepsEvery() {
        listings.actionBarView.spinner.setSelection(3);
        waitForRows();
        assertEquals(Arrays.asList(Arrays.asList("l-1")), shown());

        listings.actionBarView.spinner.setSelection(0);
        waitForRows();
        assertEquals(Arrays.asList(Arrays.asList("l-2", "l-2", "l-1", "l-1", "l-1", "l-1")), shown());
    }

    /** The listing ids in each section of the list, as the adapter hands them to the rows. */
    private List<List<String>> shown() {
        AvailableTicketsListAdapter adapter = listings.adapter;
        List<List<String>> sections = new ArrayList<>();
        for (int position = 0; position < adapter.getCount(); position++) {
            if (adapter.isSectionHeaderPosition(position)) {
                sections.add(new ArrayList<>());
            } else {
                sections.get(sections.size() - 1).add(((Listing) adapter.getItem(position)).getListingId());
            }
        }
        return sections;
    }

    /** A pick reloads the listings from the backend: the list stays empty until they arrive. */
    private void waitForRows() {
        HomeHost.idle();
        HomeHost.waitFor(() -> listings.adapter.getSectionCount() > 0 && listings.adapter.getRowCount(0) > 0);
    }
}
