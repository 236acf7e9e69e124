/*
 * Custom RelativeLayout that shows a resale status line and a primary button, chosen by an integer
 * status passed at construction. The constructor stores the callback and status, then setupViews
 * injects dependencies, inflates the layout into this view, binds the views and sets the texts.
 * Tapping the button queues an info alert when the status is 2 and otherwise hands control back
 * through the callback.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.custom.PrimaryStateButton;

import javax.inject.Inject;

public class TransactionDetailResaleView extends RelativeLayout {

    private TransactionDetailResaleCallback callback;
    GametimeTextView statusText;
    PrimaryStateButton button;
    /**
     * Only values 2 to 5 set texts; any other value leaves the layout's default status text and
     * still reaches the callback on click.
     */
    private int status;
    @Inject LayoutInflater layoutInflater;
    @Inject TeamColors teamColors;
    @Inject AlertScheduler alertScheduler;

    public TransactionDetailResaleView(Context context,
                                       TransactionDetailResaleCallback callback, int status) {
        super(context);
        this.callback = callback;
        // Both fields must be set before setupViews, because it reads status to pick the texts.
        this.status = status;
        setupViews();
    }

    private void setupViews() {
        ((BaseActivity)getContext()).inject(this);
        // Inflating with this view as the root adds the layout as its children, which
        // ButterKnife.bind then searches for the bound ids.
        layoutInflater.inflate(R.layout.transaction_detail_resale_view, this);
        ButterKnife.bind(this);
        Resources r = getResources();
        switch (status) {
            case 2:
                statusText.setText(r.getString(R.string.ticket_pending_status));
                break;
            case 3:
                statusText.setText(r.getString(R.string.ticket_listed_status));
                break;
            case 4:
                statusText.setText(r.getString(R.string.ticket_sold_status));
                // Status 4 is the only case that also relabels the primary button.
                button.setText(r.getString(R.string.ticket_view_sale_status));
                break;
            case 5:
                statusText.setText(r.getString(R.string.ticket_unsold_status));
                break;
        }
    }

    public void onPrimaryButtonClicked() {
        switch (status) {
            // A pending listing only shows an info alert
            case 2:
                final AlertFragment pendingListingAlert
                        = AlertFragment.create(getResources().getString(R.string.resale_pending_alert_title),
                        getResources().getString(R.string.resale_pending_alert_message),
                        new AlertFragment.Callback() {
                            @Override
                            public void onButtonClick(AlertFragment alertFragment,
                                                      int buttonIndex, String buttonTitle) {
                                alertFragment.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onDismiss2(AlertFragment alertFragment,
                                                  DialogInterface dialog) {
                            }
                        });
                pendingListingAlert.setIconResource(R.drawable.ic_48_check_fill);
                pendingListingAlert.setTintIcon(true);
                pendingListingAlert.setAccentColor(teamColors.getPrimaryColor());
                pendingListingAlert.addButton(getContext().getString(R.string.ok));
                // The alert is handed to AlertScheduler with a fixed tag instead of being shown
                // here; its OK button dismisses it with state loss allowed.
                alertScheduler.enqueueWithTag(pendingListingAlert, "listing_pending_alert");
                break;
            default:
                // Every status except 2, including values not handled in setupViews, ends here, so
                // callback must be non-null.
                callback.onComplete();
                break;
        }
    }
}
