// Stand-in for FacebookOperationCanceledException of the Facebook Android SDK core (facebook-core): the
// error GTCloudStore reports when a log-in is cancelled. (Added on branch i9 so the older core compiles on a
// clean build; the same file may come with the older core, issue 7.)
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
    public FacebookOperationCanceledException() {
        super(null);
    }
}
