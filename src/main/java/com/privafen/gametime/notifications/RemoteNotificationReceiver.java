/*
 * Turns a push broadcast into a system notification. onReceive reads the message from the
 * "mp_message" extra and an optional "deeplinkURL" extra. It builds an auto-cancelling
 * notification whose tap opens SplashActivity with that link as its data and a launch_source
 * extra. On Android O and later it also creates the General channel and ties the notification to
 * it. A broadcast with no extras, no mp_message key or a blank message shows nothing.
 */
package com.privafen.gametime.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.privafen.gametime.R;
import com.privafen.gametime.main.activities.SplashActivity;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

public class RemoteNotificationReceiver extends BroadcastReceiver {

    private final String TAG = RemoteNotificationReceiver.class.getSimpleName();
    /**
     * Resolves to "com.privafen.gametime.General". The same id links the channel to the builder
     * below.
     */
    private static final String GENERAL_CHANNEL_ID = String.format("%s.%s","com.privafen.gametime", "General");
    private static final String GENERAL_CHANNEL_NAME = "General";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle pushExtras = intent.getExtras();
        if (pushExtras == null) { return; }
        Log.d(TAG,"Remote notification received: \n" + Log.toStringIntent(intent));

        String message = "";
        Uri deepLink = null;
        // A NullPointerException here is logged to Crashlytics with the intent's dump, and the
        // push is dropped; Uri.parse throws one, for example, when the deeplinkURL key holds a
        // null value.
        try {
            if (!intent.getExtras().containsKey("mp_message")) { return; }
            message = intent.getExtras().getString("mp_message");

            if (intent.getExtras().containsKey("deeplinkURL")) {
                deepLink = Uri.parse(intent.getExtras().getString("deeplinkURL"));
            }

        } catch (NullPointerException n) {
            Crashlytics.log("Remote notification data is incorrect: \n" + Log.toStringIntent(intent));
            Crashlytics.logException(n);
            return;
        }

        if (!TextUtils.isBlank(message)) {
            Notification.Builder builder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.ic_stat_notify_gametime)
                    .setContentTitle("Gametime")
                    .setContentText(message)
                    .setTicker(message)
                    .setStyle(new Notification.BigTextStyle().bigText(message))
                    .setDefaults(-1) // use the default sound, vibration, lights
                    .setAutoCancel(true);

            Intent i = new Intent(context, SplashActivity.class);
            i.putExtra("launch_source", "Remote notification");
            if (deepLink != null) { i.setData(deepLink); }
            // The request code is fixed at 1001 and FLAG_UPDATE_CURRENT is set, so every push
            // reuses one PendingIntent and overwrites its extras and data with the latest ones.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 1001, i,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The user-visible name of the channel.
                CharSequence name = GENERAL_CHANNEL_NAME;
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // Creating a channel that already exists leaves the importance the user chose
                // unchanged, so running this on each push keeps the user's settings.
                NotificationChannel mChannel = new NotificationChannel(GENERAL_CHANNEL_ID, name, importance);
                mChannel.enableVibration(true);
                mChannel.enableLights(true);
                builder.setChannelId(GENERAL_CHANNEL_ID);
                // Create a channel.
                mNotificationManager.createNotificationChannel(mChannel);
            }

            // Because the id is fixed, each new push replaces the notification still showing
            // instead of adding a second one.
            int notify_id = 1;
            mNotificationManager.notify(notify_id, builder.build());
        }
    }
}
