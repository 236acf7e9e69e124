/*
 * Shows a purchased ticket either as a PDF or, while its barcode is pending, as a placeholder
 * image. bindTicket chooses the path. For a ready ticket it shows the spinner, and setupMobiPDF
 * fetches the PDF from pdfStore and posts a PDFTicketDownloadedEvent to eventBus on success or
 * failure. onPdfTicketDownloaded then opens the file into the shared document, loads it into the
 * ReaderController and adds that under the printing banner. The document and reader live as long
 * as the view; onDetachedFromWindow releases both and unbinds the views.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.purchasedTickets.PDFTicketDownloadedEvent;
import com.privafen.gametime.purchasedTickets.ReaderController;
import com.privafen.gametime.purchasedTickets.TicketsFragmentCallback;
import com.privafen.gametime.ui.GametimeProgressBar;
import com.privafen.gametime.utils.TextUtils;
import com.radaee.pdf.Document;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PDFTicket extends BaseTicket {

    private static final String TAG = PDFTicket.class.getSimpleName();

    LinearLayout printingBanner;

    RelativeLayout parentView;

    GametimeProgressBar progressBar;

    FrameLayout pendingContainer;

    NetworkImageView pendingImage;

    /**
     * One Document per view is reused across binds, and its open state gates
     * onPdfTicketDownloaded, so a second matching event does not open the file again.
     */
    private Document document = new Document();
    private ReaderController readerController;
    /**
     * Remote URL of the PDF last requested by setupMobiPDF; each download event's URL is compared
     * against it.
     */
    private String pdfPath;
    /**
     * May be null, in which case onBannerClicked does nothing.
     */
    private TicketsFragmentCallback callback = null;

    public PDFTicket(Context context, TicketsFragmentCallback callback) {
        super(context);
        this.callback = callback;
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // readerController is created only in setupMobiPDF, so it is still null for pending
        // tickets and for views that were never bound.
        if(readerController != null) {
            readerController.release();
        }

        if(document != null) {
            document.Close();
        }
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

    private void initView() {
        layoutInflater.inflate(R.layout.purchasedtickets_ticket_pdf, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindTicket(Ticket ticket) {
        if (ticket.isBarcodePending()) {
            pendingContainer.setVisibility(VISIBLE);
            // If getImageBaseUrl returns B and the team id is 42, the placeholder URL is
            // B/42/pdf.png.
            String imageUrl = String.format("%s/%s/pdf.png", AppConfiguration.getImageBaseUrl(), ticket.getTeamId());
            pendingImage.setImageUrl(imageUrl, imageLoader);
            // For a pending ticket this only hides the spinner and whitens the background; no PDF
            // is fetched.
            showPdf();
        } else {
            if (ticket.isMustPrint()) {
                // The banner takes the ticket's primary team colour, with the gametime_green
                // resource passed as the fallback.
                printingBanner.setBackgroundColor(TeamColors.getColor(ticket.getPrimaryColor(), getContext().getResources().getColor(R.color.gametime_green)));
                printingBanner.setVisibility(VISIBLE);
            }

            pendingContainer.setVisibility(GONE);
            // The spinner stays visible until a matching download opens successfully and showPdf
            // runs.
            showProgress();
            setupMobiPDF(ticket.getRemoteTicketUrl());
        }

    }

    @Override
    public void onPdfTicketDownloaded(PDFTicketDownloadedEvent event) {
        if (event.isSuccess() && !TextUtils.isEmpty(event.getFile()) && !TextUtils.isEmpty(pdfPath)) {
            // A download is used only if its URL equals this view's current pdfPath and
            // document.IsOpened() returns false. Any other event is ignored.
            if (pdfPath.equals(event.getUrl()) && !document.IsOpened()) {

                // The reader is opened and attached only when document.Open(file, null) returns 0.
                // Any other result leaves the progress bar showing.
                if (document.Open(event.getFile(), null) == 0) {
                    readerController.setBackgroundResource(R.color.gametime_black_tint);
                    readerController.loadDocument(document);
                    // addView throws if the child already has a parent, so the reader is first
                    // detached from any earlier container.
                    if (readerController.getParent() != null) {
                        ViewGroup vg = (ViewGroup) readerController.getParent();
                        if (vg.indexOfChild(readerController) != -1) {
                            vg.removeView(readerController);
                        }
                    }

                    // The layout params set in setupMobiPDF make the reader fill parentView below
                    // printing_banner.
                    parentView.addView(readerController);
                    showPdf();
                }
            }
        }
    }

    private void setupMobiPDF(String pdfPath) {
        this.pdfPath = pdfPath;
        // A new reader is built on every call, but it is added to the hierarchy only after its
        // file opens.
        readerController = new ReaderController(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.printing_banner);
        readerController.setLayoutParams(layoutParams);

        // Closes a document left from an earlier bind, so a new file may be opened into the same
        // object.
        document.Close();
        // The reader is attached once the download event for this path arrives
        pdfStore.fetchPDF(pdfPath).observeOn(AndroidSchedulers.mainThread()).subscribe(
                file -> eventBus.post(new PDFTicketDownloadedEvent(pdfPath, true, file)),
                error -> eventBus.post(new PDFTicketDownloadedEvent(pdfPath, false, null)));
    }

    @Override
    protected void applyWideLayout() {

    }

    @Override
    protected void applySquareLayout() {

    }

    /**
     * Reached through the banner's debounced listener and forwards the tap to the fragment
     * callback's onFinished.
     */
    public void onBannerClicked() {
        if (callback != null) {
            callback.onFinished();
        }
    }

    private void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Used both when a PDF is ready and for pending tickets, so it must not assume a document is
     * open.
     */
    private void showPdf() {
        progressBar.setVisibility(GONE);
        parentView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
    }
}
