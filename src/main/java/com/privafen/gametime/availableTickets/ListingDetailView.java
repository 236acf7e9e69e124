/*
 * Shows one ticket listing with its event, seats, price, credits and payment choice. Taps are
 * turned into purchase, map, card-change and back requests that go to the owner through
 * ListingDetailViewCallback. The constructor injects services, inflates the layout and binds the
 * views. The owner then calls setListing, which fills the quantity spinner and queues one-time
 * alerts. refreshView rebuilds all text and chooses the payment layout from login state, stored
 * cards and wallet availability, and it runs again each time the spinner reports a quantity.
 * ticketQuantity is the shared state behind every amount: each total is the bid price times the
 * quantity, reduced by credits when credits are on for the event.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braintreepayments.api.BraintreeFragment;
import com.privafen.gametime.R;
import com.privafen.gametime.data.CreditCard;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.GTPaymentStore;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.profile.CreditCardCellRelativeLayout;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.google.android.gms.wallet.fragment.SupportWalletFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as its own spinner listener, so a chosen quantity updates ticketQuantity and redraws the
 * view. setItemCallback must be called before any tap handler runs, because the handlers call
 * callback directly.
 */
public class ListingDetailView extends RelativeLayout implements AdapterView.OnItemSelectedListener {

    private static final String TAG = ListingDetailView.class.getSimpleName();

    /**
     * Quantity options in string form; spinner positions index into this list, and onItemSelected
     * parses the chosen entry back with Integer.parseInt.
     */
    private List<String> ticketQuantityOptions;
    private Listing listing;

    /**
     * Starts at -1, but setUp replaces it with the stored quantity and onItemSelected updates it.
     * Every price and seat text is computed from this value.
     */
    private int ticketQuantity = -1;
    Drawable checkboxBackground;
    /**
     * showHiddenFees controls the mobile-delivery row and the no-hidden-fees text, and
     * showFeesInfo enables the tap-to-expand fees breakdown. The owner sets both, and they take
     * effect on the next refreshView.
     */
    private boolean showHiddenFees;
    private boolean showFeesInfo;
    /**
     * Caches the result of the last getPrimaryPriceText call; it is empty when no struck-through
     * price applies.
     */
    private String primaryPriceText;
    private ListingDetailViewCallback callback;
    /**
     * Loaded by the view binder and shown beside the bid price once fees info is enabled.
     */
    Drawable infoIconDrawable;

    @Bind(R.id.listing_detail_header_image) ImageView headerImage;
    @Bind(R.id.guarantee_layout) RelativeLayout guaranteeLayout;
    @Bind(R.id.mobile_delivery_layout) RelativeLayout mobileDeliveryLayout;
    @Bind(R.id.guarantee_icon) ImageView guaranteeIcon;
    @Bind(R.id.mobile_delivery_icon) ImageView noFeesIcon;
    @Bind(R.id.id_map_frame_layout) MapFrameView mapFrameLayout;
    @Bind(R.id.id_ticket_information) LinearLayout ticketInformationLayout;
    @Bind(R.id.event_layout) RelativeLayout eventLayout;
    @Bind(R.id.event_details_text) TextView eventDetailsText;
    @Bind(R.id.event_venue_text) TextView eventVenueText;
    @Bind(R.id.event_date_text) TextView eventDateText;
    @Bind(R.id.info_icon) ImageView listingInfoIcon;
    @Bind(R.id.ticket_spinner) Spinner ticketSpinner;
    @Bind(R.id.section_row_text) TextView sectionRowText;
    @Bind(R.id.seats_text) TextView seatsText;
    @Bind(R.id.ticket_bid_price_text) TextView ticketBidPriceText;
    @Bind(R.id.ticket_primary_price_text) TextView ticketPrimaryPriceText;
    @Bind(R.id.ticket_credits_layout) LinearLayout creditsLayout;
    @Bind(R.id.ticket_checkbox) CheckBox creditsCheckBox;
    @Bind(R.id.ticket_credits_amount_remaining) TextView creditsRemainingText;
    @Bind(R.id.ticket_credits_amount) TextView creditsAmountText;
    @Bind(R.id.total_layout) LinearLayout totalLayout;
    @Bind(R.id.expired_card_image) ImageView expiredCardImage;
    @Bind(R.id.credit_card_image) ImageView creditCardImage;
    @Bind(R.id.card_details_text) TextView creditCardText;
    @Bind(R.id.no_hidden_fees) TextView noHiddenFeesText;
    @Bind(R.id.show_fees_info) GametimeTextView showFeesInfoText;
    @Bind(R.id.overlay_tutorial_view) View overlayTutorialView;
    @Bind(R.id.id_continue_purchase_flow_button) Button continueButton;
    @Bind(R.id.android_pay_button) FrameLayout androidPayButton;
    @Bind(R.id.other_payment_options) TextView otherPaymentOptions;

