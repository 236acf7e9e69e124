/*
 * Butter Knife view binding for ProfileFragment: bind() looks up each view by id in the inflated
 * source, casts it into the matching target field, and puts debounced click handlers on the credit
 * card row and the teams row; unbind() clears the field references again.
 */
package com.privafen.gametime.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field in that error; castView converts to the field's declared type.
    view = (View) finder.findRequiredView(source, R.id.profile_image_view_id, "field 'profileImageView'");
    target.profileImageView = finder.castView(view, R.id.profile_image_view_id, "field 'profileImageView'");
    view = (View) finder.findRequiredView(source, R.id.progress_bar_id, "field 'progressBar'");
    // progressBar is declared as a plain View, so no cast is needed.
    target.progressBar = view;
    view = (View) finder.findRequiredView(source, R.id.name_edit_text_id, "field 'nameEditText'");
    target.nameEditText = finder.castView(view, R.id.name_edit_text_id, "field 'nameEditText'");
    view = (View) finder.findRequiredView(source, R.id.phone_number_edit_text_id, "field 'phoneNumberEditText'");
    target.phoneNumberEditText = finder.castView(view, R.id.phone_number_edit_text_id, "field 'phoneNumberEditText'");
    view = (View) finder.findRequiredView(source, R.id.email_edit_text_id, "field 'emailEditText'");
    target.emailEditText = finder.castView(view, R.id.email_edit_text_id, "field 'emailEditText'");
    view = (View) finder.findRequiredView(source, R.id.credit_card_text_view_id, "field 'creditCardTextView'");
    target.creditCardTextView = finder.castView(view, R.id.credit_card_text_view_id, "field 'creditCardTextView'");
    view = (View) finder.findRequiredView(source, R.id.all_in_fees_switch, "field 'allInFeesSwitch'");
    target.allInFeesSwitch = finder.castView(view, R.id.all_in_fees_switch, "field 'allInFeesSwitch'");
    view = (View) finder.findRequiredView(source, R.id.credit_card_linear_layout_id, "method 'onCreditCardClick'");
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // cannot push the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditCardClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.teams_linear_layout, "method 'onTeamsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamsClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the click listeners stay on their views, and any code touching
    // these fields after unbind sees null.
    target.profileImageView = null;
    target.progressBar = null;
    target.nameEditText = null;
    target.phoneNumberEditText = null;
    target.emailEditText = null;
    target.creditCardTextView = null;
    target.allInFeesSwitch = null;
  }
}
