// Stand-in for the Zopim (Zendesk) chat SDK (com.zopim.android:sdk, served only by Zendesk's repository; its chat
// service can't be reached): the chat screen; with no chat service it shows nothing and closes.
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zopim.android.sdk.api.ZopimChat;

public class ZopimChatActivity extends Activity {
    public static void startActivity(Context context, ZopimChat.SessionConfig config) {
        context.startActivity(new Intent(context, ZopimChatActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
