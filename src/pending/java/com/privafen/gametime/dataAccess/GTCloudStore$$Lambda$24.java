/*
 * A stateless Action1 that passes each Throwable to GTCloudStore.logSharedTicketsError.
 */
package com.privafen.gametime.dataAccess;

import rx.functions.Action1;

final class GTCloudStore$$Lambda$24 implements Action1 {
    /**
     * Created once at class load; create hands back this same instance on every call.
     */
    private static final GTCloudStore$$Lambda$24 instance = new GTCloudStore$$Lambda$24();

    private GTCloudStore$$Lambda$24() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        GTCloudStore.logSharedTicketsError((Throwable) obj);
    }
}
