/*
 * Adapts a UserSignUpCallback into an RxJava Action1 that passes each emitted sign-up item to
 * GTCloudStore$1.notifySignUpResult.
 */
package com.privafen.gametime.dataAccess;

import com.privafen.gametime.interfaces.UserSignUpCallback;

import rx.functions.Action1;

final class GTCloudStore$1$$Lambda$1 implements Action1 {
    private final UserSignUpCallback callback;

    private GTCloudStore$1$$Lambda$1(UserSignUpCallback callback) {
        this.callback = callback;
    }

    public static Action1 create(UserSignUpCallback callback) {
        return new GTCloudStore$1$$Lambda$1(callback);
    }

    @Override
    public void call(Object obj) {
        // Emitted items must be Booleans, or this cast throws ClassCastException.
        GTCloudStore$1.notifySignUpResult(this.callback, (Boolean) obj);
    }
}
