/*
 * Shows a single URL in a WebView inside the app's fragment frame. newInstance stores the URL and
 * a JavaScript flag in the arguments. onCreateView binds the WebView, sets a chrome client that
 * mirrors page titles into the action bar, and turns on JavaScript only when the flag is set. The
 * page loads on every resume and stops loading on pause.
 */
package com.privafen.gametime.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.utils.Preconditions;

public class WebViewFragment extends BaseFragment {

    WebView webView;

    public static WebViewFragment newInstance(String url, boolean javascriptEnabled) {
        WebViewFragment fragment = new WebViewFragment();

        Bundle args = new Bundle();
        args.putString("key_url", Preconditions.checkNotNull(url));
        // The flag defaults to off both here and when it is read, so JavaScript stays disabled
        // unless a caller asks for it.
        args.putBoolean("enable_javascript", javascriptEnabled);
        fragment.setArguments(args);

        return fragment;
    }

    @Override public String getActionBarTitle() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.about_webview_fragment, container, false);
        ButterKnife.bind(this, view);

        webView.setWebChromeClient(new WebViewFragment$1(this));

        if (getArguments() != null && getArguments().getBoolean("enable_javascript", false)) {
            webView.getSettings().setJavaScriptEnabled(true);
        }

        return view;
    }

    @Override public void onResume() {
        super.onResume();

        // The URL is loaded again on each resume, so returning to the fragment reloads the page; a
        // fallback URL is used when the key is absent, but getArguments() itself must not be null.
        webView.loadUrl(getArguments().getString("key_url", "http://app-home.example"));
    }

    @Override public void onPause() {
        super.onPause();

        // Loading stops when the fragment leaves the foreground, and onResume reloads the page
        // afterwards.
        webView.stopLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The WebView field is cleared after the view is destroyed, so onResume must not run again
        // until onCreateView has rebound it.
        ButterKnife.unbind(this);
    }
}
