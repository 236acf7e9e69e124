/*
 * Single shared success action for the email update. It passes the returned User to
 * logEmailUpdated, which only writes a debug line.
 */
package com.privafen.gametime.purchaseFlow;

import com.privafen.gametime.data.User;

import rx.functions.Action1;

final class FinalizePurchaseFragment$5$$Lambda$1 implements Action1 {
    private static final FinalizePurchaseFragment$5$$Lambda$1 instance = new FinalizePurchaseFragment$5$$Lambda$1();

    private FinalizePurchaseFragment$5$$Lambda$1() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        FinalizePurchaseFragment$5.logEmailUpdated((User) obj);
    }
}
