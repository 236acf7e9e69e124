/*
 * Fills a PartialSaleFragment's view pager and tab layout fields from the inflated view by
 * resource id, and sets both back to null on unbind.
 */
package com.privafen.gametime.purchasedTickets.resale;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class PartialSaleFragment$$ViewBinder<T extends PartialSaleFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView fails with the quoted field description if an id is absent; castView then
	 * gives the view its field type.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
		target.viewPager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewPager'");
		view = (View) finder.findRequiredView(source, R.id.sliding_tabs, "field 'tabLayout'");
		target.tabLayout = (TabLayout) finder.castView(view, R.id.sliding_tabs, "field 'tabLayout'");
	}

	@Override public void unbind(T target) {
		target.viewPager = null;
		target.tabLayout = null;
	}
}
