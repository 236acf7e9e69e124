// Stand-in for the Zopim (Zendesk) chat SDK (com.zopim.android:sdk, served only by Zendesk's repository; its chat
// service can't be reached): holds the visitor and the session settings of the next chat.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChat {
    private static VisitorInfo sVisitorInfo;

    private ZopimChat() {
    }

    public static void setVisitorInfo(VisitorInfo visitorInfo) {
        sVisitorInfo = visitorInfo;
    }

    public static class SessionConfig {
        private String[] mTags = new String[0];

        public SessionConfig tags(String... tags) {
            mTags = tags;
            return this;
        }
    }
}
