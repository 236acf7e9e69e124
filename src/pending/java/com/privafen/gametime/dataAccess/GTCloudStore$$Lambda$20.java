/*
 * An Action1 capturing one string that passes it, along with each Throwable it receives, to the
 * static GTCloudStore.access$6800.
 */
package com.privafen.gametime.dataAccess;

import rx.functions.Action1;

final class GTCloudStore$$Lambda$20 implements Action1 {
    private final String value;

    private GTCloudStore$$Lambda$20(String value) {
        this.value = value;
    }

    public static Action1 create(String value) {
        return new GTCloudStore$$Lambda$20(value);
    }

    @Override
    public void call(Object obj) {
        // No GTCloudStore is captured, so the target receives only the string and the error.
        GTCloudStore.access$6800(this.value, (Throwable) obj);
    }
}
