/*
 * Keeps, in one SharedPreferences store, which home teams may trigger local notifications and when
 * the last one was scheduled. Teams are stored as tab-joined id and name keys in two string sets:
 * allSubscriptions lists every team ever subscribed and activeSubscriptions the subset still
 * switched on. Unsubscribing therefore keeps a team listed but inactive. LocalNotifier reads
 * getSubscription and the last scheduled time.
 */
package com.privafen.gametime.notifications;

import android.content.SharedPreferences;

import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.DateTime;

/**
 * Class that encapsulates logic for determining who to subscribe to
 */
@Singleton
public class NotificationSubscriber {
    private final SharedPreferences preferences;

    @Inject
    public NotificationSubscriber(@Named("NotificationSubscriber") SharedPreferences preferences) {
        this.preferences = Preconditions.checkNotNull(preferences);
    }

    /**
     * Record a user's interaction with an event.
     * If this is the first interaction, then simply subscribe to team
     * If this is our 14th interaction, then we are highly confident
     * @param team home team
     */
    public void recordTeamInteraction(HomeTeam team) {
        String key = teamKey(team);

        Set<String> allSubscriptions = getAllKeys();

        // Only update information if we have not seen this team before
        if (!allSubscriptions.contains(key)) {
            // The counter is keyed by team id alone, while subscription keys also include the
            // name.
            String countKey = "counts_" + team.getTeamId();
            int count = preferences.getInt(countKey, 0) + 1;

            // update interaction count for user
            preferences.edit().putInt(countKey, count).apply();

            // Example: the first team ever recorded finds the set empty, gets count 1 and is
            // subscribed at once; a later team is counted once per call and subscribed on its
            // fourteenth. Once its key is in allSubscriptions, counting stops, so a later
            // unsubscribe is never undone here.
            if (allSubscriptions.isEmpty() || count >= 14) {
                subscribeToTeam(team);
            }
        }
    }

    public void subscribe(NotificationSubscription subscription) {
        addKey(subscriptionKey(subscription));
    }

    public void subscribeToTeam(HomeTeam team) {
        addKey(teamKey(team));
    }

    /**
     * Adding to both sets also reactivates a team that was unsubscribed; adding a key already
     * present changes nothing because these are sets.
     */
    private void addKey(String key) {
        Set<String> allSubscriptions = getAllKeys();
        Set<String> activeSubscriptions = getActiveKeys();

        allSubscriptions.add(key);
        activeSubscriptions.add(key);

        preferences.edit()
                .putStringSet("allSubscriptions", allSubscriptions)
                .putStringSet("activeSubscriptions", activeSubscriptions)
                .apply();
    }

    public void unsubscribe(NotificationSubscription subscription) {
        removeActiveKey(subscriptionKey(subscription));
    }

    /**
     * Only the active set shrinks, so the team still appears in getSubscriptions with active
     * false.
     */
    private void removeActiveKey(String key) {
        Set<String> activeSubscriptions = getActiveKeys();
        if (activeSubscriptions.contains(key)) {
            activeSubscriptions.remove(key);
            preferences.edit().putStringSet("activeSubscriptions", activeSubscriptions).apply();
        }
    }

    /**
     * With nothing saved, the default 0 gives the epoch, so isScheduledWithinDays reports false
     * until a notification has been scheduled.
     */
    public DateTime getLastScheduledTime() {
        return new DateTime(preferences.getLong("lastScheduledNotifTs", 0));
    }

    public void setLastScheduledTime(DateTime time) {
        preferences.edit().putLong("lastScheduledNotifTs", time.getMillis()).apply();
    }

    public NotificationSubscription getSubscription(HomeTeam team) {
        String key = teamKey(team);
        boolean subscribed = getActiveKeys().contains(key);
        return new NotificationSubscription(subscribed, team.getTeamId(), team.getName());
    }

    public List<NotificationSubscription> getSubscriptions() {
        List<NotificationSubscription> ret = new ArrayList<>();
        Set<String> activeSubscriptions = getActiveKeys();
        Set<String> allKeys = getAllKeys();
        // Each key splits on the tab into id and name, and the list is sorted by name through
        // NotificationSubscription.compareTo.
        for (String key : allKeys) {
            String[] tokens = key.split("\t");
            boolean active = activeSubscriptions.contains(key);
            ret.add(new NotificationSubscription(active, tokens[0], tokens[1]));
        }

        Collections.sort(ret);
        return ret;
    }

    /**
     * The stored set is copied so callers can modify it freely; Android does not allow changing
     * the instance returned by getStringSet.
     */
    private Set<String> getActiveKeys() {
        return new HashSet<>(preferences.getStringSet("activeSubscriptions", new HashSet<String>()));
    }

    private Set<String> getAllKeys() {
        return new HashSet<>(preferences.getStringSet("allSubscriptions", new HashSet<String>()));
    }

    private String teamKey(HomeTeam team) {
        return team.getTeamId() + "\t" + team.getName();
    }

    private String subscriptionKey(NotificationSubscription subscription) {
        return subscription.id + "\t" + subscription.name;
    }
}
