/*
 * Measures items for the RecyclerView with a scratch buffer and, when their total stays below the
 * given size, uses that size instead of the default measurement. The last measured child width is
 * kept in childWidth, and getPaddingLeft and getPaddingRight read it to centre one child.
 * smoothScrollToPosition starts a slower, end-snapping scroller.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the RecyclerView from its children when they fit within the given spec. It also supplies
 * the padding offsets through getPaddingLeft and getPaddingRight.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Written during onMeasure and read by getPaddingLeft, so the padding depends on the most
     * recent measure pass.
     */
    int childWidth = 0;
    private Context context;
    /**
     * Reused by every measureChild call; index 0 holds the width and index 1 the height.
     */
    private int[] measureBuffer = new int[2];

    public CustomLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Every item is fetched and measured, so the cost grows with the item count.
        for (int i = 0; i < state.getItemCount(); i++) {
            final int widthMeasureSpec;
            final int heightMeasureSpec;

            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            measureChild(recycler, i, widthMeasureSpec, heightMeasureSpec, measureBuffer);
            // Horizontal: width ends as twice the last child's width, e.g. a final child of 120
            // gives 240, and height comes from the first child. Vertical: heights are summed and
            // width comes from the first child.
            if (getOrientation() == HORIZONTAL) {
                childWidth = measureBuffer[0];
                width = measureBuffer[0] + childWidth;
                if (i == 0) {
                    height = measureBuffer[1];
                }
            } else {
                height += measureBuffer[1];
                if (i == 0) {
                    width = measureBuffer[0];
                }
            }
        }
        // If the measured content reaches the given size in either dimension, the default
        // LinearLayoutManager measurement is used instead.
        if (height >= heightSize || width >= widthSize) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // EXACTLY replaces the width with the spec size. The empty cases it falls into do nothing,
        // so AT_MOST and UNSPECIFIED keep the measured content width.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        // Same rule for height: only EXACTLY overrides the measured value.
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(width, height);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimensions) {
        // Borrows a view from the recycler for measuring only; it is returned at the end.
        View view = recycler.getViewForPosition(position);
        super.measureChildWithMargins(view, 0, 0);
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + getLeftDecorationWidth(view) + getRightDecorationWidth(view), p.width);
        final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + getPaddingBottom() + getBottomDecorationHeight(view), p.height);
        view.measure(childWidthSpec, childHeightSpec);
        // Reported sizes include item decorations and the child's margins on both sides.
        dimensions[0] = getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
        dimensions[1] = getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;
        // Returning the view lets layout reuse it rather than keep a detached measuring copy.
        recycler.recycleView(view);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for each call; it takes its direction from this manager through
        // computeScrollVectorForPosition.
        LinearSmoothScroller smoothScroller = new CustomLinearLayoutManager$1(this, context);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    // offset that centres a child of the last measured width
    @Override
    public int getPaddingLeft() {
        // Half the RecyclerView width minus half a child width, in integer division. Example:
        // width 1080 and childWidth 200 give 540 - 100 = 440.
        return Math.round(getWidth() / 2 - childWidth / 2);
    }

    @Override
    public int getPaddingRight() {
        // Equal left and right offsets keep a single child centred.
        return getPaddingLeft();
    }
}
