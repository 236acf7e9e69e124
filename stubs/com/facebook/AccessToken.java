// Stand-in for AccessToken of the Facebook Android SDK core (facebook-core), a sign-in service that can't be
// had here: the members GTCloudStore's log-in callback reads. (Added on branch i9 so the older core compiles
// on a clean build; the same file may come with the older core, issue 7.)
package com.facebook;

import java.util.Date;

public class AccessToken {
    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String token, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public Date getExpires() {
        return expires;
    }
}
