/*
 * Shows one RecyclerView row per HomeTeam, with a hero image, the team name and up to two event
 * dates, and reports taps to an OnEventSelectedListener. The adapter holds no events itself:
 * getItemViewType and each holder's bind both ask the injected GTDataStore for the team's events,
 * and the first event's category picks one of two row layouts. Each holder keeps the events it
 * last bound, so onClick can map the tapped view to the first event, the second event or the
 * team's full list.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;
import com.paymentkit.util.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EventSelectorAdapter extends RecyclerView.Adapter<EventSelectorAdapter.TeamWithImageViewHolder> {

    @Inject
    Context context;

    @Inject
    GTDataStore dataStore;

    private final String tag = EventSelectorAdapter.class.getSimpleName();
    private final OnEventSelectedListener listener;
    private List<HomeTeam> teams;

    /**
     * The context must be a HomeActivity. After injection, the context field holds the injected
     * activity-scoped Context rather than this parameter. The teams list is read directly on every
     * count, view-type lookup and click.
     */
    public EventSelectorAdapter(Context context, List<HomeTeam> teams, OnEventSelectedListener listener) {
        this.teams = teams;
        this.listener = listener;
        ((HomeActivity)context).inject(this);
    }

    @Override
    public TeamWithImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the sport row and any other value inflates the music row, so a team
        // whose first event has category 0 and a team with no events both get the sport layout.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(viewType == 0
                ? R.layout.event_selector_sport_row_layout
                : R.layout.event_selector_music_row_layout, parent, false);
        return new TeamWithImageViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(TeamWithImageViewHolder holder, int position) {
        holder.bind(teams.get(position));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    @Override
    public int getItemViewType(int position) {
        List<Event> events = dataStore.getEvents(teams.get(position));
        // A team with no events reports type 0; otherwise the first event's category is the view
        // type. For example, category 2 gives type 2 and selects the music row.
        return events.isEmpty() ? 0 : events.get(0).getCategory();
    }

    public class TeamWithImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView teamNameTextView;
        TextView moreEventsTextView;
        TextView dateTextView;
        TextView date2TextView;
        ImageView heroImageView;
        FrameLayout bottomRow;

        /**
         * Starts empty, so a tap arriving before the first bind is dropped in onClick.
         */
        List<Event> events = Collections.emptyList();

        public TeamWithImageViewHolder(View itemView) {
            super(itemView);
            // The whole row is clickable, and onClick treats a tap on it like a tap on the first
            // date.
            itemView.setOnClickListener(this);
            // Fills the six view fields through the matching ViewBinder by id; this must happen
            // before bind touches any of them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(HomeTeam team) {
            events = dataStore.getEvents(team);
            // The nav text colour string is parsed with gametime green as the fallback. The result
            // tints the image background, the bottom row and the date texts.
            int teamColor = TeamColors.parseColor(team.getNavTextColor(), context.getResources().getColor(R.color.gametime_green));
            heroImageView.setBackgroundColor(teamColor);
            Picasso.with(context)
                    .load(team.getHeroImage(ViewUtils.getPixelDensity(context)))
                    .into(heroImageView);
            teamNameTextView.setText(team.getName());
            bottomRow.setBackgroundColor(teamColor);
            // With no events the dates and the more link are hidden and the method returns early.
            if (events.isEmpty()) {
                Log.e(tag, "Event list is empty");
                moreEventsTextView.setVisibility(View.GONE);
                dateTextView.setVisibility(View.GONE);
                date2TextView.setVisibility(View.GONE);
                return;
            }
            Event firstEvent = events.get(0);

            moreEventsTextView.setOnClickListener(this);
            dateTextView.setOnClickListener(this);
            date2TextView.setOnClickListener(this);

            dateTextView.setTextColor(teamColor);
            date2TextView.setTextColor(teamColor);
            dateTextView.setText(Dates.format(firstEvent.getDatetimeLocal()));

            // Holders are recycled, so every branch sets all three visibilities. One event shows
            // only the first date, two show both dates, and for example four events take the
            // default branch, which also shows the more link in the team colour.
            switch (events.size()) {
                case 1:
                    moreEventsTextView.setVisibility(View.GONE);
                    date2TextView.setVisibility(View.GONE);
                    dateTextView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    moreEventsTextView.setVisibility(View.GONE);
                    date2TextView.setVisibility(View.VISIBLE);
                    dateTextView.setVisibility(View.VISIBLE);
                    date2TextView.setText(Dates.format(events.get(1).getDatetimeLocal()));
                    break;
                default:
                    moreEventsTextView.setVisibility(View.VISIBLE);
                    dateTextView.setVisibility(View.VISIBLE);
                    date2TextView.setVisibility(View.VISIBLE);
                    moreEventsTextView.setTextColor(teamColor);
                    date2TextView.setText(Dates.format(events.get(1).getDatetimeLocal()));
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            if (events.isEmpty()) {
                Log.d(tag, "Event list is empty - onClick", new Throwable());
                return;
            }
            // NO_POSITION means the holder is no longer tied to an adapter item, so there is no
            // team to report.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Taps are routed by view id: the more link reports the team, the second date reports
            // events.get(1), and the row itself or the first date reports events.get(0).
            switch (v.getId()) {
                case R.id.event_more_id:
                    listener.onMoreEventsSelected(teams.get(getAdapterPosition()));
                    break;
                case R.id.event_date2_text:
                    listener.onEventSelected(teams.get(getAdapterPosition()), events.get(1));
                    break;
                default:
                    listener.onEventSelected(teams.get(getAdapterPosition()), events.get(0));
            }
        }
    }

    public interface OnEventSelectedListener {
        void onMoreEventsSelected(HomeTeam team);
        void onEventSelected(HomeTeam team, Event event);
    }
}
