/*
 * Shows a team's events in a vertical list, optionally led by a header row for the team.
 * setHomeTeam stores the team and the header flag, builds the item list synchronously from the
 * data store, and hands it to a MultiAdapter with the Event and HomeTeam holders registered in
 * setup. Tapping an event cell records analytics and pushes the event to subscribers of
 * getEventClicks. Injection runs in setup when outside the layout editor, and it needs a
 * BaseActivity context before setHomeTeam is called.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.apptimize.ApptimizeVar;
import com.privafen.gametime.R;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTAnalyticsJsonMap;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.ui.MultiAdapter;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class TeamEventsView extends RelativeLayout {

    final private String logTag = TeamEventsView.class.getSimpleName();
    /**
     * Maps each item class's hashCode to the layout and holder factory that is passed to every
     * MultiAdapter this view creates.
     */
    private final SparseArray<MultiAdapter.Inflater> inflaters = new SparseArray<>();
    /**
     * Remotely tunable cap on the number of listed events, created with a default of 1000; it is
     * static, so all instances share one variable.
     */
    private static ApptimizeVar<Integer> numberOfEventsVar = ApptimizeVar.<Integer>createInteger("NumberOfEvents", 1000);
    RecyclerView recyclerView;

    @Inject AnalyticsManager analyticsManager;
    @Inject GTDataStore dataStore;

    private HomeTeam homeTeam;
    /**
     * When true, the team header row is placed before the events.
     */
    private boolean showMoreEvents;

    private BehaviorSubject<Event> eventSubject = BehaviorSubject.create();

    public TeamEventsView(Context context) {
        super(context);

        setup();
    }

    public TeamEventsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    public TeamEventsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setup();
    }

    private void setup() {

        // Inflate the XML layout.
        inflate(getContext(), R.layout.team_events_view, this);
        setBackgroundResource(R.color.gametime_black_tint);
        // Being clickable, this view consumes taps on its empty areas itself.
        setClickable(true);
        ButterKnife.bind(this);

        // Capture the inflater information.
        inflaters.append(Event.class.hashCode(), new MultiAdapter.Inflater(R.layout.layout_cell_event, (view) -> createEventViewHolder(view)));
        inflaters.append(HomeTeam.class.hashCode(), new MultiAdapter.Inflater(R.layout.layout_header_home_team, (view) -> createTeamViewHolder(view)));


        // Initialize the recycler view layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Initialize Dependency Injection
        if (!isInEditMode()) {
            ((BaseActivity) getContext()).inject(this);
        }

    }

    final MultiAdapter.ViewHolder createEventViewHolder(View view) {
        return new EventViewHolder(view);
    }

    final MultiAdapter.ViewHolder createTeamViewHolder(View view) {
        return new TeamViewHolder(view);
    }



    public void setHomeTeam(HomeTeam homeTeam, boolean showMoreEvents) {
        this.homeTeam = homeTeam;
        this.showMoreEvents = showMoreEvents;

        updateAdapter();
    }

    private void updateAdapter() {

        // toBlocking().single() waits on the calling thread for the complete list, so the adapter
        // is replaced synchronously inside setHomeTeam.
        @SuppressWarnings("unchecked")
        List<Object> list = generateEventsSelector().toList().toBlocking().single();

        // Bind the new data set
        recyclerView.setAdapter(new MultiAdapter(list, inflaters));
    }

    public Observable<Object> generateEventsSelector() {

        // This selector will choose the list of events and headers that will be displayed.
        Observable eventsSelector;

        // If building the capped list throws, the catch builds the same list without a cap and
        // calls getEventsForTeam again; an exception from that second call is not caught.
        try {
            // With the cap N from the tuned variable, the list is the header plus at most N events
            // when showMoreEvents is true, and at most N events otherwise; for example, N = 3 with
            // 10 events gives the header and 3 events, because take(N + 1) counts the header.
            eventsSelector = showMoreEvents ? Observable.concat(Observable.just(homeTeam), Observable.from(dataStore.getEventsForTeam(homeTeam))).take(numberOfEventsVar.value() + 1) : Observable.from(dataStore.getEventsForTeam(homeTeam)).take(numberOfEventsVar.value());

        } catch (Exception ex) {

            // Debug log
            Log.d(logTag, "Error in generateMoreEventsSelector. Returning all events.", ex);

            // On error, return all events without a limit.
            eventsSelector = showMoreEvents ? Observable.concat(Observable.just(homeTeam), Observable.from(dataStore.getEventsForTeam(homeTeam))) : Observable.from(dataStore.getEventsForTeam(homeTeam));
        }

        return eventsSelector;
    }

    /**
     * Callers subscribe here for tapped events; since this is a BehaviorSubject, a new subscriber
     * first receives the most recent tap.
     */
    public Observable<Event> getEventClicks() {
        return eventSubject;
    }

    /**
     * View Holder for Cells
     */
    public class EventViewHolder extends MultiAdapter.ViewHolder<Event> {

        private final View rootView;

        TextView timeTextView;

        TextView opponentTextView;

        public EventViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Event item) {

            // Bind the event data.
            timeTextView.setText(Dates.formatDate(item.getDatetimeLocal(), "EEE (M/d)", item.isDatetimeTbd()));
            opponentTextView.setText(item.getDescription());

            // Bind the Tap
            rootView.setOnClickListener((view) -> onEventSelected(item, view));
        }

        private void onEventSelected(Event event, View view) {

            // Analytics receive a generic selection event and the team id properties before
            // subscribers learn of the tap.
            analyticsManager.trackEvent("Selected an event");

            JSONObject map = GTAnalyticsJsonMap.fromTeamId(event.getTeamId());
            analyticsManager.trackProperties(map);

            eventSubject.onNext(event);
        }

    }

    /**
     * View Holder for Section Header
     */
    public class TeamViewHolder extends MultiAdapter.ViewHolder<HomeTeam> {
        TextView teamNameTextView;

        TextView moreEventsTextView;

        public TeamViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(HomeTeam item) {

            // Bind the values
            teamNameTextView.setText(item.getName());

            // The header always hides the more-events text.
            moreEventsTextView.setVisibility(View.GONE);

            // Bind Team Colors
            int color = TeamColors.parseColor(item.getNavTextColor(), getResources().getColor(R.color.gametime_green));
            teamNameTextView.setTextColor(color);
        }
    }
}
