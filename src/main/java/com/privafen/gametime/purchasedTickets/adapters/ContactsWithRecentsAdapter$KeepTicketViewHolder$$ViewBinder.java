/*
 * Sets the keep-ticket row's text field from the R.id.keep_ticket view and clears it on unbind.
 * KeepTicketViewHolder reads this field's first compound drawable right after binding, so the
 * field must be set by then.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class ContactsWithRecentsAdapter$KeepTicketViewHolder$$ViewBinder<T extends ContactsWithRecentsAdapter.KeepTicketViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.keepTicketText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.keep_ticket, "field 'textView'"), R.id.keep_ticket, "field 'textView'");
    }

    @Override
    public void unbind(T target) {
        // Only this one field is bound, so only this one reference needs releasing.
        target.keepTicketText = null;
    }
}
