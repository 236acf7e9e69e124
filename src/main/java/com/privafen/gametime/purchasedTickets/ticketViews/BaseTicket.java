/*
 * Base for views that show one purchased ticket and keep it current. The constructor pulls shared
 * services from the hosting HomeActivity. Attaching to a window rebinds views, registers on the
 * Otto bus and draws the stored ticket through the subclass's bindTicket, and detaching
 * unregisters. A TicketsChangedEvent reloads the ticket from the data store and redraws it while
 * attached, and applyBarcodeLayout picks the subclass's wide or square layout from the barcode
 * symbology.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPdfStore;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.purchasedTickets.PDFTicketDownloadedEvent;
import com.privafen.gametime.purchasedTickets.TicketsChangedEvent;
import com.privafen.gametime.utils.Preconditions;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Contract for a view that knows how to display a Ticket.
 */
public abstract class BaseTicket extends LinearLayout {
    @Inject Bus eventBus;
    @Inject GTDataStore dataStore;
    @Inject GTPdfStore pdfStore;
    @Inject LayoutInflater layoutInflater;
    @Inject ImageLoader imageLoader;

    protected View ticketLayout;
    protected boolean attached = false;

    protected Ticket ticket;

    /**
     * The context must be a HomeActivity or the cast fails. Injection runs here, so subclass
     * constructors can use layoutInflater right after super().
     */
    public BaseTicket(Context context) {
        super(context);
        ((HomeActivity) context).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        // The subclasses unbind their views on detach, so they are bound again here first.
        ButterKnife.bind(this);
        eventBus.register(busSubscriber);
        super.onAttachedToWindow();
        attached = true;

        // ticket is still null if setTicket was not called before attach; each subclass checks for
        // that.
        bindTicket(ticket);
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        eventBus.unregister(busSubscriber);
        super.onDetachedFromWindow();
    }

    protected abstract void bindTicket(Ticket ticket);
    public void onTicketsChanged(TicketsChangedEvent event) {
        if (ticket == null) return;
        // The ticket is looked up again by object id and transaction id; a null result keeps the
        // old ticket and skips the redraw.
        Ticket latestVersion = dataStore.getTicket(ticket.getObjectId(), ticket.getTransactionId());
        if (latestVersion != null) {
            setTicket(latestVersion);
            // Redraw only while attached, because a subclass may have released its bound views on
            // detach.
            if (attached) {
                bindTicket(ticket);
            }
        }
    }

    public void setTicket(Ticket ticket) {
        this.ticket = Preconditions.checkNotNull(ticket);
    }

    protected abstract void applyWideLayout();
    protected abstract void applySquareLayout();

    /**
     * CODE_128, PDF_417 and ITF get the wide layout, and DATA_MATRIX and QR the square one; any
     * other symbology leaves the size as it was last set.
     */
    protected void applyBarcodeLayout(Ticket.Symbology symbology) {
        switch (symbology) {
            case CODE_128:
            case PDF_417:
            case ITF:
                applyWideLayout();
                break;

            case DATA_MATRIX:
            case QR:
                applySquareLayout();
                break;
            default:
                break;
        }
    }

    protected void onPdfTicketDownloaded(PDFTicketDownloadedEvent downloaded) {
        // nothing by default
    }

    /**
     * Registered and unregistered as one object in attach and detach; each handler forwards to a
     * method that subclasses can override.
     */
    protected Object busSubscriber = new Object() {
        @Subscribe
        public void ticketsChanged(TicketsChangedEvent event) {
            BaseTicket.this.onTicketsChanged(event);
        }

        @Subscribe
        public void downloadedPDFTicket(PDFTicketDownloadedEvent downloaded) {
            BaseTicket.this.onPdfTicketDownloaded(downloaded);
        }
    };

    /**
     * Needs a non-null ticket. While the barcode is pending, the progress container shows and the
     * text is cleared; otherwise the container hides and the display barcode is shown.
     */
    public void updateLabel(View progressbarContainer, TextView barcodeText) {
        if (ticket.isBarcodePending()) {
            progressbarContainer.setVisibility(VISIBLE);
            barcodeText.setText("");
        }
        else {
            progressbarContainer.setVisibility(GONE);
            barcodeText.setText(ticket.getDisplayBarcode());
            barcodeText.setVisibility(VISIBLE);
        }
    }
}
