/*
 * Binds the title, time, count and divider fields of TicketsGroup to views by resource id. It
 * fails with the quoted field name if a required view is absent. unbind nulls all four fields, so
 * the group no longer holds the layout's views. TicketsGroup binds after inflating its layout, so
 * the fields are usable only after construction finishes.
 */
package com.privafen.gametime.purchasedTickets;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TicketsGroup$$ViewBinder<T extends TicketsGroup> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tickets_group_title_id, "field 'titleTextView'");
        target.titleView = finder.castView(view, R.id.tickets_group_title_id, "field 'titleTextView'");
        view = finder.findRequiredView(source, R.id.tickets_group_time_id, "field 'timeTextView'");
        target.timeView = finder.castView(view, R.id.tickets_group_time_id, "field 'timeTextView'");
        view = finder.findRequiredView(source, R.id.tickets_group_number_id, "field 'numberOfTicketsTextView'");
        target.numberView = finder.castView(view, R.id.tickets_group_number_id, "field 'numberOfTicketsTextView'");
        // The divider is kept as a plain View, so no cast is needed.
        target.bottomDivider = finder.findRequiredView(source, R.id.bottom_divider_id, "field 'bottomDivider'");
    }

    @Override public void unbind(T target) {
        target.titleView = null;
        target.timeView = null;
        target.numberView = null;
        target.bottomDivider = null;
    }
}
