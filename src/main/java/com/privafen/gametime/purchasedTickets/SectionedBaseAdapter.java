/*
 * Flattens a two-level list for a BaseAdapter. getCount adds one header slot per section, and
 * getIndexPath walks the sections to map a flat position back to a section and row. The final
 * position-based methods all go through getIndexPath, sending headers to getSectionHeaderView and
 * every other row to the subclass's item methods. Two view types are reported so that recycled
 * header and item views are not mixed.
 */
package com.privafen.gametime.purchasedTickets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privafen.gametime.utils.IndexPath;

/**
 * List adapter of sections, each a header followed by its rows. Subclasses answer by section and
 * IndexPath; the flat list positions are worked out here, every section's header first.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;

    public abstract Object getItem(IndexPath indexPath);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(IndexPath indexPath, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    public long getItemId(IndexPath indexPath) {
        return indexPath.row;
    }

    @Override
    public final int getCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            // The +1 is the section's header, so sections of 2 and 0 rows give a count of (2 + 1)
            // + (0 + 1) = 4.
            count += getCountForSection(section) + 1;
        }
        return count;
    }

    /** The section and row of a list position; row -1 is the section's header. */
    public final IndexPath getIndexPath(int position) {
        // Each call walks the sections from the first one, so a lookup costs time linear in the
        // section count.
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int size = getCountForSection(section) + 1;
            if (position < start + size) {
                // With section sizes 2 and 0, position 0 gives (0, -1), position 2 gives (0, 1),
                // and position 3 gives (1, -1), the empty section's lone header.
                return new IndexPath(section, position - start - 1);
            }
            start += size;
        }
        // Reached for any position at or beyond getCount(), with start then holding that count.
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    public final boolean isSectionHeader(int position) {
        return getIndexPath(position).row < 0;
    }

    @Override
    public final Object getItem(int position) {
        IndexPath indexPath = getIndexPath(position);
        return indexPath.row < 0 ? null : getItem(indexPath);
    }

    @Override
    public final long getItemId(int position) {
        IndexPath indexPath = getIndexPath(position);
        // Headers get id -1, and item ids default to the row index, so rows in different sections
        // can share an id.
        return indexPath.row < 0 ? -1 : getItemId(indexPath);
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        return isSectionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /** Headers take no clicks. */
    @Override
    public boolean isEnabled(int position) {
        return !isSectionHeader(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        IndexPath indexPath = getIndexPath(position);
        return indexPath.row < 0
                ? getSectionHeaderView(indexPath.section, convertView, parent)
                : getItemView(indexPath, convertView, parent);
    }
}
