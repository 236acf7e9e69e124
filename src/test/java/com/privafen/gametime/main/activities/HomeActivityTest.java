package com.privafen.gametime.main.activities;

import android.view.View;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.AppConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** HomeActivity hosted as the older screens need it, with the server's configuration applied. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeActivityTest {
    private StandInBackend backend;

    @Before
    public void applyServerConfig() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(AppConfiguration.BACKEND_PROPERTY);
    }

    /** The tutorial covers toolbar and tabs; showing a tab brings both back. */
    @Test
    public void hostsTheOlderScreensTutorialAndTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(home.braintreeFragment);
        View toolbar = home.findViewById(R.id.toolbar_actionbar);
        View tabs = home.findViewById(R.id.tabs);

        home.setTutorialMode(true);
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.GONE, tabs.getVisibility());

        home.showTab(0);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    /** Offline hides the tabs; reloading home shows them again. */
    @Test
    public void offlineModeHidesTheTabsUntilHomeReloads() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.setOfflineMode(true);
        assertEquals(View.GONE, home.findViewById(R.id.tabs).getVisibility());

        home.reloadHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tabs).getVisibility());
    }
}
