/*
 * Runnable that holds a fragment and the Transaction from purchaseGotTickets and calls
 * routeAfterPurchase with it. It is posted after the progress update on the same Handler, so the
 * animation starts before any phone or email routing.
 */
package com.privafen.gametime.purchaseFlow;

import com.privafen.gametime.data.model.Transaction;

final class FinalizePurchaseFragment$$Lambda$2 implements Runnable {
    private final FinalizePurchaseFragment arg$1;
    private final Transaction arg$2;

    private FinalizePurchaseFragment$$Lambda$2(FinalizePurchaseFragment finalizePurchaseFragment, Transaction transaction) {
        this.arg$1 = finalizePurchaseFragment;
        this.arg$2 = transaction;
    }

    public static Runnable create(FinalizePurchaseFragment finalizePurchaseFragment, Transaction transaction) {
        return new FinalizePurchaseFragment$$Lambda$2(finalizePurchaseFragment, transaction);
    }

    @Override
    public void run() {
        this.arg$1.routeAfterPurchase(this.arg$2);
    }
}
