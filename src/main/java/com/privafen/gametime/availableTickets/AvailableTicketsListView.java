/*
 * Shows the sectioned adapter's positions as a list and draws a copy of the current section's
 * header pinned to the top, pushed upward as the next header scrolls into it. The view registers
 * itself as its own scroll listener. On each scroll, onScroll picks the pinned section from the
 * first visible position, gets and measures a header view from the adapter, computes a vertical
 * offset and hides in-list headers that reach the top; dispatchDraw then paints the pinned header
 * over the children at that offset. It also forwards row selections to an ItemFragmentCallback and
 * filters multi-pointer touch events.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.privafen.gametime.data.Listing;
import com.privafen.gametime.utils.IndexPath;

public class AvailableTicketsListView extends ListView implements AbsListView.OnScrollListener {

    //---------------------------------------------------------------------------------------------

    private AvailableTicketsListAdapter adapter;
    /**
     * When false, onScroll drops the pinned header and dispatchDraw paints nothing; setAdapter
     * turns it back on.
     */
    private boolean headerEnabled = true;
    private ItemFragmentCallback callback;
    // Pinned scrolling related stuff
    private View headerView;
    /**
     * Vertical translation of the pinned header: 0 normally, negative while the next header pushes
     * it up.
     */
    private float headerOffset;
    /**
     * Section whose header was last measured; compared in getSectionHeaderView to decide whether a
     * new measurement is needed.
     */
    private int pinnedSection;
    /**
     * Holds the section view type of the pinned section, not a section index; the cached header
     * view is reused as convertView only while this type stays the same.
     */
    private int currentSection;

    //---------------------------------------------------------------------------------------------

    public AvailableTicketsListView (Context context) {
        super(context);
        registerScrollListener();
    }

    public AvailableTicketsListView (Context context, AttributeSet attrs) {
        super(context, attrs);
        registerScrollListener();
    }

    public AvailableTicketsListView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerScrollListener();
    }

    private void registerScrollListener () {
        // Set through super so the listener slot holds this view itself, whose onScroll drives the
        // pinning.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter (ListAdapter adapter) {
        // Any adapter set here must be an AvailableTicketsListAdapter, otherwise this cast throws
        // ClassCastException.
        this.adapter = (AvailableTicketsListAdapter) adapter;
        super.setAdapter(adapter);
        this.headerEnabled = true;
        this.setVerticalFadingEdgeEnabled(false);
    }

    @Override
    public void onScroll (AbsListView view,
                          int firstVisibleItemIndex,
                          int visibleItemCount,
                          int totalItemCount) {

        // With no adapter, no positions or pinning turned off, the pinned header is dropped and
        // visible children are made VISIBLE again, undoing INVISIBLE set by an earlier pass.
        if (adapter == null || adapter.getCount() == 0 || !headerEnabled) {

            // Clean up
            headerView = null;
            headerOffset = 0;

            // Show everything
            for (int index = firstVisibleItemIndex;
                 index < firstVisibleItemIndex + visibleItemCount;
                 index++) {
                View itemView = getChildAt(index);
                if (itemView != null) {
                    itemView.setVisibility(VISIBLE);
                }
            }

            return;

        }

        // Calculate offset relative to adapter and do some other drawing calculations
        int firstVisibleItem = firstVisibleItemIndex - getHeaderViewsCount();
        int pinnedSection = adapter.getSectionForPosition(firstVisibleItem);
        int pinnedSectionType = adapter.getSectionViewType(pinnedSection);
        // Passing the previous header as convertView lets the adapter rebind it when the view type
        // matches; otherwise the adapter is asked for a fresh view.
        headerView = getSectionHeaderView(pinnedSection,
                                          currentSection == pinnedSectionType ? headerView : null);
        measureHeaderView(headerView);
        currentSection = pinnedSectionType;
        // Reset on each pass; it becomes non-zero below only when a following header overlaps the
        // pinned one.
        headerOffset = 0;

        // Header logic
        for (int listViewItem = firstVisibleItem;
             listViewItem < firstVisibleItem + visibleItemCount;
             listViewItem++) {
            if (adapter.isSectionHeaderPosition(listViewItem)) {
                // Child indexes count from the first visible item, hence the subtraction.
                View headerView = getChildAt(listViewItem - firstVisibleItem);
                float headerTop = headerView.getTop();
                float pinnedViewHeight = this.headerView.getMeasuredHeight();
                headerView.setVisibility(VISIBLE);
                // If a header's top lies inside the pinned header's height, the pinned header is
                // moved up so its bottom sits one divider above it; e.g. pinned height 40, header
                // top 30, header height 40, divider 1 gives 30 - 41 = -11. Headers at or above the
                // top are hidden because the pinned copy is drawn in their place.
                if (pinnedViewHeight >= headerTop && headerTop > 0) {
                    headerOffset = headerTop - (headerView.getHeight() + getDividerHeight());
                } else if (headerTop <= 0) {
                    headerView.setVisibility(INVISIBLE);
                }
            }
        }

        // Forces a redraw so dispatchDraw paints the header at its new offset.
        invalidate();

    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void onScrollStateChanged (AbsListView view, int scrollState) {}

    private View getSectionHeaderView (int section, View oldView) {
        // A header is measured again when the section changes or no previous view was passed;
        // otherwise its earlier measurement stands.
        boolean shouldLayout = section != pinnedSection || oldView == null;
        View view = adapter.getSectionView(section, oldView, this);
        if (shouldLayout) {
            // a new section, thus a new header. We should lay it out again
            measureHeaderView(view);
            pinnedSection = section;
        }
        return view;
    }

    private void measureHeaderView (View view) {
        // Views without a pending layout request keep their size, so the repeated calls from
        // onScroll do little work.
        if (!view.isLayoutRequested()) {
            return;
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int heightSpec;
        // A positive fixed height in the layout params is used exactly; otherwise the header is
        // measured at its natural height and given match-parent width, wrap-content height params
        // (the LayoutParams class inherited from AbsListView).
        if (layoutParams != null && layoutParams.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                  ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.measure(widthSpec, heightSpec);
        int height = view.getMeasuredHeight();
        // Laid out at the origin; its position on screen comes only from the canvas translation in
        // dispatchDraw.
        view.layout(0, 0, getWidth(), height);
    }

    @Override
    protected void dispatchDraw (Canvas canvas) {
        // Children are drawn first so the pinned header ends up above them.
        super.dispatchDraw(canvas);
        if (adapter != null && this.headerEnabled && headerView != null) {
            // In order to draw a view outside of its bounds, we need to translate the clipping
            // region so we can then clip a region that is out of the ambient one. All of this needs
            // to be wrapped in save and restore state statements.
            int saveCount = canvas.save();
            // The clip is applied after the translation, so it moves with the header as
            // headerOffset pushes it up.
            canvas.translate(0, headerOffset);
            canvas.clipRect(0, 0, getWidth(), headerView.getMeasuredHeight());
            headerView.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    //---------------------------------------------------------------------------------------------

    public void setItemFragmentCallback (ItemFragmentCallback callback) {
        this.callback = callback;
    }

    public ItemViewCallback getItemViewCallback () {
        // Each call returns a new listener that forwards selections to dispatchItemClick.
        return new ItemViewCallback() {
            @Override
            public void onItemViewSelected (View itemView, IndexPath indexPath, Listing listing) {
                dispatchItemClick(itemView, indexPath, listing);
            }
        };
    }

    final void dispatchItemClick (View itemView, IndexPath indexPath, Listing listing) {
        // The callback must be set through setItemFragmentCallback before any row reports a
        // selection; itemView is not passed on.
        this.callback.onListingSelected(indexPath, listing);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public boolean isTouchLocked () {
        // Always false here; the touch methods below branch on it, so a subclass can lock touch
        // handling by overriding it.
        return false;
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {

        // The action with pointer-index bits removed, so secondary-pointer events compare equal to
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        int action = event.getActionMasked() & MotionEvent.ACTION_MASK;

        // Don't process invalid events
        if (!isEnabled() || (isTouchLocked() && action == MotionEvent.ACTION_MOVE))
            return false;

        // Point events
        if (!isTouchLocked()) {
            // While unlocked, secondary-finger down and up events are refused here and never reach
            // the ListView's own handling.
            switch (action) {
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    return false;
            }
        }

        return super.onTouchEvent(event);

    }

    @Override
    public boolean onInterceptTouchEvent (MotionEvent event) {

        int action = event.getActionMasked() & MotionEvent.ACTION_MASK;

        // Don't process invalid events
        if (!isEnabled() || (isTouchLocked() && action == MotionEvent.ACTION_MOVE))
            return false;

        // Point events
        if (!isTouchLocked()) {
            switch (action) {
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    return false;
            }
        }

        return super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean dispatchTouchEvent (MotionEvent event) {

        int action = event.getActionMasked() & MotionEvent.ACTION_MASK;

        // Don't process invalid events
        if (!isEnabled())
            return false;

        // Move events
        if (isTouchLocked() && action == MotionEvent.ACTION_MOVE) {
            // While locked, move events still go down to the children through super, but false is
            // reported to the caller.
            super.dispatchTouchEvent(event);
            return false;
        }

        // Point events
        if (!isTouchLocked()) {
            switch (action) {
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    // Secondary-pointer events are still dispatched through super, but false is
                    // returned whether or not anything handled them.
                    super.dispatchTouchEvent(event);
                    return false;
            }
        }

        // All other events should get passed through
        return super.dispatchTouchEvent(event);

    }

    //---------------------------------------------------------------------------------------------

}
