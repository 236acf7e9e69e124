package com.privafen.gametime.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.SettingsManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.utils.Functions;
import com.privafen.gametime.utils.Log;

import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

/**
 * Schedule local notifications for events
 */
@Singleton
public class LocalNotifier {
    private static final String TAG = LocalNotifier.class.getSimpleName();

    @Inject AlarmManager alarmManager;
    @Inject AnalyticsManager analyticsManager;
    @Inject Context context;
    @Inject GTCloudStore cloudStore;
    @Inject NotificationSubscriber subscriber;
    @Inject Random random;
    @Inject SettingsManager settingsManager;
    @Inject User user;
    @Inject UserState userState;

    /**
     * Sets one repeating daily alarm that starts LocalNotificationService. Request code 1 with
     * FLAG_CANCEL_CURRENT makes a repeat call replace the earlier pending intent instead of adding
     * a second alarm.
     */
    public void scheduleDailyNotification() {
        PendingIntent pendingIntent = PendingIntent.getService(
                context, 1, new Intent(context, LocalNotificationService.class), PendingIntent.FLAG_CANCEL_CURRENT
        );

        // Any exception from building the time or setting the alarm is logged at debug level and
        // swallowed, so callers never see a failure.
        try {
            // Randomly pick a time between 3 and 6 am
            DateTime when = DateTime.now()
                    .withHourOfDay(3 + random.nextInt(3))
                    .withMinuteOfHour(random.nextInt(60))
            ;

            // The hour is 3 + nextInt(3), so 3, 4 or 5, and the minute is 0 to 59, giving 3:00 to
            // 5:59 today. If that time has already passed, the system fires at once. Inexact
            // delivery lets the system shift it.
            alarmManager.setInexactRepeating(AlarmManager.RTC, when.getMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        } catch (Exception e) {
            Log.d(TAG, "Unable to schedule local notification", e);
        }
    }

    /**
     * Does nothing unless notifications are enabled for the current login state, a home team is
     * set and nothing was scheduled within the configured number of days.
     */
    public void checkAndScheduleNotifications() {
        // Don't show notifications if user not enabled notifications
        if ((user.isLoggedIn() && !settingsManager.areLoggedInNotificationsEnabled()) ||
                (!user.isLoggedIn() && !settingsManager.areLoggedOutNotificationsEnabled())) {
            return;
        }

        if (!userState.hasHomeTeam() || isScheduledWithinDays(settingsManager.getNotificationFrequencyDays())) {
            // We have not chosen a home team or we have sent a notification recently
            return;
        }

        // Fetch performers to choose from
        cloudStore.fetchPerformers(userState.getLocation())
                .map(this::pickEvent)
                .filter(Functions::isNotNull)
                .subscribe(
                        this::scheduleEventNotification,
                        LocalNotifier::logFetchError
                );
    }

    private static void logFetchError(Throwable e) {
        Log.e(TAG, "Error fetching performers", e);
    }

    /**
     * Check if we have schedule a notification within the specified number of days
     */
    boolean isScheduledWithinDays(int days) {
        // An unset time reads as epoch 0, so the first check returns false. The stored value is
        // the future notification time, so while it is still ahead of now this returns true for
        // any day count. With 3 days and a time 2 days ago it returns true.
        DateTime lastScheduledTime = subscriber.getLastScheduledTime();
        DateTime daysAgo = DateTime.now().minusDays(days);
        return lastScheduledTime.isAfter(daysAgo);
    }

    /**
     * Pick an event to send a notification for
     * @param performers list of performers
     * @return suggested event to schedule
     */
    Event pickEvent(List<Event> performers) {
        // Only today's events from actively subscribed teams count. The earliest home-team event
        // beats every other event, then the earliest other event is used, and null means nothing
        // qualifies.
        Event bestOther = null;
        Event bestHome = null;
        HomeTeam homeTeam = userState.getHomeTeam();

        for (Event performer : performers) {
            if (!performer.isToday()) {
                continue;
            }

            // Subscriptions match on team id plus name, so the same id with a different name reads
            // as unsubscribed.
            NotificationSubscription subscription = subscriber.getSubscription(performer.getHomeTeam());

            // Ignore teams user has unsubscribed from
            if (!subscription.subscribed) {
                continue;
            }

            if (performer.getHomeTeam().equals(homeTeam)) {
                // Home Team game later today is preferred
                bestHome = Event.earlier(performer, bestHome);
            } else {
                // A game happening today
                bestOther = Event.earlier(performer, bestOther);
            }
        }

        // Prefer home team if one exists
        return (bestHome == null) ? bestOther : bestHome;
    }

    /**
     * Schedule notification to be shown later
     * @param performer performer page to schedule
     */
    private void scheduleEventNotification(Event performer) {
        // The fixed notification id 472 and request code 472 with FLAG_UPDATE_CURRENT make each
        // new alarm reuse one pending intent, replacing the previous alarm and its extras.
        String message = buildMessage(performer);
        Intent alarmIntent = new Intent(context, NotificationReceiver.class);
        alarmIntent.putExtra("message", message);
        alarmIntent.putExtra("notificationID", 472);
        alarmIntent.putExtra("notificationType", "Local notification");
        alarmIntent.putExtra("eventID", performer.getEventId());
        alarmIntent.putExtra("performerID", performer.getTeamId());
        alarmIntent.putExtra("cityID", performer.getHomeTeam().getMetro());

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 472, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Show notification between 3 and 4 hours before the event
        DateTime startTime = performer.getDatetimeUtc()
                .minusHours(3)
                .minusMinutes(random.nextInt(60));

        // Example: an event at 19:00 UTC with nextInt(60) = 25 gives 15:35. When that time is
        // already past, nothing is scheduled and the last-scheduled time stays as it was, so a
        // later check can try again.
        if (startTime.isAfterNow()) {
            subscriber.setLastScheduledTime(startTime);
            alarmManager.set(AlarmManager.RTC_WAKEUP, startTime.getMillis(), pendingIntent);

            analyticsManager.newEvent("Local notification scheduled")
                    .put("Scheduled at", DateTime.now().toString())
                    .put("Scheduled performer", performer.getTeamId())
                    .put("Scheduled event", performer.getEventId())
                    .put("Scheduled for", startTime.toString())
                    .put("Scheduled message", message)
                    .send()
            ;
        }
    }

    /**
     * Build text message to show user
     * @param event event
     * @return message
     */
    private String buildMessage(Event event) {
        // The array must not be empty, because nextInt(0) throws. Templates get the short team
        // name, performer name, local time as "h:mm a" and event name, in that order. Locale.US
        // keeps the formatting fixed.
        String[] templates = context.getResources().getStringArray(R.array.local_notification_templates);
        String template = templates[random.nextInt(templates.length)];
        return String.format(Locale.US, template,
                event.getHomeTeam().getShortName(),
                event.getPerformerName(),
                event.getDatetimeLocal().toString("h:mm a"),
                event.getName()
        );
    }
}
