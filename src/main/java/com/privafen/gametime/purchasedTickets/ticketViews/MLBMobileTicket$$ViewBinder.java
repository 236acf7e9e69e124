/*
 * Looks up each view of an MLBMobileTicket's inflated layout by resource id and stores it in the
 * matching field, cast to the field's type; unbind clears them. bind is reached through
 * ButterKnife.bind on the ticket, which passes the ticket as both target and source, and
 * findRequiredView fails if an id is absent from the layout. MLBMobileTicket calls unbind through
 * ButterKnife.unbind on each detach, and BaseTicket binds again on each attach, so these fields
 * are set only after inflation or while the view is attached. The ids here must match the @Bind
 * annotations in MLBMobileTicket, and both methods must cover the same fourteen fields.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class MLBMobileTicket$$ViewBinder<T extends MLBMobileTicket> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field description is used only in the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticket_header_view_id, "field 'mHeader'");
    target.header = finder.castView(view, R.id.ticket_header_view_id, "field 'mHeader'");
    view = finder.findRequiredView(source, R.id.barcode_layout_id, "field 'mBarcodeLayout'");
    target.barcodeLayout = finder.castView(view, R.id.barcode_layout_id, "field 'mBarcodeLayout'");
    view = finder.findRequiredView(source, R.id.team_logo_image_view_id, "field 'mTeamLogoImageView'");
    target.teamLogoImageView = finder.castView(view, R.id.team_logo_image_view_id, "field 'mTeamLogoImageView'");
    view = finder.findRequiredView(source, R.id.team_name_image_view_id, "field 'mTeamNameImageView'");
    target.teamNameImageView = finder.castView(view, R.id.team_name_image_view_id, "field 'mTeamNameImageView'");
    view = finder.findRequiredView(source, R.id.barcode_image_view_id, "field 'mBarcodeImageView'");
    target.barcodeImageView = finder.castView(view, R.id.barcode_image_view_id, "field 'mBarcodeImageView'");
    view = finder.findRequiredView(source, R.id.pending_barcode_container, "field 'mPendingBarcodeContainer'");
    target.pendingBarcodeContainer = finder.castView(view, R.id.pending_barcode_container, "field 'mPendingBarcodeContainer'");
    // This layout uses ticket_barcode_number_text_view, not the ticket_number_text_view id of the
    // datamatrix layout.
    view = finder.findRequiredView(source, R.id.ticket_barcode_number_text_view, "field 'mTicketNumberTextView'");
    target.ticketNumberTextView = finder.castView(view, R.id.ticket_barcode_number_text_view, "field 'mTicketNumberTextView'");
    view = finder.findRequiredView(source, R.id.section_text_view, "field 'mSectionTextView'");
    target.sectionTextView = finder.castView(view, R.id.section_text_view, "field 'mSectionTextView'");
    view = finder.findRequiredView(source, R.id.row_text_view, "field 'mRowTextView'");
    target.rowTextView = finder.castView(view, R.id.row_text_view, "field 'mRowTextView'");
    view = finder.findRequiredView(source, R.id.seat_text_view, "field 'mSeatTextView'");
    target.seatTextView = finder.castView(view, R.id.seat_text_view, "field 'mSeatTextView'");
    view = finder.findRequiredView(source, R.id.date_text_view, "field 'mGameDateTextView'");
    target.gameDateTextView = finder.castView(view, R.id.date_text_view, "field 'mGameDateTextView'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'mGameTimeTextView'");
    target.gameTimeTextView = finder.castView(view, R.id.time_text_view, "field 'mGameTimeTextView'");
    view = finder.findRequiredView(source, R.id.vs_team_text_view, "field 'mVSTextView'");
    target.vsTeamTextView = finder.castView(view, R.id.vs_team_text_view, "field 'mVSTextView'");
    view = finder.findRequiredView(source, R.id.stadium_text_view, "field 'mStadiumTextView'");
    target.stadiumTextView = finder.castView(view, R.id.stadium_text_view, "field 'mStadiumTextView'");
  }

  /**
   * Every field is set to null here, so any code that touches these views while the ticket is
   * detached finds null.
   */
  @Override public void unbind(T target) {
    target.header = null;
    target.barcodeLayout = null;
    target.teamLogoImageView = null;
    target.teamNameImageView = null;
    target.barcodeImageView = null;
    target.pendingBarcodeContainer = null;
    target.ticketNumberTextView = null;
    target.sectionTextView = null;
    target.rowTextView = null;
    target.seatTextView = null;
    target.gameDateTextView = null;
    target.gameTimeTextView = null;
    target.vsTeamTextView = null;
    target.stadiumTextView = null;
  }
}
