/*
 * Binds the inflated progress bar to the progressBar field of a GametimeProgressBar and nulls it
 * on unbind; the lookup is required, so the inflated layout must contain gt_progress_bar_id.
 */
package com.privafen.gametime.ui;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

// Generated code from Butter Knife. Do not modify!
public class GametimeProgressBar$$ViewBinder<T extends GametimeProgressBar> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gt_progress_bar_id, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.gt_progress_bar_id, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
  }
}
