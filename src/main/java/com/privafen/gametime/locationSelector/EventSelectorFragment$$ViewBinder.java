/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. A missing id stops binding with an error whose text comes from the
 * description string.
 */
package com.privafen.gametime.locationSelector;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class EventSelectorFragment$$ViewBinder<T extends EventSelectorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view does not
    // match the field's type.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.sliding_tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.gametime_progress_bar, "field 'gametimeProgressBar'");
    target.progressBar = finder.castView(view, R.id.gametime_progress_bar, "field 'gametimeProgressBar'");
    view = finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.mainLayout, "field 'mainLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the references to the destroyed view hierarchy; afterwards, code
    // that touches these fields must check for null.
    target.viewPager = null;
    target.tabLayout = null;
    target.progressBar = null;
    target.mainLayout = null;
  }
}
