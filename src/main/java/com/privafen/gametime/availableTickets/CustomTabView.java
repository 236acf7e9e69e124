/*
 * Builds a row of up to three tabs from a list of titles, each tab background drawn in the team
 * color when a home team is set and in grey otherwise. Construction injects dependencies through
 * the hosting BaseActivity, inflates a layout and finds its TabHost; setTabTitles then rebuilds
 * the tabs and restores the tab index held in UserState. Tab clicks go through listeners installed
 * here, which switch the TabHost and report the new index to the registered TabCallback.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.ui.CustomTabDrawable;

import java.util.List;

import javax.inject.Inject;

/**
 * A custom implementation of a tab view with up to three tabs
 *
 */
public class CustomTabView extends LinearLayout {

    /**
     * Filled by injection in initView; left null in the layout editor.
     */
    @Inject UserState userState;
    @Inject TeamColors teamColors;
    @Inject LayoutInflater layoutInflater;

    private final String tag = CustomTabView.class.getSimpleName();
    /**
     * Left null in the layout editor, where initView skips inflation.
     */
    private TabHost tabHost;
    private TabCallback tabCallback;

    public CustomTabView(Context context) {
        super(context);
        initView();
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public CustomTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void notifyTabChanged() {
        if (tabCallback != null) {
            // Reports the TabHost's current index; onTabSelected sets it just before calling here,
            // so it equals the clicked tab.
            tabCallback.onTabSelected(tabHost.getCurrentTab());
        }
    }

    public void setTabCallback(TabCallback tabCallback) {
        this.tabCallback = tabCallback;
    }
    /**
     * The context must be a BaseActivity, or the cast for injection throws ClassCastException.
     */
    private void initView() {
        // Skip injection and inflation in the layout editor
        if (!isInEditMode()) {
            ((BaseActivity) getContext()).inject(this);
            // Uses the injected inflater, so injection must come first; the layout is attached to
            // this view.
            layoutInflater.inflate(R.layout.availabletickets_header_layout, this, true);
            tabHost = (TabHost) ButterKnife.findById(this, R.id.tab_host);
        }
    }

    private void setupTabs(List<String> tabTitles) {

        // setup() must run before tabs can be added to a TabHost found in a layout; clearing tabs
        // and the change listener lets repeated calls rebuild from scratch.
        tabHost.setup();
        tabHost.clearAllTabs();
        tabHost.setOnTabChangedListener(null);


        // An empty list leaves no tabs and keeps the current tab as it was; titles past the third
        // are ignored.
        if (!tabTitles.isEmpty()) {
            addTabWithClickHandler(getContext(), 0, tabHost.newTabSpec("firstTab").setIndicator(createTabIndicator(getContext(), tabTitles.get(0))));
            if (tabTitles.size() > 1) {
                addTabWithClickHandler(getContext(), 1, tabHost.newTabSpec("secondTab").setIndicator(createTabIndicator(getContext(), tabTitles.get(1))));
            }
            if (tabTitles.size() > 2) {
                addTabWithClickHandler(getContext(), 2, tabHost.newTabSpec("thirdTab").setIndicator(createTabIndicator(getContext(), tabTitles.get(2))));
            }

            tabHost.setCurrentTab(userState.getSelectedTab());
            invalidate();
        }

    }

    private void addTabWithClickHandler(final Context ctx, final int tabNumber, TabHost.TabSpec newTab) {
            // Every tab's content comes from a TeamSelectionTabFactory.
            newTab.setContent(new TeamSelectionTabFactory(ctx));
            tabHost.addTab(newTab);
            // Tabs are added in index order, so the widget child at tabNumber is the indicator
            // just added; its click listener routes clicks through onTabSelected.
            tabHost.getTabWidget().getChildAt(tabNumber).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabSelected(tabNumber, v);
                }
            });
    }

    private void onTabSelected(int tabNumber, View v) {
        tabHost.setCurrentTab(tabNumber);
        notifyTabChanged();
    }

    private View createTabIndicator (Context ctx, String tabTitle) {

        // Inflated without a parent; layout params come from the TabWidget when the tab is added.
        View layout = layoutInflater.inflate(R.layout.tab_section_layout, null);

        Drawable unselectedStatePressedBackgroundTab;
        Drawable unselectedStateFocusedBackgroundTab;
        Drawable selectedStateFocusedBackgroundTab;
        Drawable selectedStatePressedBackgroundTab;


        HomeTeam homeTeam = userState.getHomeTeam();
        int grey150color = getResources().getColor(R.color.gametime_grey_150);
        // homeTeam is used only for this null check; the color itself comes from TeamColors. The
        // last CustomTabDrawable argument is 0 or 2 with a team and 1 or 3 without.
        if (homeTeam != null) {
            int colorInt = teamColors.getTeamColor();
            unselectedStatePressedBackgroundTab = new CustomTabDrawable(ctx, colorInt, tabTitle, grey150color, 0);
            selectedStateFocusedBackgroundTab = new CustomTabDrawable(ctx, colorInt, tabTitle, grey150color, 0);
            unselectedStateFocusedBackgroundTab = new CustomTabDrawable(ctx, colorInt, tabTitle, colorInt, 2);
            selectedStatePressedBackgroundTab = new CustomTabDrawable(ctx, colorInt, tabTitle, colorInt, 2);
        } else {
            unselectedStatePressedBackgroundTab = new CustomTabDrawable(ctx, grey150color, tabTitle, grey150color, 1);
            selectedStateFocusedBackgroundTab = new CustomTabDrawable(ctx, grey150color, tabTitle, grey150color, 1);
            unselectedStateFocusedBackgroundTab = new CustomTabDrawable(ctx, grey150color, tabTitle, grey150color, 3);
            selectedStatePressedBackgroundTab = new CustomTabDrawable(ctx, grey150color, tabTitle, grey150color, 3);
        }

        StateListDrawable bg = new StateListDrawable();
        // StateListDrawable uses the first added entry whose states match, so pressed beats
        // focused, focused beats selected, and the empty state set is the fallback for every other
        // state.
        bg.addState(new int[]{android.R.attr.state_pressed}, unselectedStatePressedBackgroundTab);
        bg.addState(new int[]{android.R.attr.state_focused}, unselectedStateFocusedBackgroundTab);
        bg.addState(new int[]{android.R.attr.state_selected}, selectedStatePressedBackgroundTab);
        bg.addState(new int[]{}, selectedStateFocusedBackgroundTab);
        layout.setBackgroundDrawable(bg);

        return layout;

    }

    public void setTabTitles(List<String> tickets) {
        setupTabs(tickets);
    }
}
