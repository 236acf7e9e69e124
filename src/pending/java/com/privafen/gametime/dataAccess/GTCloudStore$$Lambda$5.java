/*
 * Adapts a Volley error callback into GTCloudStore.access$6500, so a failed request is reported to
 * a UserSignUpCallback rather than an RxJava subscriber.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.privafen.gametime.interfaces.UserSignUpCallback;

final class GTCloudStore$$Lambda$5 implements Response.ErrorListener {
    private final UserSignUpCallback callback;

    private GTCloudStore$$Lambda$5(UserSignUpCallback callback) {
        this.callback = callback;
    }

    public static Response.ErrorListener create(UserSignUpCallback callback) {
        return new GTCloudStore$$Lambda$5(callback);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // No store is captured; only the callback and the unchanged error are passed.
        GTCloudStore.access$6500(this.callback, volleyError);
    }
}
