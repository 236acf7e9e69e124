/*
 * Handles the phone number alert shown after tickets arrive when the user has no phone. A valid
 * number is sent to the cloud store as a user update and the dialog closes. On dismissal, the
 * purchase flow continues if a number was submitted; otherwise the alert is shown again. While the
 * fragment stays resumed, the user cannot move past it without a valid number.
 */
package com.privafen.gametime.purchaseFlow;

import android.content.DialogInterface;

import com.privafen.gametime.R;
import com.privafen.gametime.data.model.PurchaseFlow;
import com.privafen.gametime.data.User;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

class FinalizePurchaseFragment$4 implements AlertFragment.Callback {
    final FinalizePurchaseFragment fragment;
    final PurchaseFlow purchaseFlow;
    /**
     * Set only after a valid number has been sent; onDismiss2 reads it to choose between
     * continuing and asking again.
     */
    boolean phoneSubmitted = false;

    FinalizePurchaseFragment$4(FinalizePurchaseFragment fragment, PurchaseFlow purchaseFlow) {
        this.fragment = fragment;
        this.purchaseFlow = purchaseFlow;
    }

    @Override
    public void onDismiss2(AlertFragment dialogFragment, DialogInterface dialog) {
        if (this.phoneSubmitted) {
            this.fragment.onPurchaseFlowReady(this.purchaseFlow);
        } else {
            this.fragment.showPhoneAlert(this.purchaseFlow);
        }
    }

    @Override
    public void onButtonClick(AlertFragment dialogFragment, int buttonIndex, String buttonText) {
        switch (buttonIndex) {
            case 0:
                String phone = dialogFragment.getEditText();
                // An invalid number only shows a toast; the dialog stays open for another try.
                if (!TextUtils.isValidPhoneNumber(phone)) {
                    this.fragment.toaster.showMessage(R.string.phone_number_invalid);
                    return;
                }
                Map<String, String> params = new HashMap();
                params.put("phone", phone);
                // The update runs in the background and its result is only logged, so the flow
                // continues on dismissal without waiting for it. The subscription joins the
                // fragment's subscriptions collection.
                this.fragment.subscriptions.add(this.fragment.cloudStore.updateUser(params, this.fragment.user.getObjectId(), this.fragment.user.getSessionToken()).subscribe(FinalizePurchaseFragment$4$$Lambda$1.getInstance(), FinalizePurchaseFragment$4$$Lambda$2.getInstance()));
                this.phoneSubmitted = true;
                dialogFragment.dismissAllowingStateLoss();
                return;
            default:
                return;
        }
    }

    static void logPhoneUpdated(User result) {
        Log.debug(FinalizePurchaseFragment.logTag, "Updated phone number");
    }

    static void logPhoneUpdateError(Throwable throwable) {
        Log.error(FinalizePurchaseFragment.logTag, "Phone number update failed", throwable);
    }
}
