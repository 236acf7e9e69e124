/*
 * Connects a TMWebTicket's view fields to the views of its inflated layout and later releases
 * them. bind looks up each of the seven required views by resource ID under source, casts it to
 * the field's declared type and stores it on the target. unbind sets the same seven fields back to
 * null.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TMWebTicket$$ViewBinder<T extends TMWebTicket> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an ID is not found, ButterKnife throws, and the quoted field
   * description appears in that error. castView uses the same description when the view has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_text_view, "field 'dateTimeTextView'");
    target.dateTimeTextView = finder.castView(view, R.id.date_text_view, "field 'dateTimeTextView'");
    view = finder.findRequiredView(source, R.id.event_details_text, "field 'eventDetailsTextView'");
    target.eventDetailsTextView = finder.castView(view, R.id.event_details_text, "field 'eventDetailsTextView'");
    view = finder.findRequiredView(source, R.id.event_venue_text, "field 'eventVenueTextView'");
    target.eventVenueTextView = finder.castView(view, R.id.event_venue_text, "field 'eventVenueTextView'");
    view = finder.findRequiredView(source, R.id.section_text_id, "field 'sectionTextView'");
    target.sectionTextView = finder.castView(view, R.id.section_text_id, "field 'sectionTextView'");
    view = finder.findRequiredView(source, R.id.row_text_id, "field 'rowTextView'");
    target.rowTextView = finder.castView(view, R.id.row_text_id, "field 'rowTextView'");
    view = finder.findRequiredView(source, R.id.seat_text_id, "field 'seatTextView'");
    target.seatTextView = finder.castView(view, R.id.seat_text_id, "field 'seatTextView'");
    view = finder.findRequiredView(source, R.id.barcode_image_view_id, "field 'barcodeImageView'");
    target.barcodeImageView = finder.castView(view, R.id.barcode_image_view_id, "field 'barcodeImageView'");
  }

  /**
   * Clears only the fields that bind assigned. After this the target must not touch those views
   * until it is bound again.
   */
  @Override public void unbind(T target) {
    target.dateTimeTextView = null;
    target.eventDetailsTextView = null;
    target.eventVenueTextView = null;
    target.sectionTextView = null;
    target.rowTextView = null;
    target.seatTextView = null;
    target.barcodeImageView = null;
  }
}
