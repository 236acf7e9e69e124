package com.privafen.gametime.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.privafen.gametime.main.activities.GTFullReactActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plays JavaScript's part for the app's native modules: it takes them from the packages of the
 * app's own ReactInstanceManager, as the bridge does, with the app's React screen as the current
 * activity, and calls their methods with maps, callbacks and promises.
 */
public class JsHost {
    public final GametimeAndroidApplication app;
    public final GTFullReactActivity activity;
    public final ReactApplicationContext reactContext;
    public final Map<String, NativeModule> modules = new LinkedHashMap<>();
    private final Set<String> coreModuleNames = new HashSet<>();

    public JsHost(GametimeAndroidApplication app) {
        this.app = app;
        // Robolectric's system credential service is a binder that never answers: this device has none
        // (as before Android 14), so Credential Manager uses the Play services provider the manifest names
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        activity = Robolectric.buildActivity(GTFullReactActivity.class).setup().get();
        reactContext = new ReactApplicationContext(app);
        for (ReactPackage reactPackage : app.reactInstanceManager.getPackages()) {
            if (reactPackage instanceof TurboReactPackage) {
                // React Native's own core modules, made lazily by the bridge: their names only
                for (String name : ((TurboReactPackage) reactPackage).getReactModuleInfoProvider()
                        .getReactModuleInfos().keySet()) {
                    coreModuleNames.add(name);
                }
                continue;
            }
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                if (modules.put(module.getName(), module) != null || coreModuleNames.contains(module.getName())) {
                    throw new IllegalStateException("Two native modules named " + module.getName());
                }
            }
        }
        reactContext.onHostResume(activity);
    }

    @SuppressWarnings("unchecked")
    public <T extends NativeModule> T module(String name) {
        return (T) modules.get(name);
    }

    /** What a callback or promise got back: "resolve", "reject" or "callback", then its arguments. */
    public static final class Reply {
        public volatile String kind;
        public volatile Object[] args;

        public Object first() {
            return args[0];
        }

        @Override public String toString() {
            return kind == null ? "(no reply)" : kind + " " + Arrays.deepToString(args);
        }
    }

    public Promise promise(Reply reply) {
        return new PromiseImpl(args -> set(reply, "resolve", args), args -> set(reply, "reject", args));
    }

    public Callback callback(Reply reply) {
        return args -> set(reply, "callback", args);
    }

    private static void set(Reply reply, String kind, Object[] args) {
        reply.args = args;
        reply.kind = kind;
    }

    /** Runs the main looper until the reply comes, for at most five seconds. */
    public Reply await(Reply reply) {
        long end = System.currentTimeMillis() + 5000;
        while (reply.kind == null && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return reply;
    }

    /** Runs a call on its own thread, as the bridge runs native module methods off the main thread. */
    public void onModulesThread(Runnable call) throws InterruptedException {
        Thread thread = new Thread(call, "mqt_native_modules");
        thread.start();
        thread.join();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the screen a module started for a result on the host activity and hands its result
     * back to the modules, as React Native's instance manager does. Returns the started intent.
     */
    public Intent finishStartedScreen() {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(classOf(started.intent), started.intent).setup().get();
        screen.finish();
        ShadowActivity shadowScreen = shadowOf(screen);
        reactContext.onActivityResult(activity, started.requestCode, shadowScreen.getResultCode(),
                shadowScreen.getResultIntent());
        return started.intent;
    }

    /**
     * Runs the screen a routine started from the application (RoutineNoUIActivity) until it closes;
     * returns what stopped it from opening, or null.
     */
    public RuntimeException runStartedRoutineScreen() {
        Intent started = shadowOf(app).getNextStartedActivity();
        try {
            Robolectric.buildActivity(classOf(started), started).setup();
            idle();
            return null;
        } catch (RuntimeException e) {
            return e;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
