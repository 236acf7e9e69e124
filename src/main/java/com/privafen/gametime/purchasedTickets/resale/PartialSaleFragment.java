/*
 * Shows a resale listing's tickets as two swipeable tabs. newInstance packs ids, statuses and the
 * indicator color into arguments, onCreate reads them back, and onCreateView binds views, sends an
 * analytics event and builds the pager. Tab wiring runs later in a Runnable posted to the tab
 * layout, once the pager has its adapter, and then calls onViewsReady.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.utils.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class PartialSaleFragment extends BaseFragment {

    private static final String TAG = PartialSaleFragment.class.getSimpleName();

    @Inject
    AnalyticsManager analyticsManager;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.sliding_tabs)
    TabLayout tabLayout;

    private String transactionId;
    private String resaleListingId;
    private int resaleStatus;
    private int color;
    private int selectedTicketStatus;

    /**
     * Set once a starting tab is selected; since it lives on the fragment rather than the view, a
     * view rebuilt after onDestroyView skips the selection step.
     */
    private boolean tabSelected = false;

    public PartialSaleFragment() {
        // required empty constructor
    }

    /**
     * The keys used here must match the ones onCreate reads; resaleStatus later decides the
     * pager's second page.
     */
    public static PartialSaleFragment newInstance(String transactionId, String resaleListingId, int resaleStatus, int color, int selectedTicketStatus) {
        PartialSaleFragment fragment = new PartialSaleFragment();
        Bundle args = new Bundle();
        args.putString("resaleListingId", resaleListingId);
        args.putInt("resaleStatus", resaleStatus);
        args.putInt("color", color);
        args.putString("transactionId", transactionId);
        args.putInt("selectedTicketStatus", selectedTicketStatus);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the strings stay null and the ints stay 0, so for example
        // selectedTicketStatus 0 leads to the second tab.
        if (getArguments() != null) {
            transactionId = getArguments().getString("transactionId");
            resaleListingId = getArguments().getString("resaleListingId");
            resaleStatus = getArguments().getInt("resaleStatus");
            color = getArguments().getInt("color");
            selectedTicketStatus = getArguments().getInt("selectedTicketStatus");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears viewPager and tabLayout; onCreateView binds them again when the view is
        // recreated.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.partial_sale_fragment, container, false);
        // Must come before setUpViews, which uses both bound views.
        ButterKnife.bind(this, rootView);

        // analyticsManager has to be injected before the view is created; the event carries the
        // listing id read in onCreate.
        analyticsManager.createEvent("Viewed partial sale screen")
        .addProperty("ResaleListingId", resaleListingId)
        .send();

        setUpViews();
        return rootView;
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.selling);
    }

    private void setUpViews() {
        // Child fragment manager keeps the pages nested in this fragment; resaleStatus picks what
        // the second page shows.
        viewPager.setAdapter(new PartialSaleFragmentPagerAdapter(
         getChildFragmentManager(), getActivity(), transactionId, resaleListingId, resaleStatus));

        // Manually layout the views after data source gets set
        tabLayout.post(PartialSaleFragment$$Lambda$1.create(this));

        tabLayout.setTabTextColors(getResources().getColor(R.color.gametime_grey_150), getResources().getColor(R.color.white));
        setIndicatorColor(color);
    }

    final void setupTabs() {
        // this has to be called when data source is already set
        tabLayout.setupWithViewPager(viewPager);

        if (!tabSelected) {
            // status 4 opens the first tab, anything else the second
            int index = selectedTicketStatus == 4 ? 0 : 1;
            TabLayout.Tab selectedTab = tabLayout.getTabAt(index);
            if (null != selectedTab) {
                selectedTab.select();
                tabSelected = true;
            }
        }
        // Runs each time tabs are wired, whether or not a tab was selected.
        onViewsReady();
    }

    //ignore warnings, we catch all exceptions
    private void setIndicatorColor(int color) {
        try {
            // Reaches the tab layout's private indicator and its color setter by name; if any
            // lookup or the call fails, the exception is logged at debug level and the indicator
            // keeps its current color.
            Field tabStrip = TabLayout.class.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            Object tabStripObj = tabStrip.get(tabLayout);
            Class<?> tabStripCls = Class.forName("com.google.android.material.tabs.TabLayout$SlidingTabIndicator");
            Method indicatorColorSetter = tabStripCls.getDeclaredMethod("setSelectedIndicatorColor", int.class);
            indicatorColorSetter.setAccessible(true);
            indicatorColorSetter.invoke(tabStripObj, color);
        } catch (Exception e) {
            Log.d(TAG, "Exception while trying to set indicator color by reflection", e);
        }
    }
}
