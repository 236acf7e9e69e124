/*
 * A Volley Response.ErrorListener holding a string and a UserSignUpCallback; on failure it
 * forwards both with the VolleyError to GTCloudStore.access$6700.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.privafen.gametime.interfaces.UserSignUpCallback;

final class GTCloudStore$$Lambda$3 implements Response.ErrorListener {
    private final String value;
    private final UserSignUpCallback userSignUpCallback;

    private GTCloudStore$$Lambda$3(String value, UserSignUpCallback userSignUpCallback) {
        this.value = value;
        this.userSignUpCallback = userSignUpCallback;
    }

    public static Response.ErrorListener create(String value, UserSignUpCallback userSignUpCallback) {
        return new GTCloudStore$$Lambda$3(value, userSignUpCallback);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // No GTCloudStore is held, so the handler works only from the captured string, the
        // callback and the error; each create call makes a new instance.
        GTCloudStore.access$6700(this.value, this.userSignUpCallback, volleyError);
    }
}
