/*
 * Turns a sectioned data set, which subclasses describe as section counts, row counts and per-row
 * views, into the flat position list a ListView adapter must expose. Each section takes one
 * synthetic header position followed by its rows, so getCount, getView, getItem and the view-type
 * methods all first map a flat position back to a section and a row. Section counts, row counts
 * and position lookups are memoised in sparse arrays and integer fields that stay valid until
 * notifyDataSetChanged or notifyDataSetInvalidated clears them, so a subclass must call one of
 * those whenever its counts change.
 */
package com.privafen.gametime.availableTickets;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privafen.gametime.utils.IndexPath;

public abstract class AvailableTicketsListAdapter extends BaseAdapter {

    //---------------------------------------------------------------------------------------------
    // Cached values

    private SparseArray<Integer> sectionByPosition = new SparseArray<>();
    /**
     * Memos filled lazily by getSectionForPosition and getRowForPosition, keyed by flat position;
     * a header position is stored with row -1.
     */
    private SparseArray<Integer> rowByPosition = new SparseArray<>();
    /**
     * Row count per section index, filled by getCachedRowCount.
     */
    private SparseArray<Integer> sectionSizeCache = new SparseArray<>();
    /**
     * -1 means not yet computed; any value of 0 or more is returned as is, so an empty total of 0
     * is cached too.
     */
    private int cachedCount = -1;
    private int sectionCountCache = -1;

    //---------------------------------------------------------------------------------------------

    public abstract int getSectionCount ();

    /**
     * Rows in the given section, not counting its header; read once per section until the caches
     * are reset.
     */
    public abstract int getRowCount (int section);

    public abstract View getSectionView (int section, View convertView, ViewGroup parent);

    public abstract View getRowView (IndexPath rowPath, View convertView, ViewGroup parent);

    public abstract Object getRowItem (IndexPath rowPath);

    /**
     * Row view types must lie in 0..getRowViewTypeCount()-1, because getItemViewType places header
     * types directly after that range.
     */
    public int getRowViewType (IndexPath rowPath) {
        return 0;
    }

    public int getSectionViewTypeCount () {
        return 1;
    }

    public int getSectionViewType (int section) {
        return 0;
    }

    public int getRowViewTypeCount () {
        return 1;
    }

