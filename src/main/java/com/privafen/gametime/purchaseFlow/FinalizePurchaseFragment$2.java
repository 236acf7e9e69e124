package com.privafen.gametime.purchaseFlow;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.AlertFragment;

/**
 * Handles the call-us alert from showCallUsAlert, whose buttons are added as call (index 0) and
 * then close (index 1).
 */
class FinalizePurchaseFragment$2 implements AlertFragment.Callback {
    final FinalizePurchaseFragment fragment;
    final String phoneNumber;

    FinalizePurchaseFragment$2(FinalizePurchaseFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onDismiss2(AlertFragment dialogFragment, DialogInterface dialog) {
    }

    @Override
    public void onButtonClick(AlertFragment dialogFragment, int buttonIndex, String buttonText) {
        if (buttonIndex == 0) {
            try {
                // When no app can handle the call intent this throws ActivityNotFoundException,
                // which becomes an error message instead of a crash.
                this.fragment.startActivity(this.fragment.dialer.createCallIntent(this.phoneNumber));
            } catch (ActivityNotFoundException e) {
                this.fragment.snackbarCallback.showErrorMessage(R.string.device_cannot_call);
            }
        } else if (buttonIndex == 1) {
            // Close refreshes transactions and this time continues to proceedAfterTickets, which
            // onPurchaseFlowReady skipped for the call-us case.
            this.fragment.fetchTransactions(true);
        }
        // Any button dismisses the alert, and dismissal itself does nothing because onDismiss2 is
        // empty.
        dialogFragment.dismissAllowingStateLoss();
    }
}
