/*
 * Listens for the result of a Facebook SDK login and reports it to a UserSignUpCallback, always
 * with the provider label "Facebook". On success it starts GTCloudStore.signUpWithFacebook and
 * subscribes the two Action1 adapters to its result, one for the emitted Boolean and one for
 * errors. Cancellation and SDK errors go straight to the callback.
 */
package com.privafen.gametime.dataAccess;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.login.LoginResult;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.utils.Log;

import org.json.JSONObject;

class GTCloudStore$1 implements FacebookCallback<LoginResult> {
    final UserSignUpCallback callback;
    final GTCloudStore store;
    final JSONObject userJson;

    GTCloudStore$1(GTCloudStore store, JSONObject userJson, UserSignUpCallback callback) {
        this.store = store;
        this.userJson = userJson;
        this.callback = callback;
    }

    @Override
    public void onSuccess(LoginResult result) {
        handleLoginResult(result);
    }

    public void handleLoginResult(LoginResult result) {
        // The token's user id, token string and expiry as epoch milliseconds go to the store,
        // together with the user JSON given at construction.
        this.store.signUpWithFacebook(result.getAccessToken().getUserId(), result.getAccessToken().getToken(), result.getAccessToken().getExpires().getTime(), this.userJson).subscribe(GTCloudStore$1$$Lambda$1.create(this.callback), GTCloudStore$1$$Lambda$2.create(this.callback));
    }

    static void notifySignUpResult(UserSignUpCallback callback, Boolean bool) {
        if (bool.booleanValue()) {
            callback.onSignUpFailure("Facebook");
        } else {
            callback.onSignUpSuccess("Facebook");
        }
    }

    static void notifySignUpError(UserSignUpCallback callback, Throwable t) {
        callback.onSignUpErrorDetails(t, "Facebook", t.toString());
    }

    @Override
    public void onCancel() {
        // Cancellation uses the error path, with a new FacebookOperationCanceledException and the
        // message "Canceled".
        this.callback.onSignUpErrorDetails(new FacebookOperationCanceledException(), "Facebook", "Canceled");
    }

    @Override
    public void onError(FacebookException e) {
        Log.d(GTCloudStore.logTag, "Problem with Facebook login", e);
        this.callback.onSignUpErrorDetails(e, "Facebook", e.toString());
    }
}
