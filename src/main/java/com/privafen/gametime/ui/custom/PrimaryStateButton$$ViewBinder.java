/*
 * Binds the inflated status_text view to statusText and clears it on unbind. findRequiredView
 * fails with the quoted field description if the layout lacks that id.
 */
package com.privafen.gametime.ui.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.GametimeTextView;

public class PrimaryStateButton$$ViewBinder<T extends PrimaryStateButton> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.status_text, "field 'statusText'");
        target.statusText = finder.castView(view, R.id.status_text, "field 'statusText'");
    }

    @Override public void unbind(T target) {
        target.statusText = null;
    }
}
