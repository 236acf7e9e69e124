package com.privafen.gametime.deepLinking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.privafen.gametime.main.activities.SplashActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    /** Both hold the application of the test that first used them: each test starts with its own. */
    @Before
    public void forgetEarlierApplication() {
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(DeepLinkActivity.class, "resultReceiver", null);
    }

    private static Intent dispatch(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, view).create().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A web link to a listing reaches Splash with the app-scheme route to that listing. */
    @Test
    public void webLinkReachesSplashWithListingRoute() {
        Intent splash = dispatch("https://events-app.example/cities/nyc/performers/p1/events/e1/listings/l1/");
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(DeepLinkManager.getListingsUri("nyc", "p1", "e1", "l1"), splash.getData());
    }

    /** An app-scheme link reaches Splash with the performer route and keeps the link as its source. */
    @Test
    public void appSchemeLinkReachesSplashWithPerformerRoute() {
        Intent splash = dispatch("gametimeapp://performers/p42");
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, splash.getAction());
        assertEquals("gametimeapp://performers?performerID=p42", splash.getData().toString());
        assertEquals("gametimeapp://performers/p42", splash.getStringExtra("originalLaunchSource"));
    }

    /** A link opened from another app, whose referrer names only that app's package, still reaches its route. */
    @Test
    public void linkFromAnotherAppReachesSplashWithPerformerRoute() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("gametimeapp://performers/p42"))
                .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://com.example.mail"));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, view).create().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        Intent splash = started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("gametimeapp://performers?performerID=p42", splash.getData().toString());
    }

    /** A link no template names falls back, through DeepLinkReceiver, to Splash with the link itself. */
    @Test
    public void unknownLinkFallsBackToSplash() {
        Intent splash = dispatch("gametimeapp://nowhere/at/all");
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("gametimeapp://nowhere/at/all", splash.getData().toString());
    }
}
