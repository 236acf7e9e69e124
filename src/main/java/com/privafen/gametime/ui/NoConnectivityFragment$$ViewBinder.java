/*
 * Connects NoConnectivityFragment to its inflated views. bind finds my_tickets and shared_tickets,
 * stores them as GametimeButton fields and attaches the listeners that call showMyTickets and
 * showSharedTickets; try_again gets only a listener calling tryAgain. findRequiredView throws if
 * any of the three ids is missing. unbind clears the two button fields only.
 */
package com.privafen.gametime.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class NoConnectivityFragment$$ViewBinder<T extends NoConnectivityFragment> implements ButterKnife.ViewBinder<T> {
    public NoConnectivityFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The found view is reused both to fill the field and to attach the listener, so one
        // lookup serves both.
        Object view = finder.findRequiredView(source, (int) R.id.my_tickets, "field 'myTickets' and method 'showMyTickets'");
        target.myTickets = (GametimeButton) finder.castView((View) view, (int) R.id.my_tickets, "field 'myTickets'");
        ((View) view).setOnClickListener(new NoConnectivityFragment$$ViewBinder$1(this, target));
        view = finder.findRequiredView(source, (int) R.id.shared_tickets, "field 'sharedTickets' and method 'showSharedTickets'");
        target.sharedTickets = (GametimeButton) finder.castView((View) view, (int) R.id.shared_tickets, "field 'sharedTickets'");
        ((View) view).setOnClickListener(new NoConnectivityFragment$$ViewBinder$2(this, target));
        ((View) finder.findRequiredView(source, (int) R.id.try_again, "method 'tryAgain'")).setOnClickListener(new NoConnectivityFragment$$ViewBinder$3(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the fragment drop its references to destroyed views.
        target.myTickets = null;
        target.sharedTickets = null;
    }
}
