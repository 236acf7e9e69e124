package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The user's notification settings, kept in the "Settings" preferences. Both kinds of local
 * notification are on until turned off.
 */
@Singleton
public class SettingsManager {
    private static final String LOGGED_IN_NOTIFICATIONS = "loggedInNotificationsEnabled";
    private static final String LOGGED_OUT_NOTIFICATIONS = "loggedOutNotificationsEnabled";
    private static final String NOTIFICATION_FREQUENCY_DAYS = "notificationFrequencyDays";

    private final SharedPreferences preferences;

    @Inject
    public SettingsManager(@Named("Settings") SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean areLoggedInNotificationsEnabled() {
        return preferences.getBoolean(LOGGED_IN_NOTIFICATIONS, true);
    }

    public boolean areLoggedOutNotificationsEnabled() {
        return preferences.getBoolean(LOGGED_OUT_NOTIFICATIONS, true);
    }

    /** Days that must pass after one local notification before the next is scheduled. */
    public int getNotificationFrequencyDays() {
        return preferences.getInt(NOTIFICATION_FREQUENCY_DAYS, 3);
    }
}
