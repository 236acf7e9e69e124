// Stand-in for FacebookOperationCanceledException of the Facebook Android SDK 4.x (facebook-core),
// a sign-in service that can't be had here (see FacebookSdk): a cancelled log-in.
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
    public FacebookOperationCanceledException() {
        super("Operation canceled");
    }
}
