/*
 * RxJava success action for fetchTransactions. It keeps the proceedAfterTickets flag given at
 * subscription time and passes each emitted value, cast to a List, together with that flag to
 * onTransactionsLoaded.
 */
package com.privafen.gametime.purchaseFlow;

import java.util.List;

import rx.functions.Action1;

final class FinalizePurchaseFragment$$Lambda$3 implements Action1 {
    private final FinalizePurchaseFragment arg$1;
    private final boolean arg$2;

    private FinalizePurchaseFragment$$Lambda$3(FinalizePurchaseFragment finalizePurchaseFragment, boolean z) {
        this.arg$1 = finalizePurchaseFragment;
        this.arg$2 = z;
    }

    public static Action1 create(FinalizePurchaseFragment finalizePurchaseFragment, boolean z) {
        return new FinalizePurchaseFragment$$Lambda$3(finalizePurchaseFragment, z);
    }

    @Override
    public void call(Object obj) {
        this.arg$1.onTransactionsLoaded(this.arg$2, (List) obj);
    }
}
