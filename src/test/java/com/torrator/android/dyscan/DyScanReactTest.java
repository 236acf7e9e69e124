/*
 * Builds RNDyScanPackage on a Robolectric React context, files its native modules by their
 * getName() and keeps its first view manager. scanCard is then driven through a real
 * start-for-result cycle, along with RNDyScan's init and capability queries and the view manager's
 * prop handling. Promises are dynamic proxies that log each call as "method:firstArgument" into a
 * list, so outcomes are compared as plain strings. scan() keeps the launched intent in scanIntent
 * so a test can read its extras after the cycle.
 */
package com.torrator.android.dyscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.torrator.dyscan.reactnative.RNDyScan;
import com.torrator.dyscan.reactnative.RNDyScanModule;
import com.torrator.dyscan.reactnative.RNDyScanPackage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The card scanner as React calls it: the modules and view manager that RNDyScanPackage gives. */
@RunWith(RobolectricTestRunner.class)
public class DyScanReactTest {
    private ReactApplicationContext reactContext;
    /**
     * Keyed by getName(), which is how the tests reach "RNDyScan" and "RNDyScanModule".
     */
    private final Map<String, NativeModule> modules = new java.util.HashMap<>();
    private ViewManager<DyScanView, ?> viewManager;
    private Intent scanIntent;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        reactContext = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        RNDyScanPackage pkg = new RNDyScanPackage();
        for (NativeModule module : pkg.createNativeModules(reactContext)) {
            modules.put(module.getName(), module);
        }
        // Only the first view manager is kept; packageGivesTheModulesAndTheViewManager checks its
        // name.
        viewManager = pkg.createViewManagers(reactContext).get(0);
    }

    /** Records each promise call as "method:firstArgument". */
    private static Promise recordingPromise(List<String> calls) {
        // Every Promise method goes to this handler, which returns null to suit Promise's void
        // methods.
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[]{Promise.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + ":" + args[0]);
                    return null;
                });
    }

    /** scanCard starts DyScanActivity; its result goes back to the module as React hands it on. */
    private List<String> scan(JavaOnlyMap options) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Makes host the current activity; without it scanCard rejects with no_activity, as
        // scanWithoutCurrentActivityIsRejected shows.
        reactContext.onHostResume(host);
        List<String> calls = new ArrayList<>();
        ((RNDyScanModule) modules.get("RNDyScanModule")).scanCard(options, recordingPromise(calls));

        // The module must start exactly DyScanActivity for a result, with request code 23169.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(DyScanActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(23169, started.requestCode);
        scanIntent = started.intent;
        // The scanner activity is built with the very intent the module sent and is already
        // finishing after setup, so its result code and result intent can be read at once.
        DyScanActivity scanner = Robolectric.buildActivity(DyScanActivity.class, started.intent).setup().get();
        assertTrue(scanner.isFinishing());
        // The result goes back through the React context, the route by which the module receives
        // it and settles the promise.
        reactContext.onActivityResult(host, started.requestCode, shadowOf(scanner).getResultCode(),
                shadowOf(scanner).getResultIntent());
        return calls;
    }

    @Test
    public void packageGivesTheModulesAndTheViewManager() {
        assertTrue(modules.get("RNDyScan") instanceof RNDyScan);
        assertTrue(modules.get("RNDyScanModule") instanceof RNDyScanModule);
        assertEquals("RNDyScanViewAndroid", viewManager.getName());
    }

    @Test
    public void scanWithoutInitIsRejected() {
        // bgOpacity 0.5 arrives as the int extra 127, which matches 0.5 × 255 = 127.5 with the
        // fraction dropped.
        List<String> calls = scan(JavaOnlyMap.of("expectedBIN", "411111", "bgOpacity", 0.5));
        assertEquals(List.of("reject:user_cancelled"), calls);
        assertEquals("411111", scanIntent.getStringExtra("expected_bin"));
        assertEquals(127, scanIntent.getIntExtra("bg_opacity", -1));
        // An option that was not passed is left out of the intent rather than sent with a default.
        assertFalse(scanIntent.hasExtra("show_corners"));
    }

    @Test
    public void scanWithoutCurrentActivityIsRejected() {
        List<String> calls = new ArrayList<>();
        ((RNDyScanModule) modules.get("RNDyScanModule")).scanCard(new JavaOnlyMap(), recordingPromise(calls));
        assertEquals(List.of("reject:no_activity"), calls);
    }

    @Test
    public void keyIsRefusedAndDeviceUnsupported() {
        RNDyScan dyScan = (RNDyScan) modules.get("RNDyScan");
        try {
            // Without apiKey, init throws a RuntimeException whose message is checked below.
            dyScan.init(new JavaOnlyMap());
            throw new AssertionError("init without apiKey must throw");
        } catch (RuntimeException expected) {
            assertEquals("Please set the API key", expected.getMessage());
        }
        dyScan.init(JavaOnlyMap.of("apiKey", "any-key"));
        List<String> answers = new ArrayList<>();
        dyScan.isDeviceSupported(recordingPromise(answers));
        dyScan.isEuVersion(recordingPromise(answers));
        dyScan.isFraudVersion(recordingPromise(answers));
        // Even after init with a key, all three queries resolve false, and the scan still ends
        // rejected as user_cancelled.
        assertEquals(List.of("resolve:false", "resolve:false", "resolve:false"), answers);
        assertEquals(List.of("reject:user_cancelled"), scan(new JavaOnlyMap()));
    }

    @Test
    public void viewPropsAreApplied() {
        ThemedReactContext themed = new ThemedReactContext(reactContext, reactContext);
        // The view takes React tag 7 as its id, and its first props are applied at creation.
        DyScanView view = viewManager.createView(7, themed, new ReactStylesDiffMap(JavaOnlyMap.of(
                "bgColor", "#FF0000", "bgOpacity", 1.0, "cornerInactiveColor", "not-a-colour",
                "cornerCompletedColor", "blue", "showTorratorLogo", false)), null, null);
        assertEquals(7, view.getId());
        assertEquals(Color.RED, view.bgView.backgroundColor);
        assertEquals(255, view.bgView.alpha);
        // The colour string that cannot be parsed falls back to opaque grey 128,128,128, while the
        // name "blue" is parsed to Color.BLUE.
        assertEquals(Color.argb(255, 128, 128, 128), view.cornerView.defaultColor);
        assertEquals(Color.BLUE, view.cornerView.successColor);
        assertFalse(view.optionalViewEnabled);

        // A null bgOpacity puts alpha back to 127, the same value that 0.5 gives.
        viewManager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("bgOpacity", null)));
        assertEquals(127, view.bgView.alpha);
    }
}
