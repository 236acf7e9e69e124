package com.privafen.gametime.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.privafen.gametime.notifications.LocalNotifier;

import javax.inject.Inject;

/**
 * Alarms do not survive a restart, so the daily local notification check is scheduled again once
 * the device has booted.
 */
public class BootReceiver extends BroadcastReceiver {

  @Inject LocalNotifier localNotifier;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
      Injector.getInstance().inject(this);
      localNotifier.scheduleDailyNotification();
    }
  }

}
