/*
 * Single shared error action for the phone update. It casts the error to Throwable and passes it
 * to logPhoneUpdateError, which only logs it.
 */
package com.privafen.gametime.purchaseFlow;

import rx.functions.Action1;

final class FinalizePurchaseFragment$4$$Lambda$2 implements Action1 {
    private static final FinalizePurchaseFragment$4$$Lambda$2 instance = new FinalizePurchaseFragment$4$$Lambda$2();

    private FinalizePurchaseFragment$4$$Lambda$2() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        FinalizePurchaseFragment$4.logPhoneUpdateError((Throwable) obj);
    }
}
