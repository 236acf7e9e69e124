/*
 * Routes a link Intent through a real SplashActivity under Robolectric, then gives that splash's
 * own DeepLinkManager a ReactContext whose JavaScript modules are recording proxies, so each test
 * sees what would reach React. The order matters: the activity is set up first, so the manager
 * already holds the link when React comes up. The tests check that a known host yields exactly one
 * EnqueueDeepLink emission carrying the full link, and that an unknown host yields none.
 */
package com.privafen.gametime.deepLinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.privafen.gametime.main.activities.SplashActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkManagerTest {

    /** Records what is emitted through RCTDeviceEventEmitter, as React's event emitter would receive it. */
    private static final class RecordingReactContext extends ReactContext {
        /**
         * One entry per proxied module call, holding that call's argument array; in the tests
         * index 0 is the event name and index 1 the payload map.
         */
        final List<Object[]> emitted = new ArrayList<>();

        RecordingReactContext(SplashActivity base) {
            super(base);
        }

        @Override
        public <T extends JavaScriptModule> T getJSModule(Class<T> module) {
            // Each module request gets a new proxy, but every proxy appends to the same list, so
            // calls from any module land in emitted in call order.
            return module.cast(Proxy.newProxyInstance(module.getClassLoader(), new Class<?>[] {module},
                    (proxy, method, args) -> emitted.add(args)));
        }
    }

    private static RecordingReactContext routeThroughSplash(String link) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Read by reflection so the test drives the very manager instance the splash routed the
        // link into, not a new one.
        DeepLinkManager manager = ReflectionHelpers.getField(splash, "deepLinkManager");
        RecordingReactContext react = new RecordingReactContext(splash);
        // Called only after setup, so initialization is what releases the held link into emitted.
        manager.onReactContextInitialized(react);
        return react;
    }

    /** A venue link Splash receives is routed, held while React is down, and enqueued once React is up. */
    @Test
    public void venueLinkIsEnqueuedToReact() {
        RecordingReactContext react = routeThroughSplash("gametimeapp://venues?venueID=v9");
        // Exactly one emission: the held link is delivered once, not repeated.
        assertEquals(1, react.emitted.size());
        assertEquals("EnqueueDeepLink", react.emitted.get(0)[0]);
        // The payload keeps the whole link under path, scheme and query included.
        assertEquals("gametimeapp://venues?venueID=v9", ((ReadableMap) react.emitted.get(0)[1]).getString("path"));
    }

    /** A host the manager does not know is not enqueued. */
    @Test
    public void unknownHostIsNotEnqueued() {
        // nowhere is not a host the manager routes, so initialization emits nothing.
        assertTrue(routeThroughSplash("gametimeapp://nowhere").emitted.isEmpty());
    }
}
