/*
 * Connects the fragment's three view fields to views in its inflated layout and clears them again.
 * onCreateView triggers bind and onDestroyView triggers unbind through ButterKnife.
 */
package com.privafen.gametime.purchaseFlow;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class FinalizePurchaseFragment$$ViewBinder<T extends FinalizePurchaseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is missing from the
        // layout, so a renamed id shows up at bind time.
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.id_finalize_purchase_progress_bar, "field 'progressBar'"), R.id.id_finalize_purchase_progress_bar, "field 'progressBar'");
        target.warningTitleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.id_warning_title_text_view, "field 'warningTitleTextView'"), R.id.id_warning_title_text_view, "field 'warningTitleTextView'");
        target.layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields keeps the fragment from holding views after its view is destroyed.
        target.progressBar = null;
        target.warningTitleTextView = null;
        target.layout = null;
    }
}
