/*
 * Shows the events for one metro and routes the user on from a selection. newInstance stores the
 * metro name and id as arguments, which onViewCreated reads. Then every onStart fetches performers
 * and rebuilds the screen as either one EventSelectorView or a tabbed pager, depending on how many
 * teams each category holds. Selecting an event writes it into UserState, sends analytics and
 * customer stats, and then opens the ticket listings or, during onboarding, an A/B-tested crew
 * screen. The fetch subscription lives in the inherited subscriptions, and the category lists live
 * in teamsByType.
 */
package com.privafen.gametime.locationSelector;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import androidx.fragment.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.apptimize.Apptimize;
import com.apptimize.ApptimizeTest;
import com.privafen.gametime.R;
import com.privafen.gametime.availableTickets.AvailableTicketsFragment;
import com.privafen.gametime.crewSelector.CrewOnboardingFragment;
import com.privafen.gametime.crewSelector.CrewSelectorFragment;
import com.privafen.gametime.data.CustomerStatsHandler;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.data.customerStats.CustomerStatEvent;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTAnalyticsJsonMap;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.ui.GametimeProgressBar;
import com.privafen.gametime.utils.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class EventSelectorFragment extends BaseBackHandlerFragment implements EventPagerAdapter.onEventsViewHandler {

    private final static String TAG = EventSelectorFragment.class.getSimpleName();

    /**
     * These are filled by ButterKnife.bind in onCreateView and set back to null by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.viewpager) ViewPager viewPager;
    @Bind(R.id.sliding_tabs) TabLayout tabLayout;
    @Bind(R.id.gametime_progress_bar) GametimeProgressBar progressBar;
    @Bind(R.id.mainLayout) LinearLayout mainLayout;

    /**
     * Filled by EventSelectorFragment$$InjectAdapter, which also injects the inherited fields.
     */
    @Inject GTCloudStore cloudStore;
    @Inject GTDataStore dataStore;
    @Inject UserState userState;
    @Inject AnalyticsManager analyticsManager;
    @Inject SnackbarCallback snackbarCallback;
    @Inject CustomerStatsHandler customerStatsHandler;
    @Inject TeamColors teamColors;

    /**
     * Null until onViewCreated copies them from the arguments Bundle.
     */
    private String metroName;
    private String metroLongId;
    /**
     * The key is the category number passed to getTeamsByCategory (0 or 1), and only non-empty
     * lists are stored, so size() is 0, 1 or 2.
     */
    private SparseArray<List<HomeTeam>> teamsByType = new SparseArray<>();

    /**
     * These argument keys must match the ones onViewCreated reads back.
     */
    public static EventSelectorFragment newInstance(String metroName, String metroLongId) {
        EventSelectorFragment eventSelectorFragment = new EventSelectorFragment();
        Bundle args = new Bundle();
        args.putString("metroName", metroName);
        args.putString("metroLongId", metroLongId);
        eventSelectorFragment.setArguments(args);
        return eventSelectorFragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.event_selector_layout_fragment, container, false);
        // Binding here, before onStart, ensures that setLoading and showEvents find non-null view
        // fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is null unless the fragment was created through newInstance or given
        // arguments, and then this line throws.
        metroName = getArguments().getString("metroName");
        metroLongId = getArguments().getString("metroLongId");

        // An unsubscribed CompositeSubscription immediately unsubscribes anything added to it
        // later, so a fresh one is needed before loadEvents adds the fetch.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }

        analyticsManager.trackMetroViewed(metroName);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Running on every onStart means the list is fetched again each time the fragment comes
        // back into view.
        loadEvents();
    }

    private void setLoading(boolean isLoading) {
        // The list area and the progress bar are always shown in opposite states.
        mainLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }


    private void loadEvents() {
        setLoading(true);
        // Results are moved to the main thread because both callbacks touch views, and the
        // subscription is kept in subscriptions so the base class can cancel it.
        subscriptions.add(cloudStore.fetchPerformers(metroLongId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(teams -> {
                    showEvents(teams);
                }, throwable -> {
                    onLoadError(throwable);
                }));
    }


    private void showEvents(List teams) {
        // Clearing first stops a reload from keeping a category that has since become empty.
        teamsByType.clear();
        HomeTeam myTeam = userState.getHomeTeam();

        List<HomeTeam> sportList = dataStore.getTeamsByCategory(myTeam, 0);
        if (!sportList.isEmpty()) {
            teamsByType.put(0, sportList);
        }

        List<HomeTeam> concertList = dataStore.getTeamsByCategory(myTeam, 1);
        if (!concertList.isEmpty()) {
            teamsByType.put(1, concertList);
        }

        setLoading(false);

        // An empty category counts as under three. For example, 5 sports and 2 concerts gives the
        // single view, and 3 and 3 gives the pager.
        if (concertList.size() < 3 || sportList.size() < 3) {
            EventSelectorView singleLayoutView = new EventSelectorView(getContext());
            // toBlocking().single() waits on the calling thread until the observable completes;
            // toList emits exactly one list, so single gets one item.
            List<HomeTeam> teamsForMetro = dataStore.getTeamsObservable(userState.getHomeTeam()).toList().toBlocking().single();
            singleLayoutView.showLocation(metroName, metroLongId, teamsForMetro);

            // Errors on these streams are only logged, and no retry is offered.
            singleLayoutView.getEventSelectedObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onEventSelected, EventSelectorFragment::logEventError);

            singleLayoutView.getLocationObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLocationSelected, EventSelectorFragment::logLocationError);

            // The loop walks backwards so that removing a child does not shift the indexes still
            // to be checked. It clears any single view left by an earlier load, so only one stays.
            for (int i = mainLayout.getChildCount() - 1; i >= 0; i--) {
                if (mainLayout.getChildAt(i) instanceof EventSelectorView) {
                    mainLayout.removeViewAt(i);
                }
            }
            mainLayout.addView(singleLayoutView);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        } else {
            EventPagerAdapter adapter = new EventPagerAdapter(getContext(), this, teamsByType,
                    metroName, metroLongId);
            viewPager.setAdapter(adapter);

            // The tabs appear only when both categories are present in teamsByType.
            if (teamsByType.size() > 1) {
                // Posting delays the tab setup until after the pager's current layout pass has
                // handled the new adapter.
                tabLayout.post(() -> {
                    setupTabs();
                });

                // The first color is for unselected tabs and the second for the selected tab.
                tabLayout.setTabTextColors(getResources().getColor(R.color.gametime_grey_150),
                        getResources().getColor(R.color.white));

                setIndicatorColor(teamColors.getTeamColor());
            } else {
                tabLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The null check covers a posted call that arrives after onDestroyView has unbound the views.
     */
    final void setupTabs() {
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            // ViewPagerOnTabSelectedListener switches the pager to the tapped tab; the override
            // adds nothing beyond calling it.
            tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    super.onTabSelected(tab);
                }
            });
        }
    }

    /**
     * Static so that it can be passed as a method reference to subscribe.
     */
    static void logEventError(Throwable t) {
        Log.d(TAG, "Event selector subscription error", t);
    }

    /**
     * Any location selection opens or closes the location selector through onLocationChanged.
     */
    private void onLocationSelected(String location) {
        onLocationChanged();
    }

    static void logLocationError(Throwable t) {
        Log.d(TAG, "Event selector location subscription error", t);
    }

    /**
     * After a failed fetch the progress bar is hidden, and the snackbar's retry action runs
     * loadEvents again.
     */
    private void onLoadError(Throwable throwable) {
        Log.e(TAG, "Error fetching performers for metro: " + metroLongId, throwable);
        setLoading(false);
        snackbarCallback.showMessageWithAction(R.string.no_connection,
                R.string.retry, teamColors.getTeamColor(), this::onRetryClicked);
    }

    private void onRetryClicked(View v) {
        loadEvents();
    }

    // The tab strip is not exposed by TabLayout, so its indicator color is set through reflection.
    private void setIndicatorColor(int color) {
        // Any failure, such as a missing field, class or method, is caught and logged, and the
        // indicator keeps its current color.
        try {
            Field mTabStrip = TabLayout.class.getDeclaredField("mTabStrip");
            mTabStrip.setAccessible(true);
            Object tabStripLayout = mTabStrip.get(tabLayout);
            Class tabStripClass = Class.forName("android.support.design.widget.TabLayout$SlidingTabStrip");
            Method setSelectedIndicatorColorRef =
                    tabStripClass.getDeclaredMethod("setSelectedIndicatorColor", int.class);
            setSelectedIndicatorColorRef.setAccessible(true);
            setSelectedIndicatorColorRef.invoke(tabStripLayout, color);
        } catch(Exception e) {
            Log.d(TAG, "Exception while trying to set indicator color by reflection", e);
        }
    }

    @Override public String getActionBarTitle() {
        return getString(R.string.title_location_detail);
    }

    /**
     * The lookup uses the pager child at the index of the current page; it is null when no such
     * child exists, for example in single-view mode where the pager has no adapter.
     */
    @Override
    public void onNavigateUpFragment() {
        EventSelectorView currentView =
                (EventSelectorView) viewPager.getChildAt(viewPager.getCurrentItem());

        // Pressing up first closes an open "more events" view; only otherwise does it leave the
        // screen.
        if (currentView != null && currentView.isOnMoreEvents()) {
            currentView.hideMoreEvents();
        } else {
            // With nothing on the back stack this screen is the activity's last one, so the
            // activity finishes.
            if (fragmentManager.getBackStackEntryCount() == 0) {
                getActivity().finish();
            } else {
                fragmentManager.popBackStack();
            }
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the view fields, so delayed callbacks such as
        // setupTabs must check them.
        ButterKnife.unbind(this);
    }

    @Override public void onNavigateBackFragment() {
        onNavigateUpFragment();
    }

    /**
     * This works as a toggle: if no location selector is tagged in the manager, one is pushed onto
     * the back stack under its class name; otherwise the stack is popped, which closes it.
     */
    @Override public void onLocationChanged() {
        String LOCATION_SELECTOR_FRAGMENT = LocationSelectorFragment.class.getSimpleName();
        if (fragmentManager.findFragmentByTag(LOCATION_SELECTOR_FRAGMENT) == null) {
            LocationSelectorFragment locationSelectorFragment = new LocationSelectorFragment();
            fragmentManager
                    .beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                    .replace(R.id.container, locationSelectorFragment)
                    .addToBackStack(LOCATION_SELECTOR_FRAGMENT).commit();
        } else {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Analytics and recordAction run on every selection; the metro and performer stats are stored
     * only during onboarding.
     */
    @Override public void onEventSelected(Event event) {
        Log.i(TAG, "OnEventSelectedListener: " + event.getName());
        // The metro picked for this screen becomes the user's (it clears team and event, so first).
        userState.setMetroId(metroLongId);
        userState.setSelectedEvent(event);

        JSONObject metroTuple = GTAnalyticsJsonMap.cityJson(event.getHomeTeam().getMetro());
        analyticsManager.trackCity(metroTuple);

        // Both timestamps are taken before the branch, but they are stored only on the onboarding
        // path.
        CustomerStatEvent metroStats = new CustomerStatEvent(userState.getMetroId(), customerStatsHandler.nowTimestamp());
        CustomerStatEvent eventStats = new CustomerStatEvent(event.getTeamId(), customerStatsHandler.nowTimestamp());
        customerStatsHandler.recordAction(event.getTeamId());

        // Outside onboarding the user goes straight to the listings.
        if (!userState.isOnboarding()) {
            showAvailableTickets();
            return;
        }

        customerStatsHandler.putEvent("metro", metroStats);
        customerStatsHandler.putEvent("performer", eventStats);
        // The flag is cleared before the test runs, so any later selection takes the
        // non-onboarding path.
        userState.setOnboarding(false);

        // Apptimize runs the branch assigned to this user: the baseline shows the listings, and
        // variation1 starts the second share-prompt test.
        Apptimize.runTest("Onboarding Share (Orig is off)", new ApptimizeTest() {
            @Override public void baseline() {
                showAvailableTickets();
            }

            public void variation1() {
                runSharePromptTest();
            }
        });
    }

    final void showAvailableTickets() {
        String AVAILABLE_TICKETS_FRAGMENT = AvailableTicketsFragment.class.getSimpleName();
        // If no listings fragment is in the manager, the activity switches to tab 0 instead.
        if (fragmentManager.findFragmentByTag(AVAILABLE_TICKETS_FRAGMENT) == null) {
            ((HomeActivity) getActivity()).showTab(0);
        } else {
            // The listings screen is the container's root: 1 pops inclusively, clearing every
            // screen stacked on it (the location selector too, when the metro was picked there).
            fragmentManager.popBackStack(null, 1);
        }
    }

    /**
     * The baseline and variation1 both open CrewSelectorFragment; only variation2 opens
     * CrewOnboardingFragment.
     */
    final void runSharePromptTest() {
        Apptimize.runTest("Share Decision Page Timer (Original is NoShow)", new ApptimizeTest() {
            @Override public void baseline() {
                replaceFragment(new CrewSelectorFragment(),
                        CrewSelectorFragment.class.getSimpleName());
            }

            public void variation1() {
                replaceFragment(new CrewSelectorFragment(),
                        CrewSelectorFragment.class.getSimpleName());
            }

            public void variation2() {
                replaceFragment(new CrewOnboardingFragment(),
                        CrewOnboardingFragment.class.getSimpleName());
            }
        });
    }

    private void replaceFragment(Fragment fragment, String tag) {
        // When the fragment is not resumed nothing happens; committing after the state has been
        // saved would throw.
        if (isResumed()) {
            // 1 pops inclusively, clearing the whole back stack
            fragmentManager.popBackStack(null, 1);
            // This replace is not added to the back stack, so pressing back from the new screen
            // does not return here.
            fragmentManager
                    .beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                    .replace(R.id.container, fragment, tag).commit();
        }
    }
}
