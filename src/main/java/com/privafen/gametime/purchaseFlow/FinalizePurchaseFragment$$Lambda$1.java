/*
 * Runnable that carries a fragment and two ints and, when run, calls animateProgress with them as
 * amount and duration. postProgressUpdate posts it to the main-thread Handler so the bar animates
 * there.
 */
package com.privafen.gametime.purchaseFlow;

final class FinalizePurchaseFragment$$Lambda$1 implements Runnable {
    private final FinalizePurchaseFragment arg$1;
    private final int arg$2;
    private final int arg$3;

    private FinalizePurchaseFragment$$Lambda$1(FinalizePurchaseFragment finalizePurchaseFragment, int i, int i2) {
        this.arg$1 = finalizePurchaseFragment;
        this.arg$2 = i;
        this.arg$3 = i2;
    }

    public static Runnable create(FinalizePurchaseFragment finalizePurchaseFragment, int i, int i2) {
        return new FinalizePurchaseFragment$$Lambda$1(finalizePurchaseFragment, i, i2);
    }

    @Override
    public void run() {
        this.arg$1.animateProgress(this.arg$2, this.arg$3);
    }
}
