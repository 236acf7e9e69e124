/*
 * Robolectric tests that deliver a push to the app as a broadcast with the c2dm RECEIVE action and
 * check what gets posted. A usable push has a non-blank mp_message and a deeplinkURL, and it
 * becomes notification 1, whose tap opens Splash on that link. The other pushes tested here post
 * nothing.
 */
package com.privafen.gametime.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.privafen.gametime.main.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteNotificationReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read after the application exists, so it is the notification manager the receiver posts to.
     */
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private void push(Intent push) {
        // The RECEIVE action, limited to the app's own package, reaches whichever receiver the app
        // registers for pushes.
        app.sendBroadcast(push.setAction("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A push with a message and a deeplinkURL posts a notification whose tap opens Splash on that link. */
    @Test
    public void pushWithDeepLinkPostsNotificationOpeningSplash() {
        push(new Intent().putExtra("mp_message", "Tickets dropped").putExtra("deeplinkURL", "gametimeapp://events/e7"));

        // The notification is looked up under id 1.
        Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals("Tickets dropped", shadowOf(posted).getContentText());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The deeplinkURL becomes the tap intent's data, not an extra.
        assertEquals("gametimeapp://events/e7", tap.getDataString());
        assertEquals("Remote notification", tap.getStringExtra("launch_source"));
    }

    /** Pushes without mp_message, with a blank one, or with a null deeplinkURL post nothing. */
    @Test
    public void pushWithoutUsableDataPostsNothing() {
        push(new Intent().putExtra("deeplinkURL", "gametimeapp://events/e7"));
        push(new Intent().putExtra("mp_message", " "));
        // The cast selects the String overload, so the extra exists but holds null.
        push(new Intent().putExtra("mp_message", "Tickets dropped").putExtra("deeplinkURL", (String) null));
        // All three pushes ran before this single check, so any one of them posting would fail the
        // test.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
