/*
 * Shows a ticket as a generated barcode, with event title, venue, date and seat details, tinted in
 * the team colour. bindTicket fills the text views and, unless the barcode is pending, setBarcode
 * asks GenerateBarcode for a bitmap. When the bitmap arrives, setBarcodeImage sizes
 * pendingContainer to the image view's current size plus padding. It uses the square flag that
 * applyWideLayout and applySquareLayout set.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.purchasedTickets.GenerateBarcode;
import com.privafen.gametime.purchasedTickets.TriangleDividerDrawable;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;

public class TMQRTicket extends BaseTicket {

    private static final String TAG = TMQRTicket.class.getSimpleName();

    TextView eventTitleTextView;

    TextView locationTitleTextView;

    TextView timeTitleTextView;

    TriangleDividerDrawable triangleDividerView;

    TextView sectionTextView;

    TextView rowTextView;

    TextView seatTextView;

    TextView barcodeTextView;

    RelativeLayout pendingContainer;

    ImageView barcodeImageView;

    /**
     * Set by applySquareLayout or applyWideLayout and read only when a barcode bitmap arrives, so
     * the layout call must come first to take effect.
     */
    private boolean square;

    public TMQRTicket(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        layoutInflater.inflate(R.layout.purchasedtickets_ticket_tmqr, this);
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
            // 0 is passed as the TeamColors fallback, and the same colour tints both the title and
            // the divider.
            final int color = TeamColors.getColor(ticket.getPrimaryColor(), 0);
            eventTitleTextView.setText(ticket.getHeadline());
            eventTitleTextView.setTextColor(color);
            locationTitleTextView.setText(ticket.getVenue());
            timeTitleTextView.setText((Dates.formatDate(ticket.getDateLocal().toDateTime(),
                    "EEE MMM d, yyyy", ticket.isDateTbd())));
            triangleDividerView.setColor(color);

            // The pending check reads the inherited ticket field, not the argument, so that field
            // must already hold this ticket.
            if (!this.ticket.isBarcodePending()) {
                setBarcode(ticket);
            }

            sectionTextView.setText(ticket.getSection());
            rowTextView.setText(ticket.getRow());
            seatTextView.setText(ticket.getSeat());
        }
    }

    private void setBarcode(Ticket ticket) {
        updateLabel(pendingContainer, barcodeTextView);
        applyBarcodeLayout(ticket.getSymbology());

        // No scheduler is set here, so setBarcodeImage runs on whatever thread GenerateBarcode
        // emits on; errors are only logged.
        GenerateBarcode.generate(ticket)
                .subscribe(this::setBarcodeImage, TMQRTicket::logBarcodeError);
    }

    private void setBarcodeImage(Bitmap bitmap) {
        barcodeImageView.setImageBitmap(bitmap);

        // These sizes come from the last layout pass; before the view has been laid out both are
        // 0, which gives a container made only of padding.
        final int actualWidth = barcodeImageView.getWidth();
        final int actualHeight = barcodeImageView.getHeight();

        int width, height;

        if (square) {
            // A 300x120 view gives a 120x120 area in square mode, while wide mode keeps 300x120.
            width = height = Math.min(actualWidth, actualHeight);
        } else {
            width = actualWidth;
            height = actualHeight;
        }

        // 16dp on each side around the barcode
        int padding = (int) Conversions.convertDpToPixel(16, getContext()) * 2;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pendingContainer.getLayoutParams();
        params.width = width + padding;
        params.height = height + padding;
        pendingContainer.setLayoutParams(params);
    }

    static void logBarcodeError(Throwable err) {
        Log.e(TAG, "Barcode error", err);
    }

    @Override
    protected void applyWideLayout() {
        square = false;
    }

    @Override
    protected void applySquareLayout() {
        square = true;
    }
}
