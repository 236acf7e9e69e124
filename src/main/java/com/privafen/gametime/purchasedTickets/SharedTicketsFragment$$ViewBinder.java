/*
 * Connects SharedTicketsFragment's view fields and click handlers to a layout through ButterKnife.
 * bind looks up each view by resource id in the given source, casts it where the field type is
 * narrower than View, and stores it on the fragment. Two more views get click listeners that call
 * back into the fragment. unbind clears the view fields so the fragment no longer holds views
 * after its layout is torn down.
 */
package com.privafen.gametime.purchasedTickets;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.GametimeProgressBar;

public class SharedTicketsFragment$$ViewBinder<T extends SharedTicketsFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from the
        // source, so the inflated layout must contain every id used here.
        target.noPurchasedTicketsLayout = (View) finder.findRequiredView(source, R.id.no_purchased_tickets_layout_id, "field 'noPurchasedTicketsLayout'");
        target.purchasedTicketsListView = (SectionedListView) finder.castView(
                (View) finder.findRequiredView(source, R.id.purchased_tickets_list_view_id, "field 'purchasedTicketsListView'"),
                R.id.purchased_tickets_list_view_id, "field 'purchasedTicketsListView'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"),
                R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.loginButtonLayout = (View) finder.findRequiredView(source, R.id.login_button_layout_id, "field 'loginButtonLayout'");
        target.progressBar = (GametimeProgressBar) finder.castView(
                (View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"),
                R.id.progress_bar, "field 'progressBar'");
        target.noPurchasedTicketTextView = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.no_purchased_tickets_text_id, "field 'noPurchasedTicketTextView'"),
                R.id.no_purchased_tickets_text_id, "field 'noPurchasedTicketTextView'");
        // A debounced listener ignores further clicks until the first has been dispatched, so a
        // rapid double tap opens the login screen only once.
        View view = (View) finder.findRequiredView(source, R.id.login_button, "method 'loginClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showLoginScreen();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.view_available_tickets_id, "method 'viewAvailableTicketsClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openHome();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the stored fields are cleared; the listeners set during bind stay attached to the
        // views themselves.
        target.noPurchasedTicketsLayout = null;
        target.purchasedTicketsListView = null;
        target.swipeRefreshLayout = null;
        target.loginButtonLayout = null;
        target.progressBar = null;
        target.noPurchasedTicketTextView = null;
    }
}
