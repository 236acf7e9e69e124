/*
 * Robolectric tests of NotificationSubscriber's rule for when a team becomes subscribed, with its
 * state kept in SharedPreferences. The first team that sees an interaction is subscribed at once.
 * Any later team is subscribed on its 14th interaction. A team the user unsubscribes from stays in
 * the list but off.
 */
package com.privafen.gametime.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.privafen.gametime.data.HomeTeam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationSubscriberTest {
    /**
     * Robolectric gives each test a fresh application, so these preferences start empty for every
     * test.
     */
    private final NotificationSubscriber subscriber = new NotificationSubscriber(
            RuntimeEnvironment.getApplication().getSharedPreferences("NotificationSubscriber", Context.MODE_PRIVATE));

    private static HomeTeam team(String id, String name) {
        // Builds a team from only an id and a name; every other field is null, zero or the city
        // nyc.
        return new HomeTeam(null, null, null, "nyc", name, null, null, null, 0, null, name, name, id);
    }

    /** The first team is followed at once; any later one only on its 14th interaction. */
    @Test
    public void firstTeamAtOnceOthersOnFourteenthInteraction() {
        HomeTeam first = team("t1", "Hawks");
        HomeTeam second = team("t2", "Owls");
        subscriber.recordTeamInteraction(first);
        // The loop runs from 1 to 13, so the second team has 13 interactions here and its 14th
        // comes below.
        for (int i = 1; i < 14; i++) subscriber.recordTeamInteraction(second);

        assertTrue(subscriber.getSubscription(first).subscribed);
        assertFalse(subscriber.getSubscription(second).subscribed);
        subscriber.recordTeamInteraction(second);
        assertTrue(subscriber.getSubscription(second).subscribed);
    }

    /** A team turned off stays listed, off, and further interactions do not turn it back on. */
    @Test
    public void unsubscribedTeamStaysOff() {
        HomeTeam first = team("t1", "Hawks");
        subscriber.recordTeamInteraction(first);
        subscriber.unsubscribe(subscriber.getSubscription(first));
        // Twenty interactions, more than the 14 that would subscribe a team that was never turned
        // off.
        for (int i = 0; i < 20; i++) subscriber.recordTeamInteraction(first);

        assertEquals(1, subscriber.getSubscriptions().size());
        assertFalse(subscriber.getSubscriptions().get(0).subscribed);
    }
}
