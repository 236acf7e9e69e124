/*
 * Shows a location's home teams in a scrolling list and reports user choices as Rx streams.
 * Picking an event pushes it to eventSelected, and tapping the location header pushes the current
 * location id to locationClicked. Asking for more events on a team overlays a TeamEventsView whose
 * clicks feed the same eventSelected subject, so subscribers see one stream whatever the source.
 * The overlay's subscription lives in subscriptions until hideMoreEvents removes the overlay and
 * clears it.
 */
package com.privafen.gametime.locationSelector;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.availableTickets.TeamEventsView;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTAnalyticsJsonMap;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.ui.EventSelectorAdapter;
import com.privafen.gametime.utils.Log;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class EventSelectorView extends FrameLayout implements EventSelectorAdapter.OnEventSelectedListener {

    private final String TAG = EventSelectorView.class.getSimpleName();
    TextView currentMetroText;
    RecyclerView recyclerView;
    @Inject AnalyticsManager analyticsManager;
    @Inject UserState userState;
    @Inject TeamColors teamColors;
    /**
     * Set true when the overlay opens; hideMoreEvents, setOnMoreEvents and every EventViewHolder
     * bind set it false.
     */
    private boolean onMoreEvents = false;
    private String locationId;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * A BehaviorSubject replays the latest selected event, so a subscriber that arrives late still
     * sees the last pick.
     */
    private BehaviorSubject<Event> eventSelected = BehaviorSubject.create();
    /**
     * Emits null if the header is tapped before showLocation has stored an id.
     */
    private BehaviorSubject<String> locationClicked = BehaviorSubject.create();
    private TeamEventsView teamEventsView;

    public EventSelectorView(Context context) {
        super(context);
        setUpView();
    }

    private void setUpView() {
        inflate(getContext(), R.layout.event_selector_view, this);
        setBackgroundResource(R.color.gametime_black);
        setClickable(true);
        // Binding must follow inflate, because the views it finds come from that layout, and must
        // come before the recycler setup below dereferences recyclerView.
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Injection fills analyticsManager, userState and teamColors; they are null before this
        // line, so nothing above may use them.
        Injector.getInstance().inject(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    protected void onLocationClick(){
        analyticsManager.trackEvent("Location clicked from event selector");
        locationClicked.onNext(locationId);
    }

    public void showLocation(String locationName, String locationId, List<HomeTeam> homeTeamList) {
        this.locationId = locationId;
        analyticsManager.trackScreen("SelectPerformerScreen");
        // A null locationName throws here; toUpperCase uses the default locale.
        currentMetroText.setText(getResources().getString(R.string.navigation_drawer_location, locationName.toUpperCase()));
        populateTeams(homeTeamList);
        // SRC_ATOP paints the tint only where the header background is already drawn, so the
        // drawable keeps its shape.
        currentMetroText.getBackground().setColorFilter(getResources().getColor(R.color.gametime_black_tint), PorterDuff.Mode.SRC_ATOP);
    }

    private void populateTeams(List<HomeTeam> homeTeamList) {
        // Each call builds a new adapter that replaces the previous list, and passes this view as
        // the listener so row picks come back to onEventSelected and onMoreEventsSelected.
        EventSelectorAdapter adapter = new EventSelectorAdapter(getContext(), homeTeamList, this);
        recyclerView.setAdapter(adapter);
        // Resets the scroll to the top for the new list; this is skipped when the list is empty.
        if (adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onEventSelected(HomeTeam selectedHomeTeam, Event selectedEvent) {
        analyticsManager.trackEvent("Selected an event");
        // The analytics properties carry the home team's id, not the event's.
        JSONObject eventJson = GTAnalyticsJsonMap.teamIdJson(selectedHomeTeam.getTeamId());
        analyticsManager.trackProperties(eventJson);
        eventSelected.onNext(selectedEvent);
    }

    @Override
    public void onMoreEventsSelected(HomeTeam selectedHomeTeam) {
        // Each call builds a new overlay and replaces the reference that hideMoreEvents later
        // removes.
        teamEventsView = new TeamEventsView(getContext());
        teamEventsView.setHomeTeam(selectedHomeTeam, true);
        onMoreEvents = true;

        // Overlay clicks are observed on the main thread and forwarded into eventSelected; errors
        // are only logged.
        subscriptions.add(teamEventsView.getEventClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventSelected::onNext, this::onMoreEventsError));

        // Tagged with TeamEventsView's simple name so it can be found by tag.
        teamEventsView.setTag(TeamEventsView.class.getSimpleName());
        this.addView(teamEventsView);
    }

    void onMoreEventsError(Throwable error) {
        Log.d(TAG, "More events click subscription error", error);
    }

    public void setOnMoreEvents(boolean onMoreEvents) {
        this.onMoreEvents = onMoreEvents;
    }

    public BehaviorSubject<Event> getEventSelected() {
        return eventSelected;
    }

    /**
     * Does nothing if no overlay was ever opened. clear() unsubscribes the overlay's click stream
     * but leaves subscriptions usable for the next overlay.
     */
    public void hideMoreEvents() {
        if (teamEventsView != null) {
            removeView(teamEventsView);
            subscriptions.clear();
            onMoreEvents = false;
        }
    }

    public boolean isOnMoreEvents() {
        return onMoreEvents;
    }

    /**
     * Returns the same subject as getEventSelected, typed as Observable so callers cannot push
     * into it.
     */
    public Observable<Event> getEventSelectedObservable() {
        return eventSelected;
    }

    public Observable<String> getLocationObservable() {
        return locationClicked;
    }
}
