/*
 * Butter Knife binder that assigns WebViewFragment's WebView from the inflated layout and clears
 * it on unbind; findRequiredView fails if the webview id is missing from the layout.
 */
package com.privafen.gametime.about;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class WebViewFragment$$ViewBinder<T extends com.privafen.gametime.about.WebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