    /**
     * Header positions are also asked for an id through this method, with a row of -1.
     */
    public long getRowId (IndexPath rowPath) {
        return 0;
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void notifyDataSetChanged ( ) {

        //
        // Reset all our various caches
        //

        sectionByPosition.clear();
        rowByPosition.clear();
        sectionSizeCache.clear();
        cachedCount = -1;
        sectionCountCache = -1;

        // Observers are notified only after the caches are emptied, so the list's re-query sees
        // fresh counts rather than stale ones.
        super.notifyDataSetChanged();

    }

    @Override
    public void notifyDataSetInvalidated ( ) {

        //
        // Reset all our various caches
        //

        sectionByPosition.clear();
        rowByPosition.clear();
        sectionSizeCache.clear();
        cachedCount = -1;
        sectionCountCache = -1;

        // Same ordering as notifyDataSetChanged: caches first, observers second.
        super.notifyDataSetInvalidated();

    }

    //---------------------------------------------------------------------------------------------

    @Override
    public final int getCount ( ) {

        //
        // The `BaseAdapter` implementation falls out of view of having a flat list of items, so we
        // need to return the appropriate size, including a synthetic row for each section.
        //

        if (cachedCount >= 0)
            return cachedCount;
        // Example: sections with 2 and 3 rows give (2+1)+(3+1)=7 positions, where 0 is a header,
        // 1-2 are rows, 3 is a header and 4-6 are rows.
        cachedCount = 0;
        for (int section = 0; section < getCachedSectionCount(); section++)
            cachedCount += getCachedRowCount(section) + 1;
        return cachedCount;

    }

    @Override
    public final Object getItem (int position) {
        // At a header position the row resolves to -1, so getRowItem receives an IndexPath with
        // row -1 and must cope with it.
        int row = getRowForPosition(position);
        int section = getSectionForPosition(position);
        return getRowItem(new IndexPath(row, section));
    }

    @Override
    public final long getItemId (int position) {
        int row = getRowForPosition(position);
        int section = getSectionForPosition(position);
        return getRowId(new IndexPath(row, section));
    }

    @Override
    public final View getView (int position, View convertView, ViewGroup parent) {
        // Header positions get the section view; others get the row view, with the mapped row and
        // section passed to IndexPath in that order.
        return isSectionHeaderPosition(position)
                       ? getSectionView(getSectionForPosition(position), convertView, parent)
                       : getRowView(new IndexPath(getRowForPosition(position),
                                                  getSectionForPosition(position)),
                                    convertView,
                                    parent);
    }

    @Override
    public final int getItemViewType (int position) {
        // Header types are shifted past all row types so the two ranges never overlap: with one
        // row type, section type 0 becomes view type 1.
        return isSectionHeaderPosition(position)
                       ? getRowViewTypeCount() + getSectionViewType(getSectionForPosition(position))
                       : getRowViewType(new IndexPath(getRowForPosition(position),
                                                      getSectionForPosition(position)));
    }

    @Override
    public final int getViewTypeCount ( ) {
        // Must cover both ranges produced by getItemViewType, or the ListView recycler would
        // receive an out-of-range type.
        return getSectionViewTypeCount() + getRowViewTypeCount();
    }

    @Override
    public boolean isEnabled (int position) {
        // Header positions cannot be clicked or selected.
        return !isSectionHeaderPosition(position);
    }

    //---------------------------------------------------------------------------------------------

    public final int getSectionForPosition (int position) {
        // On a miss, walks the sections and sums each header and its rows until the position falls
        // inside [section start, next section start); the header position counts as part of its
        // own section.
        Integer sectionBoxed = sectionByPosition.get(position);
        if (sectionBoxed == null) {
            int section = 0;
            int currentItem = 0;
            while (section < getCachedSectionCount()) {
                // Determine offsets
                int sectionItemOffset = currentItem + 1;
                // Worked example: with row counts 2 and 3, position 5 misses [0,3), then fits
                // [3,7) and resolves to section 1.
                int itemsAfterThisSection = sectionItemOffset + getCachedRowCount(section);
                // If the item is within this section, then we know it's the ambient section
                if (position >= currentItem && position < itemsAfterThisSection) {
                    sectionByPosition.put(position, section);
                    return section;
                }
                // Update offset to include this section
                currentItem = itemsAfterThisSection;
                section++;
            }
            // Positions past the last section, and every position of an empty data set, yield
            // section 0 and are not cached.
            return 0;
        } else {
            return sectionBoxed.intValue();
        }
    }

    public int getRowForPosition (int position) {
        Integer rowBoxed = rowByPosition.get(position);
        if (rowBoxed == null) {
            int section = 0;
            int currentItem = 0;
            while (section < getCachedSectionCount()) {
                // Determine offsets
                int sectionItemOffset = currentItem + 1;
                int itemsAfterThisSection = sectionItemOffset + getCachedRowCount(section);
                // If the item is within this section, then we know it's the ambient section
                if (position >= currentItem && position < itemsAfterThisSection) {
                    // The row is the offset past the header: position 5 in [3,7) gives 5-3-1 = 1,
                    // while the header position 3 gives -1.
                    int row = position - currentItem - 1;
                    rowByPosition.put(position, row);
                    return row;
                }
                // Update offset to include this section
                currentItem = itemsAfterThisSection;
                section++;
            }
            return 0;
        } else {
            return rowBoxed.intValue();
        }
    }

    public final boolean isSectionHeaderPosition (int position) {
        // Not memoised: each call walks the sections from the start and stops once the position
        // has been passed; negative positions and positions past the end return false.
        int currentItem = 0;
        for (int section = 0; section < getCachedSectionCount(); section++) {
            if (position == currentItem)
                return true;
            else if (position < currentItem)
                return false;
            else
                currentItem += getCachedRowCount(section) + 1;
        }
        return false;
    }

    //---------------------------------------------------------------------------------------------

    //
    // Caches the row count for a given section. Only applicable as long as the data set hasn't
    // changed.
    //

    private int getCachedRowCount (int section) {
        // A stored count is reused until a notify call clears sectionSizeCache.
        Integer countBox = sectionSizeCache.get(section);
        int rowCount;
        if (countBox != null) {
            rowCount = countBox.intValue();
        } else {
            rowCount = getRowCount(section);
            sectionSizeCache.put(section, rowCount);
        }
        return rowCount;
    }

    //
    // Caches the section count in a similar manner to the above example. Only valid as long as the
    // data set hasn't changed.
    //

    private int getCachedSectionCount () {
        // -1 is the only "not computed" marker, so a section count of 0 is cached as well.
        if (sectionCountCache >= 0) {
            return sectionCountCache;
        } else {
            this.sectionCountCache = getSectionCount();
            return this.sectionCountCache;
        }
    }

    //---------------------------------------------------------------------------------------------

}
