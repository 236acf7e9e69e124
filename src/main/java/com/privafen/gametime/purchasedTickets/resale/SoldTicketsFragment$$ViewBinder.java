/*
 * Binds the views of the sold-ticket layout to SoldTicketsFragment's view fields and wires taps on
 * the header message to showFaq. bind looks up each view by id in the given source and fails with
 * the quoted field description if a view is missing, then casts it to the field's type. unbind
 * clears the same fields so the fragment holds no views after its view is gone. The fragment calls
 * bind after inflating and unbind from onDestroyView.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class SoldTicketsFragment$$ViewBinder<T extends com.privafen.gametime.purchasedTickets.resale.SoldTicketsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listener below captures it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticket_cover_image, "field 'coverImageView'");
    target.coverImageView = finder.castView(view, R.id.ticket_cover_image, "field 'coverImageView'");
    view = finder.findRequiredView(source, R.id.section_row_seat_text, "field 'sectionRowSeatTextView'");
    target.sectionRowSeatTextView = finder.castView(view, R.id.section_row_seat_text, "field 'sectionRowSeatTextView'");
    view = finder.findRequiredView(source, R.id.event_details_text, "field 'eventDetailsTextView'");
    target.eventDetailsTextView = finder.castView(view, R.id.event_details_text, "field 'eventDetailsTextView'");
    view = finder.findRequiredView(source, R.id.number_of_tickets, "field 'numberOfTicketsTextView'");
    target.numberOfTicketsTextView = finder.castView(view, R.id.number_of_tickets, "field 'numberOfTicketsTextView'");
    view = finder.findRequiredView(source, R.id.sale_date_text, "field 'saleDateTextView'");
    target.saleDateTextView = finder.castView(view, R.id.sale_date_text, "field 'saleDateTextView'");
    view = finder.findRequiredView(source, R.id.paid_on_layout, "field 'paidOnLayout'");
    target.paidOnLayout = finder.castView(view, R.id.paid_on_layout, "field 'paidOnLayout'");
    view = finder.findRequiredView(source, R.id.paid_on_date, "field 'paidOnText'");
    target.paidOnText = finder.castView(view, R.id.paid_on_date, "field 'paidOnText'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_message, "field 'headerMessage' and method 'faqClicked'");
    target.headerMessage = finder.castView(view, R.id.header_message, "field 'headerMessage'");
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one, so a quick double tap opens the FAQ only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.showFaq();
      }
    });
    view = finder.findRequiredView(source, R.id.sold_ticket_price, "field 'soldPrice'");
    target.soldPrice = finder.castView(view, R.id.sold_ticket_price, "field 'soldPrice'");
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the header view.
    target.coverImageView = null;
    target.sectionRowSeatTextView = null;
    target.eventDetailsTextView = null;
    target.numberOfTicketsTextView = null;
    target.saleDateTextView = null;
    target.paidOnLayout = null;
    target.paidOnText = null;
    target.headerTitle = null;
    target.headerMessage = null;
    target.soldPrice = null;
  }
}
