/*
 * Binds ListingView's widget fields to views in its inflated layout by id, and clears those fields
 * on unbind. A missing required view makes binding fail with a message naming the field. Binding
 * also attaches the image click listener, so it must happen after the layout has been inflated
 * into the view.
 */
package com.privafen.gametime.availableTickets;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class ListingView$$ViewBinder<T extends ListingView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.id_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.id_price, "field 'priceTextView'");
    target.priceTextView = finder.castView(view, R.id.id_price, "field 'priceTextView'");
    view = finder.findRequiredView(source, R.id.id_old_price, "field 'oldPriceTextView'");
    target.oldPriceTextView = finder.castView(view, R.id.id_old_price, "field 'oldPriceTextView'");
    view = finder.findRequiredView(source, R.id.listings_image, "field 'listingsImage' and method 'onListingImageClick'");
    target.listingsImage = finder.castView(view, R.id.listings_image, "field 'listingsImage'");
    // Clicks on the image go through the debouncing listener to the target's notifyItemClicked.
    view.setOnClickListener(new ListingView$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.scrollable_header_container_id, "field 'scrollableHeader'");
    target.scrollableHeader = finder.castView(view, R.id.scrollable_header_container_id, "field 'scrollableHeader'");
    view = finder.findRequiredView(source, R.id.ticketQuantity, "field 'ticketQuantityView'");
    target.ticketQuantityView = finder.castView(view, R.id.ticketQuantity, "field 'ticketQuantityView'");
    // The supplier view is optional: if the layout lacks that id, supplierView is set to null
    // instead of failing, so code that uses it must allow for null.
    view = finder.findOptionalView(source, R.id.elite_tools_supplier, null);
    target.supplierView = finder.castView(view, R.id.elite_tools_supplier, "field 'supplierView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set on the image stays attached.
    target.titleTextView = null;
    target.priceTextView = null;
    target.oldPriceTextView = null;
    target.listingsImage = null;
    target.scrollableHeader = null;
    target.ticketQuantityView = null;
    target.supplierView = null;
  }
}
