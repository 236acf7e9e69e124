/*
 * Checks rules of data-store and analytics-manager members. Events saved for a team are read back
 * as those still on sale, earliest first. The next event after a given one is the earliest open
 * one. An analytics event is logged once whether or not send() follows trackEvent. Events are
 * built by a helper that fills the other constructor arguments with fixed values, and logged
 * analytics are read back from the MParticle instance.
 */
package com.privafen.gametime.dataAccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mparticle.BaseEvent;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.main.activities.HomeHost;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules of the members the older screens call on the data store and the analytics manager. */
public class OlderScreenMembersTest extends BackendTestBase {

    @Test
    public void theNextEventIsTheEarliestOpenOneAfterTheGivenEvent() {
        // Only the team id p-bears, which getNextEvent and getNextEventId are called with, matters
        // below; the other arguments are filler.
        HomeTeam bears = new HomeTeam(null, "000000", new String[2], "sf-bay-area", "Bears", "000000", "000000",
                "FFFFFF", 0, "SFB", "Bears", "Bears", "p-bears");
        DateTime now = DateTime.now();
        // closed's sales cutoff is 30 minutes past, so getEvents leaves it out; later and soon are
        // saved out of date order to show the result is sorted by start.
        Event closed = event("e-closed", bears, now.minusHours(1), now.minusMinutes(30));
        Event later = event("e-later", bears, now.plusDays(9), now.plusDays(9));
        Event soon = event("e-soon", bears, now.plusDays(2), now.plusDays(2));
        dataStore.saveEvents(Arrays.asList(closed, later, soon));

        assertEquals(Arrays.asList(soon, later), dataStore.getEvents(bears));
        // After closed the earliest open event is soon; nothing opens after later, so null is
        // expected.
        assertEquals(soon, dataStore.getNextEvent(closed, "p-bears"));
        assertNull(dataStore.getNextEvent(later, "p-bears"));
        assertEquals("e-soon", dataStore.getNextEventId("p-bears"));
    }

    /** Some screens stop at trackEvent, others add a property and send: each event is logged once. */
    @Test
    public void anEventTrackedWithOrWithoutSendIsLoggedOnce() throws InterruptedException {
        analyticsManager.trackEvent("Viewed rewards");
        analyticsManager.trackEvent("Set quantity").addProperty("Number", 2).send();
        shadowOf(Looper.getMainLooper()).idle();
        HomeHost.waitFor(() -> logged("Viewed rewards").size() == 1 && logged("Set quantity").size() == 1);
        // The extra wait gives a duplicate log time to arrive, so the counts of one below would
        // catch an event logged twice.
        Thread.sleep(200);

        assertEquals(1, logged("Viewed rewards").size());
        assertEquals(1, logged("Set quantity").size());
        // The property comes back under the key "#Number", with its value as the string "2".
        assertEquals("2", logged("Set quantity").get(0).getInfo().get("#Number"));
    }

    private static List<MPEvent> logged(String name) {
        List<MPEvent> events = new ArrayList<>();
        for (BaseEvent event : MParticle.getInstance().getLoggedEvents()) {
            if (event instanceof MPEvent && name.equals(((MPEvent) event).getEventName())) {
                events.add((MPEvent) event);
            }
        }
        return events;
    }

    /**
     * salesCutoff is separate from start so a test can make an event whose sales ended before it
     * begins.
     */
    private static Event event(String id, HomeTeam team, DateTime start, DateTime salesCutoff) {
        return new Event(false, start, start, "San Francisco", id, id, "Bay Arena", id, id, "maps/v", "listings/v/",
                true, 0, "CA", team.getTeamId(), salesCutoff, false, false, team, "Owls", "USD");
    }
}
