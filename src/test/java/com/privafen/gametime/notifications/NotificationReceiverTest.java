/*
 * Robolectric tests that send the local-alarm NotificationReceiver its extras and inspect the
 * notification it posts. They read the tap's PendingIntent back through the shadow to check the
 * intent it would launch. The second test shows that an alarm with only some of the event ids gets
 * a tap with no event extras.
 */
package com.privafen.gametime.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class NotificationReceiverTest {

    /** The local alarm's extras become a notification whose tap opens Splash on that event. */
    @Test
    public void alarmPostsNotificationOpeningSplashOnItsEvent() {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit intent aimed at the receiver, carrying the message, a notification id and
        // all three ids.
        app.sendBroadcast(new Intent(app, NotificationReceiver.class)
                .putExtra("message", "Hawks play tonight")
                .putExtra("notificationID", 472)
                .putExtra("eventID", "e1").putExtra("performerID", "p1").putExtra("cityID", "nyc"));
        // A broadcast is only delivered once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under the id given in the notificationID extra.
        Notification posted = shadowOf(manager).getNotification(472);
        assertEquals("Hawks play tonight", shadowOf(posted).getContentText());
        // The shadow returns the intent wrapped in the PendingIntent, so its target and extras can
        // be checked without launching it.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Local notification", tap.getStringExtra("launch_source"));
        assertEquals("e1", tap.getStringExtra("eventID"));
        assertEquals("nyc", tap.getStringExtra("cityID"));
    }

    /** Without all three ids the tap opens Splash plainly. */
    @Test
    public void alarmWithoutEventIdsOpensSplashPlainly() {
        Application app = RuntimeEnvironment.getApplication();
        // Only eventID is present; performerID and cityID are missing.
        app.sendBroadcast(new Intent(app, NotificationReceiver.class)
                .putExtra("message", "Hawks play tonight").putExtra("eventID", "e1"));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no notificationID extra, the notification is expected under id 1.
        Intent tap = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        assertFalse(tap.hasExtra("eventID"));
    }
}
