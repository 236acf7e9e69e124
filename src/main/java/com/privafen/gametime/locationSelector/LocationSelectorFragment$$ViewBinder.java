/*
 * Binds the fragment's views from its layout root by id: the current-metro text, its separator and
 * the metro list. It routes clicks on the current-metro text to onCurrentMetroClicked and loads
 * the screen title string. unbind clears the three view fields so they do not outlive the view.
 */
package com.privafen.gametime.locationSelector;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class LocationSelectorFragment$$ViewBinder<T extends LocationSelectorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted description
    // appears in that error.
    view = finder.findRequiredView(source, R.id.current_metro_text, "field 'currentMetroText' and method 'onCurrentMetroClicked'");
    target.currentMetroText = finder.castView(view, R.id.current_metro_text, "field 'currentMetroText'");
    // The debouncing listener keeps rapid repeat taps from calling onCurrentMetroClicked more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCurrentMetroClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.current_metro_separator, "field 'currentMetroSeparator'");
    target.currentMetroSeparator = view;
    view = finder.findRequiredView(source, R.id.metro_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.metro_list, "field 'recyclerView'");
    target.title = finder.getContext(source).getResources().getString(R.string.title_location);
  }

  /**
   * title is a plain string, not a view reference, so it is left set.
   */
  @Override public void unbind(T target) {
    target.currentMetroText = null;
    target.currentMetroSeparator = null;
    target.recyclerView = null;
  }
}
