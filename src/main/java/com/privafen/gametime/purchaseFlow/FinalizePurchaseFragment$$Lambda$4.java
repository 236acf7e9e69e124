/*
 * RxJava error action for fetchTransactions. It casts the emitted error to Throwable and hands it
 * to onTransactionsError, which logs it and reports a default error to the flow handler.
 */
package com.privafen.gametime.purchaseFlow;

import rx.functions.Action1;

final class FinalizePurchaseFragment$$Lambda$4 implements Action1 {
    private final FinalizePurchaseFragment arg$1;

    private FinalizePurchaseFragment$$Lambda$4(FinalizePurchaseFragment finalizePurchaseFragment) {
        this.arg$1 = finalizePurchaseFragment;
    }

    public static Action1 create(FinalizePurchaseFragment finalizePurchaseFragment) {
        return new FinalizePurchaseFragment$$Lambda$4(finalizePurchaseFragment);
    }

    @Override
    public void call(Object obj) {
        this.arg$1.onTransactionsError((Throwable) obj);
    }
}