    /**
     * The activity's injector fills these in setUp. creditsPrefs stores each event's credit choice
     * under its event id, and defaultSharedPrefs is read only for the show_primary_price flag.
     */
    @Inject AlertScheduler alertScheduler;
    @Inject AnalyticsManager analyticsManager;
    @Inject BraintreeFragment braintreeFragment;
    @Inject FragmentManager fragmentManager;
    @Inject GTCreditsStore creditsStore;
    @Inject GTDataStore dataStore;
    @Inject GTPaymentStore paymentStore;
    @Inject LayoutInflater layoutInflater;
    @Inject SharedPreferences creditsPrefs;
    @Inject SharedPreferences defaultSharedPrefs;
    @Inject SpinnerProgressDialog spinnerProgressDialog;
    @Inject TeamColors teamColors;
    @Inject User user;
    @Inject UserState userState;

    public ListingDetailView(Context context) {
        super(context);
        setUp();
    }

    /**
     * The order matters. Injection supplies layoutInflater, inflation creates the views, and
     * binding fills the view fields and checkboxBackground; only then can the drawables be tinted.
     * The context must be a BaseActivity or the cast fails.
     */
    private void setUp() {
        ((BaseActivity) getContext()).inject(this);

        layoutInflater.inflate(R.layout.listing_detail_fragment, this);

        ButterKnife.bind(this);

        // Restores the quantity chosen earlier, so prices start from it before the spinner reports
        // a selection.
        ticketQuantity = userState.getTicketQuantity();
        int primaryColor = teamColors.getPrimaryColor();

        // Background coloring
        checkboxBackground.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
        creditsCheckBox.setButtonDrawable(checkboxBackground);
        creditsCheckBox.setTextColor(primaryColor);
        // SRC_IN keeps each icon's shape and replaces its pixels with the team color.
        guaranteeIcon.getDrawable().setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
        noFeesIcon.getDrawable().setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Fills the fees text with the pre-fees price and the bid margin, both formatted in the event
     * currency. Requires listing to be set.
     */
    private void updateFeesText() {
        showFeesInfoText.setText(getResources().getString(R.string.ticket_fees_info,
                formatPrice(listing.getPreFeesPrice()),
                formatPrice(listing.getBidMargin())));
    }

    public void setItemCallback(ListingDetailViewCallback itemPickedCallback) {
        callback = itemPickedCallback;
    }

    /**
     * Animates v from 1 pixel to its measured natural height over 100 ms, then leaves it at
     * WRAP_CONTENT. For a 200 px target, interpolated time 0.5 sets 100 px, and time 1 switches to
     * WRAP_CONTENT so later text changes can resize the view.
     */
    private void expandView(final View v) {
        final int targetHeight;
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = (interpolatedTime == 1f)
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the animation framework that the bounds change on every
                // frame, so layout is redone during the animation.
                return true;
            }
        };
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    private Event getEvent() {
        return listing.getEvent();
    }

