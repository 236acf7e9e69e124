package com.privafen.gametime.ui;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

/**
 * Butter Knife view binding interface for binding views for {@link com.privafen.gametime.ui.NavDrawerRowView}.
 */
public class NavDrawerRowView$$ViewBinder<T extends NavDrawerRowView> implements ButterKnife.ViewBinder<T> {

    /**
     * rowText is filled from the view with id navRowItem, so the field and id names differ. A
     * missing view throws.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
        // Bind all the views for this view.
        target.rowText = finder.castView((View) finder.findRequiredView(source, R.id.navRowItem, "field 'navRowItem'"), R.id.navRowItem, "field 'navRowItem'");

        Resources resources = finder.getContext(source).getResources();
        // The colors are set on bind only. Unbind leaves them as they are.
        target.greyColor = resources.getColor(R.color.gametime_grey_150);
        target.whiteColor = resources.getColor(R.color.white);
    }

    @Override
    public void unbind(T target) {
        // Remove all the views from this view.
        target.rowText = null;
    }

}
