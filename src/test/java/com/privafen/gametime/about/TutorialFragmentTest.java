/*
 * Puts TutorialFragment into HomeActivity's container and follows its flow: jump to the third
 * slide, tap the button to reach QuickSignUpFragment, then tap its skip button to reach
 * LocationSelectorFragment. A second test finds the slide timer by comparing the Timer threads
 * alive before and after the tutorial is shown. It then checks that this thread ends once the
 * tutorial is replaced.
 */
package com.privafen.gametime.about;

import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.privafen.gametime.R;
import com.privafen.gametime.locationSelector.LocationSelectorFragment;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.HomeHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.HashSet;
import java.util.Set;

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tutorial in its host: the slides, then quick sign-up for a signed-out user, whose skip leads on to the location choice. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TutorialFragmentTest {
    private StandInBackend backend;
    private HomeActivity home;

    @Before
    public void host() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        // The same main-looper idle as in AboutFragmentTest, so queued work runs before
        // HomeHost.stop.
        shadowOf(Looper.getMainLooper()).idle();
        HomeHost.stop(backend);
    }

    @Test
    public void slidesThenQuickSignUpThenLocationChoice() {
        FragmentManager fm = home.getSupportFragmentManager();
        TutorialFragment tutorial = new TutorialFragment();
        fm.beginTransaction().replace(R.id.container, tutorial).commitNow();

        // Index 2 is the third slide; false moves there without smooth scrolling.
        tutorial.tutorialViewPager.setCurrentItem(2, false);
        assertEquals(home.getString(R.string.slide_3_description), tutorial.slideDescription.getText().toString());

        tutorial.letsGoButton.performClick();
        fm.executePendingTransactions();
        assertTrue(fm.findFragmentById(R.id.container) instanceof QuickSignUpFragment);

        // Idling lets the sign-up fragment finish any work it posted before its skip button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        fm.findFragmentById(R.id.container).getView().findViewById(R.id.skip_button).performClick();
        fm.executePendingTransactions();
        assertTrue(fm.findFragmentById(R.id.container) instanceof LocationSelectorFragment);
    }

    /** Leaving the tutorial before its last slide stops the timer that advances the slides. */
    @Test
    public void leavingBeforeTheLastSlideStopsTheSlideTimer() throws Exception {
        FragmentManager fm = home.getSupportFragmentManager();
        Set<Thread> before = timerThreads();
        fm.beginTransaction().replace(R.id.container, new TutorialFragment()).commitNow();
        Set<Thread> slideTimers = timerThreads();
        // Removing the threads that existed before leaves only the Timer threads started by
        // showing the tutorial, and exactly one is expected.
        slideTimers.removeAll(before);
        assertEquals(1, slideTimers.size());

        fm.beginTransaction().replace(R.id.container, new LocationSelectorFragment()).commitNow();
        Thread slideTimer = slideTimers.iterator().next();
        // join waits up to 3 s for the timer thread to end; if it is still alive after that, the
        // timer was not stopped when the tutorial left.
        slideTimer.join(3000);
        assertFalse(slideTimer.isAlive());
    }

    /** The live threads of java.util.Timer, which names them Timer-0, Timer-1, ... */
    private static Set<Thread> timerThreads() {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Matches on the name prefix only, so a Timer started anywhere else in the same
            // interval would also be counted.
            if (thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        return timers;
    }
}
