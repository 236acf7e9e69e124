/*
 * Shows ticket listings for the user's current event of their home team. The screen has tabs for
 * the next two events plus a third tab for picking any other date, a sort filter (discount, price,
 * section), a full-screen seat map, an empty state, and banners for credits, the next event and a
 * countdown to the sales cutoff. Each onResume calls refreshListings, which does one of three
 * things: requests the event's listings from the cloud store, moves to the next event when sales
 * have closed, or opens the event selector. Loaded listings go into the data store, and
 * loadListings then groups them by the chosen filter into listingSections, which the anonymous
 * adapter serves to the list view. State is shared through the injected UserState (event,
 * quantity, selected tab, sort filter) and the fields event, sortMode, tabLabels and
 * refreshInProgress. Bus handlers are live only between onStart and onStop.
 */
package com.privafen.gametime.availableTickets;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.apptimize.Apptimize;
import com.apptimize.ApptimizeTest;
import com.apptimize.ApptimizeVar;
import com.crashlytics.android.Crashlytics;
import com.privafen.gametime.R;
import com.privafen.gametime.data.CustomerStatsHandler;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.data.ListingSection;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.dataAccess.busEvents.HomeTeamChangedEvent;
import com.privafen.gametime.dataAccess.busEvents.NetworkErrorEvent;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.locationSelector.EventSelectorFragment;
import com.privafen.gametime.locationSelector.LocationSelectorFragment;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.map.MapCoordinate;
import com.privafen.gametime.map.MapFragment;
import com.privafen.gametime.map.MapFragmentFullscreen;
import com.privafen.gametime.notifications.BannerView;
import com.privafen.gametime.notifications.DismissBannerEvent;
import com.privafen.gametime.notifications.NotificationSubscriber;
import com.privafen.gametime.notifications.ShowBannerEvent;
import com.privafen.gametime.notifications.UpdateBannerColorEvent;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.GametimeProgressBar;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Dialer;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.IndexPath;
import com.privafen.gametime.utils.JSONObjects;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.Minutes;
import org.joda.time.Seconds;
import org.joda.time.Weeks;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONObject;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;

public class AvailableTicketsFragment extends BaseFragment {

    private static final String TAG = AvailableTicketsFragment.class.getSimpleName();

    /**
     * Request codes that tag the three kinds of banner, so that a DismissBannerEvent can name the
     * kind to remove. The countdown code is the one dismissed when listings go empty or another
     * event loads.
     */
    private static final int SHOW_CREDIT_BANNER_REQUEST_CODE = 1;
    private static final int SHOW_COUNTDOWN_BANNER_REQUEST_CODE = 2;
    private static final int SHOW_NEXT_EVENT_BANNER_REQUEST_CODE = 3;

    /**
     * Created lazily in createActionBarView and kept afterwards. updateActionBar and
     * refreshListings null-check it because the action bar may not have requested it yet.
     */
    EnabledActionBarView actionBarView;
    AvailableTicketsListView listingsView;
    /**
     * Throughout this class, IndexPath.row selects the ListingSection and IndexPath.section
     * selects the listing inside it. This holds in the adapter, showFullMap and onListingSelected
     * alike. Each refresh replaces the list with a new empty one.
     */
    List<ListingSection> listingSections;
    SwipeRefreshLayout swipeRefreshLayout;
    GametimeProgressBar progressBar;
    CustomTabView tabHeader;
    Button footerButton;
    LinearLayout emptyViewContainer;
    TeamEventsView teamEventsView;
    LinearLayout filterLayout;
    Spinner filterSpinner;
    Button noListingsButton;
    ImageView noTicketsImageView;
    TextView noListingsMessage;

    /**
     * Index of the selected tab. Positions 0 and 1 are the home team's next two events, and 2 is
     * the pick-date tab or a chosen later event. It follows UserState's selected tab and is
     * rewritten by getEventSlot and updateEventTabs.
     */
    private int sortMode;
    /**
     * Starts as true, so the first successful listing load posts a HomeTeamChangedEvent.
     * refreshCurrentEvent raises it again whenever the event's home team differs from the previous
     * team.
     */
    private boolean homeTeamChanged = true;
    /**
     * The event whose listings are on screen. loadListings, refreshCurrentEvent and onEventLoaded
     * set it, and onPause clears it, so after resuming refreshCurrentEvent sees UserState's event
     * as a new one.
     */
    Event event;
    private HomeTeam homeTeam;
    /**
     * Ticket count chosen by the user. It is read from UserState in onStart and on tab changes and
     * is passed to the data store as text when listings are grouped. The going-fast path resets it
     * to 0.
     */
    int quantity;

    @Inject AnalyticsManager analyticsManager;

    @Inject GTCloudStore cloudStore;
    @Inject GTCreditsStore creditsStore;
    @Inject GTDataStore dataStore;
    @Inject TeamColors teamColors;
    @Inject AlertScheduler alertScheduler;
    @Inject Dialer dialer;
    @Inject SnackbarCallback snackbarCallback;
    @Inject UserState userState;
    @Inject NotificationSubscriber notificationSubscriber;
    @Inject @Named("tools_prefs") SharedPreferences toolsPrefs;
    @Inject @Named("Credits") SharedPreferences creditsPrefs;
    @Inject User user;
    @Inject GTPurchaseStore purchaseStore;
    @Inject CustomerStatsHandler customerStatsHandler;

    private CountDownTimer cutoffCountdown;
    /**
     * Becomes true once the user closes the credit banner or the next-event banner. While it is
     * true, shouldShowCreditBanner returns false for this fragment instance unless the tools
     * preference forces the banner.
     */
    private boolean bannerClosed = false;
    /**
     * Stops loadEvent from re-entering. It is set when a next event is chosen and cleared by
     * refreshCurrentEvent, which also treats a pending load as a reason to refresh even when the
     * event reference is unchanged.
     */
    private boolean eventLoadPending = false;
    /**
     * The layout's own empty-state texts, captured in onViewCreated so that showNoListings can
     * restore them after switching to the call-us wording.
     */
    private CharSequence noListingsDefaultMessage;
    private CharSequence noListingsDefaultButtonText;
    private MapFragmentFullscreen fullscreenMapFragment;
    Drawable menuIcon;
    /**
     * Labels for the tab header, at most three. updateEventTabs builds them only while the list is
     * empty, and getEventSlot clears it. The third entry holds either the pick-date label or a
     * chosen later event.
     */
    private List<String> tabLabels = new ArrayList<>();
    /**
     * Static, so all instances of this fragment share it. onViewCreated fills it with the
     * zListings variables, and it is sent both to analytics and, converted to a map, with every
     * listings request.
     */
    private static JSONObject listingVariants = new JSONObject();

    String pickDateTabLabel;
    String seasonEndedTitle;
    String seasonEndedMessage;
    String okLabel;
    String timeExpiringTitle;
    String gotItLabel;
    String eventStartedText;

    /**
     * Fee display flags. Both default to true; the Apptimize test in onCreate overwrites them, and
     * onViewCreated forces both off under all-in pricing. They are passed on to list rows, map
     * pins and the listing detail screen.
     */
    boolean showFeesInfo = true;
    boolean showHiddenFees = true;

    /**
     * Set while loadListings groups listings, and the filter spinner ignores selections while it
     * is set. A call to loadListings that finds it already set returns false and clears it. The
     * selectors, the location selector and a metro reload also clear it.
     */
    AtomicBoolean refreshInProgress = new AtomicBoolean(false);

    @Override
    public String getActionBarTitle() {
        return "";
    }

