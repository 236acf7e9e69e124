/*
 * Shows a ticket with a barcode drawn by GenerateBarcode.show, alongside headline, venue, date and
 * seat. bindTicket fills the text and, unless the barcode is pending, passes barcodeWidth and
 * barcodeHeight to showBarcode. applyWideLayout and applySquareLayout set those sizes and resize
 * the image and pending container, so one of them must run before bindTicket for the barcode to be
 * drawn at that size. Otherwise 100 by 100 pixels is used.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.purchasedTickets.GenerateBarcode;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Dates;

import javax.inject.Inject;

public class TMTicket extends BaseTicket {

    protected TextView yourTicketTextView;

    protected TextView presentThisTextView;

    protected TextView eventTitleTextView;

    protected TextView stadiumTextView;

    protected TextView gameDateTextView;

    protected ImageView barcodeImageView;

    protected RelativeLayout barcodePendingContainer;

    protected TextView barcodeNumberTextView;

    @Inject
    LayoutInflater layoutInflater;

    protected TextView sectionTextView;

    protected TextView rowTextView;

    protected TextView seatTextView;

    /**
     * Raw pixel size used until a layout method replaces it with a dp-converted value.
     */
    private int barcodeWidth = 100;
    private int barcodeHeight = 100;

    public TMTicket(Context context) {
        super(context);
        initView();
    }

    protected void initView() {
        layoutInflater.inflate(R.layout.purchasedtickets_ticket_tm, this);
        ButterKnife.bind(this);
        ticketLayout = findViewById(R.id.send_ticket_layout_id);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

    @Override
    public void bindTicket(Ticket ticket) {

        if (ticket != null) {
            eventTitleTextView.setText(ticket.getHeadline());
            stadiumTextView.setText(ticket.getVenue());
            gameDateTextView.setText((Dates.formatDate(ticket.getDateLocal().toDateTime(),
                    "EEE MMM d, yyyy", ticket.isDateTbd())));
            // Pending tickets get blank instruction labels in place of the layout's text.
            if (ticket.isBarcodePending()) {
                yourTicketTextView.setText("");
                presentThisTextView.setText("");
            }

            // As in TMQRTicket, the pending check reads the inherited ticket field, not the
            // argument.
            if (!this.ticket.isBarcodePending()) {
                showBarcode(ticket.getDisplayBarcode(), ticket.getSymbology());
            }
            sectionTextView.setText(ticket.getSection());
            rowTextView.setText(ticket.getRow());
            seatTextView.setText(ticket.getSeat());
        }
    }

    private void showBarcode(String code, Ticket.Symbology symbology) {
        updateLabel(barcodePendingContainer, barcodeNumberTextView);
        applyBarcodeLayout(symbology);

        GenerateBarcode.show(code, barcodeImageView, symbology, getContext(), barcodeWidth, barcodeHeight);
    }

    @Override
    protected void applyWideLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) barcodeImageView.getLayoutParams();

        // The wide barcode is 260 by 70 dp; if convertDpToPixel scales by 2, that is 520 by 140
        // pixels.
        barcodeWidth = (int) Conversions.convertDpToPixel(260, getContext());
        layoutParams.width = barcodeWidth;

        barcodeHeight = (int) Conversions.convertDpToPixel(70, getContext());
        layoutParams.height = barcodeHeight;

        layoutParams.setMargins(0, (int) Conversions.convertDpToPixel(18, getContext()), 0, (int) Conversions.convertDpToPixel(0, getContext()));

        barcodeImageView.setLayoutParams(layoutParams);
        // The same params object is set on both views, so the pending container takes the
        // barcode's exact size and margins, and later edits to one affect the other.
        barcodePendingContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected void applySquareLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) barcodeImageView.getLayoutParams();

        // The square barcode is 100 dp each way, with the same 18 dp top margin as the wide
        // layout.
        barcodeWidth = (int) Conversions.convertDpToPixel(100, getContext());
        layoutParams.width = barcodeWidth;

        barcodeHeight = (int) Conversions.convertDpToPixel(100, getContext());
        layoutParams.height = barcodeHeight;

        layoutParams.setMargins(0, (int) Conversions.convertDpToPixel(18, getContext()), 0, (int) Conversions.convertDpToPixel(0, getContext()));

        barcodeImageView.setLayoutParams(layoutParams);
        barcodePendingContainer.setLayoutParams(layoutParams);
    }
}
