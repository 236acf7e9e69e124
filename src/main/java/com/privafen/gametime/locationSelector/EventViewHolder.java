/*
 * Row holder for one event in the selector list. bind writes the event's date and description,
 * uses the team color when the event matches the user's saved event, and makes the whole row
 * clickable. A click logs analytics and pushes the event into the owning EventSelectorView's
 * eventSelected subject, reaching the same subscribers as onEventSelected.
 */
package com.privafen.gametime.locationSelector;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.data.Event;
import com.privafen.gametime.dataAccess.GTAnalyticsJsonMap;
import com.privafen.gametime.ui.MultiAdapter;
import com.privafen.gametime.utils.Dates;

import org.json.JSONObject;

public class EventViewHolder extends MultiAdapter.ViewHolder<Event> {

    TextView timeTextView;
    TextView opponentTextView;
    private EventSelectorView eventSelectorView;
    private View rootView;

    @Override
    public void bind(final Event event) {
        // The pattern yields text such as "Sat (3/14)"; the TBD flag is passed on to Dates.
        timeTextView.setText(Dates.formatDate(event.getDatetimeLocal(), "EEE (M/d)", event.isDatetimeTbd()));
        opponentTextView.setText(event.getDescription());
        // Binding any row resets the view's more-events flag.
        eventSelectorView.setOnMoreEvents(false);

        Event userSelectedEvent = eventSelectorView.userState.getEvent();
        // Matching is by event id. White is set explicitly in the else branch because a recycled
        // row may still carry the highlight color.
        if (userSelectedEvent != null && event.getEventId().equals(userSelectedEvent.getEventId())) {
            int color = eventSelectorView.teamColors.getColor();
            timeTextView.setTextColor(color);
            opponentTextView.setTextColor(color);
        } else {
            timeTextView.setTextColor(Color.WHITE);
            opponentTextView.setTextColor(Color.WHITE);
        }

        rootView.setOnClickListener((v) -> onEventClicked(event, v));
    }

    void onEventClicked(Event event, View v) {
        eventSelectorView.analyticsManager.trackEvent("Selected an event");
        JSONObject eventJson = GTAnalyticsJsonMap.teamIdJson(event.getTeamId());
        eventSelectorView.analyticsManager.trackProperties(eventJson);
        eventSelectorView.getEventSelected().onNext(event);
    }

    protected EventViewHolder(EventSelectorView eventSelectorView, View itemView) {
        super(itemView);
        this.eventSelectorView = eventSelectorView;
        rootView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
