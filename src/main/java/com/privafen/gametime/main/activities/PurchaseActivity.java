/*
 * Runs the inline checkout flow. onCreate reads the listing, quantity, credit flag, amount and
 * payment nonce from the launching intent, then picks the first screen (login, add-card or
 * finalize) from the user's login and payment-method state. Each PurchaseFlowHandlerInterface
 * callback then does one of three things: swaps the screen through showFragment, hands purchasing
 * to the superclass, or sets a HomeActivity result intent and finishes. A failed purchase that
 * needs confirmation goes through an alert queued on AlertScheduler, whose buttons may start a
 * phone call before the dialog's dismissal finishes the activity. The stopped flag, kept by
 * onStart and onStop, gates every fragment swap made through showFragment.
 */
package com.privafen.gametime.main.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.profile.InlineCheckoutAddCreditCardFragment;
import com.privafen.gametime.profile.SignUpOrLoginFragment;
import com.privafen.gametime.purchaseFlow.FinalizePurchaseFragment;
import com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutLoginFragment;
import com.privafen.gametime.purchaseFlow.inlineCheckout.PurchaseFlowHandlerInterface;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.utils.Dialer;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import javax.inject.Inject;

public class PurchaseActivity extends BaseActivity implements
        PurchaseFlowHandlerInterface {

    Toolbar toolbar;
    private Listing listing;
    /**
     * Requested quantity. It is -1 when the launching intent has no quantity extra, which sends
     * onCreate down the add-card path instead of finalizing.
     */
    private int ticketQuantity;
    /**
     * True between onStop and the next onStart. It starts false, so the first showFragment call in
     * onCreate goes through even though onStart has not run yet.
     */
    private boolean stopped;

    @Inject
    AlertScheduler alertScheduler;
    @Inject
    Dialer dialer;
    @Inject
    SnackbarCallback snackbarCallback;
    private boolean applyCredit = false;
    private String paymentNonce = "";
    private int amountToPay;
    Drawable backIcon;

    /**
     * Packs the checkout arguments under the same keys onCreate reads back. The listing is read
     * with getParcelableExtra, so it must travel as a Parcelable.
     */
    public static Intent createIntent(Context context, Listing listing, int ticketQuantity, boolean applyCredit, int amountToPay, String paymentNonce) {
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra("selectedListing", listing);
        intent.putExtra("ticketQuantity", ticketQuantity);
        intent.putExtra("applyCredit", applyCredit);
        intent.putExtra("amountToPay", amountToPay);
        intent.putExtra("paymentNonce", paymentNonce);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills toolbar and backIcon through the view binder; setSupportActionBar and
        // setHomeAsUpIndicator use both later in onCreate, so this call must come first.
        ButterKnife.bind(this);

        listing = getIntent().getParcelableExtra("selectedListing");
        // Missing extras fall back to -1 tickets, 0 to pay and no credit; a missing nonce reads as
        // null, replacing the field's empty-string default.
        ticketQuantity = getIntent().getIntExtra("ticketQuantity", -1);
        amountToPay = getIntent().getIntExtra("amountToPay", 0);
        applyCredit = getIntent().getBooleanExtra("applyCredit", false);
        paymentNonce = getIntent().getStringExtra("paymentNonce");

        // If the user is logged in and has a payment method, they can go directly to finalize the purchase
        if (user.isLoggedIn()) {
            // Example: a logged-in user with a stored card and 2 tickets goes straight to
            // finalize, while the same user with quantity -1 gets the add-card screen and is
            // tracked as entering the flow. Every first screen passes false, so none of them goes
            // on the back stack.
            if (userState.hasPaymentMethod() && ticketQuantity > 0) {
                showFragment(FinalizePurchaseFragment.newInstance(listing.getSequenceNumber(), ticketQuantity, applyCredit, paymentNonce), false);
            } else {
                analyticsManager.trackFlow("IL entered flow").send();
                showFragment(InlineCheckoutAddCreditCardFragment.newInstance(listing, ticketQuantity, false, amountToPay), false);
            }
        } else {
            analyticsManager.trackFlow("IL entered flow").send();
            showFragment(InlineCheckoutLoginFragment.newInstance(listing), false);
        }

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The drawable loaded by the view binder replaces the default up arrow.
            actionBar.setHomeAsUpIndicator(backIcon);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set after super.onStop, so later showFragment calls are dropped instead of committing a
        // fragment transaction while the activity is stopped.
        stopped = true;
    }

    @Override
    public View createLayoutView() {
        View view = getLayoutInflater().inflate(R.layout.purchase_activity_layout, null);
        setContentView(view);
        return view;
    }

    @Override
    public void startPurchase(String paymentNonce, boolean applyCredit) {
        // The spinner goes up before delegating. Which superclass purchase path runs depends on
        // the applyCredit argument, not on the field read from the intent.
        spinnerProgressDialog.showProgress(R.string.loading);
        if(applyCredit){
            super.purchaseWithCredit(paymentNonce);
        } else {
            super.purchaseWithoutCredit(paymentNonce);
        }
    }

    private void handleEmailResult(String emailType) {
        // Only the exact value "Email" animates forward, pushing the card screen onto the back
        // stack; any other value clears the stack instead.
        boolean animationForward = "Email".equals(emailType);

        // With a payment method already on file, the activity just finishes, setting no result in
        // this method.
        if (userState.hasPaymentMethod()) {
            finish();
        } else {
            showFragment(InlineCheckoutAddCreditCardFragment.newInstance(listing, ticketQuantity, false, amountToPay), animationForward);
        }
    }

    @Override
    public void onPurchaseFailureDetails(Throwable t, String purchaseFailureDetails, String purchaseFailureCardTitle) {
        handleErrorDetails(t, purchaseFailureDetails, purchaseFailureCardTitle);
    }

    @Override
    public void onPurchaseFailure(Throwable t) {
        super.handleError(t);
    }

    @Override
    public void showAddCreditCard() {
        showFragment(InlineCheckoutAddCreditCardFragment.newInstance(listing, ticketQuantity, false, amountToPay), true);
    }

    @Override
    public void onPurchaseCancelled() {
        // Cancellation hands the caller a result intent built with a true flag and code 3, still
        // under RESULT_OK.
        setResult(RESULT_OK,
                HomeActivity.createResultIntentWithCode(true, null, 1, 3));
        finish();
    }

    @Override
    public void showPurchaseMessage(String purchaseMessage, boolean animateConfirmation) {
        setResult(RESULT_OK,
                HomeActivity.createResultIntent(animateConfirmation, purchaseMessage, 0));
        finish();
    }

    @Override
    public void onPurchaseComplete(int purchaseCompleteResult, String purchaseCompleteTitle,
                                   String purchaseCompleteMessage, String purchaseCompletePhone,
                                   boolean isErrorDialogConfirmVenue) {
        // The result is set before the branch, so it is already in place if the dialog is shown;
        // the dialog buttons only set the same intent again, and the activity finishes when the
        // dialog is dismissed.
        setResult(RESULT_OK,
                HomeActivity.createResultIntentWithCode(false, null, 1, purchaseCompleteResult));
        if (isErrorDialogConfirmVenue) {
            showPurchaseFailedDialog(purchaseCompleteResult, purchaseCompleteTitle, purchaseCompleteMessage, purchaseCompletePhone);
        } else {
            finish();
        }
    }

    @Override
    public void onRetry() {
        setProcessing(false);
        // Clears the processing look before pushing a sign-in screen as a new back-stack entry.
        showFragment(SignUpOrLoginFragment.newInstanceWithSignUpFlag(false), true);
    }

    @Override
    public void finishPurchase() {
        showFragment(FinalizePurchaseFragment.newInstance(listing.getSequenceNumber(), ticketQuantity, applyCredit, paymentNonce), false);
    }

    /**
     * Replaces the container's fragment, tagged with its class's simple name. Example: asking for
     * InlineCheckoutAddCreditCardFragment while one is already in the manager does nothing,
     * because the check is by class, so its new arguments are dropped as well.
     */
    private void showFragment(Fragment frag, boolean animationForward) {
        if (!stopped) {
            String fragmentName = frag.getClass().getSimpleName();
            FragmentManager fm = getSupportFragmentManager();
            if (fm.findFragmentByTag(fragmentName) == null) {
                FragmentTransaction transaction = fm.beginTransaction();

                transaction.replace(R.id.purchase_activity_container, frag, fragmentName);
                // A forward step is pushed under its class name so back returns to the previous
                // screen. Otherwise every back-stack entry is popped; the pop is queued before the
                // commit, so the replacement lands on an empty back stack.
                if (animationForward) {
                    transaction.addToBackStack(fragmentName);
                } else {
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                transaction.commit();
            }
        }
    }

    @Override
    public void showStep(int step) {
        // Step codes 202 and 203 share the email-already-exists message, and every other code,
        // including unknown ones, shows the generic email update failure.
        switch (step) {
            case 202:
            case 203:
                snackbarCallback.showErrorMessage(R.string.email_already_exists);
                break;
            default:
                snackbarCallback.showErrorMessage(R.string.email_update_failure);
                break;
        }
    }

    @Override
    public void setProcessing(boolean isProcessing) {
        // Transparent while processing, black otherwise; onRetry resets it to black.
        toolbar.setBackgroundResource(isProcessing ? R.color.transparent : R.color.gametime_black);
    }

    @Override
    public void onEmailChanged(String email) {
        super.onEmailChanged(email);
        // The superclass handles the change first, then handleEmailResult chooses between
        // finishing and the add-card screen.
        handleEmailResult(email);
    }

    @Override
    public void onEmailFailure(String email, GTError error) {
        super.onEmailFailure(email, error);

        boolean animationForward = "Email".equals(email);
        // Unlike the other add-card openings, this one passes true as the third argument and shows
        // the card screen whether or not a payment method exists.
        showFragment(InlineCheckoutAddCreditCardFragment.newInstance(listing, ticketQuantity, true, amountToPay), animationForward);
    }

    @Override
    public void onPurchaseError(GTError error) {
        // Errors end the activity at once with code 4 and show no dialog.
        setResult(RESULT_OK,
                HomeActivity.createResultIntentWithCode(false, null, 1, 4));
        finish();
    }

    @Override
    public void onAppLaunched() {
        Log.debug(tag, "App state : Launched");

        // Track app launched
        analyticsManager.track("Opened app")
                .addProperty("Launch source", "Organic")
                .send();
    }

    private void showPurchaseFailedDialog(final int purchaseCompleteResult, String failureTitle,
                                          String failureMessage, final String phoneNumber) {
        // Defaults that TextUtils.valueOrDefault can substitute for the given title or message.
        String defaultTitle = getString(R.string.purchase_failed_title_try_again);
        String defaultMessage = getString(R.string.purchase_failed_message_generic);

        // Fall back to the generic texts when none are given
        failureTitle = TextUtils.valueOrDefault(failureTitle, defaultTitle);
        failureMessage = TextUtils.valueOrDefault(failureMessage, defaultMessage);

        // The texts tracked and logged are the ones actually shown, after defaults, together with
        // the transaction ID from userState.
        AnalyticsManager.TrackBuilder analyticsBuilder = analyticsManager.trackError("Purchase failed")
                .addProperty("Error title displayed to user", failureTitle)
                .addProperty("Error message displayed to user", failureMessage)
                .addProperty("Error for transaction ID", userState.getTransactionId());

        Log.e(tag, "Purchase failed: " + analyticsBuilder.toString());
        analyticsBuilder.send();

        final AlertFragment fragment = AlertFragment.create(failureTitle, failureMessage, new AlertFragment.Callback() {
            @Override
            public void onButtonClick(AlertFragment fragment, int which, String buttonText) {
                switch (purchaseCompleteResult) {
                    case 1:
                        // For result 1 the buttons were added as Close then Call Us, so which == 1
                        // is taken as the call choice; any other index sets the failure result.
                        if (which == 1) {
                            callPhoneNumber(phoneNumber);
                        } else {
                            Intent data = HomeActivity.createResultIntentWithCode(false, null, 1, purchaseCompleteResult);
                            setResult(RESULT_OK, data);
                        }
                        break;
                    case 0:
                        // For result 0 the button is matched by its text. The labels were
                        // upper-cased when added, so equalsIgnoreCase is what lets the shown label
                        // match the call_us string.
                        if (getString(R.string.call_us).equalsIgnoreCase(buttonText)) {
                            callPhoneNumber(phoneNumber);
                        } else {
                            Intent data = HomeActivity.createResultIntentWithCode(false, null, 1, purchaseCompleteResult);
                            setResult(RESULT_OK, data);
                        }
                        break;
                    default:
                        Intent data = HomeActivity.createResultIntentWithCode(false, null, 1, purchaseCompleteResult);
                        setResult(RESULT_OK, data);
                        break;
                }
                // Dismissal allows state loss so a click still closes the dialog after state is
                // saved, and finishing is left to onDismiss2.
                fragment.dismissAllowingStateLoss();
            }

            @Override
            public void onDismiss2(AlertFragment dialog, DialogInterface dialogInterface) {
                // Finishing here rather than in the click handler covers button clicks and any
                // other way the dialog closes.
                finish();
            }
        });

        // Buttons by code: 1 gets Close and Call Us; 0 gets only OK when userState has no failure
        // recorded, and Call Us and Close once it has; any other code gets only OK.
        switch (purchaseCompleteResult) {
            case 1:
                fragment.addButton(getString(R.string.purchase_failed_dialog_close_caps));
                fragment.addButton(getString(R.string.call_us).toUpperCase());
                break;
            case 0:
                if (userState.isPurchaseFailureShown()) {
                    fragment.addButton(getString(R.string.call_us).toUpperCase());
                    fragment.addButton(getString(R.string.purchase_failed_dialog_close_caps));
                } else {
                    fragment.addButton(getString(R.string.dialog_ok));
                    // Recording the flag makes a later code-0 failure that finds it set offer the
                    // call option.
                    userState.setPurchaseFailureShown(true);
                }
                break;
            default:
                fragment.addButton(getString(R.string.dialog_ok));
                break;
        }

        // The alert is queued rather than shown directly, and the activity stays open until it is
        // dismissed.
        alertScheduler.enqueue(fragment);
    }

    final void callPhoneNumber(String phoneNumber) {
        // If no installed app handles the dialer's intent, startActivity throws
        // ActivityNotFoundException and the user sees a snackbar instead; the click handler still
        // dismisses the dialog afterwards, which finishes the activity.
        try {
            Intent callIntent = dialer.createCallIntent(phoneNumber);
            startActivity(callIntent);
        } catch (ActivityNotFoundException e) {
            snackbarCallback.showErrorMessage(R.string.device_cannot_call);
        }
    }
}
