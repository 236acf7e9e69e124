/*
 * Looks up the six views of one ticket row by id and assigns them to the ViewHolder's fields, then
 * clears those fields on unbind. findRequiredView fails with the quoted field name when an id is
 * absent from the row layout, and castView names the field when the view has another type.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.GametimeCircularImageView;

public class SharingModeTicketsAdapter$ViewHolder$$ViewBinder<T extends com.privafen.gametime.purchasedTickets.adapters.SharingModeTicketsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact_image, "field 'ticketContactImage'");
    // Each cast must match its field's type: shareStatusFailed is a plain ImageView, while the
    // status and contact images use the circular image view.
    target.ticketContactImage = (GametimeCircularImageView) finder.castView(view, R.id.contact_image, "field 'ticketContactImage'");
    view = finder.findRequiredView(source, R.id.share_status, "field 'shareStatusImage'");
    target.shareStatusImage = (GametimeCircularImageView) finder.castView(view, R.id.share_status, "field 'shareStatusImage'");
    view = finder.findRequiredView(source, R.id.share_status_failed, "field 'shareStatusFailed'");
    target.shareStatusFailed = (ImageView) finder.castView(view, R.id.share_status_failed, "field 'shareStatusFailed'");
    view = finder.findRequiredView(source, R.id.contact_name, "field 'ticketContactNameText'");
    target.ticketContactNameText = (TextView) finder.castView(view, R.id.contact_name, "field 'ticketContactNameText'");
    view = finder.findRequiredView(source, R.id.ticket_number, "field 'ticketNumberText'");
    target.ticketNumberText = (TextView) finder.castView(view, R.id.ticket_number, "field 'ticketNumberText'");
    view = finder.findRequiredView(source, R.id.contact_initials, "field 'contactInitials'");
    target.contactInitials = (TextView) finder.castView(view, R.id.contact_initials, "field 'contactInitials'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the row's views, so a holder used after unbind hits null fields.
    target.ticketContactImage = null;
    target.shareStatusImage = null;
    target.shareStatusFailed = null;
    target.ticketContactNameText = null;
    target.ticketNumberText = null;
    target.contactInitials = null;
  }
}