    @Override
    public void onCreate(Bundle bundle)  {
        // Enabling the options menu makes the framework call onCreateOptionsMenu, which is one of
        // the two places that refresh the action bar.
        setHasOptionsMenu(true);
        super.onCreate(bundle);

        // Each branch picks one fee display: baseline hides both, variation1 shows only hidden
        // fees, and variation2 shows only fee info. If no branch runs, the field defaults (both
        // true) stay.
        Apptimize.runTest("Fees (None, No Hidden, Show Hidden)", new ApptimizeTest() {
            @Override
            public void baseline() {
                showHiddenFees = false;
                showFeesInfo = false;
            }

            public void variation1() {
                showHiddenFees = true;
                showFeesInfo = false;
            }

            public void variation2() {
                showHiddenFees = false;
                showFeesInfo = true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.availabletickets_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Runs after the view binder has filled the view fields, so everything below may touch
        // them.
        super.onViewCreated(view, savedInstanceState);

        // All-in pricing overrides whichever fee display the test chose.
        if (userState.isAllInPricing()) {
            showFeesInfo = false;
            showHiddenFees = false;
        }

        // Captured here, before showNoListings can overwrite them.
        noListingsDefaultMessage = noListingsMessage.getText();
        noListingsDefaultButtonText = noListingsButton.getText();
        listingsView.setItemFragmentCallback(itemCallback);
        listingsView.setAdapter(adapter);

        tabHeader.setTabCallback(new TabCallback() {
            @Override
            public void onTabSelected(int index) {
                selectFilter(index);
            }
        });

        swipeRefreshLayout.setColorSchemeColors(teamColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListings();
            }
        });

        // This local adapter shadows the listings adapter field for the rest of the method. The
        // list view was already given the field's adapter above.
        FilterSpinnerAdapter adapter = new FilterSpinnerAdapter(getActivity());
        filterSpinner.setAdapter(adapter);
        // For example, a stored filter of "price" selects position 1. Any unrecognised name maps
        // to position 2, the section filter.
        filterSpinner.setSelection(filterIndexOf(userState.getSortFilter()));
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the stored filter is ignored, so re-reporting the current
                // selection does not reload. A real change stores the new filter and regroups the
                // cached listings without calling the server.
                if (filterIndexOf(userState.getSortFilter()) != position && !refreshInProgress.get()) {
                    userState.setSortFilter(filterNameAt(position));
                    analyticsManager.trackEvent("Filtered listings")
                            .addProperty("Filter", filterNameAt(position))
                            .send();
                    loadListings();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        analyticsManager.trackScreen("ListingsScreen");

        try {
            // Apptimize - Get all the apptimize test values
            for (int i = 1; i <= 30; i++) {
                String varName = String.format("zListings%02d", i);
                String varValue = ApptimizeVar.createString(varName, "").value();
                listingVariants.put(varName, varValue);
            }
            analyticsManager.trackVariants(listingVariants);
        }
        catch(Exception e) {
            Log.warn(TAG, "Apptimize failed - Listing variants", e);
        }
    }

    /**
     * Acts only when both a home team and an event are set. It uses UserState's event rather than
     * the field, which onPause may have cleared. The action bar and the custom view are checked
     * separately, and the menu icon is tinted with the team's primary color either way.
     */
    private void updateActionBar() {
        Event event = userState.getEvent();
        if (userState.hasHomeTeam() && event != null) {
            if (actionBar != null) {
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setHomeAsUpIndicator(menuIcon);
            }

            if (actionBarView != null) {
                actionBarView.setActionBarCallback(actionBarCallback);
                String shortName = userState.getHomeTeam().getShortName();
                String datetime = Dates.formatEventDate(event.getDatetimeLocal(), event.isDatetimeTbd());
                // Shows the team's short name, the formatted event date, the chosen quantity and
                // every stored listing of the event.
                actionBarView.showTicketInfo(shortName, datetime, quantity, dataStore.getListings(event));
            }

            DrawableCompat.setTint(DrawableCompat.wrap(menuIcon), teamColors.getPrimaryColor());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called by the framework because onCreate enabled the options menu. Together with
        // onListingsLoaded, this is one of the two callers of updateActionBar.
        super.onCreateOptionsMenu(menu, inflater);
        updateActionBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. Callbacks that arrive later must therefore check getView or
        // the field before touching a view, as several below do.
        ButterKnife.unbind(this);
    }

    public void openFilterDropdown() {
        filterSpinner.performClick();
    }

    void onFooterClicked() {
        showFullMap();
    }

    /**
     * Builds one map coordinate per listing, walking the sections in order. Each coordinate
     * carries new IndexPath(listing index, section index); for example, the third listing of the
     * second section gets IndexPath(2, 1), which onListingSelected reads back the same way.
     * Nothing happens when no listings are grouped.
     */
    public void showFullMap() {
        if (listingSections == null || listingSections.isEmpty()) {
            return;
        }

        analyticsManager.logEvent("Viewed entire map");
        analyticsManager.trackScreen("AllListingsMapScreen");

        List<MapCoordinate> coordinates = new ArrayList<MapCoordinate>();
        for (int row = 0; row < listingSections.size(); row++) {
            ListingSection listingSection = listingSections.get(row);
            for (int section = 0; section < listingSection.size(); section++) {
                MapCoordinate coordinate = MapCoordinate.fromListing(listingSection.getListing(section),
                        getResources(),
                        new IndexPath(section, row),
                        0x969696,
                        showFeesInfo);
                coordinates.add(coordinate);
            }
        }

        showFullscreenMap(coordinates);
    }

    /**
     * Shows a banner counting down to the sales cutoff, updated every second, once less than
     * 10 minutes are left or the event has started. Otherwise the countdown banner is dismissed.
     */
    public void startCutoffCountdown() {
        if (event == null) return;

        // No countdown is shown when the start time is unknown or sales have already closed.
        if (event.isDatetimeTbd() || event.isSalesClosed()) {
            return;
        }

        Interval interval;
        try {
            // Joda rejects an interval that ends before it starts. That happens when the device
            // clock is already past the cutoff; the case is logged and no banner is shown.
            interval = new Interval(DateTime.now(), new DateTime(event.getSalesCutoffTime()));
        } catch (IllegalArgumentException e) {
            Crashlytics.log("Current time > event cutoff time. Device date/time: " + DateTime.now() + "Event: " +
                    event.getEventId());
            return;
        }

        // The earlier timer is cancelled so a restart does not leave two timers posting banners.
        if (cutoffCountdown != null) {
            cutoffCountdown.cancel();
            cutoffCountdown = null;
        }

        if (Minutes.minutesIn(interval).isLessThan(Minutes.minutes(10)) || event.hasStarted()) {
            // Ticks every second until the cutoff. onFinish loads the following event as a
            // post-purchase load, which shows the expiring alert and the next-event banner, or the
            // season-ended alert when there is no next event.
            cutoffCountdown = new CountDownTimer(interval.toDurationMillis(), 1000) { // 1000ms intervals
                @Override
                public void onTick(long millisUntilFinished) {
                    // Stops itself once the views are unbound or the fragment is hidden. Otherwise
                    // it would keep reading resources of a fragment that is no longer shown.
                    if (tabHeader == null || !isVisible()) {
                        // this screen is not alive anymore
                        cancel();
                        return;
                    }

                    DateTime cutoffTime = new DateTime(event.getSalesCutoffTime());
                    if (event.isSalesClosed()) return;

                    Interval intervalToCutoff;
                    try {
                        intervalToCutoff = new Interval(DateTime.now(), cutoffTime);
                    } catch (IllegalArgumentException e) {
                        Crashlytics.log("Current time > event cutoff time. Device date/time: " + DateTime.now() +
                                "Event: " + event.getEventId());
                        return;
                    }

                    // The message begins with the event-started text once the event has begun and
                    // then gives the remaining time in the unit chosen by getBannerType. Truncated
                    // fields are rounded up by adding one. For example, 2 h 14 min 30 s left gives
                    // HOUR_MIN with 2 hours and 15 minutes, and 4 min 10 s gives MINUTES with 5.
                    BannerType bannerType = getBannerType(intervalToCutoff);
                    String countdownMessage = event.hasStarted() ? eventStartedText : "";
                    switch (bannerType) {
                        case HOURS:
                            // For example, 1 h 59 min 20 s left is classed as HOURS and shows 1 +
                            // 1 = 2 hours.
                            int hoursToCutoff = intervalToCutoff.toPeriod().getHours() + 1;
                            countdownMessage += getResources().getQuantityString(R.plurals.banner_hours_until_sales_cutoff,
                                    hoursToCutoff, hoursToCutoff);
                            break;
                        case HOUR_MIN:
                            int totalHoursToCutoff = intervalToCutoff.toPeriod().getHours();
                            int totalMinutesToCutoff = intervalToCutoff.toPeriod().minusHours(totalHoursToCutoff).getMinutes() + 1;
                            countdownMessage += getString(R.string.banner_hour_min_until_sales_cutoff, totalHoursToCutoff, totalMinutesToCutoff);
                            break;
                        case MINUTES:
                            int minutesToCutoff = Minutes.minutesIn(intervalToCutoff).getMinutes() + 1;
                            countdownMessage += getString(R.string.banner_minutes_until_sales_cutoff, minutesToCutoff);
                            break;
                        case SECONDS:
                            // Seconds are not rounded up, so 42.7 s left shows 42.
                            int secondsToCutoff = Seconds.secondsIn(intervalToCutoff).getSeconds();
                            countdownMessage += getResources().getQuantityString(R.plurals.banner_seconds_until_sales_cutoff,
                                    secondsToCutoff, secondsToCutoff);
                            break;
                        case NONE:
                            return;
                    }
                    // Countdown banners cannot be dismissed by the user. They carry the countdown
                    // request code that dismissBanner targets.
                    ShowBannerEvent.Builder builder = new ShowBannerEvent.Builder(countdownMessage, BannerView.Priority.MEDIUM);
                    builder.setResourceId(R.drawable.banner_clock)
                            .setDismissible(false)
                            .setRequestCode(SHOW_COUNTDOWN_BANNER_REQUEST_CODE);
                    eventBus.post(builder.build());
                }

                @Override
                public void onFinish() {
                    loadEvent(event, true);
                }
            };

            cutoffCountdown.start();
        } else {
            dismissBanner(SHOW_COUNTDOWN_BANNER_REQUEST_CODE);
        }
    }

    /**
     * Picks the unit from the whole minutes left. Fifty-nine minutes or more means hours: HOURS
     * when the rounded-up minutes past the hour reach exactly 60, HOUR_MIN otherwise. Under one
     * minute gives SECONDS, and 1 to 58 minutes give MINUTES. For example, 59 min 30 s rounds to
     * 60 minutes and returns HOURS, while 1 h 30 min gives 31 minutes past the hour and returns
     * HOUR_MIN.
     */
    BannerType getBannerType(Interval interval) {
        if (Minutes.minutesIn(interval).isGreaterThan(Minutes.minutes(58))) {
            int totalHoursToCutoff = interval.toPeriod().getHours();
            int totalMinutesToCutoff = interval.toPeriod().minusHours(totalHoursToCutoff).getMinutes() + 1;
            if (totalMinutesToCutoff == 60) {
                return BannerType.HOURS;
            } else {
                return BannerType.HOUR_MIN;
            }
        } else if (Minutes.minutesIn(interval).isLessThan(Minutes.ONE)) {
            return BannerType.SECONDS;
        } else if (Minutes.minutesIn(interval).isLessThan(Minutes.minutes(59))) {
            return BannerType.MINUTES;
        } else {
            return BannerType.NONE;
        }
    }

    enum BannerType {
        HOURS,
        HOUR_MIN,
        MINUTES,
        SECONDS,
        NONE
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts until onStop, so @Subscribe handlers such as onNetworkError run only
        // while the fragment is started.
        eventBus.register(this);

        ((HomeActivity) getActivity()).onListingsStarted();
        quantity = userState.getQuantity();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume starts a fresh server refresh and re-evaluates the credit banner.
        refreshListings();

        showCreditBanner();

        analyticsManager.trackEvent("Viewed listings")
                .addProperty("all-in pricing", userState.isAllInPricing())
                .send();

        // Clicks on a team event are observed on the main thread because selectEvent changes view
        // visibility. The subscription is added to the base fragment's subscription container.
        subscriptions.add(teamEventsView.getEventClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Event>() {
                    @Override
                    public void call(Event eventToSelect) {
                        selectEvent(eventToSelect);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onMoreEventsError(throwable);
                    }
                }));

        if (user.isLoggedIn()) {
            // Cards are refreshed only for a logged-in user, and the outcome is only logged.
            subscriptions.add(purchaseStore.refreshCards().subscribe(new Action1<List<?>>() {
                @Override
                public void call(List<?> cards) {
                    onCardsRefreshed(cards);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    onCardsRefreshError(throwable);
                }
            }));
        }
    }

    private static void onMoreEventsError(Throwable throwable) {
        Log.warn(TAG, "More events subscription error", throwable);
    }

    private static void onCardsRefreshed(List<?> cards) {
        Log.debug(TAG, "Refreshed cards");
    }

    private static void onCardsRefreshError(Throwable throwable) {
        // Requires every error from the card refresh to be a GTError. Code 1 is logged as "no
        // cards".
        GTError error = (GTError) throwable;
        if (error.code == 1) {
            Log.info(TAG, "No cards found");
        } else {
            Log.debug(TAG, String.format("Refreshing cards failed. Error code: %d, Message: %s",
                    error.code, error.getMessage()));
        }
    }

    @Override
    public void onPause() {
        // Dismisses banners with the -2000 request code, which also cancels the countdown timer.
        dismissBanner(-2000);
        // Clearing the field makes the next refreshCurrentEvent treat UserState's event as
        // changed.
        event = null;
        super.onPause();
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public View createActionBarView(LayoutInflater inflater) {
        // One EnabledActionBarView is reused for the fragment's lifetime, so the callback and
        // ticket info set on it carry over between calls.
        if (actionBarView == null) {
            actionBarView = new EnabledActionBarView(getActivity());
        }

        return actionBarView;
    }

    final void popBackStackSafely() {
        // popBackStackImmediate must run on the main thread, so a call from another thread
        // re-posts itself there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    popBackStackSafely();
                }
            });
        } else {
            // The shared flag is raised around the pop so other code can tell a programmatic pop
            // is running. An IllegalStateException, which the framework throws once state has been
            // saved, is only logged, and the flag still returns to false.
            Utils.isPoppingBackStack = true;
            try {
                fragmentManager.popBackStackImmediate();
            } catch (IllegalStateException e) {
                Log.warn(TAG, "Couldn't pop back stack properly!", e);
            }
            Utils.isPoppingBackStack = false;
        }
    }

    /**
     * Announces which day the given upcoming event goes on sale for, as a dismissible banner whose
     * click marks banners as closed. No banner is shown for events that have started or whose
     * start the device clock has already passed.
     */
    private void showNextEventBanner(Event currentEvent) {
        Preconditions.checkNotNull(currentEvent);

        if (currentEvent.hasStarted()) {
            return;
        }

        Interval interval;
        try {
            interval = new Interval(DateTime.now(), new DateTime(currentEvent.getDatetimeLocal()));
        } catch (IllegalArgumentException e) {
            Crashlytics.log("Current time > next event's start time. Device date/time: " + DateTime.now() +
                    "Event: " + currentEvent.getEventId());

            // return if crashlytics logged an exception
            return;
        }

        Resources res = tabHeader.getContext().getResources();
        CharSequence bannerMessage = "";
        // More than seven whole days away: the banner shows the short date in the device locale.
        if (Days.daysIn(interval).isGreaterThan(Days.SEVEN)) {
            // if the next event is more than a week away, just display the date
            bannerMessage = res.getString(R.string.banner_now_selling_tickets_for_far_future,
                    DateTimeFormat.shortDate().withLocale(res.getConfiguration().locale).print(interval.getEnd()));
        } else if (interval.getStart().getDayOfWeek() > interval.getEnd().getDayOfWeek() &&
                Days.daysIn(interval).isGreaterThan(Days.FOUR)) {
            // If next day is from the following week...
            bannerMessage = res.getString(R.string.banner_now_selling_tickets_for_next,
                    res.getStringArray(R.array.days_of_week_possessive)[interval.getEnd().getDayOfWeek()]);
        } else {
            // The array is indexed by Joda's day of week, 1 for Monday to 7 for Sunday, so
            // days_of_week_possessive needs an entry at index 7.
            bannerMessage = res.getString(R.string.banner_now_selling_tickets_for,
                    res.getStringArray(R.array.days_of_week_possessive)[interval.getEnd().getDayOfWeek()]);
        }

        ShowBannerEvent.Builder builder = new ShowBannerEvent.Builder(bannerMessage.toString(), BannerView.Priority.MEDIUM);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markBannerClosed(view);
            }
        };
        builder.setResourceId(R.drawable.banner_clock)
                .setDismissible(true)
                .setRequestCode(SHOW_NEXT_EVENT_BANNER_REQUEST_CODE)
                .setClickListener(clickListener);

        eventBus.post(builder.build());
    }

    /**
     * Only sets the in-memory flag. Unlike onCreditBannerClosed, nothing goes to preferences, so
     * the effect ends with this fragment instance.
     */
    private void markBannerClosed(View view) {
        bannerClosed = true;
    }

    /**
     * With no current event the generic message is used; otherwise the message names the event's
     * home team. Dismissing the alert opens the event selector. The alert is queued only while the
     * fragment is visible, so off screen it is built and dropped.
     */
    private void showSeasonEndedAlert() {
        String message = event == null ? seasonEndedMessage : getString(R.string.season_ended_home_team_dialog_message,
                event.getHomeTeam().getShortName());
        AlertFragment alert = AlertFragment.create(seasonEndedTitle,
                message,
                new AlertFragment.Callback() {
                    @Override
                    public void onButtonClick(AlertFragment dialogFragment, int which, String label) {
                        dialogFragment.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onDismiss2(AlertFragment dialogFragment, DialogInterface dialog) {
                        showEventSelector();
                    }
                }
        );

        alert.addButton(okLabel);
        if (isVisible()) {
            alertScheduler.enqueueWithTag(alert, "season_ended_window_alert");
        }
    }

    /**
     * Requires a view, an event in UserState and an argument event that has a home team or a
     * non-empty headline. The "tonight" or "today" wording follows UserState's event, while the
     * team named comes from the argument. Returns true whenever these checks pass, even when the
     * alert is not queued because the fragment is not resumed.
     */
    boolean showExpiringAlert(Event event) {
        View rootView = getView();

        if ((rootView != null) && (userState.getEvent() != null) && (event != null)
                && (event.getHomeTeam() != null || !TextUtils.isEmpty(event.getHeadline()))) {
            String title = timeExpiringTitle;

            // Use headline where hometeam is null.
            String team = (event.getHomeTeam() == null) ? event.getHeadline() : event.getHomeTeam().getShortName();
            String message;

            if (userState.getEvent().isEveningStart()) {
                message = getString(R.string.time_expiring_tonight_dialog_message, team);
            } else {
                message = getString(R.string.time_expiring_today_dialog_message, team);
            }

            AlertFragment alert = AlertFragment.create(title,
                    message,
                    new AlertFragment.Callback() {
                        @Override
                        public void onButtonClick(AlertFragment dialogFragment, int which, String label) {
                            dialogFragment.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onDismiss2(AlertFragment dialogFragment, DialogInterface dialog) {}
                    }
            );

            alert.addButton(gotItLabel);
            if (this.isResumed()) {
                alertScheduler.enqueueWithTag(alert, "expiring_purchase_window_alert");
            }
            return true;
        }
        return false;
    }

    /**
     * Opens an empty full-screen container first and hands it the map fragment only in the
     * container's animation-end action, through setMapFragment. The map image comes from the event
     * field, so an event must be loaded.
     */
    private void showFullscreenMap(List<MapCoordinate> coordinates) {
        if (!this.isResumed()) {
            Log.debug(TAG, "Fragment is not visible. Returning from displayFullscreenMap.");
            return;
        }

        final MapFragment fragment = MapFragment.newInstance(event.getMapImagePath());
        fragment.indexPathListener = new Action1<IndexPath>() {

            // The map may report the same tap more than once. Only the first IndexPath is acted
            // on, because each selection pops the back stack and opens a detail screen.
            private volatile boolean handled = false;

            @Override
            public void call(IndexPath indexPath) {

                if (!handled) {
                    handled = true;
                    // sometimes we get multiple calls here so we set handled on the first call
                    onListingSelected(indexPath);
                }
            }

        };

        fragment.setCoordinates(coordinates);
        fragment.hasHighResTiles = true;

        fullscreenMapFragment = new MapFragmentFullscreen();
        fullscreenMapFragment.animate = false;
        fullscreenMapFragment.setHeaderVisible(false);
        fullscreenMapFragment.setAnimationEndAction(new Action0() {
            @Override
            public void call() {
                setMapFragment(fragment);
            }
        });

        // The four animations cover enter, exit, pop-enter and pop-exit. The transaction is added
        // to the back stack so that back returns to the listings.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.pull_up_in, R.anim.pull_up_out, R.anim.pull_down_in, R.anim.pull_down_out)
                .replace(R.id.container, fullscreenMapFragment, MapFragmentFullscreen.class.getSimpleName())
                .addToBackStack(MapFragmentFullscreen.class.getSimpleName())
                .commit();
    }

    private void setMapFragment(MapFragment fragment) {
        if (fullscreenMapFragment != null) {
            fullscreenMapFragment.setMapFragment(fragment);
        }
    }

    /**
     * Reads the listing before popping the map off the back stack, and only then opens the
     * listing's detail.
     */
    private void onListingSelected(IndexPath indexPath) {
        Listing listing = listingSections.get(indexPath.row).getListing(indexPath.section);
        popBackStackSafely();
        navigateToListingDetail(indexPath, listing);
    }

    /**
     * Serves listingSections to the list view. getSectionCount accepts a null list, but
     * getRowCount and getRowItem expect a non-null list whose indexes are in range.
     */
    public AvailableTicketsListAdapter adapter = new AvailableTicketsListAdapter() {

        @Override
        public Object getRowItem(IndexPath indexPath) {
            return listingSections.get(indexPath.row).getListing(indexPath.section);
        }

        @Override
        public int getSectionCount() {
            return listingSections != null ? listingSections.size() : 0;
        }

        @Override
        public int getRowCount(int section) {
            // Returns 0 when the list is empty or the section entry is null.
            return !(listingSections.isEmpty()) && (listingSections.get(section) != null) ? listingSections.get(section).size() : 0;
        }

        @Override
        public View getRowView(IndexPath indexPath, View convertView, ViewGroup parent) {
            // Reuses the recycled row view when one is passed in. The row is bound only when every
            // level of the lookup is present; otherwise the view is returned as it is.
            ListingView item = (ListingView) convertView;
            if (item == null) {
                item = new ListingView(getActivity());
            }

            // Guard from trying to access arrays and objects that are created asynchronously
            if (listingsView != null && listingSections != null && !listingSections.isEmpty() &&
                    !listingSections.get(indexPath.row).isEmpty() &&
                    listingSections.get(indexPath.row).getListing(indexPath.section) != null) {

                Listing listing = listingSections.get(indexPath.row).getListing(indexPath.section);
                item.setShowFeesInfo(showFeesInfo);
                item.bind(listing, indexPath, itemCallback, listingsView.getItemViewCallback());
            }

            return item;
        }

        @Override
        public View getSectionView(final int i, View convertView, ViewGroup parent) {
            TicketSectionView sectionView = (TicketSectionView) convertView;
            if (sectionView == null) {
                sectionView = new TicketSectionView(getActivity());
            }

            // Guard from trying to access arrays and objects that are created asynchronously
            if (listingSections != null && !listingSections.isEmpty()) {
                // Only the section filter shows section data; other filters collapse the header
                if (filterIndexOf(userState.getSortFilter()) == 2 && listingSections.get(i) != null && listingSections.get(i).size() > 0) {
                    ListingSection listingSection = listingSections.get(i);
                    sectionView.setSectionData(listingSection.getListing(0));
                } else {
                    sectionView.collapse();
                }
            }

            return sectionView;
        }
    };

    /**
     * Posts a low-priority, dismissible banner with the credit count when shouldShowCreditBanner
     * allows it right now. loadListings calls this as well, so one screen can post the banner more
     * than once.
     */
    private void showCreditBanner() {
        int availableCredits = creditsStore.getAvailableCredits();
        DateTime dateTime = DateTime.now();
        if (shouldShowCreditBanner(availableCredits, dateTime)) {
            String message = getString(R.string.banner_available_credit, availableCredits);
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCreditBannerClosed(view);
                }
            };
            ShowBannerEvent event = new ShowBannerEvent.Builder(message, BannerView.Priority.LOW)
                    .setDismissible(true)
                    .setRequestCode(SHOW_CREDIT_BANNER_REQUEST_CODE)
                    .setClickListener(clickListener)
                    .build();

            eventBus.post(event);
        }
    }

    private void onCreditBannerClosed(View view) {
        // Counts closes and stores the close time under the two keys that shouldShowCreditBanner
        // reads. apply writes to disk asynchronously.
        int closedCount = creditsPrefs.getInt("ClosedBannerCount", 0);
        bannerClosed = true;
        creditsPrefs.edit().putInt("ClosedBannerCount", closedCount + 1)
                .putLong("LastClosedBanner", DateTime.now().getMillis())
                .apply();
    }

    /**
     * Inverse of filterIndexOf for positions 0 and 1. Every other position maps to "section".
     */
    private String filterNameAt(int index) {
        switch (index) {
            case 0:
                return "discount";
            case 1:
                return "price";
            default:
                return "section";
        }
    }

    /**
     * Unknown names return 2. The spinner then shows the section filter, while loadListings sorts
     * such a value by price.
     */
    private int filterIndexOf(String name) {
        switch (name) {
            case "discount":
                return 0;
            case "price":
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Handles a tab tap. Position 0 or 1 selects that upcoming event of the home team and reloads;
     * any other position replaces the listings with the full team events view. Tapping the current
     * tab again does nothing, except at position 2, which always reopens the events view. The
     * third tab's label is reset to pick-date first.
     */
    private void selectFilter(int position) {
        if (sortMode != position || position == 2) {
            sortMode = position;
            userState.setSelectedTab(position);
            quantity = userState.getQuantity();
            updateSectionTab(pickDateTabLabel);

            switch (position) {
                case 0:
                case 1:
                    List<Event> events = dataStore.getEvents(userState.getHomeTeam());
                    // For example, tab 1 needs at least two events. With only one, the tab index
                    // is already stored, but no event is set and the views stay as they were.
                    if (events.size() >= position + 1) {
                        Event selectedEvent = events.get(position);
                        userState.setEvent(selectedEvent);

                        filterLayout.setVisibility(View.VISIBLE);
                        teamEventsView.setVisibility(View.GONE);
                        footerButton.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setEnabled(true);

                        refreshListings();
                    }
                    break;
                // Show all events
                default:
                    swipeRefreshLayout.setEnabled(false);
                    footerButton.setVisibility(View.GONE);
                    filterLayout.setVisibility(View.GONE);
                    listingsView.setVisibility(View.GONE);
                    emptyViewContainer.setVisibility(View.GONE);
                    teamEventsView.setHomeTeam(userState.getHomeTeam(), false);
                    teamEventsView.setTag(TeamEventsView.class.getSimpleName());
                    teamEventsView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void updateSectionTab(String label) {
        // Replaces only the third label, and only when three labels exist and the new one differs.
        // The header then receives the updated list.
        if (tabLabels.size() > 2 && !tabLabels.get(2).equals(label)) {
            tabLabels.remove(2);
            tabLabels.add(2, label);
            tabHeader.setTabTitles(tabLabels);
        }
    }

    /**
     * Restores the listings layout that the team events view hid. For a non-null event, it stores
     * the event, works out its tab slot and refreshes.
     */
    private void selectEvent(Event event) {
        if (getView() == null ) {
            // This view may no longer exist by the time this method is called
            return;
        }

        filterLayout.setVisibility(View.VISIBLE);
        teamEventsView.setVisibility(View.GONE);
        footerButton.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setEnabled(true);

        if (event != null) {
            userState.setEvent(event);
            analyticsManager.trackEventSelected(event);
            // getEventSlot empties tabLabels, so updateEventTabs below rebuilds all of them. For
            // slot 2 that puts this event's label on the third tab when the event is one of the
            // team's events.
            int slot = getEventSlot(event);
            if (slot == 2) {
                updateSectionTab(formatEventLabel(event));
            }
            userState.setSelectedTab(slot);
            updateEventTabs();
            refreshListings();
        }
    }

    /**
     * Returns 0 or 1 when the event equals the first or second upcoming event, and 2 otherwise,
     * storing the result in sortMode. A null or empty event list returns 0 and leaves sortMode
     * unchanged. Every call also clears tabLabels.
     */
    private int getEventSlot(Event event) {
        List<Event> events = dataStore.getEvents(userState.getHomeTeam());

        tabLabels.clear();

        // Case check to make sure an empty events list doesn't crash app.
        if(events == null || events.isEmpty()) {
            return 0;
        }

        if (events.size() > 0 && event.equals(events.get(0))) {
            sortMode = 0;

        } else if (events.size() > 1 && event.equals(events.get(1))) {
            sortMode = 1;

        } else {
            sortMode = 2;
        }
        return sortMode;
    }

    /**
     * Shows the progress bar in place of the list unless a pull-to-refresh spinner is already
     * showing. It then empties listingSections and branches on UserState: with no event it opens
     * the selector, with sales closed it moves to the next event, and otherwise it requests the
     * event's listings with the Apptimize variants attached.
     */
    final void refreshListings() {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            showListings();
            progressBar.setColor(teamColors.getPrimaryColor());
            progressBar.setVisibility(View.VISIBLE);
            listingsView.setVisibility(View.GONE);
        }
        Log.debug(TAG, "Start refresh called");

        // Controls are set enabled for the duration of the load; onListingsLoaded and
        // onNetworkError set them disabled again.
        if(actionBarView != null) {
            actionBarView.setControlsEnabled(true);
        }

        // With the list empty, the adapter shows no rows until onListingsLoaded regroups the new
        // listings.
        listingSections = new ArrayList<>();
        if (userState.hasEvent()) {
            Event event = userState.getEvent();
            // Check to make sure event is still open for sales
            if(event.isSalesClosed()) {
                loadEvent(event, true);

            // Get listings from the event if sales are still open.
            } else {
                String eventId = userState.getEvent().getEventId();
                // Results are handled on the main thread because onListingsLoaded and
                // onListingsError touch views.
                subscriptions.add(cloudStore.getListings(eventId, JSONObjects.toMap(listingVariants))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Listing>>() {
                        @Override
                        public void call(List<Listing> listings) {
                            onListingsLoaded(listings);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            AvailableTicketsFragment.this.onListingsError(throwable);
                        }
                    }));

                analyticsManager.trackListingsRequested(userState.getEvent());
            }
        } else {
            showEventSelector();
        }
    }

    private void refreshCurrentEvent() {
        // Adopts UserState's event when it differs from the on-screen event by reference, or when
        // loadEvent left a load pending.
        if (getView() != null && userState.hasEvent() &&
                (event != userState.getEvent() || eventLoadPending)) {
            eventLoadPending = false;

            // get event name and date
            event = userState.getEvent();

            // Set the event for the customer engagement statistics.
            customerStatsHandler.recordEvent(event.getEventId());

            // Raises the flag only when the team id changed and the flag was down.
            // onListingsLoaded consumes the flag before calling this method, so a change detected
            // here is announced on the following load.
            if(homeTeam != null && !event.getHomeTeam().getTeamId().equals(homeTeam.getTeamId())
                    && !homeTeamChanged) {
                homeTeamChanged = true;
            }
            homeTeam = event.getHomeTeam();

            // Recomputes the slot, which clears tabLabels, so updateEventTabs rebuilds the labels
            // for this event.
            userState.setSelectedTab(getEventSlot(event));
            updateEventTabs();
            swipeRefreshLayout.setColorSchemeColors(teamColors.getRefreshColors());
            adapter.notifyDataSetChanged();
            listingsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the loaded listings and updates the tabs.
     *
     * @param listings List of listings
     */
    private void onListingsLoaded(List<Listing> listings) {
        // Store listings
        dataStore.storeListings(listings);
        // Posted before the view check, so the bus hears about a team change even when the view is
        // already gone.
        if (homeTeamChanged) {
            homeTeamChanged = false;
            eventBus.post(new HomeTeamChangedEvent());
        }

        if (this.getView() == null) {
            return;
        }

        // Must run before loadListings so that UserState's event, the tabs and the event field are
        // current when the listings are grouped.
        refreshCurrentEvent();

        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);

        // loadListings normally returns true after its full grouping path, and false when it
        // returned early.
        if(loadListings()) {
            actionBarView.setControlsEnabled(false);
        }

        updateActionBar();
    }

    /**
     * Builds tab labels only while tabLabels is empty, from the team's upcoming events. One event
     * gives one tab and selects it. Two give two tabs and move a slot-2 selection back to 0. Three
     * or more give the first two plus a third tab, which shows UserState's event if it is among
     * the team's events and pick-date otherwise. For example, with four events and the fourth
     * selected, the labels are the first, second and fourth events.
     */
    private void updateEventTabs() {
        List<Event> events = dataStore.getEvents(userState.getHomeTeam());
        sortMode = userState.getSelectedTab();

        if (tabLabels.isEmpty() && events != null && !events.isEmpty()) {
            switch (events.size()) {
                case 1:
                    tabLabels.add(formatEventLabel(events.get(0)));
                    userState.setSelectedTab(0);
                    break;
                case 2:
                    tabLabels.add(formatEventLabel(events.get(0)));
                    tabLabels.add(formatEventLabel(events.get(1)));
                    if (sortMode == 2) {
                        userState.setSelectedTab(0);
                    }
                    break;
                default:
                    // Add next two events
                    tabLabels.add(formatEventLabel(events.get(0)));
                    tabLabels.add(formatEventLabel(events.get(1)));

                    if (sortMode == 2) {
                        if (events.contains(userState.getEvent())) {
                            tabLabels.add(formatEventLabel(userState.getEvent()));
                        } else {
                            // The selected event is not one of the team's events, so the selection
                            // falls back to the first tab.
                            userState.setSelectedTab(0);
                            tabLabels.add(pickDateTabLabel);
                        }
                    } else {
                        tabLabels.add(pickDateTabLabel);
                    }
                    break;
            }
        }

        // Re-read because the branches above may have changed the stored tab.
        sortMode = userState.getSelectedTab();
        if (tabHeader != null) {
            tabHeader.setTabTitles(tabLabels);
        }
    }

    private String formatEventLabel(Event event) {
        // Gives the headline and the formatted date on two lines, or null for a null event.
        return event == null ? null : String.format("%s\n%s", event.getHeadline(),
                Dates.formatEventDate(event.getDatetimeLocal(), event.isDatetimeTbd()));
    }

    @Subscribe
    public void onNetworkError(NetworkErrorEvent event) {
        analyticsManager.trackError("Error on availview after getListings")
                .addProperty("Error", "Connection problems")
                .send();

        snackbarCallback.showMessageWithAction(R.string.no_connection, R.string.retry,
                teamColors.getPrimaryColor(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRetryClicked(view);
                    }
                }
        );

        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        actionBarView.setControlsEnabled(false);
    }

    private void onRetryClicked(View view) {
        refreshListings();
    }

    /**
     * Groups the current event's stored listings by the chosen filter and shows them, or the empty
     * state. It returns false at once, clearing the flag, when the activity is gone or a load is
     * already running. It also returns false when the metro, event or home team is missing, after
     * opening the event selector or fetching metros.
     */
    final boolean loadListings() {
        if (getActivity() == null || refreshInProgress.getAndSet(true)) {
            // This activity may no longer exist by the time we get to this point
            Log.debug(TAG, "activity is null");
            if (listingsView != null) {
                listingsView.setVisibility(View.VISIBLE);
            }
            refreshInProgress.set(false);
            return false;

        } else if (userState.hasMetro() && userState.hasEvent() && userState.hasHomeTeam()) {
            // A null event is only logged; grouping then proceeds with that null.
            event = userState.getEvent();
            if (event != null) {
                homeTeam = event.getHomeTeam();
                notificationSubscriber.recordTeamInteraction(homeTeam);
                showCreditBanner();
            } else {
                Log.warn(TAG, "No event!", new IllegalStateException("Event was null"));
            }

            analyticsManager.logEvent("Refreshed listings");

            listingSections = new ArrayList<ListingSection>();
            String sortName = userState.getSortFilter();
            listingsView.setVisibility(View.VISIBLE);
            eventBus.post(new UpdateBannerColorEvent());

            // The quantity reaches the data store as text; for example, 2 becomes "2".
            String number = String.valueOf(quantity);
            switch (sortName) {
                case "price":
                    listingSections = dataStore.getListingsByPrice(event, number);
                    break;
                case "discount":
                    listingSections = dataStore.getListingsByDiscount(event, number);
                    break;
                case "section":
                    listingSections = dataStore.getListingsBySection(event, number);
                    break;
                default:
                    Log.warn(TAG, "No sort filter found, using price");
                    listingSections = dataStore.getListingsByPrice(event, number);
                    break;
            }

            listingsView.setAdapter(adapter);

            if (tabHeader != null) {
                tabHeader.setVisibility(View.VISIBLE);
            }

            if (footerButton != null) {
                footerButton.setVisibility(View.VISIBLE);
            }

            adapter.notifyDataSetChanged();
            // Only want to call show listings if there are actually listings to show
            int numberOfListings = 0;
            if (listingSections != null) {
                for (ListingSection listingSection : listingSections) {
                    numberOfListings += listingSection.size();
                }
            }

            // No listings for the chosen quantity splits two ways. An event with no listings at
            // all gets the empty view, and its countdown banner is removed. An event with listings
            // for other quantities gets the going-fast alert instead.
            if (numberOfListings == 0) {
                // no listings at all for this event
                if (dataStore.getListings(event).isEmpty()) {
                    Log.debug(TAG, "No listings to show, showing empty view.");
                    showNoListings();
                    dismissBanner(SHOW_COUNTDOWN_BANNER_REQUEST_CODE);
                } else {
                    // the event has listings, but none for the selected number of tickets
                    showGoingFastAlert();
                }
            } else {
                showListings();
                startCutoffCountdown();
            }

            // Clears the flag and returns the value it held, which is true unless something called
            // above has already cleared it.
            return refreshInProgress.getAndSet(false);
        } else {
            if (userState.hasMetro()) {
                showEventSelector();
            } else {
                fetchMetros();
            }

            return false;
        }
    }

    private void fetchMetros() {
        // Continues on the main thread in onMetrosLoaded or onMetrosError, since both may start
        // fragment transactions.
        subscriptions.add(cloudStore.getMetros()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Set<?>>() {
                @Override
                public void call(Set<?> metros) {
                     onMetrosLoaded(metros);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    onMetrosError(throwable);
                }
            }));
    }

    /**
     * Decides from UserState after the fetch. A metro without an event opens the event selector. A
     * metro with an event clears the flag and regroups listings. No metro opens the location
     * selector.
     */
    private void onMetrosLoaded(Set<?> metros) {
        Log.debug(TAG, "metros fetched");
        // it is possible that event(s) expired then we need to show the event selector
        if (userState.hasMetro() && !userState.hasEvent()) {
            showEventSelector();
        } else if (userState.hasMetro() && userState.hasEvent()) {
            refreshInProgress.set(false);

            loadListings();
        } else {
            navigateToLocationSelector();
        }
    }

    private void onMetrosError(Throwable throwable) {
        Log.warn(TAG, "Error while fetching metros", throwable);
        // navigate to the location selector if we can't fetch the metros
        navigateToLocationSelector();

    }

    /**
     * If the alert was already seen for this event, it goes straight to all quantities: quantity
     * becomes 0 and the listings are refreshed. Otherwise the alert is queued; its button resets
     * the action bar's ticket number to 0 and records the alert as seen, but does not change
     * quantity here.
     */
    private void showGoingFastAlert() {
        if (userState.hasSeenGoingFastAlert(event.getEventId())) {
            // Already seen the alert before for this event, don't shown again
            quantity = 0;
            trackQuantityChange(quantity);
        } else {
            AlertFragment alert = AlertFragment.create(getString(R.string.availabletickets_going_fast),
                    getString(R.string.availabletickets_show_all_tickets),
                    new AlertFragment.Callback() {
                        @Override
                        public void onButtonClick(AlertFragment dialogFragment, int which, String label) {
                            actionBarView.resetTicketNumber(0);
                            dialogFragment.dismissAllowingStateLoss();
                            if (event != null) {
                                userState.setSeenGoingFastAlert(event.getEventId());
                            }
                        }

                        @Override
                        public void onDismiss2(AlertFragment dialogFragment, DialogInterface dialog) {}
                    }
            );

            alert.setIconResource(R.drawable.ic_tickets_48);
            alert.addButton(getString(R.string.dialog_ok));

            alertScheduler.enqueueWithTag(alert, "all_tickets_alert");
        }
    }

    private void navigateToLocationSelector() {
        // Runs only while resumed, since committing a transaction later could fail. The back-stack
        // entry has no name.
        if (!this.isResumed()) {
            Log.debug(TAG, "Fragment is not visible. Returning from navigateToLocationSelector");
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tag = LocationSelectorFragment.class.getSimpleName();

        transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out);
        transaction.replace(R.id.container, new LocationSelectorFragment(), tag)
                .addToBackStack(null);
        transaction.commit();
        // No listings will be grouped on this screen, so the in-progress flag is cleared.
        refreshInProgress.set(false);
    }

    /**
     * The tools preference always_show_credit_banner returns true before any other check.
     * Otherwise credits must be positive, the day must be Sunday, Tuesday or Thursday, and no
     * banner may have been closed in this fragment. The banner then shows when it was closed fewer
     * than three times and more than a week ago, or more than three weeks ago at any count. For
     * example, four closes ten days ago give false, and two closes ten days ago give true.
     */
    boolean shouldShowCreditBanner(int availableCredit, DateTime dateTime) {
        final List<Integer> validBannerDays = Arrays.asList(7, 2, 4); // Sunday, Tuesday, Thursday
        boolean isValidBannerDay = validBannerDays.contains(dateTime.getDayOfWeek());
        if (toolsPrefs.getBoolean("always_show_credit_banner", false)) {
            return true;
        }
        if (availableCredit <= 0 || !isValidBannerDay || bannerClosed) {
            return false;
        }

        int closedCount = creditsPrefs.getInt("ClosedBannerCount", 0);
        // With no close recorded, the last-close time is 0, so both time checks pass.
        long lastClosed = creditsPrefs.getLong("LastClosedBanner", 0);
        long weekInMillis = Weeks.weeks(1).toStandardDuration().getMillis();
        boolean isOneWeekAwayFromLastClosedTime = dateTime.getMillis() - weekInMillis > lastClosed;
        boolean isThreeWeeksAwayFromLastClosedTime = dateTime.getMillis() - (weekInMillis * 3) > lastClosed;
        boolean hasFiredLessThanThreeTimes = closedCount < 3;
        return (hasFiredLessThanThreeTimes && isOneWeekAwayFromLastClosedTime) || isThreeWeeksAwayFromLastClosedTime;
    }

    /**
     * Requires a home team in UserState. It hides every listings surface and shows the empty
     * container tinted with the team colors.
     */
    private void showNoListings() {
        // Without a next event for the home team the button offers a call instead
        if (dataStore.getNextEvent(event, userState.getHomeTeam().getTeamId()) == null) {
            noListingsMessage.setText(R.string.availabletickets_different_quantity_description);
            noListingsButton.setText(R.string.call_us);
            noListingsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCallClicked(view);
                }
            });
        } else {
            // Restores the layout's own texts captured in onViewCreated; the button then moves to
            // the next event.
            noListingsMessage.setText(noListingsDefaultMessage);
            noListingsButton.setText(noListingsDefaultButtonText);
            noListingsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNoListingsButtonClicked(view);
                }
            });
        }

        footerButton.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);

        noListingsButton.setBackgroundColor(teamColors.getPrimaryColor());
        listingsView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.GONE);
        teamEventsView.setVisibility(View.GONE);
        noTicketsImageView.setImageResource(R.drawable.ic_no_tickets);
        noTicketsImageView.setColorFilter(teamColors.getIconColor());
        emptyViewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showNoListings for the containers it hid, except teamEventsView, which is left as
     * it is.
     */
    private void showListings() {
        // this may cease to exist by the time this method is called
        if (getView() != null) {
            emptyViewContainer.setVisibility(View.GONE);
            filterLayout.setVisibility(View.VISIBLE);
            listingsView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            footerButton.setVisibility(View.VISIBLE);
        }
    }

    private void onCallClicked(View view) {
        // Shows an error snackbar when no app can handle the call intent.
        try {
            startActivity(dialer.createCallIntent());
        } catch (ActivityNotFoundException e) {
            snackbarCallback.showErrorMessage(R.string.device_cannot_call);
        }
    }

    private void onNoListingsButtonClicked(View view) {
        // Moves to the next event without the post-purchase alert or banner.
        loadEvent(event, false);
    }

    private void trackQuantityChange(int number) {
        // Every quantity change triggers a full server refresh, not just a regroup of the stored
        // listings.
        analyticsManager.trackEvent("Set quantity")
                .addProperty("Number", number)
                .send();
        refreshListings();
    }

    /**
     * True only when the third tab is selected and still shows pick-date, meaning no specific
     * later event is chosen. In that state the quantity callback does not reload.
     */
    final boolean isSectionTabDefault() {
        if (sortMode == 2 && !tabLabels.isEmpty() && tabLabels.size() >= 3) {
            return tabLabels.get(2).equals(pickDateTabLabel);
        }
        return false;
    }

    /**
     * Moves UserState to the next event of the same home team. Calls are ignored while a previous
     * load is pending. When a next event exists, it raises the pending flag (cleared by
     * refreshCurrentEvent), stores the event, shows the expiring alert and next-event banner if
     * isPostPurchase is set, applies the data store's copy through onEventLoaded, and refreshes.
     */
    private void loadEvent(Event event, boolean isPostPurchase) {
        if (eventLoadPending) {
            return;
        }

        Event eventToLoad = null;
        if (event == null) {
            String message = "Event is null. Probably, getting triggered from a wrong place or a race-condition.";
            Crashlytics.log(message);
        } else {
            String teamId = event.getHomeTeam().getTeamId();
            eventToLoad = dataStore.getNextEvent(event, teamId);

            // Guard against loading the same event again.
            if (eventToLoad != null && event.getEventId().equals(eventToLoad.getEventId())) {
                Log.wtf(TAG, "Hit the same-event race condition for event: " + eventToLoad.getEventId());
                eventToLoad = null;
            }

            if (eventToLoad != null && !TextUtils.isEmpty(eventToLoad.getEventId())) {
                eventLoadPending = true;
                userState.setEvent(eventToLoad);
                if (isPostPurchase) {
                    showExpiringAlert(eventToLoad);
                    showNextEventBanner(eventToLoad);
                }
                onEventLoaded(dataStore.getEvent(eventToLoad.getEventId()));
                refreshListings();
            } else {
                // No next event: the countdown banner goes away, and a post-purchase load reports
                // that the season has ended.
                dismissBanner(SHOW_COUNTDOWN_BANNER_REQUEST_CODE);
                if (isPostPurchase) {
                    showSeasonEndedAlert();
                }
            }
        }
    }

    /**
     * Requires a non-null event with a home team and a HomeActivity host. On the second or third
     * tab, the event is reselected through selectEvent so its slot and labels are recomputed. On
     * the first tab, only the labels are rebuilt.
     */
    private void onEventLoaded(Event event) {
        dismissBanner(SHOW_COUNTDOWN_BANNER_REQUEST_CODE);
        userState.setEvent(event);
        this.event = event;
        homeTeam = event.getHomeTeam();
        ((HomeActivity) getActivity()).onEventChanged();

        analyticsManager.trackScreen("ListingsScreen");
        analyticsManager.trackEvent("Viewed listings")
                .addProperty("all-in pricing", userState.isAllInPricing())
                .send();

        if (sortMode == 1 || sortMode == 2) {
            selectEvent(event);
        } else {
            updateEventTabs();
        }
    }

    private void dismissBanner(int bannerState) {
        // Every dismissal, whatever its request code, also cancels the countdown timer.
        eventBus.post(new DismissBannerEvent(bannerState));

        if (cutoffCountdown != null) {
            cutoffCountdown.cancel();
            cutoffCountdown = null;
        }
    }

    final void showEventSelector() {
        // Runs only while resumed. Without a metro it fetches metros first, and onMetrosLoaded
        // comes back here once a metro is set.
        if (!this.isResumed()) {
            Log.debug(TAG, "Fragment is not visible. Returning from eventSelector");
            return;
        }
        if (userState.hasMetro()) {
            analyticsManager.trackScreen("EventsDropDown");
            String tag = EventSelectorFragment.class.getSimpleName();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.pull_down_in, R.anim.pull_down_out);
            transaction.addToBackStack(tag).replace(R.id.container,
                    EventSelectorFragment.newInstance(userState.getMetro().getMetroName(), userState.getMetro().getCodeLong()), tag)
                    .commit();
            // No listings will be grouped on this screen, so the in-progress flag is cleared.
            refreshInProgress.set(false);
        } else {
            fetchMetros();
        }
    }

    private void navigateToListingDetail(IndexPath indexPath, Listing listing) {
        if (!this.isResumed()) {
            Log.debug(TAG, "Fragment is not visible. Returning from navigateToListingDetail");
            return;
        }

        // A null listing is looked up from the index path.
        if (listing == null) {
            listing = listingSections.get(indexPath.row).getListing(indexPath.section);
        }

        String tag = ListingDetailFragment.class.getSimpleName();
        // A detail screen already present in the manager is not added a second time.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            ListingDetailFragment fragment = new ListingDetailFragment();

            Bundle bundle = new Bundle();

            // The price display can be hidden using Bundle and Apptimize.
            bundle.putBoolean("showFeesInfo", showFeesInfo);
            bundle.putBoolean("showHiddenFees", showHiddenFees);
            fragment.setArguments(bundle);

            analyticsManager.trackEvent("Viewed a listing")
                    .addProperty("all-in pricing", userState.isAllInPricing())
                    .addListing(listing)
                    .send();

            fragment.setListing(listing);
            fragment.setIndexPath(indexPath);

            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .replace(R.id.container, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        }
    }

    private void onListingsError(Throwable throwable) {
        // Only hides the loading indicators. The list stays empty because refreshListings already
        // cleared listingSections.
        Log.error(TAG, "Listings error", throwable);
        if (getView() != null) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Row taps go straight to detail. Unlike map taps, they have no back-stack entry to pop first.
     */
    final ItemFragmentCallback itemCallback = new ItemFragmentCallback() {
        @Override
        public void onListingSelected(IndexPath indexPath, Listing listing) {
            navigateToListingDetail(indexPath, listing);
        }
    };

    private ActionBarCallback actionBarCallback = new ActionBarCallback() {
        @Override
        public void onTeamSelectorClicked() {
            showEventSelector();
        }

        @Override
        public void onTicketNumberSelected(int number) {
            // A count of 0 or less is applied to this screen but not stored in UserState, so it
            // lasts until onStart or a tab change reads the stored quantity again.
            if (quantity != number) {
                if(number > 0) {
                    userState.setQuantity(number);
                }

                quantity = number;
                // While the third tab still shows pick-date, no event is chosen, so there is
                // nothing to reload.
                if (!isSectionTabDefault()) {
                    trackQuantityChange(quantity);
                }
            }
        }
    };
}
