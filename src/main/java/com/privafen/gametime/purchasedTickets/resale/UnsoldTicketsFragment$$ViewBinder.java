/*
 * Connects UnsoldTicketsFragment's view fields to views in its inflated layout through
 * ButterKnife, and clears them again. bind looks up each required id in source, casts it into the
 * matching field, and makes the header message open the FAQ. unbind nulls the same six fields, so
 * the fragment holds no views after its view is destroyed.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class UnsoldTicketsFragment$$ViewBinder<T extends com.privafen.gametime.purchasedTickets.resale.UnsoldTicketsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error.
    target.coverImageView = finder.castView((View) finder.findRequiredView(source, R.id.ticket_cover_image, "field 'coverImageView'"), R.id.ticket_cover_image, "field 'coverImageView'");
    target.sectionRowSeatTextView = finder.castView((View) finder.findRequiredView(source, R.id.section_row_seat_text, "field 'sectionRowSeatTextView'"), R.id.section_row_seat_text, "field 'sectionRowSeatTextView'");
    target.eventDetailsTextView = finder.castView((View) finder.findRequiredView(source, R.id.event_details_text, "field 'eventDetailsTextView'"), R.id.event_details_text, "field 'eventDetailsTextView'");
    target.numberOfTicketsTextView = finder.castView((View) finder.findRequiredView(source, R.id.number_of_tickets, "field 'numberOfTicketsTextView'"), R.id.number_of_tickets, "field 'numberOfTicketsTextView'");
    target.headerTitle = finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    // The header message view is kept in a local because it is both stored in a field and given
    // the click listener.
    view = (View) finder.findRequiredView(source, R.id.header_message, "field 'headerMessage' and method 'faqClicked'");
    target.headerMessage = finder.castView(view, R.id.header_message, "field 'headerMessage'");
    // The debouncing listener ignores clicks that arrive before its posted reset runs, so a rapid
    // double tap calls showFaq once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.showFaq();
      }
    });
  }

  @Override public void unbind(T target) {
    target.coverImageView = null;
    target.sectionRowSeatTextView = null;
    target.eventDetailsTextView = null;
    target.numberOfTicketsTextView = null;
    target.headerTitle = null;
    target.headerMessage = null;
  }
}
