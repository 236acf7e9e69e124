/*
 * Shows a SectionedBaseAdapter's rows in a ListView and turns list positions into IndexPaths for
 * clicks. After the children are drawn, it draws the first visible row's section header over the
 * top of the list. setAdapter clears the cached header view and its section. dispatchDraw reuses
 * that view while the same section stays first and replaces it when the section changes. ListView
 * positions count its own header views, so both the click path and the draw path subtract
 * getHeaderViewsCount before asking the adapter.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.privafen.gametime.utils.IndexPath;

/**
 * ListView for a SectionedBaseAdapter. With pinned headers on, the header of the first visible
 * row's section stays drawn at the top until the next section's header pushes it up. Clicks reach
 * the OnItemClickListener as the row's IndexPath.
 */
public class SectionedListView extends ListView {

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> adapterView, View view, IndexPath indexPath, long id);
    }

    private SectionedBaseAdapter adapter;
    /**
     * Pinning is on until setPinHeaders(false), which redraws at once so the pinned header
     * disappears.
     */
    private boolean pinHeaders = true;
    /**
     * The header view last drawn pinned and the section it belongs to; -1 means none, so the first
     * draw always builds a fresh view.
     */
    private View pinnedHeader;
    private int pinnedSection = -1;

    public SectionedListView(Context context) {
        super(context);
    }

    public SectionedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Any adapter that isn't a SectionedBaseAdapter fails this cast with ClassCastException.
        this.adapter = (SectionedBaseAdapter) adapter;
        // Drop the cached header so a view built for the old adapter is never handed to the new
        // one as its convertView.
        pinnedHeader = null;
        pinnedSection = -1;
        super.setAdapter(adapter);
    }

    public void setPinHeaders(boolean pinHeaders) {
        this.pinHeaders = pinHeaders;
        invalidate();
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener((parent, view, position, id) -> {
            // ListView's position counts its own header views; with one header view, position 3 is
            // adapter row 2.
            int adapterPosition = position - getHeaderViewsCount();
            // Clicks on the list's own headers and footers, and on section header rows, are not
            // passed on.
            if (adapterPosition >= 0 && adapterPosition < adapter.getCount() && !adapter.isSectionHeader(adapterPosition)) {
                listener.onItemClick(parent, view, adapter.getIndexPath(adapterPosition), id);
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (!pinHeaders || adapter == null || first < 0 || first >= adapter.getCount() || getChildCount() == 0) {
            return;
        }
        int section = adapter.getIndexPath(first).section;
        // The cached view is offered as convertView only while the section is unchanged; otherwise
        // the adapter gets null and builds a new one.
        pinnedHeader = adapter.getSectionHeaderView(section, section == pinnedSection ? pinnedHeader : null, this);
        pinnedSection = section;
        // The pinned header is not a child of the list, so it must be measured and laid out here:
        // the exact list width, and whatever height it wants.
        pinnedHeader.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedHeader.layout(0, 0, getWidth(), pinnedHeader.getMeasuredHeight());
        // the next section's header, once it reaches the pinned one, pushes it up
        int offset = 0;
        // Find the first visible section header below the top row. Example: pinned header 40px
        // tall, next header's top at 25, so offset is -15 and the pinned header is drawn from -15
        // to 25. With that top at 60, min(0, 20) gives 0 and it stays put.
        for (int i = 1; i < getChildCount() && first + i < adapter.getCount(); i++) {
            if (adapter.isSectionHeader(first + i)) {
                offset = Math.min(0, getChildAt(i).getTop() - pinnedHeader.getMeasuredHeight());
                break;
            }
        }
        // Saving and restoring the canvas keeps the translation from leaking into later drawing.
        canvas.save();
        canvas.translate(0, offset);
        pinnedHeader.draw(canvas);
        canvas.restore();
    }
}
