/*
 * Connects AboutFragment to its inflated layout with ButterKnife. bind looks up the version text
 * view and four tappable text views, wires each tap to a fragment method, and copies three string
 * resources into fields; unbind clears only the view reference. bind must run after the layout is
 * inflated, because every lookup is required and fails when its id is missing.
 */
package com.privafen.gametime.about;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error raised when the required view is absent.
    view = (View) finder.findRequiredView(source, R.id.version_text_view_id, "field 'versionTextView'");
    target.versionTextView = finder.castView(view, R.id.version_text_view_id, "field 'versionTextView'");
    view = (View) finder.findRequiredView(source, R.id.faq_text_view_id, "method 'faqClick'");
    // The debouncing listener ignores a tap that arrives right after another, so a quick double
    // tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.showFaq();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.email_us_text_view_id, "method 'emailClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.emailFeedback();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.privacy_policy_text_view_id, "method 'privacyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.showPrivacyPolicy();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.terms_conditions_text_view_id, "method 'termsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.showTerms();
      }
    });
    Resources res = finder.getContext(source).getResources();
    target.feedbackEmailSubject = res.getString(R.string.feedback_email_subject);
    target.feedbackEmailBody = res.getString(R.string.feedback_email_body);
    target.versionPrefix = res.getString(R.string.about_text_line_4);
  }

  /**
   * The resource strings are left in place, since they hold no reference to the destroyed view.
   */
  @Override public void unbind(T target) {
    target.versionTextView = null;
  }
}
