/*
 * Looks up each view of a DatamatrixTicket's inflated layout by resource id and stores it in the
 * matching field, and unbind clears those fields again. ButterKnife.bind on the ticket reaches
 * bind with the ticket as both target and source. findRequiredView fails when an id is absent, and
 * castView turns the view into the field's type. The ids here must match the @Bind annotations in
 * DatamatrixTicket, and bind and unbind must cover the same nine fields.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class DatamatrixTicket$$ViewBinder<T extends DatamatrixTicket> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field description appears only in the failure message when a view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.team_logo_image_view_id, "field 'mTeamLogoImageView'");
    target.teamLogoImageView = finder.castView(view, R.id.team_logo_image_view_id, "field 'mTeamLogoImageView'");
    view = finder.findRequiredView(source, R.id.team_url_text_id, "field 'mTeamUrlTextView'");
    target.teamUrlTextView = finder.castView(view, R.id.team_url_text_id, "field 'mTeamUrlTextView'");
    view = finder.findRequiredView(source, R.id.team_text_view_id, "field 'mTeamsTextView'");
    target.teamsTextView = finder.castView(view, R.id.team_text_view_id, "field 'mTeamsTextView'");
    view = finder.findRequiredView(source, R.id.game_date_text_view_id, "field 'mGameDateTextView'");
    target.gameDateTextView = finder.castView(view, R.id.game_date_text_view_id, "field 'mGameDateTextView'");
    view = finder.findRequiredView(source, R.id.game_section_text_view_id, "field 'mSectionTextView'");
    target.sectionTextView = finder.castView(view, R.id.game_section_text_view_id, "field 'mSectionTextView'");
    view = finder.findRequiredView(source, R.id.barcode_image_view_id, "field 'mBarcodeImageView'");
    target.barcodeImageView = finder.castView(view, R.id.barcode_image_view_id, "field 'mBarcodeImageView'");
    view = finder.findRequiredView(source, R.id.ticket_number_text_view_id, "field 'mTicketNumberTextView'");
    target.ticketNumberTextView = finder.castView(view, R.id.ticket_number_text_view_id, "field 'mTicketNumberTextView'");
    view = finder.findRequiredView(source, R.id.pending_barcode_container, "field 'pendingContainer'");
    target.pendingContainer = finder.castView(view, R.id.pending_barcode_container, "field 'pendingContainer'");
    view = finder.findRequiredView(source, R.id.barcode_layout_id, "field 'barcodeLayout'");
    target.barcodeLayout = finder.castView(view, R.id.barcode_layout_id, "field 'barcodeLayout'");
  }

  /**
   * After this every bound view is null until bind runs again, which BaseTicket.onAttachedToWindow
   * does on each attach.
   */
  @Override public void unbind(T target) {
    target.teamLogoImageView = null;
    target.teamUrlTextView = null;
    target.teamsTextView = null;
    target.gameDateTextView = null;
    target.sectionTextView = null;
    target.barcodeImageView = null;
    target.ticketNumberTextView = null;
    target.pendingContainer = null;
    target.barcodeLayout = null;
  }
}
