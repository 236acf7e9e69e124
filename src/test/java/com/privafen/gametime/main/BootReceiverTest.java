package com.privafen.gametime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.data.model.MetroV2;
import com.privafen.gametime.dataAccess.BackendTestBase;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.notifications.LocalNotificationService;
import com.privafen.gametime.notifications.NotificationReceiver;
import com.privafen.gametime.notifications.NotificationSubscriber;
import com.privafen.gametime.notifications.NotificationSubscription;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The daily local notification check, from the device's boot to the alarm of one game. */
public class BootReceiverTest extends BackendTestBase {
    private final DateTimeZone zone = DateTimeZone.getDefault();

    @Before
    public void freshGraph() {
        // The Dagger 1 graph is process-wide and outlives each test's Application: build it for this one
        Injector.getInstance().graph = null;
        Injector.getInstance().addModule(new ApplicationModule((Application) context));
    }

    @After
    public void resetClock() {
        DateTimeUtils.setCurrentMillisSystem();
        DateTimeZone.setDefault(zone);
    }

    /**
     * After boot, BootReceiver sets the daily alarm of LocalNotificationService. When it goes off,
     * LocalNotifier picks today's game of a followed team from the metro's performers and sets its
     * notification three to four hours before the start (e-1: 19:30 in San Francisco). Metro and
     * team were chosen before the restart: the new process's UserState reads them back.
     */
    @Test
    public void bootSetsTheDailyCheckWhoseAlarmSetsTodaysGameNotification() {
        DateTimeZone.setDefault(DateTimeZone.forID("America/Los_Angeles"));
        DateTimeUtils.setCurrentMillisFixed(DateTime.parse("2031-02-28T20:00:00Z").getMillis());
        // Chosen on the test's own UserState; the app's graph holds another, as a new process would
        userState.setSelectedMetro(new Gson().fromJson("{\"code\":\"sf\",\"code_long\":\"sf-bay-area\"}", MetroV2.class));
        userState.setSelectedTeam(new HomeTeam(DateTime.parse("2031-03-01T03:30:00Z"), null, new String[2], "sf-bay-area",
                "San Francisco Bears", null, null, null, 0, null, "Bears", "Bears", "p-sf-bears"));
        UserState restarted = ((GametimeAndroidApplication) context).getInject().userState();
        assertEquals("p-sf-bears", restarted.getHomeTeam().getTeamId());
        new NotificationSubscriber(prefs("NotificationSubscriber"))
                .subscribe(new NotificationSubscription(true, "p-sf-bears", "San Francisco Bears"));

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        ScheduledAlarm daily = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        Intent check = shadowOf(daily.operation).getSavedIntent();
        assertEquals(LocalNotificationService.class.getName(), check.getComponent().getClassName());

        Robolectric.buildService(LocalNotificationService.class, check).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 10_000;
        while (alarms.getScheduledAlarms().size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        ScheduledAlarm game = alarms.getScheduledAlarms().stream()
                .filter(alarm -> alarm.getType() == AlarmManager.RTC_WAKEUP).findFirst().get();
        Intent notification = shadowOf(game.operation).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), notification.getComponent().getClassName());
        assertEquals("e-1", notification.getStringExtra("eventID"));
        long start = DateTime.parse("2031-03-01T03:30:00Z").getMillis();
        assertTrue(game.getTriggerAtMs() > start - 4 * 3600_000L && game.getTriggerAtMs() <= start - 3 * 3600_000L);
    }
}
