/*
 * A stateless Action1 that forwards each Throwable to GTCloudStore.logSettingsError.
 */
package com.privafen.gametime.dataAccess;

import rx.functions.Action1;

final class GTCloudStore$$Lambda$25 implements Action1 {
    /**
     * A single instance is built at class load and shared by every caller of create.
     */
    private static final GTCloudStore$$Lambda$25 instance = new GTCloudStore$$Lambda$25();

    private GTCloudStore$$Lambda$25() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        GTCloudStore.logSettingsError((Throwable) obj);
    }
}
