/*
 * Butter Knife binder that finds TutorialFragment's description text, lets-go button and view
 * pager in the inflated layout, assigns them to the fragment's fields, hooks the button's click
 * listener, and clears the fields on unbind.
 */
package com.privafen.gametime.about;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TutorialFragment$$ViewBinder<T extends com.privafen.gametime.about.TutorialFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.slide_description, "field 'slideDescription'");
    target.slideDescription = finder.castView(view, R.id.slide_description, "field 'slideDescription'");
    view = finder.findRequiredView(source, R.id.lets_go_button, "field 'letsGoButton' and method 'letsGoButtonOnClick'");
    target.letsGoButton = finder.castView(view, R.id.lets_go_button, "field 'letsGoButton'");
    // The listener is set on the found view itself, so the click reaches letsGoButtonOnClick
    // through the debouncing wrapper.
    view.setOnClickListener(new TutorialFragment$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.tutorial_view_pager_id, "field 'tutorialViewPager'");
    target.tutorialViewPager = finder.castView(view, R.id.tutorial_view_pager_id, "field 'tutorialViewPager'");
  }

  @Override
  public void unbind(T target) {
    // The fields are nulled so the fragment keeps no views after its view is destroyed; the
    // auto-advance task relies on tutorialViewPager being null at that point.
    target.slideDescription = null;
    target.letsGoButton = null;
    target.tutorialViewPager = null;
  }
}
