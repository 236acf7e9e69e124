// Stand-in for LoginManager of the Facebook log-in SDK 4.x (facebook-login), a sign-in service that
// can't be reached here: every log-in ends cancelled, through the callback last registered.
package com.facebook.login;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private volatile FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // As in the SDK, a later registration replaces the earlier one.
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        cancel();
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        cancel();
    }

    public void logOut() {
    }

    private void cancel() {
        FacebookCallback<LoginResult> registered = callback;
        if (registered != null) {
            registered.onCancel();
        }
    }
}
