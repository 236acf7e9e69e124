/*
 * Action bar content with a ticket-quantity spinner and a team selector label tinted in the team
 * color. Construction injects dependencies through the hosting BaseActivity, inflates the layout,
 * binds both views and installs an empty spinner adapter; showTicketInfo later replaces it with
 * the real quantities. Spinner selections and selector clicks are forwarded to an optional
 * ActionBarCallback.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EnabledActionBarView extends RelativeLayout implements ActionBarView {

    Spinner spinner;
    TextView teamSelectorTitle;
    @Inject LayoutInflater layoutInflater;
    @Inject TeamColors teamColors;
    ActionBarCallback actionBarCallback;

    private Drawable teamIcon;

    public EnabledActionBarView(Context context) {
        super(context);
        initView();
    }

    /**
     * Order matters: injection supplies the inflater, inflation creates the views, bind assigns
     * spinner and teamSelectorTitle, and only then can setupSpinner use them.
     */
    private void initView() {
        ((BaseActivity)getContext()).inject(this);
        layoutInflater.inflate(R.layout.action_bar_enabled, this);
        ButterKnife.bind(this);
        this.setupSpinner();
    }

    private void setupSpinner() {
        List<String> initialTickets = new ArrayList<>();
        TicketNumberAdapter ticketNumberAdapter = new TicketNumberAdapter(getContext(), initialTickets);
        this.spinner.setAdapter(ticketNumberAdapter);
        // itemSelectedListener is an instance field initializer, which runs before the constructor
        // body calls initView, so it is already set here.
        this.spinner.setOnItemSelectedListener(itemSelectedListener);
        this.spinner.setVisibility(View.VISIBLE);

        // Index 2 of getCompoundDrawables is the right-hand drawable; null when the label has
        // none.
        this.teamIcon = this.teamSelectorTitle.getCompoundDrawables()[2];
        if (this.teamIcon != null) {
            this.teamIcon.setColorFilter(teamColors.getTeamColor(), PorterDuff.Mode.SRC_ATOP);
        }
        this.teamSelectorTitle.setTextColor(teamColors.getTeamColor());
    }

    public void notifyTeamSelectorClicked() {
        if (actionBarCallback != null) {
            actionBarCallback.onTeamSelectorClicked();
        }
    }

    /**
     * Also reached when showTicketInfo or resetTicketNumber change the selection in code, not only
     * when the user picks a value.
     */
    AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            notifyTicketNumberChanged(pos);
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Don't care
        }
    };

    private void notifyTicketNumberChanged(int position) {
        if (actionBarCallback != null) {
            actionBarCallback.onTicketNumberSelected(position);
        }
    }

    public void setActionBarCallback(ActionBarCallback actionBarCallback) {
        this.actionBarCallback = actionBarCallback;
    }

    public void resetTicketNumber(int ticketNumberIdx) {
        // The true argument animates the change of selection.
        this.spinner.setSelection(ticketNumberIdx, true);
    }

    public void setControlsEnabled(boolean enabled) {
        this.spinner.setEnabled(!enabled);
        this.teamSelectorTitle.setEnabled(!enabled);
    }

    public void showTicketInfo(String teamName, String ticketPrice, int ticketNumberIdx, List<String> ticketQuantityList) {
        this.spinner.setAdapter(new TicketNumberAdapter(getContext(), ticketQuantityList));
        // A null or empty name keeps the previous label text.
        if (!TextUtils.isEmpty((CharSequence) teamName)) {
            this.teamSelectorTitle.setText(teamName);
        }

        // ticketNumberIdx is an index into ticketQuantityList.
        this.spinner.setSelection(ticketNumberIdx);
        if (this.teamIcon != null) {
            this.teamIcon.setColorFilter(teamColors.getTeamColor(), PorterDuff.Mode.SRC_ATOP);
        }
        this.teamSelectorTitle.setTextColor(teamColors.getTeamColor());
    }
}
