/*
 * A Volley Response.ErrorListener that captures a string and an AsyncCallback and, when a request
 * fails, passes both with the VolleyError to GTCloudStore.access$6600.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.privafen.gametime.interfaces.AsyncCallback;

final class GTCloudStore$$Lambda$23 implements Response.ErrorListener {
    private final String value;
    private final AsyncCallback asyncCallback;

    private GTCloudStore$$Lambda$23(String value, AsyncCallback asyncCallback) {
        this.value = value;
        this.asyncCallback = asyncCallback;
    }

    public static Response.ErrorListener create(String value, AsyncCallback asyncCallback) {
        return new GTCloudStore$$Lambda$23(value, asyncCallback);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The VolleyError arrives from Volley with no cast needed, and since no GTCloudStore
        // reference is kept, the target is called only with the string, the callback and the
        // error.
        GTCloudStore.access$6600(this.value, this.asyncCallback, volleyError);
    }
}
