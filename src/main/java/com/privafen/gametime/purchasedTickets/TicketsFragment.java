/*
 * Shows the tickets of one purchase, or one shared ticket, as swipeable pages in a view pager,
 * with a seat title and a ticket-type spinner in the action bar. onCreateView loads the ticket
 * list and builds the pager, indicator and overlay, using the argument bundle made by newInstance.
 * ViewPagerAdapter builds each page through TicketHandler and caches one child view per ticket
 * mode inside each page container. When the page or the spinner choice changes, the matching child
 * is shown. selectedTypeIndex, currentTicket and tickets are shared by the pager, the spinner
 * listener, analytics and the print flow. A barcode-pending ticket gets an overlay instead of a
 * refresh. Delivery-only tickets get an overlay with a call button, and others get an FAQ button.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.apptimize.ApptimizeVar;
import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.FixedViewPager;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Dialer;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.viewpagerindicator.LinePageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class TicketsFragment extends BaseBackHandlerFragment {

    /**
     * An empty or null transactionId makes onCreateView load the single ticket named by ticketId.
     * Otherwise isSharedTicket chooses between shared and owned tickets of that transaction.
     * position is the page opened first.
     */
    public static TicketsFragment newInstance(String transactionId, int position, String ticketId, boolean isSharedTicket) {
        TicketsFragment fragment = new TicketsFragment();
        Bundle args = new Bundle();
        args.putString("transactionId", transactionId);
        args.putInt("position", position);
        args.putString("ticketId", ticketId);
        args.putBoolean("isSharedTicket", isSharedTicket);

        fragment.setArguments(args);
        return fragment;
    }

    static final String TAG = TicketsFragment.class.getSimpleName();
    @Inject AlertScheduler alertScheduler;
    @Inject AnalyticsManager analyticsManager;
    @Inject Dialer dialer;
    @Inject GTDataStore dataStore;
    @Inject SnackbarCallback snackbarCallback;
    @Inject SpinnerProgressDialog spinnerProgressDialog;
    @Inject GTCloudStore cloudStore;
    @Inject User user;
    LinePageIndicator pageIndicator;
    FixedViewPager viewPager;
    OverlayView overlayView;
    View learnMoreFaq;
    ViewPagerAdapter pagerAdapter;
    private Spinner ticketTypeSpinner;
    /**
     * There is a single listener instance for the fragment's lifetime, attached once when the
     * spinner is first found in createActionBarView.
     */
    private final TicketSpinnerSelectedListener spinnerListener = new TicketSpinnerSelectedListener();

    List<Ticket> tickets;
    /**
     * This is the ticket of the page now shown. It is used for the action bar title, the spinner
     * state, analytics and the print request.
     */
    Ticket currentTicket;
    private int initialPosition = 0;
    private int selectedTypeIndex = -1; // -1 until a ticket type is selected in the spinner
    /**
     * The number of hours before the event from which the phone button appears. It keeps this
     * value of 24 unless onCreate reads another value.
     */
    private int callingWindow = 24;
    private View actionBarView;

    /**
     * Handed to TicketHandler with each page, so a page can start the print-by-email flow without
     * a reference to the fragment.
     */
    private TicketsFragmentCallback printCallback = this::printFromBarcode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Reads the experiment variable with 24 as its default. Any exception from the
            // experiment library is only logged, and the field keeps its initial 24.
            ApptimizeVar<Integer> v = ApptimizeVar.createInteger("callingWindow", 24);
            callingWindow = v.value();
        } catch (Exception e) {
            Log.d(TAG, "Apptimize exception", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.purchasedtickets_seats_fragment, container, false);
        ButterKnife.bind(this, fragmentView);

        // Checks if we should load a single ticket, a set of tickets for a transaction that correspond to user's tickets
        // or a set of tickets that correspond to a shared transaction
        Bundle bundle = getArguments();
        // Both string lookups default to an empty string, so an absent transactionId takes the
        // shared single-ticket branch below.
        initialPosition = bundle.getInt("position", 0);
        final String transactionId = bundle.getString("transactionId", "");
        final String ticketId = bundle.getString("ticketId", "");

        if (transactionId.equals("")) {
            loadSharedTicket(ticketId);
        } else {
            loadTickets(transactionId);
        }

        analyticsManager.trackScreen("TicketScreen");

        // Every load path assigns tickets before this line. When a lookup finds nothing the list
        // is empty and no pager is built.
        if (tickets.isEmpty()) {
            // No tickets could be loaded: show an error and navigate the user away
            snackbarCallback.showErrorMessage(R.string.unable_to_load_tickets);
            ((HomeActivity) getActivity()).selectTab(1);
        } else {
            // Adds a 3 dp gap between pages, converted to pixels for the current screen density.
            viewPager.setPageMargin((int) Conversions.dpToPx(3.0f, getActivity()));
            viewPager.setPageMarginDrawable(R.color.gametime_black_tint);

            pagerAdapter = new ViewPagerAdapter();
            viewPager.setAdapter(pagerAdapter);

            // Hide the page indicator when there is only one ticket
            int visible = (tickets.size() == 1) ? View.GONE : View.VISIBLE;
            // Example: one ticket gives GONE, and three tickets give VISIBLE with three marks.
            pageIndicator.setVisibility(visible);
            pageIndicator.setViewPager(viewPager);

            // This guards against an initial position past the end of the list. In that case the
            // pager stays on page 0.
            if (viewPager.getAdapter().getCount() > initialPosition) {
                viewPager.setCurrentItem(initialPosition);
            }

            // The page listener is set on the indicator rather than on the pager, because the
            // indicator takes over the pager's page-change callbacks once setViewPager has been
            // called.
            pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override public void onPageSelected(int position) {
                    Log.info(TAG, "onPageSelected at position: " + position);
                    currentTicket = tickets.get(position);
                    // Refresh the selected page and the action bar unless the overlay is shown
                    if (!updateOverlayVisibility(tickets.get(position))) {
                        pagerAdapter.updatePage(viewPager);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The overlay below is set up from the ticket on the opening page only. Later page
            // changes only toggle its visibility through updateOverlayVisibility.
            currentTicket = tickets.get(viewPager.getCurrentItem());
            //*********************** SET UP THE OVERLAY VIEW DEPENDING ON THE CURRENT TICKET ********************************/
            int overlayBackgroundColor = TeamColors.colorOrDefault(currentTicket.getPrimaryColor(),
                getResources().getColor(R.color.gametime_green));
             overlayView.setBackgroundColor(overlayBackgroundColor);
            overlayView.setAlpha(0.97f);

            TextView overlayMessage = ButterKnife.findById(overlayView, R.id.message);
            Button overlayButton = ButterKnife.findById(overlayView, R.id.button_learn_more);

            if (!currentTicket.isDeliveryOnly()) {
                overlayButton.setOnClickListener(this::showFaq);

                // Set the overlay message depending on the date of the event.
                DateTime today = DateTime.now();
                DateTime eventDay = currentTicket.getDateUtc().withZone(DateTimeZone.getDefault());
                // Only the day of the year is compared, after moving the event's UTC time into the
                // device's default time zone. A match selects the same-day message, and any other
                // day shows the event's local date formatted as M/d.
                if (today.getDayOfYear() == eventDay.getDayOfYear()) {
                    overlayMessage.setText(R.string.delayed_tickets_overlay_message_same_day);
                } else {
                    String text = getString(R.string.delayed_tickets_overlay_message_different_day, currentTicket.getDateLocal().toString("M/d"));
                    overlayMessage.setText(text);
                }
            } else { // Delivery Only tickets
                TextView titleText = ButterKnife.findById(overlayView, R.id.title_text);
                titleText.setText(getString(R.string.delivery_only_title));

                overlayMessage.setText(getString(R.string.delivery_only_overlay_message));

                ImageView icon = ButterKnife.findById(overlayView, R.id.status_icon);
                icon.setImageResource(R.drawable.ic_72x48_delivery_fill_white);

                overlayButton.setText(R.string.call_us);
                overlayButton.setOnClickListener(this::dialNumber);
            }
            // The overlay must be shown or hidden only after its content is set, so a pending
            // ticket on the opening page starts covered.
            updateOverlayVisibility(currentTicket);
        }

        return fragmentView;
    }

    /**
     * If no installed app can handle the call intent, startActivity throws
     * ActivityNotFoundException. That case becomes an error message instead of a crash.
     */
    private void dialNumber(View v) {
        try {
            startActivity(dialer.createCallIntent());
        } catch (ActivityNotFoundException ae) {
            snackbarCallback.showErrorMessage(R.string.device_cannot_call);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).refreshActionBar();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a view that was never built or a load that found nothing, because
        // onCreateView skips the pager setup when the list is empty.
        if (tickets != null && !tickets.isEmpty() && viewPager != null) {
            trackTicketViewed(tickets.get(viewPager.getCurrentItem()));
        }
    }

    @Override public String getActionBarTitle() { return getString(R.string.seat_number, currentTicket.getSeat()); }

    /**
     * Returns true when the overlay is now covering the ticket. onPageSelected uses that result to
     * skip refreshing a page that cannot be seen.
     */
    private boolean updateOverlayVisibility(Ticket ticket) {
        if (ticket.isBarcodePending()) {
            overlayView.setVisibility(View.VISIBLE);
            return true;
        } else {
            overlayView.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * The FAQ view replaces the ticket content, the spinner is hidden and the title changes.
     * onBackPressed reverses all three steps.
     */
    private void showFaq(View v) {
        learnMoreFaq.setVisibility(View.VISIBLE);
        ticketTypeSpinner.setVisibility(View.GONE);
        setActionBarText(R.string.title_faq);
    }

    @Override public void onNavigateBackFragment() { onBackPressed(); }

    /**
     * The first back press only closes an open FAQ and restores the seat title of the current
     * page. When no FAQ is visible, back pops the fragment back stack.
     */
    @Override public void onBackPressed() {
        // Close the FAQs if they are opened
        if (learnMoreFaq != null && learnMoreFaq.getVisibility() == View.VISIBLE) {
            learnMoreFaq.setVisibility(View.GONE);
            setActionBarText(getString(R.string.seat_number, tickets.get(viewPager.getCurrentItem()).getSeat()));
            ticketTypeSpinner.setVisibility(View.VISIBLE);
            setupActionBar();
        } else {
            fragmentManager.popBackStack();
        }
    }

    private void loadTickets(String transactionId) {
        // A missing argument bundle counts as not shared.
        boolean isSharedTicket = (getArguments() != null) && getArguments().getBoolean("isSharedTicket");
        if (isSharedTicket) {
            tickets = dataStore.getSharedTickets(transactionId);
        } else {
            tickets = loadOwnedTickets(transactionId);
        }
        // An empty list is not logged here. onCreateView handles it by showing an error and
        // switching tabs.
        if (!tickets.isEmpty()) {
            Log.info(TAG, "Fetched tickets: " + tickets.size());
        }
    }

    /**
     * The ticket at the requested position is remembered before sorting, so the pager still opens
     * on that ticket afterwards. Example: position 2 holds ticket C; after sorting C is at index
     * 0, so initialPosition becomes 0. This method assigns the tickets field as well as returning
     * the list.
     */
    private List<Ticket> loadOwnedTickets(String transactionId) {
        tickets = dataStore.getTickets(transactionId);
        if (tickets.isEmpty()) {
            return tickets;
        }
        Ticket initialSelection = tickets.get(initialPosition);
        tickets = dataStore.sortTickets(tickets);
        initialPosition = tickets.indexOf(initialSelection);
        return tickets;
    }

    private void loadSharedTicket(String ticketId) {
        // The list is always created, so a missing ticket leaves it empty rather than null, and
        // onCreateView takes its error branch.
        tickets = new ArrayList<>();
        Ticket ticket = dataStore.getTicket(ticketId);
        if (ticket != null) {
            tickets.add(ticket);
            Log.info(TAG, "Fetched shared tickets: " + tickets.size());
            setActionBarText(getString(R.string.seat_number, ticket.getSeat()));
        }
    }

    @Override
    public View createActionBarView(LayoutInflater inflater) {
        // The action bar view and spinner are created once and reused on later calls. Only the
        // spinner selection is refreshed every time.
        if (actionBarView == null) {
            actionBarView = inflater.inflate(R.layout.purchasedtickets_action_bar_ticket, null);
        }
        if (ticketTypeSpinner == null) {
            // Ticket type spinner
            ticketTypeSpinner = ButterKnife.findById(actionBarView, R.id.id_spinner);
            actionBarTextView = ButterKnife.findById(actionBarView, R.id.id_title_text);
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.ticket_type_spinner, R.layout.spinner_item);
            ticketTypeSpinner.setAdapter(adapter);
            ticketTypeSpinner.setOnItemSelectedListener(spinnerListener);

            // Show the call button close to the event
            Ticket ticket = tickets.iterator().next();
            // The first ticket decides whether the phone button appears. It is shown when that
            // ticket is not expired and the current UTC time is strictly after the event time
            // minus callingWindow hours. Example: an event at 20:00 UTC with a window of 24 shows
            // the button from 20:00 UTC the day before.
            if (!ticket.isExpired() && DateTime.now(DateTimeZone.UTC).isAfter(ticket.getDateUtc().minusHours(callingWindow))) {
                ImageView phone = ButterKnife.findById(actionBarView, R.id.phone);
                phone.setVisibility(View.VISIBLE);
                phone.setColorFilter(TeamColors.colorOrDefault(tickets.iterator().next().getPrimaryColor(), getResources().getColor(R.color.gametime_green)));
                phone.setOnClickListener(view -> callFromBarcode(ticket, view));
            }
        }
        updateSpinnerSelection(currentTicket);

        return actionBarView;
    }

    /**
     * Logs the call event before dialing, so the event is still sent when no dialer app exists and
     * the catch below runs.
     */
    final void callFromBarcode(Ticket ticket, View view) {
        try {
            analyticsManager.event("Call from barcode")
                .withTicket(ticket)
                .send();
            startActivity(dialer.createCallIntent());
        } catch (ActivityNotFoundException ae) {
            snackbarCallback.showErrorMessage(R.string.device_cannot_call);
        }
    }

    private void updateSpinnerSelection(Ticket ticket) {
        // selectedTypeIndex is -1 until the user picks a type, and it is passed as-is for
        // TicketHandler to resolve. A result of "pdf" selects spinner position 1, and any other
        // type selects position 0.
        String type = TicketHandler.resolveTicketType(ticket, selectedTypeIndex);
        int position = type.equals("pdf") ? 1 : 0;
        // The false argument disables the selection animation.
        ticketTypeSpinner.setSelection(position, false);

        // The spinner can be used only when the barcode is ready and the ticket is printable.
        boolean enableSpinner = !ticket.isBarcodePending() && ticket.isPrintableTicket();
        ticketTypeSpinner.setEnabled(enableSpinner);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // ButterKnife.unbind runs the view binder's unbind, which nulls the four bound view
        // fields.
        ButterKnife.unbind(this); // Cleanup view injections
    }

    private void trackTicketViewed(Ticket ticket) {
        String ticketType;
        // A pending barcode is reported as "pending" whatever the spinner shows. Otherwise the
        // spinner's label is lowercased and sent as the viewed type.
        if (ticket.isBarcodePending()) {
            ticketType = "pending";
        } else if (ticketTypeSpinner != null && ticketTypeSpinner.getSelectedItem() != null) {
            ticketType = ticketTypeSpinner.getSelectedItem().toString().toLowerCase();
        } else {
            ticketType = "Unsure. Close the app and open again.";
            Log.error(TAG, "Hit a bad spot - GC", new Throwable());
        }
        analyticsManager.event("Viewed a ticket")
            .withProperty("user_viewed", ticketType)
            .withTicket(ticket)
            .send();
    }

    /**
     * The analytics event is sent before the email check, so a user with no stored email still
     * produces the event but sees no dialog.
     */
    final void printFromBarcode() {
        analyticsManager.event("Print from barcode")
            .withTicket(currentTicket)
            .send();

        String userEmail = user.getEmail();
        if (TextUtils.isEmpty(userEmail)) {
            return;
        }

        // The input field is pre-filled with the user's stored email, and the dialog is tinted
        // with the team color, falling back to green.
        AlertFragment alert = AlertFragment.createWithInput(0, getString(R.string.print_alert_title),
            getString(R.string.print_alert_message), userEmail, null, new AlertFragment.Callback() {
                @Override
                public void onDismiss2(AlertFragment alertFragment, DialogInterface dialogInterface) {
                }

                @Override
                public void onButtonClick(AlertFragment fragment, int index, String tag) {
                    // Only index 1 starts the send. Every index, including 1 after the request
                    // starts, then dismisses the dialog, while an invalid email returns early and
                    // leaves it open.
                    switch (index) {
                        case 1:
                            String email = fragment.getEditText();
                            if (!TextUtils.isValidEmail(email)) {
                                snackbarCallback.showErrorMessage(R.string.print_no_email_entered_error);
                                return;
                            }
                            spinnerProgressDialog.showProgress(R.string.spinner_processing);
                            // The request is added to the inherited subscriptions, and its result
                            // is delivered on the main thread because the handlers touch views and
                            // dialogs.
                            subscriptions.add(cloudStore.emailPdfTickets(user.getObjectId(), currentTicket.getTransactionId(), email)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onEmailSent, this::onEmailFailed));
                            break;
                    }
                    fragment.dismissAllowingStateLoss();
                }

                private void onEmailSent(JSONObject response) {
                    analyticsManager.event("Print from barcode success")
                        .withTicket(currentTicket)
                        .send();
                    spinnerProgressDialog.dismiss();
                    // The count is the number of pages in the pager, so three tickets select the
                    // plural text for 3 and pass 3 as the number shown.
                    int tickets = pagerAdapter.getCount();
                    snackbarCallback.showText(getResources().getQuantityString(R.plurals.tickets_sent, tickets, tickets));
                }

                private void onEmailFailed(Throwable t) {
                    analyticsManager.event("Print from barcode failed")
                        .withTicket(currentTicket)
                        .send();
                    Log.d(TAG, "Error while trying to email tickets for transactionId: " + currentTicket.getTransactionId(), t);
                    spinnerProgressDialog.dismiss();
                    snackbarCallback.showErrorMessage(R.string.print_error);
                }
            });
        alert.setAccentColor(TeamColors.colorOrDefault(currentTicket.getPrimaryColor(), getResources().getColor(R.color.gametime_green)));
        alert.addButton(getString(R.string.cancel));
        alert.addButton(getString(R.string.confirm_send));
        // The alert is queued under a tag rather than shown directly, so the scheduler decides
        // when it appears.
        alertScheduler.enqueueWithTag(alert, "print_pdf_alert");
    }

    class ViewPagerAdapter extends PagerAdapter {
        /**
         * Maps a pager position to its FrameLayout container, so updatePage can reach the
         * container of the current page. Instantiating a position again replaces its entry.
         */
        private final SparseArray<ViewGroup> pageViews = new SparseArray<>();

        private ViewPagerAdapter() {}

        public View createPage(int position) {
            Ticket ticket = tickets.get(position);
            // TicketHandler returns the page view together with the mode string it was built for.
            // That mode is stored as a tag so updatePage can find the child for a given mode.
            Pair<View, String> result = TicketHandler.createTicketView((HomeActivity) getActivity(), ticket, selectedTypeIndex, printCallback);
            View view = result.first;
            String modeCache = result.second;
            view.setTag(ticket.getObjectId());
            view.setTag(R.id.ticket_cache, modeCache);
            return view;
        }

        @Override public int getCount() { return tickets.size(); }

        /**
         * instantiateItem returns the container itself as the page key, so identity comparison is
         * enough.
         */
        @Override public boolean isViewFromObject(View view, Object object) { return view == object; }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            ViewPager container = (ViewPager) collection;
            // Each page is wrapped in a full-size FrameLayout, so views for other modes can be
            // added later beside the first one.
            ViewGroup parent = new FrameLayout(collection.getContext());
            parent.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            pageViews.put(position, parent);
            parent.addView(createPage(position));
            container.addView(parent);
            return parent;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        /**
         * Does nothing unless the fragment is resumed and a pager exists. Otherwise it updates the
         * seat title and shows the child whose mode tag matches the resolved mode, hiding the
         * others. A new view is built only when no child matches. Example: a page first built in
         * one mode, then switched to "pdf", gets a second child; switching back shows the first
         * child again without rebuilding.
         */
        public void updatePage(ViewPager viewPager) {
            if (!isResumed() || viewPager == null) {
                Log.info(TAG, "Returning from update view");
                return;
            }
            int position = viewPager.getCurrentItem();
            final ViewGroup container = pageViews.get(position);
            Ticket ticket = tickets.get(position);
            //update action bar text
            setActionBarText(getString(R.string.seat_number, ticket.getSeat()));
            String ticketMode = TicketHandler.resolveTicketType(ticket, selectedTypeIndex);

            boolean matchFound = false;
            for (int i = 0; i < container.getChildCount(); i++) {
                View childView = container.getChildAt(i);
                if (((String) childView.getTag(R.id.ticket_cache)).equals(ticketMode)) {
                    childView.setVisibility(View.VISIBLE);
                    matchFound = true;
                } else {
                    childView.setVisibility(View.GONE);
                }
            }
            if (!matchFound) {
                container.addView(createPage(position));
            }
            // Each refresh also counts as a ticket view for analytics, using the spinner's current
            // label.
            trackTicketViewed(ticket);
        }
    }

    /**
     * Class to capture user selection from spinner, and update the tickets accordingly.
     */
    private class TicketSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Selections that arrive before the pager exists are ignored entirely, and
            // selectedTypeIndex stays unchanged. The position stored here is used by later page
            // builds and mode lookups.
            if (pagerAdapter != null) {
                selectedTypeIndex = position;
                pagerAdapter.updatePage(viewPager);
            }
        }

        @Override public void onNothingSelected(AdapterView<?> parent) { /* Not required */ }
    }
}
