/*
 * Binds the TextView that TitleViewHolder uses for both the recents and the contacts section
 * headers, and clears it on unbind. setTitle writes into this field, so it must be bound first.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class ContactsWithRecentsAdapter$TitleViewHolder$$ViewBinder<T extends ContactsWithRecentsAdapter.TitleViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_view, "field 'titleView'"), R.id.title_view, "field 'titleView'");
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
    }
}
