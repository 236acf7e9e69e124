/*
 * Wires an OnboardingTextEntry to its inflated layout: bind looks up the icon and text views by
 * id, stores them in the target's fields and attaches listeners, and unbind clears both fields. A
 * click on the icon calls onIconClick, and each focus change on the text field passes hasFocus to
 * setIconFocused, so the icon tint follows the field's focus.
 */
package com.privafen.gametime.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class OnboardingTextEntry$$ViewBinder<T extends OnboardingTextEntry> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon' and method 'onIconClick'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onIconClick();
      }
    });
    // The message string is only used in the error when the view is missing; the listener below
    // calls setIconFocused.
    view = finder.findRequiredView(source, R.id.text, "field 'text' and method 'onPasswordFocusChange'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        target.setIconFocused(hasFocus);
      }
    });
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.text = null;
  }
}
