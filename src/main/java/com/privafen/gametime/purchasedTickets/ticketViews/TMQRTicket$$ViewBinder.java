/*
 * Binds TMQRTicket's ten view fields to the views with matching ids in its inflated layout, and
 * clears them on unbind. Every lookup is required, so a missing id makes bind fail with the quoted
 * field name in the message. castView then converts the found view to the field's declared type.
 * Each view is found on its own from source, so the order of lookups has no effect.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TMQRTicket$$ViewBinder<T extends TMQRTicket> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.event_title_text, "field 'eventTitleTextView'");
    target.eventTitleTextView = finder.castView(view, R.id.event_title_text, "field 'eventTitleTextView'");
    view = finder.findRequiredView(source, R.id.location_title_id, "field 'locationTitleTextView'");
    target.locationTitleTextView = finder.castView(view, R.id.location_title_id, "field 'locationTitleTextView'");
    view = finder.findRequiredView(source, R.id.time_title_id, "field 'timeTitleTextView'");
    target.timeTitleTextView = finder.castView(view, R.id.time_title_id, "field 'timeTitleTextView'");
    // triangle_divider_id is cast to TriangleDividerDrawable, so the layout must declare that id
    // on a view of that class.
    view = finder.findRequiredView(source, R.id.triangle_divider_id, "field 'triangleDividerView'");
    target.triangleDividerView = finder.castView(view, R.id.triangle_divider_id, "field 'triangleDividerView'");
    view = finder.findRequiredView(source, R.id.section_text_id, "field 'sectionTextView'");
    target.sectionTextView = finder.castView(view, R.id.section_text_id, "field 'sectionTextView'");
    view = finder.findRequiredView(source, R.id.row_text_id, "field 'rowTextView'");
    target.rowTextView = finder.castView(view, R.id.row_text_id, "field 'rowTextView'");
    view = finder.findRequiredView(source, R.id.seat_text_id, "field 'seatTextView'");
    target.seatTextView = finder.castView(view, R.id.seat_text_id, "field 'seatTextView'");
    view = finder.findRequiredView(source, R.id.barcode_text_id, "field 'barcodeTextView'");
    target.barcodeTextView = finder.castView(view, R.id.barcode_text_id, "field 'barcodeTextView'");
    view = finder.findRequiredView(source, R.id.pending_barcode_container, "field 'pendingContainer'");
    target.pendingContainer = finder.castView(view, R.id.pending_barcode_container, "field 'pendingContainer'");
    // TMQRTicket later sizes pendingContainer from this image view's measured width and height.
    view = finder.findRequiredView(source, R.id.barcode_image_view_id, "field 'barcodeImageView'");
    target.barcodeImageView = finder.castView(view, R.id.barcode_image_view_id, "field 'barcodeImageView'");
  }

  /**
   * Nulls exactly the fields that bind set, so a detached ticket holds no view references.
   */
  @Override public void unbind(T target) {
    target.eventTitleTextView = null;
    target.locationTitleTextView = null;
    target.timeTitleTextView = null;
    target.triangleDividerView = null;
    target.sectionTextView = null;
    target.rowTextView = null;
    target.seatTextView = null;
    target.barcodeTextView = null;
    target.pendingContainer = null;
    target.barcodeImageView = null;
  }
}
