/*
 * Checks that ExperimentManager returns the caller's default when nothing is stored for a key, and
 * that strings stored in the "AbTestPref" preferences override it: "2" reads as true and "1" as
 * false for a boolean, and "3" as the integer 3.
 */
package com.privafen.gametime.dataAccess;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Experiment values: an override in "AbTestPref" wins, else the A/B service (enrolled in nothing here) and its default. */
public class ExperimentManagerTest extends BackendTestBase {

    @Test
    public void overridesWinOverTheServiceDefault() {
        assertFalse(experimentManager.getBooleanVariant("GetInEnabled", false));
        assertTrue(experimentManager.getBooleanVariant("SearchShortcuts", true));
        assertEquals(7, experimentManager.getIntegerVariant("TicketCount", 7));

        // commit writes synchronously, so the reads below see the new values.
        prefs("AbTestPref").edit().putString("GetInEnabled", "2").putString("SearchShortcuts", "1")
                .putString("TicketCount", "3").commit();
        assertTrue(experimentManager.getBooleanVariant("GetInEnabled", false));
        assertFalse(experimentManager.getBooleanVariant("SearchShortcuts", true));
        assertEquals(3, experimentManager.getIntegerVariant("TicketCount", 7));
    }
}
