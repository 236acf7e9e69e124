/*
 * Drives the zip code alert from showZipCodeAlert. The OK button closes the dialog only for a
 * valid zip. On dismissal, the flow either stores the zip and begins the purchase or ends without
 * purchasing.
 */
package com.privafen.gametime.purchaseFlow;

import android.content.DialogInterface;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.utils.TextUtils;

class FinalizePurchaseFragment$3 implements AlertFragment.Callback {
    final FinalizePurchaseFragment fragment;
    /**
     * Set only by a valid OK click; onDismiss2 uses it to tell a confirmed close from any other
     * dismissal.
     */
    boolean zipCodeConfirmed = false;

    FinalizePurchaseFragment$3(FinalizePurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss2(AlertFragment dialogFragment, DialogInterface dialog) {
        if (this.zipCodeConfirmed) {
            this.fragment.analyticsManager.trackEvent("Entered zip code");
            // Saved under the current user id, so the next onStart finds a zip and skips this
            // alert.
            this.fragment.userState.setZipCode(this.fragment.userState.getUserId(), this.fragment.zipCode);
            this.fragment.beginPurchase();
            return;
        }
        this.fragment.analyticsManager.trackEvent("Dismissed zip code alert");
        // A dismissal without a confirmed zip ends the flow through onPurchaseComplete with code
        // 2, and no purchase is started.
        this.fragment.flowHandler.onPurchaseComplete(2, null, null, null, false);
    }

    @Override
    public void onButtonClick(AlertFragment dialogFragment, int buttonIndex, String buttonText) {
        switch (buttonIndex) {
            case 0:
                this.fragment.zipCode = dialogFragment.getEditText();
                if (!TextUtils.isValidZipCode(this.fragment.zipCode)) {
                    this.fragment.toaster.showMessage(R.string.zip_code_invalid_toast);
                    this.fragment.analyticsManager.trackEvent("Entered invalid zip code");
                    // Returning without dismissing keeps the dialog open so the user can correct
                    // the entry.
                    return;
                }
                // Set before dismissing so the dismissal handler already sees the confirmation.
                this.zipCodeConfirmed = true;
                dialogFragment.dismissAllowingStateLoss();
                return;
            default:
                return;
        }
    }
}
