/*
 * Binds PurchaseActivity's views for ButterKnife: bind looks up the required toolbar view, casts
 * it into the toolbar field, and loads the back-arrow drawable into backIcon from the source's
 * resources. unbind clears only the toolbar reference.
 */
package com.privafen.gametime.main.activities;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class PurchaseActivity$$ViewBinder<T extends PurchaseActivity> implements ButterKnife.ViewBinder<T>{


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar_actionbar, "field 'toolbarActionbar'");

        target.backIcon = finder.getContext(source).getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha);

    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
    }
}
