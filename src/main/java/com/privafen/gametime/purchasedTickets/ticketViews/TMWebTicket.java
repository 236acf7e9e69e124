/*
 * Shows one purchased ticket as a view. The constructor inflates the layout into the view itself
 * and binds the view fields. bindTicket then copies a ticket's date, headline, venue, section, row
 * and seat into text views. Unless the barcode is pending, it also starts barcode generation, and
 * the resulting bitmap is put into the image view. Detaching from the window unbinds the fields,
 * so bindTicket is meant for use while they are still bound.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.purchasedTickets.GenerateBarcode;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;

public class TMWebTicket extends BaseTicket {
    private static final String TAG = TMWebTicket.class.getSimpleName();

    TextView dateTimeTextView;
    TextView eventDetailsTextView;
    TextView eventVenueTextView;
    TextView sectionTextView;
    TextView rowTextView;
    TextView seatTextView;
    ImageView barcodeImageView;


    public TMWebTicket(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        layoutInflater.inflate(R.layout.purchasedtickets_ticket_tmweb, this);
        ButterKnife.bind(this);

        // ticketLayout is inherited from BaseTicket and can only be found once the layout above
        // has been inflated.
        ticketLayout = findViewById(R.id.send_ticket_layout_id);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulls the bound views. A bindTicket call after detachment would find them null.
        ButterKnife.unbind(this);
    }

    @Override
    public void bindTicket(Ticket ticket) {
        // A null ticket leaves every view as it was.
        if (ticket != null) {
            dateTimeTextView.setText(Dates.formatDate(ticket.getDateLocal().toDateTime(),
                                             "EEE MMM d, yyyy",
                                             ticket.isDateTbd()));
            eventDetailsTextView.setText(ticket.getHeadline());
            eventVenueTextView.setText(ticket.getVenue());
            // While the ticket reports a pending barcode, no barcode is generated and
            // barcodeImageView is left as it is.
            if(!ticket.isBarcodePending()) {
                setBarcode(ticket);
            }
            sectionTextView.setText(ticket.getSection());
            rowTextView.setText(ticket.getRow());
            seatTextView.setText(ticket.getSeat());
        }
    }

    /**
     * The layout for the ticket's symbology is applied before generation starts. The success
     * handler sets the bitmap, and a failure is only logged, leaving the image view unchanged. The
     * method reference captures barcodeImageView at the moment this line runs.
     */
    private void setBarcode(final Ticket ticket) {
        applyBarcodeLayout(ticket.getSymbology());
        GenerateBarcode.generate(ticket)
                           .subscribe(barcodeImageView::setImageBitmap, TMWebTicket::onBarcodeError);
    }

    static void onBarcodeError(Throwable e) {
        Log.e(TAG, "Barcode error", e);
    }

    @Override
    protected void applyWideLayout() {

    }

    @Override
    protected void applySquareLayout() {

    }
}
