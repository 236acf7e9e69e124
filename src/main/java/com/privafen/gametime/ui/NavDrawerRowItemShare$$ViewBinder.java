package com.privafen.gametime.ui;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

/**
 * Butter Knife view binding interface for binding views for {@link com.privafen.gametime.ui.NavDrawerRowItemShare}.
 */
public class NavDrawerRowItemShare$$ViewBinder<T extends NavDrawerRowItemShare> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs from ButterKnife.bind after inflation. A missing id throws in findRequiredView rather
     * than leaving a null field.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
        // Bind all the views for this view.
        target.shareNavItemText = finder.castView((View) finder.findRequiredView(source, R.id.shareNavItemText, "field 'shareNavItemText'"), R.id.shareNavItemText, "field 'shareNavItemText'");
        target.rewardsPill = finder.castView((View) finder.findRequiredView(source, R.id.rewardsPill, "field 'rewardsPill'"), R.id.rewardsPill, "field 'rewardsPill'");

        Resources resources = finder.getContext(source).getResources();
        // The grey and white colors are resolved here, not in init, so they read as zero until
        // bind has run.
        target.greyColor = resources.getColor(R.color.gametime_grey_150);
        target.whiteColor = resources.getColor(R.color.white);
    }

    @Override
    public void unbind(T target) {
        // Remove all the views from this view.
        target.shareNavItemText = null;
        // Only view references are cleared. The two colors keep their values.
        target.rewardsPill = null;
    }

}
