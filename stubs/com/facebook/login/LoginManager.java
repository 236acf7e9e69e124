// Stand-in for LoginManager of the Facebook log-in SDK 4.x (facebook-login), a sign-in service that
// can't be reached here. A log-in answers from the device's Facebook account, reached through the
// AccountManager of the Activity or Fragment passed in: the first account of type
// "com.facebook.auth.login", whose name is what its owner sees (name or e-mail) and whose user data
// "user_id" holds the Facebook user id. The log-in then ends in success with a LoginResult whose
// AccessToken is for that user id, with a new random token and an expiry 60 days on, and that token
// becomes the current one (AccessToken.getCurrentAccessToken). With no such account the log-in ends
// cancelled; an account without a user id ends in an error. The result goes to the callback last
// registered. logOut clears the current token.
package com.facebook.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static final String ACCOUNT_TYPE = "com.facebook.auth.login";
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
        logIn(activity);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        logIn(fragment.requireActivity());
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void logIn(Context context) {
        FacebookCallback<LoginResult> registered = callback;
        if (registered == null) {
            return;
        }
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length == 0) {
            registered.onCancel();
            return;
        }
        String userId = accountManager.getUserData(accounts[0], "user_id");
        if (userId == null || userId.isEmpty()) {
            registered.onError(new FacebookException("The Facebook account " + accounts[0].name + " has no user id"));
            return;
        }
        registered.onSuccess(new LoginResult(AccessToken.issueCurrent(userId)));
    }
}
