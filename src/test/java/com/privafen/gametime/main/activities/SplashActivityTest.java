package com.privafen.gametime.main.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.facebook.react.ReactRootView;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.JsonObject;
import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.BackendTestBase;
import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.privafen.gametime.main.CustomerStatsService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import backend.StandInBackend;
import backend.Store;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: SplashActivity's routes under the app's own Application and graph. The Application is
 * made on first use, so a test can point the backend setting at its own stand-in backend first.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashActivityTest {
    /**
     * Stays null in tests that never call startBackend; it is replaced whenever startBackend runs.
     */
    private StandInBackend backend;

    @After
    public void stopBackend() {
        // Guards the tests that started no backend, such as the launcher and deep-link ones.
        if (backend != null) {
            HomeHost.stop(backend);
        }
        // Without clearing it, the next test's lazily made Application would read this test's
        // stale backend address.
        System.clearProperty(AppConfiguration.BACKEND_PROPERTY);
    }

    @Test
    public void launcherStartEndsAtTheReactRootWithTheGraphInjected() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs the activity through create, start and resume, and Splash has already
        // chosen its next screen and finished by the time it returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GTFullReactActivity.class.getName(), next.getComponent().getClassName());

        // Builds the root from the exact intent Splash fired, so any extras Splash added reach it.
        GTFullReactActivity root = Robolectric.buildActivity(GTFullReactActivity.class, next).setup().get();
        // Both activities must hold the same injected user instance, not two equal copies.
        assertSame(splash.user, root.user);
        // The two manager fields must come from the graph as one shared instance.
        assertSame(root.reactInstanceManager, root.reactInstanceManager2);
        ReactRootView reactRoot = root.findViewById(R.id.react_root);
        assertEquals("RootApplicationController", reactRoot.getJSModuleName());
        // The React root's initial properties carry a deviceIdentifiers bundle, with os fixed to
        // android and a non-null device_id.
        assertEquals("android", reactRoot.getAppProperties().getBundle("deviceIdentifiers").getString("os"));
        assertNotNull(reactRoot.getAppProperties().getBundle("deviceIdentifiers").getString("device_id"));
    }

    /**
     * A later start fetches the server's interceptions: their hotfixes are applied, and the upgrade
     * they ask for is left to the React root (the full React experiment launches it before any
     * native gate), so no native update screen opens.
     */
    @Test
    public void laterStartAppliesTheServersInterceptionsAndStillOpensTheReactRoot() throws Exception {
        // Interceptions combining an active update demand with a gcm_sender_id hotfix, so one
        // start exercises both.
        startBackend("{\"update\": {\"android\": [{\"active\": true, \"restriction\": 2,"
                + " \"min_app_version\": {\"version\": \"99.0.0\", \"message\": {\"title\": \"Update\", \"body\": \"Please update\"}}}]},"
                + " \"hotfixes\": {\"gcm_sender_id\": \"sender-7\"}}");
        Context app = RuntimeEnvironment.getApplication();
        // A device has an ANDROID_ID, which every request sends; Robolectric's has none until set.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        // Marking the very first run as done makes this a later start, which is the path that
        // fetches the interceptions.
        app.getSharedPreferences("UserState", Context.MODE_PRIVATE).edit().putBoolean("isVeryFirstRun", false).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Polls at most 50 times at 100 ms, about 5 seconds. Each pass idles the main looper so
        // callbacks posted there run, and the loop stops as soon as the hotfix's sender id shows
        // in the configuration.
        for (int i = 0; i < 50 && new AppConfigurationProvider().get().getGcmSenderId() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("sender-7", new AppConfigurationProvider().get().getGcmSenderId());

        // Drains every activity Splash started so that each one is checked, not only the first.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertEquals(GTFullReactActivity.class.getName(), started.getComponent().getClassName());
            assertFalse(started.hasExtra("updateRequired"));
        }
    }

    /** A new-event link goes straight to the React root, which gets the event once it is running. */
    @Test
    public void newEventLinkOpensTheReactRootAtOnce() {
        // A view intent on the events link, carrying eventID e-1.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("gametimeapp://events?eventID=e-1"))).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GTFullReactActivity.class.getName(), next.getComponent().getClassName());
        // A second started activity would mean Splash also went through its normal start path.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    /** The Application's start has the customer stats stored on the device reported to the backend. */
    @Test
    public void applicationStartReportsTheStoredCustomerStats() throws Exception {
        // An empty interceptions object: this test only needs the backend running to receive the
        // report.
        startBackend("{}");
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        // The stored stat JSON under the key customer_stat in the Customer_Stat preferences; the
        // report's fields are compared with these values.
        app.getSharedPreferences("Customer_Stat", Context.MODE_PRIVATE).edit().putString("customer_stat",
                "{\"user_id\": \"u-7\", \"device_id\": \"android-id-1\", \"last_app_opens\": [\"2031-02-28T20:00:00.000Z\"]}").commit();

        // Robolectric only records a started service; the test builds and starts it itself from
        // the recorded intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CustomerStatsService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(CustomerStatsService.class, started).create().startCommand(0, 1);
        // The report is sent asynchronously, so this waits until the backend's store holds at
        // least one customer_stats report.
        HomeHost.waitFor(() -> !backend.getStore().reportsOf("customer_stats").isEmpty());
        JsonObject report = backend.getStore().reportsOf("customer_stats").get(0);
        assertEquals("u-7", report.get("user_id").getAsString());
        assertEquals("2031-02-28T20:00:00.000Z", report.getAsJsonArray("last_app_opens").get(0).getAsString());
    }

    /** A magic link's one-time token signs its user in through Splash's magic-link log-in; used again, it is refused. */
    @Test
    public void magicLinkSignsItsUserInOnce() throws Exception {
        startBackend("{}");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        JsonObject fan = backend.getStore().createUser("fan@example.com", "Fan", "cHc=");
        // A one-time token the backend will accept exactly once for this user.
        String token = backend.getStore().magicLinkToken("fan@example.com");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();

        splash.loginWithMagicLink(token);
        // The sign-in is asynchronous; the user counts as logged in only after the backend's reply
        // is applied.
        HomeHost.waitFor(() -> splash.user.isLoggedIn());
        assertEquals(fan.get("objectId").getAsString(), splash.user.getId());
        assertEquals(fan.get("sessionToken").getAsString(), splash.user.getSessionToken());

        // Replays the already spent token through the lower-level call. The stream must end in an
        // HTTP 401 error within 10 seconds.
        splash.signInWithMagicLink(0, "UA Magic Link Login", token).test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 401);
    }

    /**
     * On a device with Play services, a sign-in registers the device's GCM id with the backend
     * (the sender id comes with the server's hotfixes); a later sign-in finds it unchanged and sends nothing.
     */
    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class)
    public void signInRegistersTheDeviceForPushesOnce() throws Exception {
        // The shadow makes Play services report SUCCESS, and this hotfix supplies the sender id
        // that registration needs.
        startBackend("{\"hotfixes\": {\"gcm_sender_id\": \"sender-7\"}}");
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        app.getSharedPreferences("UserState", Context.MODE_PRIVATE).edit().putBoolean("isVeryFirstRun", false).commit();
        Store store = backend.getStore();
        JsonObject fan = store.createUser("fan@example.com", "Fan", "cHc=");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Registration needs the sender id, so the sign-in waits until the fetched configuration
        // carries it.
        HomeHost.waitFor(() -> "sender-7".equals(new AppConfigurationProvider().get().getGcmSenderId()));

        splash.loginWithMagicLink(store.magicLinkToken("fan@example.com"));
        HomeHost.waitFor(() -> store.deviceOf("android-id-1") != null);
        JsonObject device = store.deviceOf("android-id-1");
        // The token stored for this ANDROID_ID must equal what GCM registration gives for the same
        // sender id.
        assertEquals(GoogleCloudMessaging.getInstance(app).register("sender-7"), device.get("token").getAsString());
        assertEquals(fan.get("objectId").getAsString(), device.get("user_id").getAsString());
        // The user state records the user id, token and ANDROID_ID as the registration already
        // sent, and the later sign-in compares against this record.
        HomeHost.waitFor(() -> splash.userState.hasStoredPushRegistrationInfo(fan.get("objectId").getAsString(),
                device.get("token").getAsString(), "android-id-1"));

        // The sign-in's device-info update merges its reply into the user; let it land before logging out.
        HomeHost.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("User update success")));
        // Logging out before the user update lands could let that reply merge into a logged-out
        // user.
        splash.user.logOut();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        again.loginWithMagicLink(store.magicLinkToken("fan@example.com"));
        // The second sign-in's registration check logs Registration unchanged when the stored
        // record still matches.
        HomeHost.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Registration unchanged")));
        // The same stored object shows that no new device record replaced the first one.
        assertSame(device, store.deviceOf("android-id-1"));
    }

    /**
     * Picks a free address, points the app at it, then starts a backend loaded from the shared
     * seed with these interceptions spliced in.
     */
    private void startBackend(String interceptions) throws Exception {
        String address = BackendTestBase.freeBackendAddress();
        System.setProperty(AppConfiguration.BACKEND_PROPERTY, address);
        String seed = new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8).trim();
        Path file = Files.createTempFile("seed", ".json");
        // Drops the trimmed seed's opening brace so the interceptions become its first member. For
        // example, interceptions {} and a seed such as {"users": []} give {"interceptions": {},
        // "users": []}.
        Files.write(file, ("{\"interceptions\": " + interceptions + ", " + seed.substring(1)).getBytes(StandardCharsets.UTF_8));
        backend = StandInBackend.start(address, Store.load(file));
    }
}
