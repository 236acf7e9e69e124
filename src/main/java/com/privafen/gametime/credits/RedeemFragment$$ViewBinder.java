/*
 * Connects RedeemFragment's views once its layout is inflated. bind looks up the code input and
 * the message text by id, casts them into the fragment's fields, and wires the redeem button to
 * redeemClicked. unbind clears the two view fields so they are not reached after the view is
 * destroyed.
 */
package com.privafen.gametime.credits;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class RedeemFragment$$ViewBinder<T extends RedeemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the inflated layout; the quoted text names
    // the member in that failure message.
    view = finder.findRequiredView(source, R.id.code_edit_text_id, "field 'codeEditText'");
    target.codeEditText = finder.castView(view, R.id.code_edit_text_id, "field 'codeEditText'");
    view = finder.findRequiredView(source, R.id.redeem_message_text_id, "field 'redeemMessageText'");
    target.redeemMessageText = finder.castView(view, R.id.redeem_message_text_id, "field 'redeemMessageText'");
    view = finder.findRequiredView(source, R.id.redeem_button, "method 'redeemClicked'");
    // A DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a rapid
    // double tap does not call redeemClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redeemClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The button listener is not removed here; only the two view fields are cleared.
    target.codeEditText = null;
    target.redeemMessageText = null;
  }
}
