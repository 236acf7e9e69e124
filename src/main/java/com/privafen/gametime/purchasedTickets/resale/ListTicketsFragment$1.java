/*
 * Item decoration that pushes the horizontal row of seat chiclets right by about half of the
 * unused width, using the fragment's seats list to compute the total chiclet width.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.privafen.gametime.R;

class ListTicketsFragment$1 extends RecyclerView.ItemDecoration {
    final ListTicketsFragment fragment;
    /**
     * The flag belongs to the decoration instance, so once it is set no later call, for any item
     * or layout pass, adds the offset.
     */
    boolean offsetApplied = false;

    ListTicketsFragment$1(ListTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Only the first item gets a left offset, so that the row of seats is centred
        if (!offsetApplied) {
            int contentWidth = fragment.getResources().
                    getDimensionPixelOffset(R.dimen.ticket_chiclet_width) * fragment.seats.size();
            // For example, with a 500px parent, three seats and 60px chiclets: 500 minus 180 is
            // 320, halved is 160, minus 15 is 145px; Math.max keeps a crowded row from getting a
            // negative offset.
            outRect.set(Math.max(0, ((parent.getWidth() - contentWidth) / 2) - 15), 0, 0, 0);
            offsetApplied = true;
        }
    }
}
