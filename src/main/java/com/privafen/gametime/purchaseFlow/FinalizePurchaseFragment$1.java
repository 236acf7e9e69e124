/*
 * Callback that beginPurchase passes to purchaseStore.prepareUser. On success it starts the actual
 * purchase; on error it ends the flow as a failure with code -1.
 */
package com.privafen.gametime.purchaseFlow;

import com.privafen.gametime.interfaces.AsyncCallback;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;

class FinalizePurchaseFragment$1 implements AsyncCallback<Void> {
    final FinalizePurchaseFragment fragment;

    FinalizePurchaseFragment$1(FinalizePurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        Log.debug("UserReadyForPurchaseCallBack", "callFinished");
        // The fragment fields are read now, not when this callback was made, so a zip code
        // confirmed through the zip alert is included; Braintree device data is collected at this
        // moment too.
        this.fragment.purchaseStore.purchase(this.fragment.ticketQuantity, this.fragment.listing, this.fragment.applyCredit, this.fragment.zipCode, this.fragment.paymentNonce, this.fragment.braintreeData.collectDeviceData());
    }

    @Override
    public void onError(GTError error) {
        Log.error(FinalizePurchaseFragment.logTag, "Failed to refresh user", error);
        this.fragment.purchaseFailed(-1, null, null, null);
    }
}
