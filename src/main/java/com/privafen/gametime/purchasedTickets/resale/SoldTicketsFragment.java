/*
 * Shows the details of one sold resale listing: cover image, seats, event details, ticket count,
 * sale price, sale date and payout state. The listing id arrives through the fragment arguments.
 * When the view is created, loadListing reuses the listing held by GTDataStore if its id matches;
 * otherwise it fetches the listing from GTCloudStore behind a progress dialog and handles the
 * result on the main thread. showListing fills every bound view and sends an analytics event, and
 * a failed fetch offers a retry that runs loadListing again. Tapping the header message opens an
 * FAQ screen only while the payout has not yet happened.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.ResaleListing;
import com.privafen.gametime.data.ResaleTicket;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.BlurTransformation;
import com.privafen.gametime.ui.SingleViewFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class SoldTicketsFragment extends BaseFragment {

    private static final String TAG = SoldTicketsFragment.class.getSimpleName();

    /**
     * Set by the view binder in onCreateView and cleared in onDestroyView, so these are usable
     * only while the view exists.
     */
    ImageView coverImageView;
    TextView sectionRowSeatTextView;
    TextView eventDetailsTextView;
    TextView numberOfTicketsTextView;
    TextView saleDateTextView;
    RelativeLayout paidOnLayout;
    TextView paidOnText;
    TextView headerTitle;
    TextView headerMessage;
    TextView soldPrice;

    /**
     * Filled by the injection adapter; loadListing uses them from onCreateView, so injection has
     * to have happened by then.
     */
    @Inject SnackbarCallback snackbarCallback;
    @Inject GTDataStore dataStore;
    @Inject GTCloudStore cloudStore;
    @Inject TeamColors teamColors;
    @Inject SpinnerProgressDialog spinnerProgressDialog;
    @Inject AnalyticsManager analyticsManager;

    /**
     * Read from the arguments in onCreate; it stays null if the fragment was created without
     * arguments.
     */
    private String resaleListingId;

    /**
     * Passing the id through the arguments Bundle lets it survive the system recreating the
     * fragment, which a plain field would not.
     */
    public static SoldTicketsFragment newInstance(String resaleListingId) {
        SoldTicketsFragment fragment = new SoldTicketsFragment();
        Bundle args = new Bundle();
        args.putString("resaleListingId", resaleListingId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            resaleListingId = getArguments().getString("resaleListingId");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.sold_tickets_fragment, container, false);
        ButterKnife.bind(this, rootView);

        // The inherited container is replaced when it is absent or already unsubscribed, because
        // an unsubscribed CompositeSubscription immediately unsubscribes anything added to it, and
        // the fetch in loadListing would be cancelled.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }

        setActionBarText(R.string.sold);

        loadListing();

        return rootView;
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.sold_ticket);
    }

    private void loadListing() {
        ResaleListing listing = dataStore.getCurrentResaleListing();

        // The cached listing is used only when it is the one requested; in any other case,
        // including no cached listing, the listing is fetched.
        if (listing != null && listing.getListingId().equals(resaleListingId)) {
            showListing(listing);
        } else {
            spinnerProgressDialog.showProgress(R.string.loading);

            // The subscription is kept in subscriptions so it can be cancelled along with the
            // fragment. Results are moved to the main thread because both handlers touch views and
            // the dialog.
            subscriptions.add(cloudStore
                    .getResaleListing(resaleListingId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onListingLoaded(result), error -> showLoadError(error)));
        }
    }

    final void onListingLoaded(ResaleListing listing) {
        spinnerProgressDialog.dismiss();
        showListing(listing);
    }

    private void showLoadError(Throwable error) {
        spinnerProgressDialog.dismiss();

        snackbarCallback.showMessageWithAction(R.string.no_connection, R.string.retry,
                teamColors.getPrimaryColor(), view -> onRetryClicked(view));
        Log.d(TAG, "Error fetching resale listing info", error);
    }

    /**
     * A retry can arrive after the view was destroyed; reloading then would write to cleared view
     * fields, so it is skipped.
     */
    private void onRetryClicked(View view) {
        if (getView() != null) {
            loadListing();
        }
    }

    private void showListing(ResaleListing listing) {

        // The image URL is chosen by screen density. An empty URL leaves the cover without a
        // loaded image, but the team-color filter below is still applied.
        String imageUrl = listing
                .getImageUrlForDensity(getResources().getDisplayMetrics().density);

        if (!TextUtils.isEmpty((CharSequence) imageUrl)) {
            Picasso.with(getActivity())
                    .load(imageUrl)
                    .fit()
                    .placeholder(R.drawable.loading_image)
                    .transform(new BlurTransformation(getActivity()))
                    .into(coverImageView);
        }

        coverImageView.setColorFilter(listing.getTeamColor(), PorterDuff.Mode.MULTIPLY);

        // These start from the listing totals; in the pending-settlement branch, the count is
        // replaced by the number of individually sold tickets.
        int ticketsSold = listing.getQuantity();

        int salePrice =  listing.getTotalSalePrice();

        String saleDateDisplay = listing.getSaleDate().toString("MMMM d, YYYY");

        List ticketIds;

        if (listing.isSettlementPending()) {
            headerTitle.setText(R.string.sold_ticket_payout);

            // Seats and count are taken from the individually sold tickets
            ticketIds = new ArrayList();

            for (ResaleTicket ticket : listing.getSoldTickets()) {
                ticketIds.add(ticket.getSeat());
            }

            ticketsSold = ticketIds.size();

        } else {
            ticketIds = listing.getTicketIds();
        }

        soldPrice.setText(getString(R.string.ticket_price, salePrice));

        String row = getString(R.string.row_number, listing.getRow());

        // A List's toString is bracketed and comma-separated, so trimming the first and last
        // characters leaves the bare seats. For example, seats 12 and 13 give "[12, 13]", which
        // becomes the seat label followed by "12, 13"; an empty list gives just the label and a
        // space.
        String seats = String.format("%s %s",
                getString(R.string.seat), ticketIds.toString().substring(1,
                        ticketIds.toString().length() -1));

        // Long seat lists are shown as a range from first to last
        if (ticketIds.size() > 4) {
            // For example, five seats 1 through 5 become the seat label followed by "1-5". The
            // first and last entries are taken in list order, so the text is a true range only
            // when the list is sorted and contiguous.
            seats = String.format("%s %s-%s",
                    getString(R.string.seat), ticketIds.get(0), ticketIds.get(ticketIds.size() -1));
        }

        String adjustedEventDate = Dates.formatEventDate(listing.getEventDateTime(),
                "EEEE, MMMM d", listing.isDateTbd());

        eventDetailsTextView.setText(String.format("%s\n%s\n%s",
                listing.getDescription(), adjustedEventDate, listing.getLocationLabel()));

        numberOfTicketsTextView.setText(getResources().getQuantityString(R.plurals.tickets,
                ticketsSold, ticketsSold));

        // The row is shown only when the listing allows it; the section alias and seats are always
        // shown.
        if (listing.isShowRow()) {

            sectionRowSeatTextView.setText(String.format("%s\n%s, %s",
                    listing.getLocationAlias(), row, seats));

        } else {

            sectionRowSeatTextView.setText(String.format("%s\n%s",
                    listing.getLocationAlias(), seats));

        }

        saleDateTextView.setText(saleDateDisplay);

        DateTime creditPayoutTime = listing.getCreditPayoutTime();

        String dateStringForCreditPayout = creditPayoutTime.toString("MMMM d, YYYY");

        String headerText = getString(R.string.ticket_sold_message, dateStringForCreditPayout);

        // Once the payout time has passed, show the paid state instead of the FAQ hint
        if (DateTime.now(DateTimeZone.UTC).isAfter(creditPayoutTime)) {
            // The paid-on row becomes visible, which also turns showFaq into a no-op from now on,
            // and the info icon is removed from the header message.
            paidOnLayout.setVisibility(View.VISIBLE);
            paidOnText.setText(dateStringForCreditPayout);
            headerTitle.setText(R.string.paid);
            headerText = getString(R.string.credit_paid);
            headerMessage.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
        } else {
            // Before payout, the header message shows a trailing info icon, and taps on it reach
            // showFaq.
            headerMessage.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_18_info_fill, 0);
        }

        headerMessage.setText(headerText);

        // The event is sent on every display, so a successful retry or a recreated view records it
        // again.
        trackView("Viewed sold screen", ticketsSold, salePrice);
    }

    public void showFaq() {
        // isResumed avoids committing a transaction after the state has been saved, and the
        // paidOnLayout check blocks the FAQ once the payout is shown as paid.
        if (isResumed() && paidOnLayout.getVisibility() != View.VISIBLE) {
            // Replaces the content of the shared container with a static FAQ view and adds it to
            // the back stack, so back returns to this screen.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in,
                            R.anim.push_left_out,
                            R.anim.push_right_in,
                            R.anim.push_right_out)
                    .replace(R.id.container, SingleViewFragment.newInstance(
                            R.string.title_faq,
                            R.layout.sold_tickets_faq), SingleViewFragment.class.getSimpleName())
                    .addToBackStack(SingleViewFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * Attaches the listing id, seat count and total sale price to the named event before sending
     * it.
     */
    private void trackView(String event, int ticketsSold, int salePrice) {
        analyticsManager.createEvent(event)
                .put("ResaleListingId", resaleListingId)
                .put("NumberOfSeats", ticketsSold)
                .put("SalePrice", salePrice)
                .send();
    }
}
