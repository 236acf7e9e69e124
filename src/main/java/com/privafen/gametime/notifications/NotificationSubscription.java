/*
 * Immutable value pairing a team's id and name with whether its notifications are switched on;
 * instances compare and print by name alone, which orders the list getSubscriptions returns.
 */
package com.privafen.gametime.notifications;

public class NotificationSubscription implements  Comparable {
    public final boolean subscribed;
    public final String id;
    public final String name;

    public int compareTo(Object o) {
        return compareName((NotificationSubscription) o);
    }

    public NotificationSubscription(boolean subscribed, String id, String name) {
        this.subscribed = subscribed;
        this.id = id;
        this.name = name;
    }

    public int compareName(NotificationSubscription subscription) {
        return name.compareTo(subscription.name);
    }

    @Override
    public String toString() {
        return name;
    }
}
