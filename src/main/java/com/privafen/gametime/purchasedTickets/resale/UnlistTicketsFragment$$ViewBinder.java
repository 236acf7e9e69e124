/*
 * Wires the views of the unlist layout into UnlistTicketsFragment's fields and routes taps on two
 * of them to fragment methods. bind looks up each view by id, casts it to the field's type and
 * attaches debounced click listeners. unbind clears the same seven fields so the fragment drops
 * its references to a destroyed view hierarchy.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class UnlistTicketsFragment$$ViewBinder<T extends UnlistTicketsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent from the inflated
    // layout, so every view here must exist in it; the text also names the click method for that
    // error.
    view = finder.findRequiredView(source, R.id.unlist_ticket_button, "field 'unlistButton' and method 'unlistTicketsClicked'");
    target.unlistButton = finder.castView(view, R.id.unlist_ticket_button, "field 'unlistButton'");
    // DebouncingOnClickListener ignores further taps until the main thread posts its reset, so a
    // fast double tap on unlist fires onUnlistClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onUnlistClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ticket_cover_image, "field 'coverImageView'");
    target.coverImageView = finder.castView(view, R.id.ticket_cover_image, "field 'coverImageView'");
    view = finder.findRequiredView(source, R.id.section_row_seat_text, "field 'sectionRowSeatTextView'");
    target.sectionRowSeatTextView = finder.castView(view, R.id.section_row_seat_text, "field 'sectionRowSeatTextView'");
    view = finder.findRequiredView(source, R.id.payout_price, "field 'payoutPriceTextView'");
    target.payoutPriceTextView = finder.castView(view, R.id.payout_price, "field 'payoutPriceTextView'");
    // The payout explanation text also serves as the link to the FAQ screen.
    view = finder.findRequiredView(source, R.id.payout_explanation, "field 'payoutExplanation' and method 'showFaq'");
    target.payoutExplanation = finder.castView(view, R.id.payout_explanation, "field 'payoutExplanation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.showFaq();
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tickets_listed_message, "field 'headerMessage'");
    target.headerMessage = finder.castView(view, R.id.tickets_listed_message, "field 'headerMessage'");
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views and go away with the
    // hierarchy.
    target.unlistButton = null;
    target.coverImageView = null;
    target.sectionRowSeatTextView = null;
    target.payoutPriceTextView = null;
    target.payoutExplanation = null;
    target.headerTitle = null;
    target.headerMessage = null;
  }
}
