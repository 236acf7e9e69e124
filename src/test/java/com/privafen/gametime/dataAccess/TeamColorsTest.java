/*
 * Checks TeamColors under Robolectric. Hex strings parse with or without a leading #, and null,
 * the text "null" or unreadable input fall back to the given default. A new instance uses
 * GAMETIME_GREEN for every colour until a ticket's colours are set, and that does not change the
 * app-wide team colour.
 */
package com.privafen.gametime.dataAccess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeamColorsTest {
    /**
     * Opaque ARGB value that every default colour is compared against.
     */
    private static final int GAMETIME_GREEN = 0xFF19CE85;

    @After
    public void reset() {
        // The fully qualified TeamColors holds a shared instance; resetting it after each test
        // keeps colours set in one test out of the next.
        co.privafen.gtuicomponents.TeamColors.get().resetToDefault();
    }

    @Test
    public void parseColorReadsHexWithOrWithoutHashAndFallsBackOnBadInput() {
        // Parsed colours get full alpha: "FF0000" becomes 0xFFFF0000.
        assertEquals(0xFFFF0000, TeamColors.parseColor("FF0000", Color.WHITE));
        assertEquals(0xFF0000FF, TeamColors.parseColor("#0000FF", Color.WHITE));
        assertEquals(Color.WHITE, TeamColors.parseColor(null, Color.WHITE));
        assertEquals(Color.WHITE, TeamColors.parseColor("null", Color.WHITE));
        assertEquals(Color.BLACK, TeamColors.colorOrDefault("not a colour", Color.BLACK));
    }

    @Test
    public void colorsDefaultToGametimeGreenAndFollowTheTicketShown() {
        TeamColors colors = new TeamColors();
        assertEquals(GAMETIME_GREEN, colors.getPrimaryColor());
        assertEquals(GAMETIME_GREEN, colors.getColor());
        assertArrayEquals(new int[] {GAMETIME_GREEN, GAMETIME_GREEN}, colors.getRefreshColors());

        // "zzz" is not hex, so only the primary "112233" is taken, becoming 0xFF112233.
        colors.setColors("112233", "zzz");
        assertEquals(0xFF112233, colors.getColor());
        // an unreadable contrast colour falls back to the default, not to the primary
        assertEquals(GAMETIME_GREEN, colors.getSecondaryColor());
        // the app-wide team colour is not the ticket's
        assertEquals(GAMETIME_GREEN, colors.getTeamColor());
    }

    @Test
    public void teamBannerTextOnTheDefaultGreenIsWhite() {
        // The given BLACK is not returned: banner text on the default green comes back WHITE.
        assertEquals(Color.WHITE, TeamColors.getTextColor("Warriors", Color.BLACK));
    }
}
