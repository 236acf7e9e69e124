// Stand-in for the Facebook Android SDK core (com.facebook.android:facebook-core), a sign-in and
// social service that can't be had here. Only the called members.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
