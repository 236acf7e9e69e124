/*
 * Feeds a RecyclerView a list of seat-number strings, one row per entry, each row showing a ticket
 * image tinted with one colour and the seat number formatted through a string resource. The
 * overridden RecyclerView callbacks just delegate to typed create and bind helpers, which cast the
 * generic holder to SeatViewHolder. The tint is applied once when a holder is created, so it stays
 * fixed while recycled rows only change their text.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

import java.util.List;

public class ListTicketsAdapter extends RecyclerView.Adapter  {

    private Context context;
    private List<String> seatNumbers;
    private int tintColor;

    public ListTicketsAdapter(Context context, int tintColor, List<String> seatNumbers) {
        this.context = context;
        this.seatNumbers = seatNumbers;
        this.tintColor = tintColor;
    }

    public SeatViewHolder createSeatViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.selling_ticket_card, parent, false);
        return new SeatViewHolder(view);
    }

    public void bindSeatViewHolder(SeatViewHolder holder, int position) {
        holder.bindSeatNumber(seatNumbers.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createSeatViewHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever produces SeatViewHolder instances.
        bindSeatViewHolder((SeatViewHolder)holder, i);
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so this count reflects later changes made to that same
        // list.
        return seatNumbers.size();
    }

    protected class SeatViewHolder extends RecyclerView.ViewHolder {
        TextView seatNumberText;
        ImageView ticketImage;

        public SeatViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // SRC_ATOP paints the tint colour over the image's opaque pixels only, so its outline
            // is kept.
            ticketImage.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        }

        private void bindSeatNumber(String seatNumber) {
            // The seat_number resource formats the raw seat string, so the row shows more than
            // just the bare seat value.
            seatNumberText.setText(context.getString(R.string.seat_number, seatNumber));
        }
    }
}
