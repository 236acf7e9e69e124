/*
 * Attaches a seat view holder's image and text fields to the views with ids gt_image and
 * seat_number inside the row, and sets both fields back to null on unbind.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class ListTicketsAdapter$SeatViewHolder$$ViewBinder<T extends ListTicketsAdapter.SeatViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView throws, naming the quoted field, if the row lacks this
        // id, so a layout missing either view fails while binding.
        view = finder.findRequiredView(source, R.id.gt_image, "field 'gtImageView'");
        target.ticketImage = (ImageView) finder.castView(view, R.id.gt_image, "field 'gtImageView'");
        view = finder.findRequiredView(source, R.id.seat_number, "field 'seatTextView'");
        target.seatNumberText = (TextView) finder.castView(view, R.id.seat_number, "field 'seatTextView'");
    }

    /**
     * Clearing both fields drops the holder's references to the row's views once the binding ends.
     */
    @Override public void unbind(T target) {
        target.ticketImage = null;
        target.seatNumberText = null;
    }
}
