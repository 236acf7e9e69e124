/*
 * Puts AboutFragment into HomeActivity's container, with the backend started and the server
 * configuration applied by HomeHost. It then checks the version text, two web links and the
 * feedback email. Each web link replaces About with a WebViewFragment, which shownPage reads, and
 * popping the back stack brings About back before the next click.
 */
package com.privafen.gametime.about;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.privafen.gametime.R;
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

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The About screen in its host: the version line and its links. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AboutFragmentTest {
    private StandInBackend backend;
    private HomeActivity home;

    @Before
    public void host() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        // ButterKnife's click debouncing turns itself on again from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        HomeHost.stop(backend);
    }

    @Test
    public void showsTheVersionAndOpensEachLink() {
        FragmentManager fm = home.getSupportFragmentManager();
        AboutFragment about = new AboutFragment();
        // commitNow attaches the fragment and creates its view immediately, so its bound views can
        // be read on the next line.
        fm.beginTransaction().replace(R.id.container, about).commitNow();
        assertEquals("Version 5.4.9.", about.versionTextView.getText().toString());

        about.getView().findViewById(R.id.faq_text_view_id).performClick();
        assertEquals("https://tickets.example/app-faq", shownPage(fm));
        // The synchronous pop puts About back in the container, so about has its view again for
        // the next click.
        fm.popBackStackImmediate();

        about.getView().findViewById(R.id.terms_conditions_text_view_id).performClick();
        assertEquals("http://tickets.example/tos", shownPage(fm));
        fm.popBackStackImmediate();

        about.getView().findViewById(R.id.email_us_text_view_id).performClick();
        // The email link starts an activity instead of adding a fragment, so it is read from the
        // activity's started intents.
        Intent email = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"feedback@tickets.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("App feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** The page the web view in the container loaded. */
    private static String shownPage(FragmentManager fm) {
        // executePendingTransactions runs the transaction the click queued, and idling the looper
        // runs work the new fragment posted, before the container is read.
        fm.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = fm.findFragmentById(R.id.container);
        return shadowOf(((WebViewFragment) shown).webView).getLastLoadedUrl();
    }
}
