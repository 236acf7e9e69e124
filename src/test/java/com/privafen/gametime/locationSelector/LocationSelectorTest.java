package com.privafen.gametime.locationSelector;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.privafen.gametime.R;
import com.privafen.gametime.availableTickets.AvailableTicketsFragment;
import com.privafen.gametime.availableTickets.AvailableTicketsListAdapter;
import com.privafen.gametime.data.Event;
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
 * The event choice as the listings screen hosted by HomeActivity starts it: with the user's metro
 * (New York) remembered but no event, the screen opens the event selector for that metro; without
 * a metro (a new user), the metro list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {HomeHost.RealTabHost.class, HomeHost.RealTabSpec.class})
public class LocationSelectorTest {
    private StandInBackend backend;
    private HomeActivity home;
    private UserState userState;

    @Before
    public void hostHome() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        userState = GametimeAndroidApplication.getInstance().getInject().userState();
    }

    @After
    public void stopBackend() {
        HomeHost.stop(backend);
    }

    /** The metro row, SF Bay Area (its own performers only), then its Bears: that metro, team and event are the user's, and the event's listings show. */
    @Test
    public void aMetroPerformerAndEventPickedShowThatEventsListings() {
        GTCloudStore cloudStore = new GTCloudStore();
        Injector.getInstance().inject(cloudStore);
        List<Object> fetched = new ArrayList<>();
        cloudStore.fetchMetros().subscribe(fetched::add);
        HomeHost.waitFor(() -> fetched.size() == 1);
        userState.setMetroId("new-york");
        showListings();
        HomeHost.waitFor(() -> shown() instanceof EventSelectorFragment && rows(R.id.list) > 0);

        tap(shown().getView().findViewById(R.id.current_metro_text));
        HomeHost.waitFor(() -> shown() instanceof LocationSelectorFragment && rows(R.id.metro_list) > 1);
        tap(row(R.id.metro_list, "SF Bay Area"));
        // SF's own performer only, not New York's seen before
        HomeHost.waitFor(() -> shown() instanceof EventSelectorFragment && rows(R.id.list) == 1);
        tap(row(R.id.list, "San Francisco Bears"));
        HomeHost.waitFor(() -> shown() instanceof AvailableTicketsFragment
                && ((AvailableTicketsFragment) shown()).adapter.getSectionCount() > 0);

        assertEquals("sf-bay-area", userState.getMetroId());
        assertEquals("p-sf-bears", userState.getHomeTeam().getTeamId());
        assertEquals("e-1", userState.getEvent().getEventId());
        assertEquals(Arrays.asList("l-2", "l-1"), listingIds(((AvailableTicketsFragment) shown()).adapter));
    }

    /** A new user (no metro): the listings screen opens the metro list; the metro and performer picked end on that event's listings. */
    @Test
    public void aNewUsersMetroAndPerformerEndOnTheListings() {
        showListings();
        HomeHost.waitFor(() -> shown() instanceof LocationSelectorFragment && rows(R.id.metro_list) > 1);
        tap(row(R.id.metro_list, "SF Bay Area"));
        HomeHost.waitFor(() -> shown() instanceof EventSelectorFragment && rows(R.id.list) > 0);
        tap(row(R.id.list, "San Francisco Bears"));
        HomeHost.waitFor(() -> shown() instanceof AvailableTicketsFragment
                && ((AvailableTicketsFragment) shown()).adapter.getSectionCount() > 0);

        assertEquals("sf-bay-area", userState.getMetroId());
        assertEquals("e-1", userState.getEvent().getEventId());
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** The selector's event row and team header, bound with SF's Bears: a tap on each picks the Bears' event. */
    @Test
    public void theSelectorsEventAndTeamRowsPickTheirEvent() {
        GTCloudStore cloudStore = new GTCloudStore();
        Injector.getInstance().inject(cloudStore);
        List<List<Event>> fetched = new ArrayList<>();
        cloudStore.fetchPerformers("sf-bay-area").subscribe(fetched::add);
        HomeHost.waitFor(() -> fetched.size() == 1);
        Event bears = fetched.get(0).get(0);
        EventSelectorView selector = new EventSelectorView(home);
        List<String> picked = new ArrayList<>();
        selector.getEventSelectedObservable().subscribe(event -> picked.add(event.getEventId()));
        LayoutInflater inflater = LayoutInflater.from(home);

        EventViewHolder eventRow = new EventViewHolder(selector, inflater.inflate(R.layout.layout_cell_event, selector, false));
        eventRow.bindModel(bears);
        tap(eventRow.itemView);
        TeamViewHolder teamRow = new TeamViewHolder(selector, inflater.inflate(R.layout.layout_header_home_team, selector, false));
        teamRow.bindModel(bears.getHomeTeam());
        tap(teamRow.teamNameTextView);

        assertEquals(Arrays.asList("e-1", "e-1"), picked);
    }

    private void showListings() {
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container,
                new AvailableTicketsFragment(), AvailableTicketsFragment.class.getSimpleName()).commitNow();
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private int rows(int listId) {
        View list = shown() == null || shown().getView() == null ? null : shown().getView().findViewById(listId);
        RecyclerView.Adapter<?> adapter = list == null ? null : ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The row of the shown list that reads the text, scrolled into view (a metro row is its text). */
    private View row(int listId, String text) {
        RecyclerView list = shown().getView().findViewById(listId);
        ArrayList<View> found = new ArrayList<>();
        for (int position = 0; ; position++) {
            list.scrollToPosition(position);
            HomeHost.idle();
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row;
            }
        }
    }

    private static List<String> listingIds(AvailableTicketsListAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (int position = 0; position < adapter.getCount(); position++) {
            if (!adapter.isSectionHeaderPosition(position)) {
                ids.add(((Listing) adapter.getItem(position)).getListingId());
            }
        }
        return ids;
    }

    /** Taps, then runs the main looper (ButterKnife's click debounce resets there). */
    private static void tap(View view) {
        view.performClick();
        HomeHost.idle();
    }
}
