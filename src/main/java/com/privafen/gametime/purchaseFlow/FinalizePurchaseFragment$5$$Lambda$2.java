/*
 * Single shared error action for the email update. It casts the error to Throwable and passes it
 * to logEmailUpdateError, which only logs it.
 */
package com.privafen.gametime.purchaseFlow;

import rx.functions.Action1;

final class FinalizePurchaseFragment$5$$Lambda$2 implements Action1 {
    private static final FinalizePurchaseFragment$5$$Lambda$2 instance = new FinalizePurchaseFragment$5$$Lambda$2();

    private FinalizePurchaseFragment$5$$Lambda$2() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        FinalizePurchaseFragment$5.logEmailUpdateError((Throwable) obj);
    }
}
