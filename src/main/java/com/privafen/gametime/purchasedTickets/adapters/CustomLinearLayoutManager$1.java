/*
 * Smooth scroller that takes its scroll direction from the owning layout manager. It moves at
 * 150/densityDpi milliseconds per pixel and snaps the target to the end edge horizontally.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class CustomLinearLayoutManager$1 extends LinearSmoothScroller {
    /**
     * Supplies the scroll vector; setting the target position alone does not give a direction.
     */
    final CustomLinearLayoutManager manager;

    CustomLinearLayoutManager$1(CustomLinearLayoutManager manager, Context paramContext)
    {
      super(paramContext);
      this.manager = manager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return manager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. Example: at 480 dpi this is 0.3125 ms, so 1000 pixels take about
        // 313 ms.
        return 150.0f / ((float) displayMetrics.densityDpi);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        // Matches LinearSmoothScroller.SNAP_TO_END, which aligns the target's end with the
        // parent's end.
        return 1;
    }
}
