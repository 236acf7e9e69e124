// Stand-in for LoginResult of the Facebook log-in SDK 4.x (facebook-login): what a successful
// log-in (LoginManager stand-in) gives its callback, the access token for the device's account.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