    /**
     * Fetches the quantities allowed for this listing and installs them in the spinner, together
     * with a per-ticket price label.
     */
    private void updateTicketQuantityOptions() {
        ticketQuantityOptions = dataStore.getTicketQuantities(listing.getListingId());

        ListingDetailTicketSpinnerAdapter ticketSpinnerAdapter = new ListingDetailTicketSpinnerAdapter(
                getContext(), ticketQuantityOptions,
                getResources().getString(R.string.ticket_price_each, formatPrice(listing.getBidPrice()))
        );
        ticketSpinner.setAdapter(ticketSpinnerAdapter);
        ticketSpinner.setOnItemSelectedListener(this);

        // The options are strings, so the stored quantity is converted to text before the lookup.
        // With options ["1","2","4"], a stored 2 selects index 1; a quantity missing from the list
        // gives -1.
        int selectedIndex = ticketQuantityOptions.indexOf(Integer.toString(userState.getTicketQuantity()));
        ticketSpinner.setSelection(selectedIndex);

        // With one option or none there is nothing to choose, so the spinner is disabled and drawn
        // on plain white.
        if (ticketQuantityOptions.size() <= 1) {
            ticketSpinner.setEnabled(false);
            ticketSpinner.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Runs for each selection the spinner reports, including the first one. Analytics fires only
     * when the quantity actually changes, but the view is redrawn every time.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int updatedTicketQuantity = Integer.parseInt(ticketQuantityOptions.get(position));

        if (ticketQuantity != updatedTicketQuantity) {
            ticketQuantity = updatedTicketQuantity;

            analyticsManager.createEvent("Set quantity from listing detail")
                    .put("Number", ticketQuantity)
                    .send();
        }

        refreshView();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Must be called before refreshView or any price method, since all of them read listing. The
     * spinner is set up first so the stored quantity gets selected. The header image loads at the
     * screen density, with a placeholder shown until it arrives.
     */
    public void setListing(Listing listing) {
        this.listing = listing;
        updateTicketQuantityOptions();

        float density = getContext().getResources().getDisplayMetrics().density;
        String imageUrl = this.listing.getImageUrlForDensity(density);

        Picasso.with(getContext())
               .load(imageUrl)
               .placeholder(R.drawable.loading_image)
               .into(headerImage);

        Event event = getEvent();
        // Delivery-only events hide the mobile-delivery row and skip both the expired-card check
        // and the printing check.
        if (event.isDeliveryOnlyTickets()) {
            mobileDeliveryLayout.setVisibility(View.GONE);
            showDeliveryOnlyAlert();
        } else {
            if(user.isLoggedIn()) {
                showExpiredCardAlert();
            }

            // Print-required events show the printer icon in the listing info slot and queue the
            // one-time alert naming the home team.
            if (event.isMustPrintTickets()) {
                listingInfoIcon.setImageResource(R.drawable.ic_printing_required_48);
                listingInfoIcon.setVisibility(View.VISIBLE);
                showPrintingRequiredAlert(event.getHomeTeam().getName());
            }
        }
    }

    /**
     * Adds a full-size tinted layer over the map frame; each call adds one more layer.
     */
    public void addMapOverlay() {
        FrameLayout mapOverlay = new FrameLayout(getContext());
        mapOverlay.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mapOverlay.setBackgroundResource(R.color.gametime_black_tint);
        mapOverlay.setClipChildren(false);

        mapFrameLayout.addView(mapOverlay);
    }

    /**
     * The first value is the map frame's top summed through its ancestors, and the second is its
     * height rather than its bottom edge, for example (240, 170).
     */
    public Pair<Integer, Integer> getMapFrameTopAndBottom() {
        return Pair.create(getRelativeTop(mapFrameLayout), mapFrameLayout.getHeight());
    }

    /**
     * The primary price is shown struck through and hidden when empty. OR-ing the strike flag on
     * every call leaves it set exactly once.
     */
    private void updatePrimaryPrice() {
        primaryPriceText = getPrimaryPriceText();
        ticketPrimaryPriceText.setText(primaryPriceText);
        ticketPrimaryPriceText.setVisibility(TextUtils.isEmpty((CharSequence) primaryPriceText) ? View.GONE : View.VISIBLE);
        ticketPrimaryPriceText.setPaintFlags(ticketPrimaryPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Returns the amount still to pay after credits, in the same units as the bid price. With a
     * bid price of 50 and quantity 2 the bid is 100. Credits of 30 give 70 and credits of 150 give
     * 0. If credits are off for this event or none remain, the full 100 is returned.
     */
    public int getAmount() {
        int bidAmount = getBidPriceAmount();
        int availableCredits = creditsStore.getAvailableCredits();
        if (canUseCredits()) {
            if (availableCredits < bidAmount) {
                return bidAmount - availableCredits;
            } else {
                return 0;
            }
        } else {
            return getBidPriceAmount();
        }
    }

    /**
     * Redraws the credits row and the pay label for the current bid. With a bid of 100: no credits
     * hides the row. Credits of 30 with the box unchecked show 30 and pay 100. Checked with 30,
     * they show 30 and pay 70. Checked with 150, they show 100 used and 50 remaining and pay 0.
     * The continue label is rewritten only when a payment method or saved card exists.
     */
    private void updateCreditsDisplay() {
        boolean canUseCredits = canUseCredits();
        int availableCredits = creditsStore.getAvailableCredits();
        int bidAmount = ticketQuantity * listing.getBidPrice();

        // Shows the credits row first. showNoCreditsLayout below hides it again when the balance
        // is zero or less.
        layoutForCredits();

        if (!creditsCheckBox.isChecked() || !canUseCredits || availableCredits <= 0) {
            if (availableCredits <= 0) {
                showNoCreditsLayout();
            } else if (!creditsCheckBox.isChecked()) {
                creditsAmountText.setText(formatPrice(availableCredits));
                creditsRemainingText.setText("");

                if (userState.hasPaymentMethod() || dataStore.getCreditCards().size() > 0) {
                    continueButton.setText(getResources().getString(R.string.listing_pay_gametime,
                            formatPrice(bidAmount)));
                }
            }
        } else if (availableCredits < bidAmount) {
            creditsRemainingText.setText("");
            creditsAmountText.setText(formatPrice(availableCredits));
            int remainingAmount = bidAmount - availableCredits;

            if (userState.hasPaymentMethod() || dataStore.getCreditCards().size() > 0) {
                continueButton.setText(getResources().getString(R.string.listing_pay_gametime,
                        formatPrice(remainingAmount)));
            }
        } else {
            creditsAmountText.setText(formatPrice(getBidPriceAmount()));
            creditsRemainingText.setText(getResources().getString(R.string.credit_remaining,
                    formatPrice(availableCredits - bidAmount)));

            if (userState.hasPaymentMethod() || dataStore.getCreditCards().size() > 0) {
                continueButton.setText(getResources().getString(R.string.listing_pay_gametime,
                        formatPrice(0)));
            }
        }
    }

    /**
     * Returns the primary price only when it is above the bid price or the show_primary_price
     * preference is on. With primary 60, bid 50 and quantity 2, it returns the ticket_price string
     * for 120. With primary 45 and the flag off, it returns an empty string. This value is
     * formatted without a currency.
     */
    private String getPrimaryPriceText() {
        primaryPriceText = "";

        int primaryPrice = listing.getPrimaryPrice();
        if (primaryPrice > listing.getBidPrice() || defaultSharedPrefs.getBoolean("show_primary_price", false)) {
            int totalPrimaryPrice = primaryPrice * ticketQuantity;
            primaryPriceText = getResources().getString(R.string.ticket_price, totalPrimaryPrice);
        }
        return primaryPriceText;
    }

    private int getBidPriceAmount() {
        return listing.getBidPrice() * ticketQuantity;
    }

    /**
     * Uses the event's currency short name when one is present and the plain ticket_price format
     * otherwise. Requires listing, since the event comes from it.
     */
    private String formatPrice(int price) {
        Event event = getEvent();
        String currency = event.getCurrencyShortName();

        return TextUtils.isEmpty((CharSequence) currency)
                ? getResources().getString(R.string.ticket_price, price)
                : getResources().getString(R.string.ticket_price_with_currency, price, currency);
    }

    /**
     * Saves the choice under the event id, so each event keeps its own setting for canUseCredits
     * to read back. The checkbox, the amount dimmed to 40% opacity when off, and the totals all
     * follow the choice.
     */
    private void setUseCredits(boolean useCredits) {
        creditsPrefs.edit().putBoolean(getEvent().getEventId(), useCredits).apply();

        creditsCheckBox.setChecked(useCredits);
        creditsAmountText.setAlpha(useCredits ? 1f : 0.4f);
        updateCreditsDisplay();
    }

    private void layoutForCredits() {
        // Makes room for the credits row: the map frame shrinks from 125 dp to 85 dp, and the
        // ticket info layout's weight sum becomes 5.
        mapFrameLayout.getLayoutParams().height = (int) (Conversions.dpToPx(125f, getContext()) - Conversions.dpToPx(40f, getContext()));
        ticketInformationLayout.setWeightSum(5f);
        creditsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the 125 dp map height and hides the credits row. When payment is on file, the pay
     * label shows the full bid.
     */
    private void showNoCreditsLayout() {
        mapFrameLayout.getLayoutParams().height = (int) Conversions.dpToPx(125f, getContext());
        creditsLayout.setVisibility(View.GONE);
        if (userState.hasPaymentMethod() || dataStore.getCreditCards().size() > 0) {
            continueButton.setText(getResources().getString(R.string.listing_pay_gametime, formatPrice(getBidPriceAmount())));
        }
    }

    private void updateEventInfo() {
        int primaryColor = teamColors.getPrimaryColor();
        eventLayout.setBackgroundColor(primaryColor);
        Event event = getEvent();

        // The venue line reads name, city, state. The date pattern gives weekday, month and day,
        // and the TBD flag goes to the date formatter.
        String fullEventTitle = event.getName() + ", " + event.getCity() + ", " + event.getState();
        eventDetailsText.setText(event.getDetailHeadline());
        String dateString = Dates.formatDate(event.getDatetimeLocal(), "EEEE, MMMM d", event.isDatetimeTbd());
        eventDateText.setText(dateString);
        eventVenueText.setText(fullEventTitle);
    }

    /**
     * Queues the printing alert only until it has been dismissed once. The seen flag is set on
     * dismiss, not on the button click, so any way of dismissing counts.
     */
    private void showPrintingRequiredAlert(String homeTeamName) {
        if (!userState.hasSeenPrintingRequiredAlert()) {
            AlertFragment printingRequiredFragment = AlertFragment.create(
                    getContext().getString(R.string.printing_required_title),
                    getContext().getString(R.string.printing_required_message, homeTeamName),
                    new AlertFragment.Callback() {
                        @Override
                        public void onButtonClick(AlertFragment alert, int buttonIndex, String buttonTitle) {
                            alert.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onDismiss2(AlertFragment alert, DialogInterface dialog) {
                            userState.setPrintingRequiredAlertSeen();
                        }
                    }
            );
            printingRequiredFragment.setIconResource(R.drawable.ic_printer);
            printingRequiredFragment.addButton(getContext().getString(R.string.dialog_got_it));
            alertScheduler.enqueueWithTag(printingRequiredFragment, "printing_required_alert");
        }
    }

    /**
     * The delivery-only icon is shown on every call, but the alert is queued only until the seen
     * flag is set by its dismissal.
     */
    private void showDeliveryOnlyAlert() {
        listingInfoIcon.setImageResource(R.drawable.ic_48_delivery_only);
        listingInfoIcon.setVisibility(View.VISIBLE);

        if (!userState.hasSeenDeliveryOnlyAlert()) {
            AlertFragment deliveryOnlyFragment = AlertFragment.create(
                    getContext().getString(R.string.delivery_only_title),
                    getContext().getString(R.string.delivery_only_listing_message),
                    new AlertFragment.Callback() {
                        @Override
                        public void onButtonClick(AlertFragment alert, int buttonIndex, String buttonTitle) {
                            alert.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onDismiss2(AlertFragment alert, DialogInterface dialog) {
                            userState.setDeliveryOnlyAlertSeen();
                        }
                    }
            );
            deliveryOnlyFragment.setIconResource(R.drawable.ic_72x48_delivery_fill);
            deliveryOnlyFragment.addButton(getContext().getString(R.string.dialog_got_it));
            alertScheduler.enqueueWithTag(deliveryOnlyFragment, "delivery_only_alert");
        }
    }

    private void updateSectionRow() {
        // When the event shows rows, the alias is wrapped in the row string; otherwise the bare
        // alias is used.
        String sectionRowString = listing.getEvent().isShowRow() ? getResources().getString(R.string.listing_detail_row, listing.getAlias()) : listing.getAlias();
        sectionRowText.setText(sectionRowString);
    }

    /**
     * Appends the seat list after the plural seat label for the quantity. With seats
     * "101,102,103,104,105,106", quantity 3 appends "101, 102, 103", and quantity 5 appends "101 —
     * 105" by joining the first and fifth seats. Seats of "TBA", fewer listed seats than tickets,
     * or placeholder seats use the seats-together text instead.
     */
    private void updateSeatsText() {
        int quantity = ticketQuantity;

        String seats = listing.getSeats();
        String seatsString = getResources().getQuantityString(R.plurals.seats, quantity, quantity);
        String seatsTogetherText = getResources().getQuantityString(R.plurals.seats_together, quantity, quantity);

        if (seats.contentEquals("TBA")) {
            seatsString = seatsTogetherText;
        } else {
            String[] seatStrings = seats.split(",");
            if (seatStrings.length < quantity || listing.hasPlaceholderSeats()) {
                seatsString = seatsTogetherText;
            } else {
                if (quantity <= 4) {
                    for (int i = 0; i < quantity; i++) {
                        seatsString += seatStrings[i];
                        if (i + 1 != quantity) {
                            seatsString += ", ";
                        }
                    }
                } else {
                    seatsString += seatStrings[0] + " \u2014 " + seatStrings[quantity - 1];
                }
            }
        }

        // refreshView calls this after updateSectionRow, so the plain alias set here is what the
        // section row finally shows.
        sectionRowText.setText(listing.getAlias());
        String finalSeatsText = !seatsString.equals(seatsTogetherText) ? seatsString : seatsTogetherText;
        String seatText = getResources().getString(R.string.ticket_row_seat, listing.getRow(), finalSeatsText);
        seatsText.setText(seatText);
    }

    /**
     * Implemented by the owner. onPurchase receives the quantity, whether the credits box is
     * checked, the amount from getAmount, and a wallet nonce that every call in this view passes
     * as null.
     */
    public interface ListingDetailViewCallback {
        void onPurchase(int ticketQuantity, boolean useCredits, int amount, String androidPayNonce);

        void onBackRequested();

        void onShowMap();

        void onChangeCard();
    }

    /**
     * Toggles credits by passing the opposite of the checkbox's current state to setUseCredits,
     * which sets the box, saves the choice and redraws the totals.
     */
    @OnClick(R.id.ticket_credits_layout)
    public void onCreditsClicked() {
        boolean checked = creditsCheckBox.isChecked();
        creditsCheckBox.setChecked(checked);
        setUseCredits(!checked);
    }

    @OnClick(R.id.id_map_frame_layout)
    public void onShowMapClicked() {
        callback.onShowMap();
    }

    /**
     * The first tap by a logged-in user with a payment method shows a team-colored confirmation
     * overlay instead of buying. Later taps hide a visible overlay, log the completion and hand
     * the purchase to the callback.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.id_continue_purchase_flow_button)
    public void onContinueClicked() {
        if (user.isLoggedIn() && userState.hasPaymentMethod() && !userState.hasSeenPurchaseConfirmation()) {
            analyticsManager.createEvent("Purchase confirmation: shown")
                    .putListing(listing)
                    .send();

            overlayTutorialView.setBackgroundColor(teamColors.getPrimaryColor());
            overlayTutorialView.setAlpha(0.95f);
            overlayTutorialView.setVisibility(View.VISIBLE);
            // Marking the confirmation as seen here sends the next tap to the purchase branch.
            userState.setPurchaseConfirmationSeen();
        } else {
            if (overlayTutorialView.getVisibility() == View.VISIBLE) {
                analyticsManager.createEvent("Purchase confirmation: user completed purchase")
                        .putListing(listing)
                        .send();

                overlayTutorialView.setVisibility(View.GONE);
            }

            callback.onPurchase(ticketQuantity, creditsCheckBox.isChecked(), getAmount(), null);
        }
    }

    /**
     * Makes the same purchase request as continue, without the confirmation overlay.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.other_payment_options)
    public void onOtherPaymentClicked() {
        callback.onPurchase(ticketQuantity, creditsCheckBox.isChecked(), getAmount(), null);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.maybe_later_button)
    public void onLaterClicked() {
        analyticsManager.createEvent("Purchase confirmation: exited")
                .putListing(listing)
                .send();

        overlayTutorialView.setVisibility(View.GONE);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.total_layout)
    public void onChangeCardClicked() {
        callback.onChangeCard();
    }

    /**
     * Rebuilds everything from listing and ticketQuantity and runs on every spinner selection.
     * updateFeesText runs only after fees info has been enabled.
     */
    public void refreshView() {
        updateEventInfo();
        updateSectionRow();
        updateSeatsText();
        updatePrimaryPrice();
        if (showFeesInfo) {
            updateFeesText();
        }

        ticketBidPriceText.setText(formatPrice(getBidPriceAmount()));

        if (user.isLoggedIn()) {
            // Applies the stored credit choice for this event, which defaults to on, and this also
            // redraws the credits row.
            setUseCredits(creditsPrefs.getBoolean(getEvent().getEventId(), true));

            // Hides the totals and shows the start-purchase flow in three cases: there is no
            // payment method; there is no saved card and the selection is not "ANDP"; or "ANDP" is
            // selected but the wallet is disabled. Otherwise the selected card or wallet is shown.
            if (!userState.hasPaymentMethod() || (dataStore.getCreditCards().size() == 0 && !("ANDP".equals(userState.getSelectedPaymentMethod()))) || ("ANDP".equals(userState.getSelectedPaymentMethod()) && !userState.isAndroidPayEnabled())) {
                totalLayout.setVisibility(View.GONE);
                noHiddenFeesText.setVisibility(View.GONE);
                guaranteeLayout.setVisibility(View.VISIBLE);
                mobileDeliveryLayout.setVisibility(showHiddenFees ? View.VISIBLE : View.GONE);
                continueButton.setText(getResources().getString(R.string.ticket_start_purchase_flow));
                setUpPaymentButton();
            } else {
                showCardDetails();
            }
        } else {
            // Logged-out users see no credits, only the guarantee row, the optional delivery row
            // and the start-purchase label.
            showNoCreditsLayout();
            guaranteeLayout.setVisibility(View.VISIBLE);
            mobileDeliveryLayout.setVisibility(showHiddenFees ? View.VISIBLE : View.GONE);
            totalLayout.setVisibility(View.GONE);
            noHiddenFeesText.setVisibility(View.GONE);
            continueButton.setText(getResources().getString(R.string.ticket_start_purchase_flow));
            setUpPaymentButton();
        }
    }

    /**
     * Without the wallet, continue is shown at once. Otherwise the wallet fragment is built
     * asynchronously and delivered on the main thread, because both handlers touch views. Success
     * swaps in the wallet button, and failure falls back to continue.
     */
    private void setUpPaymentButton() {
        if (!userState.isAndroidPayEnabled()) {
            continueButton.setVisibility(View.VISIBLE);
        } else {
            paymentStore.createWalletObservable(braintreeFragment, listing.getPurchasable(), listing.getBidPrice())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showAndroidPayFragment, this::onAndroidPayError);
        }
    }

    /**
     * Logs only when the wallet button was not already visible, so repeated refreshes record it
     * once per appearance.
     */
    private void showAndroidPayFragment(SupportWalletFragment walletFragment) {
        if (androidPayButton.getVisibility() != View.VISIBLE) {
            analyticsManager.createEvent("Android Pay Shown")
                    .putListing(listing)
                    .send();
        }

        androidPayButton.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.INVISIBLE);
        // Logged-out users also get the other-payment link. Logged-in users have it hidden, and
        // the wallet button is pinned to the bottom instead.
        if (!user.isLoggedIn()) {
            otherPaymentOptions.setVisibility(View.VISIBLE);
        } else {
            otherPaymentOptions.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) androidPayButton.getLayoutParams();
            params.addRule(ALIGN_PARENT_BOTTOM);
            androidPayButton.setLayoutParams(params);
        }
        walletFragment.setOnStateChangedListener(this::onAndroidPayStateChanged);

        // Places the ticket info above the wallet button so the two do not overlap, then puts the
        // wallet fragment into the button's container.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ticketInformationLayout.getLayoutParams();
        params.addRule(ABOVE, R.id.android_pay_button);
        ticketInformationLayout.setLayoutParams(params);

        fragmentManager.beginTransaction()
                .replace(R.id.android_pay_button, walletFragment)
                .commit();
    }

    final void onAndroidPayStateChanged(SupportWalletFragment walletFragment, int fromState, int toState, final Bundle walletFragmentParams) {
        // A new state of 3 logs a click and shows the processing spinner; any other state
        // dismisses the spinner.
        if (toState == 3) {
            analyticsManager.createEvent("Android Pay Clicked")
                    .putListing(listing)
                    .send();
            spinnerProgressDialog.showProgress(R.string.spinner_processing);
        } else {
            spinnerProgressDialog.dismiss();
        }
    }

    /**
     * Shows the continue button again so the user can still proceed without the wallet.
     */
    private void onAndroidPayError(Throwable error) {
        Log.error(TAG, "Couldn't get SupportWalletFragment", error);
        continueButton.setVisibility(View.VISIBLE);
    }

    public int getTicketQuantity() {
        return ticketQuantity;
    }

    /**
     * Shows the chosen payment in the totals row and hides the guarantee and delivery rows. If
     * "ANDP" is selected and the wallet is enabled, it shows the wallet logo and display name, or
     * a default label, and sets up the wallet button. Otherwise it shows the saved card's brand
     * icon and number with the continue button.
     */
    public void showCardDetails() {
        if ("ANDP".equals(userState.getSelectedPaymentMethod()) && userState.isAndroidPayEnabled()) {
            creditCardImage.setImageResource(R.drawable.android_pay_logo_rgb_fc_light);

            if (TextUtils.isEmpty((CharSequence) userState.getAndroidPayDisplayName())) {
                creditCardText.setText(R.string.android_pay);
            } else {
                creditCardText.setText(userState.getAndroidPayDisplayName());
            }

            setUpPaymentButton();
        } else {
            CreditCard creditCard = dataStore.getCreditCard(userState.getSelectedPaymentMethod());
            if (creditCard == null) {
                // When no card matches, the method returns here and leaves the row visibility
                // unchanged.
                return;
            }

            creditCardImage.setImageResource(CreditCardCellRelativeLayout.iconForBrand(creditCard.getBrand()));
            String brand = creditCard.getBrand();
            String cardNumber = creditCard.getNumber();
            if (brand != null && cardNumber != null) {
                creditCardText.setText(getContext().getString(R.string.credit_card_display_string, cardNumber));
            }

            continueButton.setVisibility(View.VISIBLE);
            androidPayButton.setVisibility(View.INVISIBLE);
            otherPaymentOptions.setVisibility(View.INVISIBLE);
        }

        guaranteeLayout.setVisibility(View.GONE);
        mobileDeliveryLayout.setVisibility(View.GONE);
        totalLayout.setVisibility(View.VISIBLE);
        noHiddenFeesText.setVisibility(showHiddenFees ? View.VISIBLE : View.GONE);

        // Tint the no-hidden-fees icon
        Drawable[] drawables = noHiddenFeesText.getCompoundDrawables();
        // Index 2 of getCompoundDrawables is the right-hand drawable, which is tinted only if the
        // layout sets one.
        Drawable noHiddenFeesIcon = drawables[2];
        if (noHiddenFeesIcon != null) {
            noHiddenFeesIcon.setColorFilter(teamColors.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Flags an expired selected card and queues an alert, returning true when it does. Dismissing
     * the alert clicks the totals row, which forwards to onChangeCard so the user can replace the
     * card.
     */
    public boolean showExpiredCardAlert() {
        boolean showingExpiredCardAlert = false;

        CreditCard card = dataStore.getCreditCard(userState.getSelectedPaymentMethod());
        if (card != null && card.isExpired()) {
            expiredCardImage.setVisibility(View.VISIBLE);
            AlertFragment alertDialog = AlertFragment.create(
                    getContext().getString(R.string.expired_card_title),
                    getContext().getString(R.string.expired_card_message),
                    new AlertFragment.Callback() {
                        @Override
                        public void onButtonClick(AlertFragment alert, int buttonIndex, String buttonTitle) {
                            alert.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onDismiss2(AlertFragment alert, DialogInterface dialog) {
                            totalLayout.performClick();
                        }
                    }
            );
            alertDialog.addButton(getContext().getString(R.string.dialog_ok));
            alertScheduler.enqueueWithTag(alertDialog, "card_expired_alert");

            showingExpiredCardAlert = true;
        } else {
            expiredCardImage.setVisibility(View.GONE);
        }

        return showingExpiredCardAlert;
    }

    /**
     * True only when the balance is positive and the event's stored choice is on; with nothing
     * stored, the choice defaults to on.
     */
    public boolean canUseCredits() {
        return creditsStore.getAvailableCredits() > 0 && creditsPrefs.getBoolean(this.getEvent().getEventId(), true);
    }

    // Sums the tops of the view and its ancestors up to the one whose great-grandparent is the root view
    private int getRelativeTop(View myView) {
        int result = 0;
        try {
            // The recursion stops when the view's great-grandparent is the root view. If the
            // parent chain ends first, the next call receives a null view, and its
            // NullPointerException is caught, logged and counted as 0.
            if (myView.getParent() == null
                    || myView.getParent().getParent() == null
                    || myView.getParent().getParent().getParent() != myView.getRootView()) {
                result = myView.getTop() + getRelativeTop((View) myView.getParent());
            } else {
                result = myView.getTop();
            }
        } catch (NullPointerException e) {
            Log.error(TAG, "Error while trying to get relative top", e);
        }

        return result;
    }

    /**
     * Takes effect at the next refreshView or showCardDetails; setting it does not redraw anything
     * by itself.
     */
    public void setShowHiddenFees(boolean show) {
        showHiddenFees = show;
    }

    /**
     * Turning it on adds the info icon to the bid price and makes the price tappable. Turning it
     * off leaves any icon and listener already set.
     */
    public void setShowFeesInfo(boolean showFeesInfo) {
        this.showFeesInfo = showFeesInfo;
        if (showFeesInfo) {
            ticketBidPriceText.setCompoundDrawablesWithIntrinsicBounds(infoIconDrawable, null, null, null);
            ticketBidPriceText.setOnClickListener(this::onShowFeesClicked);
        }
    }

    /**
     * Runs once: it removes the icon and the listener, fills the fees text and animates it open.
     */
    final void onShowFeesClicked(View view) {
        ticketBidPriceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        analyticsManager.track("Display full price");
        updateFeesText();
        expandView(showFeesInfoText);
        ticketBidPriceText.setOnClickListener(null);
    }

    /**
     * Back first closes the confirmation overlay if it is showing; only otherwise is the request
     * passed to the owner.
     */
    public void onBackPressed() {
        if (overlayTutorialView.getVisibility() == View.VISIBLE) {
            overlayTutorialView.setVisibility(View.GONE);
        } else {
            callback.onBackRequested();
        }
    }
}
