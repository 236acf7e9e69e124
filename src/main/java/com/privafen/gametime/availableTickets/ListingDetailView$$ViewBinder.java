/*
 * Binds ListingDetailView's layout views by looking up each id in the inflated hierarchy, checking
 * it against the field's declared type and storing it on the target. Five of the bound views also
 * get debounced click listeners that forward to the target's handler methods. A sixth view, the
 * later button, gets a listener but no field. bind also loads two drawables from resources. unbind
 * nulls only the view fields, so those drawables and the listeners stay in place. bind must run
 * after the layout is inflated, because every lookup here requires its id to be present.
 */
package com.privafen.gametime.availableTickets;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

/**
 * The type parameter lets one binder serve ListingDetailView and any subclass, since every field
 * and handler is reached through target.
 */
public class ListingDetailView$$ViewBinder<T extends ListingDetailView> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the object searched for views; ListingDetailView passes itself through
     * ButterKnife.bind(this). The quoted text in each call only names the field or method in the
     * error raised when a required view is missing or has the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view variable is reused for every lookup. Each pair of lines finds the view, then
        // castView checks it against the field's declared type before assigning it.
        view = finder.findRequiredView(source, R.id.listing_detail_header_image, "field 'headerImage'");
        target.headerImage = finder.castView(view, R.id.listing_detail_header_image, "field 'headerImage'");
        view = finder.findRequiredView(source, R.id.guarantee_layout, "field 'guaranteeLayout'");
        target.guaranteeLayout = finder.castView(view, R.id.guarantee_layout, "field 'guaranteeLayout'");
        view = finder.findRequiredView(source, R.id.mobile_delivery_layout, "field 'mobileDeliveryLayout'");
        target.mobileDeliveryLayout = finder.castView(view, R.id.mobile_delivery_layout, "field 'mobileDeliveryLayout'");
        view = finder.findRequiredView(source, R.id.guarantee_icon, "field 'guaranteeIcon'");
        target.guaranteeIcon = finder.castView(view, R.id.guarantee_icon, "field 'guaranteeIcon'");
        // The mobile_delivery_icon id is stored in noFeesIcon, and setUp tints this icon's
        // drawable with the team color.
        view = finder.findRequiredView(source, R.id.mobile_delivery_icon, "field 'noFeesIcon'");
        target.noFeesIcon = finder.castView(view, R.id.mobile_delivery_icon, "field 'noFeesIcon'");
        // The description names both a field and a method because this one view is stored and also
        // given the click listener attached just below.
        view = finder.findRequiredView(source, R.id.id_map_frame_layout, "field 'mapFrameLayout' and method 'showMap'");
        target.mapFrameLayout = finder.castView(view, R.id.id_map_frame_layout, "field 'mapFrameLayout'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a double tap does not call onShowMapClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onShowMapClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.id_ticket_information, "field 'ticketInformationLayout'");
        target.ticketInformationLayout = finder.castView(view, R.id.id_ticket_information, "field 'ticketInformationLayout'");
        view = finder.findRequiredView(source, R.id.event_layout, "field 'eventLayout'");
        target.eventLayout = finder.castView(view, R.id.event_layout, "field 'eventLayout'");
        view = finder.findRequiredView(source, R.id.event_details_text, "field 'eventDetailsText'");
        target.eventDetailsText = finder.castView(view, R.id.event_details_text, "field 'eventDetailsText'");
        view = finder.findRequiredView(source, R.id.event_venue_text, "field 'eventVenueText'");
        target.eventVenueText = finder.castView(view, R.id.event_venue_text, "field 'eventVenueText'");
        view = finder.findRequiredView(source, R.id.event_date_text, "field 'eventDateText'");
        target.eventDateText = finder.castView(view, R.id.event_date_text, "field 'eventDateText'");
        view = finder.findRequiredView(source, R.id.info_icon, "field 'listingInfoIcon'");
        target.listingInfoIcon = finder.castView(view, R.id.info_icon, "field 'listingInfoIcon'");
        view = finder.findRequiredView(source, R.id.ticket_spinner, "field 'ticketSpinner'");
        target.ticketSpinner = finder.castView(view, R.id.ticket_spinner, "field 'ticketSpinner'");
        view = finder.findRequiredView(source, R.id.section_row_text, "field 'sectionRowText'");
        target.sectionRowText = finder.castView(view, R.id.section_row_text, "field 'sectionRowText'");
        view = finder.findRequiredView(source, R.id.seats_text, "field 'seatsText'");
        target.seatsText = finder.castView(view, R.id.seats_text, "field 'seatsText'");
        view = finder.findRequiredView(source, R.id.ticket_bid_price_text, "field 'ticketBidPriceText'");
        target.ticketBidPriceText = finder.castView(view, R.id.ticket_bid_price_text, "field 'ticketBidPriceText'");
        view = finder.findRequiredView(source, R.id.ticket_primary_price_text, "field 'ticketPrimaryPriceText'");
        target.ticketPrimaryPriceText = finder.castView(view, R.id.ticket_primary_price_text, "field 'ticketPrimaryPriceText'");
        // Tapping anywhere in the credits row toggles credits through onCreditsClicked. The
        // checkbox itself is bound separately below and gets no listener.
        view = finder.findRequiredView(source, R.id.ticket_credits_layout, "field 'creditsLayout' and method 'creditsCheckBoxClicked'");
        target.creditsLayout = finder.castView(view, R.id.ticket_credits_layout, "field 'creditsLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onCreditsClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.ticket_checkbox, "field 'creditsCheckBox'");
        target.creditsCheckBox = finder.castView(view, R.id.ticket_checkbox, "field 'creditsCheckBox'");
        view = finder.findRequiredView(source, R.id.ticket_credits_amount_remaining, "field 'creditsRemaining'");
        // The quoted text only feeds error messages, so it need not match the field name
        // creditsRemainingText.
        target.creditsRemainingText = finder.castView(view, R.id.ticket_credits_amount_remaining, "field 'creditsRemaining'");
        view = finder.findRequiredView(source, R.id.ticket_credits_amount, "field 'creditsAmount'");
        target.creditsAmountText = finder.castView(view, R.id.ticket_credits_amount, "field 'creditsAmount'");
        // Tapping the totals row asks the owner to change the card. showExpiredCardAlert also
        // reaches this listener through performClick when its alert is dismissed.
        view = finder.findRequiredView(source, R.id.total_layout, "field 'totalLayout' and method 'changeCardClicked'");
        target.totalLayout = finder.castView(view, R.id.total_layout, "field 'totalLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onChangeCardClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.expired_card_image, "field 'expiredCardImage'");
        target.expiredCardImage = finder.castView(view, R.id.expired_card_image, "field 'expiredCardImage'");
        view = finder.findRequiredView(source, R.id.credit_card_image, "field 'creditCardImage'");
        target.creditCardImage = finder.castView(view, R.id.credit_card_image, "field 'creditCardImage'");
        view = finder.findRequiredView(source, R.id.card_details_text, "field 'creditCardText'");
        target.creditCardText = finder.castView(view, R.id.card_details_text, "field 'creditCardText'");
        view = finder.findRequiredView(source, R.id.no_hidden_fees, "field 'noHiddenFeesText'");
        target.noHiddenFeesText = finder.castView(view, R.id.no_hidden_fees, "field 'noHiddenFeesText'");
        view = finder.findRequiredView(source, R.id.show_fees_info, "field 'showFeesInfoTextView'");
        target.showFeesInfoText = finder.castView(view, R.id.show_fees_info, "field 'showFeesInfoTextView'");
        // Stored without a cast because the field is declared as a plain View.
        view = finder.findRequiredView(source, R.id.overlay_tutorial_view, "field 'overlayTutorialView'");
        target.overlayTutorialView = view;
        // Continue forwards to onContinueClicked, which may show the confirmation overlay instead
        // of purchasing.
        view = finder.findRequiredView(source, R.id.id_continue_purchase_flow_button, "field 'continueButtonView' and method 'continueButtonClicked'");
        target.continueButton = finder.castView(view, R.id.id_continue_purchase_flow_button, "field 'continueButtonView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onContinueClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.android_pay_button, "field 'androidPayButton'");
        target.androidPayButton = finder.castView(view, R.id.android_pay_button, "field 'androidPayButton'");
        // This link forwards to onOtherPaymentClicked, which makes the same purchase call as
        // continue but skips the confirmation overlay.
        view = finder.findRequiredView(source, R.id.other_payment_options, "field 'otherPaymentOptions' and method 'otherPaymentMethod'");
        target.otherPaymentOptions = finder.castView(view, R.id.other_payment_options, "field 'otherPaymentOptions'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onOtherPaymentClicked();
            }
        });
        // The later button gets only a listener and has no field. Its handler, onLaterClicked,
        // hides the confirmation overlay.
        view = finder.findRequiredView(source, R.id.maybe_later_button, "method 'laterButtonClickedInConfirmationDialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onLaterClicked();
            }
        });
        // Resources come from the source's context. Both drawables are loaded again on each bind
        // and are not cleared by unbind; setUp later tints checkboxBackground.
        Resources res = finder.getContext(source).getResources();
        target.checkboxBackground = res.getDrawable(R.drawable.checkbox_background);
        target.infoIconDrawable = res.getDrawable(R.drawable.ic_12_about_fill);
    }

    /**
     * Clears the view fields so the target no longer references its views. The listeners set in
     * bind remain on the views themselves.
     */
    @Override public void unbind(T target) {
        target.headerImage = null;
        target.guaranteeLayout = null;
        target.mobileDeliveryLayout = null;
        target.guaranteeIcon = null;
        target.noFeesIcon = null;
        target.mapFrameLayout = null;
        target.ticketInformationLayout = null;
        target.eventLayout = null;
        target.eventDetailsText = null;
        target.eventVenueText = null;
        target.eventDateText = null;
        target.listingInfoIcon = null;
        target.ticketSpinner = null;
        target.sectionRowText = null;
        target.seatsText = null;
        target.ticketBidPriceText = null;
        target.ticketPrimaryPriceText = null;
        target.creditsLayout = null;
        target.creditsCheckBox = null;
        target.creditsRemainingText = null;
        target.creditsAmountText = null;
        target.totalLayout = null;
        target.expiredCardImage = null;
        target.creditCardImage = null;
        target.creditCardText = null;
        target.noHiddenFeesText = null;
        target.showFeesInfoText = null;
        target.overlayTutorialView = null;
        target.continueButton = null;
        target.androidPayButton = null;
        target.otherPaymentOptions = null;
    }
}
