package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Content of the event tabs of CustomTabView: the tabs only pick an event, the listings below
 * them show it, so each tab's content is an empty view.
 */
public class TeamSelectionTabFactory implements TabHost.TabContentFactory {
    private final Context context;

    public TeamSelectionTabFactory(Context context) {
        this.context = context;
    }

    @Override
    public View createTabContent(String tag) {
        return new View(context);
    }
}
