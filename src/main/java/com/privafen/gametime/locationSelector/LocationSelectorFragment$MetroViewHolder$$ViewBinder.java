/*
 * Binds a metro row's city text view to MetroViewHolder.cityTextView and clears it on unbind. bind
 * throws if the row layout lacks that id.
 */
package com.privafen.gametime.locationSelector;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class LocationSelectorFragment$MetroViewHolder$$ViewBinder<T extends LocationSelectorFragment.MetroViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.city_text_view_id, "field 'cityTextView'");
    target.cityTextView = finder.castView(view, R.id.city_text_view_id, "field 'cityTextView'");
  }

  @Override public void unbind(T target) {
    target.cityTextView = null;
  }
}
