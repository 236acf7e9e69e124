/*
 * Shows a ticket in the datamatrix layout: a team logo loaded by URL, a tagline in the team's
 * primary color, a headline, date and seat text, and a barcode image. bindTicket fills the text
 * from the stored ticket. Once the barcode is no longer pending, showBarcode updates the label,
 * sizes the barcode area from the symbology through BaseTicket.applyBarcodeLayout, and draws the
 * barcode at the size that layout chose.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.purchasedTickets.GenerateBarcode;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Utils;

public class DatamatrixTicket extends BaseTicket {
    /**
     * The barcode size handed to GenerateBarcode; it is replaced with pixel sizes whenever
     * applyWideLayout or applySquareLayout runs.
     */
    private int barcodeWidth = 100, barcodeHeight = 100;

    @Bind(R.id.team_logo_image_view_id) protected NetworkImageView teamLogoImageView;
    @Bind(R.id.team_url_text_id) protected TextView teamUrlTextView;
    @Bind(R.id.team_text_view_id) protected TextView teamsTextView;
    @Bind(R.id.game_date_text_view_id) protected TextView gameDateTextView;
    @Bind(R.id.game_section_text_view_id) protected TextView sectionTextView;
    @Bind(R.id.barcode_image_view_id) protected ImageView barcodeImageView;
    @Bind(R.id.ticket_number_text_view_id) protected TextView ticketNumberTextView;
    @Bind(R.id.pending_barcode_container) protected RelativeLayout pendingContainer;
    @Bind(R.id.barcode_layout_id) protected RelativeLayout barcodeLayout;

    public DatamatrixTicket(Context context) {
        super(context);
        // Inflating after super() relies on BaseTicket's constructor having already injected
        // layoutInflater.
        inflateLayout();
    }

    protected void inflateLayout() {
        // The layout is inflated into this view and then bound, so the @Bind fields are set before
        // any ticket is drawn.
        layoutInflater.inflate(R.layout.purchasedtickets_ticket_datamatrix, this);
        ButterKnife.bind(this);
        ticketLayout = findViewById(R.id.send_ticket_layout_id);
    }

    @Override
    public void bindTicket(Ticket ticket) {
        // Reads the stored this.ticket rather than the parameter; both calls from BaseTicket pass
        // that same field, and a null ticket leaves the views untouched.
        if (this.ticket != null) {
            // Joins the image base URL, the team id and the screen density name into a path; for
            // example, density xhdpi gives .../teamId/logo_xhdpi.png.
            final String teamLogo =
                String.format("%s/%s/logo_%s.png", AppConfiguration.getImageBaseUrl(), this.ticket.getTeamId(),
                        Utils.getDensityName(getContext()));
            teamLogoImageView.setImageUrl(teamLogo, imageLoader);

            teamUrlTextView.setText(this.ticket.getLogoTagline());
            // Month name and day, then a comma and either the clock time with an AM/PM marker or
            // the tbd string when the date is marked TBD.
            final String date = String.format("%s, %s",
            this.ticket.getDateLocal().toString("MMMM d"),
            this.ticket.isDateTbd() ? getContext().getString(R.string.tbd) :
            this.ticket.getDateLocal().toString("h:mm a"));
            gameDateTextView.setText(date);

            teamsTextView.setText(this.ticket.getHeadline());

            final String sectionInfo = getContext().getString(R.string.ticket_section_row_seat,
                    this.ticket.getSection(), this.ticket.getRow(), this.ticket.getSeat());
            sectionTextView.setText(sectionInfo);

            int color = TeamColors.parseColor(this.ticket.getPrimaryColor(),
                            0xFFFFFF);
            teamUrlTextView.setTextColor(color);

            // While the barcode is pending, nothing is drawn and updateLabel is not called, so the
            // label keeps its layout state.
            if(!this.ticket.isBarcodePending()) {
                showBarcode(this.ticket.getDisplayBarcode(), this.ticket.getSymbology());
            }
        }
    }

    private void showBarcode(String barcode, Ticket.Symbology symbology) {
        // Order matters here: the layout step sets barcodeWidth and barcodeHeight, which
        // GenerateBarcode then reads.
        updateLabel(pendingContainer, ticketNumberTextView);
        applyBarcodeLayout(symbology);

        GenerateBarcode.show(barcode,
                barcodeImageView,
                symbology,
                getContext(),
                barcodeWidth,
                barcodeHeight);
    }

    @Override
    protected void applyWideLayout() {
        // barcodeLayout's params must be MarginLayoutParams for this cast; the 260 by 70 dp size
        // is stored in pixels for GenerateBarcode.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) barcodeLayout.getLayoutParams();
        barcodeWidth = (int) Conversions.convertDpToPixel(260, getContext());
        layoutParams.width = barcodeWidth;
        barcodeHeight = (int) Conversions.convertDpToPixel(70, getContext());
        layoutParams.height = barcodeHeight;
        layoutParams.setMargins(0, (int) Conversions.convertDpToPixel(18,
                        getContext()), 0,
                (int) Conversions.convertDpToPixel(0,
                        getContext()));

        barcodeLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void applySquareLayout() {
        // Same as the wide layout but 100 by 100 dp, with an 18 dp top margin and a 10 dp bottom
        // margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) barcodeLayout.getLayoutParams();
        barcodeWidth = (int) Conversions.convertDpToPixel(100, getContext());
        layoutParams.width = barcodeWidth;
        barcodeHeight = (int) Conversions.convertDpToPixel(100, getContext());
        layoutParams.height = barcodeHeight;
        layoutParams.setMargins(0, (int) Conversions.convertDpToPixel(18, getContext()), 0, (int) Conversions.convertDpToPixel(10, getContext()));
        barcodeLayout.setLayoutParams(layoutParams);
    }
}
