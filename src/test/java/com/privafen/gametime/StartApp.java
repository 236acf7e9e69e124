/*
 * The loop in start builds each activity from the last intent the previous activity started.
 * nextStarted polls the main looper for that intent, describe looks for a React root in the final
 * window, and save draws that window to a PNG. The backend is stopped in finally, whatever the
 * outcome.
 */
package com.privafen.gametime;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.facebook.react.ReactRootView;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.main.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.StandInBackend;
import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, as README's start command runs it: the stand-in backend on the backend
 * setting's address, then the Application and SplashActivity from the launcher (or, with
 * -Dstart.link=URI, from a view intent for that link), following each screen the app starts until
 * one stays. Prints the screen reached and saves its picture to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {
    /**
     * Bounds the chain of screens, so screens that keep starting one another cannot loop forever.
     */
    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        String address = System.getProperty(AppConfiguration.BACKEND_PROPERTY, AppConfiguration.DEFAULT_BACKEND);
        StandInBackend backend = StandInBackend.start(address, Store.load(Paths.get("stubs/backend/seed.json")));
        // Everything after the backend starts sits inside try, so finally stops the backend even
        // when a screen fails.
        try {
            // A device has an ANDROID_ID, which every request sends; Robolectric's has none until set.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID, System.getProperty("start.androidId", "android-id-1"));
            String link = System.getProperty("start.link", "");
            Intent intent = link.isEmpty()
                    ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // setClassName pins the first intent to SplashActivity in the app package, so the
            // loop's Class.forName on the intent's component works for the first screen as it does
            // for later ones.
            intent.setClassName(RuntimeEnvironmentPackage.NAME, SplashActivity.class.getName());
            System.out.println("Backend: " + address + (link.isEmpty() ? "; launcher start" : "; link " + link));

            Activity screen = null;
            // Each pass builds and sets up the activity named by the previous intent. The loop
            // ends when nextStarted returns null or after MAX_SCREENS passes, leaving the last
            // activity built in screen; it runs at least once, since intent starts non-null.
            for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
                screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                System.out.println("  " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
                intent = nextStarted(screen);
                // A finishing screen that started nothing would leave no live screen to report, so
                // that is an error; a running screen with no next intent is where the chain ends.
                if (intent == null && screen.isFinishing()) {
                    throw new IllegalStateException(screen.getClass().getSimpleName() + " finished and started nothing");
                }
            }
            System.out.println("Reached: " + screen.getClass().getSimpleName() + describe(screen));
            Path png = Paths.get("target", "start-screen.png");
            save(screen, png);
            System.out.println("Screenshot: " + png.toAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /** The last screen the activity started, waiting up to 5 s for work off the main thread. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        // Polls in 100 ms steps for up to 5000 ms, idling the main looper each time so posted work
        // can run and start the next activity.
        for (int waited = 0; waited < 5000; waited += 100) {
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every started intent and keeps the last, so only the most recent start is
            // followed.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                next = started;
            }
            // Returns as soon as an intent is found, or once a running activity has started
            // nothing after 1000 ms. A finishing activity is given the full 5 s, since the caller
            // treats a finishing screen without a next intent as an error.
            if (next != null || !activity.isFinishing() && waited >= 1000) {
                return next;
            }
            Thread.sleep(100);
        }
        return next;
    }

    private static String describe(Activity screen) {
        ReactRootView root = findReactRoot(screen.getWindow().getDecorView());
        if (root == null) {
            return "";
        }
        return " showing React root \"" + root.getJSModuleName() + "\" with props " + root.getAppProperties();
    }

    /**
     * Searches the view tree depth first and returns the first ReactRootView in child order, or
     * null if there is none.
     */
    private static ReactRootView findReactRoot(View view) {
        if (view instanceof ReactRootView) {
            return (ReactRootView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ReactRootView found = findReactRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void save(Activity screen, Path png) throws IOException {
        View decor = screen.getWindow().getDecorView();
        // Each side is at least 1 px because createBitmap rejects zero sizes, which a window that
        // was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        Files.createDirectories(png.getParent());
        try (OutputStream out = new FileOutputStream(png.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static final class RuntimeEnvironmentPackage {
        static final String NAME = "com.privafen.gametime";
    }
}
