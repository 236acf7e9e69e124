/*
 * A stateless Action1 that forwards each Throwable it receives to
 * GTCloudStore.logTransactionsError.
 */
package com.privafen.gametime.dataAccess;

import rx.functions.Action1;

final class GTCloudStore$$Lambda$26 implements Action1 {
    /**
     * Nothing is captured, so one instance created at class load is returned by every create call.
     */
    private static final GTCloudStore$$Lambda$26 instance = new GTCloudStore$$Lambda$26();

    private GTCloudStore$$Lambda$26() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        GTCloudStore.logTransactionsError((Throwable) obj);
    }
}
