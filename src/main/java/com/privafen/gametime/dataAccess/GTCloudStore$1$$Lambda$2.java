/*
 * Adapts a UserSignUpCallback into an RxJava Action1 that serves as the error handler of the
 * Facebook sign-up subscription.
 */
package com.privafen.gametime.dataAccess;

import com.privafen.gametime.interfaces.UserSignUpCallback;

import rx.functions.Action1;

final class GTCloudStore$1$$Lambda$2 implements Action1 {
    private final UserSignUpCallback callback;

    private GTCloudStore$1$$Lambda$2(UserSignUpCallback callback) {
        this.callback = callback;
    }

    public static Action1 create(UserSignUpCallback callback) {
        return new GTCloudStore$1$$Lambda$2(callback);
    }

    @Override
    public void call(Object obj) {
        // Any Throwable the observable emits is forwarded unchanged to
        // GTCloudStore$1.notifySignUpError.
        GTCloudStore$1.notifySignUpError(this.callback, (Throwable) obj);
    }
}
