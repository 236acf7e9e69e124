/*
 * Chrome client that copies the page title into the action bar each time the WebView reports one;
 * it reads the title from the fragment's webView rather than from the callback argument.
 */
package com.privafen.gametime.about;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewFragment$1 extends WebChromeClient {
    final WebViewFragment fragment;

    WebViewFragment$1(WebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        fragment.setActionBarText(fragment.webView.getTitle());
    }
}
