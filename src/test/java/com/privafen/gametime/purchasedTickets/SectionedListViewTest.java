/*
 * Checks how a sectioned adapter maps flat list positions to sections and rows and how the list
 * passes clicks on. The adapter has two sections, two rows in the first and none in the second.
 * That yields four positions: header 0, rows 1 and 2, header 3. The second test sends clicks at a
 * header, a row and the empty section's header and expects only the row's IndexPath to reach the
 * listener.
 */
package com.privafen.gametime.purchasedTickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privafen.gametime.utils.IndexPath;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sectioned list's rules: each section a header then its rows, headers take no clicks, rows click by IndexPath. */
@RunWith(RobolectricTestRunner.class)
public class SectionedListViewTest {

    /** Upcoming (two transactions) and previous (none), as the purchased tickets list has them. */
    private final SectionedBaseAdapter adapter = new SectionedBaseAdapter() {
        // String concatenation runs left to right, so section 0 row 1 gives "tx01", not an added
        // number.
        @Override public Object getItem(IndexPath indexPath) { return "tx" + indexPath.section + indexPath.row; }
        @Override public int getSectionCount() { return 2; }
        // An empty second section still gets its header position, which makes the count 4.
        @Override public int getCountForSection(int section) { return section == 0 ? 2 : 0; }
        @Override public View getItemView(IndexPath indexPath, View convertView, ViewGroup parent) {
            return new TextView(parent.getContext());
        }
        @Override public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            return new TextView(parent.getContext());
        }
    };

    @Test
    public void positionsRunHeaderThenRowsForEverySectionEvenAnEmptyOne() {
        assertEquals(4, adapter.getCount());
        assertTrue(adapter.isSectionHeader(0));
        assertEquals("tx01", adapter.getItem(2));
        assertTrue(adapter.isSectionHeader(3));
        assertEquals(1, adapter.getIndexPath(3).section);
        // A header position has no item, so getItem gives null for it.
        assertNull(adapter.getItem(3));
        assertFalse(adapter.isEnabled(0));
        assertTrue(adapter.isEnabled(1));
    }

    @Test
    public void aRowClickArrivesAsItsIndexPathAndAHeaderClickNot() {
        SectionedListView listView = new SectionedListView(RuntimeEnvironment.getApplication());
        listView.setAdapter(adapter);
        List<String> clicks = new ArrayList<>();
        // The cast makes the lambda a SectionedListView.OnItemClickListener, whose third parameter
        // is an IndexPath rather than a flat position.
        listView.setOnItemClickListener((SectionedListView.OnItemClickListener)
                (parent, view, indexPath, id) -> clicks.add(indexPath.section + "/" + indexPath.row));

        // Header clicks at positions 0 and 3 are sent with id -1 and must not reach the listener.
        listView.performItemClick(null, 0, -1);
        // Position 2 is the second row of section 0, reported as 0/1.
        listView.performItemClick(null, 2, 1);
        listView.performItemClick(null, 3, -1);

        assertEquals(List.of("0/1"), clicks);
    }
}
