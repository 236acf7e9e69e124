/*
 * Custom action bar for the ticket details screen. On construction it injects itself through the
 * hosting activity, inflates its layout into itself, finds its two title views and makes its
 * button post a back event on the event bus; setTitles fills the titles afterwards.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privafen.gametime.R;
import com.privafen.gametime.availableTickets.ActionBarView;
import com.privafen.gametime.main.activities.BaseActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class DetailsActionBar extends RelativeLayout {

    private TextView titleView;
    private TextView subtitleView;

    @Inject LayoutInflater layoutInflater;
    @Inject Bus eventBus;

    public DetailsActionBar(Context context) {
        super(context);
        init();
    }

    /**
     * The context must be a BaseActivity, or the cast fails. Injection has to come before the
     * inflate call, because layoutInflater and eventBus stay null until then.
     */
    private void init() {
        ((BaseActivity) getContext()).inject(this);

        layoutInflater.inflate(R.layout.purchasedtickets_action_bar_details, this);

        titleView = (TextView) findViewById(R.id.id_team_selector_button_title);
        subtitleView = (TextView) findViewById(R.id.id_team_selector_button_subtitle);
        findViewById(R.id.id_team_selector_button).setOnClickListener(this::onBackClicked);
    }

    /*package*/ void onBackClicked(View v) {
        // This view only announces the click; whatever subscribes to ActionBarView.BackEvent on
        // the bus decides what going back does.
        eventBus.post(new ActionBarView.BackEvent());
    }

    /**
     * Valid only after construction, because init is where both text views are looked up.
     */
    public void setTitles(String title, String subtitle) {
        titleView.setText(title);
        subtitleView.setText(subtitle);
    }
}
