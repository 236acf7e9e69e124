/*
 * Binds the circular avatar image and the initials text of one chat head onto
 * CrewChatHeadsAdapter.ViewHolder, and nulls both on unbind.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.GametimeCircularImageView;

public class CrewChatHeadsAdapter$ViewHolder$$ViewBinder<T extends CrewChatHeadsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Both lookups fail with the quoted field description if the id is missing from the
        // holder's view.
        target.avatarImage = (GametimeCircularImageView) finder.castView((View) finder.findRequiredView(source, R.id.contact_image, "field 'ticketContactImage'"), R.id.contact_image, "field 'ticketContactImage'");
        target.initialsView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.contact_initials, "field 'contactInitials'"), R.id.contact_initials, "field 'contactInitials'");
    }

    @Override
    public void unbind(T target) {
        target.avatarImage = null;
        target.initialsView = null;
    }
}
