/*
 * Shows a ticket in the MLB mobile layout: a header in the team banner color, logo and team-name
 * images loaded by URL, section, row, seat, date, time, matchup and venue text, and a barcode.
 * Views are bound on inflation and on every attach, and released on every detach. As a result,
 * bindTicket runs only while they are bound: from onAttachedToWindow, and from onTicketsChanged
 * when attached. Once the barcode is no longer pending, showBarcode updates the label, resizes the
 * barcode image and its container for the symbology, and draws the barcode at that size.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.content.Context;
import android.graphics.Color;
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

public class MLBMobileTicket extends BaseTicket {
    private static final String tag = MLBMobileTicket.class.getSimpleName();
    /**
     * The barcode size passed to GenerateBarcode; applyWideLayout or applySquareLayout replaces
     * these values with pixel sizes.
     */
    private int barcodeWidth = 126, barcodeHeight = 126;

    @Bind(R.id.ticket_header_view_id) protected RelativeLayout header;
    @Bind(R.id.barcode_layout_id) protected RelativeLayout barcodeLayout;
    @Bind(R.id.team_logo_image_view_id) protected NetworkImageView teamLogoImageView;
    @Bind(R.id.team_name_image_view_id) protected NetworkImageView teamNameImageView;
    @Bind(R.id.barcode_image_view_id) protected ImageView barcodeImageView;
    @Bind(R.id.pending_barcode_container) protected RelativeLayout pendingBarcodeContainer;
    @Bind(R.id.ticket_barcode_number_text_view) protected TextView ticketNumberTextView;
    @Bind(R.id.section_text_view) protected TextView sectionTextView;
    @Bind(R.id.row_text_view) protected TextView rowTextView;
    @Bind(R.id.seat_text_view) protected TextView seatTextView;
    @Bind(R.id.date_text_view) protected TextView gameDateTextView;
    @Bind(R.id.time_text_view) protected TextView gameTimeTextView;
    @Bind(R.id.vs_team_text_view) protected TextView vsTeamTextView;
    @Bind(R.id.stadium_text_view) protected TextView stadiumTextView;

    public MLBMobileTicket(Context context) {
        super(context);
        inflateLayout();
    }

    protected void inflateLayout() {
        // Inflated into this view after super(), so the injected layoutInflater is available, then
        // bound to set the @Bind fields.
        layoutInflater.inflate(R.layout.purchasedtickets_ticket_mlb_mobile, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // super runs first, so attached is false and the bus is unregistered before the views are
        // released.
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

    @Override
    public void bindTicket(Ticket ticket) {
        // Unlike the datamatrix view, this checks the parameter; BaseTicket always passes its own
        // ticket field, so the two agree.
        if (ticket != null) {
            // Both images come from the team's small-logo folder, named logo_ or url_ plus the
            // screen density name, for example logo_xhdpi.png.
            final String teamLogo =
                String.format("%s/%s/small-logo/logo_%s.png", AppConfiguration.getImageBaseUrl(), ticket.getTeamId(),
                        Utils.getDensityName(getContext()));

            final String teamName =
                    String.format("%s/%s/small-logo/url_%s.png", AppConfiguration.getImageBaseUrl(), ticket.getTeamId(),
                            Utils.getDensityName(getContext()));

            teamLogoImageView.setImageUrl(teamLogo, imageLoader);
            teamNameImageView.setImageUrl(teamName, imageLoader);
            // Color.TRANSPARENT is passed to parseColor as the default color for the header.
            int color = TeamColors.parseColor(ticket.getBannerColor(), Color.TRANSPARENT);
            header.setBackgroundColor(color);

            // The section label shows the location alias rather than the section field.
            sectionTextView.setText(ticket.getLocationAlias());
            rowTextView.setText(ticket.getRow());
            seatTextView.setText(ticket.getSeat());

            // The quoted commas are literal, giving the abbreviated weekday, abbreviated month,
            // day and four-digit year.
            gameDateTextView.setText(ticket.getDateLocal().toString("EEE',' MMM d',' yyyy"));

            // Shows the clock time, or the tbd string for a date marked TBD.
            gameTimeTextView.setText(ticket.isDateTbd() ?
                            getContext().getString(R.string.tbd) :
                            ticket.getDateLocal().toString("h:mm a"));
            // On xxhdpi screens the time label is nudged up by one pixel
            if(Utils.getDensityName(getContext()).equals("xxhdpi")) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gameTimeTextView.getLayoutParams();
                // The params object is changed in place, and null params skip the shift.
                if(layoutParams != null) {
                    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin - 1, layoutParams.rightMargin, layoutParams.bottomMargin);
                }
            }

            vsTeamTextView.setText( ticket.getHeadline());
            stadiumTextView.setText( ticket.getVenue());
            // A pending barcode is skipped, leaving the image and label as they are.
            if(!this.ticket.isBarcodePending()) {
                showBarcode(ticket.getDisplayBarcode(), ticket.getSymbology());
            }
        }
    }

    private void showBarcode(String barcode, Ticket.Symbology symbology) {
        // The label is updated first, then the layout, and GenerateBarcode uses the pixel size
        // that layout chose.
        updateLabel(pendingBarcodeContainer, ticketNumberTextView);
        applyBarcodeLayout(symbology);

        GenerateBarcode.show(barcode,
                barcodeImageView,
                symbology,
                getContext(),
                barcodeWidth,
                barcodeHeight);
    }

    @Override
    public void applyWideLayout() {
        // The image's params must be MarginLayoutParams; the wide barcode is 298 by 80 dp with 2
        // dp margins above and below.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) barcodeImageView.getLayoutParams();
        barcodeWidth = (int) Conversions.convertDpToPixel(298, getContext());
        layoutParams.width = barcodeWidth;
        barcodeHeight = (int) Conversions.convertDpToPixel(80, getContext());
        layoutParams.height = barcodeHeight;
        int topMargin = (int) Conversions.convertDpToPixel(2, getContext());
        int bottomMargin = (int) Conversions.convertDpToPixel(2, getContext());
        layoutParams.setMargins(0, topMargin, 0, bottomMargin);

        // The container takes the image width and a height of the image plus both margins, 2 + 80
        // + 2 = 84 dp, with each part converted to pixels separately.
        ViewGroup.LayoutParams barcodeLayoutParams = barcodeLayout.getLayoutParams();
        barcodeLayoutParams.width = barcodeWidth;
        barcodeLayoutParams.height = topMargin + barcodeHeight + bottomMargin;
        barcodeLayout.setLayoutParams(barcodeLayoutParams);
        barcodeImageView.setLayoutParams(layoutParams);
    }

    @Override
    protected void applySquareLayout() {
        // Square barcodes are 126 by 126 dp with 27 dp above and 24 dp below, so the container
        // height is 27 + 126 + 24 = 177 dp in pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) barcodeImageView.getLayoutParams();
        barcodeWidth = (int) Conversions.convertDpToPixel(126, getContext());
        layoutParams.width = barcodeWidth;
        barcodeHeight = (int) Conversions.convertDpToPixel(126, getContext());
        layoutParams.height = barcodeHeight;
        int topMargin = (int) Conversions.convertDpToPixel(27, getContext());
        int bottomMargin = (int) Conversions.convertDpToPixel(24, getContext());
        layoutParams.setMargins(0, topMargin, 0, bottomMargin);

        ViewGroup.LayoutParams barcodeLayoutParams = barcodeLayout.getLayoutParams();
        barcodeLayoutParams.width = barcodeWidth;
        barcodeLayoutParams.height = topMargin + barcodeHeight + bottomMargin;
        barcodeLayout.setLayoutParams(barcodeLayoutParams);
        barcodeImageView.setLayoutParams(layoutParams);
    }
}
