/*
 * Turns the broadcast that LocalNotifier schedules with AlarmManager into a visible notification.
 * onReceive reads the message and ids from the intent extras and builds an expandable,
 * auto-cancelling notification. It attaches a tap action that opens SplashActivity tagged with the
 * launch source and, when all three are present, the event, performer and city ids.
 */
package com.privafen.gametime.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.privafen.gametime.R;
import com.privafen.gametime.main.activities.SplashActivity;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

public class NotificationReceiver extends BroadcastReceiver {
    private static final String TAG = NotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "Local notification received");
        Bundle extras = intent.getExtras();
        // Broadcasts without extras or without a message key are ignored, so nothing is posted for
        // them.
        if (extras == null
                || !extras.containsKey("message")) {
            return;
        }

        // Id under which the notification is posted
        int id = extras.getInt("notificationID", 1);

        // An empty message is also dropped silently, even though the key exists.
        String message = extras.getString("message", "");
        if (!TextUtils.isEmpty((CharSequence) message)) {
            NotificationCompat.Builder b = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_stat_notify_gametime)
                    .setContentTitle("Gametime")
                    .setContentText(message)
                    .setTicker(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setDefaults(-1)
                    .setAutoCancel(true);

            Intent messageClickActionIntent = new Intent(context, SplashActivity.class);
            messageClickActionIntent.putExtra("launch_source", "Local notification");

            String eventID = extras.getString("eventID");
            String performerID = extras.getString("performerID");
            String cityID = extras.getString("cityID");
            // The ids are forwarded only as a complete set; if any one is null or empty, the
            // splash screen gets just the launch source.
            if (!TextUtils.isEmpty((CharSequence) eventID)
                    && !TextUtils.isEmpty((CharSequence) performerID)
                    && !TextUtils.isEmpty((CharSequence) cityID)) {
                messageClickActionIntent.putExtra("eventID", eventID);
                messageClickActionIntent.putExtra("performerID", performerID);
                messageClickActionIntent.putExtra("cityID", cityID);
            }

            // With a fixed request code and FLAG_UPDATE_CURRENT, every notification from here
            // shares one PendingIntent whose extras are overwritten with the latest values.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 1001, messageClickActionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            b.setContentIntent(pendingIntent);

            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // LocalNotifier's scheduled broadcasts carry a fixed id, so each new one replaces the
            // previous notification instead of adding another.
            nm.notify(id, b.build());
        }
    }
}
