// Stand-in for FacebookOperationCanceledException of the Facebook Android SDK core
// (com.facebook.android:facebook-core), a sign-in service that can't be had here.
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
    public FacebookOperationCanceledException() {
        super("Operation canceled");
    }
}
