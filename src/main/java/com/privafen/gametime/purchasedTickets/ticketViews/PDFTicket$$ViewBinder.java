/*
 * Connects PDFTicket's view fields to the views with matching ids in its layout, and clears them
 * again. bind looks up each id as a required view, casts it to the field's type and assigns it.
 * The printing banner also gets a click listener that forwards to the ticket's onBannerClicked.
 * unbind nulls the same five fields so the ticket keeps no view references after it is unbound.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class PDFTicket$$ViewBinder<T extends PDFTicket> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.printing_banner, "field 'printingBanner' and method 'printingBannerClicked'");
    target.printingBanner = finder.castView(view, R.id.printing_banner, "field 'printingBanner'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap on the banner calls onBannerClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBannerClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ticket_root_id, "field 'parentView'");
    target.parentView = finder.castView(view, R.id.ticket_root_id, "field 'parentView'");
    view = finder.findRequiredView(source, R.id.progress_bar_id, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar_id, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.pending_pdf_container, "field 'pendingContainer'");
    target.pendingContainer = finder.castView(view, R.id.pending_pdf_container, "field 'pendingContainer'");
    view = finder.findRequiredView(source, R.id.pending_pdf_image, "field 'pendingImage'");
    target.pendingImage = finder.castView(view, R.id.pending_pdf_image, "field 'pendingImage'");
  }

  @Override public void unbind(T target) {
    target.printingBanner = null;
    target.parentView = null;
    target.progressBar = null;
    target.pendingContainer = null;
    target.pendingImage = null;
  }
}
