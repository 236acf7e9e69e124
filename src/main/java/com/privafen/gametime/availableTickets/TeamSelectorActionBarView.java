/*
 * An action bar view that shows a title in the team's primary color. Its inflater and colors
 * arrive by injection and its title TextView by view binding, and both must be in place before any
 * title is set, or the calls below hit null fields.
 */
package com.privafen.gametime.availableTickets;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privafen.gametime.dataAccess.TeamColors;

import java.util.List;

import javax.inject.Inject;

public class TeamSelectorActionBarView
    extends RelativeLayout
    implements ActionBarView
{
    private static final String TAG = TeamSelectorActionBarView.class.getSimpleName();


    @Inject LayoutInflater layoutInflater;

    @Inject TeamColors teamColors;
    TextView teamSelectorButtonTitle;

    private ActionBarCallback actionBarCallback;

    protected TeamSelectorActionBarView()
    {
        super(null);
    }


    public void setActionBarCallback(ActionBarCallback actionBarCallback)
    {
        this.actionBarCallback = actionBarCallback;
    }

    public void setActionBarTitle(String title)
    {
        // Delegates with no subtitle, team id zero and no leagues; updateTitle uses only the title
        // and reads the color fresh on each call.
        updateTitle(title, null, 0, null);
    }

    public void updateTitle(String title, String subtitle, int teamId, List<String> leagues)
    {
        int color = teamColors.getPrimaryColor();

        teamSelectorButtonTitle.setText(title);
        teamSelectorButtonTitle.setTextColor(color);
    }
}
