// Stand-in for FacebookCallback of the Facebook log-in SDK 4.x (facebook-common/facebook-login), a
// sign-in service that can't be reached here; facebook-core itself is the real artifact.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
