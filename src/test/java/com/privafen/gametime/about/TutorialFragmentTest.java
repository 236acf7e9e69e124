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

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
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
        shadowOf(Looper.getMainLooper()).idle();
        HomeHost.stop(backend);
    }

    @Test
    public void slidesThenQuickSignUpThenLocationChoice() {
        FragmentManager fm = home.getSupportFragmentManager();
        TutorialFragment tutorial = new TutorialFragment();
        fm.beginTransaction().replace(R.id.container, tutorial).commitNow();

        tutorial.tutorialViewPager.setCurrentItem(2, false);
        assertEquals(home.getString(R.string.slide_3_description), tutorial.slideDescription.getText().toString());

        tutorial.letsGoButton.performClick();
        fm.executePendingTransactions();
        assertTrue(fm.findFragmentById(R.id.container) instanceof QuickSignUpFragment);

        shadowOf(Looper.getMainLooper()).idle();
        fm.findFragmentById(R.id.container).getView().findViewById(R.id.skip_button).performClick();
        fm.executePendingTransactions();
        assertTrue(fm.findFragmentById(R.id.container) instanceof LocationSelectorFragment);
    }
}
