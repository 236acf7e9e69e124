/*
 * Runnable that keeps one PartialSaleFragment and calls its setupTabs when run; it is built only
 * through create, because the constructor is private.
 */
package com.privafen.gametime.purchasedTickets.resale;

final /* synthetic */ class PartialSaleFragment$$Lambda$1 implements Runnable {
    private final PartialSaleFragment fragment;

    private PartialSaleFragment$$Lambda$1(PartialSaleFragment partialSaleFragment) {
        this.fragment = partialSaleFragment;
    }

    public static Runnable create(PartialSaleFragment partialSaleFragment) {
        return new PartialSaleFragment$$Lambda$1(partialSaleFragment);
    }

    public void run() {
        this.fragment.setupTabs();
    }
}
