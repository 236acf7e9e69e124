/*
 * A background service that injects its LocalNotifier when constructed and, on every start, asks
 * it to check and schedule notifications, ignoring what the intent holds.
 */
package com.privafen.gametime.notifications;

import android.app.IntentService;
import android.content.Intent;

import com.privafen.gametime.main.Injector;

import javax.inject.Inject;

public class LocalNotificationService extends IntentService {

  @Inject LocalNotifier localNotifier;

  public LocalNotificationService() {
    super("LocalNotificationService");
    Injector.getInstance().inject(this);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    localNotifier.checkAndScheduleNotifications();
  }

}
