/*
 * Binds the onboarding fragment's hero ImageView and prompt TextView from its layout by id, and
 * clears them again. bind uses findRequiredView, so a layout lacking image_view or
 * crew_prompt_text fails there with a message naming the field. unbind nulls both fields so the
 * fragment keeps no views afterwards.
 */
package com.privafen.gametime.crewSelector;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class CrewOnboardingFragment$$ViewBinder<T extends CrewOnboardingFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'heroImageView'");
    target.heroImageView = finder.castView(view, R.id.image_view, "field 'heroImageView'");
    view = finder.findRequiredView(source, R.id.crew_prompt_text, "field 'crewPromptTextView'");
    target.crewPromptTextView = finder.castView(view, R.id.crew_prompt_text, "field 'crewPromptTextView'");
  }
  @Override public void unbind(T target) {
    target.heroImageView = null;
    target.crewPromptTextView = null;
  }
}
