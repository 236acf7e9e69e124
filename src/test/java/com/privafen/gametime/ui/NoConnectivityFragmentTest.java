/*
 * Checks the offline screen HomeActivity shows when started with its network-error intent, using
 * the host subclass with full React off. The backend is started before each test and stopped after
 * it. The first test reads the tab bar and the two ticket buttons. It stores a user and a shared
 * ticket id, then recreates the activity so the buttons are worked out again. The second test
 * picks a metro and taps try again, first without a network and then on Wi-Fi, reading the tab
 * bar's visibility each time.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.privafen.gametime.R;
import com.privafen.gametime.data.User;
import com.privafen.gametime.data.model.MetroV2;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.HomeHost;
import com.privafen.gametime.utils.Utils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The offline screen HomeActivity shows when started for a network error (full React off). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NoConnectivityFragmentTest {
    private StandInBackend backend;

    @Before
    public void applyServerConfig() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
    }

    @After
    public void stopBackend() {
        HomeHost.stop(backend);
    }

    /** Tabs hidden; my tickets only when logged in, shared tickets only when some were shared. */
    @Test
    public void aNetworkErrorShowsTheOfflineScreen() throws Exception {
        ActivityController<HomeHost.WithoutFullReact> home = startForNetworkError();
        NoConnectivityFragment offline = offlineScreen(home.get());
        assertEquals(View.GONE, home.get().findViewById(R.id.tabs).getVisibility());
        assertEquals(View.GONE, offline.myTickets.getVisibility());
        assertEquals(View.GONE, offline.sharedTickets.getVisibility());

        // Saved through the fragment's own user object, so the recreated screen finds a logged-in
        // user.
        offline.user.saveUser(User.fromJson(new JSONObject().put("objectId", "u1").put("sessionToken", "s1")));
        offline.sharedTixManager.setSharedTicketId("t1");
        // recreate() builds a new activity and fragment; visibility is decided again from the
        // stored user and shared ticket.
        NoConnectivityFragment again = offlineScreen(home.recreate().get());
        assertEquals(View.VISIBLE, again.myTickets.getVisibility());
        assertEquals(View.VISIBLE, again.sharedTickets.getVisibility());
    }

    /** Without a connection the tap does nothing; with one and a chosen metro, home comes back. */
    @Test
    public void tryAgainReloadsHomeOnceConnected() {
        HomeActivity home = startForNetworkError().get();
        // A metro must be chosen for home to come back once a connection exists.
        offlineScreen(home).userState.setSelectedMetro(Utils.getGson().fromJson(
                "{\"code\": \"sf\", \"code_long\": \"sf-bay-area\", \"metro_name\": \"SF Bay Area\"}", MetroV2.class));
        View tabs = home.findViewById(R.id.tabs);
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE));
        // No active network, so the tap leaves the offline screen and hidden tabs in place.
        connectivity.setActiveNetworkInfo(null);
        tapTryAgain(home);
        assertEquals(View.GONE, tabs.getVisibility());

        // A connected Wi-Fi network; the second tap now brings the tabs back.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tapTryAgain(home);
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    private static ActivityController<HomeHost.WithoutFullReact> startForNetworkError() {
        Context app = RuntimeEnvironment.getApplication();
        // setClass points the error intent at the test subclass while keeping what
        // networkErrorIntent put in it.
        Intent intent = HomeActivity.networkErrorIntent(app).setClass(app, HomeHost.WithoutFullReact.class);
        return Robolectric.buildActivity(HomeHost.WithoutFullReact.class, intent).setup();
    }

    /** The binder's click listener takes the next tap only once the main looper has run. */
    private static void tapTryAgain(HomeActivity home) {
        home.findViewById(R.id.try_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NoConnectivityFragment offlineScreen(HomeActivity home) {
        // Idling first lets fragment work posted during setup or recreate finish before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (NoConnectivityFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
