/*
 * Attaches AlertFragment's view fields to the views under its inflated root and loads its two
 * input-field icons from resources. bind fills six required views by ID plus the phone and e-mail
 * drawables. unbind nulls only the six views and leaves the drawables set.
 */
package com.privafen.gametime.ui;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class AlertFragment$$ViewBinder<T extends AlertFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing ID makes findRequiredView throw with the quoted field description. A view of the
   * wrong type fails in castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_image, "field 'titleImageView'");
    target.titleImageView = finder.castView(view, R.id.title_image, "field 'titleImageView'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.body, "field 'bodyView'");
    target.bodyView = finder.castView(view, R.id.body, "field 'bodyView'");
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editTextView'");
    target.editTextView = finder.castView(view, R.id.edit_text, "field 'editTextView'");
    view = finder.findRequiredView(source, R.id.body_second, "field 'bodySecondView'");
    target.bodySecondView = finder.castView(view, R.id.body_second, "field 'bodySecondView'");
    view = finder.findRequiredView(source, R.id.button_container, "field 'buttonContainer'");
    target.buttonContainer = finder.castView(view, R.id.button_container, "field 'buttonContainer'");
      // The resources come from the context of source, which is the fragment's root view, so the
      // icons are loaded again on each bind.
      Resources resources = finder.getContext(source).getResources();
      target.phoneIcon = resources.getDrawable(R.drawable.ic_24_phone_fill);
      target.emailIcon = resources.getDrawable(R.drawable.ic_email_filled);
  }

  @Override public void unbind(T target) {
    target.titleImageView = null;
    target.titleView = null;
    target.bodyView = null;
    target.editTextView = null;
    target.bodySecondView = null;
    target.buttonContainer = null;
  }
}
