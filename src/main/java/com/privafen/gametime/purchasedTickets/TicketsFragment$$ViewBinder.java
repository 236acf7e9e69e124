/*
 * Uses Butter Knife to look up four views of the tickets layout by resource id, store them in
 * TicketsFragment's view fields, and clear those fields again on unbind.
 */
package com.privafen.gametime.purchasedTickets;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.FixedViewPager;
import com.viewpagerindicator.LinePageIndicator;

public class TicketsFragment$$ViewBinder<T extends TicketsFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the inflated layout, and the quoted
        // text names the field in that error. castView then checks that the view has the expected
        // type.
        view = finder.findRequiredView(source, R.id.page_indicator_id, "field 'viewPagerIndicator'");
        target.pageIndicator = finder.<LinePageIndicator>castView(view, R.id.page_indicator_id, "field 'viewPagerIndicator'");
        view = finder.findRequiredView(source, R.id.purchased_tickets_view_pager_id, "field 'viewPager'");
        target.viewPager = finder.<FixedViewPager>castView(view, R.id.purchased_tickets_view_pager_id, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
        target.overlayView = finder.<OverlayView>castView(view, R.id.overlay_view, "field 'overlayView'");
        view = finder.findRequiredView(source, R.id.learn_more_faq, "field 'learnMoreFaq'");
        // learnMoreFaq is declared as a plain View, so it needs no cast.
        target.learnMoreFaq = view;
    }

    @Override
    public void unbind(T target) {
        // Called through ButterKnife.unbind in onDestroyView, so the fragment holds no views after
        // its layout is gone.
        target.pageIndicator = null;
        target.viewPager = null;
        target.overlayView = null;
        target.learnMoreFaq = null;
    }
}
