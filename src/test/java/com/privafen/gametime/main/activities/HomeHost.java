package com.privafen.gametime.main.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TabHost;

import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.BackendTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;
import backend.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Readies the app to host HomeActivity as it does on a device: the stand-in backend serves the
 * plain seed, and a later start of SplashActivity applies the server's interceptions (the seed has
 * no hotfixes, so no Braintree tokenization key: the activity graph's BraintreeFragment is null).
 * Tests run with @LazyApplication(ON), so the Application is made after the backend setting points
 * at this backend; they end with stop(backend).
 */
public final class HomeHost {
    private HomeHost() {
    }

    /** Stops the backend and clears the backend setting and the hotfixes it applied. */
    public static void stop(StandInBackend backend) {
        backend.stop();
        System.clearProperty(AppConfiguration.BACKEND_PROPERTY);
        AppConfiguration.setHotfixes(null);
    }

    public static StandInBackend startBackendAndApplyServerConfig() throws Exception {
        String address = BackendTestBase.freeBackendAddress();
        System.setProperty(AppConfiguration.BACKEND_PROPERTY, address);
        StandInBackend backend = StandInBackend.start(address, Store.load(Paths.get("stubs/backend/seed.json")));

        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        app.getSharedPreferences("UserState", Context.MODE_PRIVATE).edit().putBoolean("isVeryFirstRun", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        waitFor(splash::isFinishing);
        return backend;
    }

    /** HomeActivity with the full React experiment off, the case its own error screens are for. */
    public static class WithoutFullReact extends HomeActivity {
        @Override
        public void inject(Object object) {
            super.inject(object);
            if (object == this) {
                experimentManager = new com.privafen.gametime.dataAccess.ExperimentManager() {
                    @Override
                    public String isFullReact() {
                        return "off";
                    }
                };
            }
        }
    }

    /**
     * The listings screen's event tabs (CustomTabView) need TabHost's own code: Robolectric's
     * shadow keeps the tabs to itself and adds no tab views. Tests that show a team's events use
     * {@code @Config(shadows = {RealTabHost.class, RealTabSpec.class})}.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** Runs the main looper, where the backend's answers are delivered. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (up to 10 s of work off the main thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
