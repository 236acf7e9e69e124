/*
 * Binds the fragment's six view fields to views in its inflated layout and attaches the two click
 * listeners. The fragment calls bind from onCreateView and unbind from onDestroyView, so the
 * fields are non-null only while the view exists.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class ListTicketsFragment$$ViewBinder<T extends com.privafen.gametime.purchasedTickets.resale.ListTicketsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // and castView checks that the view fits the field's type.
    view = finder.castView((View) finder.findRequiredView(source, R.id.ticket_cover_image, "field 'coverImageView'"), R.id.ticket_cover_image, "field 'coverImageView'");
    target.coverImageView = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.section_row_seat_text, "field 'sectionRowSeatTextView'"), R.id.section_row_seat_text, "field 'sectionRowSeatTextView'");
    target.sectionRowSeatTextView = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.payout_price, "field 'payoutPriceTextView'"), R.id.payout_price, "field 'payoutPriceTextView'");
    target.payoutPriceTextView = (TextView) view;
    // When a view also gets a click listener, it is looked up once and then used for both the
    // field and the listener.
    view = finder.findRequiredView(source, R.id.payout_explanation, "field 'payoutExplanation' and method 'showFaq'");
    target.payoutExplanation = finder.castView(view, R.id.payout_explanation, "field 'payoutExplanation'");
    view.setOnClickListener(new ListTicketsFragment$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.list_ticket_button, "field 'listTicketButton' and method 'listTicketButtonClicked'");
    target.listTicketButton = finder.castView(view, R.id.list_ticket_button, "field 'listTicketButton'");
    view.setOnClickListener(new ListTicketsFragment$$ViewBinder$2(this, target));
    view = finder.castView((View) finder.findRequiredView(source, R.id.seat_chiclets, "field 'seatsRecyclerView'"), R.id.seat_chiclets, "field 'seatsRecyclerView'");
    target.seatsRecyclerView = (RecyclerView) view;
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field, so the fragment keeps no view references after its view is
    // destroyed.
    target.coverImageView = null;
    target.sectionRowSeatTextView = null;
    target.payoutPriceTextView = null;
    target.payoutExplanation = null;
    target.listTicketButton = null;
    target.seatsRecyclerView = null;
  }
}
