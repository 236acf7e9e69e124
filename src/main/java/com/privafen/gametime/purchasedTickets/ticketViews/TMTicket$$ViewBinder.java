/*
 * Binds TMTicket's eleven view fields to their layout ids and nulls them on unbind. Every view is
 * required, so a layout that lacks one of these ids makes bind fail with the quoted name, and
 * castView checks each view against its field's type. The quoted names carry an m prefix that the
 * target fields lack, so those names only appear in error text. Ids shared with TMQRTicket, such
 * as event_title_text and pending_barcode_container, are searched only within this ticket's own
 * source view.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TMTicket$$ViewBinder<T extends TMTicket> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.your_ticket_text_view_id, "field 'mYourTicketTextView'");
    target.yourTicketTextView = finder.castView(view, R.id.your_ticket_text_view_id, "field 'mYourTicketTextView'");
    view = finder.findRequiredView(source, R.id.present_this_text_view_id, "field 'mPresentThisTextView'");
    target.presentThisTextView = finder.castView(view, R.id.present_this_text_view_id, "field 'mPresentThisTextView'");
    view = finder.findRequiredView(source, R.id.event_title_text, "field 'eventTitleTextView'");
    target.eventTitleTextView = finder.castView(view, R.id.event_title_text, "field 'eventTitleTextView'");
    view = finder.findRequiredView(source, R.id.stadium_text_view_id, "field 'mStadiumTextView'");
    target.stadiumTextView = finder.castView(view, R.id.stadium_text_view_id, "field 'mStadiumTextView'");
    view = finder.findRequiredView(source, R.id.game_date_text_view_id, "field 'mGameDateTextView'");
    target.gameDateTextView = finder.castView(view, R.id.game_date_text_view_id, "field 'mGameDateTextView'");
    // barcodeImageView and barcodePendingContainer later share one LayoutParams object in
    // TMTicket's layout methods.
    view = finder.findRequiredView(source, R.id.barcode_image_view_id, "field 'mBarcodeImageView'");
    target.barcodeImageView = finder.castView(view, R.id.barcode_image_view_id, "field 'mBarcodeImageView'");
    view = finder.findRequiredView(source, R.id.pending_barcode_container, "field 'mBarcodePendingContainer'");
    target.barcodePendingContainer = finder.castView(view, R.id.pending_barcode_container, "field 'mBarcodePendingContainer'");
    view = finder.findRequiredView(source, R.id.barcode_number_text_view, "field 'mBarcodeNumberTextView'");
    target.barcodeNumberTextView = finder.castView(view, R.id.barcode_number_text_view, "field 'mBarcodeNumberTextView'");
    view = finder.findRequiredView(source, R.id.section_text_view_id, "field 'mSectionTextView'");
    target.sectionTextView = finder.castView(view, R.id.section_text_view_id, "field 'mSectionTextView'");
    view = finder.findRequiredView(source, R.id.row_text_view_id, "field 'mRowTextView'");
    target.rowTextView = finder.castView(view, R.id.row_text_view_id, "field 'mRowTextView'");
    view = finder.findRequiredView(source, R.id.seat_text_view_id, "field 'mSeatTextView'");
    target.seatTextView = finder.castView(view, R.id.seat_text_view_id, "field 'mSeatTextView'");
  }

  /**
   * Clears every field that bind set, in the same order, so none keeps a view alive after detach.
   */
  @Override public void unbind(T target) {
    target.yourTicketTextView = null;
    target.presentThisTextView = null;
    target.eventTitleTextView = null;
    target.stadiumTextView = null;
    target.gameDateTextView = null;
    target.barcodeImageView = null;
    target.barcodePendingContainer = null;
    target.barcodeNumberTextView = null;
    target.sectionTextView = null;
    target.rowTextView = null;
    target.seatTextView = null;
  }
}
